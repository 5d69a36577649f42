/*
 * Holds the title view of a social list's header row, looked up once by id so adapters can set the
 * header text on each bind without searching the row again.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

/**
 * Row holder for the bar_skitude header of social lists.
 */
public class SkitudeHeaderHolder extends RecyclerView.ViewHolder {

    private final TextView txtTitle;

    public SkitudeHeaderHolder(View itemView) {
        super(itemView);
        txtTitle = itemView.findViewById(R.id.subbar_skitude_text);
    }

    /**
     * The context is not used; this constructor behaves like the one-argument one.
     */
    public SkitudeHeaderHolder(View itemView, Context context) {
        this(itemView);
    }

    public TextView getTxtTitle() {
        return txtTitle;
    }
}
