package com.lormetor.colornumber.activity;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Installs itself as the default uncaught-exception handler. A crash is appended to crash.log in
 * the app's files folder, then handed on to the handler that was installed before.
 */
public class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public LoggingExceptionHandler(Context context) {
        this.context = context;
        // Read before the replacement below; reading it afterwards would return this handler, and
        // passing a crash on would then call itself forever.
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Opened in append mode so earlier crashes stay in the file. The writer is closed and
        // flushed before the crash is passed on.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log"), true))) {
            writer.println(System.currentTimeMillis() + " " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            Log.e("LoggingExceptionHandler", "crash not recorded", e);
        }
        // Null when no default handler was set before this one.
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
