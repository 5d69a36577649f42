/*
 * Shows a user's profile as a fragment. The layout is inflated and wired once, then profile
 * statistics and trophies are fetched on background threads and handed to the UI thread. On the UI
 * thread, keepConfiguringProfile fills in the photo strip, avatar, follower counts, per-activity
 * summary, difficulty pie chart and the follow or block button. Shared fields carry the server
 * object, the chosen activity, its alternatives and the selected tab between these steps. Picking
 * another track type sets currentStat and reruns the build on the cached object. Whether the
 * profile is the user's own, decided in onCreate, chooses between the settings, refresh and
 * avatar-upload path and the follow, block and report path.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.core.app.database.helpers.GeoPhotosHelper;
import com.syrivan.core.domain.model.track.type.TrackType;
import com.syrivan.core.ui.xml.leaderboard.LeaderboardsActivity;
import com.syrivan.core.ui.xml.resort.views.fragments.global.GlobalResortSelectorFragment;
import com.syrivan.core.ui.xml.statistics.StatisticsFragment;
import com.syrivan.core.ui.xml.track.type.TrackTypeCallback;
import com.syrivan.core.ui.xml.track.type.TrackTypeDialog;
import com.syrivan.core.ui.xml.user.connections.dialogs.BlockUserDialog;
import com.syrivan.core.ui.xml.user.connections.dialogs.BlockUserListener;
import com.syrivan.core.ui.xml.user.connections.list.UserConnectionsActivity;
import com.syrivan.core.ui.xml.user.connections.searcher.UserConnectionSearchActivity;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apiskitude.Trophies;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apptimeline.TimelineActivity;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.Connections;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DynamicResources;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.SkitudeHeader;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.charting.components.Description;
import com.syrivan.skitudelibrary.charting.components.Legend;
import com.syrivan.skitudelibrary.charting.data.Entry;
import com.syrivan.skitudelibrary.charting.data.PieData;
import com.syrivan.skitudelibrary.charting.data.PieDataSet;
import com.syrivan.skitudelibrary.charting.data.PieEntry;
import com.syrivan.skitudelibrary.charting.highlight.Highlight;
import com.syrivan.skitudelibrary.charting.listener.OnChartValueSelectedListener;
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter;
import com.syrivan.skitudelibrary.helper.PhotoHelper;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.syrivan.skitudelibrary.likes.LikesListActivity;
import com.syrivan.skitudelibrary.piechart.PieChartFormatter;
import com.syrivan.skitudelibrary.piechart.PieChartItem;
import com.syrivan.skitudelibrary.reportuser.ReportActivity;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.trophies.TrophiesList;
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter;
import com.syrivan.skitudelibrary.userprofile.TrophiesItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.lokalise.sdk.LokaliseResources;
import com.melmenex.v4.models.ProfileResponse;
import com.melmenex.v4.models.ProfileResponseAllOfObject;
import com.melmenex.v4.models.ProfileResponseAllOfObjectLastPhotos;
import com.melmenex.v4.models.ProfileResponseAllOfObjectSummaryActivities;
import com.melmenex.v4.models.ProfileResponseAllOfObjectSummarySlopesStatistics;
import com.melmenex.v4.models.ProfileResponseAllOfObjectSummaryStatistics;
import com.melmenex.v4.models.TrophyListResponse;
import com.melmenex.v4.models.TrophyListResponseAllOfObjectData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements BlockUserListener so BlockUserDialog can report a block back through userBlocked().
 * Implements ViewInterface so ImagePresenter, opened from openProfilePhoto, can call back into
 * this fragment.
 */
public class Profile extends SkitudeFragment implements BlockUserListener, ViewInterface{

    /**
     * Starts true and is recomputed in onCreate from the arguments. It then selects the options
     * menu, the refresh behaviour, the avatar tap action and the bottom button.
     */
    protected boolean isOwnProfile = true;

    /**
     * Filled from the "username" argument. For the own profile it is replaced with the stored
     * name; for another user it is overwritten with the server's name when the fragment is
     * visible. It builds the cached avatar file name and is passed to the photo lookups and the
     * screens opened from here.
     */
    protected String username = "";

    protected Typeface normalFace;
    protected Typeface Boldface;
    protected Button btnSearchFriends;
    protected RelativeLayout btnFirstPhoto;

    protected View view;
    /**
     * User uuid sent to every API call and to every screen opened from here. onCreate falls back
     * to the stored own uuid when the arguments carry none.
     */
    protected String mBundleUuid;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerFeatured;
    protected RecyclerView recyclerFeaturedStatsPremium;
    protected RecyclerView recyclerPhotos;
    protected LinearLayout relativePhotos;
    protected ProfileGalleryAdapter adapterPhotos;
    /**
     * Read only by onCreateOptionsMenu to swap the remove-contact item for unblock. userBlocked()
     * sets it and afterUserUnBlocked() clears it, and both then invalidate the menu so it is
     * rebuilt with the new value.
     */
    protected boolean showUnblockUser = false;
    protected PieChart pieChartView;
    protected RelativeLayout contenidorGrafic;
    protected RelativeLayout relativePremiumDiffulty;
    protected ProgressBar progressbarStats;
    protected TextView textFollowers;
    protected TextView textFollowing;
    protected ViewPager pager;
    protected ViewPager pagerPremiumHighlights;
    protected LinearLayout selectorActDifStats;
    protected TextView textDifficulty;
    protected TextView textActivity;
    protected TextView textStatistics;
    protected TextView textNoPremium;
    protected TextView textNoPremiumHighlights;
    protected TextView textSummaryActivity;
    protected TextView textLoadMore;
    protected TextView textLoadmorePremium;
    protected RelativeLayout rectBluePremiumHighlights;
    protected RelativeLayout rectBluePremium;
    protected TextView numFollowersValue;
    protected TextView numFollowingValue;
    /**
     * Starts from the server's follower total. Follow and unfollow successes then change it by one
     * locally, so the label updates without a refetch.
     */
    protected int numFollowers = 0;
    protected int numFollowing = 0;
    protected ImageView profilePicture;
    /**
     * Name of the activity whose summary, pie chart and type icon are shown. Empty means not
     * chosen yet, and keepConfiguringProfile or addDataPieChart then fills it from the server.
     * Once set it survives reruns, so a type picked in the dialog stays selected.
     */
    protected String currentStat = "";
    /**
     * Rebuilt on each keepConfiguringProfile run. Index 0 is currentStat, followed by the names of
     * the other summary activities. With more than one entry the track-type picker is enabled.
     */
    protected ArrayList<String> categories;
    /**
     * Last profile object from the server, or null before any success. The error and offline paths
     * pass this field back in, so an earlier successful result is reused.
     */
    protected ProfileResponseAllOfObject userStats = null;
    /**
     * Set true when a summary activity matches currentStat. It decides between real summary rows
     * and the dash placeholders, and feeds the first-track prompt on the Activity tab.
     */
    protected boolean hasActivities = false;
    /**
     * 100x100 avatar URL from the server. It is passed to the leaderboards screen and used as
     * photoUrl when no original-size avatar exists.
     */
    protected String imageAvatar = "";
    protected Typeface typefaceStats;
    /**
     * True when the current activity carries premium statistics. showNoActivityAvailable sets it
     * false. The Difficulty and Highlights tabs read it to show the no-statistics panel instead of
     * the pie and highlights.
     */
    protected boolean activityHasSegmentation = true;
    /**
     * Set true only when the placeholder summary is shown. Together with hasActivities and
     * isOwnProfile it decides whether the Activity tab shows the first-track prompt.
     */
    protected boolean apiResponse = false;
    /**
     * Cleared only when the own profile has neither an avatar URL nor a cached avatar file.
     * openProfilePhoto then offers to pick a picture instead of opening the viewer.
     */
    protected boolean hasProfilePic = true;
    /**
     * Holds "Activity", "Difficulty" or "Highlights". configurePremiumTabs matches the first two
     * explicitly, and any other value falls to the Highlights layout.
     */
    protected String tabSelected = "Activity";
    /**
     * Cap on the photo strip. Unsynchronised local photos fill it first, then server photos fill
     * the rest.
     */
    protected Integer maxPhotos = 3;
    /**
     * Grey used for unselected tab backgrounds and for the no-statistics and private or blocked
     * panels.
     */
    protected String activityTabsColor = "#e4e9ea";
    /**
     * Cap on trophy cards taken from the response, not counting the extra total card appended
     * after them.
     */
    protected Integer maxTrophies = 4;

    /**
     * Asks for a refresh of tracks and profile through the event bus only for the own profile, and
     * only while the global refresh flag is set. Any exception from posting is swallowed so the
     * resume still completes.
     */
    public void onResume() {
        setScreenName();
        if(Globalvariables.isRefreshProfile() && isOwnProfile){
            try{
                EventBus.getDefault().post(new EventBusEvents.publicTracksAndProfile(true));
            }catch(Exception ignored){}
        }

        super.onResume();
    }
    @Override
    protected void setScreenName() {

        super.setScreenName();
        if(activity instanceof MainActivity && ((MainActivity)activity).getActiveFragment() instanceof Profile) {
            Utils.sendScreenNameToAnalytics("user_profile", activity, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            mBundleUuid = args.getString("uuid");
            username = args.getString("username", "");
            title = args.getString("title", username);
        }

        // An empty or missing "username" argument, without a uuid, means the own profile. The
        // stored value is then copied in so later lookups, such as avatar files and photos, use the
        // canonical name.
        isOwnProfile = (TextUtils.isEmpty(username) && TextUtils.isEmpty(mBundleUuid)) || username.equals(CorePreferences.getUsername(context));
        if(isOwnProfile){
            username = CorePreferences.getUsername(context);
        }

        // Any missing uuid is replaced by the stored own uuid (default ""), so later API calls and
        // screen launches receive a string rather than null.
        mBundleUuid = TextUtils.isEmpty(mBundleUuid) ? CorePreferences.getUserUuid(context, "") : mBundleUuid;

        // Font loaded once per creation. The summary adapters and the load-more labels reuse it.
        typefaceStats = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(view == null){
            view = inflater.inflate(R.layout.card_profile, container, false);
            progressbarStats = (ProgressBar) view.findViewById(R.id.progressbar_stats);
            // The indeterminate drawable may be null, so the accent tint is applied only when it
            // exists. The spinner stays visible until keepConfiguringProfile or a summary layout
            // listener hides it.
            if(progressbarStats.getIndeterminateDrawable() != null) {
                progressbarStats.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.
                        createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(),
                                BlendModeCompat.SRC_IN));
            }

            progressbarStats.setVisibility(View.VISIBLE);
            configureProfile();
        }

