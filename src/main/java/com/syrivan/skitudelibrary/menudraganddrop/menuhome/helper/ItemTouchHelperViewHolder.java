package com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper;

/**
 * A row that shows when the user picks it up for dragging and when it is let go.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
