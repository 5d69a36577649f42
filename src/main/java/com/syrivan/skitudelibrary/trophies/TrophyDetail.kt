/*
 * Shows the detail screen for one trophy. onCreate reads the user id, trophy id and trophy name
 * from the extras that open() puts in the intent, styles the toolbar, fonts and following button
 * from AppColors, and then calls getTrophyDetailApi. When a connection is active, that method
 * starts two threads. One loads the trophy detail and passes it to setScreen, or on error hides
 * the detail layout behind an offline placeholder whose refresh runs the whole load again. The
 * other loads the following count for configureButtonFollowingAchieved. The trophy name is
 * replaced by the localized title in setScreen and is later passed on when the following list is
 * opened.
 */
package com.syrivan.skitudelibrary.trophies

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.GlobalVariablesTest
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.Trophies
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.TrophyDetailBinding
import com.syrivan.skitudelibrary.errconnection.ErrConnection
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.bumptech.glide.Glide
import com.melmenex.v4.models.TrophyDetailResponse
import com.melmenex.v4.models.TrophyFollowingAchievedResponse
import java.util.Date

class TrophyDetail : SkitudeActivity() {
    internal lateinit var binding: TrophyDetailBinding
    /**
     * Filled from intent extras in onCreate, or empty when an extra is absent, and sent with both
     * API requests.
     */
    private var userUuid: String = ""
    private var trophyUuid: String = ""
    /**
     * Starts as the extra passed by the caller and is overwritten with the localized title in
     * setScreen; the following button reads it only when tapped, so it passes whichever value it
     * holds at that moment.
     */
    private var trophyName: String = ""
    /**
     * The activity itself, used for colors, preferences, resource lookups and Glide.
     */
    private val context: Context = this

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<TrophyDetailBinding>(this, R.layout.trophy_detail)

        val toolbar = binding.appBarLayout.appBar

        // Global colors
        toolbar.setBackgroundColor(AppColors.getInstance(context).getPrimary_color())
        toolbar.setTitleTextColor(AppColors.getInstance(context).getNavigationbar_text_color())
        setSupportActionBar(toolbar)
        getWindow().setStatusBarColor(AppColors.getInstance(context).getDark_primary_color())

        // getExtras()!! throws if the activity is started with no extras at all; open() always
        // sets all three keys.
        userUuid = getIntent().getExtras()!!.getString("userUuid", "")
        trophyUuid = getIntent().getExtras()!!.getString("trophyUuid", "")
        trophyName = getIntent().getExtras()!!.getString("trophyName", "")

        setTitle(getString(R.string.LAB_TROPHY))

