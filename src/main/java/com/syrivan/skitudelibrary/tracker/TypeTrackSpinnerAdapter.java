/*
 * A RecyclerView adapter that shows two kinds of rows from one list of ItemTypeRoute: section
 * separators and selectable track types. getItemViewType sorts each row by its type string,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it in.
 * currentActivity is fixed when the adapter is built, so changing the selection means building a
 * new adapter.
 */
package com.syrivan.skitudelibrary.tracker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;

import java.util.List;

public class TypeTrackSpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    Context context;
    List<ItemTypeRoute> spinnerArrayList;
    protected int layoutResourceId;
    Resources res;
    /**
     * The translated name of the selected type; the row whose translated name equals it shows the
     * check mark.
     */
    String currentActivity;

    /**
     * Values returned by getItemViewType so onCreateViewHolder can choose a layout.
     */
    private static final int NORMAL_CELL = 1;
    private static final int SEPARATOR_CELL = 0;


    public TypeTrackSpinnerAdapter(Context context, int layoutResourceId,
                                  List<ItemTypeRoute> spinnerArrayList, Resources res, String currentActivity) {
        this.layoutResourceId = layoutResourceId;
        this.spinnerArrayList = spinnerArrayList;
        this.context = context;
        this.res = res;
        this.currentActivity = currentActivity;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        if (viewType == SEPARATOR_CELL) {
            // Separator rows use their own layout, which holds only a label.
            vh = new SeparatorViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_type_separator, parent, false));
        }
        else {
            vh = new TypeTrackViewholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_type_way_track, parent, false));
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemTypeRoute rowItem = spinnerArrayList.get(position);
        // The font is loaded from assets again on every bind.
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");

        if (holder instanceof SeparatorViewholder) {
            SeparatorViewholder separatorViewholder = (SeparatorViewholder) holder;
            separatorViewholder.type_label.setTypeface(type);
            // For separator rows, the heading text comes from getLayout() rather than from the
            // name.
            separatorViewholder.type_label.setText(rowItem.getLayout());
        }
        else {
            if(rowItem != null) {

                // The comparison is exact and case-sensitive, so a name that differs only in case
                // gets no check mark.
                if(rowItem.getTranslatedName().equals(currentActivity))
                    ((TypeTrackViewholder) holder).blueCheck.setVisibility(View.VISIBLE);
                else ((TypeTrackViewholder) holder).blueCheck.setVisibility(View.GONE);
                ((TypeTrackViewholder)holder).type_label.setTypeface(type);
                ((TypeTrackViewholder) holder).type_label.setText(rowItem.getTranslatedName());
                ((TypeTrackViewholder)holder).icon_type_way.setImageResource(rowItem.getResourceId());
                ((TypeTrackViewholder)holder).icon_type_way.setColorFilter((AppColors.getInstance(context).getAccent_color()), PorterDuff.Mode.SRC_IN);
                // Hides the divider under a row whose next row is a separator. For rows [A, B,
                // separator, C], B's divider is hidden, while C is last and keeps its divider.
                if((position +1) <spinnerArrayList.size() && spinnerArrayList.get(position + 1).getType().equals("separator")) {
                    ((TypeTrackViewholder) holder).separator.setVisibility(View.GONE);

                }else
                {
                    ((TypeTrackViewholder)holder).separator.setVisibility(View.VISIBLE);

                }
            }
        }

    }


    @Override
    public int getItemCount() {
        return spinnerArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type string "separator" marks heading rows; the dialog also uses it to ignore taps
        // on them.
        if(spinnerArrayList.get(position).getType().equals("separator")) {
            return SEPARATOR_CELL;
        }
        else {
            return NORMAL_CELL;
        }
    }


    public class TypeTrackViewholder extends RecyclerView.ViewHolder {
        public ImageView icon_type_way;
        public TextView type_label;
        public View separator;
        public ImageView blueCheck;

        public TypeTrackViewholder(View convertView) {
            super(convertView);
            icon_type_way = (ImageView) convertView.findViewById(R.id.icon_type_way);
            type_label = (TextView)convertView.findViewById(R.id.type_label);
            separator = convertView.findViewById(R.id.separator);
            blueCheck =  convertView.findViewById(R.id.blueCheck);


        }
    }

    public class SeparatorViewholder extends RecyclerView.ViewHolder {
        public TextView type_label;

        public SeparatorViewholder(View convertView) {
            super(convertView);
            type_label = (TextView)convertView.findViewById(R.id.type_label);
        }
    }

}
