/*
 * Wraps one MediaCodec decoder behind integer status codes. The constructor fixes mime, size and
 * an input-size limit, start creates and configures the codec, decode queues one access unit and
 * briefly polls for one output, and stop releases the codec. start must succeed before decode is
 * called. Each frame is copied into a caller array with the crop rectangle from the latest
 * output-format change cut out plane by plane, and getWidth and getHeight report that crop size.
 * Negative codes signal errors, with exception text kept for getErrMsg.
 */
package com.linecorp.planet.evs;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import androidx.annotation.Keep;

import java.nio.ByteBuffer;

@Keep
public class MediaCodecDecoder {

    /**
     * Microseconds each dequeue waits; together with MAX_POLLING_CNT, output polling waits at most
     * about 30 x 1000 us = 30 ms per decode call when nothing arrives.
     */
    public static final long TIMEOUT_US = 1000;
    public static final int MAX_POLLING_CNT = 30;

    /**
     * Returns 0 on success, ERR_CODE_COLOR_FMT_NOT_SUPPORTED when the decoder offers neither 4:2:0
     * layout, or ERR_CODE_EXCEPTION with mErrMsg set. On the color-format error the codec exists
     * but is neither configured nor started.
     */
    public int start() {
        try {
            mMediaFmt = MediaFormat.createVideoFormat(mMime, mWidth, mHeight);
            // Initial request only; it is overwritten below once the created codec's own color
            // list has been read.
            mMediaFmt.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
            mMediaFmt.setInteger("vendor.rtc-ext-dec-low-latency.enable", 1);
            mMediaFmt.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, mMaxInputSize);

            mCodec = MediaCodec.createDecoderByType(mMime);
            MediaCodecInfo codecInfo = mCodec.getCodecInfo();
            MediaCodecInfo.CodecCapabilities cap = codecInfo.getCapabilitiesForType(mMime);

            boolean supportYuv420p = false;
            boolean supportYuv420sp = false;
            // Planar wins whenever listed, since only it stops the loop; semi-planar is used only
            // when planar is absent.
            for (int format : cap.colorFormats) {
                if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                    supportYuv420p = true;
                    break;
                } else if (format == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) {
                    supportYuv420sp = true; //TODO: check decoder's YUV420SemiPlanar color format
                }
            }

            if (supportYuv420p) {
                mMediaFmt.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
            } else if (supportYuv420sp) {
                mMediaFmt.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            } else {
                return ERR_CODE_COLOR_FMT_NOT_SUPPORTED;
            }

            mCodec.configure(mMediaFmt, null, null, 0);
            mCodec.start();

