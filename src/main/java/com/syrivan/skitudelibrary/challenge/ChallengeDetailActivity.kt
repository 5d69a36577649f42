/*
 * Displays one challenge, chosen by a uuid passed in the launching intent, inside a
 * ChallengeDetail fragment that this activity hosts. onCreate styles the toolbar, reads the uuid
 * and asks DBManagerAppData for the matching ChallengeItem. When a user uuid is stored,
 * ApiChallenges then fetches that user's challenges to decide whether the user has joined;
 * otherwise the user counts as not joined. Both paths end in createFragmentChallengeDetail, which
 * swaps the loading view for the fragment. The companion open method builds the intent that
 * carries the uuid.
 */
package com.syrivan.skitudelibrary.challenge

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.ActivityWithFragmentBinding
import com.melmenex.v4.models.UserChallengesResponseObjectInner

class ChallengeDetailActivity : SkitudeActivity() {
    private lateinit var fragment: ChallengeDetail
    private lateinit var binding : ActivityWithFragmentBinding
    /**
     * Stays null when the intent has no extras, and is passed to the database lookup as it is.
     */
    private var challengeUuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_with_fragment)
        binding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        binding.appBar.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        //Toolbar
        setSupportActionBar(binding.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // show custom home icon
            val file  = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
            // A seasonal image file on disk takes priority; only when none exists does the bundled
            // drawable get used, picked by CorePreferences.isSummer.
            if ((file != null) && file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                val newIcon = BitmapDrawable(resources, bitmap)
                supportActionBar!!.setHomeAsUpIndicator(newIcon)
            } else {
                val iconId: Int
                if (CorePreferences.isSummer(this)) {
                    iconId = R.drawable.icon_navigationbar_return_summer
                } else {
                    iconId = R.drawable.icon_navigationbar_return
                }
                supportActionBar!!.setHomeAsUpIndicator(iconId)
            }


            supportActionBar!!.setDisplayShowHomeEnabled(true)
            // This title is replaced by LAB_CHALLENGES below and later by the challenge's own
            // title once it loads.
            supportActionBar!!.setTitle(R.string.LAB_INBOX_MESSAGE)
        }


        // get arguments
        val extras = getIntent().extras
        if (extras != null) {
            challengeUuid = extras.getString(KEY_CHALLENGE_UUID)
        }

        binding.appBar.setBackgroundColor(
            AppColors.getInstance(this).primary_color
        )
        binding.appBar.setTitleTextColor(
            AppColors.getInstance(this)
                .navigationbar_text_color
        )
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color

        //Toolbar
        setSupportActionBar(binding.appBar)
        if (supportActionBar != null) {
            // LAB_CHALLENGES shows while loading, until createFragmentChallengeDetail sets the
            // challenge title.
            supportActionBar!!.setTitle(R.string.LAB_CHALLENGES)
        }

        try {
            //get the challenge from uuid, listener will create challenge fragment
            DBManagerAppData.getPushChallengeFromUuid(this.applicationContext, challengeUuid,object : DBManagerAppData.ChallengeItemListener {
                override fun onFinish(aChallenge: ChallengeItem?) {
                    // the user has joined if the challenge is among the user's challenges
                    val challengeItem = aChallenge
                    // The stored user uuid defaults to an empty string, and in that case the
                    // network call is skipped and the challenge opens as not joined.
                    if (!TextUtils.isEmpty(CorePreferences.getUserUuid(this@ChallengeDetailActivity, ""))) {
                        val userUuid = CorePreferences.getUserUuid(this@ChallengeDetailActivity, "")
                        ApiChallenges.challengeGet(
                            this@ChallengeDetailActivity,
                            userUuid,
                            object : ApiChallenges.ChallengeGetListener {
                                override fun onComplete(aUserChallenge: kotlin.collections.List<UserChallengesResponseObjectInner?>?) {
                                    // Joined means at least one returned challenge has a uuid
                                    // equal to the item's challengeUuid. For example, with three
                                    // returned entries and one match, the result is true. The loop
                                    // does not stop at the first match.
                                    var userJonied = false
                                    if(aUserChallenge != null){
                                        for (challenge in aUserChallenge){
                                            if (challengeItem?.challengeUuid == challenge?.uuid) {
                                                userJonied = true
                                            }
                                        }
                                    }
                                    // A null challenge creates no fragment, so this code never
                                    // hides the loading view.
                                    if (challengeItem != null) {
                                        createFragmentChallengeDetail(challengeItem, userJonied)
                                    }
                                }

                                // A failed fetch of the user's challenges closes the screen rather
                                // than showing the challenge without a join state.
                                override fun onError(aError: String) {
                                    finish()
                                }
                            })
                    } else {
                        if (challengeItem != null) {
                            createFragmentChallengeDetail(challengeItem, false)
                        }
                    }
                }
            })
        } catch (e : Exception) {
            // Exceptions without a message are logged by their class name instead.
            val message = e.message ?:e.javaClass.toString()
            Log.e("challenges push error:", message)
        }


        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

    }

    fun createFragmentChallengeDetail(aChallenge: ChallengeItem, aUserJoined: Boolean){
        // The callbacks that call this method may run off the main thread, so the view and
        // fragment work is posted to the UI thread. It runs only while isActivityAlive is true.
        runOnUiThread(Runnable {
            if (isActivityAlive) {
                supportActionBar!!.title = aChallenge.title

                // The join state is stored on the ChallengeItem itself, so the fragment reads it
                // from the challenge it is given rather than from the arguments.
                aChallenge.userJoined = aUserJoined
                val b = Bundle()
                b.putString("username", CorePreferences.getUsername(this))
                fragment = ChallengeDetail()
                fragment.arguments = b
                fragment.challenge = aChallenge

                binding.loading.visibility = View.GONE
                binding.mainContainer.visibility = View.VISIBLE

                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                // onBackPressed looks the fragment up by this tag.
                ft.replace(R.id.main_container, fragment, "fragmentChallengeDetail")
                // This transaction is on the back stack, but onBackPressed finishes the activity
                // while the fragment is visible, so pressing back does not pop to an empty
                // container.
                ft.addToBackStack(null)
                ft.commit()

            }
        })

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When the tagged fragment is missing or hidden, the default back handling applies.
        val fragment = supportFragmentManager.findFragmentByTag("fragmentChallengeDetail") as ChallengeDetail?
        if (fragment != null && fragment.isVisible) {
             finish()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * The same key is written by open and read in onCreate.
         */
        private const val KEY_CHALLENGE_UUID = "key_challengeUuid"

        @JvmStatic
        fun open(context: Context, challengeUuid: String?) {
            val intent = Intent(context, ChallengeDetailActivity::class.java)
            intent.putExtra(KEY_CHALLENGE_UUID, challengeUuid)
            // NEW_TASK lets open be called with a non-activity context, such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
