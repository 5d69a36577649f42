/*
 * Round-trips a touristic object through an Android Parcel, which Robolectric provides on the JVM,
 * and checks that the object read back equals the one written. The builder fills the constructor
 * with fixed values and some nulls, so only the coordinates differ between the two cases.
 */
package com.syrivan.core.domain.model.touristicobject

import android.os.Parcel
import com.syrivan.core.domain.model.shared.Coordinates
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The detail screen receives its touristic object as a parcel: every field must come back as it
 * was written, with and without the optional coordinates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TouristicObjectParcelTest {

    private fun roundTrip(touristicObject: TouristicObject): TouristicObject {
        val parcel = Parcel.obtain()
        touristicObject.writeToParcel(parcel, 0)
        // Reading starts at the current position, which sits at the end of the written data after
        // writeToParcel. Without this rewind, createFromParcel would find nothing to read.
        parcel.setDataPosition(0)
        return TouristicObject.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    private fun touristicObject(coordinates: Coordinates?) = TouristicObject(
        "12", "Archery range", "service", "archery", "Base", "Main square", coordinates,
        "2026-12-01", null, 3, "winter", listOf("https://img/1.jpg"),
        listOf(TouristicObjectSelection("family", 2)), 4, 110, null, 8,
        TouristicObjectLanguageResource(
            "Tir a l'arc", "Open daily", "+376 000", null, "a@b.c", null, null, null, "Desc",
            listOf("parking"), null, null, null, "10 EUR", null, "9-17", null, null,
            listOf(Requirement("icon_age", "Age", "age", "age", "8+"))
        )
    )

    @Test
    fun comesBackEqualWithAndWithoutCoordinates() {
        val located = touristicObject(Coordinates(42.5, 1.5))
        assertEquals(located, roundTrip(located))
        // A null location must also come back as null, with every other field unchanged.
        val unlocated = touristicObject(null)
        assertEquals(unlocated, roundTrip(unlocated))
    }
}
