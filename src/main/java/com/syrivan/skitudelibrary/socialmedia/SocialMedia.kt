/*
 * Activity that shows a resort's social media feed as a paged list in a RecyclerView. onCreate
 * styles the toolbar, shows skeleton placeholders, registers itself as the adapter's scroll
 * listener and then loads the first page. getSocialMediaList fetches pages of 30 on a background
 * thread and hands each response back to the UI thread, where configureSocialMediaList appends the
 * items to arraySocialMedia and passes the whole list to the adapter. The adapter calls nextPage
 * for more until the list reaches the server's total, and a failed load restores the page counter
 * and shows an offline screen if nothing is listed yet. The click helpers scan the list for the
 * first matching item and forward it to the adapter.
 */
package com.syrivan.skitudelibrary.socialmedia

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.ActionBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.Social
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.DynamicResources
import com.syrivan.skitudelibrary.apputils.IntentUtils
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.SocialNetowrkBinding
import com.syrivan.skitudelibrary.errconnection.ErrConnection
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.melmenex.v4.models.ResortSocialFeedsResponse
import java.util.Date
import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter
import retrofit2.Response

class SocialMedia : SkitudeActivity(), SoicalMediaAdapter.SocialMediaScrollListener  {
    lateinit var binding : SocialNetowrkBinding
    private lateinit var adapter: SoicalMediaAdapter
    /**
     * Grows across pages and is handed whole to adapter.changeData after every response; it can
     * also hold one header item at index 0.
     */
    private var arraySocialMedia: ArrayList<SocialMediaItem> = ArrayList<SocialMediaItem>()
    /**
     * Starts at 0 and is increased before each request, so the first call asks for page "1".
     */
    private var page: Int = 0
    /**
     * Upper bound used before the first response; configureSocialMediaList replaces it with the
     * server's total. It is compared with arraySocialMedia.size, which counts the header item too.
     */
    private var total = 50
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any of the view setup below uses it.
        binding = DataBindingUtil.setContentView(this, R.layout.social_netowrk);
        var toolbar = binding.appBarLayout.appBar
        toolbar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        toolbar.setTitleTextColor(AppColors.getInstance(this).getNavigationbar_text_color());
        setSupportActionBar(toolbar)
        window.setStatusBarColor(AppColors.getInstance(this).getDark_primary_color())
        title = getString(R.string.LAB_SOCIALMEDIA_TITLE)
        val ab: ActionBar? = getSupportActionBar()
        // The loading layout stays visible until configureSocialMediaList or an error path hides
        // it.
        showBroccoli()
        adapter = SoicalMediaAdapter(this)
        // Lets the adapter call nextPage when it needs the next page.
        adapter.setListener(this)

        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.setAdapter(adapter)
        ab?.setDisplayHomeAsUpEnabled(true)

