/*
 * Tests the offline category grid in OfflineActivity: which pictures it lists, which carry the VIP
 * lock mark and where a tap leads, plus a size rule of GlideGrayTransform. The category helper
 * starts the activity for a category position, and cell reads a view inside the grid's view holder
 * at a given position. The lock test walks from a locked picture into ShopingActivity, earns one
 * unlock through the rewarded-video callback, and checks that opening the picture afterwards
 * spends that unlock.
 */
package com.lormetor.colornumber.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.fennebex.pokezz.R;
import com.lormetor.colornumber.SandBoxDemoApplication;
import com.lormetor.colornumber.glideConfig.GlideGrayTransform;
import com.lormetor.colornumber.tools.SandboxSPF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineActivityTest extends WithBackend {
    private static OfflineActivity category(int position) {
        // The position extra picks the category whose pictures fill the grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(OfflineActivity.class, intent).setup().get();
    }

    private static View cell(OfflineActivity activity, int position, int id) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the positions used here must be on screen after setup.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void categoryListsItsPicturesAndAFreeOneOpensTheEditor() {
        OfflineActivity activity = category(1);
        // Category 1 holds five pictures, and the first has no VIP mark.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(View.GONE, cell(activity, 0, R.id.image_vip).getVisibility());

        // Tapping a free picture starts EditActivity with that picture's file name and online set
        // to false.
        cell(activity, 0, R.id.image_view_bitmap).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("00154-or8.png", started.getStringExtra("file_name"));
        assertFalse(started.getBooleanExtra("online", true));
    }

    /** The grid's cells are half the screen wide; a picture wider than that is drawn a pixel a square. */
    @Test
    public void aPictureWiderThanACellIsDrawnInGrey() {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Bitmap grey = new GlideGrayTransform(RuntimeEnvironment.getApplication(), "")
                .transform(BitmapResource.obtain(picture, new BitmapPoolAdapter()), 100, 100).get();
        assertEquals(200, grey.getWidth());
    }

    @Test
    public void lockedPictureOpensTheShopWhoseVideoGivesTheUnlockItSpends() {
        // Position 3 of category 2 shows the VIP mark. The unlock count is set to 0 so the first
        // tap cannot spend a stored unlock.
        OfflineActivity activity = category(2);
        assertEquals(View.VISIBLE, cell(activity, 3, R.id.image_vip).getVisibility());
        SandboxSPF.getInstance().setNumUnlock(0);

        // With no unlocks left, tapping the locked picture starts ShopingActivity.
        cell(activity, 3, R.id.image_view_bitmap).performClick();
        Intent shopIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopingActivity.class.getName(), shopIntent.getComponent().getClassName());

        // In the shop a subscription stays unpaid; the video, even after a tip video, rewards an
        // unlock when the ad SDK calls back.
        ShopingActivity shop = Robolectric.buildActivity(ShopingActivity.class, shopIntent).setup().get();
        // Pressing the yearly button does not make isSubOk true.
        shop.findViewById(R.id.button_year).performClick();
        assertFalse(SandBoxDemoApplication.isSubOk());
        SandBoxDemoApplication.showVideoAds(true);
        shop.findViewById(R.id.button_video).performClick();
        // The reward is delivered by calling onRewarded directly on the application, with null,
        // after the video button click.
        SandBoxDemoApplication.getInstance().onRewarded(null);
        assertEquals(1, SandboxSPF.getInstance().getNumUnlock());

        // The second tap on the same picture opens the editor and uses up the unlock, bringing the
        // count back to 0.
        cell(activity, 3, R.id.image_view_bitmap).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("02023-or8.png", started.getStringExtra("file_name"));
        assertEquals(0, SandboxSPF.getInstance().getNumUnlock());
    }
}
