/*
 * Mutable holder for one social media post, with text fields, lists of extracted emails, mentions,
 * hashtags, phone numbers and URLs, and flags, mostly defaulting to empty or false.
 */
package com.syrivan.skitudelibrary.socialmedia

class SocialMediaItem {
    var id: Int = 0
    var type: String = ""
    var content: String = ""
    var authorName: String = ""
    var authorLink: String = ""
    var authorPicture: String = ""
    var link: String = ""
    /**
     * The default is a single space, not an empty string, so an isEmpty check on an unset date
     * returns false.
     */
    var date: String = " "
    var emails: ArrayList<String> = arrayListOf()
    var mentions: ArrayList<String> = arrayListOf()
    var hashtags: ArrayList<String> = arrayListOf()
    var phoneNumbers: ArrayList<String> = arrayListOf()
    var urls: ArrayList<String> = arrayListOf()
    /**
     * These flags are set separately from the matching lists, and nothing here keeps the two in
     * step.
     */
    var containsEmail: Boolean = false
    var containsMentions: Boolean = false
    var containsHashtags: Boolean = false
    var containsPhoneNumber: Boolean = false
    var containsUrl: Boolean = false
    var isPoweredBySkitude: Boolean = false
    var imageLink: String = ""
    var videoLink: String = ""
}
