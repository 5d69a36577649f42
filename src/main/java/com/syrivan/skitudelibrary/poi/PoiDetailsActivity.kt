/*
 * Shows the details of one point of interest passed in the launching Intent, and offers actions
 * for it: reserve, call, open its web page, show it on the resort map, get directions, and pick it
 * as a navigator start or end. onCreate styles the app bar, reads the extras, then runs three
 * steps in a fixed order: setNavigationButtons, inflateButtons, setNameAndType. The first two
 * append rows to listviewContainer in call order, so navigator rows come before the web, map,
 * directions and description rows. The navigator handlers write origin or destination into
 * Globalvariables and then open PreNavigatorActivity.
 */
package com.syrivan.skitudelibrary.poi

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.makeText
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.Globalvariables.hasNavigatorSummer
import com.syrivan.skitudelibrary.Globalvariables.hasNavigatorWinter
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.apputils.Utils.getTranslation
import com.syrivan.skitudelibrary.apputils.Utils.sendScreenNameToAnalytics
import com.syrivan.skitudelibrary.databinding.PoidetailsBinding
import com.syrivan.skitudelibrary.installations.InstalationItem
import com.syrivan.skitudelibrary.map.ResortMapActivity
import com.syrivan.skitudelibrary.navigatorservice.PreNavigatorActivity
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.util.Locale

open class PoiDetailsActivity : SkitudeActivity() {

