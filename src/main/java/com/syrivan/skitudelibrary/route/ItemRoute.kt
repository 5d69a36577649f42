/*
 * Holds one route's data in mutable fields and provides a comparator that sorts routes by
 * difficulty. DIFFICULTY ranks low, low-medium, medium, medium-hard, hard and very-hard in that
 * order. Any other value sorts after all of these.
 */
package com.syrivan.skitudelibrary.route

import java.util.Comparator

class ItemRoute {
    var pageId: String? = null
    var id: String? = null

    var name: String? = ""
    var lon = 0.0
    var lat = 0.0
    var difficulty: String = ""

    var type: String = ""
    var length: String? = null
    var time: String? = null
    var ref: String? = null
    var tempsEnHores: String? = null

    /**
     * Each value checks, in ascending order, whether r1 is at that level and r2 is neither that
     * level nor an easier one; if so, r1 sorts first.
     */
    enum class ItemRouteItemOrder : Comparator<ItemRoute> {
        DIFFICULTY {
            override fun compare(r1: ItemRoute?, r2: ItemRoute?): Int {
                // Both arguments are dereferenced with !!, so a null element throws. Equal strings
                // return 0 at once, whether known or not.
                if (r1!!.difficulty == r2!!.difficulty) {
                    return 0
                }
                // Example: r1 "low" and r2 "hard" returns -1, while r1 "hard" and r2 "low" falls
                // through every check and returns 1.
                if (r1.difficulty == "low" && r2.difficulty != "low") {
                    return -1
                }
                if (r1.difficulty == "low-medium" && r2.difficulty != "low" && r2.difficulty != "low-medium"
                ) {
                    return -1
                }
                if (
                    r1.difficulty == "medium" && r2.difficulty != "low" && r2.difficulty != "low-medium" &&
                    r2.difficulty != "medium"
                ) {
                    return -1
                }
                if (
                    r1.difficulty == "medium-hard" && r2.difficulty != "low" && r2.difficulty != "low-medium" &&
                    r2.difficulty != "medium" && r2.difficulty != "medium-hard"
                ) {
                    return -1
                }
                if (
                    r1.difficulty == "hard" && r2.difficulty != "low" && r2.difficulty != "low-medium" &&
                    r2.difficulty != "medium" && r2.difficulty != "medium-hard" && r2.difficulty != "hard"
                ) {
                    return -1
                }
                if (r1.difficulty == "very-hard" && r2.difficulty != "low" && r2.difficulty != "low-medium" &&
                    r2.difficulty != "medium" && r2.difficulty != "medium-hard" && r2.difficulty != "hard" &&
                    r2.difficulty != "very-hard"
                ) {
                    return -1
                }
                // Reached when r1 does not rank strictly below r2. Two different unknown values
                // rank equally and return 0.
                val known = listOf("low", "low-medium", "medium", "medium-hard", "hard", "very-hard")
                if (r1.difficulty !in known && r2.difficulty !in known) {
                    return 0
                }
                // A known r1 that is not easier than r2 ends here, as does an unknown r1 against a
                // known r2. For example, "x" against "medium" returns 1, so unknown values sort
                // last.
                return 1
            }
        }
    }
}
