/*
 * Shows a list of challenge cards in a RecyclerView, with one optional header row before them, so
 * adapter positions are shifted by one whenever the header is shown. onBindViewHolder fills each
 * card from a ChallengeItem: a section separator before the first item of each status, then texts,
 * dates, state colours, the thumbnail, sponsor, place, prize and either a join button or an
 * automatic-enrollment badge. Tapping join runs a chain of preference checks (login, public
 * profile, newsletter, sponsored conditions, name and surname) that either opens a dialog or posts
 * the join through ApiChallenges. The click handler stores the tapped row and challenge in shared
 * fields, which the dialogs and the result listener read later. The listener then marks the
 * challenge as joined and redraws the row.
 */
package com.syrivan.skitudelibrary.challenge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.HTTPFunctions;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.privacy.SponsoredChallengePrivacyCallback;
import com.syrivan.skitudelibrary.challenge.privacy.SponsoredChallengePrivacyDialog;
import com.syrivan.skitudelibrary.helper.ChallengesHelper;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.ProfileHelper;
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Date;

/**
 * Uses two view types: one header (only when showHeader is set) and challenge cards. The item list
 * is held by reference and shared with whoever passed it in.
 */
public class ChallengesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final String TAG = "Challenges";
    /**
     * These status strings are matched against ChallengeItem.getStatus() to pick separator text,
     * badge text, colours and whether the join controls appear.
     */
    private static final String STATE_NOT_STARTED = "notstarted";
    private static final String STATE_OPEN = "open";
    private static final String STATE_CLOSED = "closed";
    private static final String ACTION_JOIN = "join";

    protected Context context;
    /**
     * The list given to the constructor, stored by reference. The add and remove helpers below
     * change it without calling any notify method, so callers must notify the adapter themselves.
     */
    protected ArrayList<ChallengeItem> data;
    /**
     * Gets each status the first time a row that starts a status section is bound. The contains
     * check keeps duplicates out, and the list never shrinks.
     */
    protected ArrayList<String> headers = new ArrayList<>();

    /**
     * Fixed at construction. When true, adapter position 0 is the header and data index = adapter
     * position - 1 everywhere below.
     */
    private boolean showHeader;

    /**
     * The third ancestor of the join button that was last tapped. The join success listener looks
     * up button_join and joined_band inside it.
     */
    private View clickedRow;
    /**
     * The challenge behind the last tapped join button. The dialogs and the privacy callback read
     * it after the user answers.
     */
    private ChallengeItem clickedChallenge;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CHALLENGE = 1;

    private AppCompatActivity activity;
    private Resources res;
    /**
     * Font faces are loaded from assets once in the constructor and reapplied on every bind.
     */
    Typeface semiboldFace;
    Typeface normalFace;
    Typeface lightFace;
    Typeface italicFace;
    private OnItemClickListener mItemClickListener;

    /**
     * Used to open the profile settings screen from the name dialog and to show the join
     * confirmation.
     */
    private FragmentManager fm;

    //region ITEM CLICK LISTENER
    public interface OnItemClickListener {
        /**
         * Receives the data index, with the header offset already removed by
         * ChallengeHolder.onClick.
         */
        void onItemClick(final View view, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
    //endregion

    private SkitudeHeader skitudeHeader;

    /**
     * Constructor. Classe adapter de la recyclerview.
     *
     * @param a                Activity.
     * @param showHeader       Mostra la capçalera.
     * @param challenges_list_ Llista de challenges.
     * @param fm               FragmentManager.
     */
    public ChallengesAdapter(AppCompatActivity a, boolean showHeader, ArrayList<ChallengeItem> challenges_list_, FragmentManager fm) {
        // The shared header is fetched only when a header row will exist, so the header branch of
        // onBindViewHolder always has it.
        this.showHeader = showHeader;
        if (showHeader) skitudeHeader = SkitudeHeader.getHeader();
        // The application context is used for strings and preferences. The activity is kept for
        // dialogs, Glide, resources and posting work back to the UI thread.
        context = a.getApplicationContext();
        data = challenges_list_;
        this.fm = fm;
        this.activity = a;
        res = activity.getResources();
        // Each font file is parsed once here and not again per row.
        semiboldFace = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Medium.ttf");
        normalFace = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Regular.ttf");
        lightFace = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-Light.ttf");
        italicFace = Typeface.createFromAsset(res.getAssets(), "fonts/Ubuntu-LightItalic.ttf");
    }

    /**
     * Counts items whose status equals the given one with a linear scan. For statuses [open, open,
     * closed], "open" gives 2. It runs again for every separator that gets bound.
     */
    private int getNumChallenges(String status) {
        int cont = 0;
        for (ChallengeItem item : data) {
            if (item.getStatus().equals(status)) {
                cont++;
            }
        }
        return cont;
    }

    //region INFLATE VIEWHOLDERS
    /**
     * Crea el contingut de cada fila.
     *
     * @param parentViewGroup parent del RecyclerView.
     * @param viewType        viewType
     * @return Retorna la view d'una fila.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        // The header layout is inflated only when showHeader is set. getItemViewType never returns
        // TYPE_HEADER otherwise.
        if (viewType == TYPE_HEADER && showHeader) {
            View headerSkitudeView = LayoutInflater.from(parentViewGroup.getContext())
                    .inflate(R.layout.bar_skitude, parentViewGroup, false);
            // When the powered-by label contains the marker word, everything from that word's
            // index to the end of the label is bolded. If the word starts at index 11 of a
            // 20-character label, the span covers 11 to 20.
            if (context.getString(R.string.LAB_POWERED_SKITUDE).contains("Alpinora")) {
                TextView lblPoweredByPrefix = (TextView) headerSkitudeView.findViewById(R.id.subbar_skitude_text);
                SpannableStringBuilder spanTxt = new SpannableStringBuilder(context.getString(R.string.LAB_POWERED_SKITUDE));
                int skitudeStart = context.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Alpinora");
                spanTxt.setSpan(new StyleSpan(Typeface.BOLD), skitudeStart, context.getString(R.string.LAB_POWERED_SKITUDE).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                lblPoweredByPrefix.setText(spanTxt);
            }
            vh = new SkitudeHeaderHolder(headerSkitudeView, context);
        } else if (viewType == TYPE_CHALLENGE) {
            View challengeCard = LayoutInflater
                    .from(parentViewGroup.getContext())
                    .inflate(R.layout.card_challenges, parentViewGroup, false);
            vh = new ChallengeHolder(challengeCard);
        } else {
            // getItemViewType returns only 0 or 1, and 0 only with showHeader set, so this branch
            // is not reached through the normal adapter flow.
            throw new RuntimeException("there is no type that matches the type "
                    + viewType + " + make sure you are using types correctly");
        }
        return vh;
    }

    private ChallengeItem getItem(int position) {
        return data.get(position);
    }

    /**
     * True when no earlier data index has the same status, compared with TextUtils.equals so null
     * statuses also match. With [open, open, closed], indices 0 and 2 are first. Sections only
     * look right if the list is grouped by status.
     */
    private boolean isFirstOfStatus(int index) {
        String status = data.get(index).getStatus();
        for (int i = 0; i < index; i++) {
            if (TextUtils.equals(data.get(i).getStatus(), status)) return false;
        }
        return true;
    }

    /**
     * Adaptador.
     *
     * @param holder   Row Item.
     * @param position Numero de fila.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SkitudeHeaderHolder) {
            SkitudeHeaderHolder skitudeHeaderHolder = (SkitudeHeaderHolder) holder;
            // A null header text leaves whatever text the layout already holds.
            if (skitudeHeader.getHeaderText() != null) {
                skitudeHeaderHolder.getTxtTitle().setText(skitudeHeader.getHeaderText());
            }

        } else if (holder instanceof ChallengeHolder) {
            // With an empty list, a card holder is left unbound.
            if (data.size() < 1) return;
            // Converts the adapter position to a data index. With the header shown, position 1
            // reads data[0].
            ChallengeItem item = getItem(showHeader ? position - 1 : position);
            ChallengeHolder challengeHolder = (ChallengeHolder) holder;

            // Typefaces are reapplied on every bind because holders are recycled between rows.
            challengeHolder.startdate_value.setTypeface(normalFace);
            challengeHolder.enddate_value.setTypeface(normalFace);
            // The tag labels are lowercased on each bind. Repeating this gives the same text, so
            // recycling does no harm.
            String str = challengeHolder.startdate_tag.getText().toString();
            challengeHolder.startdate_tag.setText(str.toLowerCase());
            challengeHolder.startdate_tag.setTypeface(normalFace);
            str = challengeHolder.enddate_tag.getText().toString();
            challengeHolder.enddate_tag.setText(str.toLowerCase());
            challengeHolder.enddate_tag.setTypeface(normalFace);
            challengeHolder.title_value.setTypeface(normalFace);
            challengeHolder.sponsor_tag.setTypeface(italicFace);
            challengeHolder.sponsor_value.setTypeface(italicFace);
            challengeHolder.place_value.setTypeface(lightFace);
            challengeHolder.description_value.setTypeface(lightFace);
            challengeHolder.prize_value.setTypeface(normalFace);
            challengeHolder.participants_value.setTypeface(semiboldFace);
            challengeHolder.button_join.setTypeface(normalFace);
            challengeHolder.participants_lab.setTypeface(semiboldFace);

            //region Separator headers challenges
            if (isFirstOfStatus(showHeader ? position - 1 : position)) {
                if (!headers.contains(item.getStatus())) headers.add(item.getStatus());
                challengeHolder.separator.setVisibility(View.VISIBLE);
                String status = item.getStatus();
                String separatorText = "";
                // Open and closed sections show their count, for example "Active (2)". Not-started
                // shows no count. Any other status leaves the separator visible but empty.
                switch (status) {
                    case STATE_OPEN:
                        separatorText = activity.getString(R.string.LAB_CHALLENGE_ACTIVE_COL) +
                                " (" + getNumChallenges(STATE_OPEN) + ")";
                        break;
                    case STATE_CLOSED:
                        separatorText = activity.getString(R.string.LAB_CHALLENGE_FINISHED_COL) +
                                " (" + getNumChallenges(STATE_CLOSED) + ")";
                        break;
                    case STATE_NOT_STARTED:
                        separatorText = activity.getString(R.string.LAB_CHALLENGE_NOT_STARTED_COL);
                        break;
                }
                challengeHolder.separator.setText(separatorText);
                // setTextSize with a bare float uses scaled pixels.
                challengeHolder.separator.setTextSize(15);
                challengeHolder.separator.setTypeface(normalFace);
            } else {
                challengeHolder.separator.setVisibility(View.GONE);
            }
            //endregion

            //region TEXTOS
            String text = item.getTitle();
            // A null title leaves the current text. An empty title shows "-".
            if (text != null) {
                text = TextUtils.isEmpty(text) ? "-" : text;
                challengeHolder.title_value.setText(text);
            }
            text = item.getShortDescription();
            // A null description hides the view. An empty one shows "-".
            if (text != null) {
                text = TextUtils.isEmpty(text) ? "-" : text;
                challengeHolder.description_value.setText(text);
                challengeHolder.description_value.setVisibility(View.VISIBLE);
            } else {
                challengeHolder.description_value.setVisibility(View.GONE);
            }
            text = item.getParticipants();
            // A null participants value hides the count. An empty one shows "-".
            if (text != null) {
                text = TextUtils.isEmpty(text) ? "-" : text;
                challengeHolder.participants_value.setText(text);
                challengeHolder.participants_value.setVisibility(View.VISIBLE);
            } else {
                challengeHolder.participants_value.setVisibility(View.GONE);
            }
            //endregion

            //region Dates
            String dateStr = item.getStartDate();
            // A null or empty start date hides both the value and its tag. Otherwise the string
            // goes through DateAndTimeHelper into a timestamp and is formatted with style 1.
            if (dateStr != null) {
                if (dateStr.isEmpty()) {
                    challengeHolder.startdate_value.setVisibility(View.GONE);
                    challengeHolder.startdate_tag.setVisibility(View.GONE);
                } else {
                    long timestamp = DateAndTimeHelper.getTimestampFromDate(dateStr);
                    String formattedDate = DateAndTimeHelper.getFormattedDate(new Date(timestamp), 1, activity);
                    challengeHolder.startdate_value.setText(formattedDate);
                    challengeHolder.startdate_value.setVisibility(View.VISIBLE);
                    challengeHolder.startdate_tag.setVisibility(View.VISIBLE);
                }

            } else {
                challengeHolder.startdate_value.setVisibility(View.GONE);
                challengeHolder.startdate_tag.setVisibility(View.GONE);
            }

            dateStr = item.getEndDate();
            // Same rules as the start date: null or empty hides the value and tag, otherwise it is
            // parsed and formatted with style 1.
            if (dateStr != null) {
                if (dateStr.isEmpty()) {
                    challengeHolder.enddate_value.setVisibility(View.GONE);
                    challengeHolder.enddate_tag.setVisibility(View.GONE);
                } else {
                    long timestamp = DateAndTimeHelper.getTimestampFromDate(dateStr);
                    String formattedDate = DateAndTimeHelper.getFormattedDate(new Date(timestamp), 1, activity);
                    challengeHolder.enddate_value.setText(formattedDate);
                    challengeHolder.enddate_value.setVisibility(View.VISIBLE);
                    challengeHolder.enddate_tag.setVisibility(View.VISIBLE);
                }
            } else {
                challengeHolder.enddate_value.setVisibility(View.GONE);
                challengeHolder.enddate_tag.setVisibility(View.GONE);
            }
            //endregion

            //region Estados de los challenges y colores asignados
            String status = item.getStatus();
            // The status picks the badge text, colour scheme and image saturation. Closed and any
            // unknown non-empty status share the finished look with a greyscale image. A null or
            // empty status hides the badge and leaves the colours unchanged.
            if (status != null && !status.isEmpty()) {
                challengeHolder.state_value.setVisibility(View.VISIBLE);
                switch (status) {
                    case STATE_OPEN:
                        challengeHolder.state_value.setText(R.string.LAB_CHALLENGE_ACTIVE);
                        setTextviewsEnabled(challengeHolder);
                        setBWOrColor(challengeHolder.image, true);
                        break;
                    case STATE_NOT_STARTED:
                        challengeHolder.state_value.setText(R.string.LAB_CHALLENGE_NOT_STARTED);
                        setTextviewsNotStarted(challengeHolder);
                        setBWOrColor(challengeHolder.image, true);
                        break;
                    case STATE_CLOSED:
                    default:
                        setTextviewsDisabled(challengeHolder);
                        challengeHolder.state_value.setText(R.string.LAB_CHALLENGE_FINISHED);
                        setBWOrColor(challengeHolder.image, false);
                        break;
                }
            } else {
                challengeHolder.state_value.setVisibility(View.GONE);
            }
            challengeHolder.state_value.setTypeface(normalFace);
            //endregion

            //region Imagen del challenge
            RequestOptions log = new RequestOptions().fitCenter();
            String thumb = item.getThumbnail();
            // With no thumbnail the image is INVISIBLE rather than GONE, so the card keeps its
            // layout space. Glide failures are only printed.
            if (!TextUtils.isEmpty(thumb)) {
                challengeHolder.image.setVisibility(View.VISIBLE);
                try {
                    Glide.with(activity).load(thumb).apply(log).into(challengeHolder.image);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                challengeHolder.image.setVisibility(View.INVISIBLE);
            }
            //endregion

            //region Sponsor del challenge
            String sponsor = item.getSponsor();
            // A null or empty sponsor hides the sponsor value.
            if (!TextUtils.isEmpty(sponsor)) {
                sponsor = sponsor.isEmpty() ? "-" : sponsor;
                challengeHolder.sponsor_value.setText(sponsor);
                challengeHolder.sponsor_value.setVisibility(View.VISIBLE);
            } else {
                challengeHolder.sponsor_value.setVisibility(View.GONE);
            }
            //endregion

            //region Localización del challenge
            String place = item.getPlace();
            // The shown text is the place label, a space, then the place. A null or empty place
            // hides the view.
            if (!TextUtils.isEmpty(place)) {
                place = place.isEmpty() ? "-" : place;
                String placeStr = context.getString(R.string.LAB_CHALLENGE_PLACE) + " " + place;
                challengeHolder.place_value.setText(placeStr);
                challengeHolder.place_value.setVisibility(View.VISIBLE);
            } else {
                challengeHolder.place_value.setVisibility(View.GONE);
            }
            //endregion

            //region Premio del challenge
            String prize = item.getPrize();
            // Built as the prize label, a space, then the prize. A null or empty prize hides the
            // view.
            if (!TextUtils.isEmpty(prize)) {
                prize = !prize.isEmpty() ? prize : "-";
                String prizeStr = context.getString(R.string.LAB_CHALLENGE_PRIZE) + " " + prize;
                challengeHolder.prize_value.setText(prizeStr);
                challengeHolder.prize_value.setVisibility(View.VISIBLE);
            } else {
                challengeHolder.prize_value.setVisibility(View.GONE);
            }
            //endregion

            //region Setea el tag del challenge row
            int sdCardPosition = showHeader ? position - 1 : position;
            challengeHolder.celaChallenge.setTag(sdCardPosition);
            //endregion

            //region Change color if Sponsored
            if (item.isSponsored()) {
                challengeHolder.celaChallenge.setBackgroundResource(R.color.background_sponsored);
                challengeHolder.relChallenge.setBackgroundResource(R.color.background_sponsored);
            } else {
                challengeHolder.celaChallenge.setBackgroundResource(R.color.background);
                challengeHolder.relChallenge.setBackgroundResource(R.color.background);
            }
            //endregion

            //region Join button + Configuración visual definitiva
            if (!item.getStatus().equals(STATE_CLOSED)) {
                // getAutomaticEnrollment can be null. The null check comes before comparing with
                // 1.
                if (item.getAutomaticEnrollment() != null && item.getAutomaticEnrollment() == 1) {
                    //region Icono de inscripcion automatica activa
                    challengeHolder.automaticEnrollmentIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    //endregion

                    challengeHolder.button_join.setVisibility(View.GONE);
                    challengeHolder.textAutomaticEnrollment.setTypeface(normalFace);
                    challengeHolder.automaticEnrollment.setVisibility(View.VISIBLE);
                    // Tapping the automatic-enrollment badge only opens an explanatory alert with
                    // a single OK button.
                    challengeHolder.automaticEnrollment.setOnClickListener(v ->
                            Utils.showSimpleAlertDialog(
                                    activity,
                                    activity.getString(R.string.LAB_CHALLENGE_AUTOMATIC_ENROLLMENT),
                                    activity.getString(R.string.LAB_CHALLENGE_AUTOMATIC_ENROLLMENT_MESSAGE),
                                    activity.getString(R.string.LAB_OK),
                                    "",
                                    "",
                                    true,
                                    null,
                                    null,
                                    null));
                } else {
                    //region Join button
                    challengeHolder.automaticEnrollment.setVisibility(View.GONE);
                    challengeHolder.button_join.setVisibility(View.VISIBLE);
                    // Sponsored challenges get their own join label.
                    challengeHolder.button_join.setText(item.isSponsored() ? context.getString(R.string.LAB_CHALLENGE_SPONSORED_JOIN) : context.getString(R.string.LAB_CHALLENGE_JOIN));
                    // The click handler casts this tag to int to find the challenge in data.
                    challengeHolder.button_join.setTag(sdCardPosition);
                    challengeHolder.button_join.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                    // Receives the adapter position, with any header offset still included. It
                    // travels on to notifyItemChanged after a successful join.
                    configureActionButton(item, challengeHolder, position);
                    //endregion
                }
            } else {
                challengeHolder.automaticEnrollment.setVisibility(View.GONE);
                challengeHolder.button_join.setVisibility(View.GONE);
            }

            // Runs last for every card. It sets the joined band's background and visibility,
            // overriding what setSpecificActionButton may have set during configureActionButton.
            updateJoinedStatus(item, challengeHolder);
            //endregion

        }
    }

    /**
     * A saturation of 1 keeps the original colours and 0 gives greyscale. The filter is replaced
     * on every call, so a recycled image that was greyed out is restored.
     */
    private void setBWOrColor(ImageView img, boolean color) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(color ? 1f : 0f);
        img.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is ever the header, and only when showHeader is set.
        if (isPositionHeader(position) && showHeader) {
            return TYPE_HEADER;
        } else {
            return TYPE_CHALLENGE;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter. Otherwise the header adds one row: 3 challenges with
        // the header give 4 rows.
        if (data == null)
            return 0;
        else
            return data.size() + (showHeader ? 1 : 0);
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * A joined challenge gets the band drawable for its language and closed state. Passing 0
     * clears the background when not joined, and the band is then also hidden.
     */
    private void updateJoinedStatus(final ChallengeItem challenge, final ChallengeHolder challengeHolder) {
        challengeHolder.joinedBand.setBackgroundResource(challenge.isUserJoined() ? getJoinedBand(activity, challenge.getStatus().equals(STATE_CLOSED)) : 0);
        challengeHolder.joinedBand.setVisibility(!challenge.isUserJoined() ? View.GONE : View.VISIBLE);
    }

    /**
     * Challenges que ya pasaron (#b3b3b3).
     */
    protected void setTextviewsDisabled(ChallengeHolder challengeHolder) {
        // Finished look: every text field takes the same fixed colour, and the participants block
        // and join button are hidden.
        int white = Color.parseColor("#7c7c7c");
        challengeHolder.state_layout.setBackgroundColor(Color.parseColor("#b3b3b3"));
        challengeHolder.startdate_value.setTextColor(white);
        challengeHolder.enddate_value.setTextColor(white);
        challengeHolder.startdate_tag.setTextColor(white);
        challengeHolder.enddate_tag.setTextColor(white);
        challengeHolder.title_value.setTextColor(white);
        challengeHolder.place_value.setTextColor(white);
        challengeHolder.sponsor_tag.setTextColor(white);
        challengeHolder.sponsor_value.setTextColor(white);
        challengeHolder.prize_value.setTextColor(white);
        challengeHolder.description_value.setTextColor(white);
        challengeHolder.participants.setVisibility(View.GONE);
        challengeHolder.button_join.setVisibility(View.GONE);
    }

    /**
     * Challenges activos (#09c6af).
     */
    protected void setTextviewsEnabled(ChallengeHolder challengeHolder) {
        // Active look: values in black, tags and sponsor in a lighter fixed colour. Participants
        // and the join button are shown.
        int black = Color.parseColor("#000000");
        challengeHolder.state_layout.setBackgroundColor(Color.parseColor("#09c6af"));
        challengeHolder.startdate_value.setTextColor(black);
        challengeHolder.enddate_value.setTextColor(black);
        challengeHolder.startdate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        challengeHolder.enddate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        challengeHolder.title_value.setTextColor(black);
        challengeHolder.place_value.setTextColor(black);
        challengeHolder.sponsor_tag.setTextColor(Color.parseColor("#9B9B9B"));
        challengeHolder.sponsor_value.setTextColor(Color.parseColor("#9B9B9B"));
        challengeHolder.prize_value.setTextColor(black);
        challengeHolder.description_value.setTextColor(black);
        challengeHolder.participants.setVisibility(View.VISIBLE);
        challengeHolder.button_join.setVisibility(View.VISIBLE);
    }

    /**
     * Challenges aun no empezados... anuncios (#FCC321).
     */
    protected void setTextviewsNotStarted(ChallengeHolder challengeHolder) {
        // Not-started look: the same as active except for the badge background and a black sponsor
        // value.
        int black = Color.parseColor("#000000");
        challengeHolder.state_layout.setBackgroundColor(Color.parseColor("#FCC321"));
        challengeHolder.startdate_value.setTextColor(black);
        challengeHolder.enddate_value.setTextColor(black);
        challengeHolder.startdate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        challengeHolder.enddate_tag.setTextColor(Color.parseColor("#9B9B9B"));
        challengeHolder.title_value.setTextColor(black);
        challengeHolder.place_value.setTextColor(black);
        challengeHolder.sponsor_tag.setTextColor(Color.parseColor("#9B9B9B"));
        challengeHolder.sponsor_value.setTextColor(black);
        challengeHolder.prize_value.setTextColor(black);
        challengeHolder.description_value.setTextColor(black);
        challengeHolder.participants.setVisibility(View.VISIBLE);
        challengeHolder.button_join.setVisibility(View.VISIBLE);
    }

    //----------------------------------------------------------------------------------------------
    // CONFIGURACIÓN DE BOTONES
    //----------------------------------------------------------------------------------------------

    private void configureActionButton(final ChallengeItem lastRenderedChallenge, ChallengeHolder holder, final int position) {

        // A click listener is attached only when online and not yet joined. Otherwise the button
        // is hidden and the joined band drawable is set right away.
        if (Utils.isInternetActive(context) && !lastRenderedChallenge.isUserJoined()) {
            holder.button_join.setOnClickListener(v -> {

                // Depends on the card_challenges nesting: the button sits three levels below this
                // row view. Changing that layout breaks the lookup in the success listener.
                clickedRow = (View) v.getParent().getParent().getParent();

                // Checks run in order: logged in, public profile and activity, newsletter flag,
                // sponsored conditions, name and surname, and only then the join request. Each
                // failed check stops at its own dialog.
                if (!TextUtils.isEmpty(CorePreferences.getUsername(context))) {

                    // Both preferences default to true, so a user with no saved value is treated
                    // as private and gets the public-profile dialog.
                    if (CorePreferences.getPrivateProfile(context, true)
                            || CorePreferences.getPrivacyActivityPref(context, true)) {
                        showPublicProfileDialog();
                    } else if (CorePreferences.getProfileSettingsNewsletter(context, false)) {
                        showDialogNewsletter();
                    } else {
                        // The button's tag holds the data index set during bind.
                        int index = (int) v.getTag();
                        clickedChallenge = data.get(index);

                        // For a sponsored challenge whose conditions have not been accepted, the
                        // conditions dialog comes first. The join request is sent from there.
                        if (clickedChallenge.isSponsored() && !CorePreferences.getHasAcceptedChallengesSponsoredConditions(context, false)) {
                            showSponsoredDialog(position);
                        } else if (clickedChallenge.isSponsored() && (TextUtils.isEmpty(CorePreferences.getProfileSettingsName(context))
                                || TextUtils.isEmpty(CorePreferences.getSurname(context)))) {
                            showNameDialog();
                        } else if (Utils.isInternetActive(activity) && !clickedChallenge.isUserJoined()) {
                            ApiChallenges.challengeJoinPost(context,
                                    clickedChallenge.getChallengeUuid(),
                                    getGenericListener(clickedChallenge, position));
                        } else {
                            // Offline, or already joined, ends in a generic service-unavailable
                            // alert.
                            Utils.showSimpleAlertDialog(
                                    activity,
                                    "",
                                    activity.getString(R.string.MSG_SERVICE_NOT_AVAILABLE),
                                    activity.getString(R.string.LAB_OK),
                                    "",
                                    "",
                                    true,
                                    null,
                                    null,
                                    null
                            );
                        }
                    }

                } else {
                    // Without a stored username the user is sent to the login screen. Nothing is
                    // posted.
                    Toast.makeText(activity, R.string.ALERT_LOGIN_REQUIRED_TITLE, Toast.LENGTH_LONG).show();
                    Utils.goToLoginWindow(activity);
                }
            });
        } else {
            setSpecificActionButton(holder.button_join, holder.joinedBand);
        }
    }

    /**
     * The positive button makes the activity public when online. Either way the join is not
     * retried, so the user has to tap join again.
     */
    private void showPublicProfileDialog() {
        Utils.showSimpleAlertDialog(
                activity,
                "",
                activity.getString(R.string.ALERT_REQUIRE_PUBLIC_PROFILE_ACTIVITY),
                activity.getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE_ACTIVITY),
                activity.getString(R.string.LAB_LATER),
                "",
                false,
                (dialog, which) -> {
                    if (Utils.isInternetActive(activity)) {
                        HTTPFunctions.makeActivityPublic(activity, null);
                    } else {
                        Toast.makeText(activity, context.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }
                },
                (dialog, which) -> {
                },
                null
        );
    }

    private void showSponsoredDialog(int position) {
        // A terms link opens the privacy dialog fragment with the link and sponsor name as
        // arguments. Without one, a plain yes / not-now alert asks for acceptance.
        if (!TextUtils.isEmpty(clickedChallenge.getSponsortermlink())) {

            // The dialog reports acceptance through the inner callback, which posts the join for
            // clickedChallenge.
            SponsoredChallengePrivacyDialog privacyDialog = new SponsoredChallengePrivacyDialog(new SponsoredChallengePrivacyCallbackImplementation());
            Bundle argumentsBundle = new Bundle();
            argumentsBundle.putString("sponsotermlink", clickedChallenge.getSponsortermlink());
            argumentsBundle.putString("sponsorName", clickedChallenge.getSponsor());
            privacyDialog.setArguments(argumentsBundle);
            privacyDialog.show(activity.getSupportFragmentManager(), "dialogSponsored");

        } else {
            Utils.showSimpleAlertDialog(
                    activity,
                    activity.getString(R.string.LAB_CHALLENGE_SPONSORED),
                    activity.getString(R.string.LAB_CHALLENGE_SPONSORED_ALERT),
                    activity.getString(R.string.LAB_YES),
                    activity.getString(R.string.LAB_RESPONSE_NOT_NOW),
                    "",
                    true,
                    (dialog, which) -> {
                        // Acceptance is saved before the connectivity check, so the next tap skips
                        // this dialog even if this join could not be sent.
                        CorePreferences.setHasAcceptedChallengesSponsoredConditions(context, true);
                        if (Utils.isInternetActive(activity) && !clickedChallenge.isUserJoined()) {
                            ApiChallenges.challengeJoinPost(context,
                                    clickedChallenge.getChallengeUuid(),
                                    getGenericListener(clickedChallenge, position));
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                        }
                    },
                    (dialog, which) -> {
                    }, null
            );
        }
    }

    private void showNameDialog() {
        // The positive button opens profile settings, and the negative one does nothing.
        Utils.showSimpleAlertDialog(
                activity,
                activity.getString(R.string.LAB_LOGIN_REGISTER_COMPLETE_DATA),
                activity.getString(R.string.LAB_ALERT_NAME_SURNAME_REQUIRED),
                activity.getString(R.string.LAB_GO_TO_PROFILE),
                activity.getString(R.string.LAB_RESPONSE_NOT_NOW),
                "",
                false,
                (dialog, which) -> {
                    // Replaces main_container with the profile settings screen and adds it to the
                    // back stack, so Back returns to the list.
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.main_container, ProfileSettingsFilter.newInstance(activity), "fragmentProfileSettingsFilter");
                    ft.addToBackStack(null);
                    ft.commit();
                },
                (dialog, which) -> {
                },
                null
        );
    }

    private void showDialogNewsletter() {
        // Shown when the newsletter preference is true, which is the condition checked in the
        // click handler.
        Utils.showSimpleAlertDialog(
                activity,
                "",
                activity.getString(R.string.ALERT_REQUIRE_RECEIVE_COMMUNICATIONS),
                activity.getString(R.string.ALERT_BUTTON_RECEIVE_COMMUNICATIONS),
                activity.getString(R.string.LAB_LATER),
                "",
                false,
                (dialog, which) -> {
                    // Clears the flag that opened this dialog, so the next join tap moves past it,
                    // then sends the profile's extra info for the stored username.
                    CorePreferences.setProfileSettingsNewsletter(context, false);
                    ProfileHelper.updateExtraInfo(context, CorePreferences.getUsername(context));
                },
                (dialog, which) -> {
                },
                null
        );
    }

    //endregion

    class SponsoredChallengePrivacyCallbackImplementation implements SponsoredChallengePrivacyCallback {

        @Override
        public void onAccepted(int position) {
            // Same steps as the yes button in showSponsoredDialog: store acceptance, then post the
            // join for clickedChallenge if online and not joined.
            CorePreferences.setHasAcceptedChallengesSponsoredConditions(context, true);
            if (Utils.isInternetActive(activity) && !clickedChallenge.isUserJoined()) {
                ApiChallenges.challengeJoinPost(context,
                        clickedChallenge.getChallengeUuid(),
                        getGenericListener(clickedChallenge, position));
            } else {
                Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //----------------------------------------------------------------------------------------------
    // CHALLENGE HOLDER
    //----------------------------------------------------------------------------------------------

    public class ChallengeHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public LinearLayout celaChallenge;
        public RelativeLayout relChallenge;
        public RelativeLayout automaticEnrollment;
        public ImageView automaticEnrollmentIcon;
        public TextView title_value;
        public TextView place_value;
        public TextView state_value;
        public TextView startdate_value;
        public TextView enddate_value;
        public TextView description_value;
        public ImageView image;
        public TextView prize_value;
        public TextView participants_value;
        public Button button_join;
        public ImageView joinedBand;
        public LinearLayout participants;
        public TextView startdate_tag;
        public TextView enddate_tag;
        public TextView participants_lab;
        public LinearLayout state_layout;
        public TextView sponsor_tag;
        public TextView sponsor_value;
        public TextView textAutomaticEnrollment;
        public TextView separator;

        public ChallengeHolder(View v) {

            super(v);

            this.separator = (TextView) itemView.findViewById(R.id.challenge_status_header);
            this.image = (ImageView) itemView.findViewById(R.id.img_challenge);
            this.state_value = (TextView) itemView.findViewById(R.id.status_value);
            this.state_layout = (LinearLayout) itemView.findViewById(R.id.status_layout);
            this.celaChallenge = (LinearLayout) itemView.findViewById(R.id.cela_challenge);
            this.relChallenge = itemView.findViewById(R.id.relativeChallenge);
            this.automaticEnrollment = itemView.findViewById(R.id.automaticEnrollment);
            this.automaticEnrollmentIcon = itemView.findViewById(R.id.automatic_enrollment_icon);
            this.startdate_value = (TextView) itemView.findViewById(R.id.startdate_value);
            this.enddate_value = (TextView) itemView.findViewById(R.id.enddate_value);
            this.startdate_tag = (TextView) itemView.findViewById(R.id.startdate_tag);
            this.enddate_tag = (TextView) itemView.findViewById(R.id.enddate_tag);
            this.title_value = (TextView) itemView.findViewById(R.id.title_value);
            this.participants = (LinearLayout) itemView.findViewById(R.id.participants);
            this.sponsor_tag = (TextView) itemView.findViewById(R.id.sponsor_tag);
            this.sponsor_value = (TextView) itemView.findViewById(R.id.sponsor_value);
            this.place_value = (TextView) itemView.findViewById(R.id.place_value);
            this.prize_value = (TextView) itemView.findViewById(R.id.prize_value);
            this.textAutomaticEnrollment = itemView.findViewById(R.id.textAutomaticEnrollment);
            this.description_value = (TextView) itemView.findViewById(R.id.description_value);
            this.participants_value = (TextView) itemView.findViewById(R.id.participants_value);
            this.participants_lab = (TextView) itemView.findViewById(R.id.participants_lab);
            this.button_join = (Button) itemView.findViewById(R.id.button_join);
            this.joinedBand = (ImageView) itemView.findViewById(R.id.joined_band);

            // The whole card is clickable. Taps go to onClick below, separately from the join
            // button's own listener.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // Removes the header offset so the listener gets the data index. Adapter position
                // 3 with the header shown gives 2.
                int selectionPosition = showHeader ? getBindingAdapterPosition() - 1 : getBindingAdapterPosition();
                mItemClickListener.onItemClick(itemView, selectionPosition);
            }
        }
    }
    //----------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    // CIERRE DE CABECERAS DE BOTONES
    //----------------------------------------------------------------------------------------------

    /**
     * Obtiene la imagen del campo joined texto para cada idioma y cada estado
     *
     * @param myContext  Context.
     * @param finalizado Si el challenge esta cerrado.
     * @return Identificador del drawable.
     */
    private int getJoinedBand(Context myContext, boolean finalizado) {
        String language = Utils.getLang(myContext);
        // Only es, ca, fr and en have band drawables. Any other language falls back to en.
        language = ((language.equals("es")) | (language.equals("ca")) | (language.equals("fr")) | (language.equals("en"))) ? language : "en";
        // Builds the drawable name from the closed flag and the language: a closed challenge in fr
        // looks up resource_joinedband_closed_fr. getIdentifier returns 0 if no such drawable
        // exists.
        int joined = myContext.getResources().getIdentifier((finalizado ? "resource_joinedband_closed_" : "resource_joinedband_") + language, "drawable", myContext.getPackageName());

        return joined;
    }

    private void setSpecificActionButton(Button button_join, ImageView joinedBand) {
        // Aci ja no es pot fer res mes
        button_join.setVisibility(View.GONE);
        // Always uses the open-state band and leaves its visibility unchanged. updateJoinedStatus
        // decides visibility on the next bind.
        joinedBand.setBackgroundResource(getJoinedBand(activity, false));
    }

    private ApiChallenges.ChallengeGenericListener getGenericListener(ChallengeItem challenge, int position) {
        // The response is handled on the UI thread. Errors are ignored, so a failed join leaves
        // the row as it was.
        return new ApiChallenges.ChallengeGenericListener() {
            @Override
            public void onComplete(String successMessage) {
                if (activity != null) activity.runOnUiThread(() -> {

                    // Toggles the joined flag. After a join request, which is only sent when not
                    // joined, this sets it to true.
                    challenge.setUserJoined(!challenge.isUserJoined());

                    if (activity != null) {

                        if (challenge.isUserJoined()) {
                            // The join confirmation is shown only when the toggle left the
                            // challenge joined.
                            ChallengesHelper.showSimpleJoinMessage(fm, activity, challenge, true);
                        }

                        // Updates the views of the row last tapped right away, before the rebind
                        // below.
                        setSpecificActionButton((Button) clickedRow.findViewById(R.id.button_join),
                                (ImageView) clickedRow.findViewById(R.id.joined_band));
                    }

                    // The position is checked against the list size before asking for a rebind.
                    // The rebind reruns updateJoinedStatus and shows the band.
                    if (position > -1 && data.size() > position) {
                        notifyItemChanged(position);
                    }
                });
            }

            @Override
            public void onError(String errorMessage) {
                // do nothing...
            }
        };
    }

    //----------------------------------------------------------------------------------------------
    // FUNCIONALIDADES PARA LA CONFIGURACIÓN DEL ADAPTER DESDE FUERA
    //----------------------------------------------------------------------------------------------

    /**
     * Agrega un htem al data
     *
     * @param item
     */
    public void addItem(ChallengeItem item) {
        // Appends to the shared list without notifying the adapter.
        data.add(item);
    }

    public void clear() {
        // Empties the caller's list first, then switches to a fresh one, so later adds no longer
        // reach the caller's list.
        data.clear();
        data = new ArrayList<>();
    }

    /**
     * Agrega un htem al data en una determinada posicion
     *
     * @param item
     * @param position
     */
    public void addItemAtPosition(ChallengeItem item, int position) {
        // Inserts at a data index, not an adapter position. The position must be between 0 and the
        // current size.
        data.add(position, item);
    }

    /**
     * Remueve el item en determinada posicion
     *
     * @param position
     */
    public void removeItem(int position) {
        // Removes by data index without notifying the adapter.
        data.remove(position);
    }

    /**
     * Obtiene el objeto para una posicion dada
     *
     * @param position
     * @return
     */
    public ChallengeItem getItemAtPosition(int position) {
        // Takes a data index, so callers using adapter positions must subtract the header
        // themselves.
        return data.get(position);
    }

    public ArrayList<ChallengeItem> getChallengesList() {
        // Returns the live list, so changes made through it affect this adapter directly.
        return data;
    }
}
