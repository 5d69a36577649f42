/*
 * Each row's layout is chosen by the item's isTotal flag and bound from the same list position.
 * Trophy cells get a localised title looked up by key. Their image is loaded with Glide and
 * depends on whether the trophy was achieved.
 */
package com.syrivan.skitudelibrary.userprofile.userprofile;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.userprofile.TrophiesItem;

import java.util.ArrayList;

/**
 * Horizontal strip of trophies on a profile: one cell per trophy (the achieved image once
 * achieved) and the totals cell ("achieved/total") that Profile adds last.
 */
public class ProfileTrophiesAdapter extends RecyclerView.Adapter<ProfileTrophiesAdapter.TrophyHolder> {

    /**
     * Row type ids passed from getItemViewType to onCreateViewHolder.
     */
    private static final int VIEW_TROPHY = 0;
    private static final int VIEW_TOTAL = 1;

    private final Activity activity;
    private final ArrayList<TrophiesItem> trophies;
    private final String username;
    private final String userUuid;

    public ProfileTrophiesAdapter(Activity activity, ArrayList<TrophiesItem> trophies, String username, String userUuid) {
        this.activity = activity;
        // The caller's list is kept, not copied, so changes to it show here once the adapter is
        // notified.
        this.trophies = trophies;
        this.username = username;
        this.userUuid = userUuid;
    }

    static class TrophyHolder extends RecyclerView.ViewHolder {
        TrophyHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return trophies.get(position).isTotal() ? VIEW_TOTAL : VIEW_TROPHY;
    }

    @NonNull
    @Override
    public TrophyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The total row uses the achieved-count layout; every other row uses the trophy cell.
        int layout = viewType == VIEW_TOTAL ? R.layout.trophies_list_text_achieved : R.layout.trophies_list_item;
        return new TrophyHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrophyHolder holder, int position) {
        TrophiesItem item = trophies.get(position);
        // A total row has no title or image, so binding stops after its "achieved/total" text,
        // e.g. 5/30.
        if (item.isTotal()) {
            ((TextView) holder.itemView.findViewById(R.id.text_trophies_achieved)).setText(item.getAchieved() + "/" + item.getTotalTrophies());
            return;
        }
        // The title is a string resource named by the trophy's key; an unknown key shows the key.
        int titleId = activity.getResources().getIdentifier(item.getTitle_key(), "string", activity.getPackageName());
        ((TextView) holder.itemView.findViewById(R.id.trophie_name)).setText(titleId != 0 ? activity.getString(titleId) : item.getTitle_key());
        // A positive achieved timestamp picks the achieved image; 0 or less picks the not-achieved
        // one.
        String url = item.getAchieved_timestamp() > 0 ? item.getAchieved_image_url() : item.getNot_achieved_image_url();
        // Glide loads into the cell's image view and is tied to the activity's lifecycle.
        Glide.with(activity).load(url).into((ImageView) holder.itemView.findViewById(R.id.trophie_photo));
    }

    @Override
    public int getItemCount() {
        return trophies.size();
    }
}
