/*
 * Models one day's forecast, split into morning, afternoon and night PartsOfTheDay, plus provider
 * details and a list of altitude zones with localized names. setZones fills the zones from a JSON
 * array, and getZoneName looks them up by height string, resolving each Zona's name through its
 * i18n object. Forecast and PartsOfTheDay are both Parcelable: each writeToParcel writes a fixed
 * sequence of fields that the matching Parcel constructor reads back in the same order, so the two
 * must change together. Zones, heights and the provider image are not carried through a parcel.
 */
package com.syrivan.skitudelibrary.weather.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Forecast implements Parcelable {

    private PartsOfTheDay morning;
    private PartsOfTheDay afternoon;
    private PartsOfTheDay night;

    private String dayName;
    private String providerName;
    private String providerURL;
    private String providerImage;
    private long updatedDate;
    private long timestamp;
    private boolean isTheTodayForecast;
    private String height;
    private ArrayList<Zona> zones = new ArrayList<>();
    private String selectedHeight;
    private ArrayList<String> zonesHeights=new ArrayList<>();

    /**
     * The provider and day strings start empty rather than null; height and selectedHeight stay
     * null and the three day parts are unset.
     */
    public Forecast() {
        providerURL = "";
        providerName = "";
        providerImage = "";
        dayName = "";
    }

    public Forecast(String dayName, final PartsOfTheDay morning, final PartsOfTheDay afternoon, final PartsOfTheDay night,
                    final String providerName, final String providerURL, final String providerImageURL,
                    final long updatedDate, final long timestamp, final boolean isTheTodayForecast) {
        this.dayName = dayName;
        this.morning = morning;
        this.afternoon = afternoon;
        this.night = night;
        this.providerName = providerName;
        this.providerURL = providerURL;
        this.providerImage = providerImageURL;
        this.updatedDate = updatedDate;
        this.timestamp = timestamp;
        this.isTheTodayForecast = isTheTodayForecast;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A restored Forecast has
     * providerImage and height null and empty zone lists, because those are not in the parcel.
     */
    protected Forecast(Parcel in) {
        dayName = in.readString();
        morning = in.readParcelable(PartsOfTheDay.class.getClassLoader());
        afternoon = in.readParcelable(PartsOfTheDay.class.getClassLoader());
        night = in.readParcelable(PartsOfTheDay.class.getClassLoader());
        providerName = in.readString();
        providerURL = in.readString();
        updatedDate = in.readLong();
        timestamp = in.readLong();
        // The boolean travels as a byte, and any nonzero value reads back as true.
        isTheTodayForecast = in.readByte() != 0;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getProviderURL() {
        return providerURL;
    }

    public void setProviderURL(String providerURL) {
        this.providerURL = providerURL;
    }

    public String getProviderImage() {
        return providerImage;
    }

    public void setProviderImage(String providerImage) {
        this.providerImage = providerImage;
    }

    public long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public PartsOfTheDay getMorning() {
        return morning;
    }

    public void setMorning(PartsOfTheDay morning) {
        this.morning = morning;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public PartsOfTheDay getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(PartsOfTheDay afternoon) {
        this.afternoon = afternoon;
    }

    public PartsOfTheDay getNight() {
        return night;
    }

    public void setNight(PartsOfTheDay night) {
        this.night = night;
    }

    public boolean isTheTodayForecast() {
        return isTheTodayForecast;
    }

    public void setTheTodayForecast(boolean theTodayForecast) {
        isTheTodayForecast = theTodayForecast;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void addZoneHeight(String zoneHeight){
        // Inserting at index size() appends, so heights keep the order in which they were added.
        zonesHeights.add(zonesHeights.size(),zoneHeight);
    }

    public ArrayList<String> getZonesHeights() {
        return zonesHeights;
    }

    /**
     * Builds a Zona for each element from its "name" and "height" strings (empty when missing) and
     * its optional "i18n" object (null when missing), appending to any zones already held. If an
     * element is not a JSON object, or the array is null, the exception ends the loop and is
     * discarded. Zones added before that point remain.
     */
    public void setZones(JSONArray array){
        try {
            for (int i = 0; i < array.length(); i++) {
                Zona zona=new Zona(array.getJSONObject(i).optString("name",""),array.getJSONObject(i).optString("height",""),array.getJSONObject(i).optJSONObject("i18n"));
                zones.add(zones.size(),zona);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the localized name of the first zone whose height string equals the argument, or an
     * empty string when none matches or no zones are loaded. For example, with zones at "1800" and
     * "2400", a query of "2400" returns the second zone's name.
     */
    public String getZoneName(String height, Context context){
        for(int i=0;i<zones.size();i++){
            if(zones.get(i).getHeight().equals(height)){
                return zones.get(i).getName(context);
            }
        }
        return "";
    }

    /**
     * One altitude zone: a default name, its height as text, and an optional JSON object that maps
     * language keys to translated names.
     */
    public static class Zona{
        private String name="";
        private JSONObject i18n;
        private String height="";

        public Zona(String name, String height, JSONObject i18n){
            this.name=name;
            this.i18n=i18n;
            this.height=height;
        }

        public JSONObject getI18n() {
            return i18n;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        /**
         * With an i18n object, looks up the key returned by Utils.getLang and falls back to name
         * when that key is absent. For example, i18n {"en":"Summit"} with the language key "fr"
         * gives name. Without i18n, name is returned directly.
         */
        public String getName(Context context){
            if(i18n!=null && i18n.length()>=0){
                return i18n.optString(Utils.getLang(context),name);
            }else{
                return name;
            }
        }
    }

    /**
     * Android uses this to rebuild Forecast objects and arrays from a parcel; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<Forecast> CREATOR = new Creator<Forecast>() {
        @Override
        public Forecast createFromParcel(Parcel in) {
            return new Forecast(in);
        }

        @Override
        public Forecast[] newArray(int size) {
            return new Forecast[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dayName);
        parcel.writeParcelable(morning, i);
        parcel.writeParcelable(afternoon, i);
        parcel.writeParcelable(night, i);
        parcel.writeString(providerName);
        parcel.writeString(providerURL);
        parcel.writeLong(updatedDate);
        parcel.writeLong(timestamp);
        parcel.writeByte((byte) (isTheTodayForecast ? 1 : 0));
    }

    /**
     * Holds the conditions for one part of the day: icon and description resource ids, maximum and
     * minimum temperature metrics, extra metrics and a layout tag. None of the constructors sets
     * name, height or i18n, and none of the three is parceled.
     */
    public static class PartsOfTheDay implements Parcelable {
        private int forecastIcon = 0;
        private int forecastDescription;
        private Metric maxTemperature;
        private Metric minTemperature;
        private ArrayList<Metric> meteoMetrics;
        private String layout;
        private String name="";
        private String height="";
        private String i18n;

        public PartsOfTheDay(){

        }

        /**
         * Copies meteoMetrics into a new list, so later changes to the caller's list do not reach
         * this part. Passing null makes the copy throw a NullPointerException.
         */
        public PartsOfTheDay(int forecastIcon, int forecastDescription, Metric maxTemperature, Metric minTemperature, ArrayList<Metric> meteoMetrics, String layout) {
            this.forecastIcon = forecastIcon;
            this.forecastDescription = forecastDescription;
            this.maxTemperature = maxTemperature;
            this.minTemperature = minTemperature;
            this.layout = layout;
            this.meteoMetrics=new ArrayList<>(meteoMetrics);
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; name, height and i18n keep
         * their field defaults.
         */
        PartsOfTheDay(Parcel in) {
            forecastIcon = in.readInt();
            forecastDescription = in.readInt();
            maxTemperature = in.readParcelable(Metric.class.getClassLoader());
            minTemperature = in.readParcelable(Metric.class.getClassLoader());
            // readTypedList fills an existing list
            meteoMetrics = new ArrayList<>();
            in.readTypedList(meteoMetrics, Metric.CREATOR);
            layout = in.readString();
        }

        public static final Creator<PartsOfTheDay> CREATOR = new Creator<PartsOfTheDay>() {
            @Override
            public PartsOfTheDay createFromParcel(Parcel in) {
                return new PartsOfTheDay(in);
            }

            @Override
            public PartsOfTheDay[] newArray(int size) {
                return new PartsOfTheDay[size];
            }
        };

        public int getForecastIcon() {
            return forecastIcon;
        }

        public void setForecastIcon(int forecastIcon) {
            this.forecastIcon = forecastIcon;
        }

        public int getForecastDescription() {
            return forecastDescription;
        }

        public void setForecastDescription(int forecastDescription) {
            this.forecastDescription = forecastDescription;
        }

        public Metric getMaxTemperature() {
            return maxTemperature;
        }

        public void setMaxTemperature(Metric maxTemperature) {
            this.maxTemperature = maxTemperature;
        }

        public Metric getMinTemperature() {
            return minTemperature;
        }

        public void setMinTemperature(Metric minTemperature) {
            this.minTemperature = minTemperature;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        /**
         * Returns the internal list itself, so changes made through it alter this part.
         */
        public ArrayList<Metric> getMeteoMetrics() {
            return meteoMetrics;
        }

        /**
         * Returns true when any extra metric has the key "temperature". The loop stops at the
         * first match, and a null metrics list gives false.
         */
        public boolean isMeanTemperature(){
            boolean encontrado = false;
            if (meteoMetrics != null) {
                for (int i = 0; i < getMeteoMetrics().size() && !encontrado; i++)
                {
                    if(getMeteoMetrics().get(i).getKey().equals("temperature")){
                        encontrado=true;
                    }
                }
            }
            return encontrado;
        }

        /**
         * Returns the value of the first "temperature" metric, or an empty string when there is
         * none or the list is null. Calling isMeanTemperature first tells a missing metric apart
         * from an empty value.
         */
        public String getMeanTemperature(){
            String value="";
            if (meteoMetrics != null) {
                boolean encontrado = false;
                for (int i = 0; i < getMeteoMetrics().size() && !encontrado; i++)
                {
                    if(getMeteoMetrics().get(i).getKey().equals("temperature")){
                        encontrado=true;
                        value=getMeteoMetrics().get(i).getValue();
                    }
                }
            }
            return value;
        }

        /**
         * Unlike the constructor, this stores the given list itself, so later changes by the
         * caller show up here. A null list is accepted, and both temperature lookups treat it as
         * having no metrics.
         */
        public void setMetoMetrics(ArrayList<Metric> meteoMetrics) {
            this.meteoMetrics = meteoMetrics;
        }

        @Override
        public int describeContents() {
            // Holds no file descriptors, so no content-flag
            // bits are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(forecastIcon);
            parcel.writeInt(forecastDescription);
            parcel.writeParcelable(maxTemperature, i);
            parcel.writeParcelable(minTemperature, i);
            parcel.writeTypedList(meteoMetrics);
            parcel.writeString(layout);
        }
    }
}
