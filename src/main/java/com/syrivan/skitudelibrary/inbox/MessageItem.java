/*
 * Holds one inbox message and carries it through an Android Parcel so it can be passed between
 * components. Fields start as empty strings, zero, false and an empty extras list, and plain
 * getters and setters read or replace them. writeToParcel and readFromParcel must handle the
 * fields in the same order, because a Parcel stores values without names. The Parcel constructor,
 * reached through CREATOR, relies on the extras list already existing when it reads.
 */
package com.syrivan.skitudelibrary.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Message item for inbox.
 */
public class MessageItem implements Parcelable {

    /**
     * Android looks up this static field by name to rebuild items from a Parcel; newArray only
     * allocates empty slots.
     */
    public static final Creator<MessageItem> CREATOR = new Creator<MessageItem>() {
        @Override
        public MessageItem createFromParcel(Parcel in) {
            return new MessageItem(in);
        }

        @Override
        public MessageItem[] newArray(int size) {
            return new MessageItem[size];
        }
    };
    private String createdAt = "";
    private String elementUuid = "";
    private Integer createdAtTimestamp = 0;
    private String imageUrl = "";
    private String message = "";
    private String notificationId = "";
    private Boolean read = false;
    private String title = "";
    private String type = "";
    private String url = "";
    private String uuid = "";
    private ArrayList<MessageItemExtras> extras = new ArrayList<>();

    public MessageItem() {
    }

    /**
     * Field initializers run before this body, so extras is already an empty list when
     * readTypedList appends into it.
     */
    public MessageItem(Parcel in) {
        readFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each write here must match a read in readFromParcel at the same position, or later
        // fields get shifted values.
        parcel.writeString(createdAt);
        parcel.writeString(elementUuid);
        // Unboxed to int, so createdAtTimestamp must be non-null when writing, as must read below.
        parcel.writeInt(createdAtTimestamp);
        parcel.writeString(imageUrl);
        parcel.writeString(message);
        parcel.writeString(notificationId);
        // Stored as 1 or 0; on reading only 1 becomes true, any other value false.
        parcel.writeInt(read ? 1 : 0);
        parcel.writeString(title);
        parcel.writeString(type);
        parcel.writeString(url);
        parcel.writeString(uuid);
        // Each extra is written through its own writeToParcel and read back through
        // MessageItemExtras.CREATOR.
        parcel.writeTypedList(extras);
    }

    private void readFromParcel(Parcel parcel) {
        createdAt = parcel.readString();
        elementUuid = parcel.readString();
        createdAtTimestamp = parcel.readInt();
        imageUrl = parcel.readString();
        message = parcel.readString();
        notificationId = parcel.readString();
        read = parcel.readInt() == 1 ? true : false;
        title = parcel.readString();
        type = parcel.readString();
        url = parcel.readString();
        uuid = parcel.readString();
        parcel.readTypedList(extras, MessageItemExtras.CREATOR);
    }

    @Override
    public int describeContents() {
        // Zero means the contents include no file descriptors.
        return 0;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getCreatedAtTimestamp() {
        return createdAtTimestamp;
    }

    public String getElementUuid() {
        return elementUuid;
    }

    /**
     * Returns the item's own list, so changes to it show up in the item and in the next parcel
     * written.
     */
    public ArrayList<MessageItemExtras> getExtras() {
        return extras;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public Boolean getRead() {
        return read;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedAtTimestamp(Integer createdAtTimestamp) {
        this.createdAtTimestamp = createdAtTimestamp;
    }

    public void setElementUuid(String elementUuid) {
        this.elementUuid = elementUuid;
    }

    public void setExtras(ArrayList<MessageItemExtras> extras) {
        this.extras = extras;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
