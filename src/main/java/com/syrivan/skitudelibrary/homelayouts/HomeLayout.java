/*
 * Holds one shared set of numbers that size and style the home screen grid, such as column count,
 * cell aspect ratios, margins, corner radii, shadow and elevation. A caller gets the single object
 * through getInstance and fills it from a JSON object with setValues, or one value at a time
 * through the setters. Other code then reads the values through the getters. Until setValues runs,
 * every field except the banner ratio reads 0, and hasHomeLayout reports false, so readers can
 * tell that nothing was loaded.
 */
package com.syrivan.skitudelibrary.homelayouts;

import android.content.Context;

import org.json.JSONObject;

public class HomeLayout {
    /**
     * Shared instance that every caller of getInstance receives; it stays null until the first
     * such call and is then never replaced by this class.
     */
    private static HomeLayout Instance;

    /**
     * All of these fields start at 0 and keep that value until setValues or their own setter
     * writes them.
     */
    private int homeColumnsNumber = 0;
    private double homeCellHeightAspectRatio = 0;
    private double homeCellCornerRadius = 0;
    private double homeWidgetCornerRadius = 0;
    private double homeCellIconTopMarginRelation = 0;
    private double homeCellIconWidthRelation = 0;
    private double homeCellIconHeightRelation = 0;
    private double homeCellTextHeightRelation = 0;
    private double homeCellTextBottomMarginRelation = 0;
    private double homeCellTextLateralMarginRelation = 0;
    private double homeCellBorderBottomWeight = 0;
    private double homeCellBorderRightWeight = 0;
    private double homePaddingAspectRatio = 0;
    private double homeSpacingAspectRatio = 0;
    private double homeCellShadowRadius = 0;
    private double homeCellShadowOpacity = 0;
    private double homeGeneralPaddingAspectRatio = 0;
    private double homeCellGeneralPaddingAspectRatio = 0;
    private double homeCellPolePaddingAspectRatio = 0;
    private double homeCellElevation = 0;
    /**
     * The only field with a non-zero default; setValues never reads a key for it, so it stays 0.4
     * unless setBannerHeightAspectRatio is called.
     */
    private double bannerHeightAspectRatio = 0.4;

    /**
     * Becomes true as soon as setValues starts, whatever the JSON contains, so it marks that a
     * load was attempted, not that every key was present.
     */
    private boolean hasHomeLayout = false;

    public HomeLayout(Context context) {

    }

    /**
     * The first call builds the object and later calls return that same object, so the context
     * passed to any later call has no effect on what comes back.
     */
    public static HomeLayout getInstance(Context context) {
        if (Instance == null) {
            Instance = new HomeLayout(context);
        }
        return Instance;
    }

