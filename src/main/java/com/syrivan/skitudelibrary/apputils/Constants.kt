package com.syrivan.skitudelibrary.apputils

//Object that contains app constants
object Constants {
    //Response codes
    const val JSON_SUCCESS_200 = "200"
    /**
     * Codes are stored as strings, matching the form the response code is compared in.
     */
    const val JSON_SUCCESS_201 = "201"
    const val JSON_SUCCESS_202 = "202"
    const val JSON_ERROR_400 = "400"
    const val JSON_ERROR_403 = "403"
    /**
     * These single-digit values act as prefixes to match any 4xx or 5xx code.
     */
    const val JSON_ERROR_4XX = "4"
    const val JSON_ERROR_5XX = "5"

    //Mail regex
    const val MAIL_VALID_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"

    //Username regex
    const val USERNAME_VALID_REGEX = "([A-Z0-9a-z_-])*"

    //Mail contact
    const val MAIL_SUPPORT = "help@support.example"
}
