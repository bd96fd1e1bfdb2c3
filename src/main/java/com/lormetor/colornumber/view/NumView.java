/*
 * Draws a zoomable paint-by-number grid over an ImageView and turns touches into fills, pans and
 * zooms. The host EditActivity first supplies the grid size, square size, minimum scale, the
 * square map and list, the block list and the colour-to-number map through the setters, then calls
 * resetPosition and drawNum. Drawing, hit-testing and jumping all read the shared drawMatrix and
 * squareSize, so each zoom updates both together. A tap zooms in or fills one square, a long press
 * drags a fill across squares, one finger pans and two fingers pinch. Each fill updates the
 * painted count for its number and reports progress to the activity; when every number is
 * complete, a background thread posts small shrink steps to a Handler until the minimum scale is
 * reached.
 */
package com.lormetor.colornumber.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.lormetor.colornumber.activity.EditActivity;
import com.lormetor.colornumber.bean.ColorBean;
import com.lormetor.colornumber.bean.ColorBlockBean;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;
import com.fennebex.pokezz.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NumView extends ImageView {

    private EditActivity mActivity;
    private Bitmap numBitmap;
    private ArrayList<ColorBean> mColorBeanArrayList;//方块的数组
    /**
     * Squares keyed by the row-major index y * width + x. Drawing, hit-testing, counting and
     * jumping look squares up here.
     */
    private HashMap<Integer, ColorBean> mColorBeanHashMap;
    /**
     * One entry per colour number: entry i supplies the total square count for number i + 1.
     */
    private ArrayList<ColorBlockBean> colorBlockBeanArrayList;
    private Canvas numCanvas;

    /**
     * Continuous fill skips squares by the extra rule in fillColorToSameArea only when this value
     * is 1.
     */
    private int android_continuous_mode = 2;

    private Paint squareFillPaint, squareStrokePaint;//底色边框画笔
    private TextPaint textPaint;//文字画笔
    private Paint mBorderPaint;
    private Paint shadePaint;
    private Paint drawPaint;//画块
    private Paint clearPaint;//清空色块
    private Paint refreshPaint;

    private float oldX;
    private float oldY;
    private float newX;
    private float newY;

    private int clickX;
    private int clickY;

    /**
     * Gesture state: -1 idle, 0 one finger down and not yet moved far, 1 two-finger pinch, 2
     * one-finger pan. Only a gesture that ends in state 0 acts as a tap on ACTION_UP.
     */
    private int actionMode = -1;

    /**
     * Finger spacing now and at the previous pinch step. Their ratio is the zoom factor applied on
     * each move.
     */
    private float distance;
    private float preDistance;

    private int width;
    private int height;
    /**
     * On-screen square side in pixels, recomputed as initSquareSize times the matrix X scale after
     * each zoom.
     */
    private float squareSize;
    private float initSquareSize;
    private float strokeWidth = 1;

    /**
     * Top-left screen offset of the grid at minimum scale, set in resetPosition. Together with
     * minScale it defines localRectF, the area the grid must keep covered.
     */
    private float xOffset;
    private float yOffset;

    /**
     * Zoom limits as matrix scale factors. minScale comes from the activity; maxScale and
     * alphaMaxScale are derived from the square size in setSquareSize.
     */
    private float minScale;
    private float maxScale;
    private float alphaMaxScale;
    /**
     * Device-centre point, found by integer division of the device size. It is the pivot for tap
     * zoom and expandView and the target point for jumpToNeedColorIndex.
     */
    private float centerX;
    private float centerY;
    private float translationX;
    private float translationY;

    /**
     * Selected colour number. A fill counts as correct only when the square's number equals it,
     * and setCount reports its progress.
     */
    private int clickNum = -1;
    private float textScale;

    /**
     * Border colours read from resources at construction: the first outlines numbered squares, the
     * second outlines squares without a number.
     */
    private int squareTextBorderColor = getResources().getColor(R.color.square_text_border_color);
    private int squareNoTextBorderColor = getResources().getColor(R.color.square_no_text_border_color);
    private Matrix drawMatrix;
    private Paint.FontMetricsInt fontMetrics;
    /**
     * Zoom pivot shared with ScaleAnimHandler: the pinch midpoint, the tap point after a tap zoom,
     * or the pivot chosen for the completion animation.
     */
    private PointF mid = new PointF();

    /**
     * True once the current one-finger gesture has been held long enough to become drag-filling.
     * It is cleared on ACTION_UP and when a second finger lands.
     */
    private boolean isContinuousFillMode;
    /**
     * Limits the error callback to one per gesture. It is set after the first wrong tap fill and
     * reset on ACTION_DOWN.
     */
    private boolean isErrorPointFilled;
    /**
     * Maps a colour value to its colour number. setNewColor uses it to mark the squares to shade.
     */
    private SparseIntArray colorMapSparseIntArray;
    private int newColor;
    /**
     * When true, fills erase marks to white instead of painting newColor.
     */
    private boolean isClearColor;
    /**
     * Both maps are keyed by colour number from 1. The first holds how many squares currently have
     * their right colour; the next holds how many squares the number has in total. A number is
     * complete when the two values match.
     */
    private HashMap<Integer, Integer> perColorPaintCount;
    private HashMap<Integer, Integer> perColorTotalCount;
    private ScaleAnimHandler mScaleAnimHandler;
    /**
     * Screen rectangle covered by the grid at minimum scale. checkBorderWhenTranslate pushes the
     * zoomed grid back until it covers this rectangle again.
     */
    private RectF localRectF;
    private Handler mHandler = new Handler();
    /**
     * Squares changed during the current gesture.
     */
    private int fillCountOneTime = 0;
    private int colorFinishTotalCount;
    private long lastDownTime;
    private boolean doOnce;
    private int singleColorCount, continuousColorCount;
    /**
     * Starts true, so the completion zoom-out cannot start from drawNum before the first
     * ACTION_DOWN clears it.
     */
    private boolean isPaintingAlreadyDone = true;
    /**
     * Matrix X scale recorded at the first onDraw, with -1 meaning not yet recorded. A tap at
     * exactly this scale zooms in instead of filling. checkMaxAndMin and checkMin also overwrite
     * it when a step would fall below minScale.
     */
    private float mViewInitialScale = -1;
    private int dw = Utils.getDeviceWidth();
    /**
     * Threshold side length. Below it onDraw paints no squares, numbers or borders, and tap zoom
     * and jumps aim at multiples of it. On a 1080-pixel-wide device the integer division gives 54.
     */
    private float numShowSquareSize = Utils.getDeviceWidth() / 20;//方块显示在图片框里的size

    public NumView(Context context) {
        this(context, null);
    }

    public NumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The context must be the EditActivity, because every callback goes straight to it. Any
        // other context type fails this cast.
        mActivity = (EditActivity) context;
        initPaint();
        initTools();
    }

    /**
     * Builds the paints reused by every draw. The shade is grey at alpha 155 of 255, so a shaded
     * blank square still shows its number beneath. The number font is loaded from the app assets.
     */
    private void initPaint() {
        squareFillPaint = new Paint();
        squareFillPaint.setStyle(Paint.Style.FILL);
        squareFillPaint.setColor(0xff000000);
        squareFillPaint.setStrokeWidth(strokeWidth);

        squareStrokePaint = new Paint();
        squareStrokePaint.setStyle(Paint.Style.STROKE);
        squareStrokePaint.setColor(squareTextBorderColor);
        squareStrokePaint.setStrokeWidth(strokeWidth);

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(squareTextBorderColor);

        shadePaint = new Paint();
        shadePaint.setStyle(Paint.Style.FILL);
        shadePaint.setColor(Color.GRAY);
        shadePaint.setAlpha(155);

        drawPaint = new Paint();
        drawPaint.setStyle(Paint.Style.FILL);

        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.WHITE);

        refreshPaint = new Paint();
        refreshPaint.setStyle(Paint.Style.FILL);

        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.createFromAsset(mActivity.getAssets(),
                "dinproregular.ttf"));

        perColorTotalCount = new HashMap<Integer, Integer>();
        perColorPaintCount = new HashMap<Integer, Integer>();
        drawMatrix = new Matrix();
    }

    /**
     * The Handler is bound to the looper of the constructing thread, so the steps posted by the
     * animation thread are applied there.
     */
    private void initTools() {
        mScaleAnimHandler = new ScaleAnimHandler(drawMatrix, this, mActivity, mid);
        centerX = dw / 2;
        centerY = Utils.getDeviceHeight() / 2;
    }

    public void generateCanvas() {
        try {
            resetPosition();
        } catch (OutOfMemoryError error) {
        }
    }

    /**
     * Rebuilds the progress counts from the square data, then refreshes each number's finished
     * state. The block list, square map, width and height must already be set.
     */
    public void drawNum() {
        calculateGrayLevelTotalCount();
        changePerColorNum();
    }

    /**
     * Sets each number's total from its block entry and recounts painted squares. A square counts
     * only when its draw colour is neither 0 nor white, equals its original colour, and it has a
     * non-zero number. Every index from 0 to width * height - 1 must have a map entry, and every
     * number must lie in 1..block count, or the lookups below fail.
     */
    public void calculateGrayLevelTotalCount() {
        // Counts restart at 0 for numbers 1..n. Every later lookup by colour number expects these
        // keys.
        for (int i = 0; i < colorBlockBeanArrayList.size(); i++) {
            perColorTotalCount.put(i + 1, colorBlockBeanArrayList.get(i)
                    .getBlockCount());
            perColorPaintCount.put(i + 1, 0);
        }
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int index = y * width + x;
                if (mColorBeanHashMap.get(index).getDrawColor() == 0
                        || mColorBeanHashMap.get(index).getDrawColor() == Color.WHITE) {

                } else if (mColorBeanHashMap.get(index).getOriginalColor() != mColorBeanHashMap.get(index).getDrawColor()) {

                } else {
                    if (mColorBeanHashMap.get(index).getColorNum() == 0) {

                    } else {
                        int num = perColorPaintCount.get(mColorBeanHashMap.get(index).getColorNum());
                        perColorPaintCount.put(mColorBeanHashMap.get(index).getColorNum(), num + 1);
                    }
                }
            }
        }
    }

    /**
     * Walks numbers 1..n, tells the activity which are complete and counts them. When every number
     * is complete and a gesture has started since construction, it picks a zoom pivot and starts
     * the shrinking animation; otherwise it reports the picture as unfinished.
     */
    private void changePerColorNum() {
        colorFinishTotalCount = 0;
        for (int i = 0; i < perColorPaintCount.size(); i++) {
            // intValue() compares the boxed counts by value. Using == on the Integer objects would
            // compare identity once values leave the small cached range.
            if (perColorPaintCount.get(i + 1).intValue() == perColorTotalCount.get(i + 1).intValue()) {
                mActivity.changeFinishState(i + 1, true);
                colorFinishTotalCount++;
            } else {
                mActivity.changeFinishState(i + 1, false);
            }
        }
        if (colorFinishTotalCount == perColorPaintCount.size() && !isPaintingAlreadyDone) {
            // At the initial scale there is nothing to zoom out from.
            if (mViewInitialScale == getScaleMatrixScaleX(drawMatrix))
                return;
            // Uses the last touch point as the pivot, or the view centre while no positive touch
            // position has been recorded.
            if (oldX <= 0 || oldY <= 0) {
                mid.x = getWidth() / 2;
                mid.y = getHeight() / 2;
            } else {
                mid.x = oldX;
                mid.y = oldY;
            }
            translationX = getWidth() / 2
                    - getMatrixTransX(drawMatrix);
            translationY = getHeight() / 2
                    - getMatrixTransY(drawMatrix);

            // Each posted step multiplies the scale by 0.98 about mid. Going from scale 2 to a
            // minScale of 1 takes about 34 steps (0.98^34 ≈ 0.503), one every 10 ms or more.
            new Thread(new ScaleAnimRunnable(mScaleAnimHandler, 0.98f, true)).start();
        } else {
            mActivity.setNotFinishState();
        }
    }

    public void reset() {
        resetPosition();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Squares are drawn only once zoomed past numShowSquareSize. Below that, only the
        // ImageView's own content from super.onDraw shows.
        if (mColorBeanHashMap != null && squareSize > numShowSquareSize) {
            calculateAndFill(canvas);
        }
        // The first drawn scale becomes the reference that decides whether a tap zooms or fills.
        if (mViewInitialScale == -1) {
            mViewInitialScale = getScaleMatrixScaleX(drawMatrix);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking drops the pointer-index bits, so POINTER_DOWN and POINTER_UP match for any
        // finger.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture starts as a possible tap. The per-gesture error flag and fill
                // counter are reset, and clearing isPaintingAlreadyDone lets a later completion
                // start the zoom-out.
                actionMode = 0;
                oldX = event.getX();
                oldY = event.getY();
                lastDownTime = event.getDownTime();
                isErrorPointFilled = false;
                fillCountOneTime = 0;
                isPaintingAlreadyDone = false;
                break;
            case MotionEvent.ACTION_UP:
                // Only a gesture still in state 0 acts as a tap. A pinch, a pan or a lifted second
                // finger has moved it out of that state.
                if (actionMode != 2 && actionMode != 1 && actionMode != -1) {
                    if (mViewInitialScale == getScaleMatrixScaleX(drawMatrix)) {
                        // At the first-draw scale, a tap zooms about the screen centre so squares
                        // become twice numShowSquareSize (18f / 9 is 2). Example:
                        // numShowSquareSize 54 and squareSize 10 give a scale of 10.8, making
                        // squares 108 pixels.
                        float scale = numShowSquareSize * 18f / 9 / squareSize;
                        drawMatrix.postScale(scale, scale, centerX, centerY);
                        mActivity.changeScaleAndAlpha(alphaMaxScale, minScale,
                                getScaleMatrixScaleX(drawMatrix), scale, centerX, centerY);
                        checkBorderWhenTranslate();
                        squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
                        mid.x = oldX;
                        mid.y = oldY;
                        invalidate();
                        mActivity.setCanExpand(true);
                    } else {
                        // At any other scale, the tap fills the square under the down position.
                        squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
                        changeClickXAndY((int) oldX, (int) oldY);
                        invalidate();
                        // checkMin(1, 1) is false whenever the scale is at or above minScale,
                        // which disables expanding. checkMax(maxScale * 0.7f, 1) compares scale *
                        // maxScale * 0.7 with maxScale; maxScale cancels out, so expanding is
                        // re-enabled while the scale is at most 1 / 0.7 ≈ 1.43.
                        if (!checkMin(1, 1))
                            mActivity.setCanExpand(false);
                        if (!checkMax(maxScale * 0.7f, 1))
                            mActivity.setCanExpand(true);
                    }
                }
                // Every gesture ends idle and stops drag-filling.
                actionMode = -1;
                isContinuousFillMode = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (actionMode == 1) {
                    if (event.getPointerCount() >= 2) {
                        // The ratio of finger spacing to the previous step is the zoom factor; 300
                        // / 250 = 1.2 zooms in by 20%. A step that would pass maxScale or drop
                        // below minScale is rejected, and preDistance is left unchanged.
                        distance = getDistance(event);
                        float scale = distance / preDistance;
                        if (checkMaxAndMin(scale, 1))
                            return false;
                        //缩放
                        drawMatrix.postScale(scale, scale, mid.x, mid.y);
                        // The activity gets the same factor and pivot. The border check then keeps
                        // the grid covering its start rectangle.
                        mActivity.changeScaleAndAlpha(alphaMaxScale, minScale,
                                getScaleMatrixScaleX(drawMatrix), scale, mid.x, mid.y);
                        checkBorderWhenTranslate();
                        squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
                        invalidate();
                        // Stored only after a step is applied, so the next ratio is measured from
                        // this spacing.
                        preDistance = distance;
                        if (!checkMin(1, 1))
                            mActivity.setCanExpand(false);
                        if (!checkMax(maxScale * 0.7f, 1)) {
                            mActivity.setCanExpand(true);
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else if (actionMode == 0 || actionMode == 2) {//单指状态
                    newX = event.getX();
                    newY = event.getY();
                    //需要判断是点按还是长按
                    if (!isContinuousFillMode)
                        isContinuousFillMode = isLongPressed(oldX, oldY, event.getX(), event.getY(), lastDownTime, event.getEventTime(), 200);
                    // While drag-filling and not already panning, each move fills the square under
                    // the previous point and then moves that point on, so a drag paints a trail of
                    // squares.
                    if (isContinuousFillMode && actionMode != 2) {//长按
                        changeClickXAndY((int) oldX, (int) oldY);
                        invalidate();
                        oldX = newX;
                        oldY = newY;
                        break;
                    }
                    // Offset since the last applied position. In state 0 it accumulates from the
                    // down point until either axis reaches 40 pixels. The whole offset is then
                    // applied at once and the gesture becomes a pan.
                    translationX = newX - oldX;
                    translationY = newY - oldY;
                    if (actionMode != 2) {
                        if (Math.abs(translationX) >= 40 || Math.abs(translationY) >= 40) {
                            actionMode = 2;
                            drawMatrix.postTranslate(translationX, translationY);
                            mActivity.changePosition(translationX, translationY);
                            checkBorderWhenTranslate();
                            squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
                            invalidate();
                            oldX = newX;
                            oldY = newY;
                        }
                        break;
                    }
                    // During a pan, each move is applied directly, mirrored to the activity and
                    // clamped by the border check, and the reference point moves on.
                    drawMatrix.postTranslate(translationX, translationY);
                    mActivity.changePosition(translationX, translationY);
                    checkBorderWhenTranslate();
                    squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
                    invalidate();
                    oldX = newX;
                    oldY = newY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture. The remaining finger neither pans
                // nor counts as a tap until a new ACTION_DOWN.
                actionMode = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger switches to pinch. The spacing and midpoint captured here become
                // the first ratio base and the zoom pivot.
                actionMode = 1;
                preDistance = getDistance(event);
                midPoint(mid, event);
                isContinuousFillMode = false;
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 计算两个触摸点的中点
     */
    private void midPoint(PointF point, MotionEvent event) {
        // Uses pointers 0 and 1 only; any further fingers are ignored.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Returns true when applying scale to the current X scale would exceed maxScale * maxScaleRate
     * or fall below minScale. Example: current 2, maxScale 18, factor 10 gives 20 > 18, so the
     * step is rejected. A step below minScale also stores the current scale in mViewInitialScale,
     * so the next tap at that scale zooms instead of filling.
     */
    private boolean checkMaxAndMin(float scale, float maxScaleRate) {
        if (getScaleMatrixScaleX(drawMatrix) * scale > maxScale * maxScaleRate ||
                getScaleMatrixScaleX(drawMatrix) * scale < minScale) {
            if (getScaleMatrixScaleX(drawMatrix) * scale < minScale)
                mViewInitialScale = getScaleMatrixScaleX(drawMatrix);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the scaled value exceeds maxScale * maxScaleRate.
     */
    private boolean checkMax(float scale, float maxScaleRate) {
        if (getScaleMatrixScaleX(drawMatrix) * scale > maxScale * maxScaleRate) {
            if (getScaleMatrixScaleX(drawMatrix) * scale < minScale)
                mViewInitialScale = getScaleMatrixScaleX(drawMatrix);
            return true;
        }
        return false;
    }

    /**
     * Returns true when the scaled value falls below minScale, and then records the current scale
     * as the reference scale.
     */
    private boolean checkMin(float scale, float maxScaleRate) {
        if (getScaleMatrixScaleX(drawMatrix) * scale < minScale) {
            if (getScaleMatrixScaleX(drawMatrix) * scale < minScale)
                mViewInitialScale = getScaleMatrixScaleX(drawMatrix);
            return true;
        }
        return false;
    }

    /**
     * Matrix.getValues fills nine floats in row order, and each helper reads one of them.
     */
    private float getScaleMatrixTransY(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    /**
     * 计算两个触摸点的距离
     */
    private float getDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * X scale equals Y scale here, because every postScale on drawMatrix passes the same factor
     * for both axes.
     */
    private float getScaleMatrixScaleX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private float getMatrixTransX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    private float getMatrixTransY(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    /**
     * 根据点击坐标计算方块索引
     *
     * @param clickX
     * @param clickY
     */
    private int getShapeIndex(int clickX, int clickY) {
        // Undoes the matrix translation, then divides by the on-screen square size to get the
        // column and row. With a negative offset, |mX| + click equals click - mX. Example: mX
        // -300, click 150 and squareSize 50 give column (300 + 150) / 50 = 9. For a positive Y
        // offset at or beyond initOffsetY, the stored initial offset is used instead of mY.
        int trueClickX = 0, trueClickY = 0;
        int index;
        float mX = getScaleMatrixTransX(drawMatrix);
        float mY = getScaleMatrixTransY(drawMatrix);

        if (mX <= 0) {
            trueClickX = (int) ((Math.abs(mX) + clickX) / squareSize);
        } else {
            trueClickX = (int) ((clickX - mX) / squareSize);
        }
        if (mY <= 0) {
            trueClickY = (int) ((Math.abs(mY) + clickY) / squareSize);
        } else {
            if (mY < initOffsetY) {
                //Y轴没有触底回弹
                trueClickY = (int) ((clickY - mY) / squareSize);
            } else {
                trueClickY = (int) ((clickY - initOffsetY) / squareSize);
            }
        }
        // Row-major index, matching the keys of the square map.
        index = trueClickY * width + trueClickX;
        return index;
    }

    /**
     * Applies one fill to the square at a screen point, based on clear mode, the selected number
     * and the square's current colour. It keeps perColorPaintCount in step with squares that hold
     * their right colour and reports each change to the activity.
     */
    private void fillColorToSameArea(int clickX, int clickY) {
        int index = getShapeIndex(clickX, clickY);

        // A point with no square does nothing.
        if (mColorBeanHashMap.get(index) == null)
            return;
        final ColorBean bean = mColorBeanHashMap.get(index);

        //连续模式下跳过不符合条件的方块
        if (isContinuousFillMode && fillCountOneTime > 0 && !isClearColor
                && bean.getDrawColor() != bean.getOriginalColor()
                && bean.getDrawColor() != newColor
                && bean.getDrawColor() != transColorToHalfTransparent(newColor)
                && bean.getColorNum() != 0
                && android_continuous_mode == 1
                && bean.getColorNum() != clickNum) {
            return;
        }

        // Clear mode whites out any painted or marked square. Squares that are already blank are
        // skipped, so the counts stay untouched.
        if (isClearColor) {
            if (bean.getDrawColor() == Color.WHITE || bean.getDrawColor() == Color.TRANSPARENT) {
                return;
            }
            boolean wasCounted = bean.getDrawColor() == bean.getOriginalColor();
            bean.setDrawColor(Color.WHITE);
            if (bean.getColorNum() == 0) {

            } else {
                int colorCurrentCount = perColorPaintCount.get(bean.getColorNum());
                // Only a square that held its right colour was counted as painted; a wrong mark
                // leaves the count as it is.
                if (wasCounted && colorCurrentCount > 0) {
                    perColorPaintCount.put(bean.getColorNum(), colorCurrentCount - 1);
                    changeNum(mColorBeanHashMap.get(index).getColorNum());
                    setCount();
                    changePerColorNum();
                }
            }
            // Tells the activity which square changed; both calls in this method pass action code
            // 0.
            mActivity.syncPixelViewBehavior(0, index);
            return;
        }

        // Squares without a number, and squares already holding their right colour, cannot be
        // painted over.
        if (bean.getColorNum() == 0 || bean.getDrawColor() == bean.getOriginalColor()) {
            return;
        }

        if (bean.getColorNum() == 0) {
            if (bean.getDrawColor() == transColorToHalfTransparent(newColor)) {
                bean.setDrawColor(Color.WHITE);
            } else {
                bean.setDrawColor(transColorToHalfTransparent(newColor));
            }
        } else {
            // On a blank square, the right number takes the selected colour and counts as painted.
            // Tap fills and drag fills are tallied separately.
            if (bean.getDrawColor() == 0 || bean.getDrawColor() == Color.WHITE) {
                if (bean.getColorNum() == clickNum) {
                    bean.setDrawColor(newColor);
                    int currentPaintCount = perColorPaintCount.get(bean.getColorNum()) + 1;
                    perColorPaintCount.put(bean.getColorNum(), currentPaintCount);

                    changeNum(bean.getColorNum());

                    setCount();
                    mActivity.changeSaveState();
                    changePerColorNum();
                    if (isContinuousFillMode) {
                        continuousColorCount++;
                    } else {
                        singleColorCount++;
                    }
                } else {
                    // A wrong number gets a half-transparent mark of the selected colour and
                    // leaves the count unchanged. The error callback fires once per tap gesture
                    // and never while drag-filling.
                    if (!isErrorPointFilled && !isContinuousFillMode) {
                        mActivity.errorPaint();
                        isErrorPointFilled = true;
                    }
                    bean.setDrawColor(transColorToHalfTransparent(newColor));
                    changeNum(bean.getColorNum());
                    setCount();
                    mActivity.changeSaveState();
                    changePerColorNum();
                }

            } else {
                // The square holds a wrong mark. The right number replaces it with the real colour
                // and counts it. Marking again with the same wrong colour toggles it back to
                // white, and a different wrong colour replaces the mark.
                if (bean.getDrawColor() != bean.getOriginalColor()) {
                    if (bean.getColorNum() == clickNum) {
                        bean.setDrawColor(newColor);
                        int currentPaintCount = perColorPaintCount.get(bean.getColorNum()) + 1;
                        perColorPaintCount.put(bean.getColorNum(), currentPaintCount);
                        changeNum(bean.getColorNum());
                        setCount();
                        mActivity.changeSaveState();
                        changePerColorNum();
                    } else {
                        if (bean.getDrawColor() == transColorToHalfTransparent(newColor)) {
                            bean.setDrawColor(Color.WHITE);
                        } else {
                            if (!isErrorPointFilled && !isContinuousFillMode) {
                                mActivity.errorPaint();
                                isErrorPointFilled = true;
                            }
                            bean.setDrawColor(transColorToHalfTransparent(newColor));
                        }
                    }
                } else {
                    if (newColor == bean.getOriginalColor() || perColorPaintCount.get(bean.getColorNum()) <= 0) {

                    } else {
                        if (!isErrorPointFilled && !isContinuousFillMode) {
                            mActivity.errorPaint();
                            isErrorPointFilled = true;
                        }
                        int colorCurrentCount = perColorPaintCount.get(bean.getColorNum());
                        perColorPaintCount.put(bean.getColorNum(), colorCurrentCount - 1);
                        changeNum(mColorBeanHashMap.get(index).getColorNum());
                        setCount();
                        bean.setDrawColor(transColorToHalfTransparent(newColor));
                        changePerColorNum();
                    }
                }
            }
        }

        // Counted after each square change; the activity is then told which square it was.
        fillCountOneTime++;

        mActivity.syncPixelViewBehavior(0, index);
    }

    /**
     * Converts both points to image coordinates by removing the translation and dividing by the
     * scale, so at scale 5 the 10-unit tolerance is 50 screen pixels. The press is long when both
     * shifts are within 10 and at least longPressTime ms have passed since the down event.
     */
    private boolean isLongPressed(float lastX, float lastY, float thisX, float thisY, long lastDownTime, long thisEventTime, long longPressTime) {
        float offsetX = Math.abs(getTrueClickX(thisX) - getTrueClickX(lastX));
        float offsetY = Math.abs(getTrueClickY(thisY) - getTrueClickY(lastY));
        long intervalTime = thisEventTime - lastDownTime;

        if (offsetX <= 10 && offsetY <= 10 && intervalTime >= longPressTime) {
            return true;
        }
        return false;
    }

    private void drawColorRect(ColorBean bean) {
        if (bean.getDrawColor() != Color.WHITE && bean.getDrawColor() != 0) {
            drawPaint.setColor(bean.getDrawColor());
            numCanvas.drawRect(bean.getColorRect(), drawPaint);
        }
    }

    /**
     * Fills the square at its screen position; callers skip blank squares.
     */
    private void drawColorRect(ColorBean bean, Canvas canvas, float mLeft, float mTop) {
        drawPaint.setColor(bean.getDrawColor());
        canvas.drawRect(mLeft,
                mTop, mLeft + squareSize, mTop + squareSize, drawPaint);
    }

    private void drawRectBorder(ColorBean bean) {
        if (bean.getColorNum() == 0) {
            mBorderPaint.setColor(squareNoTextBorderColor);
            if (bean.getColorNumLeft() == 0) {
                numCanvas.drawLine(bean.getColorRect().left,
                        bean.getColorRect().top, bean.getColorRect().left,
                        bean.getColorRect().bottom, mBorderPaint);
            } else {
                numCanvas.drawLine(bean.getColorRect().left,
                        bean.getColorRect().top, bean.getColorRect().left,
                        bean.getColorRect().bottom + 1, squareStrokePaint);
            }

            if (bean.getColorNumRight() == 0) {
                numCanvas.drawLine(bean.getColorRect().right,
                        bean.getColorRect().top, bean.getColorRect().right,
                        bean.getColorRect().bottom, mBorderPaint);
            } else {
                numCanvas.drawLine(bean.getColorRect().right,
                        bean.getColorRect().top, bean.getColorRect().right,
                        bean.getColorRect().bottom + 1, squareStrokePaint);
            }


            if (bean.getColorNumTop() == 0) {
                numCanvas.drawLine(bean.getColorRect().left,
                        bean.getColorRect().top, bean.getColorRect().right,
                        bean.getColorRect().top, mBorderPaint);
            } else {
                numCanvas.drawLine(bean.getColorRect().left,
                        bean.getColorRect().top, bean.getColorRect().right + 1,
                        bean.getColorRect().top, squareStrokePaint);
            }

            if (bean.getColorNumBottom() == 0) {
                numCanvas.drawLine(bean.getColorRect().left,
                        bean.getColorRect().bottom,
                        bean.getColorRect().right,
                        bean.getColorRect().bottom, mBorderPaint);
            } else {
                numCanvas.drawLine(bean.getColorRect().left,
                        bean.getColorRect().bottom,
                        bean.getColorRect().right + 1,
                        bean.getColorRect().bottom, squareStrokePaint);
            }
        } else {
            squareStrokePaint.setColor(squareTextBorderColor);
            numCanvas.drawRect(bean.getColorRect(), squareStrokePaint);
        }
    }

    /**
     * Draws the square's number centred horizontally, with the baseline pushed below the centre by
     * half the font's bottom - top span. With top -30 and bottom 8, the baseline is 19 pixels
     * below the centre. Number 0 draws nothing.
     */
    private void drawRectText2(String text, ColorBean bean, Canvas canvas, float mCenterX, float mCenterY) {
        int colorNum = bean.getColorNum();
        if (colorNum == 0) {

        } else {
            fontMetrics = textPaint.getFontMetricsInt();
            canvas.drawText(String.valueOf(colorNum), mCenterX,
                    (fontMetrics.bottom - fontMetrics.top) / 2
                            + mCenterY, textPaint);
        }
    }

    /**
     * Numbered squares get a full outline in the text border colour. Squares without a number draw
     * each edge separately: when the matching getColorNum side value is 0, the edge uses the
     * no-text colour; otherwise it uses squareStrokePaint and the line is one pixel longer.
     */
    private void drawRectBorder2(ColorBean bean, Canvas canvas, float mLeft, float mTop) {
        if (bean.getColorNum() == 0) {
            mBorderPaint.setColor(squareNoTextBorderColor);
            if (bean.getColorNumLeft() == 0) {
                canvas.drawLine(mLeft,
                        mTop, mLeft, mTop + squareSize, mBorderPaint);
            } else {
                canvas.drawLine(mLeft,
                        mTop, mLeft, mTop + squareSize + 1, squareStrokePaint);
            }

            if (bean.getColorNumRight() == 0) {
                canvas.drawLine(mLeft + squareSize,
                        mTop, mLeft + squareSize, mTop + squareSize, mBorderPaint);
            } else {
                canvas.drawLine(mLeft + squareSize,
                        mTop, mLeft + squareSize, mTop + squareSize + 1, squareStrokePaint);
            }


            if (bean.getColorNumTop() == 0) {
                canvas.drawLine(mLeft,
                        mTop, mLeft + squareSize, mTop, mBorderPaint);
            } else {
                canvas.drawLine(mLeft,
                        mTop, mLeft + squareSize + 1, mTop, squareStrokePaint);
            }

            if (bean.getColorNumBottom() == 0) {
                canvas.drawLine(mLeft,
                        mTop + squareSize, mLeft + squareSize, mTop + squareSize, mBorderPaint);
            } else {
                canvas.drawLine(mLeft,
                        mTop + squareSize, mLeft + squareSize + 1, mTop + squareSize, squareStrokePaint);
            }
        } else {
            squareStrokePaint.setColor(squareTextBorderColor);
            canvas.drawRect(mLeft, mTop, mLeft + squareSize, mTop + squareSize, squareStrokePaint);
        }
    }

    private void clearRect(ColorBean bean) {
        clearPaint.setColor(Color.WHITE);
        clearPaint.setStyle(Paint.Style.FILL);
        numCanvas.drawRect(bean.getColorRect(), clearPaint);
    }

    private void changeNum(int num) {
    }

    /**
     * clickNum must be one of the keys 1..n set by calculateGrayLevelTotalCount, or the lookups
     * fail. The tip button is turned off once the selected number is complete.
     */
    private void setCount() {
        mActivity.setFinishCount(perColorPaintCount.get(clickNum),
                perColorTotalCount.get(clickNum));

        if (perColorPaintCount.get(clickNum).intValue() == perColorTotalCount
                .get(clickNum).intValue()) {
            mActivity.changeTipButton(false);
        } else {
            mActivity.changeTipButton(true);
        }
    }


    /**
     * Keeps the RGB and sets alpha to 160 of 255, so 0xFF3366CC becomes 0xA03366CC. Wrong marks
     * are recognised by exact equality with this value.
     */
    private int transColorToHalfTransparent(int color) {
        return Color.argb(160, Color.red(color), Color.green(color), Color.blue(color));//半透明
    }

    private void changeClickXAndY(int clickX, int clickY) {
        fillColorToSameArea(clickX, clickY);
    }

    /**
     * Screen X to unscaled image X: translation 100, scale 4 and x 300 give 50.
     */
    private int getTrueClickX(float clickX) {
        return (int) ((clickX - getScaleMatrixTransX(drawMatrix)) / getScaleMatrixScaleX(drawMatrix));
    }

    private int getTrueClickY(float clickY) {
        return (int) ((clickY - getScaleMatrixTransY(drawMatrix)) / getScaleMatrixScaleY(drawMatrix));
    }

    private float getScaleMatrixScaleY(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_Y];
    }

    private float getScaleMatrixTransX(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /**
     * Returns the matrix to minimum scale, centred horizontally and placed vertically in the space
     * left around the banner. The banner height depends on device width in three steps and is 0
     * for subscribers.
     */
    public void resetPosition() {
        int bannerHeight;
        if (Utils.getDeviceWidth() <= Utils.dip2px(400)) {
            bannerHeight = Utils.dip2px(32);
        } else if (Utils.getDeviceWidth() <= Utils.dip2px(720)) {
            bannerHeight = Utils.dip2px(50);
        } else {
            bannerHeight = Utils.dip2px(90);
        }
        if (SandboxSPF.getInstance().isUserSubscription()) {
            bannerHeight = 0;
        }
        drawMatrix.reset();
        // Device width 1080 and minScale 0.9 give a 972-pixel grid and an xOffset of 54. yOffset
        // centres the grid in the height left after 182 dp, the grid and the banner, then adds 60
        // dp.
        xOffset = (dw - dw * minScale) / 2;
        yOffset = (Utils.getDeviceHeight() - Utils.dip2px(182) - dw - bannerHeight) / 2 + Utils.dip2px(60);
        drawMatrix.postScale(minScale, minScale);
        drawMatrix.postTranslate(xOffset, yOffset);
        // The grid's unscaled size is the device width, so at minScale it covers this rectangle.
        localRectF = new RectF(xOffset, yOffset, xOffset + dw * minScale, yOffset + dw * minScale);
        // initOffsetY is captured only while it is still 0, so later resets keep the first value.
        // Hit-testing and jumps use it as the bound for a positive Y offset.
        if (initOffsetY == 0) {
            initOffsetY = (int) getMatrixTransY(drawMatrix);
        }
    }

    private void drawRectShade(ColorBean bean) {
        if (bean.getColorNum() == clickNum) {
            numCanvas.drawRect(bean.getColorRect(), shadePaint);
        }
    }

    /**
     * Draws the grey selection overlay on one on-screen square.
     */
    private void drawRectShade(Canvas canvas, float mLeft, float mTop) {
        canvas.drawRect(mLeft,
                mTop, mLeft + squareSize, mTop + squareSize, shadePaint);
    }

    public void setColorMapSparseIntArray(SparseIntArray colorMapSparseIntArray) {
        this.colorMapSparseIntArray = colorMapSparseIntArray;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    /**
     * Marks each square whose number is mapped from this colour, so onDraw shades it, then
     * refreshes progress. colorMapSparseIntArray must already be set; a colour missing from it
     * maps to 0, which marks the squares without a number. setCount also needs clickNum to be set.
     */
    public void setNewColor(int newColor) {
        this.newColor = newColor;
        for (int i = 0; i < mColorBeanArrayList.size(); i++) {
            if (mColorBeanArrayList.get(i).getColorNum() == colorMapSparseIntArray
                    .get(newColor)) {
                mColorBeanArrayList.get(i).setClick(true);
            } else {
                mColorBeanArrayList.get(i).setClick(false);
            }
        }
        invalidate();
        setCount();
    }

    public void setClearColor(boolean isClearColor) {
        this.isClearColor = isClearColor;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Fixes the base square size and derives the zoom ceilings: maxScale makes squares one sixth
     * of the device width, and alphaMaxScale makes them one tenth. Width 1080 and side 10 give 180
     * / 10 = 18 and 108 / 10 = 10.8, because the width divisions are integer.
     */
    public void setSquareSize(float squareSize) {
        this.squareSize = squareSize;
        initSquareSize = squareSize;
        maxScale = Utils.getDeviceWidth() / 6 / initSquareSize;
        alphaMaxScale = dw / 10 / initSquareSize;
        textPaint.setTextSize(squareSize / 2);
        // Ratio of the display threshold to the base side, such as 54 / 10 = 5.4.
        textScale = numShowSquareSize / initSquareSize;
    }

    public float getTextScale() {
        return textScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setmColorBeanHashMap(HashMap<Integer, ColorBean> mColorBeanHashMap) {
        this.mColorBeanHashMap = mColorBeanHashMap;
    }

    public void setmColorBeanArrayList(ArrayList<ColorBean> mColorBeanArrayList) {
        this.mColorBeanArrayList = mColorBeanArrayList;
    }

    public void setColorBlockBeanArrayList(
            ArrayList<ColorBlockBean> colorBlockBeanArrayList) {
        this.colorBlockBeanArrayList = colorBlockBeanArrayList;
    }

    /**
     * Pushes the matrix back so the mapped grid covers localRectF. A gap at the top moves the grid
     * up, a gap at the bottom moves it down and wins when both exist, and left then right work the
     * same way. Example: a grid top at 120 with a localRectF top at 100 gives a deltaY of -20.
     */
    private void checkBorderWhenTranslate() {
        if (localRectF == null) {
            localRectF = new RectF(xOffset, yOffset, xOffset + dw * minScale, yOffset + dw * minScale);
        }
        final RectF rect = getMatrixRectF(drawMatrix);
        float deltaX = 0, deltaY = 0;
        if (rect.top > localRectF.top) {
            deltaY = -(rect.top - localRectF.top);
        }
        if (rect.bottom < localRectF.bottom) {
            deltaY = localRectF.bottom - rect.bottom;
        }
        if (rect.left > localRectF.left) {
            deltaX = -(rect.left - localRectF.left);
        }
        if (rect.right < localRectF.right) {
            deltaX = localRectF.right - rect.right;
        }
        drawMatrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Maps a device-width square, the grid's unscaled size, through the matrix to get its current
     * screen bounds.
     */
    private RectF getMatrixRectF(Matrix pMatrix) {
        RectF rectF = new RectF();
        rectF.set(0, 0, Utils.getDeviceWidth(), Utils.getDeviceWidth());
        pMatrix.mapRect(rectF);
        return rectF;
    }

    /**
     * Runs on its own thread. Every 10 ms it posts one scale step to the handler, until
     * checkMaxAndMin reports that another step would cross a limit or the sleep throws.
     */
    class ScaleAnimRunnable implements Runnable {
        ScaleAnimHandler mScaleHandler;
        float mScale;
        boolean isFinishWorking;


        public ScaleAnimRunnable(ScaleAnimHandler mScaleAnimHandler, float mScaleValue, boolean isFinishWorking) {
            this.mScaleHandler = mScaleAnimHandler;
            mScale = mScaleValue;
            this.isFinishWorking = isFinishWorking;
        }

        @Override
        public void run() {
            while (!checkMaxAndMin(mScale, 1)) {
                try {
                    Thread.sleep(10);
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = new ScaleAnimBean(mScale, isFinishWorking);
                    mScaleHandler.sendMessage(msg);
                } catch (Exception e) {
                    break;
                }
            }
        }
    }

    /**
     * Applies each posted step on the handler's thread: it scales the shared matrix about the
     * touch point, recomputes squareSize, mirrors the step to the activity and redraws. For the
     * completion animation, once a further step would cross a limit, it asks the activity to show
     * the finished flag.
     */
    class ScaleAnimHandler extends Handler {
        private Matrix mDrawingMatrix;
        private EditActivity mEditActivity;
        private View mView;
        private PointF mTouchPoint;

        private ScaleAnimBean mScaleAnimBean;

        public ScaleAnimHandler(Matrix mDrawingMatrix, View mTargetView, EditActivity mActivity, PointF mPoint) {
            this.mDrawingMatrix = mDrawingMatrix;
            this.mEditActivity = mActivity;
            mView = mTargetView;
            this.mTouchPoint = mPoint;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.obj != null) {
                mScaleAnimBean = (ScaleAnimBean) msg.obj;
                mDrawingMatrix.postScale(mScaleAnimBean.getScale(), mScaleAnimBean.getScale(), mTouchPoint.x, mTouchPoint.y);
                squareSize = initSquareSize * getScaleMatrixScaleX(mDrawingMatrix);

                mEditActivity.changeScaleAndAlpha(alphaMaxScale, minScale,
                        getScaleMatrixScaleX(drawMatrix), mScaleAnimBean.getScale(), mTouchPoint.x, mTouchPoint.y);
                mView.invalidate();
                if (mScaleAnimBean.isFinishWorking() && checkMaxAndMin(mScaleAnimBean.getScale(), 1)) {
                    mActivity.showFinishWorkFlag();
                }
            }
        }
    }

    /**
     * Message payload carrying one step's scale factor and whether the step belongs to the
     * completion animation.
     */
    class ScaleAnimBean {
        private float mScale;
        private boolean isFinishWorking;

        public ScaleAnimBean(float mScale, boolean isFinishWorking) {
            this.mScale = mScale;
            this.isFinishWorking = isFinishWorking;
        }

        public float getScale() {
            return mScale;
        }

        public void setScale(float mScale) {
            this.mScale = mScale;
        }

        public boolean isFinishWorking() {
            return isFinishWorking;
        }

    }

    /**
     * 释放
     */
    public void release() {
        // The activity reference is dropped here, so no method that reports to the activity may
        // run after release.
        try {
            if (numBitmap != null && !numBitmap.isRecycled()) {
                numBitmap.recycle();
                numCanvas.drawColor(Color.WHITE);
                numCanvas = null;
            }
            mActivity = null;
        } catch (Exception e) {

        }
    }


    /**
     * 放大视图，无动画
     */
    public boolean expandView() {
        // Zooms about the device centre so squares become 1.8 times numShowSquareSize. With 54 and
        // a current side of 20, that is 97.2 pixels at a factor of 4.86. Expanding is then turned
        // off.
        float scale = numShowSquareSize * 1.8f / squareSize;
        drawMatrix.postScale(scale, scale, centerX, centerY);
        mActivity.changeScaleAndAlpha(alphaMaxScale, minScale,
                getScaleMatrixScaleX(drawMatrix), scale, centerX, centerY);
        checkBorderWhenTranslate();
        squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
        invalidate();
        mActivity.setCanExpand(false);
        return false;
    }

    /**
     * 恢复 初始大小
     */
    public boolean reduceView() {
        // The factor brings the matrix back to minScale exactly: at scale 3 with minScale 0.9 it
        // is 0.3.
        float scale = minScale / getScaleMatrixScaleX(drawMatrix);
        mActivity.setCanExpand(true);
        drawMatrix.postScale(scale, scale, Utils.getDeviceWidth() / 2, Utils.getDeviceHeight() / 2);
        mActivity.changeScaleAndAlpha(alphaMaxScale, minScale,
                getScaleMatrixScaleX(drawMatrix), scale, Utils.getDeviceWidth() / 2, Utils.getDeviceHeight() / 2);
        squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
        checkBorderWhenTranslate();
        invalidate();
        return true;
    }

    /**
     * Shows every square in its original colour; only the draw colours change here.
     */
    public void finishAllColor() {
        for (int i = 0; i < mColorBeanArrayList.size(); i++) {
            ColorBean bean = mColorBeanArrayList.get(i);
            if (bean != null) {
                bean.setDrawColor(bean.getOriginalColor());
            }
        }
        invalidate();
    }

    /**
     * 获取单点次数
     */
    public int getSingleColorCount() {
        return singleColorCount;
    }

    /**
     * 持续填色的次数
     */
    public int getContinuousColorCount() {
        return continuousColorCount;
    }

    /**
     * 根据 Matrix 计算可见区域并绘制
     */
    private void calculateAndFill(Canvas canvas) {
        // Draws only the columns and rows that can be on screen. The first index is how many whole
        // squares the negative offset hides, and the range spans the device size in squares plus
        // 2, clipped to the grid. Example: mX -500, squareSize 50 and device width 1080 give
        // columns 10 through 32.
        int startX = 0;
        int endX = 0;
        int startY = 0;
        int endY = 0;

        int X = 0;//绝对偏移值
        int Y = 0;
        float mX = getScaleMatrixTransX(drawMatrix);
        float mY = getScaleMatrixTransY(drawMatrix);

        if (mX <= 0) {
            X = (int) (Math.abs(mX) / squareSize);
        }
        startX = X;
        endX = (int) (X + (float) Utils.getDeviceWidth() / squareSize + 2);
        if (endX >= width) {
            endX = width;
        }

        if (mY <= 0) {
            Y = (int) (Math.abs(mY) / squareSize);
        }
        startY = Y;
        endY = (int) (Y + (float) Utils.getDeviceHeight() / squareSize + 2);
        if (endY >= height) {
            endY = height;
        }

        // Number size follows the current zoom at half the square side.
        textPaint.setTextSize(squareSize / 2);
        for (int y = startY; y < endY; y++) {
            for (int x = startX; x < endX; x++) {
                float mLeft = x * squareSize + mX;
                float mTop = y * squareSize + mY;
                int index = y * width + x;
                final ColorBean bean = mColorBeanHashMap.get(index);
                if (bean == null) {
                    continue;
                }
                // Blank squares get their borders, their number and the selection shade on top.
                // Coloured squares are filled; a wrong mark, being half transparent, also gets its
                // border and number drawn over it.
                if (bean.getDrawColor() == 0
                        || bean.getDrawColor() == Color.WHITE) {
                    drawRectBorder2(bean, canvas, mLeft, mTop);
                    drawRectText2(String.valueOf(index), bean, canvas, mLeft + squareSize / 2, mTop + squareSize / 2);
                    if (bean.isClick()) {
                        drawRectShade(canvas, mLeft, mTop);
                    }
                } else {
                    drawColorRect(bean, canvas, mLeft, mTop);
                    if (bean.getDrawColor() != bean
                            .getOriginalColor()) {
                        drawRectBorder2(bean, canvas, mLeft, mTop);
                        drawRectText2(String.valueOf(index), bean, canvas, mLeft + squareSize / 2, mTop + squareSize / 2);
                    }
                }
            }
        }
    }

    private int initOffsetY;//初始的Y轴偏移量(在Y轴未达到极限回弹位置时使用)


    /**
     * Finds the first square, scanning column by column from the left, whose number is selected
     * and whose colour is not yet right. It zooms in if squares are smaller than
     * numShowSquareSize, then pans that square's top-left corner to the device centre before the
     * border check. Nothing happens when no such square remains.
     */
    public void jumpToNeedColorIndex() {
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int index = y * width + x;
                ColorBean bean = mColorBeanHashMap.get(index);
                if (bean != null && bean.getColorNum() == clickNum && bean.getDrawColor() != bean.getOriginalColor()) {
                    if (squareSize < numShowSquareSize) {
                        float scale = numShowSquareSize * 1.8f / squareSize;
                        drawMatrix.postScale(scale, scale, centerX, centerY);
                        mActivity.changeScaleAndAlpha(alphaMaxScale, minScale,
                                getScaleMatrixScaleX(drawMatrix), scale, centerX, centerY);
                        checkBorderWhenTranslate();
                        squareSize = initSquareSize * getScaleMatrixScaleX(drawMatrix);
                    }
                    //先换算成 在 drawMatrix 中的 xy
                    float realX = index % width;
                    // Grid column and row are converted to screen pixels with the same offset
                    // rules as getShapeIndex. Column 12, squareSize 100 and mX -700 give x 500.
                    float realY = index / width;

                    //再换算 在 中心坐标系的 偏移 xy
                    float mX = getScaleMatrixTransX(drawMatrix);
                    float mY = getScaleMatrixTransY(drawMatrix);

                    if (mX <= 0) {
                        realX = realX * squareSize - Math.abs(mX);
                    } else {
                        realX = realX * squareSize + mX;
                    }
                    if (mY <= 0) {
                        realY = realY * squareSize - Math.abs(mY);
                    } else {
                        if (mY < initOffsetY) {
                            //Y轴没有触底回弹
                            realY = realY * squareSize + mY;
                        } else {
                            realY = realY * squareSize + initOffsetY;
                        }
                    }

                    //位置转换,算好位移值
                    float xTranslate = 0.0f;
                    float yTranslate = 0.0f;
                    // Both branches reduce to centre minus position: realX 500 and centerX 540
                    // give +40.
                    if (realX >= centerX) {
                        xTranslate = -(realX - centerX);
                    } else {
                        xTranslate = centerX - realX;
                    }

                    if (realY >= centerY) {
                        yTranslate = -(realY - centerY);
                    } else {
                        yTranslate = centerY - realY;
                    }
                    drawMatrix.postTranslate(xTranslate, yTranslate);
                    mActivity.changePosition(xTranslate, yTranslate);
                    checkBorderWhenTranslate();
                    invalidate();
                    // The activity then refreshes its tip count, and expanding is turned off at
                    // this zoom.
                    mActivity.changeTipCountNum();
                    mActivity.setCanExpand(false);
                    return;
                }
            }
        }
    }

}