        val ab = getSupportActionBar()
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }

        // A seasonal image file on disk, when it exists, replaces the bundled back arrow;
        // otherwise the summer or default drawable is chosen from the season preference.
        val importedIcon = DynamicResources(context)
                .getImageAccordingToSeason("icon_navigationbar_return")
        if (importedIcon != null && importedIcon.exists()) {
            if (ab != null) {
                ab.setHomeAsUpIndicator(BitmapDrawable(getResources(),
                        BitmapFactory.decodeFile(importedIcon.getAbsolutePath())))
            }
        } else if (ab != null) {
            var icon = R.drawable.icon_navigationbar_return
            if (CorePreferences.isSummer(context)) {
                icon = R.drawable.icon_navigationbar_return_summer
            }
            ab.setHomeAsUpIndicator(icon)
        }

        // -0x1 as an Int is 0xFFFFFFFF, opaque white, so the separator becomes visible only when
        // the primary color is white.
        if (AppColors.getInstance(context).getPrimary_color() == -0x1) {
            findViewById<View>(R.id.separator).setVisibility(View.VISIBLE)
        }

        val tfBold = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Bold.ttf")
        val tfLight = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Light.ttf")
        val tfRegular = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf")
        binding.trophieName.setTypeface(tfBold)
        binding.trophieCondition.setTypeface(tfLight)
        binding.trophieDescription.setTypeface(tfLight)
        binding.trophieDescription.setTypeface(tfLight)
        binding.textFollowingAchieved.setTypeface(tfRegular)
        binding.textFollowingAchieved.setTextColor(AppColors.getInstance(context).getAccent_color())

        val shape = GradientDrawable()
        shape.setColor(Color.TRANSPARENT)
        // A transparent fill with a 2 px accent-colored stroke and a 70 px radius gives the
        // following button an outlined, rounded look.
        shape.setCornerRadius(70f)
        shape.setStroke(2, AppColors.getInstance(context).getAccent_color())
        binding.btnFollowingAchieved.setBackground(shape)

        // The first load runs only after the binding, toolbar and fonts are ready, because the
        // callbacks write into those views.
        getTrophyDetailApi()
    }

    override fun onResume() {
        // The screen name is reported on every resume, not only on the first creation.
        Utils.sendScreenNameToAnalytics("trophies_detail", this, null)

        super.onResume()
    }

    /**
     * Also called from the placeholder's refresh callbacks, so each retry checks the connection
     * again and restarts both requests.
     */
    internal fun getTrophyDetailApi() {

        if (Utils.isInternetActive(this)) {

            // The detail request and the following request run on separate threads, so their
            // callbacks may arrive in either order.
            val t = Thread(Runnable {
                Trophies.getTrophieDetail(this@TrophyDetail, userUuid, trophyUuid, object : Trophies.OnGetTrophyDetail {
                    override fun onComplete(response: TrophyDetailResponse) {
                        setScreen(response)
                    }

                    override fun onError(message: String?) {
                        binding.trophyDetailLayout.setVisibility(View.GONE)
                        val offlineScreenContainer = binding.offlineScreen
                        ErrConnection.showNoConnectionPlaceholder(this@TrophyDetail, offlineScreenContainer, true, message ?: "", object : ErrConnection.errConnectionListener {
                            override fun refresh() {
                                getTrophyDetailApi()
                            }
                        })
                    }
                })
            })
            t.start()

            val t2 = Thread(Runnable {
                Trophies.getTrophieDetailFollowing(this@TrophyDetail, userUuid, trophyUuid, "0", object : Trophies.OnGetTrophyDetailFollowing {
                    override fun onComplete(response: TrophyFollowingAchievedResponse) {
                        configureButtonFollowingAchieved(response)
                    }

                    // A failure here is ignored, and the button keeps whatever visibility the
                    // layout gives it.
                    override fun onError(message: String?) {

                    }
                })
            })
            t2.start()

        } else {
            binding.trophyDetailLayout.setVisibility(View.GONE)
            val offlineScreenContainer = binding.offlineScreen
            ErrConnection.showNoConnectionPlaceholder(this, offlineScreenContainer, false, getString(R.string.ERR_NO_INTERNET), object : ErrConnection.errConnectionListener {
                override fun refresh() {
                    getTrophyDetailApi()
                }
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Stores the total in GlobalVariablesTest whenever it is present, including zero, but shows
     * the button only for a positive total. For example, a total of 3 makes the button visible
     * with "3" formatted into its label, and a tap opens the following list. A total of 0 or null
     * leaves the button's visibility unchanged here.
     */
    internal fun configureButtonFollowingAchieved(response: TrophyFollowingAchievedResponse?) {
        if (response != null && response.`object` != null && response.`object`!!.total != null) {
            GlobalVariablesTest.setTotalFollowings(response.`object`!!.total!!.toInt())
        }

        if (response != null && response.`object` != null && response.`object`!!.total != null) {
            if (response.`object`!!.total!!.toInt() > 0) {
                binding.btnFollowingAchieved.setVisibility(View.VISIBLE)
                binding.textFollowingAchieved.setText(String.format(getString(R.string.LAB_TROPHY_BUTTON_FOLLOWING_ACHIEVED), response.`object`!!.total!!.toString()))
                binding.btnFollowingAchieved.setOnClickListener(View.OnClickListener {
                    TrophyFollwingListActivity.open(this, userUuid, trophyUuid, trophyName, false)
                })
            }
        }


    }

    /**
     * A null response or a null trophy object leaves the screen as it is, with no layout or
     * placeholder change.
     */
    internal fun setScreen(response: TrophyDetailResponse?) {
        if (response != null) {
            val trophy = response.`object`
            if (trophy != null) {
                if (SkitudeHeader.hasToBeShown(context)) {
                    binding.barSkitude.getRoot().setVisibility(View.VISIBLE)
                    val tfRegular = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf")

                    binding.barSkitude.subbarSkitudeText.setTypeface(tfRegular)
                    val text = getString(R.string.LAB_POWERED_SKITUDE)
                    val formatted = SpannableStringBuilder(text)
                    // Bolds only the first occurrence of "Skitude" in the localized label.
                    formatted.setSpan(StyleSpan(Typeface.BOLD), text.indexOf("Skitude"), text.indexOf("Skitude") + "Skitude".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    binding.barSkitude.subbarSkitudeText.setText(formatted)
                }

                var urlImage: String? = null
                // The achieved image is used only when its URL is non-empty and the timestamp is
                // positive. For example, a timestamp of 0 or null shows the not-achieved image
                // even if an achieved URL exists.
                if (TextUtils.isEmpty(trophy.achievedImageUrl) || trophy.achievedTimestamp == null || trophy.achievedTimestamp!!.toInt() <= 0) {
                    urlImage = trophy.notAchievedImageUrl
                } else {
                    urlImage = trophy.achievedImageUrl
                }
                if (context != null)
                    Glide.with(context).load(urlImage).fitCenter().into(binding.trophieImage)
                else
                    Glide.with(this as Context).load(urlImage).fitCenter().into(binding.trophieImage)

                // The imperial conditions are used only when that text exists and the unit
                // preference equals "imperial"; otherwise the metric conditions are shown. Both
                // values are resource names that are resolved to localized strings.
                if (!TextUtils.isEmpty(trophy.conditionsImperial)) {
                    if ("imperial" == CorePreferences.getUnitSystem(context)) {
                        binding.trophieCondition.setText(Utils.getStringResourceByName(trophy.conditionsImperial, context))
                    } else {
                        binding.trophieCondition.setText(Utils.getStringResourceByName(trophy.conditions, context))
                    }
                } else if (!TextUtils.isEmpty(response.`object`!!.conditions)) {
                    binding.trophieCondition.setText(Utils.getStringResourceByName(trophy.conditions, context))
                }
                trophyName = Utils.getStringResourceByName(trophy.titleKey, context)
                binding.trophieName.setText(trophyName)
                binding.trophieDescription.setText(Utils.getStringResourceByName(trophy.descriptionKey, context))

                // Showing the layout and hiding the offline screen here undoes a placeholder left
                // by an earlier failed attempt once a refresh succeeds.
                binding.trophyDetailLayout.setVisibility(View.VISIBLE)
                binding.offlineScreen.getRoot().setVisibility(View.GONE)

                // The timestamp is in seconds and is multiplied by 1000 to get the milliseconds
                // Date expects. For example, 1,700,000,000 becomes 1,700,000,000,000 ms.
                if (trophy.achievedTimestamp != null && trophy.achievedTimestamp!!.toLong() > 0L) {
                    binding.trophieAchieved.setText(getString(R.string.LAB_TROPHY_ACHIEVED_DATE, DateAndTimeHelper.getFormattedDate(Date(trophy.achievedTimestamp!!.toLong() * 1000), 1, applicationContext)))
                } else {
                    // Without a positive timestamp, the achieved-date line is removed from the
                    // layout instead of left empty.
                    binding.trophieAchieved.setVisibility(View.GONE)
                }
            }

        }
    }

    companion object {

        /**
         * Puts the three extras that onCreate reads. FLAG_ACTIVITY_NEW_TASK lets a context that is
         * not an activity start this screen, and the launch goes through IntentUtils.
         */
        fun open(context: Context, userUuid: String, trophyUuid: String, trophyName: String) {
            val intent = Intent(context, TrophyDetail::class.java)
            intent.putExtra("userUuid", userUuid)
            intent.putExtra("trophyUuid", trophyUuid)
            intent.putExtra("trophyName", trophyName)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }
}
