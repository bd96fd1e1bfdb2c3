package com.lormetor.colornumber.pixel;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fennebex.pokezz.R;
import com.lormetor.coloringbook.activity.ImageBookActivity;
import com.lormetor.colornumber.activity.EditActivity;
import com.lormetor.colornumber.databaseAPI.dao.GreenDaoUtils;
import com.lormetor.colornumber.databaseAPI.dao.UserColorProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FragmentColorByNymberTest extends WithBackend {
    @Test
    public void workSavedWhileHomeIsOpenShowsOnReturnAndReopens() {
        ActivityController<ImageBookActivity> home = Robolectric.buildActivity(ImageBookActivity.class).setup();
        RecyclerView works = (RecyclerView) home.get().findViewById(R.id.recyclerview);
        assertEquals(View.GONE, works.getVisibility());

        // The editor saves the work as PixelView does; the home resumes when the editor closes.
        home.pause();
        GreenDaoUtils.insertUserPage(new UserColorProperty(false, "01445-or8.pngfinish", "{}", false, "", "", "[]"));
        home.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, works.getVisibility());
        assertEquals(1, works.getAdapter().getItemCount());

        works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_bitmap).performClick();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("01445-or8.png", started.getStringExtra("file_name"));
        assertFalse(started.getBooleanExtra("online", true));
    }
}
