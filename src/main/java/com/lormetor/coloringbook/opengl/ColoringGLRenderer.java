package com.lormetor.coloringbook.opengl;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.util.Log;

import com.lormetor.coloringbook.opengl.constants.Constants;
import com.lormetor.coloringbook.opengl.utils.LoggerConfig;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the background, the colouring layer and the line art, in that order, as textures on one
 * square under the same zoom and pan. The square spans -1..1 on the short side of the view, so a
 * point (x, y) of it shows at (scale * x + getTotalDistanceX(), scale * y + getTotalDistanceY())
 * in normalized device coordinates, the long side's coordinate divided by the aspect ratio.
 * ColoringFragment2 maps taps back to bitmap pixels the same way. The setters are called on the
 * UI thread before the surface exists; the others run on the GL thread through queueEvent, except
 * handleBeginScale and the getters.
 */
public class ColoringGLRenderer implements GLSurfaceView.Renderer {

    private static final String TAG = "ColoringGLRenderer";

    private static final String VERTEX_SHADER = "uniform mat4 u_Matrix;\n"
            + "attribute vec4 a_Position;\n"
            + "attribute vec2 a_TextureCoordinates;\n"
            + "varying vec2 v_TextureCoordinates;\n"
            + "void main() {\n"
            + "    v_TextureCoordinates = a_TextureCoordinates;\n"
            + "    gl_Position = u_Matrix * a_Position;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER = "precision mediump float;\n"
            + "uniform sampler2D u_TextureUnit;\n"
            + "varying vec2 v_TextureCoordinates;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(u_TextureUnit, v_TextureCoordinates);\n"
            + "}\n";

    /**
     * X, Y, S, T of a triangle strip over the square; T grows downward, as bitmap rows do.
     */
    private static final float[] VERTICES = {
            -1f, -1f, 0f, 1f,
            1f, -1f, 1f, 1f,
            -1f, 1f, 0f, 0f,
            1f, 1f, 1f, 0f};

    /**
     * Four floats, X, Y, S and T, per vertex.
     */
    private static final int STRIDE = 4 * Constants.BYTES_PER_FLOAT;

    private final FloatBuffer mVertexData;
    private final float[] mProjectionMatrix = new float[16];
    private final float[] mTranslationMatrix = new float[16];
    private final float[] mMatrix = new float[16];
    /**
     * Texture names of the background, the colouring layer and the line art, in drawing order.
     */
    private final int[] mTextures = new int[3];

    private Bitmap mBackgroundBitmap;
    private Bitmap mColoringBitmap;
    private Bitmap mOverlayBitmap;

    private int mProgram;
    private int mMatrixLocation;
    private int mTextureUnitLocation;
    private int mPositionLocation;
    private int mTextureCoordinatesLocation;

    private int mWidth;
    private int mHeight;
    private float mAspectRatio = 1;
    private float mScale = 1;
    /**
     * Shift that keeps a pinch's focus in place while zooming.
     */
    private float mCenterX;
    private float mCenterY;
    /**
     * Pan by dragging, since the last pinch began.
     */
    private float mDistanceX;
    private float mDistanceY;

    public ColoringGLRenderer(Context context) {
        // GL reads vertex data from native memory, so the buffer is direct and in native byte
        // order.
        mVertexData = ByteBuffer.allocateDirect(VERTICES.length * Constants.BYTES_PER_FLOAT)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVertexData.put(VERTICES);
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        mBackgroundBitmap = bitmap;
    }

    public void setColoringBitmap(Bitmap bitmap) {
        mColoringBitmap = bitmap;
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        mOverlayBitmap = bitmap;
    }

    @Override
    public void onSurfaceCreated(GL10 glUnused, EGLConfig config) {
        // This light grey fills the view wherever the square does not reach.
        GLES20.glClearColor(0.96f, 0.96f, 0.96f, 1f);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Bitmaps are uploaded with premultiplied alpha.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);
        if (LoggerConfig.ON) {
            Log.v(TAG, "Linking program: " + GLES20.glGetProgramInfoLog(mProgram));
        }
        mMatrixLocation = GLES20.glGetUniformLocation(mProgram, "u_Matrix");
        mTextureUnitLocation = GLES20.glGetUniformLocation(mProgram, "u_TextureUnit");
        mPositionLocation = GLES20.glGetAttribLocation(mProgram, "a_Position");
        mTextureCoordinatesLocation = GLES20.glGetAttribLocation(mProgram, "a_TextureCoordinates");

