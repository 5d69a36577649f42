/*
 * Keeps a per-resort SQLite database of points of interest on the device and copies its tables
 * into a Room store. The constructor names the file after the current resort id. For a nonzero id,
 * it asks the superclass to create the database, with migrateDataToRoom as the follow-up step.
 * onFinishUnzip runs the same migration after a successful download and unzip. One shared instance
 * sits in a static field behind class-level locks, and migration reads every table inside one
 * transaction before handing the rows to DBManagerPoisDynamic.clearAndSaveAll.
 */
package com.syrivan.skitudelibrary.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apiskitude.Pois;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWay;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AerialWayNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Area;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_AreaNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Edge;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Layers;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Metadata;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Piste;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_PisteNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_ResortMetadata;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Route;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_RouteNode;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.objects.PoisDyn_Vertex;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own unzip listener, so a finished download reaches onFinishUnzip on this same helper
 * and leads straight into migration.
 */
public class DataBaseHelperSkitudePois_Dynamic extends DataBaseHelperMaster implements DataBaseHelperMaster.UnzipListener {

    /**
     * Shared helper returned by both getInstance overloads; it is null until first requested and
     * again after clearInstance.
     */
    private static DataBaseHelperSkitudePois_Dynamic skitudePoisInstance;

    /**
     * Builds the helper for whatever resort id is stored at construction time, so a change of
     * resort needs a new instance (see the forced getInstance).
     */
    public DataBaseHelperSkitudePois_Dynamic(Context context) {
        // The file name is derived from the resort id; for example, id 42 gives "pois_42.db", and
        // id 0 gives "pois_0.db".
        super(context, "pois_" + Globalvariables.getIdResort(context) + ".db", null, 1, "PoisDB");
        // Resolves the directory that holds the database named above and adds a trailing slash, so
        // later code can join this path and the file name directly.
        dbPath = context.getDatabasePath(dbName).getParent() + "/";
        // With resort id 0 no database is created and no migration is scheduled, so the helper
        // exists but has no populated data behind it.
        if (Globalvariables.getIdResort(context) != 0) {
            // The lambda defers migration until createDataBase invokes it, so Room is filled only
            // after the SQLite file is in place.
            createDataBase(context,  () -> migrateDataToRoom(context) );
        }
    }

    /**
     * Adds the instance lock around the inherited accessor, so callers on different threads see
     * the handle one at a time.
     */
    @Override
    public synchronized SQLiteDatabase getMyDataBase() {
        return super.getMyDataBase();
    }

    // instance normal DB opening
    public synchronized static DataBaseHelperSkitudePois_Dynamic getInstance(Context context) {
        // Lazy creation under the class lock means concurrent first callers share one helper
        // instead of each building and migrating their own.
        if (skitudePoisInstance == null) {
            skitudePoisInstance = new DataBaseHelperSkitudePois_Dynamic(context);
        }
        return skitudePoisInstance;
    }

    // instance forced open
    public synchronized static DataBaseHelperSkitudePois_Dynamic getInstance(Context context, boolean forceOpen) {
        // When forceOpen is false this behaves exactly like the one-argument overload; when true a
        // new helper is always built, even if one exists.
        if (skitudePoisInstance == null || forceOpen) {
            // Clearing first resets the Room side and drops the old helper before the constructor
            // re-runs database creation and migration.
            if (forceOpen) {
                // Force create
                clearInstance(context);
            }
            skitudePoisInstance = new DataBaseHelperSkitudePois_Dynamic(context);
        }
        return skitudePoisInstance;
    }

    /**
     * Synchronized on the class, like getInstance, so a reset cannot interleave with another
     * thread creating the instance.
     */
    public synchronized static void clearInstance(Context context) {
        // Clears the Room-side POI database handle before the SQLite helper is discarded.
        DBPoisDynamic.clearDBPoisDynamic();
        if (skitudePoisInstance != null) {
            // Only the stored reference is set to null here; the next getInstance call builds a
            // fresh helper and handle.
            if (skitudePoisInstance.myDataBase != null) {
                skitudePoisInstance.myDataBase = null;
            }
        }
        skitudePoisInstance = null;
    }

