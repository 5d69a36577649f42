/*
 * Shows a legend screen for facilities, optionally narrowed to one facility type passed in the
 * launch intent. open packs the type into the extras and starts the activity in a new task.
 * onCreate inflates the binding, reads the type back, styles the app bar, starts observing the
 * view model and then asks it to load data. Each state from the view model that holds data
 * replaces the Compose content of the binding's compose view with the legend screen.
 */
package com.syrivan.core.ui.bridge.facilities.legend

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrivan.core.app.viewmodels.facilities.legend.FacilityLegendViewModel
import com.syrivan.core.domain.model.facilities.FacilityType
import com.syrivan.core.ui.compose.screens.facilities.legend.FacilityLegendScreen
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ComposableActivityBinding
import kotlinx.coroutines.launch

class FacilityLegendActivity : SkitudeActivity() {

    companion object {

        private const val FACILITY_LEGEND_TYPE = "facilityLegendType"

        fun open(type: FacilityType?, context: Context) {
            val intent = Intent(context, FacilityLegendActivity::class.java)

            val bundle = Bundle()
            // A null type is allowed and reaches the view model as null.
            bundle.putParcelable(FACILITY_LEGEND_TYPE, type)
            intent.putExtras(bundle)
            // FLAG_ACTIVITY_NEW_TASK lets open be called with a non-activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }

    lateinit var binding: ComposableActivityBinding

    private var type: FacilityType? = null

    private val viewModel: FacilityLegendViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.composable_activity)
        title = getString(R.string.LAB_LEGEND)
        sendScreenNameToAnalytics()

        type = intent.extras?.let {
            // From API 33 the typed getParcelable overload is used. Older versions use the untyped
            // call with a safe cast, so an extra of another type yields null instead of a crash.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(FACILITY_LEGEND_TYPE, FacilityType::class.java)
            } else {
                it.getParcelable(FACILITY_LEGEND_TYPE) as? FacilityType
            }
        }
        setupAppBar()
        observeViewModel()

        viewModel.getData(type, this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow in the app bar finishes this screen rather than navigating to a parent
            // activity.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupAppBar() {
        binding.appBarLayout.appBar.let { appBar ->
            val appColors = AppColors.getInstance(this)
            appBar.setBackgroundColor(appColors.primary_color)
            appBar.setTitleTextColor(appColors.navigationbar_text_color)
            setSupportActionBar(appBar)
            window.statusBarColor = appColors.dark_primary_color

            // Home icon on action bar
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

            val dynamicResources = DynamicResources(this)
            // A season-specific return icon file is preferred when it exists on disk. Otherwise
            // the bundled drawable for summer, or the default one, is used.
            val icon = dynamicResources.getImageAccordingToSeason("icon_navigationbar_return")
            if (icon != null && icon.exists()) {
                val bitmap = BitmapFactory.decodeFile(icon.absolutePath)
                supportActionBar?.setHomeAsUpIndicator(
                    BitmapDrawable(resources, bitmap),
                )
            } else {
                supportActionBar?.setHomeAsUpIndicator(
                    if (CorePreferences.isSummer(this)) {
                        R.drawable.icon_navigationbar_return_summer
                    } else {
                        R.drawable.icon_navigationbar_return
                    },
                )
            }
        }
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs while the lifecycle is at least CREATED, so state is still collected
            // while the activity is stopped and stops only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    // Update UI elements
                    if (state.containsData && state.data.isNotEmpty()) {
                        binding.composeView.setContent {
                            FacilityLegendScreen(state.data)
                        }
                    }
                }
            }
        }
    }

    fun sendScreenNameToAnalytics() {
        // Posting to the decor view queues the analytics call on the main thread, so it runs after
        // the current lifecycle callback returns rather than during it.
        val decorView = window.decorView
        decorView.post {
            Utils.sendScreenNameToAnalytics(
                "facilities_report_legend",
                this@FacilityLegendActivity,
                null,
            )
        }
    }
}
