/*
 * Parses a JSON response into a ServerInfo that holds the server list as raw JSON text and its
 * expire time. Any exception along the way, such as malformed text or a missing field, yields null
 * instead of propagating.
 */
package com.naver.chatting.library.helper;

import com.naver.chatting.library.model.ServerInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonResultParser {
  @NotNull
  public static final JsonResultParser INSTANCE = new JsonResultParser();
  @Nullable
  public static final Logger logger = Logger.Companion.getLogger(JsonResultParser.class);

  @Nullable
  public final ServerInfo parseServerInfo(@Nullable String json) {
    try {
      JSONObject response = new JSONObject(json);
      // For example, {"code":500,...} returns null before result is read; a missing or non-numeric
      // code throws and also ends in null.
      if (response.getInt("code") != 200) {
        return null;
      }

      JSONObject result = response.getJSONObject("result");
      JSONArray servers = result.getJSONArray("sessionServerList");
      int expireTime = result.getInt("expireTime");

      // The server array is re-serialized to JSON text rather than parsed into objects.
      return new ServerInfo(servers.toString(), expireTime);
    } catch (Exception e) {
      return null;
    }
  }

}
