/*
 * Loads a configurable user profile in two chained steps and publishes the result through a
 * StateFlow. The layout JSON is fetched first, parsed with Gson and mapped to a HomeLayout; only
 * then are the profile items fetched, parsed and mapped. Results are kept in private fields and
 * emitted together as one ConfigurableUserProfileUiState when the items callback runs. Both jobs
 * are cancelled when the ViewModel is cleared.
 */
package com.syrivan.core.app.viewmodels.configurableuserprofile

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrivan.core.data.configurableuserprofile.correctItemsProfileJsonValue
import com.syrivan.core.data.configurableuserprofile.correctConfigUserProfileJsonValue
import com.syrivan.core.data.configurableuserprofile.mappers.ConfigurableItemsProfileMapper
import com.syrivan.core.data.configurableuserprofile.mappers.ConfigurableUserProfileMapper
import com.syrivan.core.domain.json.configurableuserprofile.ConfigurableUserProfileJsonModel
import com.syrivan.core.domain.json.menu.ResortEntityJson
import com.syrivan.core.domain.model.menu.HomeLayout
import com.syrivan.core.domain.model.menu.MenuEntity
import com.syrivan.skitudelibrary.database.FirestoreDb
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConfigurableUserProfileViewModel : ViewModel() {

    /**
     * These jobs run on standalone IO scopes rather than viewModelScope, so onCleared has to
     * cancel them explicitly.
     */
    private var getUserProfileJob: Job? = null
    private var getProfileItemsJob: Job? = null
    private val _uiState = MutableStateFlow(ConfigurableUserProfileUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The layout is kept between the two steps so the items callback can publish it alongside the
     * items.
     */
    private var userProfileLayout: HomeLayout? = null
    private var profileItems: ArrayList<MenuEntity> = arrayListOf()
    private var context: Context? = null

    override fun onCleared() {
        getUserProfileJob?.cancel()
        getProfileItemsJob?.cancel()
        super.onCleared()
    }

    /**
     * This is the entry point, since getProfileItems is private and runs only after a non-blank
     * layout arrives. A null or blank layout leaves uiState unchanged.
     */
    fun getUserProfileLayout(context: Context) {
        this.context = context
        getUserProfileJob = CoroutineScope(Dispatchers.IO).launch {
            FirestoreDb().apply {
                getProfileLayout(context) { json ->
                    if (!json.isNullOrBlank()) {
                        val jsonString = Gson().fromJson(
                            json.correctConfigUserProfileJsonValue(),
                            ConfigurableUserProfileJsonModel::class.java
                        )
                        val mapper = ConfigurableUserProfileMapper(context)
                        userProfileLayout = mapper.toModel(jsonString)
                        getProfileItems(context)
                    }
                }
            }
        }
    }

    private fun getProfileItems(context: Context) {
        this.context = context
        getProfileItemsJob = CoroutineScope(Dispatchers.IO).launch {
            FirestoreDb().apply {
                getProfileItemsLayout(context) { json ->
                    if (!json.isNullOrBlank()) {
                        val jsonProfileItem = Gson().fromJson(
                            json.correctItemsProfileJsonValue(),
                            ResortEntityJson::class.java
                        )
                        profileItems = ConfigurableItemsProfileMapper().toModel(jsonProfileItem.profile)
                    }
                    // State is emitted whether or not the items JSON was usable. If it was blank,
                    // profileItems keeps its previous value, so containsData reflects the last
                    // list loaded, which is false on the first load.
                    _uiState.value = ConfigurableUserProfileUiState(
                        containsData = profileItems.isNotEmpty(),
                        userProfileLayout = userProfileLayout,
                        profileItems = profileItems,
                        error = ""
                    )
                }
            }
        }
    }
}
