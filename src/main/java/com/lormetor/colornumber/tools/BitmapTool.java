package com.lormetor.colornumber.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class BitmapTool {

    /**
     * Decodes a file of the app's files folder, or returns null when there is none.
     */
    public static Bitmap decodeOnlineFile(String fileName, Context context, int inSampleSize) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Android treats values below 1 as 1. A value of 2 halves each side, so a 1000x800 file
        // decodes to 500x400.
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Decodes an asset, or returns null when there is none.
     */
    public static Bitmap decodeOfflineFile(String assetPath, Context context) {
        try (InputStream inputStream = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            // Any failure, not only a missing asset, ends here as null.
            return null;
        }
    }

    /**
     * Decodes the drawable of that name, scaled to the given width with its aspect ratio kept.
     */
    public static Bitmap decodeResource(Context context, String drawableName, int width) {
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        // Multiplying before dividing keeps the ratio: 200x100 at width 50 gives 100*50/200 = 25
        // rows. Math.max keeps at least one row when a very wide picture would round down to 0.
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * The pixels, row by row.
     */
    public static int[] getPixelsFromBitmap(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // A stride equal to the width packs rows with no gap, so pixel (x, y) sits at y * width +
        // x.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /**
     * The pixels, row by row, each turned to its gray level with its alpha kept, so opaque white
     * stays -1.
     */
    public static int[] generateGrayBitmap(Bitmap bitmap) {
        int[] pixels = getPixelsFromBitmap(bitmap);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The weights add up to 1000, and the +500 rounds to nearest. Red (255, 0, 0) gives
            // (76245 + 500) / 1000 = 76, and white gives 255 again.
            int gray = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114 + 500) / 1000;
            pixels[i] = Color.argb(Color.alpha(p), gray, gray, gray);
        }
        return pixels;
    }

    /**
     * Writes the bitmap as a PNG into the app's files folder under that name.
     */
    public static void saveBitmap(Context context, String fileName, Bitmap bitmap) {
        try (FileOutputStream outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Exception e) {
            // Failures are only printed, and the caller is not told.
            e.printStackTrace();
        }
    }
}
