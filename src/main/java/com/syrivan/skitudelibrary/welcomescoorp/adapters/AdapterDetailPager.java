/*
 * Supplies the pages of a ViewPager that shows welcome slides. getCount reports the slide count.
 * instantiateItem inflates a page for a position, fills its title and description from the string
 * resources held by that slide's item, and adds it to the container. destroyItem removes the page,
 * and isViewFromObject matches it, because the page view itself is the key returned by
 * instantiateItem. The last slide gets its own layout and a light title font, and the first slide
 * gets a fixed title size.
 */
package com.syrivan.skitudelibrary.welcomescoorp.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeItem;
import com.facebook.CallbackManager;

import java.util.ArrayList;

public class AdapterDetailPager extends PagerAdapter {
    /**
     * Overwritten by every instantiateItem call, so it only holds the most recently built page.
     */
    View view;
    ArrayList<CoorpWelcomeItem> welcomeSlides;
    LayoutInflater inflater;
    Context mContext;
    CallbackManager mManager;

    public AdapterDetailPager(Activity activity, CallbackManager manager, ArrayList<CoorpWelcomeItem> welcomesSlides) {
        // The application context is used for inflation, assets and resources.
        this.mContext = activity.getApplicationContext();
        this.welcomeSlides = welcomesSlides;
        this.inflater = LayoutInflater.from(this.mContext);
        this.mManager = manager;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks instantiateItem for a page.
        if (this.welcomeSlides != null) {
            return welcomeSlides.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The last slide uses its own layout.
        boolean is_last_item = position == welcomeSlides.size() - 1;
        if (is_last_item) {
            view = inflater.inflate(R.layout.welcomes_slide_skitude, container, false);
        } else {
            view = inflater.inflate(R.layout.welcomes_slide, container, false);
        }
        // Typefaces
        Typeface regular = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Ubuntu-Regular.ttf");
        // Both fonts are loaded from assets again for every page built.
        Typeface light = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/Ubuntu-Light.ttf");

        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        final CoorpWelcomeItem detail = welcomeSlides.get(position);
        tvTitle.setTypeface(is_last_item ? light : regular);
        tvTitle.setText(mContext.getString(detail.getTitleResId()));
        // Only the first slide's title gets the _10sdp size; getDimension returns pixels, so
        // setTextSize is given the pixel unit.
        if (position == 0) {// Special case
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._10sdp));
        }


        TextView tvSubtitle = (TextView) view.findViewById(R.id.description);
        tvSubtitle.setTypeface(light);
        // A subtitle id of 0 means no subtitle, and the layout's own text is left unchanged.
        if (detail.getmSubtitleResId() != 0) {
            tvSubtitle.setText(mContext.getString(detail.getmSubtitleResId()));
        }

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The root of both slide layouts must be a RelativeLayout, or this cast throws
        // ClassCastException.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
