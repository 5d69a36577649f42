/*
 * Lists key/value summary rows for a profile, all with one layout. Keys are resource names,
 * translated through LokaliseResources when a matching string exists and shortened to 30
 * characters. For the favourite-resort row, the resort id is looked up in DBManagerAppData, and
 * when shouldOpenResort accepts it the value is tinted with the accent color and given a click
 * listener. The item list is the caller's ArrayList, edited in place by the helper methods.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;

public class SummaryAdapterProfile extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<SummaryItem> summaryItems;
    private Typeface face;

    /**
     * The only view type returned, so every row uses the same holder.
     */
    private final static int TYPE_DEFAULT = 0;

    public class SummaryViewholder extends RecyclerView.ViewHolder {
        public TextView key;
        public TextView value;
        public View separator;


        SummaryViewholder(View v) {
            super(v);
            key = (TextView) v.findViewById(R.id.key);
            value = (TextView) v.findViewById(R.id.value);
            separator = v.findViewById(R.id.separator);
        }
    }

    SummaryAdapterProfile(Context context, ArrayList<SummaryItem> items, Typeface face) {
        this.context = context;
        this.summaryItems = items;
        this.face = face;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.simple_item_profile, parent, false);
        return new SummaryViewholder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        final SummaryItem item = summaryItems.get(position);

        if (item != null) {
            if (holder instanceof SummaryViewholder) {

                // A new LokaliseResources is created on each bind to translate the key.
                LokaliseResources localizedResources = new LokaliseResources(context);
                String keyFinal = item.getKey();
                try {
                    // When the lookup throws NotFoundException, the raw key stays as the label.
                    keyFinal = localizedResources.getString(Utils.getStringIdByName(keyFinal, context));
                } catch (Resources.NotFoundException ex) {
                    //ignore
                }

                // A label longer than 30 characters becomes its first 28 characters plus "..",
                // e.g. 35 characters become 30.
                if (keyFinal.length() > 30) {
                    keyFinal = keyFinal.substring(0, 28) + "..";
                }

                ((SummaryViewholder) holder).key.setText(keyFinal);
                ((SummaryViewholder) holder).value.setText(item.getValue());
                ((SummaryViewholder) holder).key.setTypeface(face);
                ((SummaryViewholder) holder).value.setTypeface(face);
                // The raw key is compared here, not the translated label, so the check does not
                // depend on the language.
                if(item.getKey().equals("LAB_FAVOURITE_RESORT")){
                    // The id arrives through a callback, and only positive ids are considered for
                    // tinting.
                    DBManagerAppData.getResortId(context, item.getValue(), resortId -> {
                        if(resortId > 0 && shouldOpenResort(resortId)){
                            ((SummaryViewholder) holder).value.setTextColor(AppColors.getInstance(context).getAccent_color());
                            ((SummaryViewholder) holder).value.setOnClickListener(view -> {});
                        }
                    });
                }

                ((SummaryViewholder) holder).separator.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Returns true only for the "Skitude" app type. It is always true when the legal name is also
     * "Skitude"; otherwise resort_id must appear in DBManagerAppData.getIdsArray().
     */
    private boolean shouldOpenResort(int resort_id){
        boolean should_open = false;
        if(context.getString(R.string.app_type).equals("Skitude")){
            if(context.getResources().getString(R.string.legal_name).equals("Skitude")){
                should_open = true;
            }else {
                for (int i = 0; i < DBManagerAppData.getIdsArray().size(); i++) {
                    if (resort_id == DBManagerAppData.getIdsArray().get(i)) {
                        should_open = true;
                        break;
                    }
                }
            }
        }
        return  should_open;
    }

    @Override
    public int getItemCount() {
        return summaryItems.size();
    }

    /**
     * This method and the edit methods below change the list in place and never call
     * notifyDataSetChanged.
     */
    public void clear() {
        summaryItems.clear();
    }

    public void addItem(SummaryItem item) {
        summaryItems.add(item);
    }

    public void addItemAtPosition(SummaryItem item, int index) {
        summaryItems.add(index, item);
    }

    public void removeItem(int index) {
        summaryItems.remove(index);
    }

    public SummaryItem getItemAtPosition(int index) {
        return summaryItems.get(index);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DEFAULT;
    }

}
