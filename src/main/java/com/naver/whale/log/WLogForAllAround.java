/*
 * Forwards screen, event and error logging to a replaceable delegate through one process-wide
 * instance. Until setDelegate is called the delegate is a no-op, so calls made before then are
 * dropped. After that, each method passes its arguments unchanged to the installed delegate.
 */
package com.naver.whale.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WLogForAllAround {
  public interface WLogDelegate {
    void logEvent(String date, String merchantUserId, String tag);

    void logEventWithValue(String date, String merchantUserId, String tag, String eventName);

    void logScreen(String screenCode);

    void logError(@NonNull String screenCode, @Nullable String message, @Nullable Throwable throwable);

    /**
     * A shared no-op delegate, used as the default value; setting it again turns forwarding off.
     */
    WLogDelegate EMPTY = new Empty();

    class Empty implements WLogDelegate {
      @Override
      public void logEvent(String date, String merchantUserId, String tag) {
        // Nothing to do.
      }

      @Override
      public void logEventWithValue(String date, String merchantUserId, String tag, String eventName) {
        // Nothing to do.
      }

      @Override
      public void logScreen(String screenCode) {
        // Nothing to do.
      }

      @Override
      public void logError(@NonNull String screenCode, @Nullable String message, @Nullable Throwable throwable) {
        // Nothing to do.
      }
    }
  }

  private WLogForAllAround() {
  }

  /**
   * The holder class is initialized on the first getInstance call, which creates the instance
   * lazily; JVM class initialization makes that creation happen once.
   */
  private static class LazyHolder {
    static WLogForAllAround instance = new WLogForAllAround();
  }

  public static WLogForAllAround getInstance() {
    return LazyHolder.instance;
  }

  @NonNull
  private WLogDelegate delegate = WLogDelegate.EMPTY;

  public void logScreen(String screenCode) {
    delegate.logScreen(screenCode);
  }

  public void logEvent(String date, String merchantUserId, String tag) {
    delegate.logEvent(date, merchantUserId, tag);
  }

  public void logError(@NonNull String screenCode, @Nullable String message, @Nullable Throwable throwable) {
    delegate.logError(screenCode, message, throwable);
  }

  public void logEventWithValue(String date, String merchantUserId, String tag, String eventName) {
    delegate.logEventWithValue(date, merchantUserId, tag, eventName);
  }

  /**
   * Replaces the delegate for every later call on the shared instance.
   */
  public void setDelegate(@NonNull WLogDelegate delegate) {
    this.delegate = delegate;
  }
}
