/*
 * Encodes frames drawn by a listener into an H.264 MP4 file. generateVideo configures a
 * surface-input MediaCodec encoder, then loops: the listener paints a canvas locked on the
 * encoder's input surface, the encoder is polled once, and each encoded sample goes to a
 * MediaMuxer with a timestamp advanced by us. With finishStyle 2 the loop ends once the expected
 * frame count is written; otherwise it runs until finishVideo or setOutputDone sets outputDone.
 * Failures are caught, resources released and reported through onError.
 */
package com.lormetor.colornumber.gpmedialibrary;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * @ ClassName: MediaVideoGenerator
 * <p>
 * EN: <p>This class is used for generate the mediacodec & mediamuxer </p>
 * CH: <p>该类用于视频编码</p>
 * <p>
 */
//视频生成
public class  MediaVideoGenerator {
    private static final String TAG = MediaVideoGenerator.class.getSimpleName();
    private static final String OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

    /**
     * This is the longest wait for an encoded output buffer on each loop pass, in microseconds,
     * which is 20 ms.
     */
    private static final int TIMEOUT_USEC = 20 * 1000;

    private int bitrate = 2500000;
    private int frameRate = 30;
    private int keyFrameInterval = 1;

    /*Params*/
    private int nbEncoded = 0;
    /**
     * Ends the encoding loop; generateVideo never resets it, so it stays set after a finished run.
     */
    private boolean outputDone;
    /**
     * Running timestamp in microseconds for written samples; it starts at 0 only when the object
     * is created.
     */
    private long presentationTimeUs;
    private int us;

    private MediaMuxer mediaMuxer;
    private MediaCodec mediaCodec;
    private IMediaVideoListener mediaFrameListener;

    /**
     * These flags guard the stop calls, since stopping a codec or muxer that was never started
     * throws IllegalStateException.
     */
    private boolean isMuxerStarted;
    private boolean isCodecStarted;
    /**
     * A value of 2 makes generateVideo stop and release everything itself after totalFramesCount
     * samples; other values leave that to finishVideo.
     */
    private int finishStyle;

    /**
     * @param mediaFrameListener FrameListener
     */
    public MediaVideoGenerator(IMediaVideoListener mediaFrameListener, int finishStyle) {
        this.mediaFrameListener = mediaFrameListener;
        nbEncoded = 0;
        // At the default 30 fps this is 125000 / 30 = 4166 us per sample. setFrameRate does not
        // recompute it, so use setUs to change it.
        us = 125000 / frameRate;
        this.finishStyle = finishStyle;
    }

    /**
     * Read on every written sample, so a change applies from the next one.
     */
    public void setUs(int us) {
        this.us = us;
    }

