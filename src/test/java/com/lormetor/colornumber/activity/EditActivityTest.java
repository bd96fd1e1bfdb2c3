/*
 * Exercises the colour-by-number editor EditActivity on the offline picture test.png described
 * below. Touches, palette clicks and the hint button fill cells. The tests then check cell
 * colours, the finish counter, what survives closing and reopening, and the replay and video made
 * from a finished work. Helpers build the activity with a reset tip count, read a cell from
 * pixelGameTool's map by the index y*24+x, and tap the screen centre, where the hint has moved the
 * next cell. Background threads are tracked by scanning all stack traces for a class name. The
 * video tests swap MediaCodec for ShadowSurfaceEncoder, which records what is drawn into static
 * fields shared with the test thread.
 */
package com.lormetor.colornumber.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.fennebex.pokezz.R;
import com.lormetor.colornumber.bean.ColorBean;
import com.lormetor.colornumber.gpmedialibrary.IMediaVideoListener;
import com.lormetor.colornumber.gpmedialibrary.MediaVideoGenerator;
import com.lormetor.colornumber.tools.SandboxSPF;
import com.lormetor.colornumber.tools.Utils;
import com.lormetor.colornumber.view.BackgroundSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The picture offlinework/test.png: 24x24 white cells with two red ones, (11,11) and (11,12),
 * which are number 1, and a blue one, (12,11), number 2.
 */
