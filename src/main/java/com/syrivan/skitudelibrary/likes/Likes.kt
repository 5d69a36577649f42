/*
 * Holds the like state for a post: whether the current user liked it, the total count and a
 * preview of the users who liked it. The constructor and three setters fill this state from
 * different API models. Each copies avatar, username and uuid, turning null fields into empty
 * strings. addUserLike then updates the state locally after the user likes, putting that user at
 * the front of a preview capped at three.
 */
package com.syrivan.skitudelibrary.likes

import com.melmenex.v4.models.PhotoResponseObjectLikesLikedUsersPreviewInner
import com.melmenex.v4.models.ProfileResponseAllOfObjectLikesLikedUsersPreview
import com.melmenex.v4.models.TimelineResponseAllOfObjectLikesLikedUsersPreview

class Likes {
    var isLikedByUser: Boolean = false
    var totalLikes = 0
    var likedUsersPreview: ArrayList<LikedUsersPreview> = arrayListOf()

    /**
     * A null list leaves the preview empty.
     */
    constructor(isLikedByUser: Boolean = false, totalLikes: Int, likedUsers: List<TimelineResponseAllOfObjectLikesLikedUsersPreview>?) {
        this.isLikedByUser = isLikedByUser
        this.totalLikes = totalLikes
        likedUsers?.let {
            for (i in 0 until it.size) {
                this.likedUsersPreview.add(
                    LikedUsersPreview(
                        it[i].avatar ?: "",
                        it[i].username ?: "",
                        it[i].uuid ?: ""
                    )
                )
            }
        }
    }

    /**
     * Appends to any existing preview rather than replacing it, since the list is never cleared
     * here.
     */
    fun setLikesFromV3List(
        isLikedByUser: Boolean,
        totalLikes: Int,
        likedUsers: List<PhotoResponseObjectLikesLikedUsersPreviewInner>?) {
        this.isLikedByUser = isLikedByUser
        this.totalLikes = totalLikes
        likedUsers?.let {
            for (i in 0 until it.size) {
                this.likedUsersPreview.add(
                    LikedUsersPreview(
                        it[i].avatar ?: "",
                        it[i].username ?: "", it[i].uuid ?: ""
                    )
                )
            }
        }
    }

    /**
     * Takes a non-null list, unlike setLikesFromV4ArrayList, which accepts null and then adds
     * nothing.
     */
    fun setLikesFromV4Array(
        isLikedByUser: Boolean,
        totalLikes: Int,
        likedUsers: List<ProfileResponseAllOfObjectLikesLikedUsersPreview>
    ) {
        this.isLikedByUser = isLikedByUser
        this.totalLikes = totalLikes
        for (i in likedUsers.indices) {
            this.likedUsersPreview.add(
                LikedUsersPreview(
                    likedUsers[i].avatar ?: "",
                    likedUsers[i].username ?: "",
                    likedUsers[i].uuid ?: ""
                )
            )
        }
    }

    fun setLikesFromV4ArrayList(
        isLikedByUser: Boolean,
        totalLikes: Int,
        likedUsers: List<ProfileResponseAllOfObjectLikesLikedUsersPreview>?
    ) {
        this.isLikedByUser = isLikedByUser
        this.totalLikes = totalLikes
        likedUsers?.let {
            for (i in it.indices) {
                this.likedUsersPreview.add(
                    LikedUsersPreview(
                        it[i].avatar ?: "",
                        it[i].username ?: "",
                        it[i].uuid ?: ""
                    )
                )
            }
        }
    }

    /**
     * Puts the new user first, followed by at most two existing previews in order, so [A,B,C]
     * becomes [new,A,B]; the count rises by one and isLikedByUser becomes true.
     */
    fun addUserLike(
        avatar: String,
        username: String,
        uuid: String,
    ) {
        val likedUsersDefinitive: MutableList<LikedUsersPreview> = ArrayList()
        likedUsersDefinitive.add(LikedUsersPreview(avatar, username, uuid))
        var it = 0
        while (it < likedUsersPreview.size && likedUsersDefinitive.size < 3) {
            // Index it + 1 always equals the current size, so each copy is appended after the new
            // user.
            likedUsersDefinitive.add(
                it + 1,
                LikedUsersPreview(
                    likedUsersPreview[it].avatar,
                    likedUsersPreview[it].username,
                    likedUsersPreview[it].uuid
                )
            )
            it++
        }
        isLikedByUser = true
        totalLikes++
        likedUsersPreview.clear()
        // The cast holds because likedUsersDefinitive was created as an ArrayList.
        likedUsersPreview = likedUsersDefinitive as ArrayList<LikedUsersPreview>
    }

    // internal objects
    class LikedUsersPreview(var avatar: String, var username: String, var uuid: String)
}
