package com.lormetor.colornumber.tools;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private static Intent emailSent(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void anEmailWithOrWithoutABodyOpensTheChooserWithATypedIntent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Utils.startEmail(activity, "Hello", "<b>My picture</b>", "friend@example.com", null);
        Intent email = emailSent(activity);
        assertEquals("text/html", email.getType());
        assertEquals("My picture", email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

        Utils.startEmail(activity, "Hello", null, "friend@example.com", null);
        assertEquals("application/octet-stream", emailSent(activity).getType());
    }

    @Test
    public void aVideoForTheAlbumIsAddedAndModifiedInSeconds() {
        ContentValues values = Utils.getVideoContentValues(new File("clip.mp4"), 1600000000123L);
        assertEquals(1600000000123L, (long) values.getAsLong(MediaStore.Video.Media.DATE_TAKEN));
        assertEquals(1600000000L, (long) values.getAsLong(MediaStore.Video.Media.DATE_ADDED));
        assertEquals(1600000000L, (long) values.getAsLong(MediaStore.Video.Media.DATE_MODIFIED));
    }
}
