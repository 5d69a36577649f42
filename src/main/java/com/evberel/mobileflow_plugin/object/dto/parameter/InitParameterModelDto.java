/*
 * Holds the phone details of the init parameters, which Gson binds from categoryId, marketingName
 * and phoneIsKnown. Both constructors set isSupported to true. categoryId defaults to -1 only in
 * the no-arg constructor, which is the one Gson uses.
 */
package com.evberel.mobileflow_plugin.object.dto.parameter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InitParameterModelDto implements Serializable {

    @SerializedName("categoryId")
    public int categoryId;
    @SerializedName("marketingName")
    public String marketingName;
    @SerializedName("phoneIsKnown")
    public boolean phoneIsKnown;
    /**
     * The field has no annotation and no transient modifier, so Gson still binds this private flag
     * under the name isSupported.
     */
    private boolean isSupported;

    public InitParameterModelDto() {
        this.categoryId = -1;
        isSupported = true;
    }

    public InitParameterModelDto(int categoryId, String marketingName, boolean phoneIsKnown) {
        this.categoryId = categoryId;
        this.marketingName = marketingName;
        this.phoneIsKnown = phoneIsKnown;
        isSupported = true;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * An empty string is turned into null and written back into the field. Callers then need only
     * a null check, and later reads of the field also see null.
     */
    public String getMarketingName() {
        if (marketingName == null || marketingName.equals("")) {
            marketingName = null;
        }
        return marketingName;
    }

    public boolean isPhoneKnown() {
        return phoneIsKnown;
    }

    public boolean isSupported() {
        return isSupported;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setPhoneIsKnown(boolean phoneIsKnown) {
        this.phoneIsKnown = phoneIsKnown;
    }

    public void setSupported(boolean supported) {
        isSupported = supported;
    }
}
