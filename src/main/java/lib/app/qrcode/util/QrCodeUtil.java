/*
 * Encodes text with zxing's QRCodeWriter into a module matrix of the requested pixel size, copies
 * it into an ARGB bitmap one pixel at a time, and hands that bitmap to an image view. The view
 * overloads go through the Bitmap-returning createQrCode, so a failed encode leaves the view's
 * current image untouched.
 */
package lib.app.qrcode.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

import app.log.Logger;

/**
 * Draws the QR code of a text (zxing) into an image view.
 */
public class QrCodeUtil {

    /**
     * The QR code of text, width x height px with a quiet zone of margin modules; null when the
     * text cannot be encoded.
     */
    public static Bitmap createQrCode(String text, int width, int height, int margin) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets text that is not ASCII encode as it is.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        try {
            // zxing throws IllegalArgumentException for empty text or a negative size, so the
            // catch below returns null for these as well.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // The pixels are stored row by row: with width 200, the module at x 5, y 2 lands at 2
            // * 200 + 5 = 405.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            Logger.error("QrCodeUtil", "cannot encode: " + e.getMessage());
            return null;
        }
    }

    public static void createQrCode(String text, int width, int height, int margin, ImageView view) {
        Bitmap bitmap = createQrCode(text, width, height, margin);
        // A failed encode or a null view sets nothing.
        if (bitmap != null && view != null) {
            view.setImageBitmap(bitmap);
        }
    }

    public static void showQrCode(String text, int width, int height, int margin, ImageView view) {
        createQrCode(text, width, height, margin, view);
    }
}
