/*
 * Drives the colouring screen, a ColoringFragment2 inside ColoringActivity, under Robolectric with
 * native graphics. open writes a 40×40 line-art PNG and starts the activity with the filename,
 * widthimage and newColor extras. It then hands the renderer the canvas size, since no GL surface
 * comes up. Touches are built as MotionEvents and dispatched to the GL view. Results are read from
 * private fields by reflection and from saved files. Export tests poll the main looper until the
 * next activity starts and Preferences hold the colour list.
 */
package com.lormetor.coloringbook.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fennebex.pokezz.R;
import com.lormetor.coloringbook.activity.ColoringActivity;
import com.lormetor.coloringbook.activity.FilterActivity;
import com.lormetor.coloringbook.colors.ColorBasic;
import com.lormetor.coloringbook.opengl.ColoringGLRenderer;
import com.lormetor.coloringbook.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColoringFragment2Test {
    /**
     * Forty pixels leave a ten-pixel transparent margin around the 10..29 outline, so probes at
     * (5, 5) and (35, 20) fall outside it.
     */
    private static final int SIZE = 40;
    /**
     * SLOT_0 is the colour a fill comes out in when no palette colour has been picked.
     */
    private static final int SLOT_0 = Color.parseColor("#3F51B5");

    private static File dir() {
        return RuntimeEnvironment.getApplication().getDir("coloringbook", Context.MODE_PRIVATE);
    }

    private static void save(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Opens the screen on line art "pic.png": a black square outline from 10 to 29. */
    private static ColoringFragment2 open(boolean newColor) throws Exception {
        Bitmap art = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        for (int i = 10; i < 30; i++) {
            art.setPixel(i, 10, Color.BLACK);
            art.setPixel(i, 29, Color.BLACK);
            art.setPixel(10, i, Color.BLACK);
            art.setPixel(29, i, Color.BLACK);
        }
        save(art, new File(dir(), "pic.png"));
        // newColor picks between a blank colouring and reloading "colorpic.png", and widthimage
        // gives the picture's side in pixels.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColoringActivity.class)
                .putExtra("filename", "pic.png").putExtra("widthimage", SIZE).putExtra("newColor", newColor);
        ColoringActivity activity = Robolectric.buildActivity(ColoringActivity.class, intent).setup().get();
        ColoringFragment2 fragment = (ColoringFragment2) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // No GL surface comes under Robolectric: the renderer is told the canvas size directly.
        View canvas = canvas(fragment);
        // The view's width and height come from the layout done in setup, and the renderer needs
        // them to map touches onto the picture.
        renderer(fragment).onSurfaceChanged(null, canvas.getWidth(), canvas.getHeight());
        return fragment;
    }

    private static View canvas(ColoringFragment2 fragment) {
        return fragment.getView().findViewById(R.id.gl_surface_view);
    }

    private static ColoringGLRenderer renderer(ColoringFragment2 fragment) {
        return getField(fragment, "mRenderer");
    }

    private static Bitmap coloring(ColoringFragment2 fragment) {
        return getField(fragment, "mColoringBitmap");
    }

    private static void click(ColoringFragment2 fragment, int id) {
        fragment.getView().findViewById(id).performClick();
    }

    /** A touch event with one pointer per (x, y) pair, in canvas pixels. */
    private static MotionEvent touch(long time, int action, float... xy) {
        // Coordinates come in x, y pairs, so integer division drops a trailing unpaired value.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids match pointer indices, so the index bits of a POINTER_DOWN or POINTER_UP action
            // name the right finger.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // After the coordinates come meta state 0, button state 0, precision 1 on both axes,
        // device 0 and edge flags 0. The touchscreen source makes gesture code treat the event as
        // finger input.
        return MotionEvent.obtain(0, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    /** The palette's page 1, "Flat colors". */
    private static View firstPalettePage(ColoringFragment2 fragment) {
        // The palette pages are child fragments, which exist only after the palette has opened and
        // the main looper has idled. Until then this returns null.
        for (android.support.v4.app.Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof ColorPicker1Fragment) {
                return page.getView();
            }
        }
        return null;
    }

    /** Taps the middle of the canvas. */
    private static void tap(ColoringFragment2 fragment) {
        // The picture is centred on the canvas, so its middle lands inside the outline, and the
        // fill reaches (11, 11) through (28, 28).
        tap(fragment, canvas(fragment).getWidth() / 2f, canvas(fragment).getHeight() / 2f);
    }

    private static void tap(ColoringFragment2 fragment, float x, float y) {
        View canvas = canvas(fragment);
        // A down and an up 10 ms apart at the same point make a tap rather than a drag.
        canvas.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, x, y));
        canvas.dispatchTouchEvent(touch(10, MotionEvent.ACTION_UP, x, y));
    }

    /** Waits until the GL thread has run the renderer calls queued so far. */
    private static void awaitGlThread(ColoringFragment2 fragment) throws Exception {
        // queueEvent runs tasks on the GL thread in the order queued, so the latch only counts
        // down after every earlier renderer call has run. The wait fails after 5 s.
        CountDownLatch done = new CountDownLatch(1);
        ((GLSurfaceView) canvas(fragment)).queueEvent(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** Runs the main looper until the export has opened the next screen and the colouring is saved. */
    private static Intent awaitExport(ColoringFragment2 fragment) throws Exception {
        ShadowActivity activity = shadowOf(fragment.getActivity());
        Preferences preferences = new Preferences(fragment.getContext());
        // Up to 500 rounds of 10 ms give the export about 5 s. The loop ends only once both the
        // next activity and the saved colour list are there.
        for (int i = 0; i < 500 && (activity.peekNextStartedActivity() == null || preferences.getColorList() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.peekNextStartedActivity();
    }

    @Test
    public void tapFillsTheClosedRegionWithTheActiveColourAndLeavesTheLineArt() throws Exception {
        ColoringFragment2 fragment = open(true);
        tap(fragment);
        Bitmap coloring = coloring(fragment);
        // The fill covers the inside from 11 to 28 but leaves both outside probes transparent. The
        // line art stays separate in mOverlayBitmap, with black at (10, 20).
        assertEquals(SLOT_0, coloring.getPixel(11, 11));
        assertEquals(SLOT_0, coloring.getPixel(28, 28));
        assertEquals(Color.TRANSPARENT, coloring.getPixel(5, 5));
        assertEquals(Color.TRANSPARENT, coloring.getPixel(35, 20));
        assertEquals(Color.BLACK, fragment.mOverlayBitmap.getPixel(10, 20));
        assertEquals(1, fragment.mUndoList.size());
    }

    @Test
    public void undoClearsTheFillAndRedoPutsItBack() throws Exception {
        ColoringFragment2 fragment = open(true);
        tap(fragment);
        // Undo empties the undo list and clears the fill to transparent. Redo puts both the fill
        // and one undo entry back.
        click(fragment, R.id.top_layout_undo);
        assertEquals(Color.TRANSPARENT, coloring(fragment).getPixel(20, 20));
        assertEquals(0, fragment.mUndoList.size());
        click(fragment, R.id.top_layout_redo);
        assertEquals(SLOT_0, coloring(fragment).getPixel(20, 20));
        assertEquals(1, fragment.mUndoList.size());
    }

    @Test
    public void choosingAPaletteColourMakesItActiveAndShiftsTheRecentSlots() throws Exception {
        ColoringFragment2 fragment = open(true);
        click(fragment, R.id.color_picker);
        // Idling lets the palette's pager create its page fragments before firstPalettePage looks
        // for them.
        shadowOf(Looper.getMainLooper()).idle();
        // Cell 4 of row 3 must become colour 31 of ColorList2, active in slot 0, and white at row
        // 9, cell 0 is colour 81. Both fit an index of row × 9 + cell: 3 × 9 + 4 = 31 and 9 × 9 +
        // 0 = 81. The assertions expect 13 and 3 in slots 1 and 2 after the shift.
        firstPalettePage(fragment).findViewById(R.id.line_3_color_4_root).performClick();
        assertEquals(Color.parseColor(ColorBasic.ColorList2.get(31)), (int) getField(fragment, "mColor"));
        assertEquals(1, (int) getField(fragment, "mSelectedPagePositionBottom0"));
        assertEquals(31, (int) getField(fragment, "mSelectedColorPositionBottom0"));
        assertEquals(13, (int) getField(fragment, "mSelectedColorPositionBottom1"));
        assertEquals(3, (int) getField(fragment, "mSelectedColorPositionBottom2"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePaletteFirstPageFitsAPhoneAndItsWhiteSwatchShowsWhiteWithItsMark() throws Exception {
        ColoringFragment2 fragment = open(true);
        click(fragment, R.id.color_picker);
        shadowOf(Looper.getMainLooper()).idle();
        View page = firstPalettePage(fragment);
        // the page spans the screen's width, and every cell lies within it
        assertEquals(page.getRootView().getWidth(), page.getWidth());
        int[] origin = new int[2];
        page.getLocationOnScreen(origin);
        // The page's first child holds one ViewGroup per row, and each row holds the swatch cells.
        ViewGroup rows = (ViewGroup) ((ViewGroup) page).getChildAt(0);
        for (int row = 0; row < rows.getChildCount(); row++) {
            ViewGroup cells = (ViewGroup) rows.getChildAt(row);
            for (int cell = 0; cell < cells.getChildCount(); cell++) {
                int[] at = new int[2];
                cells.getChildAt(cell).getLocationOnScreen(at);
                // A cell fits when its left edge is at or after the page's left edge and its right
                // edge is at or before the page's right edge.
                assertTrue(at[0] >= origin[0] && at[0] + cells.getChildAt(cell).getWidth() <= origin[0] + page.getWidth());
            }
        }
        // #FFFFFF, colour 81: white in the middle, a mark on its edge
        View white = page.findViewById(R.id.line_9_color_0_root);
        // Drawing the swatch into a bitmap checks what is actually shown, not just the colour it
        // was given.
        Bitmap shown = Bitmap.createBitmap(white.getWidth(), white.getHeight(), Bitmap.Config.ARGB_8888);
        white.draw(new Canvas(shown));
        int middle = shown.getHeight() / 2;
        assertEquals(Color.WHITE, shown.getPixel(shown.getWidth() / 2, middle));
        boolean marked = false;
        for (int x = 0; x < shown.getWidth(); x++) {
            // Any opaque pixel on the middle row that is not white counts as the mark.
            marked |= Color.alpha(shown.getPixel(x, middle)) == 255 && shown.getPixel(x, middle) != Color.WHITE;
        }
        assertTrue(marked);
    }

    @Test
    public void shareSavesTheColouringExportsTheWhiteBackedPictureAndOpensTheFilterScreen() throws Exception {
        // Granting storage access first lets the share export run without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ColoringFragment2 fragment = open(true);
        tap(fragment);
        click(fragment, R.id.top_layout_share);
        Intent next = awaitExport(fragment);
        assertEquals(FilterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pic.png", next.getStringExtra("filename"));
        // The album copy is laid over white: (5, 5) is white, the line stays black and the fill is
        // kept. The private colorpic.png holds only the colouring, with transparency outside.
        Bitmap album = decode(new File(ShareFragment2.getAlbumDirectory(), "pic.png"));
        assertEquals(Color.WHITE, album.getPixel(5, 5));
        assertEquals(Color.BLACK, album.getPixel(10, 20));
        assertEquals(SLOT_0, album.getPixel(20, 20));
        Bitmap saved = decode(new File(dir(), "colorpic.png"));
        assertEquals(SLOT_0, saved.getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, saved.getPixel(5, 5));
    }

    @Test
    public void backAsksToQuitAndYesExportsOnceThePermissionsAreGranted() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ColoringFragment2 fragment = open(true);
        tap(fragment);
        // Back opens the "dialog_choise" dialog. Yes without storage access leaves a permission
        // request that the test then answers.
        fragment.getActivity().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) fragment.getFragmentManager().findFragmentByTag("dialog_choise");
        dialog.getView().findViewById(R.id.text_view_yes).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity activity = shadowOf(fragment.getActivity());
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        // Clearing earlier starts means awaitExport sees only the activity the export opens.
        activity.clearNextStartedActivities();
        // Both requested permissions come back granted, which lets the waiting export go on.
        fragment.getActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(FilterActivity.class.getName(), awaitExport(fragment).getComponent().getClassName());
    }

    @Test
    public void reopeningWithoutNewColorRestoresTheSavedColouring() throws Exception {
        Bitmap saved = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // A fresh ARGB bitmap is transparent, so only (20, 20) is red in the saved colouring.
        saved.setPixel(20, 20, Color.RED);
        save(saved, new File(dir(), "colorpic.png"));
        ColoringFragment2 fragment = open(false);
        assertEquals(Color.RED, coloring(fragment).getPixel(20, 20));
        // Decoded bitmaps are immutable by default, so fills can only write into the reloaded
        // colouring if it is mutable.
        assertTrue(coloring(fragment).isMutable());
    }

    @Test
    public void swappingHandsTwiceStoresTheFirstHandAgain() throws Exception {
        ColoringFragment2 fragment = open(true);
        Preferences preferences = new Preferences(fragment.getContext());
        // Each press flips the stored right-handed flag, from true to false and back again.
        click(fragment, R.id.swap_button);
        assertEquals(false, preferences.getRightHanded());
        click(fragment, R.id.swap_button);
        assertEquals(true, preferences.getRightHanded());
    }

    @Test
    public void draggingPansThePictureUnderLaterTaps() throws Exception {
        ColoringFragment2 fragment = open(true);
        View canvas = canvas(fragment);
        float y = canvas.getHeight() / 2f;
        // The finger moves 80 px right, from x 160 to x 240. The pan is applied on the GL thread,
        // so the test waits for it before going on.
        canvas.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 160, y));
        canvas.dispatchTouchEvent(touch(10, MotionEvent.ACTION_MOVE, 240, y));
        canvas.dispatchTouchEvent(touch(20, MotionEvent.ACTION_UP, 240, y));
        awaitGlThread(fragment);
        // The pan outlives the screen being rebuilt, as on rotation.
        fragment.getActivity().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        renderer(fragment).onSurfaceChanged(null, canvas.getWidth(), canvas.getHeight());
        // The picture's middle moved with the finger, so a tap there fills inside the outline.
        tap(fragment, 240, y);
        assertEquals(SLOT_0, coloring(fragment).getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, coloring(fragment).getPixel(5, 5));
    }

    @Test
    public void pinchZoomsAndPansWithTheFingers() throws Exception {
        ColoringFragment2 fragment = open(true);
        View canvas = canvas(fragment);
        float y = canvas.getHeight() / 2f;
        float down = 30;
        // The pointer index 1 is packed into the action's index bits, naming the second finger.
        int pointerDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointerUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        canvas.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN, 60, y));
        // The span is 200 at pointer-down, then 240 at the first move and 280 at the second. The
        // midpoint stays at x 160 while the second move drops both fingers 30 px.
        canvas.dispatchTouchEvent(touch(10, pointerDown, 60, y, 260, y));
        canvas.dispatchTouchEvent(touch(20, MotionEvent.ACTION_MOVE, 40, y, 280, y));
        canvas.dispatchTouchEvent(touch(30, MotionEvent.ACTION_MOVE, 20, y + down, 300, y + down));
        canvas.dispatchTouchEvent(touch(40, pointerUp, 20, y + down, 300, y + down));
        canvas.dispatchTouchEvent(touch(50, MotionEvent.ACTION_UP, 20, y + down));
        awaitGlThread(fragment);
        ColoringGLRenderer renderer = renderer(fragment);
        // The expected scale is 280 / 240, about 1.1667: the last span over the span at the first
        // move, not over the 200 at pointer-down.
        assertEquals(280f / 240f, (float) getField(fragment, "mScaleFactor"), 1e-4);
        // The midpoint x stays at 160 throughout, so there is no horizontal pan.
        assertEquals(0, renderer.getDistanceX(), 1e-4);
        // The picture follows the fingers down by 30 px, in -1..1 units of the canvas height.
        assertEquals(-2 * down / canvas.getHeight(), renderer.getDistanceY(), 1e-4);
        // A two-finger gesture must not count as a tap, so no fill is recorded.
        assertEquals(0, fragment.mUndoList.size());
    }
}
