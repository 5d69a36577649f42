package com.evberel.mobileflow_plugin.object;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.evberel.mobileflow_plugin.object.dto.logging.CompanyIdDto;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * This class represents the MobileFlow ticket after it was downloaded.
 */
public class MobileFlowTicket implements Serializable {
    private List<String> validInCompanyIds;
    private String validAreaId;
    private String barcode;
    private Date validFrom, validTo;
    private String psnr, productName;
    /**
     * Set when the object is constructed, so it records when the ticket was built on this device,
     * not a time taken from the ticket data.
     */
    private long downloadedTimestamp;
    private String validAreaName;
    /**
     * The icon is held as a Base64 PNG string rather than a Bitmap so the ticket stays
     * Serializable; getIcon decodes it again on every call.
     */
    private String icon;
    private String consumerCategoryName;


    /**
     * Constructs a new Ticket object and sets the provided fields with values from the builder. The constructor is private, use the {@link Builder} to get an instance.
     */
    private MobileFlowTicket(List<String> validInCompanyIds, String validAreaId, String barcode, Date validFrom, Date validTo, String psnr,
                             String productName, String validAreaName, Bitmap icon, String consumerCategoryName){
        // The list is stored by reference, not copied, so later changes by the caller and
        // addValidInCompanyId act on the same list.
        this.validInCompanyIds = validInCompanyIds;
        this.barcode = barcode;
        this.validFrom = validFrom;
        this.validTo = validTo;
        this.validAreaId = validAreaId;
        this.psnr = psnr;
        this.productName = productName;
        this.validAreaName = validAreaName;
        // Encoding happens once here; a null icon is stored as null and getIcon then returns null.
        this.icon = encodeBase64(icon);
        // Captured at construction, so building the same ticket twice gives two different
        // timestamps.
        this.downloadedTimestamp = System.currentTimeMillis();
        this.consumerCategoryName = consumerCategoryName;
    }

    /**
     * Decodes a String to a Bitmap, works with or without the Data-Scheme in the beginning
     * Example input: "data:image/png;base64,ASDBSDHQWEJKSDANSD...."
     *
     * @param base64 image as base64 encoded String
     * @return Bitmap object, or null if no image is stored
     */
    private Bitmap decodeBase64(String base64){
        // Null means no icon was stored; it is returned as null instead of being decoded.
        if (base64 == null) {
            return null;
        }
        // Strips a data-scheme prefix such as "data:image/png;base64," by dropping everything up
        // to and including the first comma, since Base64 text itself contains no comma.
        if (base64.contains(",")) {
            base64 = base64.substring(base64.indexOf(",")+1);
        }
        byte[] rawImage = Base64.decode(base64, Base64.DEFAULT);
        // Returns null if the decoded bytes are not an image the platform can read.
        return BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
    }

