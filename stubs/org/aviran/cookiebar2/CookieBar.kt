// Stand-in for CookieBar2 (org.aviran.cookiebar2), which is not served on Maven Central: a bar
// added over the activity's content at the given gravity and removed after its duration; with a
// custom layout, that layout is the bar, else a TextView with the message.
package org.aviran.cookiebar2

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class CookieBar private constructor() {

    class Builder internal constructor(private val activity: Activity) {
        private var title: String = ""
        private var message: String = ""
        private var gravity = Gravity.TOP
        private var backgroundColor = 0
        private var messageColor = 0
        private var swipeToDismiss = false
        private var customView = 0
        private var duration = 2000L

        fun setTitle(title: String) = apply { this.title = title }
        fun setMessage(message: String) = apply { this.message = message }
        fun setCookiePosition(gravity: Int) = apply { this.gravity = gravity }
        fun setBackgroundColor(colorRes: Int) = apply { this.backgroundColor = colorRes }
        fun setMessageColor(colorRes: Int) = apply { this.messageColor = colorRes }
        fun setSwipeToDismiss(swipeToDismiss: Boolean) = apply { this.swipeToDismiss = swipeToDismiss }
        fun setCustomView(layoutRes: Int) = apply { this.customView = layoutRes }
        fun setDuration(duration: Long) = apply { this.duration = duration }

        fun show(): CookieBar {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val bar: View = if (customView != 0) {
                LayoutInflater.from(activity).inflate(customView, content, false)
            } else {
                TextView(activity).apply {
                    // Title and message share one TextView, split by a newline, where CookieBar2
                    // shows them in separate title and message views.
                    text = if (title.isEmpty()) message else "$title\n$message"
                    if (messageColor != 0) setTextColor(activity.getColor(messageColor))
                }
            }
            if (backgroundColor != 0) bar.setBackgroundColor(activity.getColor(backgroundColor))
            // A tap removes the bar in this stub, where CookieBar2 dismisses it by a swipe.
            if (swipeToDismiss) bar.setOnClickListener { content.removeView(bar) }
            content.addView(bar, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
            // The bar is removed with no exit animation, unlike CookieBar2, which animates it in
            // and out.
            bar.postDelayed({ content.removeView(bar) }, duration)
            return CookieBar()
        }
    }

    companion object {
        @JvmStatic
        fun build(activity: Activity): Builder = Builder(activity)
    }
}
