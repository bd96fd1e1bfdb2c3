/*
 * A SurfaceView replays a coloring on a background thread that redraws about every 20 ms. It first
 * reveals the clicked squares one more per frame in click order. It then either cycles decoded GIF
 * frames or holds the finished picture for about 100 frames before the reveal restarts. Callers
 * must set the click list, color map, bean list, sizes and GIF flags before the surface is
 * created, because surfaceCreated loads frames and starts the thread that reads them.
 * surfaceDestroyed clears isPlayVideo, which ends the loop, and GIF frames are decoded ahead by a
 * second thread into a map that the loop also fills when a frame is missing.
 */
package com.lormetor.colornumber.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lormetor.colornumber.bean.ColorBean;
import com.lormetor.colornumber.tools.GifUtils;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BackgroundSurfaceView extends SurfaceView implements Runnable, SurfaceHolder.Callback {
    private SurfaceHolder mSurfaceHolder;
    private Paint drawPaint;
    private Paint squareFillPaint;

    /**
     * Volatile because the UI thread clears it while the drawing thread polls it.
     */
    private volatile boolean isPlayVideo;
    private Context context;
    private boolean isGif;
    /**
     * Together with isGif, chooses GIF playback after the reveal; both must be true when the
     * surface is created, or no frames are listed.
     */
    private boolean isFinish;
    private String gifFileName;
    private int squareSize;
    private int width;
    private int dw;
    private float scale;
    private int xOffset;
    private int yOffset;

    private boolean isDrawGrayBackground;

    /**
     * Number of clicked squares drawn this frame, growing by one per frame during the reveal.
     */
    private int videoIndex = 0;
    private int gifIndex = 0;
    /**
     * Frames the current GIF image has been shown: counts 0 to 3, so each image stays for four
     * frames.
     */
    private int repeatCount;
    /**
     * Frames the finished picture has been held; once it passes 100, the reveal restarts.
     */
    private int continueCount;
    private ArrayList<File> gifFileList;
    /**
     * Frame index to decoded bitmap, synchronized because the loader thread and the drawing thread
     * both write it.
     */
    private Map<Integer, Bitmap> gifHashMap;

    private ArrayList<Integer> clickSquareList;
    private HashMap<Integer, ColorBean> mColorBeanHashMap;
    private ArrayList<ColorBean> mColorBeanArrayList;


    public BackgroundSurfaceView(Context context) {
        this(context, null);
    }

    public BackgroundSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BackgroundSurfaceView(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        mSurfaceHolder = this.getHolder();
        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startPlayVideo();
        // Set before the thread starts, or run would see false and exit at once.
        isPlayVideo = true;
        repeatCount = 0;
        videoIndex = 0;
        gifIndex = 0;
        drawPaint = new Paint();
        drawPaint.setStyle(Paint.Style.FILL);
        squareFillPaint = new Paint();
        squareFillPaint.setStyle(Paint.Style.FILL);
        // Must be read before resetSavePosition, which divides by it.
        dw =  Utils.getDeviceWidth();
        resetSavePosition();
        // Reloads the gray-background choice from stored preferences, replacing any value passed
        // to setDrawGrayBackground.
        isDrawGrayBackground = SandboxSPF.getInstance().isDrawBackground();
        new Thread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Log.d("cjy==","surface==destroy");
        isPlayVideo = false;
    }

    @Override
    public void run() {
        while (isPlayVideo) {
            Canvas canvas = null;
            try {
                // lockCanvas returns null when the surface is unavailable; the resulting exception
                // is caught below, and the loop then rechecks isPlayVideo.
                canvas = mSurfaceHolder.lockCanvas(null);
                canvas.drawColor(Color.WHITE);
                // Reveal phase: with 3 clicks, videoIndex 0 to 3 draws 0, 1, 2 and then all 3
                // squares, so the reveal lasts size + 1 frames.
                if(videoIndex <= clickSquareList.size()) {
                    if(isDrawGrayBackground) {
                        drawOriginalBitmap(canvas);
                    }
                    for (int i = 0; i < videoIndex; i++) {
                        int index = clickSquareList.get(i);
                        // Every index in the click list must be present in the color map, or the
                        // lookup fails and the frame ends early through the catch below.
                        drawPaint.setColor(mColorBeanHashMap.get(clickSquareList.get(i)).getDrawColor());
                        canvas.drawRect(mColorBeanHashMap.get(index).getColorRect(), drawPaint);
                    }
                    videoIndex++;
                }else{
                    // After the reveal, GIF playback runs only when the frame directory held
                    // files; otherwise the finished picture is held.
                    if(isGif && isFinish) {
                        if (gifFileList.size() > 0) {
                            if (gifIndex < gifFileList.size()) {
                                if(gifHashMap.get(gifIndex) != null){
                                    canvas.drawBitmap(gifHashMap.get(gifIndex), 0, 0, null);
                                }else {
                                    Bitmap bitmap = GifUtils.generateGifOtherFrame(GifUtils.getPixelFromFile(gifFileList.get(gifIndex)), width, squareSize);
                                    gifHashMap.put(gifIndex, bitmap);
                                    canvas.drawBitmap(bitmap, 0, 0, null);
                                }
                                // Advances to the next image only after it has been shown for four
                                // frames.
                                if(repeatCount == 3){
                                    repeatCount = 0;
                                    gifIndex++;
                                }else{
                                    repeatCount++;
                                }
                            } else {
                                // Past the last frame the index wraps to 0, and this frame posts
                                // only the white canvas.
                                gifIndex = 0;
                            }
                        }else{
                            // Holds the full picture for 101 frames (continueCount 0 to 100), then
                            // shows one background-only frame and resets videoIndex to replay.
                            if (continueCount<= 100) {
                                if(isDrawGrayBackground) {
                                    drawOriginalBitmap(canvas);
                                }
                                for (int i = 0; i < clickSquareList.size(); i++) {
                                    int index = clickSquareList.get(i);
                                    drawPaint.setColor(mColorBeanHashMap.get(clickSquareList.get(i)).getDrawColor());
                                    canvas.drawRect(mColorBeanHashMap.get(index).getColorRect(), drawPaint);
                                }
                                continueCount++;
                            }else{
                                if(isDrawGrayBackground) {
                                    drawOriginalBitmap(canvas);
                                }
                                continueCount = 0;
                                videoIndex = 0;
                            }
                        }
                    }else{
                        // Same hold-and-restart cycle as above, used when GIF playback is off or
                        // not finished.
                        if (continueCount<= 100) {
                            if(isDrawGrayBackground) {
                                drawOriginalBitmap(canvas);
                            }
                            for (int i = 0; i < clickSquareList.size(); i++) {
                                int index = clickSquareList.get(i);
                                drawPaint.setColor(mColorBeanHashMap.get(clickSquareList.get(i)).getDrawColor());
                                canvas.drawRect(mColorBeanHashMap.get(index).getColorRect(), drawPaint);
                            }
                            continueCount++;
                        }else{
                            if(isDrawGrayBackground) {
                                drawOriginalBitmap(canvas);
                            }
                            continueCount = 0;
                            videoIndex = 0;
                        }
                    }
                }
                mSurfaceHolder.unlockCanvasAndPost(canvas);
                Thread.sleep(20);
            } catch (Exception ex) {
                Log.d("cjy==surface",ex.getMessage()+"");
                // Posts a canvas that was locked before the failure, so the surface is not left
                // locked.
                if (canvas != null) {
                    mSurfaceHolder.unlockCanvasAndPost(canvas);
                }
                SystemClock.sleep(20);
            }
        }
    }

    /**
     * Lists the frame files under the cache subdirectory named gifFileName, sorted by name and
     * skipping names that start with "._", then decodes them on a separate thread.
     */
    public void startPlayVideo() {
        if(isGif && isFinish){
            gifFileList = new ArrayList<File>();
            File gifDirectory = new File(context.getCacheDir().getAbsolutePath() + "/" + gifFileName);
            if(gifDirectory.exists() && gifDirectory.isDirectory() && gifDirectory.listFiles() != null && gifDirectory.listFiles().length > 0){
                File[] frameFiles = gifDirectory.listFiles();
                Arrays.sort(frameFiles);
                gifHashMap = Collections.synchronizedMap(new HashMap<Integer, Bitmap>());
                for(int i = 0; i <frameFiles.length; i ++){
                    if(!frameFiles[i].getName().startsWith("._")){
                        gifFileList.add(frameFiles[i]);
                    }
                }
                new Thread(new GifFrameLoader()).start();
            }
        }
    }

    /**
     * Fits a device-width square into the height left after 280dp and 80dp. At density 2 on
     * 1080x1920: 1920 - 560 - 160 = 1200, so scale = 1200/1080 ≈ 1.11, xOffset = -60 and yOffset =
     * 80 + 140 = 220.
     */
    public void resetSavePosition(){
        scale = (float)(Utils.getDeviceHeight() - Utils.dip2px(240+40) - Utils.dip2px(80)) / dw;
        xOffset = (int) ((Utils.getDeviceWidth() - dw *scale)/2);
        yOffset = (int)((Utils.getDeviceHeight() - Utils.dip2px(240+40) - dw *scale)/2 + Utils.dip2px(70));
    }

    /**
     * Decodes every frame in list order at width and squareSize; if the drawing loop decoded an
     * index first, the later put replaces it.
     */
    class GifFrameLoader implements Runnable{
        @Override
        public void run() {
            for(int i = 0; i < gifFileList.size(); i ++){
                gifHashMap.put(i,GifUtils.generateGifOtherFrame(GifUtils.getPixelFromFile(gifFileList.get(i)), width, squareSize));
            }
        }
    }

    public void setGif(boolean isGif) {
        this.isGif = isGif;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public void setContext(Context context) {
        this.context = context;
    }
    public void setGifFileName(String gifFileName) {
        this.gifFileName = gifFileName;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setSquareSize(int squareSize) {
        this.squareSize = squareSize;
    }

    /**
     * The list order is the replay order, and each entry must be a key of the color map.
     */
    public void setClickSquareList(ArrayList<Integer> clickSquareList) {
        this.clickSquareList = clickSquareList;
    }

    public void setmColorBeanHashMap(HashMap<Integer, ColorBean> mColorBeanHashMap) {
        this.mColorBeanHashMap = mColorBeanHashMap;
    }

    public void setmColorBeanArrayList(ArrayList<ColorBean> mColorBeanArrayList) {
        this.mColorBeanArrayList = mColorBeanArrayList;
    }

    public void setDrawGrayBackground(boolean drawGrayBackground) {
        isDrawGrayBackground = drawGrayBackground;
    }

    /**
     * Paints each square's gray tint underneath the colored squares that run draws afterwards.
     */
    public void drawOriginalBitmap(Canvas canvas){
        for(int i = 0; i < mColorBeanArrayList.size(); i ++){
            // A gray color of -1 or 0 marks a square with no background tint; the rest are drawn
            // at alpha 120 of 255.
            if(mColorBeanArrayList.get(i).getGrayColor() != Color.WHITE && mColorBeanArrayList.get(i).getGrayColor() != 0) {
                squareFillPaint.setColor(mColorBeanArrayList.get(i).getGrayColor());
                squareFillPaint.setAlpha(120);
                canvas.drawRect(mColorBeanArrayList.get(i).getColorRect(), squareFillPaint);
            }
        }
    }
}
