// Stand-in for part of Luban (top.zibin:Luban, not served by Maven Central), used by its vendored class Luban.
package top.zibin.luban;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Compresses a picture: decodes it with a sample size, turns it upright and writes it again. */
class Engine {
    private static final int MAX_SIDE = 1280;
    private final InputStreamProvider source;
    private final File target;

    /** focusAlpha (keeping transparency) is not offered: the result is always JPEG. */
    Engine(InputStreamProvider source, File target, boolean focusAlpha) {
        this.source = source;
        this.target = target;
    }

    File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = source.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Halve while the longer side stays at least MAX_SIDE.
        int longSide = Math.max(options.outWidth, options.outHeight);
        // A 4000x3000 picture gets a sample size of 2, because 2000 still reaches 1280 and 1000
        // does not. Luban's own engine derives the size from the side ratio and fixed size steps
        // instead, so the two can differ.
        options.inSampleSize = 1;
        while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = source.open()) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source.getPath());
        }
        int degree = rotation(source.getPath());
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
        }
        bitmap.recycle();
        return target;
    }

    private static int rotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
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
}
