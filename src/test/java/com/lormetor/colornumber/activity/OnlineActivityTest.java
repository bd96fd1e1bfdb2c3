package com.lormetor.colornumber.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.fennebex.pokezz.R;
import com.lormetor.colornumber.adapter.OnlineAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

import stubs.backend.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineActivityTest extends WithBackend {
    @Test
    public void categoryLoadsFromTheBackendAndATapDownloadsThePicture() throws Exception {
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
        File picture = new File(activity.getFilesDir(), "animal_cat.png");
        assertTrue(picture.length() > 0);
        // the download leaves no file open
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(picture.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    /** The server sends the start of a picture, waits until the app is saving it, then drops the line. */
    @Test
    public void aDownloadCutShortLeavesNoPicture() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File picture = new File(activity.getFilesDir(), "cut.png");
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread serving = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    socket.getInputStream().read(new byte[4096]);
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\n0123456789".getBytes());
                    for (int i = 0; i < 500 && !picture.exists(); i++) {
                        Thread.sleep(10);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            serving.start();
            Method download = OnlineAdapter.class.getDeclaredMethod("downLoadBitmap", String.class);
            download.setAccessible(true);
            download.invoke(new OnlineAdapter(activity, new ArrayList<>(), "Animals", 1), "http://127.0.0.1:" + server.getLocalPort() + "/cut.png");
            serving.join(10000);
        }
        for (int i = 0; i < 500 && picture.exists(); i++) {
            Thread.sleep(10);
        }
        assertFalse(picture.exists());
    }
}
