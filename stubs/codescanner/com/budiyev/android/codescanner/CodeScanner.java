/*
 * Stand-in for the code-scanner library (com.budiyev.android.codescanner), which the registry does
 * not serve: only the members that this app uses.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.hardware.Camera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

/**
 * Opens the camera, decodes its NV21 preview frames with ZXing and hands the first QR code found
 * to the decode callback; the preview then stops until startPreview is called again.
 */
public class CodeScanner {

    private final QRCodeReader reader = new QRCodeReader();
    private DecodeCallback decodeCallback;
    private Camera camera;

    /**
     * Ignores the view, unlike the library, which shows the camera preview in it.
     */
    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        if (camera == null) {
            camera = Camera.open();
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback((frame, previewCamera) -> decode(frame, size.width, size.height));
        camera.startPreview();
    }

    private void decode(byte[] frame, int width, int height) {
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false))));
        } catch (ReaderException e) {
            return;
        } finally {
            reader.reset();
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        if (decodeCallback != null) {
            decodeCallback.onDecoded(result);
        }
    }

    public void releaseResources() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
