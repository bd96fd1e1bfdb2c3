/*
 * Callbacks for drawing each video frame and reporting progress, failure and completion.
 */
package com.lormetor.colornumber.gpmedialibrary;

import android.graphics.Canvas;

public interface IMediaVideoListener {
    void onFrameGenerate(Canvas canvas);

    void onError(String error);

    void onSuccess();

    void onProgressChange(String progress);
}
