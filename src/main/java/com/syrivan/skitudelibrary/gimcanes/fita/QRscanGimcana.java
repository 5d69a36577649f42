/*
 * Scanner screen for one stop. It reads the stop and its id from the arguments and compares each
 * decoded code's text with the stop's expected QR value. A match with a known last location saves
 * the stop at that position, sets the global QR flag and pops two back stack entries. A mismatch
 * shows an invalid-QR alert. In every case the camera preview resumes after two seconds.
 */
package com.syrivan.skitudelibrary.gimcanes.fita;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.gimcanes.DBManagerGimcanes;
import com.syrivan.skitudelibrary.gimcanes.gimcaneslist.GimcanaListItem;
import com.syrivan.skitudelibrary.qr.QrScanMaster;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * We use the default QRscan window
 */

public class QRscanGimcana extends QrScanMaster implements ZXingScannerView.ResultHandler {

    private long gimcanaFitaID;
    private GimcanaListItem fita;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            fita = (GimcanaListItem) getArguments().getSerializable("fita");
            gimcanaFitaID = getArguments().getLong("gimcanaFitaID");
        }

    }

    @Override
    public void handleResult(final Result result) {

        // Exact, case-sensitive match against the stop's QR string; fita must have come in the
        // arguments.
        if(result.getText().equals(fita.getQr())) {

            final Location location = Globalvariables.getmLastLocation();
            // Without a last known location, a matching scan saves nothing, leaves the screen open
            // and only resumes scanning.
            if (location != null) {
                DBManagerGimcanes.saveFita(context, fita, location.getLatitude(), location.getLongitude(), gimcanaFitaID);
                Globalvariables.setQRgimcanaOK(true);
                // Two pops leave both this scanner and the entry below it.
                popBackStack();
                popBackStack();
            }
        }else {
            Utils.showAlertDialogNoTitle(activity, R.string.LAB_INVALID_QR, R.string.LAB_OK, true);
        }

        // Wait 2 seconds to resume the preview.
        final Handler handler = new Handler();
        // The scanner view stops delivering results after one decode until resumeCameraPreview is
        // called, so the 2000 ms delay spaces out successive scans.
        handler.postDelayed(() -> mScannerView.resumeCameraPreview(QRscanGimcana.this), 2000);
    }
}
