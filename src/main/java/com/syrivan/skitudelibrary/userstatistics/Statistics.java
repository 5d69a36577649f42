/*
 * Shows one user's tracked statistics, filtered by season, activity and resort, as rows in a
 * RecyclerView. When arguments are present, onCreateView starts getUserStatisticsData, which
 * fetches the statistics and turns each season's activities into StatisticsItem objects. It then
 * sets default filters in the selected fields. getStatistics picks the item that matches those
 * fields, and inflateStatisticsList turns its stats into StatisticsViewItem rows for a
 * StatisticsAdapter. The adapter reports spinner changes back through onSpinnerClick, which
 * overwrites the same shared filter fields and rebuilds the list.
 */
package com.syrivan.skitudelibrary.userstatistics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.TrackStatistics;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.melmenex.v4.models.UserStatisticResponseObject;
import com.melmenex.v4.models.UserStatisticResponseObjectSkitudeStatisticsInner;
import com.melmenex.v4.models.UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Registers itself as the spinner listener on every adapter it creates, so spinner selections come
 * back into onSpinnerClick.
 */
public class Statistics extends SkitudeFragment implements StatisticsAdapter.SpinnerClickListener{
	
	@Override
	public void onCreate(Bundle savedInstancesState) {
		super.onCreate(savedInstancesState);
	}

	/**
	 * Falls back to the stored user uuid when the "uuid" argument is empty.
	 */
	private String user_uuid;
	/**
	 * When non-empty, replaces the computed defaults after loading: the season becomes "0" and the
	 * activity becomes this value.
	 */
	private String currentStat;

	/**
	 * Items from the latest response. A successful load replaces the list with a new one, and
	 * every adapter receives this list so its spinners can offer options.
	 */
	private ArrayList<StatisticsItem> statisticsItemList = new ArrayList<StatisticsItem>();

	/**
	 * Distinct season ids of the selected statistic type, in descending order.
	 */
	private ArrayList<String> seasons;

	private String SKITUDE_STATISTIC = StatisticsItem.SKITUDE_STATISTICS;
	private String selectedStatistic = SKITUDE_STATISTIC;
	/**
	 * Starts null. getResorts replaces it with an empty map, and the DBManagerAppData callback
	 * assigns the result, so the adapter gets whatever map is held when it is built.
	 */
	private HashMap<String, String> resortsMap = null;
	private RecyclerView currentRecyclerView;

	/**
	 * Current filter state. An empty selectedResort matches any resort in getStatistics and
	 * getActivities.
	 */
	private String selectedSeason = "";
	private String selectedActivity = "";
	private String selectedResort = "";
	private String username = "";
	private int itemClickedActivity = 0;

