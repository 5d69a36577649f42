/*
 * Loads the full resort list once, stores the user's favourite IDs, and re-filters the cached list
 * through FilterResortsUseCase whenever either arrives. Loaded data passes from LoadResortsUseCase
 * to getResortListCallback, which caches fullList and calls applyFilter. From there filterCallback
 * and notifyUi publish the filtered list. loadResorts must run before any filtering, because it
 * sets the context that applyFilter dereferences with !!. pauseResortCollection cancels the load,
 * and if nothing has arrived yet it lets the next loadResorts fetch again.
 */
package com.syrivan.core.app.viewmodels.resort

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrivan.core.domain.model.resort.Resort
import com.syrivan.core.usecases.resort.FilterResortsUseCase
import com.syrivan.core.usecases.resort.GetFavouriteResortsUseCase
import com.syrivan.core.usecases.resort.LoadResortsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GlobalResortSelectorViewModel : ViewModel() {
    private var getFullListJob: Job? = null
    private var filterJob: Job? = null
    private var firstLoadDone: Boolean = false
    private var favouritesFilterIsActive: Boolean = false
    private var context: Context? = null

    private val _uiState = MutableStateFlow(GlobalResortSelectorUiState(false))
    val uiState: StateFlow<GlobalResortSelectorUiState> = _uiState.asStateFlow()

    private var fullList: ArrayList<Resort> = ArrayList()
    private var filteredList: ArrayList<Resort> = ArrayList()
    /**
     * Holds the single string the use case returns, and stays empty until the first
     * getFavouriteResortIds callback.
     */
    private var favouriteResortIds = ""


    override fun onCleared() {
        super.onCleared()
        getFullListJob?.cancel()
        filterJob?.cancel()
    }

    fun loadResorts(context: Context, favouritesFilterIsActive: Boolean) {
        this.context = context
        this.favouritesFilterIsActive = favouritesFilterIsActive

        val lruc = LoadResortsUseCase(context, favouritesFilterIsActive, ::getResortListCallback)
        val gfruc = GetFavouriteResortsUseCase(context)

        // The full list is fetched once per ViewModel (again if a pause interrupted it); later
        // calls only refresh favourites and re-filter.
        if (!firstLoadDone) {
            getFullListJob = CoroutineScope(Dispatchers.IO).launch { lruc.loadData() }
            firstLoadDone = true
        }

        // Filters here only when the full list is already cached. Otherwise getResortListCallback
        // filters once the list arrives, using whatever IDs are stored by then.
        gfruc.getFavouriteResortIds { resortIds: String ->
            favouriteResortIds = resortIds
            if (fullList.isNotEmpty())
                applyFilter()
        }
    }

    fun pauseResortCollection() {
        // This changes the current state object in place instead of assigning a new one, so
        // StateFlow observers get no emission for it.
        _uiState.value.containsData = false
        getFullListJob?.cancel()
        if (fullList.isEmpty()) firstLoadDone = false
    }

    private fun applyFilter() {
        filterJob = CoroutineScope(Dispatchers.IO).launch {
            val fruc =
                FilterResortsUseCase(
                    context!!,
                    favouritesFilterIsActive,
                    ::filterCallback,
                    favouriteResortIds
                )
            fruc.applyFilter(fullList)
        }
    }

    private fun getResortListCallback(resortList: ArrayList<Resort>) {
        fullList = resortList
        applyFilter()
    }

    private fun filterCallback(filteredResortList: ArrayList<Resort>) {
        filteredList = filteredResortList
        notifyUi(fullList, filteredResortList)
    }

    /**
     * containsData follows the unfiltered list, so a favourites filter that matches nothing still
     * reports data, with an empty resortList.
     */
    private fun notifyUi(resortList: ArrayList<Resort>, filteredResortList: ArrayList<Resort>) {
        _uiState.value = GlobalResortSelectorUiState(
            containsData = resortList.isNotEmpty(),
            resortList = filteredResortList
        )
    }
}
