/*
 * Fills a RecyclerView with user statistics: a filter header with season, activity and resort
 * buttons, optionally preceded by a premium upsell bar, and followed by key/value rows taken from
 * data. The constructor receives the current filter selection. The header's choice dialogs change
 * that selection in place and pass it to mCallback through onSpinnerClick. getItemViewType reads
 * premium preferences to decide which row types sit at positions 0 and 1, and onBindViewHolder
 * dispatches on the holder class. Activity choices come from statisticsItemList, filtered by the
 * current statistic type, resort and season, then turned into display labels through string
 * resources.
 */
package com.syrivan.skitudelibrary.userstatistics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.premium.SlidesSkitudePremium;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown as statistics; when null the adapter still reports one row, which getItemViewType
     * makes the premium bar or the filter header.
     */
    private ArrayList<StatisticsViewItem> data = null;
    /**
     * All parsed statistic entries; getActivities filters them to build the activity choices for
     * the current selection.
     */
    private ArrayList<StatisticsItem> statisticsItemList;
    private Context context;
    private Activity activity;
    private ArrayList<String> activities;
    /**
     * Resort id to display name; the resort dialog lists the values and maps a chosen name back to
     * its key.
     */
    HashMap<String,String> resortMap;

    /**
     * Statistic type that entries must equal in getActivities; the constructor replaces this
     * default.
     */
    private String selectedStatistic = StatisticsItem.SKITUDE_STATISTICS; //Initial state
    private String SKITUDE_STATISTIC = StatisticsItem.SKITUDE_STATISTICS;
    private ArrayList<String> seasons;
    private String selectedResort = "";
    private String selectedResortName = "";
    /**
     * Season id used for filtering; "0" is stored when the all-seasons label is picked, and the
     * season button then shows that label instead.
     */
    private String selectedSeason = "";
    /**
     * Index into the translated activity list, shown on the activity button when no activity is
     * preselected; it must be below that list's size.
     */
    private int itemClickedActivity = 0;
    private String selectedActivity = "";

    /**
     * Must be set through setSpinnerClickListener before the user picks any dialog item, since
     * every pick calls it directly.
     */
    public SpinnerClickListener mCallback = null;




    /**
     * Keeps references to the caller's lists and map, so changes the caller makes to them show up
     * on the next bind; activity must be an AppCompatActivity for the premium bar click.
     */
    public StatisticsAdapter(Context context, ArrayList<StatisticsViewItem> data,
                             ArrayList<StatisticsItem> statisticsItemList,
                             String selectedStatistic, Activity activity,
                             ArrayList<String> seasons, String selectedResort, String selectedResortName,
                             String selectedSeason, String selectedActivity,
                             HashMap<String, String> resortMap, int itemClickedActivity) {
        this.context = context;
        this.data = data;
        this.statisticsItemList = statisticsItemList;
        this.selectedStatistic = selectedStatistic;
        this.activity = activity;
        this.seasons = seasons;
        this.selectedResort = selectedResort;
        this.selectedSeason = selectedSeason;
        this.selectedActivity = selectedActivity;
        this.itemClickedActivity = itemClickedActivity;
        this.resortMap = resortMap;
        this.selectedResortName = selectedResortName;
    }

    void setSpinnerClickListener(SpinnerClickListener callback) {
        mCallback = callback;
    }

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    final private int VIEW_SPINNERS  = 0;
    final private int VIEW_STATS = 1;
    final private int VIEW_BAR_PREMIUM = 2;

    /**
     * Inflates the layout for the view type and applies the regular font to the whole row; an
     * unknown type returns a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_SPINNERS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_spinners,parent,false);
                viewHolder = new SpinnersStatisticsViewholder(v);
                Utils.setFontToView(context, v,"fonts/Ubuntu-Regular.ttf");
                break;
            case VIEW_STATS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item,parent,false);
                viewHolder = new StatisticsViewholder(v);
                Utils.setFontToView(context, v,"fonts/Ubuntu-Regular.ttf");
                break;
            case VIEW_BAR_PREMIUM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.skitude_premium_bar,parent,false);
                viewHolder = new PremiumBarViewholder(v);
                Utils.setFontToView(context, v,"fonts/Ubuntu-Regular.ttf");
                break;

        }
        return viewHolder;

    }



    /**
     * Chooses the binding by holder class, not by position; both typefaces are loaded from assets
     * again on each bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "fonts/Ubuntu-Medium.ttf");
        Typeface tfOpenSans = Typeface.createFromAsset(context.getAssets(),
                "fonts/Ubuntu-Regular.ttf");

        if(holder instanceof SpinnersStatisticsViewholder)
        {
            // When the legal name resource equals the fixed brand string, the powered-by bar is
            // hidden; otherwise the powered-by label is bolded from the brand word to its end.
            if(context.getResources().getString(R.string.legal_name).equals("Skitude")){
                ((SpinnersStatisticsViewholder)holder).bar_skitude.setVisibility(View.GONE);
            }else{
                // Bolds only if the brand word occurs; e.g. in a 20-character label where the word
                // starts at index 11, the exclusive span covers indices 11 to 19.
                if(context.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude") > -1) {
                    SpannableStringBuilder str = new SpannableStringBuilder(context.getString(R.string.LAB_POWERED_SKITUDE));
                    str.setSpan(new StyleSpan(Typeface.BOLD),
                            context.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"), context.getString(R.string.LAB_POWERED_SKITUDE).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((SpinnersStatisticsViewholder)holder).poweredBySkitude.setText(str);
                }
            }
            // Refreshes the button texts from the current selection each time the header is bound.
            setSpinners(holder);

        }
        else if(holder instanceof PremiumBarViewholder){

            ((PremiumBarViewholder)holder).textSkitudePremium.setTypeface(tf);

        } else if(holder instanceof StatisticsViewholder){
            // Reads the entry at the same adapter position; a null entry leaves the recycled row's
            // previous texts in place, and the key is set from a string resource id.
            if(data!=null){
                StatisticsViewItem item = data.get(position);
                if(item!=null){
                    StatisticsViewholder h = (StatisticsViewholder)holder;
                    h.key.setText(item.getNameResId());
                    h.value.setText(item.getValue());
                    h.key.setTypeface(tfOpenSans);
                    h.value.setTypeface(tf);
                }
            }
        }
    }

    /**
     * With no data one row is still reported, so the bar or header stays visible.
     */
    @Override
    public int getItemCount() {
        return data!=null ? data.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {

        // Each premium feature counts as owned when either the user flag or the app flag is set;
        // the preferences are read on every call.
        boolean isPremiumTrackSegmentation = CorePreferences.isPremiumTrackSegmentation(context) || CorePreferences.isAppPremiumTrackSegmentation(context);
        boolean isPremium3dTracks = CorePreferences.isPremium3dTracks(context) || CorePreferences.isApp3dTracksPremium(context);
        boolean isPremiumUserProfile = CorePreferences.isPremiumUserProfile(context) || CorePreferences.isAppPremiumUserProfile(context);

        boolean isPremiumTabletSkitude = Globalvariables.hasInAppPurchase();

        // The bar shows only when hasInAppPurchase() is true and at least one of the three
        // features is not owned.
        boolean showPremiumBar = isPremiumTabletSkitude && (!(isPremiumTrackSegmentation) || !(isPremium3dTracks) || !(isPremiumUserProfile) );

        // With the bar, position 0 is the bar and 1 the header; without it, 0 is the header, and
        // every other position is a stats row. Example: purchases available, segmentation and 3D
        // owned, profile not: bar at 0, header at 1, stats from 2.
        return (position == 0 && showPremiumBar) ? VIEW_BAR_PREMIUM :
                (position == 0 && !showPremiumBar) || (position == 1 && showPremiumBar) ? VIEW_SPINNERS :
                        VIEW_STATS;
    }


    /**
     * Holder for one key/value statistic row.
     */
    public class StatisticsViewholder extends RecyclerView.ViewHolder{
        public TextView key, value;

        public StatisticsViewholder(View v) {
            super(v);
            key = (TextView) v.findViewById(R.id.key);
            value = (TextView) v.findViewById(R.id.value);
        }
    }

    /**
     * Header holder that looks up the three filter buttons, gives them the regular font and opens
     * a choice dialog from each.
     */
    public class SpinnersStatisticsViewholder extends RecyclerView.ViewHolder {

        public Button currentSeasonSpinner, currentActivitySpinner, currentResortSpinner;
        public LinearLayout layoutSpinners2;
        public RelativeLayout bar_skitude;
        public TextView poweredBySkitude;


        public SpinnersStatisticsViewholder(View itemView) {
            super(itemView);
            bar_skitude = (RelativeLayout) itemView.findViewById(R.id.bar_skitude);
            poweredBySkitude = (TextView) itemView.findViewById(R.id.subbar_skitude_text);
            currentSeasonSpinner = (Button) itemView.findViewById(R.id.seasonSpinner);
            layoutSpinners2 = (LinearLayout) itemView.findViewById(R.id.layoutSpinners2);

            // The second spinner layout is hidden at creation and not shown again by this adapter.
            layoutSpinners2.setVisibility(View.GONE);

            Typeface tfUbuntuRegular = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Ubuntu-Regular.ttf");

            currentSeasonSpinner.setTypeface(tfUbuntuRegular);
            currentActivitySpinner = (Button) itemView.findViewById(R.id.activitySpinner);
            currentActivitySpinner.setTypeface(tfUbuntuRegular);
            currentResortSpinner = (Button) itemView.findViewById(R.id.resortSpinner);
            currentResortSpinner.setTypeface(tfUbuntuRegular);

            // Lists seasons in their given order; picking the all-seasons label stores "0", then
            // the activity button is refreshed and the change reported with index 0.
            currentSeasonSpinner.setOnClickListener( view -> {

                CharSequence[] s = new CharSequence[seasons.size()];
                s = seasons.toArray(s);

                new AlertDialog.Builder(activity)
                        .setItems(s, (dialogInterface, i) -> {
                            if(seasons.get(i).equals(context.getString(R.string.LAB_ALL_SEASONS))){
                                selectedSeason = "0";
                            }else{
                                selectedSeason = seasons.get(i);
                            }
                            // Runs before the callback so the reported activity is the first one
                            // available under the new season; if none match, selectedActivity
                            // keeps its previous value.
                            updateActivitiesSpinner(currentActivitySpinner);
                            mCallback.onSpinnerClick(selectedSeason, selectedActivity, selectedResort, selectedResortName, 0);

                        })
                        .create()
                        .show();
            });

            currentActivitySpinner.setOnClickListener( view -> {
                // Recomputes the choices at click time and keeps the raw list in the field, so the
                // dialog callback maps the picked index to the activity type rather than its
                // translated label.
                activities = getActivities();
                ArrayList<String> trTypes = translateActivities(activities);
                CharSequence[] s = trTypes.toArray(new CharSequence[trTypes.size()]);
                new AlertDialog.Builder(activity)
                        .setItems(s, (dialogInterface, i) -> {
                            selectedActivity = activities.get(i);
                            // The reported index is a position in the list getActivities returned.
                            mCallback.onSpinnerClick(selectedSeason, selectedActivity, selectedResort, selectedResortName, i);
                        })
                        .create()
                        .show();
            });

            // Lists resort names in the map's iteration order; the chosen name is mapped back to
            // its id by scanning every entry.
            currentResortSpinner.setOnClickListener(r -> {
                ArrayList<String> resorts = new ArrayList<>(resortMap.values());
                CharSequence[] s = resorts.toArray(new CharSequence[resorts.size()]);

                new AlertDialog.Builder(activity)
                        .setItems(s, (dialogInterface, i) -> {
                            selectedResortName = resorts.get(i);
                            for (Map.Entry<String, String> entry : resortMap.entrySet()) {
                                // No break, so if two resorts share a name, the last matching
                                // entry in iteration order sets selectedResort.
                                if(entry.getValue().equals(selectedResortName)){
                                    selectedResort = entry.getKey();
                                }
                            }
                            mCallback.onSpinnerClick(selectedSeason, selectedActivity, selectedResort, selectedResortName, i);
                        })
                        .create()
                        .show();
            });
        }
    }

    /**
     * Upsell row; tapping it opens the premium slides dialog through the activity's support
     * fragment manager, which needs an AppCompatActivity.
     */
    public class PremiumBarViewholder extends RecyclerView.ViewHolder {
        public ConstraintLayout layoutPrmeiumBar;
        public TextView textSkitudePremium;
        public PremiumBarViewholder(@NonNull View itemView) {
            super(itemView);
            layoutPrmeiumBar = (ConstraintLayout) itemView.findViewById(R.id.layoutPrmeiumBar);
            layoutPrmeiumBar.setOnClickListener(view -> {
               new SlidesSkitudePremium().show(((AppCompatActivity)activity).getSupportFragmentManager(), "dialogSlidesPremium");
            });
            textSkitudePremium = (TextView) itemView.findViewById(R.id.textView7);
        }

    }

    /**
     * Collects distinct activity types, in first-seen order, from entries that match the selected
     * statistic type, the exact season id, and either the selected resort or any resort when none
     * is selected. Example: entries (ski, R1, S), (walk, R2, S), (ski, R2, S) with season S give
     * [ski, walk] for resort "" and [walk, ski] for resort R2.
     */
    private ArrayList<String> getActivities() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (StatisticsItem item : statisticsItemList) {
            if (item.getStatisticsType().equals(selectedStatistic) && (item.getResortUID().equals(selectedResort) || TextUtils.isEmpty(selectedResort)) && item.getSeasonId().equals(selectedSeason)) {
                String activity = item.getActivityType();
                if (!arrayList.contains(activity)) {
                    arrayList.add(activity);
                }
            }
        }
        return arrayList;
    }

    private ArrayList<String> getResorts() {
        ArrayList<String> arrayList = new ArrayList<>();
        for(Map.Entry<String, String> entry : resortMap.entrySet())
            for (StatisticsItem item : statisticsItemList) {
                if (item.getStatisticsType().equals(selectedStatistic) &&  (item.getResortUID().equals(entry.getKey()) || selectedResort.isEmpty()) && item.getSeasonId().equals(selectedSeason)) {
                    String resort = entry.getValue();
                    if (!arrayList.contains(resort)) {
                        arrayList.add(resort);
                    }
                }
            }
        return arrayList;
    }


    /**
     * Handler for filter changes; i is the index picked in the dialog that caused the change, 0
     * for season changes.
     */
    interface SpinnerClickListener {
        void onSpinnerClick(String season, String activity, String resortUid, String resortName, int i);
    }

    /**
     * Resets the activity choice to the first one available under the current filters and shows
     * its label; with no activities, the button's text and the selection stay as they were.
     */
    private void updateActivitiesSpinner(Button currentActivitySpinner) {
        activities = getActivities();
        ArrayList<String> trActivities = translateActivities(activities);

        if (activities != null && activities.size() > 0) {
            currentActivitySpinner.setVisibility(View.VISIBLE);
            selectedActivity = activities.get(0);
            currentActivitySpinner.setText(trActivities.get(0));
        }
    }

    /**
     * Looks up a string resource named TRACK_TYPE_ plus the upper-cased type in the activity's
     * package and uses its text when found (a zero id means none), otherwise the raw type; the
     * first character is then capitalised. Example: "ski" with no TRACK_TYPE_SKI resource becomes
     * "Ski". The output keeps the input's order and size.
     */
    private ArrayList<String> translateActivities(ArrayList<String> activities) {
        ArrayList<String> trActivities = new ArrayList<>();
        for (String t : activities) {
            int transType = context.getResources().getIdentifier("TRACK_TYPE_" + t.toUpperCase(), "string", activity.getPackageName());
            String trActivity = t;
            if (transType != 0) {
                trActivity = context.getResources().getString(transType);
            }
            if (!TextUtils.isEmpty(trActivity)) {
                trActivity = trActivity.substring(0, 1).toUpperCase() + trActivity.substring(1);
            }
            trActivities.add(trActivity);
        }

        return trActivities;
    }

    /**
     * Returns early when there are no statistic entries, leaving the buttons as inflated. The
     * season button is hidden when there are no seasons; otherwise it shows the season, or the
     * all-seasons label for "0". Activity text is only updated when seasons exist.
     */
    private void setSpinners(RecyclerView.ViewHolder holder) {
        if (statisticsItemList.isEmpty()) {
            return;
        }

        if (seasons.size()==0) {
            ((SpinnersStatisticsViewholder)holder).currentSeasonSpinner.setVisibility(View.GONE);
        }else {
            ((SpinnersStatisticsViewholder)holder).currentSeasonSpinner.setVisibility(View.VISIBLE);

            if (selectedSeason.equals("0")) {
                ((SpinnersStatisticsViewholder)holder).currentSeasonSpinner.setText(context.getString(R.string.LAB_ALL_SEASONS));
            } else {
                ((SpinnersStatisticsViewholder)holder).currentSeasonSpinner.setText(selectedSeason);
            }
            // A preselected activity is translated on its own; otherwise the label at
            // itemClickedActivity in the freshly filtered list is shown.
            if(selectedActivity!=null && !selectedActivity.isEmpty()){
                ArrayList<String> selectedAct = new ArrayList<>();
                selectedAct.add(selectedActivity);
                ArrayList<String> trActivities = translateActivities(selectedAct);
                ((SpinnersStatisticsViewholder)holder).currentActivitySpinner.setText(trActivities.get(0));
            }else{
                activities = getActivities();

                ArrayList<String> trActivities = translateActivities(activities);
                // Skips the label when no activity matches the filters.
                if (trActivities != null && trActivities.size() > 0) {
                    ((SpinnersStatisticsViewholder)holder).currentActivitySpinner.setText(trActivities.get(itemClickedActivity));
                }
            }
        }
    }

}
