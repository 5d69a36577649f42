/*
 * Feeds a RecyclerView with timeline entries, turning a list of nullable TimelineItem into three
 * kinds of row: a null entry becomes a load-more progress row, an item flagged isPoweredBySkitude
 * becomes a branding header, and every other item becomes a track or photo card. Callers fill the
 * list through clear, addItem, addItemAtPosition and removeItem, which only change the backing
 * list and never call any notify method. Binding a card sets its header, location, avatar, track
 * stats, thumbnail and likes section. The like button runs login, connectivity and profile-privacy
 * checks before calling Tracks.like or Photos.like with listener objects that receive this adapter
 * and the holder. Constructing the adapter starts a background fetch of the logged user's profile
 * statistics when no avatar URL is held globally.
 */
package com.syrivan.skitudelibrary.apptimeline

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.core.ui.xml.resort.views.activities.ResortActivity
import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserPhotoLikesListFragment
import com.syrivan.core.ui.xml.user.connections.list.fragments.customizations.UserTrackLikesListFragment
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.apiskitude.Tracks
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.CoreShare
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.ProfileHelper
import com.syrivan.skitudelibrary.userprofile.TimelineRemoteProfileActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import java.io.File

/**
 * The activity supplies strings, assets, the Glide context and the fragment manager used by
 * openLikesList. The username argument is compared once with the stored username to set
 * isOwnProfile. The lambda callbacks default to no-ops, so a caller can pass only the ones it
 * needs.
 */
