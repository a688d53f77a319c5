/*
 * Declares the chat library's HTTP-side operations as RxJava types. User, channel and access-token
 * lookups return Single, message sending and channel data return Observable streams, and the user
 * status update returns Completable, which signals only completion or error. findMentionedUsers is
 * the only synchronous member: it returns a plain list, which may be null, computed from a
 * message.
 */
package com.naver.chatting.library.api;

import com.naver.chatting.library.model.AccessToken;
import com.naver.chatting.library.model.ChannelData;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChatChannel;
import com.naver.chatting.library.model.ChatChannelData;
import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.ChatUser;
import com.naver.chatting.library.model.SendMessageResult;
import com.naver.chatting.library.model.UserKey;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HttpApi {
  @NotNull
  Single<List<ChatUser>> getChatUsers(@NotNull ChannelKey channelKey, @NotNull Set<UserKey> userKeys);
  @NotNull
  Observable<SendMessageResult> sendMessage(@NotNull ChatMessage message);
  /**
   * Unlike the Single lookups, this returns an Observable, so an implementation may emit more than
   * one ChatChannelData for a single call.
   */
  @NotNull
  Observable<ChatChannelData> getChatChannelData(@NotNull ChannelKey channelKey, @NotNull UserKey userKey, long lastAt);
  @NotNull
  Completable updateUserStatus(@NotNull ChannelKey channelKey, @NotNull UserKey userKey, int status);
  @Nullable
  List<UserKey> findMentionedUsers(@NotNull ChatMessage message);
  @NotNull
  Single<List<ChatChannel>> getChannels(@NotNull UserKey userKey);
  @NotNull
  Observable<ChannelData> getChannelData(long lastId, int lastPriority);
  @NotNull
  Single<AccessToken> getAccessToken(@NotNull UserKey userKey);
}
