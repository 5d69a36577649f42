/*
 * Describes a ticket for log output: its id, product, psnr, validity window and the companies it
 * applies to. LogDto prints it only when a session is also present. Companies are held as
 * CompanyIdDto entries. One constructor takes them as given, and the other converts
 * InitParameterCompanyDto entries and also records a download timestamp.
 */
package com.evberel.mobileflow_plugin.object.dto.logging;

import com.evberel.mobileflow_plugin.object.dto.parameter.InitParameterCompanyDto;

import java.util.ArrayList;
import java.util.List;

public class TicketDto {
    /**
     * Set only by the seven-argument constructor; it stays 0 otherwise, and toString leaves it
     * out.
     */
    private long downloadTimestamp;
    private String productName;
    private String psnr;
    private String ticketId;
    private long validFrom;
    private long validUntil;
    private List<CompanyIdDto> validInCompanies;

    /**
     * Keeps the caller's list reference, so later changes to that list show up in this ticket;
     * downloadTimestamp stays 0.
     */
    public TicketDto(String ticketId, String productName, String psnr, long validFrom, long validUntil, List<CompanyIdDto> validInCompanies) {
        this.ticketId = ticketId;
        this.productName = productName;
        this.psnr = psnr;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        this.validInCompanies = validInCompanies;
    }

    public TicketDto(String ticketId, String productName, String psnr, long validFrom, long validUntil, List<InitParameterCompanyDto> validInCompanyIds, long downloadTimestamp) {
        this.ticketId = ticketId;
        this.productName = productName;
        this.psnr = psnr;
        this.validFrom = validFrom;
        this.validUntil = validUntil;
        // A new list is built, so the caller's list is not retained. Each company's id is cast to
        // int and paired with its name in input order. A null validInCompanyIds throws
        // NullPointerException at the loop, while an empty one gives an empty list.
        List<CompanyIdDto> companyIdList = new ArrayList<>();
        for (InitParameterCompanyDto company : validInCompanyIds) {
            companyIdList.add(new CompanyIdDto((int) company.id, company.name));
        }
        this.validInCompanies = companyIdList;
        this.downloadTimestamp = downloadTimestamp;
    }

    /**
     * Leaves validInCompanies null, so toString prints null until setValidInCompanies is called.
     * TicketDto(String) has the same effect.
     */
    public TicketDto() {
    }

    public TicketDto(String ticketId) {
       this.ticketId = ticketId;
    }

    public String getProductName() {
        return productName;
    }

    public String getPsnr() {
        return psnr;
    }

    public String getTicketId() {
        return ticketId;
    }

    public long getValidFrom() {
        return validFrom;
    }

    public List<CompanyIdDto> getValidInCompanies() {
        return validInCompanies;
    }

    public long getValidUntil() {
        return validUntil;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPsnr(String number) {
        psnr = number;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setValidFrom(long validFrom) {
        this.validFrom = validFrom;
    }

    /**
     * Stores the reference as given, unlike the converting constructor, which builds its own list.
     * Null is accepted and toString then prints null.
     */
    public void setValidInCompanies(List<CompanyIdDto> validInCompanyIds) {
        validInCompanies = validInCompanyIds;
    }

    public void setValidUntil(long validUntil) {
        this.validUntil = validUntil;
    }

    /**
     * validInCompanies may be null here and is then printed as null; its entries are printed with their own toString.
     */
    public String toString() {
        return "- Ticket:\t" + "ticketId:\t" + ticketId + "\t" + "productName:\t" + productName + "\t" + "psnr\t" + psnr + "\t" + "validFrom:\t" + validFrom + "\t" + "validUntil:\t" + validUntil + "\t" + "validInCompanyIds:\t" + validInCompanies;
    }
}
