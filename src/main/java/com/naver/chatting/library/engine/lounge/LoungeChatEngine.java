/*
 * Declares the contract for a lounge chat engine and supplies one lazily created
 * LoungeChatEngineImpl through the nested Singleton, kept apart from the live engine's instance.
 * Besides entering a channel and sending, it covers deleting messages, a prepareMessage step
 * alongside sendPreparedMessage, reactions and disconnecting. It reads messages in several ways:
 * from a number with a limit, over a fromNo to toNo range, as recent messages, or one message by
 * number. Results arrive as RxJava Completable, Single, Maybe or Observable values, and
 * DefaultImpls supplies defaults of SEND for authType and null for extData and syncData.
 */
package com.naver.chatting.library.engine.lounge;

import android.content.Context;

import com.naver.chatting.library.api.LoungeHttpApi;
import com.naver.chatting.library.engine.ChatEngine;
import com.naver.chatting.library.engine.lounge.virtual.LoungeMessageHandler;
import com.naver.chatting.library.model.BlockType;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ConnectAuthType;
import com.naver.chatting.library.model.DoReactionResponse;
import com.naver.chatting.library.model.LoungeChatMessage;
import com.naver.chatting.library.model.RetryOptions;
import com.naver.chatting.library.model.UserKey;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public interface LoungeChatEngine {

	@NotNull
	Singleton SINGLETON = Singleton.INSTANCE;

	@JvmStatic
	@NotNull
	static LoungeChatEngine getInstance() { return LoungeChatEngine.SINGLETON.getInstance(); }

	@NotNull
	LoungeChatEngine initialize(
			@NotNull final String serviceId,
			@NotNull final ChatEngine.Phase phase,
			@NotNull final Context context,
			@NotNull final LoungeHttpApi httpApi,
			@NotNull final String clientId);

	@NotNull LoungeChatEngine setUserKey(@NotNull UserKey userKey);
	@NotNull LoungeChatEngine setEnabled(final boolean enabled);
	void release();
	void setMessageHandler(@NotNull final LoungeMessageHandler messageHandler);
	@NotNull LoungeChatEngine setChannelId(@Nullable String channelId);

	void enterChannel(@NotNull ChannelKey channelKey, boolean manual, @NotNull RetryOptions retryOptions, @NotNull ConnectAuthType authType);

	@NotNull Completable deleteMessage(long messageNo);
	@NotNull Single<LoungeChatMessage> prepareMessage(int type, @NotNull String body, @Nullable JSONObject data, @Nullable JSONObject extData);
	@NotNull Single<LoungeChatMessage> sendMessage(int type, @NotNull String body, @Nullable JSONObject data, @Nullable JSONObject extData);
	@NotNull Single<LoungeChatMessage> sendPreparedMessage(int type, @NotNull String body, @Nullable JSONObject data, @Nullable JSONObject extData);
	@NotNull Completable sendCustomEvent(@NotNull final String type, @NotNull final Map<String, ? extends Object> data);

	@NotNull Completable blockUser(@NotNull String userId, boolean block, @NotNull BlockType type);
	void disconnect();
	@NotNull Observable<List<LoungeChatMessage>> getMessages(long fromNo, int limit);
	@NotNull Observable<DoReactionResponse> doReaction(@NotNull ChannelKey channelKey, @NotNull LoungeChatMessage message, int reactionType);

	@NotNull LoungeChatEngine setUserIds(@NotNull List<String> userIds);

	@NotNull String getSessionId();

	@NotNull Observable<List<LoungeChatMessage>> getRecentMessages();

	/**
	 * Returns a Maybe, so a lookup can complete with no message as well as with one.
	 */
	@NotNull Maybe<LoungeChatMessage> findMessageByNo(long no, @Nullable final JSONObject syncData);

	/**
	 * This overload is keyed by a message number and optional syncData rather than by type and
	 * body. The second sendMessage$default below forwards to it.
	 */
	@NotNull Single<LoungeChatMessage> sendMessage(long no, @Nullable final JSONObject syncData);

	@NotNull Observable<List<LoungeChatMessage>> getMessagesRange(final long fromNo, final long toNo);

	final class Singleton {

		public static final Singleton INSTANCE = new Singleton();

		@Nullable
		public static volatile LoungeChatEngine instance;

		@JvmStatic
		@NotNull
		public final LoungeChatEngine getInstance() {
			// Same double-checked locking as the live engine. The outer check avoids the lock
			// after creation, and the inner one prevents a second LoungeChatEngineImpl when two
			// threads race.
			if (instance == null) {
				synchronized (this) {
					if (instance == null) {
						final LoungeChatEngine newInstance = new LoungeChatEngineImpl();
						instance = newInstance;
						// Returns the local reference without rereading the volatile field.
						return newInstance;
					}
				}
			}
			return instance;
		}
	}

	/** Default-argument helpers: bits in {@code mask} mark arguments that take their default value. */
	final class DefaultImpls {

		public static void enterChannel$default(LoungeChatEngine engine, ChannelKey channelKey, boolean manual, RetryOptions retryOptions,
				ConnectAuthType authType, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: enterChannel");
			}
			// Mask bit 8 marks authType, the fourth argument, as defaulted. For example, mask 8
			// sends ConnectAuthType.SEND and mask 0 keeps the caller's authType.
			engine.enterChannel(channelKey, manual, retryOptions, (mask & 8) != 0 ? ConnectAuthType.SEND : authType);
		}

		public static Single<LoungeChatMessage> prepareMessage$default(LoungeChatEngine engine, int type, String body, JSONObject data,
				JSONObject extData, int mask, Object marker) {
			// Each helper here throws when marker is non-null, so callers must pass null.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: prepareMessage");
			}
			// Bit 8 marks extData, the fourth argument after type, body and data, as defaulted.
			// Mask 8 forwards null even if an extData was passed, and mask 0 forwards it as given.
			// No bit is checked for data, so data always passes through.
			return engine.prepareMessage(type, body, data, (mask & 8) != 0 ? null : extData);
		}

		public static Single<LoungeChatMessage> sendMessage$default(LoungeChatEngine engine, int type, String body, JSONObject data,
				JSONObject extData, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
			}
			return engine.sendMessage(type, body, data, (mask & 8) != 0 ? null : extData);
		}

		public static Single<LoungeChatMessage> sendMessage$default(LoungeChatEngine engine, long no, JSONObject syncData, int mask,
				Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendMessage");
			}
			// Here syncData is the second argument, so its bit is 2. Mask 2 forwards null and mask
			// 0 forwards the caller's syncData, while no is always passed unchanged.
			return engine.sendMessage(no, (mask & 2) != 0 ? null : syncData);
		}
	}
}
