/*
 * Maps this module's Android layout resources to their data binding classes, and back again.
 * getDataBinder takes an R.layout id and converts it through a static SparseIntArray into a dense
 * internal id from 1 to 105. It then checks the root view's tag and uses (id - 1) / 50 to pick one
 * of two switch methods, which build the matching binding when the tag equals the expected
 * layout/<name>_0 string and throw otherwise. getLayoutId goes the other way, from a tag string to
 * an R.layout id, through a HashMap in a nested holder class built on first use;
 * convertBrIdToString reads a one-entry table in a second holder. No table changes after its
 * static initializer runs, so calls may come in any order and keep no state between them.
 */
package com.syrivan.skitudelibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.databinding.ActivityLoginRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityMessageDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityMessagesListBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityRecoverPwdBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityRegistrationConfirmedBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivitySceneformBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivitySubscriptionBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityTermsBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityValidateMailBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityWelcomeBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.AppbarBindingImpl;
import com.syrivan.skitudelibrary.databinding.BarSkitudeBindingImpl;
import com.syrivan.skitudelibrary.databinding.CardGraphTrackDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.CardTimelineTrackBindingImpl;
import com.syrivan.skitudelibrary.databinding.ChallengesBindingImpl;
import com.syrivan.skitudelibrary.databinding.ChallengesRankingsBindingImpl;
import com.syrivan.skitudelibrary.databinding.CheckRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.ComposableActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.DialogDeleteAccountBindingImpl;
import com.syrivan.skitudelibrary.databinding.DialogGimcanaAcabadaBindingImpl;
import com.syrivan.skitudelibrary.databinding.FilterServicesBindingImpl;
import com.syrivan.skitudelibrary.databinding.FilterServicesItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentMenuBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentMultiTabsBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentTimelineBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentWelcomeBindingImpl;
import com.syrivan.skitudelibrary.databinding.GalleryBindingImpl;
import com.syrivan.skitudelibrary.databinding.GimcanaFitaBindingImpl;
import com.syrivan.skitudelibrary.databinding.GimcanaListBindingImpl;
import com.syrivan.skitudelibrary.databinding.GlobalResortSelectorBindingImpl;
import com.syrivan.skitudelibrary.databinding.InstallationItemLayoutBindingImpl;
import com.syrivan.skitudelibrary.databinding.InstallationQueueItemLayoutBindingImpl;
import com.syrivan.skitudelibrary.databinding.InstallationsHeaderBindingImpl;
import com.syrivan.skitudelibrary.databinding.InstallationsListBindingImpl;
import com.syrivan.skitudelibrary.databinding.InstallationsQueueListBindingImpl;
import com.syrivan.skitudelibrary.databinding.LayoutLoadingDialogBindingImpl;
import com.syrivan.skitudelibrary.databinding.LikesBarBindingImpl;
import com.syrivan.skitudelibrary.databinding.LogoutButtonBindingImpl;
import com.syrivan.skitudelibrary.databinding.MainActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.MapboxFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.MessageItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.MoreInfoRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.OfflineScreenBindingImpl;
import com.syrivan.skitudelibrary.databinding.OutdatedDataWarningBindingImpl;
import com.syrivan.skitudelibrary.databinding.PickerEstacionsBindingImpl;
import com.syrivan.skitudelibrary.databinding.PickerServicesActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.PlaceholderBindingImpl;
import com.syrivan.skitudelibrary.databinding.PoiDetailSubdetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.PoiListBindingImpl;
import com.syrivan.skitudelibrary.databinding.PoidetailsBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileSettingsFilterBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileSettingsItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.ProfileSettingsItemWithoutSeparatorBindingImpl;
import com.syrivan.skitudelibrary.databinding.QueueSortLayoutBindingImpl;
import com.syrivan.skitudelibrary.databinding.RankingsBindingImpl;
import com.syrivan.skitudelibrary.databinding.RecyclerViewSummaryBindingImpl;
import com.syrivan.skitudelibrary.databinding.ReportActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.ResortAdapterFragmentItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.ResortConditionsBindingImpl;
import com.syrivan.skitudelibrary.databinding.ResortConditionsDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.ResortFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.ResortHeaderBindingImpl;
import com.syrivan.skitudelibrary.databinding.ResortMenuBindingImpl;
import com.syrivan.skitudelibrary.databinding.RouteDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.RoutesListBindingImpl;
import com.syrivan.skitudelibrary.databinding.SaveTrackBindingImpl;
import com.syrivan.skitudelibrary.databinding.ScreenSlidePageBannerBindingImpl;
import com.syrivan.skitudelibrary.databinding.EvberelBluetoothActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.SocialButtonBindingImpl;
import com.syrivan.skitudelibrary.databinding.SocialMediaItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.SocialNetowrkBindingImpl;
import com.syrivan.skitudelibrary.databinding.SosBindingImpl;
import com.syrivan.skitudelibrary.databinding.StaticmaponlineBindingImpl;
import com.syrivan.skitudelibrary.databinding.StationMenuBindingImpl;
import com.syrivan.skitudelibrary.databinding.StationsMenuCoreBindingImpl;
import com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrackDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrackerBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrophiesListBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrophyDetailBindingImpl;
import com.syrivan.skitudelibrary.databinding.UpdateDateBindingImpl;
import com.syrivan.skitudelibrary.databinding.UsageConditionsBindingImpl;
import com.syrivan.skitudelibrary.databinding.WeatherActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.WeatherFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.WeatherMoreInfoItemBindingImpl;
import com.syrivan.skitudelibrary.databinding.WeatherSummaryFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.WebcamsRecyclerBindingImpl;
import com.syrivan.skitudelibrary.databinding.Webview3dmapBindingImpl;
import com.syrivan.skitudelibrary.databinding.WebviewActivityBindingImpl;
import com.syrivan.skitudelibrary.databinding.WebviewFragmentBindingImpl;
import com.syrivan.skitudelibrary.databinding.ZoneListItemLayoutBindingImpl;
import com.syrivan.skitudelibrary.databinding.ChallengeIntroBindingImpl;
import com.syrivan.skitudelibrary.databinding.ActivityTimelineRemoteProfileBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentBuySubscriptionBindingImpl;
import com.syrivan.skitudelibrary.databinding.SlidesSkitudePremiumBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrackDetailMapBindingImpl;
import com.syrivan.skitudelibrary.databinding.DialogSkitudePremiumBindingImpl;
import com.syrivan.skitudelibrary.databinding.FamilyandfriendsSearchBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentSubscriptionBindingImpl;
import com.syrivan.skitudelibrary.databinding.SkitudePremiumBarBindingImpl;
import com.syrivan.skitudelibrary.databinding.MtoFragmentForecastBindingImpl;
import com.syrivan.skitudelibrary.databinding.MtoFragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module with no instance fields. Every
 * table is static, so all instances share the same lookups and no call depends on an earlier one.
 * Three structures must stay in step: the INTERNAL_LAYOUT_ID_LOOKUP entries, the case labels in
 * the two dispatch methods, and the tag map in InnerLayoutIdLookup. A layout missing from any one
 * of them either binds to null, throws, or is reported as unknown by getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids run from 1 to 99 with no gaps, in the same order as the layouts (95 to 99
   * appended). Both the
   * split into blocks of fifty in getDataBinder and the order of the cases across the two dispatch
   * methods depend on this numbering, so new ids must not be inserted in the middle without moving
   * the later cases.
   */
  private static final int LAYOUT_ACTIVITYLOGINREGISTER = 1;

  /**
   * Each of these constants is used in exactly two places: as the value in one
   * INTERNAL_LAYOUT_ID_LOOKUP put call, and as a case label in one dispatch method. Nothing else
   * reads them, and no binding object receives them.
   */
  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYMESSAGESLIST = 3;

  /**
   * The numbers are only compared inside this class and are never handed to a binding constructor.
   * Renumbering a constant therefore changes nothing outside, as long as its case stays in the
   * dispatch method that its block index selects.
   */
  private static final int LAYOUT_ACTIVITYRECOVERPWD = 4;

  private static final int LAYOUT_ACTIVITYREGISTRATIONCONFIRMED = 5;

  private static final int LAYOUT_ACTIVITYSCENEFORM = 6;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 7;

  private static final int LAYOUT_ACTIVITYTERMS = 8;

  private static final int LAYOUT_ACTIVITYVALIDATEMAIL = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  /**
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value at
   * or below 0 as an unknown layout. For that reason no constant may be 0 or negative: a layout
   * numbered 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITYWITHFRAGMENT = 11;

  private static final int LAYOUT_APPBAR = 12;

  private static final int LAYOUT_BARSKITUDE = 13;

  private static final int LAYOUT_CARDGRAPHTRACKDETAIL = 14;

  private static final int LAYOUT_CARDTIMELINETRACK = 15;

  /**
   * Worked example: R.layout.challenges looks up to 16, and (16 - 1) / 50 = 0. The call goes to
   * internalGetViewDataBinding0, whose case for 16 builds ChallengesBindingImpl only when the root
   * tag is layout/challenges_0.
   */
  private static final int LAYOUT_CHALLENGES = 16;

  private static final int LAYOUT_CHALLENGESRANKINGS = 17;

  private static final int LAYOUT_CHECKREGISTER = 18;

  private static final int LAYOUT_COMPOSABLEACTIVITY = 19;

  private static final int LAYOUT_DIALOGDELETEACCOUNT = 20;

  private static final int LAYOUT_DIALOGGIMCANAACABADA = 21;

  private static final int LAYOUT_FILTERSERVICES = 22;

  private static final int LAYOUT_FILTERSERVICESITEM = 23;

  private static final int LAYOUT_FRAGMENTMENU = 24;

  private static final int LAYOUT_FRAGMENTMULTITABS = 25;

  /**
   * Inside 1 to 50 a constant can change value without moving its case. A value above 50 gives
   * block index 1 or 2, so its case would have to sit in internalGetViewDataBinding1 to be reached
   * at all.
   */
  private static final int LAYOUT_FRAGMENTREGISTER = 26;

  private static final int LAYOUT_FRAGMENTTIMELINE = 27;

  private static final int LAYOUT_FRAGMENTWELCOME = 28;

  private static final int LAYOUT_GALLERY = 29;

  private static final int LAYOUT_GIMCANAFITA = 30;

  private static final int LAYOUT_GIMCANALIST = 31;

  private static final int LAYOUT_GLOBALRESORTSELECTOR = 32;

  private static final int LAYOUT_INSTALLATIONITEMLAYOUT = 33;

  private static final int LAYOUT_INSTALLATIONQUEUEITEMLAYOUT = 34;

  private static final int LAYOUT_INSTALLATIONSHEADER = 35;

  /**
   * The layout id, not the tag, chooses the case. If R.layout.installations_list arrives with the
   * tag layout/installations_queue_list_0, the lookup gives 36 and index 0. The case for 36 then
   * throws IllegalArgumentException, because that tag only matches id 37.
   */
  private static final int LAYOUT_INSTALLATIONSLIST = 36;

  private static final int LAYOUT_INSTALLATIONSQUEUELIST = 37;

  private static final int LAYOUT_LAYOUTLOADINGDIALOG = 38;

  private static final int LAYOUT_LIKESBAR = 39;

  private static final int LAYOUT_LOGOUTBUTTON = 40;

  /**
   * The switch labels are compile-time constants. Two constants with the same value, both handled
   * in one dispatch method, would fail to compile as duplicate case labels.
   */
  private static final int LAYOUT_MAINACTIVITY = 41;

  private static final int LAYOUT_MAPBOXFRAGMENT = 42;

  private static final int LAYOUT_MESSAGEITEM = 43;

  private static final int LAYOUT_MOREINFOREGISTER = 44;

  private static final int LAYOUT_OFFLINESCREEN = 45;

  private static final int LAYOUT_OUTDATEDDATAWARNING = 46;

  private static final int LAYOUT_PICKERESTACIONS = 47;

  private static final int LAYOUT_PICKERSERVICESACTIVITY = 48;

  private static final int LAYOUT_PLACEHOLDER = 49;

  /**
   * Highest id of the first block: (50 - 1) / 50 = 0. Its case must stay in
   * internalGetViewDataBinding0; placed in the other method, it would never be reached and
   * getDataBinder would return null for poi_detail_subdetail.
   */
  private static final int LAYOUT_POIDETAILSUBDETAIL = 50;

  /**
   * Lowest id of the second block. Its case lives in internalGetViewDataBinding1, which
   * getDataBinder calls for both block index 1 and block index 2.
   */
  private static final int LAYOUT_POILIST = 51;

  private static final int LAYOUT_POIDETAILS = 52;

  private static final int LAYOUT_PROFILEITEM = 53;

  private static final int LAYOUT_PROFILESETTINGSFILTER = 54;

  private static final int LAYOUT_PROFILESETTINGSITEM = 55;

  /**
   * Worked example: R.layout.profile_settings_item_without_separator looks up to 56, and (56 - 1)
   * / 50 = 1. The second dispatch method then compares the tag with
   * layout/profile_settings_item_without_separator_0.
   */
  private static final int LAYOUT_PROFILESETTINGSITEMWITHOUTSEPARATOR = 56;

  private static final int LAYOUT_QUEUESORTLAYOUT = 57;

  private static final int LAYOUT_RANKINGS = 58;

  private static final int LAYOUT_RECYCLERVIEWSUMMARY = 59;

  private static final int LAYOUT_REPORTACTIVITY = 60;

  private static final int LAYOUT_RESORTADAPTERFRAGMENTITEM = 61;

  private static final int LAYOUT_RESORTCONDITIONS = 62;

  private static final int LAYOUT_RESORTCONDITIONSDETAIL = 63;

  private static final int LAYOUT_RESORTFRAGMENT = 64;

  private static final int LAYOUT_RESORTHEADER = 65;

  /**
   * Worked example: id 66 gives (66 - 1) / 50 = 1. A tag of layout/resort_menu_0 yields a
   * ResortMenuBindingImpl; any other tag on that root throws IllegalArgumentException naming
   * resort_menu.
   */
  private static final int LAYOUT_RESORTMENU = 66;

  private static final int LAYOUT_ROUTEDETAIL = 67;

  private static final int LAYOUT_ROUTESLIST = 68;

  private static final int LAYOUT_SAVETRACK = 69;

  private static final int LAYOUT_SCREENSLIDEPAGEBANNER = 70;

  /**
   * This constant is linked to the layout evberel_bluetooth_activity and to
   * EvberelBluetoothActivityBindingImpl, both in the static block and in its dispatch case. Only
   * its value 71 takes part in lookups, so the wording of the constant's name has no effect on
   * routing.
   */
  private static final int LAYOUT_SKIDATABLUETOOTHACTIVITY = 71;

  private static final int LAYOUT_SOCIALBUTTON = 72;

  private static final int LAYOUT_SOCIALMEDIAITEM = 73;

  private static final int LAYOUT_SOCIALNETOWRK = 74;

  private static final int LAYOUT_SOS = 75;

  private static final int LAYOUT_STATICMAPONLINE = 76;

  private static final int LAYOUT_STATIONMENU = 77;

  private static final int LAYOUT_STATIONSMENUCORE = 78;

  private static final int LAYOUT_SUMMARYTRACKDETAIL = 79;

  private static final int LAYOUT_TRACKDETAIL = 80;

  private static final int LAYOUT_TRACKER = 81;

  private static final int LAYOUT_TROPHIESLIST = 82;

  private static final int LAYOUT_TROPHYDETAIL = 83;

  private static final int LAYOUT_UPDATEDATE = 84;

  private static final int LAYOUT_USAGECONDITIONS = 85;

  /**
   * Worked example: id 86 gives (86 - 1) / 50 = 1. The weather_activity case therefore lives in
   * the second dispatch method, next to the other weather layouts numbered 87 to 89.
   */
  private static final int LAYOUT_WEATHERACTIVITY = 86;

  private static final int LAYOUT_WEATHERFRAGMENT = 87;

  private static final int LAYOUT_WEATHERMOREINFOITEM = 88;

  private static final int LAYOUT_WEATHERSUMMARYFRAGMENT = 89;

  private static final int LAYOUT_WEBCAMSRECYCLER = 90;

  private static final int LAYOUT_WEBVIEW3DMAP = 91;

  private static final int LAYOUT_WEBVIEWACTIVITY = 92;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 93;

  /**
   * Ids 95 to 105 come after zone_list_item_layout in every table of this class: the constants,
   * the put calls, the second dispatch method and the tag map.
   */
  private static final int LAYOUT_ZONELISTITEMLAYOUT = 94;

  private static final int LAYOUT_CHALLENGEINTRO = 95;

  private static final int LAYOUT_ACTIVITYTIMELINEREMOTEPROFILE = 96;

  private static final int LAYOUT_FRAGMENTBUYSUBSCRIPTION = 97;

  private static final int LAYOUT_SLIDESSKITUDEPREMIUM = 98;

  /**
   * (99 - 1) / 50 = 1, so track_detail_map is dispatched by internalGetViewDataBinding1 like the
   * ids before it.
   */
  private static final int LAYOUT_TRACKDETAILMAP = 99;

  /**
   * Last id that gives block index 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGSKITUDEPREMIUM = 100;

  /**
   * First id that gives block index 2: (101 - 1) / 50 = 2. getDataBinder sends index 2 to the same
   * method as index 1, which is why this case also sits in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FAMILYANDFRIENDSSEARCH = 101;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 102;

  private static final int LAYOUT_SKITUDEPREMIUMBAR = 103;

  private static final int LAYOUT_MTOFRAGMENTFORECAST = 104;

  /**
   * The highest id, 105, gives (105 - 1) / 50 = 2. An id of 151 or more would give index 3, which
   * matches no case in getDataBinder, so a layout numbered that high would bind to null.
   */
  private static final int LAYOUT_MTOFRAGMENTMAIN = 105;

  /**
   * The initial capacity of 105 equals the number of LAYOUT_ constants, which is also the number of
   * put calls below. This lets the array hold every entry without growing. Each R.layout id must
   * appear only once; a second put with the same key would replace the first internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Keys are the generated R.layout values, whose numbers are assigned outside this class;
    // values are the dense internal ids. The block runs once, when the class is initialized, so
    // the table is complete before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_messages_list, LAYOUT_ACTIVITYMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover_pwd, LAYOUT_ACTIVITYRECOVERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_confirmed, LAYOUT_ACTIVITYREGISTRATIONCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sceneform, LAYOUT_ACTIVITYSCENEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validate_mail, LAYOUT_ACTIVITYVALIDATEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_with_fragment, LAYOUT_ACTIVITYWITHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_skitude, LAYOUT_BARSKITUDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_graph_track_detail, LAYOUT_CARDGRAPHTRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_timeline_track, LAYOUT_CARDTIMELINETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges, LAYOUT_CHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges_rankings, LAYOUT_CHALLENGESRANKINGS);
    // Order inside this block does not affect lookups. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so a put added anywhere in the block behaves the same.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_register, LAYOUT_CHECKREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composable_activity, LAYOUT_COMPOSABLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account, LAYOUT_DIALOGDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gimcana_acabada, LAYOUT_DIALOGGIMCANAACABADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_services, LAYOUT_FILTERSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_services_item, LAYOUT_FILTERSERVICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_tabs, LAYOUT_FRAGMENTMULTITABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timeline, LAYOUT_FRAGMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery, LAYOUT_GALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gimcana_fita, LAYOUT_GIMCANAFITA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gimcana_list, LAYOUT_GIMCANALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_resort_selector, LAYOUT_GLOBALRESORTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installation_item_layout, LAYOUT_INSTALLATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installation_queue_item_layout, LAYOUT_INSTALLATIONQUEUEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installations_header, LAYOUT_INSTALLATIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installations_list, LAYOUT_INSTALLATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installations_queue_list, LAYOUT_INSTALLATIONSQUEUELIST);
    // The key is the R.layout field layout_loading_dialog. Its name begins with layout even though
    // every entry in this table is a layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_dialog, LAYOUT_LAYOUTLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_bar, LAYOUT_LIKESBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_button, LAYOUT_LOGOUTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mapbox_fragment, LAYOUT_MAPBOXFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_info_register, LAYOUT_MOREINFOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_screen, LAYOUT_OFFLINESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.outdated_data_warning, LAYOUT_OUTDATEDDATAWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_estacions, LAYOUT_PICKERESTACIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picker_services_activity, LAYOUT_PICKERSERVICESACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder, LAYOUT_PLACEHOLDER);
    // This entry and the next straddle the block boundary: 50 and 51. Which dispatch method a
    // layout reaches depends only on the value given here, not on where the put sits in the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_detail_subdetail, LAYOUT_POIDETAILSUBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_list, LAYOUT_POILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poidetails, LAYOUT_POIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_item, LAYOUT_PROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_filter, LAYOUT_PROFILESETTINGSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_item, LAYOUT_PROFILESETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_item_without_separator, LAYOUT_PROFILESETTINGSITEMWITHOUTSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.queue_sort_layout, LAYOUT_QUEUESORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rankings, LAYOUT_RANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_view_summary, LAYOUT_RECYCLERVIEWSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_activity, LAYOUT_REPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resort_adapter_fragment_item, LAYOUT_RESORTADAPTERFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resort_conditions, LAYOUT_RESORTCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resort_conditions_detail, LAYOUT_RESORTCONDITIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resort_fragment, LAYOUT_RESORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resort_header, LAYOUT_RESORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resort_menu, LAYOUT_RESORTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_detail, LAYOUT_ROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.routes_list, LAYOUT_ROUTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_track, LAYOUT_SAVETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_slide_page_banner, LAYOUT_SCREENSLIDEPAGEBANNER);
    // Pairs R.layout.evberel_bluetooth_activity with internal id 71. The case for 71 expects the
    // tag layout/evberel_bluetooth_activity_0 and builds EvberelBluetoothActivityBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evberel_bluetooth_activity, LAYOUT_SKIDATABLUETOOTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_button, LAYOUT_SOCIALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_media_item, LAYOUT_SOCIALMEDIAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_netowrk, LAYOUT_SOCIALNETOWRK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sos, LAYOUT_SOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staticmaponline, LAYOUT_STATICMAPONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_menu, LAYOUT_STATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stations_menu_core, LAYOUT_STATIONSMENUCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_track_detail, LAYOUT_SUMMARYTRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_detail, LAYOUT_TRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tracker, LAYOUT_TRACKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trophies_list, LAYOUT_TROPHIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trophy_detail, LAYOUT_TROPHYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_date, LAYOUT_UPDATEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usage_conditions, LAYOUT_USAGECONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_activity, LAYOUT_WEATHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_fragment, LAYOUT_WEATHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_more_info_item, LAYOUT_WEATHERMOREINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weather_summary_fragment, LAYOUT_WEATHERSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webcams_recycler, LAYOUT_WEBCAMSRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_3dmap, LAYOUT_WEBVIEW3DMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zone_list_item_layout, LAYOUT_ZONELISTITEMLAYOUT);
    // The last eleven put calls register ids 95 to 105. Each also has a case in
    // internalGetViewDataBinding1 and a tag entry in InnerLayoutIdLookup; without the case the
    // binding would be null, and without the tag entry getLayoutId would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_intro, LAYOUT_CHALLENGEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline_remote_profile, LAYOUT_ACTIVITYTIMELINEREMOTEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_subscription, LAYOUT_FRAGMENTBUYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slides_skitude_premium, LAYOUT_SLIDESSKITUDEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_detail_map, LAYOUT_TRACKDETAILMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skitude_premium, LAYOUT_DIALOGSKITUDEPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.familyandfriends_search, LAYOUT_FAMILYANDFRIENDSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skitude_premium_bar, LAYOUT_SKITUDEPREMIUMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mto_fragment_forecast, LAYOUT_MTOFRAGMENTFORECAST);
    // Final entry. It brings the table to 105 keys, which is exactly the initial capacity given to
    // the SparseIntArray.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mto_fragment_main, LAYOUT_MTOFRAGMENTMAIN);
  }

  /**
   * Turns an inflated root view and its R.layout id into a binding object. The result is null for
   * any layout id not listed here. A listed id whose root has a null tag throws RuntimeException,
   * and a listed id whose tag differs from the expected string throws IllegalArgumentException
   * from the dispatch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layoutId, such as one from another module, makes SparseIntArray.get return its
    // default of 0. The next test turns that into a null result without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The dispatch method later compares it as an exact
      // string, so the tag must belong to the same layout that layoutId names.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null check happens once, here, so both dispatch methods can assume a non-null tag.
        // An unlisted layout with a null tag never reaches this line and returns null instead of
        // throwing.
        throw new RuntimeException("view must have a tag");
      }
      // Splits the internal ids into blocks of fifty so that no single dispatch method grows too
      // large. Ids 1 to 50 give index 0 and go to internalGetViewDataBinding0; ids 51 to 99 give
      // index 1 and go to internalGetViewDataBinding1. For example, (50 - 1) / 50 = 0 and (51 - 1)
      // / 50 = 1; ids 101 to 105 give index 2.
      int index = (localizedLayoutId - 1) / 50;
      // Indices 1 and 2 (ids 51 to 105) share the second dispatch method.
      switch(index) {
        // Worked example: R.layout.appbar looks up to 12, and (12 - 1) / 50 = 0.
        // internalGetViewDataBinding0 builds AppbarBindingImpl when the tag is layout/appbar_0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Worked example: R.layout.mto_fragment_main looks up to 105, and (105 - 1) / 50 = 2,
        // which falls through this label into the shared call. Id 100 gives (100 - 1) / 50 = 1 and
        // takes the same path.
        case 1:
        case 2: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when the block index is above 2, which cannot happen for ids up to 105.
    return null;
  }

  /**
   * Variant for a binding whose layout spans several root views. It returns null for a null or
   * empty array and for unlisted ids. For a listed id it still reads the first view's tag and
   * throws RuntimeException if that tag is null; otherwise the result is null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from an empty array, which
    // would raise ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other views in the array play no part
      // in this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No internal id has a case in this switch, so none of the 105 layouts can be bound from an
      // array of roots. Control always reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 for a null tag
   * or for any string that is not a key in InnerLayoutIdLookup. getDataBinder never touches that
   * holder class, so the map is built only if this method is called.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers the nested class's initialization, so its put calls run on the first
    // call here rather than when DataBinderMapperImpl is loaded. Example: layout/sos_0 gives
    // R.layout.sos, while layout/sos_1 is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a missing entry would throw
    // NullPointerException. A result of 0 thus means unknown, the same convention getDataBinder
    // relies on from SparseIntArray.get.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is registered, so 0
   * gives _all and every other id gives null, the default SparseArray.get returns for a missing
   * key. Callers receive null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, whose static block fills its one-entry table before the
    // get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers the data binding runtime should also consult; here that is only the
   * mapper of the androidx base adapters library. Each call creates a new list and a new mapper
   * instance, so a caller changing the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts exactly one tag string and builds the matching
   * binding class from the caller's component and root view. Any other tag for that id throws
   * IllegalArgumentException naming the layout and the tag received, and an id outside 1 to 50
   * matches no case and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every label here lies between 1 and 50, matching block index 0 in getDataBinder. A label
    // above 50 in this switch would compile but never be reached.
    switch(internalId) {
      case  LAYOUT_ACTIVITYLOGINREGISTER: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // unequal. It then leads to the exception below rather than a ClassCastException.
        if ("layout/activity_login_register_0".equals(tag)) {
          return new ActivityLoginRegisterBindingImpl(component, view);
        }
        // Reached when the tag names another layout or carries another suffix, for example
        // layout/activity_login_register_1. String concatenation puts the received tag's
        // toString() into the message.
        throw new IllegalArgumentException("The tag for activity_login_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGESLIST: {
        if ("layout/activity_messages_list_0".equals(tag)) {
          return new ActivityMessagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_messages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERPWD: {
        if ("layout/activity_recover_pwd_0".equals(tag)) {
          return new ActivityRecoverPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATIONCONFIRMED: {
        if ("layout/activity_registration_confirmed_0".equals(tag)) {
          return new ActivityRegistrationConfirmedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_confirmed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENEFORM: {
        if ("layout/activity_sceneform_0".equals(tag)) {
          return new ActivitySceneformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sceneform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMS: {
        if ("layout/activity_terms_0".equals(tag)) {
          return new ActivityTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDATEMAIL: {
        if ("layout/activity_validate_mail_0".equals(tag)) {
          return new ActivityValidateMailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_mail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHFRAGMENT: {
        if ("layout/activity_with_fragment_0".equals(tag)) {
          return new ActivityWithFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_with_fragment is invalid. Received: " + tag);
      }
      // Short names still follow the layout/<name>_0 pattern. This string must match the
      // InnerLayoutIdLookup key character for character, or getLayoutId and this case would
      // disagree about the layout.
      case  LAYOUT_APPBAR: {
        if ("layout/appbar_0".equals(tag)) {
          return new AppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BARSKITUDE: {
        if ("layout/bar_skitude_0".equals(tag)) {
          return new BarSkitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_skitude is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDGRAPHTRACKDETAIL: {
        if ("layout/card_graph_track_detail_0".equals(tag)) {
          return new CardGraphTrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_graph_track_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDTIMELINETRACK: {
        if ("layout/card_timeline_track_0".equals(tag)) {
          return new CardTimelineTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_timeline_track is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGES: {
        if ("layout/challenges_0".equals(tag)) {
          return new ChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGESRANKINGS: {
        if ("layout/challenges_rankings_0".equals(tag)) {
          return new ChallengesRankingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_rankings is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKREGISTER: {
        if ("layout/check_register_0".equals(tag)) {
          return new CheckRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_register is invalid. Received: " + tag);
      }
      // Like every case, this one is reached only after getDataBinder has found
      // composable_activity's id 19 in the lookup and confirmed the tag is non-null.
      case  LAYOUT_COMPOSABLEACTIVITY: {
        if ("layout/composable_activity_0".equals(tag)) {
          return new ComposableActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for composable_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNT: {
        if ("layout/dialog_delete_account_0".equals(tag)) {
          return new DialogDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGIMCANAACABADA: {
        if ("layout/dialog_gimcana_acabada_0".equals(tag)) {
          return new DialogGimcanaAcabadaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gimcana_acabada is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSERVICES: {
        if ("layout/filter_services_0".equals(tag)) {
          return new FilterServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSERVICESITEM: {
        if ("layout/filter_services_item_0".equals(tag)) {
          return new FilterServicesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_services_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTITABS: {
        if ("layout/fragment_multi_tabs_0".equals(tag)) {
          return new FragmentMultiTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multi_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINE: {
        if ("layout/fragment_timeline_0".equals(tag)) {
          return new FragmentTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
      // Worked example: id 29 gives (29 - 1) / 50 = 0, so this case runs. A root tagged
      // layout/gallery_0 yields a GalleryBindingImpl; a root tagged layout/gimcana_fita_0 throws,
      // even though that tag is valid for id 30.
      case  LAYOUT_GALLERY: {
        if ("layout/gallery_0".equals(tag)) {
          return new GalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_GIMCANAFITA: {
        if ("layout/gimcana_fita_0".equals(tag)) {
          return new GimcanaFitaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gimcana_fita is invalid. Received: " + tag);
      }
      case  LAYOUT_GIMCANALIST: {
        if ("layout/gimcana_list_0".equals(tag)) {
          return new GimcanaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gimcana_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALRESORTSELECTOR: {
        if ("layout/global_resort_selector_0".equals(tag)) {
          return new GlobalResortSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_resort_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLATIONITEMLAYOUT: {
        if ("layout/installation_item_layout_0".equals(tag)) {
          return new InstallationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installation_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLATIONQUEUEITEMLAYOUT: {
        if ("layout/installation_queue_item_layout_0".equals(tag)) {
          return new InstallationQueueItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installation_queue_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLATIONSHEADER: {
        if ("layout/installations_header_0".equals(tag)) {
          return new InstallationsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installations_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLATIONSLIST: {
        if ("layout/installations_list_0".equals(tag)) {
          return new InstallationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installations_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INSTALLATIONSQUEUELIST: {
        if ("layout/installations_queue_list_0".equals(tag)) {
          return new InstallationsQueueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installations_queue_list is invalid. Received: " + tag);
      }
      // The leading layout/ is the prefix every tag here carries. The second layout is part of the
      // name layout_loading_dialog, so both occurrences must stay in the string.
      case  LAYOUT_LAYOUTLOADINGDIALOG: {
        if ("layout/layout_loading_dialog_0".equals(tag)) {
          return new LayoutLoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKESBAR: {
        if ("layout/likes_bar_0".equals(tag)) {
          return new LikesBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for likes_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGOUTBUTTON: {
        if ("layout/logout_button_0".equals(tag)) {
          return new LogoutButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPBOXFRAGMENT: {
        if ("layout/mapbox_fragment_0".equals(tag)) {
          return new MapboxFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mapbox_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREINFOREGISTER: {
        if ("layout/more_info_register_0".equals(tag)) {
          return new MoreInfoRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_info_register is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFLINESCREEN: {
        if ("layout/offline_screen_0".equals(tag)) {
          return new OfflineScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTDATEDDATAWARNING: {
        if ("layout/outdated_data_warning_0".equals(tag)) {
          return new OutdatedDataWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outdated_data_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERESTACIONS: {
        if ("layout/picker_estacions_0".equals(tag)) {
          return new PickerEstacionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_estacions is invalid. Received: " + tag);
      }
      case  LAYOUT_PICKERSERVICESACTIVITY: {
        if ("layout/picker_services_activity_0".equals(tag)) {
          return new PickerServicesActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for picker_services_activity is invalid. Received: " + tag);
      }
      // The tag layout/placeholder_0 is matched exactly like every other tag; this case gets no
      // special treatment in the dispatch.
      case  LAYOUT_PLACEHOLDER: {
        if ("layout/placeholder_0".equals(tag)) {
          return new PlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for placeholder is invalid. Received: " + tag);
      }
      // Last case of this method; internal id 50 is the top of the first block.
      case  LAYOUT_POIDETAILSUBDETAIL: {
        if ("layout/poi_detail_subdetail_0".equals(tag)) {
          return new PoiDetailSubdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_detail_subdetail is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder passes ids 1 to 50 here, and each
    // of them has a case, so in practice every call returns a binding or throws before this line.
    return null;
  }

  /**
   * Handles internal ids 51 to 99, starting with LAYOUT_POILIST. The tag has already been checked
   * for null in getDataBinder.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, id 51, reached because (51 - 1) / 50 = 1.
      case  LAYOUT_POILIST: {
        if ("layout/poi_list_0".equals(tag)) {
          return new PoiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poi_list is invalid. Received: " + tag);
      }
      // Distinct from poi_detail_subdetail in the first method: poidetails has its own id 52, its
      // own tag without an underscore, and its own binding class.
      case  LAYOUT_POIDETAILS: {
        if ("layout/poidetails_0".equals(tag)) {
          return new PoidetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for poidetails is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEITEM: {
        if ("layout/profile_item_0".equals(tag)) {
          return new ProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESETTINGSFILTER: {
        if ("layout/profile_settings_filter_0".equals(tag)) {
          return new ProfileSettingsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESETTINGSITEM: {
        if ("layout/profile_settings_item_0".equals(tag)) {
          return new ProfileSettingsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_item is invalid. Received: " + tag);
      }
      // The tag must include the full layout name, without_separator included. The shorter
      // layout/profile_settings_item_0 belongs to id 55 and would throw here.
      case  LAYOUT_PROFILESETTINGSITEMWITHOUTSEPARATOR: {
        if ("layout/profile_settings_item_without_separator_0".equals(tag)) {
          return new ProfileSettingsItemWithoutSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_settings_item_without_separator is invalid. Received: " + tag);
      }
      case  LAYOUT_QUEUESORTLAYOUT: {
        if ("layout/queue_sort_layout_0".equals(tag)) {
          return new QueueSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for queue_sort_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGS: {
        if ("layout/rankings_0".equals(tag)) {
          return new RankingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankings is invalid. Received: " + tag);
      }
      case  LAYOUT_RECYCLERVIEWSUMMARY: {
        if ("layout/recycler_view_summary_0".equals(tag)) {
          return new RecyclerViewSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTACTIVITY: {
        if ("layout/report_activity_0".equals(tag)) {
          return new ReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_RESORTADAPTERFRAGMENTITEM: {
        if ("layout/resort_adapter_fragment_item_0".equals(tag)) {
          return new ResortAdapterFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resort_adapter_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RESORTCONDITIONS: {
        if ("layout/resort_conditions_0".equals(tag)) {
          return new ResortConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resort_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_RESORTCONDITIONSDETAIL: {
        if ("layout/resort_conditions_detail_0".equals(tag)) {
          return new ResortConditionsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resort_conditions_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_RESORTFRAGMENT: {
        if ("layout/resort_fragment_0".equals(tag)) {
          return new ResortFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resort_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_RESORTHEADER: {
        if ("layout/resort_header_0".equals(tag)) {
          return new ResortHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resort_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RESORTMENU: {
        if ("layout/resort_menu_0".equals(tag)) {
          return new ResortMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for resort_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTEDETAIL: {
        if ("layout/route_detail_0".equals(tag)) {
          return new RouteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for route_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUTESLIST: {
        if ("layout/routes_list_0".equals(tag)) {
          return new RoutesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for routes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVETRACK: {
        if ("layout/save_track_0".equals(tag)) {
          return new SaveTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for save_track is invalid. Received: " + tag);
      }
      case  LAYOUT_SCREENSLIDEPAGEBANNER: {
        if ("layout/screen_slide_page_banner_0".equals(tag)) {
          return new ScreenSlidePageBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for screen_slide_page_banner is invalid. Received: " + tag);
      }
      // This case belongs to the constant LAYOUT_SKIDATABLUETOOTHACTIVITY (71). The tag and
      // binding class it checks follow the layout name evberel_bluetooth_activity rather than the
      // constant's name.
      case  LAYOUT_SKIDATABLUETOOTHACTIVITY: {
        if ("layout/evberel_bluetooth_activity_0".equals(tag)) {
          return new EvberelBluetoothActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for evberel_bluetooth_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALBUTTON: {
        if ("layout/social_button_0".equals(tag)) {
          return new SocialButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_button is invalid. Received: " + tag);
      }
      case  LAYOUT_SOCIALMEDIAITEM: {
        if ("layout/social_media_item_0".equals(tag)) {
          return new SocialMediaItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_media_item is invalid. Received: " + tag);
      }
      // The tag string, the R.layout name and the binding class all use the spelling
      // social_netowrk. Changing one of them without the others would make the tag comparison
      // fail.
      case  LAYOUT_SOCIALNETOWRK: {
        if ("layout/social_netowrk_0".equals(tag)) {
          return new SocialNetowrkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_netowrk is invalid. Received: " + tag);
      }
      case  LAYOUT_SOS: {
        if ("layout/sos_0".equals(tag)) {
          return new SosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sos is invalid. Received: " + tag);
      }
      case  LAYOUT_STATICMAPONLINE: {
        if ("layout/staticmaponline_0".equals(tag)) {
          return new StaticmaponlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for staticmaponline is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONMENU: {
        if ("layout/station_menu_0".equals(tag)) {
          return new StationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for station_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONSMENUCORE: {
        if ("layout/stations_menu_core_0".equals(tag)) {
          return new StationsMenuCoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stations_menu_core is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYTRACKDETAIL: {
        if ("layout/summary_track_detail_0".equals(tag)) {
          return new SummaryTrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_track_detail is invalid. Received: " + tag);
      }
      // track_detail (80) and track_detail_map (99) are separate cases with separate tags. A root
      // tagged layout/track_detail_map_0 passed with R.layout.track_detail throws here.
      case  LAYOUT_TRACKDETAIL: {
        if ("layout/track_detail_0".equals(tag)) {
          return new TrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKER: {
        if ("layout/tracker_0".equals(tag)) {
          return new TrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tracker is invalid. Received: " + tag);
      }
      case  LAYOUT_TROPHIESLIST: {
        if ("layout/trophies_list_0".equals(tag)) {
          return new TrophiesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trophies_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TROPHYDETAIL: {
        if ("layout/trophy_detail_0".equals(tag)) {
          return new TrophyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trophy_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEDATE: {
        if ("layout/update_date_0".equals(tag)) {
          return new UpdateDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_date is invalid. Received: " + tag);
      }
      case  LAYOUT_USAGECONDITIONS: {
        if ("layout/usage_conditions_0".equals(tag)) {
          return new UsageConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for usage_conditions is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERACTIVITY: {
        if ("layout/weather_activity_0".equals(tag)) {
          return new WeatherActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERFRAGMENT: {
        if ("layout/weather_fragment_0".equals(tag)) {
          return new WeatherFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERMOREINFOITEM: {
        if ("layout/weather_more_info_item_0".equals(tag)) {
          return new WeatherMoreInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_more_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEATHERSUMMARYFRAGMENT: {
        if ("layout/weather_summary_fragment_0".equals(tag)) {
          return new WeatherSummaryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weather_summary_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBCAMSRECYCLER: {
        if ("layout/webcams_recycler_0".equals(tag)) {
          return new WebcamsRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webcams_recycler is invalid. Received: " + tag);
      }
      // Digits inside the name are part of the tag like any other character, giving
      // layout/webview_3dmap_0.
      case  LAYOUT_WEBVIEW3DMAP: {
        if ("layout/webview_3dmap_0".equals(tag)) {
          return new Webview3dmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_3dmap is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/webview_activity_0".equals(tag)) {
          return new WebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWFRAGMENT: {
        if ("layout/webview_fragment_0".equals(tag)) {
          return new WebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ZONELISTITEMLAYOUT: {
        if ("layout/zone_list_item_layout_0".equals(tag)) {
          return new ZoneListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zone_list_item_layout is invalid. Received: " + tag);
      }
      // The cases from here to the end handle ids 95 to 105. Their block indices are 1 (95 to 100)
      // and 2 (101 to 105), and getDataBinder routes both indices to this method.
      case  LAYOUT_CHALLENGEINTRO: {
        if ("layout/challenge_intro_0".equals(tag)) {
          return new ChallengeIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELINEREMOTEPROFILE: {
        if ("layout/activity_timeline_remote_profile_0".equals(tag)) {
          return new ActivityTimelineRemoteProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_remote_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYSUBSCRIPTION: {
        if ("layout/fragment_buy_subscription_0".equals(tag)) {
          return new FragmentBuySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDESSKITUDEPREMIUM: {
        if ("layout/slides_skitude_premium_0".equals(tag)) {
          return new SlidesSkitudePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slides_skitude_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_TRACKDETAILMAP: {
        if ("layout/track_detail_map_0".equals(tag)) {
          return new TrackDetailMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for track_detail_map is invalid. Received: " + tag);
      }
      // Id 100, the last with block index 1: (100 - 1) / 50 = 1.
      case  LAYOUT_DIALOGSKITUDEPREMIUM: {
        if ("layout/dialog_skitude_premium_0".equals(tag)) {
          return new DialogSkitudePremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_skitude_premium is invalid. Received: " + tag);
      }
      // Id 101, the first with block index 2: (101 - 1) / 50 = 2. It arrives here through the
      // shared case 2 label in getDataBinder.
      case  LAYOUT_FAMILYANDFRIENDSSEARCH: {
        if ("layout/familyandfriends_search_0".equals(tag)) {
          return new FamilyandfriendsSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for familyandfriends_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTION: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new FragmentSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_SKITUDEPREMIUMBAR: {
        if ("layout/skitude_premium_bar_0".equals(tag)) {
          return new SkitudePremiumBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for skitude_premium_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_MTOFRAGMENTFORECAST: {
        if ("layout/mto_fragment_forecast_0".equals(tag)) {
          return new MtoFragmentForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mto_fragment_forecast is invalid. Received: " + tag);
      }
      // Last case, id 105, the highest internal id; (105 - 1) / 50 = 2.
      case  LAYOUT_MTOFRAGMENTMAIN: {
        if ("layout/mto_fragment_main_0".equals(tag)) {
          return new MtoFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mto_fragment_main is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. getDataBinder sends ids 51 to 105 here,
    // and each of them has a case, so that does not happen with the current tables.
    return null;
  }

  /**
   * Holder class: its table is built the first time convertBrIdToString reads sKeys, not when the
   * mapper class itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding library's id for all variables of a binding at once. It is the
      // only variable id this module registers.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map that only getLayoutId reads. The JVM initializes the class on
   * first access to sKeys, and runs that initialization once even when several threads reach it
   * together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 99 matches the number of put calls. Every key must be exactly the same
     * string that the dispatch switches compare against; otherwise getLayoutId and getDataBinder
     * would disagree about which layout a tag belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Keys are full tag strings, including the layout/ prefix and the _0 suffix; values are
      // R.layout ids, the same ids INTERNAL_LAYOUT_ID_LOOKUP uses as keys. The block makes 105 put
      // calls; a HashMap grows as needed, so the initial capacity affects only memory and
      // resizing, never which keys are found.
      sKeys.put("layout/activity_login_register_0", R.layout.activity_login_register);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_messages_list_0", R.layout.activity_messages_list);
      sKeys.put("layout/activity_recover_pwd_0", R.layout.activity_recover_pwd);
      sKeys.put("layout/activity_registration_confirmed_0", R.layout.activity_registration_confirmed);
      sKeys.put("layout/activity_sceneform_0", R.layout.activity_sceneform);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_terms_0", R.layout.activity_terms);
      sKeys.put("layout/activity_validate_mail_0", R.layout.activity_validate_mail);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_with_fragment_0", R.layout.activity_with_fragment);
      sKeys.put("layout/appbar_0", R.layout.appbar);
      sKeys.put("layout/bar_skitude_0", R.layout.bar_skitude);
      sKeys.put("layout/card_graph_track_detail_0", R.layout.card_graph_track_detail);
      sKeys.put("layout/card_timeline_track_0", R.layout.card_timeline_track);
      sKeys.put("layout/challenges_0", R.layout.challenges);
      sKeys.put("layout/challenges_rankings_0", R.layout.challenges_rankings);
      sKeys.put("layout/check_register_0", R.layout.check_register);
      sKeys.put("layout/composable_activity_0", R.layout.composable_activity);
      sKeys.put("layout/dialog_delete_account_0", R.layout.dialog_delete_account);
      sKeys.put("layout/dialog_gimcana_acabada_0", R.layout.dialog_gimcana_acabada);
      sKeys.put("layout/filter_services_0", R.layout.filter_services);
      sKeys.put("layout/filter_services_item_0", R.layout.filter_services_item);
      sKeys.put("layout/fragment_menu_0", R.layout.fragment_menu);
      sKeys.put("layout/fragment_multi_tabs_0", R.layout.fragment_multi_tabs);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      sKeys.put("layout/gallery_0", R.layout.gallery);
      sKeys.put("layout/gimcana_fita_0", R.layout.gimcana_fita);
      sKeys.put("layout/gimcana_list_0", R.layout.gimcana_list);
      sKeys.put("layout/global_resort_selector_0", R.layout.global_resort_selector);
      sKeys.put("layout/installation_item_layout_0", R.layout.installation_item_layout);
      sKeys.put("layout/installation_queue_item_layout_0", R.layout.installation_queue_item_layout);
      sKeys.put("layout/installations_header_0", R.layout.installations_header);
      sKeys.put("layout/installations_list_0", R.layout.installations_list);
      sKeys.put("layout/installations_queue_list_0", R.layout.installations_queue_list);
      sKeys.put("layout/layout_loading_dialog_0", R.layout.layout_loading_dialog);
      sKeys.put("layout/likes_bar_0", R.layout.likes_bar);
      sKeys.put("layout/logout_button_0", R.layout.logout_button);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/mapbox_fragment_0", R.layout.mapbox_fragment);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/more_info_register_0", R.layout.more_info_register);
      sKeys.put("layout/offline_screen_0", R.layout.offline_screen);
      sKeys.put("layout/outdated_data_warning_0", R.layout.outdated_data_warning);
      sKeys.put("layout/picker_estacions_0", R.layout.picker_estacions);
      sKeys.put("layout/picker_services_activity_0", R.layout.picker_services_activity);
      sKeys.put("layout/placeholder_0", R.layout.placeholder);
      sKeys.put("layout/poi_detail_subdetail_0", R.layout.poi_detail_subdetail);
      // Order inside this block has no effect, since HashMap lookups depend only on the key. A
      // repeated key, however, would silently keep only the last R.layout id put for it.
      sKeys.put("layout/poi_list_0", R.layout.poi_list);
      sKeys.put("layout/poidetails_0", R.layout.poidetails);
      sKeys.put("layout/profile_item_0", R.layout.profile_item);
      sKeys.put("layout/profile_settings_filter_0", R.layout.profile_settings_filter);
      sKeys.put("layout/profile_settings_item_0", R.layout.profile_settings_item);
      sKeys.put("layout/profile_settings_item_without_separator_0", R.layout.profile_settings_item_without_separator);
      sKeys.put("layout/queue_sort_layout_0", R.layout.queue_sort_layout);
      sKeys.put("layout/rankings_0", R.layout.rankings);
      sKeys.put("layout/recycler_view_summary_0", R.layout.recycler_view_summary);
      sKeys.put("layout/report_activity_0", R.layout.report_activity);
      sKeys.put("layout/resort_adapter_fragment_item_0", R.layout.resort_adapter_fragment_item);
      sKeys.put("layout/resort_conditions_0", R.layout.resort_conditions);
      sKeys.put("layout/resort_conditions_detail_0", R.layout.resort_conditions_detail);
      sKeys.put("layout/resort_fragment_0", R.layout.resort_fragment);
      sKeys.put("layout/resort_header_0", R.layout.resort_header);
      sKeys.put("layout/resort_menu_0", R.layout.resort_menu);
      sKeys.put("layout/route_detail_0", R.layout.route_detail);
      sKeys.put("layout/routes_list_0", R.layout.routes_list);
      sKeys.put("layout/save_track_0", R.layout.save_track);
      sKeys.put("layout/screen_slide_page_banner_0", R.layout.screen_slide_page_banner);
      // Tag and layout both use evberel_bluetooth_activity. The value is the same R.layout id that
      // the static block above maps to internal id 71.
      sKeys.put("layout/evberel_bluetooth_activity_0", R.layout.evberel_bluetooth_activity);
      sKeys.put("layout/social_button_0", R.layout.social_button);
      sKeys.put("layout/social_media_item_0", R.layout.social_media_item);
      // Spelled social_netowrk here as well, matching the tag compared in the second dispatch
      // method.
      sKeys.put("layout/social_netowrk_0", R.layout.social_netowrk);
      sKeys.put("layout/sos_0", R.layout.sos);
      sKeys.put("layout/staticmaponline_0", R.layout.staticmaponline);
      sKeys.put("layout/station_menu_0", R.layout.station_menu);
      sKeys.put("layout/stations_menu_core_0", R.layout.stations_menu_core);
      sKeys.put("layout/summary_track_detail_0", R.layout.summary_track_detail);
      sKeys.put("layout/track_detail_0", R.layout.track_detail);
      sKeys.put("layout/tracker_0", R.layout.tracker);
      sKeys.put("layout/trophies_list_0", R.layout.trophies_list);
      sKeys.put("layout/trophy_detail_0", R.layout.trophy_detail);
      sKeys.put("layout/update_date_0", R.layout.update_date);
      sKeys.put("layout/usage_conditions_0", R.layout.usage_conditions);
      sKeys.put("layout/weather_activity_0", R.layout.weather_activity);
      sKeys.put("layout/weather_fragment_0", R.layout.weather_fragment);
      sKeys.put("layout/weather_more_info_item_0", R.layout.weather_more_info_item);
      sKeys.put("layout/weather_summary_fragment_0", R.layout.weather_summary_fragment);
      sKeys.put("layout/webcams_recycler_0", R.layout.webcams_recycler);
      sKeys.put("layout/webview_3dmap_0", R.layout.webview_3dmap);
      sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
      sKeys.put("layout/webview_fragment_0", R.layout.webview_fragment);
      sKeys.put("layout/zone_list_item_layout_0", R.layout.zone_list_item_layout);
      // From here on, the entries for internal ids 95 to 105 follow in the same order as their
      // constants and dispatch cases.
      sKeys.put("layout/challenge_intro_0", R.layout.challenge_intro);
      sKeys.put("layout/activity_timeline_remote_profile_0", R.layout.activity_timeline_remote_profile);
      sKeys.put("layout/fragment_buy_subscription_0", R.layout.fragment_buy_subscription);
      sKeys.put("layout/slides_skitude_premium_0", R.layout.slides_skitude_premium);
      sKeys.put("layout/track_detail_map_0", R.layout.track_detail_map);
      sKeys.put("layout/dialog_skitude_premium_0", R.layout.dialog_skitude_premium);
      sKeys.put("layout/familyandfriends_search_0", R.layout.familyandfriends_search);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/skitude_premium_bar_0", R.layout.skitude_premium_bar);
      sKeys.put("layout/mto_fragment_forecast_0", R.layout.mto_fragment_forecast);
      // Final entry, for the layout with the highest internal id, 105. A lookup of this tag
      // returns R.layout.mto_fragment_main, which getDataBinder turns back into 105.
      sKeys.put("layout/mto_fragment_main_0", R.layout.mto_fragment_main);
    }
  }
}
