/*
 * Declares storage for NpyWeather real-time records. It has the same write, wipe, full-read,
 * lookup and count operations as the other data-access interfaces here, plus a full read taking a
 * limit argument and a read producing RtData_NpyWeatherResult rows.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeatherResult;

import java.util.List;

public interface RtData_NpyWeatherDao {
    void insert(List<RtData_NpyWeather> rtData);
    void insert(RtData_NpyWeather rtData);
    void delete(RtData_NpyWeather... rtData);
    void update(RtData_NpyWeather rtData_NpyWeather);
    void empty();

    /**
     * Get all Npy weather data.
     *
     * @return all items.
     */
    List<RtData_NpyWeather> getAllItems();

    List<RtData_NpyWeather> getAllItems(int limit);

    RtData_NpyWeather getRtData_NpyWeather(String idNpy);

    int getNumItems();

    List<RtData_NpyWeatherResult> getRealTimeResort();
}
