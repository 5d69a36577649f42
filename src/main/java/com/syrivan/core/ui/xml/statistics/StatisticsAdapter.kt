/*
 * Shows a statistics list in a RecyclerView. Position 0 is a filter header, and every later
 * position is a label/value row for one Statistic. getItemCount adds one for the header, so bound
 * positions are shifted down by one before indexing the list. The header's buttons open a season
 * dialog or a track type dialog fragment. Each choice writes into the shared appliedFilters object
 * and passes it to StatisticsCallback.onFilterChanged. notifyFiltersChanged swaps the filter, list
 * and picker data together and rebinds every row.
 */
package com.syrivan.core.ui.xml.statistics

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.core.domain.model.statistics.Statistic
import com.syrivan.core.domain.model.statistics.StatisticAvailableFilters
import com.syrivan.core.domain.model.statistics.StatisticFilter
import com.syrivan.core.domain.model.track.type.TrackType
import com.syrivan.core.ui.xml.track.type.TrackTypeCallback
import com.syrivan.core.ui.xml.track.type.TrackTypeDialog
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils

import java.util.Locale

/**
 * appliedFilters and filteredStatisticsList are vars so that notifyFiltersChanged can replace
 * them; activity supplies the dialog builder and the fragment manager, while context supplies
 * resources and fonts.
 */