class TimelineAdapter(internal val activity: AppCompatActivity,
                      manager: FragmentManager,
                      username: String?,
                      val integratedListSize: Int = 0,
                      val itemClickedCallback: (TimelineItem, Int) -> Unit = { _, _ -> },
                      val loadMoreCallback: () -> Unit = { },
                      val userLiked: (EventBusEvents.UserLiked) -> Unit = { },
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // View type codes returned by getItemViewType and switched on in onCreateViewHolder; any code
    // other than VIEW_TIMELINE and VIEW_POWERED_BY_SKITUDE inflates the progress row.
    private var VIEW_TIMELINE = 0
    private val VIEW_PROGRESS = 1
    private val VIEW_POWERED_BY_SKITUDE = 3

    // Receives whole-card clicks from TimelineViewHolder.onClick, with the card view and its
    // current binding position.
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    // A null entry stands for the load-more row, so every lookup that treats an entry as a real
    // item must first rule out null or a header entry.
    private val timelineList = ArrayList<TimelineItem?>()
    private val fragmentManager: FragmentManager = manager
    private var mItemClickListener: OnItemClickListener? = null
    var mCallback: timelineAdapterListener? = null
    // A null username never equals the stored name, so it gives false; this flag only decides
    // whether tapping an invalid track's warning icon opens the report dialog.
    private val isOwnProfile = username == CorePreferences.getUsername(activity)
    // Set to true when a like request starts, and while it is true the like button opens the likes
    // list instead of sending another like; nothing in this class sets it back to false.
    internal var loadingLike = false

    init {
        // Runs on construction, so the avatar fetch can start before any row is bound.
        loadLoggedUserProfilePicture()
    }


    // onItemClick is fired by a thumbnail tap together with itemClickedCallback, and loadMore is
    // fired when the row ten places from the end is bound.
    interface timelineAdapterListener{
        fun onItemClick(item: TimelineItem, selectedPosition: Int? )
        fun loadMore()
    }

    // Hides the whole likes container when the item has no likes object; otherwise it sets the
    // count text, the heart tint and the avatar previews. Both click listeners are set again on
    // every bind, so they always capture the item currently shown in this recycled holder.
    internal fun configureLikesSection(holder: TimelineViewHolder, currentItem: TimelineItem){
        var likes = currentItem.likes

        if(likes != null)
        {
            holder.likes.visibility = View.VISIBLE
            // The Ubuntu-Light typeface is created from assets again on every bind of a liked
            // item.
            holder.textLikes.typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Light.ttf")
            holder.textLikes.text = Utils.getLikesString(likes, activity)
            // The accent tint marks a like by the current user, and clearColorFilter removes a
            // tint that a recycled holder may still carry from an earlier item.
            if(likes.isLikedByUser){
                holder.like.setColorFilter(AppColors.getInstance(activity).accent_color, PorterDuff.Mode.SRC_ATOP)
            }else{
                holder.like.clearColorFilter()
            }

            if(likes.likedUsersPreview.size > 0){

                holder.constraintAvatars.visibility = View.VISIBLE


                //hide all profile pictures before setting the previews
                holder.profilePicture1.visibility = View.GONE
                // All three avatars are hidden first, so a row with fewer previews does not keep
                // avatars from the item it showed before.
                holder.profilePicture2.visibility = View.GONE
                holder.profilePicture3.visibility = View.GONE

                // Index 0 fills the first picture, index 1 the second, and every later index
                // writes into the third. With two previews the third picture stays hidden; with
                // four, indexes 2 and 3 both write into the third picture, so it shows the last
                // one written.
                for(i in 0 until likes.likedUsersPreview.size){
                    when(i){
                        0 -> {
                            Utils.setAvatarPicture(holder.profilePicture1, likes.likedUsersPreview.get(i).avatar, activity)
                        }

                        1 -> {
                            Utils.setAvatarPicture(holder.profilePicture2, likes.likedUsersPreview.get(i).avatar, activity)
                        }
                        else -> {
                            Utils.setAvatarPicture(holder.profilePicture3, likes.likedUsersPreview.get(i).avatar, activity)
                        }
                    }
                }
            }
            else{
                // With no preview users the whole avatar strip is hidden, while the count text
                // stays visible.
                holder.constraintAvatars.visibility = View.GONE
            }

            // Tapping the count area opens the likes list only for a logged-in user and only when
            // there is at least one like; a logged-out user gets the login dialog.
            holder.likes.setOnClickListener{
                CorePreferences.islogged(activity) { islogged ->
                    if(islogged){
                        if(likes.totalLikes >= 1 ){

                            // The item type decides which list fragment opens: "track" opens the
                            // track likes list, and any other type opens the photo likes list.
                            openLikesList(currentItem.uuid, currentItem.type=="track")
                        }
                    }
                    else{
                        Utils.loginDialog("", activity)
                    }
                }
            }

            // The checks run in this order: logged in, then internet, then private profile, then
            // whether to like or open the list. A like is only sent when the item is not yet liked
            // by the user and no other like is in flight; tapping an item that is already liked
            // opens its likes list instead of removing the like.
            holder.like.setOnClickListener{

                //chequear si esta logueado
                CorePreferences.islogged(activity){ isLogged ->
                    if(isLogged){
                        //Chequear si tiene internet
                        if(Utils.isInternetActive(activity)){
                            //chequear si tiene perfil publico
                            if( CorePreferences.getPrivateProfile(activity, true)){
                                // A private profile cannot like. The dialog offers to make the
                                // profile public, but accepting it does not send the like, so the
                                // user has to tap again afterwards.
                                Utils.showSimpleAlertDialog(activity, "", activity.getString(R.string.ALERT_REQUIRE_PUBLIC_PROFILE),
                                    activity.getString(R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE), activity.getString(R.string.LAB_LATER), "", false,
                                    { _: DialogInterface, _: Int ->
                                        if(Utils.isInternetActive(activity)){
                                            // The positive button checks connectivity again,
                                            // because the network may have dropped while the
                                            // dialog was open.
                                            CorePreferences.setPrivateProfile(activity, false) //make profile public
                                            // The preference is changed locally first, then the
                                            // profile is marked for refresh and the new state is
                                            // pushed through ProfileHelper, and a confirmation
                                            // dialog follows.
                                            Globalvariables.setRefreshProfile(true)
                                            ProfileHelper.updateExtraInfo(activity, CorePreferences.getUsername(activity))
                                            Utils.showSimpleAlertDialog(activity, "", activity.getString(R.string.ALERT_CONFIRM_SETTINGS_CHANGED),  activity.getString(R.string.LAB_OK), "", "", false,  { _: DialogInterface, _: Int ->
                                            }, null, null)
                                        }else{
                                            Toast.makeText(activity, activity.getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show()
                                        }

                                    },
                                    { _, _ ->

                                    }, null)
                            }
                            else{
                                //DarLike o abrir lista de likes
                                if(likes.isLikedByUser == false && loadingLike == false){
                                    // The flag is raised and the progress bar shown before the
                                    // request starts, so a second tap during the request does not
                                    // start a second like.
                                    loadingLike = true
                                    // Shows the spinner and dims the thumbnail; the internal
                                    // hideProgressBar reverses both.
                                    showProgressBar(holder)
                                    if(currentItem.type=="track" ){
                                        // The listener gets the adapter, the holder, the likes
                                        // object and the item, so it can update this same row when
                                        // the response arrives.
                                        Tracks.like(activity, currentItem.uuid, TimelineAdapterLikeTrackListener(this, holder, likes, currentItem) )

                                    }
                                    else{
                                        // Any type other than "track" is liked through the photo
                                        // endpoint.
                                        Photos.like(activity, currentItem.uuid, TimelineAdapterLikePhotoListener(this, holder, likes, currentItem) )
                                    }

                                }
                                else{
                                    // Reached when the item is already liked or a like is still
                                    // loading; with zero likes the tap does nothing.
                                    if(likes.totalLikes >= 1 ){

                                        openLikesList(currentItem.uuid, currentItem.type=="track")
                                    }
                                }
                            }

                        }
                        else{
                            Toast.makeText(activity, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else{
                        //abrir dialogo de login
                        Utils.loginDialog("", activity)
                    }
                }



            }
        }
        else{
            // Only the likes container is hidden here. The branch above shows it again for items
            // that have likes.
            holder.likes.visibility = View.GONE
        }


    }

    private fun showProgressBar(holder: TimelineViewHolder){
        // Thumbnail alpha 0.5 dims the card while a like request is running.
        holder!!.progressBar.visibility = View.VISIBLE
        holder!!.thumbnail.alpha = 0.5f
    }

    internal fun hideProgressBar(holder: TimelineViewHolder){
        holder!!.progressBar.visibility = View.GONE
        // Restores full thumbnail opacity, which undoes showProgressBar.
        holder!!.thumbnail.alpha = 1.0f
    }

    // Replaces the content of R.id.main_container in the activity's support fragment manager with
    // a likes-list fragment tagged "likesList". Adding the transaction to the back stack means
    // pressing back returns to the timeline.
    private fun openLikesList(uuid: String, isTrack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction()

        var fragment: SkitudeFragment = if(isTrack){
            UserTrackLikesListFragment(uuid, false, true)
        }
        else{
            UserPhotoLikesListFragment(uuid, false, true)
        }
        transaction.replace(R.id.main_container, fragment, "likesList")
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        // Only header rows need the branding layout; card rows and the fallback progress row each
        // get their own layout.
        if (viewType == VIEW_POWERED_BY_SKITUDE) {
            val v1: View = LayoutInflater.from(parent.context).inflate(R.layout.bar_skitude, parent, false)
            // The bold span runs from the first case-sensitive match of the brand word to the end
            // of the string. For a 20-character string whose brand word starts at index 13,
            // characters 13 to 19 are bolded. A translation that lacks the word keeps the layout's
            // plain text.
            if(activity.getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")){
                val tv = v1.findViewById<View>(R.id.subbar_skitude_text) as TextView
                val sb: Spannable = SpannableStringBuilder(activity.getString(R.string.LAB_POWERED_SKITUDE))
                sb.setSpan(StyleSpan(Typeface.BOLD), activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude", 0, false), activity.getString(R.string.LAB_POWERED_SKITUDE).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv.text = sb
            }
            viewHolder = SkitudeHeaderHolder(v1, activity)
        } else if (viewType == VIEW_TIMELINE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_timeline_track, parent, false)
            viewHolder = TimelineViewHolder(view)
        } else {
            val v2: View = LayoutInflater.from(parent.context).inflate(R.layout.list_item_loadmore, parent, false)
            viewHolder = ProgressViewHolder(v2)
        }

        return viewHolder
    }

    // Only TimelineViewHolder rows are bound; header and progress rows keep whatever state they
    // were given when inflated. Because holders are recycled, most views here are set to both
    // visible and gone depending on the item.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The null check is left to the type branch, because progress rows have a null item here.
        val item = timelineList.get(position)
        if(holder is TimelineViewHolder){
            val type = item!!.type
            val imageURL = item.activityThumbnail
            val user_name = item.userName
            val isLocal = item.isLocal
            val date = item.date

            var userHeader = holder.userName
            userHeader.text = item.userName

            // A privacy value of 0 shows the private-activity icon, and tapping it opens an info
            // dialog.
            if(item.privacy == 0){
                holder.privateActivity.visibility = View.VISIBLE
                holder.privateActivity.setOnClickListener {
                    var message = if(item.type != null && (item.type == "track")){
                        activity.getString(R.string.LAB_PRIVATE_ACTIVITY)
                    }
                    else{
                        activity.getString(R.string.LAB_PRIVATE_ACTIVITY)
                    }
                    Utils.showSimpleAlertDialog(activity, "", message, activity.getString(R.string.LAB_OK), "", "", true, null, null, null)
                }
            }
            else{
                holder.privateActivity.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(date)) {
                holder.resortDate.visibility = View.VISIBLE
                holder.resortDate.text = date
            } else {
                holder.resortDate.visibility = View.GONE
            }

            val resortName = item.resortName
            val city = item.city

            // The old listener is removed first, so a recycled row does not keep a link to the
            // resort of the item it showed before.
            holder.resortName.setOnClickListener(null)
            // The literal text "null" is treated as missing, like an empty string. The resort name
            // wins over the city, and the row is hidden when both are missing.
            if (!TextUtils.isEmpty(resortName) && resortName != "null") {
                // The resort name becomes an accent-colored link only when the legal_name resource
                // matches the brand and Utils.shouldOpenResort allows that resort id.
                if (activity.getResources().getString(R.string.legal_name).equals("Skitude") && Utils.shouldOpenResort(item.resort_id, activity)) {
                    holder.resortName.visibility = View.VISIBLE
                    val accent = AppColors.getInstance(activity).accent_color
                    holder.resortName.setTextColor(accent)
                    holder.resortName.text = resortName
                    holder.resortName.setOnClickListener {
                        ResortActivity.open(activity, item.resort_id)
                    }
                } else {
                    holder.resortName.visibility = View.VISIBLE
                    holder.resortName.text = resortName
                    holder.resortName.setOnClickListener(null)
                }
            } else if (!TextUtils.isEmpty(city) && city != "null") {
                holder.resortName.visibility = View.VISIBLE
                holder.resortName.text = city
                // The city fallback is always drawn in grey #707070, never as a link.
                holder.resortName.setTextColor(Color.parseColor("#707070"))
                holder.resortName.setOnClickListener(null)
            } else {
                holder.resortName.visibility = View.GONE
                holder.resortName.setOnClickListener(null)
            }

            if(item.layoutVisivility == View.GONE){
                holder.activityInfoLayout.visibility = View.GONE
            }
            else{
                holder.activityInfoLayout.visibility = View.VISIBLE
            }
            val placeholder_timeline = R.drawable.placeholder_timeline
            val userAvatarUrl = item.userImageUrlOrPath

            // An invalid track shows a warning icon in place of the avatar, and tapping it opens
            // the report dialog only on the user's own profile. An invalid photo fails the type
            // check, so it still loads its avatar.
            if(item.isValid == false && type != null && type.equals("track")){
                holder.userImage.setImageResource(R.drawable.icon_warning)
                holder.userImage.setOnClickListener{
                    if(isOwnProfile == true)
                        showDialogtTrackNoComputable(item)
                }
            }
            else{
                if (!TextUtils.isEmpty(userAvatarUrl)) {
                    // A local avatar is a file path turned into a file Uri, while a remote one is
                    // loaded straight from its URL. Both use a circular drawable and fall back to
                    // icon_profile on error.
                    if (isLocal) {
                        val imgFileTmp = File(userAvatarUrl)
                        val uri = Uri.fromFile(imgFileTmp)

                        val options = RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.drawable.icon_profile)
                            .centerCrop()

                        Glide.with(activity)
                            .asBitmap()
                            .load(uri)
                            .apply(options)
                            .into(object : BitmapImageViewTarget(holder.userImage) {
                                // Overriding setResource replaces the plain bitmap that Glide
                                // would set with a circular RoundedBitmapDrawable.
                                override fun setResource(resource: Bitmap?) {
                                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.resources, resource)
                                    circularBitmapDrawable.isCircular = true
                                    holder.userImage.setImageDrawable(circularBitmapDrawable)
                                }
                            })
                    } else {
                        val options = RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .error(R.drawable.icon_profile)
                            .centerCrop()

                        Glide.with(activity)
                            .asBitmap()
                            .load(userAvatarUrl)
                            .apply(options)
                            .into(object : BitmapImageViewTarget(holder.userImage) {
                                override fun setResource(resource: Bitmap?) {
                                    val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.resources, resource)
                                    circularBitmapDrawable.isCircular = true
                                    holder.userImage.setImageDrawable(circularBitmapDrawable)
                                }
                            })
                    }
                } else {
                    // Clearing cancels any pending Glide load for this recycled view, so a late
                    // avatar from an earlier item cannot overwrite the default icon.
                    Glide.with(activity).clear(holder.userImage)
                    holder.userImage.setImageResource(R.drawable.icon_profile)
                }

            }
            // For valid items and for photos, this replaces any earlier avatar listener with one
            // that opens the poster's profile. An invalid track skips this, so its warning-icon
            // listener stays.
            if (item.isValid || (type != null && type.equals("photo"))) {
                holder.userImage.setOnClickListener {
                    // Tapping your own avatar does nothing, and an empty stored username counts as
                    // logged out, which shows the login dialog.
                    if (!user_name.equals(CorePreferences.getUsername(activity))) {
                        var username = CorePreferences.getUsername(activity)
                        if(username.length > 0){
                            TimelineRemoteProfileActivity.open(activity, item.userUuid, user_name)
                        }
                        else{
                            Utils.loginDialog("", activity)
                        }

                    }
                }
            }
            // The likes section is configured for every card type before the track-only fields are
            // set.
            configureLikesSection(holder, item)
            // Each track stat row is shown only for a non-empty string. For example, a drop of ""
            // hides both the descent row and its divider.
            if (type != null && type.equals("track")) {
                holder.activityInfoLayout.visibility = View.VISIBLE
                holder.activityImage.visibility = View.VISIBLE

                // Distance only turns its row visible here and never hides it, so the row keeps
                // the visibility the holder already has when the distance is null or empty.
                val trackDistance = item.distance
                if(trackDistance != null){
                    if(trackDistance.length > 0){
                        holder.distance.text = trackDistance
                        holder.linearDistance.visibility = View.VISIBLE
                    }
                }

                val trackDrop = item.drop
                if(trackDrop != null){
                    if(trackDrop.length > 0){
                        holder.drop.text = trackDrop
                        holder.linearDescend.visibility = View.VISIBLE
                        holder.dividerLinearDescend.visibility = View.VISIBLE
                    }
                    else{
                        holder.linearDescend.visibility = View.GONE
                        holder.dividerLinearDescend.visibility = View.GONE
                    }
                }
                else{
                    holder.linearDescend.visibility = View.GONE
                    holder.dividerLinearDescend.visibility = View.GONE
                }

                val trackTime = item.time
                if(trackTime != null){
                    if(trackTime.length > 0){
                        holder.time.text =  trackTime
                        holder.linearTime.visibility = View.VISIBLE
                        holder.dividerLinearTime.visibility = View.VISIBLE
                    }
                    else{
                        holder.linearTime.visibility = View.GONE
                        holder.dividerLinearTime.visibility = View.GONE
                    }
                }
                else{
                    holder.linearTime.visibility = View.GONE
                    holder.dividerLinearTime.visibility = View.GONE
                }

                val trackClimb = item.climb
                if(trackClimb != null){
                    if(trackClimb.length > 0){
                        holder.linearAscend.visibility = View.VISIBLE
                        holder.dividerLinearAscend.visibility = View.VISIBLE
                        holder.climb.text =  trackClimb
                    }
                    else{
                        holder.linearAscend.visibility = View.GONE
                        holder.dividerLinearAscend.visibility = View.GONE
                    }
                }
                else{
                    holder.linearAscend.visibility = View.GONE
                    holder.dividerLinearAscend.visibility = View.GONE
                }

                val trackMeanSpeed = item.meanSpeed
                if(trackMeanSpeed != null){
                    if(trackMeanSpeed.length > 0){
                        holder.linearMeanSpeed.visibility = View.VISIBLE
                        holder.dividerLinearMeanSpeed.visibility = View.VISIBLE
                        holder.meanSpeed.text =  trackMeanSpeed
                    }
                    else{
                        holder.linearMeanSpeed.visibility = View.GONE
                        holder.dividerLinearMeanSpeed.visibility = View.GONE
                    }
                }
                else{
                    holder.linearMeanSpeed.visibility = View.GONE
                    holder.dividerLinearMeanSpeed.visibility = View.GONE
                }


                // A track type chosen elsewhere is waiting in the globals for one timeline
                // position. It is applied once, and then the globals are reset to "" and 0. For
                // example, with a new type waiting for position 4, binding row 4 stores that type
                // in the item, so later binds draw the same icon from item.trackType.
                if (Globalvariables.getTrackTypeSelectedUpdated().length > 0 && position == Globalvariables.getSelectedPositionTimeline()) {
                    // The item's trackType is replaced first, so the icon matches the newly
                    // chosen type.
                    item.trackType = Globalvariables.getTrackTypeSelectedUpdated()
                    val filename = Utils.getTrackTypeIcon(item.trackType, activity.getResources(), activity.getPackageName())
                    holder.activityImage.setImageResource(filename)
                    // The icon is tinted with the fixed dark color #1c1c1c in both branches.
                    holder.activityImage.setColorFilter(Color.parseColor("#1c1c1c"))
                    Globalvariables.setTrackTypeSelectedUpdated("")
                    Globalvariables.setSelectedPositionTimeline(0)
                } else {
                    if (item.trackType != null && item.trackType.length > 0) {
                        val filename = Utils.getTrackTypeIcon(item.trackType, activity.getResources(), activity.getPackageName())
                        holder.activityImage.setImageResource(filename)
                        holder.activityImage.setColorFilter(Color.parseColor("#1c1c1c"))
                    } else {
                        // An item with no track type hides its activity icon.
                        holder.activityImage.visibility = View.GONE
                    }
                }

                // Track thumbnails use fitCenter with a cross-fade, show placeholder_timeline
                // while loading and show cover_std on error.
                if (imageURL != null && imageURL.length > 0) {
                    val options: RequestOptions = RequestOptions().fitCenter().placeholder(R.drawable.placeholder_timeline).error(R.drawable.cover_std)
                    Glide.with(activity).load(imageURL).apply(options).transition(withCrossFade()).into(holder.thumbnail)
                } else {
                    Glide.with(activity).clear(holder.thumbnail)
                    holder.thumbnail.setImageResource(R.drawable.placeholder_timeline) //set placeholder_timeline when thumbnail is null
                }
            }
            else {
                // Photos get only a placeholder, with no error drawable. A local path is loaded
                // through a file Uri, and any exception thrown while starting the load is caught
                // and ignored, so the bind still finishes.
                val options = RequestOptions()
                    .placeholder(placeholder_timeline)
                if (imageURL != null && imageURL.length > 0) {
                    if (isLocal) {
                        val imgFileTmp = File(imageURL)
                        val uri = Uri.fromFile(imgFileTmp)
                        try {
                            Glide.with(activity)
                                .load(uri)
                                .transition(withCrossFade())
                                .apply(options).into((holder as TimelineViewHolder).thumbnail)
                        } catch (e: Exception) {
                        }
                    } else {
                        try {
                            Glide.with(activity).load(imageURL).transition(withCrossFade()).apply(options).into((holder as TimelineViewHolder).thumbnail)
                        } catch (e: Exception) {
                        }
                    }
                }

                // Photos never show the track stat block or the activity icon.
                holder.activityInfoLayout.visibility = View.GONE
                holder.activityImage.visibility = View.GONE
            }

            holder.thumbnail.setOnClickListener{
                // The position is the one captured at bind time, and both mCallback and
                // itemClickedCallback receive the same item and position.
                var selectedPosition = position
                mCallback?.onItemClick(item, selectedPosition)
                if(itemClickedCallback != null){
                    itemClickedCallback(item, selectedPosition)

                }
            }

            // The load-more trigger fires once the row ten places from the end is bound. With 30
            // entries that is index 20. A list shorter than ten entries never fires it, because
            // the target index is negative (with 8 entries, the target is -2).
            if (position == timelineList.size - 10) { //load more
                mCallback?.loadMore()
            }
            // During a bind, bindingAdapterPosition normally equals position, so a single bind
            // fires both the listener's loadMore and loadMoreCallback.
            if(holder.bindingAdapterPosition == timelineList.size - 10){
                if(loadMoreCallback != null){
                    loadMoreCallback()
                }
            }
        }

    }

    override fun getItemCount() = timelineList.size

    // An inner class, so it can reach the activity for the accent color and the adapter's
    // mItemClickListener. Every view is looked up once here and reused across binds.
    inner class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var userName: TextView = itemView.findViewById<View>(R.id.username) as TextView
        var resortName: TextView = itemView.findViewById<View>(R.id.resort_name) as TextView
        var resortDate: TextView = itemView.findViewById<View>(R.id.resort_date) as TextView
        var distance: TextView = itemView.findViewById<View>(R.id.track_distance) as TextView
        var drop: TextView = itemView.findViewById<View>(R.id.track_drop) as TextView
        var climb: TextView = itemView.findViewById<View>(R.id.track_climb) as TextView
        var time: TextView = itemView.findViewById<View>(R.id.track_time) as TextView
        var meanSpeed: TextView = itemView.findViewById<View>(R.id.track_mean_speed) as TextView
        var userImage: ImageView = itemView.findViewById<View>(R.id.user_photo) as ImageView
        var thumbnail: ImageView = itemView.findViewById<View>(R.id.thumbnail) as ImageView
        var activityInfoLayout: ConstraintLayout = itemView.findViewById<View>(R.id.activity_info) as ConstraintLayout
        var activityImage: ImageView = itemView.findViewById<View>(R.id.imageView_activity) as ImageView
        var privateActivity: ImageView = itemView.findViewById<View>(R.id.privateActivity) as ImageView

        var cardView: RelativeLayout = itemView.findViewById<View>(R.id.card_view) as RelativeLayout

        var linearDistance: LinearLayout = itemView.findViewById<View>(R.id.linearDistance) as LinearLayout
        var linearDescend: LinearLayout = itemView.findViewById<View>(R.id.linearDescend) as LinearLayout
        var dividerLinearDescend: View = itemView.findViewById<View>(R.id.divider_linearDescend) as View
        var linearAscend: LinearLayout = itemView.findViewById<View>(R.id.linearAscend) as LinearLayout
        var dividerLinearAscend: View = itemView.findViewById<View>(R.id.divider_linearAscend) as View
        var linearTime: RelativeLayout = itemView.findViewById<View>(R.id.linearTime) as RelativeLayout
        var dividerLinearTime: View = itemView.findViewById<View>(R.id.divider_linearTime) as View
        var linearMeanSpeed: LinearLayout = itemView.findViewById<View>(R.id.linearMeanSpeed) as LinearLayout
        var dividerLinearMeanSpeed: View = itemView.findViewById<View>(R.id.divider_linearMeanSpeed) as View
        var progressBar: ProgressBar = itemView.findViewById<View>(R.id.progressBar) as ProgressBar
        var likes: ConstraintLayout = itemView.findViewById<View>(R.id.likes) as ConstraintLayout
        /**
         * The like-related views are looked up inside the likes container, not in the whole card.
         */
        var constraintAvatars : ConstraintLayout = likes.findViewById<View>(R.id.constraint_avatars) as ConstraintLayout
        var profilePicture3: ImageView = likes.findViewById<View>(R.id.profile_picture3) as ImageView
        var profilePicture2: ImageView = likes.findViewById<View>(R.id.profile_picture2) as ImageView
        var profilePicture1: ImageView = likes.findViewById<View>(R.id.profile_picture1) as ImageView
        var like: ImageView = likes.findViewById<View>(R.id.like) as ImageView
        var textLikes: TextView = likes.findViewById<View>(R.id.text_likes) as TextView

        /**
         * Whole-card clicks go to the optional OnItemClickListener, using the position at the
         * moment of the click.
         */
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(itemView, bindingAdapterPosition)
            }
        }

        init {
            itemView.setOnClickListener(this)
            // The indeterminate spinner is tinted with the accent color in SRC_IN mode, so only
            // its shape takes the color.
            val progressDrawable: Drawable? = progressBar.indeterminateDrawable
            if (progressDrawable != null) {
                progressDrawable?.setColorFilter(
                    BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(
                            AppColors.getInstance(activity).accent_color,
                            BlendModeCompat.SRC_IN
                        )
                )
            }
        }
    }


    // The email body is built first by Utils.getEmailBody, and the dialog opens in its callback.
    // The continue button does nothing, while the contact button opens an email to the global
    // report address, with the track's uuid added to the body.
    private fun showDialogtTrackNoComputable(currentItem: TimelineItem) {
        Utils.getEmailBody(activity, CorePreferences.getUsername(activity), CorePreferences.getRegistrationId(activity)) { bodyMessage ->
            Utils.showSimpleAlertDialog(
                activity,
                activity.getString(R.string.ALERT_TRACK_INVALID_TITLE),
                activity.getString(R.string.ALERT_TRACK_INVALID_MESSAGE),
                activity.getString(R.string.ALERT_TRACK_INVALID_CONTINUE),
                activity.getString(R.string.ALERT_TRACK_INVALID_CONTACT),
                "", true,
                { dialog: DialogInterface?, which: Int -> },
                { dialog: DialogInterface?, which: Int ->
                    val reportEmail: String = Globalvariables.getReportEmail()
                    CoreShare.shareViaEmail(
                        activity, reportEmail, "Invalidated track ",
                        "Invalidated track  " + bodyMessage + " TRACK_ID: " + currentItem.uuid
                    )
                },
                null
            )
        }
    }

    // These mutators change only the backing list, so the caller has to send the matching
    // RecyclerView notifications.
    fun clear() {
        timelineList.clear()
    }

    fun addItem(item: TimelineItem?) {
        timelineList.add(item)
    }
    // ArrayList.add throws IndexOutOfBoundsException when the position is greater than the current
    // size.
    fun addItemAtPosition(item: TimelineItem?, position: Int) {
        timelineList.add(position, item)
    }

    fun removeItem(position: Int) {
        // An out-of-range position is ignored instead of throwing.
        if (position !in 0 until timelineList.size) return
        timelineList.removeAt(position)
    }


    // A null entry maps to the progress row. A non-null item whose isPoweredBySkitude is true maps
    // to the header, and anything else maps to a timeline card.
    override fun getItemViewType(position: Int): Int {

        return if (timelineList[position] == null) {
            VIEW_PROGRESS
        } else {
            val item = timelineList[position]
            if(item!!.isPoweredBySkitude == true) VIEW_POWERED_BY_SKITUDE else VIEW_TIMELINE
        }
    }

    private fun loadLoggedUserProfilePicture() {
        val userAvatarUrl = Globalvariables.getUserAvatarUrl()
        // The fetch only runs when no avatar URL is held globally and the device is online, so
        // with a stored URL or with no connection nothing is requested.
        if(userAvatarUrl == null || userAvatarUrl.isNullOrBlank()) {
            if (Utils.isInternetActive(activity)) {
                // The request starts on a new plain thread, and the user uuid defaults to "0" when
                // none is stored. The result goes to TimelineAdapterStoreAvatarUrlListener.
                Thread {
                    val userUuid = CorePreferences.getUserUuid(activity, "0")
                    ApiProfile.getProfileStatistics(activity, userUuid, TimelineAdapterStoreAvatarUrlListener())
                }.start()
            }
        }
    }

    // Only one listener of each kind is kept, so setting another one replaces the previous
    // listener, and passing null removes it.
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    fun setTimelineClickListener(mItemClickListener: timelineAdapterListener?) {
        this.mCallback = mItemClickListener
    }

    fun getItemAtPosition(position: Int): TimelineItem? {
        // Returns null both for a placeholder entry and for an index out of range, because the
        // exception from the list lookup is caught.
        var item = try{timelineList.get(position)}
        catch(e: Exception){
            null
        }
        return item
    }

    // The spinner starts hidden; the progress row only shows it if something else makes it
    // visible. It is tinted with the accent color in the same way as the card spinner.
    class ProgressViewHolder (v: View) : RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar = v.findViewById(R.id.progressBar)

        init {
            progressBar.visibility = View.GONE
            val progressDrawable: Drawable? = progressBar.indeterminateDrawable
            if (progressDrawable != null) {
                progressDrawable?.setColorFilter(
                    BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(
                            AppColors.getInstance(v.context).accent_color,
                            BlendModeCompat.SRC_IN
                        )
                )
            }
        }
    }

    // Returns the live backing list, not a copy, so changes made through it show up in the adapter
    // without any notification.
    val items: ArrayList<TimelineItem?>?
        get() = try{
            timelineList
        }
        catch(e: Exception){
            null
        }
}
