/*
 * Base activity for the app's screens, holding the shared Android plumbing: localized and themed
 * setup, runtime permission prompts for camera, storage, location and notifications, camera, video
 * and gallery intents and their results, fused location updates, geofence registration with local
 * notifications, in-app update checks and analytics events. Most flows are keyed by integer
 * request codes. The ask* methods store currentMediaRequestType or currentLocationRequestType, the
 * system answers in onRequestPermissionsResult or onActivityResult with the same code, and
 * callCameraActions or triggerLocationServices dispatch on the stored type. Each location result
 * updates the global last location, registers geofences once and is broadcast on EventBus.
 * Geofence entries come back as EventBus events and are matched against arrayGeofences, and
 * notified items are persisted as JSON in preferences.
 */
package com.syrivan.skitudelibrary;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.apiskitude.ApiAccount;
import com.syrivan.skitudelibrary.apiskitude.PushNotifications;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.geofence.GeofenceBroadcastReceiver;
import com.syrivan.skitudelibrary.geofence.GeofenceItem;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.helper.PhotoHelper;
import com.syrivan.skitudelibrary.helper.StorageHelper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hypertrack.hyperlog.HyperLog;
import com.lokalise.sdk.LokaliseContextWrapper;
import com.vdurmont.semver4j.Semver;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SkitudeActivity extends AppCompatActivity {


    /**
     * Created in buildGoogleApi during onCreate, so it exists before any subclass code asks for
     * location; used both to request and to remove updates.
     */
    protected FusedLocationProviderClient mFusedLocationClient;
    /**
     * The one callback currently registered with the fused client; triggerLocationServices
     * replaces it, onDestroy and the 5000 event remove it.
     */
    protected locationCallback mLocationCallback;
    /**
     * Profile selector read by triggerLocationServices: 0, 2, 3, 4 and 6 choose an interval and
     * priority, 1 only posts an enabled event, 5000 stops updates, and any other value (such as
     * 4000 from callCameraActions) keeps the default LocationRequest settings.
     */
    protected int currentLocationRequestType;
    /**
     * Target of the current photo capture; saved and restored with the instance state so
     * onActivityResult can still find the file after the camera app returns to a recreated
     * activity.
     */
    protected Uri mImageUri;
    protected String videoFileName = "";
    /**
     * Assigned in onCreate and later passed to StorageHelper by captureVideo, so it is only valid
     * after onCreate.
     */
    public Resources res;
    protected String imageFileName = "";
    /**
     * Media type shared between the permission prompts and callCameraActions: 3 opens the full
     * camera, 4 records video, 5 only reports that camera permission is granted, 6 stops after the
     * storage check, and 8 takes a thumbnail photo.
     */
    protected int currentMediaRequestType;
    /**
     * Marks a permission request made for the profile-picture flow, so result codes 2, 3 and 4
     * resume that flow instead of the generic camera actions.
     */
    protected boolean changeProfilePicture = false;
    /**
     * Set after a camera denial for which the system no longer shows a rationale; from then on
     * askCameraPermission sends the user to the app settings screen instead of requesting again.
     */
    protected boolean showRationaleCamera = false;
    /**
     * Same role as showRationaleCamera for the storage permission; it can only become true below
     * Android 10.
     */
    protected boolean showRationaleStorage = false;
    protected Uri mVideoUri;
    /**
     * When true, the next onConfigurationChanged skips the orientation decision once and resets
     * the flag.
     */
    protected boolean orientationChanged = false;
    protected LocationRequest mLocationRequest;
    /**
     * Ensures addGeofences registers at most once per activity instance; it is set inside the
     * database callback, not when the call starts.
     */
    protected boolean geofencesAdded = false;
    protected boolean hasBottomBanner = false;
    protected Snackbar settingsSnackbar;
    protected Runnable runnableCode = null;
    /**
     * A no-argument Handler binds to the Looper of the thread building the activity, which is the
     * main thread.
     */
    protected Handler bannerScrollHandler = new Handler();
    /**
     * Must be true before onCreate runs for the stale-data warning there to be checked.
     */
    protected boolean checkOutdatedData = false;
    private static final float GEOFENCE_MIN_DISTANCE_TO_UPDATE = 500;
    /**
     * True only between onStart and onStop.
     */
    protected boolean isActivityAlive = false;
    /**
     * Lets onConfigurationChanged allow free rotation whatever fragments are showing.
     */
    protected boolean canChangeOrientation = false;

    private GeofencingClient geofencingClient = null;
    private PendingIntent geofencePendingIntent;  //PendingIntent del receptor de las geofences
    /**
     * Geofence data loaded from the database; showGeofenceNotification looks items up here by id
     * when entry events arrive.
     */
    protected ArrayList<GeofenceItem> arrayGeofences = new ArrayList<>();
    /**
     * Geofence objects built from arrayGeofences; getGeofencingRequest passes the whole list to
     * the geofencing client.
     */
    protected ArrayList<Geofence> geofenceList = new ArrayList<>();
    /**
     * Copy of checkCameraPermission from the last askStoragePermission call; after a storage grant
     * (code 3) it decides whether to continue to the camera permission.
     */
    protected boolean askCameraPermission = true;

    /**
     * Request code for the Play in-app update flow; its result is handled in onActivityResult.
     */
    protected static final int REQUEST_CODE_INAPPUPDATE = 99;

    /**
     * Set true just before an immediate update flow and false before a flexible one, so only an
     * unfinished forced update triggers a new version check.
     */
    protected boolean forceUpdate = false;

    protected static final int MIN_VERSION_CODE_FOR_IMMEDIATE_UPDATE = 151;
    /**
     * Set by checkAppVersion when the global cancelled flag is "1"; onResume then shows the
     * blocking dialog again on every return to the screen.
     */
    protected boolean appCancelled = false;
    /**
     * In seconds: 86400 is 24 hours, compared with the age of the last real-time data update.
     */
    protected static final int LIMIT_OUTDATED_DATA = 86400;
    /**
     * Milliseconds; used as the update interval for location profile 3.
     */
    protected static final int MILLISECONDS_PER_PAGE = 4000;
    /**
     * Used by showAlertDialog as the minimum gap in milliseconds (40000, that is 40 seconds)
     * before the same message may be shown again.
     */
    protected static final int LIMIT_NETWORK_SPEED = 40000;
    /**
     * Must be registered while the activity is being created, since ActivityResult launchers
     * cannot be registered once the lifecycle has reached STARTED.
     */
    protected ActivityResultLauncher<PickVisualMediaRequest> profilePicturePickMedia = null;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup made through this activity's context, including all getString
        // calls here, goes through the Lokalise wrapper.
        super.attachBaseContext(LokaliseContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before subclasses inflate their layouts; when the status bar is not
        // white, the light-status-bar flag makes the status icons dark so they stay visible.
        if (AppColors.getInstance(this).isStatus_bar_white()){
            setTheme(R.style.AppTheme);
        }else {
            setTheme(R.style.AppThemeDarkIcons);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        res = this.getResources();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The display size in pixels is stored globally so other screens can size views without a
        // context.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Times are compared in seconds: with a last update at T and now at T+90000, the
        // difference 90000 is at least 86400, so the warning shows, still subject to the repeat
        // limit in showAlertDialog.
        if (checkOutdatedData && System.currentTimeMillis() / 1000 - Globalvariables.getLastRtdataUpdate() >= LIMIT_OUTDATED_DATA){
            showAlertDialog(getString(R.string.LAB_ATTENTION), getString(R.string.LAB_DATA_OUTDATED));
        }

        Globalvariables.setScreenHeight(displayMetrics.heightPixels);
        Globalvariables.setScreenWidth(displayMetrics.widthPixels);

        // The fused client must exist before any location request, so it is built here ahead of
        // subclass code.
        buildGoogleApi();

        // The photo picker launcher is registered here because registration must happen during
        // creation.
        createPhotoPickerCallback();

    }



    /**
     * A non-empty title is wrapped in a span covering the full text in the navigation bar text
     * color, and it is set on both the support action bar and the window. An empty or null title
     * passes to the superclass unchanged.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (!TextUtils.isEmpty(title)) {
            Spannable spannableTitle = new SpannableString(title);
            spannableTitle.setSpan(new ForegroundColorSpan(AppColors.getInstance(this).getNavigationbar_text_color()), 0, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (getSupportActionBar()!=null) getSupportActionBar().setTitle(spannableTitle);
            super.setTitle(spannableTitle);
        }
        else{
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int resId) {
        // Resource id 0 is treated as "no title" and passed straight to the superclass.
        if (resId!=0){
            Spannable spannableTitle = new SpannableString(getString(resId));
            spannableTitle.setSpan(new ForegroundColorSpan(AppColors.getInstance(this).getNavigationbar_text_color()), 0, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if (getSupportActionBar()!=null) getSupportActionBar().setTitle(spannableTitle);
            super.setTitle(spannableTitle);
        }
        else{
            super.setTitle(resId);
        }
    }


    /**
     * Fetches the Firebase Messaging token asynchronously; the listener stores it in preferences
     * and sends it to the server only when the token is non-empty and an API key exists. If the
     * task failed, getResult throws RuntimeExecutionException, which is caught, and nothing is
     * stored.
     */
    public void setdeviceToken(){
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    try{
                        // For a failed task this first getResult call is where the exception is
                        // thrown, before any state changes.
                        task.getResult();
                        String token = task.getResult();
                        //Se guarda el token en las preferences y, si hay api key, se envía al servidor
                        CorePreferences.setRegistrationId(getApplicationContext() , token);
                        if(!token.isEmpty() && !TextUtils.isEmpty(Globalvariables.getApi_key(this))) PushNotifications.setDeviceToken(getApplicationContext() , token);
                    }catch (RuntimeExecutionException e){
                        e.printStackTrace();
                    }
                });
    }


    @Override
    protected void onStop() {
        super.onStop();
        isActivityAlive = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActivityAlive = true;
    }

    @Override
    protected void onDestroy() {
        // Updates are removed before destruction so the fused client stops delivering to a
        // callback belonging to a dead activity.
        if (mLocationCallback != null && mFusedLocationClient != null) mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onDestroy();
    }





    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the app blocked: each time the user comes back, the unsupported-app dialog is
        // shown again while appCancelled is set.
        if (appCancelled)showAppCancelledDialog();
    }

    /**
     * Muestra un dialog de permiso denegado y ejecuta la acción indicada según el botón pulsado
     */
    public void showDeniedPermissionDialog(String mensaje, String textoBotonPositivo, String textoBotonNeutro, int acción, int acciónBotonNeutro){
        // Positive-button action codes: 5 and 3 retry the camera permission with that media type,
        // 6 retries storage only, 2 requests location with profile 2, and 8 requests the camera
        // directly with request code 8. Any other code does nothing.
        Utils.showSimpleAlertDialog(this, "", mensaje, textoBotonPositivo, textoBotonNeutro,
                "", false,
                (dialog, which) -> {
                    if (acción == 5) {
                        askCameraPermission(5,this, null);
                    }
                    else if (acción == 6) {
                        askStoragePermission(6, this, true, "");
                    }
                    else if (acción == 3){
                        askCameraPermission(3, this, null);
                    }
                    else if (acción == 2){
                        askLocationPermission(2);
                    }
                    else if (acción == 8){
                        ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA}, 8);
                    }
                },
                (dialog, which) -> {
                    //ACCIÓN DEL BOTÓN NEGATIVO
                    if (acción == 5 || acción == 8){
                        //ENVIAMOS UN EVENTO
                        EventBus.getDefault().post(new EventBusEvents.CameraPermissionViewed(false));
                    }
                    // Neutral action 1 closes the dialog and pops the top fragment, and 2 only
                    // closes it. For camera actions 5 and 8, listeners are first told that the
                    // camera was not granted.
                    if (acciónBotonNeutro == 1) {
                        dialog.cancel();
                        popBackStack();
                    }
                    else if (acciónBotonNeutro == 2) {
                        dialog.cancel();
                    }

                },
                null);
        
    }


    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {

        // Request codes used in this class: 2 camera, 3 storage, 4 storage for the profile
        // picture, 8 camera for a thumbnail photo, 1 and 9 location (9 is background), and 10
        // notifications. A cancelled request gives empty arrays, which every case treats as a
        // denial.
        switch (requestCode) {
            case 2:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant resumes the profile-picture flow if it is pending, otherwise the
                    // stored media type. A denial for which the system no longer offers a
                    // rationale means "don't ask again", so later prompts point to settings.
                    if (changeProfilePicture) changeProfilePicture();
                    else callCameraActions();
                } else {
                    // permission denied
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA))
                        showRationaleCamera = true;
                }
                return;
            case 3:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The profile-picture path clears its flag before opening the gallery, so a
                    // later storage grant falls to the camera branch. Otherwise the chain
                    // continues to the camera only when askStoragePermission requested it.
                    if (changeProfilePicture) {
                        changeProfilePicture = false;
                        openGallery();
                    } else if (askCameraPermission){
                        askCameraPermission(currentMediaRequestType, this, null);
                    }
                } else {
                    // permission denied
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        showRationaleStorage = true;
                }

                break;
            case 4:
                // Acts only while the profile-picture flag is still set, and clears it before
                // retrying changeProfilePicture.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && changeProfilePicture) {
                    changeProfilePicture = false;
                    changeProfilePicture();
                }
                break;
            case 8:
                // Forces media type 8 so that callCameraActions takes the thumbnail branch
                // whatever type was stored before.
                currentMediaRequestType = 8;
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callCameraActions();
                }
                break;
            case 1:
            case 9:
                // A grant starts updates with the stored profile and, if a camera opening was
                // pending in the globals, clears it and restarts the storage-then-camera chain
                // with media type 3. A denial posts a disabled event only for profile 1.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    EventBus.getDefault().post(new EventBusEvents.LocationPermissionEnabled(true));

                    triggerLocationServices();

                    if (Globalvariables.getOpenCamera()) {
                        Globalvariables.setOpenCamera(false);

                        askStoragePermission(3, this, true, "");
                    }
                }
                else if (currentLocationRequestType == 1) {
                    EventBus.getDefault().post(new EventBusEvents.LocationPermissionEnabled(false));
                }

                // This runs whether or not the permission was granted. After the background
                // request (9), the preference records that the system will no longer show a
                // rationale; after the foreground request (1), the background permission is
                // requested next.
                if (requestCode == 9) {
                    CorePreferences.setGenericKey(this, "showRationaleBackground", !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION));
                }
                else Utils.requestBackgroundLocation(this);
                break;
                
            case 10:
                // The notification-permission result is broadcast, and a cancelled request with
                // empty arrays reports false.
                EventBus.getDefault().post(new EventBusEvents.PushNotificationPermission((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)));
                break;

            default:
                break;

        }
   }

    //CAPTURAR LA FOTO
    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes: 1 is a profile photo from the camera, 2 a gallery pick, 3 a full camera
        // photo, 8 a thumbnail photo, plus the update flow. Video capture (code 4) reaches the
        // default branch here.
        switch (requestCode) {
            case 1:

                if (resultCode == Activity.RESULT_OK) {
                    // The leading slash is needed because the name is appended directly to the
                    // photos directory path; a username "user1" gives "/avatar_user1.jpg", which
                    // overwrites the previous avatar file.
                    String fileName = "/avatar_" + CorePreferences.getUsername(this)+ ".jpg";
                    try {
                        // The image is read from mImageUri, which changeProfilePicture set before
                        // starting the camera; any failure while saving or uploading ends in a
                        // generic error toast.
                        PhotoHelper.guardarImatgePerfil(getApplicationContext(), StorageHelper.getSkitudePhotosDirectory(getApplicationContext()), fileName, mImageUri);//Guarda la imatge
                        ApiAccount.changeAvatar(this, StorageHelper.getSkitudePhotosDirectory(getApplicationContext()) + fileName);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            case 3:

                if (resultCode == Activity.RESULT_OK) {

                   // A zero delay still defers the save to a later message on the main looper,
                   // after onActivityResult has returned.
                   new Handler().postDelayed(() -> PhotoHelper.guardarFoto(mImageUri, imageFileName, getApplicationContext()), 0);

                }

                break;

            case 8:


                // The pending-camera global is cleared whatever the result. With no EXTRA_OUTPUT
                // given, the camera returns a small bitmap in the "data" extra; if the extras or
                // the bitmap are missing, no event is posted.
                runOnUiThread(() -> {
                    Globalvariables.setOpenCamera(false);
                    if (resultCode == Activity.RESULT_OK) {
                        try {
                            Globalvariables.setBitmapImageCameraWebview((Bitmap) data.getExtras().get("data"));
                            //GUARDAMOS LA IMAGEN EN LA GLOBAL Y ENVIAMOS UN EVENTO PARA USARLA EN EL UPLOAD
                            EventBus.getDefault().post(new EventBusEvents.OnPhotoSaved());
                        } catch (Exception e) {
                        }
                    }
                });
                break;



            
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    String fileName = "/avatar_" + CorePreferences.getUsername(this)+ ".jpg";
                    try {
                        // Same save and upload as case 1, but the source is the URI returned by
                        // the gallery picker.
                        PhotoHelper.guardarImatgePerfil(getApplicationContext(), StorageHelper.getSkitudePhotosDirectory(getApplicationContext()), fileName, data.getData());//Guarda la imatge
                        ApiAccount.changeAvatar(this, StorageHelper.getSkitudePhotosDirectory(getApplicationContext()) + fileName);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show();
                    }
                }


                break;


            case REQUEST_CODE_INAPPUPDATE:
                // If a forced update was not completed (cancelled or failed), the version check
                // runs again and shows the forced dialog again.
                if (resultCode != Activity.RESULT_OK && forceUpdate) checkAppVersion();
                break;
            default:
                break;
        }

    }


    public void askStoragePermission(int mediaTypeRequest, AppCompatActivity activity, boolean checkCameraPermission, String consequence){
        // Stored for onRequestPermissionsResult case 3, which decides on it whether to continue to
        // the camera permission.
        askCameraPermission = checkCameraPermission;

        currentMediaRequestType = mediaTypeRequest;

        //ANDROID 10 Y SUPERIOR SOLO ACCEDEMOS A MEDIASTORE

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionsHelper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getApplicationContext())) {
                // After a permanent denial the dialog explains the consequence, falling back to
                // the take-photo text when consequence is empty, and links to app settings.
                // Otherwise an explanation precedes a request with code 3.
                if (showRationaleStorage) {
                    Utils.showSimpleAlertDialog(activity, "", String.format(getString(R.string.ALERT_ANDROID_MSG_PERMISSION_DENIED), getString(R.string.LAB_PERMISSION_STORAGE), TextUtils.isEmpty(consequence)?getString(R.string.LAB_CONSEQUENCE_TAKE_PHOTO):consequence),
                            getString(R.string.ALERT_IOS_BUTTON_GO_PRIVACITY_APP), getString(R.string.LAB_CLOSE),
                            "", false,
                            (dialog, which) -> {
                                //IR A LA PANTALLA DE PERMISOS
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                new IntentUtils(activity).startImplicitIntent(intent);
                            },
                            null,
                            null);
                } else {

                    Utils.showSimpleAlertDialog(this, getString(R.string.AlertGPS_NETWORKTitle), getString(R.string.NSPhotoLibraryUsageDescription), getString(R.string.LAB_OK), getString(R.string.LAB_CANCEL), "", false,
                            (dialog, which) -> ActivityCompat.requestPermissions(SkitudeActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    3),
                            (dialog, which) -> dialog.cancel(),
                            null);
                }
            }
            else {
                // Type 6 only needs storage, so once it is granted the flow stops; any other type
                // continues to the camera permission.
                if (mediaTypeRequest != 6) askCameraPermission(mediaTypeRequest, activity, null);
            }
        }
        else{
            if (mediaTypeRequest != 6) askCameraPermission(mediaTypeRequest, activity, null);
        }
    }


    /**
     * Three outcomes: with the permission granted the stored media type is acted on at once; after
     * a permanent denial the user is sent to settings; otherwise an explanation precedes a request
     * with code 2. The purpose "consequence_ar" picks the AR text, and any other value, including
     * null, picks the take-photo text.
     */
    public void askCameraPermission(int mediaTypeRequest, AppCompatActivity activity, String purpose) {
        currentMediaRequestType = mediaTypeRequest;

        if (PermissionsHelper.checkPermission(Manifest.permission.CAMERA, getApplicationContext())) {
            Log.i("Permissions", "Camera Permission OK");
            callCameraActions();
        }
        else if (showRationaleCamera) {
            Utils.showSimpleAlertDialog(activity, "", String.format(getString(R.string.ALERT_ANDROID_MSG_PERMISSION_DENIED), getString(R.string.LAB_IOS_PERMISSION_CAMERA),
                    getString (!TextUtils.isEmpty(purpose) && purpose.equals("consequence_ar")? R.string.LAB_CONSEQUENCE_AR_LOCATION : R.string.LAB_CONSEQUENCE_TAKE_PHOTO)),
                            getString(R.string.ALERT_IOS_BUTTON_GO_PRIVACITY_APP), getString(R.string.LAB_CLOSE),
                            "", false,
                            (dialog, which) -> {
                //IR A LA PANTALLA DE PERMISOS
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                new IntentUtils(activity).startImplicitIntent(intent);
            }, null, null);
        }
        else {
            // The answer arrives in onRequestPermissionsResult case 2, which calls
            // callCameraActions with the media type stored above. Cancelling tells listeners that
            // the camera was not granted.
            Utils.showSimpleAlertDialog(this, getString(R.string.AlertGPS_NETWORKTitle), getString(R.string.NSCameraUsageDescription), getString(R.string.LAB_OK), getString(R.string.LAB_CANCEL), "", false,
                    (dialog, which) -> ActivityCompat.requestPermissions(SkitudeActivity.this, new String[]{Manifest.permission.CAMERA}, 2),
                    (dialog, which) -> {
                        EventBus.getDefault().post(new EventBusEvents.CameraPermissionViewed(false));
                        dialog.cancel();
                    },null);
        }



    }


    @Subscribe
    public void AskForCamera(EventBusEvents.GetCameraPermission value){
        Log.i("Permissions", "AskForCamera");
        askCameraPermission(value.getMediaType(), this, null);

    }




    /**
     * Does nothing while the activity is finishing. The random file name and its URI are kept in
     * fields because onActivityResult needs them to save the photo. The request code is the stored
     * media type (3 when called from callCameraActions), so the result lands in case 3.
     */
    public  void obrirCamara() {
        if (!isFinishing()) {

            imageFileName = "JPEG_" + Utils.generateSecureRandom()  + ".jpg";
            mImageUri = PhotoHelper.getPhotoFileUri(getApplicationContext(), imageFileName);

            //create Intent to take a picture and return control to the calling application
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri); // set the image file name

            // If no installed app can handle the intent, nothing is started and no result comes
            // back.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, currentMediaRequestType);
            }
        }
    }



    /**
     * Called from onCreate; it replaces any existing client.
     */
    protected synchronized void buildGoogleApi() {
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

    }


    /**
     * An inner class, so every result can reach the activity's geofence logic and fields.
     */
    public class locationCallback extends LocationCallback {

        protected locationCallback() {
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            // getLastLocation is the newest fix in the delivered batch; it becomes the global last
            // location.
            Location location = locationResult.getLastLocation();
            Globalvariables.setmLastLocation(location);

            // After the first registration geofencesAdded makes this a no-op, so calling it on
            // every update costs little.
            addGeofences();
            EventBus.getDefault().post(new EventBusEvents.LocationChanged(location));
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
        }
    }

    /**
     * Método para validar los permisos de localización.
     */
    protected void askLocationPermission(int requestType) {


        // Either fine or background location is enough to start updates at once; otherwise the
        // permission request is delegated to Utils.
        currentLocationRequestType = requestType;

        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, getApplicationContext()) || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, this)) triggerLocationServices();
        else Utils.requestLocation(this);
    }

    protected void triggerLocationServices() {
        // A fresh request is built on each call, so settings from an earlier profile never carry
        // over.
        mLocationRequest = LocationRequest.create();

        // Profiles 2 and 4 give a high-accuracy fix every 2 s, 3 every 4 s, 6 every 30 s; profile
        // 0 gives a balanced fix every 30 s.
        if (currentLocationRequestType == 2) {
            mLocationRequest.setInterval(2000);
            mLocationRequest.setFastestInterval(2000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        else if (currentLocationRequestType == 3) {
            mLocationRequest.setInterval(MILLISECONDS_PER_PAGE);

            mLocationRequest.setFastestInterval(MILLISECONDS_PER_PAGE);

            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        else if (currentLocationRequestType == 4) {
            mLocationRequest.setInterval(2000);

            mLocationRequest.setFastestInterval(2000);

            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        else if (currentLocationRequestType == 0) {
            mLocationRequest.setInterval(30000);

            mLocationRequest.setFastestInterval(30000);

            mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
        else if (currentLocationRequestType == 6) {
            mLocationRequest.setInterval(30000);
            mLocationRequest.setFastestInterval(30000);

            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }
        else if (currentLocationRequestType == 1) {
            EventBus.getDefault().post(new EventBusEvents.LocationPermissionEnabled(true));
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        // Checkeamos los ajustes para ver si cumplimos con los requisitos de LocationRequest.
        SettingsClient client = LocationServices.getSettingsClient(this);
        // The listener below runs whether the settings check succeeds or fails; its result is not
        // read.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());

        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                // Sin ningún permiso de localización no se solicitan actualizaciones
                if (ActivityCompat.checkSelfPermission(SkitudeActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(SkitudeActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(SkitudeActivity.this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    return;
                }
                // Each call removes the previous callback before creating a new one, so only the
                // latest callback is registered and can later be removed by UpdateLocationUpdates.
                if (mLocationCallback != null) mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                mLocationCallback = new locationCallback();

                // A null looper delivers callbacks on the calling thread's looper, here the main
                // thread where the task listener runs.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);

            }
        });
    }

    /**
     * For each triggered geofence, the matching item in arrayGeofences must be scheduled for today
     * and not expired. publishEnd is in Unix seconds, and an empty publishEnd never expires. The
     * notified list in preferences then decides: a known item is shown again only if canBeShown
     * allows it, and an unknown item is shown and appended.
     */
    @Subscribe
    public void showGeofenceNotification(EventBusEvents.showGeofenceNotification value) {

        for (Geofence resort : value.getGeofences()) {
            boolean geofenceFound = false;
            for (int k = 0; !geofenceFound && k <= arrayGeofences.size() - 1; k++){
               if (resort.getRequestId().equals(arrayGeofences.get(k).getId())
                       //SOLO MOSTRAMOS GEOFENCES CORRESPONDIENTES AL DIA
                       && arrayGeofences.get(k).geofenceDayIsOk()
                       //COMPROBAMOS QUE NO SE TRATE DE GEOFENCES CADUCADOS
                       && ((TextUtils.isEmpty(arrayGeofences.get(k).getPublishEnd())) ||
                       (!TextUtils.isEmpty(arrayGeofences.get(k).getPublishEnd()) && Integer.parseInt(arrayGeofences.get(k).getPublishEnd()) > System.currentTimeMillis()/1000))
                       ) { //PUBLISHEND EN UNIX (SEGUNDOS)

                    //Si hubiera alguno almacenado en preferences
                    String geofenceArrayList = CorePreferences.getGeofenceArray(this);
                    // A stored "[]" is an empty list and is treated the same as no stored list.
                    if (!TextUtils.isEmpty(geofenceArrayList) && !geofenceArrayList.equals("[]")) {
                        Type listType = new TypeToken<ArrayList<GeofenceItem>>() {
                        }.getType();
                        ArrayList<GeofenceItem> arrayResortsNotified = new Gson().fromJson(geofenceArrayList, listType);

                        for (int j = 0; !geofenceFound && j <= arrayResortsNotified.size() - 1; j++) {
                            // The list is read from preferences again for each match, so writes
                            // made by showGeofence earlier in the loop are seen.
                            if (arrayResortsNotified.get(j).getId().equals(arrayGeofences.get(k).getId())) {

                                if (arrayResortsNotified.get(j).canBeShown())
                                    showGeofence(arrayResortsNotified.get(j), arrayResortsNotified, j);
                                geofenceFound = true;
                            }
                        }
                        if (!geofenceFound) {
                            //GEOFENCE NO NOTIFICADO ANTES: SE MUESTRA Y SE AÑADE A LA LISTA DE NOTIFICADOS
                            showGeofence(arrayGeofences.get(k), arrayResortsNotified, -1);
                        }

                    } else {
                        showGeofence(arrayGeofences.get(k), null, -1);
                    }

                }
            }
        }
    }

    /**
     * The notification is always posted, with the item id parsed as an int for its notification
     * id, so ids must be numeric strings. The entry is then marked with a timestamp in seconds, in
     * place at index key, or appended when key is -1, and the whole list is saved back as JSON.
     */
    private void showGeofence(GeofenceItem resortItem, ArrayList<GeofenceItem> ArrayResortsNotified, int key){

        //MOSTRAR LA NOTIFICACIÓN SIEMPRE
        String idioma = Utils.getLang(this);
        createPush(resortItem.getMessage(idioma), "", "", Integer.parseInt(resortItem.getId()));
        if (ArrayResortsNotified == null) ArrayResortsNotified = new ArrayList<>(); //SINO EXISTE
        if (key != -1) {
            //SI EXISTE EN EL ARRAY DE NOTIFICADOS SE ACTUALIZA EL EXISTENTE
            GeofenceItem itemNotified = ArrayResortsNotified.get(key);
            itemNotified.setShowWhenAppOpens(true);
            itemNotified.setTimestampShowed(System.currentTimeMillis() / 1000);
        } else {
            resortItem.setShowWhenAppOpens(true);
            resortItem.setTimestampShowed(System.currentTimeMillis()/1000);
            ArrayResortsNotified.add(resortItem); //AÑADIMOS EL ITEM AL ARRAY DE GEOFENCES MOSTRADOS
        }

        String jsonStr = new Gson().toJson(ArrayResortsNotified); //LO TRANSFORMAMOS EN JSON
        CorePreferences.setGeofenceArray(this, jsonStr);

    }

    /**
     * The target activity class name is read from a string resource. pushKeyCode serves as both
     * the PendingIntent request code and the notification id, so each geofence has its own
     * notification, and entering the same geofence again replaces it.
     */
    private void createPush(String not, String not2, String not3, Integer pushKeyCode){
        runOnUiThread(() -> {

            Class mainAplication = null;

            try {
                mainAplication = Class.forName(getString(R.string.splash_screen));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            Intent mainIntent = new Intent(SkitudeActivity.this, mainAplication);
            // An app that is already running reuses the top instance; otherwise the launch clears
            // the task above the target.
            if (BackgroundManager.isAppRunning(getApplicationContext(), getPackageName())) {
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }


            mainIntent.putExtra("notification", not2);
            PendingIntent pending;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // FLAG_ONE_SHOT makes the PendingIntent usable only once, when the notification is
                // tapped.
                pending = PendingIntent.getActivity(SkitudeActivity.this, pushKeyCode, mainIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);
            } else pending = PendingIntent.getActivity(SkitudeActivity.this, pushKeyCode, mainIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_MUTABLE);

            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.icon_ff_notification);

            String CHANNEL_ONE_ID = "my_channel_01";
            NotificationCompat.Builder notificationBuilder = null;
            NotificationChannel mChannel;
            String CHANNEL_ONE_NAME = getString(R.string.LAB_INBOX);


            // Creating a channel whose id already exists does not create a second one, so doing
            // this on every notification is harmless.
            mChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, android.app.NotificationManager.IMPORTANCE_HIGH);
            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ONE_ID)
                    .setLargeIcon(bm)
                    .setSmallIcon(R.drawable.icon_ff_notification)
                    .setContentTitle(not)
                    .setContentText(not2);
            // From showGeofence, not2 and not3 are empty, so the message shows only as the title
            // and no subtext is set.
            if (!not3.isEmpty()) notificationBuilder.setSubText(not3);
            notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(not2));
            notificationBuilder.setContentIntent(pending);
            notificationBuilder.setAutoCancel(true);
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            notificationBuilder.setChannelId(CHANNEL_ONE_ID);
            notificationManager.createNotificationChannel(mChannel);
            notificationManager.notify(pushKeyCode, notificationBuilder.build()); //ID local único del geofence
            HyperLog.i("createPush notify (>Android 8):", "idPush:" + pushKeyCode);
        });
    }

    @Subscribe
    public void UpdateLocationUpdates(EventBusEvents.UpdateLocationUpdates value) {
        currentLocationRequestType = value.getLocationPriority();

        if (currentLocationRequestType == 5000 && mLocationCallback != null) mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        else askLocationPermission(value.getLocationPriority());
    }

    /**
     * Dispatches on the stored media type; types other than 3, 4, 5 and 8 do nothing.
     */
    public void callCameraActions() {
        if (currentMediaRequestType == 3) {

            // Profile 4000 matches no branch in triggerLocationServices, so updates start with
            // default settings while the camera opens.
            askLocationPermission(4000);

            obrirCamara();
        }
        else if (currentMediaRequestType == 8) {
            // The global marks a camera opening in progress; onActivityResult case 8 clears it.
            Globalvariables.setOpenCamera(true);

            // No EXTRA_OUTPUT is set, so the result carries only a thumbnail bitmap.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                startActivityForResult(takePictureIntent, 8);

            }

        }
        else if (currentMediaRequestType == 4){
            captureVideo();
        }
        else if (currentMediaRequestType == 5){
            EventBus.getDefault().post(new EventBusEvents.CameraPermissionViewed(true));
        }
    }

    /**
     * Runs only if geofences are not yet added, fine location is granted, notifications are
     * enabled and the user allows geofences. The database load is asynchronous, and the flag is
     * set in its callback even when the list is empty, so an empty load is not retried for this
     * instance.
     */
    public void addGeofences() {

        if (!geofencesAdded) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                //SI LAS NOTIFICACIONES O ALLOWGEOFENCES NO ESTÁN ACTIVADOS, NO SE AÑADEN GEOFENCES

                boolean notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();

                boolean allowGeofences = CorePreferences.getAllowGeofences(this);

                if (notificationEnabled && allowGeofences) {
                    try {
                        if (geofencingClient == null)
                            geofencingClient = LocationServices.getGeofencingClient(this);


                        DBManagerAppData.addResortCircularGeofences(getApplicationContext(), geofencesLoaded -> {
                            geofencesAdded = true;

                            if (geofencesLoaded != null && geofencesLoaded.size() > 0) {
                                arrayGeofences = geofencesLoaded;
                                for (GeofenceItem item : geofencesLoaded) {
                                    // Each item becomes a circular, never-expiring geofence that
                                    // fires on entry and is identified by the item id, which
                                    // showGeofenceNotification later matches.
                                    geofenceList.add(new Geofence.Builder()
                                            .setRequestId(item.getId()) //IDENTIFICADOR DEL GEOFENCE
                                            .setCircularRegion(
                                                    item.getGeofenceLat(), item.getGeofenceLon(), item.getRadious() //COORDENADAS DEL CENTRO Y RADIO DEL GEOFENCE
                                            )
                                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)   //TIPO DE TRANSICIÓN SOBRE EL GEOFENCE
                                            .build());
                                }

                                // Listeners registered with the activity are removed when it
                                // stops, so late results after that are not logged.
                                geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                                        .addOnSuccessListener(this, result -> {
                                            HyperLog.i("Geofences", "Geofences added");
                                        })
                                        .addOnFailureListener(this, e -> {
                                            HyperLog.i("Geofences", "add Geofences failed");
                                        });
                            }
                        });
                    } catch (Exception exc) {
                        HyperLog.i("addgeofences err", exc.getMessage());
                        exc.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Obtiene el objeto geofence pendingIntent.
     */
    private PendingIntent getGeofencePendingIntent() {
        // Debemos reutilizar el pending intent cada vez que llamamos al método:
        //     addGeofences() o removeGeofences().
        if (geofencePendingIntent != null) {
            // Reusing the same PendingIntent lets geofences added and removed later refer to the
            // same receiver registration.
            return geofencePendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        // FLAG_MUTABLE is needed so Play services can attach the geofencing event to the
        // broadcast.
        geofencePendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return geofencePendingIntent;
    }

    private GeofencingRequest getGeofencingRequest() {

        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();

        // La constante INITIAL_TRIGGER_ENTER indica que si el Geofence
        // es añadido y el dispositivo se encuentra dentro del Geofence,
        // una alerta será inmediatamente desencandenada. Se puede inicializar
        // el Geofence en otros estados: INITIAL_TRIGGER_EXIT, INITIAL_TRIGGER_DWELL
        // o esperar hasta que el dispositivo entre en el Geofence.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);

        // Añadir los Geofences a ser monitorizados por GeofencingRequest

        builder.addGeofences(geofenceList);

        // The request contains every entry in geofenceList at the moment of the call.
        return builder.build();
    }


    /**
     * Duplicates are keyed by message text in a global map shared by all activities, with times in
     * milliseconds. A message shown at 0 is suppressed at 30000 (elapsed 30000 is not over 40000)
     * and shown again at 41000, which also resets its time. A null stored time counts as 0, so it
     * shows.
     */
    protected void showAlertDialog(String titulo, String mensaje){

        //Un mismo mensaje no se vuelve a mostrar hasta pasado el intervalo
        HashMap<String, Long> alertQueue = Globalvariables.getAlertMessageQueue();

        long time = System.currentTimeMillis();

        if (alertQueue.containsKey(mensaje)) {
            long timeStampAlert = alertQueue.get(mensaje) == null? 0 : alertQueue.get(mensaje);
            long elapsedTime = time - timeStampAlert;
            if (elapsedTime > LIMIT_NETWORK_SPEED) {
                showDialog(titulo, mensaje);
                alertQueue.put(mensaje, time);
            }
        }
        else {
            showDialog(titulo, mensaje);
            alertQueue.put(mensaje, time);
        }

    }

    public void showDialog (String titulo, String mensaje){
        // A single OK button that just closes the dialog.
        Utils.showSimpleAlertDialog(this, titulo, mensaje, getString(R.string.LAB_OK), "", "", false,
                        (dialog, which) -> dialog.cancel(),
                        null,
                null);
    }


    protected void showLocationDialog(){
        // OK opens the system location settings; both buttons close the dialog.
        Utils.showSimpleAlertDialog(this, getString(R.string.AlertGPS_NETWORKTitle), getString(R.string.LAB_LOCATION_REQUEST), getString(R.string.LAB_OK), getString(R.string.LAB_CANCEL)
        ,"", false, (dialog, which) -> {
                    new IntentUtils(this).startImplicitIntent(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialog.cancel();
                },(dialog, which) -> dialog.cancel(), null);

    }

    protected void showGpsDialog(){
        // Same as showLocationDialog but with GPS-specific texts.
        Utils.showSimpleAlertDialog(this, getString(R.string.AlertGPSTitle), getString(R.string.LAB_ALERT_GPS_ANDROID), getString(R.string.LAB_OK), getString(R.string.LAB_CANCEL),""
                , false,
                (dialog, which) -> {
                    new IntentUtils(SkitudeActivity.this).startImplicitIntent(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialog.cancel();
                },(dialog, which) ->  dialog.cancel(), null);
    }

    public void startHowToGet(double latitudeDestination, double longitudeDestination){
        // Coordinates are joined with a comma using default double formatting, so 42.5 and 1.5
        // give "42.5,1.5".
        String latLong = latitudeDestination + "," + longitudeDestination;
        Utils.openGoogleNavigator(getApplicationContext(), latLong);
    }

    //LIMPIAR LOS FRAGMENTS QUE PUEDAN QUEDARSE EN EL BACKSTACK

    public void clearBackStack(){
        // Pops up to and including the first entry, emptying the back stack; nothing happens when
        // it is already empty.
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            manager.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void popBackStack(){
        // popBackStack is asynchronous, so the fragment is removed after the current message
        // completes.
        getSupportFragmentManager().popBackStack();
    }


    public void openGallery() {
        // The result arrives in onActivityResult case 2, which saves the picked image as the
        // avatar.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPickerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityForResult(photoPickerIntent, 2);
    }



    public void askPermissionsAndOpenGallery() {


        // Below Android 10 a missing storage permission is requested with code 3, and the
        // profile-picture flag makes case 3 open the gallery after the grant.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionsHelper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getApplicationContext())) {
                changeProfilePicture = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);

            } else {

                openGallery();
            }
        }
        else {
            openGallery();
        }

    }

    public void askPermissionsAndChangeProfilePicture(){
        // Without the camera permission, code 2 is requested with the profile-picture flag set,
        // and case 2 calls changeProfilePicture after the grant.
        if(PermissionsHelper.checkPermission(Manifest.permission.CAMERA, getApplicationContext())){
            changeProfilePicture();
        }
        else {
            changeProfilePicture = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        }
    }

    public void changeProfilePicture(){


        // Needs the camera permission and, below Android 10, the storage permission; otherwise
        // storage is requested with code 4, whose result retries this method.
        if (PermissionsHelper.checkPermission(Manifest.permission.CAMERA, getApplicationContext())
                && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionsHelper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getApplicationContext()))){
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    File file = PhotoHelper.createTemporaryFile("picture", ".jpg", this);
                    if (file != null) {
                        // The empty temporary file is deleted so the camera app writes the photo
                        // fresh at that path through the FileProvider URI.
                        file.delete();

                        mImageUri = FileProvider.getUriForFile(
                                getApplicationContext(),
                                getApplicationContext().getApplicationContext().getPackageName()
                                        + ".fileprovider", file);

                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

                        // Code 1 makes onActivityResult read mImageUri and save it as the avatar;
                        // if no temporary file could be created nothing is launched.
                        startActivityForResult(cameraIntent, 1);
                    }
        }
        else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The URI and file name are saved together so a recreated activity can still save a
        // capture that was started before recreation.
        if (mImageUri != null) {
            outState.putString("imageUri", mImageUri.toString());
            outState.putString("imageFileName", imageFileName);
        }
        if (mVideoUri != null) {
            outState.putString("videoUri", mVideoUri.toString());
            outState.putString("videoFileName", videoFileName);
        }

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only keys that were saved are restored, leaving the defaults otherwise.
        if (savedInstanceState.containsKey("imageUri")) {
            mImageUri = Uri.parse(savedInstanceState.getString("imageUri"));
            imageFileName = savedInstanceState.getString("imageFileName");
        }
        if (savedInstanceState.containsKey("videoUri")) {
            mVideoUri = Uri.parse(savedInstanceState.getString("videoUri"));
            videoFileName = savedInstanceState.getString("videoFileName");
        }

    }



    public void captureVideo(){
        // If external storage is not writable, a generic error toast is shown and nothing is
        // launched.
        if (StorageHelper.isExternalStorageWritable()) {

            long cTime = System.currentTimeMillis() / 1000; // en segundos

            Intent intentCaptureVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

            // The file name is the current time in seconds, and the file lives in the app's videos
            // directory, shared through the FileProvider authority.
            videoFileName = cTime + ".mp4";
            mVideoUri = FileProvider.getUriForFile(
                    getApplicationContext(),
                    getApplicationContext().getPackageName() + ".fileprovider",
                    new File(StorageHelper.getSkitudeVideosDirectory(this, res), videoFileName));

            intentCaptureVideo.putExtra(MediaStore.EXTRA_OUTPUT, mVideoUri);

            // Request code 4; onActivityResult has no case for it, so the result goes to the
            // default branch.
            startActivityForResult(intentCaptureVideo, 4);
        }
        else {
            Toast.makeText(getApplicationContext(), res.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show();
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        
        // Checks the orientation of the screen
        if (!orientationChanged) {
            // The ternary covers the whole || chain: free rotation when any of the listed
            // fragments is attached or canChangeOrientation is set, portrait lock otherwise.
            setRequestedOrientation(getSupportFragmentManager().findFragmentByTag("fragmentWebcams") != null ||
                    getSupportFragmentManager().findFragmentByTag("fragmentStaticMapOnline") != null ||
                    getSupportFragmentManager().findFragmentByTag("fullScreenFragment") != null ||
                    getSupportFragmentManager().findFragmentByTag("screenSlidePagerFragment") != null ||
                    getSupportFragmentManager().findFragmentByTag("fragmentBikeParkPaperMap") != null ||
                    canChangeOrientation?
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            orientationChanged=false;
        }
        super.onConfigurationChanged(newConfig);
    }


    public void checkAppVersion() {
        // Runs on a background thread, so the preference reads and package lookup stay off the
        // main thread; the Play update task delivers its listeners separately.
        new Thread(() -> {

            // The global flag "1" marks this app version as cancelled, which blocks the app
            // instead of offering an update.
            if (Globalvariables.getShowCancelledApp() != null && Globalvariables.getShowCancelledApp().equals("1")) {
                appCancelled = true;
                showAppCancelledDialog();
            } else {
                appCancelled = false;

                // semver4j's default strict parsing expects full major.minor.patch strings for the
                // stored minimum and current versions.
                Semver latestVersion = new Semver(CorePreferences.getMinVersionAndroid(this));
                Semver currentLatestVersion = new Semver(CorePreferences.getCurrentVersionAndroid(this));
                PackageInfo packageVersionInfo = null;
                try {
                    packageVersionInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
                com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

                if (packageVersionInfo != null) {
                    Semver semverNewVersion = new Semver(packageVersionInfo.versionName);

                    // The installed version is compared first with the minimum, then with the
                    // current one. With a minimum of 2.4.0 and a current of 2.5.0, installed 2.3.0
                    // forces an update, 2.4.0 offers a flexible one, and 2.5.0 gets nothing.
                    if (semverNewVersion.isLowerThan(latestVersion)) { //FORCE UPDATE
                        HyperLog.i("appUpdateInfoTask", "forceUpdateDetected");
                        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                            HyperLog.i("appUpdateInfoTask", "successListenerForceUpdate");
                            // The forced dialog appears only when Play reports an update that
                            // allows the immediate type; forceUpdate is set first so an unfinished
                            // flow triggers a new check.
                            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                Utils.showSimpleAlertDialog(this, getString(R.string.force_update2), getString(R.string.FORCE_UPDATE_ANDROID),
                                        getString(R.string.force_update1), "", "", false,
                                        (dialog, which) -> {

                                            try {
                                                forceUpdate = true;
                                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE_INAPPUPDATE);
                                            } catch (IntentSender.SendIntentException e) {
                                                e.printStackTrace();
                                                HyperLog.e("forceUpdateEerror", e.getMessage());
                                            }
                                        }, null, null);
                            }
                        });
                        appUpdateInfoTask.addOnFailureListener(e -> HyperLog.e("forceUdateOnFailure", appUpdateInfoTask.getException().getMessage()));

                    } else if (semverNewVersion.isLowerThan(currentLatestVersion)) { //SOFT UPDATE
                        HyperLog.i("appUpdateInfoTask", "flexibleUpdateDetected");
                        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
                            HyperLog.i("appUpdateInfoTask", "successListenerFlexibleUpdate");
                            // The flexible dialog needs Play to allow the flexible type;
                            // cancelling does nothing, and forceUpdate is cleared so an unfinished
                            // flow is not retried.
                            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                Utils.showSimpleAlertDialog(this, getString(R.string.force_update2),getString(R.string.newversion),
                                        getString(R.string.LAB_FORCE_UPDATE_GO_GOOGLE_PLAY), getString(R.string.LAB_CANCEL), "", true,
                                        (dialog, which) -> {
                                            try {
                                                forceUpdate = false;
                                                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, REQUEST_CODE_INAPPUPDATE);
                                            } catch (IntentSender.SendIntentException e) {
                                                e.printStackTrace();
                                                HyperLog.e("flexibleUpdateEerror", e.getMessage());
                                            }
                                        }, (dialog, which) -> {
                                        }, null);
                            }
                        });
                        appUpdateInfoTask.addOnFailureListener(e -> HyperLog.e("flexibleUdateOnFailure", appUpdateInfoTask.getException().getMessage()));
                    }
                }
            }
        }).start();
    }

    public void sendPushEventToAnalytics(String idNotification, boolean gotoClicked, String linkSent, String pushOrigin) {

        try {
            // The notification id must parse as an int; any failure skips the event without
            // reporting. gotoClicked true is logged as "Received_Inbox", false as "Open_Inbox".
            sendEventToAnalytics("Notifications", "Push Message", Integer.parseInt(idNotification), gotoClicked? "Received_Inbox" : "Open_Inbox", linkSent, pushOrigin);
        } catch (Exception e) {
        }
    }

    /**
     * The title is the analytics event name. A null itemVariant and an empty value are left out of
     * the bundle, while the other keys are always added. The application object must be a
     * SkitudeApplication for the cast to succeed.
     */
    public void sendEventToAnalytics(String title, String itemCategory, Integer itemVariant, String content, String value, String contentType) {
        Bundle bundle = new Bundle();

        bundle.putString("item_category", itemCategory);

        if (itemVariant != null) bundle.putInt("item_variant", itemVariant);

        bundle.putString("content", content);

        if (!TextUtils.isEmpty(value)) bundle.putString("value", value);

        bundle.putString("content_type", contentType);

        ((SkitudeApplication) getApplication()).getTrackerFirebaseAnalytics().logEvent(title, bundle);
    }

    private void showAppCancelledDialog(){
        // The single button opens the store link; the dialog comes back from onResume while
        // appCancelled is set.
        Utils.showSimpleAlertDialog(this, "", getString(R.string.LAB_APP_NO_SUPPORTED), getString(R.string.force_update1), "", "",
                false,(dialog, which) -> Utils.startChromeActivity(Globalvariables.getLinkSkitudeGooglePlay(), this),
                null,
                null);
    }


    /**
     * The bar takes the primary color and the spinner is tinted with the navigation text color.
     * More than 10 queued uploads adds the long-wait text. Action bar elevation 0 makes the bar
     * join the action bar visually.
     */
    protected void showUploadSubBar() {
        findViewById(R.id.subBar).setVisibility(View.VISIBLE);
        findViewById(R.id.subBar).setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        ProgressBar mDeterminateSpinner = findViewById(R.id.progressBarUpload);
        ((TextView) findViewById(R.id.upload_text)).setTextColor(AppColors.getInstance(this).getNavigationbar_text_color());
        if (mDeterminateSpinner.getIndeterminateDrawable()!=null) mDeterminateSpinner.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(this).getNavigationbar_text_color(), BlendModeCompat.SRC_IN));
        ((TextView) findViewById(R.id.upload_text)).setText(UploadQueue.getInstance().getTasks()>10? getString(R.string.LAB_UPLOADING_USER_CONTENT) + ". " + getString(R.string.LAB_UPLOADING_USER_CONTENT_LONG_WAIT): getString(R.string.LAB_UPLOADING_USER_CONTENT));
        if (getSupportActionBar()!=null) getSupportActionBar().setElevation(0);
    }

    protected void hideUploadSubBar(){
        findViewById(R.id.subBar).setVisibility(View.GONE);
        // Restores the action bar elevation of 4 removed by showUploadSubBar.
        if (getSupportActionBar()!=null) getSupportActionBar().setElevation(4);
    }

    private void createPhotoPickerCallback() {
        // Registers a photo picker activity launcher in single-select mode.
        profilePicturePickMedia =
                registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                    // Callback is invoked after the user selects a media item or closes the
                    // photo picker.
                    if (uri != null) {

                        String fileName = "/avatar_" + CorePreferences.getUsername(this)+ ".jpg";
                        try {
                            PhotoHelper.guardarImatgePerfil(this, StorageHelper.getSkitudePhotosDirectory(this), fileName, uri);//Guarda la imatge
                            ApiAccount.changeAvatar(this, StorageHelper.getSkitudePhotosDirectory(this) + fileName);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(this, getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Log.d("PhotoPicker", "No media selected");
                    }
                });
    }

    public void selectImageFromGallery(){
        // Launch the photo picker and let the user choose only images.
        profilePicturePickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    public void setCurrentMediaRequestType(int currentMediaRequestType) {
        // Lets callers preset the media type that callCameraActions and the permission results
        // will act on.
        this.currentMediaRequestType = currentMediaRequestType;
    }
}
