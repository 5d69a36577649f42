/*
 * Holds the connection thresholds of the init parameters. They are bound from the JSON keys
 * connectRSSI, disconnectRSSI and reConnectionTimeout, whose casing differs from the field names.
 */
package com.evberel.mobileflow_plugin.object.dto.parameter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitParameterConnectionDto implements Serializable {

    @SerializedName("connectRSSI")
    public int connectRssi;
    @SerializedName("disconnectRSSI")
    public int disconnectRssi;
    @SerializedName("reConnectionTimeout")
    public int reconnectionTimeout;

    /**
     * Gson builds the object through this constructor, so a key missing from the JSON keeps its
     * default: connect -75, disconnect -85, timeout 5. The three-argument constructor takes all
     * three values from the caller and applies no defaults.
     */
    public InitParameterConnectionDto() {
        this.connectRssi = -75;
        this.disconnectRssi = -85;
        this.reconnectionTimeout = 5;
    }

    public InitParameterConnectionDto(int connectRssi, int disconnectRssi, int reconnectionTimeout) {
        this.connectRssi = connectRssi;
        this.disconnectRssi = disconnectRssi;
        this.reconnectionTimeout = reconnectionTimeout;
    }

    public int getConnectRssi() {
        return connectRssi;
    }

    public int getDisconnectRssi() {
        return disconnectRssi;
    }

    public int getReconnectionTimeout() {
        return reconnectionTimeout;
    }

    public void setConnectRssi(int connectRssi) {
        this.connectRssi = connectRssi;
    }

    public void setDisconnectRssi(int disconnectRssi) {
        this.disconnectRssi = disconnectRssi;
    }

    public void setReconnectionTimeout(int reconnectionTimeout) {
        this.reconnectionTimeout = reconnectionTimeout;
    }
}