@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    /**
     * Red at alpha 160 is the colour the tests expect on a cell that was tapped with the wrong
     * number.
     */
    private static final int FADED_RED = Color.argb(160, 255, 0, 0);

    /**
     * Each call builds a fresh EditActivity on test.png in offline mode and runs it through
     * create, start and resume.
     */
    private static ActivityController<EditActivity> open() {
        // SandboxSPF outlives a test's Application: each test starts with a fresh install's tips.
        SandboxSPF.getInstance().setLocationTipCount(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("file_name", "test.png").putExtra("online", false);
        return Robolectric.buildActivity(EditActivity.class, intent).setup();
    }

    private static ColorBean cell(EditActivity activity, int x, int y) {
        // Cells are keyed row by row on the 24-wide grid, so (11,12) is 12*24+11 = 299 and (12,11)
        // is 11*24+12 = 276.
        return activity.pixelGameTool.getmColorBeanHashMap().get(y * 24 + x);
    }

    private static void pickColor(EditActivity activity, int position) {
        // Idling first lets the palette lay out, so the view holder at the position exists before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView palette = (RecyclerView) activity.findViewById(R.id.color_rv);
        palette.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.color_iv).performClick();
    }

    /** The hint puts the top left corner of the next cell of the chosen number at the screen centre. */
    private static void tapCentre(EditActivity activity) {
        View board = activity.findViewById(R.id.num_view);
        // Two pixels right of and below the centre falls inside the cell whose top left corner the
        // hint placed there, rather than on its edge.
        float x = Utils.getDeviceWidth() / 2 + 2, y = Utils.getDeviceHeight() / 2 + 2;
        long now = SystemClock.uptimeMillis();
        // Both events share one down time, and the UP 50 ms later completes a tap on the board.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static void hintAndTap(EditActivity activity) {
        activity.findViewById(R.id.hint_btn).performClick();
        tapCentre(activity);
    }

    private static long runs(String thread) {
        // Counts the live threads that have any stack frame whose class name ends with the given
        // text. This lets it find inner-class runnables by their $ name while they run.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().endsWith(thread))).count();
    }

    private static long zoomOutRuns() {
        return runs("NumView$ScaleAnimRunnable");
    }

    /** Fills every cell zoomed in; the last fill starts the zoom-out, which ends in the finished work. */
    private static EditActivity finishPicture(ActivityController<EditActivity> controller) throws InterruptedException {
        EditActivity activity = controller.get();
        // Every fill here is done zoomed in, the same way the other tests do before their hint
        // taps.
        activity.findViewById(R.id.zoom_in_btn).performClick();
        // Two hint taps with the starting colour fill both number-1 cells. Palette position 1 is
        // then picked, and the last hint tap fills the single number-2 cell.
        hintAndTap(activity);
        hintAndTap(activity);
        pickColor(activity, 1);
        hintAndTap(activity);
        Thread.sleep(50);
        // The zoom-out waits for the main looper, so it is still running, and only once.
        assertEquals(1, zoomOutRuns());
        // Runs up to 5000 rounds of about 1 ms, draining the main looper each time, until no
        // thread is still in the zoom-out runnable.
        for (int i = 0; i < 5000 && zoomOutRuns() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1);
        }
        // A last idle runs whatever the zoom-out posted as it ended.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapsFillTheRightNumberMarkAWrongOneAndComeBackOnReopen() {
        ActivityController<EditActivity> controller = open();
        EditActivity activity = controller.get();
        activity.findViewById(R.id.zoom_in_btn).performClick();
        // Picking number 2 makes the hint centre the blue cell (12,11). Switching back to number 1
        // before tapping then makes the tap a wrong number.
        pickColor(activity, 1);
        activity.findViewById(R.id.hint_btn).performClick();
        pickColor(activity, 0);
        tapCentre(activity);
        // The wrong tap marks the cell in faded red, number 1's colour at alpha 160, instead of
        // filling it.
        assertEquals(FADED_RED, cell(activity, 12, 11).getDrawColor());
        assertEquals("Wrong number", ShadowToast.getTextOfLatestToast());
        hintAndTap(activity);
        assertEquals(Color.RED, cell(activity, 11, 11).getDrawColor());
        // One of number 1's two cells is filled, so the counter reads 1/2.
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.finish_count_tv)).getText().toString());
        // the gray of a transparent cell
        cell(activity, 0, 0).setGrayColor(0);
        // Pausing, stopping and destroying the activity saves the work, and the next open reads it
        // back.
        controller.pause().stop().destroy();

        EditActivity reopened = open().get();
        assertEquals(Color.RED, cell(reopened, 11, 11).getDrawColor());
        assertEquals(FADED_RED, cell(reopened, 12, 11).getDrawColor());
        // The number-1 cell that was never filled still reads 0 as its draw colour after
        // reopening.
        assertEquals(0, cell(reopened, 11, 12).getDrawColor());
        // The thumbnail is written to the files directory under the picture name followed by
        // finish.
        File thumbnail = new File(reopened.getFilesDir(), "test.pngfinish");
        assertTrue(thumbnail.exists());
        assertEquals(Color.WHITE, BitmapFactory.decodeFile(thumbnail.getPath()).getPixel(0, 0));
    }

    @Test
    public void aChosenColourBecomesTheNumbersColourAndComesBackOnReopen() {
        ActivityController<EditActivity> controller = open();
        EditActivity activity = controller.get();
        activity.findViewById(R.id.zoom_in_btn).performClick();
        ((RecyclerView) activity.findViewById(R.id.color_rv)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.convert_color_iv).performClick();
        // Idling shows the colour chooser that convert_color_iv opened for palette position 0,
        // before its first entry is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) activity.findViewById(R.id.select_color_rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        hintAndTap(activity);
        // The chosen first entry, 0xFFE53935, replaces number 1's colour, so the hint tap fills
        // the cell with it.
        assertEquals(0xFFE53935, cell(activity, 11, 11).getDrawColor());
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.finish_count_tv)).getText().toString());
        controller.pause().stop().destroy();

        EditActivity reopened = open().get();
        // After reopening, the number's unfilled cell holds the chosen colour as its original
        // colour, and the count is restored as well.
        assertEquals(0xFFE53935, cell(reopened, 11, 12).getOriginalColor());
        assertEquals("1/2", ((TextView) reopened.findViewById(R.id.finish_count_tv)).getText().toString());
    }

    @Test
    public void theEraserEmptiesAFilledCellAndAWrongMarkWithoutLosingACount() {
        EditActivity activity = open().get();
        activity.findViewById(R.id.zoom_in_btn).performClick();
        hintAndTap(activity);
        // With the eraser on, tapping the same centred cell empties it to white, and the counter
        // drops back to 0/2.
        activity.findViewById(R.id.eraser_btn).performClick();
        tapCentre(activity);
        assertEquals(Color.WHITE, cell(activity, 11, 11).getDrawColor());
        assertEquals("0/2", ((TextView) activity.findViewById(R.id.finish_count_tv)).getText().toString());

        // (11,11) filled again, a wrong mark on (11,12) erased, then (11,12) filled: number 1 is done.
        pickColor(activity, 0);
        // Back on number 1, the hint fills (11,11) again.
        hintAndTap(activity);
        // The hint now centres (11,12), and number 2 is picked, so the tap leaves a wrong mark
        // there.
        activity.findViewById(R.id.hint_btn).performClick();
        pickColor(activity, 1);
        tapCentre(activity);
        // The eraser clears the wrong mark back to white.
        activity.findViewById(R.id.eraser_btn).performClick();
        tapCentre(activity);
        assertEquals(Color.WHITE, cell(activity, 11, 12).getDrawColor());
        // After number 1 is picked again, the same tap fills the cell, and the count reaches 2/2.
        pickColor(activity, 0);
        tapCentre(activity);
        assertEquals("2/2", ((TextView) activity.findViewById(R.id.finish_count_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // Once the main looper has run, number 1's palette entry shows its finished mark.
        assertEquals(View.VISIBLE, ((RecyclerView) activity.findViewById(R.id.color_rv))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.new_color_finish_iv).getVisibility());
    }

    @Test
    public void theReplayListsGifFramesByName() throws IOException {
        EditActivity activity = open().get();
        // Ten frame files with the same short text are written under the names frame0 to frame9,
        // and kept in that order.
        File frames = new File(activity.getCacheDir(), "frames");
        frames.mkdirs();
        List<File> expected = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            expected.add(Files.write(new File(frames, "frame" + i).toPath(), "FFFFFF".getBytes()).toFile());
        }
        BackgroundSurfaceView replay = (BackgroundSurfaceView) activity.findViewById(R.id.replay_view);
        // With gif and finish set, startPlayVideo reads the folder named by setGifFileName under
        // the cache directory.
        replay.setGif(true);
        replay.setFinish(true);
        replay.setGifFileName("frames");
        replay.setWidth(1);
        replay.setSquareSize(1);
        replay.startPlayVideo();
        // The private gifFileList must hold the files in the same order they were written.
        assertEquals(expected, ReflectionHelpers.getField(replay, "gifFileList"));
    }

    @Test
    public void aReplayFrameThatFailsStillUnlocksItsCanvas() throws InterruptedException {
        EditActivity activity = open().get();
        BackgroundSurfaceView replay = (BackgroundSurfaceView) activity.findViewById(R.id.replay_view);
        // the second frame draws a click whose cell is not in the map
        replay.setClickSquareList(new ArrayList<>(Arrays.asList(-1)));
        // The replay shares the editor's own cell map and cell list, so its frames draw the cells
        // of test.png.
        replay.setmColorBeanHashMap(activity.pixelGameTool.getmColorBeanHashMap());
        replay.setmColorBeanArrayList(activity.pixelGameTool.getColorBeanArrayList());
        // frames counts lockCanvas calls. locked rises on each lock and falls on each unlock, so
        // it ends at 0 only if every locked canvas was posted back.
        AtomicInteger frames = new AtomicInteger(), locked = new AtomicInteger();
        ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                if (frames.incrementAndGet() == 2) {
                    // On the second lock the holder reports the surface destroyed, so drawing
                    // stops after this frame.
                    replay.surfaceDestroyed(this);
                }
                locked.incrementAndGet();
                return new Canvas();
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                locked.decrementAndGet();
            }
        };
        // The fake holder is put into the private mSurfaceHolder field so the replay locks and
        // posts through it. surfaceCreated then starts the drawing.
        ReflectionHelpers.setField(replay, "mSurfaceHolder", holder);
        replay.surfaceCreated(holder);
        // Waits up to 100 rounds of 20 ms for two frames and for every thread running
        // BackgroundSurfaceView code to end.
        for (int i = 0; i < 100 && (frames.get() < 2 || runs("BackgroundSurfaceView") > 0); i++) {
            Thread.sleep(20);
        }
        assertEquals(2, frames.get());
        assertEquals(0, locked.get());
    }

    @Test
    public void theLastFillShowsTheFinishedWork() throws InterruptedException {
        EditActivity activity = finishPicture(open());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.replay_view).getVisibility());
        // the replay starts below the top bar
        assertEquals(((View) activity.findViewById(R.id.hint_btn).getParent()).getBottom(), activity.findViewById(R.id.replay_view).getTop());
        // The share video button and number 2's finished mark both appear with the finished work.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share_video_btn).getVisibility());
        assertEquals(View.VISIBLE, ((RecyclerView) activity.findViewById(R.id.color_rv))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.new_color_finish_iv).getVisibility());
    }

    /** The bitmaps drawn on the video's frames, and whether a cell was drawn in black. */
    private static final List<Bitmap> videoBitmaps = new CopyOnWriteArrayList<>();
    /**
     * Set when a rect is drawn with visible alpha and zero red, green and blue, that is black. It
     * is volatile because the drawing thread writes it and the test thread reads it.
     */
    private static volatile boolean videoDarkCell;

    /**
     * The device's encoder takes its frames from an input surface, which ShadowMediaCodec lacks:
     * here each frame posted on the surface reaches the codec as one input buffer.
     */
    @Implements(MediaCodec.class)
    public static class ShadowSurfaceEncoder extends ShadowMediaCodec {
        /**
         * The real MediaCodec this shadow is attached to. It is used to dequeue and queue input
         * buffers.
         */
        @RealObject
        private MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            // Each locked canvas only records what is drawn: drawBitmap keeps the bitmap, and
            // drawRect checks for black cells.
            return new Surface(new SurfaceTexture(0)) {
                @Override
                public Canvas lockCanvas(Rect dirty) {
                    return new Canvas() {
                        @Override
                        public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
                            videoBitmaps.add(bitmap);
                        }

                        @Override
                        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                            // The mask 0xFFFFFF drops alpha, so only pure black counts, and only
                            // when its alpha is above 0.
                            videoDarkCell |= paint.getAlpha() > 0 && (paint.getColor() & 0xFFFFFF) == 0;
                        }
                    };
                }

                // Posting does nothing. Each frame reaches the codec through the buffer queued in
                // native_dequeueOutputBuffer.
                @Override
                public void unlockCanvasAndPost(Canvas canvas) {
                }
            };
        }

        @Implementation
        @Override
        protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
            // Before each output poll, one input buffer of one byte is queued at time 0 with no
            // flags, so the poll has input to turn into output. A timeout of 0 makes dequeue
            // return a negative index when no buffer is free, and then nothing is queued.
            int input = codec.dequeueInputBuffer(0);
            if (input >= 0) {
                codec.queueInputBuffer(input, 0, 1, 0, 0);
            }
            return super.native_dequeueOutputBuffer(info, timeoutUs);
        }
    }

    @Test
    @Config(shadows = ShadowSurfaceEncoder.class)
    public void theVideoOfTheFinishedWorkIsSavedAndShared() throws InterruptedException {
        // Registers an AVC encoder with buffers of 1<<16 = 65536 bytes, whose work copies the
        // input to the output unchanged.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in)));
        // The recording fields are static, so they are reset before each run.
        videoBitmaps.clear();
        videoDarkCell = false;
        EditActivity activity = finishPicture(open());
        // the gray of a transparent cell, drawn under the video's cells
        cell(activity, 0, 0).setGrayColor(0);
        activity.findViewById(R.id.share_video_btn).performClick();
        // Waits up to 600 rounds of 100 ms, about a minute, for the share chooser to start.
        for (int i = 0; i < 600 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The started intent is a chooser. The share intent sits in its EXTRA_INTENT and holds the
        // video's Uri as EXTRA_STREAM.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri video = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(video.getPath()).length() > 0);
        // The video must also be added once to the media store's video table.
        try (Cursor album = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, album.getCount());
        }
        // the video ends on the last of its ten logos, and leaves the transparent cell clear
        assertEquals(10, new HashSet<>(videoBitmaps).size());
        assertFalse(videoDarkCell);
    }

    @Test
    @Config(shadows = ShadowSurfaceEncoder.class)
    public void leavingWhileTheVideoIsMadeStopsItBeforeItsLogos() throws InterruptedException {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in)));
        videoBitmaps.clear();
        ActivityController<EditActivity> controller = open();
        // Share video starts making the video, and the activity is then closed at once.
        finishPicture(controller).findViewById(R.id.share_video_btn).performClick();
        // leaving recycles the logos
        controller.pause().stop().destroy();
        // Waits up to about a minute for PixelView's Image2VideoThread to end.
        for (int i = 0; i < 600 && runs("PixelView$Image2VideoThread") > 0; i++) {
            Thread.sleep(100);
        }
        // No logo bitmap was drawn onto the video surface.
        assertTrue(videoBitmaps.isEmpty());
    }

    @Test
    @Config(shadows = ShadowSurfaceEncoder.class)
    public void aVideoOfNoSecondsEndsAfterItsFirstFrame() throws InterruptedException {
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in)));
        MediaVideoGenerator generator = new MediaVideoGenerator(new IMediaVideoListener() {
            public void onFrameGenerate(Canvas canvas) {}
            public void onError(String error) {}
            public void onSuccess() {}
            public void onProgressChange(String progress) {}
        }, 2);
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "empty.mp4").getPath();
        // generateVideo runs on its own thread, so a hang is caught by the 10-second join instead
        // of blocking the test.
        Thread encoding = new Thread(() -> generator.generateVideo(0, 400, 400, path));
        encoding.start();
        encoding.join(10000);
        // Whether the thread ended is read before setOutputDone(true) is called, so that call
        // cannot make the check pass.
        boolean ended = !encoding.isAlive();
        generator.setOutputDone(true);
        assertTrue(ended);
    }
}