    /**
     * Encodes a Bitmap to a String, encodes without the Data-Scheme in the beginning
     *
     * @param bitmap image as Bitmap
     * @return String object
     */
    private String encodeBase64(Bitmap bitmap) {
        if (null != bitmap) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect; the round trip keeps the
            // pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // DEFAULT inserts line breaks, which decodeBase64 accepts because it decodes with the
            // same flag.
            return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        } else {
            return null;
        }
    }

    /**
     * Adding company that is valid for ticket.
     *
     * @param companyId company id
     */
    public void addValidInCompanyId(String companyId){
        // Throws if the list given to the builder was null or cannot be modified, for example one
        // created with List.of or Arrays.asList.
        this.validInCompanyIds.add(companyId);
    }

    public String getBarcode(){
        return this.barcode;
    }

    public String getConsumerCategoryName(){ return this.consumerCategoryName; }

    public long getDownloadedTimestamp(){
        return this.downloadedTimestamp;
    }

    public Bitmap getIcon(){
        return decodeBase64(this.icon);
    }

    public String getProductName(){
        return this.productName;
    }

    public String getPsnr(){
        return this.psnr;
    }

    public String getValidAreaId(){
        return this.validAreaId;
    }

    public String getValidAreaName(){
        return this.validAreaName;
    }

    public Date getValidFrom(){
        return this.validFrom;
    }

    /**
     * Get valid in company ids with name as list of CompanyIdDto.
     *
     * @return a list of CompanyIdDto object which has got valid in company id with name
     */
    public List<CompanyIdDto> getValidInCompanies(){
        // Each id must be a decimal integer; a non-numeric id throws NumberFormatException and
        // fails the whole call. Every entry gets the same validAreaName, e.g. ids ["12","34"] give
        // two DTOs both carrying this ticket's area name.
        return this.validInCompanyIds
            .stream()
            .map(companyId -> new CompanyIdDto(Integer.parseInt(companyId), this.validAreaName))
            .collect(Collectors.toList());
    }

    /**
     * Get all company ids under one ticket.
     *
     * @return a list of company id for this ticket
     */
    public List<String> getValidInCompanyIds() { return this.validInCompanyIds; }

    public Date getValidTo(){
        return this.validTo;
    }

    public void setValidFrom(Date validFrom){
        this.validFrom = validFrom;
    }

    public void setValidTo(Date validTo){
        this.validTo = validTo;
    }

    @Override
    public String toString() {
        return "MobileFlowTicket{" +
            "validInCompanyIds=" + validInCompanyIds +
            ", validAreaId='" + validAreaId + '\'' +
            ", validAreaName='" + validAreaName + '\'' +
            ", consumerCategoryName='" + consumerCategoryName + '\'' +
            ", barcode='" + barcode + '\'' +
            ", validFrom=" + validFrom +
            ", validTo=" + validTo +
            ", psnr='" + psnr + '\'' +
            ", productName='" + productName + '\'' +
            ", downloadedTimestamp=" + downloadedTimestamp +
            '}';
    }

    /**
     * The Builder Class for the Ticket class. First call the setters to set all optional values,
     * then call build() with the barcode and company ids to construct the Ticket object.
     */
    public static class Builder {
        private String validAreaId;
        private Date validFrom, validTo;
        private String productName, psnr, validAreaName;
        private Bitmap icon;
        private String consumerCategoryName;

        public Builder validAreaId(String validAreaId){
            this.validAreaId = validAreaId;
            return this;
        }

        public Builder validFrom(Date validFrom){
            this.validFrom = validFrom;
            return this;
        }

        public Builder validTo(Date validTo){
            this.validTo = validTo;
            return this;
        }

        public Builder psnr(String psnr){
            this.psnr = psnr;
            return this;
        }

        public Builder productName(String productName){
            this.productName = productName;
            return this;
        }

        public Builder validAreaName(String validAreaName){
            this.validAreaName = validAreaName;
            return this;
        }

        public Builder icon(Bitmap icon){
            this.icon = icon;
            return this;
        }

        public Builder consumerCategoryName(String consumerCategoryName) {
            this.consumerCategoryName = consumerCategoryName;
            return this;
        }

        /**
         * Creates a Ticket object with the set values.
         *
         * @param barcode for the ticket
         * @param validAreaId for the ticket
         * @param companyIds for the ticket
         * @return the built Ticket object
         * @deprecated "Use the {@link #build(String barcode, List)} method version."
         */
        @Deprecated
        public MobileFlowTicket build(String barcode, String validAreaId, List<String> companyIds){
            // Uses the validAreaId argument and ignores any value set with validAreaId(); barcode
            // and company ids come only from the arguments.
            return new MobileFlowTicket(
                companyIds,
                validAreaId,
                barcode,
                this.validFrom,
                this.validTo,
                this.psnr,
                this.productName,
                this.validAreaName,
                this.icon,
                this.consumerCategoryName
            );
        }

        /**
         * Creates a Ticket object with the set values.
         *
         * @param barcode for the ticket
         * @param companyIds for the ticket
         * @return the built Ticket object
         */
        public MobileFlowTicket build(String barcode, List<String> companyIds){
            // Uses the validAreaId set on the builder, which stays null if validAreaId() was never
            // called.
            return new MobileFlowTicket(
                companyIds,
                this.validAreaId,
                barcode,
                this.validFrom,
                this.validTo,
                this.psnr,
                this.productName,
                this.validAreaName,
                this.icon,
                this.consumerCategoryName
            );
        }
    }

}
