/*
 * Root of the init parameters read by Gson. It nests the algorithm, connection and phone-detail
 * objects plus a company list, and converts two string fields into typed values on request. The
 * constructor pre-creates the three nested objects, so their defaults apply when the JSON omits
 * those keys. The companies list gets no such default and stays null then.
 */
package com.evberel.mobileflow_plugin.object.dto.parameter;

import com.google.gson.annotations.SerializedName;
import com.evberel.mobileflow_plugin.enums.LogLevel;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

public class InitParameterDto implements Serializable {

    @SerializedName("algorithmParameter")
    public InitParameterAlgorithmDto algorithmParameter;
    @SerializedName("companies")
    public List<InitParameterCompanyDto> companies;
    @SerializedName("logLevel")
    public String logLevel = "INFO";
    @SerializedName("connectionParameter")
    public InitParameterConnectionDto connectionParameter;
    @SerializedName("phoneDetails")
    public InitParameterModelDto phoneDetails;
    public String deprecationDate;

    public InitParameterDto() {
        algorithmParameter = new InitParameterAlgorithmDto();
        phoneDetails = new InitParameterModelDto();
        connectionParameter = new InitParameterConnectionDto();
    }

    public InitParameterAlgorithmDto getAlgorithmParameter() {
        return algorithmParameter;
    }

    public List<InitParameterCompanyDto> getCompanies() {
        return companies;
    }

    public InitParameterConnectionDto getConnectionParameter() {
        return connectionParameter;
    }

    public String getDeprecationDate() {
        return deprecationDate;
    }

    /**
     * Parses the yyyy-MM-dd pattern. A null or empty string yields today's date plus one year, and
     * any other text outside that pattern throws DateTimeParseException.
     */
    public LocalDate getDeprecationDateAsDate() {
        if (deprecationDate != null && !deprecationDate.equals("")) {
            return LocalDate.parse(deprecationDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        } else {
            return LocalDate.now().plusYears(1);
        }
    }

    /**
     * valueOf needs an exact constant name. A null logLevel throws NullPointerException and an
     * unknown name throws IllegalArgumentException; when the key is absent, the default "INFO" is
     * passed.
     */
    public LogLevel getLogLevel() {
        return LogLevel.valueOf(logLevel);
    }

    public InitParameterModelDto getPhoneDetails() {
        return phoneDetails;
    }
}
