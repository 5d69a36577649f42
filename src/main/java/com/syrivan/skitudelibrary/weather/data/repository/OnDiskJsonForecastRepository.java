/*
 * Parses a forecast JSON string held in memory into Forecast objects, one per day and height, and
 * passes them to the callback synchronously on the caller's thread. getForecasts reads the
 * provider details and the days and zones arrays. getListOfForecastForEachDay drops days before
 * today and stamps each kept day's forecasts with its timestamp, provider data and a localized
 * weekday name. createForecastBy builds one Forecast per height, and createPartOfTheDay turns each
 * morning, afternoon and night report into metrics, using the value field that matches the
 * requested units. Any exception goes to onError, and no partial list is delivered.
 */
package com.syrivan.skitudelibrary.weather.data.repository;

import android.content.Context;
import android.content.res.Resources;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.weather.data.Callback;
import com.syrivan.skitudelibrary.weather.model.Forecast;
import com.syrivan.skitudelibrary.weather.model.Metric;
import com.lokalise.sdk.LokaliseResources;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnDiskJsonForecastRepository implements ForecastRepository {

    /**
     * Index into the raw days array. It is checked only for kept days, so if the first entry is a
     * past day, no forecast is flagged as today's.
     */
    private static final int INDEX_TODAY_FORECAST = 0;
    private Context context;
    /**
     * Parsed again on each getForecasts call.
     */
    private String jsonString;

    public OnDiskJsonForecastRepository(Context context, String jsonString){
        this.context = context;
        this.jsonString = jsonString;
    }

    @Override
    public void getForecasts(final Callback<List<Forecast>> callback, TypeUnitsForTemperature typeUnitsForTemperature, TypeUnitsSystem typeUnitsSystem) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // The provider fields are optional and default to "".
            String providerName = jsonObject.optString(ForecastJsonContract.PROVIDER,"");
            String providerURL = jsonObject.optString(ForecastJsonContract.PROVIDER_URL,"");
            String providerImage = jsonObject.optString(ForecastJsonContract.PROVIDER_IMAGE,"");
            // updated, days and zones are required. A missing key, or an updated value that is not
            // parsed as an Integer, throws, and the error is reported through onError.
            int updatedDate = (Integer)jsonObject.get(ForecastJsonContract.UPDATED_DATE);
            JSONArray daysJson = (JSONArray)jsonObject.get(ForecastJsonContract.DAYS);
            JSONArray zonesJson = (JSONArray)jsonObject.get(ForecastJsonContract.ZONES);
            // Exceptions thrown inside onSuccess are caught too, so the callback can then also
            // receive onError.
            callback.onSuccess(getListOfForecastForEachDay(providerName, providerURL, providerImage, updatedDate, daysJson, zonesJson, typeUnitsForTemperature, typeUnitsSystem));
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        }
    }

    private List<Forecast> getListOfForecastForEachDay(String providerName,
            String provideProviderURL,
            String providerImage,
            int updatedDate,
            JSONArray daysJson,
            JSONArray zonesJson,
            TypeUnitsForTemperature
                    typeUnitsForTemperature,
            TypeUnitsSystem typeUnitsSystem) throws JSONException
    {
        List<Forecast> fullForecast = new ArrayList<>();
        for (int i = 0; i < daysJson.length(); i++) {
            List<Forecast> forecastsForADay = createForecastBy(daysJson.getJSONObject(i), typeUnitsForTemperature, typeUnitsSystem, zonesJson);
            long days_timestamp = daysJson.getJSONObject(i).getLong(ForecastJsonContract.TIMESTAMP);
            // A day is kept if its day of year is today or later, or if it falls in a later year,
            // using the device's default time zone. Example: on day 360, a day-5 entry of the next
            // year is kept by the year test, while day 359 of the same year is dropped.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            int today = calendar.get(Calendar.DAY_OF_YEAR);
            int currentYear = calendar.get(Calendar.YEAR);
            // The JSON timestamp is in seconds, so it is scaled to milliseconds.
            calendar.setTimeInMillis(days_timestamp*1000);
            int forecastDay = calendar.get(Calendar.DAY_OF_YEAR);
            int forecastYear = calendar.get(Calendar.YEAR);
            if (forecastDay >= today || forecastYear > currentYear) {
                for (Forecast forecast : forecastsForADay) {
                    forecast.setTimestamp(days_timestamp);
                    forecast.setProviderName(providerName);
                    forecast.setProviderURL(provideProviderURL);
                    forecast.setProviderImage(providerImage);
                    forecast.setUpdatedDate(updatedDate);
                    forecast.setDayName(getDayName(days_timestamp));

                    if (i == INDEX_TODAY_FORECAST)
                        forecast.setTheTodayForecast(true);

                }
                fullForecast.addAll(forecastsForADay);
            }
        }
        return fullForecast;
    }

    /**
     * Full weekday name in the app's language, with the first letter upper-cased. The length check
     * avoids substring on an empty name.
     */
    private String getDayName(long timestamp) {
        Calendar cal = GregorianCalendar.getInstance();
        cal.setTimeInMillis(timestamp*1000);
        String dayName = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Utils.stringToLocale(Utils.getLang(context)));
        if (dayName.length() > 0) { dayName = dayName.substring(0,1).toUpperCase() + dayName.substring(1);}
        return dayName;
    }

    /**
     * Builds one Forecast per entry of heights, in array order, all sharing the same zones array.
     * After the loop, every forecast receives the full list of that day's heights; for example,
     * heights "1500" and "2000" give two forecasts that each hold both.
     */
    private List<Forecast> createForecastBy(JSONObject forecastJson, TypeUnitsForTemperature typeUnitsForTemperature, TypeUnitsSystem typeUnitsSystem, JSONArray zonesJson) throws JSONException {
        JSONArray heightsJson = forecastJson.getJSONArray(ForecastJsonContract.HEIGHTS);

        List<Forecast> forecasts = new ArrayList<>();

        ArrayList<String> zonesHeights = new ArrayList<String>();


        for (int i = 0; i < heightsJson.length(); i++) {
            final Forecast forecast = new Forecast();
            JSONObject timesOfTheDay = heightsJson.getJSONObject(i).getJSONObject(ForecastJsonContract.TOD);
            Forecast.PartsOfTheDay morning = createPartOfTheDay(timesOfTheDay, ForecastJsonContract.PartOfTheDay.MORNING, typeUnitsForTemperature, typeUnitsSystem);
            Forecast.PartsOfTheDay afternoon = createPartOfTheDay(timesOfTheDay, ForecastJsonContract.PartOfTheDay.AFTERNOON, typeUnitsForTemperature, typeUnitsSystem);
            Forecast.PartsOfTheDay night = createPartOfTheDay(timesOfTheDay, ForecastJsonContract.PartOfTheDay.NIGHT, typeUnitsForTemperature, typeUnitsSystem);



            forecast.setMorning(morning);
            forecast.setAfternoon(afternoon);
            forecast.setNight(night);
            // A missing "height" becomes "", and the same value is recorded in zonesHeights.
            forecast.setHeight(heightsJson.getJSONObject(i).optString("height",""));
            zonesHeights.add(heightsJson.getJSONObject(i).optString("height",""));
            forecast.setZones(zonesJson);
            forecasts.add(forecasts.size(), forecast);

        }

        for(Forecast forecast: forecasts) {
            for (String height: zonesHeights) {
                forecast.addZoneHeight(height);
            }
        }
        return forecasts;
    }

    /**
     * Returns null when this part is absent from tod, so a Forecast may lack its morning,
     * afternoon or night. Each report entry overwrites the layout, so the last entry's layout
     * wins. Entries are routed by key: weather_symbol sets the icon and description, minimum and
     * maximum temperature become dedicated metrics read from the temperature-scale field, and
     * every other key is appended to the metrics list.
     */
    private Forecast.PartsOfTheDay createPartOfTheDay(JSONObject timesOfTheDay, ForecastJsonContract.PartOfTheDay partOfTheDay, TypeUnitsForTemperature typeUnitsForTemperature, TypeUnitsSystem typeUnitsSystem) throws JSONException {
        Forecast.PartsOfTheDay part = new Forecast.PartsOfTheDay();
        if (!timesOfTheDay.has(partOfTheDay.key)) return null;
        JSONObject todJson = timesOfTheDay.getJSONObject(partOfTheDay.key);

        // report must be present as an array; otherwise the length call throws, and getForecasts
        // reports the error through onError.
        JSONArray metricsJson = todJson.optJSONArray(ForecastJsonContract.REPORT);
        for (int i = 0; i < metricsJson.length(); i++) {
            final JSONObject metricJson = metricsJson.getJSONObject(i);
            String key = metricJson.getString(ForecastJsonContract.KEY);
            String temperatureKey = getKeyForTemperature(typeUnitsForTemperature);
            String measureSystemKey = getKeyForMeasuringSystem(typeUnitsSystem);
            String layout = metricJson.getString(ForecastJsonContract.LAYOUT);
            part.setLayout(layout);
            switch (key) {
                case "weather_symbol":
                    ForecastJsonContract.WeatherConditions weatherCondition = ForecastJsonContract.WeatherConditions.getWeatherConditionFor(metricJson.getString(ForecastJsonContract.VALUE));
                    // Unrecognised symbols leave the icon and description unset.
                    if (weatherCondition != ForecastJsonContract.WeatherConditions.UNKNOWN) {
                        part.setForecastIcon(weatherCondition.icon);
                        part.setForecastDescription(weatherCondition.description);
                    }
                    break;
                case "minimum_temperature":
                    part.setMinTemperature(new Metric(key, R.string.temp_min, metricJson.getString(temperatureKey), layout));
                    break;
                case "maximum_temperature":
                    part.setMaxTemperature(new Metric(key, R.string.temp_max, metricJson.getString(temperatureKey), layout));
                    break;
                default:
                    if (part.getMeteoMetrics() == null) {
                        part.setMetoMetrics(new ArrayList<Metric>());
                    }
                    // The label is looked up as a string resource named after the key;
                    // getIdentifier yields 0 when there is none.
                    int keyId = context.getResources().getIdentifier(key, "string", context.getPackageName());
                    // conversion selects the field that holds the value: "temperature" reads the
                    // chosen scale field, the literal text "null" reads the plain value, and
                    // anything else reads the chosen unit-system field.
                    switch (metricJson.getString(ForecastJsonContract.CONVERSION)) {
                        case "temperature":
                            part.getMeteoMetrics().add(new Metric(key, keyId, metricJson.getString(temperatureKey), layout));
                            break;
                        case "null":
                            // The raw value is tried as a resource name. A localized string
                            // replaces it when one exists, and when Resources.NotFoundException is
                            // thrown the raw text is kept.
                            String value = metricJson.getString(ForecastJsonContract.VALUE);
                            LokaliseResources resources = new LokaliseResources(context);
                            try{
                                value = resources.getString(Utils.getStringIdByName(metricJson.getString(ForecastJsonContract.VALUE),context));
                            }catch (Resources.NotFoundException nfe){ }
                            part.getMeteoMetrics().add(new Metric(key, keyId, value, layout));
                            break;
                        default:
                            part.getMeteoMetrics().add(new Metric(key, keyId, metricJson.getString(measureSystemKey), layout));
                            break;
                    }
            }
        }
        return part;
    }

    /**
     * Maps the scale to its JSON field name, e.g. CELSIUS to "value_celsius". Both constants are
     * covered, so "" is never returned for a non-null argument.
     */
    private String getKeyForTemperature(TypeUnitsForTemperature typeUnitsForTemperature) {
        String key = "";
        switch (typeUnitsForTemperature) {
            case FAHRENHEIT:
                key = ForecastJsonContract.MetricsKeys.VALUE_FAHRENHEIT.key;
                break;
            case CELSIUS:
                key = ForecastJsonContract.MetricsKeys.VALUE_CELSIUS.key;
        }
        return key;
    }


    /**
     * Maps the unit system to its JSON field name, e.g. IMPERIAL to "value_imperial".
     */
    private String getKeyForMeasuringSystem(TypeUnitsSystem typeUnitsSystem) {
        String key = "";
        switch (typeUnitsSystem) {
            case IMPERIAL:
                key = ForecastJsonContract.MetricsKeys.VALUE_IMPERIAL.key;
                break;
            case METRIC:
                key = ForecastJsonContract.MetricsKeys.VALUE_METRIC.key;
        }
        return key;
    }

    /**
     * JSON key names shared by the parsing methods.
     */
    static class ForecastJsonContract {
        static final String PROVIDER_IMAGE = "provider_image";
        static final String PROVIDER = "provider";
        static final String PROVIDER_URL = "provider_url";
        static final String UPDATED_DATE = "updated";
        static final String DAYS = "days";
        static final String HEIGHTS = "heights";
        static final String TOD = "tod";
        static final String KEY = "key";
        public static final String CONVERSION = "conversion";
        static final String REPORT = "report";
        static final String LAYOUT = "layout";
        static final String VALUE = "value";
        static final String ZONES = "zones";
        static final String TIMESTAMP = "timestamp";

        /**
         * Keys of the three parts inside a height's tod object.
         */
        enum PartOfTheDay {
            AFTERNOON("after"),
            MORNING("morn"),
            NIGHT("night");
            private final String key;

            PartOfTheDay(String key) {
                this.key = key;
            }

        }

        /**
         * Field names holding a metric's value in each unit.
         */
        enum MetricsKeys {
            VALUE_METRIC("value_metric"),
            VALUE_IMPERIAL("value_imperial"),
            VALUE_CELSIUS("value_celsius"),
            VALUE_FAHRENHEIT("value_fahrenheit");
            private final String key;

            MetricsKeys(String key) {
                this.key = key;
            }
        }


        /**
         * Maps a weather_symbol value to its icon and description resources, with UNKNOWN as the
         * fallback.
         */
        enum WeatherConditions {


            SUNNY("sunny", R.drawable.mto_ic_sunny, R.string.sunny),
            HALF_SUNNY("halfsunny", R.drawable.mto_ic_halfsunny, R.string.halfsunny),
            RAIN("rain", R.drawable.mto_ic_rain, R.string.rain),
            STORM("storm", R.drawable.mto_ic_storm, R.string.storm),
            SNOWING("snowing", R.drawable.mto_ic_snowing, R.string.snowing),
            CLOUD("cloud", R.drawable.mto_ic_cloud, R.string.cloud),
            CLOUDY("cloudy", R.drawable.mto_ic_cloudy, R.string.cloudy),
            NIGHT_CLEAR("nightclear", R.drawable.mto_ic_nightclear, R.string.nightclear),
            NIGHT_PART_CLOUD("nightpartcloud", R.drawable.mto_ic_nightpartcloud, R.string.nightpartcloud),
            SLEET("sleet", R.drawable.mto_ic_sleet, R.string.sleet),
            FOGGY("foggy", R.drawable.mto_ic_foggy, R.string.foggy),


            UNKNOWN("unknown_weather", R.drawable.mto_ic_unknown, R.string.unknown_weather);

            private final String key;
            private int icon;
            private int description;

            WeatherConditions(String key, int icon, int description) {
                this.key = key;
                this.icon = icon;
                this.description = description;
            }

            /**
             * Matches case-insensitively over all constants, and the keys are distinct. Example:
             * "SUNNY" gives SUNNY, while "hail" or null gives UNKNOWN.
             */
            public static WeatherConditions getWeatherConditionFor(String  weatherConditionCode){
                WeatherConditions weatherCondition = null;
                for (WeatherConditions condition : WeatherConditions.values()) {
                    if (condition.key.equalsIgnoreCase(weatherConditionCode)) {
                        weatherCondition = condition;
                    }
                }
                return weatherCondition == null ? UNKNOWN : weatherCondition;
            }


        }

    }
}
