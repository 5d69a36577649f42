/*
 * Backs a ViewPager of banner pages. Each page is a data-bound layout whose image Glide loads from
 * the banner's image. A tap routes the banner URL. A URL that begins with the scheme stored under
 * "url_scheme" in shared preferences, followed by "://", goes to openMainActivity. That method
 * parses the URL into a start fragment and parameters carried as intent extras. Any other
 * non-empty URL opens in an in-app web view. The page count is fixed from the list size when the
 * adapter is built.
 */
package com.syrivan.skitudelibrary.widgetbanners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.syrivan.core.domain.model.menu.BannerItem;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ScreenSlidePageBannerBinding;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ScreenSlidePagerAdapter extends PagerAdapter {

    private int numPages = 0;
    private Context context;
    private AppCompatActivity activity;
    private FragmentManager fragmentManager;
    private ArrayList<BannerItem> bannerItemArray;
    public ScreenSlidePagerAdapter(AppCompatActivity activity, ArrayList<BannerItem> bannerItems, FragmentManager fragmentManager) {
        bannerItemArray = bannerItems;
        // The count is taken once, so later changes to the list are not reflected, and a null list
        // throws here.
        this.numPages = bannerItems.size();
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The object is the binding root view returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ScreenSlidePageBannerBinding screenSlidePageBannerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.screen_slide_page_banner, container, false);
        final BannerItem banner = bannerItemArray.get(position);
        Glide.with(context).load(banner.getImage()).into(screenSlidePageBannerBinding.imageView);
        screenSlidePageBannerBinding.getRoot().setOnClickListener(view -> {
            String url = banner.getUrl();
            // Empty or null URLs make the tap do nothing.
            if(!TextUtils.isEmpty(url)) {
                if (url.startsWith(SharedPreferencesHelper.getInstance(activity).getString("url_scheme", "") + "://")) {
                    openMainActivity(url);
                } else {
                    Utils.openWebWiewInApp(url,"","external_banner",activity);
                }
            }
        });

        container.addView(screenSlidePageBannerBinding.getRoot());

        return screenSlidePageBannerBinding.getRoot();
    }

    public void openMainActivity(String url) {

        Intent intentMainActivity = Utils.goToMainActivity(activity);

        // If the main activity is already in the task, the activities above it are cleared so it
        // comes to the front.
        intentMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle args = new Bundle();
        String startFragment = url.substring(url.indexOf("://") + 3);
        if (url.contains("?")) {
            startFragment = startFragment.replace(url.substring(url.indexOf("?")), "");
        }

        try {

            if (url.contains("url=")) {
                // Everything after "url=" is taken, including any later parameters.
                String urlNav = url.substring(url.indexOf("url=") + 4);
                args.putString("url", urlNav);
            }

            if (url.contains("?")) {
                String value = url.substring(url.indexOf("=") + 1);
                String key = url.substring(url.indexOf("?") + 1, url.indexOf("="));

                args.putString(key, value);
            }

        } catch (Exception e) {
            // Exceptions from the substring calls are logged, and startFragment is still added
            // below.
            Log.e("Error en obtenir la url", e.getMessage());
        }
        args.putString("startFragment", startFragment);

        if (url.contains("id=")) {
            // Stores the text after the first "=", so "5" in the example above.
            args.putString("urlParam", url.substring(url.indexOf("=") + 1));
        }

        intentMainActivity.putExtras(args);
        activity.startActivity(intentMainActivity);

    }

    @Override
    public int getCount() {
        return numPages;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page reports the same constant title.
        return "pageTitle";
    }

    /**
     * Callback that receives a tapped banner item and its view.
     */
    public interface OnItemClick {
        void onClick(BannerItem bannerItem, View view);
    }
}
