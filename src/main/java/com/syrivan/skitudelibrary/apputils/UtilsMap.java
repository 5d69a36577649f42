/*
 * Cycles a map "find me" button through three camera modes: static, follow GPS, and follow GPS
 * with heading, then back to static. changeMapModeIcon restyles the button for the next mode and
 * returns that mode for the caller to keep and pass back on the next press. The two following
 * modes use an accent-tinted background with a white icon, and static uses a white background with
 * an accent-tinted icon.
 */
package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;

public class UtilsMap {
    public static final int MAP_MODE_STATIC = 1;
    public static final int MAP_MODE_FOLLOW_GPS = 2;
    public static final int MAP_MODE_FOLLOW_GPS_HEADING = 3;

    /**
     * -1 resets to static styling and returns MAP_MODE_STATIC. Any other unknown value leaves the
     * button as it is and comes back unchanged, and so does any mode whose lookup or styling
     * throws, because the catch below is empty.
     */
    public static int changeMapModeIcon(int mapMovementType, View rootView, int buttonId, Context context) {
        try {
            ImageButton button = rootView.findViewById(buttonId);

            int padding = getdpAsPixels(context);

            Drawable mapButtonBg = ContextCompat.getDrawable(context, R.drawable.button_map_blue);
            // This tinted background is shared by both following modes; the static mode uses the
            // plain white drawable instead.
            mapButtonBg = Utils.tintDrawable(mapButtonBg, ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color()));

            if (mapMovementType != -1) {
                if (mapMovementType == MAP_MODE_STATIC) {//static follow_gps
                    button.setBackground(mapButtonBg);
                    button.setColorFilter(Color.parseColor("#ffffff"));
                    button.setImageResource(R.drawable.button_findme2);
                    button.setPadding(padding, padding, padding, padding);
                    mapMovementType = MAP_MODE_FOLLOW_GPS;
                } else if (mapMovementType == MAP_MODE_FOLLOW_GPS) { //follow_gps follow gps heading
                    button.setBackground(mapButtonBg);
                    button.setColorFilter(Color.parseColor("#ffffff"));
                    button.setImageResource(R.drawable.button_findme3);
                    button.setPadding(padding, padding, padding, padding);
                    mapMovementType = MAP_MODE_FOLLOW_GPS_HEADING;
                } else if (mapMovementType == MAP_MODE_FOLLOW_GPS_HEADING) { //follow gps heading static
                    button.setBackgroundResource(R.drawable.button_map_white);
                    button.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
                    button.setImageResource(R.drawable.button_findme1);
                    button.setPadding(padding, padding, padding, padding);
                    mapMovementType = MAP_MODE_STATIC;
                }
            } else {
                button.setBackgroundResource(R.drawable.button_map_white);
                button.setImageResource(R.drawable.button_findme1);
                button.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
                button.setPadding(padding, padding, padding, padding);
                mapMovementType = MAP_MODE_STATIC;
            }
        } catch (Exception e) {
        }

        return mapMovementType;
    }

    public static int getdpAsPixels(Context context)
    {
        float d = context.getResources().getDisplayMetrics().density;
        // Converts 9dp to pixels, rounded to the nearest pixel; at density 2.625 this is 9 × 2.625
        // + 0.5 = 24.125, which becomes 24.
        int margin = (int)(9 * d + 0.5f);

        return margin;
    }
}
