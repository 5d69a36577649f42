/*
 * Shared integer codes for location modes, location intervals, permission requests, activity
 * results and dialog actions, plus one string key.
 */
package com.syrivan.skitudelibrary;

public class  SkitudeConstants {

    //Constantes localizacion usuario
    /** Location modes **/
    public static final int LOCATION_NORMAL = 0;
    /**
     * Mode identifiers run 0 to 6 and must stay distinct from each other.
     */
    public static final int LOCATION_WELCOME = 1;
    public static final int LOCATION_SOS = 2;
    public static final int LOCATION_MAPS = 3;
    public static final int LOCATION_TRACKER = 4;
    public static final int LOCATION_NAVIGATOR = 5;
    public static final int LOCATION_GEOFENCES = 6;
    /** LOCATION INTERVALS **/
    public static final int LOCATION_NORMAL_INTERVAL = 30000;
    public static final int LOCATION_HIGH_INTERVAL = 4000;
    public static final int LOCATION_ULTRA_HIGH_INTERVAL = 2000;
    public static final int LOCATION_STOP = 5000;

    //PERMISSION CODES
    public static final int ACCESS_FINE_LOCATION_PERMISSIONS_REQUEST = 1;
    public static final int CAMERA_PERMISSIONS_REQUEST = 2;
    public static final int EXTERNAL_STORAGE_PERMISSIONS_REQUEST = 3;
    public static final int EXTERNAL_STORAGE_CHANGE_PROFILE = 4;
    public static final int REQUEST_QR_SCAN = 5;
    public static final int REQUEST_STORAGE = 6;
    public static final int REQUEST_CHECK_SETTINGS = 7;
    public static final int ACCESS_BACKGROUND_LOCATION_PERMISSION = 9;
    public static final int REQUEST_PUSH_NOTIFICATIONS = 10;

    //ACTIVITY RESULT CODES
    public static final int REQUEST_PROFILE_PICTURE_CAMERA = 1;
    public static final int REQUEST_PROFILE_PICTURE_GALLERY = 2;
    public static final int REQUEST_SAVE_PHOTO = 3;
    public static final int REQUEST_VIDEO_CAPTURE = 4;
    public static final int REQUEST_TAKE_PHOTO_WEBVIEW = 8;

    //DIALOG ACTIONS
    public static final int DIALOG_ACTION_QUIT = 1;
    public static final int DIALOG_ACTION_STAY = 2;


    public static final String CONSEQUENCE_AR = "consequence_ar";


}
