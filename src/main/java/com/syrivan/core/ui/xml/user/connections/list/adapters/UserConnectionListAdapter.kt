/*
 * Backs a RecyclerView that lists user connections, optionally headed by a title row and a likes
 * summary row, with padding rows for items flagged as padding. getItemViewType picks the row kind
 * from the position and the two flags, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills connection rows with a circular avatar, the username, a trophy date and a
 * follow or following button. Button taps call ApiProfile behind a loading dialog, and the inner
 * callback then updates isFollowing on the matching list item and restyles the button. Binding
 * near the end of the list asks the listener for the next page, and changeData tells the
 * RecyclerView whether new items were appended or replaced the list.
 */
package com.syrivan.core.ui.xml.user.connections.list.adapters

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.core.domain.model.user.connections.UserConnection
import com.syrivan.core.ui.xml.user.connections.list.listeners.UserConnectionListListener
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.LoadingDialog
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

import java.util.Date

/**
 * The activity supplies strings, assets, dialogs and the UI thread, while context, its application
 * context, serves resources, Glide and preferences. showHeader and showLikesHeader decide which of
 * the first two positions become header rows.
 */
open class UserConnectionListAdapter(
    protected var activity: AppCompatActivity,
    private var showHeader: Boolean,
    private var showLikesHeader: Boolean,
    callback: UserConnectionListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var callback: UserConnectionListListener? = callback
    /**
     * The item count is this list's full size, so header and padding positions are entries of this
     * list too; the likes header reads its trophy data from the item at its own position.
     */
    private var userConnectionList: ArrayList<UserConnection> = arrayListOf()
    private var skitudeHeader: SkitudeHeader? = null
    protected var page = 1

    protected var context: Context = activity.applicationContext

    /**
     * Order matters: the title header wins at position 0, then the likes header, then items
     * flagged as padding. Example: with both flags true, position 0 is TYPE_HEADER and 1 is
     * TYPE_HEADER_LIKES; with only showLikesHeader, position 0 is TYPE_HEADER_LIKES.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            hasToShowHeader(position) -> TYPE_HEADER
            hasToShowLikesHeader(position) -> TYPE_HEADER_LIKES
            hasToShowPadding(position) -> TYPE_FINAL_PADDING
            else -> TYPE_CONNECTION
        }
    }

    /**
     * getItemViewType yields each header type only when its flag is set, so the flag checks here
     * hold whenever the type matches; TYPE_FINAL_PADDING falls to the third branch, which takes
     * every type other than a connection or title header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        viewType == TYPE_HEADER && showHeader -> SkitudeHeaderHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bar_skitude, parent, false), context)
        viewType == TYPE_HEADER_LIKES && showLikesHeader -> LikesHeaderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bar_likes_list, parent, false))
        viewType != TYPE_CONNECTION && viewType != TYPE_HEADER -> PaddingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.padding_ff, parent, false))
        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_contact_ff, parent, false)
            val holder = UserConnectionViewHolder(view)
            // The font is applied once per inflated row, not on each bind.
            Utils.setFontToViewUbuntuRegular(context, view)
            holder
        }
    }

    /**
     * Padding holders get no binding; the title header gets text only when skitudeHeader is set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SkitudeHeaderHolder -> skitudeHeader?.let { holder.getTxtTitle().text = it.getHeaderText() }
            is UserConnectionViewHolder -> renderUserConnection(holder,position)
            is LikesHeaderViewHolder -> renderLikesHeader(holder,position)
        }
    }

    override fun getItemCount(): Int = userConnectionList.size

    /**
     * Runs on every bind, so each call restarts the avatar load and re-checks the paging trigger
     * for this position.
     */
    private fun renderUserConnection(holder: UserConnectionViewHolder, position: Int) {
        val userConnection = getUserConnection(position)
        setupAvatar(holder, userConnection)
        // Own rows, whose username equals the stored one, and trophy rows hide the button.
        if (renderingUserIsNotOwnUser(userConnection.username) && !userConnection.isTrophy) {
            setupFollowingOrFollowButton(holder, userConnection.isFollowing, userConnection.uuid)
        } else {
            holder.btFollow.visibility = View.GONE
        }
        holder.tvTitle.text = userConnection.username

        if(userConnection.isTrophy){
            holder.tvSubtitle.text = getTrophyAchievedDateText(userConnection.achievedTimestamp)
            setupTrophyStyle(holder) }


        if (hasReachedEndOfPage(position) && callback != null) callback?.nextPage()
    }

    /**
     * The timestamp is in seconds and is scaled to milliseconds for Date; for example 86_400
     * becomes 86_400_000.
     */
    private fun getTrophyAchievedDateText(achievedTimestamp: Long): String {
        return activity.getString(R.string.LAB_TROPHY_ACHIEVED_DATE, DateAndTimeHelper.getFormattedDate(Date(
            achievedTimestamp*1000), 1, context))
    }

    private fun setupTrophyStyle(holder: UserConnectionViewHolder) {
        holder.tvSubtitle.visibility = View.VISIBLE
        holder.tvSubtitle.setTextColor(Color.parseColor("#7c7c7c"))
        holder.tvSubtitle.typeface = Typeface.createFromAsset(activity.assets, SkitudeApplication.Fonts.UBUNTU_LIGHT.path)
    }

    /**
     * For trophies the text takes achievedTimestamp as a plain number; otherwise only non-padding
     * rows are counted, so a list holding nothing but padding gives the "nothing" text.
     */
    private fun renderLikesHeader(holder: LikesHeaderViewHolder, position: Int) {
        val userConnection = getUserConnection(position)

        val text = if (userConnection.isTrophy) {
            String.format(
                activity.getString(R.string.LAB_TROPHY_FOLLOWING_ACHIEVED),
                userConnection.achievedTimestamp.toString().ifEmpty { "0" }
            )
        } else if (countNumberOfElements() == 0) {
            activity.getString(R.string.LAB_LIKES_NOTHING)
        } else getTextLikesDependingOnCurrentUser(numberOfLikes = countNumberOfElements())

        holder.tvText.text = text
    }

    /**
     * The user counts as a liker when any row's username matches the stored one. Example: 5 likes
     * including the user format the "you and others" text with 4; a single like by the user gives
     * the "you" text; 5 likes without the user pass 5.
     */
    private fun getTextLikesDependingOnCurrentUser(numberOfLikes: Int): String {
        if (hasCurrentUserLike()) {
            if (numberOfLikes == 1)
                return activity.getString(R.string.LAB_LIKES_YOU)
            else return String.format(activity.getString(R.string.LAB_LIKES_YOU_AND_MULTIPLES_PERSONS_ANDROID), (numberOfLikes - 1).toString())
        }else
            return String.format(activity.getString(R.string.LAB_LIKES_MULTIPLES_PERSONS_ANDROID), numberOfLikes)


    }

    /**
     * The default icon is decoded and made circular on each bind so a failed load (error) or a
     * null avatar (fallback) shows the same circular shape as a loaded one.
     */
    private fun setupAvatar(holder: UserConnectionViewHolder, userConnection: UserConnection) {
        val bmp = BitmapFactory.decodeResource(context.resources,
            R.drawable.icon_profile)
        val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.resources, bmp)
        roundedBitmapDrawable.isCircular = true

        val options = RequestOptions()
            .centerCrop()
            .error(roundedBitmapDrawable)
            .fallback(roundedBitmapDrawable)

        // asBitmap makes the target receive a Bitmap, which setResource wraps in a circular
        // drawable instead of showing it square.
        Glide
            .with(context)
            .asBitmap()
            .load(userConnection.avatar)
            .apply(options)
            .into(object : BitmapImageViewTarget(holder.ivUserImageButton) {
                override fun setResource(resource: Bitmap?) {
                    val roundedBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(context.resources, resource)
                    roundedBitmapDrawable.isCircular = true
                    holder.ivUserImageButton.setImageDrawable(roundedBitmapDrawable)
                }
            })
    }

    /**
     * Both the first bind and a finished follow or unfollow call pass through here, keeping the
     * item's isFollowing in step with the button and installing the matching click listener.
     */
    private fun setupFollowingOrFollowButton(
        userConnectionViewHolder: UserConnectionViewHolder,
        isCurrentlyFollowing: Boolean,
        uuid: String
    ) {
        userConnectionViewHolder.btFollow.visibility = View.VISIBLE

        // Lookup builds a probe with only the uuid set. Finding the row this way depends on
        // UserConnection equality matching on uuid. When no row matches (the list was replaced
        // while a follow call was pending), no item is updated; the button is still set.
        val positionToSet = userConnectionList.indexOf(UserConnection(uuid, "", "", false))
        // getOrNull turns the -1 of a missed lookup into null. The flag is changed on the stored
        // object itself, so a match at index 0 is updated even though the reassignment skips that
        // index.
        val userConnectionToUpdate = userConnectionList.getOrNull(positionToSet)
        userConnectionToUpdate?.isFollowing = isCurrentlyFollowing
        if (positionToSet > 0 && userConnectionToUpdate != null) {
            userConnectionList[positionToSet] = userConnectionToUpdate
        }

        // Following rows get a grey button that asks for confirmation; the others get an
        // accent-colored button that acts at once.
        if (isCurrentlyFollowing) setupFollowingButton(userConnectionViewHolder, uuid)
        else setupFollowButton(userConnectionViewHolder, uuid)
    }

    /**
     * Draws an outlined button with a transparent fill, a 2-pixel stroke and the given corner
     * radius in pixels; text is a string resource id.
     */
    private fun renderFollowingOrFollowButton(
        userConnectionViewHolder: UserConnectionViewHolder,
        cornerRadius: Int,
        strokeColor: Int,
        textColor: Int,
        text: Int
    ) {
        val shape = GradientDrawable()
        shape.setColor(Color.TRANSPARENT)
        shape.cornerRadius = cornerRadius.toFloat()
        shape.setStroke(2, strokeColor)
        userConnectionViewHolder.btFollow.setTextColor(textColor)
        userConnectionViewHolder.btFollow.background = shape
        userConnectionViewHolder.btFollow.text = context.getString(text)
    }

    private fun setupFollowingButton(userConnectionViewHolder: UserConnectionViewHolder, uuid: String) {
        renderFollowingOrFollowButton(
            userConnectionViewHolder,
            3,
            Color.parseColor("#9b9b9b"),
            Color.parseColor("#9b9b9b"),
            R.string.LAB_FF_FOLLOWING
        )
        userConnectionViewHolder.btFollow.setOnClickListener {
            unfollowButtonOnClickListener(userConnectionViewHolder,uuid)
        }
    }

    private fun setupFollowButton(userConnectionViewHolder: UserConnectionViewHolder, uuid: String) {
        renderFollowingOrFollowButton(
            userConnectionViewHolder,
            6,
            AppColors.getInstance(context).accent_color,
            AppColors.getInstance(context).accent_color,
            R.string.LAB_FF_FOLLOW
        )
        userConnectionViewHolder.btFollow.setOnClickListener {
            followUser(userConnectionViewHolder, uuid)
        }
    }

    /**
     * unfollowUser is called here only to build the confirm action, so no request starts until the
     * dialog runs it; cancel gets a no-op.
     */
    private fun unfollowButtonOnClickListener(userConnectionViewHolder: UserConnectionViewHolder, uuid: String) {
        Utils.showSimpleAlertDialog(
            activity,
            "",
            activity.getString(R.string.LAB_FF_UNFOLLOW) + "?",
            activity.getString(R.string.LAB_OK),
            activity.getString(R.string.LAB_CANCEL),
            "",
            false,
            unfollowUser(userConnectionViewHolder, uuid),
            emptyAction(),
            null
        )
    }

    /**
     * The internet check runs when the confirm action runs; without a connection only a toast
     * appears and the button keeps its state.
     */
    private fun unfollowUser(userConnectionViewHolder: UserConnectionViewHolder, uuid: String): (DialogInterface, Int) -> Unit {
        return { _, _ ->
            if (Utils.isInternetActive(context)) {
                // FollowOrUnfollowUserApiCallback dismisses this dialog on both success and error.
                val dialog = LoadingDialog()
                dialog.show(activity.supportFragmentManager, "DialogLoading")
                ApiProfile.unFollowUser(
                    context, uuid,
                    FollowOrUnfollowUserApiCallback(userConnectionViewHolder, dialog, uuid, UNFOLLOW_ACTION)
                )
            } else Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as unfollowUser, without a confirmation step.
     */
    private fun followUser(userConnectionViewHolder: UserConnectionViewHolder, uuid: String) {
        if (Utils.isInternetActive(context)) {
            val dialog = LoadingDialog()
            dialog.show(activity.supportFragmentManager, "DialogLoading")
            ApiProfile.followUser(
                context,
                uuid,
                FollowOrUnfollowUserApiCallback(
                    userConnectionViewHolder,
                    dialog,
                    uuid,
                    FOLLOW_ACTION
                )
            )
        } else Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show()
    }

    private fun getUserConnection(position: Int) = userConnectionList[position]

    private fun renderingUserIsNotOwnUser(username: String?) =
        username != CorePreferences.getUsername(context)

    /**
     * && binds tighter than ||, so this reads (margin zone and callback set and past the first
     * load) or (last element past the first load). Example with 30 non-padding rows: binding 20 or
     * 29 triggers a page request; with 15 rows only 14 does, as 5 is not above 10; with 8 rows
     * neither does.
     */
    private fun hasReachedEndOfPage(position: Int) =
        itIsInMarginZone(position) && callback != null && itIsNotFirstLoad(position)
                || itIsLastElementToRender(position)

    private fun itIsInMarginZone(position: Int) = position == countNumberOfElements() - MARGIN_USERS_TO_REFRESH
    private fun itIsNotFirstLoad(position: Int) = position > MARGIN_USERS_TO_REFRESH
    private fun itIsLastElementToRender(position: Int) =
        position == countNumberOfElements() - 1 && itIsNotFirstLoad(position)

    /**
     * The size guard makes an out-of-range position return false instead of throwing.
     */
    private fun hasToShowPadding(position: Int) =
        position < userConnectionList.size && userConnectionList[position].isPadding

    private fun hasToShowHeader(position: Int) = position == 0 && showHeader
    /**
     * Position 0 when there is no title header, position 1 when there is.
     */
    private fun hasToShowLikesHeader(position: Int) = showLikesHeader && (position == 0 && !showHeader || position == 1 && showHeader)

    /**
     * Example: 12 rows of which 2 are padding give 10, the count used by the likes text and the
     * paging thresholds.
     */
    private fun countNumberOfElements(): Int {
        return userConnectionList.size - userConnectionList.count { it.isPadding }
    }

    private fun hasCurrentUserLike() = userConnectionList.any { it.username == CorePreferences.getUsername(context)}

    /**
     * Only negative positions give null; a position at or past the end throws.
     */
    fun getUserConnectionAtPosition(position: Int): UserConnection? {
        return if (position >= 0) userConnectionList[position] else null
    }

    fun changeData(userConnectionList: ArrayList<UserConnection>) {
        val oldSize = this.userConnectionList.size
        val newSize = userConnectionList.size

        // Appending is detected when every old item is still present; the new rows are announced
        // from index oldSize. Example: old 20, new 30 gives 10 inserts starting at 20. A copy is
        // kept, so the caller's list growing later still shows as an append.
        if (userConnectionList.containsAll(this.userConnectionList)) {
            val newDataInserted = newSize - oldSize
            this.userConnectionList = ArrayList(userConnectionList)
            notifyItemRangeInserted(oldSize, newDataInserted)
        } else {
            // Otherwise the whole list is treated as replaced: all old rows are removed, then
            // all new ones inserted.
            this.userConnectionList = userConnectionList
            notifyItemRangeRemoved(0, oldSize)
            notifyItemRangeInserted(0, userConnectionList.size)
        }
    }

    /**
     * Built per request with the row's holder, its loading dialog, the uuid and the action code;
     * both results switch to the UI thread before touching views.
     */
    inner class FollowOrUnfollowUserApiCallback(
        private var userConnectionViewHolder: UserConnectionViewHolder,
        var loadingDialog: LoadingDialog,
        var uuid: String, var type: Int
    ) : ApiProfile.FollowOrUnfollowUserListener {

        override fun onComplete() {
            activity.runOnUiThread {
                loadingDialog.dismissDialog()
                Globalvariables.setRefreshProfile(true)
                val following: Boolean
                // FOLLOW_ACTION leaves the user followed and UNFOLLOW_ACTION not; any other code
                // throws on the UI thread.
                val text = when (type) {
                    FOLLOW_ACTION -> {
                        following = true
                        context.getString(R.string.LAB_FF_FOLLOWING)
                    }
                    UNFOLLOW_ACTION -> {
                        following = false
                        context.getString(R.string.LAB_FF_FOLLOW)
                    }
                    else -> throw Exception("Illegal access")
                }
                userConnectionViewHolder.btFollow.text = text

                // Re-running the shared setup flips the list item, style and click listener to the
                // new state, and sets the button text again from the same resource.
                setupFollowingOrFollowButton(userConnectionViewHolder, following, uuid)
            }
        }

        override fun onError(message: String) {
            activity.runOnUiThread {
                loadingDialog.dismissDialog()
                // The button is left in its old state, so the user can tap again.
                Toast.makeText(activity, context.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Used as the cancel action of the unfollow dialog.
     */
    private fun emptyAction(): (DialogInterface, Int) -> Unit {
        return { _, _ -> }
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    class UserConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.name_entry)
        var tvSubtitle: TextView = itemView.findViewById(R.id.activities)
        var ivUserImageButton: ImageView = itemView.findViewById(R.id.icon_entry)
        var btFollow: Button = itemView.findViewById(R.id.btnFollow)
    }

    class PaddingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class LikesHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvText: TextView = itemView.findViewById(R.id.bar_likes_text)
    }

    /**
     * Row type codes from getItemViewType, the paging margin of 10 rows, and the action codes
     * carried by FollowOrUnfollowUserApiCallback.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CONNECTION = 1
        private const val TYPE_FINAL_PADDING = 2
        private const val TYPE_HEADER_LIKES = 3
        private const val MARGIN_USERS_TO_REFRESH = 10
        private const val FOLLOW_ACTION = 0
        private const val UNFOLLOW_ACTION = 1
    }

}
