package com.syrivan.core.ui.xml.sos

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.syrivan.core.domain.model.sos.Phone
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.databinding.SosBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import java.io.File
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class Sos : SkitudeActivity() {

    private lateinit var mBinding:SosBinding

    override fun onStart() {
        super.onStart()
        // The check avoids EventBus throwing on a second register when onStart runs again after
        // onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Asks for frequent, high-accuracy location fixes while the screen is visible, so the
        // coordinates shown stay current for an emergency call.
        EventBus.getDefault().post(
            EventBusEvents.UpdateLocationUpdates(
                2,
                2000,
                2000,
                100
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Switch to less frequent location updates when the activity is stopped, as long as permission is granted
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this)
            || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, this)) {
            // Returns location updates to a slower, balanced-power rate once the screen is no
            // longer visible. This is only sent while location permission is held.
            EventBus.getDefault().post(
                EventBusEvents.UpdateLocationUpdates(
                    5000,
                    30000,
                    5000,
                    102
                )
            )
        }
        // Unregistering stops LocationChanged events from reaching this activity while it is
        // stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * Start the SOS activity.
         * @param context The context we are in
         */
        fun open(context: Context) {
            val intent = Intent(context, Sos::class.java)
            // NEW_TASK lets this be started from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            IntentUtils(context).startExplicitIntent(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView<SosBinding>(
            this, R.layout.sos)

        //Toolbar
        val mToolBar = mBinding.appBarLayout.appBar
        mToolBar.setBackgroundColor(
            AppColors.getInstance(
                this
            ).primary_color
        )
        mToolBar.setTitleTextColor(
            AppColors.getInstance(
                this
            ).navigationbar_text_color
        )
        setSupportActionBar(mToolBar)
        window.statusBarColor =
            AppColors.getInstance(this).dark_primary_color

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)


        // return image from dynamic icon if exists
        // else return the default value
        val mHomeIconFile: File? =
            DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
        // A seasonal icon file found on disk takes priority; otherwise the bundled drawable for
        // the current season is used.
        if (mHomeIconFile != null && mHomeIconFile.exists()) {
            val homeIcon = BitmapDrawable(
                res, BitmapFactory.decodeFile(
                    mHomeIconFile.absolutePath
                )
            )
            supportActionBar?.setHomeAsUpIndicator(homeIcon)
        } else {
            var mHomeIconID: Int = R.drawable.icon_navigationbar_return
            if (CorePreferences.isSummer(this))
                mHomeIconID = R.drawable.icon_navigationbar_return_summer
            supportActionBar?.setHomeAsUpIndicator(mHomeIconID)
        }


        title = getString(R.string.LAB_ACTIONS_CALL_EMERGENCY)

        // Set fonts and phone buttons
        setSosButtons()
        // The last known location is shown right away; later LocationChanged events overwrite it
        // through changedLocation.
        mostraPosicio(Globalvariables.getmLastLocation())
    }

    override fun onResume() {
        // Reports the "sos" screen name each time the screen returns to the foreground, not only
        // when it is first created.
        Utils.sendScreenNameToAnalytics("sos",this,"")
        super.onResume()
    }

    /**
     * Set the buttons for the layout according if the resort has emergency,
     * client or other phones set. If emergency is set show the big button.
     * If client set shows it in another one and set the other phones to another button.
     */
    private fun setSosButtons() {

        val robotoCondensedLight = Typeface.createFromAsset(
            assets, "fonts/Ubuntu-Regular.ttf")
        mBinding.textCordinates.setTypeface(robotoCondensedLight)
        mBinding.textCordinates.setTypeface(robotoCondensedLight)
        mBinding.textViewLat.setTypeface(robotoCondensedLight)
        mBinding.textViewLong.setTypeface(robotoCondensedLight)
        mBinding.textViewCoordsLat.setTypeface(robotoCondensedLight)
        mBinding.textViewCoordsLong.setTypeface(robotoCondensedLight)
        mBinding.textClientSupport.setTypeface(robotoCondensedLight)
        mBinding.textTelephone.setTypeface(robotoCondensedLight)
        mBinding.textOtherPhones.setTypeface(robotoCondensedLight)
        mBinding.textButtonSOS.setTypeface(robotoCondensedLight)

        // Get the resort phone numbers and call them when pressed
        DBManagerAppData.getPhones(
            this,
            Globalvariables.getIdResort(this),
            Utils.getLangLocale(this),
            CorePreferences.getSeasonMode(this, "winter"),
            object : DBManagerAppData.ArrayListPhonesListener {
                override fun onFinish(phonesList: ArrayList<Phone>) {
                    val phoneEmergencyAList = ArrayList<Phone>()
                    val phoneClientSupportAList = ArrayList<Phone>()
                    if (phonesList != null) {
                        for (i in phonesList.indices) {
                            val p = phonesList[i]
                            if (p.isSos) {
                                phoneEmergencyAList.add(p)
                            } else {
                                phoneClientSupportAList.add(p)
                            }
                        }

                        // If no emergency phones are found hide sos call
                        if (phoneEmergencyAList.size < 1) {
                            mBinding.buttonCallSos.visibility = View.GONE
                        }

                        // Show the emergency phones as buttons if pressed show an alert and make the call
                        mBinding.buttonCallSos.setOnClickListener {
                            // One emergency number dials straight away; two or more open a chooser
                            // so the user picks which service to call.
                            if (phoneEmergencyAList.size > 1) {
                                var emergencyLabels2: ArrayList<CharSequence?> = ArrayList()

                                for (i in 0 until phoneEmergencyAList.size) {
                                    // As in the client support list, a title with no matching
                                    // string resource falls back to the raw title as its label.
                                    emergencyLabels2.add(byIdName(this@Sos, phoneEmergencyAList[i].title) ?: phoneEmergencyAList[i].title)
                                }


                                createAlertList(phoneEmergencyAList, emergencyLabels2.toTypedArray())
                            } else {

                                tryCalling(phoneEmergencyAList[0].number)
                            }
                        }


                        // Include the client support phone button
                        if (phoneClientSupportAList.size == 1) {
                            mBinding.layoutClientSupport.visibility = View.VISIBLE
                            mBinding.layoutOtherPhones.visibility = View.GONE
                            // A single client support phone is shown inline with its number, and
                            // the whole row dials it; the "other phones" row is hidden in this
                            // case.
                            mBinding.textClientSupport.text = byIdName(
                                this@Sos,
                                phoneClientSupportAList[0].title
                            )
                            mBinding.textTelephone.text = phoneClientSupportAList[0].number
                            mBinding.textTelephone.setTextColor(
                                AppColors.getInstance(this@Sos).accent_color
                            )
                            mBinding.layoutClientSupport.setOnClickListener { tryCalling(phoneClientSupportAList[0].number) }
                        } else if (phoneClientSupportAList.size > 1) {
                            // With several client support phones, only the "other phones" row is
                            // shown, and tapping it opens a chooser.
                            mBinding.layoutOtherPhones.visibility = View.VISIBLE
                            mBinding.layoutOtherPhones.setOnClickListener(View.OnClickListener {

                                var phoneLabels: ArrayList<CharSequence?> = ArrayList()
                                for (i in phoneClientSupportAList.indices) {
                                    val s = byIdName(this@Sos, phoneClientSupportAList[i].title)

                                    // A missing string resource makes byIdName return null, so the
                                    // stored title itself becomes the label.
                                    if (s == null) {
                                        phoneLabels.add(phoneClientSupportAList[i].title)
                                    } else {
                                        phoneLabels.add(s)
                                    }
                                }
                                createAlertList(
                                    phoneClientSupportAList,
                                    phoneLabels.toTypedArray()
                                )
                            })
                        }
                    }
                }
            })
    }

    private fun tryCalling(telephone: String?) {


        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so the CALL_PHONE permission is not needed.
            IntentUtils(this).startImplicitIntent(
                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telephone"))
            )

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(
                this,
                R.string.rss_not_available, Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun createAlertList(
        phoneEmergencyAList: ArrayList<Phone>,
        emergencyLabels: Array<CharSequence?>
    ) {
        val builder =
            AlertDialog.Builder(this)
        // The index passed as which lines up with the phone list only because the labels were
        // built from that same list, in the same order.
        builder.setItems(
            emergencyLabels
        ) { _, which ->
            tryCalling(
                phoneEmergencyAList[which].number
            )
        }
        val dialog =
            builder.create()
        dialog.show()
    }

    /**
     * Search for a string in the strings.xml files
     * @param xmlResName Name of the string
     * @return String with value in value strings.xml if exists, else null
     */
    private fun byIdName(context: Context, xmlResName: String): String? {
        var translation: String? = null

        try {
            // getIdentifier returns 0 when no resource has this name, and getString(0) then
            // throws; that exception is what turns an unknown name into null.
            val id = res.getIdentifier(xmlResName, "string", context.packageName)
            translation = res.getString(id)
        } catch (e: Exception) {
            // Nothing to do
        }
        return translation
    }


    /**
     * Show the position we have and wait for updates
     * @param loc Location with the coordinates
     */
    private fun mostraPosicio(loc: Location?) {
        // With no fix yet, dashes are shown instead of coordinates.
        if (loc != null) {
            val newLat: String = formatLocationDegreesMinSec(loc.latitude)
            val newLong: String = formatLocationDegreesMinSec(loc.longitude)
            mBinding.textViewCoordsLat.text = newLat
            mBinding.textViewCoordsLong.text = newLong
        } else {
            mBinding.textViewCoordsLat.text = "-"
            mBinding.textViewCoordsLong.text = "-"
        }
    }

    /**
     * Format latitude and longitude using degrees, minutes and seconds
     * @param coordinate Latitude or longitude
     * @return Coordinates in a String
     */
    private fun formatLocationDegreesMinSec(coordinate: Double): String {
        // toInt truncates toward zero, so 41.9 gives 41 and -41.9 gives -41, not -42.
        val coordDegrees = coordinate.toInt()
        // Minutes and seconds use the absolute value so the sign is carried only by the degrees;
        // for -2.5 this gives -2° 30' 0''. Between 0 and -1 the degrees truncate to 0, so the sign
        // is added separately and -0.5 prints as -0° 30' 0''.
        val min = (Math.abs(coordinate) * 60).toInt() % 60
        // Seconds keep their fraction; for 41.3879 the value is 148996.44 % 60 = 16.44, and "#.##"
        // drops trailing zeros, so 16.4 prints as "16.4".
        val sec = Math.abs(coordinate) * 3600 % 60
        val secDecimals = DecimalFormat("#.##").format(sec)
        return "${if (coordinate < 0 && coordDegrees == 0) "-" else ""}$coordDegrees° $min' $secDecimals''"
    }

    /**
     * EventBus events receivers start
     */
    @Subscribe
    fun changedLocation(event: EventBusEvents.LocationChanged) {
        // The catch keeps an exception thrown while updating the views from escaping into the
        // EventBus thread that delivers the event.
        try {
            mostraPosicio(event.getmLastLocation())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
