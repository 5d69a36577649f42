/*
 * Runs the callback-based FavouriteResortHelper calls one at a time against the app's
 * LocalDatabase. Each call goes through await, which blocks until the helper calls back, so every
 * step sees the database as the previous one left it.
 */
package com.syrivan.core.app.database.helpers

import android.app.Application
import android.os.Looper
import com.syrivan.core.app.database.LocalDatabase
import com.syrivan.core.app.database.model.FavouriteResortEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Favourite resorts as the resort header toggles them: stored per user in LocalDatabase, read
 * back for that user only, and removed by a second toggle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouriteResortHelperTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * NONE marks that no callback has run yet, which a null result could not mark. The main looper
     * is idled up to 200 times with 10 ms pauses, about 2 s, so callbacks posted to it can run.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: Any? = NONE
        call { result = it }
        var i = 0
        while (result === NONE && i++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun favouriteIsToggledPerUser() {
        // Cleared first, so rows left in the shared database cannot change the list checks.
        LocalDatabase.get(context).favouriteResortDao().empty()
        val resort = FavouriteResortEntity(7, "ana")

        // The second argument is false here and true below: with false the resort is added, with
        // true it is removed.
        await<Unit> { done -> FavouriteResortHelper.toggleFavourite(resort, false, context) { done(Unit) } }
        assertTrue(await { done -> FavouriteResortHelper.isFavourite(resort, context, done) })
        assertEquals(listOf(7), await<List<FavouriteResortEntity>> { done -> FavouriteResortHelper.getFavourites("ana", context, done) }.map { it.resortId })
        assertTrue(await<List<FavouriteResortEntity>> { done -> FavouriteResortHelper.getFavourites("bob", context, done) }.isEmpty())

        await<Unit> { done -> FavouriteResortHelper.toggleFavourite(resort, true, context) { done(Unit) } }
        assertFalse(await { done -> FavouriteResortHelper.isFavourite(resort, context, done) })
    }

    private companion object {
        val NONE = Any()
    }
}
