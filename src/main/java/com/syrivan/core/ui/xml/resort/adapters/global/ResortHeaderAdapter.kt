/*
 * Shows one header row for a single resort in a RecyclerView: a season-dependent cover, the
 * country short name, the distance, a rounded avatar and a favourite toggle. On each bind,
 * onBindViewHolder draws every view from the held Resort and then attaches the click listeners.
 * The favourite state lives only in resort.isFavourite, and the redraw after a toggle reads it
 * back from there. The season mode, the unit system and the username are read from CorePreferences
 * each time they are needed. The adapter always reports exactly one item with a single view type.
 */
package com.syrivan.core.ui.xml.resort.adapters.global

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.app.database.helpers.FavouriteResortHelper
import com.syrivan.core.app.database.model.FavouriteResortEntity
import com.syrivan.core.domain.model.resort.Avatar
import com.syrivan.core.domain.model.resort.Cover
import com.syrivan.core.domain.model.resort.Resort
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.FavoritesResorts
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.RoundedCornersTransformation
import com.syrivan.skitudelibrary.apputils.UnitConverter
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The activity is used only to show the login dialog. The context serves Glide, preferences,
 * string lookups and the database helpers.
 */
class ResortHeaderAdapter(val activity: AppCompatActivity, val resort: Resort, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Returned for every position, so the RecyclerView only ever creates one kind of holder.
         */
        private const val HEADER_TYPE = 401
        private const val WINTER_MODE = "winter"
        private const val SUMMER_MODE = "summer"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.resort_header, parent, false)
        return ResortHeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a ResortHeaderViewHolder.
        holder as ResortHeaderViewHolder
        renderHeader(resort, holder)
        // Listeners are set on every bind, which replaces the earlier ones so they capture the
        // current holder.
        setHeaderListeners(resort, holder)
    }

    private fun renderHeader(resort: Resort, viewHolder: ResortHeaderViewHolder) {
        renderHeaderBackground(resort, viewHolder)
        renderHeaderCountryName(resort, viewHolder)
        renderHeaderResortDistance(resort, viewHolder)
        renderHeaderResortAvatar(resort, viewHolder)
        renderHeaderResortAvatarBackground(viewHolder)
        renderFavouriteButton(viewHolder)
    }

    private fun renderHeaderBackground(resort: Resort, viewHolder: ResortHeaderViewHolder) {
        val requestOptions = RequestOptions().centerCrop()
        // Any season value other than winter or summer, or a season whose cover URL is null or
        // empty, falls through to the bundled cover_std drawable.
        val currentSeason = CorePreferences.getSeasonMode(context, WINTER_MODE)
        val isWinter = currentSeason == WINTER_MODE
        if (isWinter && winterCoverIsAvailable(resort.cover)) {
            Glide.with(context).load(resort.cover?.winterCover).apply(requestOptions).into(viewHolder.ivBackground)
        } else if (currentSeason == SUMMER_MODE && summerCoverIsAvailable(resort.cover)) {
            Glide.with(context).load(resort.cover?.summerCover).apply(requestOptions).into(viewHolder.ivBackground)
        } else {
            Glide.with(context).load(R.drawable.cover_std).apply(requestOptions).into(viewHolder.ivBackground)
        }
    }

    private fun renderHeaderCountryName(resort: Resort, viewHolder: ResortHeaderViewHolder) {
        // takeIf turns an empty code into null, so no database lookup runs and the country text is
        // cleared to an empty string instead of keeping an older value.
        val countryCode = resort.country?.code.takeIf { !it.isNullOrEmpty() }
        val countryName = countryCode?.let { DBManagerAppData.getCountryShortNameFromCode(context, it) } ?: ""
        viewHolder.tvCountry.text = countryName
    }

    private fun renderHeaderResortDistance(resort: Resort, viewHolder: ResortHeaderViewHolder) {
        // Null, 0 and Int.MAX_VALUE all mean the distance is unknown. In that case tvDistance is
        // left untouched rather than cleared.
        val distance = resort.distance.takeIf { distanceHasToBeShown(it) }
        if (distance != null) {
            val currentUnitSystem = CorePreferences.getUnitSystem(context)
            // Both halves of the returned pair are joined with no space between them, after the
            // AT_DISTANCE label and one space.
            val distanceWithSystemUnit = UnitConverter.getDistanceWithCurrentUnitSystem(distance, currentUnitSystem, 2)
            val distanceSymbol = context.getString(R.string.AT_DISTANCE)
            val distanceString = "$distanceSymbol ${distanceWithSystemUnit.first + distanceWithSystemUnit.second}"
            viewHolder.tvDistance.text = distanceString
        }
    }

    private fun renderHeaderResortAvatar(resort: Resort, viewHolder: ResortHeaderViewHolder) {
        // The placeholder is only shown while the remote avatar loads. The fallback branch loads
        // that same drawable directly with the same corner transformation.
        val requestOptions = RequestOptions.bitmapTransform(RoundedCornersTransformation(context, 15, 2)).placeholder(R.drawable.image_resort)
        // The !! cannot throw here, because resortAvatarIsAvailable returns true only when both
        // avatar and its URL are non-null.
        if (resortAvatarIsAvailable(resort.avatar)) Glide.with(context).load(resort.avatar!!.avatar).apply(requestOptions).into(viewHolder.ivAvatar)
        else {
            val requestOptions2 = RequestOptions.bitmapTransform(RoundedCornersTransformation(context, 15, 2))
            Glide.with(context).load(R.drawable.image_resort).apply(requestOptions2).into(viewHolder.ivAvatar)
        }
    }

    private fun renderHeaderResortAvatarBackground(viewHolder: ResortHeaderViewHolder) {
        val requestOptions = RequestOptions.bitmapTransform(RoundedCornersTransformation(context, 17, 3))
        Glide.with(context).load(R.drawable.background_avatar).apply(requestOptions).into(viewHolder.ivBackgroundAvatar)
    }

    private fun renderFavouriteButton(viewHolder: ResortHeaderViewHolder) {
        // A null isFavourite counts as not favourite.
        if (resort.isFavourite == true) {
            renderFavouriteButtonActive(viewHolder)
        } else {
            renderFavouriteButtonInactive(viewHolder)
        }
    }

    private fun renderFavouriteButtonActive(viewHolder: ResortHeaderViewHolder) {
        // INVISIBLE rather than GONE keeps both controls' space in the layout, so the header does
        // not shift when the state flips.
        viewHolder.cvFavouriteActive.visibility = View.VISIBLE
        viewHolder.btnFavouriteInactive.visibility = View.INVISIBLE
        viewHolder.btnFavouriteActive.setBackgroundColor(AppColors.getInstance(context).accent_color)
    }

    private fun renderFavouriteButtonInactive(viewHolder: ResortHeaderViewHolder) {
        val accentColor = AppColors.getInstance(context).accent_color
        val buttonGradient = getInactiveFavouriteButtonGradient(accentColor)
        // Short labels get a tighter icon padding
        if (context.getString(R.string.LAB_FAV).length <= 7) {
            // With a label such as "Fav" (3 characters), the negative padding pulls the icon
            // toward the text. Longer labels keep whatever padding the layout gives them.
            viewHolder.btnFavouriteInactive.compoundDrawablePadding = -14
            viewHolder.btnFavouriteInactive.setPadding(3, 0, 0, 0)
        }
        viewHolder.btnFavouriteInactive.background = buttonGradient
        viewHolder.btnFavouriteInactive.setTextColor(accentColor)
        val buttonIcon = ContextCompat.getDrawable(context, R.drawable.icon_home_favoritos_normal)
        // SRC_ATOP keeps the icon's shape and paints its opaque pixels in the accent colour.
        buttonIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(accentColor, BlendModeCompat.SRC_ATOP)
        viewHolder.btnFavouriteInactive.setCompoundDrawablesWithIntrinsicBounds(buttonIcon, null, null, null)
        viewHolder.btnFavouriteInactive.visibility = View.VISIBLE
        viewHolder.cvFavouriteActive.visibility = View.INVISIBLE
    }

    private fun setHeaderListeners(resort: Resort, viewHolder: ResortHeaderViewHolder) {
        viewHolder.btnFavouriteInactive.setOnClickListener { toggleFavouriteState(resort, viewHolder) }
        viewHolder.cvFavouriteActive.setOnClickListener { toggleFavouriteState(resort, viewHolder) }
    }

    /**
     * Offline, this only shows a toast. With no stored username, it opens the login dialog.
     * Otherwise it records the old state, flips resort.isFavourite at once, and passes the old
     * state to the helper. The helper's callback then redraws the button from the new state and
     * refreshes the favourites list.
     */
    private fun toggleFavouriteState(resort: Resort, viewHolder: ResortHeaderViewHolder) {
        if (Utils.isInternetActive(context)) {
            if (CorePreferences.getUsername(context).isNotEmpty()) {
                val resortIsFavourite = resort.isFavourite ?: false
                val username = CorePreferences.getUsername(context)
                // The flip happens before the helper call, so renderFavouriteButton in the
                // callback already sees the new value.
                resort.isFavourite = !(resort.isFavourite ?: false)
                // The id comes from Globalvariables, not from the bound Resort object.
                val resortId = Globalvariables.getIdResort(context)
                FavouriteResortHelper.toggleFavourite(
                    favouriteResort = FavouriteResortEntity(resortId, username),
                    isCurrentlyFavourite = resortIsFavourite,
                    context = context,
                    callback = {
                        renderFavouriteButton(viewHolder)
                        if (!TextUtils.isEmpty(CorePreferences.getUsername(context))) {
                            FavouriteResortHelper.getFavourites(username, context) {
                                // The !! holds because isFavourite was given a non-null value
                                // before the toggle call.
                                FavoritesResorts.updateFavorites(context, resort.isFavourite!!)
                            }
                        }
                    }
                )
            } else Utils.loginDialog("", activity)
        } else Toast.makeText(context, R.string.ERR_NO_INTERNET, Toast.LENGTH_LONG).show()
    }

    /**
     * False when the cover is null, or when its summer URL is null or empty.
     */
    private fun summerCoverIsAvailable(cover: Cover?) = cover?.summerCover?.isNotEmpty() ?: false

    private fun winterCoverIsAvailable(cover: Cover?) = cover?.winterCover?.isNotEmpty() ?: false

    private fun distanceHasToBeShown(distance: Int?): Boolean {
        // For example, 1520 is shown, while 0 or Int.MAX_VALUE hides the distance.
        return distance != null && distance != 0 && distance != Int.MAX_VALUE
    }

    private fun resortAvatarIsAvailable(avatar: Avatar?): Boolean {
        return avatar?.avatar?.isNotEmpty() ?: false
    }

    /**
     * Builds a transparent button background with an 8-pixel corner radius and a 2-pixel border in
     * the given colour.
     */
    private fun getInactiveFavouriteButtonGradient(color: Int) : GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.TRANSPARENT)
        drawable.cornerRadius = 8f
        drawable.setStroke(2, color) //border size  with color
        return drawable
    }

    /**
     * Each view is looked up once when the holder is created. The render methods then reuse these
     * references on every bind.
     */
    private class ResortHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val ivBackgroundAvatar: ImageView = itemView.findViewById(R.id.ivBackgroundAvatar)
        val btnFavouriteActive: ImageView = itemView.findViewById(R.id.btnFavouriteActive)
        val ivBackground: ImageView = itemView.findViewById(R.id.ivBackground)
        val tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        val tvCountry: TextView = itemView.findViewById(R.id.tvCountry)
        val btnFavouriteInactive: Button = itemView.findViewById(R.id.btnFavouriteInactive)
        val cvFavouriteActive: CardView = itemView.findViewById(R.id.cvFavouriteActive)
    }

    override fun getItemViewType(position: Int): Int {
        // Every position maps to HEADER_TYPE, so viewType in onCreateViewHolder is never checked.
        return HEADER_TYPE
    }

    override fun getItemCount(): Int {
        // With exactly one item, position is always 0, and onBindViewHolder ignores it.
        return 1
    }
}
