package com.syrivan.skitudelibrary.resort;

import java.util.ArrayList;

/**
 * The countries offered by the resort filter: their names and codes, in the same order.
 */
public class CountryItem {

    private final ArrayList<String> countryList;
    private final ArrayList<String> countryCodes;

    /**
     * Both lists must match in length and order: countryCodes at index i is the code of
     * countryList at index i. The lists are kept as passed.
     */
    public CountryItem(ArrayList<String> countryList, ArrayList<String> countryCodes) {
        this.countryList = countryList;
        this.countryCodes = countryCodes;
    }

    public ArrayList<String> getCountryList() {
        return countryList;
    }

    public ArrayList<String> getCountryCodes() {
        return countryCodes;
    }
}
