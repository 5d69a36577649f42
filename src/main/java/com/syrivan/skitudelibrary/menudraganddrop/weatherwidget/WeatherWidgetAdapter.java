/*
 * Shows home-screen resort widgets in a RecyclerView, one card per RtData_WidgetResortConditions
 * entry. Each entry's slide string picks one of three card layouts: weather, conditions or track
 * status. The entry's JSON payload fills that card with localized labels, values in the user's
 * unit system and drawable icons. The card corner radius, fonts and accent colour come from the
 * app's layout, font and colour singletons. Tapping a card opens the section named in the payload
 * through CoorpResortMenuHelper, unless the adapter is in add mode or the shared "deleted state"
 * preference is set; long presses go to the caller's listener.
 */
package com.syrivan.skitudelibrary.menudraganddrop.weatherwidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.appfonts.AppFonts;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuHelper;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class WeatherWidgetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int WEATHER_VIEW_TYPE = 0;
    private static final int CONDITIONS_VIEW_TYPE = 2;
    private static final int PROGRESS_VIEW_TYPE = 3;
    /**
     * Shared-preferences flag read at every tap rather than at bind time, so toggling it takes
     * effect on already bound cards without rebinding.
     */
    private static final String PREFERENCE_KEY_DELETED_STATE = "preference_key_deleted_state";

    private Context context;
    private AppCompatActivity activity;
    private CoorpResortMenuHelper resortMenuHelper;
    /**
     * Receives long presses from every card type; may be null, in which case the holders still
     * consume the long press.
     */
    private final View.OnLongClickListener onLongClickListener;

    /**
     * When false, getItemCount caps the list at its first entry.
     */
    private boolean scrollAllowed = true;
    /**
     * Fixed in the constructor from the list size, so items added to or removed from rtdataWidget
     * later do not change the count until a new adapter is built.
     */
    private int widgetsCount = 3;
    private ArrayList<RtData_WidgetResortConditions> rtdataWidget;
    private final SharedPreferences sharedPreferences;
    /**
     * While true, card taps are ignored so the widgets can be arranged instead of opened.
     */
    private boolean addMode = false;

    /**
     * Loaded once per adapter and reused by every view holder, which as inner classes read these
     * fields directly instead of reloading assets on each inflation.
     */
    private final Typeface ubuntuRegular, ubuntuMedium, typeFaceTitles, ubuntuBold;


    /**
     * The list may be null, which yields zero items; the activity is kept for resources, the
     * fragment manager used by openSection and date formatting.
     */
    public WeatherWidgetAdapter(AppCompatActivity activity, View.OnLongClickListener onLongClickListener,
                                ArrayList<RtData_WidgetResortConditions> rtdataWidget, CoorpResortMenuHelper resortMenuHelper,
                                boolean scrollAllowed , boolean addMode) {

        this.activity = activity;
        // The application context is used for resources and singletons so the adapter does not
        // depend on a single activity instance for them.
        context = this.activity.getApplicationContext();
        String font = AppFonts.getInstance(context).getHome_font();
        typeFaceTitles = StaticResources.getTypeface(font, context);

        ubuntuMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Medium.ttf");
        ubuntuRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
        ubuntuBold = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Bold.ttf");

        this.onLongClickListener = onLongClickListener;
        this.rtdataWidget = rtdataWidget;
        this.widgetsCount = rtdataWidget != null ? rtdataWidget.size() : 0;
        this.resortMenuHelper = resortMenuHelper;
        // Taken from the helper's shared instance so the deleted-state flag checked on tap is the
        // same one other screens write.
        this.sharedPreferences = SharedPreferencesHelper.getInstance(context.getApplicationContext()).getSP();
        this.scrollAllowed = scrollAllowed;
        this.addMode = addMode;
    }

    /**
     * Decide the viewType depending on the slide type
     *
     * @param position the index of the item in the list
     * @return an integer with the viewType
     */
    @Override
    public int getItemViewType(int position) {
        // An empty or null list falls back to the weather layout; getItemCount returns 0 then, so
        // no card is actually bound.
        int viewType = WEATHER_VIEW_TYPE;

        // Slides other than "weather" and "conditions" all get the track-status layout, for
        // example "tracks" maps to PROGRESS_VIEW_TYPE.
        if (rtdataWidget != null && rtdataWidget.size() > 0) {
            String slide = rtdataWidget.get(position).getSlide();
            switch (slide) {
                case "weather":
                    viewType = WEATHER_VIEW_TYPE;
                    break;
                case "conditions":
                    viewType = CONDITIONS_VIEW_TYPE;
                    break;
                default:
                    viewType = PROGRESS_VIEW_TYPE;
            }
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The three branches must match getItemViewType: each holder type is later recognised in
        // onBindViewHolder with instanceof.
        if (viewType == WEATHER_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_widget_item, parent, false);
            return new WeatherViewHolder(view);
        } else if (viewType == CONDITIONS_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conditions_widget_item, parent, false);
            return new ConditionsViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.track_status_widget_item, parent, false);
            return new ProgressViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The widget corner radius is looked up as a dimen named after it, for example a radius of
        // 8 gives the name "_8sdp"; getIdentifier returns 0 when no such dimen exists, and the
        // cards then keep their layout radius.
        int radius = (int) HomeLayout.getInstance(context).getHomeWidgetCornerRadius();
        int resID = activity.getResources().getIdentifier("_" + radius + "sdp", "dimen", context.getPackageName());

        // The payload is parsed on every bind; invalid JSON leaves rtDataJson null, which each
        // branch below handles its own way.
        RtData_WidgetResortConditions rtData_widgetResortConditions = rtdataWidget.get(position);
        JSONObject rtDataJson = null;
        try {
            rtDataJson = new JSONObject(rtData_widgetResortConditions.getJson());
        } catch (Exception e) {
            // Do nothing
        }

        if (holder instanceof WeatherViewHolder) {
            WeatherViewHolder weatherHolder = (WeatherViewHolder) holder;
            // Both the outer card and the inner cardview2 get the same radius so their corners
            // line up.
            if (resID > 0) {
                weatherHolder.cardView.setRadius(context.getResources().getDimension(resID));
                weatherHolder.cardview2.setRadius(context.getResources().getDimension(resID));
            }
            // With no parsed payload the weather card is left as inflated or as it was last bound.
            if (rtDataJson != null) {
                // TITLE
                weatherHolder.header.setText(getStringResourceByName(rtDataJson.optString("title", "")));
                weatherHolder.title.setText(getStringResourceByName(rtDataJson.optString("subtitle", "")));

                try {
                    // The first data entry fills the maximum row and every later entry overwrites
                    // the minimum row, so with three entries the third one is shown as the
                    // minimum.
                    for (int i = 0; i < rtDataJson.getJSONArray("data").length(); i++) {
                        if (i == 0) {   // MAX
                            weatherHolder.maxLabel.setText(getStringResourceByName(rtDataJson.getJSONArray("data").getJSONObject(i).optString("key", "")));
                            String temperatureMax = getValue(rtDataJson.getJSONArray("data").getJSONObject(i));
                            // The last two characters of the value are shown as the unit, for
                            // example "12°C" becomes "12" and "°C"; an empty value leaves the
                            // previous text.
                            if (temperatureMax.length() > 0) {
                                weatherHolder.maxTemp.setText(temperatureMax.substring(0, temperatureMax.length() - 2));
                                weatherHolder.maxTempUnit.setText(temperatureMax.substring(temperatureMax.length() - 2));
                            }
                        } else {
                            weatherHolder.minLabel.setText(getStringResourceByName(rtDataJson.getJSONArray("data").getJSONObject(i).optString("key", "")));
                            String temperatureMin = getValue(rtDataJson.getJSONArray("data").getJSONObject(i));
                            // The minimum block is made visible only when a minimum value exists.
                            if (temperatureMin.length() > 0) {
                                weatherHolder.constMinTemp.setVisibility(View.VISIBLE);
                                weatherHolder.minTemp.setText(temperatureMin.substring(0, temperatureMin.length() - 2));
                                weatherHolder.minTempUnit.setText(temperatureMin.substring(temperatureMin.length() - 2));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                weatherHolder.minTemp.setTextColor(AppColors.getInstance(context).getAccent_color());
                weatherHolder.maxTemp.setTextColor(AppColors.getInstance(context).getAccent_color());
                weatherHolder.maxTempUnit.setTextColor(AppColors.getInstance(context).getAccent_color());
                weatherHolder.minTempUnit.setTextColor(AppColors.getInstance(context).getAccent_color());

                // The icon name from the payload is mapped to a drawable and tinted with the
                // accent colour so it matches the temperatures.
                int weatherDrawable = getWeatherIcon(rtDataJson.optString("weather_icon", ""));
                if (weatherDrawable != 0) {
                    weatherHolder.image.setImageResource(weatherDrawable);
                    weatherHolder.image.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
                } else if (!CorePreferences.isWinter(context) && weatherHolder.image == null) {
                    weatherHolder.image.setImageResource(R.drawable.icon_meteo_widget_disabled_summer);
                }

                JSONObject finalRtDataJson = rtDataJson;
                // The payload is captured in an effectively final copy so the lambda can use it
                // when the tap happens.
                weatherHolder.cardView.setOnClickListener(view -> {
                    // A tap only opens a section outside add mode, with the deleted-state flag
                    // unset and a menu helper present; failures while opening are swallowed.
                    if (!addMode && !sharedPreferences.getBoolean(PREFERENCE_KEY_DELETED_STATE, false)) {
                        if (this.resortMenuHelper != null) {
                            try {
                                openSection(finalRtDataJson);
                            } catch (Exception e) {
                                // Do nothing
                            }
                        }
                    }
                });
            }
        }

        if (holder instanceof ConditionsViewHolder) {
            ConditionsViewHolder conditionsHolder = (ConditionsViewHolder) holder;
            if (resID > 0) {
                conditionsHolder.cardView.setRadius(context.getResources().getDimension(resID));
                conditionsHolder.cardview2.setRadius(context.getResources().getDimension(resID));
            }
            // A missing payload clears the title instead of leaving it blank-less from an earlier
            // binding.
            conditionsHolder.title.setText(rtDataJson != null ? getStringResourceByName(rtDataJson.optString("title", "")) : "");

            // A null payload or a missing "data" array throws inside this block; the catch then
            // ends this card's binding, so the visibility updates and the click listener below are
            // skipped.
            try {
                for (int i = 0; i < rtDataJson.getJSONArray("data").length(); i++) {
                    // Entry 0 fills the first row, entry 1 the second and every later entry the
                    // third row, each with its label, value and icon.
                    setConditionsItem(
                            i == 0 ? conditionsHolder.tv_first_item : i == 1 ? conditionsHolder.tv_second_item : conditionsHolder.tv_third_item,
                            i == 0 ? conditionsHolder.tv_first_item_data : i == 1 ? conditionsHolder.tv_second_item_data : conditionsHolder.tv_third_item_data,
                            i == 0 ? conditionsHolder.first_item_image : i == 1 ? conditionsHolder.second_item_image : conditionsHolder.third_item_icon,
                            rtDataJson.getJSONArray("data").getJSONObject(i)
                    );
                }
                // The second row is shown for two or more entries; the third row is shown only
                // when the array has exactly three.
                conditionsHolder.secondItem.setVisibility(rtDataJson.getJSONArray("data").length() >= 2 ? View.VISIBLE : View.GONE);
                conditionsHolder.thirdItem.setVisibility(rtDataJson.getJSONArray("data").length() == 3 ? View.VISIBLE : View.GONE);

                JSONObject finalRtDataJson = rtDataJson;
                conditionsHolder.cardView.setOnClickListener(view -> {
                    if (!addMode && !sharedPreferences.getBoolean(PREFERENCE_KEY_DELETED_STATE, false)) {
                        if (this.resortMenuHelper != null) {
                            try {
                                openSection(finalRtDataJson);
                            } catch (Exception e) {
                                // Do nothing
                            }
                        }
                    }
                });
            } catch (Exception ignore) {
                // Do nothing
            }
        }

        if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder progressHolder = (ProgressViewHolder) holder;
            if (resID > 0) {
                progressHolder.cardView.setRadius(context.getResources().getDimension(resID));
                progressHolder.cardview2.setRadius(context.getResources().getDimension(resID));
            }
            // Same title rule as the conditions card: empty text when the payload could not be
            // parsed.
            progressHolder.title.setText(rtDataJson != null ? getStringResourceByName(rtDataJson.optString("title", "")) : "");

            // As in the conditions card, a null payload or missing "data" array stops binding here
            // and no click listener is set.
            try {
                // Entry 0 fills the first progress row and every later entry fills the second.
                for (int i = 0; i < rtDataJson.getJSONArray("data").length(); i++) {
                    setProgressItem(
                            i == 0 ? progressHolder.tv_first_key : progressHolder.tv_second_key,
                            i == 0 ? progressHolder.tv_first_data : progressHolder.tv_second_value,
                            i == 0 ? progressHolder.tv_first_total : progressHolder.tv_second_total,
                            i == 0 ? progressHolder.first_progressbar : progressHolder.second_progressbar,
                            i == 0 ? progressHolder.first_line : progressHolder.second_line,
                            i == 0 ? progressHolder.cardViewProgress1 : progressHolder.cardViewProgress2,
                            rtDataJson.getJSONArray("data").getJSONObject(i)
                    );
                }
                // The second row is hidden when the payload has only one entry.
                progressHolder.second.setVisibility(rtDataJson.getJSONArray("data").length() > 1 ? View.VISIBLE : View.GONE);

                JSONObject finalRtDataJson1 = rtDataJson;
                progressHolder.cardView.setOnClickListener(view -> {
                    if (!addMode && !sharedPreferences.getBoolean(PREFERENCE_KEY_DELETED_STATE, false)) {
                        if (this.resortMenuHelper != null) {
                            try {
                                openSection(finalRtDataJson1);
                            } catch (Exception e) {
                                // Do nothing
                            }
                        }
                    }
                });
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * Fills one conditions row: a localized label from "key", a value resolved through getValue,
     * and an accent-tinted icon looked up by the drawable name in "icon".
     */
    private void setConditionsItem(TextView title, TextView data, ImageView image, JSONObject item) {
        title.setText(getStringResourceByName(item.optString("key", "")));

        // Values go through getValue so temperatures, distances and dates follow the user's
        // settings.
        String conditionData = getValue(item);
        data.setText(conditionData);
        data.setTextColor(AppColors.getInstance(context).getAccent_color());

        // getIdentifier returns 0 for an unknown or empty icon name, and the image then keeps what
        // it showed before.
        int resourceId = context.getResources().getIdentifier(item.optString("icon", ""), "drawable", context.getPackageName());
        if (resourceId != 0) {
            image.setImageResource(resourceId);
            image.setColorFilter(AppColors.getInstance(context).getAccent_color(), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Fills one track-status row; the value is shown as given, without unit conversion or
     * localization.
     */
    private void setProgressItem(TextView key, TextView data, TextView size, ProgressBar progressBar, View line, CardView progressCard, JSONObject item) {
        key.setText(getStringResourceByName(item.optString("key", "")));

        data.setText(item.optString("value", ""));
        data.setTextColor(AppColors.getInstance(context).getAccent_color());
        // An entry with no "total" and no "percentage" is shown as plain text with a separator
        // line; if either is present the total and the progress bar are shown instead and the line
        // is hidden.
        size.setVisibility(TextUtils.isEmpty(item.optString("total", "")) && item.optInt("percentage", -1) == -1? View.GONE : View.VISIBLE);
        progressCard.setVisibility(TextUtils.isEmpty(item.optString("total", "")) && item.optInt("percentage", -1) == -1? View.GONE : View.VISIBLE);
        // Example: {"value":"12"} shows only "12" with the line, while
        // {"value":"12","total":"/20","percentage":60} shows the total and a bar filled to 60.
        line.setVisibility(TextUtils.isEmpty(item.optString("total", "")) && item.optInt("percentage", -1) == -1? View.VISIBLE : View.GONE);
        size.setText(item.optString("total", ""));
        // A missing percentage sets the bar to 0, which is only visible when a total exists.
        progressBar.setProgress(item.optInt("percentage", 0));

        // The track gets a fixed background tint and the filled part the accent colour, set on
        // each bind so recycled bars keep the same look.
        progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E4E9EA")));
        progressBar.setProgressTintList(ColorStateList.valueOf(AppColors.getInstance(context).getAccent_color()));
    }

    /**
     * Turns the payload's "open_section" object into a CoorpResortMenuItem and hands it to the
     * menu helper; a payload without "open_section" throws JSONException and the tap then does
     * nothing.
     */
    private void openSection(JSONObject sectionInformation) {
        try {
            // The item carries the section name, a fixed resort image and the card's localized
            // title; section and config are also set explicitly before opening.
            CoorpResortMenuItem menuItem = new CoorpResortMenuItem(sectionInformation.getJSONObject("open_section").optString("section", ""), R.drawable.image_resort,
                    getStringResourceByName(sectionInformation.optString("title", "")));
            menuItem.setSection(sectionInformation.getJSONObject("open_section").optString("section", ""));
            menuItem.setConfig(sectionInformation.getJSONObject("open_section").optString("config", ""));
            // Navigation uses the activity's support fragment manager, so this must run while the
            // activity can still commit fragments.
            resortMenuHelper.openSection(menuItem, activity.getSupportFragmentManager());
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Maps the payload's icon name to a bundled weather drawable.
     */
    private int getWeatherIcon(String icon) {
        int weatherDrawable;
        switch (icon) {
            case "sunny":
                weatherDrawable = R.drawable.mto_ic_sunny;
                break;
            case "halfsunny":
                weatherDrawable = R.drawable.mto_ic_halfsunny;
                break;
            case "rain":
                weatherDrawable = R.drawable.mto_ic_rain;
                break;
            case "storm":
                weatherDrawable = R.drawable.mto_ic_storm;
                break;
            case "snowing":
                weatherDrawable = R.drawable.mto_ic_snowing;
                break;
            case "cloud":
                weatherDrawable = R.drawable.mto_ic_cloud;
                break;
            case "cloudy":
                weatherDrawable = R.drawable.mto_ic_cloudy;
                break;
            case "nightclear":
                weatherDrawable = R.drawable.mto_ic_nightclear;
                break;
            case "nightpartcloud":
                weatherDrawable = R.drawable.mto_ic_nightpartcloud;
                break;
            case "sleet":
                weatherDrawable = R.drawable.mto_ic_sleet;
                break;
            case "foggy":
                weatherDrawable = R.drawable.mto_ic_foggy;
                break;
            // Unknown or empty names fall back to the half-sunny icon, so this method returns a
            // drawable id for every input.
            default:
                weatherDrawable = R.drawable.mto_ic_halfsunny;
                break;
        }

        return weatherDrawable;
    }

    /**
     * Resolves a key to display text: Lokalise first, then the app's own string resource of that
     * name, and an empty string when neither has it.
     */
    private String getStringResourceByName(String key) {
        LokaliseResources lokaliseResources = new LokaliseResources(context);
        String value = "";
        try {
            // A key with no matching id makes the lookup throw NotFoundException, which is ignored
            // so the local fallback below can run.
            value = lokaliseResources.getString(Utils.getStringIdByName(key, context));
        } catch (Resources.NotFoundException ignore) {
            // not found
        }
        // The packaged string is only consulted when Lokalise produced nothing, so Lokalise text
        // always wins when present.
        if (TextUtils.isEmpty(value)) {
            int idArr = context.getResources().getIdentifier(key, "string", context.getPackageName());
            if (idArr != 0) {
                value = context.getString(idArr);
            }

        }

        return value;
    }

    /**
     * Picks the display value of a data entry according to its "conversion" field; every case
     * returns an empty string rather than null when the field it needs is missing.
     */
    private String getValue(JSONObject object) {
        String value = "";
        switch (object.optString("conversion", "")) {
            case "temperature":
                // The temperature unit setting defaults to "celsius"; only an explicit
                // "fahrenheit" selects the Fahrenheit value.
                if (CorePreferences.getTemperatureUnitSystem(context, "celsius").equals("fahrenheit")) {
                    value = object.optString("value_fahrenheit", "");
                } else {
                    value = object.optString("value_celsius", "");
                }
                break;
            // Distances and heights follow the unit system setting, which defaults to "metric";
            // only "imperial" selects the imperial value.
            case "reference_system":
                if (CorePreferences.getUnitSystem(context, "metric").equals("imperial")) {
                    value = object.optString("value_imperial", "");
                } else {
                    value = object.optString("value_metric", "");
                }
                break;
            case "date":
                try {
                    // This value is a unix timestamp
                    long timestamp = object.optLong("value", 0);
                    // A missing or zero timestamp gives an empty value instead of a formatted
                    // date.
                    if (timestamp > 0) {
                        // The timestamp is in seconds while Date expects milliseconds, hence the
                        // factor 1000: a value of 60 becomes 60000 ms.
                        Date date = new Date(timestamp * 1000);
                        value = DateAndTimeHelper.getFormattedDate(date, 1, activity);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            // Without a known conversion the raw value is treated as a string key, so a value with
            // no matching string resource shows as empty.
            default:
                value = getStringResourceByName(object.optString("value", ""));
        }
        return value;
    }

    @Override
    public int getItemCount() {
        // When scrolling is disabled, at most the first item is shown, whatever the list size.
        return scrollAllowed ? widgetsCount : Math.min(1, widgetsCount);
    }

    /**
     * Holds the weather card views; the constructor applies fonts and colours once per inflated
     * view, while onBindViewHolder only sets per-item content.
     */
    public class WeatherViewHolder extends RecyclerView.ViewHolder {
        TextView title, maxTemp, minTemp, maxTempUnit, minTempUnit, header, maxLabel,
                minLabel;
        ImageView image;
        CardView cardView, cardview2;
        ConstraintLayout constMinTemp;

        WeatherViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_weather_today);
            maxTemp = view.findViewById(R.id.tv_max_temp);
            maxTempUnit = view.findViewById(R.id.tv_max_temp_unit);
            minTemp = view.findViewById(R.id.tv_min_temp);
            minTempUnit = view.findViewById(R.id.tv_min_temp_unit);
            image = view.findViewById(R.id.weather_icon);
            cardView = view.findViewById(R.id.cardWeatherWidget);
            cardview2 = view.findViewById(R.id.cardview2);
            header = view.findViewById(R.id.tv_weather_today_title);
            maxLabel = view.findViewById(R.id.max_label);
            minLabel = view.findViewById(R.id.min_label);
            constMinTemp = view.findViewById(R.id.constMinTemp);

            // The header uses the configured home font and widget text colour, and is upper-cased
            // when the font settings ask for it.
            header.setTypeface(typeFaceTitles);
            header.setTextColor(AppColors.getInstance(context).getHome_widget_text_color());
            if (AppFonts.getInstance(context).isHome_cell_text_uppercase()) header.setAllCaps(true);

            maxTemp.setTypeface(ubuntuRegular);
            maxTempUnit.setTypeface(ubuntuRegular);
            maxTempUnit.setTypeface(ubuntuRegular);
            minTemp.setTypeface(ubuntuRegular);

            minLabel.setTypeface(ubuntuMedium);
            maxLabel.setTypeface(ubuntuMedium);
            title.setTypeface(ubuntuMedium);

            // The long press always returns true, so it is consumed even when no listener was
            // supplied.
            view.setOnLongClickListener(view1 -> {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(view1);
                }
                return true;
            });
        }
    }

    /**
     * Holds the conditions card with up to three label, value and icon rows; values use the bold
     * font and labels the medium one.
     */
    public class ConditionsViewHolder extends RecyclerView.ViewHolder {
        TextView tv_first_item_data, tv_second_item_data, tv_third_item_data, title, tv_first_item,
                tv_second_item, tv_third_item;
        LinearLayout firstItem, secondItem, thirdItem;
        ImageView first_item_image, second_item_image, third_item_icon;
        CardView cardView, cardview2;

        ConditionsViewHolder(View view) {
            super(view);
            tv_first_item_data = view.findViewById(R.id.tv_first_item_data);
            tv_second_item_data = view.findViewById(R.id.tv_second_item_data);
            tv_third_item_data = view.findViewById(R.id.tv_third_item_data);
            first_item_image = view.findViewById(R.id.first_item_image);
            cardView = view.findViewById(R.id.cardConditionsWidget);
            cardview2 = view.findViewById(R.id.cardview2);
            second_item_image = view.findViewById(R.id.second_item_image);
            third_item_icon = view.findViewById(R.id.third_item_icon);
            title = view.findViewById(R.id.tv_conditions_title);

            tv_first_item = view.findViewById(R.id.tv_first_item);
            tv_second_item = view.findViewById(R.id.tv_second_item);
            tv_third_item = view.findViewById(R.id.tv_third_item);

            firstItem = view.findViewById(R.id.firstItem);
            secondItem = view.findViewById(R.id.secondItem);
            thirdItem = view.findViewById(R.id.thirdItem);

            title.setTypeface(typeFaceTitles);
            title.setTextColor(AppColors.getInstance(context).getHome_widget_text_color());
            if (AppFonts.getInstance(context).isHome_cell_text_uppercase()) title.setAllCaps(true);

            tv_first_item_data.setTypeface(ubuntuBold);
            tv_second_item_data.setTypeface(ubuntuBold);
            tv_third_item_data.setTypeface(ubuntuBold);
            tv_first_item.setTypeface(ubuntuMedium);
            tv_second_item.setTypeface(ubuntuMedium);
            tv_third_item.setTypeface(ubuntuMedium);

            view.setOnLongClickListener(view1 -> {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(view1);
                }
                return true;
            });
        }
    }

    /**
     * Holds the track-status card with two rows, each pairing a key, value and total with either a
     * progress bar inside its own card or a plain separator line.
     */
    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        TextView tv_first_total, tv_second_total, tv_first_key, tv_first_data, tv_second_key, tv_second_value, title;
        ProgressBar first_progressbar, second_progressbar;
        CardView cardView, cardview2, cardViewProgress1, cardViewProgress2;
        View first_line, second_line;

        /**
         * Container of the whole second row, hidden by onBindViewHolder when the payload has a
         * single entry.
         */
        ConstraintLayout second;

        ProgressViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            cardView = view.findViewById(R.id.cardTrackStatusWidget);
            cardview2 = view.findViewById(R.id.cardview2);
            cardViewProgress1 = view.findViewById(R.id.cardViewProgress1);
            cardViewProgress2 = view.findViewById(R.id.cardViewProgress2);
            first_line = view.findViewById(R.id.first_line);
            second_line = view.findViewById(R.id.second_line);
            tv_first_data = view.findViewById(R.id.tv_first_data);
            tv_second_value = view.findViewById(R.id.tv_second_value);
            tv_first_key = view.findViewById(R.id.tv_first_key);
            tv_first_total = view.findViewById(R.id.tv_first_total);
            tv_second_total = view.findViewById(R.id.tv_second_total);
            tv_second_key = view.findViewById(R.id.tv_second_key);
            first_progressbar = view.findViewById(R.id.first_progressbar);
            second_progressbar = view.findViewById(R.id.second_progressbar);
            second = view.findViewById(R.id.second);

            title.setTypeface(typeFaceTitles);
            title.setTextColor(AppColors.getInstance(context).getHome_widget_text_color());
            if (AppFonts.getInstance(context).isHome_cell_text_uppercase()) title.setAllCaps(true);

            tv_first_key.setTypeface(ubuntuMedium);
            tv_second_key.setTypeface(ubuntuMedium);
            tv_first_data.setTypeface(ubuntuRegular);
            tv_second_value.setTypeface(ubuntuRegular);
            tv_first_total.setTypeface(ubuntuRegular);
            tv_second_total.setTypeface(ubuntuRegular);

            view.setOnLongClickListener(view1 -> {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(view1);
                }
                return true;
            });

        }
    }
}
