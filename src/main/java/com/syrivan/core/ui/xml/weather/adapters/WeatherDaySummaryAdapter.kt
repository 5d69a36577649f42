/*
 * Shows a RecyclerView list of daily weather summaries with title rows mixed in, all taken from
 * one list of DaySummary. getItemViewType makes an item a title row when its title is non-empty
 * and a day row otherwise. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Day rows are filled by small render helpers that set text, load drawables by resource
 * name and switch between alternative layouts: max/min against a single temperature, per-type
 * precipitation against a placeholder, and wind against a placeholder. Holders are recycled
 * between rows, so most visibility changes are written in both directions.
 */
package com.syrivan.core.ui.xml.weather.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.core.domain.model.weather.DaySummary
import com.syrivan.core.domain.model.weather.Precipitation
import com.syrivan.core.domain.model.weather.PrecipitationType
import com.syrivan.skitudelibrary.R

internal class WeatherDaySummaryAdapter(
    private val context: Context,
    private val daySummaries: List<DaySummary>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returned by getItemViewType and checked in onCreateViewHolder, where any value other than
     * ITEM_VIEW_TYPE produces a title holder.
     */
    companion object {
        const val TITLE_VIEW_TYPE = 100
        const val ITEM_VIEW_TYPE = 101
    }

    /**
     * Looks up every child view once per inflated weather_day_summary_item, so binding only
     * changes content and visibility; if the layout lacks any of these ids, building the holder
     * fails.
     */
    inner class DaySummaryViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val ivWeatherIcon: ImageView = item.findViewById(R.id.ivWeatherIcon)
        val tvDay: TextView = item.findViewById(R.id.tvDay)
        val tvDate: TextView = item.findViewById(R.id.tvDate)
        val tvMaximumTemperature: TextView = item.findViewById(R.id.tvMaximumTemperature)
        val tvMinimumTemperature: TextView = item.findViewById(R.id.tvMinimumTemperature)
        val tvTemperature: TextView = item.findViewById(R.id.tvTemperature)

        val precipitationLayout: LinearLayout = item.findViewById(R.id.precipitationLayout)
        val ivPrecipitationIcon: ImageView = item.findViewById(R.id.ivPrecipitationIcon)
        val tvPrecipitationValue: TextView = item.findViewById(R.id.tvPrecipitationValue)

        val snowPrecipitationLayout: LinearLayout = item.findViewById(R.id.snowPrecipitationLayout)
        val ivSnowPrecipitationIcon: ImageView = item.findViewById(R.id.ivSnowPrecipitationIcon)
        val tvSnowPrecipitationValue: TextView = item.findViewById(R.id.tvSnowPrecipitationValue)

        val rainPrecipitationLayout: LinearLayout = item.findViewById(R.id.rainPrecipitationLayout)
        val ivRainPrecipitationIcon: ImageView = item.findViewById(R.id.ivRainPrecipitationIcon)
        val tvRainPrecipitationValue: TextView = item.findViewById(R.id.tvRainPrecipitationValue)

        /**
         * Shown instead of the three precipitation layouts only when the day has no precipitation
         * entries.
         */
        val notAvailablePrecipitationLayout: LinearLayout =
            item.findViewById(R.id.notAvailablePrecipitationLayout)
        val tvNotAvailablePrecipitationValue: TextView =
            item.findViewById(R.id.tvNotAvailablePrecipitationValue)

        /**
         * Shown instead of windLayout when windSpeed is empty.
         */
        val notAvailableWindLayout: LinearLayout = item.findViewById(R.id.notAvailableWindLayout)
        val tvNotAvailableWindValue: TextView = item.findViewById(R.id.tvNotAvailableWindValue)

        val windLayout: LinearLayout = item.findViewById(R.id.windLayout)
        val ivWindDirection: ImageView = item.findViewById(R.id.ivWindDirection)
        val tvWindSpeed: TextView = item.findViewById(R.id.tvWindSpeed)

        val separatorLine: View = item.findViewById(R.id.separatorLine)
    }

    /**
     * Holds rows whose DaySummary has a non-empty title; only tvText is filled, and the day fields
     * of that item are ignored.
     */
    inner class TitleViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val text: TextView = item.findViewById(R.id.tvText)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; the layout
     * must match the type getItemViewType reported for the position.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_VIEW_TYPE) {
            DaySummaryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.weather_day_summary_item, parent, false)
            )
        } else {
            TitleViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.weather_title, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return daySummaries.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, which agrees with the data because getItemViewType
        // decided the type from this same item.
        val data = daySummaries[position]
        if (holder is DaySummaryViewHolder) {
            renderWeatherIcon(holder, data.weatherIconName)
            renderDay(holder, data.day)
            renderDate(holder, data.date)
            renderTemperature(holder, data)
            renderPrecipitations(holder, data.precipitations)
            // An empty windSpeed means there is no wind data; both wind layouts are set on each
            // bind so a recycled holder does not keep the other state, and the direction icon is
            // resolved only when a speed exists.
            if (data.windSpeed.isNotEmpty()) {
                holder.windLayout.visibility = View.VISIBLE
                holder.notAvailableWindLayout.visibility = View.GONE
                renderWindDirectionIcon(holder, data.windDirectionIconName)
                renderWindSpeed(holder, data.windSpeed)
            } else {
                renderWindPrecipitationPlaceholder(holder)
            }

            // Only the final position drops its divider line.
            if (position == daySummaries.size - 1) {
                holder.separatorLine.visibility = View.GONE
            }
        }
        else if (holder is TitleViewHolder) {
            holder.text.text = data.title
        }
    }

    /**
     * Example: an item with title "Next days" gives TITLE_VIEW_TYPE (100) even if its other fields
     * are set, and an item with title "" gives ITEM_VIEW_TYPE (101).
     */
    override fun getItemViewType(position: Int): Int {
        val item = daySummaries[position]
        return if (item.title.isNotEmpty()) {
            TITLE_VIEW_TYPE
        }
        else {
            ITEM_VIEW_TYPE
        }
    }

    private fun renderWeatherIcon(holder: DaySummaryViewHolder, iconName: String) {
        val icon = holder.ivWeatherIcon
        renderImageFromIconName(icon, iconName)
    }

    private fun renderDay(holder: DaySummaryViewHolder, text: String) {
        val day = holder.tvDay
        renderText(day, text)
    }

    private fun renderDate(holder: DaySummaryViewHolder, text: String) {
        val date = holder.tvDate
        renderText(date, text)
    }

    /**
     * Max and min each show only when non-empty, and the single temperature is used only when both
     * are empty. Example: max "5°" and min "" shows max alone and hides tvTemperature; max "" and
     * min "" shows tvTemperature with daySummary.temperature.
     */
    private fun renderTemperature(holder: DaySummaryViewHolder, daySummary: DaySummary) {
        val maximumTemperature = daySummary.maximumTemperature
        renderMaximumTemperature(holder, maximumTemperature)
        val minimumTemperature = daySummary.minimumTemperature
        renderMinimumTemperature(holder, minimumTemperature)
        if (maximumTemperature.isEmpty() && minimumTemperature.isEmpty()) {
            renderRegularTemperature(holder, daySummary.temperature)
        } else {
            hideRegularTemperature(holder)
        }
    }

    private fun renderMaximumTemperature(holder: DaySummaryViewHolder, text: String) {
        val tvMaximumTemperature = holder.tvMaximumTemperature
        renderText(tvMaximumTemperature, text)
        tvMaximumTemperature.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun renderMinimumTemperature(holder: DaySummaryViewHolder, text: String) {
        val tvMinimumTemperature = holder.tvMinimumTemperature
        renderText(tvMinimumTemperature, text)
        tvMinimumTemperature.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun renderRegularTemperature(holder: DaySummaryViewHolder, text: String) {
        val tvTemperature = holder.tvTemperature
        renderText(tvTemperature, text)
        tvTemperature.visibility = View.VISIBLE
    }

    private fun hideRegularTemperature(holder: DaySummaryViewHolder) {
        val tvTemperature = holder.tvTemperature
        tvTemperature.visibility = View.GONE
    }

    /**
     * Each precipitation type owns its own layout; all layouts and the placeholder are hidden first
     * and only what this day needs is made VISIBLE. Two entries of the same type overwrite each
     * other and the last one wins.
     */
    private fun renderPrecipitations(holder: DaySummaryViewHolder, precipitations: List<Precipitation>) {
        // Resetting all four layouts first keeps a recycled holder from showing a layout left over
        // from an earlier day.
        holder.precipitationLayout.visibility = View.GONE
        holder.rainPrecipitationLayout.visibility = View.GONE
        holder.snowPrecipitationLayout.visibility = View.GONE
        holder.notAvailablePrecipitationLayout.visibility = View.GONE
        precipitations.forEach { precipitation ->
            when (precipitation.type) {
                PrecipitationType.GENERAL -> renderPrecipitation(
                    holder.precipitationLayout,
                    holder.tvPrecipitationValue,
                    holder.ivPrecipitationIcon,
                    precipitation
                )
                PrecipitationType.RAIN -> renderPrecipitation(
                    holder.rainPrecipitationLayout,
                    holder.tvRainPrecipitationValue,
                    holder.ivRainPrecipitationIcon,
                    precipitation
                )
                PrecipitationType.SNOW -> renderPrecipitation(
                    holder.snowPrecipitationLayout,
                    holder.tvSnowPrecipitationValue,
                    holder.ivSnowPrecipitationIcon,
                    precipitation
                )
            }

        }
        // The placeholder depends only on the list being empty, so it is never shown alongside a
        // precipitation layout.
        if (precipitations.isEmpty()) {
            renderPrecipitationPlaceholder(holder)
        }
    }

    /**
     * Shared by all three precipitation types; the caller passes that type's views, so one path
     * sets visibility, the value text and the icon.
     */
    private fun renderPrecipitation(
        layout: LinearLayout,
        textView: TextView,
        imageView: ImageView,
        precipitation: Precipitation
    ) {
        layout.visibility = View.VISIBLE
        renderText(textView, precipitation.value)
        renderImageFromIconName(imageView, precipitation.iconName)
    }

    private fun renderPrecipitationPlaceholder(holder: DaySummaryViewHolder) {
        holder.notAvailablePrecipitationLayout.visibility = View.VISIBLE
        // Uses the same string resource as the wind placeholder and splits it on single spaces.
        val notAvailablePrecipitationString = context.getString(R.string.LAB_INFO_NOT_AVAILABLE)
        var notAvailablePrecipitationStringWithBreaks = ""

        // Put each word of the placeholder text on its own line
        notAvailablePrecipitationString.split(" ").forEach { chunk ->
            notAvailablePrecipitationStringWithBreaks = (notAvailablePrecipitationStringWithBreaks + chunk) + "\n"
        }
        // split always returns at least one chunk, so the loop adds at least one "\n" and
        // lastIndexOf is never -1; the substring only drops the trailing break. Example: "A B"
        // builds "A\nB\n" and ends as "A\nB".
        notAvailablePrecipitationStringWithBreaks = notAvailablePrecipitationStringWithBreaks.substring(0, notAvailablePrecipitationStringWithBreaks.lastIndexOf("\n"))
        holder.tvNotAvailablePrecipitationValue.text = notAvailablePrecipitationStringWithBreaks
    }

    /**
     * Hides the wind layout and shows the stacked placeholder; onBindViewHolder swaps them back
     * when a recycled holder is bound to a day with wind.
     */
    private fun renderWindPrecipitationPlaceholder(holder: DaySummaryViewHolder) {
        holder.notAvailableWindLayout.visibility = View.VISIBLE
        val notAvailableWindString = context.getString(R.string.LAB_INFO_NOT_AVAILABLE)
        var notAvailableWindStringWithBreaks = ""

        notAvailableWindString.split(" ").forEach { chunk ->
            notAvailableWindStringWithBreaks = (notAvailableWindStringWithBreaks + chunk) + "\n"
        }

        // Same trailing-break trim as the precipitation placeholder: the loop always appends at
        // least one "\n", so the cut point exists.
        notAvailableWindStringWithBreaks = notAvailableWindStringWithBreaks.substring(0, notAvailableWindStringWithBreaks.lastIndexOf("\n"))
        holder.tvNotAvailableWindValue.text = notAvailableWindStringWithBreaks
        holder.windLayout.visibility = View.GONE
    }

    private fun renderWindDirectionIcon(holder: DaySummaryViewHolder, iconName: String) {
        val icon = holder.ivWindDirection
        renderImageFromIconName(icon, iconName)

    }

    private fun renderWindSpeed(holder: DaySummaryViewHolder, text: String) {
        val speed = holder.tvWindSpeed
        renderText(speed, text)

    }

    private fun renderText(view: TextView, text: String) {
        view.text = text
    }

    /**
     * If neither the named icon nor the placeholder exists, the drawable is null and the ImageView
     * is cleared.
     */
    private fun renderImageFromIconName(view: ImageView, iconName: String) {
        val drawable = getDrawableFromIconName(iconName)
        view.setImageDrawable(drawable)
    }

    /**
     * Resolves a drawable by name in the app's own package. getIdentifier returns 0 when no
     * drawable has that name, so any unknown name falls back to icon_weather_info_placeholder, and
     * null is returned only when that is missing as well.
     */
    private fun getDrawableFromIconName(name: String): Drawable? {
        var identifier: Int = context.resources.getIdentifier(name, "drawable", context.packageName)
        if (identifier != 0) {
            return ResourcesCompat.getDrawable(context.resources, identifier, context.theme)
        } else {
            identifier = context.resources.getIdentifier("icon_weather_info_placeholder", "drawable", context.packageName)
            if (identifier != 0) {
                return ResourcesCompat.getDrawable(context.resources, identifier, context.theme)
            }
        }
        return null
    }
}