            // Set only after a successful start; decode does not read it, and callers query it
            // through isNeedFixSPS().
            mFixSPS = MediaCodecCapabilities.getInstance().isNeedFixSPS(mCodec.getName());
        } catch (Exception e) {
            mErrMsg = e.toString();
            return ERR_CODE_EXCEPTION;
        }
        return 0;
    }

    /**
     * An error from stop is recorded but release still runs, so the codec cannot be used again
     * whatever this returns.
     */
    public int stop() {
        int rc = 0;
        try {
            mCodec.stop();
        } catch (Exception e) {
            mErrMsg = e.toString();
            rc = ERR_CODE_EXCEPTION;
        }

        mCodec.release();
        return rc;
    }

    /**
     * Returns 0 when a frame was copied into yuv, RET_CODE_OUTPUT_FORMAT_CHANGED after the new
     * size and crop were read, RET_CODE_NO_OUTPUT when 30 polls found nothing, or a negative error
     * code.
     */
    public int decode(byte bitstream[], int bitstreamLen, byte yuv[], long timestamp) {

        // With the constructor's default limit, a 640x480 stream allows 640*480*3/2 = 460800
        // bytes.
        if (mMaxInputSize < bitstreamLen) {
            return ERR_CODE_BUFFER_OVERFLOW;
        }

        // A repeated timestamp skips queuing, so calling again with the same timestamp only polls
        // for output from input already given; the first call always queues because mPrevTS starts
        // at -1.
        if (mPrevTS != timestamp) {
            try {
                // When no input buffer frees up within 1 ms, this returns before mPrevTS is
                // updated, so a retry with the same timestamp queues the data again.
                int inputBufferIdx = mCodec.dequeueInputBuffer(TIMEOUT_US);
                if (inputBufferIdx >= 0) {
                    ByteBuffer inputBuffer = mCodec.getInputBuffer(inputBufferIdx);
                    if (inputBuffer != null) {
                        inputBuffer.clear();
                        // Copies only the bitstreamLen bytes that are queued; an overflow ends up
                        // as ERR_CODE_EXCEPTION.
                        inputBuffer.put(bitstream, 0, bitstreamLen);
                        mCodec.queueInputBuffer(inputBufferIdx,
                                0, bitstreamLen, timestamp, 0);
                    } else {
                        return ERR_CODE_FAILED_TO_GET_INPUT_BUFFER;
                    }
                } else {
                    return ERR_CODE_FAILED_TO_GET_INPUT_BUFFER;
                }
            } catch (Exception e) {
                mErrMsg = e.toString();
                return ERR_CODE_EXCEPTION;
            }
        }

        int rcode = RET_CODE_NO_OUTPUT;
        int outputBufferIdx = -1;
        try {
            mPrevTS = timestamp;

            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int cnt = 0; cnt < MAX_POLLING_CNT; ++cnt) {
                // A fresh BufferInfo starts with size 0, so the size check below only rejects
                // output once the codec has reported a buffer size.
                outputBufferIdx = mCodec.dequeueOutputBuffer(info, TIMEOUT_US);

                if (yuv.length < info.size) {
                    // the output buffer, if any, is released below
                    return ERR_CODE_BUFFER_OVERFLOW;
                }

                // Polling ends after one buffer, so at most one frame is copied per decode call.
                if (outputBufferIdx >= 0) {
                    ByteBuffer outputBuffer = mCodec.getOutputBuffer(outputBufferIdx);
                    if (outputBuffer != null) {
                        rcode = 0;
                        cropImage(outputBuffer, yuv);
                    } else {
                        rcode = ERR_CODE_FAILED_TO_GET_OUTPUT_BUFFER;
                    }

                    break;
                } else if (outputBufferIdx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    mMediaFmt = mCodec.getOutputFormat();
                    if (mMediaFmt.containsKey(MediaFormat.KEY_WIDTH) &&
                            mMediaFmt.containsKey(MediaFormat.KEY_HEIGHT)) {

                        mWidth = mMediaFmt.getInteger(MediaFormat.KEY_WIDTH);
                        mHeight = mMediaFmt.getInteger(MediaFormat.KEY_HEIGHT);

                        if (mMediaFmt.containsKey(MediaFormat.KEY_CROP_LEFT)) {
                            mCropLeft = mMediaFmt.getInteger(MediaFormat.KEY_CROP_LEFT);
                        } else {
                            mCropLeft = 0;
                        }

                        if (mMediaFmt.containsKey(MediaFormat.KEY_CROP_TOP)) {
                            mCropTop = mMediaFmt.getInteger(MediaFormat.KEY_CROP_TOP);
                        } else {
                            mCropTop = 0;
                        }

                        if (mMediaFmt.containsKey(MediaFormat.KEY_CROP_RIGHT)) {
                            mCropRight = mMediaFmt.getInteger(MediaFormat.KEY_CROP_RIGHT);
                        } else {
                            mCropRight = mWidth - 1;
                        }

                        if (mMediaFmt.containsKey(MediaFormat.KEY_CROP_BOTTOM)) {
                            mCropBottom = mMediaFmt.getInteger(MediaFormat.KEY_CROP_BOTTOM);
                        } else {
                            mCropBottom = mHeight - 1;
                        }

                        // The input limit can also grow or shrink here, which changes the overflow
                        // check for later calls.
                        if (mMediaFmt.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                            mMaxInputSize = mMediaFmt.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                        }

                        rcode = RET_CODE_OUTPUT_FORMAT_CHANGED;
                    } else {
                        rcode = ERR_CODE_INVALID_MEDIA_FMT;
                    }
                    break;
                } else if (outputBufferIdx == MediaCodec.INFO_TRY_AGAIN_LATER ||
                        outputBufferIdx == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    // keep going
                } else {
                    // Any other negative index stops polling with an error.
                    rcode = ERR_CODE_FAILED_TO_GET_OUTPUT_BUFFER_IDX;
                    break;
                }
            }
        } catch (Exception e) {
            mErrMsg = e.toString();
            rcode = ERR_CODE_EXCEPTION;
        } finally {
            // Runs on every path, including overflow and exceptions, so no output buffer index is
            // held between calls.
            if (outputBufferIdx >= 0) {
                mCodec.releaseOutputBuffer(outputBufferIdx, false);
            }
        }
        return rcode;
    }

    public String getErrMsg() {
        return mErrMsg;
    }

    /**
     * Crop bounds are inclusive, hence the +1; left 0 and right 1919 give 1920.
     */
    public int getWidth() {
        return mCropRight - mCropLeft + 1;
    }

    public int getHeight() {
        return mCropBottom - mCropTop + 1;
    }

    /**
     * -7 is the same value as ERR_CODE_COLOR_FMT_NOT_SUPPORTED.
     */
    public int getColorFmt() {
        if (mMediaFmt.containsKey(MediaFormat.KEY_COLOR_FORMAT)) {
            return mMediaFmt.getInteger(MediaFormat.KEY_COLOR_FORMAT);
        }

        return -7;
    }

    public String getMediaFmt() { return mMediaFmt.toString(); }

    public boolean isNeedFixSPS() { return mFixSPS; }

    /**
     * Copies only the crop rectangle of each plane into yuv, packed back to back, by moving the
     * buffer position past rows and columns outside it. Rows are taken to be exactly mWidth bytes,
     * and each plane to follow the one before with no gap. Throws when the format carries no color
     * key, and decode turns that into ERR_CODE_EXCEPTION.
     */
    private void cropImage(ByteBuffer outputBuffer, byte yuv[]) throws Exception {
        String key = MediaFormat.KEY_COLOR_FORMAT;
        if (!mMediaFmt.containsKey(key)) {
            throw new NoSuchFieldException(key);
        }

        //Note: check this code works well for all planar and uv-interleaved format
        int colorFmt = mMediaFmt.getInteger(MediaFormat.KEY_COLOR_FORMAT);
        // Formats other than planar are walked as two planes: luma, then one interleaved chroma
        // plane at full width and half height.
        int planeCnt = 2;
        // horizontal shift applied to the chroma planes
        int pixelStride = 0;
        if (colorFmt == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
            planeCnt = 3;
            // Planar gives three planes, with each chroma plane at half width (shift by 1) and
            // half height; 640x480 yields two 320x240 chroma planes, 460800 bytes in all.
            pixelStride = 1;
        }

        int roiIdx = 0;
        for (int plane = 0; plane < planeCnt; ++plane) {
            int width = plane == 0 ? mWidth : (mWidth >> pixelStride);
            int height = plane == 0 ? mHeight : (mHeight / 2);
            int roiTop = plane == 0 ? mCropTop : (mCropTop / 2);
            int roiLeft = plane == 0 ? mCropLeft : (mCropLeft >> pixelStride);
            int roiRight = plane == 0 ? mCropRight : (mCropRight >> pixelStride);
            int roiBottom = plane == 0 ? mCropBottom : (mCropBottom / 2);

            if (roiTop != 0) {
                // Skips the rows above the crop rectangle.
                outputBuffer.position(outputBuffer.position() + roiTop * width);
            }
            for (int row = roiTop; row < roiBottom + 1; ++row) {
                if (roiLeft != 0) {
                    outputBuffer.position(outputBuffer.position() + roiLeft);
                }

                int roiWidth = roiRight - roiLeft + 1;

                outputBuffer.get(yuv, roiIdx, roiWidth);
                roiIdx += roiWidth;

                // Skips the columns right of the crop so the next row starts at its first byte.
                if (roiRight + 1 < width) {
                    outputBuffer.position(outputBuffer.position() + (width - (roiRight + 1)));
                }
            }

            // Skips the rows below the crop so the next plane is read from its first row.
            if (roiBottom + 1 < height) {
                outputBuffer.position(outputBuffer.position() + ((height - (roiBottom + 1)) * width));
            }
        }
    }

    //
    // return value
    //
    public static final int RET_CODE_NO_OUTPUT = 2;
    /**
     * Positive codes are outcomes other than errors; 0 means a frame was copied.
     */
    public static final int RET_CODE_OUTPUT_FORMAT_CHANGED = 1;

    //
    // error code
    //
    public static final int ERR_CODE_EXCEPTION = -1;
    public static final int ERR_CODE_INVALID_MIME = -2;
    public static final int ERR_CODE_FAILED_TO_GET_INPUT_BUFFER = -3;
    public static final int ERR_CODE_BUFFER_OVERFLOW = -4;
    public static final int ERR_CODE_FAILED_TO_GET_OUTPUT_BUFFER = -5;
    public static final int ERR_CODE_FAILED_TO_GET_OUTPUT_BUFFER_IDX = -6;
    public static final int ERR_CODE_COLOR_FMT_NOT_SUPPORTED = -7;
    public static final int ERR_CODE_INVALID_MEDIA_FMT = -8;
    public static final int ERR_CODE_NOT_SUPPORTED_VER = -9;

    public String mMime;
    public int mWidth;
    public int mHeight;
    public int mCropLeft;
    public int mCropTop;
    public int mCropRight;
    public int mCropBottom;
    public MediaFormat mMediaFmt;
    public MediaCodec mCodec;
    public int mMaxInputSize;
    public String mErrMsg = null;
    public boolean mFixSPS;
    /**
     * -1 means no timestamp seen yet, so the first decode call always queues input.
     */
    public long mPrevTS = -1;

    /**
     * Does not touch the codec. The crop covers the whole frame, and the input limit allows 1.5
     * bytes per pixel; for example, 320x240 gives 115200.
     */
    public MediaCodecDecoder(String mime, int width, int height) {
        mMime = mime;
        mWidth = width;
        mHeight = height;
        mCropLeft = 0;
        mCropTop = 0;
        mCropRight = mWidth - 1;
        mCropBottom = mHeight - 1;

        final int YCBR420_WEIGHT = 3;
        final int YCBR420_NORM  = 2;
        mMaxInputSize = (mWidth * mHeight) * YCBR420_WEIGHT / YCBR420_NORM;
        mFixSPS = false;
    }
}
