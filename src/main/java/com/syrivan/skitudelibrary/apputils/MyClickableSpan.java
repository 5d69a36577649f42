package com.syrivan.skitudelibrary.apputils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import com.syrivan.skitudelibrary.appcolors.AppColors;

/**
 * A clickable part of a text (see Utils.buildColoredString), drawn underlined in the app's accent
 * colour; subclasses give the click action.
 */
public abstract class MyClickableSpan extends ClickableSpan {

    protected final Context context;

    public MyClickableSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after super, so these override the default link colour. The accent colour is read
        // again on every draw.
        ds.setColor(AppColors.getInstance(context).getAccent_color());
        ds.setUnderlineText(true);
    }
}
