/*
 * Fragment that shows a leaderboard as a list, with a filter header and, for a logged-in user, a
 * header row with that user's own standing. Filter buttons for stat, season, community and track
 * type each store a request parameter and call rankingsTask with a tag naming the filter that
 * changed. The answer comes back through onComplete or onError on this instance. onComplete uses
 * the stored tag to decide which filter menus to rebuild, then fills the adapter and the personal
 * header. onCreate must run before onCreateView, because the arguments bundle read there is
 * captured in onCreate.
 */
package com.syrivan.skitudelibrary.ranking;

import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.LeaderBoards;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;
import com.syrivan.skitudelibrary.tracker.TrackTypesDialog;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.melmenex.models.LeaderboardResponse;
import com.melmenex.models.LeaderboardResponseAllOfObjectMe;
import com.melmenex.models.LeaderboardResponseAllOfObjectRanking;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Implements the track type dialog callback and the leaderboard listener, so a dialog choice
 * arrives in onValuesSet and each request result arrives in onComplete or onError here.
 */
public class Rankings extends SkitudeFragment implements TrackTypesDialog.TypeTrackSelectedCallback, LeaderBoards.LeaderBoardListener {

    /**
     * Cached root view; onCreateView only inflates and wires everything while this is null, so
     * returning to the fragment reuses the same list, headers, listeners and loaded data.
     */
    private View view;
    /**
     * Request parameters sent by rankingsTask. seasonParam starts as "last" and the other two
     * start empty until a menu item is picked; seasonParam later receives the picked label text
     * itself.
     */
    private String
            seasonParam = "last",
            statsParam = "",
            comunityParam = "";
    RankingsAdapter rankingsAdpter;
    private ListView rankingsList;
    private Button spinnerButtonStats, spinnerButtonSeason, spinnerButtonComunity, spinnerButtontrackType;
    /**
     * Set from outside; it is called only after the public-profile modal reports success or error,
     * and nothing is called when it is unset.
     */
    protected RefreshRankings refreshRankingsCallback;
    /**
     * Arguments captured in onCreate and read in onCreateView for user, resort, image, uuid and
     * title.
     */
    Bundle b;
    String username, idResort, uuid;
    LoadingDialog loadingDialog;
    RelativeLayout trackSelector;
    String trackTypeSelected, userImageUrl;
    View meHeader;
    /**
     * Number of header views above the data rows: 1 for the filter header, 2 when a user is logged
     * in. The item click handler subtracts it, so with two headers list position 2 maps to adapter
     * row 0, and positions 0 and 1 give negative values.
     */
    int extralistItems = 0;
    /**
     * Track types from the latest response, handed to the track type dialog as its choices.
     */
    ArrayList<String> trackTypesList;
    /**
     * checkSeason makes the season button take its default label only from the first season list
     * received; filterWithResortId comes from the arguments and drives both the request and the
     * title.
     */
    boolean checkSeason, filterWithResortId;
    /**
     * Tag of the last request, read by onComplete to choose which filter menus to rebuild.
     */
    String filtre;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * fields are given non-null defaults because later code calls methods on them.
     */
    public Rankings() {
        // Required empty public constructor
        userImageUrl = "";
        checkSeason = false;
        trackTypeSelected = "";
    }

    public void setRefreshRankingListener(final RefreshRankings r) {
        refreshRankingsCallback = r;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Allocated once here so the dialog and onComplete always share the same list instance.
        trackTypesList = new ArrayList<>();
        b = getArguments();
    }

