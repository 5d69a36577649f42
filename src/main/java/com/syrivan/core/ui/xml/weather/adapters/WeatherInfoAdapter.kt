/*
 * Lists extra weather readings as rows of icon, title and value, with one WeatherReport per row.
 * onBindViewHolder calls three helpers in turn. The icon is looked up as a drawable by a name the
 * report builds, the title as a string resource named after the report key, and the value through
 * the report's own formatting for temperature and reference-system reports. Only the last row
 * hides its separator.
 */
package com.syrivan.core.ui.xml.weather.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.core.domain.model.weather.WeatherReport
import com.syrivan.skitudelibrary.R

/**
 * getItemCount and onBindViewHolder both read data when they run, so a reassigned list is what
 * later binds show.
 */
internal class WeatherInfoAdapter(
    val context: Context,
    var data: List<WeatherReport>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class WeatherInformationViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val icon: ImageView = item.findViewById(R.id.ivWeatherMoreInformationIcon)
        val text: TextView = item.findViewById(R.id.tvWeatherMoreInformationText)
        val value: TextView = item.findViewById(R.id.tvWeatherMoreInformationValue)

        val separatorLine: View = item.findViewById(R.id.separatorLine)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
         return WeatherInformationViewHolder(
             LayoutInflater.from(parent.context).inflate(R.layout.weather_more_info_item, parent, false)
         )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val report = data[position]
        if (holder is WeatherInformationViewHolder) {
            renderIcon(holder, report)
            renderTitle(holder, report)
            renderValue(holder, report)

            if (position == data.size - 1) {
                holder.separatorLine.visibility = View.GONE
            }
        }
    }

    /**
     * humidity, visibility and atmospheric_pressure call getIconName() with no argument; every
     * other key, including a null key, passes "m".
     */
    private fun renderIcon(holder: WeatherInformationViewHolder, weatherReport: WeatherReport) {
        val iconName: String = when (weatherReport.key) {
            "humidity", "visibility", "atmospheric_pressure" -> weatherReport.getIconName()
            else -> {
                weatherReport.getIconName("m")
            }
        }

        // getIdentifier returns 0 when no drawable has that name, which switches to
        // icon_weather_info_placeholder.
        val identifier: Int = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        if (identifier != 0) {
            holder.icon.setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, identifier, context.theme)
            )
        } else {
            val placeholderIdentifier = context.resources.getIdentifier("icon_weather_info_placeholder", "drawable", context.packageName)
            holder.icon.setImageDrawable(
                ResourcesCompat.getDrawable(context.resources, placeholderIdentifier, context.theme)
            )
        }
    }
    private fun renderTitle(holder: WeatherInformationViewHolder, weatherReport: WeatherReport) {
        // A null key is looked up as "", which ends as an empty title through the fallback in
        // getStringByName.
        holder.text.text = getStringByName(weatherReport.key ?: "")
    }

    private fun renderValue(holder: WeatherInformationViewHolder, weatherReport: WeatherReport) {
        val value: String?
        if (weatherReport.isTemperatureReport()) {
            value = weatherReport.getTemperatureValue(context, true)
        }
        else if (weatherReport.isReferenceSystemReport()) {
            value = weatherReport.getReferenceSystemValue(context)
        }
        else {
            value = if (weatherReport.key == "visibility") {
                getStringByName(weatherReport.value ?: "")
            } else {
                weatherReport.value
            }
        }
        holder.value.text = value
    }

    /**
     * getIdentifier gives 0 for an unknown name and getString(0) throws, which is caught here, so
     * the name itself comes back. Example: key "humidity" shows the string resource named humidity
     * if one exists, else the text "humidity".
     */
    private fun getStringByName(key: String): String {
        var stringValue = key
        try {
            stringValue = context.getString(context.resources.getIdentifier(key, "string", context.packageName))
        } catch (_: Exception) {}
        return stringValue
    }
}
