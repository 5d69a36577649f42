/*
 * Runs favourite-resort reads and writes inside the inherited thread block and hands results back
 * through ui, so each public method returns at once and its callback fires later. Favourites of
 * all users share one table, keyed by username on each row.
 */
package com.syrivan.core.app.database.helpers

import android.content.Context

import com.syrivan.core.app.database.LocalDatabase
import com.syrivan.core.app.database.model.FavouriteResortEntity
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.google.firebase.annotations.concurrent.UiThread

object FavouriteResortHelper : DBManager() {
    private fun database(context: Context): LocalDatabase {
        return LocalDatabase.get(context)
    }

    @UiThread
    fun getFavourites(username: String, context: Context, callback: (favouriteResorts: List<FavouriteResortEntity>) -> Unit) {
        thread {
            // Loads every row and filters by username in Kotlin, so the cost grows with all users'
            // favourites, not just this user's.
            val favouriteResorts = database(context).favouriteResortDao().get().filter {
                it.username == username
            }
            ui {
                callback(favouriteResorts)
            }
        }
    }

    @UiThread
    fun toggleFavourite(favouriteResort: FavouriteResortEntity, isCurrentlyFavourite: Boolean, context: Context, callback: () -> Unit) {
        thread {
            if (isCurrentlyFavourite) {
                // Si ya era favorito, queremos borrarlo
                database(context).favouriteResortDao().delete(favouriteResort)
            } else {
                // Si no era favorito, lo agregamos
                database(context).favouriteResortDao().insert(favouriteResort)
            }
            ui { callback() }
        }
    }

    @UiThread
    fun isFavourite(favouriteResort: FavouriteResortEntity, context: Context, callback: (exists: Boolean) -> Unit) {
        thread {
            // Matching uses ==, so whether a row is found depends on how FavouriteResortEntity
            // defines equals.
            val exists = database(context).favouriteResortDao().get().firstOrNull { it == favouriteResort } != null
            ui {
                callback(exists)
            }
        }
    }
}
