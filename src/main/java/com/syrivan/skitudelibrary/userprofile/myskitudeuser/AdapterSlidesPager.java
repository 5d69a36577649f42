/*
 * Supplies ViewPager pages for a list of welcome slides, inflating one layout per slide and
 * filling in its title and subtitle strings. Only the first page shows the logo. The pager calls
 * instantiateItem to create and attach a page and destroyItem to remove it. Pages are matched to
 * their keys by identity, because the page view itself serves as the key.
 */
package com.syrivan.skitudelibrary.userprofile.myskitudeuser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeItem;

import java.util.ArrayList;

public class AdapterSlidesPager extends PagerAdapter {

    Context mContext;
    LayoutInflater inflater;
    ArrayList<CoorpWelcomeItem> slides;


    public AdapterSlidesPager(Context context, ArrayList<CoorpWelcomeItem> slides) {

        this.mContext = context;
        this.slides = slides;

        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View itemView = inflater.inflate(R.layout.item_pager_detail, container, false);

        CoorpWelcomeItem coorpSlide = slides.get(position);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image_logo);
        TextView title = (TextView) itemView.findViewById(R.id.title);
        TextView description = (TextView) itemView.findViewById(R.id.description);

        // Only position 0 shows the logo. Every later page hides it entirely rather than leaving
        // blank space.
        imageView.setVisibility((position == 0) ? View.VISIBLE : View.GONE);
        title.setText(mContext.getString(coorpSlide.getTitleResId()));
        description.setText(mContext.getString(coorpSlide.getmSubtitleResId()));
        Utils.setFontToView(mContext, itemView, "fonts/Ubuntu-Light.ttf");

        container.addView(itemView);

        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // The cast relies on item_pager_detail having a RelativeLayout root. A different root type
        // would throw ClassCastException here.
        container.removeView((RelativeLayout) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so reference equality is
        // enough.
        return view == object;
    }
}
