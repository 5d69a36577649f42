/*
 * Holds typed references to the views of the card_profile layout so callers can reach them without
 * repeated lookups. A caller gets an instance in one of two ways: inflating the layout through one
 * of the two inflate methods, both of which end in bind, or passing an already inflated root
 * straight to bind. bind looks up each required child by its R.id in a fixed order. It stops at
 * the first one that is absent and throws a NullPointerException naming it; otherwise it passes
 * every view to the private constructor, which stores them in public final fields. The root must
 * be a SwipeRefreshLayout, and the bar_skitude child is wrapped in its own BarSkitudeBinding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.PieChart;

/**
 * Meets the ViewBinding getRoot contract by returning the SwipeRefreshLayout root. Every field is
 * final and set once in the private constructor, so an instance is a fixed snapshot of one
 * inflated hierarchy; a fresh hierarchy needs a fresh call to bind.
 */
public final class CardProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it by casting the view it is given, so
     * it is the same object as swipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Looked up under R.id.activity_button; like every field here it is non-null once an instance
     * exists, because bind throws before construction if any lookup returns null.
     */
    @NonNull
    public final RelativeLayout activityButton;

    @NonNull
    public final ImageView arrow;

    /**
     * Bound to R.id.arrow_activitat; field names are camel-cased from the resource ids, so ids
     * written with underscores and ids already in camel case both appear here as camel-case
     * fields.
     */
    @NonNull
    public final ImageView arrowActivitat;

    @NonNull
    public final ImageView arrowFavorites;

    @NonNull
    public final ImageView arrowLeaders;

    @NonNull
    public final RelativeLayout backgroundGradient;

    /**
     * Not a raw view but a nested binding: bind finds the R.id.bar_skitude child as a plain View
     * and passes it to BarSkitudeBinding.bind, so views inside that bar are reached through this
     * object rather than through fields of this class.
     */
    @NonNull
    public final BarSkitudeBinding barSkitude;

    @NonNull
    public final RelativeLayout blockeduserLayout;

    @NonNull
    public final RelativeLayout blueLineActivity;

    @NonNull
    public final RelativeLayout blueLineDifficulty;

    @NonNull
    public final RelativeLayout blueLineStatistics;

    @NonNull
    public final ImageView borderProfilePicture;

    @NonNull
    public final RelativeLayout btnFirstPhoto;

    @NonNull
    public final Button btnSearchFriends;

    @NonNull
    public final Button buttonFirstTrack;

    @NonNull
    public final RelativeLayout contenidorGrafic;

    /**
     * Bound to R.id.empty_message; emptySubtitle and emptyTitle below are looked up from the root
     * by their own ids, not from inside this view.
     */
    @NonNull
    public final LinearLayout emptyMessage;

    @NonNull
    public final TextView emptySubtitle;

    @NonNull
    public final TextView emptyTitle;

    @NonNull
    public final RelativeLayout favsButton;

    @NonNull
    public final ImageView imageCameraFirstPhoto;

    @NonNull
    public final ImageView imageMenuAction;

    @NonNull
    public final ImageView imageMenuFavorites;

    @NonNull
    public final ImageView imageMenuLeaders;

    @NonNull
    public final ImageView imageMenuStats;

    @NonNull
    public final ImageView imageTypeTrack;

    @NonNull
    public final TextView numFollowers;

    @NonNull
    public final TextView numFollowing;

    /**
     * Bound to R.id.pager; it is a separate ViewPager from pagerPremiumHighlights, each found by
     * its own id.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ViewPager pagerPremiumHighlights;

    /**
     * Typed as the PieChart from the library's own charting package rather than a platform widget;
     * a view of another class under R.id.pieChart makes the assignment in bind fail with a
     * ClassCastException.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final RelativeLayout profileBlocked;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final LinearLayout profileLayout;

    @NonNull
    public final ImageView profilePicture;

    /**
     * The element under R.id.progressbar_stats must be a ProgressBar or a subclass for the typed
     * assignment in bind to succeed.
     */
    @NonNull
    public final ProgressBar progressbarStats;

    @NonNull
    public final RelativeLayout rankingsButton;

    @NonNull
    public final RelativeLayout rectBluePremium;

    /**
     * Both RecyclerViews are found by distinct ids anywhere under the root, so moving either into
     * another container in the layout leaves this class unchanged as long as the id and type stay
     * the same.
     */
    @NonNull
    public final RecyclerView recyclerPhotos;

    @NonNull
    public final RecyclerView recyclerTrophies;

    /**
     * Bound to R.id.rel1; like text1 and separator1, its name is taken from the id as written.
     */
    @NonNull
    public final RelativeLayout rel1;

    @NonNull
    public final RelativeLayout relContenidorGrafic;

    @NonNull
    public final RelativeLayout relFirstTrack;

    @NonNull
    public final RelativeLayout relFollowers;

    @NonNull
    public final RelativeLayout relFollowing;

    @NonNull
    public final LinearLayout relativePhotos;

    /**
     * Bound to R.id.relativePremiumDiffulty, with the field name spelled exactly as the id.
     */
    @NonNull
    public final RelativeLayout relativePremiumDiffulty;

    @NonNull
    public final RelativeLayout relativeTypeTrack;

    @NonNull
    public final LinearLayout selectorActDifStats;

    @NonNull
    public final RelativeLayout separator;

    /**
     * The only field typed as plain View, so callers get just the View API without a cast; bound
     * to R.id.separator1, while separator above is a RelativeLayout under R.id.separator.
     */
    @NonNull
    public final View separator1;

    @NonNull
    public final RelativeLayout statsButton;

    /**
     * Same object as the private rootView: bind fills it by casting the root rather than by an id
     * lookup, giving callers public typed access without calling getRoot.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView textActivity;

    @NonNull
    public final TextView textDifficulty;

    @NonNull
    public final TextView textFirstPhoto;

    @NonNull
    public final TextView textFollowers;

    @NonNull
    public final TextView textFollowing;

    @NonNull
    public final TextView textNoPremium;

    @NonNull
    public final TextView textStatistics;

    @NonNull
    public final TextView textSummaryActivity;

    @NonNull
    public final TextView titleActivitat;

    @NonNull
    public final TextView titleMenuFavorites;

    @NonNull
    public final TextView titleMenuLeaders;

    @NonNull
    public final TextView titleMenuStats;

    @NonNull
    public final TextView titlePhotos;

    @NonNull
    public final RelativeLayout trackSelector;

    /**
     * Last field and last lookup in bind; a new view needs a field, a constructor parameter, an
     * assignment, a lookup in bind and an argument in the constructor call, each kept in matching
     * position.
     */
    @NonNull
    public final TextView txtSaberMas;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order of the single call in bind. Many
     * neighbours share a type, so a swapped pair would still compile and silently bind the wrong
     * views.
     */
    private CardProfileBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RelativeLayout activityButton,
            @NonNull ImageView arrow, @NonNull ImageView arrowActivitat, @NonNull ImageView arrowFavorites,
            @NonNull ImageView arrowLeaders, @NonNull RelativeLayout backgroundGradient,
            @NonNull BarSkitudeBinding barSkitude, @NonNull RelativeLayout blockeduserLayout,
            @NonNull RelativeLayout blueLineActivity, @NonNull RelativeLayout blueLineDifficulty,
            @NonNull RelativeLayout blueLineStatistics, @NonNull ImageView borderProfilePicture,
            @NonNull RelativeLayout btnFirstPhoto, @NonNull Button btnSearchFriends, @NonNull Button buttonFirstTrack,
            @NonNull RelativeLayout contenidorGrafic, @NonNull LinearLayout emptyMessage,
            @NonNull TextView emptySubtitle, @NonNull TextView emptyTitle, @NonNull RelativeLayout favsButton,
            @NonNull ImageView imageCameraFirstPhoto, @NonNull ImageView imageMenuAction,
            @NonNull ImageView imageMenuFavorites, @NonNull ImageView imageMenuLeaders,
            @NonNull ImageView imageMenuStats, @NonNull ImageView imageTypeTrack, @NonNull TextView numFollowers,
            @NonNull TextView numFollowing, @NonNull ViewPager pager, @NonNull ViewPager pagerPremiumHighlights,
            @NonNull PieChart pieChart, @NonNull RelativeLayout profileBlocked, @NonNull ImageView profileImage,
            @NonNull LinearLayout profileLayout, @NonNull ImageView profilePicture,
            @NonNull ProgressBar progressbarStats, @NonNull RelativeLayout rankingsButton,
            @NonNull RelativeLayout rectBluePremium, @NonNull RecyclerView recyclerPhotos,
            @NonNull RecyclerView recyclerTrophies, @NonNull RelativeLayout rel1,
            @NonNull RelativeLayout relContenidorGrafic, @NonNull RelativeLayout relFirstTrack,
            @NonNull RelativeLayout relFollowers, @NonNull RelativeLayout relFollowing,
            @NonNull LinearLayout relativePhotos, @NonNull RelativeLayout relativePremiumDiffulty,
            @NonNull RelativeLayout relativeTypeTrack, @NonNull LinearLayout selectorActDifStats,
            @NonNull RelativeLayout separator, @NonNull View separator1, @NonNull RelativeLayout statsButton,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView text1, @NonNull TextView textActivity,
            @NonNull TextView textDifficulty, @NonNull TextView textFirstPhoto, @NonNull TextView textFollowers,
            @NonNull TextView textFollowing, @NonNull TextView textNoPremium, @NonNull TextView textStatistics,
            @NonNull TextView textSummaryActivity, @NonNull TextView titleActivitat,
            @NonNull TextView titleMenuFavorites, @NonNull TextView titleMenuLeaders,
            @NonNull TextView titleMenuStats, @NonNull TextView titlePhotos, @NonNull RelativeLayout trackSelector,
            @NonNull TextView txtSaberMas) {
        // Plain field stores with no checks; the non-null guarantee rests entirely on bind.
        this.rootView = rootView;
        this.activityButton = activityButton;
        this.arrow = arrow;
        this.arrowActivitat = arrowActivitat;
        this.arrowFavorites = arrowFavorites;
        this.arrowLeaders = arrowLeaders;
        this.backgroundGradient = backgroundGradient;
        this.barSkitude = barSkitude;
        this.blockeduserLayout = blockeduserLayout;
        this.blueLineActivity = blueLineActivity;
        this.blueLineDifficulty = blueLineDifficulty;
        this.blueLineStatistics = blueLineStatistics;
        this.borderProfilePicture = borderProfilePicture;
        this.btnFirstPhoto = btnFirstPhoto;
        this.btnSearchFriends = btnSearchFriends;
        this.buttonFirstTrack = buttonFirstTrack;
        this.contenidorGrafic = contenidorGrafic;
        this.emptyMessage = emptyMessage;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
        this.favsButton = favsButton;
        this.imageCameraFirstPhoto = imageCameraFirstPhoto;
        this.imageMenuAction = imageMenuAction;
        this.imageMenuFavorites = imageMenuFavorites;
        this.imageMenuLeaders = imageMenuLeaders;
        this.imageMenuStats = imageMenuStats;
        this.imageTypeTrack = imageTypeTrack;
        this.numFollowers = numFollowers;
        this.numFollowing = numFollowing;
        this.pager = pager;
        this.pagerPremiumHighlights = pagerPremiumHighlights;
        this.pieChart = pieChart;
        this.profileBlocked = profileBlocked;
        this.profileImage = profileImage;
        this.profileLayout = profileLayout;
        this.profilePicture = profilePicture;
        this.progressbarStats = progressbarStats;
        this.rankingsButton = rankingsButton;
        this.rectBluePremium = rectBluePremium;
        this.recyclerPhotos = recyclerPhotos;
        this.recyclerTrophies = recyclerTrophies;
        this.rel1 = rel1;
        this.relContenidorGrafic = relContenidorGrafic;
        this.relFirstTrack = relFirstTrack;
        this.relFollowers = relFollowers;
        this.relFollowing = relFollowing;
        this.relativePhotos = relativePhotos;
        this.relativePremiumDiffulty = relativePremiumDiffulty;
        this.relativeTypeTrack = relativeTypeTrack;
        this.selectorActDifStats = selectorActDifStats;
        this.separator = separator;
        this.separator1 = separator1;
        this.statsButton = statsButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.text1 = text1;
        this.textActivity = textActivity;
        this.textDifficulty = textDifficulty;
        this.textFirstPhoto = textFirstPhoto;
        this.textFollowers = textFollowers;
        this.textFollowing = textFollowing;
        this.textNoPremium = textNoPremium;
        this.textStatistics = textStatistics;
        this.textSummaryActivity = textSummaryActivity;
        this.titleActivitat = titleActivitat;
        this.titleMenuFavorites = titleMenuFavorites;
        this.titleMenuLeaders = titleMenuLeaders;
        this.titleMenuStats = titleMenuStats;
        this.titlePhotos = titlePhotos;
        this.trackSelector = trackSelector;
        this.txtSaberMas = txtSaberMas;
    }

    /**
     * Returns the root that bind cast, typed as SwipeRefreshLayout rather than View so callers can
     * use the refresh API without casting.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the layout is inflated without
     * parent layout params and is added to no ViewGroup; the caller must attach getRoot itself.
     */
    @NonNull
    public static CardProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false as LayoutInflater's attach flag, even when attachToParent is true,
        // so inflate returns the layout's own root rather than the parent. A non-null parent still
        // lets the inflater build layout params for that root.
        View root = inflater.inflate(R.layout.card_profile, parent, false);
        // Attaching is done by hand after inflation; when attachToParent is true the parent must
        // be non-null, since addView is called on it directly and a null parent throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the same missing-view check applies whether the layout
        // was inflated by this class or elsewhere.
        return bind(root);
    }

    /**
     * Precondition: rootView must be a SwipeRefreshLayout holding every view this class lists,
     * each under its expected id and of the field's type. Example: a root whose hierarchy lacks
     * R.id.empty_title but has all earlier ids passes every lookup up to empty_subtitle. The
     * empty_title lookup then returns null, and the method throws with that id's resource name,
     * never reaching the later lookups or the constructor.
     */
    @NonNull
    public static CardProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Labeled block used as a single failure exit: every null check breaks out of it, skipping
        // the constructor call, and falls through to the throw below. The only way out without an
        // exception is the return at its end.
        missingId: {
            // id is assigned before each lookup so that, on a break, it still holds the id of the
            // view that was not found; assigning it after the lookup would make the error name the
            // previous view.
            id = R.id.activity_button;
            RelativeLayout activityButton = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first missing view; later views are not checked, so each call reports
            // only one missing id even if several are absent.
            if (activityButton == null) {
                break missingId;
            }

            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.arrow_activitat;
            ImageView arrowActivitat = ViewBindings.findChildViewById(rootView, id);
            if (arrowActivitat == null) {
                break missingId;
            }

            id = R.id.arrow_favorites;
            ImageView arrowFavorites = ViewBindings.findChildViewById(rootView, id);
            if (arrowFavorites == null) {
                break missingId;
            }

            id = R.id.arrow_leaders;
            ImageView arrowLeaders = ViewBindings.findChildViewById(rootView, id);
            if (arrowLeaders == null) {
                break missingId;
            }

            id = R.id.background_gradient;
            RelativeLayout backgroundGradient = ViewBindings.findChildViewById(rootView, id);
            if (backgroundGradient == null) {
                break missingId;
            }

            id = R.id.bar_skitude;
            // Looked up as a plain View because it is stored through its own binding class, not
            // directly.
            View barSkitude = ViewBindings.findChildViewById(rootView, id);
            if (barSkitude == null) {
                break missingId;
            }
            // Runs only after the null check above, so BarSkitudeBinding.bind always receives a
            // non-null view; its result, not the view, is what the constructor receives.
            BarSkitudeBinding binding_barSkitude = BarSkitudeBinding.bind(barSkitude);

            id = R.id.blockeduser_layout;
            RelativeLayout blockeduserLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockeduserLayout == null) {
                break missingId;
            }

            id = R.id.blueLineActivity;
            RelativeLayout blueLineActivity = ViewBindings.findChildViewById(rootView, id);
            if (blueLineActivity == null) {
                break missingId;
            }

            id = R.id.blueLineDifficulty;
            RelativeLayout blueLineDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (blueLineDifficulty == null) {
                break missingId;
            }

            id = R.id.blueLineStatistics;
            RelativeLayout blueLineStatistics = ViewBindings.findChildViewById(rootView, id);
            if (blueLineStatistics == null) {
                break missingId;
            }

            id = R.id.border_profile_picture;
            ImageView borderProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (borderProfilePicture == null) {
                break missingId;
            }

            id = R.id.btnFirstPhoto;
            RelativeLayout btnFirstPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnFirstPhoto == null) {
                break missingId;
            }

            id = R.id.btnSearchFriends;
            Button btnSearchFriends = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchFriends == null) {
                break missingId;
            }

            id = R.id.button_first_track;
            Button buttonFirstTrack = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirstTrack == null) {
                break missingId;
            }

            id = R.id.contenidor_grafic;
            RelativeLayout contenidorGrafic = ViewBindings.findChildViewById(rootView, id);
            if (contenidorGrafic == null) {
                break missingId;
            }

            id = R.id.empty_message;
            LinearLayout emptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

            id = R.id.empty_subtitle;
            TextView emptySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (emptySubtitle == null) {
                break missingId;
            }

            id = R.id.empty_title;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }

            id = R.id.favs_button;
            RelativeLayout favsButton = ViewBindings.findChildViewById(rootView, id);
            if (favsButton == null) {
                break missingId;
            }

            id = R.id.imageCameraFirstPhoto;
            ImageView imageCameraFirstPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imageCameraFirstPhoto == null) {
                break missingId;
            }

            id = R.id.image_menu_action;
            ImageView imageMenuAction = ViewBindings.findChildViewById(rootView, id);
            if (imageMenuAction == null) {
                break missingId;
            }

            id = R.id.image_menu_favorites;
            ImageView imageMenuFavorites = ViewBindings.findChildViewById(rootView, id);
            if (imageMenuFavorites == null) {
                break missingId;
            }

            id = R.id.image_menu_leaders;
            ImageView imageMenuLeaders = ViewBindings.findChildViewById(rootView, id);
            if (imageMenuLeaders == null) {
                break missingId;
            }

            id = R.id.image_menu_stats;
            ImageView imageMenuStats = ViewBindings.findChildViewById(rootView, id);
            if (imageMenuStats == null) {
                break missingId;
            }

            id = R.id.imageTypeTrack;
            ImageView imageTypeTrack = ViewBindings.findChildViewById(rootView, id);
            if (imageTypeTrack == null) {
                break missingId;
            }

            id = R.id.numFollowers;
            TextView numFollowers = ViewBindings.findChildViewById(rootView, id);
            if (numFollowers == null) {
                break missingId;
            }

            id = R.id.numFollowing;
            TextView numFollowing = ViewBindings.findChildViewById(rootView, id);
            if (numFollowing == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.pagerPremiumHighlights;
            ViewPager pagerPremiumHighlights = ViewBindings.findChildViewById(rootView, id);
            if (pagerPremiumHighlights == null) {
                break missingId;
            }

            id = R.id.pieChart;
            PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.profile_blocked;
            RelativeLayout profileBlocked = ViewBindings.findChildViewById(rootView, id);
            if (profileBlocked == null) {
                break missingId;
            }

            id = R.id.profile_image;
            ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profile_layout;
            LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.profile_picture;
            ImageView profilePicture = ViewBindings.findChildViewById(rootView, id);
            if (profilePicture == null) {
                break missingId;
            }

            id = R.id.progressbar_stats;
            ProgressBar progressbarStats = ViewBindings.findChildViewById(rootView, id);
            if (progressbarStats == null) {
                break missingId;
            }

            id = R.id.rankings_button;
            RelativeLayout rankingsButton = ViewBindings.findChildViewById(rootView, id);
            if (rankingsButton == null) {
                break missingId;
            }

            id = R.id.rectBluePremium;
            RelativeLayout rectBluePremium = ViewBindings.findChildViewById(rootView, id);
            if (rectBluePremium == null) {
                break missingId;
            }

            id = R.id.recycler_photos;
            RecyclerView recyclerPhotos = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPhotos == null) {
                break missingId;
            }

            id = R.id.recycler_trophies;
            RecyclerView recyclerTrophies = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTrophies == null) {
                break missingId;
            }

            id = R.id.rel1;
            RelativeLayout rel1 = ViewBindings.findChildViewById(rootView, id);
            if (rel1 == null) {
                break missingId;
            }

            id = R.id.rel_contenidor_grafic;
            RelativeLayout relContenidorGrafic = ViewBindings.findChildViewById(rootView, id);
            if (relContenidorGrafic == null) {
                break missingId;
            }

            id = R.id.rel_first_track;
            RelativeLayout relFirstTrack = ViewBindings.findChildViewById(rootView, id);
            if (relFirstTrack == null) {
                break missingId;
            }

            id = R.id.relFollowers;
            RelativeLayout relFollowers = ViewBindings.findChildViewById(rootView, id);
            if (relFollowers == null) {
                break missingId;
            }

            id = R.id.relFollowing;
            RelativeLayout relFollowing = ViewBindings.findChildViewById(rootView, id);
            if (relFollowing == null) {
                break missingId;
            }

            id = R.id.relative_photos;
            LinearLayout relativePhotos = ViewBindings.findChildViewById(rootView, id);
            if (relativePhotos == null) {
                break missingId;
            }

            id = R.id.relativePremiumDiffulty;
            RelativeLayout relativePremiumDiffulty = ViewBindings.findChildViewById(rootView, id);
            if (relativePremiumDiffulty == null) {
                break missingId;
            }

            id = R.id.relativeTypeTrack;
            RelativeLayout relativeTypeTrack = ViewBindings.findChildViewById(rootView, id);
            if (relativeTypeTrack == null) {
                break missingId;
            }

            id = R.id.selectorActDifStats;
            LinearLayout selectorActDifStats = ViewBindings.findChildViewById(rootView, id);
            if (selectorActDifStats == null) {
                break missingId;
            }

            id = R.id.separator;
            RelativeLayout separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separator1;
            View separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.stats_button;
            RelativeLayout statsButton = ViewBindings.findChildViewById(rootView, id);
            if (statsButton == null) {
                break missingId;
            }

            // The root is not looked up by id but cast directly. If rootView is not a
            // SwipeRefreshLayout, this throws a ClassCastException here rather than the
            // missing-view exception, after all earlier lookups have already succeeded.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            id = R.id.text1;
            // Lookups resume after the cast and still feed the same missingId exit, so a missing
            // view from here on is detected only when the root has the right type.
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_activity;
            TextView textActivity = ViewBindings.findChildViewById(rootView, id);
            if (textActivity == null) {
                break missingId;
            }

            id = R.id.text_difficulty;
            TextView textDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (textDifficulty == null) {
                break missingId;
            }

            id = R.id.textFirstPhoto;
            TextView textFirstPhoto = ViewBindings.findChildViewById(rootView, id);
            if (textFirstPhoto == null) {
                break missingId;
            }

            id = R.id.textFollowers;
            TextView textFollowers = ViewBindings.findChildViewById(rootView, id);
            if (textFollowers == null) {
                break missingId;
            }

            id = R.id.textFollowing;
            TextView textFollowing = ViewBindings.findChildViewById(rootView, id);
            if (textFollowing == null) {
                break missingId;
            }

            id = R.id.textNoPremium;
            TextView textNoPremium = ViewBindings.findChildViewById(rootView, id);
            if (textNoPremium == null) {
                break missingId;
            }

            id = R.id.text_statistics;
            TextView textStatistics = ViewBindings.findChildViewById(rootView, id);
            if (textStatistics == null) {
                break missingId;
            }

            id = R.id.text_summary_activity;
            TextView textSummaryActivity = ViewBindings.findChildViewById(rootView, id);
            if (textSummaryActivity == null) {
                break missingId;
            }

            id = R.id.title_activitat;
            TextView titleActivitat = ViewBindings.findChildViewById(rootView, id);
            if (titleActivitat == null) {
                break missingId;
            }

            id = R.id.title_menu_favorites;
            TextView titleMenuFavorites = ViewBindings.findChildViewById(rootView, id);
            if (titleMenuFavorites == null) {
                break missingId;
            }

            id = R.id.title_menu_leaders;
            TextView titleMenuLeaders = ViewBindings.findChildViewById(rootView, id);
            if (titleMenuLeaders == null) {
                break missingId;
            }

            id = R.id.title_menu_stats;
            TextView titleMenuStats = ViewBindings.findChildViewById(rootView, id);
            if (titleMenuStats == null) {
                break missingId;
            }

            id = R.id.title_photos;
            TextView titlePhotos = ViewBindings.findChildViewById(rootView, id);
            if (titlePhotos == null) {
                break missingId;
            }

            id = R.id.track_selector;
            RelativeLayout trackSelector = ViewBindings.findChildViewById(rootView, id);
            if (trackSelector == null) {
                break missingId;
            }

            // Last required lookup; passing this check means every listed id was found.
            id = R.id.txtSaberMas;
            TextView txtSaberMas = ViewBindings.findChildViewById(rootView, id);
            if (txtSaberMas == null) {
                break missingId;
            }

            // Casts rootView again for the private root field, so this argument and
            // swipeRefreshLayout are one object. Arguments are positional and must stay in the
            // constructor's parameter order.
            return new CardProfileBinding((SwipeRefreshLayout) rootView, activityButton, arrow, arrowActivitat,
                    arrowFavorites, arrowLeaders, backgroundGradient, binding_barSkitude, blockeduserLayout,
                    blueLineActivity, blueLineDifficulty, blueLineStatistics, borderProfilePicture, btnFirstPhoto,
                    btnSearchFriends, buttonFirstTrack, contenidorGrafic, emptyMessage, emptySubtitle, emptyTitle,
                    favsButton, imageCameraFirstPhoto, imageMenuAction, imageMenuFavorites, imageMenuLeaders,
                    imageMenuStats, imageTypeTrack, numFollowers, numFollowing, pager, pagerPremiumHighlights, pieChart,
                    profileBlocked, profileImage, profileLayout, profilePicture, progressbarStats, rankingsButton,
                    rectBluePremium, recyclerPhotos, recyclerTrophies, rel1, relContenidorGrafic, relFirstTrack,
                    relFollowers, relFollowing, relativePhotos, relativePremiumDiffulty, relativeTypeTrack,
                    selectorActDifStats, separator, separator1, statsButton, swipeRefreshLayout, text1, textActivity,
                    textDifficulty, textFirstPhoto, textFollowers, textFollowing, textNoPremium, textStatistics,
                    textSummaryActivity, titleActivitat, titleMenuFavorites, titleMenuLeaders, titleMenuStats,
                    titlePhotos, trackSelector, txtSaberMas);
        }
        // Reached only by a break out of missingId, when id holds the id whose lookup returned
        // null; getResourceName turns it into its full resource name so the message names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required view therefore fails at bind time with this message, rather
        // than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
