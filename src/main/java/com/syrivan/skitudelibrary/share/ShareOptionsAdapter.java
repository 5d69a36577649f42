package com.syrivan.skitudelibrary.share;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

import java.util.ArrayList;

/**
 * Lists the share options shown in the share dialog. Row order matters:
 * ShareOptionsDialog.showOptions maps each clicked position back to an action by index.
 */
public class ShareOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<ItemShareOption> listItems;

    /**
     * Standard constructor
     * @param context Interface to global information about an application environment
     * @param type Type of the shared content
     */
    ShareOptionsAdapter(Context context, String type) {
        this.context = context;
        this.listItems = new ArrayList<>();

        //Add options to list
        this.listItems.add(new ItemShareOption(R.drawable.icon_share_facebook, context.getString(R.string.LAB_SHARE_FB)));
        // Position 1. The dialog's switch expects Twitter here, after Facebook at 0 and before
        // email at 2.
        this.listItems.add(new ItemShareOption(R.drawable.icon_share_twitter, context.getString(R.string.LAB_CHECKIN_SHARE_TWITTER)));
        this.listItems.add(new ItemShareOption(R.drawable.icon_share_email_android, context.getString(R.string.LAB_SHARE_EMAIL)));
        // The browser row is added only for "map3d", so it takes position 3 and the "others" row
        // moves to 4. Otherwise "others" is at position 3. showOptions checks the type again to
        // tell these cases apart.
        if (type.equals("map3d")) this.listItems.add(new ItemShareOption(R.drawable.icon_share_link_android, context.getString(R.string.LAB_OPEN_IN_BROWSER)));
        this.listItems.add(new ItemShareOption(R.drawable.icon_share_black_android, context.getString(R.string.LAB_OTHERS)));
    }

    /**
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType	The view type of the new View.
     * @return The newly created ViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is shared with another list. The holder looks up its icon_type_way and
        // type_label ids, so those ids must stay in this layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_type_way_track, parent, false);
        return new ShareOptionViewholder(v);
    }

    /**
     * Fills the row with the option's text and icon
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemShareOption currentItem = listItems.get(position);

        if (currentItem != null) {
            // The font is loaded from assets again on every bind. Each row gets the same
            // Ubuntu-Regular typeface.
            Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");

            // The cast holds because onCreateViewHolder only ever creates ShareOptionViewholder.
            ShareOptionViewholder itemHolder = (ShareOptionViewholder) holder;
            itemHolder.text.setTypeface(type);
            itemHolder.text.setText(currentItem.getText());
            itemHolder.image.setImageResource(currentItem.getResourceId());
        }
    }

    /**
     * @return Number of share options
     */
    @Override
    public int getItemCount() {
        return listItems.size();
    }

    /**
     * All rows share a single view type
     * @param position The position of the item within the adapter's data set whose type is being requested.
     * @return 0
     */
    @Override
    public int getItemViewType(int position) {
        // There is one row layout, so every position returns the same type and onCreateViewHolder
        // ignores viewType.
        return 0;
    }

    /**
     * Holds the icon and label of a share option row
     */
    public class ShareOptionViewholder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView text;

        /**
         * Standard constructor
         * @param itemView The view that you inflated in onCreateViewHolder(ViewGroup, int).
         */
        ShareOptionViewholder(View itemView) {
            super(itemView);

            this.image = itemView.findViewById(R.id.icon_type_way);
            this.text = itemView.findViewById(R.id.type_label);
        }
    }
}
