/*
 * Turns each Direction into a list row, reusing a recycled row view when the list offers one. The
 * stage is read from the array given to the constructor, by the row's position. The distance is
 * stored as text in metres, so it is parsed here and converted to the unit system saved in
 * CorePreferences. Icon, name, distance and time are then written into the row's views.
 */
package com.syrivan.skitudelibrary.navigatorservice;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;

/**
 * Rows of the navigator's directions list: each stage's icon, name, distance in the user's unit
 * system and time; the current stage (state 2) is shown in bold.
 */
public class Directions_Adapter extends ArrayAdapter<Direction> {

    private final int layoutResourceId;
    /**
     * The same array is passed to super, so the positions the list asks for index this array
     * directly.
     */
    private final Direction[] data;

    public Directions_Adapter(Context context, int layoutResourceId, Direction[] data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.data = data;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // attachToRoot is false because the list attaches the returned row itself.
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        Direction direction = data[position];

        ImageView icon = row.findViewById(com.syrivan.skitudelibrary.R.id.icontype);
        // An icon of 0 leaves the image view as it is.
        if (direction.icon != 0) icon.setImageResource(direction.icon);

        TextView name = row.findViewById(com.syrivan.skitudelibrary.R.id.name_entry);
        name.setText(direction.name);
        // The typeface is set in both cases so that a recycled row does not stay bold after its
        // stage stops being the current one.
        name.setTypeface(null, direction.getState() == 2 ? Typeface.BOLD : Typeface.NORMAL);

        TextView distance = row.findViewById(com.syrivan.skitudelibrary.R.id.dist_entry);
        // parseDouble throws on a null or non-numeric distance, so every Direction shown here
        // needs a numeric distance text.
        Pair<String, String> distanceUnits = UnitConverter.getDistanceWithCurrentUnitSystem(
                Double.parseDouble(direction.distance), CorePreferences.getUnitSystem(getContext()), 2);
        // The number and the unit are joined with nothing between them.
        distance.setText(distanceUnits.first + distanceUnits.second);

        TextView time = row.findViewById(com.syrivan.skitudelibrary.R.id.time_entry);
        time.setText(direction.time);
        return row;
    }
}
