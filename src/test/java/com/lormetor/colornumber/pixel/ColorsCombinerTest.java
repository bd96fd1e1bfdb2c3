package com.lormetor.colornumber.pixel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ColorsCombinerTest {

    /**
     * Level 33 allows 20 colours; the picture is a 33x33 red-green gradient of 1089 colours, where
     * one average colour would lie up to 136 away from a pixel.
     */
    @Test
    public void quantizeKeepsLevelColorsNearTheOriginals() {
        int[] original = new int[33 * 33];
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 33; x++) {
                original[y * 33 + x] = 0xFF000080 | (x * 6) << 16 | (y * 6) << 8;
            }
        }
        int[] pixels = original.clone();
        ColorsCombiner combiner = new ColorsCombiner();

        int[] result = combiner.quantize(pixels, 33);

        assertSame(pixels, result);
        HashSet<Integer> colors = new HashSet<>();
        for (int i = 0; i < result.length; i++) {
            colors.add(result[i]);
            assertTrue(combiner.getDistance(original[i], result[i]) < 40);
        }
        assertTrue(colors.size() > 1 && colors.size() <= 20);
    }

    /** A landscape picture, red on the left and blue on the right, is sampled over its own height. */
    @Test
    public void landscapePictureIsSampledAcrossAndDown() {
        int[] pixels = new int[40 * 20];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 40 < 20 ? Color.RED : Color.BLUE;
        }
        int[] samples = new ColorsCombiner().getColorsFromImage(Bitmap.createBitmap(pixels, 40, 20, Bitmap.Config.ARGB_8888), 4);
        assertEquals(Color.RED, samples[12]);
        assertEquals(Color.BLUE, samples[15]);
    }
}
