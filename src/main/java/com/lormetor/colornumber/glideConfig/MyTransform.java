/*
 * Turns a Glide-loaded bitmap into an enlarged mosaic in its own colors. transform ignores the
 * requested size and passes the source to drawSquares, which paints each non-white pixel from
 * BitmapTool's pixel array as a square on a white canvas.
 */
package com.lormetor.colornumber.glideConfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lormetor.colornumber.tools.BitmapTool;
import com.lormetor.colornumber.tools.Utils;

// 将图片逐像素放大，绘制成原色的方块图
public class MyTransform extends BitmapTransformation {
    String fileName;
    Context context;

    public MyTransform(Context context, String fileName) {
        super(context);
        this.fileName = fileName;
        this.context = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return drawSquares(pool, toTransform);
    }

    private Bitmap drawSquares(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        // The output keeps the source's width and height, one square per pixel.
        //每个像素绘制成方块的边长，决定图片的大小
        int squareSize = Math.max(1, (int) ((float) (Utils.getDeviceWidth() - Utils.dip2px(30)) / source.getWidth() / 2f));


        // Width and height are each multiplied by squareSize. For example, a 1080 px screen where
        // 30dp is 90 px, with a 50 px source, gives 990 / 50 / 2 = 9.9, so 9 and a 450 px wide
        // result.
        Bitmap result = Bitmap.createBitmap(source.getWidth() * squareSize, source.getHeight() * squareSize, Bitmap.Config.ARGB_8888);

        Paint squareFillPaint = new Paint();
        squareFillPaint.setStyle(Paint.Style.FILL);
        int width = source.getWidth();
        int height = source.getHeight();
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        int[] pixels = BitmapTool.getPixelsFromBitmap(source);
        for (int j = 0; j < width; j++) {
            for (int m = 0; m < height; m++) {
                // Pixels are read row-major at m * width + j, and pure white ones are skipped so
                // the white background shows.
                if (pixels[m * width + j] != Color.WHITE) {
                    // The pixel's own alpha is kept, unlike in the gray variant.
                    squareFillPaint.setColor(pixels[m * width + j]);

                    canvas.drawRect(j * squareSize, m * squareSize, j * squareSize + squareSize, m * squareSize + squareSize, squareFillPaint);

                }
            }
        }

        return result;

    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
