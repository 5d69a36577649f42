/*
 * Formats dates, timestamps and durations for display, and parses date strings back to epoch
 * milliseconds. Formatting uses the device locale and, for clock times, the device's 12- or
 * 24-hour setting. The methods are independent statics with no shared state, but units differ:
 * getDateTimeline, getDaysBetween and the activation-day bounds take epoch seconds, while
 * getFormattedDate, convert, esMenorEdat and the duration formatters take milliseconds. The
 * activation checks compare the current time with day or hour bounds in an optional named time
 * zone, and otherwise use the system default.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.syrivan.skitudelibrary.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

public class DateAndTimeHelper {

    /**
     * Style codes for getFormattedDate. Any other value falls through to the default pattern with
     * slashes.
     */
    public static final int FULL = 0;
    public static final int ONLY_DATE = 1;
    public static final int FULL_NOTIME = 2;
    public static final int ONLY_TIME = 3;

    public static final int LONG = 4;

    public static final int LONG_WITH_SECONDS = 5;

    public static final int ONLY_TIME_WITH_SECONDS = 6;



    /**
     * A Date at epoch zero is shown as "-". The clock part is HH:mm or hh:mm a, depending on the
     * 24-hour setting, and HH:mm if reading that setting throws; the two styles with seconds read
     * the setting again without that fallback. Example: FULL on a 24-hour device uses the pattern
     * EEEE, dd MMM yyyy HH:mm.
     */
    public static String getFormattedDate(Date date, int style, Context context){
        SimpleDateFormat format1 = null;
        String dateText ="";
        if (date.getTime()==0){
            return "-";
        } else {
            String timeformat;
            String timeformate24 = "HH:mm:ss";
            try{
                if (DateFormat.is24HourFormat(context)){
                    timeformat = "HH:mm";
                }else{
                    timeformat = "hh:mm a";
                }
            } catch (Exception ex) {
                timeformat = "HH:mm";
            }
            switch (style) {
                case FULL:
                    format1 = new SimpleDateFormat("EEEE, dd MMM yyyy " + timeformat, Locale.getDefault());
                    dateText = format1.format(date);
                    break;
                case FULL_NOTIME:
                    format1 = new SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault());
                    dateText = format1.format(date);
                    break;
                case ONLY_DATE:
                    format1 = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
                    dateText = format1.format(date);
                    break;
                case ONLY_TIME:
                    format1 = new SimpleDateFormat(timeformat, Locale.getDefault());
                    dateText = format1.format(date);
                    break;
                case LONG:
                    format1 = new SimpleDateFormat("dd MMM yyyy " + timeformat, Locale.getDefault());
                    dateText = format1.format(date);
                    break;
                case LONG_WITH_SECONDS:
                    String timeformatwithseconds;
                        if (DateFormat.is24HourFormat(context)){
                            timeformatwithseconds = timeformate24;
                        }else{
                            timeformatwithseconds = "hh:mm:ss a";
                        }
                    format1 = new SimpleDateFormat("dd MMM yyyy " + timeformatwithseconds, Locale.getDefault());
                    dateText = format1.format(date);
                    break;
                case ONLY_TIME_WITH_SECONDS:
                    String timeformatonlytimewithseconds;
                    if (DateFormat.is24HourFormat(context)){
                        timeformatonlytimewithseconds = timeformate24;
                    }else{
                        timeformatonlytimewithseconds = "hh:mm:ss a";
                    }
                    format1 = new SimpleDateFormat(timeformatonlytimewithseconds, Locale.getDefault());
                    dateText = format1.format(date);
                    break;
                default:
                    // Unknown style codes use day/month/year separated by slashes, plus the clock
                    // part.
                    format1 = new SimpleDateFormat("EEEE, d/MMM/yyyy " + timeformat, Locale.getDefault());
                    dateText = format1.format(date);

            }

            return dateText;
        }

    }
    /**
     * The result of the first parse is always overwritten by the dd/M/yyyy parse. If both parses
     * fail, the result is 0.
     */
    public static long getTimestampFromDate(String date){
        Date d = null;
        try {
            d = java.text.DateFormat.getInstance().parse(date);
        } catch (java.text.ParseException e1) {
            e1.printStackTrace();
        }
        // There is no time in this pattern, so the parse gives local midnight of that day in the
        // default time zone.
        SimpleDateFormat format = new SimpleDateFormat("dd/M/yyyy", Locale.getDefault());
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
       // Truncates to whole seconds; for example, 1500 ms becomes 1000.
       return d == null ? 0 : (d.getTime()/1000)*1000;
    }

    /**
     * Makes the same two parse attempts as getTimestampFromDate, but the second pattern is
     * dd/M/yyyy HH:mm. When the second parse succeeds, its result replaces the first.
     */
    public static long getTimestampFromDateWithTime(String date){
        Date d = null;
        try {
            d = java.text.DateFormat.getInstance().parse(date);
        } catch (java.text.ParseException e1) {
            e1.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/M/yyyy HH:mm", Locale.getDefault());
        try {
            d = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (d.getTime()/1000)*1000;
    }

    /**
     * Reformats inputDate from inputFormat to outputFormat. A parse failure returns an empty
     * string instead of throwing.
     */
    public static String formateDateFromstring( String inputFormat, String outputFormat, String inputDate){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputFormat, Locale.getDefault());
        SimpleDateFormat simpleDateFormatOut = new SimpleDateFormat(outputFormat, Locale.getDefault());
        Date parsed = null;
        String outputDate = "";
        try {
            parsed = simpleDateFormat.parse(inputDate);
            outputDate = simpleDateFormatOut.format(parsed);
        } catch (ParseException e) {
        }
        return outputDate;
    }

    /**
     * timestamp is in epoch seconds. A day count of 0 gives the today label, 1 gives the yesterday
     * label, and anything else gives dd MMM yyyy.
     */
    public static String getDateTimeline(long timestamp, Context context){
        float dates = getDaysBetween(timestamp, System.currentTimeMillis()/1000);
        if(dates==0){
            return context.getString(R.string.LAB_WEATHER_TODAY);
        }else if(dates==1){
            return context.getString(R.string.LAB_YESTERDAY);
        }else{
            Calendar cal = Calendar.getInstance(Locale.getDefault());
            cal.setTimeInMillis(timestamp * 1000L); // convert seconds to milliseconds
            return android.text.format.DateFormat.format("dd MMM yyyy", cal).toString();
        }
    }

    /**
     * Looks for today's two-letter weekday code as a substring; for example, "mo,we,fr" on a
     * Wednesday gives true. An empty string counts as every day available.
     */
    public static boolean isAnAvailableDay(String availableDays) {
        boolean isEmpty = availableDays.isEmpty();
        Calendar calendar = Calendar.getInstance();
        int numberOfDay = calendar.get(Calendar.DAY_OF_WEEK);
        String acronim = "";
        switch(numberOfDay){
            case Calendar.SUNDAY:
                acronim="su";
                break;
            case Calendar.MONDAY:
                acronim="mo";
                break;
            case Calendar.TUESDAY:
                acronim="tu";
                break;
            case Calendar.WEDNESDAY:
                acronim="we";
                break;
            case Calendar.THURSDAY:
                acronim="th";
                break;
            case Calendar.FRIDAY:
                acronim="fr";
                break;
            case Calendar.SATURDAY:
                acronim="sa";
                break;
        }
        if(availableDays.contains(acronim)){
            return true;
        }else{
            return isEmpty;
        }
    }

    /**
     * Both arguments are epoch seconds. Each is moved to local midnight of its day before the
     * absolute difference is floored to whole days. Example: 23:00 on one day and 01:00 the next
     * are 1 day apart, not 0.
     */
    public static long getDaysBetween(long startTimeStamp, long endTimeStamp){
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(startTimeStamp * 1000L); // convert seconds to milliseconds
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set( Calendar.SECOND, 0 );

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(endTimeStamp * 1000L); // convert seconds to milliseconds
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set( Calendar.SECOND, 0 );

        long start = startCal.getTimeInMillis();
        long end = endCal.getTimeInMillis();

        return TimeUnit.MILLISECONDS.toDays(Math.abs( start - end));
    }

    /**
     * timestamp is in milliseconds. Returns true when the person is under 18. A later month and
     * day in the current year means the birthday has not come yet this year.
     */
    public static boolean esMenorEdat(long timestamp) {
        Calendar fechaNac = Calendar.getInstance();
        fechaNac.setTime(new Date(timestamp));
        Calendar fechaActual = Calendar.getInstance();
        int diferenciaAnyos = fechaActual.get(Calendar.YEAR) - fechaNac.get(Calendar.YEAR);
        // Example: someone born in March, checked in February 18 calendar years later, gets a year
        // difference of 18 that drops to 17, so the result is true.
        if (fechaActual.get(Calendar.MONTH) < fechaNac.get(Calendar.MONTH)
                || (fechaActual.get(Calendar.MONTH) == fechaNac.get(Calendar.MONTH)
                && fechaActual.get(Calendar.DAY_OF_MONTH) < fechaNac.get(Calendar.DAY_OF_MONTH))) {
            diferenciaAnyos--;
        }

        if (diferenciaAnyos < 18) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Both bounds are epoch seconds and are included in the range. A bound that is null or empty
     * makes the method return false.
     */
    public static boolean isInsideActivationDays(String activationdays, String activationdayend, String timezoneOrigin) {

        if(TextUtils.isEmpty(activationdays) || TextUtils.isEmpty(activationdayend)){
            return false;
        }
        // Long.parseLong throws NumberFormatException if a bound is not numeric.
        Instant instant1 = Instant.ofEpochSecond(Long.parseLong(activationdays));
        Instant instant2 = Instant.ofEpochSecond(Long.parseLong(activationdayend));

        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = LocalDateTime.ofInstant(instant1, ZoneId.systemDefault());
        LocalDateTime end = LocalDateTime.ofInstant(instant2, ZoneId.systemDefault());
        // With a time zone id, now and both bounds are compared as wall-clock times in that zone.
        // ZoneId.of throws on an unknown id.
        if(!(timezoneOrigin == null || timezoneOrigin.isEmpty())){
            now = LocalDateTime.now(ZoneId.of(timezoneOrigin));
            start = LocalDateTime.ofInstant(instant1, ZoneId.of(timezoneOrigin));
            end = LocalDateTime.ofInstant(instant2, ZoneId.of(timezoneOrigin));
        }
        boolean nowAfter = false;
        boolean nowBefore = false;
        if(!TextUtils.isEmpty(activationdays) && !TextUtils.isEmpty(activationdayend)){
            // now is after or equal start  AND now is before or equal end
            nowAfter = now.isAfter(start) || now.isEqual(start);
            nowBefore = now.isBefore(end) || now.isEqual(end);
        }
        return nowAfter && nowBefore;
    }

    /**
     * Bounds are ISO local times such as 08:30, read by LocalTime.parse. The start is inclusive
     * and the end exclusive. A missing bound leaves that side open, so with neither bound set the
     * result is true.
     */
    public static boolean isInsideActivationHours(String activationhours, String activationhoursend, String timezoneOrigin) {

        LocalTime now = LocalTime.now();
        if(!(timezoneOrigin ==null || timezoneOrigin.isEmpty())){
            now = LocalTime.now(ZoneId.of(timezoneOrigin));
        }
        boolean nowAfter=true;
        boolean nowBefore = true;
        if(!(activationhours==null||activationhours.isEmpty())){
             nowAfter = !now.isBefore(LocalTime.parse(activationhours));
        }
        if(!(activationhoursend==null||activationhoursend.isEmpty())){
            nowBefore = now.isBefore(LocalTime.parse(activationhoursend));
        }
        return nowAfter && nowBefore;
    }

    /**
     * Splits the duration into days, hours, minutes and seconds, each padded to two digits.
     * Example: 90061000 ms is 90061 s, which gives "01d 01h 01m 01s " with a trailing space.
     */
    public static String getLongTime(Long milliSeconds) {
        long seconds = milliSeconds/1000;
        long day = TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (TimeUnit.SECONDS.toDays(seconds)*24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)*60);
        long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) *60);
        String s = "";
        s += String.format("%02d",day) + "d ";
        s += String.format("%02d",hours) + "h ";
        s += String.format("%02d",minute) + "m ";
        s += String.format("%02d",second) + "s ";
        return s;
    }

    /**
     * The same split without days, so hours can exceed 23; for example, 90061000 ms gives "25h 01m
     * 01s ".
     */
    public static String getMediumTime(long milliSeconds) {
        long seconds = milliSeconds/1000;
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)*60);
        long second = TimeUnit.SECONDS.toSeconds(seconds) - (TimeUnit.SECONDS.toMinutes(seconds) *60);
        String s = "";
        s += String.format("%02d",hours) + "h ";
        s += String.format("%02d",minute) + "m ";
        s += String.format("%02d",second) + "s ";
        return s;
    }

    /**
     * Hours and minutes only; leftover seconds are dropped.
     */
    public static String getShortTime(long milliSeconds) {
        long seconds = milliSeconds/1000;
        long hours = TimeUnit.SECONDS.toHours(seconds);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)*60);
        String s = "";
        s += String.format("%02d",hours) + "h ";
        s += String.format("%02d",minute) + "m ";
        return s;
    }

    /**
     * Example: 135 minutes gives "02h 15m ".
     */
    public static String getTimeInHoursFromMinutes(int minutes) {
        int h = minutes / 60; // since both are ints, you get an int
        int m = minutes % 60;
        String s = String.format("%02d", h) + "h "+String.format("%02d", m) + "m ";
        return s;
    }

    /**
     * DateFormat.parse(String) only needs the start of the input to match, so trailing characters
     * do not make the input invalid.
     */
    public static boolean isTimeStampValid(String inputString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
        try {
            format.parse(inputString);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * Breaks the duration into days, hours, minutes and seconds. Days appear only when non-zero;
     * the other parts always appear. Example: 3723000 ms gives 1, 2 and 3 for hours, minutes and
     * seconds, each followed by its localized unit.
     */
    public static String getTimeWithDaysHoursMinutesAndSeconds(long milliSeconds, Resources res) {
        long seconds = milliSeconds / 1000;
        long longVal = seconds / 60;
        long longVa2 = longVal / 60;
        long days = longVa2 / 24;
        seconds = seconds % 60;
        longVal = longVal % 60;
        longVa2 = longVa2 % 24;
        String time = "";
        if (days!=0)
            time = days + res.getString(R.string.LAB_DIES)+ ", ";
        time += longVa2 + res.getString(R.string.LAB_HOURS_UNIT)+ ", " + longVal + res.getString(R.string.LAB_MINUTES_UNIT)+ ", " + seconds + res.getString(R.string.LAB_SECONDS_UNIT);
        return time;
    }

    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * timestamp is in epoch milliseconds. It is formatted with the given pattern in the device's
     * locale and default time zone.
     */
    public static String convert(final long timestamp ,String format) {
        final Date date ;
        date = new Date(timestamp);
        final SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }


}
