/*
 * Fetches the challenges the user has joined from the web service, loads the matching rows from
 * the local skitude_challenges table, and passes a merged, sorted list to a listener. It also
 * checks whether a single challenge is joined and shows join-confirmation dialogs.
 * getChallengesFromWS and getUserJoinedChallenge both start with ApiChallenges.challengeGet and
 * deliver their results only through callbacks, so callers get nothing back directly. buildQuery
 * turns the response's uuids, the language, scope, types and season preference into a SELECT; the
 * rows it returns are flagged as joined and merged with the caller's list by status.
 */
package com.syrivan.skitudelibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.IntentUtils;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.challenge.ChallengeDetail;
import com.syrivan.skitudelibrary.challenge.ChallengeItem;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.gallery.SkitudeGallery;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.trackingservice.TrackingService;
import com.melmenex.v4.models.UserChallengesResponseObjectInner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChallengesHelper {

    /**
     * Status values compared exactly against ChallengeItem.getStatus(). They also fix the order in
     * which items are merged, before the final sort by internal order.
     */
    private static final String STATE_OPEN = "open";
    private static final String STATE_NOT_STARTED = "notstarted";
    private static final String STATE_CLOSED = "closed";

    /**
     * Callback for getChallengesFromWS. It receives the merged list, or an empty list when the
     * request fails.
     */
    public interface challengesListener {
        void onFinish(ArrayList<ChallengeItem> items);
    }

    /**
     * challengesList is only read: its items are appended to the result when their status is one
     * of the three states and contains() does not already find them there. If the response is
     * non-empty but username is not the stored username, nothing is loaded or merged, and the
     * listener gets an empty list.
     */
    public static void getChallengesFromWS(String username, AppCompatActivity context, String lang, String scope, String types, ArrayList<ChallengeItem> challengesList, challengesListener challengesListener) {
        ApiChallenges.challengeGet(context, lang, new ApiChallenges.ChallengeGetListener() {
            @Override
            public void onComplete(List<UserChallengesResponseObjectInner> challengeResults) {
                ArrayList<ChallengeItem> mChallengeItems = new ArrayList<>();
                ArrayList<ChallengeItem> mTempChallengeItems = new ArrayList<>();
                // A null or empty response skips the database lookup. The result is then only the
                // caller's items with a known status. For example, A(open), B(closed) and C with
                // any other status give A and B before sorting.
                if (challengeResults != null && challengeResults.size() > 0) {
                    if (username.equals(CorePreferences.getUsername(context))) {
                        // The query restricts rows to the uuids in the response, so every row
                        // loaded here matches a challenge the service returned.
                        mTempChallengeItems.addAll(DBManagerAppData.getChallengesFromDB(context, buildQuery(Utils.getLangLocale(context), challengeResults, scope, types, context)));
                        for (ChallengeItem ci : mTempChallengeItems) {
                            // Each loaded item is flagged by searching the response for its uuid.
                            ci.setUserJoined(checkUserJoined(ci.getChallengeUuid(), challengeResults));
                        }

                        //FILTER BY STATUS (each call appends to the list it is given)
                        getChallengesByStatus(STATE_OPEN, challengesList, mTempChallengeItems);
                        getChallengesByStatus(STATE_NOT_STARTED, challengesList, mTempChallengeItems);
                        // All three calls append to mTempChallengeItems and return that same list,
                        // so mChallengeItems holds the database rows first, then caller items not
                        // already present.
                        mChallengeItems = getChallengesByStatus(STATE_CLOSED, challengesList, mTempChallengeItems);
                    }
                }else{
                    getChallengesByStatus(STATE_OPEN, challengesList, mChallengeItems);
                    getChallengesByStatus(STATE_NOT_STARTED, challengesList, mChallengeItems);
                    getChallengesByStatus(STATE_CLOSED, challengesList, mChallengeItems);
                }
                // The sort runs only when there is a listener to receive the list.
                if (challengesListener != null) {
                    Collections.sort(mChallengeItems,ChallengeItem.ChallengeItemSort.INTERNAL_ORDER);
                    challengesListener.onFinish(mChallengeItems);
                }
            }

            @Override
            public void onError(String error) {
               // The error text is dropped, and the listener gets the same empty list it would get
               // when there are no challenges.
               if (challengesListener != null) {
                   challengesListener.onFinish(new ArrayList<>());
               }
            }
        });
    }

    /**
     * Linear scan of the response. Entries with a null uuid are skipped, and a null uuid argument
     * matches nothing, so it returns false.
     */
    private static boolean checkUserJoined(String uuid, List<UserChallengesResponseObjectInner> responseObjects) {
        for (UserChallengesResponseObjectInner object : responseObjects) {
            if (object.getUuid()!=null && object.getUuid().equals(uuid))
                return true;
        }
        return false;
    }

    /**
     * Keeps only the joined items, dropping repeats as judged by contains().
     */
    @Deprecated
    private static ArrayList<ChallengeItem> filterByMyUserJoinStatus(ArrayList<ChallengeItem> challengesFromDB) {
        ArrayList<ChallengeItem>FilteredList = new ArrayList<>();
        for (ChallengeItem item : challengesFromDB) {
            if (item.isUserJoined() && !FilteredList.contains(item)) {
                FilteredList.add(item);
            }
        }
        return FilteredList;
    }

    /**
     * Appends to FilteredList, and returns that same list, each item of challengesFromWs with
     * exactly this status that FilteredList does not already contain; items with a null status are
     * skipped. Example: FilteredList [A], source [A(open), B(open), C(closed)] and status "open"
     * give [A, B].
     */
    private static ArrayList<ChallengeItem> getChallengesByStatus(String status, ArrayList<ChallengeItem> challengesFromWs, ArrayList<ChallengeItem> FilteredList) {
        Log.i("tram", "status: " + status);
        for (ChallengeItem item : challengesFromWs) {
            if (item.getStatus() != null && item.getStatus().equals(status) && !FilteredList.contains(item)) {
                    FilteredList.add(item);

            }
        }
        return FilteredList;
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Clauses are added in a fixed order: language, optional scope, types, optional season,
     * optional uuid list, then GROUP BY uuid so each challenge appears once. Example: language
     * "en", no scope or types, season check off and uuids a and b give SELECT * FROM
     * skitude_challenges WHERE language = 'en' AND type != 'skimo' AND uuid IN ('a', 'b') GROUP BY
     * uuid ORDER BY internal_order ASC.
     */
    public static String buildQuery(String language, List<UserChallengesResponseObjectInner> uuids, String scope, String types, Context context) {
        String languageConstraint = " WHERE language = '" + escapeSql(language) + "'";

        String scopeConstraint = "";
        if (scope != null && !scope.isEmpty())
            scopeConstraint = " AND scope = '" + escapeSql(scope) + "'";

        String typesConstraint = "";
        // types goes into the IN list without quoting, so it must already be a comma-separated
        // list of quoted literals such as 'tracking','mixed'. Without types, skimo challenges are
        // left out.
        if (types != null && !types.isEmpty())
            typesConstraint = " AND type IN (" + types + ")";
        else
            typesConstraint = " AND type != 'skimo'";
        String seasonConstraint = "";
        // With the season check on, a row matches if its timeofyear is the current season mode
        // (default winter), is always, or is NULL.
        if (CorePreferences.getCheckSeason(context, false)) {
            String season = CorePreferences.getSeasonMode(context, "winter");

            seasonConstraint = " AND (timeofyear = 'always' OR timeofyear = '" + escapeSql(season) + "' OR timeofyear IS NULL)";
        }

        StringBuilder uuidConstraint = new StringBuilder();
        // With no uuids there is no uuid clause, so every challenge that matches the other clauses
        // is selected.
        if (uuids != null && uuids.size() > 0) {
            uuidConstraint.append(" AND uuid IN ('");
            for (int i = 0; i < uuids.size(); i++) {
                uuidConstraint.append((i > 0 ? "', '" : "")).append(escapeSql(uuids.get(i).getUuid()));
            }
            uuidConstraint.append("')");
        }


        return "SELECT * FROM skitude_challenges" + languageConstraint + scopeConstraint + typesConstraint + seasonConstraint + uuidConstraint + " GROUP BY uuid ORDER BY internal_order ASC ";

    }

    /**
     * Reports through listener whether challengeUUID is among the challenges the service returns
     * for the user. An empty response or an error reports false.
     */
    public static void getUserJoinedChallenge(Context context, String challengeUUID, String language, DBManager.BooleanListener listener) {
        ApiChallenges.challengeGet(context, language, new ApiChallenges.ChallengeGetListener() {
            @Override
            public void onComplete(List<UserChallengesResponseObjectInner> challengeResults) {
                boolean found = false;
                if (challengeResults != null && challengeResults.size() > 0) {
                    for (int i = 0; i < challengeResults.size(); i++) {
                        if (challengeResults.get(i).getUuid().equals(challengeUUID) && !found) {
                            found = true;
                        }
                    }
                }
                listener.onFinish(found);
            }

            @Override
            public void onError(String error) {
                listener.onFinish(false);
            }
        });
    }
    /**
     * Shows an alert dialog confirming that the user joined the challenge. For tracking and geophoto challenges it can offer a button that opens the tracker or the gallery.
     * @param isSeeAlsoPrivilege Whether to show the call-to-action button when one is available
     */
    public static void showJoinMessage(final SkitudeFragment skitudeFragment, final FragmentManager FragmentManager, final Activity activity, final ChallengeItem challengeItem, boolean isSeeAlsoPrivilege) {
        String message = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT) + " \"" + challengeItem.getTitle() + "\". ";
        String challengeType = challengeItem.getType();

        DialogInterface.OnClickListener action = null;
        String actionLabel = null;
        // A tracking challenge offers to open the tracker only while TrackingService is not
        // running. If the service is already running, no branch here matches, so the message gets
        // no extra text and the dialog shows just OK.
        if (challengeType.equals("tracking") && !Utils.isMyServiceRunning(TrackingService.class, activity)) {
            message += activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_TRACKER);
            actionLabel = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_BUTTON_TRACKER);
            action = (DialogInterface.OnClickListener)(dialog, which) -> Tracker.Companion.open(activity);
        } else if (challengeType.equals("geophotos")) {
            message += activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_GEOPHOTO);
            actionLabel = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_BUTTON_GEOPHOTO);
            action = (DialogInterface.OnClickListener)(dialog, which) -> {
                Intent intent = new Intent(activity, SkitudeGallery.class);
                intent.putExtra("isOwnProfile", true);
                new IntentUtils(activity).startExplicitIntent(intent);
            };
        } else if (challengeType.equals("mixed")) {
            message += activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT_MIXED);
        }

        // The lambda below needs effectively final copies of the values set in the branches above.
        DialogInterface.OnClickListener finalAction = action;
        String finalActionLabel = actionLabel;
        String finalMessage = message;
        // The dialog is posted to the UI thread, so this method can be called from a background
        // callback.
        activity.runOnUiThread(() -> {
            if (finalAction != null && isSeeAlsoPrivilege) {
                Utils.showSimpleAlertDialog(activity, "", finalMessage,
                        finalActionLabel,
                        activity.getString(R.string.LAB_MAYBE_LATER),
                        "",
                        true,
                        finalAction,
                        null,
                        null
                );
            } else {
                Utils.showSimpleAlertDialog(activity, "", finalMessage,
                        activity.getString(R.string.LAB_OK),
                        "",
                        "",
                        true,
                        null,
                        null,
                        null
                );
            }
        });

    }

    /**
     * Shows an alert dialog confirming that the user joined the challenge.
     * @param isSeeAlsoPrivilege Whether the OK button opens the challenge detail
     */
    public static void showSimpleJoinMessage(final FragmentManager FragmentManager, final Activity activity, final ChallengeItem challengeItem, boolean isSeeAlsoPrivilege) {
        String okText = activity.getString(R.string.LAB_OK);
        String message = activity.getString(R.string.LAB_CHALLENGE_JOINED_ALERT) + " \"" + challengeItem.getTitle() + "\". ";
        // Opening the detail replaces main_container and adds the change to the back stack, so
        // Back returns to the current screen. The detail gets the stored username and the same
        // ChallengeItem.
        DialogInterface.OnClickListener action = (dialog, which) -> {
            ChallengeDetail detail = new ChallengeDetail();
            Bundle bundle = new Bundle();
            bundle.putString("username", CorePreferences.getUsername(activity));
            detail.setChallenge(challengeItem);
            detail.setArguments(bundle);
            FragmentTransaction trans = FragmentManager.beginTransaction();
            trans.replace(R.id.main_container, detail);
            trans.addToBackStack(null);
            trans.commit();
        };

        // Both branches label the button OK. isSeeAlsoPrivilege only decides whether pressing it
        // opens the challenge detail.
        Utils.showSimpleAlertDialog(activity, "", message,
                !isSeeAlsoPrivilege ? activity.getString(R.string.LAB_OK) : okText,
                "",
                "",
                true,
                isSeeAlsoPrivilege ? action : null,
                null,
                null
        );

    }

}
