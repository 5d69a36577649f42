/*
 * Writes one weather record into the local real-time database, opens ForecastMainFragment through
 * the poi package's Screens.host, and reads the visible texts. The record holds one day at the
 * current time with one height, whose three parts of the day share one report with minimum -7 and
 * maximum 3. The insert comes before the fragment is hosted, since the texts are read straight
 * after.
 */
package com.syrivan.skitudelibrary.weather;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBRtData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;
import com.syrivan.skitudelibrary.poi.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The resort's forecast from the local real-time data, a page per day, as the resort menu opens it. */
@RunWith(RobolectricTestRunner.class)
public class ForecastTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void todaysForecastShowsItsTemperatures() {
        // The current time in seconds, so the single day is expected to be shown as today; updated
        // takes the same value cast to int.
        long today = System.currentTimeMillis() / 1000;
        String report = "{\"report\":[{\"key\":\"minimum_temperature\",\"layout\":\"single\",\"value_celsius\":\"-7\"},"
                + "{\"key\":\"maximum_temperature\",\"layout\":\"single\",\"value_celsius\":\"3\"}]}";
        RtData_NoSql weather = new RtData_NoSql();
        weather.setKey("weather");
        weather.setValue("{\"provider\":\"Meteo Lab\",\"updated\":" + (int) today + ",\"zones\":[],\"days\":[{\"timestamp\":" + today
                + ",\"heights\":[{\"height\":\"2000\",\"tod\":{\"morn\":" + report + ",\"after\":" + report + ",\"night\":" + report + "}}]}]}");
        DBRtData.get(context).noSqlDao().insert(weather);

        Bundle args = new Bundle();
        args.putString("title", "Weather");
        // Screens here is the poi package's helper, not the userprofile one.
        AppCompatActivity host = Screens.host(new ForecastMainFragment(), args);

        List<String> texts = Screens.texts(host);
        assertTrue(texts.toString(), texts.contains(context.getString(R.string.LAB_WEATHER_TODAY)));
        // -7 is accepted either as a whole text or as the start of a longer one.
        assertTrue(texts.toString(), texts.contains("-7") || texts.stream().anyMatch(t -> t.startsWith("-7")));
    }
}