        activity.setTitle(title);
        // When hosted by LikesListActivity, a non-empty title is also set on its support action
        // bar, in addition to activity.setTitle.
        if(!TextUtils.isEmpty(title) && getActivity() instanceof LikesListActivity) {
            ((LikesListActivity) getActivity()).getSupportActionBar().setTitle(title);
        }

        return view;
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so items from an earlier inflation or another fragment do not
        // pile up before this fragment's own menu is inflated.
        menu.clear();

        if(isOwnProfile) {
            // Own profile: item 0 of the profile menu gets a seasonal icon. A downloaded icon file
            // is used when it exists; otherwise the bundled summer or winter drawable is chosen
            // from the season preference.
            inflater.inflate(R.menu.profile, menu);
            File image = new DynamicResources(activity).getImageAccordingToSeason("icon_navigationbar_user_configuration");
            if(image != null && image.exists()) {
                menu.getItem(0).setIcon(new BitmapDrawable(res, BitmapFactory.decodeFile(image.getAbsolutePath())));
            } else {
                menu.getItem(0).setIcon(CorePreferences.isSummer(activity) ? R.drawable.icon_navigationbar_user_configuration_summer : R.drawable.icon_navigationbar_user_configuration);
            }

        } else {
            // Another user's profile: the friend options menu, with the summer icon for item 0 in
            // summer. When showUnblockUser is set, unblock is shown and remove-contact hidden, and
            // each item is null-checked before use.
            inflater.inflate(R.menu.friend_options, menu);
            if(CorePreferences.isSummer(context)) {
                menu.getItem(0).setIcon(R.drawable.icon_navigationbar_more_summer);
            }
            if(showUnblockUser) {
                MenuItem unblockItem = menu.findItem(R.id.unblock_user);
                if (unblockItem != null) unblockItem.setVisible(true);
                MenuItem removeContactItem = menu.findItem(R.id.remove_contact);
                if (removeContactItem != null) removeContactItem.setVisible(false);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Maps menu ids to actions. remove_contact opens the block dialog through blockContact,
     * unblock_user asks for confirmation, and user_config pushes the settings filter fragment onto
     * the back stack. report_user starts ReportActivity with this uuid and the profile flag. Any
     * other id goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.remove_contact) {
            blockContact();
            return true;
        } else if(item.getItemId() == R.id.unblock_user){
            showUnblockUserDialog();
            return true;
        } else if(item.getItemId() == R.id.user_config){
            mainFM.beginTransaction().replace(R.id.main_container, ProfileSettingsFilter.newInstance(activity),
                    "fragmentProfileSettingsFilter").addToBackStack(null).commit();
            return true;
        }
        else if(item.getItemId() == R.id.report_user){
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("uuidReport", mBundleUuid);
            intent.putExtra("isProfile", true);
            intent.putExtra("screenName", "user_profile_report");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new IntentUtils(context).startExplicitIntent(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wires the static parts of the layout: tint, fonts, section buttons and the two pager pages.
     * It then starts the data fetches, or builds at once when offline. It runs from onCreateView
     * on first inflation and again from the pull-to-refresh listener; each run finds the views
     * again and starts fresh fetch threads.
     */
    protected void configureProfile() {
        normalFace = Typeface.createFromAsset(activity.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf");
        Boldface = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Bold.ttf");

        ImageView imageActivity = (ImageView) view.findViewById(R.id.image_menu_action);
        ImageView imageStats = (ImageView) view.findViewById(R.id.image_menu_stats);
        ImageView imageFav = (ImageView) view.findViewById(R.id.image_menu_favorites);
        ImageView imageTrophy = (ImageView) view.findViewById(R.id.image_menu_leaders);

        imageActivity.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        imageStats.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        imageFav.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
        imageTrophy.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);

        pager = (ViewPager) view.findViewById(R.id.pager);
        pagerPremiumHighlights = (ViewPager) view.findViewById(R.id.pagerPremiumHighlights);
        pieChartView = (PieChart) view.findViewById(R.id.pieChart);
        selectorActDifStats = (LinearLayout) view.findViewById(R.id.selectorActDifStats);

        profilePicture = (ImageView) view.findViewById(R.id.profile_picture);

        RelativeLayout relativeActivity = (RelativeLayout) view.findViewById(R.id.activity_button);
        // The four section buttons open the activity list, statistics, leaderboards and
        // favourites. Leaderboards needs a connection and shows a toast otherwise.
        relativeActivity.setOnClickListener(view -> openActivity());

        RelativeLayout relativeStats = (RelativeLayout) view.findViewById(R.id.stats_button);
        relativeStats.setOnClickListener(view -> openStatistics());

        RelativeLayout relativeFavs = (RelativeLayout) view.findViewById(R.id.rankings_button);
        relativeFavs.setOnClickListener(view -> {
            if(Utils.isInternetActive(activity)) {
                LeaderboardsActivity.Companion.open(activity, "", username, mBundleUuid,
                        "", !imageAvatar.isEmpty() ? imageAvatar : "", false);
            }
            else{
                Toast.makeText(activity, activity.getString(R.string.ERR_NO_INTERNET), Toast.LENGTH_LONG).show();
            }
        });

        RelativeLayout relativeTrophies = (RelativeLayout) view.findViewById(R.id.favs_button);
        // Favourites replaces the main container with a resort selector filtered to favourites and
        // hides the tabs. The button is visible only on the own profile when the app_type string
        // is "Skitude".
        relativeTrophies.setOnClickListener(view -> {
            Globalvariables.setShowTabs(false);
            GlobalResortSelectorFragment fragment = new GlobalResortSelectorFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("favouritesFilter", true);
            fragment.setArguments(bundle);
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.main_container, fragment, "fragmentPickerFavs");
            ft.addToBackStack(null);
            ft.commit();

        });

        // Secondary text colour: the navigation-bar text colour passed through addTransperency
        // with 70. It is shared by the follower labels and the separator, and recomputed the same
        // way in keepConfiguringProfile.
        int colorText = Color.parseColor(AppColors.getInstance(activity).
                addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 70));
        textFollowers = (TextView) view.findViewById(R.id.textFollowers);
        textFollowing = (TextView) view.findViewById(R.id.textFollowing);
        RelativeLayout separator = (RelativeLayout) view.findViewById(R.id.separator);

        textFollowers.setTextColor(colorText);
        textFollowing.setTextColor(colorText);
        separator.setBackgroundColor(colorText);

        relativeTrophies.setVisibility(isOwnProfile && activity.getString(R.string.app_type).equals("Skitude") ?
                View.VISIBLE : View.GONE);

        TextView textActivitat = (TextView) view.findViewById(R.id.title_activitat);
        TextView textStats = (TextView) view.findViewById(R.id.title_menu_stats);
        TextView textFavs = (TextView) view.findViewById(R.id.title_menu_leaders);
        TextView textTrophies = (TextView) view.findViewById(R.id.title_menu_favorites);

        textActivitat.setTypeface(normalFace);
        textStats.setTypeface(normalFace);
        textFavs.setTypeface(normalFace);
        textTrophies.setTypeface(normalFace);

        rectBluePremium = (RelativeLayout) view.findViewById(R.id.rectBluePremium);
        rectBluePremium.setBackgroundColor(Color.parseColor(AppColors.getInstance(activity).addTransperency
                (AppColors.getInstance(activity).getButton_normal_string(), 50)));
        Utils.setFontToView(activity,view,"fonts/Ubuntu-Regular.ttf");

        textSummaryActivity = (TextView) view.findViewById(R.id.text_summary_activity);
        textNoPremium = (TextView) view.findViewById(R.id.textNoPremium);
        textActivity = (TextView) view.findViewById(R.id.text_activity);
        textDifficulty = (TextView) view.findViewById(R.id.text_difficulty);
        textStatistics = (TextView) view.findViewById(R.id.text_statistics);

        TextView textPhotos = (TextView) view.findViewById(R.id.title_photos);

        textSummaryActivity.setTypeface(Boldface);
        textPhotos.setTypeface(Boldface);

        RelativeLayout background_gradient = (RelativeLayout) view.findViewById(R.id.background_gradient);
        background_gradient.setBackgroundColor(AppColors.getInstance(activity).getPrimary_color());

        // First pager page, inflated detached from the hierarchy. It holds the activity summary
        // recycler and its load-more label, and this page's own premium overlay rectangle is
        // hidden.
        FrameLayout layoutRecycler = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.recycler_view_summary_premium, null, false);
        recyclerFeatured = layoutRecycler.findViewById(R.id.my_recycler_view);
        RelativeLayout positionRectPremium = layoutRecycler.findViewById(R.id.rectBluePremium);
        positionRectPremium.setVisibility(View.GONE);
        progressbarStats.setVisibility(View.VISIBLE);

        textLoadMore = (TextView) layoutRecycler.findViewById(R.id.textLoadMore);
        textLoadMore.setVisibility(View.GONE);
        textLoadMore.setTypeface(typefaceStats);
        textLoadMore.setTextColor(AppColors.getInstance(activity).getAccent_color());
        // Load-more stays hidden here. keepConfiguringProfile shows it, and hides it again when
        // the summary has no activities.
        textLoadMore.setOnClickListener(view -> openStatistics());

        // Each of the two pagers gets its own single-page adapter. The page views are added at
        // index 0 and then notifyDataSetChanged is called, so the pager creates the page from the
        // adapter's list.
        MyPagerAdapterTimeline adapterHighlights = new MyPagerAdapterTimeline();
        pager.setAdapter(adapterHighlights);
        pager.measure(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.WRAP_CONTENT);

        MyPagerAdapterTimeline adapterStatsPremium = new MyPagerAdapterTimeline();
        pagerPremiumHighlights.setAdapter(adapterStatsPremium);

        // Second page for premium highlights. Its overlay rectangle gets the half-transparent
        // button colour, and its label is used by setFeaturedStats when no segmented statistics
        // exist.
        FrameLayout layout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.recycler_view_summary_premium, null, false);
        recyclerFeaturedStatsPremium = layout.findViewById(R.id.my_recycler_view);
        rectBluePremiumHighlights = (RelativeLayout) layout.findViewById(R.id.rectBluePremium);
        rectBluePremiumHighlights.setBackgroundColor(Color.parseColor(AppColors.getInstance(activity).addTransperency
                (AppColors.getInstance(activity).getButton_normal_string(), 50)));
        textNoPremiumHighlights = (TextView) layout.findViewById(R.id.textPremium);
        Typeface tf = Typeface.createFromAsset(activity.getResources().getAssets(),"fonts/Ubuntu-Regular.ttf");
        textNoPremiumHighlights.setTypeface(tf);
        textLoadmorePremium = (TextView) layout.findViewById(R.id.textLoadMore);
        textLoadmorePremium.setTypeface(typefaceStats);

