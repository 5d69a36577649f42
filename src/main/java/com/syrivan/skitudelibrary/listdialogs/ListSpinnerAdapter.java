/*
 * Binds a list of ListDialogItem to list_item_dialog rows. Each row shows the item's name in the
 * Ubuntu font and, when the item is selected, a check icon tinted with the app accent color. The
 * adapter keeps the list reference it is given, so selection changes made through that list appear
 * after notifyItemChanged or notifyDataSetChanged. Only one view type exists, so every position is
 * created and bound as a ListTrackViewholder.
 */
package com.syrivan.skitudelibrary.listdialogs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;

import java.util.List;

public class ListSpinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<ListDialogItem> spinnerArrayList;
    Resources res;

    /**
     * The sole view type; getItemViewType returns it for every position.
     */
    private final int VIEW_TYPE_ITEMS = 0;

    public ListSpinnerAdapter(Context context, List<ListDialogItem> spinnerArrayList, Resources res) {
        this.spinnerArrayList = spinnerArrayList;
        this.context = context;
        this.res = res;
    }

    /**
     * Switch to the correct ViewHolder function
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {

            // default shares this branch, so any view type yields an item row.
            case VIEW_TYPE_ITEMS:
            default:
                View v2 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_dialog, parent, false);

                viewHolder = new ListTrackViewholder(v2);
                break;
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ListDialogItem item = spinnerArrayList.get(position);

        // The typeface is loaded from assets on every bind.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");

        final int itemViewType = getItemViewType(position);

        switch (itemViewType) {

            case VIEW_TYPE_ITEMS:
            default:
                // Both branches set the check's visibility, because a recycled holder still
                // carries the previous row's state.
                if (item.isSelected()) {
                    ((ListTrackViewholder) holder).blueCheck.setVisibility((View.VISIBLE));
                    // SRC_IN keeps the icon's shape and paints it entirely in the accent color.
                    ColorFilter filter = BlendModeColorFilterCompat
                            .createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN);
                    ((ListTrackViewholder) holder).blueCheck.setColorFilter(filter);
                } else {
                    ((ListTrackViewholder) holder).blueCheck.setVisibility((View.GONE));
                }

                ((ListTrackViewholder) holder).type_label.setTypeface(tf);
                ((ListTrackViewholder) holder).type_label.setText(item.getName());
                ((ListTrackViewholder) holder).separator.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (spinnerArrayList != null ? spinnerArrayList.size() : 0);
    }

    @Override
    public int getItemViewType(final int position) {
        return VIEW_TYPE_ITEMS;
    }

    public class ListTrackViewholder extends RecyclerView.ViewHolder {
        public TextView type_label;
        public ImageView blueCheck;
        public View separator;

        public ListTrackViewholder(View v) {
            super(v);

            type_label = v.findViewById(R.id.type_label);
            separator = v.findViewById(R.id.separator);

            blueCheck = v.findViewById(R.id.blueCheck);

        }

    }

    /**
     * A holder for rows that show only a label; onCreateViewHolder never creates it.
     */
    public class SeparatorViewholder extends RecyclerView.ViewHolder {
        public TextView type_label;

        public SeparatorViewholder(View v) {
            super(v);
            type_label = v.findViewById(R.id.type_label);

        }

    }

}
