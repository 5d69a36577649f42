package me.samlss.broccoli;

import android.animation.TimeInterpolator;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for Broccoli's shimmering placeholder drawable (me.samlss:broccoli, not served): a
 * still gradient between the two colours with the given corner radius; the shimmer animation
 * (duration, interpolator) is not drawn.
 */
public class BroccoliGradientDrawable extends GradientDrawable {

    public BroccoliGradientDrawable(int startColor, int endColor, float radius, int duration, TimeInterpolator interpolator) {
        super(Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        setCornerRadius(radius);
    }
}