        // A seasonal image file, if one exists on disk, overrides the bundled summer or winter
        // arrow.
        val file = DynamicResources(this).getImageAccordingToSeason("icon_navigationbar_return")
        if (file != null && file.exists()) {
            val bd = BitmapDrawable(resources, BitmapFactory.decodeFile(file.getAbsolutePath()))
            getSupportActionBar()?.setHomeAsUpIndicator(bd)
        } else {
            getSupportActionBar()?.setHomeAsUpIndicator(
                if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return
            )
        }
        // Runs last because the callbacks of the request use the adapter and binding created
        // above.
        getSocialMediaList()
    }

    fun getSocialMediaList() {
        val connection: Boolean = Utils.isInternetActive(this)
        if (connection) {
            // The page is advanced before the size check, so each call moves to the next page
            // number.
            page++
            if (arraySocialMedia.size<total) {
                // The request runs off the main thread; both callbacks switch back with
                // runOnUiThread because they change views.
                Thread {
                    // Requests page number page with 30 items per page.
                    Social.getSocialMedia(
                        this,
                        page.toString(),
                        "30",
                        object : Social.GetSocialMediaListener {
                            override fun onComplete(response: Response<ResortSocialFeedsResponse>) {
                                runOnUiThread { configureSocialMediaList(response) }
                            }

                            override fun onError(error: String) {
                                runOnUiThread {
                                    // Undoes the increment so a retry asks for the same page
                                    // again.
                                    page--
                                    if (adapter.itemCount==0) {
                                        // The offline screen replaces the list only when nothing
                                        // has been shown; with items already listed the error
                                        // leaves the screen as it is.
                                        binding.recyclerView.visibility = View.GONE
                                        binding.loadingLayout.visibility = View.GONE
                                        ErrConnection.showNoConnectionPlaceholder(
                                            this@SocialMedia,
                                            binding.offlineScreen,
                                            false,
                                            getString(R.string.ERR_NO_INTERNET), object : ErrConnection.errConnectionListener {
                                                override fun refresh() {
                                                    // Retrying goes through the same path, including the
                                                    // connection check.
                                                    getSocialMediaList()
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    )
                }.start()
            } else {
                // All items up to total are loaded, so the adapter is told no further pages will
                // come.
                adapter.finishCallback()
            }
        } else {
            // With no connection the page is not advanced, so a later call still requests the next
            // unloaded page.
            if (adapter.itemCount==0) {
                binding.recyclerView.visibility = View.GONE
                binding.loadingLayout.visibility = View.GONE
                ErrConnection.showNoConnectionPlaceholder(
                    this,
                    binding.offlineScreen,
                    false,
                    getString(R.string.ERR_NO_INTERNET), object : ErrConnection.errConnectionListener {
                        override fun refresh() {
                            getSocialMediaList()
                        }
                    }
                )
            } else {
                // With items already shown, only the last row is redrawn instead of showing the
                // offline screen.
                adapter.notifyItemChanged(adapter.itemCount-1)
            }
        }
    } // getSocialMediaList

    override fun onResume() {
        Utils.sendScreenNameToAnalytics("social_media", this, null)
        super.onResume()
    }

    override  fun onSupportNavigateUp() : Boolean{
        onBackPressed()
        return true
    }

    /**
     * Ignores a null response or a body without data, which leaves the loading layout in place.
     * The total field is forced non-null, so a body with data but no total throws here.
     */
    fun configureSocialMediaList(response: retrofit2.Response<ResortSocialFeedsResponse>?) {
        if (response != null && response.body()?.data != null) {
            total = response.body()!!.total!!.toInt()
            // The header item goes in only once, while the list is still empty, so it stays first.
            if (arraySocialMedia.size==0 && SkitudeHeader.hasToBeShown(this)) {
                val item = SocialMediaItem()
                item.isPoweredBySkitude = true
                arraySocialMedia.add(item)
            }
            binding.recyclerView.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
            binding.offlineScreen.root.visibility = View.GONE
            for (i in response.body()!!.data!!) {
                // Each entry is converted on its own; one that throws, for example with a null id,
                // is skipped and the rest are kept.
                try {
                    val item = SocialMediaItem()
                    item.id = i.id!!.toInt()
                    if (!TextUtils.isEmpty(i.authorLink)) item.authorLink = i.authorLink.toString()
                    if (!TextUtils.isEmpty(i.authorName)) item.authorName = i.authorName.toString()
                    if (!TextUtils.isEmpty(i.authorPicture)) item.authorPicture = i.authorPicture.toString()
                    // Empty or null text fields are left at the item's defaults rather than set.
                    if (!TextUtils.isEmpty(i.content)) item.content = i.content.toString()
                    if (i.date != null) {
                        // The date is given in seconds and Date expects milliseconds, so a value
                        // of 60 becomes 60000 ms.
                        item.date = DateAndTimeHelper.getFormattedDate(Date(i.date!!.toLong()*1000), 0, this)
                    }
                    if (!TextUtils.isEmpty(i.imageLink)) item.imageLink = i.imageLink.toString()
                    if (!TextUtils.isEmpty(i.link)) item.link = i.link.toString()
                    if (!TextUtils.isEmpty(i.type)) item.type = i.type.toString()
                    if (!TextUtils.isEmpty(i.videoLink)) item.videoLink = i.videoLink.toString()

                    arraySocialMedia.add(item)

                } catch (e: Exception) {
                }
            }
            // The full accumulated list is passed each time, not just this page's entries.
            adapter.changeData(arraySocialMedia)
        }
    }

    // Skeleton placeholders shown while the feed is loading
    private fun showBroccoli() {
        binding.loadingLayout.visibility = View.VISIBLE

        addAnimationBroccoli(binding.cardSocial1.iconSocialMedia)
        addAnimationBroccoli(binding.cardSocial1.date)
        addAnimationBroccoli(binding.cardSocial1.author)
        addAnimationBroccoli(binding.cardSocial1.text)

        addAnimationBroccoli(binding.cardSocial2.iconSocialMedia)
        addAnimationBroccoli(binding.cardSocial2.date)
        addAnimationBroccoli(binding.cardSocial2.author)
        addAnimationBroccoli(binding.cardSocial2.text)
        // Cards 2 and 3 also show an image placeholder, so the skeleton mixes text-only and image
        // posts.
        binding.cardSocial2.imageLink.visibility = View.VISIBLE
        addAnimationBroccoli(binding.cardSocial2.imageLink)

        addAnimationBroccoli(binding.cardSocial3.iconSocialMedia)
        addAnimationBroccoli(binding.cardSocial3.date)
        addAnimationBroccoli(binding.cardSocial3.author)
        addAnimationBroccoli(binding.cardSocial3.text)
        binding.cardSocial3.imageLink.visibility = View.VISIBLE
        addAnimationBroccoli(binding.cardSocial3.imageLink)

        addAnimationBroccoli(binding.cardSocial4.iconSocialMedia)
        addAnimationBroccoli(binding.cardSocial4.date)
        addAnimationBroccoli(binding.cardSocial4.author)
        addAnimationBroccoli(binding.cardSocial4.text)

        addAnimationBroccoli(binding.cardSocial5.iconSocialMedia)
        addAnimationBroccoli(binding.cardSocial5.date)
        addAnimationBroccoli(binding.cardSocial5.author)
        addAnimationBroccoli(binding.cardSocial5.text)
    }

    private fun addAnimationBroccoli(view: View) {
        // Each view gets its own Broccoli instance, which animates a grey gradient over it for
        // 1000 ms with linear timing.
        val broccoli = Broccoli()
        broccoli
            .addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(
                        BroccoliGradientDrawable(
                            Color.parseColor("#DDDDDD"),
                            Color.parseColor("#CCCCCC"),
                            0f,
                            1000,
                            LinearInterpolator()
                        )
                    )
                    .build()
            )
        broccoli.show()
    }

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, SocialMedia::class.java)
            // NEW_TASK lets the activity be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            val intentUtils = IntentUtils(context)
            intentUtils.startExplicitIntent(intent)
        }
    }

    /**
     * Called by the adapter when more items are wanted; it applies the same size check as the
     * first load.
     */
    override fun nextPage() {
        getSocialMediaList()
    }

    /**
     * Finds the first item of the given type that contains hashtags, passes its first hashtag and
     * index to the adapter, and returns whether one was found.
     */
    fun clickHashtag(type : String) : Boolean {
        var occurs = false
        var x : Int = 0
        while (!occurs && x<arraySocialMedia.size) {

            if (arraySocialMedia.get(x).containsHashtags && type == arraySocialMedia.get(x).type) {
                adapter.hashTagClick(arraySocialMedia.get(x).hashtags[0],x)
                occurs = true
            }
            x++
        }
        return occurs
    }

    /**
     * Like clickHashtag, but for the first item of the given type that contains mentions.
     */
    fun clickMention(type : String) : Boolean {
        var occurs = false
        var x : Int = 0
        while (!occurs && x<arraySocialMedia.size) {

            if (arraySocialMedia.get(x).containsMentions && type.equals(arraySocialMedia.get(x).type)) {
                adapter.mentionClick(arraySocialMedia.get(x).mentions[0],x)
                occurs = true
            }
            x++
        }
        return occurs
    }

    /**
     * Forwards the first URL of the first item that contains one; item type is not checked.
     */
    fun clickUrl() : Boolean {
        var occurs = false
        var x : Int = 0
        while (!occurs && x<arraySocialMedia.size) {

            if (arraySocialMedia.get(x).containsUrl) {
                adapter.webUrlClick(arraySocialMedia.get(x).urls[0],x)
                occurs = true
            }
            x++
        }
        return occurs
    }

    /**
     * Forwards the first e-mail address of the first item that contains one.
     */
    fun clickEmail() : Boolean {
        var occurs = false
        var x : Int = 0
        while (!occurs && x<arraySocialMedia.size) {

            if (arraySocialMedia.get(x).containsEmail) {
                adapter.emailClick(arraySocialMedia.get(x).emails[0],x)
                occurs = true
            }
            x++
        }
        return occurs
    }

    /**
     * Opens the link of the first item with a non-empty link.
     */
    fun clickReadMore() : Boolean {
        var occurs = false
        var x : Int = 0
        while (!occurs && x<arraySocialMedia.size) {

            if (!arraySocialMedia.get(x).link.isNullOrEmpty()) {
                adapter.openReadMore(arraySocialMedia.get(x).link)
                occurs = true
            }
            x++
        }
        return occurs
    }

    /**
     * Only items with an image and no video count, so video posts are skipped.
     */
    fun clickImage() : Boolean {
        var occurs = false
        var x : Int = 0
        while (!occurs && x<arraySocialMedia.size) {
            if ((!arraySocialMedia.get(x).imageLink
                    .isNullOrEmpty()) && arraySocialMedia.get(x).videoLink
                    .isNullOrEmpty()
            ) {
                    // The lambda reads x when it runs, which may be later than this loop.
                    runOnUiThread {
                        adapter.openDetailImage(arraySocialMedia.get(x).imageLink)
                    }
                    occurs = true
            }
            // x is left on the matched index so the lambda above still reads that item.
            if (!occurs) x++
        }
        return occurs
    }
}
