/*
 * Shows the resort weather forecast as a swipeable pager of day pages with a dot indicator. On
 * view creation it registers for EventBus events, resolves the title, then asks DBManagerRtData
 * for the resort forecast, builds a ForecastRepository from it and loads forecasts on a background
 * thread in the user's temperature scale and unit system. Results are posted back to the UI
 * thread, where getForecastFragments turns the flat forecast list into one fragment per day and a
 * new adapter is attached. A MeteoSelectorChanged event jumps to the chosen day and rebuilds the
 * pages from the stored forecasts.
 */
package com.syrivan.skitudelibrary.weather;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databinding.MtoFragmentMainBinding;
import com.syrivan.skitudelibrary.weather.data.Callback;
import com.syrivan.skitudelibrary.weather.data.repository.ForecastRepository;
import com.syrivan.skitudelibrary.weather.model.Forecast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ForecastMainFragment extends SkitudeFragment {

    MtoFragmentMainBinding mBinding;
    /**
     * Flat list from the last successful load, with one entry per day and height; it stays null
     * until onSuccess runs, and getForecastFragments reads it.
     */
    List<Forecast> forecasts;
    /**
     * Created only when forecasts arrive, then reused by MeteoSelectorChanged to swap in rebuilt
     * pages.
     */
    DaysForecastPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        mBinding = DataBindingUtil.inflate(inflater, R.layout.mto_fragment_main, container, false);
        // Resets the shared page count to zero until a load reports how many day pages exist.
        GlobalVariablesTest.INSTANCE.setNumPagesWeather(0);
        // With no attached activity, nothing is registered or loaded; only the title is set and
        // the empty layout is returned.
        if (getLifecycleActivity() != null) {
            // Guarded because onStart registers too, and EventBus rejects registering the same
            // subscriber twice.
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            if (mBinding.progress.getIndeterminateDrawable() != null)
                mBinding.progress.getIndeterminateDrawable().setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.SRC_IN));

            // A non-empty "title" argument wins; otherwise the localized weather title is used.
            if(getArguments() != null && getArguments().size() > 0) {
                title = getArguments().getString("title", "");
            }
            if (TextUtils.isEmpty(title)) {
                title = getString(R.string.LAB_TITLE_WEATHER);
            }

            // Runs once the stored resort forecast has been read, and the repository is built from
            // that data.
            DBManagerRtData.getResortForecast(context,(resortForecast) -> {
                ForecastRepository forecastRepository = ((SkitudeApplication) getLifecycleActivity().getApplication()).injection.provideForecastRepository(resortForecast);

                PreferenceManager.getDefaultSharedPreferences(getLifecycleActivity());
                String unitSystem = CorePreferences.getUnitSystem(context);
                String temperature = CorePreferences.getTemperatureUnitSystem(context);


                // Unit selection and loading run off the main thread. Every UI change below is
                // posted with runOnUiThread and is skipped when the activity is gone or finishing.
                new Thread(() -> {
                    // Celsius and metric are the defaults; only the exact preference strings
                    // "fahrenheit" and "imperial" switch them.
                    ForecastRepository.TypeUnitsForTemperature typeUnitsForTemperature = ForecastRepository.TypeUnitsForTemperature.CELSIUS;
                    if ("fahrenheit".equals(temperature)) {
                        typeUnitsForTemperature = ForecastRepository.TypeUnitsForTemperature.FAHRENHEIT;
                    }
                    ForecastRepository.TypeUnitsSystem typeUnitsSystem = ForecastRepository.TypeUnitsSystem.METRIC;
                    if ("imperial".equals(unitSystem)) {

                        typeUnitsSystem = ForecastRepository.TypeUnitsSystem.IMPERIAL;
                    }

                    if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing())getLifecycleActivity().runOnUiThread(() -> mBinding.progress.setVisibility(View.VISIBLE));
                    forecastRepository.getForecasts(new Callback<List<Forecast>>() {
                        @Override
                        public void onSuccess(List<Forecast> data) {
                            forecasts = data;
                            if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing())getLifecycleActivity().runOnUiThread(() -> mBinding.progress.setVisibility(View.GONE));
                            if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing())getLifecycleActivity().runOnUiThread(() -> {

                                // Sets the shared page count before the isAdded check, so it is
                                // updated even when the pages are not shown.
                                GlobalVariablesTest.INSTANCE.setNumPagesWeather(getForecastFragments().size());

                                // getChildFragmentManager needs an attached fragment, so a result
                                // that arrives after detaching is dropped here.
                                if (!isAdded()) return;

                                adapter = new DaysForecastPagerAdapter(getChildFragmentManager(), getForecastFragments());

                                mBinding.mainViewPager.setAdapter(adapter);
                                mBinding.indicator.setSelectedDotColor(
                                        AppColors.getInstance(getContext()).getAccent_color());
                                // Attached after setAdapter so the indicator can read the pager's
                                // page count.
                                mBinding.indicator.attachToPager(mBinding.mainViewPager);
                            });
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // On failure the spinner is hidden and a generic alert is shown; the
                            // pager stays empty.
                            if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing())getLifecycleActivity().runOnUiThread(() -> {
                                mBinding.progress.setVisibility(View.GONE);

                                Toast.makeText(getLifecycleActivity(), R.string.MSG_ALERT_UNEXPECTED, Toast.LENGTH_LONG).show();
                            });
                        }
                    }, typeUnitsForTemperature, typeUnitsSystem);


                }).start();
            });
        }

        // Runs at once, while the forecast load may still be pending.
        setTitle(title);

        return mBinding.getRoot();
    }


    /**
     * Requires forecasts to be set. Builds one page per distinct timestamp, in first-seen order,
     * and numbers the pages from 0. Each day takes its first forecast at the selected height zone
     * and otherwise falls back to that day's first forecast. Example: with (t1,"1500"),
     * (t1,"2000"), (t2,"1500") and zone "2000", the pages are t1/"2000" as 0 and t2/"1500" as 1.
     */
    final List<ForecastFragment> getForecastFragments() {
        List<ForecastFragment> forecastFragments = new ArrayList<>();
        ArrayList<Long> timeStamps = new ArrayList<Long>();

        for (Forecast forecast: forecasts) {
            if(!timeStamps.contains(forecast.getTimestamp())){
                timeStamps.add(timeStamps.size(), forecast.getTimestamp());
            }
        }
        Integer numFragment = 0;
        boolean itemAdded;

        for(Long timeStamp : timeStamps) {
            Forecast auxForecast = null;
            itemAdded = false;
            // The itemAdded flag stops the scan at the first forecast at the selected height.
            for (int i = 0; !itemAdded && i < forecasts.size() ; i++) {
                if (forecasts.get(i).getTimestamp() == timeStamp && forecasts.get(i).getHeight().equals(Globalvariables.getSelectedHeightZone())) {
                    forecastFragments.add(ForecastFragment.newInstance(forecasts.get(i), numFragment));
                    numFragment++;
                    itemAdded = true;
                } else if (forecasts.get(i).getTimestamp() == timeStamp && auxForecast == null){
                    auxForecast = forecasts.get(i);
                }
            }
            // No forecast of this day is at the selected height, so the first one seen for the day
            // is used.
            if (!itemAdded){
                if (auxForecast != null) {
                    forecastFragments.add(ForecastFragment.newInstance(auxForecast, numFragment));
                    numFragment++;
                }
            }
        }
        return forecastFragments;
    }

    @Override
    public void onResume() {
        // Reports the screen name before the superclass resumes.
        Utils.sendScreenNameToAnalytics("weather_forecast", activity, null);
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart and removal in onStop mean events are received only while the
        // fragment is started.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Assumes a load has succeeded, because adapter and forecasts are set only then. The work is
     * posted to the UI thread because EventBus calls the handler on the posting thread by default.
     * The pager moves to the day first, then the pages are rebuilt for the current height zone,
     * and notifyDataSetChanged recreates all of them.
     */
    @Subscribe
    public void MeteoSelectorChanged(EventBusEvents.MeteoSelectorChanged event) {
        if (getLifecycleActivity() != null && !getLifecycleActivity().isFinishing())getLifecycleActivity().runOnUiThread(() -> {
            mBinding.indicator.setCurrentPosition(event.getDayPosition());
            mBinding.mainViewPager.setCurrentItem(event.getDayPosition());
            adapter.setForecastFragments(getForecastFragments());
            adapter.notifyDataSetChanged();
        });
    }
}
