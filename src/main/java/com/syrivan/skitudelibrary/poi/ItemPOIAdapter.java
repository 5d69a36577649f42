/*
 * Turns an array of InstalationItem into list rows using the view-holder pattern. getView inflates
 * a row only when no recycled view is passed in, caches its child views in an ItemPOIHolder kept
 * as the view's tag, and then binds the row. Binding sets the name, the background, the
 * open/closed markers, a description line built from type, difficulty and distance, and a remote
 * or local icon. The context must be an Activity, because the inflater is taken from it by a cast.
 */
package com.syrivan.skitudelibrary.poi;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ItemPOIAdapter extends ArrayAdapter<InstalationItem> {

    protected Context context;
    protected int layoutResourceId;
    protected InstalationItem data[] = null;
    protected String atString = "";

    public ItemPOIAdapter(final Context context, final int layoutResourceId,
                          final InstalationItem[] data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.data = data;
        // Built once with a space on each side of the localized text, so type "Restaurant" and
        // distance "120 m" join as "Restaurant" + atString + "120 m".
        atString = " " + context.getString(R.string.AT_DISTANCE) + " ";
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ItemPOIHolder holder;
        if (view == null) {
            // A Context that is not an Activity throws ClassCastException here.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);

            holder = new ItemPOIHolder();
            holder.icon_entry = view.findViewById(R.id.icon_entry);
            holder.state_closed_overlap = view.findViewById(R.id.state_closed_overlap);
            holder.name_entry = view.findViewById(R.id.name_entry);
            // The font is loaded from assets only when a new row is inflated; recycled rows keep
            // the typeface already set.
            Typeface ubuntuTypeface = Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Ubuntu-Regular.ttf");
            holder.name_entry.setTypeface(ubuntuTypeface);
            holder.desc_entry = view.findViewById(R.id.desc_entry);
            holder.fons = view.findViewById(R.id.fons_poi);
            holder.arrow = view.findViewById(R.id.fletxa);

            // Storing the holder as the tag lets the else branch skip the findViewById calls on
            // reuse.
            view.setTag(holder);
        } else {
            holder = (ItemPOIHolder) view.getTag();
        }
        InstalationItem objectItem = data[position];

        // set the data items to the views
        String name = objectItem.getName();
        // An empty name falls back to the item's type; a null name would throw here.
        if (name.isEmpty()) {
            name = objectItem.getType();
        }

        holder.name_entry.setText(name);

        if (objectItem.getPriority() == 1) {
            holder.fons.setBackgroundResource(R.color.background_promo);
        }else {
            holder.fons.setBackgroundResource(R.color.skitude_background);
        }

        boolean showClosedStates = (Globalvariables.hasNavigatorWinter() && CorePreferences.isWinter(context))
                || (Globalvariables.hasNavigatorSummer() && CorePreferences.isSummer(context));
        showClosedStates = showClosedStates && Globalvariables.isConsiderOpeningState();

        // When this is false the arrow and overlay visibility is left untouched, so a row keeps
        // whatever the layout or an earlier bind set.
        if (showClosedStates) {
            // State 0 counts as closed. INVISIBLE hides the arrow but keeps its space, while GONE
            // removes the overlay from layout.
            if (objectItem.getState() == 0) {
                holder.arrow.setVisibility(View.INVISIBLE);
                holder.state_closed_overlap.setVisibility(View.VISIBLE);
            }else {
                holder.arrow.setVisibility(View.VISIBLE);
                holder.state_closed_overlap.setVisibility(View.GONE);
            }
        }

        String descriptionText = "";
        String objectItemType = objectItem.getType();
        if (objectItemType != null) {
            descriptionText = descriptionText + objectItemType;
        }

        // getDifficultyTextKey is used as a string resource id. A non-empty difficulty replaces
        // the type text completely with the formatted difficulty label.
        String difficultyString = context.getResources().getString(objectItem.getDifficultyTextKey());
        if (!difficultyString.isEmpty()) {
            descriptionText = String.format(context.getString(R.string.LAB_SLOPE_DIFFICULTY_ANDROID), difficultyString);
        }

        if (objectItem.getDistanceText() != null) {
            // The trimmed distance is appended after the separator, e.g. "Red slope" + atString +
            // "1.2 KM".
            descriptionText = descriptionText + atString + objectItem.getDistanceText().trim();
        }

        // Lowercases everything and then capitalizes the first character, so "RED slope at 1.2 KM"
        // becomes "Red slope at 1.2 km". Text shorter than 2 characters is left as it is.
        if (!descriptionText.isEmpty() && descriptionText.length() >= 2) {
            descriptionText = descriptionText.toLowerCase();
            descriptionText = Character.toUpperCase(descriptionText.charAt(0)) + descriptionText.substring(1);
        }

        // The guard lets row layouts that have no description view still work.
        if (holder.desc_entry != null) {
            holder.desc_entry.setText(descriptionText);
        }

        String thumb = objectItem.getThumb();
        // A non-empty thumb URL is loaded by Glide, which shows the error drawable while loading
        // and on failure. Otherwise any Glide request on this recycled ImageView is cleared first,
        // so it cannot overwrite the type's local icon later.
        if (thumb != null && !thumb.isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.resource_eventerror)
                    .error(R.drawable.resource_eventerror);

            Glide.with(context).load(thumb).apply(options).into(holder.icon_entry);
        } else {
            Glide.with(context).clear(holder.icon_entry);
            holder.icon_entry.setImageResource(objectItem.getTypeResource());
        }
        return view;
    }

    /**
     * Caches the row's child views; it is filled once per inflated view and read back from the
     * tag.
     */
    static class ItemPOIHolder {
        ImageView icon_entry, state_closed_overlap , arrow;
        TextView name_entry;
        TextView desc_entry;
        RelativeLayout fons;
    }
}