    /**
     * Copies one key per field from the JSON object into this shared instance, overwriting
     * anything set before. Keys are read with opt methods, so a missing or non-numeric key never
     * throws. Instead it yields each method's fallback value, which differs between the int and
     * double reads below. A null argument throws NullPointerException at the first read, after the
     * flag has already been switched on.
     */
    public void setValues(JSONObject homeLayout) {
        // Set before any key is read, so the flag is already true even if a later read throws.
        this.hasHomeLayout = true;
        // optInt yields 0 when the key is missing or not a number, and a fractional value is cut
        // down, so 3.7 becomes 3 columns.
        this.setHomeColumnsNumber(homeLayout.optInt("homeColumnsNumber"));
        // optDouble without a fallback yields NaN, not 0, when the key is missing; for example, an
        // absent homeCellHeightAspectRatio stores NaN, and any size computed from it is NaN too.
        this.setHomeCellHeightAspectRatio(homeLayout.optDouble("homeCellHeightAspectRatio"));
        // These two corner radii pass an explicit fallback of 0, so a missing key stores 0 rather
        // than NaN.
        this.setHomeCellCornerRadius(homeLayout.optDouble("homeCellCornerRadius", 0));
        this.setHomeWidgetCornerRadius(homeLayout.optDouble("homeWidgetCornerRadius", 0));
        this.setHomeCellIconTopMarginRelation(homeLayout.optDouble("homeCellIconTopMarginRelation"));
        this.setHomeCellIconWidthRelation(homeLayout.optDouble("homeCellIconWidthRelation"));
        this.setHomeCellIconHeightRelation(homeLayout.optDouble("homeCellIconHeightRelation"));
        this.setHomeCellTextHeightRelation(homeLayout.optDouble("homeCellTextHeightRelation"));
        this.setHomeCellTextBottomMarginRelation(homeLayout.optDouble("homeCellTextBottomMarginRelation"));
        this.setHomeCellTextLateralMarginRelation(homeLayout.optDouble("homeCellTextLateralMarginRelation"));
        // The border weights also fall back to 0, so a layout without borders can omit both keys
        // safely.
        this.setHomeCellBorderBottomWeight(homeLayout.optDouble("homeCellBorderBottomWeight", 0));
        this.setHomeCellBorderRightWeight(homeLayout.optDouble("homeCellBorderRightWeight", 0));
        // From here to the end, every read has no fallback, so each missing key stores NaN in its
        // field.
        this.setHomePaddingAspectRatio(homeLayout.optDouble("homePaddingAspectRatio"));
        this.setHomeSpacingAspectRatio(homeLayout.optDouble("homeSpacingAspectRatio"));
        this.setHomeCellShadowRadius(homeLayout.optDouble("homeCellShadowRadius"));
        this.setHomeCellShadowOpacity(homeLayout.optDouble("homeCellShadowOpacity"));
        this.setHomeGeneralPaddingAspectRatio(homeLayout.optDouble("homeGeneralPaddingAspectRatio"));
        this.setHomeCellGeneralPaddingAspectRatio(homeLayout.optDouble("homeCellGeneralPaddingAspectRatio"));
        this.setHomeCellPolePaddingAspectRatio(homeLayout.optDouble("homeCellPolePaddingAspectRatio"));
        this.setHomeCellElevation(homeLayout.optDouble("homeCellElevation"));
    }

    /**
     * Returns 0 before any load, and after a load without the key, since optInt falls back to 0.
     */
    public int getHomeColumnsNumber() {
        return this.homeColumnsNumber;
    }

    public void setHomeColumnsNumber(int homeColumnsNumber) {
        this.homeColumnsNumber = homeColumnsNumber;
    }

    public double getHomeWidgetCornerRadius() {
        return this.homeWidgetCornerRadius;
    }

    public void setHomeWidgetCornerRadius(double homeWidgetCornerRadius) {
        this.homeWidgetCornerRadius = homeWidgetCornerRadius;
    }

    public double getHomeCellHeightAspectRatio() {
        return this.homeCellHeightAspectRatio;
    }

    public void setHomeCellHeightAspectRatio(double homeCellHeightAspectRatio) {
        this.homeCellHeightAspectRatio = homeCellHeightAspectRatio;
    }

    public double getHomeCellCornerRadius() {
        return this.homeCellCornerRadius;
    }

    public void setHomeCellCornerRadius(double homeCellCornerRadius) {
        this.homeCellCornerRadius = homeCellCornerRadius;
    }

    public double getHomeCellIconTopMarginRelation() {
        return this.homeCellIconTopMarginRelation;
    }

    public void setHomeCellIconTopMarginRelation(double homeCellIconTopMarginRelation) {
        this.homeCellIconTopMarginRelation = homeCellIconTopMarginRelation;
    }

    public double getHomeCellIconWidthRelation() {
        return this.homeCellIconWidthRelation;
    }

    public void setHomeCellIconWidthRelation(double homeCellIconWidthRelation) {
        this.homeCellIconWidthRelation = homeCellIconWidthRelation;
    }

    public double getHomeCellIconHeightRelation() {
        return this.homeCellIconHeightRelation;
    }

    public void setHomeCellIconHeightRelation(double homeCellIconHeightRelation) {
        this.homeCellIconHeightRelation = homeCellIconHeightRelation;
    }

    public double getHomeCellTextHeightRelation() {
        return this.homeCellTextHeightRelation;
    }

    public void setHomeCellTextHeightRelation(double homeCellTextHeightRelation) {
        this.homeCellTextHeightRelation = homeCellTextHeightRelation;
    }

    public double getHomeCellTextBottomMarginRelation() {
        return this.homeCellTextBottomMarginRelation;
    }

