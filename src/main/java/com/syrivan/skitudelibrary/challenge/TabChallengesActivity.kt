/*
 * Shows the TabsChallenges fragment with the same toolbar, back arrow and back handling as the
 * single-list challenges screen. Here the caller supplies the title, resort id, intro flag and
 * screen name through open(). onCreate copies them from the intent extras into the fragment's
 * arguments, alongside the stored username. The fragment is attached under the tag
 * "fragmentChallenges", which onBackPressed later looks up to decide whether to finish.
 */
package com.syrivan.skitudelibrary.challenge

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

class TabChallengesActivity : SkitudeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityWithFragmentBinding>(this, R.layout.activity_with_fragment)

        binding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        binding.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        setSupportActionBar(binding.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            //cargamos icono según temporada
            val returnImage = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
            // A seasonal image file wins when it exists; otherwise CorePreferences.isSummer
            // chooses the summer or default bundled drawable.
            if (returnImage != null && returnImage.exists()) {
                val d = BitmapDrawable(resources, BitmapFactory.decodeFile(returnImage.absolutePath))
                supportActionBar!!.setHomeAsUpIndicator(d)
            }else{
                if(CorePreferences.isSummer(this)) {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return_summer)
                }
                else {
                    supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
                }
            }

            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.setTitle(R.string.LAB_CHALLENGES)
        }

        val args = Bundle()
        args.putString("userName", CorePreferences.getUsername(this))
        // userName is set whatever the intent holds, but the caller's four values are copied only
        // when extras exist; the argument keys are the same strings as the extra keys.
        if (intent.extras != null) {
            args.putString(KEY_TITLE, intent.extras!!.getString(KEY_TITLE))
            // idResort travels as a String end to end here, and nothing converts it.
            args.putString(KEY_IDRESORT, intent.extras!!.getString(KEY_IDRESORT))
            args.putString(KEY_SCREENNAME, intent.extras!!.getString(KEY_SCREENNAME))
            args.putBoolean(KEY_CHALLENGE_INTRO, intent.extras!!.getBoolean(KEY_CHALLENGE_INTRO))
        }
        // fragment
        val fragment = TabsChallenges()
        // Unlike the null-checked block above, this read asserts that extras exist.
        fragment.title = intent.extras!!.getString(KEY_TITLE) //mandamos el titulo en el fragment
        fragment.arguments = args

        // Already on the main thread in onCreate, so the loading view is hidden and the container
        // shown right away.
        runOnUiThread {
            binding.loading.visibility = View.GONE
            binding.mainContainer.visibility = View.VISIBLE
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The tag is shared with the lookup in onBackPressed; the two must stay equal or back
        // stops closing the screen.
        transaction.replace(R.id.main_container, fragment, "fragmentChallenges")
        transaction.addToBackStack(null)
        transaction.commit()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Consumes the toolbar home click and closes the screen directly.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up-navigation reuses the back-key logic below.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // The cast fails if another fragment class is ever stored under this tag; null is allowed.
        val fragmentChallenges = supportFragmentManager.findFragmentByTag("fragmentChallenges") as TabsChallenges?
        if (fragmentChallenges == null || !fragmentChallenges.isVisible) {
            // The fragment is missing or hidden, so normal back handling runs, which may pop the
            // back-stack entry added in onCreate.
            super.onBackPressed()
        }else{
            finish()
        }
    }

    companion object {

        private val KEY_TITLE = "title"
        private val KEY_IDRESORT = "idResort"
        private val KEY_CHALLENGE_INTRO = "challengeIntro"
        private val KEY_SCREENNAME = "screenName"

        /**
         * Every argument is required here, so a screen opened through this method always has all
         * four extras set.
         */
        fun open(context: Context,
                 title: String,
                 idResort: String,
                 challengeIntro: Boolean,
                 screenName: String) {
            val intent = Intent(context, TabChallengesActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_IDRESORT, idResort)
            intent.putExtra(KEY_CHALLENGE_INTRO, challengeIntro)
            intent.putExtra(KEY_SCREENNAME, screenName)
            // Needed when context is not an Activity, for example the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
