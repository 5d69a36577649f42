package com.syrivan.core.ui.xml.weather.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.syrivan.core.ui.xml.weather.views.fragments.WeatherFragment
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.databinding.WeatherActivityBinding

class WeatherActivity : SkitudeActivity() {
    var binding: WeatherActivityBinding? = null
    var context: Context? = null

    companion object {

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as an
         * application context.
         */
        fun open(context: Context, title: String) {
            val weatherIntent = Intent(context, WeatherActivity::class.java)
            weatherIntent.putExtra(BUNDLE_KEY_TITLE, title)
            weatherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(weatherIntent)
        }

        private const val BUNDLE_KEY_TITLE = "title"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.weather_activity)
        context = this

        setAppBarStyle()
        loadWeatherFragment()

    }

    /**
     * Finishes explicitly after the default back handling, so the back press also closes the
     * activity, even though the weather fragment was added to the back stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Must run after setContentView, because it needs the binding's app bar to install it as the
     * support action bar.
     */
    private fun setAppBarStyle() {
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        binding?.let {
            it.appBar.setBackgroundColor(AppColors.getInstance(context).primary_color)
            it.appBar.setTitleTextColor(AppColors.getInstance(context).navigationbar_text_color)
            setSupportActionBar(it.appBar)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            val dynamicResources = DynamicResources(this)
            // A season-specific image file, when one exists, takes priority over the bundled
            // return icons.
            val returnImageFile = dynamicResources.getImageAccordingToSeason("icon_navigationbar_return")

            // check if return image is available, if not use default one
            if (returnImageFile != null && returnImageFile.exists()) {

                if (supportActionBar != null) {
                    supportActionBar!!.setHomeAsUpIndicator(BitmapDrawable(resources, BitmapFactory.decodeFile(returnImageFile.absolutePath)))
                }
            }
            else {
                // With no image file available, the bundled icon is chosen by the stored summer
                // preference.
                val summer = CorePreferences.isSummer(this)
                if (summer) {
                    if (supportActionBar != null) {
                        supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
                    }
                    } else {
                    if (supportActionBar != null) {
                        supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
                    }
                }
            }
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            // The title extra is only applied when present and non-empty. intent.extras is
            // force-unwrapped, so starting this without extras, other than through open, throws.
            if (!TextUtils.isEmpty(intent.extras!!.getString(BUNDLE_KEY_TITLE))) {
                supportActionBar!!.title = intent.extras!!.getString(BUNDLE_KEY_TITLE)
            }
        }
    }

    private fun loadWeatherFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        var fragment: Fragment
        fragment = WeatherFragment()
        // The fragment replaces the holder's content under the tag "weatherFragment".
        transaction.replace(binding?.fragmentHolder?.id!!, fragment, "weatherFragment")
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
