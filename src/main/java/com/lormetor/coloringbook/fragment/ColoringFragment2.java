/*
 * Runs a flood-fill coloring screen. A transparent coloring bitmap sits under a line-art overlay
 * bitmap and a background drawable, and an OpenGL renderer inside a GLSurfaceView draws all three.
 * onCreate loads the bitmaps from the app-private "coloringbook" directory and binds them to the
 * shared flood-fill singleton, and onActivityCreated then wires up the renderer, the gestures and
 * the palette UI. A single tap is mapped from normalized GL coordinates to an image pixel and
 * filled with mColor. Undo and redo replay fills between mUndoList and mRedoList, and pinch and
 * drag gestures are queued onto the GL thread. Saving writes the coloring layer privately on a
 * thread, then a WhatsuppTask writes a flattened PNG to the album and opens the next screen.
 */
package com.lormetor.coloringbook.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lormetor.coloringbook.activity.FilterActivity;
import com.lormetor.coloringbook.activity.ShareActivity2;
import com.lormetor.coloringbook.adapter.ColorPickerAdapter;
import com.lormetor.coloringbook.algorithm.QueueLinearFloodFillerSingleton2;
import com.lormetor.coloringbook.algorithm.Undo;
import com.lormetor.coloringbook.colors.ColorBasic;
import com.lormetor.coloringbook.dialog.ChoiseDialog;
import com.lormetor.coloringbook.opengl.ColoringGLRenderer;
import com.lormetor.coloringbook.task.TaskFragment;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.fennebex.pokezz.R;
import com.fennebex.pokezz.databinding.FragmentColoring2Binding;
import com.fennebex.pokezz.databinding.LayoutBottomLeftHandBinding;
import com.fennebex.pokezz.databinding.LayoutBottomRightHandBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ColoringFragment2 extends TaskFragment {

    /**
     * Request code passed to handlePhotoPermissions; onRequestPermissionsResult starts the gallery
     * save only for results carrying this code.
     */
    private static final int REQUEST_PHOTO_PERMISSIONS_COVER2 = 73;

    /*
     * Class fields
     */
    private FragmentColoring2Binding mBinding;
    /**
     * Both bottom bars are inflated once, and only one is attached to bottomLayoutContainer at a
     * time. Every swatch change tints both bars, so a swap shows the current colors immediately.
     */
    private LayoutBottomLeftHandBinding mBottomLeftBinding;
    private LayoutBottomRightHandBinding mBottomRightBinding;
    /**
     * Null until renderViewPager builds it, which is why every refill call is guarded by a null
     * check.
     */
    private ColorPickerAdapter mAdapter;

    /**
     * When true the layout_bottom_left_hand bar is attached, when false the right-hand one; each
     * swap button flips it and persists it through Preferences.
     */
    private boolean mRightHanded;
    /**
     * Palette page currently shown in the pager, kept in step by the arrow buttons and the
     * page-change listener; it selects the title text.
     */
    private int mColorPickerPosition;

    /**
     * The three bottom swatches, each stored as a (page, index) pair into the ColorBasic lists;
     * slot 0 is the active fill color and slots 1 and 2 are recent alternatives.
     */
    private int mSelectedPagePositionBottom0;
    private int mSelectedPagePositionBottom1;
    private int mSelectedPagePositionBottom2;

    /**
     * Starting indexes into the page-0 lists; any value here must be within the size of the list
     * it indexes or getColorFromList throws.
     */
    private int mSelectedColorPositionBottom0;
    private int mSelectedColorPositionBottom1;
    private int mSelectedColorPositionBottom2;

    /**
     * Selection handed to the ColorPickerAdapter constructor as its initially highlighted cell;
     * updated by each pick from the pager.
     */
    private int mSelectedPagePosition;
    private int mSelectedColorPosition;

    /**
     * Logical open state of the picker, set at the start of show and hide animations;
     * mViewPagerListener ignores color clicks while it is false, so a click during the hide slide
     * does nothing.
     */
    private boolean mIsColorPickerShowed;
    /**
     * Blocks overlapping show and hide animations; it is cleared only by the runnables posted when
     * an animation ends.
     */
    private boolean mIsAnimating;

    private GestureDetectorCompat mDetector;
    private ScaleGestureDetector mScaleDetector;

    /**
     * ARGB fill color used by taps; always the color of swatch slot 0 after handleBottomColorClick
     * or handleBottomColorClickPager.
     */
    private int mColor;
    /**
     * Scale factor at the end of the previous pinch; ScaleListener divides by it so each new pinch
     * is computed relative to the zoom already applied.
     */
    private float mPrevScale = 1;

    private Preferences mPreferences;
    /**
     * Shared flood filler bound to the overlay and coloring bitmaps in onCreate; every floodFill
     * call here is followed by floodFillFinish after the GL refresh has been queued.
     */
    private QueueLinearFloodFillerSingleton2 mAlgorithmSingleton;
    /**
     * Keeps the renderer's center and pan offsets across onPause so the retained fragment can
     * restore the view when onActivityCreated builds a new renderer.
     */
    private ColoringGLRendererSaver mRendererSaver = new ColoringGLRendererSaver();
    /**
     * Undo entries are collected by floodFill when this list is passed to it; a non-empty list
     * also means there is something to save.
     */
    public ArrayList<Undo> mUndoList;
    /**
     * Filled by undo and emptied whenever a new tap fill happens, so redo only replays steps that
     * were just undone.
     */
    private ArrayList<Undo> mRedoList;
    /**
     * Non-null only while the loading dialog is on screen, which lets show and hide run any number
     * of times without stacking dialogs.
     */
    private ProgressDialog mProgressDialog;
    private WhatsuppTask mWhatsuppTask;
    /**
     * Thread from the most recent saveImage call; WhatsuppTask joins it before recycling the
     * coloring bitmap that the thread compresses.
     */
    private Thread mSaveThread;

    /**
     * Line-art layer decoded from the private file named filename; drawn above the coloring layer
     * and used by the flood filler as the fill boundary source.
     */
    public Bitmap mOverlayBitmap;
    private Bitmap mColoringBitmap;
    private Bitmap mBackgroundBitmap;

    /**
     * Set after setRenderer, because GLSurfaceView onPause and onResume are forwarded only once a
     * renderer exists.
     */
    private boolean mRendererSet = false;
    private ColoringGLRenderer mRenderer;
    /**
     * Cumulative zoom clamped to 1..16.5 by ScaleListener; handleFloodFillTouch uses it to convert
     * tap positions to image pixels.
     */
    private float mScaleFactor = 1;


    /**
     * Holds the last flattened image built by WhatsuppTask.
     */
    Bitmap imageBitmap =null;
    /**
     * Intent flag: when true the screen starts from a blank coloring layer and the saved "color"
     * file is not read.
     */
    boolean newColor;

    private InterstitialAd interstitialAdFacebook;

    /**
     * Acts only while the picker is logically open. It pushes the picked color to the front of the
     * swatch history, closes the picker and refreshes the adapter highlight.
     */
    private ColorPickerAdapter.OnColorClickListener mViewPagerListener = new ColorPickerAdapter.OnColorClickListener() {
        @Override
        public void onColorClick(int page, int idx) {
            if (mIsColorPickerShowed) {
                mSelectedPagePosition = page;
                mSelectedColorPosition = idx;
                mColor = getColorFromList(page, idx);
                handleBottomColorClickPager(mSelectedPagePosition, mSelectedColorPosition);
                hideColorPicker();
                if (mAdapter != null) {
                    mAdapter.refill(page, idx);
                }
            }
        }
    };


    /*
     * Override methods
     */

    String filename;
    /**
     * Side length in pixels of the square coloring bitmap; taps mapping outside 0..widthimage-1 on
     * either axis are dropped.
     */
    int widthimage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // retain this fragment
        setRetainInstance(true);

        // All three extras are read from the hosting activity's intent, so that intent must carry
        // an extras bundle.
        filename = getActivity().getIntent().getExtras().getString("filename");
        widthimage = getActivity().getIntent().getExtras().getInt("widthimage");
        newColor = getActivity().getIntent().getExtras().getBoolean("newColor");

        mPreferences = new Preferences(getActivity());
        // Increments the stored count of opened pictures each time this fragment is created.
        mPreferences.setOpenedPicture(mPreferences.getOpenedPicture() + 1);

        mRightHanded = mPreferences.getRightHanded();

        mIsColorPickerShowed = false;
        mColorPickerPosition = 0;

        mSelectedPagePositionBottom0 = 0;
        mSelectedPagePositionBottom1 = 0;
        mSelectedPagePositionBottom2 = 0;

        mSelectedColorPositionBottom0 = 13;
        mSelectedColorPositionBottom1 = 3;
        mSelectedColorPositionBottom2 = 19;

        mSelectedPagePosition = 0;
        mSelectedColorPosition = 0;


        // A new coloring starts as a fully transparent widthimage x widthimage layer, so only the
        // overlay and background show until the first fill.
        if(newColor){
            // start with an empty, transparent coloring layer
            mColoringBitmap = Bitmap.createBitmap(widthimage, widthimage, Bitmap.Config.ARGB_8888);
            mColoringBitmap.eraseColor(Color.TRANSPARENT);

        }else{
            // The saved coloring layer lives in the private "coloringbook" directory under "color"
            // plus filename, the same path saveImage writes.
            ContextWrapper cw = new ContextWrapper(getContext());
            File directory = cw.getDir("coloringbook", Context.MODE_PRIVATE);

            File myImageFile = new File(directory, "color"+ filename);


            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            // The decoded bitmap must be mutable because the flood filler writes pixels into it
            // directly.
            options.inMutable = true;
            // A missing or unreadable file lands in the catch, which falls back to the same blank
            // transparent layer as a new coloring.
            try {
                mColoringBitmap  = BitmapFactory.decodeStream(new FileInputStream(myImageFile), null, options);
            }catch (Exception e){
                // no saved coloring yet, start with an empty, transparent layer
                mColoringBitmap = Bitmap.createBitmap(widthimage, widthimage, Bitmap.Config.ARGB_8888);
                mColoringBitmap.eraseColor(Color.TRANSPARENT);
            }
        }

        ContextWrapper cw = new ContextWrapper(getContext());
        File directory = cw.getDir("coloringbook", Context.MODE_PRIVATE);

        // The overlay uses the bare filename in the same directory; if the file is missing,
        // mOverlayBitmap stays null and that null is passed on to the filler and the renderer.
        File myImageFile = new File(directory, filename);


        BitmapFactory.Options overlayOptions = new BitmapFactory.Options();
        overlayOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            mOverlayBitmap  = BitmapFactory.decodeStream(new FileInputStream(myImageFile), null, overlayOptions);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        BitmapFactory.Options backgroundOptions = new BitmapFactory.Options();
        // inScaled false decodes the background at its stored pixel size instead of scaling it for
        // screen density.
        backgroundOptions.inScaled = false;
        mBackgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg, backgroundOptions);

        mAlgorithmSingleton = QueueLinearFloodFillerSingleton2.getInstance();
        // Binds the singleton to this screen's bitmaps; it must run before any tap, undo or redo
        // calls floodFill.
        mAlgorithmSingleton.setup(mOverlayBitmap, mColoringBitmap, widthimage);
        mUndoList = new ArrayList<>();
        mRedoList = new ArrayList<>();

        mDetector = new GestureDetectorCompat(getActivity(),new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent event) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent event) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {

                // Maps a view pixel to the GL range -1..1 with Y flipped so the top is +1; for
                // example, a tap at x=270 on a 1080-wide view gives 270/1080*2-1 = -0.5.
                final float normalizedX = (event.getX() / (float) mBinding.glSurfaceView.getWidth()) * 2 - 1;
                final float normalizedY = -((event.getY() / (float) mBinding.glSurfaceView.getHeight()) * 2 - 1);
                // While the palette is visible a tap only closes it (onTouch hides it) and never
                // fills.
                if (mBinding.viewPagerRoot.getVisibility() != View.VISIBLE) {
                    handleFloodFillTouch(normalizedX, normalizedY);
                }

                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // A drag is a delta, so it is scaled by 2 without the -1 offset; for example, 540
                // px on a 1080-wide view moves 1.0 in GL units, with Y negated to match the
                // flipped axis.
                final float distanceNormalizedX = (distanceX / (float) mBinding.glSurfaceView.getWidth()) * 2;
                final float distanceNormalizedY = -((distanceY / (float) mBinding.glSurfaceView.getHeight()) * 2);

                // Renderer state is changed only on the GL thread, so the move is queued rather
                // than applied from the UI thread.
                mBinding.glSurfaceView.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        mRenderer.handleMove(distanceNormalizedX, distanceNormalizedY);
                    }
                });
                return true;
            }

            @Override
            public void onLongPress(MotionEvent event) {

            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2,
                                   float velocityX, float velocityY) {
                return false;
            }
        });




        SandBoxDemoApplication.showAds();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The two bottom layouts are inflated without a parent and attached manually, so the swap
        // buttons can move them in and out of the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_coloring2, container, false);
        mBottomLeftBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_left_hand, null, false);
        mBottomRightBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_right_hand, null, false);

        if (mRightHanded) {
            mBinding.bottomLayoutContainer.addView(mBottomLeftBinding.getRoot(), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mBinding.bottomLayoutContainer.addView(mBottomRightBinding.getRoot(), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reset for each new view so show and hide aren't blocked by a flag left over from the
        // previous view of this retained fragment.
        mIsAnimating = false;

        try {
            // The GL ES 2 context version has to be set before setRenderer below; if setting it
            // throws, the hosting activity is finished.
            mBinding.glSurfaceView.setEGLContextClientVersion(2);
        }catch (Exception e){
            getActivity().finish();
        }

        mRenderer = new ColoringGLRenderer(getActivity());
        mRenderer.setColoringBitmap(mColoringBitmap);
        mRenderer.setOverlayBitmap(mOverlayBitmap);
        mRenderer.setBackgroundBitmap(mBackgroundBitmap);
        // Restores zoom and pan saved in onPause so a recreated view shows the same region of the
        // picture.
        mRenderer.setScaleRatioResume(mScaleFactor, mRendererSaver.mCenterScaleX, mRendererSaver.mCenterScaleY,
                mRendererSaver.mDistanceX, mRendererSaver.mDistanceY);
        mBinding.glSurfaceView.setRenderer(mRenderer);
        mRendererSet = true;
        mScaleDetector = new ScaleGestureDetector(getActivity(),new ScaleListener());

        mBinding.glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the canvas first closes an open palette.
                if (mBinding.viewPagerRoot.getVisibility() == View.VISIBLE) {
                    hideColorPicker();
                }
                int pointerCount = motionEvent.getPointerCount();
                // Only multi-touch events reach the scale detector, and the tap and scroll
                // detector is skipped while a pinch is in progress, so pinching never fills or
                // pans by accident.
                if (pointerCount >= 2) {
                    mScaleDetector.onTouchEvent(motionEvent);
                }
                if (!mScaleDetector.isInProgress()) {
                    mDetector.onTouchEvent(motionEvent);
                }

                return true;
            }
        });



        // Order matters: renderViewPager creates mAdapter before handleBottomColorClick(0) sets
        // mColor from slot 0, marks slot 0 selected and refills the adapter.
        renderTopView();
        renderBottomView();
        renderViewPager();
        handleBottomColorClick(0);


        initBannerAd();
    }


    /**
     * The banner is loaded only while ads are not removed; otherwise the ad view is left empty.
     */
    private void initBannerAd() {
        if (!SandBoxDemoApplication.isRemoveAds()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mBinding.adView.loadAd(adRequest);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the GL surface is skipped if no renderer was ever set.
        if (mRendererSet) {
            mBinding.glSurfaceView.onPause();
        }

        // Captures the renderer's center and pan so onActivityCreated can restore them through
        // setScaleRatioResume.
        if (mRenderer != null) {
            mRendererSaver.mCenterScaleX = mRenderer.getCenterX();
            mRendererSaver.mCenterScaleY = mRenderer.getCenterY();
            mRendererSaver.mDistanceX = mRenderer.getDistanceX();
            mRendererSaver.mDistanceY = mRenderer.getDistanceY();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRendererSet) {
            mBinding.glSurfaceView.onResume();
        }




    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mRenderer != null) {
            mRenderer.onDestroyView();
        }
    }

    /*
     * Common methods
     */
    private void handleFloodFillTouch(float normalizedX, float normalizedY) {

        // Any new fill invalidates previously undone steps.
        if (mRedoList != null) {
            mRedoList.clear();
        }

        // Converts the renderer's pan into an offset, measured in half-extents, from the image's
        // first pixel. On the longer screen axis the visible extent is divided by the aspect
        // ratio. In each pair below both branches reduce to the same expression: scale - 1 -
        // distance for X and scale - 1 + distance for Y.
        double distanceX = mRenderer.getTotalDistanceX();
        double distanceY = mRenderer.getTotalDistanceY();

        if (mRenderer.getWidth()> mRenderer.getHeight()){

            if (distanceX > 0) {
                distanceX = mScaleFactor/mRenderer.getAspectRatio() - 1.0 - distanceX;
            } else {
                distanceX = mScaleFactor/mRenderer.getAspectRatio() - 1.0 + (-1.0) * distanceX;
            }
            if (distanceY > 0) {
                distanceY = mScaleFactor - 1.0 + distanceY;
            } else {
                distanceY = mScaleFactor - 1.0 - (-1.0) * distanceY;
            }
        }else{

            if (distanceX > 0) {
                distanceX = mScaleFactor - 1.0 - distanceX;
            } else {
                distanceX = mScaleFactor - 1.0 + (-1.0) * distanceX;
            }
            if (distanceY > 0) {
                distanceY = mScaleFactor/mRenderer.getAspectRatio() - 1.0 + distanceY;
            } else {
                distanceY = mScaleFactor/mRenderer.getAspectRatio() - 1.0 - (-1.0) * distanceY;
            }

        }

        double px;
        double py;

        if (mRenderer.getWidth()> mRenderer.getHeight()){
            // px and py are image pixels per normalized unit. For example, in portrait at zoom 2
            // with widthimage 1000, px = 1000/4 = 250.
            px = widthimage / (mScaleFactor/mRenderer.getAspectRatio() * 2.0);
            py = widthimage / (mScaleFactor * 2.0);
        }else{
            px = widthimage / (mScaleFactor * 2.0);
            py = widthimage / (mScaleFactor/mRenderer.getAspectRatio() * 2.0);
        }

        // Continuing that portrait example with no pan, distanceX = 2-1-0 = 1, so a tap at
        // normalizedX 0 gives 250*1 + 1*250 = 500 (the center) and a tap at -1 gives 250, the left
        // edge of the zoomed view.
        long coordinateX = Math.round(px * (1.0 + normalizedX) + distanceX * px);
        long coordinateY = Math.round(py * (1.0 + (-1.0) * normalizedY) + distanceY * py);

        // Taps outside the image, or on a pixel already of mColor, return before floodFill, so
        // they produce no fill and add nothing to mUndoList.
        if (coordinateX < 0 || coordinateX >= widthimage || coordinateY < 0 || coordinateY >= widthimage
                || mColoringBitmap.getPixel((int)coordinateX, (int)coordinateY) == mColor) {
            return;
        }
        // The fill modifies mColoringBitmap on the UI thread, and the texture refresh is queued to
        // the GL thread before floodFillFinish is called.
        mAlgorithmSingleton.floodFill((int) coordinateX, (int) coordinateY, mColor, mColoringBitmap, mUndoList);
        mBinding.glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mRenderer.floodFillRefresh();
            }
        });

        mAlgorithmSingleton.floodFillFinish();
    }

    /**
     * Scale parameters are handed to the renderer on the GL thread; invalidate then asks the view
     * to redraw.
     */
    private void handleScale(final float scale, final float centerX, final float centerY,
                             final float distanceX, final float distanceY) {

        mBinding.glSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                mRenderer.setScaleRatio(scale, centerX, centerY, distanceX, distanceY);
            }
        });
        mBinding.glSurfaceView.invalidate();
    }

    private void renderTopView() {
        mBinding.topLayoutUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runTaskCallback(new Runnable() {
                    @Override
                    public void run() {
                        // Undo is refused mid-pinch and on an empty list. It pops the newest entry
                        // and refills its touch point with the entry's stored color. mRedoList is
                        // handed to floodFill here, and it is the list the redo button pops from.
                        if (mScaleDetector != null && !mScaleDetector.isInProgress() && mUndoList != null && mUndoList.size() > 0) {
                            int index = mUndoList.size() - 1;
                            Undo undo = mUndoList.remove(index);
                            mAlgorithmSingleton.floodFill(undo.mTouchX, undo.mTouchY, undo.mTouchColor, mColoringBitmap, null, mRedoList);
                            mBinding.glSurfaceView.queueEvent(new Runnable() {
                                @Override
                                public void run() {
                                    mRenderer.floodFillRefresh();
                                }
                            });
                            mAlgorithmSingleton.floodFillFinish();
                        }
                    }
                });
            }
        });

        mBinding.topLayoutRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runTaskCallback(new Runnable() {
                    @Override
                    public void run() {

                        if (mScaleDetector != null && !mScaleDetector.isInProgress() && mRedoList != null && mRedoList.size() > 0) {
                            int index = mRedoList.size() - 1;
                            Undo redo = mRedoList.remove(index);
                            // Redo replays the popped entry with mUndoList passed in, so the step
                            // becomes undoable again; unlike a tap, it leaves the rest of the redo
                            // list intact.
                            mAlgorithmSingleton.floodFill(redo.mTouchX, redo.mTouchY, redo.mTouchColor, mColoringBitmap, mUndoList);
                            mBinding.glSurfaceView.queueEvent(new Runnable() {
                                @Override
                                public void run() {
                                    mRenderer.floodFillRefresh();
                                }
                            });
                            mAlgorithmSingleton.floodFillFinish();
                        }
                    }
                });
            }
        });

        mBinding.topLayoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                runTaskCallback(new Runnable() {
                    @Override
                    public void run() {
                        showQuitDialog();
                    }
                });
            }
        });




        mBinding.topLayoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // saveImage has to run before saveImageGallexy, because it sets mSaveThread, which
                // the gallery task joins before recycling the bitmaps.
                saveImage();
                saveImageGallexy();
            }
        });




    }

    /**
     * Writes the coloring layer as a PNG to the private "color" plus filename file, the file
     * onCreate reloads. It does nothing when no fill was made, and it compresses on a new thread
     * while the bitmap stays shared with the UI. Afterwards filename is recorded through
     * saveListColorString.
     */
    private void saveImage() {
        if (mUndoList == null || mUndoList.isEmpty()) {
            return;
        }


        ContextWrapper cw = new ContextWrapper(getContext());
        final File directory = cw.getDir("coloringbook", Context.MODE_PRIVATE);

        (mSaveThread = new Thread(new Runnable() {
            @Override
            public void run() {
                File myImageFile = new File(directory, "color" + filename); // Create image file
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(myImageFile);
                    mColoringBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    mPreferences.saveListColorString(filename);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        })).start();
    }

    private void renderBottomView() {
        mBottomLeftBinding.swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips and persists handedness, then replaces the attached bar with the other
                // one; each bar's swap button always attaches the opposite bar.
                mPreferences.setRightHanded(mRightHanded = !mRightHanded);

                mBinding.bottomLayoutContainer.removeAllViews();
                mBinding.bottomLayoutContainer.addView(mBottomRightBinding.getRoot(), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });

        mBottomRightBinding.swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPreferences.setRightHanded(mRightHanded = !mRightHanded);

                mBinding.bottomLayoutContainer.removeAllViews();
                mBinding.bottomLayoutContainer.addView(mBottomLeftBinding.getRoot(), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });

        // Both bars are tinted from the same three swatch slots, so whichever is attached shows
        // identical colors.
        mBottomLeftBinding.colorPolygon1.setColorFilter(getColorFromList(mSelectedPagePositionBottom0, mSelectedColorPositionBottom0));
        mBottomLeftBinding.colorPolygon2.setColorFilter(getColorFromList(mSelectedPagePositionBottom1, mSelectedColorPositionBottom1));
        mBottomLeftBinding.colorPolygon3.setColorFilter(getColorFromList(mSelectedPagePositionBottom2, mSelectedColorPositionBottom2));

        mBottomLeftBinding.colorPolygon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBottomColorClick(0);
            }
        });
        mBottomLeftBinding.colorPolygon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBottomColorClick(1);
            }
        });
        mBottomLeftBinding.colorPolygon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBottomColorClick(2);
            }
        });
        mBottomLeftBinding.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.viewPagerRoot.getVisibility() == View.VISIBLE) {
                    hideColorPicker();
                } else {
                    showColorPicker();
                }
            }
        });

        mBottomRightBinding.colorPolygon1.setColorFilter(getColorFromList(mSelectedPagePositionBottom0, mSelectedColorPositionBottom0));
        mBottomRightBinding.colorPolygon2.setColorFilter(getColorFromList(mSelectedPagePositionBottom1, mSelectedColorPositionBottom1));
        mBottomRightBinding.colorPolygon3.setColorFilter(getColorFromList(mSelectedPagePositionBottom2, mSelectedColorPositionBottom2));

        mBottomRightBinding.colorPolygon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBottomColorClick(0);
            }
        });
        mBottomRightBinding.colorPolygon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBottomColorClick(1);
            }
        });
        mBottomRightBinding.colorPolygon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBottomColorClick(2);
            }
        });
        mBottomRightBinding.colorPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.viewPagerRoot.getVisibility() == View.VISIBLE) {
                    hideColorPicker();
                } else {
                    showColorPicker();
                }
            }
        });
    }

    /**
     * Handles a swatch tap. Slot 0 just reselects its color. Slot 1 or 2 swaps with slot 0: the
     * old mColor moves into the tapped slot and the tapped color becomes mColor at the front. For
     * example, slots (A,B,C) with mColor A and a tap on 1 become (B,A,C) with mColor B. This
     * relies on mColor equalling slot 0's color on entry.
     */
    private void handleBottomColorClick(int position) {

        if (position == 0) {
            mColor = getColorFromList(mSelectedPagePositionBottom0, mSelectedColorPositionBottom0);
        } else if (position == 1) {
            int colorPagerPage1 = mSelectedPagePositionBottom1;
            int colorPagerColor1 = mSelectedColorPositionBottom1;

            mBottomLeftBinding.colorPolygon2.setColorFilter(mColor);
            mBottomRightBinding.colorPolygon2.setColorFilter(mColor);


            mColor = getColorFromList(colorPagerPage1, colorPagerColor1);
            mBottomLeftBinding.colorPolygon1.setColorFilter(mColor);
            mBottomRightBinding.colorPolygon1.setColorFilter(mColor);

            int clickedPage = mSelectedPagePositionBottom1;
            int clickedColor = mSelectedColorPositionBottom1;

            mSelectedPagePositionBottom1 = mSelectedPagePositionBottom0;
            mSelectedColorPositionBottom1 = mSelectedColorPositionBottom0;

            mSelectedPagePositionBottom0 = clickedPage;
            mSelectedColorPositionBottom0 = clickedColor;

        } else {
            int colorPagerPage2 = mSelectedPagePositionBottom2;
            int colorPagerColor2 = mSelectedColorPositionBottom2;

            mBottomLeftBinding.colorPolygon3.setColorFilter(mColor);
            mBottomRightBinding.colorPolygon3.setColorFilter(mColor);

            mColor = getColorFromList(colorPagerPage2, colorPagerColor2);
            mBottomLeftBinding.colorPolygon1.setColorFilter(mColor);
            mBottomRightBinding.colorPolygon1.setColorFilter(mColor);

            int clickedPage = mSelectedPagePositionBottom2;
            int clickedColor = mSelectedColorPositionBottom2;

            mSelectedPagePositionBottom2 = mSelectedPagePositionBottom0;
            mSelectedColorPositionBottom2 = mSelectedColorPositionBottom0;

            mSelectedPagePositionBottom0 = clickedPage;
            mSelectedColorPositionBottom0 = clickedColor;
        }

        // Slot 0 always gets the selected frame; slots 1 and 2 get the white outline only when
        // their color is flagged in the ColorListWhite lists, and otherwise their overlay is
        // cleared.
        mBottomLeftBinding.colorPolygon1Over.setImageResource(R.drawable.polygon_basic_selected);
        if (isWhiteColorFromList(mSelectedPagePositionBottom1, mSelectedColorPositionBottom1)) {
            mBottomLeftBinding.colorPolygon2Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomLeftBinding.colorPolygon2Over.setImageDrawable(null);
        }
        if (isWhiteColorFromList(mSelectedPagePositionBottom2, mSelectedColorPositionBottom2)) {
            mBottomLeftBinding.colorPolygon3Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomLeftBinding.colorPolygon3Over.setImageDrawable(null);
        }

        mBottomRightBinding.colorPolygon1Over.setImageResource(R.drawable.polygon_basic_selected);
        if (isWhiteColorFromList(mSelectedPagePositionBottom1, mSelectedColorPositionBottom1)) {
            mBottomRightBinding.colorPolygon2Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomRightBinding.colorPolygon2Over.setImageDrawable(null);
        }
        if (isWhiteColorFromList(mSelectedPagePositionBottom2, mSelectedColorPositionBottom2)) {
            mBottomRightBinding.colorPolygon3Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomRightBinding.colorPolygon3Over.setImageDrawable(null);
        }

        // Moves the picker's highlight to the new slot-0 color.
        if (mAdapter != null) {
            mAdapter.refill(mSelectedPagePositionBottom0, mSelectedColorPositionBottom0);
        }
    }

    /**
     * Pushes a color picked in the pager onto the swatch history. Slot 2 is dropped, slot 1 moves
     * to 2, slot 0 moves to 1 and the pick becomes slot 0 and mColor. For example, (A,B,C) with
     * pick D becomes (D,A,B); duplicates are kept, so picking A gives (A,A,B).
     */
    private void handleBottomColorClickPager(int page, int idx) {



        mSelectedPagePositionBottom2 = mSelectedPagePositionBottom1;
        mSelectedColorPositionBottom2 = mSelectedColorPositionBottom1;

        mSelectedPagePositionBottom1 = mSelectedPagePositionBottom0;
        mSelectedColorPositionBottom1 = mSelectedColorPositionBottom0;

        mSelectedPagePositionBottom0 = page;
        mSelectedColorPositionBottom0 = idx;

        int color0 = getColorFromList(mSelectedPagePositionBottom0, mSelectedColorPositionBottom0);
        mColor = color0;

        mBottomLeftBinding.colorPolygon1.setColorFilter(color0);
        mBottomLeftBinding.colorPolygon1Over.setImageResource(R.drawable.polygon_basic_selected);

        int color1 = getColorFromList(mSelectedPagePositionBottom1, mSelectedColorPositionBottom1);
        mBottomLeftBinding.colorPolygon2.setColorFilter(color1);

        int color2 = getColorFromList(mSelectedPagePositionBottom2, mSelectedColorPositionBottom2);
        mBottomLeftBinding.colorPolygon3.setColorFilter(color2);

        if (isWhiteColorFromList(mSelectedPagePositionBottom1, mSelectedColorPositionBottom1)) {
            mBottomLeftBinding.colorPolygon2Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomLeftBinding.colorPolygon2Over.setImageDrawable(null);
        }
        if (isWhiteColorFromList(mSelectedPagePositionBottom2, mSelectedColorPositionBottom2)) {
            mBottomLeftBinding.colorPolygon3Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomLeftBinding.colorPolygon3Over.setImageDrawable(null);
        }


        mBottomRightBinding.colorPolygon1.setColorFilter(color0);
        mBottomRightBinding.colorPolygon1Over.setImageResource(R.drawable.polygon_basic_selected);
        mBottomRightBinding.colorPolygon2.setColorFilter(color1);
        mBottomRightBinding.colorPolygon3.setColorFilter(color2);

        if (isWhiteColorFromList(mSelectedPagePositionBottom1, mSelectedColorPositionBottom1)) {
            mBottomRightBinding.colorPolygon2Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomRightBinding.colorPolygon2Over.setImageDrawable(null);
        }
        if (isWhiteColorFromList(mSelectedPagePositionBottom2, mSelectedColorPositionBottom2)) {
            mBottomRightBinding.colorPolygon3Over.setImageResource(R.drawable.polygon_basic_white);
        } else {
            mBottomRightBinding.colorPolygon3Over.setImageDrawable(null);
        }
    }

    /**
     * Slides the palette down by animation_height over 350 ms. It returns early while animating or
     * when the palette is already gone. The view becomes GONE only in the end runnable, and that
     * runnable also clears mIsAnimating.
     */
    private void hideColorPicker() {
        if (mIsAnimating || mBinding.viewPagerRoot.getVisibility() == View.GONE) {
            return;
        }

        mIsAnimating = true;
        // Cleared at the start, so picks made during the slide-out are ignored by
        // mViewPagerListener.
        mIsColorPickerShowed = false;

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE,
                (float) getResources().getDimensionPixelSize(R.dimen.animation_height) * (1.0f));
        animation.setDuration(350L);
        animation.setFillAfter(false);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                runTaskCallback(new HideViewPagerRunnable());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            class HideViewPagerRunnable implements Runnable {
                @Override
                public void run() {
                    mBinding.viewPagerRoot.setVisibility(View.GONE);
                    mIsAnimating = false;
                }
            }
        });
        mBinding.viewPagerRoot.startAnimation(animation);
    }

    /**
     * Makes the palette visible before animating, so it can be seen sliding up from
     * animation_height below into place. setFillAfter keeps the final position, and mIsAnimating
     * is cleared when the slide ends.
     */
    private void showColorPicker() {
        if (mIsAnimating) {
            return;
        }
        mIsAnimating = true;
        mIsColorPickerShowed = true;
        mBinding.viewPagerRoot.setVisibility(View.VISIBLE);

        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, (float) getResources().getDimensionPixelSize(R.dimen.animation_height) * (1.0f),
                Animation.ABSOLUTE, 0.0f);
        animation.setDuration(350L);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                runTaskCallback(new ShowViewPagerRunnable());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            class ShowViewPagerRunnable implements Runnable {
                @Override
                public void run() {

                    mIsAnimating = false;
                }
            }
        });
        mBinding.viewPagerRoot.startAnimation(animation);
    }

    private void renderViewPager() {
        // The picker opens on the page that holds the current slot-0 color.
        mColorPickerPosition = mSelectedPagePositionBottom0;
        mAdapter = new ColorPickerAdapter(getChildFragmentManager(), mViewPagerListener, mSelectedPagePosition, mSelectedColorPosition);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setCurrentItem(mColorPickerPosition);

        // Arrows are hidden at the ends of the pager: the left one on page 0 and the right one on
        // the last page of the adapter's count.
        if (mColorPickerPosition == 0) {
            mBinding.leftArrow.setVisibility(View.GONE);
        } else {
            mBinding.leftArrow.setVisibility(View.VISIBLE);
        }

        if (mColorPickerPosition + 1 == mBinding.viewPager.getAdapter().getCount()) {
            mBinding.rightArrow.setVisibility(View.GONE);
        } else {
            mBinding.rightArrow.setVisibility(View.VISIBLE);
        }

        setupPalleteTitle(mColorPickerPosition);

        mBinding.leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mBinding.viewPager.getCurrentItem();
                if (position != 0) {
                    mBinding.viewPager.setCurrentItem(position - 1, true);
                    mColorPickerPosition = position - 1;
                    setupPalleteTitle(mColorPickerPosition);
                }
            }
        });
        mBinding.rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mBinding.viewPager.getCurrentItem();
                // Arrow clicks move one page at a time and stop at the ends; the title is updated
                // here and again by onPageSelected.
                if (position + 1 != mBinding.viewPager.getAdapter().getCount()) {
                    mBinding.viewPager.setCurrentItem(position + 1, true);
                    mColorPickerPosition = position + 1;
                    setupPalleteTitle(mColorPickerPosition);
                }
            }
        });

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mColorPickerPosition = position;
                if (position == 0) {
                    mBinding.leftArrow.setVisibility(View.GONE);
                } else {
                    mBinding.leftArrow.setVisibility(View.VISIBLE);
                }

                if (position + 1 == mBinding.viewPager.getAdapter().getCount()) {
                    mBinding.rightArrow.setVisibility(View.GONE);
                } else {
                    mBinding.rightArrow.setVisibility(View.VISIBLE);
                }

                setupPalleteTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // For a recreated view, the palette is re-shown if it was open before and hidden outright
        // otherwise.
        if (mIsColorPickerShowed) {
            showColorPicker();
        } else {
            mBinding.viewPagerRoot.setVisibility(View.GONE);
        }
    }


    /**
     * Sets the palette title for pages 0 to 9. Any other position falls back to the basic-colors
     * title. The update runs through runTaskCallback.
     */
    private void setupPalleteTitle(final int position) {
        runTaskCallback(new Runnable() {
            @Override
            public void run() {
                switch (position) {
                    case 0: {
                        mBinding.palleteTitle.setText(getString(R.string.basic_colors));
                        break;
                    }
                    case 1: {
                        mBinding.palleteTitle.setText(getString(R.string.flat_colors));
                        break;
                    }
                    case 2: {
                        mBinding.palleteTitle.setText(getString(R.string.stone_colors));
                        break;
                    }
                    case 3: {
                        mBinding.palleteTitle.setText(getString(R.string.into_dreams));
                        break;
                    }
                    case 4: {
                        mBinding.palleteTitle.setText(getString(R.string.ancient));
                        break;
                    }
                    case 5: {
                        mBinding.palleteTitle.setText(getString(R.string.flowers));
                        break;
                    }
                    case 6: {
                        mBinding.palleteTitle.setText(getString(R.string.beach));
                        break;
                    }
                    case 7: {
                        mBinding.palleteTitle.setText(getString(R.string.metal));
                        break;
                    }
                    case 8: {
                        mBinding.palleteTitle.setText(getString(R.string.broken_glas));
                        break;
                    }
                    case 9: {
                        mBinding.palleteTitle.setText(getString(R.string.sunset));
                        break;
                    }
                    default: {
                        mBinding.palleteTitle.setText(getString(R.string.basic_colors));
                        break;
                    }
                }
            }
        });
    }

    /**
     * Pages 0 to 9 map to ColorList1 to ColorList10, and any other page reads ColorList3. idx must
     * be within the chosen list, and the entry must be a string Color.parseColor accepts or it
     * throws IllegalArgumentException.
     */
    private int getColorFromList(int page, int idx) {
        if (page == 0) {
            return Color.parseColor(ColorBasic.ColorList1.get(idx));
        } else if (page == 1) {
            return Color.parseColor(ColorBasic.ColorList2.get(idx));
        } else if (page == 2) {
            return Color.parseColor(ColorBasic.ColorList3.get(idx));
        } else if (page == 3) {
            return Color.parseColor(ColorBasic.ColorList4.get(idx));
        } else if (page == 4) {
            return Color.parseColor(ColorBasic.ColorList5.get(idx));
        } else if (page == 5) {
            return Color.parseColor(ColorBasic.ColorList6.get(idx));
        } else if (page == 6) {
            return Color.parseColor(ColorBasic.ColorList7.get(idx));
        } else if (page == 7) {
            return Color.parseColor(ColorBasic.ColorList8.get(idx));
        } else if (page == 8) {
            return Color.parseColor(ColorBasic.ColorList9.get(idx));
        } else if (page == 9) {
            return Color.parseColor(ColorBasic.ColorList10.get(idx));
        } else {
            return Color.parseColor(ColorBasic.ColorList3.get(idx));
        }
    }

    /**
     * Mirrors getColorFromList over the ColorListWhite lists to tell whether a swatch needs the
     * white outline; any page outside 0 to 9 reads ColorListWhite4.
     */
    private boolean isWhiteColorFromList(int page, int idx) {
        if (page == 0) {
            return ColorBasic.ColorListWhite1.get(idx);
        } else if (page == 1) {
            return ColorBasic.ColorListWhite2.get(idx);
        } else if (page == 2) {
            return ColorBasic.ColorListWhite3.get(idx);
        } else if (page == 3) {
            return ColorBasic.ColorListWhite4.get(idx);
        } else if (page == 4) {
            return ColorBasic.ColorListWhite5.get(idx);
        } else if (page == 5) {
            return ColorBasic.ColorListWhite6.get(idx);
        } else if (page == 6) {
            return ColorBasic.ColorListWhite7.get(idx);
        } else if (page == 7) {
            return ColorBasic.ColorListWhite8.get(idx);
        } else if (page == 8) {
            return ColorBasic.ColorListWhite9.get(idx);
        } else if (page == 9) {
            return ColorBasic.ColorListWhite10.get(idx);
        } else {
            return ColorBasic.ColorListWhite4.get(idx);
        }
    }

    /**
     * A yes answer saves the private layer and starts the gallery save, whose task then leaves the
     * screen; a no answer keeps the user on the coloring screen.
     */
    private void showQuitDialog() {
        ChoiseDialog dialog = ChoiseDialog.newInstance(getString(R.string.dialog_quit_title));
        dialog.setListener(new ChoiseDialog.OnChoiseClickListener() {
            @Override
            public void onYes() {
                saveImage();
                saveImageGallexy();

            }

            @Override
            public void onNo() {

            }
        });
        dialog.show(getFragmentManager().beginTransaction(), "dialog_choise");
    }

    /**
     * When both storage permissions are held, shows the loading dialog, cancels any earlier task
     * still running and starts a new WhatsuppTask on the default executor. Without them it
     * requests WRITE with code 1001 and then asks for whichever are missing under
     * REQUEST_PHOTO_PERMISSIONS_COVER2, and the result handler starts the task.
     */
    public void saveImageGallexy(){

            if (hasPhotoPermissions(getActivity())) {
               showProgressDialog();


                // cancel(true) may interrupt an earlier task still flattening, so only the newest
                // task's result navigates.
                if(mWhatsuppTask!=null){
                    if (!mWhatsuppTask.isCancelled()){
                        try {
                            mWhatsuppTask.cancel(true);
                        }catch (Exception ex){
                            Log.e("error",ex.toString());
                        }
                    }
                }

                mWhatsuppTask = new WhatsuppTask(getContext());

                mWhatsuppTask.execute("whatsupp");
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE
                },1001);
                handlePhotoPermissions(getActivity(), REQUEST_PHOTO_PERMISSIONS_COVER2);
            }


    }

    private void showProgressDialog() {
        if (mProgressDialog == null) {
            // Indeterminate and not cancelable, so it stays until hideProgressDialog runs in
            // onPostExecute.
            mProgressDialog = ProgressDialog.show(getActivity(), null, getResources().getString(R.string.dialog_loading).toUpperCase(), true, false);
        }
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Turns pinch events into a zoom factor plus a center offset, so the point under the fingers
     * stays fixed. Per-pinch state lives in these fields and is reset in onScaleBegin and
     * onScaleEnd.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float mFirstFocusX, mFirstFocusY;
        float mPrevDifX, mPrevDifY;
        float mPrevCenterX, mPrevCenterY;

        ScaleListener() {
            mFirstFocusX = 0;
            mFirstFocusY = 0;
            mPrevDifX = 0;
            mPrevDifY = 0;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // The first focus point is normalized the same way as a tap, with Y flipped.
            final float currentFocusX = (detector.getFocusX() / (float) mBinding.glSurfaceView.getWidth()) * 2 - 1;
            final float currentFocusY = -((detector.getFocusY() / (float) mBinding.glSurfaceView.getHeight()) * 2 - 1);
            mFirstFocusX = currentFocusX;
            mFirstFocusY = currentFocusY;
            mRenderer.handleBeginScale();
            float currentCenterX = mRenderer.getCenterX();
            float currentCenterY = mRenderer.getCenterY();
            // Baseline offset: the renderer's current center divided by the zoom already applied,
            // negated to match the sign convention of onScale.
            mPrevDifX = (currentCenterX / mPrevScale) * (-1);
            mPrevDifY = (currentCenterY / mPrevScale) * (-1);

            // A MAX_VALUE sentinel means no previous focus yet, so the first onScale of a pinch
            // applies zero pan.
            mPrevCenterX = Float.MAX_VALUE;
            mPrevCenterY = Float.MAX_VALUE;

            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            // Accumulates the per-event factor and clamps it to 1..16.5; for example, 16 * 1.1 =
            // 17.6 is stored as 16.5.
            mScaleFactor *= detector.getScaleFactor();

            mScaleFactor = Math.max(1f, Math.min(mScaleFactor, 16.5f));
            // scaleHelp is the zoom relative to the start of this pinch, and a and b are each
            // focus's distance from the nearer edge.
            float scaleHelp = mScaleFactor / mPrevScale;
            float a = (1 - Math.abs(mFirstFocusX));
            float b = (1 - Math.abs(mFirstFocusY));
            // The difference simplifies to |focus| * (1 - 1/scaleHelp), and its sign is restored
            // just below; for example, focus 0.5 at scaleHelp 2 gives 0.5 * 0.5 = 0.25.
            float differenceX = 1 - (a - (a / scaleHelp)) - 1 / scaleHelp;
            float differenceY = 1 - (b - (b / scaleHelp)) - 1 / scaleHelp;
            if (mFirstFocusX < 0) {
                differenceX *= (-1);
            }
            if (mFirstFocusY < 0) {
                differenceY *= (-1);
            }
            // Adds the baseline and divides by the previous zoom, so the offset is expressed in
            // the same units across successive pinches.
            differenceX = mPrevDifX + (differenceX) / mPrevScale;
            differenceY = mPrevDifY + (differenceY) / mPrevScale;


            float distanceX = 0;
            float distanceY = 0;
            // Y is not flipped here; the negation of distanceY in the handleScale call does that
            // instead.
            float currentCenterX = (detector.getFocusX() / (float) mBinding.glSurfaceView.getWidth()) * 2 - 1;
            float currentCenterY = ((detector.getFocusY() / (float) mBinding.glSurfaceView.getHeight()) * 2 - 1);
            distanceX = mPrevCenterX - currentCenterX;
            distanceY = mPrevCenterY - currentCenterY;
            if (mPrevCenterX == Float.MAX_VALUE || mPrevCenterY == Float.MAX_VALUE) {
                distanceX = 0;
                distanceY = 0;
            }
            mPrevCenterX = currentCenterX;
            mPrevCenterY = currentCenterY;

            // Centers are sent as negated offsets multiplied by the total zoom, together with the
            // focus drift since the previous event as pan.
            handleScale(mScaleFactor, (-1) * differenceX * mScaleFactor, (-1) * differenceY * mScaleFactor, distanceX, (-1) * distanceY);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // The final zoom becomes the baseline for the next pinch's relative calculations.
            mPrevScale = mScaleFactor;
            mFirstFocusX = 0;
            mFirstFocusY = 0;
        }
    }

    /**
     * Plain holder for the renderer's center and pan values between onPause and the next
     * onActivityCreated; all four start at 0.
     */
    private class ColoringGLRendererSaver {
        float mCenterScaleX = 0;
        float mCenterScaleY = 0;
        float mDistanceX = 0;
        float mDistanceY = 0;
    }

    /**
     * Flattens the picture on a background thread. It draws the coloring layer and then the
     * overlay onto a white bitmap and writes a PNG named filename to the album directory. It then
     * broadcasts a media scan and recycles the bitmaps. onPostExecute then leaves this screen for
     * the filter or share screen.
     */
    public class WhatsuppTask extends AsyncTask<String, Void, File> {

        private Context mContext;

        public WhatsuppTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected File doInBackground(String... strings) {

            // Local references to the fragment's bitmaps, used for drawing and later recycling.
            Bitmap overlay = mOverlayBitmap;
            Bitmap coloring = mColoringBitmap;

            // With nothing painted the task returns null without writing, and onPostExecute sends
            // the user to the share screen instead.
            if (mUndoList == null || mUndoList.isEmpty()) {
                    return null;
            }else{

                Bitmap workingBitmap = Bitmap.createBitmap(widthimage, widthimage, Bitmap.Config.ARGB_8888);
                // A white base makes transparent, unfilled regions come out white in the exported
                // PNG.
                workingBitmap.eraseColor(Color.WHITE);

                Canvas canvas = new Canvas(workingBitmap);

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                if (coloring != null) {
                    canvas.drawBitmap(coloring, 0, 0, paint);
                    // The overlay is drawn after the coloring layer so the line art stays on top
                    // of the fills.
                    canvas.drawBitmap(overlay, 0, 0, paint);

                    imageBitmap = workingBitmap;
                    File imageFile = null;

                    try {
                        File albumFile = new File(ShareFragment2.getAlbumDirectory(), filename);

                        try {
                            albumFile.createNewFile();
                            FileOutputStream oStream = new FileOutputStream(albumFile);
                            workingBitmap.compress(Bitmap.CompressFormat.PNG, 100, oStream);
                            oStream.close();
                            // The media scan broadcast asks the system to index the new file so it
                            // shows up in gallery apps.
                            Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            mediaScanIntent.setData(Uri.fromFile(albumFile));
                            mContext.sendBroadcast(mediaScanIntent);

                            imageFile = albumFile;


                        } catch (Exception e) {

                            Log.e("Error",e.toString());

                        }
                    }catch (Exception ex){
                        Log.e("error",ex.toString());
                    }
                    try{
                        // The save thread compresses the same coloring bitmap, so it must finish
                        // before that bitmap is recycled.
                        if (mSaveThread != null) {
                            mSaveThread.join();
                        }
                        // After this recycling the fragment's coloring and overlay bitmaps can no
                        // longer be drawn or filled, and onPostExecute finishes the activity right
                        // after.
                        if(!workingBitmap.isRecycled()){
                            workingBitmap.recycle();
                        }
                        if(!coloring.isRecycled()) {
                            coloring.recycle();
                        }
                        if(!overlay.isRecycled()) {
                            overlay.recycle();
                        }

                    }catch (Exception ex){
                        Log.e("error",ex.toString());
                    }

                    return imageFile;

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(File imageFile) {
            super.onPostExecute(imageFile);

            try {
                hideProgressDialog();
                // Chooses the destination from whether any fill exists: the share screen with a
                // null argument, or the filter screen with filename. Either way the hosting
                // activity is finished.
                if (mUndoList == null || mUndoList.isEmpty()) {
                    startActivity(ShareActivity2.newIntent(getContext(), filename, null));
                    getActivity().finish();
                    SandBoxDemoApplication.showAds();

                } else {

                    Intent intent = new Intent(getActivity(), FilterActivity.class);
                    intent.putExtra("filename", filename);
                    startActivity(intent);
                    getActivity().finish();
                    SandBoxDemoApplication.showAds();

                }
            }catch (Exception ex){

            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PHOTO_PERMISSIONS_COVER2:
                // Results are keyed by permission name, so their order doesn't matter. The save
                // starts only when both READ and WRITE are present and granted; otherwise nothing
                // happens.
                Map<String, Integer> permsPhoto = new HashMap<>();
                for(int i=0;i<permissions.length;i++) {
                    permsPhoto.put(permissions[i], grantResults[i]);
                }
                if(permsPhoto.containsKey(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                        permsPhoto.containsKey(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && permsPhoto.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && permsPhoto.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){

                        // The album write also needs mounted external storage; otherwise a toast
                        // reports the gallery as unavailable.
                        if (isExternalStorageWritable()) {
                            showProgressDialog();


                            if(mWhatsuppTask!=null){
                                if (!mWhatsuppTask.isCancelled()){
                                    try {
                                        mWhatsuppTask.cancel(true);
                                    }catch (Exception ex){
                                        Log.e("error",ex.toString());
                                    }
                                }
                            }

                            mWhatsuppTask = new WhatsuppTask(getContext());
                            // This path runs the task on the thread-pool executor, while
                            // saveImageGallexy uses the default executor.
                            mWhatsuppTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "gallery");
                        } else {
                            Toast.makeText(getContext(), getString(R.string.gallery_not_available), Toast.LENGTH_LONG).show();
                        }

                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * Collects whichever of the two storage permissions are missing and requests only those under
     * the given code; if none are missing, no request is made.
     */
    public static void handlePhotoPermissions(Activity activity, int code) {
        //show permission popup forced
        List<String> permissionsNeeded = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionsNeeded.size() > 0) {
            ActivityCompat.requestPermissions(activity, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), code);
        }
    }
    /**
     * True only when both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are granted.
     */
    public boolean hasPhotoPermissions(Context context) {
        List<String> permissionsNeeded = new ArrayList<String>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionsNeeded.isEmpty();
    }

    /**
     * Only the MEDIA_MOUNTED state counts as writable; read-only, removed or other states return
     * false.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
    /**
     * Shows the same quit dialog as the home button, going through runTaskCallback.
     */
    public void onBackPressed() {
        runTaskCallback(new Runnable() {
            @Override
            public void run() {
                showQuitDialog();
            }
        });
    }

}
