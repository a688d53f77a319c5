/*
 * Connects a camera preview to a background frame decoder and delivers barcode results on the
 * thread that built the view. startDecoding builds a reader and decoder and hands them, with the
 * camera and resultHandler, to a worker running on its own HandlerThread. The worker posts
 * messages back to resultHandler, where handlerCallback routes them to resultCallback according to
 * decodeMode. Each start first stops any running worker, so this view holds at most one.
 */
package com.naver.whale.quicksearch.barcodescanner;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BarcodeReader;
import unnamed.DecodeCallback;
import unnamed.DecodeHint;
import unnamed.DecodeWorker;
import unnamed.DecodedBarcode;
import unnamed.DefaultFrameDecoderFactory;
import unnamed.FrameDecoder;
import unnamed.FrameDecoderFactory;
import unnamed.IdRes;
import unnamed.PointCallback;
import unnamed.ScanPoint;
import unnamed.ScannerCamera;
import unnamed.ScannerPreview;
import unnamed.ScannerUtil;

/**
 * 카메라를 제어하고 디코딩을 수행한다.
 * 디코딩 결과 반환을 담당한다.
 */
public class BarcodeView extends ScannerPreview {

  /**
   * NONE drops results, SINGLE delivers one result and then stops, CONTINUOUS keeps delivering.
   */
  public enum DecodeMode {
    NONE,
    SINGLE,
    CONTINUOUS
  }

  public DecodeWorker decodeThread;
  public DecodeMode decodeMode = DecodeMode.NONE;
  public DecodeCallback resultCallback = null;
  public FrameDecoderFactory decoderFactory;
  public Handler resultHandler;

  /**
   * A message with any other what returns false, so the Handler falls back to its own
   * handleMessage.
   */
  public final Handler.Callback handlerCallback =
      new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
          int messageId = message.what;
          if (messageId == IdRes.zxing_decode_succeeded) {
            DecodedBarcode result = (DecodedBarcode) message.obj;
            if (result != null) {
              // A result that arrives after the mode has become NONE, such as a second queued
              // frame in SINGLE mode, is dropped here.
              if (resultCallback != null && decodeMode != DecodeMode.NONE) {
                resultCallback.onResult(result);
                // The first non-null result clears the mode and the callback and stops the worker,
                // so decodeMode must be set again before the next startDecoding.
                if (decodeMode == DecodeMode.SINGLE) {
                  decodeMode = DecodeMode.NONE;
                  resultCallback = null;
                  stopDecoding();
                }
              }
            }
            return true;
          }
          // A failed frame is consumed without any callback.
          if (messageId == IdRes.zxing_decode_failed) {
            return true;
          }
          if (messageId == IdRes.zxing_possible_result_points) {
            //noinspection unchecked
            List<ScanPoint> resultPoints = (List<ScanPoint>) message.obj;
            if (resultCallback != null && decodeMode != DecodeMode.NONE) {
              resultCallback.onPossibleResultPoints(resultPoints);
            }
            return true;
          }
          return false;
        }
      };

  public BarcodeView(Context context, AttributeSet attrs) {
    super(context, attrs);

    decoderFactory = new DefaultFrameDecoderFactory();
    // Handler(Callback) binds to the constructing thread's looper, so handlerCallback runs on that
    // thread.
    resultHandler = new Handler(handlerCallback);
  }

  @Override
  public void pause() {
    stopDecoding();
    super.pause();
  }

  public final void startDecoding() {
    stopDecoding();
    // Because stopDecoding has already run, a call made with NONE or an inactive preview still
    // ends any running worker.
    if (decodeMode == DecodeMode.NONE || !previewActive) {
      return;
    }

    ScannerCamera prevCamera = camera;
    if (decoderFactory == null) {
      decoderFactory = new DefaultFrameDecoderFactory();
    }
    PointCallback prevNeedResultPointCallback = new PointCallback();
    Map<DecodeHint, Object> prevHints = new HashMap<>();
    prevHints.put(DecodeHint.NEED_RESULT_POINT_CALLBACK, prevNeedResultPointCallback);

    // Decoder creation of the default factory
    Map<DecodeHint, Object> hints = new EnumMap<>(DecodeHint.class);
    hints.putAll(prevHints);
    BarcodeReader reader = new BarcodeReader();
    reader.setHints(hints);
    // The point callback and the worker share this one decoder instance.
    FrameDecoder decoder = prevNeedResultPointCallback.decoder = new FrameDecoder(reader);

    DecodeWorker prevDecodeThread = new DecodeWorker(prevCamera, decoder, resultHandler);
    decodeThread = prevDecodeThread;
    prevDecodeThread.cropRect = framingRect;
    ScannerUtil.checkMainThread();
    (prevDecodeThread.thread = new HandlerThread("PB0")).start();
    Looper looper = prevDecodeThread.thread.getLooper();
    prevDecodeThread.handler = new Handler(looper, prevDecodeThread.callback);
    prevDecodeThread.running = true;
    prevDecodeThread.requestNextFrame();
  }

  public final void stopDecoding() {
    DecodeWorker decodeThread = this.decodeThread;
    if (decodeThread != null) {
      ScannerUtil.checkMainThread();
      // Clearing running, emptying the queue and quitting all happen while the worker's lock is
      // held.
      synchronized (decodeThread.lock) {
        decodeThread.running = false;
        decodeThread.handler.removeCallbacksAndMessages(null);
        decodeThread.thread.quit();
      }
      // With the field cleared, a repeated call does nothing.
      this.decodeThread = null;
    }
  }
}
