/*
 * Mutable data holder for one trophy's keys, texts, image URLs, conditions and achievement counts,
 * with every field defaulting to an empty string, zero or false.
 */
package com.syrivan.skitudelibrary.userprofile

class TrophiesItem {
    var isTotal = false
    var uuid = ""
    var achieved = 0
    var totalTrophies = 0
    var achieved_timestamp = 0
    var isPoweredBySkitude = false
    var title_key = ""
    var title_text = ""
    var description_key = ""
    var achieved_image_url = ""
    var not_achieved_image_url = ""
    var conditions = ""
    var conditions_imperial = ""
}
