/*
 * Loads snow reports from Firestore on an IO coroutine and publishes them as SnowReportUiState
 * through a read-only StateFlow. getData starts the load, and its callback parses the JSON with
 * Gson, maps it with SnowReportMapper, filters by the stored season mode and replaces the state.
 * onCleared cancels the stored job.
 */
package com.syrivan.core.app.viewmodels.snowreport

import android.content.Context
import androidx.lifecycle.ViewModel
import com.syrivan.core.data.snowreport.mappers.SnowReportMapper
import com.syrivan.core.domain.json.snowreport.SnowReportJsonModel
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.database.FirestoreDb
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SnowReportViewModel: ViewModel() {
    private val _uiState = MutableStateFlow(SnowReportUiState())
    val uiState: StateFlow<SnowReportUiState> = _uiState.asStateFlow()

    private var getSnowReports: Job? = null

    override fun onCleared() {
        getSnowReports?.cancel()
        super.onCleared()
    }

    fun getData(context: Context) {
        getSnowReports = CoroutineScope(Dispatchers.IO).launch {
            val firestoreDB = FirestoreDb()
            firestoreDB.getSnowReport(context) {
               val gson = Gson()
                // An empty answer (no report, or a failed read) parses to null and leaves the screen empty.
                val snowReportJson: SnowReportJsonModel = gson.fromJson(it, SnowReportJsonModel::class.java) ?: return@getSnowReport
                // A report is kept only when its timeOfYear equals CorePreferences.getSeasonMode
                // for this context, called with "winter".
                val model = SnowReportMapper(context).toModel(snowReportJson).filter { snow-> snow.timeOfYear == CorePreferences.getSeasonMode(context, "winter")  }
                // Replaces the whole state, so error goes back to null and containsData becomes
                // true even when the filter leaves the list empty.
                _uiState.value = SnowReportUiState(containsData = true, data = model)
            }

        }
    }
}
