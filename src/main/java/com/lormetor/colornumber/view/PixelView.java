/*
 * Shows a numbered pixel picture: an off-screen dw-square RGB_565 bitmap holds the painted cells,
 * and onDraw paints it through a matrix that pans and zooms adjust and that is kept covering a
 * rest area. Grid size, cell ColorBeans, click list and file name come in through setters.
 * fillColorToSameArea repaints one cell and appends its index to clickSquareList, and
 * saveBitmapToDatabase stores a thumbnail plus JSON of the colors and the click order. image2Mp4
 * starts a thread that feeds 400-pixel frames to MediaVideoGenerator: the finished picture, a
 * replay of the clicks, a hold, optional gif frames, then logos. Frame counters, the click list,
 * the gif caches and the activity are shared with that thread, and release clears the activity and
 * joins the thread before it recycles bitmaps.
 */
package com.lormetor.colornumber.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.ImageView;

import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.activity.EditActivity;
import com.lormetor.colornumber.bean.ColorBean;
import com.lormetor.colornumber.constants.FilePathConstants;
import com.lormetor.colornumber.databaseAPI.dao.GreenDaoUtils;
import com.lormetor.colornumber.databaseAPI.dao.UserColorProperty;
import com.lormetor.colornumber.gpmedialibrary.IMediaVideoListener;
import com.lormetor.colornumber.gpmedialibrary.MediaVideoGenerator;
import com.lormetor.colornumber.tools.BitmapTool;
import com.lormetor.colornumber.tools.GifUtils;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

/**
 * setMinScale has to come before generateCanvas, because resetPosition reads minScale; setWidth
 * has to come before image2Mp4, because the export uses the logo list and video cell size it
 * builds; the ColorBean map, list and click list must be set before any drawing or saving method
 * runs.
 */
public class PixelView extends ImageView {

    /**
     * Cell rectangles in 400 by 400 video coordinates, keyed by width * row + column; created
     * empty in setWidth and filled once by image2Mp4.
     */
    private SparseArray<RectF> rectSparseArray;
    /**
     * Read by the export thread and cleared by release; volatile makes that write visible to the
     * export thread, whose frame callback then calls setOutputDone.
     */
    private volatile EditActivity mActivity;

    /**
     * Cell indices in the order they were colored; the replay, the album bitmap and the saved JSON
     * all follow this order. fillColorToSameArea and finishAllColor append without checking, so an
     * index can appear more than once.
     */
    private ArrayList<Integer> clickSquareList;

    /**
     * Every cell's ColorBean keyed by width * row + column, so in a grid 40 wide the cell at
     * column 2, row 1 has key 42.
     */
    private HashMap<Integer, ColorBean> mColorBeanHashMap;

    /**
     * The same cells as a list; drawPixel, getPaintCompletion and the saved color JSON walk it in
     * its order.
     */
    private ArrayList<ColorBean> mColorBeanArrayList;

    private SparseIntArray colorMapSparseIntArray;

    /**
     * Grid columns; together with height it bounds every cell loop, and it fixes the video cell
     * size.
     */
    private int width;

    private int height;

    /**
     * Screen position of the picture's top-left corner at rest, set by resetPosition.
     */
    private float xOffset;

    private float yOffset;

    /**
     * Scale of the dw-wide bitmap at rest; it sizes both the rest matrix and localRectF.
     */
    private float minScale;

    /**
     * Cell size in pixels passed to the gif frame decoder for the on-screen playback in
     * MyTimerTask.
     */
    private float squareSize;

    /**
     * Rest bounds of the picture on screen; checkBorderWhenTranslate shifts the matrix back
     * whenever a pan or zoom would uncover part of it.
     */
    private RectF localRectF;

    /**
     * RGB_565 keeps no alpha, so each translucent gray is blended into the pixels for good; cells
     * are cleared to white first so the blend always starts from white.
     */
    private Bitmap pixelBitmap;//drawPaint on it

    /**
     * Number of the selected color, or -1 before any is chosen; a cell is recorded only when its
     * number equals this.
     */
    private int clickNum = -1;

    private Paint squareFillPaint;

    /**
     * Base name for the thumbnail and the database record, both with "finish" appended, and for
     * the exported .mp4.
     */
    private String bitmapFileName;

    private boolean isFinish;

    /**
     * Gif frames play only when both isGif and isFinish are true.
     */
    private boolean isGif;

    private String gifFileName;

    /**
     * Frame files of the gif in name order, with entries starting with "._" left out; a position
     * here is the key in both gif caches.
     */
    private ArrayList<File> gifFileList;

    private Paint videoPaint;

    private int videoWidth;

    private int videoHeight;

    /**
     * Side of one cell in the 400 pixel video; setWidth sets it to 400 / width, so a grid 40 wide
     * gives 10 and one 30 wide gives about 13.33.
     */
    private float videoSquareSize = 10;

    /**
     * Device width, which is the side of pixelBitmap and of the square mapped by getMatrixRectF.
     */
    private int dw = Utils.getDeviceWidth();

    private Paint drawPaint;

    private int newColor;

    /**
     * Latest bitmap made by getAlbumBitmap, kept only so release can recycle it.
     */
    private Bitmap albumBitmap;

    private Bitmap videoBitmap;

    private Paint clearPaint;

    private Paint refreshPaint;

    /**
     * When true, fillColorToSameArea blanks the cell instead of painting it.
     */
    private boolean isClearColor;

    /**
     * Maps pixelBitmap onto the view; resetPosition sets it to the rest pose, and setScale and
     * setTranslation append to it.
     */
    private Matrix drawMatrix;

    /**
     * Position in clickSquareList that MyTimerTask draws next.
     */
    private int videoIndex = 0;

    /**
     * Export replay counter: while it is at most the click count it is how many clicked cells are
     * drawn, and past that it counts the hold frames.
     */
    private int recordIndex = 0;

    private int gifIndex = 0;

    /**
     * Position in gifFileList during the export's gif phase.
     */
    private int recordGifIndex = 0;

    private Canvas pixelCanvas;

    /**
     * Frames already spent on the finished picture at the start of the export; that phase lasts 50
     * frames.
     */
    private int drawFinishTemplateCount;

    private MediaVideoGenerator mediaVideoGenerator;

    /**
     * Created as an identity matrix in setWidth and not changed afterwards, so logos land at the
     * video's top-left corner at their scaled 400 by 400 size.
     */
    private Matrix logoMatrix;

