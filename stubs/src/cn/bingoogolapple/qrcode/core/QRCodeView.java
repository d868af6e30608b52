package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Stand-in for BGAQRCode's QRCodeView (1.3.x API, cn.bingoogolapple.qrcode.core); it is not that
 * library. The camera is a device: this is a plain view whose camera and scan-frame calls do
 * nothing, and no frame is ever scanned. decodeQRCode reads a QR code from a picture file with
 * ZXing's decoder and hands the text, or null when none is found, to the delegate.
 */
public class QRCodeView extends FrameLayout {

    /**
     * Pictures are read at most this many pixels on a side, which is plenty for a QR code.
     */
    private static final int MAX_SIDE = 1024;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean dark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void startSpotAndShowRect() {
    }

    public void stopCamera() {
    }

    public void onDestroy() {
    }

    public void decodeQRCode(String picturePath) {
        String result = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(picturePath, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decodeFile(picturePath, options);
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            try {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
                result = new QRCodeReader().decode(binaryBitmap).getText();
            } catch (ReaderException e) {
                // no QR code in the picture: result stays null
            }
        }
        if (delegate != null) {
            delegate.onScanQRCodeSuccess(result);
        }
    }

    private static Bitmap decodeFile(String picturePath, BitmapFactory.Options options) {
        try (FileInputStream in = new FileInputStream(picturePath)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
