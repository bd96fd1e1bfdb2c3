/*
 * Exercises the flood-filler singleton on 12×12 bitmaps. setup takes the line art, the colouring
 * bitmap and the width. floodFill then paints the region around the touch point that the line
 * art's opaque pixels bound, and adds an Undo to the list it is given. The test calls
 * floodFillFinish after each fill. Undo and redo are replays of a recorded touch point and colour
 * through the overload that takes a redo list.
 */
package com.lormetor.coloringbook.algorithm;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class QueueLinearFloodFillerSingleton2Test {
    /**
     * Twelve pixels leave a two-pixel transparent margin around the 2..9 outline, so fills outside
     * it can be probed.
     */
    private static final int SIZE = 12;

    /** Line art: an opaque black square outline from 2 to 9 on transparent. */
    private static Bitmap outline() {
        Bitmap b = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.TRANSPARENT);
        for (int i = 2; i <= 9; i++) {
            b.setPixel(i, 2, Color.BLACK);
            b.setPixel(i, 9, Color.BLACK);
            b.setPixel(2, i, Color.BLACK);
            b.setPixel(9, i, Color.BLACK);
        }
        return b;
    }

    @Test
    public void fillStaysInsideOutlineAndUndoRedoRestoreIt() {
        // A white colouring keeps untouched pixels apart from the red fill.
        Bitmap coloring = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        coloring.eraseColor(Color.WHITE);
        QueueLinearFloodFillerSingleton2 filler = QueueLinearFloodFillerSingleton2.getInstance();
        // The singleton keeps what setup gives it, so each test calls setup again before filling.
        filler.setup(outline(), coloring, SIZE);
        ArrayList<Undo> undo = new ArrayList<>();
        ArrayList<Undo> redo = new ArrayList<>();

        // The seed (5, 5) is inside the outline. (3, 3) and (8, 8) are interior corners, while (0,
        // 0) and (10, 5) lie outside.
        filler.floodFill(5, 5, Color.RED, coloring, undo);
        filler.floodFillFinish();
        assertEquals(Color.RED, coloring.getPixel(3, 3));
        assertEquals(Color.RED, coloring.getPixel(8, 8));
        assertEquals(Color.WHITE, coloring.getPixel(0, 0));
        assertEquals(Color.WHITE, coloring.getPixel(10, 5));
        assertEquals(1, undo.size());

        Undo u = undo.remove(0);
        // Replaying the recorded touch point and colour turns the region white again, so
        // mTouchColor held the colour from before the fill. The null undo list and the redo list
        // make this replay add a redo entry.
        filler.floodFill(u.mTouchX, u.mTouchY, u.mTouchColor, coloring, null, redo);
        filler.floodFillFinish();
        assertEquals(Color.WHITE, coloring.getPixel(3, 3));
        assertEquals(Color.WHITE, coloring.getPixel(8, 8));
        assertEquals(1, redo.size());

        Undo r = redo.remove(0);
        // Replaying the redo entry with the undo list paints red again and adds one Undo back.
        filler.floodFill(r.mTouchX, r.mTouchY, r.mTouchColor, coloring, undo);
        filler.floodFillFinish();
        assertEquals(Color.RED, coloring.getPixel(5, 5));
        assertEquals(1, undo.size());
    }

    @Test
    public void fillReachingTheLeftEdgePaintsItsColumnAndNothingBeyondTheLines() {
        // Line art: a vertical line at x 6 and the right column, opaque on every row.
        Bitmap art = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        // The lines at x 6 and x 11 cut every row, so the seed (2, 5) sits in a band x 0..5 that
        // touches the left edge.
        for (int y = 0; y < SIZE; y++) {
            art.setPixel(6, y, Color.BLACK);
            art.setPixel(SIZE - 1, y, Color.BLACK);
        }
        Bitmap coloring = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        coloring.eraseColor(Color.WHITE);
        QueueLinearFloodFillerSingleton2 filler = QueueLinearFloodFillerSingleton2.getInstance();
        filler.setup(art, coloring, SIZE);

        filler.floodFill(2, 5, Color.RED, coloring, new ArrayList<Undo>());
        filler.floodFillFinish();
        // (0, 0), (0, 4) and (5, 0) cover the edge column and the band's far side on the top row.
        // (8, 4) is past the line and (11, 4) is the line column, which the colouring leaves
        // white.
        assertEquals(Color.RED, coloring.getPixel(0, 0));
        assertEquals(Color.RED, coloring.getPixel(0, 4));
        assertEquals(Color.RED, coloring.getPixel(5, 0));
        assertEquals(Color.WHITE, coloring.getPixel(8, 4));
        assertEquals(Color.WHITE, coloring.getPixel(SIZE - 1, 4));
    }
}
