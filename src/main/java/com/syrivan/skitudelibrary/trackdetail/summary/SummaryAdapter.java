/*
 * RecyclerView adapter over SummaryItem rows. Each bind reads one item, optionally swaps its key
 * for a string resource, sets key and value, and sets or clears the trailing arrow. The list is
 * held as passed, not copied, so later changes to it show up only after the adapter is notified.
 */
package com.syrivan.skitudelibrary.trackdetail.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ItemSummaryDetailTrackBinding;

import java.util.ArrayList;

/**
 * Lists key/value rows of a track summary (runs, slopes or statistics). With the "arrow" style
 * each row ends in an arrow, as it opens a detail; translateKeys resolves keys that are string
 * resource names, else the key is shown as it comes.
 */
public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.SummaryViewholder> {

    /**
     * Used only to look up and resolve string resources when translateKeys is on.
     */
    private final Context context;
    private final ArrayList<SummaryItem> summaryItems;
    /**
     * Only the exact value "arrow" draws arrows; any other value, including null, draws none.
     */
    private final String style;
    private final boolean translateKeys;

    public static class SummaryViewholder extends RecyclerView.ViewHolder {
        final ItemSummaryDetailTrackBinding binding;

        SummaryViewholder(ItemSummaryDetailTrackBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SummaryAdapter(Context context, ArrayList<SummaryItem> items, String style, boolean translateKeys) {
        this.context = context;
        this.summaryItems = items;
        this.style = style;
        this.translateKeys = translateKeys;
    }

    @NonNull
    @Override
    public SummaryViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SummaryViewholder(ItemSummaryDetailTrackBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewholder holder, int position) {
        SummaryItem item = summaryItems.get(position);
        String key = item.getKey();
        // An id of 0 means no string resource has that name, and the raw key is shown instead.
        if (translateKeys) {
            int id = Utils.getStringIdByName(key, context);
            if (id != 0) {
                key = context.getString(id);
            }
        }
        holder.binding.key.setText(key);
        holder.binding.value.setText(item.getValue());
        // Views are recycled, so a 0 for the end drawable is needed here; it clears an arrow left
        // over from an earlier bind.
        holder.binding.value.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                "arrow".equals(style) ? R.drawable.icon_blackarrow_right : 0, 0);
    }

    @Override
    public int getItemCount() {
        return summaryItems.size();
    }
}
