package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the me.dm7 barcode scanner view (not served): there is no camera here, so a
 * picture handed to onPreviewFrame stands for the camera's preview frame. While the camera is
 * started and a handler is set, a frame holding a code is decoded with zxing core and its result
 * goes to the handler once; the preview then waits for resumeCameraPreview.
 */
public class ZXingScannerView extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean previewing;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
        // Only sets a flag here; the real view opens the device camera and starts its preview.
        previewing = true;
    }

    public void stopCamera() {
        previewing = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        previewing = true;
    }

    /**
     * The camera's frame: returns whether a code was read and handed to the handler.
     */
    public boolean onPreviewFrame(Bitmap frame) {
        if (!previewing || resultHandler == null) {
            return false;
        }
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))));
        } catch (NotFoundException e) {
            return false;
        }
        previewing = false;
        resultHandler.handleResult(result);
        return true;
    }
}
