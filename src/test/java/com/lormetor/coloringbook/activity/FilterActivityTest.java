/*
 * Drives the filter screen under Robolectric. The test writes an 8×8 PNG into the album directory,
 * starts FilterActivity on it and taps filter cell 5. The next button must then start
 * ShareActivity2 with a filtered copy saved beside the original. The nested shadow swaps
 * GPUImage's offscreen render for a pass-through, so the save step runs without a GL context. The
 * chosen index is read back through a static getter on ImageFilter.
 */
package com.lormetor.coloringbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.fennebex.pokezz.R;
import com.lormetor.coloringbook.fragment.ShareFragment2;
import com.lormetor.coloringbook.utils.ImageFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/** GPUImage's GL work cannot run here: the device claims GLES 2 and the offscreen render hands the picture back as is. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "jp.co.cyberagent.android.gpuimage", shadows = FilterActivityTest.ShadowGPUImage.class)
public class FilterActivityTest {

    /**
     * Robolectric installs this shadow through the Config annotation, and the instrumentedPackages
     * entry is what lets the library's classes be rewritten to reach it.
     */
    @Implements(GPUImage.class)
    public static class ShadowGPUImage {
        @Implementation
        protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
            // The input comes back untouched, so the filtered file is only a re-encoding of the
            // source picture, and the test checks only that it was written, not its pixels.
            return bitmap;
        }
    }

    @Test
    public void listsTheFiltersAndAChoiceGoesOnToTheShareScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // reqGlEsVersion keeps the major version in the upper 16 bits, so 0x20000 reads as 2.0 to
        // any GLES 2 check made through ActivityManager.
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        // The album directory lives on external storage, so it must read as mounted before the
        // source picture can be written there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        try (FileOutputStream out = new FileOutputStream(new File(ShareFragment2.getAlbumDirectory(), "circle.png"))) {
            // A blank ARGB bitmap is enough, since only a decodable file is needed and its pixels
            // are never checked.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The "filename" extra is the bare name inside the album directory, matching the file
        // written just above.
        FilterActivity activity = Robolectric.buildActivity(FilterActivity.class,
                new Intent(app, FilterActivity.class).putExtra("filename", "circle.png")).setup().get();

        GridView list = (GridView) activity.findViewById(R.id.filter_list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(64, adapter.getCount());
        // Passing a null convertView makes the adapter build cell 5 afresh, and clicking its icon
        // goes through the adapter's own click handling.
        adapter.getView(5, null, list).findViewById(R.id.filterIcon).performClick();
        assertEquals(Integer.valueOf(5), ImageFilter.getSelectedIndex());

        activity.findViewById(R.id.filter_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals("circle.png", next.getStringExtra("filename"));
        // The filtered copy is named "filter_" plus the original name, and the "path" extra must
        // carry its full path.
        File filtered = new File(ShareFragment2.getAlbumDirectory(), "filter_circle.png");
        assertEquals(filtered.getPath(), next.getStringExtra("path"));
        // File.length gives 0 for a missing file, so a positive length shows the copy was written.
        assertTrue(filtered.length() > 0);
    }
}
