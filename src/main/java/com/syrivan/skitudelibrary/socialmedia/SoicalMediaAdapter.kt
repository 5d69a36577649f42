/*
 * Shows a feed of social media posts in a RecyclerView, with an optional branding header at
 * position 0, and asks a listener for more posts as the user scrolls. The host supplies the list
 * through changeData. For each row, onBindViewHolder fills the views, runs the row's SmartTextView
 * over the post text, and copies the detected emails, mentions, hashtags, phone numbers and URLs
 * back onto the item. Taps on those tokens come back through the SmartTextCallback methods, which
 * build links for the post's network. Paging needs setListener to have been called, and it stops
 * for good once finishCallback is called.
 */
package com.syrivan.skitudelibrary.socialmedia

import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The activity is read while the properties below are initialized, for fonts and the image
 * presenter. Later it is used for strings, drawables, network checks and launching links.
 */
class SoicalMediaAdapter(var activity: AppCompatActivity)  : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ViewInterface, SmartTextCallback {

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws every row.
     */
    fun changeData(data: ArrayList<SocialMediaItem>){
        array = data
        notifyDataSetChanged()
    }


    /**
     * Returned by getItemViewType and checked by onCreateViewHolder. Any value other than 0
     * inflates a post row.
     */
    private val VIEW_SOCIAL_MEDIA = 1
    private val VIEW_POWERED_BY_SKITUDE = 0

    /**
     * Holds the views of one post row. RecyclerView reuses a holder for different posts, so state
     * left by an earlier bind stays unless onBindViewHolder overwrites it.
     */
    inner class SocialMediaViewholder(v:View) : RecyclerView.ViewHolder(v) {

        var iconSocialMedia: ImageView = v.findViewById(R.id.iconSocialMedia) as ImageView
        var iconPlay: ImageView = v.findViewById(R.id.iconPlay) as ImageView
        var imageLink: ImageView = v.findViewById(R.id.imageLink) as ImageView
        var date: TextView = v.findViewById(R.id.date) as TextView
        var text: SmartTextView = v.findViewById(R.id.text) as SmartTextView
        var readMore: TextView = v.findViewById(R.id.readMore) as TextView
        var author: TextView = v.findViewById(R.id.author) as TextView
        var loadMore: ConstraintLayout = v.findViewById(R.id.loadMore) as ConstraintLayout
    }
    /**
     * Set by setListener. While it is null, onBindViewHolder never requests another page.
     */
    private var mCallback : SocialMediaScrollListener? = null

