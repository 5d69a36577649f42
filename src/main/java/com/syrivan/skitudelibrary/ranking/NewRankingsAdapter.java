/*
 * Feeds a RecyclerView with a challenge leaderboard: an optional branded header row, then one row
 * for the current user's own standing, then one row per ranking entry. getItemCount adds those one
 * or two extra rows to the list size, and getItemViewType marks position 0 as the header only when
 * the header is enabled. onBindViewHolder uses the same offsets to map adapter positions back to
 * list indices through getRankingsObject. The user's row is filled from the me object, or
 * collapsed to zero height when there is none or the user has not joined. Every visible row
 * formats its values through getValuetype and loads its avatar with Glide.
 */
package com.syrivan.skitudelibrary.ranking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.melmenex.models.ChallengeStandingsResponseObjectMe;
import com.melmenex.models.ChallengeStandingsResponseObjectRanking;

import java.util.List;
import java.util.Locale;

/**
 * The adapter keeps the caller's list by reference, so clear and addItem change that same list
 * object.
 */
public class NewRankingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Produced only for position 0 and only when showHeader is true; otherwise position 0 gets an
     * ordinary rankings row, which holds the user's standing.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_RANKINGS_ITEM = 1;
    List<ChallengeStandingsResponseObjectRanking> rankingsList;
    OnItemClickListener mItemClickListener;
    String username;
    String valueType1;
    String valueType2;
    /**
     * Only compared against 1, in the user's row: 1 shows a rank number, cup or out-of-ranking
     * label, and any other value hides the rank and shifts the avatar left.
     */
    int showOrder;
    private boolean showHeader;
    /**
     * Cached for dp-to-pixel conversions and for the hours unit string in getValuetype.
     */
    Resources res;
    /**
     * Fetched only when showHeader is true, so it stays null otherwise; onBindViewHolder reads it
     * only for a header holder, which is only created in that case.
     */
    private SkitudeHeader skitudeHeader;
    /**
     * Standing of the current user, shown in the row right after the header; may be null, in which
     * case that row is collapsed.
     */
    ChallengeStandingsResponseObjectMe me;
    boolean hasUserJoinedChallenge;


    /**
     * Nothing is copied: the list, the me object and the strings are stored exactly as given.
     */
    public NewRankingsAdapter(Context context, boolean showHeader, List<ChallengeStandingsResponseObjectRanking> rankingsList, String username, String valueType1, String valueType2, int showOrder, ChallengeStandingsResponseObjectMe me, boolean hasUserJoinedChallenge) {
        this.showHeader = showHeader;
        if (showHeader) {
            skitudeHeader = SkitudeHeader.getHeader();
        }
        this.context = context;

        this.res = context.getResources();
        this.rankingsList = rankingsList;
        this.valueType1 = valueType1;
        this.valueType2 = valueType2;
        this.showOrder = showOrder;
        this.username = username;
        this.me = me;
        this.hasUserJoinedChallenge = hasUserJoinedChallenge;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER && showHeader) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bar_skitude, parent, false);
            // Bolds the text from the first occurrence of the brand word to the end of the string;
            // if the localized string lacks that word, the subbar text is not set here and keeps
            // the layout's text.
            if (context.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude") > -1) {
                TextView subbarText = view.findViewById(R.id.subbar_skitude_text);
                SpannableStringBuilder spanString = new SpannableStringBuilder(context.getString(R.string.LAB_POWERED_SKITUDE));
                spanString.setSpan(new StyleSpan(Typeface.BOLD), context.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"),
                        context.getString(R.string.LAB_POWERED_SKITUDE).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subbarText.setText(spanString);
            }
            return new SkitudeHeaderHolder(view);
        } else if (viewType == TYPE_RANKINGS_ITEM || viewType == TYPE_HEADER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rankings, parent, false);
            RankingsViewHolder holder = new RankingsViewHolder(view);
            // The font is applied once at creation, so rebinding a recycled holder does not repeat
            // it.
            Utils.setFontToViewUbuntuRegular(context, view);
            return holder;
        }

        // Reached only for view types other than 0 and 1.
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A header holder only exists when showHeader is true, so skitudeHeader is non-null here;
        // a null header text leaves the title as it is.
        if (holder instanceof SkitudeHeaderHolder) {
            SkitudeHeaderHolder headerHolder = (SkitudeHeaderHolder) holder;
            if (skitudeHeader.getHeaderText() != null) {
                headerHolder.getTxtTitle().setText(skitudeHeader.getHeaderText());
            }
        } else if (holder instanceof RankingsViewHolder) {
            //Account for header
            if ((position == 0 && !showHeader) || (position == 1 && showHeader)) {
                // Without both a user standing and a joined challenge, the row is collapsed to
                // zero height instead of removed, so adapter positions and the item count stay the
                // same.
                if (me != null && hasUserJoinedChallenge) {
                    final RankingsViewHolder rankingsViewHolder = (RankingsViewHolder) holder;
                    rankingsViewHolder.percentprogressBar.setProgressTintList(ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color()));

                    // The user's row shows the title label instead of the separator; ranking rows
                    // set both back because holders are recycled between the two roles.
                    rankingsViewHolder.separator.setVisibility(View.GONE);
                    rankingsViewHolder.header.setVisibility(View.VISIBLE);
                    Log.i("Rankings", "me: " + me);
                    // Example: an attempt info of "best" gives the LAB_YOU text followed by the
                    // LAB_BEST_EFFORT text in parentheses; any other value, or null, gives just
                    // LAB_YOU.
                    if (me.getAttemptInfo() != null) {
                        switch (me.getAttemptInfo()) {
                            case "best":
                                rankingsViewHolder.header.setText(String.format("%s (%s)", context.getString(R.string.LAB_YOU), context.getString(R.string.LAB_BEST_EFFORT)));
                                break;
                            case "last":
                                rankingsViewHolder.header.setText(String.format("%s (%s)", context.getString(R.string.LAB_YOU), context.getString(R.string.LAB_LAST_EFFORT)));
                                break;
                            default:
                                rankingsViewHolder.header.setText(context.getString(R.string.LAB_YOU));
                                break;
                        }
                    } else {
                        rankingsViewHolder.header.setText(context.getString(R.string.LAB_YOU));
                    }

                    rankingsViewHolder.userName.setText(me.getUsername());
                    // intValue drops any fraction; the value 0 means outside the ranking and 1
                    // means the winner.
                    int position2 = me.getPosition().intValue();
                    rankingsViewHolder.data.setText(getValuetype(String.valueOf(me.getValue()), valueType1));

                    if (showOrder == 1) {
                        if (position2 == 0) {
                            rankingsViewHolder.out_of_rank.setText(context.getString(R.string.LAB_OUT_RANKING));
                            rankingsViewHolder.out_of_rank.setVisibility(View.VISIBLE);
                            // INVISIBLE rather than GONE keeps the position view's space, so the
                            // avatar does not shift.
                            rankingsViewHolder.position.setVisibility(View.INVISIBLE);
                        } else if (position2 == 1) {
                            rankingsViewHolder.winnerCup.setVisibility(View.VISIBLE);
                            rankingsViewHolder.out_of_rank.setVisibility(View.INVISIBLE);
                            rankingsViewHolder.position.setVisibility(View.INVISIBLE);
                        } else {
                            // "%.0f" prints the rank as a whole number in the device locale, e.g.
                            // 12.0 becomes "12".
                            rankingsViewHolder.position.setText(String.format(Locale.getDefault(), "%.0f", me.getPosition().doubleValue()));
                            // From rank 100 on, the 60dp avatar is re-anchored to the end of the
                            // position text with an 8dp start margin and 11dp on the other sides.
                            if (me.getPosition().doubleValue() >= 100) {
                                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(UnitConverter.dpToPx(60, res), UnitConverter.dpToPx(60, res));
                                layoutParams1.addRule(RelativeLayout.END_OF, rankingsViewHolder.position.getId());
                                layoutParams1.setMargins(UnitConverter.dpToPx(8, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res));
                                rankingsViewHolder.userImage.setLayoutParams(layoutParams1);
                            }
                            rankingsViewHolder.out_of_rank.setVisibility(View.GONE);
                        }
                    } else {
                        // When showOrder is not 1, the rank view is removed and the 60dp avatar
                        // gets a 15dp start margin with no anchor to the position view.
                        rankingsViewHolder.position.setVisibility(View.GONE);

                        rankingsViewHolder.position.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(UnitConverter.dpToPx(60, res), UnitConverter.dpToPx(60, res));
                        layoutParams2.setMargins(UnitConverter.dpToPx(15, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res));
                        rankingsViewHolder.userImage.setLayoutParams(layoutParams2);
                    }

                    // The second value appears only when a second type is configured and value2 is
                    // neither empty nor "0"; otherwise data2 is left unchanged.
                    if (!TextUtils.isEmpty(valueType2) && !TextUtils.isEmpty(me.getValue2()) && !me.getValue2().equals("0")) {
                        rankingsViewHolder.data2.setVisibility(View.VISIBLE);
                        rankingsViewHolder.data2.setText(getValuetype(me.getValue2(), valueType2));
                    }
                    rankingsViewHolder.background.setBackgroundColor(Color.WHITE);
                    // The bar shows only for a positive percent and a value that is neither empty
                    // nor the literal "null"; e.g. a percent of 42.7 is cast to 42 on a scale of
                    // 100.
                    if (me.getPercent().floatValue() > 0 // we check if is a percent challenge
                            && !TextUtils.isEmpty(me.getValue()) && !me.getValue().equals("null")) { // Only show progressbar when value is correctly inserted

                        int percent = (int) me.getPercent().floatValue();
                        rankingsViewHolder.percentprogressBar.setMax(100);
                        rankingsViewHolder.percentprogressBar.setProgress(percent);
                        rankingsViewHolder.percentprogressBar.setVisibility(View.VISIBLE);
                    } else {
                        rankingsViewHolder.percentprogressBar.setVisibility(View.GONE);
                    }
                    String url = me.getAvatar();

                    RequestOptions myOptions = new RequestOptions()
                            .centerCrop();
                    // A usable avatar URL must be non-null, non-empty and not the literal string
                    // "null"; anything else falls back to the default profile icon.
                    if (url != null && !url.equals("null") && !url.isEmpty()) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .apply(myOptions)
                                .into(new BitmapImageViewTarget(rankingsViewHolder.userImage) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        ((RankingsViewHolder) holder).userImage.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    } else {
                        // The fallback icon goes through a plain target, so it is centre-cropped
                        // but not rounded.
                        Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.icon_profile)
                                .apply(myOptions)
                                .into(new BitmapImageViewTarget(rankingsViewHolder.userImage));
                    }
                } else {
                    ((RankingsViewHolder) holder).layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                }
            } else {
                // Example: with the header, position 2 calls getRankingsObject(1), which returns
                // rankingsList.get(0); without it, position 1 does the same.
                ChallengeStandingsResponseObjectRanking item = getRankingsObject(showHeader ? position - 1 : position);
                final RankingsViewHolder rankingsViewHolder = (RankingsViewHolder) holder;
                // Restores the params captured in the holder's constructor, undoing a zero-height
                // collapse if this holder last showed an empty user row.
                rankingsViewHolder.layout.setLayoutParams(rankingsViewHolder.defaultLayoutParams);
                rankingsViewHolder.percentprogressBar.setProgressTintList(ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color()));
                // Visible only with a non-null percent and a value that is neither empty nor the
                // literal "null".
                rankingsViewHolder.percentprogressBar.setVisibility(item.getPercent() == null || TextUtils.isEmpty(item.getValue()) || item.getValue().equals("null") ? View.GONE : View.VISIBLE);
                //Set Winner cup
                if ((!showHeader && position == 1) || (showHeader && position == 2)) {

                    // First ranking entry: with a position it shows the cup in place of the
                    // number, and INVISIBLE keeps the number's space.
                    rankingsViewHolder.header.setVisibility(View.GONE);

                    if (item.getPosition() != null) {
                        rankingsViewHolder.winnerCup.setVisibility(View.VISIBLE);
                        rankingsViewHolder.position.setVisibility(View.INVISIBLE);
                    } else {
                        // Without a position, the rank view is removed and the avatar gets the
                        // same 15dp start margin as the user row uses when showOrder is not 1.
                        rankingsViewHolder.position.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UnitConverter.dpToPx(60, res), UnitConverter.dpToPx(60, res));
                        layoutParams.setMargins(UnitConverter.dpToPx(15, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res));
                        rankingsViewHolder.userImage.setLayoutParams(layoutParams);
                    }
                } else {
                    rankingsViewHolder.header.setVisibility(View.GONE);

                    if (item.getPosition() != null) {
                        // Every later entry with a position shows its number and hides the cup.
                        rankingsViewHolder.winnerCup.setVisibility(View.GONE);
                        rankingsViewHolder.position.setVisibility(View.VISIBLE);
                    } else {
                        rankingsViewHolder.position.setVisibility(View.GONE);

                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UnitConverter.dpToPx(60, res), UnitConverter.dpToPx(60, res));
                        layoutParams.setMargins(UnitConverter.dpToPx(15, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res), UnitConverter.dpToPx(11, res));
                        rankingsViewHolder.userImage.setLayoutParams(layoutParams);
                    }
                }

                // The out-of-ranking label is meant only for the user's row, so ranking rows
                // always hide it.
                rankingsViewHolder.out_of_rank.setVisibility(View.GONE);
                rankingsViewHolder.separator.setVisibility(View.VISIBLE);
                rankingsViewHolder.userName.setText(item.getUsername());
                if (item.getPosition() != null) {
                    // "%.0f" prints a whole number in the device locale, e.g. 7.0 becomes "7".
                    rankingsViewHolder.position.setText(String.format(Locale.getDefault(), "%.0f", item.getPosition().floatValue()));
                }

                rankingsViewHolder.data.setText(getValuetype(item.getValue(), valueType1));
                // Show the second value only when a second value type is configured
                if (!TextUtils.isEmpty(valueType2)) {
                    rankingsViewHolder.data2.setVisibility(View.VISIBLE);
                    // Unlike the user's row, an empty or "0" second value is still shown here once
                    // a second type is set.
                    rankingsViewHolder.data2.setText(getValuetype(item.getValue2(), valueType2));
                }

                if (item.getPercent() != null) {
                    rankingsViewHolder.percentprogressBar.setMax(100);
                    // intValue drops the fraction, e.g. 66.9 becomes 66.
                    rankingsViewHolder.percentprogressBar.setProgress(item.getPercent().intValue());
                }

                String url = item.getAvatar();

                RequestOptions myOptions = new RequestOptions()
                        .centerCrop();
                // Unlike the user's row, only null and empty URLs fall back to the icon; any other
                // string goes to Glide.
                if (url != null && !url.isEmpty()) {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .apply(myOptions)
                            .into(new BitmapImageViewTarget(rankingsViewHolder.userImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    ((RankingsViewHolder) holder).userImage.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(R.drawable.icon_profile)
                            .apply(myOptions)
                            .into(new BitmapImageViewTarget(rankingsViewHolder.userImage));
                }
            }
        }

    }

    /**
     * Read by RankingsViewHolder.onClick at click time; while it is null, clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Maps a shifted index to the list: 0 gives element 0 and any other n gives element n - 1, so
     * both 0 and 1 return the first element; an empty list returns null. onBindViewHolder always
     * passes at least 1.
     */
    public ChallengeStandingsResponseObjectRanking getRankingsObject(int position) {
        if (position == 0 && rankingsList.size() > 0) {
            return rankingsList.get(position);
        } else if (rankingsList.size() > 0) {
            return rankingsList.get(position - 1);
        } else {
            return null;
        }
    }

    /**
     * Neither this nor addItem notifies the RecyclerView; callers need a notify call afterwards
     * before the rows change.
     */
    public void clear() {
        rankingsList.clear();
    }

    public void addItem(ChallengeStandingsResponseObjectRanking rankingsObject) {
        rankingsList.add(rankingsObject);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 alone is not enough: without the header, position 0 is the user's row.
        if (isPositionHeader(position) && showHeader) {
            return TYPE_HEADER;
        }
        return TYPE_RANKINGS_ITEM;
    }

    @Override
    public int getItemCount() {

        // Example: 10 entries with the header give 12 rows (header, user row, 10 entries); an
        // empty list still gives 1 or 2 rows.
        return rankingsList.size() + (showHeader ? 2 : 1);
    }

    /**
     * Only "hours" changes the value: it appends LAB_HOURS_UNIT, so "3" gains the unit while "3h"
     * is returned as is. Other types and null values come back unchanged. valueType must be
     * non-null, because switching on a null String throws NullPointerException.
     */
    public String getValuetype(String value, String valueType) {
        switch (valueType) {
            case "hours":
                // The check for "h" keeps the unit from being appended twice to a value that
                // already carries it.
                if (value != null && !value.contains("h")) {
                    value = value + res.getString(R.string.LAB_HOURS_UNIT);
                }
                break;
        }

        return value;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Serves both the user's row and ranking rows, so onBindViewHolder resets visibility and
     * layout on every bind.
     */
    public class RankingsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RelativeLayout background;
        TextView header;
        ImageView userImage;
        ImageView winnerCup;
        TextView userName;
        TextView position;
        TextView data;
        TextView data2;
        ProgressBar percentprogressBar;
        LinearLayout layout;
        ViewGroup.LayoutParams defaultLayoutParams;
        TextView out_of_rank;
        View separator;

        public RankingsViewHolder(View v) {
            super(v);
            background = v.findViewById(R.id.background_ranking);
            header = v.findViewById(R.id.textView_info);
            userImage = v.findViewById(R.id.profile_image);
            winnerCup = v.findViewById(R.id.image_cup_winner);
            userName = v.findViewById(R.id.name);
            position = v.findViewById(R.id.position);
            data = v.findViewById(R.id.data);
            data2 = v.findViewById(R.id.data2);
            percentprogressBar = v.findViewById(R.id.progressBar);
            layout = v.findViewById(R.id.listItemRankingsLayout);
            // Captured before any bind so that the zero-height collapse in onBindViewHolder can
            // later be undone.
            defaultLayoutParams = layout.getLayoutParams();
            out_of_rank = v.findViewById(R.id.out_of_rank);
            separator = v.findViewById(R.id.separator);

            // Tints the indeterminate drawable, if the bar has one, with the accent color via
            // SRC_IN; the progress tint itself is set at bind time.
            if (percentprogressBar.getIndeterminateDrawable() != null) {
                percentprogressBar.getIndeterminateDrawable().setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));

            }

            // The whole row is clickable, not just the name or avatar.
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Passes the adapter position, which counts the header and user rows, not the list
            // index: with the header, the first ranking entry reports 2. It can be
            // RecyclerView.NO_POSITION while the holder is not bound.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(itemView, getBindingAdapterPosition());
        }

    }

    /**
     * Callback that receives the clicked row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
