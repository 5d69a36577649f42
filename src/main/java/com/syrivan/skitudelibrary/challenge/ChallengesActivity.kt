/*
 * Shows the Challenges fragment on a themed toolbar screen. open() starts the activity with the
 * intro flag. onCreate colours the toolbar and status bar and picks a back arrow for the season.
 * It then puts the user, the resort, the intro flag and, on multi-station builds, the resort list
 * into the fragment's arguments. Last, it replaces main_container with the fragment under the tag
 * "fragmentChallenges". While that fragment is visible, back and the home arrow close the activity
 * rather than pop the back-stack entry added here.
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
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding

class ChallengesActivity : SkitudeActivity() {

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
            // A seasonal image file from DynamicResources is used when it exists; otherwise
            // CorePreferences.isSummer chooses between the two bundled drawables.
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

        // arguments
        val args = Bundle()
        args.putString("title", getString(R.string.LAB_CHALLENGES))
        args.putString("userName", CorePreferences.getUsername(this))
        args.putString("idResort", Globalvariables.getIdResort(this).toString())
        // extras is asserted non-null, so this line throws unless the activity was started with
        // extras, as open() does.
        args.putBoolean(KEY_CHALLENGE_INTRO, intent.extras!!.getBoolean(KEY_CHALLENGE_INTRO))
        //si es multiestacion añadimos el array de estaciones
        if (resources.getString(R.string.isMultiStation).toBoolean()) {
            //nos vienen separados por coma
            val ids = Globalvariables.getIdResortsArray().toString()
            // The string is split on every comma, so "3,7,12" gives ["3","7","12"]; nothing is
            // trimmed, so a space after a comma stays in the id.
            args.putStringArray("idResortsArray", ids.split(",".toRegex()).toTypedArray())
        }
        args.putString("screenName", "challenge_list")
        // fragment
        val fragment = Challenges()
        fragment.title = getString(R.string.LAB_CHALLENGES) //mandamos el titulo en el fragment
        fragment.arguments = args

        // onCreate already runs on the main thread, so this block runs at once and swaps the
        // loading view for the container before the transaction below.
        runOnUiThread {
            binding.loading.visibility = View.GONE
            binding.mainContainer.visibility = View.VISIBLE
        }
        val transaction = supportFragmentManager.beginTransaction()
        // This tag must match the lookup in onBackPressed; otherwise back falls through to super
        // and pops this transaction.
        transaction.replace(R.id.main_container, fragment, "fragmentChallenges")
        // Because of this entry, a plain super.onBackPressed would first remove the fragment and
        // leave main_container empty; onBackPressed closes the screen instead.
        transaction.addToBackStack(null)
        transaction.commit()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true consumes the home click, so the superclass does not also handle
                // it.
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends up-navigation through the same fragment check as the back key.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // A missing tag gives null, but a fragment of another class under this tag would fail the
        // cast.
        val fragmentChallenges = supportFragmentManager.findFragmentByTag("fragmentChallenges") as Challenges?
        if (fragmentChallenges == null || !fragmentChallenges.isVisible) {
            super.onBackPressed()
        }else{
            finish()
        }
    }

    companion object {

        /**
         * Key for the intent extra written by open(), which is copied under the same key into the
         * fragment's arguments.
         */
        private val KEY_CHALLENGE_INTRO = "challengeIntro"

        fun open(context: Context, challengeIntro : Boolean) {
            val intent = Intent(context, ChallengesActivity::class.java)
            intent.putExtra(KEY_CHALLENGE_INTRO, challengeIntro)
            // NEW_TASK lets open() be called with a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
