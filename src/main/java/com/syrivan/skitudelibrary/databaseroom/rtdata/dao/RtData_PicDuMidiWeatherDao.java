/*
 * Declares the data-access operations for RtData_PicDuMidiWeather records: reading all rows or one
 * row by name, inserting one or many, deleting, updating, clearing the table and counting rows.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_PicDuMidiWeather;

import java.util.List;

public interface RtData_PicDuMidiWeatherDao {
    List<RtData_PicDuMidiWeather> getAllItems();

    RtData_PicDuMidiWeather getRtData_PicDuMidiWeather(String name);

    void insert(List<RtData_PicDuMidiWeather> rtData_picdumidiWeather);

    void insert(RtData_PicDuMidiWeather weather);

    void delete(RtData_PicDuMidiWeather... weather);

    void update(RtData_PicDuMidiWeather weather);

    void empty();

    int getNumItems();
}
