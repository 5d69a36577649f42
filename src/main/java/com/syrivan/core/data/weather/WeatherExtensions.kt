/*
 * Rewrites exact empty-array i18n and tod JSON fields as null.
 */
package com.syrivan.core.data.weather

fun String.correctWeatherJsonValue(): String {
    return this.replace("\"i18n\":[]", "\"i18n\":null").replace("\"tod\":[]", "\"tod\":null")
}
