/*
 * Encodes a log entry as one line of semicolon-separated fields (timestamp in milliseconds,
 * one-letter level, tag and message) and decodes it again. format escapes each ';' in the message
 * with a backslash. splitFields cuts a line into a field array and treats a backslash-escaped
 * character as literal. The parse and get helpers each read one field by position from that array
 * and throw IllegalArgumentException when it has too few fields.
 */
package com.naver.chatting.library.helper;

import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LogFormatter {

  @NotNull
  public static final LogFormatter INSTANCE = new LogFormatter();

  @NotNull
  public static final String SEPARATOR = ";";
  public static final char SEPARATOR_CHAR = ';';
  public static final char ESCAPE_CHAR = '\\';
  @NotNull
  public static final String ESCAPED_SEPARATOR = "\\" + SEPARATOR;

  public String format(int level, @NotNull String tag, @NotNull String message) {
    // For example, at time 1000 the call with Log.WARN, tag "Net" and message "a;b" gives
    // "1000;W;Net;a\;b".
    return System.currentTimeMillis() + SEPARATOR
      + levelName(level) + SEPARATOR
      + tag + SEPARATOR
      + message.replace(SEPARATOR, ESCAPED_SEPARATOR);
  }

  public String levelName(int level) {
    switch (level) {
      case Log.ASSERT:
        return "A";
      case Log.ERROR:
        return "E";
      case Log.WARN:
        return "W";
      case Log.INFO:
        return "I";
      case Log.DEBUG:
        return "D";
      case Log.VERBOSE:
        return "V";
      default:
        // Unknown levels map to "U", and parseLevel turns that back into 0, not the original
        // number.
        return "U";
    }
  }

  public Date parseTimestamp(@NotNull String[] fields) {
    if (!(fields.length >= 1)) throw new IllegalArgumentException("Failed requirement.".toString());
    return new Date(Long.valueOf(fields[0]));
  }

  public String unescapeMessage(@NotNull String[] fields) {
    if (!(fields.length >= 4)) throw new IllegalArgumentException("Failed requirement.".toString());
    // splitFields keeps the backslash inside the field, so this step removes it: "a\;b" becomes
    // "a;b".
    return fields[3].replace(ESCAPED_SEPARATOR, SEPARATOR);
  }

  public int parseLevel(@NotNull String[] fields) {
    if (!(fields.length >= 2)) throw new IllegalArgumentException("Failed requirement.".toString());

    switch (fields[1]) {
      case "A":
        return Log.ASSERT;
      case "E":
        return Log.ERROR;
      case "W":
        return Log.WARN;
      case "I":
        return Log.INFO;
      case "D":
        return Log.DEBUG;
      case "V":
        return Log.VERBOSE;
      default:
        return 0;
    }
  }

  public String getTag(@NotNull String[] fields) {
    if (!(fields.length >= 3))
      throw new IllegalArgumentException("Failed requirement.".toString());
    return fields[2];
  }


  public String[] splitFields(@NotNull String entry) {
    StringBuilder sb = new StringBuilder();
    List<String> list = new ArrayList<String>();

    // Counts the characters still to copy literally: after a backslash, the next character is
    // appended without splitting, even when it is a separator.
    int escaping = 0;
    int length = entry.length();
    for (int index = 0; index < length; index += 1) {
      char ch = entry.charAt(index);
      if (escaping == 0) {
        if (ch == ESCAPE_CHAR) {
          escaping = 1;
          sb.append(ch);
        } else if (ch == SEPARATOR_CHAR) {
          list.add(sb.toString());
          sb.setLength(0);
        } else {
          sb.append(ch);
        }
      } else {
        sb.append(ch);
        escaping -= 1;
      }
    }
    // A trailing empty field is dropped, so "a;b;" gives two fields and an empty entry gives an
    // empty array, while "a;;b" still keeps its empty middle field.
    if (sb.length() != 0) {
      list.add(sb.toString());
    }

    return list.toArray(new String[0]);
  }
}
