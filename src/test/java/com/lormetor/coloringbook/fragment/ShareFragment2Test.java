/*
 * Drives the share screen end to end under Robolectric. It writes a small PNG to the cache, opens
 * ShareActivity2 on it, answers the name prompt, and then checks what the backend object inherited
 * from WithBackend recorded for that upload. The test then presses the same share button twice
 * more. The first press must be refused with a toast and no new upload. After the stored upload
 * file name is changed, the second press must end with the progress dialog closing and no success
 * dialog. Background work is awaited by polling with short sleeps while draining the main looper,
 * so results posted back to the UI thread get run.
 */
package com.lormetor.coloringbook.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.fennebex.pokezz.R;
import com.google.firebase.iid.FirebaseInstanceId;
import com.lormetor.coloringbook.activity.ImageBookActivity;
import com.lormetor.coloringbook.activity.ShareActivity2;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.SandBoxDemoApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Map;

import stubs.backend.WithBackend;

@RunWith(RobolectricTestRunner.class)
public class ShareFragment2Test extends WithBackend {
    @Test
    public void uploadAfterNamePromptReachesBackendAndSamePictureAgainIsRefused() throws Exception {
        // The picture lives in the app cache directory, and its file name is part of the backend
        // key built below: user id, a slash, then that name.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "filter_circle.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 blank ARGB bitmap compressed at quality 100 gives a real PNG, whose bytes are
            // later compared byte for byte with the uploaded ones.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The static tag is set before the activity starts, and the upload fields must then carry
        // it as "tag".
        SandBoxDemoApplication.tag = "Shapes";
        ShareActivity2 activity = Robolectric.buildActivity(ShareActivity2.class,
                ShareActivity2.newIntent(RuntimeEnvironment.getApplication(), "circle.png", picture.getPath())).setup().get();

        activity.findViewById(R.id.social_twitter).performClick();
        // The click opens a name prompt, taken here as the latest dialog, and its input field
        // receives the user name.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.input)).setText("Ann");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive click posted, which starts the upload.
        shadowOf(Looper.getMainLooper()).idle();

        String userId = new Preferences(activity).getUserid();
        String key = userId + "/filter_circle.png";
        // Waits up to 200 rounds of 50 ms, about 10 seconds, until the backend holds a token under
        // the user id. Each round drains the looper so the upload's callbacks run.
        for (int i = 0; i < 200 && !backend.tokens.containsKey(userId); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map<String, String> fields = backend.uploadFields.get(key);
        assertEquals("Ann", fields.get("username"));
        assertEquals("Shapes", fields.get("tag"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), backend.uploads.get(key));
        // The token recorded for the user must equal the device token that FirebaseInstanceId
        // reports.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), backend.tokens.get(userId));
        // Once the upload is done, the latest dialog is the success message, and its positive
        // button leads to ImageBookActivity.
        AlertDialog success = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Upload image successfully", ((TextView) success.findViewById(android.R.id.message)).getText().toString());
        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ImageBookActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.social_twitter).performClick();
        // Sharing the same picture again is refused before any upload, so a toast shows and the
        // backend still holds just one upload.
        assertEquals("Please upload another image", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.uploads.size());

        // Once another picture went up, the server refuses this one again: no success, not recorded.
        SandBoxDemoApplication.preferences.setFileNameUpload("other.png");
        activity.findViewById(R.id.social_twitter).performClick();
        // This time the click shows a progress dialog, and the loop waits up to about 10 seconds
        // for it to hide.
        Dialog progress = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 200 && progress.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No newer dialog appeared after the progress one, so no success dialog was shown, and the
        // stored name was not replaced by this picture's name.
        assertSame(progress, ShadowDialog.getLatestDialog());
        assertEquals("other.png", SandBoxDemoApplication.preferences.getFileNameUpload());
    }
}
