/*
 * Writes each message to Android logcat with a "[CHAT SDK] " prefix. open and close only flip the
 * opened flag and ignore their arguments, and append logs whether or not the appender is open.
 */
package com.naver.chatting.library.helper;

import android.util.Log;

import com.naver.chatting.library.engine.ChatEngine;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class LogCatAppender implements Appender {

  public boolean opened = false;

  @Override
  public boolean isOpen() {
    return opened;
  }

  @Override
  public void open(@NotNull String deviceDirectory, @NotNull ChatEngine.Phase phase, @NotNull String productCode, @NotNull String version) throws IOException {
    opened = true;
  }

  @Override
  public void append(int level, @NotNull String tag, @NotNull String message) {
    // Levels above ERROR, such as ASSERT, are clamped to ERROR.
    if (level >= Log.ERROR) {
      Log.println(Log.ERROR, tag, "[CHAT SDK] " + message);
    } else {
      Log.println(level, tag, "[CHAT SDK] " + message);
    }
  }

  @Override
  public void close() throws IOException {
    opened = false;
  }
}
