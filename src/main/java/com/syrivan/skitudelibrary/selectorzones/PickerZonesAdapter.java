/*
 * Binds zone items to cards in a grid and supports filtering zones by name. Each card is sized
 * from the screen width so that two columns fill a row. zonesList holds every zone and
 * zonesFiltered holds the ones shown; both start as the same list object. onBindViewHolder,
 * getItem and getItemCount all read zonesFiltered. The filter rebuilds zonesFiltered from
 * zonesList in publishResults and then calls notifyDataSetChanged.
 */
package com.syrivan.skitudelibrary.selectorzones;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class PickerZonesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable{
    protected ArrayList<ItemZona> zonesList;
    /**
     * Position-indexed list behind the grid; it starts as the same object as zonesList, so until a
     * filter replaces it, a change to one shows in the other.
     */
    protected ArrayList<ItemZona> zonesFiltered;
    protected Context context;
    protected ZoneFilter zonesFilter;
    protected Resources res;
    protected int zonesColumnsNumber=2;             //Número de columnas por defecto (2, estandard)
    protected int screenWidth;                      //Anchura de la pantalla

    protected double ZonesGeneralPaddingAspectRatio=0.0106;          //Paddings generales
    protected double ZonesCellGeneralPaddingAspectRatio=0.0106;      //Paddings de cada cuadrícula

    public PickerZonesAdapter(Context context,ArrayList<ItemZona> zonesList,int SCREEN_WIDTH) {
        this.context=context;
        this.res = context.getResources();
        this.zonesList = zonesList;
        this.zonesFiltered=zonesList;
        this.screenWidth=SCREEN_WIDTH;
    }

    /**
     * On Create View Holder
     * Establece la plantilla picker_zones_item para el item a cargar
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.picker_zones_item, parent, false);
        return new PickerZonesViewHolder(view);
    }

    /**
     * On Bind View Holder
     * Carga la portada, el título y el número de estaciones de la zona, y ajusta la anchura de la celda
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemZona currentItem = zonesFiltered.get(position);
        if (holder instanceof PickerZonesViewHolder) {
            ((PickerZonesViewHolder) holder).cover.setImageResource(R.drawable.cover_std);
            String avatarCDN=currentItem.getUrlCover();
            if((avatarCDN!=null)&&(!avatarCDN.isEmpty())) {
                try {
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.cover_std);
                    Glide.with(context).load(avatarCDN).apply(options).into(((PickerZonesViewHolder) holder).cover);
                }catch (Exception ex){
                    Log.e("loadResortAvatar err: ",ex.getMessage());
                }
            }

            // AJUSTE FINO PARA QUE SOLO SE DEPENDA DE LA ANCHURA.


            //Paddings generales
            int generalPadding=(int)(screenWidth* ZonesGeneralPaddingAspectRatio);
            //Paddings de la celda
            int cellPadding = (int)(screenWidth* ZonesCellGeneralPaddingAspectRatio);

            // column width = screen width minus the paddings, divided by the number of columns
            int widthLessPadding = screenWidth - generalPadding*2 - cellPadding * (zonesColumnsNumber * 2);
            // Example: with screenWidth 1080 and both ratios at 0.0106, generalPadding and
            // cellPadding are 11. widthLessPadding is then 1080 − 22 − 11×4 = 1014, so each card
            // is 507 px wide, and its height wraps its content.
            int columnWidth = widthLessPadding / zonesColumnsNumber;

            FrameLayout.LayoutParams imageViewLayoutParams;
            imageViewLayoutParams = new FrameLayout.LayoutParams(columnWidth, FrameLayout.LayoutParams.WRAP_CONTENT);

            // set the layout parameters on your view
            ((PickerZonesViewHolder) holder).cell.setLayoutParams(imageViewLayoutParams);

            // The zone name is used as a string-resource name, and the title shows whatever Utils
            // returns for it.
            String cadena= Utils.getStringResourceByName(currentItem.getName(),context);
            ((PickerZonesViewHolder) holder).title.setText(cadena);

            // The font is created from assets again on every bind.
            Typeface mediumFont= Typeface.createFromAsset(res.getAssets(),"fonts/Ubuntu-Medium.ttf");
            ((PickerZonesViewHolder) holder).title.setTypeface(mediumFont);
            // The count is compared as text. The exact text "1" leaves the label empty; any other
            // value is shown followed by the LAB_RESORTS string, so "3" becomes "3" plus a space
            // and that label.
            if (currentItem.getNumResorts().equals("1")){
                ((PickerZonesViewHolder) holder).numResorts.setText("");
            } else {
                ((PickerZonesViewHolder) holder).numResorts.setText(String.format("%s %s", currentItem.getNumResorts(),context.getString(R.string.LAB_RESORTS)));
            }
        }
    }

    @Override
    public int getItemCount() {return zonesFiltered!=null?zonesFiltered.size():0;}

    /**
     * The position refers to zonesFiltered, so after filtering it picks from the filtered list and
     * not from zonesList.
     */
    public ItemZona getItem(int position) {
        return zonesFiltered.get(position);
    }

    @Override
    public Filter getFilter() {
        // Created on the first call and returned again on every later call.
        if (zonesFilter == null) {
            zonesFilter = new ZoneFilter();
        }
        return zonesFilter;
    }
    /**
     * Remove all item from the adapter
     */
    public void clear() {
        // While both fields still point to the same list, the second clear runs on a list that is
        // already empty.
        zonesList.clear();
        zonesFiltered.clear();
    }



    // Filtering is done in publishResults; performFiltering returns empty results
    private class ZoneFilter extends Filter {
        @Override
        protected Filter.FilterResults performFiltering(CharSequence charSequence) {
            final Filter.FilterResults filterResults = new Filter.FilterResults();

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, Filter.FilterResults results) {
            ArrayList<ItemZona> values = new ArrayList<>();
            // An empty query restores the full list, the same object as zonesList. Any other query
            // keeps zones whose name contains it, ignoring case; for example, "alp" keeps "Alps
            // North". Zones with a null name are left out.
            if (!charSequence.equals(""))
            {
                if (charSequence != null && charSequence.length() > 0) {
                    for (final ItemZona value : zonesList) {
                        if (value.getName() != null) {
                            if (value.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                values.add(value);
                            }
                        }
                    }
                }
            } else
            {
                values = zonesList;
            }

            zonesFiltered=values;
            // Every row is redrawn, because the positions now refer to the new list.
            notifyDataSetChanged();

        }
    }

    /**
     * Looks up the card, title, cover and count views once for each inflated picker_zones_item, so
     * binding can reuse them.
     */
    public class PickerZonesViewHolder extends RecyclerView.ViewHolder {
        public CardView cell;
        public TextView title;
        public ImageView cover;
        public TextView numResorts;

        public PickerZonesViewHolder(View itemView) {
            super(itemView);
            cell= itemView.findViewById(R.id.cardViewZoneSelector);
            title = itemView.findViewById(R.id.ZoneTitle);
            cover = itemView.findViewById(R.id.imageZone);
            numResorts = itemView.findViewById(R.id.textNumResorts);
        }
    }

}
