package com.lormetor.colornumber.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.fennebex.pokezz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubs.backend.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineActivityTest extends WithBackend {
    @Test
    public void categoryLoadsFromTheBackendAndATapDownloadsThePicture() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineActivity.class)
                .putExtra("position", 1).putExtra("tag", "Animals");
        OnlineActivity activity = Robolectric.buildActivity(OnlineActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < 500 && grid.findViewHolderForAdapterPosition(0) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(4, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_bitmap).performClick();
        Intent started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("animal_cat.png", started.getStringExtra("file_name"));
        assertEquals("animal_cat.png", started.getStringExtra("FILE"));
        assertEquals("Animals", started.getStringExtra("TAG"));
        assertTrue(started.getBooleanExtra("online", false));
        assertTrue(new File(activity.getFilesDir(), "animal_cat.png").length() > 0);
    }
}
