/*
 * Holds the phone and app identity reported with a log entry and renders it as one tab-separated
 * line, which LogDto.toString places first in every entry.
 */
package com.evberel.mobileflow_plugin.object.dto.logging;

import com.evberel.mobileflow_plugin.enums.OsType;

public class PhoneDto {
    private OsType osType;
    private String applicationUUID;
    private String buildNr;
    private String manufacturer;
    private String marketingName;
    private String model;

    public PhoneDto(OsType osType, String applicationUUID, String buildNr, String manufacturer, String model, String marketingName) {
        this.osType = osType;
        this.applicationUUID = applicationUUID;
        this.buildNr = buildNr;
        this.manufacturer = manufacturer;
        this.model = model;
        this.marketingName = marketingName;
    }

    /**
     * marketingName stays null here, and toString later shows it with its placeholder.
     */
    public PhoneDto(OsType osType, String applicationUUID, String buildNr, String manufacturer, String model) {
        this.osType = osType;
        this.applicationUUID = applicationUUID;
        this.buildNr = buildNr;
        this.manufacturer = manufacturer;
        this.model = model;
    }

    public PhoneDto() {
    }

    public String toString(){

        // Blank or null fields are overwritten in the object itself, not just in the output, so
        // the placeholder stays after the first call. For example, an empty buildNr prints as
        // "buildNr:\tBuildNr: -". osType gets no placeholder and prints as null when unset.
        if(buildNr == null || buildNr.equals("")) buildNr = "BuildNr: -";
        if(applicationUUID == null || applicationUUID.equals("")) applicationUUID = "App-UUID: -";
        if(manufacturer == null || manufacturer.equals("")) manufacturer = "Manufacturer: -";
        if(model == null || model.equals("")) model = "Model: -";
        if(marketingName == null || marketingName.equals("")) marketingName = "Marketingname: -";

        return "- PhoneDto :\t" + "buildNr:\t" + buildNr + "\t" + "osType:\t" + osType + "\t" + "applicationUUID\t" + applicationUUID + "\t" + "manufacturer:\t"+ manufacturer + "\t" + "model:\t" + model + "\t" + "marketingName:\t" + marketingName;
    }
}
