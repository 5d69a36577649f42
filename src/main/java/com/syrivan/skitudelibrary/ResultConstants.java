/*
 * Shared string keys and values for passing track and photo results between screens, plus two
 * integer result codes.
 */
package com.syrivan.skitudelibrary;

public class ResultConstants {

    public static final String TRACK_NAME = "track_name";
    public static final String RESULT_CODE_STRING = "ResultCode";
    public static final String RESULT = "Result";
    public static final String RESULT_OK = "OK";
    public static final String NAME_TRACK_STRING = "annotation";
    public static final String TYPE_TRACK_STRING = "typeTrack";
    public static final String TYPE_TRACK = "track";
    public static final String TYPE_PHOTO = "photo";
    public static final String TYPE = "type";
    public static final String TRACK_ACTIVITY = "track_activity";
    /**
     * The two codes, 17 and 18, differ so that a receiver can tell a back-stack return from a
     * track update.
     */
    public static final int ONBACKSTACKRETURNCODE = 17;
    public static final int ONTRACKUPDATED = 18;
}
