package com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper;

/**
 * An adapter whose items the user can drag to another position or swipe away.
 */
public interface ItemTouchHelperAdapter {

    /**
     * Returns whether the item was moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
