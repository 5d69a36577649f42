/*
 * Grants the camera permission and starts QrScanActivity. The test then draws a real QR code into
 * a bitmap and feeds it to the scanner fragment's view as if it were a camera frame. Finally it
 * checks that the activity set RESULT_OK with the decoded text under the "qr" extra.
 */
package com.syrivan.skitudelibrary.qr

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.syrivan.skitudelibrary.userprofile.Screens
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Scanning a QR code with the camera, as the web view screen asks for it. */
@RunWith(RobolectricTestRunner::class)
class QrScanActivityTest {

    @Test
    fun aScannedCodeIsHandedBack() {
        // Granted before the activity is built, so the permission is already in place while setup
        // runs its lifecycle.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val screen = Robolectric.buildActivity(QrScanActivity::class.java).setup().get()
        Screens.idle()
        val matrix = QRCodeWriter().encode("SKI-PASS-42", BarcodeFormat.QR_CODE, 200, 200)
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Each true module of the bit matrix becomes a black pixel and each false one a white
        // pixel, so the 200×200 bitmap holds a decodable code.
        for (x in 0 until 200) for (y in 0 until 200) picture.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)

        (screen.supportFragmentManager.fragments.filterIsInstance<QrScanMaster>().first().view as ZXingScannerView).onPreviewFrame(picture)

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("SKI-PASS-42", shadowOf(screen).resultIntent.getStringExtra("qr"))
    }
}
