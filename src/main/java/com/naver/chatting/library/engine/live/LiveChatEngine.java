/*
 * Declares the contract for a live-chat engine and hands out one shared implementation of it.
 * Callers get the engine through getInstance, which lazily creates a single LiveChatEngineImpl in
 * the nested Singleton. They then configure it with initialize and the setters, several of which
 * return the engine for chaining, and attach a LiveMessageHandler for incoming events. Sending,
 * hiding, penalizing and fetching return RxJava Completable, Single or Observable values, and
 * DefaultImpls fills in the default auth type for enterChannel.
 */
package com.naver.chatting.library.engine.live;

import android.content.Context;

import com.naver.chatting.library.api.LiveHttpApi;
import com.naver.chatting.library.engine.ChatEngine;
import com.naver.chatting.library.engine.live.virtual.LiveMessageHandler;
import com.naver.chatting.library.model.BlockType;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ConnectAuthType;
import com.naver.chatting.library.model.LiveChatMessage;
import com.naver.chatting.library.model.RetryOptions;
import com.naver.chatting.library.model.UserKey;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface LiveChatEngine {

	@NotNull
	Singleton SINGLETON = Singleton.INSTANCE;

	/**
	 * Delegates to SINGLETON, so every call returns the same engine once it exists.
	 */
	@JvmStatic
	@NotNull
	static LiveChatEngine getInstance() { return LiveChatEngine.SINGLETON.getInstance(); }

	@NotNull
	LiveChatEngine initialize(
			@NotNull final String serviceId,
			@NotNull final ChatEngine.Phase phase,
			@NotNull final Context context,
			@NotNull final LiveHttpApi openHttpApi,
			@NotNull final String clientId);

	@NotNull LiveChatEngine setUserKey(@NotNull UserKey userKey);
	@NotNull LiveChatEngine setEnabled(boolean enabled);
	void release();
	void setMessageHandler(@NotNull final LiveMessageHandler messageHandler);
	@NotNull LiveChatEngine setChannelId(@Nullable String channelId);

	void enterChannel(@NotNull ChannelKey channelKey, boolean manual, @NotNull RetryOptions retryOptions, @NotNull ConnectAuthType authType);

	@NotNull Completable hideMessage(@NotNull LiveChatMessage message, boolean visible);
	@NotNull Single<LiveChatMessage> sendMessage(int type, @NotNull String body, @Nullable final JSONObject extData, @Nullable final JSONObject reqExtData);
	@NotNull Single<LiveChatMessage> sendPreparedMessage(int type, @NotNull String body, @Nullable final JSONObject extData, @Nullable final JSONObject reqExtData);
	@NotNull Completable sendCustomEvent(@NotNull final String type, @NotNull final Map<String, ? extends Object> data);

	@NotNull Completable penalizeUser(
			@NotNull UserKey userKey,
			@Nullable JSONObject penalty,
			@NotNull String tid);

	/**
	 * 해당 인터페이스는 더 이상 사용하지 않습니다. 서버에서 penaltyUser Api를 호출해야 합니다.
	 */
	@kotlin.Deprecated(message = "해당 인터페이스는 더 이상 사용하지 않습니다. 서버에서 penaltyUser Api를 호출해야 합니다." +
			"https://wiki.example/pages/viewpage.action?pageId=605611299#id-서비스IMServertoServerAPI라이브채팅-penaltyUser-채널별사용자징계")
	@NotNull Completable blockUser(@NotNull String userId, boolean block, @NotNull BlockType type);

	@NotNull Observable<List<LiveChatMessage>> getMessages(long fromNo, int limit);
	@NotNull LiveChatEngine setUserIds(@NotNull List<String> userIds);
	@NotNull String getSessionId();

	void updatePhase(@NotNull ChatEngine.Phase phase, @NotNull String clientId);

	final class Singleton {

		public static final Singleton INSTANCE = new Singleton();

		/**
		 * The field is volatile, so a thread that reads a non-null reference sees a fully
		 * constructed engine.
		 */
		@Nullable
		public static volatile LiveChatEngine instance;

		@JvmStatic
		@NotNull
		public final LiveChatEngine getInstance() {
			// This is double-checked locking. The unlocked check skips synchronization once the
			// engine exists, and the second check inside the lock stops two threads that both saw
			// null from creating two engines.
			if (instance == null) {
				synchronized (this) {
					if (instance == null) {
						final LiveChatEngine newInstance = new LiveChatEngineImpl();
						instance = newInstance;
						// Returns the local reference instead of rereading the volatile field.
						return newInstance;
					}
				}
			}
			return instance;
		}
	}

	/** Default-argument helpers: bits in {@code mask} mark arguments that take their default value. */
	final class DefaultImpls {

		public static void enterChannel$default(LiveChatEngine engine, ChannelKey channelKey, boolean manual, RetryOptions retryOptions,
				ConnectAuthType authType, int mask, Object marker) {
			// A non-null marker is rejected with an exception, so callers must pass null.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enterChannel");
			}
			// Bit 8 is the fourth argument, authType, counting channelKey as bit 1. For example,
			// mask 8 replaces authType with ConnectAuthType.SEND, while mask 0 forwards the
			// caller's value. Other bits are ignored, so channelKey, manual and retryOptions
			// always pass through unchanged.
			engine.enterChannel(channelKey, manual, retryOptions, (mask & 8) != 0 ? ConnectAuthType.SEND : authType);
		}
	}
}
