package com.naver.chatting.library.api;

import com.naver.chatting.library.model.AccessToken;
import com.naver.chatting.library.model.UserKey;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * What a lounge chat needs from its host app over HTTP: the session's access token.
 */
public interface LoungeHttpApi {
  @NotNull
  Single<AccessToken> getAccessToken(@NotNull UserKey userKey);
}
