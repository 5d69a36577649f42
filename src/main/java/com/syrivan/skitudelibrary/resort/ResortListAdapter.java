/*
 * Shows a searchable RecyclerView list of ski resorts, one row per ResortItem, with an image, the
 * country, the distance, and optional weather, temperature, snow and summary lines. Rows are bound
 * from resortsFiltered, the subset that matches the current search, while resortsList keeps the
 * full set. A call to getFilter().filter(query) ends in publishResults, which rebuilds
 * resortsFiltered, tells the listener whether anything matched and refreshes every row.
 * setListener must be called before any filtering, because results are reported to the listener
 * without a null check.
 */
package com.syrivan.skitudelibrary.resort;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appmenu.ResortItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.PickerEstacionsItemBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.text.Normalizer;
import java.util.ArrayList;

public class ResortListAdapter extends RecyclerView.Adapter<ResortListAdapter.PickerEstacionsViewHolder>
        implements Filterable {

    /**
     * Full resort set. A shorter query searches this list again, and an empty query restores it.
     */
    protected ArrayList<ResortItem> resortsList;
    /**
     * Rows currently shown. getItemCount, getItem and onBindViewHolder all read this list, so
     * positions refer to filtered rows, not to resortsList.
     */
    protected ArrayList<ResortItem> resortsFiltered;

    protected Context context;
    protected Resources res;
    protected ResortsFilter resortsFilter;
    protected int screenWidth;
    /**
     * Length of the last non-empty query, used to tell a longer query from a shorter one. It
     * starts at 0, so the first search narrows resortsFiltered, which at that point is still the
     * full list.
     */
    protected int sizeText = 0;

    private ResortListAdapterListener mCallback;


    public ResortListAdapter(Context context, ArrayList<ResortItem> resortItems, int ScreenWidth) {
        this.context = context;
        this.res = context.getResources();
        this.resortsList = resortItems;
        // Both fields start as the same list object, so clear() and any change to one show in the
        // other until a filter publishes a new list.
        this.resortsFiltered = resortItems;
        this.screenWidth = ScreenWidth;
    }

    /**
     * Must be called before the first filter result is published, since publishResults calls the
     * listener without a null check.
     */
    void setListener(ResortListAdapterListener listener) {
        mCallback = listener;
    }

    @Override
    public PickerEstacionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PickerEstacionsItemBinding binding = PickerEstacionsItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // The font is applied once when the row view is created, not on every bind.
        Utils.setFontToViewUbuntuRegular(context, binding.getRoot());
        return new PickerEstacionsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PickerEstacionsViewHolder holder, int position) {

        final ResortItem item = resortsFiltered.get(position);
        // Holders are recycled, so the default image is set first to stop a previous resort's
        // picture from showing while the new one loads, or when there is no avatar.
        holder.binding.image.setImageResource(R.drawable.image_resort);

        String imageName = item.getListAvatar();

        if (!TextUtils.isEmpty(imageName)) {
            try {
                // Glide loads the image asynchronously and shows the placeholder meanwhile.
                // DiskCacheStrategy.DATA keeps the downloaded source data on disk, so the image is
                // fetched again only on a cache miss.
                Glide.with(context)
                        .asBitmap()
                        .load(imageName)
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_ARGB_8888)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.drawable.image_resort))
                        .into(holder.binding.image);

            } catch (Exception e) {
                Log.e("loadResortAvatar err: ", e.getMessage());
            }
        }

        holder.binding.EstacioTitle.setText(item.getName());

        // Distance is only shown when it is known
        String textDistance = "";

        // Integer.MAX_VALUE marks an unknown distance. In that case textDistance stays "" and only
        // the country is shown.
        if (item.getDistance() != Integer.MAX_VALUE) {

            Pair<String, String> distanceC = UnitConverter.getDistanceWithCurrentUnitSystem(item.getDistance(), CorePreferences.getUnitSystem(context), 2);
            // The converter returns the value and the unit as a pair, and they are joined with no
            // space between them.
            String distance = distanceC.first + distanceC.second;

            textDistance = ", " + context.getString(R.string.AT_DISTANCE) + " " + distance;
        }

        String textTitle = "";

        // A country name is preferred, and the country code is used only to look up a short name.
        // If neither is set, the line holds only the distance text, which starts with ", ".
        if (!TextUtils.isEmpty(item.getCountry())) {
            textTitle += item.getCountry();
        } else if (!TextUtils.isEmpty(item.getCountryCode())) {
            textTitle += DBManagerAppData.getCountryShortNameFromCode(context, item.getCountryCode());
        }

        holder.binding.textDistance.setText(String.format("%s%s", textTitle, textDistance));

        // WEATHER

        if (item.getWeather() != null && !item.getWeather().equals("NULL") && !item.getWeather().equals("")) {

            // The weather value is the name of a string resource. The condition above treats null,
            // "" and the literal "NULL" all as no data.
            String valueWeather = Utils.getStringResourceByName(item.getWeather(), context);
            holder.binding.textTemps.setText(valueWeather);
            holder.binding.textTemps.setVisibility(View.VISIBLE);

            try {

                // Drops everything from the first '.' onward, so "snow.png" becomes "snow", which
                // is then looked up as a drawable name. A symbol with no '.' makes substring(-1)
                // throw, and the catch below skips the icon update.
                String weatherSymbol = item
                        .getWeatherSymbol()
                        .replace(item.getWeatherSymbol()
                                .substring(item.getWeatherSymbol()
                                        .indexOf('.')), "");

                // getIdentifier returns 0 when no drawable has that name.
                int resID = context.getResources().getIdentifier(weatherSymbol, "drawable", context.getPackageName());
                holder.binding.imageTemps.setImageResource(resID);
                holder.binding.imageTemps.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // INVISIBLE keeps the views' space in the row layout. Hiding them is also required
            // because a recycled holder may still show the previous resort's weather.
            holder.binding.imageTemps.setVisibility(View.INVISIBLE);
            holder.binding.textTemps.setVisibility(View.INVISIBLE);
        }

        // TEMPERATURA

        if (item.getWeatherTemperature() != null && !item.getWeatherTemperature().equals("NULL") && !item.getWeatherTemperature().equals("")) {

            // The temperature text is shown exactly as stored, with no unit conversion.
            holder.binding.textTemperatura.setText(item.getWeatherTemperature());
            holder.binding.imageTemperatura.setImageResource(R.drawable.icon_estaciones_temperatura);
            holder.binding.textTemperatura.setVisibility(View.VISIBLE);
            holder.binding.imageTemperatura.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageTemperatura.setVisibility(View.INVISIBLE);
            holder.binding.textTemperatura.setVisibility(View.INVISIBLE);
        }

        // TIPO NEU

        if (!TextUtils.isEmpty(item.getSnowType()) && !item.getSnowType().equals("NULL")) {
            // Like the weather value, the snow type is the name of a string resource.
            String valueSnow = Utils.getStringResourceByName(item.getSnowType(), context);
            holder.binding.textTipusNeu.setText(valueSnow);
            holder.binding.imageTipusNeu.setImageResource(R.drawable.icon_estaciones_tipodenieve);
            holder.binding.imageTipusNeu.setVisibility(View.VISIBLE);
            holder.binding.textTipusNeu.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imageTipusNeu.setVisibility(View.INVISIBLE);
            holder.binding.textTipusNeu.setVisibility(View.INVISIBLE);
        }

        // SUMMARY

        if (item.getSummary() != null && !item.getSummary().equals("NULL")) {

            // If no string resource matches the summary, the lookup gives "" and the raw summary
            // text is shown instead. For example, a summary that is not a resource name appears
            // verbatim.
            String textSummary = Utils.getStringResourceByName(item.getSummary(), context);

            holder.binding.textOtherInfo.setText(textSummary.equals("") ? item.getSummary() : Utils.getStringResourceByName(item.getSummary(), context));
            holder.binding.textOtherInfo.setVisibility(View.VISIBLE);

            try {
                // An empty summary symbol hides the summary text as well as its icon.
                if (!item.getSummarySymbol().equals("")) {
                    String summarySymbol = item.getSummarySymbol().replace(item.getSummarySymbol().substring(item.getSummarySymbol().indexOf('.')), "");

                    int resID = context.getResources().getIdentifier(summarySymbol, "drawable", context.getPackageName());
                    holder.binding.imageOtherInfo.setImageResource(resID);
                    holder.binding.imageOtherInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.imageOtherInfo.setVisibility(View.INVISIBLE);
                    holder.binding.textOtherInfo.setVisibility(View.INVISIBLE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            holder.binding.imageOtherInfo.setVisibility(View.INVISIBLE);
            holder.binding.textOtherInfo.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        // A null list is treated as an empty list.
        return resortsFiltered != null ? resortsFiltered.size() : 0;
    }

    public ResortItem getItem(int position) {
        return resortsFiltered.get(position);
    }

    @Override
    public Filter getFilter() {
        // Created lazily, and the same filter instance is returned on every later call.
        if (resortsFilter == null) {
            resortsFilter = new ResortsFilter();
        }

        return resortsFilter;
    }

    /**
     * Clears the list objects in place, so any list shared with the caller or with the other field
     * is emptied too.
     */
    public void clear() {
        resortsList.clear();
        resortsFiltered.clear();
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, and removing non-ASCII
     * characters then drops the marks. For example, "Andorrà" becomes "Andorra". After that, the
     * listed punctuation and all spaces are removed, so "Baqueira-Beret" becomes "BaqueiraBeret".
     * Callers lowercase before calling.
     */
    public static String removeDiacriticalMarks(String string) {
        string = Normalizer.normalize(string, Normalizer.Form.NFD);
        string = string.replaceAll("[^\\p{ASCII}]", "");

        // Strip punctuation and spaces so searches ignore them
        string = string.replaceAll("[-\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\()]+", "");
        string = string.replaceAll("ă", "a");
        string = string.replaceAll("ø", "0");
        string = string.replaceAll(" ", "");
        string = string.replaceAll("ă", "");

        return string;
    }

    private class ResortsFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // No work is done here. The actual matching happens in publishResults, which Filter
            // runs on the UI thread.
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {

            ArrayList<ResortItem> items = new ArrayList<>();

            // An empty String query restores the full list and leaves sizeText unchanged.
            if (constraint.equals("")) {
                items = resortsList;
            } else if (constraint.length() > 0) {

                // Despite its name, this flag is true when the query grew or kept its length. Both
                // paths compare names with diacritics and punctuation stripped.
                boolean backspaceIgnoreTildes = false;
                ArrayList<ResortItem> itemsToSearch = new ArrayList<>();

                // A shorter query searches the full list again, a longer one narrows the current results
                if (sizeText > constraint.toString().length()) {
                    itemsToSearch = resortsList;
                } else {
                    backspaceIgnoreTildes = true;
                    itemsToSearch = resortsFiltered;
                }

                // Recorded before the loop so the next query compares against this query's length.
                sizeText = constraint.toString().length();

                // Both the name and the query are lowercased and stripped of marks, spaces and
                // punctuation before the substring test. For example, "la mol" becomes "lamol",
                // which is contained in "lamolina", so La Molina matches.
                for (ResortItem item : itemsToSearch) {

                    if (
                            (item.getName() != null
                                    && backspaceIgnoreTildes
                                    && (ResortListAdapter.removeDiacriticalMarks(item.getName().toLowerCase()).contains(
                                    ResortListAdapter.removeDiacriticalMarks(constraint.toString().toLowerCase()))))
                                    || (item.getName() != null
                                    && !backspaceIgnoreTildes
                                    && ResortListAdapter.removeDiacriticalMarks(item.getName().toLowerCase()).contains(
                                    ResortListAdapter.removeDiacriticalMarks(constraint.toString().toLowerCase())))
                            ) {
                        items.add(item);
                    }
                }
            }

            // Replaces the shown list with a new object, which also ends its sharing with
            // resortsList, except when the empty query put resortsList back.
            resortsFiltered = items;

            // The listener switches between the no-results placeholder and the list according to
            // the match count.
            if (resortsFiltered.size() == 0) {
                mCallback.showPlaceHolderNoResultsFound();
            } else {
                mCallback.hidePlaceHolder();
            }

            // The whole list is rebound because the filtered set can change anywhere.
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach the views without looking them up.
     */
    class PickerEstacionsViewHolder extends RecyclerView.ViewHolder {

        private final PickerEstacionsItemBinding binding;

        PickerEstacionsViewHolder(PickerEstacionsItemBinding pickerEstacionsItemBinding) {
            super(pickerEstacionsItemBinding.getRoot());
            this.binding = pickerEstacionsItemBinding;
        }
    }

    /**
     * Implemented by the screen that owns the list, so it can show or hide the empty-result
     * placeholder.
     */
    interface ResortListAdapterListener {
        void showPlaceHolderNoResultsFound();
        void hidePlaceHolder();
    }
}
