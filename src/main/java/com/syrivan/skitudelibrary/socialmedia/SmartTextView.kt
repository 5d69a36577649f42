/*
 * Finds e-mail addresses, phone numbers and web URLs in the view's text with regular expressions,
 * plus @mentions and #hashtags when their flags are on. It uses them both to answer queries and to
 * make each match tappable. setSmartTextCallback rebuilds the text as a SpannableString with one
 * ClickableSpan per match, and each span passes its matched string and the row position to the
 * callback. The mention and hashtag flags are read when the callback is set, so they must be set
 * before it. The query methods rescan whatever text the view holds when they are called.
 */
package com.syrivan.skitudelibrary.socialmedia

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.regex.Pattern

/**
 * Text view of a social media post that finds the e-mails, phone numbers, web links and, when
 * enabled, the @mentions and #hashtags in its text, and makes each one tappable through the
 * SmartTextCallback with the row position.
 */
class SmartTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * The click lambdas read this property when a tap happens, not when the spans are made, so a
     * recycled row that updates it reports the new position.
     */
    private var positionRecyclerView = 0
    private var detectMentions = false
    private var detectHashTags = false
    private var callback: SmartTextCallback? = null

    fun setPositionRecyclerView(position: Int) {
        positionRecyclerView = position
    }

    fun setDetectMentions(detect: Boolean) {
        detectMentions = detect
    }

    fun setDetectHashTags(detect: Boolean) {
        detectHashTags = detect
    }

    /**
     * The spans are laid on the text present when the callback is set.
     */
    fun setSmartTextCallback(callback: SmartTextCallback) {
        this.callback = callback
        // toString drops any spans already on the text, so setting the callback again rebuilds
        // them from plain text instead of stacking new spans on old ones.
        val spannable = SpannableString(text.toString())
        // Each pattern scans the whole text on its own, so text that matches two patterns, such as
        // a URL-like domain inside an e-mail, can get two spans over the same characters.
        span(spannable, Patterns.EMAIL_ADDRESS) { callback.emailClick(it, positionRecyclerView) }
        span(spannable, Patterns.PHONE) { callback.phoneNumberClick(it, positionRecyclerView) }
        span(spannable, Patterns.WEB_URL) { callback.webUrlClick(it, positionRecyclerView) }
        if (detectMentions) span(spannable, MENTION) { callback.mentionClick(it, positionRecyclerView) }
        if (detectHashTags) span(spannable, HASHTAG) { callback.hashTagClick(it, positionRecyclerView) }
        text = spannable
        // ClickableSpan only receives taps when the view uses a LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * These check the current text. containsMentions and containsHashtags stay false while their
     * detection flag is off.
     */
    fun containsEmail() = getEmails().isNotEmpty()
    fun containsMentions() = getMentions().isNotEmpty()
    fun containsHashtags() = getHashtags().isNotEmpty()
    fun containsPhoneNumber() = find(Patterns.PHONE).isNotEmpty()
    fun containsUrl() = getArrayUrls().isNotEmpty()

    fun getEmails() = find(Patterns.EMAIL_ADDRESS)
    fun getMentions() = if (detectMentions) find(MENTION) else ArrayList()
    fun getHashtags() = if (detectHashTags) find(HASHTAG) else ArrayList()
    fun getPhoneNumbers() = find(Patterns.PHONE)
    fun getArrayUrls() = find(Patterns.WEB_URL)

    private fun find(pattern: Pattern): ArrayList<String> {
        val found = ArrayList<String>()
        val matcher = pattern.matcher(text.toString())
        while (matcher.find()) found.add(matcher.group())
        return found
    }

    /**
     * part is fixed per loop turn, so each span reports its own match and not the last one found.
     */
    private fun span(spannable: SpannableString, pattern: Pattern, onClick: (String) -> Unit) {
        val matcher = pattern.matcher(spannable)
        while (matcher.find()) {
            val part = matcher.group()
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onClick(part)
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    companion object {
        private val MENTION = Pattern.compile("@[\\w.]+")
        /**
         * Digits count as word characters, so "#ski2024" matches whole, while "#ski-day" stops at
         * "#ski".
         */
        private val HASHTAG = Pattern.compile("#\\w+")
    }
}
