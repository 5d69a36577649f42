package com.syrivan.skitudelibrary.socialmedia

/**
 * Taps on the parts that SmartTextView detects in a post; position is the post's row.
 */
interface SmartTextCallback {
    fun hashTagClick(hashTag: String?, position: Int)
    fun mentionClick(mention: String?, position: Int)
    fun emailClick(email: String?, position: Int)
    fun phoneNumberClick(phoneNumber: String?, position: Int)
    fun webUrlClick(webUrl: String?, position: Int)
}