    /**
     * Assigned in onCreate before any other method reads it; subclasses that override
     * inflateButtons or setNameAndType reach the layout through it.
     */
    lateinit var mBinding: PoidetailsBinding
    /**
     * Read from the "itemPoi" extra; the !! there throws if the extra is missing, so later methods
     * assume it is set.
     */
    private var itemPoi: InstalationItem? = null
    /**
     * From the "showOnMap" extra; enables the map row in inflateButtons and is false when the
     * extra is absent.
     */
    private var showOnMap: Boolean = false
    /**
     * From the "fromNavigator" extra; enables the start and end rows and is forwarded to
     * ResortMapActivity.
     */
    private var fromNavigator: Boolean = false
    private var isService: Boolean = false
    /**
     * No shown code changes it from true, so the directions row depends only on coordinates and
     * type.
     */
    private var showHowToGet: Boolean = true

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be created before the toolbar setup below, which styles
        // mBinding.appBar.
        mBinding = DataBindingUtil.setContentView(this, R.layout.poidetails)
        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setTitleTextColor(
            AppColors.getInstance(this).tab_text
        )
        // Colours come from AppColors, so the toolbar and status bar follow the app theme rather
        // than fixed values.
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }

        // Reported for every opening of this screen, before the extras are read.
        sendScreenNameToAnalytics("poi_detail", this, "")
        itemPoi = intent.getParcelableExtra<InstalationItem>("itemPoi")!!
        showOnMap = intent.getBooleanExtra("showOnMap", false);
        fromNavigator = intent.getBooleanExtra("fromNavigator", false);
        isService = intent.getBooleanExtra("isService", false);
        // An explicit non-empty "title" extra wins; otherwise the toolbar shows the translated
        // name, which getTranslation resolves from name_i18n with name and type as fallbacks.
        if (!TextUtils.isEmpty(intent.getStringExtra("title")))
            supportActionBar!!.setTitle(intent.getStringExtra("title"))
        else
            supportActionBar!!.setTitle(
                    getTranslation(
                            itemPoi!!.name_i18n,
                            itemPoi!!.name,
                            itemPoi!!.type,
                            null,
                            this
                    )
            )

        // The order matters: navigator rows must be added before inflateButtons appends its rows
        // to the same container.
        setNavigationButtons()
        inflateButtons()
        setNameAndType()
    }

    /**
     * Adds the "select start" and "select end" rows only when a navigator exists for the season
     * the preferences report (winter or summer) and the screen was opened from the navigator.
     */
    private fun setNavigationButtons() {

        if ((hasNavigatorWinter() && CorePreferences.isWinter(this) || hasNavigatorSummer() && CorePreferences.isSummer(this)) && fromNavigator) {

            // Inflated with a null parent, so the row takes its layout parameters from
            // listviewContainer when added below.
            val view = layoutInflater.inflate(R.layout.button_poi_detail, null)
            val textView = view.findViewById<TextView>(R.id.button_text)
            textView.setText(R.string.BUT_NAVIGATOR_SELECT_START)
            view.setOnClickListener {
                // The origin name is stored as getTranslation returns it, even if empty; the
                // destination handler below falls back to the type in that case.
                val nomlloc = getTranslation(itemPoi!!.name_i18n, itemPoi!!.name, itemPoi!!.type, null, this)
                Globalvariables.setLatorigen(itemPoi!!.lat)
                Globalvariables.setLonorigen(itemPoi!!.lon)
                Globalvariables.setNameOrigen(nomlloc)
                // The back stack is cleared before PreNavigatorActivity starts, so returning from
                // it does not land on these detail screens.
                clearBackStack()

                val intent = Intent(this, PreNavigatorActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            // Navigation state 2: the start button is not offered
            if (Globalvariables.getEstatNavegacio() != 2)
                mBinding.listviewContainer.addView(view)

            val view1 = layoutInflater.inflate(R.layout.button_poi_detail, null)
            val textView1 = view1.findViewById<TextView>(R.id.button_text)
            textView1.setText(R.string.BUT_NAVIGATOR_SELECT_END)

            // Stores the point as the navigator destination, mirroring the start handler above.
            view1.setOnClickListener {
                Globalvariables.setLatdesti(itemPoi!!.lat)
                Globalvariables.setLondesti(itemPoi!!.lon)

                val translation = getTranslation(itemPoi!!.name_i18n, itemPoi!!.name, itemPoi!!.type, null, this)
                // Example: an empty translated name with type "restaurant" stores "restaurant" as
                // the destination name.
                if (translation.isEmpty()) Globalvariables.setNameDesti(itemPoi!!.type)
                else Globalvariables.setNameDesti(translation)
                clearBackStack()

                val intent = Intent(this, PreNavigatorActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            // Navigation state 1: the end button is not offered
            if (Globalvariables.getEstatNavegacio() != 1)
                mBinding.listviewContainer.addView(view1)
        }
    }

    /**
     * Builds the action rows and description; open so subclasses can change which rows appear.
     */
    protected open fun inflateButtons() {

        if (itemPoi == null) {
            return
        }


        // The reservation link has no plain-field fallback, only the i18n value; if it resolves
        // empty, the fixed reservation button is hidden.
        val reservation_link: String? = getTranslation(itemPoi!!.reservation_link_i18n, "", "", null, this)
        if (!TextUtils.isEmpty(reservation_link)) {
            mBinding.btnReservar.setText(R.string.LAB_POI_DETAIL_RESERVATION)

            mBinding.btnReservar.setOnClickListener {
                val intent = Intent(
                        this@PoiDetailsActivity,
                        WebviewGeneralActivity::class.java
                )
                // The empty "title" and openInAppFirstTime flag are passed as-is to
                // WebviewGeneralActivity.
                intent.putExtra("url", reservation_link)
                intent.putExtra("title", "")
                intent.putExtra("openInAppFirstTime", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this@PoiDetailsActivity.startActivity(intent)
            }

        } else {
            mBinding.btnReservar.visibility = View.GONE
        }

        // The phone number falls back to the telf field when phone_i18n gives nothing.
        val phone_i18n = getTranslation(itemPoi!!.phone_i18n, itemPoi!!.telf, "", null, this)
        if (!TextUtils.isEmpty(phone_i18n)) {
            // Example: phone " 555 123 " shows as "<phone label> (555 123)". Only the label is
            // trimmed; the dial URI below uses the untrimmed value.
            mBinding.btnLlamar.setText(String.format("%s (%s)", getString(R.string.LAB_POI_DESC_PHONE), phone_i18n.trim { it <= ' ' }))
            mBinding.btnLlamar.setOnClickListener {
                try {
                    // ACTION_DIAL only fills in the dialer. Devices with no app for it throw
                    // ActivityNotFoundException, which is caught and shown as a short toast.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone_i18n")))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    makeText(this@PoiDetailsActivity, R.string.rss_not_available, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            mBinding.btnLlamar.visibility = View.GONE
        }

        // Unlike reservation and phone, the web row is a new row added only when a URL exists, so
        // nothing needs hiding.
        val url_info = getTranslation(itemPoi!!.web_link_i18n, itemPoi!!.url_info, "", null, this)
        if (!TextUtils.isEmpty(url_info)) {

            val view = layoutInflater.inflate(R.layout.button_poi_detail, null)
            val textView = view.findViewById<TextView>(R.id.button_text)
            textView.setText(R.string.LAB_POI_DETAIL_WEB)
            view.setOnClickListener {
                val intent = Intent(
                        this@PoiDetailsActivity,
                        WebviewGeneralActivity::class.java
                )
                intent.putExtra("url", url_info)
                intent.putExtra("title", "")
                intent.putExtra("openInAppFirstTime", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this@PoiDetailsActivity.startActivity(intent)
            }
            mBinding.listviewContainer.addView(view)
        }

        if (showOnMap) {
            // Lifts and pistes never get a map row, and neither does a point whose type is null.
            if (itemPoi!!.type != null && itemPoi!!.type != "lift" && itemPoi!!.type != "piste") {
                // A latitude or longitude of exactly 0.0 is treated as no position, so the row is
                // skipped.
                if (itemPoi!!.lat != 0.0 && itemPoi!!.lon != 0.0) {



                    val view = layoutInflater.inflate(R.layout.button_poi_detail, null)
                    val textView = view.findViewById<TextView>(R.id.button_text)
                    textView.setText(R.string.LB_VIEW_ON_MAP)
                    view.setOnClickListener {
                        // Same coordinate check repeated at tap time, using the point's current
                        // values.
                        if (itemPoi!!.lat != 0.0 && itemPoi!!.lon != 0.0) {
                            val intent = Intent(this@PoiDetailsActivity, ResortMapActivity::class.java)
                            // The map is asked to highlight this point at its coordinates, with
                            // lifts and slopes shown and shops filtered, and it carries on the
                            // fromNavigator flag.
                            intent.putExtra("screenName", "poi_map")
                            intent.putExtra("showSlopesAndLifts", true)
                            intent.putExtra("filterShops", true)
                            intent.putExtra("fromNavigator", fromNavigator)
                            intent.putExtra("highlightPoi", true)
                            intent.putExtra("lat", itemPoi!!.lat)
                            intent.putExtra("lon", itemPoi!!.lon)
                            intent.putExtra("title", getString(R.string.LB_VIEW_ON_MAP))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            this@PoiDetailsActivity.startActivity(intent)
                        }
                    }

                    mBinding.listviewContainer.addView(view)

                }
            }
        }

        // BUTTON EN COOS
        if (itemPoi!!.lat != 0.0 && itemPoi!!.lon != 0.0 && itemPoi!!.type != null && itemPoi!!.type != "lift" && itemPoi!!.type != "piste" && showHowToGet) {

            val view = layoutInflater.inflate(R.layout.button_poi_detail, null)
            val textView = view.findViewById<TextView>(R.id.button_text)
            textView.setText(R.string.LAB_GOTO)
            view.setOnClickListener {
                startHowToGet(itemPoi!!.lat, itemPoi!!.lon)
            }
            mBinding.listviewContainer.addView(view)
        }

        // Applied before the description row exists, so that row sets its own fonts explicitly:
        // medium for the key, regular for the value.
        Utils.setFontToViewUbuntuRegular(this, mBinding.root)
        // The description falls back to descripcio, and the row is added last, after all action
        // rows.
        val description_i18n = getTranslation(itemPoi!!.description_i18n, itemPoi!!.descripcio, "", null, this)
        if (!TextUtils.isEmpty(description_i18n)) {
            val view = layoutInflater.inflate(R.layout.description_pois, null)
            val key = view.findViewById<TextView>(R.id.key)
            key.text = getString(R.string.LAB_DESCRIPTION)
            key.typeface = Typeface.createFromAsset(
                    this@PoiDetailsActivity.assets, "fonts/Ubuntu-Medium.ttf"
            )
            val value = view.findViewById<TextView>(R.id.value)
            value.typeface = Typeface.createFromAsset(
                    this@PoiDetailsActivity.assets, "fonts/Ubuntu-Regular.ttf"
            )
            value.text = description_i18n
            mBinding.listviewContainer.addView(view)
        }
    }

    /**
     * Sets the icon, name, image and the subtitle line under the name; open so subclasses can
     * replace it.
     */
    open fun setNameAndType() {
        if (itemPoi == null)
            return

        val typeIcon = itemPoi!!.typeIcon
        // The icon is chosen from typeIcon. Unknown values look up a drawable named "poi_" plus
        // the value and use the generic icon when no such resource exists.
        if (typeIcon == null) {
            mBinding.iconPoi.setImageResource(R.drawable.poi_generic)
        } else if (typeIcon == "lift") {
            mBinding.iconPoi.setImageResource(R.drawable.poi_chair_lift)
        } else if (typeIcon == "slope" || typeIcon == "piste") {
            // Example: difficulty letter code "R" looks up "poi_pistaR"; if that resource is
            // missing, the plain "poi_piste" drawable is used.
            var resourceId = resources.getIdentifier("poi_pista" + itemPoi!!.difficultyLetterCode, "drawable", packageName)
            if (resourceId == 0)
                resourceId = resources.getIdentifier("poi_piste", "drawable", packageName)

            mBinding.iconPoi.setImageResource(resourceId)
        } else if (typeIcon == "activity") {
            mBinding.typeEntry.setText(getString(R.string.activity))
            mBinding.iconPoi.setImageResource(R.drawable.poi_generic)
        } else {
            val resourceId = resources.getIdentifier("poi_" + typeIcon, "drawable", packageName)
            if (resourceId != 0)
                mBinding.iconPoi.setImageResource(resourceId)
            else
                mBinding.iconPoi.setImageResource(R.drawable.poi_generic)
        }

        val nom = getTranslation(itemPoi!!.name_i18n, itemPoi!!.name, itemPoi!!.type, null, this)
        // An empty translated name hides the name view rather than showing a blank line.
        if (nom != null && nom.isNotEmpty())
            mBinding.nameEntry.text = nom
        else
            mBinding.nameEntry.visibility = View.GONE
        var typeTf: Typeface = Typeface.createFromAsset(assets, "fonts/Ubuntu-Light.ttf")
        mBinding.nameEntry.typeface = typeTf

        val url_image = itemPoi!!.url_image
        // The same default image serves as placeholder while loading and as the error image if the
        // URL fails.
        val options = RequestOptions().placeholder(R.drawable.resourse_defaultpoiimage).error(R.drawable.resourse_defaultpoiimage)
        // A null URL loads the default image, while an empty non-null URL matches neither branch
        // and leaves the view as the layout set it.
        if (url_image != null && url_image.isNotEmpty()) {
            Glide.with(this)
                    .load(url_image)
                    .apply(options)
                    .into(mBinding.poiImage)
        } else if (url_image == null) {
            Glide.with(this).load(R.drawable.resourse_defaultpoiimage).apply(options).into(mBinding.poiImage)
        }

        // The subtitle starts as the type. For points with a difficulty key it becomes the
        // formatted difficulty sentence instead, with the difficulty lowercased and then the first
        // letter capitalised.
        var str = itemPoi!!.type
        if (itemPoi!!.getDifficultyTextKey() != 0) {
            val difficulty = res.getString(itemPoi!!.getDifficultyTextKey())
            if (difficulty.isNotEmpty()) {
                str = String.format(getString(R.string.LAB_SLOPE_DIFFICULTY_ANDROID), difficulty.lowercase(Locale.ROOT)).replaceFirstChar { it.uppercaseChar() }
            }
        }
        // Distance and zone are appended only when non-empty. Example: type "restaurant", distance
        // "200 m", zone "North" gives "restaurant <at-distance text> 200 m · North".
        if (itemPoi!!.distanceText != null) {
            val dist = itemPoi!!.distanceText
            if (dist != null && dist.isNotEmpty()) {
                str += " " + getString(R.string.AT_DISTANCE) + " " + itemPoi!!.distanceText!!.trim { it <= ' ' }
            }
        }
        if (itemPoi!!.zone != null) {
            val zone = itemPoi!!.zone
            if (zone != null && zone.isNotEmpty()) {
                str += " · " + itemPoi!!.zone
            }
        }
        // Written after all the branches above, so this text replaces anything set on typeEntry
        // earlier in the method.
        mBinding.typeEntry.text = str
        typeTf = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        mBinding.typeEntry.typeface = typeTf

    }

    override
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        var handled = false
        // The toolbar up arrow closes this screen the same way back does; other items go to the
        // superclass.
        if (id == android.R.id.home) {
            finish()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * Back only finishes this activity, without the superclass handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
