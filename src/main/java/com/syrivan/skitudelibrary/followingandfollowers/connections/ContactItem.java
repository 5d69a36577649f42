package com.syrivan.skitudelibrary.followingandfollowers.connections;

import java.util.Objects;

/**
 * One user in the followers, following, likes and search lists: the uuid that opens the
 * profile, the avatar URL, the user name, and whether the logged user follows this one.
 */
public class ContactItem {

    private String uuid;
    private String avatar;
    private String username;
    /**
     * Boxed, so isFollowing may return null; unboxing that null throws.
     */
    private Boolean following;
    /**
     * False unless setPadding is called; the constructor never sets it.
     */
    private boolean padding;

    public ContactItem(String uuid, String avatar, String username, Boolean following) {
        this.uuid = uuid;
        this.avatar = avatar;
        this.username = username;
        this.following = following;
    }

    public String getUuid() {
        return uuid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public Boolean isFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
    }

    /**
     * A padding item is an empty spacer row at the head of a list, not a user.
     */
    public boolean isPadding() {
        return padding;
    }

    public void setPadding(boolean padding) {
        this.padding = padding;
    }

    /**
     * Two items are the same user when their uuids match; the adapters find a user's row with
     * indexOf(new ContactItem(uuid, ...)).
     */
    @Override
    public boolean equals(Object o) {
        // Only uuid counts: avatar, name, follow state and padding are ignored, and two items with
        // null uuids are equal.
        return o instanceof ContactItem && Objects.equals(uuid, ((ContactItem) o).uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, keeping them consistent; a null uuid hashes to 0.
        return Objects.hashCode(uuid);
    }
}