    inner class PoweredBySkitudeViewholder (v:View) : RecyclerView.ViewHolder(v){

        var textPoweredBySkitude: TextView = v.findViewById(R.id.subbar_skitude_text) as TextView

        /**
         * Runs once per created header holder, not on every bind, so the header text is fixed when
         * the holder is created.
         */
        init {
            val poppinsBold: Typeface = Typeface.createFromAsset(activity.assets,  "fonts/Ubuntu-Regular.ttf")
            textPoweredBySkitude.setTypeface(poppinsBold)

            val powered: String = activity.getString(R.string.LAB_POWERED_SKITUDE);
            val wordToSpan: Spannable =  SpannableStringBuilder(powered)
            // Bolds the seven characters of the first "Skitude" in the string. The resource text
            // must contain that word, because indexOf returns -1 otherwise and the span would
            // start before the text.
            wordToSpan.setSpan(StyleSpan(Typeface.BOLD),
                 powered.indexOf("Skitude"),  powered.indexOf("Skitude") + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textPoweredBySkitude.setText(wordToSpan)
        }
    }


    /**
     * Loaded once when the adapter is constructed and applied to the views on every bind.
     */
    val boldface : Typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Bold.ttf")
    val ubuntuLight : Typeface = Typeface.createFromAsset(activity.assets, "fonts/Ubuntu-Light.ttf")



    /**
     * Only type 0 gets the header layout. Every other value gets a post row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_POWERED_BY_SKITUDE) {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.bar_skitude, parent, false)
            viewHolder = PoweredBySkitudeViewholder(v)
        } else {
            val v: View = LayoutInflater.from(parent.context).inflate(R.layout.social_media_item, parent, false)
            viewHolder = SocialMediaViewholder(v)
        }
        return viewHolder

    }

    /**
     * Created at construction with this adapter as its ViewInterface. It is used here only by
     * openDetailImage.
     */
    private var presenterImages: ImagePresenter =
        ImagePresenter(activity, this)


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        var item: SocialMediaItem = array[position]
        if (holder is SocialMediaViewholder) {
            var viewholder: SocialMediaViewholder = holder
            viewholder.text.setTypeface(ubuntuLight)
            viewholder.date.setTypeface(ubuntuLight)
            viewholder.author.setTypeface(boldface)
            viewholder.readMore.setTypeface(ubuntuLight)

            viewholder.readMore.setTextColor(AppColors.getInstance(activity).getAccent_color())

            viewholder.date.text = item.date

            // The callbacks below treat their position argument as an index into array, so this is
            // the position they expect back.
            viewholder.text.setPositionRecyclerView(position)
            viewholder.text.setDetectMentions(true)
            viewholder.text.setDetectHashTags(true)

            // Puts a space on each side of every line break, so "#snow\nday" becomes "#snow \n
            // day" before the view scans it.
            viewholder.text.text = item.content.replace("\n", " \n ")
            viewholder.text.setSmartTextCallback(this)

            // Read only after the text has been assigned above. Each bind overwrites these fields
            // on the item object held in array.
            item.containsEmail = viewholder.text.containsEmail()
            item.containsMentions = viewholder.text.containsMentions()
            item.containsHashtags = viewholder.text.containsHashtags()
            item.containsPhoneNumber = viewholder.text.containsPhoneNumber()
            item.containsUrl = viewholder.text.containsUrl()
            item.emails = viewholder.text.getEmails()
            item.mentions = viewholder.text.getMentions()
            item.hashtags = viewholder.text.getHashtags()
            item.phoneNumbers = viewholder.text.getPhoneNumbers()
            item.urls = viewholder.text.getArrayUrls()

            // Any type other than "facebook" or "twitter", including an empty or unknown one, gets
            // the Instagram icon.
            if (item.type == "facebook") {
                viewholder.iconSocialMedia.setImageDrawable(
                    activity.getDrawable(R.drawable.ic_icon_share_facebook_social)
                )
            } else {
                if (item.type == "twitter") {
                    viewholder.iconSocialMedia.setImageDrawable(
                        activity.getDrawable(R.drawable.icon_share_twitter)
                    )
                } else {
                    viewholder.iconSocialMedia.setImageDrawable(
                        activity.getDrawable(R.drawable.icon_share_instagram)
                    )
                }
            }


            // Both the network icon and the author name open the author's link in the browser.
            if (!TextUtils.isEmpty(item.authorLink)) {
                viewholder.iconSocialMedia.setOnClickListener(View.OnClickListener { Utils.startChromeActivity(item.authorLink, activity) })
                viewholder.author.setOnClickListener(View.OnClickListener { Utils.startChromeActivity(item.authorLink, activity) })
            }

            // INVISIBLE still reserves the label's space in the row, whereas GONE, used for the
            // author and the image, removes it.
            if (!TextUtils.isEmpty(item.link)) {
                viewholder.readMore.visibility = View.VISIBLE
                viewholder.readMore.setOnClickListener(View.OnClickListener { openReadMore(item.link) })
            } else {
                viewholder.readMore.visibility = View.INVISIBLE
            }

            if (!TextUtils.isEmpty(item.authorName)) {
                viewholder.author.setText(item.authorName)
            } else {
                viewholder.author.visibility = View.GONE
            }


            if (!TextUtils.isEmpty(item.imageLink)) {
                // The request is tied to the activity, not the holder; when it completes, the
                // holder may already show another item, so the callbacks below check the tag.
                viewholder.imageLink.tag = item
                Glide.with(activity).asBitmap()
                    .centerCrop()
                    .load(item.imageLink)
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            if (viewholder.imageLink.tag !== item) return
                            (holder as SocialMediaViewholder).imageLink.visibility = View.VISIBLE
                            (holder as SocialMediaViewholder).imageLink.setImageBitmap(resource)
                            // The play icon appears only after the thumbnail has loaded, and only
                            // for posts that have a video link.
                            if (!TextUtils.isEmpty(item.videoLink)) {
                                holder.iconPlay.visibility = View.VISIBLE
                            }
                        }
                        // If the thumbnail fails, the image and play icon are hidden, so the post
                        // shows its text only.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (viewholder.imageLink.tag !== item) return
                            (holder as SocialMediaViewholder).imageLink.visibility = View.GONE
                            holder.iconPlay.visibility = View.GONE
                        }
                    })

                // With a video link, a tap on the image opens the video in the in-app web view.
                // Without one, the tap opens the picture in the detail view through
                // openDetailImage.
                if (!TextUtils.isEmpty(item.videoLink)) {
                    viewholder.imageLink.setOnClickListener { v-> Utils.openWebWiewInApp(item.videoLink, "", "", activity)
                    }
                } else {
                    viewholder.iconPlay.visibility = View.GONE
                    viewholder.imageLink.setOnClickListener { v -> openDetailImage(item.imageLink)
                    }
                }
            } else {
                // Clearing the tag makes any request still pending from this holder's earlier item
                // fail its tag check.
                viewholder.imageLink.tag = null
                viewholder.imageLink.visibility = View.GONE
                viewholder.iconPlay.visibility = View.GONE
            }
            // Only the last row reacts to a missing connection. It shows the load-more view and a
            // toast, and sets lostConnection so that a later bind of the last row, once online,
            // retries the page request.
            if (!Utils.isInternetActive(activity) && position == (array.size - 1)) {
                viewholder.loadMore.visibility = View.VISIBLE
                lostConnection = true
                Toast.makeText(
                    activity, activity.getString(R.string.ERR_NO_INTERNET),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                viewholder.loadMore.visibility = View.GONE
            }
        }

        // Ask for the next page when nearing the end, or retry at the last item after the connection was lost
        if (Utils.isInternetActive(activity) && !finishCallback &&
            ((position == (array.size - 10)) ||
                    (position == (array.size - 1)) && lostConnection) &&
            mCallback != null
        ){
            // Because && binds tighter than ||, the request fires at position size-10, or at the
            // last position after a lost connection. With 30 items, binding position 20 asks for
            // the next page. With fewer than 10 items, size-10 is negative, so only the retry path
            // can fire. The flag is cleared first so the retry happens once.
            lostConnection = false
            mCallback!!.nextPage()
        }

    }
    fun openReadMore(link: String) {
        Utils.startChromeActivity(link, activity)
    }
    /**
     * Wraps the single URL as the thumbnail of a one-item TimelineItem list and opens the
     * presenter's detail view at index 0.
     */
    fun openDetailImage(urlImage: String) {
        val items: ArrayList<TimelineItem> = ArrayList()

        var item:TimelineItem = TimelineItem()
        item.activityThumbnail = urlImage

        items.add(item)
        presenterImages.openDetail(items, 0, false);
    }
    /**
     * Strips every '#' and ignores a tag that is left empty. The post's type picks the network's
     * hashtag page: "#powder" on a twitter post opens the Twitter hashtag page for "powder", and
     * any type other than facebook or twitter goes to Instagram's tag page.
     */
    override fun hashTagClick(hashTag: String?, position: Int) {
        var hashTag: String? = hashTag?.replace("#", "")
        if (!TextUtils.isEmpty(hashTag)) {

            var item: SocialMediaItem = array.get(position)
            var url: String = ""
            if (item.type.equals("facebook")) {
                url = "https://www.facebook.com/hashtag/" + hashTag
            } else if (item.type.equals("twitter")) {
                url = "https://twitter.com/hashtag/" + hashTag
            } else {
                url = "https://instagram.com/explore/tags/" + hashTag
            }
            Utils.startChromeActivity(url, activity)
        }
    }

    /**
     * Does nothing in this adapter.
     */
    override fun showImageOnMap(photo: TimelineItem) {
    }

    /**
     * Removes every '@' and appends the rest to the network's profile address. Any type other than
     * facebook or twitter is sent to Instagram.
     */
    override fun mentionClick(mention: String?, position: Int) {
        var mention: String? = mention?.replace("@", "");
        var item: SocialMediaItem = array.get(position);
        var url: String = ""
        if (item.type == "facebook") {
            url = "https://www.facebook.com/" + mention;
        } else if (item.type == "twitter") {
            url = "https://twitter.com/" + mention
        } else {
            url = "https://instagram.com/" + mention
        }
        Utils.startChromeActivity(url, activity)
    }

    override fun emailClick(email: String?, position: Int) {
        Utils.openEmail(activity,email);
    }

    /**
     * Tapping a phone number does nothing.
     */
    override fun phoneNumberClick(phoneNumber: String?, position: Int) {
    }

    override fun webUrlClick(webUrl: String?, position: Int) {
        Utils.startChromeActivity(webUrl, activity);
    }

    /**
     * Empties the list without notifying RecyclerView, so the screen matches only after a later
     * notify call or changeData.
     */
    fun clear() {
        array.clear()
    }


    override fun getItemCount(): Int {
        return array.size
    }

    /**
     * Position 0 becomes the header only while SkitudeHeader.hasToBeShown returns true.
     * getItemCount adds no slot for it, so the header is drawn in place of array[0].
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0 && SkitudeHeader.hasToBeShown(activity)) {
            return VIEW_POWERED_BY_SKITUDE
        }
        return VIEW_SOCIAL_MEDIA

    }
    /**
     * Set when the last row is bound without a connection, and cleared when the retry request
     * fires.
     */
    private var lostConnection = false
    private  var array:  ArrayList<SocialMediaItem> =  ArrayList<SocialMediaItem>()
    /**
     * Starts false and is changed only by finishCallback(). Nothing here sets it back, so paging
     * stays off for the rest of the adapter's life.
     */
    private  var finishCallback :Boolean = false
    fun finishCallback(){
        finishCallback = true
    }

    /**
     * These ViewInterface methods do nothing here.
     */
    override fun onDeleteClick(selectedPosition: Int) {
    }
    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
    }
    override fun goToLoginWindow() {
    }


    /**
     * Called from onBindViewHolder at most once per qualifying bind, to ask the host for more
     * posts.
     */
    interface  SocialMediaScrollListener{
        fun nextPage()
    }

    /**
     * Replaces any earlier listener, since only one is held.
     */
    fun setListener(mItemClickListener : SocialMediaScrollListener){
        mCallback = mItemClickListener
    }



}
