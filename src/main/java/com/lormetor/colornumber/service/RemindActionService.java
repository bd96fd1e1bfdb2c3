/*
 * Each start posts the reminder notification and then stops the service. On Android O and later
 * the "remind" channel is created first, because notifications there need a channel, and creating
 * an existing channel again does no harm. Every reminder uses notification id 1, so a new reminder
 * replaces one that is still showing.
 */
package com.lormetor.colornumber.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.fennebex.pokezz.R;

/**
 * Started by the daily alarm of SandBoxDemoApplication.initLocalNotification: shows the reminder
 * with the "contentText" extra; a tap opens the app.
 */
public class RemindActionService extends Service {
    private static final String CHANNEL_ID = "remind";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Can be null when the package has no launcher activity; the notification is then posted
        // without a tap action.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ani_1)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(intent == null ? null : intent.getStringExtra("contentText"))
                .setAutoCancel(true);
        if (launch != null) {
            // Android 12 and later require every PendingIntent to state its mutability, and this
            // flag does that.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(1, builder.build());
        // stopSelf(startId) stops the service only if no newer start request has arrived since
        // this one.
        stopSelf(startId);
        // START_NOT_STICKY tells the system not to recreate the service after killing it, which
        // suits a one-shot reminder.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
