/*
 * Shows one day's weather forecast, with a day-part switcher and a list of metrics. newInstance
 * packs a Forecast and the pager position into the arguments. onCreate unpacks them and builds one
 * metric list per part of the day. onCreateView then fills the overview header (date, data
 * provider, height zone selector) and turns the layout's tab strip into morning, afternoon and
 * night tabs. Selecting a tab, by the user or by setFirstAvailablePartOfTheDaySection, redraws the
 * header from that part's data and installs a MetricsAdapter over its list. The tab positions live
 * in the static PartsOfDayViewInfo enum, so they are reset on every view creation, and the chosen
 * height zone is shared through Globalvariables and announced on EventBus.
 */
package com.syrivan.skitudelibrary.weather;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.adskitude.AdsSkitude;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.MtoFragmentForecastBinding;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.weather.model.Forecast;
import com.syrivan.skitudelibrary.weather.model.Metric;
import com.syrivan.skitudelibrary.apputils.FontsTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment that shows forecast details for a given date.
 */
public class ForecastFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the Forecast and onCreate reads it back; both
     * sides must use this same constant.
     */
    private static final String FORECAST_KEY = "day_name_key";
    /**
     * Resource id 0 means "no icon". getPartsOfDayViewStyle treats it as sunny,
     * setForecastOverviewData hides the big icon, and setDrawableAndItsColor draws the unknown
     * icon instead.
     */
    private static final int NO_ICON_ASSIGN = 0;
    private Forecast forecast;
    private MtoFragmentForecastBinding mBinding;
    /**
     * Filled in initForecastOverviewSection and recolored on every tab change, so it must be set
     * before initPartOfTheDaySection selects a tab.
     */
    private TextView[] forecastOverviewTextViews;
    /**
     * Pager position read from the arguments; it is sent with MeteoSelectorChanged so receivers
     * know which page changed the zone.
     */
    private int indexPager;
    /**
     * The host activity when it implements AdsSkitude, otherwise null, in which case showing and
     * removing ads are skipped.
     */
    protected AdsSkitude adsSkitude;

    /**
     * Filled once in onCreate by addMetricsToList. Each MetricsAdapter holds a reference to one of
     * these lists instead of a copy.
     */
    private ArrayList<Metric> morningMetrics = new ArrayList<>();
    private ArrayList<Metric> afterNoonMetrics = new ArrayList<>();
    private ArrayList<Metric> nightMetrics = new ArrayList<>();

    private ArrayList<String> zonesHeights = new ArrayList<>();
    /**
     * Display names in the same order as the forecast's zone heights, so position i in the dialog
     * maps back to height i.
     */
    private ArrayList<String> zonesNames = new ArrayList<>();

    /**
     * Use this factory method to create a new instance of
     * this fragment using a Forecast containing details of weather.
     *
     * @param forecast Forecast for the day of the fragment.
     * @param indexPager Position of the fragment in the pager.
     * @return A new instance of fragment ForecastFragment.
     */
    public static ForecastFragment newInstance(Forecast forecast, int indexPager){
        ForecastFragment fragment = new ForecastFragment();
        Bundle args = new Bundle();
        // The Forecast must be Parcelable to travel in the Bundle; this lets the fragment be
        // rebuilt from its arguments after re-creation.
        args.putParcelable(FORECAST_KEY, forecast);
        // This literal key must match the getInt call in onCreate.
        args.putInt("indexPager", indexPager);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android re-creates fragments through this no-argument constructor, so all state must come
     * from the arguments set in newInstance.
     */
    public ForecastFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an AdsSkitude throws ClassCastException, which is swallowed so
        // adsSkitude stays null.
        try {
            this.adsSkitude = (AdsSkitude) getActivity();
        } catch (ClassCastException e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Resets the shared zone count for this fragment; setupZoneSelector later writes the real
        // count.
        GlobalVariablesTest.INSTANCE.setNumZonesWeather(0);
        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        if (getArguments() != null) {
            // When no Forecast was passed, the three metric lists simply stay empty.
            forecast = getArguments().getParcelable(FORECAST_KEY);
            indexPager = getArguments().getInt("indexPager");
            if(forecast != null){
                // Built here, before any view exists, so the lists are ready when the first tab is
                // selected in onCreateView.
                addMetricsToList(morningMetrics, forecast.getMorning());
                addMetricsToList(afterNoonMetrics, forecast.getAfternoon());
                addMetricsToList(nightMetrics, forecast.getNight());

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.mto_fragment_forecast, container, false);

        // Ads are requested on every view creation and removed in onDestroyView, so the two calls
        // stay paired across view re-creations.
        if(adsSkitude != null){
            adsSkitude.showAdsSkitude();
        }

        // Order matters: this call fills forecastOverviewTextViews, and the tab selection done by
        // initPartOfTheDaySection recolors those views.
        initForecastOverviewSection();
        initPartOfTheDaySection();



        return mBinding.getRoot();
    }

    private void initForecastOverviewSection() {

        // Save reference to TextViews in the forecast overview to change their color later, depending on the background
        forecastOverviewTextViews = new TextView[]{
                mBinding.labelToday,
                mBinding.todayText,
                mBinding.todayForecast,
                mBinding.maxTemperatureLabel,
                mBinding.maxTemperature,
                mBinding.minTemperatureLabel,
                mBinding.minTemperature
        };

        // The eighth view is the updated-data text when that binding exists, otherwise the
        // provider label again. The chained call then switches todayText to the light font, which
        // stays only on the "today" path.
        FontsTool.getInstance().setFont(SkitudeApplication.Fonts.UBUNTU_REGULAR.key,
                mBinding.labelToday,
                mBinding.todayText,
                mBinding.todayForecast,
                mBinding.maxTemperatureLabel,
                mBinding.maxTemperature,
                mBinding.minTemperatureLabel,
                mBinding.minTemperature, mBinding.updatedDataLayout != null ? mBinding.updatedDataLayout.updatedData : mBinding.textProviderLabel, mBinding.textProviderLabel).setFont(SkitudeApplication.Fonts.UBUNTU_LIGHT.key, mBinding.todayText);

        // The metrics list neither takes focus nor scrolls on its own, so the outer scroll view
        // moves it together with the header.
        mBinding.metrics.setFocusable(false);
        mBinding.metrics.setNestedScrollingEnabled(false);

        // Today's page shows a localized "today" label. Other days show the day of the month, e.g.
        // "7", in the regular font.
        if(forecast.isTheTodayForecast()){
            mBinding.todayText.setText(getString(R.string.LAB_WEATHER_TODAY));
        }else{

            // The timestamp is in seconds. Multiplying by 1000L makes the product long, so for
            // example 86400 seconds becomes 86400000 ms.
            long dataTimeMillis = forecast.getTimestamp() * 1000L;
            Date date = new Date(dataTimeMillis);

            // Show the day of the month of the forecast date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.DATE is the day of the month, read in the device's default time zone.
            String day = String.valueOf(calendar.get(Calendar.DATE));

            mBinding.todayText.setText(day);
            FontsTool.getInstance().setFont(SkitudeApplication.Fonts.UBUNTU_REGULAR.key, mBinding.todayText);
        }
        // Set on both paths, so the day name always sits above the "today" label or the day
        // number.
        mBinding.labelToday.setText(forecast.getDayName());

        setupProviderTextView();
        setupZoneSelector();

    }

    /**
     * Fills the height zone selector button and its dialog with the zones of the forecast.
     */
    private void setupZoneSelector(){

        // Zone heights as the forecast lists them; each one is turned into a display name for the
        // dialog.
        ArrayList<String> zoneHeights = forecast.getZonesHeights();

        zonesNames = new ArrayList<>();
        for (String heightZone : zoneHeights) {
            // Adding at index size() appends, which keeps zonesNames aligned index by index with
            // zoneHeights.
            zonesNames.add(zonesNames.size(), forecast.getZoneName(heightZone, getActivity()));
        }
        GlobalVariablesTest.INSTANCE.setNumZonesWeather(zonesNames.size());

        // The selector is shown only when there are zones and the first one is not "mid".
        // Otherwise the button is hidden and no click listener is attached.
        if(zoneHeights != null && zoneHeights.size() > 0 && !zoneHeights.get(0).equals("mid")){

            // Shows the globally saved zone when this forecast has it, else the first zone. For
            // example, with saved "top" and heights ["base","top"] the label is top's name; with
            // saved "mid" it falls back to base's name.
            mBinding.buttonZoneSelector.setText(TextUtils.isEmpty(Globalvariables.getSelectedHeightZone()) ||
                    !zoneHeights.contains(Globalvariables.getSelectedHeightZone()) ?
                    forecast.getZoneName(zoneHeights.get(0), getActivity())
                    : forecast.getZoneName(Globalvariables.getSelectedHeightZone(), getActivity()));
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Ubuntu-Regular.ttf");
            mBinding.buttonZoneSelector.setTypeface(typeface);
        }else {

            mBinding.buttonZoneSelector.setVisibility(View.GONE);
            return;
        }

        mBinding.buttonZoneSelector.setOnClickListener((v) -> {

            // Casting ArrayList to Array
            CharSequence[] zoneSelectorString = zonesNames.toArray(new CharSequence[zonesNames.size()]);

            AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                    .setItems(zoneSelectorString, (dialogInterface, i) -> {
                // The dialog position i indexes zoneHeights because the names were built in that
                // order. The choice is stored globally so other pages use the same zone.
                Globalvariables.setSelectedHeightZone(zoneHeights.get(i));
                mBinding.buttonZoneSelector.setText(forecast.getZoneName(zoneHeights.get(i)
                        , getActivity()));

                // Notify that the selected height zone changed
                EventBus.getDefault().post(new EventBusEvents.MeteoSelectorChanged(indexPager));
            }).create();
            alertDialog.show();
        });

    }

    private void setupProviderTextView() {

        Activity activity = getActivity();
        String providerUrl = forecast.getProviderURL();
        String providerName = forecast.getProviderName();

        // Publishes the provider name to the shared test variables, next to the zone count.
        GlobalVariablesTest.INSTANCE.setProviderWeather(providerName);
        // The label gets a trailing colon and is empty when the fragment has no activity.
        mBinding.textProviderLabel.setText(String.format("%s:",
                activity == null ? "" : activity.getString(R.string.LAB_CONDITIONS_DATA_PROVIDED)));

        // Wraps the provider name in an anchor pointing at the provider URL. fromHtml turns it
        // into a link span, and LinkMovementMethod makes that span respond to taps.
        String provider = String.format("<a href=\"%s\">%s</a>", providerUrl, providerName);
        Spanned spanned = fromHtml(provider);
        mBinding.providerLabel.setText(spanned);
        mBinding.providerLabel.setMovementMethod(LinkMovementMethod.getInstance());

        // The update time is in seconds as well, so it is scaled to milliseconds and then
        // formatted by DateAndTimeHelper with style argument 4.
        Date date = new Date(forecast.getUpdatedDate() * 1000L);
        String updatedDate = DateAndTimeHelper.getFormattedDate(date, 4, SkitudeApplication.getInstance());

        // If the global "outdated" time in milliseconds is already past, the tappable outdated
        // banner replaces the normal updated line. Otherwise the updated line is shown. On both
        // paths an empty formatted date hides that line.
        if(Globalvariables.getWeatherDateOutdated() < System.currentTimeMillis()) {
            mBinding.updatedDataLayout.getRoot().setVisibility(View.GONE);
            if (mBinding.outdatedLayout != null) {
                if (!updatedDate.isEmpty()) {
                    mBinding.outdatedLayout.setVisibility(View.VISIBLE);
                    mBinding.textOutdated.setText(String.format("%s %s", getText(R.string.LAB_UPDATED),
                            updatedDate));
                } else {
                    mBinding.outdatedLayout.setVisibility(View.GONE);
                }
            }
            // Tapping the outdated banner opens a dialog with the outdated-data message and an OK
            // button.
            mBinding.outdatedLayout.setOnClickListener(v -> {
                Utils.showAlertDialogNoTitle(getActivity(), R.string.LAB_DATA_REPORT_OUTDATED,
                        R.string.LAB_OK, true);
            });
        }else {
            mBinding.outdatedLayout.setVisibility(View.GONE);
            if (mBinding.updatedDataLayout != null) {
                if (!updatedDate.isEmpty()) {
                    mBinding.updatedDataLayout.getRoot().setVisibility(View.VISIBLE);
                    mBinding.updatedDataLayout.updatedData.setText(String.format("%s %s", getText(R.string.LAB_UPDATED),
                            updatedDate));
                } else {
                    mBinding.updatedDataLayout.getRoot().setVisibility(View.GONE);
                }
            }
        }

        // When a logo link exists, Glide loads it and a tap opens the provider URL. Without a link
        // the logo container shrinks to 1 pixel wide and the image is removed from layout.
        String providerImageLink = forecast.getProviderImage();
        if(!providerImageLink.isEmpty()){
            mBinding.imageProvider.setVisibility(View.VISIBLE);

            // Glide is bound to the activity, so loading is skipped when detached, while the image
            // stays visible and clickable.
            if (activity != null) {
                Glide.with(activity)
                        .load(providerImageLink)
                        .into(mBinding.imageProvider);
            }

            mBinding.imageProvider.setOnClickListener(v -> openWebView(providerUrl));
        }else{
            // In case we don't show the logo
            mBinding.relativeImageProvider.getLayoutParams().width = 1;
            mBinding.imageProvider.setVisibility(View.GONE);
        }

    }

    /**
     * Hands the URL to Utils.startChromeActivity, using the current activity.
     */
    private void openWebView(String webView){
        Utils.startChromeActivity(webView, getActivity());
    }


    /**
     * Html.fromHtml in legacy mode parses the anchor tag into a Spanned carrying a URLSpan.
     */
    private Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    private void initPartOfTheDaySection() {

        // The enum indices are static and shared by every fragment, and setupPartOfTheDaySection
        // changes them when a part is missing. Resetting them to 0, 1, 2 keeps one page's shifts
        // from leaking into the next.
        PartsOfDayViewInfo.MORNING.index = 0;
        PartsOfDayViewInfo.AFTERNOON.index = 1;
        PartsOfDayViewInfo.NIGHT.index = 2;

        // This code never adds tabs; it only decorates or removes the ones in the layout. The
        // morning, afternoon, night order is required because each removal step assumes the
        // earlier parts have already been handled.
        setupPartOfTheDaySection(PartsOfDayViewInfo.MORNING, getPartsOfDayViewStyle(forecast.getMorning()), forecast.getMorning(), mBinding.slidingTabs);
        setupPartOfTheDaySection(PartsOfDayViewInfo.AFTERNOON, getPartsOfDayViewStyle(forecast.getAfternoon()), forecast.getAfternoon(), mBinding.slidingTabs);
        setupPartOfTheDaySection(PartsOfDayViewInfo.NIGHT, getPartsOfDayViewStyle(forecast.getNight()), forecast.getNight(), mBinding.slidingTabs);

        // The selected-tab indicator uses the app's accent color.
        mBinding.slidingTabs.setSelectedTabIndicatorColor(AppColors.getInstance(getActivity()).getAccent_color());

        // The tag is the part's label string resource, set in setupPartOfTheDaySection; it tells
        // this listener which part a tab stands for.
        mBinding.slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tabs that were never decorated have no tag and are ignored.
                if (tab.getTag() == null) {
                    return;
                }

                // Each branch redraws the header for its part and installs a new adapter over that
                // part's prebuilt metric list.
                if ((int) tab.getTag() == R.string.LAB_WEATHER_TOD_MORNING && forecast.getMorning() != null) {
                    setForecastOverviewData(forecast.getMorning(), getPartsOfDayViewStyle(forecast.getMorning()));
                    // Metrics set
                    MetricsAdapter metricsAdapter = new MetricsAdapter(morningMetrics);
                    mBinding.metrics.setAdapter(metricsAdapter);
                } else if ((int) tab.getTag() == R.string.LAB_WEATHER_TOD_AFTERNOON && forecast.getAfternoon() != null) {
                    setForecastOverviewData(forecast.getAfternoon(), getPartsOfDayViewStyle(forecast.getAfternoon()));
                    // Metrics set
                    MetricsAdapter metricsAdapter = new MetricsAdapter(afterNoonMetrics);
                    mBinding.metrics.setAdapter(metricsAdapter);
                } else if ((int) tab.getTag() == R.string.LAB_WEATHER_TOD_NIGHT && forecast.getNight() != null) {
                    setForecastOverviewData(forecast.getNight(), getPartsOfDayViewStyle(forecast.getNight()));
                    // Metrics set
                    MetricsAdapter metricsAdapter = new MetricsAdapter(nightMetrics);
                    mBinding.metrics.setAdapter(metricsAdapter);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Runs after the listener is registered. selectTab also draws the header and metrics
        // itself, because select() on a tab that is already selected fires onTabReselected rather
        // than onTabSelected.
        setFirstAvailablePartOfTheDaySection();
    }

    /**
     * If any part is missing, the first present part in morning, afternoon, night order is chosen.
     * If all three exist, the part matching the current hour is chosen, e.g. at 15:00 isAfternoon
     * is true and the afternoon tab opens.
     */
    private void setFirstAvailablePartOfTheDaySection() {

        if (forecast.getMorning() == null || forecast.getAfternoon() == null || forecast.getNight() == null) {
            if (forecast.getMorning() != null) {
                selectTab(mBinding.slidingTabs, forecast.getMorning(), PartsOfDayViewInfo.MORNING, getPartsOfDayViewStyle(forecast.getMorning()), morningMetrics);
            } else if (forecast.getAfternoon() != null) {
                selectTab(mBinding.slidingTabs, forecast.getAfternoon(), PartsOfDayViewInfo.AFTERNOON, getPartsOfDayViewStyle(forecast.getAfternoon()), afterNoonMetrics);
            } else if (forecast.getNight() != null) {
                selectTab(mBinding.slidingTabs, forecast.getNight(), PartsOfDayViewInfo.NIGHT, getPartsOfDayViewStyle(forecast.getNight()), nightMetrics);
            }
        } else {
            // Start with the part of the day matching the current hour, then try all of them in order
            boolean tabSelected = false;
            boolean triedMoreThanOnce = false;
            // Every hour from 0 to 23 matches exactly one of the three checks, and all three parts
            // are non-null here, so the first selectTab reached returns true and the loop ends.
            while (!tabSelected) {
                if (isMorning() || triedMoreThanOnce) {
                    if (selectTab(mBinding.slidingTabs, forecast.getMorning(), PartsOfDayViewInfo.MORNING, getPartsOfDayViewStyle(forecast.getMorning()), morningMetrics)) {
                        break;
                    }
                    triedMoreThanOnce = true;
                }
                if (isAfternoon() || triedMoreThanOnce) {
                    if (selectTab(mBinding.slidingTabs, forecast.getAfternoon(), PartsOfDayViewInfo.AFTERNOON, getPartsOfDayViewStyle(forecast.getAfternoon()), afterNoonMetrics)) {
                        break;
                    }
                    triedMoreThanOnce = true;
                }
                if (isNight() || triedMoreThanOnce) {
                    if (selectTab(mBinding.slidingTabs, forecast.getNight(), PartsOfDayViewInfo.NIGHT, getPartsOfDayViewStyle(forecast.getNight()), nightMetrics))
                        break;
                    triedMoreThanOnce = true;
                }
            }
        }

        // With a single tab there is nothing to switch, so the strip is hidden.
        if (mBinding.slidingTabs.getTabCount() == 1) {
            mBinding.slidingTabs.setVisibility(View.GONE);
        }
    }

    /**
     * Snowing or foggy icons give the snowy style. A null part, no icon, or the sunny, half-sunny
     * or unknown icons give the sunny style. Any other icon gives the cloudy style.
     */
    private PartsOfDayViewStyle getPartsOfDayViewStyle(@Nullable Forecast.PartsOfTheDay partsOfTheDay) {
        if (partsOfTheDay != null && (partsOfTheDay.getForecastIcon() == R.drawable.mto_ic_snowing || partsOfTheDay.getForecastIcon() == R.drawable.mto_ic_foggy)) {
            return PartsOfDayViewStyle.STYLE_SNOWY;
        } else {
            if (partsOfTheDay == null || partsOfTheDay.getForecastIcon() == NO_ICON_ASSIGN || partsOfTheDay.getForecastIcon() == R.drawable.mto_ic_sunny || partsOfTheDay.getForecastIcon() == R.drawable.mto_ic_halfsunny|| partsOfTheDay.getForecastIcon() == R.drawable.mto_ic_unknown) {
                return PartsOfDayViewStyle.STYLE_SUNNY;
            } else {
                return PartsOfDayViewStyle.STYLE_CLOUDY;
            }
        }
    }

    private boolean isMorning() {

        // HOUR_OF_DAY runs from 0 to 23 in the device's local time; hours 0 to 11 count as
        // morning.
        int hoursNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hoursNow >= 0 && hoursNow < 12;
    }

    private boolean isAfternoon() {

        int hoursNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 12 to 20 inclusive count as afternoon, so 20:59 is still afternoon.
        return hoursNow >= 12 && hoursNow <= 20;
    }

    private boolean isNight() {

        int hoursNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 21 to 23 count as night.
        return hoursNow >= 21;
    }

    /**
     * Returns false without touching the UI when the part is null. The tab is looked up by the
     * enum's current, possibly shifted index; e.g. with morning removed, AFTERNOON.index is 0.
     */
    private boolean selectTab(TabLayout slidingTabs, Forecast.PartsOfTheDay partsOfTheDay, PartsOfDayViewInfo PartsOfDayViewInfo, PartsOfDayViewStyle style, List<Metric> metrics) {
        if (partsOfTheDay != null) {
            setForecastOverviewData(partsOfTheDay, style);
            TabLayout.Tab tab = slidingTabs.getTabAt(PartsOfDayViewInfo.index);
            if (tab != null) {
                tab.select();
            }

            // Metrics set
            MetricsAdapter metricsAdapter = new MetricsAdapter(metrics);
            mBinding.metrics.setAdapter(metricsAdapter);

            return true;
        }
        return false;
    }

    private void setForecastOverviewData(Forecast.PartsOfTheDay partsOfTheDay, PartsOfDayViewStyle forecastOverviewStyle) {

        if(getActivity() != null){
            // The background is decoded as a bitmap asynchronously through a CustomTarget, so the
            // header keeps its previous background until the load finishes.
            Glide.with(getActivity())
                    .asBitmap()
                    .load(forecastOverviewStyle.backgroundImage)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            // Checked again because the load completes later and the fragment may
                            // have detached in the meantime.
                            if(getActivity() != null){
                                Drawable background = new BitmapDrawable(getResources(), resource);
                                mBinding.forecastOverviewContainer.setBackground(background);
                            }

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }

        // The big icon is shown only with an activity and a real icon id; in every other case it
        // is cleared and removed from layout.
        if(getActivity() != null && partsOfTheDay.getForecastIcon() != NO_ICON_ASSIGN){
            Drawable icon = ContextCompat.getDrawable(getActivity(), partsOfTheDay.getForecastIcon());

            if(icon != null) {
                mBinding.forecastImage.setImageDrawable(icon);
                mBinding.forecastImage.setVisibility(View.VISIBLE);
                // Tinting the same drawable instance that was just set recolors the displayed icon
                // to the style's text color.
                DrawableCompat.setTint(icon, ContextCompat.getColor(getActivity(), forecastOverviewStyle.textColor));
            }else{
                mBinding.forecastImage.setImageDrawable(null);
                mBinding.forecastImage.setVisibility(View.GONE);
            }
        }else{
            mBinding.forecastImage.setImageDrawable(null);
            mBinding.forecastImage.setVisibility(View.GONE);
        }

        // The description is a string resource id. A value of 0 or less leaves the previous text
        // in place.
        if(partsOfTheDay.getForecastDescription() > 0){
            mBinding.todayForecast.setText(partsOfTheDay.getForecastDescription());
        }


        if(partsOfTheDay.getMinTemperature() != null){
            mBinding.minTemperature.setText(partsOfTheDay.getMinTemperature().getValue());
            mBinding.minTemperatureLabel.setVisibility(View.VISIBLE);
            mBinding.minTemperature.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE keeps the remaining header views in the same positions.
            mBinding.minTemperatureLabel.setVisibility(View.INVISIBLE);
            mBinding.minTemperature.setVisibility(View.INVISIBLE);
        }

        if(partsOfTheDay.getMaxTemperature() != null){
            mBinding.maxTemperature.setText(partsOfTheDay.getMaxTemperature().getValue());
            mBinding.maxTemperatureLabel.setVisibility(View.VISIBLE);
            mBinding.maxTemperature.setVisibility(View.VISIBLE);
        }else{
            mBinding.maxTemperatureLabel.setVisibility(View.INVISIBLE);
            mBinding.maxTemperature.setVisibility(View.INVISIBLE);
        }

        // Colors every saved overview text to match the background; e.g. STYLE_SNOWY puts
        // electric_blue text on the white background.
        setTextColorToEachForecastOverviewTextViews(forecastOverviewStyle.textColor);


        // When both extremes are missing, the mean value takes the max temperature slot, while the
        // max label stays invisible from the step above.
        if(partsOfTheDay.getMaxTemperature() == null && partsOfTheDay.getMinTemperature() == null && partsOfTheDay.isMeanTemperature()){
            mBinding.maxTemperature.setVisibility(View.VISIBLE);
            mBinding.maxTemperature.setText(partsOfTheDay.getMeanTemperature());
        }

    }

    /**
     * getColor yields 0 when the fragment has no activity.
     */
    private void setTextColorToEachForecastOverviewTextViews(@ColorRes int colorResId) {
        for (TextView forecastOverviewTextView : forecastOverviewTextViews) {
            forecastOverviewTextView.setTextColor(getColor(colorResId));
        }
    }

    /**
     * Called from onCreateView, where getView() is still null, so inflate returns the new view
     * unattached and it can become a tab's custom view.
     */
    private void setupPartOfTheDaySection(PartsOfDayViewInfo PartsOfDayViewInfo, PartsOfDayViewStyle partsOfDayViewStyle, Forecast.PartsOfTheDay partsOfTheDay, TabLayout slidingTabs) {
        //will inflate customview on a tab
        int customTabLayout = partsOfTheDay != null ? R.layout.mto_template_day_parts : R.layout.mto_template_empty_day_part;
        View tabView = getActivity() == null ? null : getActivity().getLayoutInflater().inflate(customTabLayout, (NestedScrollView)getView());

        TextView view = tabView.findViewById(R.id.text_part_of_day);

        if (partsOfTheDay != null) {
            int icon = partsOfTheDay.getForecastIcon();
            ImageView imageView = tabView.findViewById(R.id.image_part_of_day_forecast);
            setDrawableAndItsColor(imageView, icon, partsOfDayViewStyle.littleIconColor);
            view.setText(PartsOfDayViewInfo.text);
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Ubuntu-Regular.ttf");
            view.setTypeface(typeface);

            TabLayout.Tab tabAt;
            // Identifies which part this call handles and looks up that part's tab at its current,
            // possibly shifted index.
            if (PartsOfDayViewInfo.name().equals(PartsOfDayViewInfo.MORNING.toString())) {
                tabAt = slidingTabs.getTabAt(PartsOfDayViewInfo.MORNING.index);
            } else if (PartsOfDayViewInfo.name().equals(PartsOfDayViewInfo.AFTERNOON.toString())) {
                tabAt = slidingTabs.getTabAt(PartsOfDayViewInfo.AFTERNOON.index);
            } else {
                tabAt = slidingTabs.getTabAt(PartsOfDayViewInfo.NIGHT.index);
            }
            if (tabAt != null) {
                tabAt.setCustomView(tabView);
                // The tag is read back by the tab listener to decide which part to display.
                tabAt.setTag(PartsOfDayViewInfo.text);
            }
        } else {

            // The day part is not set, we remove them on the index position and shift the others left
            if (PartsOfDayViewInfo.name().equals(PartsOfDayViewInfo.MORNING.toString())) {
                // Missing morning: the first tab is removed, and afternoon and night shift to 0
                // and 1.
                slidingTabs.removeTabAt(0);
                PartsOfDayViewInfo.AFTERNOON.index = 0;
                PartsOfDayViewInfo.NIGHT.index = 1;
            } else if (PartsOfDayViewInfo.name().equals(PartsOfDayViewInfo.AFTERNOON.toString())) {
                // With more than one tab left, the afternoon tab is removed at its current index,
                // and night moves to 0 if afternoon was at 0, else to 1. For example, morning and
                // afternoon both missing: [A,N] loses index 0, leaving [N] with night at 0.
                if (slidingTabs.getTabCount() > 1) {
                    slidingTabs.removeTabAt(PartsOfDayViewInfo.AFTERNOON.index);
                    PartsOfDayViewInfo.NIGHT.index = PartsOfDayViewInfo.AFTERNOON.index == 0 ? 0:1;
                } else {
                    slidingTabs.removeTabAt(0);
                }
            } else {
                // Missing night removes the last remaining tab: index 2 of three, index 1 of two,
                // otherwise index 0. With all three parts missing, the strip ends with no tabs.
                if (slidingTabs.getTabCount() > 2) {
                    slidingTabs.removeTabAt(2);
                } else if (slidingTabs.getTabCount() == 2){
                    slidingTabs.removeTabAt(1);
                } else {
                    slidingTabs.removeTabAt(0);
                }
            }

        }
        FontsTool.getInstance().setFont(SkitudeApplication.Fonts.UBUNTU_REGULAR.key);
    }

    private void disableTabItemAt(int tabIndex, TabLayout tabLayout) {
        LinearLayout tab0View = (LinearLayout) tabLayout.getChildAt(0);
        View tab1 = tab0View.getChildAt(tabIndex);
        tab1.setOnTouchListener((v, event) -> true);
    }

    /**
     * A missing icon id falls back to the unknown icon. The SRC_IN color filter then paints the
     * icon shape in the style's small-icon color, e.g. meteo_orange_sunny for STYLE_SUNNY.
     */
    private void setDrawableAndItsColor(ImageView imageView, @DrawableRes int dayPartIcon, @ColorRes int littleImageColor) {

        if(getActivity() != null){
            if (dayPartIcon != NO_ICON_ASSIGN) {
                Drawable drawable = ContextCompat.getDrawable(getActivity(), dayPartIcon);
                imageView.setImageDrawable(drawable);
            }else{
                // Draw an unknown icon
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.mto_ic_unknown);
                imageView.setImageDrawable(drawable);
            }
        }

        imageView.setColorFilter(getColor(littleImageColor), PorterDuff.Mode.SRC_IN);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Returns 0 when detached, which as an ARGB value is fully transparent.
     */
    private int getColor(@ColorRes int littleImageColor) {

        if(getActivity() != null){
            return ContextCompat.getColor(getActivity(), littleImageColor);
        }else {
            return 0;
        }

    }

    /**
     * backgroundImage is the header's background drawable, textColor colors the header texts and
     * tints the big icon, and littleIconColor colors the small icon in each tab.
     */
    enum PartsOfDayViewStyle {
        STYLE_SUNNY(R.drawable.mto_background_orange, R.color.white, R.color.meteo_orange_sunny),
        STYLE_SNOWY(R.drawable.mto_background_white, R.color.electric_blue, R.color.electric_blue),
        STYLE_CLOUDY(R.drawable.mto_background_blue, R.color.white, R.color.electric_blue);

        private int backgroundImage;
        private int textColor;
        private int littleIconColor;

        PartsOfDayViewStyle(int backgroundImage, int textColor, int littleIconColor) {
            this.backgroundImage = backgroundImage;
            this.textColor = textColor;
            this.littleIconColor = littleIconColor;
        }
    }

    /**
     * Enum constants are single shared instances, so the mutable index is shared by every
     * ForecastFragment; text is the tab label string resource and doubles as the tab tag.
     */
    enum PartsOfDayViewInfo {
        MORNING(0, R.string.LAB_WEATHER_TOD_MORNING),
        AFTERNOON(1, R.string.LAB_WEATHER_TOD_AFTERNOON),
        NIGHT(2, R.string.LAB_WEATHER_TOD_NIGHT);

        /**
         * Changed when tabs are removed and reset to 0, 1, 2 at the start of
         * initPartOfTheDaySection.
         */
        private int index;
        private int text;

        PartsOfDayViewInfo(int index, int text) {
            this.index = index;
            this.text = text;
        }
    }

    /**
     * Lists a part of the day's metrics, choosing the single or double row layout from each
     * metric's layout string. Being static, it holds no reference to the fragment.
     */
    static class MetricsAdapter extends RecyclerView.Adapter<MetricsAdapter.ViewHolder> {
        /**
         * getItemViewType returns this for "single" and 1 for anything else, and
         * onCreateViewHolder inflates the matching layout.
         */
        private final int VIEW_SINGLE = 0;

        private List<Metric> metrics;

        MetricsAdapter(List<Metric> metrics) {
            // Keeps the given list itself, so it shows the fragment's prebuilt per-part list.
            this.metrics = metrics;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView metricName;
            final TextView metricValue;

            ViewHolder(View v) {
                super(v);

                metricName = v.findViewById(R.id.key);
                metricValue = v.findViewById(R.id.value);

                View separator = v.findViewById(R.id.separator);
                // The separator is forced visible on every row, whatever the layout's default is.
                separator.setVisibility(View.VISIBLE);

                FontsTool.getInstance().setFont(SkitudeApplication.Fonts.UBUNTU_REGULAR.key, metricName);
                FontsTool.getInstance().setFont(SkitudeApplication.Fonts.UBUNTU_BOLD.key, metricValue);
            }
        }

        @NonNull
        @Override
        public MetricsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v;

            if (viewType == VIEW_SINGLE) {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.resort_conditions_single, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.resort_conditions_double, parent, false);
            }

            return new ViewHolder(v);
        }
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Metric metric = metrics.get(position);
            // A null metric or value returns early and leaves the holder's views as they were.
            if (metric == null || metric.getValue() == null) {
                return;
            }
            // A positive name is a string resource id; otherwise the metric's plain name string is
            // shown.
            if (metric.getName() > 0) {
                holder.metricName.setText(metric.getName());
            } else {
                holder.metricName.setText(metric.getNameString());
            }
            holder.metricValue.setText(metric.getValue());

            // Rows with the "double" layout show their value in the regular font and a fixed color
            // instead of bold.
            if(metrics.get(position).getLayout().equals("double")){
                FontsTool.getInstance().setFont(SkitudeApplication.Fonts.UBUNTU_REGULAR.key, holder.metricValue);
                holder.metricValue.setTextColor(Color.parseColor("#7c7c7c"));
            }

        }

        @Override
        public int getItemViewType(int position) {

            // Only "single" maps to VIEW_SINGLE; every other layout value, including "double",
            // maps to 1.
            if(metrics.get(position).getLayout().equals("single")){
                return VIEW_SINGLE;
            }else{
                return 1;
            }
        }

        @Override
        public int getItemCount() {
            return metrics.size();
        }
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries while the list object stays the
     * same. Example: metrics [temperature, wind, snow] with no min or max temperature become
     * [wind, snow].
     */
    private void addMetricsToList(ArrayList<Metric> spList, Forecast.PartsOfTheDay partsOfDay){

        spList.clear();
        if(partsOfDay != null && partsOfDay.getMeteoMetrics() != null){

            // Without min and max temperature the temperature metric is left out
            if(partsOfDay.getMinTemperature() == null && partsOfDay.getMaxTemperature() == null){

                for(int i = 0; i < partsOfDay.getMeteoMetrics().size(); i++){

                    if(!partsOfDay.getMeteoMetrics().get(i).getKey().equals("temperature")){
                        spList.add(partsOfDay.getMeteoMetrics().get(i));
                    }
                }

            }else{
                spList.addAll(partsOfDay.getMeteoMetrics());
            }

        }

    }

    /**
     * Removes the ads shown in onCreateView, matching the lifetime of the view.
     */
    @Override
    public void onDestroyView(){
        super.onDestroyView();

        if(adsSkitude != null){
            adsSkitude.removeAdsSktiude();
        }

    }



}
