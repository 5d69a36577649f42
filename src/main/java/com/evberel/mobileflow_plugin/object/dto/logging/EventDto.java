package com.evberel.mobileflow_plugin.object.dto.logging;

import com.evberel.mobileflow_plugin.enums.GateType;
import com.evberel.mobileflow_plugin.enums.LogLevel;

public class EventDto {

    private String hostApp;
    private String hostAppVersion;
    private String pluginVersion;
    private String osVersion;
    private String locale;
    /**
     * Kept as the enum name string; getLevel converts it back with valueOf.
     */
    private String level; // stored as the name of the LogLevel
    private String message;
    private Integer batteryPercentage;
    private long timestamp;
    private Integer gateCompanyId;
    /**
     * Primitive, so an unset device id reads 0 and cannot be told apart from a real 0, unlike
     * gateCompanyId.
     */
    private long gateDeviceId;
    private GateType gateType;
    private String sessionId;
    private boolean peripheralEnabled;
    private boolean screenOn;

    /**
     * Constructs a new EventDto object and sets the provided fields.
     *
     * @param hostApp the hostApp name
     * @param hostAppVersion the version of the host
     * @param pluginVersion the version of the plugin
     * @param osVersion the OS version the host is operating on
     * @param locale the locale of the host
     * @param logLevel the level of the log
     * @param message the message of the log
     * @param batteryPercentage the current level of the device battery in percentage
     * @param timestamp the timestamp of the log event
     */
    public EventDto(String hostApp, String hostAppVersion, String pluginVersion, String osVersion, String locale, LogLevel logLevel, String message, Integer batteryPercentage, long timestamp) {
        this.hostApp = hostApp;
        this.hostAppVersion = hostAppVersion;
        this.pluginVersion = pluginVersion;
        this.osVersion = osVersion;
        this.locale = locale;
        // Throws NullPointerException if logLevel is null.
        this.level = logLevel.name();
        this.message = message;
        this.batteryPercentage = batteryPercentage;
        this.timestamp = timestamp;
    }

    /**
     * Constructs a new EventDto object and sets the provided fields.
     *
     * @param hostApp the hostApp name
     * @param hostAppVersion the version of the host
     * @param pluginVersion the version of the plugin
     * @param osVersion the OS version the host is operating on
     * @param locale the locale of the host
     * @param logLevel the level of the log
     * @param message the message of the log
     * @param batteryPercentage the current level of the device battery in percentage
     * @param timestamp the timestamp of the log event
     * @param gateCompanyId the Company ID of the gate
     * @param gateDeviceId the Device ID of the gate
     * @param gateType the type of the gate
     * @param sessionId the ID of the current session
     * @param peripheralEnabled whether the peripheral is currently enabled
     * @param screenOn whether the screen is currently on
     */
    public EventDto(String hostApp, String hostAppVersion, String pluginVersion, String osVersion, String locale,
                    LogLevel logLevel, String message, Integer batteryPercentage, long timestamp, Integer gateCompanyId,
                    long gateDeviceId, GateType gateType, String sessionId, boolean peripheralEnabled, boolean screenOn
    ) {
        this.hostApp = hostApp;
        this.hostAppVersion = hostAppVersion;
        this.pluginVersion = pluginVersion;
        this.osVersion = osVersion;
        this.locale = locale;
        this.level = logLevel.name();
        this.message = message;
        this.batteryPercentage = batteryPercentage;
        this.timestamp = timestamp;
        this.gateCompanyId = gateCompanyId;
        this.gateDeviceId = gateDeviceId;
        this.gateType = gateType;
        this.sessionId = sessionId;
        this.peripheralEnabled = peripheralEnabled;
        this.screenOn = screenOn;
    }

    /**
     * Leaves level null; getLevel then throws until setLevel has been called.
     */
    public EventDto(){
    }

    public Integer getBatteryPercentage() {
        return batteryPercentage;
    }

    public Integer getGateCompanyId() {
        return gateCompanyId;
    }

    public long getGateDeviceId() {
        return gateDeviceId;
    }

    public GateType getGateType() {
        return gateType;
    }

    public String getHostApp() {
        return hostApp;
    }

    public String getHostAppVersion() {
        return hostAppVersion;
    }

    public LogLevel getLevel() {
        // Throws NullPointerException if level was never set, and IllegalArgumentException if the
        // stored name is not a LogLevel constant.
        return LogLevel.valueOf(level);
    }

    public String getLocale() {
        return locale;
    }

    public String getMessage() {
        return message;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPluginVersion() {
        return pluginVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isPeripheralEnabled() {
        return peripheralEnabled;
    }

    public boolean isScreenOn() {
        return screenOn;
    }

    public void setBatteryPercentage(Integer batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public void setGateCompanyId(Integer gateCompanyId) {
        this.gateCompanyId = gateCompanyId;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setGateDeviceId(Integer gateDeviceId) {
        this.gateDeviceId = gateDeviceId;
    }

    public void setGateType(GateType gateType) {
        this.gateType = gateType;
    }

    public void setHostApp(String hostApp) {
        this.hostApp = hostApp;
    }

    public void setHostAppVersion(String hostAppVersion) {
        this.hostAppVersion = hostAppVersion;
    }

    public void setLevel(LogLevel logLevel) {
        // A null logLevel throws NullPointerException here.
        this.level = logLevel.name();
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPeripheralEnabled(boolean peripheralEnabled) {
        this.peripheralEnabled = peripheralEnabled;
    }

    public void setPluginVersion(String pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    public void setScreenOn(boolean screenOn) {
        this.screenOn = screenOn;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Fields are tab-separated label/value pairs, with the level first and null values printed
        // as "null".
        return " - EventDto:\t" + level
                + "\t" + "hostApp:\t" + hostApp
                + "\t" + "hostAppVersion:\t" + hostAppVersion
                + "\t" + "pluginVersion:\t" + pluginVersion
                + "\t" + "osVersion:\t" + osVersion
                + "\t" + "locale:\t" + locale
                + "\t" + "message:\t" + message
                + "\t" + "batteryPercentage:\t" + batteryPercentage
                + "\t" + "timestamp:\t" + timestamp
                + "\t" + "gateCompanyId:\t" + gateCompanyId
                + "\t" + "gateDeviceId:\t" + gateDeviceId
                + "\t" + "gateType:\t" + gateType
                + "\t" + "sessionId:\t" + sessionId
                + "\t" + "peripheralEnabled:\t" + peripheralEnabled
                + "\t" + "screenOn:\t" + screenOn
                ;
    }
}
