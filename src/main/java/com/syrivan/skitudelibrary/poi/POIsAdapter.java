/*
 * Binds a list of InstalationItem points to RecyclerView rows, each with a resolved name, a
 * description line (type or difficulty plus distance), a thumbnail or type icon and, in navigator
 * mode, an open or closed look. Two lists are kept: POIList holds every point and POIFiltered
 * holds the rows shown, and both start as the same list object. getFilter hands out one
 * PoisFilter, whose publishResults rebuilds POIFiltered from POIList and then calls
 * notifyDataSetChanged. getPoiName decides the text used both for display and for matching in the
 * filter.
 */
package com.syrivan.skitudelibrary.poi;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the list of points (installations) from the map.
 */

class POIsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Only when true can a row switch between its open and closed look.
     */
    private boolean fromNavigator;

    private Context context;
    protected ArrayList<InstalationItem> POIFiltered;
    private ArrayList <InstalationItem> POIList;
    /**
     * Built in the constructor from AT_DISTANCE with a space on each side, and used to join the
     * description to the distance text.
     */
    protected String atString = " ";
    /**
     * Created on the first getFilter call and reused on every later call.
     */
    protected POIsAdapter.PoisFilter poisFilter;



    /**
     * The given list is stored without a copy as both the full and the shown list, so changes the
     * caller makes to it show up here.
     */
    POIsAdapter(Context context, ArrayList<InstalationItem> poiList, boolean fromNavigator) {
        this.context = context;
        POIList = poiList;
        POIFiltered = poiList;
        atString = " " + context.getString(R.string.AT_DISTANCE) + " ";
        this.fromNavigator = fromNavigator;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new POIViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_poi, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Position indexes the shown (filtered) list, not POIList.
        final InstalationItem poi = POIFiltered.get(position);
        String name = getPoiName(poi);

        ((POIViewHolder) holder).name_entry.setText(name);
        // Priority 1 gets the promo background and every other value gets white; it is set on
        // every bind so that a recycled row never keeps an earlier colour.
        int color =  poi.getPriority() == 1 ?  R.color.background_promo : R.color.white;
        ((POIViewHolder)holder).fons.setBackgroundResource(color);


        // && binds tighter than ||, so this needs a navigator for the current season (winter or
        // summer), the global opening-state flag and fromNavigator, all together.
        boolean considerOpening =
                (Globalvariables.hasNavigatorWinter() && CorePreferences.isWinter(context) ||
                        Globalvariables.hasNavigatorSummer() && CorePreferences.isSummer(context)) &&
                Globalvariables.isConsiderOpeningState() && fromNavigator;

        // State 0 counts as closed, which hides the arrow and shows the overlap; any other state
        // value counts as open.
        if(considerOpening){
            // Set different arrow & Closed overlap depending if point is "open" or "closed"
            if(poi.getState() == 0){
                ((POIViewHolder)holder).arrow.setVisibility(View.INVISIBLE);
                ((POIViewHolder)holder).state_closed_overlap.setVisibility(View.VISIBLE);
            }else{
                ((POIViewHolder)holder).arrow.setVisibility(View.VISIBLE);
                ((POIViewHolder)holder).state_closed_overlap.setVisibility(View.GONE);
            }
        }

        // The description starts as the type text, becomes "" when the type is null, and is then
        // refined by difficulty and distance.
        String type = "";
        String typePlusDifficulty;
        String typePlusDifficultyPlusDistance = "";

        if(poi.getType() != null) {
            type += poi.getType();
        }

        typePlusDifficulty = type;

        // A known difficulty replaces the type text
        if(poi.getDifficultyTextKey() != 0) {
            // The difficulty key is a string resource id; if the resource is empty, the type text
            // is kept.
            String diff = context.getResources().getString(poi.getDifficultyTextKey());
            if(!diff.isEmpty()) {
                typePlusDifficulty = String.format(context.getString(R.string.LAB_SLOPE_DIFFICULTY_ANDROID), diff);
            }
        }

        //check distance is calculated when we display the item before we calculate it
        if (poi.getDistanceText() != null && !poi.getDistanceText().isEmpty()) {
            // For example, "Chairlift" plus a distance of " 1.2 KM " gives "Chairlift" + atString
            // + "1.2 KM", because the distance is trimmed first.
            typePlusDifficultyPlusDistance += typePlusDifficulty + atString + poi.getDistanceText().trim();
        } else {
            typePlusDifficultyPlusDistance = typePlusDifficulty;
        }

        // The whole text is lowercased and then only its first letter is capitalised, so
        // "Chairlift at 1.2 KM" becomes "Chairlift at 1.2 km"; a one-character text is left as it
        // is.
        if(!typePlusDifficultyPlusDistance.isEmpty() && typePlusDifficultyPlusDistance.length() >= 2){
            String lowercaseText = typePlusDifficultyPlusDistance.toLowerCase();
            typePlusDifficultyPlusDistance = Character.toUpperCase(lowercaseText.charAt(0)) + lowercaseText.substring(1);
        }

        // desc_entry is checked because it may not be present in the inflated row.
        if ( ((POIViewHolder) holder).desc_entry != null){

            ((POIViewHolder) holder).desc_entry.setText(typePlusDifficultyPlusDistance);
        }

        String thumb = poi.getThumb();
        // The same drawable serves both while loading and when the load fails.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.resource_eventerror).error(R.drawable.resource_eventerror);

        if(thumb != null && !thumb.isEmpty()){

            Glide.with(context).load(thumb).apply(options).into(((POIViewHolder) holder).icon_entry);
        }else{

            // Clearing the view's Glide request first stops an earlier load for this recycled row
            // from replacing the type icon later.
            Glide.with(context).clear(((POIViewHolder) holder).icon_entry);
            ((POIViewHolder) holder).icon_entry.setImageResource(poi.getTypeResource());
        }
    }


    /**
     * The order is name_i18n JSON, then getName, then getType. With no i18n text, getName is used
     * and falls back to the type only when it is an empty string, so a null name is returned as
     * null. If the JSON gives no text for the language or "en", the same fallback runs, and the
     * type is also looked up as a string resource name through LokaliseResources.
     */
    public String getPoiName (InstalationItem poi) {

        String name = poi.getName_i18n();

        if (name == null || name.isEmpty()) {
            name = poi.getName();

            if (name != null && name.isEmpty()) {
                name = poi.getType();
            }
        } else {
            //name is i18n Json
            try {
                JSONObject obj = new JSONObject(poi.getName_i18n());
                // The current language is tried first, then "en", then ""; for example,
                // {"en":"Main lift"} with language "de" gives "Main lift".
                String i18nName = obj.optString(Utils.getLang(context), obj.optString("en", ""));
                if (TextUtils.isEmpty(i18nName)) {

                    name = poi.getName();
                    if (name != null && name.isEmpty()) {
                        name = poi.getType();

                        LokaliseResources localeResources = new LokaliseResources(context);

                        try {
                            int id = Utils.getStringIdByName(name, context);
                            // If no resource matches, the NotFoundException leaves name as the raw
                            // type text.
                            name = localeResources.getString(id);
                        } catch (Resources.NotFoundException e) {
                            // no specific name for type. keep it as is
                        }
                    }
                } else {
                    name = i18nName;
                }
            } catch (JSONException e) {
                // If the JSON does not parse, name keeps the raw name_i18n text.
                e.printStackTrace();
            }
        }
        return name;
    }


    @Override
    public int getItemCount() {
        // A null shown list counts as zero rows.
        if (POIFiltered != null) {
            return POIFiltered.size();
        }
        return 0;
    }


    @Override
    public Filter getFilter() {
        if(poisFilter == null){

            poisFilter = new PoisFilter();
        }
        return poisFilter;
    }

    /**
     * This does not notify the adapter, so the caller must refresh it. While both fields point to
     * one list, the second clear finds that list already empty.
     */
    public void clear(){
        POIList.clear();
        POIFiltered.clear();
    }


    /**
     * The position is relative to the filtered list, the same one that onBindViewHolder reads.
     */
    public InstalationItem getItemAtPosition(int position){
        return POIFiltered.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Filters the points by name; the filtering itself is done in publishResults.
     */
    private class PoisFilter extends Filter {

        /**
         * This returns empty results, so all the matching runs later in publishResults on the main
         * thread, and the filterResults it receives are never read.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            return new FilterResults();

        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            ArrayList<InstalationItem> poisFilteredList = new ArrayList<>();

            // A null or empty query shows the full list again, reusing the same POIList object.
            if(charSequence == null || charSequence.equals("") || charSequence.length() <= 0) { //no search
                poisFilteredList = POIList;
            } else {
                for(InstalationItem poiItem : POIList) {
                    // Matches a case-insensitive substring of getName or of the displayed name. Items
                    // with neither name never match a non-empty query.
                    String shownName = getPoiName(poiItem);
                    if ((poiItem.getName() != null && poiItem.getName().toLowerCase().contains(charSequence.toString().toLowerCase()))
                            || (shownName != null && shownName.toLowerCase().contains(charSequence.toString().toLowerCase()))) {
                        poisFilteredList.add(poiItem);
                    }
                }
            }

            // The shown list is replaced before notifying, so the redraw reads the new rows.
            POIFiltered = poisFilteredList;

            notifyDataSetChanged();

        }

    }


    /**
     * Auxiliary Class to bind items of the List to the data from POIs.
     */
    private class POIViewHolder extends RecyclerView.ViewHolder {

        /**
         * arrow and state_closed_overlap are only changed on bind when the opening state is
         * considered.
         */
        ImageView icon_entry;
        ImageView state_closed_overlap;
        TextView name_entry;
        TextView desc_entry;
        RelativeLayout fons;
        ImageView arrow;


        /**
         * The views are looked up once per created row and reused on every bind.
         */
        private POIViewHolder(View v) {

            super(v);

            icon_entry = v.findViewById(R.id.icon_entry);
            state_closed_overlap = v.findViewById(R.id.state_closed_overlap);
            name_entry = v.findViewById(R.id.name_entry);
            desc_entry = v.findViewById(R.id.desc_entry);
            fons = v.findViewById(R.id.fons_poi);
            arrow = v.findViewById(R.id.fletxa);
        }
    }


}
