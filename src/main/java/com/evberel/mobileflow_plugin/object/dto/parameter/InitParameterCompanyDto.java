/*
 * Holds one company entry of the init parameters: id, name and gateway, which Gson binds under
 * those same field names. The empty constructor lets Gson build the object, and the three-argument
 * one sets every field at once.
 */
package com.evberel.mobileflow_plugin.object.dto.parameter;

import java.io.Serializable;

public class InitParameterCompanyDto implements Serializable {

    public long id;
    public String name;
    public String gateway;

    public InitParameterCompanyDto() {
    }

    public InitParameterCompanyDto(long id, String name, String gateway) {
        this.id = id;
        this.name = name;
        this.gateway = gateway;
    }

    public String getGateway() {
        return gateway;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