    /**
     * Number of times the export's gif sequence has wrapped to its start; the gif phase ends after
     * the fourth wrap.
     */
    private int videoRepeatCount = 0;

    private int logoIndex = 0;

    /**
     * Frames already shown for the current gif file in the export, counting 0 to 3.
     */
    private int perFileNum = 0;

    private int perLogoCount = 0;

    /**
     * Frames of the first logo already shown; the first 8 logo frames all use it.
     */
    private int logoRepeatCount = 0;

    /**
     * Clicked cells added per replay frame; 1 unless the export would exceed 2000 frames.
     */
    private int jumpframe = 1;

    private boolean isDrawGrayBackground;

    /**
     * On-screen gif frames at squareSize cells, held through SoftReference so the garbage
     * collector may free them under memory pressure; a freed frame is decoded again when next
     * needed.
     */
    private HashMap<Integer, SoftReference<Bitmap>> gifHashMap;

    /**
     * Export gif frames at the video cell size; synchronized because PreloadGifFrames fills it on
     * its own thread while the export thread reads and writes it.
     */
    private Map<Integer, SoftReference<Bitmap>> videoGifHashMap;

    /**
     * Logos scaled to 400 by 400 in logoList order, minus any that failed to decode.
     */
    private ArrayList<Bitmap> logoBitmapList;

    private ArrayList<String> logoList;

    public PixelView(Context context) {
        this(context, null);
    }

