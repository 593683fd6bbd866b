package lib.common.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import app.log.Logger;

/**
 * Picture helpers: size, downsampling and the rotation stored in the picture.
 */
public class ImageUtil {

    /**
     * Width and height of the picture, read without decoding it; 0x0 when it cannot be read.
     */
    public static Point getImageSize(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, options);
        } catch (Exception e) {
            Logger.error("ImageUtil", "getImageSize " + e);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /**
     * The largest power of two that keeps the picture at least as large as maxSize on both sides.
     */
    public static int calculateInSampleSize(Point imageSize, Point maxSize) {
        int sampleSize = 1;
        if (imageSize == null || maxSize == null || maxSize.x <= 0 || maxSize.y <= 0) {
            return sampleSize;
        }
        while (imageSize.x / (sampleSize * 2) >= maxSize.x && imageSize.y / (sampleSize * 2) >= maxSize.y) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * The rotation the camera stored in the picture's EXIF data: 0, 90, 180 or 270.
     */
    public static int readPictureDegree(String path) {
        if (path == null) {
            return 0;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }
}
