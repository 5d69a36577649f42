/*
 * Shows a list of facility summary rows in a RecyclerView, using one of two row layouts chosen by
 * each item's type. getItemViewType hands the type's ordinal to onCreateViewHolder, which inflates
 * the single-value layout for MONOVALUE and the icon-with-value layout for every other type.
 * onBindViewHolder then sends each holder to the matching render method by its class. Colours come
 * from AppColors, and fonts come from AppFonts and from Ubuntu font files loaded once per adapter
 * from the app assets.
 */
package com.syrivan.skitudelibrary.installations

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.appfonts.AppFonts
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData

class FacilitySummaryAdapter(
    val context: Context,
    private val summaryItems: List<SummaryItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Loaded once here and applied to every MonoValueViewHolder title when that holder is created,
     * not on each bind.
     */
    private val titleTypeface: Typeface = DynamicResources(context)
        .getTypeface(AppFonts.getInstance(context).home_font)

    private val ubuntuMedium =
        Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Medium.ttf")
    /**
     * Used in both single-value display modes, while ubuntuLight is only used for the grey part on
     * API 28 and above.
     */
    private val ubuntuRegular =
        Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Regular.ttf")
    private val ubuntuBold =
        Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Bold.ttf")
    private val ubuntuLight =
        Typeface.createFromAsset(context.resources.assets, "fonts/Ubuntu-Light.ttf")

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Compares with the ordinal returned by getItemViewType, so any type other than MONOVALUE
        // falls through to the multi-value layout.
        return if (viewType == SummaryItem.SummaryItemType.MONOVALUE.ordinal) {

                    val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.facility_summary_mono_item, parent, false)
                    return MonoValueViewHolder(view)
                }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.icon_with_value_detail_item, parent, false)
            return MultiValueViewHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return summaryItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = summaryItems[position]
        if (holder is MonoValueViewHolder) {
            renderMonoValueItem(holder, item)
        } else if (holder is MultiValueViewHolder) {
            renderMultiValueItem(holder, item)
        }
    }

    /**
     * Returns the enum ordinal so onCreateViewHolder can tell the two layouts apart.
     */
    override fun getItemViewType(position: Int): Int {
        return summaryItems[position].type.ordinal
    }

    private fun renderMonoValueItem(holder: MonoValueViewHolder, item: SummaryItem) {
        // Both values are strings parsed as floats, so firstValue "3" and secondValue "12" give
        // 25f and a progress of 25; text that is not a number makes toFloat throw
        // NumberFormatException.
        val progress = (item.firstValue.toFloat()/ item.secondValue.toFloat())*100
        holder.progressbar.progress = progress.toInt()
        holder.progressbar.backgroundTintList=ColorStateList.valueOf(AppColors.getInstance(context).home_widget_inactive_color)
        holder.progressbar.progressBackgroundTintList=ColorStateList.valueOf(AppColors.getInstance(context).home_widget_inactive_color)
        holder.progressbar.progressTintList=ColorStateList.valueOf(AppColors.getInstance(context).accent_color)
        // With totals on, the row shows "first/second"; for "3/12", indexOf("/") is 1, so "3" is
        // drawn at double size in the accent colour and "/12" in grey.
        if (DBManagerRtData.getShowTotals(context)) {
            val resultText = "%s/%s".format(item.firstValue, item.secondValue)
            val result = SpannableString(resultText)
            result.setSpan(RelativeSizeSpan(2f), 0, resultText.indexOf("/"), 0)
            result.setSpan(
                ForegroundColorSpan(
                    AppColors.getInstance(context).accent_color
                ),
                0,
                resultText.indexOf("/"),
                0
            )
            result.setSpan(
                ForegroundColorSpan(Color.parseColor("#95989A")),
                resultText.indexOf("/"),
                resultText.length,
                0
            )
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28, so older
            // devices keep the view's own font for both parts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                result.setSpan(
                    TypefaceSpan(ubuntuRegular), 0, resultText.indexOf("/"),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                result.setSpan(
                    TypefaceSpan(ubuntuLight), resultText.indexOf("/"), resultText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            holder.value.text = result
        } else {
            // With totals off, only firstValue is shown as large accent text, and the separator
            // line replaces the progress bar.
            holder.value.typeface = ubuntuRegular
            holder.value.textSize = 50f
            holder.value.setTextColor(AppColors.getInstance(context).accent_color)
            holder.value.text = item.firstValue
            holder.line.visibility = View.VISIBLE
            holder.progressbar.visibility = View.GONE
        }

        setIcon(item.iconName, holder.icon)
    }

    private fun renderMultiValueItem(holder: MultiValueViewHolder, item: SummaryItem) {
        // Checks every item in the list, not just this one, so a "total" row gets an icon only
        // when some item's iconName contains "difficulty".
        val isAlgBest = summaryItems.any { it.iconName?.contains("difficulty") == true }
        val isAlgorithm = item.iconName?.contains("difficulty") == true
        // The "total" row shows the localized LAB_ALL label; other rows hide the label and show
        // only their icon.
        if (item.iconName == "total") {
            if (isAlgBest) {
                setIcon(item.iconName, holder.icon)
            } else {
                holder.icon.visibility = View.GONE
            }
            holder.text.text = context.getString(R.string.LAB_ALL)
            holder.text.visibility = View.VISIBLE
        } else {
            holder.text.visibility = View.GONE
            setIcon(item.iconName, holder.icon)
        }

        // Spans are measured by firstValue.length, so for "5/20" only "5" is drawn in the accent
        // colour at 1.2857 times the size, and "/20" keeps the view's default style.
        val resultText = item.firstValue + "/" + item.secondValue
        val result = SpannableString(resultText)
        result.setSpan(
            ForegroundColorSpan(
                AppColors.getInstance(context).accent_color
            ), 0, item.firstValue.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        result.setSpan(
            RelativeSizeSpan(1.2857f),
            0,
            item.firstValue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.value.setText(result, TextView.BufferType.SPANNABLE)
    }

    /**
     * Null or blank names leave the ImageView as it is; otherwise the icon is made visible and its
     * drawable is looked up by name.
     */
    private fun setIcon(iconName: String?, imageView: ImageView) {
        if (iconName != null && iconName.isNotBlank()) {
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(
                DynamicResources(context)
                    .getImageDrawable(iconName)
            )
        }
    }

    /**
     * The init block styles each holder once when it is created: it sets the title font, a fixed
     * grey colour and optional caps, and tints the icon with the accent colour in SRC_IN mode so
     * only the icon's shape takes the colour.
     */
    inner class MonoValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = itemView.findViewById(R.id.icon_image)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val value: TextView = itemView.findViewById(R.id.tv_items_status)
        val line: View = itemView.findViewById(R.id.line)
        val progressbar: ProgressBar = itemView.findViewById(R.id.percentBarView)

        init {
            title.typeface = titleTypeface
            title.setTextColor(Color.parseColor("#434547"))
            // Caps are only ever switched on here, never set back to false.
            if (AppFonts.getInstance(context).isHome_cell_text_uppercase) {
                title.isAllCaps = true
            }
            icon.setColorFilter(
                AppColors.getInstance(context).accent_color,
                PorterDuff.Mode.SRC_IN
            )

        }
    }

    /**
     * Only looks up its views; all text, spans and icon visibility are set on each bind in
     * renderMultiValueItem.
     */
    inner class MultiValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = itemView.findViewById(R.id.text)
        val icon: ImageView = itemView.findViewById(R.id.icon)
        val value: TextView = itemView.findViewById(R.id.value)
    }
}