class StatisticsAdapter(
    private val activity: AppCompatActivity,
    private val context: Context,
    private var filteredStatisticsList: ArrayList<Statistic>,
    spinnersDataList: StatisticAvailableFilters,
    private var appliedFilters: StatisticFilter,
    private val delegate: StatisticsCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the seasons and track types offered by the header pickers, copied into a var so that
     * notifyFiltersChanged can replace it.
     */
    private var spinnersData: StatisticAvailableFilters = spinnersDataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView: View
        val holder: RecyclerView.ViewHolder
        // viewType comes from getItemViewType, which returns SPINNER_VIEW only for position 0.
        if (viewType == SPINNER_VIEW) {
            layoutView = LayoutInflater.from(parent.context)
                .inflate(R.layout.statistics_spinners, parent, false)
            holder = SpinnersViewHolder(layoutView)
        } else {
            layoutView = LayoutInflater.from(parent.context).inflate(R.layout.simple_item, parent, false)
            holder = StatisticViewHolder(layoutView)
        }
        // The font is applied to the whole inflated view tree for both holder kinds before the
        // holder is returned.
        Utils.setFontToView(context, layoutView, SkitudeApplication.Fonts.UBUNTU_REGULAR.path)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header takes position 0, so adapter position 3 maps to list index 2; for the header
        // the value is -1 and is not used.
        val newPosition = position - 1
        if (holder is SpinnersViewHolder) {
            renderSpinners(holder)
        } else if (holder is StatisticViewHolder) {
            val item = filteredStatisticsList[newPosition]
            renderStatistics(holder, item)
        }
    }

    override fun getItemCount(): Int {
        // An empty list still gives a count of 1, so the header is always present.
        return filteredStatisticsList.size + 1 //Add 1 for the spinners
    }

    private fun renderSpinners(viewHolder: SpinnersViewHolder) {
        if (SkitudeHeader.hasToBeShown(context)) {
            setSpanToPoweredBySkitudeText(viewHolder)
        } else {
            hideSkitudeBar(viewHolder)
        }

        renderSpinnersData(viewHolder)
    }

    private fun renderStatistics(viewHolder: StatisticViewHolder, item: Statistic) {
        // Both typefaces are loaded from assets on every bind; the value row uses the medium
        // weight to stand apart from its key.
        val ubuntuRegular = Typeface.createFromAsset(
            context.assets,
            SkitudeApplication.Fonts.UBUNTU_REGULAR.path
        )
        val ubuntuMedium = Typeface.createFromAsset(
            context.assets,
            "fonts/Ubuntu-Medium.ttf"
        )

        // A null labelResourceId sets null text, which clears any label left in a recycled row.
        viewHolder.key.text = item.labelResourceId?.let { context.getString(it) }
        viewHolder.value.text = item.value

        viewHolder.key.typeface = ubuntuRegular
        viewHolder.value.typeface = ubuntuMedium
    }

    private fun hideSkitudeBar(viewHolder: SpinnersViewHolder) {
        viewHolder.skitudeBar.visibility = View.GONE
    }

    /**
     * Makes the app name and the rest of the "powered by" label after it bold
     */
    private fun setSpanToPoweredBySkitudeText(viewHolder: SpinnersViewHolder) {
        val poweredBySkitudeValue =
            context.resources.getString(R.string.LAB_POWERED_SKITUDE)

        // If the localized label lacks SKITUDE_APP_NAME, the text from the layout stays as is;
        // otherwise the bold span runs from the first occurrence to the end, e.g. a label of "by "
        // plus the name is bolded from index 3.
        if(poweredBySkitudeValue.contains(SKITUDE_APP_NAME)) {
            val spannableResult = SpannableStringBuilder(poweredBySkitudeValue)
            spannableResult.setSpan(
                StyleSpan(Typeface.BOLD),
                poweredBySkitudeValue.indexOf(SKITUDE_APP_NAME),
                poweredBySkitudeValue.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            viewHolder.poweredBySkitudeText.setText(spannableResult)
        }
    }

    /**
     * When there are results, hides the resort spinner and shows the season and track type
     * spinners, or hides the season spinner if there are no seasons to choose from
     */
    private fun renderSpinnersData(viewHolder: SpinnersViewHolder) {
        // An empty list leaves the header untouched; a non-empty list is also what lets
        // setTrackTypeSpinnerText call first() safely.
        if(filteredStatisticsList.isNotEmpty()) {
            viewHolder.resortSpinnerLayout.visibility = View.GONE
            // Track type text is set only when seasons exist, so with no seasons the track type
            // button keeps whatever text it already had.
            if(spinnersData.seasons.isEmpty()) {
                setSeasonSpinnerVisibility(viewHolder, View.GONE)
            } else {
                setSeasonSpinnerVisibility(viewHolder, View.VISIBLE)
                setSeasonSpinnerText(viewHolder)
                setTrackTypeSpinnerText(viewHolder)
            }
        }
    }

    private fun setSeasonSpinnerVisibility(viewHolder: SpinnersViewHolder, visibility: Int) {
        viewHolder.seasonSpinner.visibility = visibility
    }

    private fun setSeasonSpinnerText(viewHolder: SpinnersViewHolder) {
        var seasonText = appliedFilters.season
        // "0" is the stored value for all seasons, the same value the season listener writes, and
        // it is shown as the localized LAB_ALL_SEASONS text.
        if (appliedFilters.season == "0") {
            seasonText = context.getString(R.string.LAB_ALL_SEASONS)
        }
        viewHolder.seasonSpinner.text = seasonText
    }

    private fun setTrackTypeSpinnerText(viewHolder: SpinnersViewHolder) {
        // With no applied track type, the button shows the first statistic's track type instead,
        // translated the same way.
        val translatedTrackType: String = if (trackTypeIsSelected()) {
            translateTrackTypes(arrayListOf(appliedFilters.trackType!!))[0]
        } else {
            translateTrackTypes(arrayListOf(filteredStatisticsList.first().trackType!!))[0]
        }

        viewHolder.trackTypeSpinner.text = translatedTrackType
    }

    private fun instanceIsSkitudeApp(): Boolean {
        return context.resources.getString(R.string.legal_name) == SKITUDE_APP_NAME
    }

    private fun trackTypeIsSelected(): Boolean {
        // Both null and an empty string count as no selection.
        return !appliedFilters.trackType.isNullOrEmpty()
    }

    /**
     * All three fields are replaced before notifyDataSetChanged, so the header and rows rebind
     * against the same filter and data.
     */
    fun notifyFiltersChanged(
        filter: StatisticFilter,
        filteredStatisticsList: ArrayList<Statistic>,
        spinnersData: StatisticAvailableFilters
    ) {
        appliedFilters = filter
        this.filteredStatisticsList = filteredStatisticsList
        this.spinnersData = spinnersData
        notifyDataSetChanged()
    }

    /**
     * Inner so that its listeners can reach the adapter's activity, context, spinnersData,
     * appliedFilters and delegate.
     */
    inner class SpinnersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var skitudeBar: RelativeLayout = itemView.findViewById(R.id.bar_skitude)
        var seasonSpinner: Button = itemView.findViewById(R.id.seasonSpinner)
        var trackTypeSpinner: Button = itemView.findViewById(R.id.activitySpinner)
        var resortSpinner: Button = itemView.findViewById(R.id.resortSpinner)
        var resortSpinnerLayout: LinearLayout = itemView.findViewById(R.id.layoutSpinners2)
        var poweredBySkitudeText: TextView = itemView.findViewById(R.id.subbar_skitude_text)

        /**
         * Loaded once per header holder and shared by its three buttons.
         */
        var typeface: Typeface = Typeface.createFromAsset(context.assets, SkitudeApplication.Fonts.UBUNTU_REGULAR.path)

        /**
         * Listeners are attached once, at creation; they read spinnersData and appliedFilters when
         * clicked, so they see data from the latest notifyFiltersChanged.
         */
        init {
            setTextStyling()
            setListeners()
        }

        private fun setTextStyling() {
            seasonSpinner.typeface = typeface
            trackTypeSpinner.typeface = typeface
            resortSpinner.typeface = typeface
        }

        private fun setListeners() {
            setSeasonSpinnerListener()
            setTrackTypeSpinnerListener()
        }

        private fun setSeasonSpinnerListener() {
            seasonSpinner.setOnClickListener {
                // The dialog lists the current seasons, and the index `which` is read back from
                // that same list.
                val seasonsList = spinnersData.seasons.toTypedArray<CharSequence>()
                AlertDialog.Builder(activity)
                    .setItems(seasonsList) { _, which ->
                        val everySeasonText =
                            context.resources.getString(R.string.LAB_ALL_SEASONS)
                        val selectedSeasonText =
                            spinnersData.seasons[which]

                        // The match is by localized text, so only a seasons entry equal to
                        // LAB_ALL_SEASONS becomes "0"; any other entry is stored as its raw text.
                        if (selectedSeasonText == everySeasonText) {
                            appliedFilters.season = "0"
                        } else {
                            appliedFilters.season = selectedSeasonText
                        }

                        // The shared filter is changed in place and then passed on; the adapter
                        // does not rebind itself here.
                        delegate.onFilterChanged(appliedFilters)
                    }
                    .create()
                    .show()
            }
        }

        private fun setTrackTypeSpinnerListener() {
            trackTypeSpinner.setOnClickListener {
                val bundle = Bundle()
                // Passed to the dialog under the keys trackTypesList and currentActivity;
                // currentActivity is null when no track type is applied.
                bundle.putStringArrayList("trackTypesList", spinnersData.trackTypes)
                bundle.putString("currentActivity", appliedFilters.trackType)

                // A new dialog is built on every click, and its callback writes the picked type
                // back into appliedFilters.
                val trackTypesDialogFragment = TrackTypeDialog(TrackTypeCallbackImplementation())
                trackTypesDialogFragment.arguments = bundle
                val fragmentManager = activity.supportFragmentManager
                trackTypesDialogFragment.show(fragmentManager, "trackTypesDialogFragment")
            }
        }
    }

    class StatisticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var key: TextView = itemView.findViewById(R.id.key)
        var value: TextView = itemView.findViewById(R.id.value)
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> SPINNER_VIEW
            else -> STATISTIC_VIEW
        }
    }

    /**
     * For each raw type, looks up a string resource named TRACK_TYPE_ plus the uppercased type,
     * uses its text if found and keeps the raw value if not, then capitalizes the first character;
     * "ski" with no such resource becomes "Ski".
     */
    private fun translateTrackTypes(originalTrackTypes: ArrayList<String>): ArrayList<String> {
        val translatedTrackTypes = ArrayList<String>()
        for (originalTrackType in originalTrackTypes) {
            // Kotlin's uppercase() ignores the device locale, so the resource name is the same in
            // every language.
            val trackTypeToUpperCase = originalTrackType.uppercase()
            val resourceName = TRACK_TYPE_PREFIX + trackTypeToUpperCase
            val resourceAvailableInXmlTranslations = context.resources.getIdentifier(
                resourceName,
                "string",
                context.packageName
            )
            var newTrackType = setResourceNameIfAvailable(
                originalTrackType,
                resourceAvailableInXmlTranslations
            )
            newTrackType = capitalizeString(newTrackType)
            translatedTrackTypes.add(newTrackType)
        }
        return translatedTrackTypes
    }

    private fun setResourceNameIfAvailable(
        resourceValue: String,
        resourceId: Int
    ): String {
        var resourceValue = resourceValue
        // getIdentifier returns 0 when no resource of that name exists, and the raw value is kept
        // in that case.
        if (resourceId != 0) {
            resourceValue = context.resources.getString(resourceId)
        }
        return resourceValue
    }

    /**
     * Only a lowercase first character is title-cased, using the default locale; the rest is
     * unchanged, so "mountain bike" becomes "Mountain bike", and an empty string comes back as is.
     */
    private fun capitalizeString(s: String): String {
        if (s.isNotEmpty()) {
            if (s.isNotEmpty()) {
                val first = s[0]

                val capitalized = if (Character.isLowerCase(first)) {
                    first.titlecase(Locale.getDefault())
                } else {
                    first.toString()
                }

                return capitalized + s.substring(1)
            }
        }

        return s
    }

    /**
     * Stores the picked TrackType's type in the shared filter and reports it through the delegate,
     * in the same way the season listener does.
     */
    inner class TrackTypeCallbackImplementation : TrackTypeCallback {
        override fun onSelected(trackType: TrackType) {
            appliedFilters.trackType = trackType.type
            delegate.onFilterChanged(appliedFilters)
        }
    }



    companion object {
        /**
         * Searched for in the powered-by label to place the bold span.
         */
        const val SKITUDE_APP_NAME = "Skitude"
        const val TRACK_TYPE_PREFIX = "TRACK_TYPE_"
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val SPINNER_VIEW = 0
        const val STATISTIC_VIEW = 1
    }
}
