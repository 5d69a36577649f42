/*
 * Orders touristic objects with higher priority first, then higher weight of the first selection,
 * then nearest to the device's last known location, then by name. Distance is read from the global
 * last location again on every comparison.
 */
package com.syrivan.core.app.viewmodels.touristicobject

import com.syrivan.core.domain.model.shared.Coordinates
import com.syrivan.core.domain.model.touristicobject.TouristicObject
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.Utils

class TouristicObjectComparator : Comparator<TouristicObject> {
    override fun compare(a: TouristicObject?, b: TouristicObject?): Int {
        if(a == null || b == null) return 0

        if(a.priority != b.priority) {
            return b.priority.compareTo(a.priority)
        }

        // Assumes selections is non-empty, since first() throws otherwise.
        if(a.selections.first().weight != b.selections.first().weight) {
            return b.selections.first().weight.compareTo(a.selections.first().weight)
        }

        if(getDistance(a.coordinates) == getDistance(b.coordinates)) {
            return a.name.compareTo(b.name)
        }

        return getDistance(a.coordinates).compareTo(getDistance(b.coordinates))
    }

    private fun getDistance(touristicObjectLocation: Coordinates?): Double {
        val myCoordinates = Globalvariables.getmLastLocation()?.let {
            Coordinates(
                latitude = it.latitude,
                longitude = it.longitude
            )
        }

        // Yields 0.0 if either point is unknown, so objects without coordinates sort ahead of
        // others that tie with them, and with no last location the order falls to name.
        return if(touristicObjectLocation == null
            || myCoordinates == null) {
            0.0
        } else {
            Utils.distanceBetween(myCoordinates.latitude, myCoordinates.longitude, touristicObjectLocation.latitude, touristicObjectLocation.longitude)
        }
    }
}
