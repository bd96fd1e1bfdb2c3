/*
 * Callback with no arguments, signalling that a video has finished.
 */
package com.lormetor.colornumber.appInterface;

public interface IVideoFinish {
    void onVideoFinish();
}
