/*
 * Mutable record for one trophy entry: totals counts, or a single trophy's keys, image URLs and
 * timestamp.
 */
package com.syrivan.skitudelibrary.trophies

class TrophiesItem {
    var isTotal = false
    var achieved = 0
    var totalTrophies = 0
    var uuid = ""
    var title_key = ""
    var description_key = ""
    var achieved_image_url = ""
    var not_achieved_image_url = ""
    var achieved_timestamp = 0
}