    @Override
    public void onResume() {
        // Assigned before super.onResume() so the value is already set when the superclass's
        // onResume runs.
        screenName = "leaderboards";
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (view == null) {
            view = inflater.inflate(R.layout.rankings, container, false);
            rankingsList = view
                    .findViewById(R.id.listViewRankings);

            // A zero divider height together with a null divider removes the lines between rows.
            rankingsList.setDividerHeight(0);
            rankingsList.setDivider(null);

            rankingsAdpter = new RankingsAdapter(activity,
                    R.layout.list_item_rankings);

            // Both headers are inflated without a parent because ListView.addHeaderView attaches
            // them later.
            View HeaderView = inflater.inflate(
                    R.layout.list_item_rankings_spinners, null);

            meHeader = inflater.inflate(
                    R.layout.list_item_rankings, null);

            // When the legal name is exactly "Skitude" the powered-by bar is hidden. Otherwise, if
            // the label contains that word, the text from the word's first occurrence to the end
            // is made bold; for a label "Powered by Skitude", only "Skitude" turns bold.
            if (res.getString(R.string.legal_name).compareTo("Skitude") == 0) {
                RelativeLayout bar = HeaderView.findViewById(R.id.bar_skitude);
                bar.setVisibility(View.GONE);
            } else {
                if (getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                    TextView t = HeaderView.findViewById(R.id.subbar_skitude_text);
                    SpannableStringBuilder str = new SpannableStringBuilder(getString(R.string.LAB_POWERED_SKITUDE));
                    str.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"), getString(R.string.LAB_POWERED_SKITUDE).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    t.setText(str);
                }
            }

            Utils.setFontToView(context, HeaderView, "fonts/Ubuntu-Regular.ttf");
            Utils.setFontToView(context, meHeader, "fonts/Ubuntu-Regular.ttf");

            spinnerButtonStats = HeaderView
                    .findViewById(R.id.btnStats);

            spinnerButtonSeason = HeaderView
                    .findViewById(R.id.btnSeason);

            spinnerButtonComunity = HeaderView
                    .findViewById(R.id.btnComunity);

            spinnerButtontrackType = HeaderView
                    .findViewById(R.id.track_selector_button);

            trackSelector = HeaderView
                    .findViewById(R.id.track_selector);

            // Missing arguments fall back to defaults: an empty user, image and uuid, the global
            // resort id, and no resort filtering.
            username = b.getString("username", "");
            idResort = b.getString("idResort", String.valueOf(Globalvariables.getIdResort(context)));
            filterWithResortId = b.getBoolean("filterWithResortId", false);
            userImageUrl = b.getString("userImageUrl", "");
            uuid = b.getString("uuid", "");

            // The placeholder "me" is replaced by the stored username, so later equality checks
            // against the stored username treat this as the user's own ranking.
            if (username.equals("me")) {
                username = CorePreferences.getUsername(context);
            }

            // Header order matters: the filter header sits first and the personal header second,
            // and extralistItems must match the number actually added.
            rankingsList.addHeaderView(HeaderView);
            extralistItems++;
            // The personal header exists only for a logged-in user; onComplete fills it under the
            // same condition.
            if (!CorePreferences.getUsername(context).isEmpty()) {
                rankingsList.addHeaderView(meHeader);
                extralistItems++;
            }

            // Opens the track type dialog with the current list and the translated current type.
            // The listener is attached right after show, and the chosen type returns through
            // onValuesSet.
            spinnerButtontrackType.setOnClickListener(v -> {
                Bundle args = new Bundle();
                args.putStringArrayList("trackTypesList", trackTypesList);
                args.putString("currentActivity", Utils.getTrackTypeTranslated(trackTypeSelected, res, activity.getPackageName()));

                TrackTypesDialog trackTypeDialogFragment = new TrackTypesDialog();
                trackTypeDialogFragment.setArguments(args);

                FragmentManager fm = activity.getSupportFragmentManager();
                trackTypeDialogFragment.show(fm, "trackTypesDialogFragment");
                trackTypeDialogFragment.setInterface(this);
            });

            // The first request uses an empty tag, so onComplete builds every filter menu from the
            // response.
            rankingsTask("");

            rankingsList
                    .setOnItemClickListener((parent, view1, position, id) -> {

                        // Header taps give negative values here; row taps give the adapter index.
                        int posClicked = position - extralistItems;
                        // Without a stored username nothing opens; the login dialog is shown
                        // instead.
                        if (!CorePreferences.getUsername(activity).isEmpty()) {
                            // A tap on either header opens the profile of the user this fragment
                            // was opened for, using the username and uuid from the arguments and
                            // the fragment manager held by the base class.
                            if (posClicked < 0) {
                                Bundle args = new Bundle();
                                args.putString("username", username);
                                args.putString("title", username);
                                args.putString("uuid", uuid);
                                Utils.sendScreenNameToAnalytics("user_profile", activity, null);
                                Profile fTP = new Profile();
                                fTP.setArguments(args);
                                FragmentTransaction ft2 = mainFM.beginTransaction();
                                ft2.replace(R.id.main_container, fTP,
                                        "fragmentTimelineProfile");
                                ft2.addToBackStack(null);
                                ft2.commit();

                            } else {

                                // A data row opens that row's user profile through the parent
                                // fragment manager. Both branches replace main_container and add
                                // to the back stack, so Back returns to this list.
                                LeaderboardResponseAllOfObjectRanking object = rankingsAdpter.getObject(posClicked);
                                String username = object.getUsername();

                                Bundle args = new Bundle();
                                args.putString("username", username);
                                args.putString("title", username);
                                args.putString("uuid", object.getUuid());
                                Profile fTP = new Profile();
                                fTP.setArguments(args);

                                FragmentManager fm = getParentFragmentManager();

                                if (fm != null) {
                                    FragmentTransaction ft2 = fm.beginTransaction();

                                    ft2.replace(R.id.main_container, fTP,
                                            "fragmentTimelineProfile");
                                    ft2.addToBackStack(null);
                                    ft2.commit();
                                }

                            }
                        } else
                            Utils.loginDialog("", activity);


                    });

            // For a logged-in user whose profile is private or whose activity privacy flag is set
            // (both read with default true), a modal suggests going public. Success and error both
            // clear the back stack and ask the host to refresh, and only when a callback was set.
            boolean privacyActivitySetted = CorePreferences.getPrivacyActivityPref(context, true);
            String username = CorePreferences.getUsername(context);

            if ((CorePreferences.getPrivateProfile(context, true) || privacyActivitySetted) && !username.isEmpty()) {
                Utils.incentivatePublicProfileModal(activity, new ApiAccount.PublishListener() {

                    @Override
                    public void onSuccessful() {
                        if (refreshRankingsCallback != null) {
                            clearBackStack();
                            refreshRankingsCallback.needToRefreshRankings();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (refreshRankingsCallback != null) {
                            clearBackStack();
                            refreshRankingsCallback.needToRefreshRankings();
                        }
                    }
                });
            }

        }
        // The title is recomputed on every call, even when the cached view is reused. A non-empty
        // title argument wins; otherwise the current resort's name is used when filtering by
        // resort (empty if none is set), or the app's legal name when not.
        String title = b.getString("title", "");
        if (TextUtils.isEmpty(title)) {
            if (filterWithResortId) {
                setTitle(res.getString(R.string.LAB_LEADERBOARDS_IN) + " " + (Globalvariables.getActualResort() != null ? Globalvariables.getActualResort().getName() : ""));
            } else {
                setTitle(res.getString(R.string.LAB_LEADERBOARDS_IN) + " " + context.getResources().getString(R.string.legal_name));

            }
        } else {
            setTitle(b.getString("title", ""));

        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Stores the tag for onComplete, shows a new loading dialog in the shared field that the
     * callbacks dismiss, then starts the request with the current parameters. When offline, no
     * request is made, so neither callback runs and only the placeholder message appears.
     */
    public void rankingsTask(String filtre) {
        this.filtre = filtre;
        if (Utils.isInternetActive(activity)) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
            LeaderBoards.getLeaderBoards(activity, statsParam, comunityParam, seasonParam, trackTypeSelected, filterWithResortId, this);
        } else {
            TextView errorPlaceholder = view.findViewById(R.id.placeholder_text);
            errorPlaceholder.setText(getString(R.string.GUA_INTERNET_NOT_AVAILABLE));
            view.findViewById(R.id.placeholder).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete(LeaderboardResponse result) {
        // Responses can arrive after the fragment is detached; getString and resource lookups
        // below need it attached.
        if (!isAdded()) return;
        // The old rows are cleared before anything else, so every branch below starts from an
        // empty list.
        rankingsAdpter.clear();
        rankingsAdpter.notifyDataSetChanged();
        loadingDialog.dismissDialog();
        // A response without an object leaves the list empty and changes nothing else.
        if (result.getObject() != null) {
            String[] trackTypes = result.getObject().getActivities();
            // The track types are rebuilt from every response.
            trackTypesList.clear();
            for (String trackType : trackTypes) {
                trackTypesList.add(trackType);
            }

            // The stat menu is rebuilt only on the first load or after a stat change. Each entry
            // of getTipus is upper-cased into a resource name, so "drop" looks up
            // LAB_LEADERBOARD_DROP. A missing resource gives id 0, and getString then throws; the
            // catch leaves the previous menu in place. Menu order must match the index switch in
            // setSpinnerStats.
            if (filtre.equals("stats") || TextUtils.isEmpty(filtre)) {
                try {
                    String[] stats = result.getObject().getTipus();
                    ArrayList<String> listItems = new ArrayList<>();
                    for (int i = 0; i < stats.length; i++) {
                        listItems.add(getString(getStringResourceByName("LAB_LEADERBOARD_" + stats[i].toUpperCase())));

                    }
                    setSpinnerStats(listItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The "all seasons" label is appended and the list reversed, so it ends up first:
            // ["a","b"] becomes ["a","b",all] and then [all,"b","a"].
            if (filtre.equals("season") || TextUtils.isEmpty(filtre)) {
                try {
                    String[] seasons = result.getObject().getTemporades();
                    ArrayList<String> listItems = new ArrayList<>(Arrays.asList(seasons));
                    listItems.add(res.getString(R.string.LAB_ALL_SEASONS));
                    Collections.reverse(listItems);
                    setSpinnerSeason(listItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The community menu is built only when viewing the stored user's own rankings. The
            // contacts entry is added only for a logged-in user, so a guest's menu holds only
            // "everyone".
            if ((filtre.equals("comunity") || TextUtils.isEmpty(filtre)) && username.equals(CorePreferences.getUsername(context))) {
                ArrayList<String> listItems = new ArrayList<>();
                listItems.add(getString(R.string.LAB_EVERYONE));
                if (!TextUtils.isEmpty(CorePreferences.getUsername(context)))
                    listItems.add(getString(R.string.LAB_MY_SKITUDE_CONTACTS));
                setSpinnerComunity(listItems);
            }

            // The first request goes out with an empty track type; the first type returned becomes
            // the default and is shown on the button, and later requests send it.
            if (TextUtils.isEmpty(trackTypeSelected) && trackTypesList.size() > 0) {
                trackTypeSelected = trackTypesList.get(0);
                spinnerButtontrackType.setText(Utils.getTrackTypeTranslated(trackTypeSelected, res, activity.getPackageName()));
            }

            // setAdapter is called on each response, and setData receives statsParam along with
            // the rows.
            LeaderboardResponseAllOfObjectRanking[] r = result.getObject().getRanking();
            if (r != null) {
                rankingsAdpter.setData(r, statsParam);
                rankingsList.setAdapter(rankingsAdpter);

                TextView placeholderText = (TextView) view.findViewById(R.id.placeholder_text);

                // An empty ranking shows the no-rankings placeholder and hides the personal
                // header; a non-empty one hides the placeholder and shows it.
                if (r.length == 0) {
                    placeholderText.setText(getString(R.string.LAB_PLACEHOLDER_NO_RANKINGS));
                    placeholderText.setTypeface(Typeface.createFromAsset(activity.getAssets(),
                            "fonts/Ubuntu-Regular.ttf"));
                }
                view.findViewById(R.id.placeholder)
                        .setVisibility(r.length == 0 ? View.VISIBLE : View.GONE);

                meHeader.setVisibility(r.length == 0 ? View.GONE : View.VISIBLE);
            } else {
                Toast.makeText(getLifecycleActivity(),
                        getString(R.string.MSG_ALERT_UNEXPECTED),
                        Toast.LENGTH_SHORT).show();
                rankingsAdpter.clear();
                rankingsAdpter.notifyDataSetChanged();
            }

            // The personal header is filled only for a logged-in user and a non-null ranking,
            // which is also when the header was added to the list.
            if (!CorePreferences.getUsername(context).isEmpty() && r != null) {

                TextView name = meHeader.findViewById(R.id.name);
                ImageView profileImage = meHeader.findViewById(R.id.profile_image);
                TextView position = meHeader.findViewById(R.id.position);
                TextView data = meHeader.findViewById(R.id.data);
                ProgressBar progressBar = meHeader.findViewById(R.id.progressBar);
                TextView textViewInfo = meHeader.findViewById(R.id.textView_info);
                TextView textViewOutOfGroup = meHeader.findViewById(R.id.out_of_rank);
                View separator = meHeader.findViewById(R.id.separator);
                ImageView imageCupWinner = meHeader.findViewById(R.id.image_cup_winner);
                // The personal row never shows the separator that data rows use.
                separator.setVisibility(View.GONE);

                // Tints the indeterminate spinner with the accent color when it has a drawable.
                if (progressBar.getIndeterminateDrawable() != null)
                    progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));

                if (r.length > 0) {
                    try {
                        LeaderboardResponseAllOfObjectMe me = result.getObject().getMe();

                        // The caption reads as "your position" only when the shown user is the
                        // stored user.
                        if (username.equals(CorePreferences.getUsername(context)))
                            textViewInfo.setText(res.getString(R.string.LAB_YOUR_POSITION));
                        else
                            textViewInfo.setText(res.getString(R.string.LAB_LEADERBOARDS_USER));

                        if (me != null) {
                            name.setText(me.getUsername());
                        }

                        // A non-null, non-zero position means the user is ranked. Position 1 shows
                        // the cup instead of a number, 2 to 999 show the digits, and 1000 or more
                        // show ">999"; for example, 1500 shows ">999".
                        if (me != null && me.getPosition() != null && me.getPosition() != 0) {
                            textViewOutOfGroup.setVisibility(View.GONE);

                            int mePosition = me.getPosition();
                            if (mePosition == 1) {
                                imageCupWinner.setVisibility(View.VISIBLE);
                                position.setVisibility(View.GONE);
                            } else {
                                position.setText((mePosition < 1000) ? String.format(Locale.getDefault(), "%d", me.getPosition()) : ">999");
                                position.setVisibility(View.VISIBLE);
                                imageCupWinner.setVisibility(View.GONE);
                            }

                            // The bar uses the adapter's maximum, and the percent is truncated to
                            // an int, so 42.7 becomes 42. When either value is null, the bar keeps
                            // its previous state.
                            if (statsParam != null && rankingsAdpter.progressBarMax != null && me.getPercent() != null) {
                                progressBar.setVisibility(View.VISIBLE);
                                progressBar.setMax(rankingsAdpter.progressBarMax.intValue());
                                progressBar.setProgress((int) me.getPercent().doubleValue());
                                progressBar.setProgressTintList(ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color()));
                            }

                        } else {
                            // A null me, or a null or zero position, shows the out-of-ranking
                            // label in place of the position, cup and bar.
                            progressBar.setVisibility(View.GONE);
                            imageCupWinner.setVisibility(View.GONE);
                            position.setVisibility(View.GONE);
                            textViewOutOfGroup.setVisibility(View.VISIBLE);
                            textViewOutOfGroup.setText(res.getString(R.string.LAB_OUT_RANKING));
                        }

                        // Only the "time" stat splits the value: each "h " becomes "h" plus a line
                        // break, so "12h 30m" shows on two lines as "12h" and "30m". All other
                        // stats, and the empty stat, use one line. Any exception here is printed,
                        // leaving the header partly filled.
                        if (!statsParam.equals("distance") && !statsParam.isEmpty()) {
                            if (statsParam.equals("drop")) {
                                data.setText(me.getValue());
                                data.setLines(1);
                            } else if (statsParam.equals("time")) {
                                data.setText(me.getValue().replace("h ", "h" + "\n"));
                                data.setLines(2);
                            } else {
                                data.setText(me.getValue());
                                data.setLines(1);
                            }
                        } else {
                            data.setText(me.getValue());
                            data.setLines(1);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                }

                // Avatar choice: for the user's own ranking, a local avatar_<username>.jpg in the
                // photos directory when it exists, else the default icon; for another user, the
                // image URL from the arguments; otherwise the default icon. Every branch crops the
                // image into a circle.
                if (username.equals(CorePreferences.getUsername(context))) {

                    File file = new File(StorageHelper.getSkitudePhotosDirectory(context) + "/avatar_" + CorePreferences.getUsername(context) + ".jpg");
                    if (file.exists()) {
                        // The local avatar skips both Glide caches, so a replaced file with the
                        // same name is read again from disk and not served stale.
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE);

                        // Glide.with(this) ties the load to this fragment's lifecycle.
                        Glide.with(this)
                                .asBitmap()
                                .load(file)
                                .apply(options)
                                .into(new BitmapImageViewTarget(profileImage) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        // The loaded bitmap is wrapped in a circular drawable and
                                        // set on the header's profile image, the same view the
                                        // target was built with.
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        ImageView imageView = meHeader.findViewById(R.id.profile_image);
                                        imageView.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    } else {
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .error(R.drawable.icon_profile);

                        // The default icon is also the error fallback for this load.
                        Glide.with(this)
                                .asBitmap()
                                .load(R.drawable.icon_profile)
                                .apply(options)
                                .into(new BitmapImageViewTarget(profileImage) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        ImageView imageView = meHeader.findViewById(R.id.profile_image);
                                        imageView.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    }
                } else if (!TextUtils.isEmpty(userImageUrl)) {
                    RequestOptions options = new RequestOptions()
                            .centerCrop();

                    // Loads the other user's image from the URL passed in the arguments.
                    Glide.with(this)
                            .asBitmap()
                            .load(userImageUrl)
                            .apply(options)
                            .into(new BitmapImageViewTarget(profileImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    ImageView imageView = meHeader.findViewById(R.id.profile_image);
                                    imageView.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } else {
                    RequestOptions options = new RequestOptions()
                            .centerCrop();

                    // Neither the own avatar nor an image URL applies, so the default icon is
                    // shown.
                    Glide.with(this)
                            .asBitmap()
                            .load(R.drawable.icon_profile)
                            .apply(options)
                            .into(new BitmapImageViewTarget(profileImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    ImageView imageView = meHeader.findViewById(R.id.profile_image);
                                    imageView.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                }
            }
        }
    }

    /**
     * Runs only while the fragment is active; it dismisses the loading dialog, shows the
     * service-unavailable placeholder and empties the list.
     */
    @Override
    public void onError(String msg) {
        if (isFragmentActive()) {
            loadingDialog.dismissDialog();
            TextView emptyPlaceholderError = (TextView) view.findViewById(R.id.placeholder_text);
            if (emptyPlaceholderError != null && isAdded()) {
                emptyPlaceholderError.setText(getString(R.string.MSG_SERVICE_NOT_AVAILABLE));
                view.findViewById(R.id.placeholder).setVisibility(View.VISIBLE);
                rankingsAdpter.clear();
                rankingsAdpter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Implemented by the host so the screen can be rebuilt after the public-profile modal
     * finishes.
     */
    public interface RefreshRankings {
        void needToRefreshRankings();
    }

    /**
     * Each call replaces the button's click listener with one bound to the new list, so the menu
     * always shows the labels from the latest response.
     */
    public void setSpinnerStats(ArrayList<String> listItems) {
        spinnerButtonStats.setOnClickListener(view -> {

            CharSequence[] charSequenceItems = listItems
                    .toArray(new CharSequence[listItems.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setItems(charSequenceItems, (dialog, which) -> {
                spinnerButtonStats.setText(listItems.get(which));

                // Menu index maps to the stat parameter: 0 distance, 1 drop, 2 time, and any other
                // index days, so index 3 sends "days".
                switch (which) {
                    case 0:
                        statsParam = "distance";
                        break;
                    case 1:
                        statsParam = "drop";
                        break;
                    case 2:
                        statsParam = "time";
                        break;
                    default:
                        statsParam = "days";
                }
                // The "stats" tag makes onComplete rebuild only the stat menu.
                rankingsTask("stats");

            }).create().show();
        });
    }

    /**
     * Index 1 is the most recent season because of the reverse in onComplete; with a single
     * entry, index 0 is used. The label text picked here is sent straight back as the season
     * filter, including the translated "all seasons" label.
     */
    public void setSpinnerSeason(ArrayList<String> listItems) {

        // After the first season list, the label is left alone, so rebuilding the menu after a
        // season pick keeps the user's choice shown.
        if (!checkSeason) {
            spinnerButtonSeason.setText(listItems.get(listItems.size() > 1 ? 1 : 0));
            checkSeason = true;
        }

        spinnerButtonSeason.setOnClickListener(view -> {

            CharSequence[] charSequenceItems = listItems
                    .toArray(new CharSequence[listItems.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(charSequenceItems, (dialog, which) -> {
                String selectedText = listItems.get(which);
                spinnerButtonSeason.setText(selectedText);
                seasonParam = listItems.get(which);
                // The "season" tag makes onComplete rebuild only the season menu.
                rankingsTask("season");
            }).create().show();
        });
    }

    /**
     * The community parameter is the picked index as a string: "0" for everyone, "1" for contacts.
     */
    public void setSpinnerComunity(ArrayList<String> listItems) {

        spinnerButtonComunity.setOnClickListener(view -> {

            CharSequence[] charSequenceItems = listItems
                    .toArray(new CharSequence[listItems.size()]);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(charSequenceItems, (dialog, which) -> {
                spinnerButtonComunity.setText(listItems.get(which));
                comunityParam = String.valueOf(which);
                rankingsTask("comunity");
            }).create().show();
        });
    }

    private int getStringResourceByName(String aString) {
        String packageName = activity.getPackageName();
        // getIdentifier returns 0 when no string resource has that name.
        int resId = res.getIdentifier(aString, "string", packageName);
        return resId;
    }

    /**
     * Called by the track type dialog. The "activity" tag matches none of the menu tags in
     * onComplete, so only the list and personal header are refreshed and no filter menu is
     * rebuilt.
     */
    @Override
    public void onValuesSet(ItemTypeRoute route) {
        trackTypeSelected = route.getType();
        spinnerButtontrackType.setText(Utils.getTrackTypeTranslated(trackTypeSelected, res, activity.getPackageName()));
        rankingsTask("activity");
    }
}
