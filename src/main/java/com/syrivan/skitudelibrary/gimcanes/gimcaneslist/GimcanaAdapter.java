/*
 * Binds a list of items into RecyclerView rows, each inflated from one layout and styled into one
 * of three looks. The adapter keeps the caller's list by reference, so getItemCount, clear and
 * getItemAtPosition all act on that same list object. The two typefaces are loaded once in the
 * constructor and reused by every bind. onCreateViewHolder looks up a row's views once into a
 * holder, and onBindViewHolder then sets the text, index badge and colors from the item's index,
 * isNext and isCompleted values.
 */
package com.syrivan.skitudelibrary.gimcanes.gimcaneslist;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.UnitConverter;

import java.util.ArrayList;

public class GimcanaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Activity activity;
    protected ArrayList<GimcanaListItem> gimcanaList;
    protected Typeface normalFace, boldFace;

    /**
     * The font files are read from the app assets once per adapter, so binding many rows does not
     * reload them; the list is stored as given, not copied.
     */
    public GimcanaAdapter(Activity activity, ArrayList<GimcanaListItem> gimcanaList) {
        this.activity = activity;
        this.gimcanaList = gimcanaList;
        normalFace = Typeface.createFromAsset(activity.getAssets(),"fonts/Ubuntu-Regular.ttf");
        boldFace = Typeface.createFromAsset(activity.getAssets(),"fonts/Ubuntu-Bold.ttf");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout's own size parameters are resolved against it.
        v = inflater.inflate(R.layout.gimcana_list_item, parent, false);
        return new GimcanaListItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        GimcanaListItem gimcanaListItem = gimcanaList.get(position);

        // Only one holder type is ever created, so this check passes for every row built by
        // onCreateViewHolder.
        if (holder instanceof GimcanaListItemViewHolder) {
            GimcanaListItemViewHolder gimcanaHolder = ((GimcanaListItemViewHolder)holder);
            gimcanaHolder.name.setText(gimcanaListItem.getName());
            // An index of 0 or more shows the number badge in bold; -1, the item's default, hides
            // the badge and moves the name to the left edge.
            if (gimcanaListItem.getIndex() > -1) {
                gimcanaHolder.textViewIndex.setText(gimcanaListItem.getIndex().toString());
                gimcanaHolder.textViewIndex.setTypeface(boldFace);
            }
            else {
                gimcanaHolder.relativeNum.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) gimcanaHolder.name.getLayoutParams();
                // -1 is RelativeLayout.TRUE, which turns the rule on; the 15 dp left margin is
                // converted to pixels for this screen's density.
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                params.setMargins(UnitConverter.dpToPx(15, activity.getResources()),0,0,0);
                gimcanaHolder.name.setLayoutParams(params);
            }

            // isNext is checked before isCompleted, so an item with both set gets the highlighted
            // look. Example: index 3, isNext false and completed true gives a green name, the "3"
            // cleared and the ok icon in the badge.
            if (gimcanaListItem.isNext()) {
                gimcanaHolder.relativeListItem.setBackgroundColor(Color.WHITE);
                gimcanaHolder.name.setTypeface(boldFace);
                gimcanaHolder.name.setTextColor(Color.parseColor("#1c1c1c"));
                gimcanaHolder.textViewIndex.setTextColor(Color.parseColor("#1c1c1c"));
                gimcanaHolder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_blackarrow_right));
                // Rows are reused, so the badge image saved when the holder was created is put
                // back in case an earlier bind swapped it for another icon.
                gimcanaHolder.backgroundIndex.setImageDrawable(gimcanaHolder.defaultIndexImage);
            }
            else if (gimcanaListItem.isCompleted()) {
                gimcanaHolder.relativeListItem.setBackgroundColor(Color.WHITE);
                gimcanaHolder.name.setTextColor(Color.parseColor("#22c064"));
                gimcanaHolder.name.setTypeface(normalFace);
                gimcanaHolder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_blackarrow_right_disabled));
                gimcanaHolder.backgroundIndex.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_greenbox_ok));
                gimcanaHolder.textViewIndex.setText("");
            }
            else {
                gimcanaHolder.relativeListItem.setBackgroundColor(Color.parseColor("#f3f3f3"));
                gimcanaHolder.name.setTypeface(normalFace);
                gimcanaHolder.name.setTextColor(Color.parseColor("#c9c9c9"));
                gimcanaHolder.textViewIndex.setTextColor(Color.parseColor("#c9c9c9"));
                gimcanaHolder.textViewIndex.setTypeface(boldFace);
                gimcanaHolder.backgroundIndex.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_square_disabled));
                gimcanaHolder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_blackarrow_right_disabled));
            }
        }
    }

    @Override
    public int getItemCount() {
        return gimcanaList.size();
    }

    public class GimcanaListItemViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout relativeListItem, relativeNum;
        public TextView textViewIndex, name;
        public ImageView backgroundIndex, arrow;
        /**
         * Badge drawable as inflated from the layout, captured before any bind replaces it, so the
         * next-item look can restore it.
         */
        private final Drawable defaultIndexImage;

        public GimcanaListItemViewHolder(View v) {
            super(v);
            relativeListItem = (RelativeLayout) v.findViewById(R.id.relativeListItem);
            relativeNum = (RelativeLayout) v.findViewById(R.id.relativeNum);
            textViewIndex = (TextView)v.findViewById(R.id.textViewIndex);
            name = (TextView)v.findViewById(R.id.name);
            backgroundIndex = (ImageView)v.findViewById(R.id.backgroundIndex);
            defaultIndexImage = backgroundIndex.getDrawable();
            arrow = (ImageView)v.findViewById(R.id.arrow);
        }
    }

    /**
     * Empties the same list object the caller passed in, so the caller's list is emptied too.
     */
    public void clear() {
        gimcanaList.clear();
    }

    /**
     * Throws IndexOutOfBoundsException for positions outside 0 to getItemCount() - 1.
     */
    public GimcanaListItem getItemAtPosition(int position){
       return this.gimcanaList.get(position);
    }

}
