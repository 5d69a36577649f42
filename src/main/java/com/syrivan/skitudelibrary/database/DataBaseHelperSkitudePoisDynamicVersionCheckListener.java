package com.syrivan.skitudelibrary.database;

import android.content.Context;

import com.syrivan.skitudelibrary.apiskitude.Pois;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.melmenex.models.PoisVersionResponseAllOfObject;

/**
 * Listener for the dynamic POI version check: it compares the server version with a local one and
 * starts a download only when the server's is strictly higher.
 */
class DataBaseHelperSkitudePoisDynamicVersionCheckListener implements Pois.GetPOIsVersionGetListener{

    final DataBaseHelperSkitudePois_Dynamic dataBaseHelper;
    final Context context;

    DataBaseHelperSkitudePoisDynamicVersionCheckListener(DataBaseHelperSkitudePois_Dynamic dataBaseHelper, Context context) {
        this.dataBaseHelper = dataBaseHelper;
        this.context = context;
    }

    /**
     * Errors are dropped: no download starts and nothing is reported.
     */
    @Override
    public void onError(String error) {

    }

    /**
     * A server version equal to the local one downloads nothing.
     */
    @Override
    public void onComplete(PoisVersionResponseAllOfObject result) {
        //Comprobamos si la base de datos es o no existente en función de las versiones...
        //Si la versión del servidor falta o es -1 se compara con la versión instalada.
        double verTable;
        // A missing or "-1" server version uses the installed database's version. Any other value
        // uses the version of the newly downloaded database.
        if (result==null || result.getVersion()==null || result.getVersion().equals("-1")){
            //-> Usamos la base de datos dinámica que hay instalada...
            verTable = DBManagerPoisDynamic.getDBVersionNoResort(context);
        }else{
            //-> Usamos la base de datos dinámica nueva...
            verTable = DBManagerPoisDynamic.getNewDBVersion(context);
        }
        // parseDouble throws NumberFormatException on a non-numeric version. The comparison is
        // numeric, so "2.10" counts as lower than "2.9".
        if (result!=null && result.getVersion()!=null && (Double.parseDouble(result.getVersion()) > verTable)) {
            //La versión del servidor es más nueva: guardamos la versión y
            //descargamos la base de datos de POIS DINÁMICA...
            CorePreferences.setPoisVersion(context, result.getVersion());
            // The download runs on its own thread so this callback returns at once. The version
            // was already saved above, before the download finishes.
            Thread t = new Thread(() -> dataBaseHelper.downloadAndUnzip(context, result.getUrl(), DataBaseHelperSkitudePois_Dynamic.getInstance(context),
                    dataBaseHelper));
            t.start();
        }
    }

}
