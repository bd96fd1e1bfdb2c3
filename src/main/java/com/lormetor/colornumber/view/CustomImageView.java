/*
 * Draws a round color swatch over the image: a circle in the set color, topped either by a small
 * white dot while clicked or by the count number until finished. It can also draw a gray ring for
 * the selected state. Only setClick redraws at once; the other setters take effect on the next
 * draw.
 */
package com.lormetor.colornumber.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.lormetor.colornumber.tools.Utils;
import com.fennebex.pokezz.R;

/**
 * Custom image view
 */
public class CustomImageView extends ImageView {

    private Paint circlePaint, circleWhitePaint, circleGrayPaint;
    private Paint textPaint;
    private Rect targetRect;
    private Paint.FontMetricsInt fontMetrics;
    private final float circleRadius;
    private int count;
    private boolean isClick = false;
    private boolean isFinish;
    private boolean isDrawColor = true, isDrawSelectColor = false;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        circleWhitePaint = new Paint();
        circleWhitePaint.setColor(Color.WHITE);
        circleWhitePaint.setDither(true);
        circleWhitePaint.setStrokeWidth(1);
        circleWhitePaint.setStyle(Paint.Style.FILL);

        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setDither(true);
        circlePaint.setStrokeWidth(1);
        circlePaint.setStyle(Paint.Style.FILL);

        circleGrayPaint = new Paint();
        circleGrayPaint.setStyle(Paint.Style.FILL);
        circleGrayPaint.setColor(Color.GRAY);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.circleColorView);
        circleRadius = ta.getDimension(R.styleable.circleColorView_circleRadius, 18);
        ta.recycle();

        targetRect = new Rect(0, 0, 0, 0);
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDrawColor) {
            // Text size is half the width, in whole pixels because of integer division; a
            // 100-pixel view draws the count at size 50.
            textPaint.setTextSize(getWidth() / 2);
            targetRect.set(0, 0, getWidth(), getHeight());
            // The metrics are read at this draw's text size, so they follow a change of width.
            fontMetrics = textPaint.getFontMetricsInt();
            // Centers the glyphs' top-to-bottom extent in the view. Example: height 100 with
            // metrics top -40 and bottom 10 gives (100 + 0 - 10 + 40) / 2 = 65.
            int baseline = (targetRect.bottom + targetRect.top - fontMetrics.bottom - fontMetrics.top) / 2;

            // Radius comes from the width alone, so the circle spans the view's width whatever its
            // height.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, circlePaint);

            // The click dot takes priority; the count is drawn only when not clicked, not
            // finished, and non-zero.
            if (isClick) {
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, Utils.dip2px(8), circleWhitePaint);
            } else if (!isFinish && count != 0) {
                canvas.drawText(String.valueOf(count), targetRect.centerX(), baseline, textPaint);
            }
        }

        if (isDrawSelectColor) {
            // Draws the gray full circle first, then the color circle 2 dp smaller on top, which
            // leaves a 2 dp gray ring; this runs even when isDrawColor is false.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, circleGrayPaint);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - Utils.dip2px(2), circlePaint);
        }
    }

    public void setDrawSelectColor(boolean drawSelectColor) {
        isDrawSelectColor = drawSelectColor;
    }

    public void setClick(boolean isClick) {
        this.isClick = isClick;
        this.invalidate();
    }

    /**
     * Gray switches the circle to a 1-pixel outline, while every other color fills it.
     */
    public void setColor(int color) {
        if (color == Color.GRAY) {
            circlePaint.setStyle(Paint.Style.STROKE);
        } else {
            circlePaint.setStyle(Paint.Style.FILL);
        }
        circlePaint.setColor(color);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDrawColor(boolean drawColor) {
        isDrawColor = drawColor;
    }

    public int getCount() {
        return count;
    }

    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }
}