    public void setHomeCellTextBottomMarginRelation(double homeCellTextBottomMarginRelation) {
        this.homeCellTextBottomMarginRelation = homeCellTextBottomMarginRelation;
    }

    public double getHomeCellTextLateralMarginRelation() {
        return this.homeCellTextLateralMarginRelation;
    }

    public void setHomeCellTextLateralMarginRelation(double homeCellTextLateralMarginRelation) {
        this.homeCellTextLateralMarginRelation = homeCellTextLateralMarginRelation;
    }

    public double getHomeCellBorderBottomWeight() {
        return this.homeCellBorderBottomWeight;
    }

    public void setHomeCellBorderBottomWeight(double homeCellBorderBottomWeight) {
        this.homeCellBorderBottomWeight = homeCellBorderBottomWeight;
    }

    public double getHomeCellBorderRightWeight() {
        return this.homeCellBorderRightWeight;
    }

    public void setHomeCellBorderRightWeight(double homeCellBorderRightWeight) {
        this.homeCellBorderRightWeight = homeCellBorderRightWeight;
    }

    public double getHomePaddingAspectRatio() {
        return this.homePaddingAspectRatio;
    }

    public void setHomePaddingAspectRatio(double homePaddingAspectRatio) {
        this.homePaddingAspectRatio = homePaddingAspectRatio;
    }

    public double getHomeSpacingAspectRatio() {
        return this.homeSpacingAspectRatio;
    }

    public void setHomeSpacingAspectRatio(double homeSpacingAspectRatio) {
        this.homeSpacingAspectRatio = homeSpacingAspectRatio;
    }

    public double getHomeCellShadowRadius() {
        return this.homeCellShadowRadius;
    }

    public void setHomeCellShadowRadius(double homeCellShadowRadius) {
        this.homeCellShadowRadius = homeCellShadowRadius;
    }

    public double getHomeCellShadowOpacity() {
        return this.homeCellShadowOpacity;
    }

    public void setHomeCellShadowOpacity(double homeCellShadowOpacity) {
        this.homeCellShadowOpacity = homeCellShadowOpacity;
    }

    public double getHomeGeneralPaddingAspectRatio() {
        return this.homeGeneralPaddingAspectRatio;
    }

    public void setHomeGeneralPaddingAspectRatio(double homeGeneralPaddingAspectRatio) {
        this.homeGeneralPaddingAspectRatio = homeGeneralPaddingAspectRatio;
    }

    public double getHomeCellGeneralPaddingAspectRatio() {
        return this.homeCellGeneralPaddingAspectRatio;
    }

    public void setHomeCellGeneralPaddingAspectRatio(double homeCellGeneralPaddingAspectRatio) {
        this.homeCellGeneralPaddingAspectRatio = homeCellGeneralPaddingAspectRatio;
    }

    public double getHomeCellPolePaddingAspectRatio() {
        return this.homeCellPolePaddingAspectRatio;
    }

    public void setHomeCellPolePaddingAspectRatio(double homeCellPolePaddingAspectRatio) {
        this.homeCellPolePaddingAspectRatio = homeCellPolePaddingAspectRatio;
    }

    public double getHomeCellElevation() {
        return homeCellElevation;
    }

    public void setHomeCellElevation(double homeCellElevation) {
        this.homeCellElevation = homeCellElevation;
    }

    /**
     * Returns 0.4 unless a caller has changed it; loading JSON does not affect it.
     */
    public double getBannerHeightAspectRatio() {
        return bannerHeightAspectRatio;
    }

    public void setBannerHeightAspectRatio(double bannerHeightAspectRatio) {
        this.bannerHeightAspectRatio = bannerHeightAspectRatio;
    }

    /**
     * True after setValues or after setHasHomeLayout(true); a false result means the getters still
     * hold their defaults unless setters were called directly.
     */
    public boolean hasHomeLayout() {
        return hasHomeLayout;
    }

    /**
     * Changes only the flag; setting it to false leaves all loaded values in place.
     */
    public void setHasHomeLayout(boolean hasHomeLayout) {
        this.hasHomeLayout = hasHomeLayout;
    }
}