    /**
     * Passes this helper as the unzip listener, so a successful unzip ends in onFinishUnzip and
     * then migrateDataToRoom.
     */
    public synchronized void downloadSkitudePoisForUnitTest(Context context, String resortId) {
        downloadAndUnzip(context,  resortId, getInstance(context), this);
    }

    /**
     * Returns at once; the network check and version request run on a new thread, so callers must
     * not expect updated data when this returns.
     */
    public synchronized void unzipDB(final Context context) {
        Thread thread = new Thread(() -> {
            // Without an active connection the thread ends and nothing is requested.
            if (Utils.isInternetActive(context)) {
                // Skips resorts with no uuid or the uuid "0"; the check comes before the call so
                // the request never carries either value.
                if ((Globalvariables.getUuidResort(context) != null) && (!Globalvariables.getUuidResort(context).equals("0"))) {
                    // Sends the stored POI version, or "0" when none is saved, and gives the
                    // listener this helper and context so it can act on the answer.
                    Pois.getPOIsVersion(context, Globalvariables.getUuidResort(context), CorePreferences.getPoisVersion(context, "0"),
                            new DataBaseHelperSkitudePoisDynamicVersionCheckListener(this, context));
                }
            }
        });
        thread.start();
    }

    /**
     * Gathers rows from thirteen SQLite tables into lists, then replaces the Room contents with
     * them through clearAndSaveAll.
     */
    public void migrateDataToRoom(Context context) {
        List<PoisDyn_AerialWay> aerialWayList = new ArrayList<>();
        List<PoisDyn_AerialWayNode> aerialWayNodeList = new ArrayList<>();
        List<PoisDyn_Area> areaList = new ArrayList<>();
        List<PoisDyn_AreaNode> areaNodeList = new ArrayList<>();
        List<PoisDyn_Edge> edgeList = new ArrayList<>();
        List<PoisDyn_Layers> layersList = new ArrayList<>();
        List<PoisDyn_Metadata> metadataList = new ArrayList<>();
        List<PoisDyn_Piste> pisteList = new ArrayList<>();
        List<PoisDyn_PisteNode> pisteNodeList = new ArrayList<>();
        List<PoisDyn_ResortMetadata> resortMetadataList = new ArrayList<>();
        List<PoisDyn_Route> routeList = new ArrayList<>();
        List<PoisDyn_RouteNode> routeNodeList = new ArrayList<>();
        List<PoisDyn_Vertex> vertexList = new ArrayList<>();

        // The outer try separates failures in opening or transaction handling, which abort before
        // anything reaches Room, from per-table failures, which only leave that table's list
        // empty.
        try {
            // Reopens the database if a previous migration or reset closed it, because every query
            // below needs an open handle.
            if (!getMyDataBase().isOpen()) {
                openDataBase();
            }
            // All reads below run inside this one transaction, which is ended once after the last
            // table.
            getMyDataBase().beginTransaction();
            Cursor aerialWayCursor = null;
            // Each table has its own try, so a missing or unreadable table leaves its list empty
            // while the remaining tables are still read.
            try {
                aerialWayCursor = getMyDataBase().rawQuery("SELECT * FROM AerialWay", null);
                // The count check guards the do-while: with zero rows, moveToFirst would fail and
                // the loop would build an object from an invalid position.
                if (aerialWayCursor.getCount() > 0) {
                    aerialWayCursor.moveToFirst();
                    do {
                        // Each list entry is built from the cursor's current row, so the entity
                        // constructor must read the columns before moveToNext advances.
                        aerialWayList.add(new PoisDyn_AerialWay(aerialWayCursor));
                    } while (aerialWayCursor.moveToNext());
                }

            } catch (Exception ex) {
                // A missing table is expected and stays silent; any other failure is logged with
                // the table name. For example, if Piste is absent, pisteList stays empty and an
                // empty list is saved for it.
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: AerialWay");
                }
            } finally {
                // The finally block closes the cursor whether the read succeeded, hit a missing
                // table or failed part-way.
                if (aerialWayCursor != null) {
                    aerialWayCursor.close();
                }
            }

            Cursor aerialWayNodeCursor = null;
            try {
                aerialWayNodeCursor = getMyDataBase().rawQuery("SELECT * FROM AerialWayNode", null);
                if (aerialWayNodeCursor.getCount() > 0) {
                    aerialWayNodeCursor.moveToFirst();
                    do {
                        aerialWayNodeList.add(new PoisDyn_AerialWayNode(aerialWayNodeCursor));
                    } while (aerialWayNodeCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: AerialWayNode");
                }
            } finally {
                if (aerialWayNodeCursor != null) {
                    aerialWayNodeCursor.close();
                }
            }

            Cursor areaCursor = null;
            try {
                areaCursor = getMyDataBase().rawQuery("SELECT * FROM Area", null);
                if (areaCursor.getCount() > 0) {
                    areaCursor.moveToFirst();
                    do {
                        areaList.add(new PoisDyn_Area(areaCursor));
                    } while (areaCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: Area");
                }
            } finally {
                if (areaCursor != null) {
                    areaCursor.close();
                }
            }

            Cursor areaNodeCursor = null;
            try {
                areaNodeCursor = getMyDataBase().rawQuery("SELECT * FROM AreaNode", null);
                if (areaNodeCursor.getCount() > 0) {
                    areaNodeCursor.moveToFirst();
                    do {
                        areaNodeList.add(new PoisDyn_AreaNode(areaNodeCursor));
                    } while (areaNodeCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: AreaNode");
                }
            } finally {
                if (areaNodeCursor != null) {
                    areaNodeCursor.close();
                }
            }

            Cursor edgeCursor = null;
            try {
                edgeCursor = getMyDataBase().rawQuery("SELECT * FROM Edge", null);
                if (edgeCursor.getCount() > 0) {
                    edgeCursor.moveToFirst();
                    do {
                        edgeList.add(new PoisDyn_Edge(edgeCursor));
                    } while (edgeCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: Edge");
                }
            } finally {
                if (edgeCursor != null) {
                    edgeCursor.close();
                }
            }

            Cursor layersCursor = null;
            try {
                layersCursor = getMyDataBase().rawQuery("SELECT * FROM Layers", null);
                if (layersCursor.getCount() > 0) {
                    layersCursor.moveToFirst();
                    do {
                        layersList.add(new PoisDyn_Layers(layersCursor));
                    } while (layersCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: Layers");
                }
            } finally {
                if (layersCursor != null) {
                    layersCursor.close();
                }
            }

            Cursor pisteCursor = null;
            try {
                pisteCursor = getMyDataBase().rawQuery("SELECT * FROM Piste", null);
                if (pisteCursor.getCount() > 0) {
                    pisteCursor.moveToFirst();
                    do {
                        pisteList.add(new PoisDyn_Piste(pisteCursor));
                    } while (pisteCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: Piste");
                }
            } finally {
                if (pisteCursor != null) {
                    pisteCursor.close();
                }
            }

            Cursor pisteNodeCursor = null;
            try {
                pisteNodeCursor = getMyDataBase().rawQuery("SELECT * FROM PisteNode", null);
                if (pisteNodeCursor.getCount() > 0) {
                    pisteNodeCursor.moveToFirst();
                    do {
                        pisteNodeList.add(new PoisDyn_PisteNode(pisteNodeCursor));
                    } while (pisteNodeCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: PisteNode");
                }
            } finally {
                if (pisteNodeCursor != null) {
                    pisteNodeCursor.close();
                }
            }

            Cursor routeCursor = null;
            try {
                routeCursor = getMyDataBase().rawQuery("SELECT * FROM Route", null);
                if (routeCursor.getCount() > 0) {
                    routeCursor.moveToFirst();
                    do {
                        routeList.add(new PoisDyn_Route(routeCursor));
                    } while (routeCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: Route");
                }
            } finally {
                if (routeCursor != null) {
                    routeCursor.close();
                }
            }

            Cursor routeNodeCursor = null;
            try {
                routeNodeCursor = getMyDataBase().rawQuery("SELECT * FROM RouteNode", null);
                if (routeNodeCursor.getCount() > 0) {
                    routeNodeCursor.moveToFirst();
                    do {
                        routeNodeList.add(new PoisDyn_RouteNode(routeNodeCursor));
                    } while (routeNodeCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: RouteNode");
                }
            } finally {
                if (routeNodeCursor != null) {
                    routeNodeCursor.close();
                }
            }

            Cursor vertexCursor = null;
            try {
                vertexCursor = getMyDataBase().rawQuery("SELECT * FROM Vertex", null);
                if (vertexCursor.getCount() > 0) {
                    vertexCursor.moveToFirst();
                    do {
                        vertexList.add(new PoisDyn_Vertex(vertexCursor));
                    } while (vertexCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: Vertex");
                }
            } finally {
                if (vertexCursor != null) {
                    vertexCursor.close();
                }
            }

            // The metadata and resort_metadata tables are read last, but their lists take their
            // own fixed positions in the clearAndSaveAll call.
            Cursor metadataCursor = null;
            try {
                metadataCursor = getMyDataBase().rawQuery("SELECT * FROM metadata", null);
                if (metadataCursor.getCount() > 0) {
                    metadataCursor.moveToFirst();
                    do {
                        metadataList.add(new PoisDyn_Metadata(metadataCursor));
                    } while (metadataCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: metadata");
                }
            } finally {
                if (metadataCursor != null) {
                    metadataCursor.close();
                }
            }

            Cursor resortMetadataCursor = null;
            try {
                resortMetadataCursor = getMyDataBase().rawQuery("SELECT * FROM resort_metadata", null);
                if (resortMetadataCursor.getCount() > 0) {
                    resortMetadataCursor.moveToFirst();
                    do {
                        resortMetadataList.add(new PoisDyn_ResortMetadata(resortMetadataCursor));
                    } while (resortMetadataCursor.moveToNext());
                }

            } catch (Exception ex) {
                if (!ex.getMessage().contains("no such table")) {
                    Log.e("Room", "Table from SkitudePoisDynamic - conversion to Room Error: resort_metadata");
                }
            } finally {
                if (resortMetadataCursor != null) {
                    resortMetadataCursor.close();
                }
            }

            // Marks the transaction successful only if the handle is still open and a transaction
            // is active, so this call cannot fail on a closed database.
            if (getMyDataBase().isOpen() && getMyDataBase().inTransaction()) {
                getMyDataBase().setTransactionSuccessful();
            }
        } catch (Exception ex) {
            // On this path the transaction is ended, the database closed and the method returns,
            // so the Room contents are left as they were.
            ex.printStackTrace();
            // Checked before ending, because endTransaction on a closed handle or with no active
            // transaction would throw inside the handler.
            if (getMyDataBase().isOpen() && getMyDataBase().inTransaction()) {
                getMyDataBase().endTransaction();
            }
            getMyDataBase().close();
            return;
        } catch (Throwable t) {
            // Non-Exception failures skip the Room save
            if (getMyDataBase().isOpen() && getMyDataBase().inTransaction()) {
                getMyDataBase().endTransaction();
            }
            getMyDataBase().close();
            throw t;
        }

        // Both branches close the SQLite handle before saving, so Room is filled only after the
        // source database is released; they differ only in whether a transaction remains to be
        // ended.
        if (getMyDataBase().isOpen() && getMyDataBase().inTransaction()) {
            getMyDataBase().endTransaction();
            getMyDataBase().close();

            // Passes every list, empty ones included, so a table that was missing or empty in
            // SQLite leaves no rows in Room for that type.
            DBManagerPoisDynamic.clearAndSaveAll(context, aerialWayList, aerialWayNodeList, areaList, areaNodeList,
                    edgeList, layersList, metadataList, pisteList, pisteNodeList, resortMetadataList, routeList, routeNodeList, vertexList);
        } else {
            getMyDataBase().close();
            DBManagerPoisDynamic.clearAndSaveAll(context, aerialWayList, aerialWayNodeList, areaList, areaNodeList,
                    edgeList, layersList, metadataList, pisteList, pisteNodeList, resortMetadataList, routeList, routeNodeList, vertexList);
        }

    }

    /**
     * Called when an unzip finishes; on failure it does nothing, so the earlier Room contents
     * stay.
     */
    @Override
    public void onFinishUnzip(Context context, boolean success) {
        if (success) {
            // Runs on the thread that reports completion, and it must come after the unzip because
            // it reads the extracted file.
            migrateDataToRoom(context);
        }
    }
}