    /**
     * @param videoDuration  videoDuration
     * @param videoWidth     videoWidth
     * @param videoHeight    videoHeight
     * @param videoSavedPath videoSavedPath
     */
    @SuppressWarnings("deprecation")
    public void generateVideo(float videoDuration, int videoWidth, int videoHeight, String videoSavedPath) {
        // Only negative values are rejected; a zero duration, width or height passes these checks.
        if (videoDuration < 0) {
            mediaFrameListener.onError("Invalid video duration, should greater than 0");
        } else {
            if (videoWidth < 0) {
                mediaFrameListener.onError("Invalid video width, should greater than 0");
            } else {
                if (videoHeight < 0) {
                    mediaFrameListener.onError("Invalid video height, should greater than 0");
                } else {
                    if (videoSavedPath == null || videoSavedPath.equals("")) {
                        mediaFrameListener.onError("Invalid video saved path, should not be null");
                    } else {
                        // The product is truncated, e.g. 2.5 s at 30 fps gives 75 frames. Progress
                        // and the finishStyle 2 stop are measured against it.
                        int totalFramesCount = (int) (frameRate * videoDuration);
                        mediaMuxer = null;
                        mediaCodec = null;
                        int videoTrackIndex = -1;
                        isMuxerStarted = false;
                        isCodecStarted = false;
                        Surface surface = null;
                        try {
                              /*Codec*/
                            MediaFormat mediaFormat = MediaFormat.createVideoFormat(OUTPUT_MIME, videoWidth, videoHeight);
                           /*Muxer*/
                            mediaMuxer = new MediaMuxer(videoSavedPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                            mediaCodec = MediaCodec.createEncoderByType(OUTPUT_MIME);
                            mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                            mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                            // The surface color format makes the encoder take its input from
                            // createInputSurface instead of from byte buffers.
                            mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                            mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, keyFrameInterval);
                            try {
                                mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                            } catch (Exception ce) {
                                Log.e(TAG, ce.getMessage());
                            }
                            // MediaCodec requires the input surface to be created after configure
                            // and before start.
                            surface = mediaCodec.createInputSurface();
                            mediaCodec.start();
                            isCodecStarted = true;
                            // The deprecated buffer array is indexed by the status that
                            // dequeueOutputBuffer returns.
                            ByteBuffer[] encoderOutputBuffers = mediaCodec.getOutputBuffers();
                            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                            // Each pass draws one frame and polls the encoder once, so written
                            // samples can trail drawn frames; nbEncoded counts samples written.
                            while (!outputDone) {
                                 /*给surface上色*/
                                Canvas canvas = surface.lockCanvas(new Rect(0, 0, videoWidth, videoHeight));
                                // The listener paints the whole frame, and unlockCanvasAndPost
                                // then submits it to the encoder.
                                mediaFrameListener.onFrameGenerate(canvas);
                                // Whole-percent string, e.g. 30 of 75 written gives 40%.
                                mediaFrameListener.onProgressChange((int) ((float) nbEncoded / totalFramesCount * 100) + "%");
                                surface.unlockCanvasAndPost(canvas);
                                /*video output*/
                                int encoderStatus = mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC);
                                // When nothing is ready within the timeout, the loop simply draws
                                // the next frame.
                                if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) { // no output available yet
                                    Log.d(TAG, "no output from encoder available");
                                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) { // not expected for an encoder
                                    encoderOutputBuffers = mediaCodec.getOutputBuffers();
                                    Log.d(TAG, "encoder output buffers changed");
                                } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                    // The output format arrives before any data. The track is
                                    // added and the muxer started here because writeSampleData
                                    // needs both.
                                    if (isMuxerStarted) {
                                        throwException("format changed twice");
                                    }
                                    videoTrackIndex = mediaMuxer.addTrack(mediaCodec.getOutputFormat());
                                    mediaMuxer.start();
                                    isMuxerStarted = true;
                                } else if (encoderStatus < 0) {
                                    throwException("unexpected result from encoder.dequeueOutputBuffer: " + encoderStatus);
                                } else {
                                    ByteBuffer encoderOutputBuffer = encoderOutputBuffers[encoderStatus];
                                    if (encoderOutputBuffer == null) {
                                        throwException("encoderOutputBuffer " + encoderStatus + " was null");
                                    }
                                     /*跳过编码配置数据*/
                                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                        // Config data already reaches the muxer through the format
                                        // given to addTrack, so zeroing the size keeps it out of
                                        // the file while the buffer is still released below.
                                        Log.d(TAG, "ignoring BUFFER_FLAG_CODEC_CONFIG");
                                        bufferInfo.size = 0;
                                    }
                                    if (bufferInfo.size != 0) {
                                        if (!isMuxerStarted) {
                                            throwException("media muxer hasn't started");
                                        }
                                           /*修改pts时间戳*/
                                        presentationTimeUs += us;
                                        // The encoder's timestamp is replaced by the running
                                        // counter, so samples land at us, 2 × us and so on, e.g.
                                        // 4166, 8332 and 12498 at the default step.
                                        bufferInfo.presentationTimeUs = presentationTimeUs;
                                        if (videoTrackIndex == -1) {
                                            throwException("media video track not set yet");
                                        }
                                        mediaMuxer.writeSampleData(videoTrackIndex, encoderOutputBuffer, bufferInfo);
                                        nbEncoded++;
                                        if (finishStyle == 2) {
                                            if (nbEncoded >= totalFramesCount) {
                                                Log.v("testing", "nu " + totalFramesCount);
                                                outputDone = true;
                                            }
                                        }
                                    }
                                    // Every dequeued buffer, config data included, must go back to
                                    // the codec, or the codec runs out of output buffers.
                                    mediaCodec.releaseOutputBuffer(encoderStatus, false);
                                }
                            }
                            // For other finishStyle values the codec and muxer are left running
                            // for finishVideo to stop and release.
                            if (finishStyle == 2) {
                                if (mediaCodec != null) {
                                    if (isCodecStarted) {
                                        mediaCodec.stop();
                                    }
                                    mediaCodec.release();
                                }
                                if (mediaMuxer != null) {
                                    if (isMuxerStarted) {
                                        mediaMuxer.stop();
                                    }
                                    mediaMuxer.release();
                                }
                            }
                            surface.release();

                            // finishVideo also calls onSuccess.
                            mediaFrameListener.onSuccess();
                        } catch (Exception e) {
                            Log.e(TAG, "Encoding exception: " + e.toString());
                            Log.d("dev==error", "" + nbEncoded);
                            Log.d("dev==err", "" + totalFramesCount);
                            Log.d("dev==presentationTimeUs", "" + presentationTimeUs);
                            // Codec and muxer are released without stop here, and the listener
                            // then receives the exception's message.
                            if (surface != null) {
                                surface.release();
                            }
                            if (mediaCodec != null) {
                                mediaCodec.release();
                            }
                            if (mediaMuxer != null) {
                                mediaMuxer.release();
                            }
                            mediaFrameListener.onError(e.getMessage());
                            e.printStackTrace();
                        }

                    }
                }
            }
        }
    }

    /**
     * Sets outputDone so the generateVideo loop ends after its current pass. It then stops
     * whichever of the codec and muxer were started, releases both and reports success.
     */
    public void finishVideo() {
        outputDone = true;
        if (mediaCodec != null) {
            if (isCodecStarted) {
                mediaCodec.stop();
            }
            mediaCodec.release();
        }
        if (mediaMuxer != null) {
            if (isMuxerStarted) {
                mediaMuxer.stop();
            }
            mediaMuxer.release();
        }
        mediaFrameListener.onSuccess();
    }

    /**
     * Counts samples written to the muxer and is not reset between generateVideo calls.
     */
    public int getNbEncoded() {
        return nbEncoded;
    }

    private static long computePresentationTime(int frameIndex, int framerate) {
        // Frame index to microseconds, e.g. frame 3 at 30 fps gives 3000000 / 30 = 100000.
        return 1000000 * frameIndex / framerate;
    }

    private static void throwException(String message) {
        // generateVideo's catch block turns this exception into an onError call.
        throw new RuntimeException(message);
    }

    public void setFrameRate(int frameRate) {
        // The next generateVideo uses this value for KEY_FRAME_RATE and the frame count, but it
        // does not change us.
        this.frameRate = frameRate;
    }

    public void setOutputDone(boolean outputDone) {
        // Setting this to true ends the generateVideo loop after its current pass; resources are
        // released there only when finishStyle is 2.
        this.outputDone = outputDone;
    }
}
