/*
 * Shows a snow report screen, rendered with Compose inside a data-binding layout. onCreate
 * inflates the layout, styles the toolbar, starts observing the view model's UI state and then
 * asks the view model to load data. Each state that carries data replaces the Compose content. The
 * companion open starts the screen from any context.
 */
package com.syrivan.core.ui.bridge.snowreport

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrivan.core.app.viewmodels.snowreport.SnowReportViewModel
import com.syrivan.core.ui.compose.screens.snowreport.SnowReportScreen
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ComposableActivityBinding
import kotlinx.coroutines.launch

class SnowReportActivity : SkitudeActivity() {
    /**
     * Assigned in onCreate before setupAppBar and observeViewModel read it, so neither may run
     * earlier.
     */
    lateinit var context: Context
    lateinit var binding: ComposableActivityBinding
    private val viewModel: SnowReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupAppBar, because it reads the toolbar from this
        // layout.
        binding = DataBindingUtil.setContentView(this, R.layout.composable_activity)
        setTitle(getString(R.string.LAB_SNOW_NEWSLETTER))
        context = this
        sendScreenNameToAnalytics()
        setupAppBar()
        // The observer is registered before the load is requested by the next line.
        observeViewModel()
        viewModel.getData(context)
    }

    /**
     * The home item is the up arrow enabled in setupAppBar; finishing the activity returns to the
     * previous screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun setupAppBar() {
        val toolbar = binding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(context).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(context).navigationbar_text_color)
        setSupportActionBar(toolbar)
        window.statusBarColor = AppColors.getInstance(context).dark_primary_color
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A downloaded seasonal icon takes precedence over the bundled ones
        val customIcon =
            DynamicResources(context).getImageAccordingToSeason("icon_navigationbar_return")
        // A file reference that does not exist on disk falls through to the bundled summer or
        // default icon.
        if (customIcon != null && customIcon.exists()) {
            val drawable = BitmapDrawable(
                resources,
                BitmapFactory.decodeFile(customIcon.absolutePath)
            )
            supportActionBar?.setHomeAsUpIndicator(drawable)
        } else if (CorePreferences.isSummer(context)) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
        }

    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // With CREATED, collection continues while the activity is stopped and is cancelled
            // only when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    if (state.containsData && state.data.isNotEmpty()) {
                        binding.composeView.setContent {
                            SnowReportScreen(state.data, context)
                        }
                    }
                }
            }
        }
    }

    fun sendScreenNameToAnalytics() {
        // Posting to the decor view's queue runs the analytics call after onCreate has returned.
        window.decorView.post {
            Utils.sendScreenNameToAnalytics("snow_report", this, null)
        }
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, SnowReportActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            // NEW_TASK allows open to be called with a non-activity context, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
