package com.syrivan.skitudelibrary.welcomescoorp;

/**
 * One slide of the welcome and premium slide pagers: its title, subtitle and image resources.
 */
public class CoorpWelcomeItem {

    private final int titleResId;
    private final int mSubtitleResId;
    private final int mImageResId;

    /**
     * Ids are stored as given and never checked, so a 0 reaches the pager unchanged.
     */
    public CoorpWelcomeItem(int titleResId, int subtitleResId, int imageResId) {
        this.titleResId = titleResId;
        this.mSubtitleResId = subtitleResId;
        this.mImageResId = imageResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getmSubtitleResId() {
        return mSubtitleResId;
    }

    public int getmImageResId() {
        return mImageResId;
    }
}
