/*
 * Builds ViewPager pages from CoorpWelcomeItem slides, each with an image, a title and, after the
 * first page, a description. instantiateItem inflates a page, fills it, adds it to the container
 * and returns the view itself as the page key, which is why isViewFromObject compares by identity
 * and destroyItem removes that same object. The image on the third page opens a video link read
 * from a stored flag, and on screens at least 635dp tall the slide image is enlarged.
 */
package com.syrivan.skitudelibrary.premium;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeItem;

import java.util.ArrayList;

public class AdapterSlidesPagerSkitudePremium extends PagerAdapter {

    private LayoutInflater inflater;
    private ArrayList<CoorpWelcomeItem> slides;
    private Activity activity;

    /**
     * The slide list is kept without copying, and getCount reads its size on each call.
     */
    AdapterSlidesPagerSkitudePremium(Activity activity, ArrayList<CoorpWelcomeItem> coorpWelcomeItems) {
        this.slides = coorpWelcomeItems;
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View view = inflater.inflate(R.layout.item_pager_detail_skitude_premium, container, false);
        CoorpWelcomeItem currentSlide = slides.get(position);

        ImageView imageSlide = view.findViewById(R.id.imageSlide);


        imageSlide.setImageDrawable(activity.getDrawable(slides.get(position).getmImageResId()));

        // Only the third slide (position 2) is clickable. The link is read from the
        // "premium_slide_video" flag at click time, so a null or empty flag makes the tap do
        // nothing, and any app that handles ACTION_VIEW for that URI opens it.
        if (position == 2) {
            imageSlide.setOnClickListener(view1 -> {

                String value = DBManagerAppData.getFlag(activity.getApplicationContext(), "premium_slide_video");
                if (value != null && !value.isEmpty()) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(value));
                    activity.startActivity(intent);

                }
            });
        }


        TextView title = view.findViewById(R.id.title);
        TextView description = view.findViewById(R.id.description);

        // The first slide shows only its title.
        if(position == 0){
            //set description visibility to gone
            description.setVisibility(View.GONE);
        }else {
            description.setVisibility(View.VISIBLE);
            description.setText(activity.getString(currentSlide.getmSubtitleResId()));
        }

        title.setText(activity.getString(currentSlide.getTitleResId()));

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // For example, 2280 pixels of height at density 3.0 is 760dp, which is at least 635, so
        // the image takes the _250sdp height and the full width; below that, the layout's own size
        // stays.
        float density = activity.getResources().getDisplayMetrics().density;
        float dpHeight = outMetrics.heightPixels / density;
        int minDpSdk = 635;

        if (dpHeight >= minDpSdk) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageSlide.getLayoutParams();
            params.height = activity.getResources().getDimensionPixelSize(R.dimen._250sdp);
            params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            imageSlide.setLayoutParams(params);
        }

        // The font is applied after the texts are set, across the whole page view.
        Utils.setFontToView(activity, view, "fonts/Ubuntu-Regular.ttf");

        container.addView(view);

        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page root from item_pager_detail_skitude_premium must be a RelativeLayout, or this
        // cast throws ClassCastException.
        RelativeLayout ln = (RelativeLayout) object;
        container.removeView(ln);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return (view == o);
    }

}