        adapterHighlights.addView(layoutRecycler, 0);
        adapterHighlights.notifyDataSetChanged();

        adapterStatsPremium.addView(layout, 0);
        adapterStatsPremium.notifyDataSetChanged();

        btnSearchFriends = (Button) view.findViewById(R.id.btnSearchFriends);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerPhotos =  (RecyclerView) view.findViewById(R.id.recycler_photos);
        relativePhotos = (LinearLayout) view.findViewById(R.id.relative_photos);
        numFollowingValue = (TextView) view.findViewById(R.id.numFollowing);
        numFollowersValue = (TextView) view.findViewById(R.id.numFollowers);
        textFollowing = (TextView) view.findViewById(R.id.textFollowing);
        textFollowers = (TextView) view.findViewById(R.id.textFollowers);

        contenidorGrafic = (RelativeLayout) view.findViewById(R.id.contenidor_grafic);
        relativePremiumDiffulty = (RelativeLayout) view.findViewById(R.id.relativePremiumDiffulty);

        // Pull-to-refresh exists only on the own profile. Online, it sets the app-db refresh flag
        // and starts a full database download. Offline, it stops the spinner and shows a toast.
        // Either way configureProfile reruns, which refetches when online or rebuilds from the
        // cached userStats.
        if(isOwnProfile) {
            btnSearchFriends.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setOnRefreshListener(() -> {

                if(Utils.isInternetActive(getActivity())) {
                    Globalvariables.setRefreshAppdb(true);
                    SkitudeApplication.downloadAllDb(activity, null);

                }else {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    Toast.makeText(getActivity(), R.string.ERR_NO_INTERNET, Toast.LENGTH_LONG).show();
                }
                configureProfile();
            });
        }else{
            // Other users' profiles cannot be pulled to refresh.
            swipeRefreshLayout.setEnabled(false);
        }
        // Statistics and trophies are fetched on two separate threads, so they can finish in
        // either order. Both results touch views only through runOnUiThread.
        if(Utils.isInternetActive(getActivity())) {
            new Thread(
                    () -> ApiProfile.getProfileStatistics(activity, mBundleUuid, new ApiProfile.ProfileResponseListener() {
                        @Override
                        public void onComplete(ProfileResponse response) {
                            // The successful response is stored in preferences before the UI build
                            // is posted to the main thread.
                            CorePreferences.setResponseProfile(context, response);
                            activity.runOnUiThread(() -> keepConfiguringProfile(response.getObject()));

                        }
                        @Override
                        public void onError(String message) {
                            // On error the current userStats, null on a first load, is passed
                            // through. The screen still finishes building, with placeholders or
                            // the earlier result.
                            activity.runOnUiThread(() -> keepConfiguringProfile(userStats));
                        }
                    })
            ).start();

            new Thread(
                    () -> Trophies.getUserTrophies(activity, mBundleUuid, "1", "30", new Trophies.OnGetUserTrophies() {
                        @Override
                        public void onComplete(TrophyListResponse response) { activity.runOnUiThread(() -> configureTrophiesSection(response)); }
                        @Override
                        public void onError(String message) {}
                    })
            ).start();
        }
        else{
            // Offline, the build runs at once on the calling thread with whatever userStats holds,
            // usually null on a first load.
            keepConfiguringProfile(userStats);
        }

    }

    /**
     * Normally opens TimelineActivity filtered to the user's own tracks. When
     * Utils.isRunningTest() is true, it instead pushes a Timeline fragment with equivalent
     * arguments into the main container and logs the "track_list" screen itself.
     */
    protected void openActivity() {

        if(!Utils.isRunningTest()){
            TimelineActivity.Companion.open(activity, mBundleUuid, username, activity.getString(R.string.LAB_ACTIVITY),
                    true, true, false, "tracks", "own");
        } else {
            Utils.sendScreenNameToAnalytics("track_list", activity, null);
            Timeline timeline = new Timeline();
            Bundle bundle = new Bundle();
            bundle.putString("username",username);
            bundle.putString("uuid",mBundleUuid);
            bundle.putString("type", "own");
            bundle.putBoolean("fromProfile", true);
            bundle.putString("title", activity.getString(R.string.LAB_ACTIVITY));
            bundle.putBoolean("filterActive", true);
            bundle.putString("filter", "tracks");
            timeline.setArguments(bundle);
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.main_container, timeline, "fragmentTimelineProfile");
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Opens statistics for this uuid on the activity currently shown, passing currentStat, and
     * hides the global tabs while it is on the back stack.
     */
    protected void openStatistics() {
        Globalvariables.setShowTabs(false);
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid",mBundleUuid);
        bundle.putString("currentStat", currentStat);
        fragment.setArguments(bundle);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_container, fragment, "StatisticsFragment");
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Turns the trophy response into cards: up to maxTrophies entries followed by one total card.
     * For example, 10 trophies with maxTrophies 4 give 4 cards plus the total, 5 items. A null
     * response or an empty data list leaves the section untouched.
     */
    private void configureTrophiesSection(TrophyListResponse response) {

        ArrayList<TrophiesItem> trophiesItems = new ArrayList<>();
        if(response != null) {
            List<TrophyListResponseAllOfObjectData> dataList = response.getObject().getData();
            if(dataList != null && dataList.size() > 0) {

                // Stops when maxTrophies cards are collected or the data runs out, whichever comes
                // first.
                for(int i = 0; trophiesItems.size() < maxTrophies && i < dataList.size(); i++) {
                    TrophiesItem trophiesItem = new TrophiesItem();
                    trophiesItem.setUuid(dataList.get(i).getUuid());
                    trophiesItem.setTitle_key(dataList.get(i).getTitleKey());
                    trophiesItem.setDescription_key(dataList.get(i).getDescriptionKey());

                    // Image URLs and the achievement time are copied only when present, so the
                    // item keeps its own defaults for unachieved or image-less trophies.
                    if(!TextUtils.isEmpty(dataList.get(i).getAchievedImageUrl()))
                        trophiesItem.setAchieved_image_url(dataList.get(i).getAchievedImageUrl());

                    if(!TextUtils.isEmpty(dataList.get(i).getNotAchievedImageUrl()))
                        trophiesItem.setNot_achieved_image_url(dataList.get(i).getNotAchievedImageUrl());

                    if(dataList.get(i).getAchievedTimestamp() != null)
                        trophiesItem.setAchieved_timestamp(dataList.get(i).getAchievedTimestamp().intValue());

                    trophiesItems.add(trophiesItem);
                }
            }
            // The total card is flagged with setTotal(true) and carries the overall and achieved
            // counts. It is added only after at least one real trophy.
            if(trophiesItems.size() > 0) {
                TrophiesItem trophiesItem = new TrophiesItem();
                trophiesItem.setTotal(true);
                trophiesItem.setTotalTrophies(response.getObject().getTotal().intValue());
                trophiesItem.setAchieved(response.getObject().getAchieved().intValue());
                trophiesItems.add(trophiesItem);

                RecyclerView recyclerViewTrophies = view.findViewById(R.id.recycler_trophies);
                recyclerViewTrophies.setVisibility(View.VISIBLE);
                LinearLayoutManager llm = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false);
                ProfileTrophiesAdapter profileTrophiesAdapter = new ProfileTrophiesAdapter(activity, trophiesItems, username, mBundleUuid);
                recyclerViewTrophies.setLayoutManager(llm);
                recyclerViewTrophies.setAdapter(profileTrophiesAdapter);

                // Tapping any position, the total card included, opens the full trophy list for
                // this user.
                ItemClickSupport.addTo(recyclerViewTrophies).setOnItemClickListener((recyclerView, position, v) -> {
                    TrophiesList.Companion.open(activity, mBundleUuid);
                });
            }
        }
    }

    /**
     * Central build step, always run on the UI thread. The callers are the fetch callbacks, the
     * offline path and the track-type picker. It stores the stats, rebuilds tabs and pie, loads
     * photos, and resolves the avatar URL. It then gates private or blocked profiles before
     * filling in followers, the summary for currentStat, the type picker, the header, the avatar
     * and the bottom button. Every path ends in setProfileFinished.
     */
    public void keepConfiguringProfile(ProfileResponseAllOfObject userstats) {

        userStats = userstats;
        // Only for another user's profile, and only while the fragment is visible, the server's
        // username replaces the argument value in both the title and the username field.
        if(!isOwnProfile && isVisible()){
            if(userStats != null) {
                setTitle(userStats.getUsername());
                username =  userStats.getUsername();
            }
        }

        // Runs before the gallery so the pie chart and tabs reflect the new userStats. On a first
        // load, addDataPieChart may fill an empty currentStat with the main activity, or "ski"
        // when the summary is missing.
        configurePremium();

        LinearLayoutManager mLayoutManagerPhotos = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL,false);
        // A new gallery adapter is created on each run, capped at maxPhotos, and filled
        // asynchronously below.
        ProfileGalleryAdapter profileGalleryAdapter = new ProfileGalleryAdapter(activity,username,mBundleUuid, maxPhotos, typefaceStats);
        recyclerPhotos.setLayoutManager(mLayoutManagerPhotos);
        recyclerPhotos.setAdapter(profileGalleryAdapter);

        TextView firstPhotoText = (TextView) view.findViewById(R.id.textFirstPhoto);
        btnFirstPhoto = (RelativeLayout) view.findViewById(R.id.btnFirstPhoto);
        ImageView imageCamera = (ImageView) view.findViewById(R.id.imageCameraFirstPhoto);

        firstPhotoText.setTypeface(normalFace);
        firstPhotoText.setTextColor(AppColors.getInstance(activity).getAccent_color());
        // The first-photo button is shown and styled here with a 70px corner radius and a 2px
        // accent stroke. The photo callback hides it again when any photo exists.
        btnFirstPhoto.setVisibility(View.VISIBLE);
        GradientDrawable shape =  new GradientDrawable();
        shape.setColor(Color.TRANSPARENT);
        shape.setCornerRadius(70);
        shape.setStroke(2, AppColors.getInstance(activity).getAccent_color());
        btnFirstPhoto.setBackground(shape);
        imageCamera.setColorFilter(AppColors.getInstance(activity).getAccent_color());

        progressbarStats.setVisibility(View.GONE);

        // Ends any pull-to-refresh spinner, since a rebuild is the last step of a refresh.
        if(swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        textLoadMore.setVisibility(View.VISIBLE);
        btnSearchFriends.setVisibility(View.VISIBLE);

        if(userStats != null && userStats.getAvatar()!=null)
            imageAvatar = userStats.getAvatar().get100x100();

        // The photo callback first takes up to maxPhotos unsynchronised local photos, then fills
        // the remaining slots from the server's last photos. For example, with maxPhotos 3, one
        // local photo and five server photos give 1 + 2 = 3 items. Adapter and visibility changes
        // are posted to the UI thread.
        GeoPhotosHelper.INSTANCE.getNonSynchronisedPhotos(activity, username,nonSynchProfilePhotos -> {
                profileGalleryAdapter.clear();
                ArrayList<TimelineItem> photosItems = new ArrayList<>();
                if(nonSynchProfilePhotos != null && nonSynchProfilePhotos.size() > 0) {
                    for(int i = 0; photosItems.size() < maxPhotos && i < nonSynchProfilePhotos.size(); i++) {
                        photosItems.add(nonSynchProfilePhotos.get(i));
                    }
                }
                if(userStats != null) {
                    List<ProfileResponseAllOfObjectLastPhotos> photoList = userStats.getLastPhotos();
                    if(photoList!= null && photoList.size() > 0) {

                        // Server photos are skipped entirely when local photos already fill the
                        // strip.
                        if(photosItems.size() < maxPhotos) {
                            for(int i = 0; photosItems.size() < maxPhotos && i < photoList.size(); i++) {

                                TimelineItem timelineItem = new TimelineItem();

                                timelineItem.setUuid(photoList.get(i).getUuid());
                                timelineItem.setActivityThumbnail(photoList.get(i).getThumbnailUrl());
                                timelineItem.setUserName(username);

                                // Location and resort are optional in the response, so each part
                                // is copied only when non-null. The item otherwise keeps its
                                // defaults.
                                if(photoList.get(i).getLocation() != null) {
                                    if(photoList.get(i).getLocation().getLat() != null) {
                                        timelineItem.setLat((photoList.get(i).getLocation().getLat()).doubleValue());
                                    }
                                    if(photoList.get(i).getLocation().getLon() != null) {
                                        timelineItem.setLon((photoList.get(i).getLocation().getLon()).doubleValue());
                                    }
                                }
                                timelineItem.setTimestamp(photoList.get(i).getTimestamp());
                                timelineItem.setDate(photoList.get(i).getDate());
                                timelineItem.setCity(photoList.get(i).getCity());

                                if(photoList.get(i).getResort() != null) {
                                    if(photoList.get(i).getResort().getName() != null) {
                                        timelineItem.setResortName(photoList.get(i).getResort().getName());
                                    }
                                    if(photoList.get(i).getResort().getUuid() != null) {
                                        timelineItem.setResort_uuid(photoList.get(i).getResort().getUuid());
                                    }
                                }

                                // Server photos are marked non-local with type "photo", which lets
                                // the gallery tell them from the local entries added above.
                                timelineItem.setIsLocal(false);
                                timelineItem.setType("photo");
                                photosItems.add(timelineItem);
                            }
                        }
                    }
                }
                activity.runOnUiThread(() -> {
                    profileGalleryAdapter.addItems(photosItems);
                    // The server's total photo count is handed to the adapter alongside the items,
                    // which hold at most maxPhotos.
                    if(userStats != null && userStats.getTotalPhotos() != null) {
                        profileGalleryAdapter.setNumTotatPhotos(userStats.getTotalPhotos());
                    }
                    profileGalleryAdapter.notifyDataSetChanged();
                    // With no items the strip is hidden. On the own profile the section stays
                    // visible with a first-photo button. That button requires location to be
                    // enabled, showing the GPS dialog otherwise, and then asks for storage
                    // permission. Another user's empty strip just stays hidden.
                    Boolean header = profileGalleryAdapter.getItemCount() > 0;
                    recyclerPhotos.setVisibility(header ? View.VISIBLE : View.GONE);
                    if(!header) {
                        if(isOwnProfile) {
                            relativePhotos.setVisibility(View.VISIBLE);
                            btnFirstPhoto.setOnClickListener(view -> {
                                if(!Connections.isLocationEnabled(getActivity())) {
                                    showGpsDialog();
                                } else {
                                    try {
                                        ((SkitudeActivity)activity).askStoragePermission(3, activity, true, "");
                                    } catch(ActivityNotFoundException e) {
                                        e.printStackTrace();
                                        Toast.makeText(activity, R.string.rss_not_available,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    } else {
                        relativePhotos.setVisibility(View.VISIBLE);
                        btnFirstPhoto.setVisibility(View.GONE);
                    }
                });
                // The callback's declared return type is satisfied with null; the work is done
                // through side effects.
                return null;
        });

        // Prefers the original-size avatar and falls back to the 100x100 URL. When neither exists,
        // the result is "".
        String photoUrl;
        if(userStats != null && userStats.getAvatar() != null && !TextUtils.isEmpty(userStats.getAvatar().getOriginal())) {
            photoUrl = userStats.getAvatar().getOriginal();
        } else {
            photoUrl = imageAvatar;
        }

        // Publishes the avatar URL globally whenever this profile's username matches the stored
        // one, which holds for the own profile.
        if(username.equals(CorePreferences.getUsername(activity))) {
            Globalvariables.setUserAvatarUrl(photoUrl);
        }

        // A private or blocked profile swaps in the restricted layout and returns early. Follower
        // counts, the summary, the avatar loading and the bottom button are then skipped.
        if(privateProfileOrBlocked(userStats,photoUrl)){
            setProfileFinished();
            return;
        }

        // Follower counts are filled only when both totals are non-null. If parsing fails, the
        // exception is printed and numFollowers keeps its previous value.
        if(userStats != null && userStats.getTotalFollowers() != null && userStats.getTotalFollowing()!= null) {

            try {
                numFollowers = Integer.parseInt(userStats.getTotalFollowers().toString());
            } catch (Exception e) {

                e.printStackTrace();
            }
            numFollowingValue.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());
            numFollowersValue.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());
            setBackgroundSearchButton();

            int colorText = Color.parseColor(AppColors.getInstance(activity).
                    addTransperency(AppColors.getInstance(activity).getNavigationbar_text_color_string(), 70));
            textFollowing.setTextColor(colorText);
            textFollowers.setTextColor(colorText);

            // Zero is shown as "-", and any other count is formatted with the default locale. For
            // example, 12 shows as "12".
            numFollowersValue.setText(userStats.getTotalFollowers() == 0 ? "-" :
                    String.format(Locale.getDefault(),"%d", userStats.getTotalFollowers()));

                RelativeLayout relativeFollowers = (RelativeLayout) view.findViewById(R.id.relFollowers);
                relativeFollowers.setOnClickListener(view -> {
                    Globalvariables.setShowTabs(false);
                    UserConnectionsActivity.Companion.open(context, "followers", mBundleUuid, isOwnProfile);
                });

                numFollowingValue.setText(userStats.getTotalFollowing() == 0 ? "-" :
                        String.format(Locale.getDefault(),"%d", userStats.getTotalFollowing()));

                // Both the following number and its container open the following list. Only the
                // container tap also logs the "contact_list_following" screen.
                numFollowingValue.setOnClickListener(view -> {
                    Globalvariables.setShowTabs(false);
                    UserConnectionsActivity.Companion.open(context, "following", mBundleUuid, isOwnProfile);
                });

                RelativeLayout relativeFollowing = (RelativeLayout) view.findViewById(R.id.relFollowing);
                relativeFollowing.setOnClickListener(view -> {
                    Globalvariables.setShowTabs(false);
                    Utils.sendScreenNameToAnalytics("contact_list_following", activity, null);
                    UserConnectionsActivity.Companion.open(context, "following", mBundleUuid, isOwnProfile);
                });
        }

        // Missing block status counts as 0. Status 1 selects the blocked button state below, and
        // status 2 was already handled by privateProfileOrBlocked.
        int blockStatus = (userStats != null && userStats.getBlockStatus() != null) ? userStats.getBlockStatus() : 0;

        categories = new ArrayList<>();

        // Any exception in the summary, picker, header, avatar or button setup is printed. The
        // method still reaches setProfileFinished.
        try {

            if(userStats != null) {
                // currentStat is chosen only when still empty: the server's main activity, else
                // "ski" in winter and "walking" otherwise. A value set by the picker is kept.
                if(TextUtils.isEmpty(currentStat)) {
                    currentStat = userStats.getSummary() != null && userStats.getSummary().getMainActivity() != null ?
                            userStats.getSummary().getMainActivity() : CorePreferences.isWinter(activity) ? "ski" : "walking";
                }
                categories.add(currentStat);

                if(userStats != null && userStats.getSummary() != null && userStats.getSummary().getActivities() != null) {
                    pager.setVisibility(View.VISIBLE);
                    textSummaryActivity.setVisibility(View.VISIBLE);
                    ArrayList<SummaryItem> summaryFeatured = new ArrayList<>();
                    // An empty activity list hides load-more and leaves hasActivities unchanged,
                    // so the placeholder block below runs unless an earlier run set it.
                    if(userStats.getSummary().getActivities().size() == 0){
                        textLoadMore.setVisibility(View.GONE);
                    }else {
                        LokaliseResources resources = new LokaliseResources(activity);
                        for(int i = 0; i < userStats.getSummary().getActivities().size(); i++){

                            ProfileResponseAllOfObjectSummaryActivities activityToLoad = userStats.getSummary().getActivities().get(i);
                            if(activityToLoad != null){

                                // For the matching activity, each statistic with a value becomes a
                                // row. Its label is looked up by resource name through
                                // LokaliseResources, and an unknown name gives an empty label
                                // rather than an exception. Rows keep the server order for
                                // sorting.
                                if(activityToLoad.getName() != null && activityToLoad.getName().equals(currentStat)) {
                                    hasActivities = true;
                                    for (ProfileResponseAllOfObjectSummaryStatistics statistic : activityToLoad.getStatistics()) {
                                        if (statistic.getValue() != null) {
                                            String key = "";
                                            try {
                                                key = resources.getString(Utils.getStringIdByName(statistic.getKey(), activity));
                                            } catch ( Resources.NotFoundException e) {}
                                            summaryFeatured.add(new SummaryItem(key,
                                                    statistic.getValue(), 0, statistic.getOrder()));
                                        }
                                    }

                                    int height = summaryFeatured.size() >= 4 ? 244 : 214;
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT,
                                            UnitConverter.dpToPx(height, activity.getResources()));

                                    // Rows are sorted by their order field before the adapter is
                                    // created.
                                    Collections.sort(summaryFeatured,SummaryItem.SummaryItemSort.ORDER);
                                    LinearLayoutManager llm = new LinearLayoutManager(activity);
                                    recyclerFeatured.setLayoutManager(llm);
                                    SummaryAdapterProfile summaryAdapterProfile = new SummaryAdapterProfile(activity, summaryFeatured, typefaceStats);
                                    recyclerFeatured.setAdapter(summaryAdapterProfile);
                                    // The spinner is hidden after the recycler's first layout
                                    // pass. The listener removes itself, so it fires once per
                                    // registration.
                                    ViewTreeObserver viewTreeObserver = recyclerFeatured.getViewTreeObserver();
                                    if(viewTreeObserver.isAlive()) {
                                        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                progressbarStats.setVisibility(View.GONE);
                                                recyclerFeatured.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                            }
                                        });
                                    }
                                }else{
                                    // Every non-matching activity name is collected so the type
                                    // picker can offer it.
                                    categories.add(activityToLoad.getName());
                                }
                            }
                        }
                    }

                    // No matching activity produces three "-" rows for distance, time and descent,
                    // and sets apiResponse for the Activity-tab prompt. Only the own profile also
                    // gets the first-track button, which opens the tracker.
                    if(!hasActivities) {
                        RelativeLayout relativeWithoutActivity = (RelativeLayout) view.findViewById(R.id.rel_first_track);
                        if(isOwnProfile) {
                            GradientDrawable shapeFirstTrack =  new GradientDrawable();
                            shapeFirstTrack.setColor(AppColors.getInstance(activity).getButton_normal());
                            shapeFirstTrack.setCornerRadius(70);
                            shapeFirstTrack.setStroke(2, AppColors.getInstance(activity).getButton_normal());
                            Button buttonTackYourFirstTrack = (Button) view.findViewById(R.id.button_first_track);
                            buttonTackYourFirstTrack.setBackground(shapeFirstTrack);
                            relativeWithoutActivity.setVisibility(View.VISIBLE);
                            buttonTackYourFirstTrack.setOnClickListener(view -> {
                                Tracker.Companion.open(activity);
                            });
                        } else {
                            relativeWithoutActivity.setVisibility(View.GONE);
                        }
                        apiResponse = true;
                        textSummaryActivity.setVisibility(View.VISIBLE);
                        summaryFeatured.add(new SummaryItem(activity.getString(R.string.LAB_TRACK_STATISTICS_DISTANCE), "-"));
                        summaryFeatured.add(new SummaryItem(activity.getString(R.string.LAB_TRACK_STATISTICS_TIME), "-"));
                        summaryFeatured.add(new SummaryItem(activity.getString(R.string.LAB_PROFILE_LINEAR_DESCEND), "-"));

                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT,
                                UnitConverter.dpToPx(170, activity.getResources()));

                        // The spinner is shown again and hidden by the one-shot layout listener
                        // below once the placeholder rows are laid out.
                        progressbarStats.setVisibility(View.VISIBLE);

                        LinearLayoutManager llm = new LinearLayoutManager(activity);
                        recyclerFeatured.setLayoutManager(llm);
                        SummaryAdapterProfile summaryAdapterProfile = new SummaryAdapterProfile(activity, summaryFeatured, typefaceStats);
                        recyclerFeatured.setAdapter(summaryAdapterProfile);

                        recyclerFeatured.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        progressbarStats.setVisibility(View.GONE);
                                        recyclerFeatured.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                }
                        );
                    }
                }

                // Track-type box: a 6px-radius grey outline and an accent-tinted icon for
                // currentStat. The picker dialog is wired only when categories holds more than one
                // name. It receives the list and the current name, and reports back through
                // TrackTypeCallbackImplementation.
                GradientDrawable shape2 =  new GradientDrawable();
                shape2.setColor(Color.TRANSPARENT);
                shape2.setCornerRadius(6);
                shape2.setStroke(3, Color.parseColor("#c9c9c9"));
                RelativeLayout relative = (RelativeLayout) view.findViewById(R.id.relativeTypeTrack);
                ImageView imageTypeTrack = (ImageView) view.findViewById(R.id.imageTypeTrack);
                relative.setBackground(shape2);
                imageTypeTrack.setColorFilter(AppColors.getInstance(activity).getAccent_color(), PorterDuff.Mode.SRC_IN);
                if(currentStat != null && !currentStat.isEmpty()) {
                    int activityTypeIcon = Utils.getTrackTypeIcon(currentStat, activity.getResources(), activity.getPackageName());
                    imageTypeTrack.setImageResource(activityTypeIcon);
                    if(categories.size() > 1) {
                        imageTypeTrack.setOnClickListener(view -> {

                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("trackTypesList", categories);
                            bundle.putString("currentActivity", currentStat);

                            TrackTypeCallbackImplementation listener = new TrackTypeCallbackImplementation();
                            TrackTypeDialog trackTypeDialog = new TrackTypeDialog(listener);
                            trackTypeDialog.setArguments(bundle);
                            trackTypeDialog.show(activity.getSupportFragmentManager(), "trackTypesDialogFragment");
                        });
                    }
                }

                RelativeLayout skitudeMarkerContainer = (RelativeLayout) view.findViewById(R.id.bar_skitude);
                TextView textSkitude = (TextView) skitudeMarkerContainer.findViewById(R.id.subbar_skitude_text);
                // When the powered-by header is shown and its text contains "Skitude", the text is
                // bolded from the first occurrence to the end. For example, "Powered by Skitude"
                // bolds just "Skitude".
                if(SkitudeHeader.hasToBeShown(context)) {
                    skitudeMarkerContainer.setVisibility(View.VISIBLE);
                    if(activity.getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                        SpannableStringBuilder str = new SpannableStringBuilder(activity.getString(R.string.LAB_POWERED_SKITUDE));
                        str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                                activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"),
                                activity.getString(R.string.LAB_POWERED_SKITUDE).length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        textSkitude.setText(str);
                    }
                } else {
                    skitudeMarkerContainer.setVisibility(View.GONE);
                }

                // A non-empty URL is loaded with Glide, caching the decoded resource on disk,
                // center-cropped, with a profile icon on error. Each delivered bitmap is saved as
                // "/avatar_<username>.jpg" in the photos directory before being shown as a circle.
                // A tap opens the photo viewer, and the round border is added.
                if (!TextUtils.isEmpty(photoUrl)) {
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.drawable.icon_profile)
                            .centerCrop();
                    Glide.with(activity)
                            .asBitmap()
                            .load(photoUrl)
                            .apply(options)
                            .into(new BitmapImageViewTarget(profilePicture) {
                                @Override
                                protected void setResource(Bitmap resource) {

                                    String destinationFolder =  "/avatar_" + username + ".jpg";
                                    if(resource != null){
                                        PhotoHelper.guardarImatgePerfil(resource, StorageHelper.getSkitudePhotosDirectory(context), destinationFolder);
                                    }
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    profilePicture.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                    profilePicture.setOnClickListener(v -> openProfilePhoto(photoUrl, username));
                    createBorderImageProfile();
                } else if(isOwnProfile) {
                    String photoFileName =  "/avatar_" + CorePreferences.getUsername(context) + ".jpg";
                    File src = new File(StorageHelper.getSkitudePhotosDirectory(context) + photoFileName);
                    if(src.exists()) {
                        RequestOptions options = new RequestOptions()
                                .error(R.drawable.icon_profile)
                                .placeholder(R.drawable.icon_photo_emptystate)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .signature(new ObjectKey(String.valueOf(src.lastModified())))
                                .centerCrop();
                        Glide.with(activity)
                                .asBitmap()
                                .load(src)
                                .apply(options)
                                .into(new BitmapImageViewTarget(profilePicture) {
                                    @Override
                                    protected void setResource(Bitmap resource) {

                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        profilePicture.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                        createBorderImageProfile();
                    } else {
                        // With no URL and no saved file, the empty-state image is shown.
                        // hasProfilePic is cleared, so tapping the avatar offers gallery or
                        // camera.
                        hasProfilePic = false;
                        Glide.with(activity)
                                .asBitmap()
                                .load(R.drawable.icon_photo_emptystate)
                                .into(new BitmapImageViewTarget(profilePicture));
                    }
                }

                // On the own profile, the bottom button opens a three-item list: index 0 shares
                // the app, index 1 searches contacts, and the cancel item falls to default and
                // does nothing.
                if(isOwnProfile) {
                    profilePicture.setOnClickListener(v -> openProfilePhoto(photoUrl, username));

                    btnSearchFriends.setOnClickListener(v -> {
                        ArrayList<String> itemsList = new ArrayList<>();
                        itemsList.add(activity.getString(R.string.LAB_INVITE_FRIENDS));
                        itemsList.add(activity.getString(R.string.LAB_FF_SEARCH_SKITUDE));
                        itemsList.add(activity.getString(R.string.LAB_CANCEL));
                        CharSequence items[] = itemsList.toArray(new CharSequence[itemsList.size()]);

                        AlertDialog alert = new AlertDialog.Builder(activity)
                                .setItems(items, (dialog, which) -> {
                                    switch (which){
                                        case 0:
                                            Utils.shareApp(activity);
                                            break;
                                        case 1:
                                            searchContact();
                                            break;
                                        default:
                                            break;
                                    }
                                }).create();
                        alert.show();
                    });
                } else {
                    // Block status 1 runs userBlocked(), which sets the blocked button, the
                    // refresh flag and the unblock menu item; the blocked button is also set
                    // directly. Otherwise the follow state comes from the server, false when
                    // missing, and the avatar opens the viewer.
                    if (blockStatus == 1) {
                        userBlocked();
                        configureBtnFollow(false, true);
                    } else {
                        boolean following = (userStats != null && userStats.getFollowing() != null) ?
                                userStats.getFollowing() : false;
                        configureBtnFollow(following, false);
                        profilePicture.setOnClickListener(v -> openProfilePhoto(photoUrl, username));
                    }
                }

            }

        }catch(Exception e){
            e.printStackTrace();
        }

        setProfileFinished();
    }

    /**
     * Outlined bottom button: 6px corners and a 2px stroke in the navigation-bar text colour, with
     * text in the same colour.
     */
    protected void setBackgroundSearchButton(){
        GradientDrawable shape2 =  new GradientDrawable();
        shape2.setColor(Color.TRANSPARENT);
        shape2.setCornerRadius(6);
        shape2.setStroke(2, AppColors.getInstance(activity).getNavigationbar_text_color());
        btnSearchFriends.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());
        btnSearchFriends.setBackground(shape2);
    }
    /**
     * Renders the bottom button in one of three states, with blocked checked first: blocked with a
     * tap to unblock, following with a tap to unfollow, or not following with a tap to follow.
     * Each success re-calls this method with the new state, which replaces the click listener. The
     * follower count and the refresh flag are updated along the way.
     */
    public void configureBtnFollow(boolean following, boolean blocked){

        if(blocked) {
            btnSearchFriends.setText(activity.getString(R.string.LAB_FF_BLOCKED));
            GradientDrawable shape2 = new GradientDrawable();
            shape2.setColor(Color.TRANSPARENT);
            shape2.setCornerRadius(6);
            // Blocked and following states use the navigation-bar text colour passed through
            // addTransperency with 40 for both stroke and text, unlike the full colour of the
            // follow state.
            shape2.setStroke(2, Color.parseColor(AppColors.getInstance(activity).addTransperency(
                    AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
            btnSearchFriends.setTextColor(Color.parseColor(AppColors.getInstance(activity).addTransperency(
                    AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
            btnSearchFriends.setOnClickListener(v -> {
                        Utils.showSimpleAlertDialog(activity, "",
                                activity.getString(R.string.LAB_FF_UNBLOCK_ALERT), activity.getString(R.string.LAB_OK),
                                activity.getString(R.string.LAB_CANCEL), "", true, (di, i) -> {

                                    // Unblocking asks for confirmation first, then needs a
                                    // connection. A loading dialog covers the request. Success
                                    // sets the refresh flag, switches to the follow state and
                                    // restores the menu. Failure shows an unexpected-error toast.
                                    if (Utils.isInternetActive(activity)) {
                                        final LoadingDialog loadingDialog = new LoadingDialog();
                                        loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");

                                        ApiProfile.unBlockUser(activity, mBundleUuid, new ApiProfile.UnBlockUserListener() {
                                            @Override
                                            public void onComplete() {
                                                activity.runOnUiThread(() -> {
                                                    loadingDialog.dismissDialog();
                                                    Globalvariables.setRefreshProfile(true);
                                                    configureBtnFollow(false, false);
                                                    afterUserUnBlocked();
                                                });
                                            }

                                            @Override
                                            public void onError(String message) {
                                                activity.runOnUiThread(() -> {
                                                    loadingDialog.dismissDialog();
                                                    Toast.makeText(activity, activity.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show();
                                                });
                                            }
                                        });
                                    } else {
                                        Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                                    }
                                },
                                (di, i) -> {

                                }, null);
                    }
            );
        }
        else if(following) {
            btnSearchFriends.setText(activity.getString(R.string.LAB_FF_FOLLOWING));
            GradientDrawable shape2 =  new GradientDrawable();
            shape2.setColor(Color.TRANSPARENT);
            shape2.setCornerRadius(6);
            shape2.setStroke(2, Color.parseColor(AppColors.getInstance(activity).addTransperency
                    (AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
            btnSearchFriends.setTextColor(Color.parseColor(AppColors.getInstance(activity).addTransperency
                    (AppColors.getInstance(activity).getNavigationbar_text_color_string(), 40)));
            btnSearchFriends.setOnClickListener(v -> {

                // Unfollowing checks the connection before asking for confirmation, so offline
                // users get only the toast.
                if(Utils.isInternetActive(activity)){
                    Utils.showSimpleAlertDialog(activity,"",
                            activity.getString(R.string.LAB_FF_UNFOLLOW) + "?",
                            activity.getString(R.string.LAB_OK),
                            activity.getString(R.string.LAB_CANCEL), "", true, (di, i) -> {

                                final LoadingDialog loadingDialog = new LoadingDialog();
                                loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");

                                ApiProfile.unFollowUser(activity, mBundleUuid, new ApiProfile.FollowOrUnfollowUserListener() {
                                    @Override
                                    public void onComplete() {
                                        activity.runOnUiThread(() -> {
                                            loadingDialog.dismiss();
                                            // The count is decremented only while positive, so it
                                            // never goes below zero.
                                            if(numFollowers > 0) {
                                                numFollowers--;
                                            }
                                            Globalvariables.setRefreshProfile(true);
                                            numFollowersValue.setText(String.format("%d", numFollowers));
                                            configureBtnFollow(false,false);
                                        });
                                    }

                                    @Override
                                    public void onError(String message) {
                                        activity.runOnUiThread(() -> {
                                            loadingDialog.dismiss();
                                            Toast.makeText(activity, activity.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show();
                                        });
                                    }
                                });

                            },
                            (dialog, which) -> { }, null);

                } else {
                    Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // The label is set twice and the later LAB_FF_FOLLOW text is what shows.
            btnSearchFriends.setText(activity.getString(R.string.LAB_FF_FOLLOWING));
            GradientDrawable shape2 =  new GradientDrawable();
            shape2.setColor(Color.TRANSPARENT);
            shape2.setCornerRadius(6);
            shape2.setStroke(2, AppColors.getInstance(activity).getNavigationbar_text_color());
            btnSearchFriends.setTextColor(AppColors.getInstance(activity).getNavigationbar_text_color());
            btnSearchFriends.setText(activity.getString(R.string.LAB_FF_FOLLOW));
            btnSearchFriends.setOnClickListener(v -> {
                if(Utils.isInternetActive(activity)){
                    final LoadingDialog loadingDialog = new LoadingDialog();
                    loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");

                    ApiProfile.followUser(activity, mBundleUuid, new ApiProfile.FollowOrUnfollowUserListener() {
                        @Override
                        public void onComplete() {
                            activity.runOnUiThread(() -> {
                                loadingDialog.dismissDialog();
                                // A successful follow adds one to the local count, shows it, and
                                // re-renders the button in the following state.
                                numFollowers++;
                                Globalvariables.setRefreshProfile(true);
                                numFollowersValue.setText(String.format("%d", numFollowers));
                                configureBtnFollow(true, false);
                            });
                        }

                        @Override
                        public void onError(String message) {
                            activity.runOnUiThread(() -> {
                                loadingDialog.dismissDialog();
                                Toast.makeText(activity, activity.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show();
                            });
                        }
                    });

                } else {
                    Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                }

            });
        }
    }

    /**
     * Opens user search when online; offline it shows the offline-mode toast.
     */
    private void searchContact() {
        if(Utils.isInternetActive(context)) {
            UserConnectionSearchActivity.Companion.open(context);
        }else{
            Toast.makeText(getActivity(),R.string.ToastModeOfflineActive, Toast.LENGTH_LONG).show();
        }
    }
    protected void configureBtnSearchFriends() { }

    /**
     * Shows the panel for tabSelected and hides the others. The chosen tab is styled white with
     * dark text and an accent underline; the other two are grey with lighter text. The views are
     * found on the calling thread and the changes are posted to the UI thread.
     */
    protected void configurePremiumTabs() {

        RelativeLayout relativeWithoutActivity = (RelativeLayout) view.findViewById(R.id.rel_first_track);
        RelativeLayout blueLineStats = (RelativeLayout) view.findViewById(R.id.blueLineStatistics);
        RelativeLayout blueLineDifficulty = (RelativeLayout) view.findViewById(R.id.blueLineDifficulty);
        RelativeLayout blueLineActivity = (RelativeLayout) view.findViewById(R.id.blueLineActivity);

        activity.runOnUiThread(() -> {

            switch (tabSelected) {
                case "Activity":
                    // The first-track prompt appears only on the Activity tab, and only for the
                    // own profile once the placeholder summary has been built.
                    relativeWithoutActivity.setVisibility(apiResponse && !hasActivities && isOwnProfile ? View.VISIBLE : View.GONE);
                    pager.setVisibility(View.VISIBLE);
                    pagerPremiumHighlights.setVisibility(View.GONE);
                    contenidorGrafic.setVisibility(View.GONE);
                    relativePremiumDiffulty.setVisibility(View.GONE);
                    textSummaryActivity.setText(activity.getString(R.string.LAB_SUMMARY_ACTIVITY));
                    textActivity.setBackgroundColor(Color.WHITE);
                    textActivity.setTextColor(Color.parseColor("#1c1c1c"));
                    textDifficulty.setBackgroundColor(Color.parseColor(activityTabsColor));
                    textDifficulty.setTextColor(Color.parseColor("#7c7c7c"));
                    textStatistics.setBackgroundColor(Color.parseColor(activityTabsColor));
                    textStatistics.setTextColor(Color.parseColor("#7c7c7c"));
                    blueLineStats.setVisibility(View.GONE);
                    blueLineDifficulty.setVisibility(View.GONE);
                    blueLineActivity.setVisibility(View.VISIBLE);
                    blueLineActivity.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                    break;
                case "Difficulty":
                    pager.setVisibility(View.GONE);
                    pagerPremiumHighlights.setVisibility(View.GONE);
                    relativeWithoutActivity.setVisibility(View.GONE);
                    // The Difficulty tab shows the chart container. Without segmentation, the
                    // no-statistics panel replaces the pie, which is hidden.
                    if (!activityHasSegmentation) {
                        relativePremiumDiffulty.setVisibility(View.VISIBLE);
                        textNoPremium.setText(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY);
                        textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
                        textNoPremium.setTypeface(typefaceStats);
                        relativePremiumDiffulty.setBackgroundColor(Color.parseColor(activityTabsColor));
                        rectBluePremium.setBackgroundColor(Color.parseColor(activityTabsColor));
                        pieChartView.setVisibility(View.GONE);
                    }
                    textSummaryActivity.setText(activity.getString(R.string.LAB_PREMIUM_PROFILE_DIFFICULTY));
                    textDifficulty.setBackgroundColor(Color.WHITE);
                    textDifficulty.setTextColor(Color.parseColor("#1c1c1c"));
                    textActivity.setBackgroundColor(Color.parseColor(activityTabsColor));
                    textActivity.setTextColor(Color.parseColor("#7c7c7c"));
                    textStatistics.setBackgroundColor(Color.parseColor(activityTabsColor));
                    textStatistics.setTextColor(Color.parseColor("#7c7c7c"));
                    contenidorGrafic.setVisibility(View.VISIBLE);
                    blueLineStats.setVisibility(View.GONE);
                    blueLineDifficulty.setVisibility(View.VISIBLE);
                    blueLineActivity.setVisibility(View.GONE);
                    blueLineDifficulty.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                    break;
                // The default branch covers "Highlights" and any other value. It shows the
                // highlights pager and, without segmentation, the same no-statistics panel as
                // Difficulty.
                default:
                    pagerPremiumHighlights.setVisibility(View.VISIBLE);
                    relativeWithoutActivity.setVisibility(View.GONE);
                    pager.setVisibility(View.GONE);
                    contenidorGrafic.setVisibility(View.GONE);
                    relativePremiumDiffulty.setVisibility(View.GONE);
                    textSummaryActivity.setText(activity.getString(R.string.LAB_PREMIUM_PROFILE_HIGHLIGHTS));
                    textStatistics.setBackgroundColor(Color.WHITE);
                    textStatistics.setTextColor(Color.parseColor("#1c1c1c"));
                    textDifficulty.setBackgroundColor(Color.parseColor(activityTabsColor));
                    textDifficulty.setTextColor(Color.parseColor("#7c7c7c"));
                    textActivity.setBackgroundColor(Color.parseColor(activityTabsColor));
                    textActivity.setTextColor(Color.parseColor("#7c7c7c"));
                    blueLineStats.setVisibility(View.VISIBLE);
                    blueLineDifficulty.setVisibility(View.GONE);
                    blueLineActivity.setVisibility(View.GONE);
                    blueLineStats.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                    if (!activityHasSegmentation ) {
                        relativePremiumDiffulty.setVisibility(View.VISIBLE);
                        textNoPremium.setText(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY);
                        textNoPremium.setTypeface(typefaceStats);
                        textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
                        relativePremiumDiffulty.setBackgroundColor(Color.parseColor(activityTabsColor));
                        rectBluePremium.setBackgroundColor(Color.parseColor(activityTabsColor));
                        pieChartView.setVisibility(View.GONE);
                    }
                    break;
            }
        });
    }

    /**
     * Rebuilds the pie chart from the current userStats and resets the selection to the Activity
     * tab on each call. Because keepConfiguringProfile calls this, a refetch or a track-type
     * change also returns the user to Activity. Each tab listener just stores its name and
     * re-renders.
     */
    protected void configurePremium() {
        selectorActDifStats.setVisibility(View.VISIBLE);

        textDifficulty.setTypeface(normalFace);
        textStatistics.setTypeface(normalFace);
        textActivity.setTypeface(normalFace);

        configurePieChart();

        tabSelected = "Activity";
        configurePremiumTabs();

        textActivity.setOnClickListener(Activity -> {
            tabSelected = "Activity";
            configurePremiumTabs();
        });

        textDifficulty.setOnClickListener(Activity -> {
            tabSelected = "Difficulty";
            configurePremiumTabs();
        });

        textStatistics.setOnClickListener(Activity -> {
            tabSelected = "Highlights";
            configurePremiumTabs();
        });

    }

    // PieChart
    private void configurePieChart() {
        pieChartView.setVisibility(View.VISIBLE);
        pieChartView.setUsePercentValues(true);
        Description description = new Description();
        description.setText("");
        pieChartView.setDescription(description);
        pieChartView.setDrawHoleEnabled(true);
        pieChartView.setHoleColor(Color.TRANSPARENT);
        pieChartView.setHoleRadius(60f);
        pieChartView.setTransparentCircleRadius(60f);
        pieChartView.setCenterTextColor(Color.parseColor("#1c1c1c"));
        pieChartView.setCenterTextSize(15);
        pieChartView.setRotation(0);
        pieChartView.setRotationEnabled(false);
        Typeface tf = Typeface.createFromAsset(activity.getResources().getAssets(),"fonts/Ubuntu-Regular.ttf");
        pieChartView.setCenterTextTypeface(tf);
        pieChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

            }

            @Override
            public void onNothingSelected() {

            }
        });
        addDataPieChart();
    }

    /**
     * For the summary activity named currentStat, a pie is built only when it has premium
     * statistics and a slopes distance. Otherwise showNoActivityAvailable runs. That also happens
     * when userStats or the activity list is null or empty. Exceptions are printed and leave the
     * chart as it was.
     */
    private void addDataPieChart() {
        try{
            pieChartView.setVisibility(View.VISIBLE);
            if(userStats != null) {
                if(currentStat.isEmpty()) {
                    currentStat = userStats.getSummary() != null ?
                            userStats.getSummary().getMainActivity() : "ski";
                }
                if(userStats.getSummary() != null && userStats.getSummary().getActivities() != null &&
                        userStats.getSummary().getActivities().size()>0) {
                    for(ProfileResponseAllOfObjectSummaryActivities activity : userStats.getSummary().getActivities()){
                        if(currentStat.equals(activity.getName())){
                            if(activity.getPremiumStatistics() != null) {
                                // Reset to true for a matching activity with premium statistics,
                                // undoing an earlier showNoActivityAvailable.
                                activityHasSegmentation = true;
                                String slopesDistanceRaw = activity.getDistanceSlopes();
                                if(slopesDistanceRaw == null){
                                    showNoActivityAvailable();
                                }
                                else{
                                    // PieChartItem is built from the stored slopes-difficulty
                                    // preference. It supplies the centre text made from the raw
                                    // slopes distance, plus the slice colours and legend labels.
                                    String slopeDifficultyString = CorePreferences.getSlopesDifficulty(Profile.this.activity);
                                    PieChartItem pieChartItem= new PieChartItem(Profile.this.activity,slopeDifficultyString);
                                    pieChartView.setCenterText(pieChartItem.generateCenterSpannableText(slopesDistanceRaw,false));
                                    ArrayList<PieEntry> entries = new ArrayList<>();

                                    for(ProfileResponseAllOfObjectSummarySlopesStatistics data : activity.getSlopesStatistics()){
                                        double percent = data.getRaw().doubleValue();
                                        // Only slices whose raw value exceeds 1 are drawn, and
                                        // only their difficulties are added to the legend. For
                                        // example, raw values 0.5, 35 and 64.5 give two slices and
                                        // two legend entries.
                                        if(percent > 1) {
                                            entries.add(new PieEntry((float) percent, ""));
                                            pieChartItem.configureLegend(data.getDifficulty().intValue());
                                        }
                                    }

                                    PieDataSet dataSet = new PieDataSet(entries,
                                            Profile.this.activity.getResources().getString(R.string.LAB_TRACK_DISTANCE));
                                    dataSet.setSliceSpace(0f);
                                    dataSet.setSelectionShift(0f);
                                    dataSet.setValueTextColor(Color.WHITE);
                                    dataSet.setColors(pieChartItem.getColors());

                                    Legend l = pieChartView.getLegend();
                                    l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
                                    l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                                    l.setOrientation(Legend.LegendOrientation.VERTICAL);
                                    l.setTextSize(13);
                                    l.setTextColor(Color.parseColor("#7c7c7c"));
                                    l.setYEntrySpace(10);
                                    l.setCustom(pieChartItem.getLabels());

                                    PieData data = new PieData(dataSet);
                                    data.setValueFormatter(new PieChartFormatter());
                                    data.setValueTextSize(11f);
                                    data.setValueTextColor(Color.WHITE);
                                    pieChartView.setData(data);
                                    // Clears any highlighted slice and forces a redraw with the
                                    // new data. The featured highlights are then filled from the
                                    // same activity.
                                    pieChartView.highlightValues(null);
                                    pieChartView.invalidate();
                                    setFeaturedStats(activity);
                                }
                            }
                            else{
                                showNoActivityAvailable();
                            }
                        }
                    }

                }else{
                    showNoActivityAvailable();
                }
            }else{
                showNoActivityAvailable();
            }
        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With segmentation, the highlights list shows the first three premium statistics in order.
     * With fewer than three, the index error is caught and the rows already added remain; for
     * example, two statistics give two rows. Without segmentation, the overlay shows the
     * no-statistics text. Either way a new adapter is set.
     */
    private void setFeaturedStats(ProfileResponseAllOfObjectSummaryActivities activity) {
        ArrayList<SummaryItem> summaryFeatured = new ArrayList<>();
        textLoadmorePremium.setVisibility(View.GONE);

        if (activityHasSegmentation) {
            rectBluePremiumHighlights.setVisibility(View.GONE);
            try{
                if(activity != null) {
                    if(activity.getPremiumStatistics() != null) {
                        summaryFeatured.add(new SummaryItem(activity.getPremiumStatistics().get(0).getKey(),
                                activity.getPremiumStatistics().get(0).getValue()));
                        summaryFeatured.add(new SummaryItem(activity.getPremiumStatistics().get(1).getKey(),
                                activity.getPremiumStatistics().get(1).getValue()));
                        summaryFeatured.add(new SummaryItem(activity.getPremiumStatistics().get(2).getKey(),
                                activity.getPremiumStatistics().get(2).getValue()));
                    }
                }
            }catch(Exception e) {
                e.printStackTrace();
            }
        } else {
            rectBluePremiumHighlights.setVisibility(View.VISIBLE);
            textNoPremiumHighlights.setText(Profile.this.activity
                    .getString(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY));
            textNoPremium.setTypeface(typefaceStats);
            rectBluePremium.setVisibility(View.GONE);
            textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
            relativePremiumDiffulty.setBackgroundColor(Color.parseColor(activityTabsColor));
        }

        LinearLayoutManager llm = new LinearLayoutManager(Profile.this.activity);
        recyclerFeaturedStatsPremium.setLayoutManager(llm);
        SummaryAdapterProfile summaryAdapterProfile =
                new SummaryAdapterProfile(Profile.this.activity, summaryFeatured, typefaceStats);
        recyclerFeaturedStatsPremium.setAdapter(summaryAdapterProfile);
    }

    /**
     * Shows the round border image over the avatar, loading the border drawable through Glide and
     * cropping it to a circle like the avatar itself.
     */
    private void createBorderImageProfile() {
        ImageView borderProfilePicture = (ImageView) view.findViewById(R.id.border_profile_picture);
        borderProfilePicture.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(activity)
                .asBitmap()
                .load(R.drawable.border_profile)
                .apply(options)
                .into(new BitmapImageViewTarget(borderProfilePicture) {
                    @Override
                    protected void setResource(Bitmap resource) {

                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        borderProfilePicture.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Returns true when the restricted layout was shown. Block status 2 shows the blocked layout,
     * for the own profile too. Privacy 0 on another user's profile shows the private layout. A
     * null block status skips both checks, so the full profile is built.
     */
    private boolean privateProfileOrBlocked(ProfileResponseAllOfObject userStats, String photoUrl) {
        if(userStats!= null && userStats.getBlockStatus() != null){
            int blockStatus = userStats.getBlockStatus();

            if(blockStatus == 2) {
                userBlocked(photoUrl);
                return true;
            }

            if(!isOwnProfile) {
                // private profile
                if(userStats.getPrivacity() != null && userStats.getPrivacity() == 0) {
                    privateProfile(photoUrl);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * The own profile without a picture opens the gallery-or-camera chooser. Otherwise a one-item
     * list holding the avatar as a non-local profile photo opens in the image detail at index 0.
     */
    public void openProfilePhoto(String photoUrl, String username) {

        if(!hasProfilePic && isOwnProfile) {
            showPhotoProfileDialog();
        }
        else{

            ArrayList<TimelineItem> photos = new ArrayList<>();
            TimelineItem photo = new TimelineItem();
            photo.setActivityThumbnail(photoUrl);
            photo.setIsLocal(false);
            photo.setUserName(username);
            photo.setProfilePhoto(true);

            photos.add(photo);
            ImagePresenter imagePresenter = new ImagePresenter(activity, this);
            imagePresenter.openDetail(photos, 0, true);
        }
    }

    @Override
    public void showImageOnMap(TimelineItem photo) { }
    /**
     * Replaces the profile with the private-profile panel. The main layout and empty message are
     * hidden, the container gets the primary colour, and the heading is set. An underlined link
     * shows an explanation dialog, and the avatar is drawn in the panel's own image view.
     */
    public void privateProfile(String photoUrl) {

        activity.runOnUiThread(() -> {

            RelativeLayout contentFrame = (RelativeLayout) view.findViewById(R.id.content_frame);
            if(contentFrame != null) {
                contentFrame.setBackgroundColor(Color.parseColor(activityTabsColor));
            }

            LinearLayout empty = (LinearLayout) view.findViewById(R.id.empty_message);
            empty.setVisibility(View.GONE);

            RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.profile_blocked);

            LinearLayout profileLayout = (LinearLayout) view.findViewById(R.id.profile_layout);
            profileLayout.setVisibility(View.GONE);
            blockLayout.setVisibility(View.VISIBLE);
            blockLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());

            Typeface Boldface = Typeface.createFromAsset(res.getAssets(),"fonts/Ubuntu-Regular.ttf");

            TextView text = (TextView) view.findViewById(R.id.text1);
            text.setText(activity.getString(R.string.LAB_FF_PRIVATE_PROFILE));
            text.setTypeface(Boldface);

            TextView linkInfo = (TextView) view.findViewById(R.id.txtSaberMas);
            linkInfo.setTypeface(Boldface);

            text.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());
            linkInfo.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());

            SpannableString content = new SpannableString(activity.getString(R.string.LAB_FF_KNOW_MORE));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            linkInfo.setText(content);

            linkInfo.setOnClickListener((view) -> Utils.showSimpleAlertDialog(activity, "",
                    activity.getString(R.string.LAB_FF_PRIVATE_INFO_MSG),
                    activity.getString(R.string.LAB_OK),"", "",
                    true, null, null, null));

            configureAvatar(photoUrl);
        });
    }

    /**
     * Same panel as privateProfile, but the blocked-user layout is also shown and the link
     * explains blocking. The heading text1 keeps its text from the layout instead of being set
     * here.
     */
    public void userBlocked(String photoUrl) {
        activity.runOnUiThread(() -> {

            RelativeLayout blockedLayout = (RelativeLayout) view.findViewById(R.id.blockeduser_layout);
            blockedLayout.setVisibility(View.VISIBLE);

            RelativeLayout blockLayout = (RelativeLayout) view.findViewById(R.id.profile_blocked);
            blockLayout.setVisibility(View.VISIBLE);
            blockLayout.setBackgroundColor(AppColors.getInstance(context).getPrimary_color());

            LinearLayout profileLayout = (LinearLayout) view.findViewById(R.id.profile_layout);
            profileLayout.setVisibility(View.GONE);
            blockedLayout.setBackgroundColor(Color.parseColor(activityTabsColor));

            LinearLayout empty = (LinearLayout) view.findViewById(R.id.empty_message);
            empty.setVisibility(View.GONE);

            Typeface Boldface = Typeface.createFromAsset(res.getAssets(),"fonts/Ubuntu-Regular.ttf");
            TextView text = (TextView) view.findViewById(R.id.text1);
            text.setTypeface(Boldface);

            TextView linkInfo = (TextView) view.findViewById(R.id.txtSaberMas);
            linkInfo.setTypeface(Boldface);

            text.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());
            linkInfo.setTextColor(AppColors.getInstance(context).getNavigationbar_text_color());

            SpannableString content = new SpannableString(activity.getString(R.string.LAB_FF_KNOW_MORE));
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            linkInfo.setText(content);

            linkInfo.setOnClickListener((view) -> Utils.showSimpleAlertDialog(activity, "",
                    activity.getString(R.string.LAB_FF_BLOCKED_INFO_MSG),
                    activity.getString(R.string.LAB_OK), "", "",
                    true, null, null, null));

            configureAvatar(photoUrl);
        });
    }

    /**
     * Loads the avatar into the restricted panel's image view as a circle, from the URL when
     * present or from the bundled profile icon otherwise. The local view variable shadows the
     * imageAvatar URL field.
     */
    private void configureAvatar(String photoUrl) {
        ImageView imageAvatar = (ImageView) view.findViewById(R.id.profile_image);
        if (!TextUtils.isEmpty(photoUrl)) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(R.drawable.icon_profile)
                    .centerCrop();
            Glide.with(context)
                    .asBitmap()
                    .load(photoUrl)
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageAvatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageAvatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });

        } else {
            RequestOptions options = new RequestOptions().centerCrop();
            Glide.with(context)
                    .asBitmap()
                    .load(R.drawable.icon_profile)
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageAvatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            imageAvatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public void onDeleteClick(int pos) { }

    @Override
    public void privacyChanged(int pos, int privacy) { }

    /**
     * Menu unblock: confirmation, then a connection check and the API call. Success resets the
     * button to the follow state and hides the unblock item. Unlike the button path, no loading
     * dialog is shown and the refresh flag is not set.
     */
    public void showUnblockUserDialog() {
        Utils.showSimpleAlertDialog(activity, "", activity.getString(R.string.LAB_FF_UNBLOCK_ALERT),
                activity.getString(R.string.LAB_OK), activity.getString(R.string.LAB_CANCEL), "",
                true, (di, i) -> {
                    if(Utils.isInternetActive(context)) {
                        ApiProfile.unBlockUser(context, mBundleUuid, new ApiProfile.UnBlockUserListener() {
                            @Override
                            public void onComplete() {
                                activity.runOnUiThread(() -> {
                                    configureBtnFollow(false, false);
                                    afterUserUnBlocked();
                                });
                            }

                            @Override
                            public void onError(String message) {
                                activity.runOnUiThread(() -> Toast.makeText(getActivity(),
                                        getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show());
                            }
                        });
                    } else {
                        Toast.makeText(context, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                    }

                }, (dialogInterface, i) -> {}, null);
    }

    /**
     * Clears the unblock flag and invalidates the menu on the UI thread, so onCreateOptionsMenu
     * shows remove-contact again.
     */
    public void afterUserUnBlocked() {
        activity.runOnUiThread(() -> {
            showUnblockUser = false;
            activity.invalidateOptionsMenu();
        });
    }
    /**
     * Opens the block dialog for this uuid with this fragment as callback. A completed block comes
     * back through userBlocked().
     */
    public void blockContact() {
        BlockUserDialog dialog = new BlockUserDialog();
        dialog.setCallback(this);
        Bundle bundle = new Bundle();
        bundle.putString("uuidUserToBlock", mBundleUuid);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "dialogBlockUser");
    }

    @Override
    public void userBlocked() {
        activity.runOnUiThread(() -> {
            configureBtnFollow(false, true);
            Globalvariables.setRefreshProfile(true);
            showUnblockUser = true;
            activity.invalidateOptionsMenu();
        });
    }

    public void goToLoginWindow() { }

    /**
     * Called as the last step of every keepConfiguringProfile path. It does nothing here and,
     * being protected, can be overridden to react once the profile is built.
     */
    protected void setProfileFinished() { }
    /**
     * Chooser with the gallery on the positive button and the camera on the negative one. Each
     * cancels the dialog after handing off to the hosting SkitudeActivity.
     */
    protected void showPhotoProfileDialog() {
        Utils.showSimpleAlertDialog(activity,
                activity.getString(R.string.LAB_PICTURE_FROM), "", activity.getString(R.string.LAB_PHOTO_GALLERY),
                activity.getString(R.string.LAB_CAMERA), "", true,
                (di, i) -> {
                    ((SkitudeActivity)activity).selectImageFromGallery();
                    di.cancel();
                },
                (di, i) -> {
                    ((SkitudeActivity)activity).askPermissionsAndChangeProfilePicture();
                    di.cancel();

                }, null);
    }

    /**
     * Receives the type chosen in TrackTypeDialog, stores it as currentStat and reruns
     * keepConfiguringProfile on the cached userStats on the UI thread, without a new request.
     */
    class TrackTypeCallbackImplementation implements TrackTypeCallback{

        @Override
        public void onSelected(TrackType trackType) {

            activity.runOnUiThread(() -> {
                currentStat = trackType.getType();
                keepConfiguringProfile(userStats);
            });
        }
    }

    /**
     * Marks the current activity as having no segmented statistics and returns to the Activity tab
     * at page 0. It shows the chart container, the highlights pager and the no-statistics panel
     * with its text, and hides load-more. The panel's click listener is removed.
     */
    private void showNoActivityAvailable() {
        activityHasSegmentation = false;
        contenidorGrafic.setVisibility(View.VISIBLE);
        selectorActDifStats.setVisibility(View.VISIBLE);
        tabSelected = "Activity";
        pager.setVisibility(View.VISIBLE);
        pager.setCurrentItem(0);
        pagerPremiumHighlights.setVisibility(View.VISIBLE);
        relativePremiumDiffulty.setVisibility(View.VISIBLE);
        textLoadMore.setVisibility(View.GONE);
        textSummaryActivity.setText(activity.getString(R.string.LAB_SUMMARY_ACTIVITY));
        textNoPremium.setText(R.string.LAB_PREMIUM_NO_STATISTICS_AVAILABLE_ACTIVITY);
        textNoPremium.setTypeface(typefaceStats);
        textNoPremium.setTextColor(Color.parseColor("#7C7C7C"));
        relativePremiumDiffulty.setBackgroundColor(Color.parseColor(activityTabsColor));
        relativePremiumDiffulty.setOnClickListener(null);
    }

    /**
     * Pager adapter over a fixed list of page views. A page is created by attaching its stored
     * view and matched to it by identity. getItemPosition returns POSITION_NONE for a view no
     * longer in the list, so the pager drops it on the next notifyDataSetChanged.
     */
    class MyPagerAdapterTimeline extends PagerAdapter {
        private ArrayList<View> views = new ArrayList<>();

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }
        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            return arg0 == arg1;
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = views.indexOf(object);
            if (index == -1) {
                return POSITION_NONE;
            } else {
                return index;
            }
        }
        @Override
        public int getCount() {
            return views.size();
        }
        /**
         * Appends at the end and returns the index the view was inserted at.
         */
        public int addView(View v) {
            return addView(v, views.size());
        }

        public int addView(View v, int position) {
            views.add(position, v);
            return position;
        }

        public View getView(int position) {
            return views.get(position);
        }
    }

}
