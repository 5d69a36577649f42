/*
 * Binds a list of Resort models into RecyclerView rows showing avatar, name, location with
 * distance, weather, temperature, snow type and a summary, and filters that list by name. Each row
 * field is drawn by its own helper, which hides the matching views when the data is null, empty or
 * the literal text "NULL". Rows are always read from currentResortList, which starts as the same
 * object as the constructor list. A filter pass replaces it with a new list and reports through
 * searchApplied whether anything matched. updateData rewrites the constructor list in place and
 * redraws every row.
 */
package com.syrivan.core.ui.xml.resort.adapters.global

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.domain.model.resort.Country
import com.syrivan.core.domain.model.resort.Resort
import com.syrivan.core.domain.model.resort.Summary
import com.syrivan.core.domain.model.resort.Weather
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.syrivan.skitudelibrary.extension_functions.withoutDiacriticalMarks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class GlobalResortSelectorAdapter(
    private val context: Context,
    private val resortList: ArrayList<Resort>,
    private val searchApplied: (Boolean) -> Unit,
):RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable{

    /**
     * Created on first use by getFilter, and replaced with a fresh instance each time a row is
     * bound.
     */
    private var customFilter: CustomFilter? = null
    /**
     * Loaded from the app assets once per adapter and applied to every text view of each new
     * holder.
     */
    private var typeface: Typeface = Typeface.createFromAsset(context.assets, SkitudeApplication.Fonts.UBUNTU_REGULAR.path)
    /**
     * All positions used by binding, getItemCount and getResortAtPosition index this list, not
     * resortList; publishResults swaps in each new filtered list.
     */
    private var currentResortList: ArrayList<Resort> = resortList
    
    private inner class ResortViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var resortTitle: TextView = itemView.findViewById(R.id.EstacioTitle)
        var distance: TextView = itemView.findViewById(R.id.textDistance)
        var weather: TextView = itemView.findViewById(R.id.textTemps)
        var temperature: TextView = itemView.findViewById(R.id.textTemperatura)
        var snowType: TextView = itemView.findViewById(R.id.textTipusNeu)
        var otherInfo: TextView = itemView.findViewById(R.id.textOtherInfo)

        var snowTypeLayout: RelativeLayout = itemView.findViewById(R.id.RelativeTipusNeu)

        var image: ImageView = itemView.findViewById(R.id.image)
        var weatherImage: ImageView = itemView.findViewById(R.id.imageTemps)
        var temperatureImage: ImageView = itemView.findViewById(R.id.imageTemperatura)
        var snowTypeImage: ImageView = itemView.findViewById(R.id.imageTipusNeu)
        var otherInfoImage: ImageView = itemView.findViewById(R.id.imageOtherInfo)

        init {
            resortTitle.typeface = typeface
            distance.typeface = typeface
            weather.typeface = typeface
            temperature.typeface = typeface
            snowType.typeface = typeface
            otherInfo.typeface = typeface
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.picker_estacions_item, parent, false)
        return ResortViewHolder(inflate)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ResortViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resortViewHolder = holder as ResortViewHolder
        val resort = currentResortList[position]

        renderAvatar(resortViewHolder, resort.avatar?.avatarUrl)
        resortViewHolder.resortTitle.text = resort.title
        renderDistance(resortViewHolder, resort.distance, resort.country)
        renderWeather(resortViewHolder, resort.weather)
        renderSnowType(resortViewHolder, resort.snowType)
        renderTemperature(resortViewHolder, resort.weather)
        renderSummary(resortViewHolder, resort.summary)
        initializeFilter()
    }

    override fun getItemCount(): Int{
        return currentResortList.size
    }

    /**
     * For a null or empty URL, any pending Glide load is cleared first so a recycled row cannot
     * later receive an older row's image. Then the default picture is shown. Exceptions thrown
     * while starting a load are swallowed.
     */
    private fun renderAvatar(holder: ResortViewHolder, avatarUrl: String?) {
        if (!avatarUrl.isNullOrEmpty()) {
            try {
                holder.image.layout(0, 0, 0, 0)
                Glide.with(context).load(avatarUrl).apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.image_resort)
                ).into(holder.image)
            } catch (_: Exception) {
            }
        } else {
            Glide.with(context).clear(holder.image)
            holder.image.setImageResource(R.drawable.image_resort)
        }
    }

    private fun renderDistance(
        holder: ResortViewHolder,
        distance: Int?,
        country: Country?
    ) {
        // Int.MAX_VALUE marks an unknown distance and adds no distance part. Example: location
        // "ES" and a converted pair ("12", "km") give "ES, " plus the AT_DISTANCE text plus "
        // 12km". A missing country leaves the text starting with ", ".
        var distanceText = ""
        distance?.let { intDistance ->
            if(intDistance != Int.MAX_VALUE) {
                val distancePair = UnitConverter.getDistanceWithCurrentUnitSystem(intDistance, CorePreferences.getUnitSystem(context), 2)
                distanceText = ", " + context.getString(R.string.AT_DISTANCE) + " " + distancePair.first + distancePair.second
            }
        }

        var location = ""
        country?.let {
            if(!it.code.isNullOrEmpty()) {
                location = DBManagerAppData.getCountryShortNameFromCode(context, it.code)
            }
        }

        val text = "$location$distanceText"
        holder.distance.text = text
    }

    private fun renderWeather(holder: ResortViewHolder, weather: Weather?) {
        // The weather value is treated as a string resource name and shown as that resource's
        // text.
        if (!weather?.weather.isNullOrEmpty() && weather?.weather != "NULL") {
            holder.weather.text = Utils.getStringResourceByName(weather?.weather, context)
            holder.weather.visibility = View.VISIBLE

            try {
                val res = context.resources
                // The icon name is the symbol without its extension: for "sun.png" the separator
                // is ".png" and the name is "sun". A symbol with no dot makes indexOf return -1,
                // so substring throws. The catch then leaves the image and its visibility as they
                // were, possibly from a recycled row.
                val imageNameSeparator = weather?.weatherSymbol?.substring(weather.weatherSymbol?.indexOf('.')!!)
                val imageName = weather?.weatherSymbol?.replace(imageNameSeparator!!, "")
                val resId = res.getIdentifier(imageName, "drawable", context.packageName)
                holder.weatherImage.setImageResource(resId)

                holder.weatherImage.visibility = View.VISIBLE
            } catch (_: Exception) {
            }
        } else {
            holder.weatherImage.visibility = View.INVISIBLE
            holder.weather.visibility = View.INVISIBLE
        }
    }

    /**
     * Visibility is set on the whole layout, so icon and text show or hide together. INVISIBLE
     * keeps the row's height stable.
     */
    private fun renderSnowType(holder: ResortViewHolder, snowType: String?) {
            if (!snowType.isNullOrEmpty() && snowType != "NULL") {
                holder.snowType.text = Utils.getStringResourceByName(snowType, context)
                holder.snowTypeImage.setImageResource(R.drawable.icon_estaciones_tipodenieve)
                holder.snowTypeLayout.visibility = View.VISIBLE
            } else {
                holder.snowTypeLayout.visibility = View.INVISIBLE
            }
    }

    private fun renderTemperature(holder: ResortViewHolder, weather: Weather?) {
        // The temperature is shown whenever a Weather object exists, even when its
        // weatherTemperature is null.
        weather?.let{
            holder.temperature.text = it.weatherTemperature
            holder.temperatureImage.setImageResource(R.drawable.icon_estaciones_temperatura)

            holder.temperature.visibility = View.VISIBLE
            holder.temperatureImage.visibility = View.VISIBLE
        } ?: run {
            holder.temperature.visibility = View.INVISIBLE
            holder.temperatureImage.visibility = View.INVISIBLE
        }
    }

    private fun renderSummary(holder: ResortViewHolder, summary: Summary?) {
        if(summary != null){
            if (!summary.summary.isNullOrEmpty() && summary.summary != "NULL") {
                val summaryText = Utils.getStringResourceByName(summary.summary, context)
                // When no string resource matches the key, the raw summary key is shown instead.
                holder.otherInfo.text = summaryText.ifEmpty { summary.summary }
                holder.otherInfo.visibility = View.VISIBLE

                val summarySymbol = summary.summarySymbol
                if (!summarySymbol.isNullOrEmpty()) {
                    try {
                        val res = context.resources
                        val imageNameSeparator = summarySymbol.substring(summarySymbol.indexOf('.'))
                        val imageName = summarySymbol.replace(imageNameSeparator, "")
                        val resId = res.getIdentifier(imageName, "drawable", context.packageName)
                        holder.otherInfoImage.setImageResource(resId)
                        holder.otherInfoImage.visibility = View.VISIBLE
                    } catch (_: Exception) {
                    }
                } else {
                    // With a summary but no symbol, both views end up INVISIBLE, overriding the
                    // VISIBLE set above.
                    holder.otherInfoImage.visibility = View.INVISIBLE
                    holder.otherInfo.visibility = View.INVISIBLE
                }
            } else {
                // A missing summary uses GONE rather than INVISIBLE, so these views take no space
                // in the row.
                holder.otherInfo.visibility = View.GONE
                holder.otherInfoImage.visibility = View.GONE
            }
        } else {
            holder.otherInfo.visibility = View.GONE
            holder.otherInfoImage.visibility = View.GONE
        }
    }

    /**
     * Filtering is asynchronous, so the rows and the searchApplied callback change later, in
     * publishResults.
     */
    fun filter(constraint: String) {
        filter.filter(constraint)
    }

    override fun getFilter(): Filter {
        if (customFilter == null) {
            initializeFilter()
        }
        return customFilter!!
    }

    private fun initializeFilter(){
        customFilter = CustomFilter()
    }

    /**
     * While no filter result has replaced currentResortList, this in-place change is what the rows
     * show. After a filter pass, the rows keep showing the filtered list until the next filter
     * call.
     */
    fun updateData(resortList: ArrayList<Resort>) {
        this.resortList.clear()
        this.resortList.addAll(resortList)
        notifyDataSetChanged()
    }

    fun getResortAtPosition(position: Int): Resort {
        return currentResortList[position]
    }

    private inner class CustomFilter: Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            // Runs on a Filter worker thread and always matches against the full resortList. A
            // match is a case-insensitive substring test after diacritical marks are stripped from
            // both sides, so "molina" matches "La Molína". Resorts with a null title never match,
            // and an empty query matches every other resort.
            val filterList = resortList.filter { resort ->
                resort.title?.withoutDiacriticalMarks()?.contains(query.toString().withoutDiacriticalMarks(), true) == true
            }

            return FilterResults().apply { values = filterList as ArrayList<Resort?> }
        }

        /**
         * Runs on the main thread. Null values leave the displayed list unchanged. When nothing
         * matches, searchApplied receives false and the rows are replaced by the empty list.
         */
        override fun publishResults(query: CharSequence?, filteredList: FilterResults?) {
            filteredList?.values?.let { values ->
                val filteredResortList = values as ArrayList<Resort>
                searchApplied(filteredResortList.isNotEmpty())
                currentResortList = filteredResortList
                notifyDataSetChanged()
            }
        }
    }
}
