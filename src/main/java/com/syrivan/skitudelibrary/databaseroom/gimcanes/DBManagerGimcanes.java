/*
 * Exposes static entry points over the gimcanes database. Each method runs its DAO calls inside
 * thread(...) and, when it has a result, hands it to a listener inside ui(...); both helpers come
 * from DBManager. A gimcana row tracks a challenge and its finished and uploaded flags. A fita row
 * records one captured checkpoint with latitude, longitude, QR text and a timestamp in seconds,
 * linked to its gimcana by id_challenge_gimcana. uploadGimcanes turns each returned gimcana's
 * fites into a JSON array string and queues it with UploadQueue. getFitesState reads stored fites
 * back to mark a list of GimcanaListItem as completed and to pick the next item.
 */
package com.syrivan.skitudelibrary.databaseroom.gimcanes;

import android.content.Context;

import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Fites;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.objects.Gimcanes_Gimcanes;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DBManagerGimcanes extends DBManager {

    /**
     * Every method reaches the database through here, so all of them share the one instance that
     * DBGimcanes.get caches.
     */
    protected static DBGimcanes dbGimcanes(final Context context) {
        return DBGimcanes.get(context);
    }

    /**
     ************************************************************************************************************
     * CHALLENGE_GIMCANES
     ************************************************************************************************************
     */

    /**
     * Get the number of items
     *
     * @param context
     * @param countListener
     */
    public static void getNumGimcanes(final Context context, final CountListener countListener) {
        // countListener must not be null, since it is invoked with no check; the count is captured
        // as a final local so the ui(...) lambda can use it.
        thread(() -> {
            final int count = dbGimcanes(context).gimcanesDao().getNumItems();
            ui(() -> countListener.count(count));
        });
    }

    /**
     * Get all items
     *
     * @param context
     * @param gimcanesListener
     */
    public static void getAllGimcanes(final Context context, final GimcanesListener gimcanesListener) {
        thread(() -> {
            // The DAO result is copied into a new ArrayList, so the listener receives its own
            // list.
            final List<Gimcanes_Gimcanes> items = new ArrayList<>(dbGimcanes(context).gimcanesDao().getAllItems());
            ui(() -> gimcanesListener.onReceived(items));
        });
    }

    /**
     * Jump to access method, wrapping the getAllGimcanes method
     *
     * @param context
     * @param gimcanesListener
     */
    public static void getGimcanes(final Context context, final GimcanesListener gimcanesListener) {
        getAllGimcanes(context, gimcanesListener);
    }


    /**
     * Remove all
     *
     * @param context
     */
    public static void removeAllGimcanes(final Context context) {
        // Only the gimcanes table is emptied; fites rows stay.
        thread(() -> dbGimcanes(context).gimcanesDao().empty());
    }

    /**
     * Borrar gimcana
     *
     * @param context
     */
    public static void removeGimcana(Context context, int idChallenge) {
        thread(() -> {
            // The same idChallenge value is passed to both DAO deletes, which run one after the
            // other without a shared transaction, so a failure in the second leaves the first
            // already applied.
            dbGimcanes(context).gimcanesDao().delete(idChallenge);
            dbGimcanes(context).fitesDao().delete(idChallenge);
        });
    }

    /**
     * Save
     *
     * @param context
     * @param items
     */
    public static void saveGimcanes(final Context context, final List<Gimcanes_Gimcanes> items, final SaveListener l) {
        thread(() -> {
            dbGimcanes(context).gimcanesDao().insert(items);
            // The listener is optional; with null the insert still runs and nothing is reported.
            if (l != null) {
                ui(() -> l.onSaved());
            }
        });
    }


    /**
     * idChallenge arrives as a String and is handed to the DAO unchanged; no completion is
     * reported.
     */
    public static void updateGimcancaUploaded(final Context context, final String idChallenge) {
        thread(() -> {
            dbGimcanes(context).gimcanesDao().updateGimcancaUploaded(idChallenge);
        });
    }


    /**
     * Only moves the work into thread(...); the string building lives in the worker-thread variant
     * so that uploadGimcanes can call it from inside its own thread(...) block.
     */
    public static void getStringUploadFites(final Context context, final long id, final StringListener stringListener) {
        thread(() -> {
            getStringUploadFitesWorkerThread(context, id, stringListener);
        });
    }

    /**
     * Queries the DAO directly, so it must be called from code already inside thread(...); the
     * listener still runs inside ui(...).
     */
    public static void getStringUploadFitesWorkerThread(final Context context, final long id, final StringListener stringListener) {
        List<Gimcanes_Fites> sFites = dbGimcanes(context).fitesDao().getFitaFromChallengeIdGimcana(id);
        String result = "";
        // With a null or empty list, result stays the empty string and the listener is still
        // called with it.
        if (sFites != null && !sFites.isEmpty()) {
            StringBuilder stringFites = new StringBuilder();
            stringFites.append("[");
            for (Gimcanes_Fites fita : sFites) {
                // Each entry starts with a comma and every value, numbers included, is wrapped in
                // quotes; a null qr becomes the quoted text null through string concatenation.
                stringFites.append(",{ \"lat\" :  \"" + fita.getLat() + "\",");
                stringFites.append(" \"lon\" :  \"" + fita.getLon() + "\",");
                stringFites.append(" \"qr\" :  \"" + fita.getQr() + "\",");
                stringFites.append(" \"timestamp\" :  \"" + fita.getTimestamp() + "\"}");
            }
            // replaceFirst removes only the first comma, the one right after the opening bracket;
            // for two fites, "[,{a},{b}" becomes "[{a},{b}]" once the closing bracket is added.
            result = stringFites.toString().replaceFirst(",", "") + "]";
        }
        if (stringListener != null) {
            final String finalResult = result;
            ui(() -> {
                stringListener.onFinish(finalResult);
            });
        }
    }

    public static void uploadGimcanes(final Context context) {
        thread(() -> {
            // Each returned gimcana's fites are looked up by its own row id, while the upload
            // payload carries its id_challenge.
            List<Gimcanes_Gimcanes> gimcanes = dbGimcanes(context).gimcanesDao().getAllFinishedAndNotUploaded();
            for (final Gimcanes_Gimcanes gimcana : gimcanes) {
                // The queue operation is added inside the listener, so it runs wherever ui(...)
                // delivers it, once per gimcana; an empty fites string is still queued as
                // jsonFites.
                getStringUploadFitesWorkerThread(context, gimcana.getId(), idFites -> {
                    HashMap data = new HashMap();
                    data.put("challengeId", Integer.toString(gimcana.getId_challenge()));
                    data.put("jsonFites", idFites);
                    // The operation type is "gimcana", keyed by the value Utils.getChallengeUuid
                    // returns for that challenge id.
                    UploadQueue.getInstance().addOperation(context, "gimcana", data, Utils.getChallengeUuid(context, gimcana.getId_challenge()));
                });
            }
        });
    }

    public static void saveGimcana(final Context context, final long id) {
        thread(() -> {
            // Passes the gimcana id straight to the DAO's saveGimcana; nothing is reported back.
            dbGimcanes(context).gimcanesDao().saveGimcana(id);
        });
    }

    public static void saveFita(final Context context, final GimcanaListItem gimcana, final Double lat, final Double lon, final long idChallengeGimcana) {
        thread(() -> {
            Gimcanes_Fites fita = new Gimcanes_Fites();
            fita.setId_challenge_gimcana(idChallengeGimcana);
            fita.setId_fita(gimcana.getId_fita());
            fita.setLat(lat);
            fita.setLon(lon);
            fita.setQr(gimcana.getQr());
            // Integer division turns epoch milliseconds into seconds, for example 1700000000999
            // becomes 1700000000.
            fita.setTimestamp(System.currentTimeMillis() / 1000);
            dbGimcanes(context).fitesDao().insert(fita);
        });
    }

    /**
     * The gimcana list is read even when longListener is null, but the insert for an empty table
     * happens only when a listener is given.
     */
    public static void getIdGimcanaFitaID(final Context context, final int idChallenge, final LongListener longListener) {
        thread(() -> {
            List<Gimcanes_Gimcanes> gimcanes = dbGimcanes(context).gimcanesDao().getAllItems();
            if (longListener != null) {
                long id = 0;
                // With no rows, a new gimcana is inserted for idChallenge and the value insert
                // returns is used; otherwise the loop leaves id at the last row in list order, and
                // idChallenge plays no part in that branch.
                if (gimcanes == null || gimcanes.isEmpty()) {
                    id = dbGimcanes(context).gimcanesDao().insert(idChallenge);
                } else {
                    for (Gimcanes_Gimcanes gimcana : gimcanes) {
                        id = gimcana.getId();
                    }
                }
                final long finalId = id;
                ui(() -> longListener.onFinish(finalId));
            }
        });
    }

    /**
     * Inserts on every call, unlike getIdGimcanaFitaID, which reuses an existing row; the listener
     * gets the value insert returns.
     */
    public static void createGimcana(final Context context, final int idChallenge, final LongListener longListener) {
        thread(() -> {
            long id = dbGimcanes(context).gimcanesDao().insert(idChallenge);
            if (longListener != null) {
                ui(() -> longListener.onFinish(id));
            }
        });
    }

    /**
     * Changes the passed list in place: matched items are marked completed, one item is marked
     * next, and the same list is handed to the listener.
     */
    public static void getFitesState(final Context context, final long id, final ArrayList<GimcanaListItem> gimcanaItems, final GimcanaListItemListener gimcanaListItemListener) {
        thread(() -> {
            List<Gimcanes_Fites> fites = dbGimcanes(context).fitesDao().getAllFromIdChallengesGimcana(id);

            // Ends up holding getIndex() of the last matched item in fites order, and is then used
            // as a list position; with no fites it stays 0, so the first item becomes next.
            int indexNextItem = 0;

            // insideIf and i are reset for each fita, so every stored fita is checked against
            // the whole list.
            boolean insideIf = false;
            int i = 0;
            for (final Gimcanes_Fites item : fites) {
                insideIf = false;
                i = 0;
                // Stops at the first item with a matching id_fita, so later items sharing that id
                // are not marked.
                while (!insideIf && i < gimcanaItems.size()) {
                    GimcanaListItem gimcana = gimcanaItems.get(i);
                    if (gimcana.getId_fita().equals(item.getId_fita())) {
                        gimcana.setCompleted(true);
                        // Example: if the stored fites match items whose getIndex values are 0 and
                        // then 2, indexNextItem ends at 2, and the item at list position 2 is
                        // flagged next.
                        indexNextItem = gimcana.getIndex();
                        insideIf = true;
                    }
                    i++;
                }
            }

            // The bound check skips the next flag when the last match's index is past the end of
            // the list.
            if (indexNextItem < gimcanaItems.size()) {
                gimcanaItems.get(indexNextItem).setNext(true);
            }

            if (gimcanaListItemListener != null) {
                ui(() -> gimcanaListItemListener.onReceived(gimcanaItems));
            }
        });
    }

    /**
     ************************************************************************************************************
     * CHALLENGE_GIMCANA_FITES
     ************************************************************************************************************
     */

    /**
     * Get the number of items
     *
     * @param context
     * @param countListener
     */
    public static void getNumFites(final Context context, final CountListener countListener) {
        // As in getNumGimcanes, countListener is called without a null check.
        thread(() -> {
            final int count = dbGimcanes(context).fitesDao().getNumItems();
            ui(() -> countListener.count(count));
        });
    }

    /**
     * Get all items
     *
     * @param context
     * @param fitesListener
     */
    public static void getAllFites(final Context context, final FitesListener fitesListener) {
        thread(() -> {
            // The result is copied into a new list before it is handed to the listener.
            final List<Gimcanes_Fites> items = new ArrayList<>(dbGimcanes(context).fitesDao().getAllItems());
            ui(() -> fitesListener.onReceived(items));
        });
    }

    /**
     * Jump to access method, wrapping the getAllFites method
     *
     * @param context
     * @param fitesListener
     */
    public static void getFites(final Context context, final FitesListener fitesListener) {
        getAllFites(context, fitesListener);
    }


    /**
     * Remove all
     *
     * @param context
     */
    public static void removeAllFites(final Context context) {
        // Empties only the fites table; gimcana rows stay.
        thread(() -> dbGimcanes(context).fitesDao().empty());
    }

    /**
     * Save
     *
     * @param context
     * @param items
     */
    public static void saveFites(final Context context, final List<Gimcanes_Fites> items, final SaveListener l) {
        thread(() -> {
            // As in saveGimcanes, the listener is optional and is called only after the insert
            // returns.
            dbGimcanes(context).fitesDao().insert(items);
            if (l != null) {
                ui(() -> l.onSaved());
            }
        });
    }


    /**
     * *********************************************************************************************************
     * Listeners
     * ************************************************************************************************************
     */
    public interface GimcanesListener {
        public void onReceived(List<Gimcanes_Gimcanes> items);
    }

    public interface GimcanaListener {
        public void onReceived(Gimcanes_Gimcanes item);
    }

    public interface FitesListener {
        public void onReceived(List<Gimcanes_Fites> items);
    }

    public interface FitaListener {
        public void onReceived(Gimcanes_Fites item);
    }

    /**
     * Receives the same list that was passed to getFitesState, after its completed and next flags
     * have been updated.
     */
    public interface GimcanaListItemListener {
        public void onReceived(List<GimcanaListItem> items);
    }
}
