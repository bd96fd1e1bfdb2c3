/*
 * Checks start-up behaviour through SandBoxDemoApplication and its launcher, plus two smaller
 * units: the reminder service and the saved-work store. The launcher test seeds one saved page and
 * one coloured picture name, then builds ImageBookActivity on a phone-sized screen. It waits for
 * backend data, then inspects the scheduled alarm and the subscription flag, and taps into two
 * lists through the tap helper. Waiting is done by polling with sleeps while idling the main
 * looper, so posted callbacks run between checks.
 */
package com.lormetor.colornumber;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.fennebex.pokezz.R;

import com.lormetor.coloringbook.activity.ImageBookActivity;
import com.lormetor.coloringbook.util.Preferences;
import com.lormetor.colornumber.activity.EditActivity;
import com.lormetor.colornumber.databaseAPI.dao.GreenDaoUtils;
import com.lormetor.colornumber.databaseAPI.dao.UserColorProperty;
import com.lormetor.colornumber.service.RemindActionService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SandBoxDemoApplicationTest extends WithBackend {
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void appStartsAndLauncherOpens() throws Exception {
        SandBoxDemoApplication app = SandBoxDemoApplication.getInstance();
        // a saved pixel work and a coloured picture, both below the book grid on a phone screen
        GreenDaoUtils.insertUserPage(new UserColorProperty(false, "01445-or8.pngfinish", "{}", false, "", "", "[]"));
        // square.png is stored through Preferences before the launcher is built, so the launcher
        // finds it when it is created.
        new Preferences(app).saveListColorString("square.png");
        ImageBookActivity launcher = Robolectric.buildActivity(ImageBookActivity.class).setup().get();
        // The GIF mark bytes must already be loaded by the time the launcher has gone through
        // setup.
        assertNotNull(app.getGifMarkBytes());
        // the online categories and the cross-promotion list arrive from the backend stand-in
        RecyclerView onlineCategories = launcher.findViewById(R.id.online_categories);
        // Polls for up to 100 rounds of 50 ms, about 5 seconds, until both the static listApp and
        // the categories adapter are filled.
        for (int i = 0; i < 100 && (SandBoxDemoApplication.listApp.isEmpty() || onlineCategories.getAdapter() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(SandBoxDemoApplication.listApp.isEmpty());
        // The backend's reply must yield exactly two online categories.
        assertEquals(2, onlineCategories.getAdapter().getItemCount());
        // the daily reminder is set, carrying a line of localNotification.txt
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Intent reminder = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(RemindActionService.class.getName(), reminder.getComponent().getClassName());
        assertNotNull(reminder.getStringExtra("contentText"));
        // the billing stand-in owns nothing, so no subscription unlocks the galleries
        assertFalse(SandBoxDemoApplication.isSubOk());
        // the home scrolls to each part, shown at its own height, and a tap opens it
        RecyclerView works = launcher.findViewById(R.id.recyclerview);
        // Position 0 of recyclerview holds the saved work seeded above, and tapping its bitmap
        // starts EditActivity.
        tap(launcher, works.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view_bitmap));
        assertEquals(EditActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        RecyclerView coloured = launcher.findViewById(R.id.recyleView);
        // Tapping the first coloured picture adds a fragment tagged dialog_select_picture instead
        // of starting an activity.
        tap(launcher, coloured.findViewHolderForAdapterPosition(0).itemView);
        assertNotNull(launcher.getSupportFragmentManager().findFragmentByTag("dialog_select_picture"));
    }

    /** Scrolls the home until the view shows whole, then taps its centre on the screen. */
    private static void tap(Activity activity, View view) {
        // Requesting the whole view rectangle with immediate set to true scrolls without
        // animation, so the position is final before it is measured.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part is on screen. Requiring the full height
        // as well means the view is not clipped at an edge.
        assertTrue(view.getGlobalVisibleRect(shown));
        assertEquals(view.getHeight(), shown.height());
        // A DOWN and an UP at the same screen point, 50 ms apart, make a tap. Dispatching through
        // the activity routes it by coordinates, which proves the view is really hit at that spot.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // Runs the click handlers that the touch posted.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void reminderServiceShowsItsText() {
        Intent intent = new Intent().putExtra("contentText", "Time to colour");
        // startCommand with no flags and start id 1 delivers the intent carrying contentText.
        Robolectric.buildService(RemindActionService.class, intent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification must show the extra as its content text.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Time to colour", shadowOf(notification).getContentText());
    }

    @Test
    public void savedWorkIsStoredReplacedAndFound() {
        // Two inserts share the name catfinish but carry different colour JSON. Only one row
        // remains, and it holds the second JSON, so an insert replaces the row with the same name.
        GreenDaoUtils.insertUserPage(new UserColorProperty(true, "catfinish", "{\"1\":-65536}", false, "", "", "[1]"));
        GreenDaoUtils.insertUserPage(new UserColorProperty(true, "catfinish", "{\"1\":-16776961}", false, "", "", "[1]"));
        assertEquals(1, GreenDaoUtils.queryUserPage().size());
        assertEquals("{\"1\":-16776961}", GreenDaoUtils.findUserWork("catfinish").getColorJson());
        // A name that was never inserted gives null rather than an empty work.
        assertNull(GreenDaoUtils.findUserWork("dogfinish"));
    }
}
