package com.syrivan.skitudelibrary.share;

/**
 * One row of the share options list: its icon and its label.
 */
class ItemShareOption {

    private final int resourceId;
    private final String text;

    ItemShareOption(int resourceId, String text) {
        this.resourceId = resourceId;
        this.text = text;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getText() {
        return text;
    }
}