    public PixelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is cast to EditActivity, so creating this view under any other context throws
     * ClassCastException.
     */
    public PixelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mActivity = (EditActivity) context;
        initPaint();
    }

    /**
     * drawMatrix starts as identity, so until resetPosition runs the bitmap is drawn unscaled at
     * the view's origin.
     */
    public void initPaint() {
        squareFillPaint = new Paint();
        squareFillPaint.setStyle(Paint.Style.FILL);
        videoPaint = new Paint();
        videoPaint.setStyle(Paint.Style.FILL);
        drawPaint = new Paint();
        drawPaint.setStyle(Paint.Style.FILL);
        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.WHITE);
        refreshPaint = new Paint();
        refreshPaint.setStyle(Paint.Style.FILL);
        drawMatrix = new Matrix();
    }

    public void setGifFileName(String gifFileName) {
        this.gifFileName = gifFileName;
    }

    /**
     * resetPosition reads minScale, so setMinScale has to come first. On OutOfMemoryError the
     * fields keep their earlier values; drawPixel then does nothing, and MyTimerTask creates the
     * bitmap on its first tick when pixelBitmap is still null.
     */
    public void generateCanvas() {
        try {
            pixelBitmap = Bitmap.createBitmap(dw, dw, Bitmap.Config.RGB_565);
            pixelCanvas = new Canvas(pixelBitmap);
            resetPosition();
        } catch (OutOfMemoryError e) {
        }
    }

    /**
     * Fits the dw square into the device height minus 280dp and 80dp, centers it across the width,
     * and centers it vertically in the height minus 280dp, pushed down 70dp. For a 1080 by 1920
     * screen where 280dp, 80dp and 70dp are 840, 240 and 210 pixels, the scale is 840 / 1080,
     * about 0.78; the picture is 840 wide, x = 120 and y = (1920 - 840 - 840) / 2 + 210 = 330.
     * localRectF is left unchanged.
     */
    public void resetSavePosition() {
        drawMatrix.reset();
        float saveMinScale = 0;
        saveMinScale = (float) (Utils.getDeviceHeight() - Utils.dip2px(280) - Utils.dip2px(80)) / dw;
        drawMatrix.postScale(saveMinScale, saveMinScale);
        drawMatrix.postTranslate((Utils.getDeviceWidth() - dw * saveMinScale) / 2, (Utils.getDeviceHeight() - Utils.dip2px(280) -
                dw * saveMinScale) / 2 + Utils.dip2px(70));
    }


    /**
     * Rebuilds the whole canvas from mColorBeanArrayList without invalidating, so the caller has
     * to redraw the view. A cell with a real color is painted solid; one whose drawColor is white
     * or 0 gets its faint gray, or stays white when it has none.
     */
    public void drawPixel() {
        if (pixelCanvas != null) {
            pixelCanvas.drawColor(Color.WHITE);
            int colorBeanSize = mColorBeanArrayList.size();
            for (int i = 0; i < colorBeanSize; i++) {
                ColorBean colorBean = mColorBeanArrayList.get(i);
                clearRect(colorBean);
                if (colorBean.getDrawColor() == Color.WHITE || colorBean.getDrawColor() == 0) {
                    drawGrayRect(colorBean);
                } else {
                    drawColorRect(colorBean);
                }
            }
        }
    }

    /**
     * Alpha is set after the color because Paint.setColor also replaces the alpha. Alpha 120 of
     * 255 blends the gray roughly halfway with the white the cell was cleared to.
     */
    private void drawGrayRect(ColorBean colorBean) {
        if (colorBean.getGrayColor() == Color.WHITE || colorBean.getGrayColor() == 0) {
            return;
        }
        squareFillPaint.setColor(colorBean.getGrayColor());
        squareFillPaint.setAlpha(120);
        pixelCanvas.drawRect(colorBean.getColorRect(), squareFillPaint);
    }

    /**
     * A drawColor of 0 draws nothing, so the cell keeps whatever is already on the canvas.
     */
    private void drawColorRect(ColorBean colorBean) {
        if (colorBean.getDrawColor() != 0) {
            clearRect(colorBean);
            drawPaint.setColor(colorBean.getDrawColor());
            pixelCanvas.drawRect(colorBean.getColorRect(), drawPaint);
        }
    }

    /**
     * The space kept below the picture depends on device width: 32dp up to 400dp, 50dp up to
     * 720dp, 90dp beyond that, and none for subscribers.
     */
    public void resetPosition() {
        int minDownHeight = 0;
        if (Utils.getDeviceWidth() <= Utils.dip2px(400)) {
            minDownHeight = Utils.dip2px(32);
        } else if (Utils.getDeviceWidth() <= Utils.dip2px(720)) {
            minDownHeight = Utils.dip2px(50);
        } else {
            minDownHeight = Utils.dip2px(90);
        }
        if (SandboxSPF.getInstance().isUserSubscription()) {
            minDownHeight = 0;
        }
        drawMatrix.reset();
        // xOffset centers the scaled picture across the width. yOffset centers it in the height
        // left after 182dp, the unscaled dw and the reserved space, then moves it down 60dp; the
        // sum is integer arithmetic, so an odd remainder loses half a pixel. For a 1080 by 1920
        // screen where 182dp, 60dp and 32dp are 546, 180 and 96 pixels: yOffset = (1920 - 546 -
        // 1080 - 96) / 2 + 180 = 279.
        xOffset = (dw - dw * minScale) / 2;
        yOffset = (Utils.getDeviceHeight() - Utils.dip2px(182) - dw - minDownHeight) / 2 + Utils.dip2px(60);
        localRectF = new RectF(xOffset, yOffset,
                xOffset + Utils.getDeviceWidth() * minScale, yOffset + Utils.getDeviceWidth() * minScale);
        // Scaling first and translating second keeps the offsets in screen pixels; translating
        // first would scale them too.
        drawMatrix.postScale(minScale, minScale);
        drawMatrix.postTranslate(xOffset, yOffset);
    }

    /**
     * The ImageView's own drawable is drawn first, then pixelBitmap on top through drawMatrix.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawMatrix == null) {
            return;
        }
        if (pixelBitmap != null) {
            canvas.drawBitmap(pixelBitmap, drawMatrix, null);
        }
    }

    /**
     * Returns only the raw scale-x entry, which equals the zoom while the matrix holds only scales
     * and translations, which is all this class adds to it.
     */
    private float getScaleMatrixScaleX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void saveBitmapToDatabase() {
        try {
            // Cell size for the thumbnail in whole pixels, half of what fits in the device width
            // less 30dp. For a 1080-pixel width where 30dp is 90 pixels and a grid 33 wide: 990 /
            // 33 / 2 = 15, giving a 495-pixel square image. A grid wider than half that space
            // gives 0; Bitmap.createBitmap rejects a zero size, and the catch below ends the save
            // with nothing written.
            int bitmapSquareSize = (Utils.getDeviceWidth() - Utils.dip2px(30)) / width / 2;
            Bitmap thumbnailBitmap = Bitmap.createBitmap(width * bitmapSquareSize,
                    height * bitmapSquareSize, Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(thumbnailBitmap);
            bitmapCanvas.drawColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // Each cell's key is width * row + column; a missing key throws inside the try and
            // stops the save.
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    if (mColorBeanHashMap.get(width * j + i).getDrawColor() != 0) {
                        paint.setColor(mColorBeanHashMap.get(width * j + i).getDrawColor());
                    } else {
                        // Uncolored cells are drawn in their gray color at alpha 240; a gray color
                        // of 0 stays transparent.
                        paint.setColor(mColorBeanHashMap.get(width * j + i).getGrayColor());
                        if (mColorBeanHashMap.get(width * j + i).getGrayColor() != 0) {
                            paint.setAlpha(240);
                        }
                    }
                    bitmapCanvas.drawRect(i * bitmapSquareSize,
                            j * bitmapSquareSize, i * bitmapSquareSize + bitmapSquareSize,
                            j * bitmapSquareSize + bitmapSquareSize, paint);
                }
            }
            BitmapTool.saveBitmap(mActivity, bitmapFileName + "finish", thumbnailBitmap);
            // The check makes sure only the temporary thumbnail is recycled, never the live
            // canvas bitmap.
            if (thumbnailBitmap != null && thumbnailBitmap != pixelBitmap && !thumbnailBitmap.isRecycled()) {
                thumbnailBitmap.recycle();
            }
            // The mapper writes two JSON texts: each cell's index mapped to its drawColor, with
            // Jackson writing the integer keys as strings, and clickSquareList as an array in
            // click order.
            ObjectMapper mapper = new ObjectMapper();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            HashMap<Integer, Integer> hashMap = new HashMap<>();
            for (int i = 0; i < mColorBeanArrayList.size(); i++) {
                hashMap.put(mColorBeanArrayList.get(i).getIndex(), mColorBeanArrayList.get(i).getDrawColor());
            }
            String json = mapper.writeValueAsString(hashMap);
            boolean isForSale = SandBoxDemoApplication.getInstance().isForSale();
            String owner = SandBoxDemoApplication.getInstance().getOwner();
            String id = SandBoxDemoApplication.getInstance().getId();
            if (id == null) {
                id = "";
            }
            // The activity gets the same id and owner that go into the record; a missing id
            // becomes the empty string.
            mActivity.setIdAndOwner(id, owner);
            String clickSquaresJson = mapper.writeValueAsString(clickSquareList);
            // The first argument of the record is false for names containing "or8" and true for
            // all others; the rest of the record is the same.
            if (bitmapFileName.contains("or8")) {
                GreenDaoUtils.insertUserPage(new UserColorProperty(false, bitmapFileName + "finish", json, isForSale, owner, id, clickSquaresJson));
            } else {
                GreenDaoUtils.insertUserPage(new UserColorProperty(true, bitmapFileName + "finish", json, isForSale, owner, id, clickSquaresJson));
            }
        } catch (Exception e) {
        }
    }


    /**
     * Repaints one cell from the color already stored in its ColorBean; the bean itself is never
     * changed here, and the view is not invalidated.
     */
    public void fillColorToSameArea(int clickIndex) {
        //清除颜色
        if (isClearColor) {
            // In clear mode a numbered cell goes back to its gray guide, while a cell with number
            // 0 is left white.
            if (mColorBeanHashMap.get(clickIndex).getColorNum() != 0) {
                clearRect(mColorBeanHashMap.get(clickIndex));
                drawGrayRect(mColorBeanHashMap.get(clickIndex));
            } else {
                clearRect(mColorBeanHashMap.get(clickIndex));
            }
        } else if (mColorBeanHashMap.get(clickIndex) != null) {
            // The click is recorded only when the cell carries the selected number and has a
            // color; the same cell clicked again is recorded again.
            if (clickNum == mColorBeanHashMap.get(clickIndex).getColorNum() &&
                    mColorBeanHashMap.get(clickIndex).getDrawColor() != 0) {
                clickSquareList.add(clickIndex);
            }
            // A numbered cell whose color is white counts as uncolored and gets its gray guide
            // back; any other cell is painted with its drawColor.
            if (mColorBeanHashMap.get(clickIndex).getDrawColor() == Color.WHITE &&
                    mColorBeanHashMap.get(clickIndex).getColorNum() != 0) {
                clearRect(mColorBeanHashMap.get(clickIndex));
                drawGrayRect(mColorBeanHashMap.get(clickIndex));
            } else {
                drawColorRect(mColorBeanHashMap.get(clickIndex));
            }
        }
    }

    /**
     * Blanks one cell to white; callers do this before a translucent gray so no earlier color
     * shows through it.
     */
    private void clearRect(ColorBean colorBean) {
        clearPaint.setColor(Color.WHITE);
        clearPaint.setStyle(Paint.Style.FILL);
        pixelCanvas.drawRect(colorBean.getColorRect(),
                clearPaint);
    }


    public void setNewColor(int newColor) {
        this.newColor = newColor;
    }

    public void setClearColor(boolean clearColor) {
        isClearColor = clearColor;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    /**
     * Zooms around the given focus point, then shifts back to cover localRectF before redrawing;
     * the factor is relative, so 1.1 enlarges the current zoom by 10%.
     */
    public void setScale(float scaleFactor, float xOffset, float yOffset) {
        drawMatrix.postScale(scaleFactor, scaleFactor, xOffset, yOffset);
        checkBorderWhenTranslate();
        invalidate();
    }

    /**
     * Pans by the given pixel amounts, then undoes any part of the pan that would uncover
     * localRectF.
     */
    public void setTranslation(float xTranslate, float yTranslate) {
        drawMatrix.postTranslate(xTranslate, yTranslate);
        checkBorderWhenTranslate();
        invalidate();
    }

    /**
     * The view keeps this matrix object itself, so later pans, zooms and resets change the
     * caller's matrix too.
     */
    public void setDrawMatrix(Matrix matrix) {
        this.drawMatrix = matrix;
    }

    public void setWidth(int width) {
        this.width = width;
        // The video is a fixed 400 by 400, so its cell size follows from the column count alone.
        videoSquareSize = (float) 400 / width;
        videoWidth = 400;
        videoHeight = 400;
        logoMatrix = new Matrix();
        logoList = new ArrayList<>();
        logoBitmapList = new ArrayList<>();
        rectSparseArray = new SparseArray();
        logoList.add("logomovie1");
        logoList.add("logomovie2");
        logoList.add("logomovie3");
        logoList.add("logomovie4");
        logoList.add("logomovie5");
        logoList.add("logomovie6");
        logoList.add("logomovie7");
        logoList.add("logomovie8");
        logoList.add("logomovie9");
        logoList.add("logomovie10");
        // Each logo is brought to exactly 400 by 400: a wider one is scaled down, and any other is
        // stretched by a matrix built from the width and height ratios. A logo that fails to
        // decode is skipped, so logoBitmapList can hold fewer than ten and its positions may not
        // line up with logoList. Calling setWidth again rebuilds all of these lists.
        for (int i = 0; i < logoList.size(); i++) {
            Bitmap logoBitmap = BitmapTool.decodeResource(mActivity, logoList.get(i), videoWidth);
            if (logoBitmap != null) {
                if (logoBitmap.getWidth() > videoWidth) {
                    logoBitmap = Bitmap.createScaledBitmap(logoBitmap, videoWidth, videoHeight, true);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postScale((float) videoWidth / logoBitmap.getWidth(), (float) videoHeight / logoBitmap.getHeight());
                    logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
                }
                logoBitmapList.add(logoBitmap);
            }
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSquareSize(int squareSize) {
        this.squareSize = squareSize;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setClickSquareList(ArrayList<Integer> clickSquareList) {
        this.clickSquareList = clickSquareList;
    }

    public void setBitmapFileName(String bitmapName) {
        this.bitmapFileName = bitmapName;
    }

    public void setmColorBeanHashMap(HashMap<Integer, ColorBean> mColorBeanHashMap) {
        this.mColorBeanHashMap = mColorBeanHashMap;
    }

    public void setmColorBeanArrayList(ArrayList<ColorBean> mColorBeanArrayList) {
        this.mColorBeanArrayList = mColorBeanArrayList;
    }

    public void setColorMapSparseIntArray(SparseIntArray colorMapSparseIntArray) {
        this.colorMapSparseIntArray = colorMapSparseIntArray;
    }

    /**
     * Blanks the canvas and returns to the rest pose without touching any ColorBean or the click
     * list; generateCanvas must have run first, because this draws on pixelCanvas directly.
     */
    public void reset() {
        pixelCanvas.drawColor(Color.WHITE);
        resetPosition();
        invalidate();
    }

    public void setDrawGrayBackground(boolean isDrawGrayBackground) {
        this.isDrawGrayBackground = isDrawGrayBackground;
    }

    /**
     * Starts an export. Every frame counter goes back to 0 and jumpframe to 1, so a second export
     * replays from the start.
     */
    public void image2Mp4() {
        drawFinishTemplateCount = 0;
        jumpframe = 1;
        perFileNum = 0;
        recordGifIndex = 0;
        videoIndex = 0;
        videoRepeatCount = 0;
        gifIndex = 0;
        recordIndex = 0;
        logoIndex = 0;
        perLogoCount = 0;
        logoRepeatCount = 0;
        // Gif frames are loaded only for a finished picture that is a gif, from the cache
        // directory under gifFileName. Sorting File objects compares their paths as text, so
        // frame10 sorts before frame2.
        if (isGif && isFinish) {
            gifFileList = new ArrayList<>();
            File file = new File(mActivity.getCacheDir().getAbsolutePath() + "/" + gifFileName);
            if (file.exists() && file.isDirectory() && file.listFiles() != null && file.listFiles().length > 0) {
                File[] files = file.listFiles();
                Arrays.sort(files);
                gifHashMap = new HashMap<>();
                videoGifHashMap = Collections.synchronizedMap(new HashMap<Integer, SoftReference<Bitmap>>());
                for (int i = 0; i < files.length; i++) {
                    if (!files[i].getName().startsWith("._")) {
                        gifFileList.add(files[i]);
                    }
                }
                // Preloading runs beside the export; when the export reaches a frame that is not
                // loaded yet, it decodes that frame itself.
                new Thread(new PreloadGifFrames()).start();
            }
        }
        // The video cell rectangles are built once and reused by later exports. With width 40 each
        // side is 10, so key 42, at column 2 and row 1, gets the rectangle from 20, 10 to 30, 20.
        if (rectSparseArray != null && rectSparseArray.size() <= 0) {
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < height; j++) {
                    rectSparseArray.put(width * j + i, new RectF(i * videoSquareSize,
                            j * videoSquareSize, i * videoSquareSize + videoSquareSize,
                            j * videoSquareSize + videoSquareSize));
                }
            }
        }
        image2VideoThread = new Image2VideoThread();
        image2VideoThread.start();
    }

    public void startPlayVideo() {
    }

    private Image2VideoThread image2VideoThread;

    /**
     * Clears the activity, waits for the export, then recycles the canvas, logo, gif and album
     * bitmaps; an exception at any step, such as an interrupted join, skips the remaining steps
     * and is only logged.
     */
    public void release() {
        Log.d("pv==release", "release");
        try {
            // With no activity left a running export stops at its next frame; it is waited for
            // before the bitmaps it draws are recycled.
            mActivity = null;
            if (image2VideoThread != null) {
                image2VideoThread.join();
            }
            if (pixelBitmap != null && !pixelBitmap.isRecycled()) {
                // The canvas is cleared before its bitmap is recycled.
                pixelCanvas.drawColor(Color.WHITE);
                pixelBitmap.recycle();
                pixelCanvas = null;
            }
            for (int i = 0; i < logoBitmapList.size(); i++) {
                if (logoBitmapList.get(i) != null && !logoBitmapList.get(i).isRecycled()) {
                    logoBitmapList.get(i).recycle();
                }
            }
            // The gif caches are walked by position from 0 to size - 1, matching the keys their
            // loaders write; a frame the garbage collector has already freed is skipped.
            if (videoGifHashMap != null && videoGifHashMap.size() > 0) {
                for (int i = 0; i < videoGifHashMap.size(); i++) {
                    if (videoGifHashMap.get(i) != null && videoGifHashMap.get(i).get() != null &&
                            !videoGifHashMap.get(i).get().isRecycled()) {
                        videoGifHashMap.get(i).get().recycle();
                    }
                }
            }
            if (gifHashMap != null && gifHashMap.size() > 0) {
                for (int i = 0; i < gifHashMap.size(); i++) {
                    if (gifHashMap.get(i) != null && gifHashMap.get(i).get() != null && !gifHashMap.get(i).get().isRecycled()) {
                        gifHashMap.get(i).get().recycle();
                    }
                }
            }
            if (albumBitmap != null && !albumBitmap.isRecycled()) {
                albumBitmap.recycle();
            }
            mActivity = null;
        } catch (Exception e) {
            Log.d("pv==recycler", e.getMessage());
        }
    }

    /**
     * Sets every cell to its original color and paints it, appending each numbered cell to the
     * click list. The loop runs column by column, so in a grid 3 wide the cells are added as 0, 3,
     * 6, 1, 4, 7 and so on, and the export replays them in that order. Cells already in the list
     * are added again.
     */
    public void finishAllColor() {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int colorMapIndex = width * j + i;
                ColorBean colorBean = mColorBeanHashMap.get(colorMapIndex);
                colorBean.setDrawColor(colorBean.getOriginalColor());
                if (mColorBeanHashMap.get(colorMapIndex).getColorNum() != 0) {
                    clickSquareList.add(colorMapIndex);
                }
                drawColorRect(mColorBeanHashMap.get(colorMapIndex));
            }
        }
        invalidate();
    }

    /**
     * Paints the gray guide in video coordinates on the canvas passed in: each cell with a gray
     * color gets it at alpha 120, and cells whose gray is white or 0 are left alone.
     */
    public void drawOriginalBitmap(Canvas canvas) {
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                ColorBean colorBean = mColorBeanHashMap.get(width * j + i);
                if (colorBean != null) {
                    if (colorBean.getGrayColor() != Color.WHITE && colorBean.getGrayColor() != 0) {
                        videoPaint.setColor(colorBean.getGrayColor());
                        videoPaint.setAlpha(120);
                        canvas.drawRect(videoSquareSize * i,
                                videoSquareSize * j, videoSquareSize + i * videoSquareSize,
                                videoSquareSize + j * videoSquareSize, videoPaint);
                    }
                }
            }
        }
    }

    /**
     * Compares the picture's screen rectangle with localRectF and shifts it back so it covers the
     * rest rectangle; a top edge at 320 against a rest top of 300 gives deltaY = -20. When the
     * picture is smaller than the rest rectangle, both checks on an axis fire; the bottom and
     * right checks come second and win, so a zoomed-out picture sticks to the bottom and right
     * edges.
     */
    private void checkBorderWhenTranslate() {
        if (localRectF == null) {
            localRectF = new RectF(xOffset, yOffset, xOffset + Utils.getDeviceWidth() * minScale,
                    yOffset + Utils.getDeviceWidth() * minScale);
        }
        RectF rectF = getMatrixRectF(drawMatrix);
        float deltaX = 0;
        float deltaY = 0;
        if (rectF.top > localRectF.top) {
            deltaY = -(rectF.top - localRectF.top);
        }
        if (rectF.bottom < localRectF.bottom) {
            deltaY = (localRectF.bottom - rectF.bottom);
        }
        if (rectF.left > localRectF.left) {
            deltaX = -(rectF.left - localRectF.left);
        }
        if (rectF.right < localRectF.right) {
            deltaX = localRectF.right - rectF.right;
        }
        drawMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Maps the unscaled device-width square, the size of pixelBitmap, through the matrix to find
     * where the picture lands on screen.
     */
    private RectF getMatrixRectF(Matrix pMatrix) {
        RectF rectF = new RectF();
        rectF.set(0, 0, Utils.getDeviceWidth(), Utils.getDeviceWidth());
        pMatrix.mapRect(rectF);
        return rectF;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    /**
     * Counts only cells with a nonzero number, and a cell is finished when its drawColor equals
     * its original color. With 45 of 60 finished the ratio is 75%, shown as "80%"; with no
     * numbered cells the result stays "0%".
     */
    public String getPaintCompletion() {
        int total = 0;
        int numbered = 0;
        String finishPercentage = "0%";
        if (mColorBeanArrayList != null && mColorBeanArrayList.size() > 0) {
            for (int i = 0; i < mColorBeanArrayList.size(); i++) {
                final ColorBean colorBean = mColorBeanArrayList.get(i);
                if (colorBean != null) {
                    if (colorBean.getColorNum() != 0) {
                        total++;
                    }
                    if (colorBean.getColorNum() != 0 && colorBean.getDrawColor() == colorBean.getOriginalColor()) {
                        numbered++;
                    }
                }
            }
        }
        if (total > 0) {
            // Progress is rounded up to the next 10%. Any value above 0 up to 10 shows "10%", and
            // a result of exactly 0 also shows "10%". Cells with number 0 count toward neither.
            float percentage = numbered / (float) total * 100;
            if (percentage <= 10) {
                finishPercentage = "10%";
            } else if (percentage <= 20) {
                finishPercentage = "20%";
            } else if (percentage <= 30) {
                finishPercentage = "30%";
            } else if (percentage <= 40) {
                finishPercentage = "40%";
            } else if (percentage <= 50) {
                finishPercentage = "50%";
            } else if (percentage <= 60) {
                finishPercentage = "60%";
            } else if (percentage <= 70) {
                finishPercentage = "70%";
            } else if (percentage <= 80) {
                finishPercentage = "80%";
            } else if (percentage <= 90) {
                finishPercentage = "90%";
            } else {
                finishPercentage = "100%";
            }
        }
        return finishPercentage;
    }

    /**
     * Builds a new ARGB_4444 bitmap, a square of the device width, on each call. Only the clicked
     * cells are painted, in click order over white, so uncolored cells get no gray guide. The
     * field keeps only the latest bitmap for release to recycle.
     */
    public Bitmap getAlbumBitmap() {
        albumBitmap = Bitmap.createBitmap(Utils.getDeviceWidth(),
                Utils.getDeviceWidth(), Bitmap.Config.ARGB_4444);
        Canvas albumCanvas = new Canvas(albumBitmap);
        albumCanvas.drawColor(Color.WHITE);
        for (int i = 0; i < clickSquareList.size(); i++) {
            ColorBean colorBean = mColorBeanHashMap.get(clickSquareList.get(i));
            if (colorBean != null) {
                drawPaint.setColor(colorBean.getDrawColor());
                albumCanvas.drawRect(colorBean.getColorRect(), drawPaint);
            }
        }
        return albumBitmap;
    }

    /**
     * Returns the live list, so changes made by the caller affect the replay, the saved record and
     * the album bitmap.
     */
    public ArrayList<Integer> getClickSquareList() {
        return clickSquareList;
    }

    /**
     * Decodes every gif frame file in order into videoGifHashMap under the file's position, at the
     * video cell size truncated to whole pixels.
     */
    class PreloadGifFrames implements Runnable {

        @Override
        public void run() {
            for (int i = 0; i < gifFileList.size(); i++) {
                videoGifHashMap.put(i, new SoftReference<>(GifUtils.generateGifOtherFrame(GifUtils.getPixelFromFile(gifFileList.get(i)),
                        width, (int) videoSquareSize)));
            }
        }
    }

    /**
     * Plays the drawing on screen one tick at a time: first each clicked cell in order, then, for
     * a finished gif, its frames in a loop; with no gif it cancels itself.
     */
    class MyTimerTask extends TimerTask {

        int repeatCount = 0;

        /**
         * Creating the task restarts both the replay and the gif loop from the beginning.
         */
        public MyTimerTask() {
            videoIndex = 0;
            gifIndex = 0;
        }

        @Override
        public void run() {
            // This replays one clicked square per tick onto pixelCanvas. When the canvas is
            // missing, that tick only recreates it, and the square for videoIndex is drawn on the
            // next tick.
            if (videoIndex <= clickSquareList.size() - 1) {
                int index = clickSquareList.get(videoIndex);
                drawPaint.setColor(mColorBeanHashMap.get(index).getDrawColor());
                if (pixelCanvas != null) {
                    pixelCanvas.drawRect(mColorBeanHashMap.get(index).getColorRect(),
                            drawPaint);
                    videoIndex++;
                } else if (pixelBitmap != null) {
                    pixelCanvas = new Canvas(pixelBitmap);
                } else {
                    pixelBitmap = Bitmap.createBitmap(dw, dw, Bitmap.Config.RGB_565);
                    pixelCanvas = new Canvas(pixelBitmap);
                }
                postInvalidate();
            } else {
                if (isGif && isFinish) {
                    // Each gif frame needs 4 ticks, because repeatCount counts up to 3 first and is
                    // then reset. When the list runs out, it wraps back to 0.
                    if (gifIndex < gifFileList.size()) {
                        Bitmap gifBitmap = null;
                        // Frames come from the soft-reference cache while they are still present;
                        // otherwise they are decoded at squareSize and cached.
                        if (gifHashMap.get(gifIndex) != null && gifHashMap.get(gifIndex).get() != null) {
                            gifBitmap = gifHashMap.get(gifIndex).get();
                        } else {
                            gifBitmap = GifUtils.generateGifOtherFrame(GifUtils.getPixelFromFile(gifFileList.get(gifIndex)),
                                    width, (int) squareSize);
                            gifHashMap.put(gifIndex, new SoftReference<>(gifBitmap));
                        }
                        // With no canvas the tick draws nothing and keeps the same frame for the
                        // next tick.
                        if (pixelCanvas != null) {
                            pixelCanvas.drawColor(Color.WHITE);
                            if (gifBitmap != null) {
                                pixelCanvas.drawBitmap(gifBitmap, 0, 0, null);
                            } else {
                                // A frame that could not be produced leaves the canvas white for
                                // this tick, and decoding is tried again and cached.
                                gifBitmap = GifUtils.generateGifOtherFrame(GifUtils.getPixelFromFile(gifFileList.get(gifIndex)),
                                        width, (int) squareSize);
                                gifHashMap.put(gifIndex, new SoftReference<>(gifBitmap));
                            }
                            if (repeatCount == 3) {
                                repeatCount = 0;
                                gifIndex++;
                            } else {
                                repeatCount++;
                            }
                            postInvalidate();
                        }
                    } else {
                        gifIndex = 0;
                    }
                } else {
                    try {
                        // Once the replay is done and there is no gif to loop, the task cancels
                        // itself so no further ticks run.
                        cancel();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Builds the export at 36 frames per second in phases: the finished picture, the replay of
     * clicked cells, a hold on the full result, gif frames when there are any, and logos.
     */
    class Image2VideoThread extends Thread {

        @Override
        public void run() {
            // The output goes to external storage under the video folder, named after
            // bitmapFileName; an earlier file of that name is deleted before the video is
            // generated.
            final File out = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + FilePathConstants.VIDEO_SAVE_PATH, bitmapFileName + ".mp4");
            mediaVideoGenerator = new MediaVideoGenerator(new IMediaVideoListener() {
                @Override
                public void onProgressChange(String progress) {
                }

                @Override
                public void onFrameGenerate(Canvas canvas) {
                    // release() has cleared the activity: this frame is the last.
                    if (mActivity == null) {
                        mediaVideoGenerator.setOutputDone(true);
                    }
                    // The first 50 frames show the finished picture: every cell with a real color
                    // over the optional gray guide.
                    if (drawFinishTemplateCount < 50) {
                        canvas.drawColor(Color.WHITE);
                        if (isDrawGrayBackground) {
                            drawOriginalBitmap(canvas);
                        }
                        for (int i = 0; i < width; i++) {
                            for (int j = 0; j < height; j++) {
                                ColorBean colorBean = mColorBeanHashMap.get(width * j + i);
                                if (colorBean != null) {
                                    if (colorBean.getDrawColor() != Color.WHITE && colorBean.getDrawColor() != 0) {
                                        videoPaint.setColor(colorBean.getDrawColor());
                                        canvas.drawRect(i * videoSquareSize,
                                                j * videoSquareSize, i * videoSquareSize + videoSquareSize,
                                                j * videoSquareSize + videoSquareSize, videoPaint);
                                    }
                                }
                            }
                        }
                        drawFinishTemplateCount++;
                    } else if (recordIndex <= clickSquareList.size()) {
                        // Replay: each frame draws the first recordIndex clicked cells, and
                        // recordIndex grows by jumpframe. With 10 clicks and jumpframe 3 the
                        // frames show 0, 3, 6 and 9 cells; the next value, 12, passes the count,
                        // and the hold then shows all 10.
                        canvas.drawColor(Color.WHITE);
                        if (isDrawGrayBackground) {
                            drawOriginalBitmap(canvas);
                        }
                        for (int i = 0; i < recordIndex; i++) {
                            videoPaint.setColor(mColorBeanHashMap.get(clickSquareList.get(i)).getDrawColor());
                            canvas.drawRect(rectSparseArray.get(clickSquareList.get(i)), videoPaint);
                        }
                        recordIndex = recordIndex + jumpframe;
                    } else if (recordIndex < clickSquareList.size() + 36) {
                        // hold the fully colored picture for extra frames
                        canvas.drawColor(Color.WHITE);
                        if (isDrawGrayBackground) {
                            drawOriginalBitmap(canvas);
                        }
                        if (mediaVideoGenerator != null) {
                            mediaVideoGenerator.setUs(27777);
                        }
                        // With jumpframe 1 the replay ends at the click count, and the hold runs
                        // from that count plus 1 to plus 35, so 35 frames.
                        for (int i = 0; i < clickSquareList.size(); i++) {
                            videoPaint.setColor(mColorBeanHashMap.get(clickSquareList.get(i)).getDrawColor());
                            canvas.drawRect(rectSparseArray.get(clickSquareList.get(i)), videoPaint);
                        }
                        recordIndex++;
                    } else if (gifFileList != null && gifFileList.size() > 0) {
                        //精灵gif
                        if (mediaVideoGenerator != null) {
                            mediaVideoGenerator.setUs(27777);
                        }
                        canvas.drawColor(Color.WHITE);
                        // Each gif file fills 4 frames, with perFileNum counting 0 to 3. When the
                        // files run out, the wrapping frame draws file 0 once and moves on to file
                        // 1 with perFileNum unchanged; after the fourth wrap the logo phase
                        // begins.
                        if (recordGifIndex < gifFileList.size() && videoRepeatCount < 4) {
                            Bitmap gifBitmap = null;
                            if (videoGifHashMap.get(recordGifIndex) != null && videoGifHashMap.get(recordGifIndex).get() != null) {
                                gifBitmap = videoGifHashMap.get(recordGifIndex).get();
                            } else {
                                gifBitmap = GifUtils.generateGifOtherFrame(GifUtils.getPixelFromFile(gifFileList.get(recordGifIndex)),
                                        width, (int) videoSquareSize);
                                videoGifHashMap.put(recordGifIndex, new SoftReference<>(gifBitmap));
                            }
                            canvas.drawBitmap(gifBitmap, 0, 0, null);
                            if (perFileNum == 3) {
                                perFileNum = 0;
                                recordGifIndex++;
                            } else {
                                perFileNum++;
                            }
                        } else {
                            if (videoRepeatCount < 4) {
                                videoRepeatCount++;
                                recordGifIndex = 0;
                                Bitmap gifBitmap = null;
                                if (videoGifHashMap.get(recordGifIndex) != null && videoGifHashMap.get(recordGifIndex).get() != null) {
                                    gifBitmap = videoGifHashMap.get(recordGifIndex).get();
                                } else {
                                    gifBitmap = GifUtils.generateGifOtherFrame(GifUtils.getPixelFromFile(gifFileList.get(recordGifIndex)),
                                            width, (int) videoSquareSize);
                                    videoGifHashMap.put(recordGifIndex, new SoftReference<>(gifBitmap));
                                }
                                canvas.drawBitmap(gifBitmap, 0, 0, null);
                                recordGifIndex++;
                            } else {
                                //logo闪烁
                                if (logoRepeatCount < 8) {
                                    // The first 8 logo frames show the first logo and set
                                    // logoIndex to 1, so the sequence that follows starts at the
                                    // second logo.
                                    logoRepeatCount++;
                                    logoIndex = 1;
                                    canvas.drawColor(Color.WHITE);
                                    if (mediaVideoGenerator != null) {
                                        mediaVideoGenerator.setUs(27777);
                                    }
                                    if (logoBitmapList.size() > 0) {
                                        canvas.drawBitmap(logoBitmapList.get(0), logoMatrix, null);
                                    } else {
                                        // With no logos loaded, the first one is decoded and
                                        // scaled on each such frame without being kept.
                                        Bitmap logoBitmap = BitmapTool.decodeResource(mActivity, logoList.get(0), videoWidth);
                                        if (logoBitmap != null) {
                                            if (logoBitmap.getWidth() > videoWidth) {
                                                logoBitmap = Bitmap.createScaledBitmap(logoBitmap, videoWidth, videoHeight, true);
                                            } else {
                                                Matrix matrix = new Matrix();
                                                matrix.postScale((float) videoWidth / logoBitmap.getWidth(),
                                                        (float) videoHeight / logoBitmap.getHeight());
                                                logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
                                            }
                                            canvas.drawBitmap(logoBitmap, logoMatrix, null);
                                        }
                                    }
                                } else {
                                    canvas.drawColor(Color.WHITE);
                                    if (mediaVideoGenerator != null) {
                                        mediaVideoGenerator.setUs(27777);
                                    }
                                    if (logoBitmapList.size() <= 0) {
                                        // With no logos loaded, the logo at logoIndex is decoded,
                                        // kept in the list and drawn; from the next frame the list
                                        // is used.
                                        Bitmap logoBitmap = BitmapTool.decodeResource(mActivity, logoList.get(logoIndex), videoWidth);
                                        if (logoBitmap != null) {
                                            if (logoBitmap.getWidth() > videoWidth) {
                                                logoBitmap = Bitmap.createScaledBitmap(logoBitmap, videoWidth, videoHeight, true);
                                            } else {
                                                Matrix matrix = new Matrix();
                                                matrix.postScale((float) videoWidth / logoBitmap.getWidth(),
                                                        (float) videoHeight / logoBitmap.getHeight());
                                                logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
                                            }
                                            logoBitmapList.add(logoBitmap);
                                            canvas.drawBitmap(logoBitmap, logoMatrix, null);
                                        }
                                    } else {
                                        // Each logo up to size minus 2 is shown for 3 frames, with
                                        // perLogoCount counting 0 to 2. After that, the last logo
                                        // is drawn on every remaining frame.
                                        if (logoIndex < logoBitmapList.size() - 1) {
                                            canvas.drawBitmap(logoBitmapList.get(logoIndex), logoMatrix, null);
                                            if (perLogoCount == 2) {
                                                perLogoCount = 0;
                                                logoIndex++;
                                            } else {
                                                perLogoCount++;
                                            }
                                        } else {
                                            canvas.drawBitmap(logoBitmapList.get(logoBitmapList.size() - 1), logoMatrix, null);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        //logo闪烁
                        if (logoRepeatCount < 8) {
                            // Without gif frames the video goes straight from the hold to the
                            // logos, through the same steps as after the gif phase.
                            logoRepeatCount++;
                            logoIndex = 1;
                            canvas.drawColor(Color.WHITE);
                            if (mediaVideoGenerator != null) {
                                mediaVideoGenerator.setUs(27777);
                            }
                            if (logoBitmapList.size() > 0) {
                                canvas.drawBitmap(logoBitmapList.get(0), logoMatrix, null);
                            } else {
                                Bitmap logoBitmap = BitmapTool.decodeResource(mActivity, logoList.get(0), videoWidth);
                                if (logoBitmap != null) {
                                    if (logoBitmap.getWidth() > videoWidth) {
                                        logoBitmap = Bitmap.createScaledBitmap(logoBitmap, videoWidth, videoHeight, true);
                                    } else {
                                        Matrix matrix = new Matrix();
                                        matrix.postScale((float) videoWidth / logoBitmap.getWidth(),
                                                (float) videoHeight / logoBitmap.getHeight());
                                        logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
                                    }
                                    canvas.drawBitmap(logoBitmap, logoMatrix, null);
                                }
                            }
                        } else {
                            canvas.drawColor(Color.WHITE);
                            if (mediaVideoGenerator != null) {
                                mediaVideoGenerator.setUs(27777);
                            }
                            if (logoBitmapList.size() <= 0) {
                                Bitmap logoBitmap = BitmapTool.decodeResource(mActivity, logoList.get(logoIndex), videoWidth);
                                if (logoBitmap != null) {
                                    if (logoBitmap.getWidth() > videoWidth) {
                                        logoBitmap = Bitmap.createScaledBitmap(logoBitmap, videoWidth, videoHeight, true);
                                    } else {
                                        Matrix matrix = new Matrix();
                                        matrix.postScale((float) videoWidth / logoBitmap.getWidth(),
                                                (float) videoHeight / logoBitmap.getHeight());
                                        logoBitmap = Bitmap.createBitmap(logoBitmap, 0, 0, logoBitmap.getWidth(), logoBitmap.getHeight(), matrix, true);
                                    }
                                    logoBitmapList.add(logoBitmap);
                                    canvas.drawBitmap(logoBitmap, logoMatrix, null);
                                }
                            } else {
                                if (logoIndex < logoBitmapList.size() - 1) {
                                    canvas.drawBitmap(logoBitmapList.get(logoIndex), logoMatrix, null);
                                    if (perLogoCount == 2) {
                                        perLogoCount = 0;
                                        logoIndex++;
                                    } else {
                                        perLogoCount++;
                                    }
                                } else {
                                    canvas.drawBitmap(logoBitmapList.get(logoBitmapList.size() - 1), logoMatrix, null);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onSuccess() {
                    // The activity is told only while it is still attached; after release no
                    // callback reaches it.
                    if (mActivity != null) {
                        mActivity.saveVideoSuccess();
                    }
                }

                @Override
                public void onError(String error) {
                    // On failure the activity, if still attached, gets the same call as on success
                    // and the output file is deleted; with no activity the file stays.
                    Log.d("pv==video", "error" + error);
                    if (mActivity != null) {
                        mActivity.saveVideoSuccess();
                        if (out != null) {
                            out.delete();
                        }
                    }
                }
            }, 2);
            if (out.exists()) {
                out.delete();
            }
            mediaVideoGenerator.setFrameRate(36);
            // The length in seconds uses integer division before adding 5: 720 clicks and no gif
            // give 720 / 36 + 5 = 25 seconds, or 900 frames.
            float videoTime = 0;
            if (gifFileList != null && gifFileList.size() > 0) {
                videoTime = (clickSquareList.size() + gifFileList.size() * 12) / 36 + 5;
            } else {
                videoTime = clickSquareList.size() / 36 + 5;
            }
            // skip frames when the video would have too many of them
            float size = videoTime * 36;
            // For 3000 clicks and 10 gif files: (3000 + 120) / 36 + 5 = 91 seconds, or 3276
            // frames, which is over 2000, so jumpframe = (int) (3276 / 2000 * 4) = 6 and the
            // length becomes (3000 / 6 + 120) / 36 + 5 = 22 seconds.
            if (size > 2000) {
                jumpframe = (int) (size / 2000 * 4);
                if (gifFileList != null && gifFileList.size() > 0) {
                    videoTime = (clickSquareList.size() / jumpframe + gifFileList.size() * 12) / 36 + 5;
                } else {
                    videoTime = clickSquareList.size() / jumpframe / 36 + 5;
                }
            }
            // Fewer than 500 clicks sets a different value on the generator before it starts; the
            // hold, gif and logo phases set 27777 again as they run.
            if (clickSquareList.size() < 500 && mediaVideoGenerator != null) {
                mediaVideoGenerator.setUs(13888);
            }
            // The video is 400 by 400, matching videoWidth, videoHeight and the cell rectangles.
            mediaVideoGenerator.generateVideo(videoTime, 400, 400, out.getAbsolutePath());
        }
    }


}