	private String selectedResortName = "";
	private View view;
	private LoadingDialog loadingDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancesState) {

		view = inflater.inflate(R.layout.statistics, container, false);
		// Must run after inflation because it looks up child views of view.
		setView();
		Utils.sendScreenNameToAnalytics("statistics", activity, "");

		Bundle bundle = getArguments();
		// Without arguments nothing is requested, and the screen only gets its title.
		if(bundle != null) {
			username = bundle.getString("username", "");
			// Keeps the SKITUDE_STATISTICS default when the key is absent.
			selectedStatistic = bundle.getString("selectedStatistic", selectedStatistic);
			user_uuid = bundle.getString("uuid", "");
			currentStat = bundle.getString("currentStat", "");

			if (TextUtils.isEmpty(user_uuid))
				user_uuid = CorePreferences.getUserUuid(activity, "");

			getUserStatisticsData();
		}

		activity.setTitle(R.string.LAB_STATISTICS);
		return view;
	}

	private void setView() {
		ProgressBar mLoading = view.findViewById(R.id.progress_bar);
		// Tints the spinner with the app accent colour when it has an indeterminate drawable.
		if (mLoading.getIndeterminateDrawable() != null)
			mLoading.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));

		currentRecyclerView = view.findViewById(R.id.statistics_recyclerview);
	}

	public void getUserStatisticsData() {
		// When offline, only a toast is shown and the previous data stays as it was.
		if (Utils.isInternetActive(activity)) {
			// Created before the request starts because both callbacks dismiss it.
			loadingDialog = new LoadingDialog();
			Bundle loadingDialogBundle = new Bundle();
			loadingDialogBundle.putString("text", getString(R.string.LAB_LOGIN_REGISTER_PLEASE_WAIT));
			loadingDialog.setArguments(loadingDialogBundle);
			loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
			TrackStatistics.getUserStatistics(activity, user_uuid, new TrackStatistics.StatisticsListener() {
				@Override
				public void onComplete(UserStatisticResponseObject responseObject) {
					// The views are touched inside, so the work is posted to the UI thread. The
					// isAdded and isFragmentActive check skips it if the fragment has left by
					// then.
					activity.runOnUiThread(() -> {
						if (isAdded() && isFragmentActive) {
							loadingDialog.dismissDialog();
							// A new list on each response keeps a reload from adding items to the
							// old ones.
							statisticsItemList = new ArrayList<>();
							if (responseObject != null) {
								// If parsing fails partway, the items added before the failure are
								// kept.
								try {
									if (responseObject.getSkitudeStatistics() != null) {
										for (UserStatisticResponseObjectSkitudeStatisticsInner statistics : responseObject.getSkitudeStatistics()) {
											if (statistics != null && statistics.getActivities() != null)
												for (UserStatisticResponseObjectSkitudeStatisticsInnerActivitiesInner activities : statistics.getActivities()) {
													// Each activity of a season becomes one item, tagged
													// SKITUDE_STATISTICS and carrying that season's id.
													StatisticsItem mStatisticItem = new StatisticsItem(activities, StatisticsItem.SKITUDE_STATISTICS, statistics.getSeason());
													statisticsItemList.add(mStatisticItem);
												}
										}
									}
								}catch (Exception e){
									e.printStackTrace();
								}
							}

							seasons = getSeasons();
							// Seasons are in descending order, so this picks the second entry.
							// With one season or none, selectedSeason keeps its previous value,
							// which is empty on the first load.
							if (seasons.size() > 1)
								selectedSeason = seasons.get(1);

							// getActivities filters by the season just chosen, so the default
							// activity is the first one listed for that season.
							ArrayList<String> activities = getActivities();
							if (activities.size() > 0)
								selectedActivity = activities.get(0);

							getResorts();

							// A requested currentStat wins over the computed defaults: all seasons
							// ("0"), any resort, and the first activity position.
							if (!TextUtils.isEmpty(currentStat)){
								selectedSeason = "0";
								selectedActivity = currentStat;
								selectedResort = "";
								itemClickedActivity = 0;
								selectedResortName = "";
							}

							StatisticsItem statisticItem = getStatistics();
							if (statisticItem != null)
								inflateStatisticsList(statisticItem);
							else {

								// No item matches the filters, so the empty-state placeholder is
								// shown. Its text is replaced when the username argument differs
								// from the signed-in username.
								TextView textView = view.findViewById(R.id.no_data_text);
								textView.setVisibility(View.VISIBLE);
								textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf"));
								if (!username.equals(CorePreferences.getUsername(activity)))
									textView.setText(activity.getString(R.string.LAB_PLACEHOLDER_NO_OTHER_ACTIVITY));
								((LinearLayout) view.findViewById(R.id.statics_layout)).setBackgroundResource(R.drawable.background_emptystate);
							}

						}
					});
				}

				@Override
				public void onError(String error) {
					activity.runOnUiThread(() -> {
						if (isAdded() && isFragmentActive) {
							loadingDialog.dismissDialog();
							Toast.makeText(activity, R.string.LERR_UNEXPECTED, Toast.LENGTH_SHORT).show();
						}
					});
				}
			});

		} else
			Toast.makeText(activity, R.string.GUA_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
	}


	/**
	 * Collects the distinct resort UIDs of all SKITUDE_STATISTICS items, whatever the season or
	 * activity, sorts them, and asks for their names.
	 */
	private void getResorts(){
		ArrayList<String> resorts = new ArrayList<>();
		resortsMap = new HashMap<>();
		for(StatisticsItem statisticItem : statisticsItemList){
			if (statisticItem.getStatisticsType().equals(StatisticsItem.SKITUDE_STATISTICS)) {
				String resort_UID = statisticItem.getResortUID();
				if (!resorts.contains(resort_UID))
					resorts.add(resort_UID);
			}
		}

		Collections.sort(resorts);
		getResortNames(resorts);
	}
	
	/**
	 * Collects distinct season ids in list order. If the last one collected is "0", it is replaced
	 * by the all-seasons label. Example: ["2023","2022","0"] becomes ["2023", label, "2022"]. The
	 * sort and reverse then give plain descending string order, so the insert position does not
	 * affect the final order.
	 */
	private ArrayList<String> getSeasons(){ 

		ArrayList<String> seasons = new ArrayList<String>();		
		for(StatisticsItem statisticItem : statisticsItemList){
			if(statisticItem.getStatisticsType().equals(selectedStatistic)){
				String season = statisticItem.getSeasonId();
				if(!seasons.contains(season))
					seasons.add(season);
			}
		}
		
		if(seasons.size() > 0){			
			if(seasons.get(seasons.size()-1).equals("0")){
				seasons.remove(seasons.size()-1);
				// Clamps the index to 0 when "0" was the only season, so add does not get -1.
				int index = seasons.size() - 1 < 0 ? 0 : seasons.size() - 1;
				seasons.add(index, getString(R.string.LAB_ALL_SEASONS));
			}
			Collections.sort(seasons);
			Collections.reverse(seasons);
			
		}

		return seasons;
	}
	
	/**
	 * Returns distinct activity types in list order for the selected type and season. They are
	 * limited to selectedResort unless it is empty.
	 */
	private ArrayList<String> getActivities(){ 
		
		ArrayList<String> activities = new ArrayList<String>();		
		for(StatisticsItem statisticItem : statisticsItemList){
			if(statisticItem.getStatisticsType().equals(selectedStatistic)){
				if (statisticItem.getResortUID().equals(selectedResort) || selectedResort.isEmpty()) {
					if (statisticItem.getSeasonId().equals(selectedSeason)) {
						String activity = statisticItem.getActivityType();
						if (!activities.contains(activity))
							activities.add(activity);
					}
				}
			}
		}

		return activities;
	}

	private void getResortNames(ArrayList<String> resortUids){
		// With no UIDs, resortsMap stays the empty map just made in getResorts.
		if(resortUids == null || resortUids.isEmpty()) return;

		StringBuilder resort_uids = new StringBuilder();
		// Joins with commas and no trailing one, for example ["a","b","c"] gives "a,b,c".
		for (int j = 0; j < resortUids.size(); j++){
			resort_uids.append(resortUids.get(j));
			if (j != resortUids.size() -1)
				resort_uids.append(",");
		}

		DBManagerAppData.getResortNames(context, resort_uids.toString(), resorts -> resortsMap = resorts);
	}


	/**
	 * Rows are built in a fixed order from keyed stats. getValidValue shows a missing or "null"
	 * value as "-".
	 */
	private void inflateStatisticsList(StatisticsItem statisticItem) {
		// The old adapter is detached first, so it stays cleared even if no new adapter is set.
		currentRecyclerView.setAdapter(null);

		ArrayList<StatisticsViewItem> statistics = new ArrayList<>();

		if (statisticItem != null) {
			boolean isPremiumTrackSegment = CorePreferences.isPremiumTrackSegmentation(context) || CorePreferences.isAppPremiumTrackSegmentation(context);
			boolean is3dTracksPremium = CorePreferences.isPremium3dTracks(context) || CorePreferences.isApp3dTracksPremium(context);
			boolean isPremiumUserProfile = CorePreferences.isPremiumUserProfile(context) || CorePreferences.isAppPremiumUserProfile(context);

			// True when in-app purchases are available and at least one of the three premium
			// features is owned neither by the user nor by the app.
			boolean showLockedStatisticsBlock = Globalvariables.hasInAppPurchase() && (!isPremiumTrackSegment || !is3dTracksPremium || !isPremiumUserProfile);

			String descent = statisticItem.getStat("SN_labDescensosGravados");

			if (showLockedStatisticsBlock)
				statistics.add(new StatisticsViewItem(R.string.SN_labDescensosGravados, getValidValue(String.valueOf(descent))));

			statistics.add(new StatisticsViewItem(R.string.SN_labDescensosGravados, getValidValue(String.valueOf(descent))));
			statistics.add(new StatisticsViewItem(R.string.SN_labDescensosGravados, getValidValue(String.valueOf(descent))));

			String days = statisticItem.getStat("LAB_TRACK_STATISTICS_DAYS");

			// Falls back to the other days key only when the first key is missing (null), not when
			// its value is empty.
			String daysValue = days == null ? statisticItem.getStat("SN_labDiasEsquiados") : days;
			statistics.add(new StatisticsViewItem(R.string.LAB_TRACK_STATISTICS_DAYS, getValidValue(String.valueOf(daysValue))));

			String time = statisticItem.getStat("SN_labTiempoEsquiado");
			// getValidValue turns null into "-", so this skips the row only when the stat is an
			// empty string. A missing time shows "-".
			if (isValueValid(getValidValue(time)))
				statistics.add(new StatisticsViewItem(R.string.SN_labTiempoEsquiado, getValidValue(time)));

			time = statisticItem.getStat("SN_labTiempoMedioEsquiado");
			if (isValueValid(getValidValue(time)))
				statistics.add(new StatisticsViewItem(R.string.SN_labTiempoMedioEsquiado, getValidValue(time)));

			String distance = statisticItem.getStat("LAB_TRACK_STATISTICS_DISTANCE");

			if (distance == null)
				distance =  statisticItem.getStat("SN_labDistanciaEsquiada");

			if (isValueValid(getValidValue(distance)))
				statistics.add(new StatisticsViewItem(R.string.LAB_TRACK_STATISTICS_DISTANCE, getValidValue(distance)));

			distance = statisticItem.getStat("SN_labDistanciaMediaEsquiada");
			// From here on the raw value is checked, so a missing stat leaves out its row instead
			// of showing "-".
			if (isValueValid(distance))
				statistics.add(new StatisticsViewItem(R.string.SN_labDistanciaMediaEsquiada, getValidValue(distance)));

			String maxSpeed = statisticItem.getStat("SN_labVelocidadMaxima");
			if (isValueValid(maxSpeed))
				statistics.add(new StatisticsViewItem(R.string.SN_labVelocidadMaxima, getValidValue(maxSpeed)));

			String avgSpeed = statisticItem.getStat("kStatisticsSpeedMean");
			if (isValueValid(avgSpeed))
				statistics.add(new StatisticsViewItem(R.string.SN_labVelocidadMedia, getValidValue(avgSpeed)));

			String maxHeight = statisticItem.getStat("max_height");
			// Also skips the literal "null", which getValidValue turns into "-".
			if (isValueValid(maxHeight) && !getValidValue(maxHeight).equals("-"))
				statistics.add(new StatisticsViewItem(R.string.max_height, maxHeight));

			String minHeight = statisticItem.getStat("min_height");
			if (isValueValid(minHeight) && !getValidValue(minHeight).equals("-"))
				statistics.add(new StatisticsViewItem(R.string.min_height, getValidValue(minHeight)));

			String heightDiffPos = statisticItem.getStat("height_diff_pos");
			if (isValueValid(heightDiffPos))
				statistics.add(new StatisticsViewItem(R.string.height_diff_pos, getValidValue(heightDiffPos)));

			String heightDiffMean = statisticItem.getStat("LAB_STATISTIC_ASCENT_MEAN");
			if (isValueValid(heightDiffMean))
				statistics.add(new StatisticsViewItem(R.string.LAB_STATISTIC_ASCENT_MEAN, getValidValue(heightDiffMean)));

			String heightDiffNeg = statisticItem.getStat("height_diff_neg");
			if (isValueValid(heightDiffNeg))
				statistics.add(new StatisticsViewItem(R.string.height_diff_neg, getValidValue(heightDiffNeg)));

			heightDiffMean = statisticItem.getStat("LAB_STATISTIC_DESCENT_MEAN");
			if (isValueValid(heightDiffMean))
				statistics.add(new StatisticsViewItem(R.string.LAB_STATISTIC_DESCENT_MEAN, getValidValue(heightDiffMean)));

			String distancePos = statisticItem.getStat("distance_pos");
			if (isValueValid(distancePos))
				statistics.add(new StatisticsViewItem(R.string.distance_pos, getValidValue(distancePos)));

			String distanceNeg = statisticItem.getStat("distance_neg");
			if (isValueValid(distanceNeg))
				statistics.add(new StatisticsViewItem(R.string.distance_neg, getValidValue(distanceNeg)));


			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
			currentRecyclerView.setLayoutManager(linearLayoutManager);
			// The adapter gets the rows plus the full item list and current filters, so its
			// spinners can show choices and report them back.
			StatisticsAdapter mStatisticsAdapter = new StatisticsAdapter(context, statistics, statisticsItemList, selectedStatistic, getLifecycleActivity(), seasons, selectedResort, selectedResortName, selectedSeason, selectedActivity, resortsMap, itemClickedActivity);
			mStatisticsAdapter.setSpinnerClickListener(this);
			currentRecyclerView.setAdapter(mStatisticsAdapter);
		}

		// Shows the placeholder when no rows were built, otherwise hides it.
		if (statistics.isEmpty()) {
			view.findViewById(R.id.no_data_text).setVisibility(View.VISIBLE);
			((LinearLayout) view.findViewById(R.id.statics_layout)).setBackgroundResource(R.drawable.background_emptystate);

		} else
			view.findViewById(R.id.no_data_text).setVisibility(View.GONE);
	}

	private boolean isValueValid(String value){
		return value != null && !TextUtils.isEmpty(value);
	}

	private String getValidValue(String value){
		// Examples: null gives "-", "null" gives "-", "12" stays "12".
		return value == null || value.equals("null") ? "-" : value;
	}
	
	/**
	 * Returns the first item in list order that matches the type, season and activity, and also
	 * the resort unless selectedResort is empty. Returns null when nothing matches.
	 */
	private StatisticsItem getStatistics(){
		
		for(StatisticsItem statisticItem : statisticsItemList){
			if(statisticItem.getStatisticsType().equals(selectedStatistic) 
			   && statisticItem.getSeasonId().equals(selectedSeason) 
			   && statisticItem.getActivityType().equals(selectedActivity)){
				if (selectedResort.isEmpty() || selectedResort.equals(statisticItem.getResortUID()))
					return statisticItem;
			}
		}
		
		return null;
	}

	/**
	 * Ignores the activity and needs an exact resort match, so an empty selectedResort only
	 * matches items with an empty UID. On a match it also sets selectedActivity to that item's
	 * activity.
	 */
	private StatisticsItem getFirstStatisticsForSelectedResort(){

		for(StatisticsItem statisticItem : statisticsItemList){
			if(statisticItem.getStatisticsType().equals(selectedStatistic)
					&& statisticItem.getSeasonId().equals(selectedSeason)){
					if (selectedResort.equals(statisticItem.getResortUID())) {
						selectedActivity = statisticItem.getActivityType();
						return statisticItem;
					}
					}
		}

		return null;
	}


	@Override
	public void onSpinnerClick(String SelectedSeason, String SelectedActivity, String SelectedResort, String SelectedResortName, int newItemClickedActivity) {
		selectedSeason = SelectedSeason;
		selectedActivity = SelectedActivity;
		selectedResort = SelectedResort;
		itemClickedActivity = newItemClickedActivity;
		// The old name is kept to tell whether this change switched resort.
		String prevResortName = selectedResortName;
		selectedResortName = SelectedResortName;
		StatisticsItem mStatisticsItem = getStatistics();
		if (mStatisticsItem != null)
			inflateStatisticsList(mStatisticsItem);
		else if (!selectedResortName.equals(prevResortName)){
			StatisticsItem mStatisticItem = getFirstStatisticsForSelectedResort();
			if (mStatisticItem != null)
				inflateStatisticsList(mStatisticItem);
			else {
				LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
				currentRecyclerView.setLayoutManager(linearLayoutManager);
				// No item fits, so the adapter is built with null rows. The spinners stay
				// available while no stats are shown.
				StatisticsAdapter mStatisticsAdapter = new StatisticsAdapter(context, null, statisticsItemList, selectedStatistic, getLifecycleActivity(), seasons, selectedResort, selectedResortName, selectedSeason, selectedActivity, resortsMap, newItemClickedActivity);
				mStatisticsAdapter.setSpinnerClickListener(this);
				currentRecyclerView.setAdapter(mStatisticsAdapter);
			}

		} else {
			// Same resort and no exact match: the spinners stay, but no rows are shown.
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
			currentRecyclerView.setLayoutManager(linearLayoutManager);
			StatisticsAdapter mStatisticsAdapter = new StatisticsAdapter(context, null, statisticsItemList, selectedStatistic, getLifecycleActivity(), seasons, selectedResort, selectedResortName, selectedSeason, selectedActivity, resortsMap, newItemClickedActivity);
			mStatisticsAdapter.setSpinnerClickListener(this);
			currentRecyclerView.setAdapter(mStatisticsAdapter);
		}
	}
}
