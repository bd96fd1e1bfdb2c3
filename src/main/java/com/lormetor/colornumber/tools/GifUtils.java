/*
 * Encodes looping animated GIFs into byte arrays with Glide's AnimatedGifEncoder. One overload
 * decodes named resource images. The other reads text files of hex colors, one per grid cell, and
 * draws each file as a square grid bitmap. It caches each rendered frame on disk under a name
 * built from the file name, grid size and square size, so later calls decode that frame instead of
 * drawing it again.
 */
package com.lormetor.colornumber.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.lormetor.colornumber.SandBoxDemoApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class GifUtils {

    /**
     * 解析资源图片 生成gif
     *
     * @param duration 每帧间隔
     */
    public static byte[] createGif(Context context, List<String> pics, int duration) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        AnimatedGifEncoder gifEncoder = new AnimatedGifEncoder();

        // start must come before the settings and frames; setRepeat(0) makes the GIF loop forever.
        gifEncoder.start(bos);
        gifEncoder.setRepeat(0);
        gifEncoder.setDelay(duration);

        for (int i = 0; i < pics.size(); i++) {
            // Each frame is decoded from the named resource at a size derived from 30 dp.
            gifEncoder.addFrame(BitmapTool.decodeResource(context, pics.get(i), Utils.dip2px(30)));
        }

        gifEncoder.finish();

        return bos.toByteArray();
    }


    /**
     * 根据文本文件生成gif动图
     *
     * @param height   每个方块的边长，9999 时按屏幕宽度计算
     * @param duration 每帧间隔
     */
    public static byte[] createGif(Context context, int width, int height, File[] files, int duration) {

        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        AnimatedGifEncoder gifEncoder = new AnimatedGifEncoder();

        gifEncoder.start(bos);
        gifEncoder.setRepeat(0);
        gifEncoder.setDelay(duration);

        // After the 9999 value is replaced on the first readable file, the computed size is reused
        // for every later file.
        int squareSize = height;
        for (int i = 0; i < files.length; i++) {
            String[] colorStrings = getPixelFromFile(files[i]);
            if (colorStrings == null) {
                continue;
            }
            // The colors are taken as a square grid, so 400 colors give a grid of 20 by 20.
            int size = (int) Math.sqrt(colorStrings.length);
            if (squareSize == 9999) {
                // Half of the screen width minus a 30 dp margin, shared over the grid: with 1000
                // px left and size 20, 1000 / 20 / 2 gives 25 px per square.
                squareSize = (int) (((float) (Utils.getDeviceWidth() - Utils.dip2px(30))) / size / 2);
            }

            // The cache key joins name, grid size and square size, so a change in any of them
            // draws a new frame.
            if (FileUtils.isFileExist(context, files[i].getName() + size + squareSize)) {
                gifEncoder.addFrame(BitmapTool.decodeOnlineFile(files[i].getName() + size + squareSize, context, 0));
            } else {
                // Files whose names start with "._" add no frame and are not cached.
                if (!files[i].getName().startsWith("._")) {
                    Bitmap bitmap = generateGifOtherFrame(colorStrings, size, squareSize);
                    gifEncoder.addFrame(bitmap);
                    // A null context falls back to the application instance for saving the frame.
                    if (context != null) {
                        BitmapTool.saveBitmap(context, files[i].getName() + size + squareSize, bitmap);
                    } else {
                        BitmapTool.saveBitmap(SandBoxDemoApplication.getInstance(), files[i].getName() + size + squareSize, bitmap);
                    }
                }
            }
        }

        gifEncoder.finish();

        return bos.toByteArray();
    }

    /**
     * Draws size by size squares of squareSize pixels over white. Each color string is prefixed
     * with # and must be a form Color.parseColor accepts, such as 6 or 8 hex digits.
     */
    public static Bitmap generateGifOtherFrame(String[] colorStrings, int size, int squareSize) {
        Bitmap gifBitmap = null;
        if (gifBitmap == null) {
            gifBitmap = Bitmap.createBitmap(size * squareSize, size * squareSize, Bitmap.Config.ARGB_8888);
        }

        Paint mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);

        Canvas mThumbCanvas = new Canvas(gifBitmap);
        mThumbCanvas.drawColor(Color.parseColor("#FFFFFF"));

        if (colorStrings != null) {
            for (int i = 0; i < colorStrings.length; i++) {
                mFillPaint.setColor(Color.parseColor("#" + colorStrings[i]));
                // Cells are filled row by row.
                int col = i % size;
                int row = i / size;
                mThumbCanvas.drawRect(col * squareSize, row * squareSize, col * squareSize + squareSize, row * squareSize + squareSize, mFillPaint);
            }
        }

        return gifBitmap;
    }

    /**
     * Reads one color per line and returns them in file order, built by joining with spaces and
     * splitting again.
     */
    public static String[] getPixelFromFile(File file) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            StringBuilder stringBuilder = new StringBuilder();
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                if (tempString.length() >= 8) {
                    // 颜色后两位（透明度）移到前面
                    stringBuilder.append(tempString.substring(6) + tempString.substring(0, 6) + " ");
                } else {
                    // Lines shorter than 8 characters are kept unchanged.
                    stringBuilder.append(tempString + " ");
                }
            }

            return stringBuilder.toString().trim().split(" ");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns null on any read failure; createGif then adds no frame for the file.
        return null;
    }
}
