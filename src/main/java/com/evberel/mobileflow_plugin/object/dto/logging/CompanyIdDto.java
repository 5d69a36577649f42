package com.evberel.mobileflow_plugin.object.dto.logging;

import java.io.Serializable;

/**
 * A company id in which a ticket is valid, with the name of its area.
 */
public class CompanyIdDto implements Serializable {
    /**
     * Both fields, an int and a String, are serializable too, so the whole object serializes.
     */
    private final int companyId;
    private final String name;

    public CompanyIdDto(int companyId, String name) {
        this.companyId = companyId;
        this.name = name;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }
}