        GLES20.glGenTextures(mTextures.length, mTextures, 0);
        // The bitmaps are read only here, so the setters must run before the surface is created. A
        // null or recycled bitmap leaves its texture with no image.
        Bitmap[] bitmaps = {mBackgroundBitmap, mColoringBitmap, mOverlayBitmap};
        for (int i = 0; i < mTextures.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[i]);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            if (bitmaps[i] != null && !bitmaps[i].isRecycled()) {
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmaps[i], 0);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 glUnused, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        mWidth = width;
        mHeight = height;
        // Always at least 1: a 1080 x 1920 view gives 1920 / 1080 = 1.78, and the long axis then
        // spans -1.78..1.78.
        mAspectRatio = width > height ? (float) width / (float) height : (float) height / (float) width;
        if (width > height) {
            Matrix.orthoM(mProjectionMatrix, 0, -mAspectRatio, mAspectRatio, -1f, 1f, -1f, 1f);
        } else {
            Matrix.orthoM(mProjectionMatrix, 0, -1f, 1f, -mAspectRatio, mAspectRatio, -1f, 1f);
        }
    }

    @Override
    public void onDrawFrame(GL10 glUnused) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // mMatrix = translation * projection * scale: the square is scaled, then projected, then
        // shifted in device units. A total shift of 0.5 in X therefore moves the picture by a
        // quarter of the view's width, whatever the zoom.
        Matrix.setIdentityM(mTranslationMatrix, 0);
        Matrix.translateM(mTranslationMatrix, 0, getTotalDistanceX(), getTotalDistanceY(), 0f);
        Matrix.multiplyMM(mMatrix, 0, mTranslationMatrix, 0, mProjectionMatrix, 0);
        Matrix.scaleM(mMatrix, 0, mScale, mScale, 1f);

        GLES20.glUseProgram(mProgram);
        GLES20.glUniformMatrix4fv(mMatrixLocation, 1, false, mMatrix, 0);
        // XY start at float 0 and ST at float 2 of each vertex; both use the same stride.
        mVertexData.position(0);
        GLES20.glVertexAttribPointer(mPositionLocation, 2, GLES20.GL_FLOAT, false, STRIDE, mVertexData);
        GLES20.glEnableVertexAttribArray(mPositionLocation);
        mVertexData.position(2);
        GLES20.glVertexAttribPointer(mTextureCoordinatesLocation, 2, GLES20.GL_FLOAT, false, STRIDE, mVertexData);
        GLES20.glEnableVertexAttribArray(mTextureCoordinatesLocation);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glUniform1i(mTextureUnitLocation, 0);
        // Drawn in array order with blending, so the line art lands on top of the colouring layer.
        for (int texture : mTextures) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }

    /**
     * Uploads the colouring layer again after a fill has changed it.
     */
    public void floodFillRefresh() {
        // Read once, so a concurrent onDestroyView cannot null the field between the check and the
        // upload. Must run on the GL thread.
        Bitmap coloring = mColoringBitmap;
        if (coloring != null && !coloring.isRecycled()) {
            // Texture 1 is the colouring layer. texSubImage2D replaces pixels in place, so the
            // bitmap must keep the size it had when first uploaded.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextures[1]);
            GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, coloring);
        }
    }

    /**
     * Pans by a drag step given as previous minus current position, Y up, in normalized units.
     */
    public void handleMove(float distanceX, float distanceY) {
        // Subtracted because the step is previous minus current: a finger moving from 0.2 to 0.3
        // gives -0.1, and the pan grows by 0.1.
        mDistanceX -= distanceX;
        mDistanceY -= distanceY;
    }

    /**
     * Folds the pan into the center, so that a pinch zooms the picture as it is shown now.
     */
    public void handleBeginScale() {
        // getTotalDistanceX/Y return the same values before and after the move; only the split
        // between center and distance changes.
        mCenterX += mDistanceX;
        mCenterY += mDistanceY;
        mDistanceX = 0;
        mDistanceY = 0;
    }

    /**
     * Zoom and focus shift of a pinch step; the distances move its focus as handleMove does.
     */
    public void setScaleRatio(float scale, float centerX, float centerY, float distanceX, float distanceY) {
        // The center is replaced, not added to; only the distances accumulate.
        mScale = scale;
        mCenterX = centerX;
        mCenterY = centerY;
        handleMove(distanceX, distanceY);
    }

    /**
     * Restores the zoom and pan that getCenterX/Y and getDistanceX/Y gave for an earlier renderer.
     */
    public void setScaleRatioResume(float scale, float centerX, float centerY, float distanceX, float distanceY) {
        // All four values are restored, so both the total shift and its split come back.
        mScale = scale;
        mCenterX = centerX;
        mCenterY = centerY;
        mDistanceX = distanceX;
        mDistanceY = distanceY;
    }

    /**
     * The fragment's bitmaps may be recycled once its view is gone; the renderer lets go of them.
     */
    public void onDestroyView() {
        // A surface created after this uploads no images.
        mBackgroundBitmap = null;
        mColoringBitmap = null;
        mOverlayBitmap = null;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public float getAspectRatio() {
        return mAspectRatio;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public float getDistanceX() {
        return mDistanceX;
    }

    public float getDistanceY() {
        return mDistanceY;
    }

    /**
     * The X shift that onDrawFrame applies, in normalized device units.
     */
    public float getTotalDistanceX() {
        return mCenterX + mDistanceX;
    }

    public float getTotalDistanceY() {
        return mCenterY + mDistanceY;
    }

    /**
     * A failed compile is only logged, and only when LoggerConfig.ON is set; the shader name is
     * returned either way.
     */
    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        if (LoggerConfig.ON) {
            Log.v(TAG, "Compiling shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }
}
