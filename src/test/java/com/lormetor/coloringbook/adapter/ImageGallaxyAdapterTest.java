/*
 * Checks the home screen's two picture lists. Tapping a book_pictures cell writes that picture's
 * line art into the private "coloringbook" folder and starts ColoringActivity. The recyleView list
 * shows pictures recorded in Preferences whose "color" plus name file is in that folder. The
 * second test writes a red colouring, records it while the screen is stopped, and expects it after
 * restart in both lists. It then follows the continue dialog back into ColoringActivity.
 */
package com.lormetor.coloringbook.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.fennebex.pokezz.R;
import com.lormetor.coloringbook.activity.ColoringActivity;
import com.lormetor.coloringbook.activity.ImageBookActivity;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.SandBoxDemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageGallaxyAdapterTest {

    /**
     * getDir opens the same private folder the app writes to, and creates it when it is missing.
     */
    private static File dir() {
        return RuntimeEnvironment.getApplication().getDir("coloringbook", Context.MODE_PRIVATE);
    }

    /**
     * Idling first lets the RecyclerView bind its holders, since findViewHolderForAdapterPosition
     * gives null for an unbound position, and idling after runs work the click posts.
     */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The picture's index in listNameImage is its grid position. A cell whose drawable is a
     * BitmapDrawable with no bitmap yields null, while a cell with no drawable at all throws here.
     */
    private static Bitmap bookColouring(ImageBookActivity home) {
        RecyclerView book = (RecyclerView) home.findViewById(R.id.book_pictures);
        ImageView coloring = book.findViewHolderForAdapterPosition(SandBoxDemoApplication.listNameImage.indexOf("square.png")).itemView.findViewById(R.id.image_coloring);
        return ((BitmapDrawable) coloring.getDrawable()).getBitmap();
    }

    @Test
    public void openingABookPictureWritesItsLineArtAndStartsTheColouringScreen() throws Exception {
        ImageBookActivity activity = Robolectric.setupActivity(ImageBookActivity.class);
        int square = SandBoxDemoApplication.listNameImage.indexOf("square.png");
        tap((RecyclerView) activity.findViewById(R.id.book_pictures), square);

        Bitmap lineArt;
        try (FileInputStream in = new FileInputStream(new File(dir(), "square.png"))) {
            lineArt = BitmapFactory.decodeStream(in);
        }
        // The saved line art is widthImage pixels wide; at the two probes it keeps a black stroke
        // at (425, 110) and transparency at (425, 425).
        assertEquals(SandBoxDemoApplication.widthImage, lineArt.getWidth());
        assertEquals(Color.BLACK, lineArt.getPixel(425, 110));
        assertEquals(Color.TRANSPARENT, lineArt.getPixel(425, 425));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColoringActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("square.png", next.getStringExtra("filename"));
        assertEquals(SandBoxDemoApplication.widthImage, next.getIntExtra("widthimage", 0));
        // A picture opened from the book grid starts fresh, so newColor is true.
        assertTrue(next.getBooleanExtra("newColor", false));
    }

    @Test
    public void aNewlyColouredPictureShowsOnReturnAndContinueReopensItsColouring() throws Exception {
        ActivityController<ImageBookActivity> home = Robolectric.buildActivity(ImageBookActivity.class).setup();
        RecyclerView coloured = (RecyclerView) home.get().findViewById(R.id.recyleView);
        // No picture has been recorded in Preferences yet, so the coloured list starts empty.
        assertEquals(0, coloured.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // Before any colouring file exists, the book cell's drawable holds no bitmap.
        assertNull(bookColouring(home.get()));

        // A colouring is stored as "color" plus the picture name, as a widthImage-sided square.
        Bitmap colouring = Bitmap.createBitmap(SandBoxDemoApplication.widthImage, SandBoxDemoApplication.widthImage, Bitmap.Config.ARGB_8888);
        colouring.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(dir(), "colorsquare.png"))) {
            colouring.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The file and the preference entry are added while the screen is stopped, so the count of
        // 1 after restart shows the lists are reread on coming back.
        home.pause().stop();
        new Preferences(RuntimeEnvironment.getApplication()).saveListColorString("square.png");
        home.restart().start().resume();
        assertEquals(1, coloured.getAdapter().getItemCount());
        // the book grid of the same home shows the colouring too
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(bookColouring(home.get()));

        // Tapping a coloured entry opens the dialog tagged "dialog_select_picture" instead of
        // starting an activity at once.
        tap(coloured, 0);
        DialogFragment dialog = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag("dialog_select_picture");
        dialog.getView().findViewById(R.id.text_view_continue).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("square.png", next.getStringExtra("filename"));
        // Continue reopens an existing colouring, so newColor must be false.
        assertFalse(next.getBooleanExtra("newColor", true));

        ColoringActivity coloring = Robolectric.buildActivity(ColoringActivity.class, next).setup().get();
        // The fragment sits in android.R.id.content, and its private mColoringBitmap is read by
        // reflection. A red pixel at (425, 425) shows it was loaded from colorsquare.png.
        Bitmap reopened = getField(coloring.getSupportFragmentManager().findFragmentById(android.R.id.content), "mColoringBitmap");
        assertEquals(Color.RED, reopened.getPixel(425, 425));
    }
}
