package me.samlss.broccoli;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Broccoli placeholder library (me.samlss:broccoli, not served): while shown,
 * each placeholder's view wears the placeholder drawable as its background; removing the
 * placeholders gives the views their own backgrounds back.
 */
public class Broccoli {

    private final List<PlaceholderParameter> placeholders = new ArrayList<>();
    private final List<Drawable> savedBackgrounds = new ArrayList<>();

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        placeholders.add(parameter);
        return this;
    }

    public void show() {
        savedBackgrounds.clear();
        for (PlaceholderParameter parameter : placeholders) {
            View view = parameter.getView();
            savedBackgrounds.add(view.getBackground());
            view.setBackground(parameter.getDrawable());
        }
    }

    public void removeAllPlaceholders() {
        for (int i = 0; i < placeholders.size() && i < savedBackgrounds.size(); i++) {
            placeholders.get(i).getView().setBackground(savedBackgrounds.get(i));
        }
        placeholders.clear();
        savedBackgrounds.clear();
    }
}
