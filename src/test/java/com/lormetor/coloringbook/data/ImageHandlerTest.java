/*
 * Saves two 4×4 single-colour bitmaps for collection objects that share id 3 but differ in
 * category, then reads each one back. The images must be stored per category as well as per id, or
 * one save would replace the other.
 */
package com.lormetor.coloringbook.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics keeps real pixel data through compress and decode, which the colour checks rely
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageHandlerTest {
    private static Bitmap filled(int color) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // eraseColor makes every pixel one colour, so any probe such as (1, 1) tells the two
        // images apart.
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void picturesOfTwoCategoriesWithTheSameIdKeepTheirOwnImages() {
        Context context = RuntimeEnvironment.getApplication();
        CollectionObject zodiac = new CollectionObject(3, CollectionCategory.ZODIAC);
        CollectionObject food = new CollectionObject(3, CollectionCategory.FOOD);
        ImageHandler.saveImageCollection(filled(Color.RED), context, zodiac);
        ImageHandler.saveImageCollection(filled(Color.BLUE), context, food);
        assertEquals(Color.RED, ImageHandler.getBitmapOriginal(context, zodiac).getPixel(1, 1));
        assertEquals(Color.BLUE, ImageHandler.getBitmapOriginal(context, food).getPixel(1, 1));
    }
}
