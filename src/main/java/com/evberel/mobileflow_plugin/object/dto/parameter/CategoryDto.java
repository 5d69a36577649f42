/*
 * Holds one category record as Gson reads and writes it: eight fields, each with a plain getter
 * and setter and no logic between them. Field names double as JSON keys, except for the one
 * remapped below.
 */
package com.evberel.mobileflow_plugin.object.dto.parameter;

import com.google.gson.annotations.SerializedName;
import com.evberel.mobileflow_plugin.enums.OsType;

public class CategoryDto {

    private long id;
    private String name;
    private OsType osType;
    private long created;
    private long updated;
    private String createdBy;
    private String updatedBy;
    /**
     * "default" is a Java keyword, so the JSON key of that name is bound here to defaultCategory.
     * Gson reads and writes the flag under "default", and its getter uses the is-prefix of a
     * boolean.
     */
    @SerializedName("default")
    private boolean defaultCategory;

    public long getCreated() {
        return created;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public OsType getOsType() {
        return osType;
    }

    public long getUpdated() {
        return updated;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public boolean isDefaultCategory() {
        return defaultCategory;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDefaultCategory(boolean defaultCategory) {
        this.defaultCategory = defaultCategory;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOsType(OsType osType) {
        this.osType = osType;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
}
