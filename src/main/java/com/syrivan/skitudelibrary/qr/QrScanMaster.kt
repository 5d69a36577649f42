/*
 * Hosts a camera scanner view that fills the fragment and hands each decoded code to an optional
 * listener. The view is created in onCreateView. On every resume this fragment is registered again
 * as its result handler before the camera starts, and the camera stops on pause. handleResult only
 * forwards the result, so with no listener set, scans are dropped.
 */
package com.syrivan.skitudelibrary.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.zxing.Result
import com.syrivan.skitudelibrary.SkitudeFragment
import me.dm7.barcodescanner.zxing.ZXingScannerView

/**
 * The QR scanner: the camera preview fills the fragment and each code read goes to the listener
 * (QrScanActivity). Subclasses (QRscanGimcana) handle the result themselves.
 */
open class QrScanMaster : SkitudeFragment(), ZXingScannerView.ResultHandler {

    interface QRScanListener {
        fun onHandleResultQR(rawResult: Result?)
        fun onCameraPermissionResponse(ok: Boolean)
    }

    /**
     * Protected and exposed as a field so that subclasses can reach the scanner view directly.
     */
    @JvmField
    protected var mScannerView: ZXingScannerView? = null
    private var listener: QRScanListener? = null

    fun setListener(listener: QRScanListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mScannerView = ZXingScannerView(requireContext())
        return mScannerView
    }

    override fun onResume() {
        super.onResume()
        // The handler is set before startCamera so the first decoded frame already reaches
        // handleResult.
        mScannerView?.setResultHandler(this)
        mScannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        mScannerView?.stopCamera()
    }

    override fun handleResult(rawResult: Result?) {
        // With no listener the result is ignored.
        listener?.onHandleResultQR(rawResult)
    }
}
