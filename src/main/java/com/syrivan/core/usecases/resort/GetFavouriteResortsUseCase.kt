/*
 * Fetches the user's favourite resort ids through FavoritesResorts.getFavorites and returns them
 * to the caller as one comma-separated string, the format that FilterResortsUseCase splits. While
 * walking the response, it also checks each id against the local FavouriteResortHelper store and
 * calls toggleFavourite for ids that the store reports as not favourite.
 */
package com.syrivan.core.usecases.resort

import android.content.Context
import com.syrivan.core.app.database.helpers.FavouriteResortHelper
import com.syrivan.core.app.database.model.FavouriteResortEntity
import com.syrivan.skitudelibrary.apiskitude.FavoritesResorts
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.v4.models.FavoriteResponse

class GetFavouriteResortsUseCase(
    private val context: Context
) : GlobalResortSelectorBaseUseCase(context) {
    fun getFavouriteResortIds(
        callback: (favouriteResorts: String) -> Unit = {}
    ) {
        FavoritesResorts.getFavorites(context, object :
            FavoritesResorts.GetFavoritesListener {
            override fun onComplete(items: FavoriteResponse?) {
                // A null response, object or resort list leaves the string empty, so the callback
                // gets "".
                var list = items?.`object`?.resorts
                var favouritesResorts = ""

                list?.let {
                    for (item in it) {
                        val resortId = item.component1()

                        // Joins ids without a leading comma; for example, ids 3 then 17 give
                        // "3,17".
                        if (favouritesResorts.isEmpty()) {
                            favouritesResorts = resortId.toString()
                        } else {
                            favouritesResorts = "$favouritesResorts,$resortId"
                        }

                        // The entity pairs the id, or -1 when it is null, with the stored
                        // username.
                        val favouriteResort = FavouriteResortEntity(
                            resortId = resortId?.toInt() ?: -1, username = CorePreferences.getUsername(
                                context
                            )
                        )

                        FavouriteResortHelper.isFavourite(
                            favouriteResort, context
                        ) { isFavourite ->
                            if (!isFavourite) {
                                FavouriteResortHelper.toggleFavourite(
                                    FavouriteResortEntity(
                                        resortId = resortId?.toInt() ?: -1,
                                        username = CorePreferences.getUsername(context)),isFavourite,
                                    context
                                ) {

                                }
                            }
                        }
                    }
                }

                callback(favouritesResorts)
            }

            // A failure reports an empty string, which FilterResortsUseCase turns into an empty
            // list when its favourites filter is on.
            override fun onError(error: String) {
                callback("")
            }
        })
    }
}
