package com.syrivan.skitudelibrary.skidatabluetooth.enumeration;

/**
 * The files in which the persistence service stores its serialized objects.
 */
public enum FilenameEnum {
    /**
     * The stored data is read back by these names, so renaming one leaves the old file unread.
     */
    TICKET("tickets.data"),
    SETTINGS("settings.data"),
    INTRODUCTION_SEEN("introduction_seen.data");

    private final String filename;

    FilenameEnum(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }
}
