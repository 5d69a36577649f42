package com.syrivan.skitudelibrary.apputils;

import android.content.Context;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;

/**
 * The "powered by" bar at the top of social lists: shown in a resort's own app (legal name other
 * than "Skitude") whose community is the Skitude one. Without header text the bar keeps the text
 * of its layout.
 */
public class SkitudeHeader {

    /**
     * One instance is shared by the whole app, so the header text set on it is global.
     */
    private static final SkitudeHeader header = new SkitudeHeader();
    private String headerText;

    public static SkitudeHeader getHeader() {
        return header;
    }

    public static boolean hasToBeShown(Context context) {
        // A null context means the header is not shown.
        return context != null
                && !"Skitude".equals(context.getString(R.string.legal_name))
                && DBManagerAppData.isSkitudeCommunity(context);
    }

    public static boolean showHeader(Context context) {
        return hasToBeShown(context);
    }

    public String getHeaderText() {
        return headerText;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
