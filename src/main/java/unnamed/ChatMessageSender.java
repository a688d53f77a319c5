/*
 * Sends one chat message through the current session and returns a stream for its outcome.
 * sendMessage builds a LiveChatMessage from the session's channel and user keys. It then picks one
 * of three singles: a ready fail result when the text is too long, an empty single when the client
 * is disabled, or a JSON command request sent through the session client and mapped into a send
 * result. The chosen single runs on the background scheduler, is flattened, and is wrapped with a
 * SenderCallback-based consumer and a FinallyAction. The session's channelId, userKey and
 * chatService, and the service's client, chatMode, sessionStore and channelId, must all be set
 * before calling.
 */
package unnamed;

import android.text.TextUtils;

import com.naver.chatting.library.common.SCErrorCode;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChatMode;
import com.naver.chatting.library.model.CommonRequestParams;
import com.naver.chatting.library.model.KeyHolder;
import com.naver.chatting.library.model.LiveChatMessage;
import com.naver.chatting.library.model.RequestData;
import com.naver.chatting.library.model.SendResult;
import com.naver.chatting.library.model.TraceLogQueue;
import com.naver.chatting.library.model.UserKey;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatMessageSender {
	/**
	 * Set once in the static initializer at the bottom of the class.
	 */
	public static final ChatLogger	logger;
	public LiveChatHandler			session;
	public ChannelKey				channelKey;
	public UserKey					userKey;
	public WeakReference			activityRef;
	public final TraceLogQueue		traceLog;
	public final ChatRequestQueue	requestQueue;
	public final SubscriptionSet	subscriptions;
	public ChatListener				listener;

	public ChatMessageSender() {
		this.traceLog = new TraceLogQueue();
		this.requestQueue = new ChatRequestQueue();
		this.subscriptions = new SubscriptionSet();
	}

	/**
	 * Each call adds a trace entry, creates a new message stamped with the current time, and
	 * builds a fresh request pipeline; nothing is shared between calls except the trace queue.
	 */
	public final FinallyObservable sendMessage(int obaId, String message, JSONObject extMessage, JSONObject profile) {
		this.traceLog.queue("sendMessage");
		LiveChatHandler liveChatHandler = this.session;
		ChannelKey nvsChannelId = liveChatHandler.channelId;
		// An unset field fails here with an exception naming the missing property; the same guard
		// is repeated for every late-set field read below.
		if (nvsChannelId == null) {
			Intrinsics.throwUninitializedPropertyAccessException("channelId");
			throw null;
		}
		UserKey userKey = liveChatHandler.userKey;
		if (userKey == null) {
			Intrinsics.throwUninitializedPropertyAccessException("userKey");
			throw null;
		}
		Date createdTime = new Date();
		Date messageTime = new Date();
		LiveChatMessage liveChatMessage = new LiveChatMessage(nvsChannelId, obaId, message, extMessage, userKey, createdTime, messageTime);
		liveChatMessage.setProfile(profile);
		ChatService chatService = liveChatHandler.chatService;
		if (chatService == null) {
			Intrinsics.throwUninitializedPropertyAccessException("chatService");
			throw null;
		}
		ChatLogger serviceLogger = ChatService.logger;
		ChatSingle send;
		// TextUtils.isEmpty is true for null, so a null message skips the length check. Example: a
		// 10,001-character message yields a LiveSendFailRaw with the message time and
		// ERR_INVALID_PARAMETER_SIZE without touching the client, while exactly 10,000 characters
		// goes on to be sent.
		if (!TextUtils.isEmpty(liveChatMessage.getMessage()) && liveChatMessage.getMessage().length() > 10000) {
			serviceLogger.log(5, "Send Message failed (message is too long)");
			ChannelKey channelId = chatService.channelId;
			if (channelId == null) {
				Intrinsics.throwUninitializedPropertyAccessException("channelId");
				throw null;
			}
			send = ChatSingle.just(
					new SendResult.LiveSendFailRaw(
							channelId,
							liveChatMessage.getMessageTime(),
							SCErrorCode.ERR_INVALID_PARAMETER_SIZE
					));
		} else {
			SessionClient client = chatService.client;
			if (client == null) {
				Intrinsics.throwUninitializedPropertyAccessException("client");
				throw null;
			}
			// A disabled client builds no request at all; the caller gets EmptyChatSingle instead
			// of a result or an error.
			if (!client.enabled) {
				serviceLogger.log(3, "getChatMessageByRange failed (disabled)");
				send = EmptyChatSingle.INSTANCE;
			} else {
				CommonRequestParams commonRequestParams = chatService.commonRequestParams();
				int type = liveChatMessage.getType();
				String message2 = liveChatMessage.getMessage();
				String extras;
				// Extras are serialized to a string; a null extMessage becomes "" and is later
				// left out of the body.
				if (liveChatMessage.getExtMessage() != null) {
					extras = String.valueOf(liveChatMessage.getExtMessage());
				} else {
					extras = "";
				}
				// A missing profile becomes an empty string; the key is never omitted.
				String printableText = profile != null ? String.valueOf(profile) : "";
				// msgTime in the body is taken afresh in milliseconds here, separate from the Date
				// objects stored on the LiveChatMessage.
				long messageTime2 = System.currentTimeMillis();
				JSONObject cmdManagerJson;
				try {
					cmdManagerJson = commonRequestParams.getJSONObject();
					// The command code goes on the common-parameters object itself; the message
					// fields go in a nested "bdy" object.
					cmdManagerJson.put("cmd", 3101);
					JSONObject bdyJson = new JSONObject();
					bdyJson.put("msgTypeCode", type);
					bdyJson.put("msg", message2);
					bdyJson.put("msgTime", messageTime2);
					bdyJson.put("profile", printableText);
					// Only non-empty extras are sent, so an empty or absent extMessage leaves the
					// "extras" key out entirely.
					if (!TextUtils.isEmpty(extras)) {
						bdyJson.put("extras", extras);
					}
					cmdManagerJson.put("bdy", bdyJson);
				} catch (JSONException e) {
					// The JSON failure is rethrown unchecked, so it surfaces to the caller of
					// sendMessage rather than as a stream error.
					throw new RuntimeException(e);
				}
				serviceLogger.log(3, "[Res] sendMsg : " + cmdManagerJson);
				SessionClient sessionClient = chatService.client;
				if (sessionClient == null) {
					Intrinsics.throwUninitializedPropertyAccessException("client");
					throw null;
				}
				ChatMode chatMode = chatService.chatMode;
				if (chatMode == null) {
					Intrinsics.throwUninitializedPropertyAccessException("chatMode");
					throw null;
				}
				String modeName = chatMode.name();
				SessionStore sessionStore = chatService.sessionStore;
				if (sessionStore == null) {
					Intrinsics.throwUninitializedPropertyAccessException("sessionStore");
					throw null;
				}
				String serviceTicket = sessionStore.serviceTicket;
				SessionClient urlClient = chatService.client;
				if (urlClient == null) {
					Intrinsics.throwUninitializedPropertyAccessException("client");
					throw null;
				}
				String serviceUrl = urlClient.serviceUrl;
				KeyHolder channelHolder = chatService.channelId;
				if (channelHolder == null) {
					Intrinsics.throwUninitializedPropertyAccessException("channelId");
					throw null;
				}
				// The channel key's value is cast to String; a non-String value would throw
				// ClassCastException here.
				String value = ((String) channelHolder.get()).toString();
				// The request data carries the mode name, service ticket, service URL, channel id
				// and the serialized command.
				RequestData requestData = new RequestData(modeName, serviceTicket, serviceUrl, value, cmdManagerJson.toString());
				CommandRequest cmdManager = new CommandRequest("sendMessage", cmdManagerJson, 300L, sessionClient, requestData);
				// The command single is mapped twice: first by SendResultMapper, which holds the
				// message and the service, then by ErrorMapper.
				CommandChatSingle commandSingle = new CommandChatSingle(cmdManager);
				SendResultMapper resultMapper = new SendResultMapper(liveChatMessage, chatService);
				FunctionAdapter functionAdapter = new FunctionAdapter(resultMapper, 1);
				MappedChatSingle mappedSingle = new MappedChatSingle(commandSingle, functionAdapter);
				send = new MappedChatSingle(mappedSingle, new ErrorMapper(0));
			}
		}
		ChatScheduler scheduler = ChatSchedulers.background;
		// All three branches meet here. The flatMap is given Integer.MAX_VALUE as its concurrency
		// limit and FlowCollectorBase.bufferSize as its buffer, and both subscription and
		// observation use the same background scheduler.
		ChatSingle result = send.subscribeOn(scheduler).flatMap(new ResultFlattener(), Integer.MAX_VALUE, FlowCollectorBase.bufferSize).observeOn(scheduler);
		ChatObservable observable = new ChatObservable(result);
		// The result stream is wrapped twice: first with a consumer built on SenderCallback, which
		// holds this sender, then with a FinallyAction.
		SenderCallback senderCallback = new SenderCallback(this, 1);
		ConsumerAdapter consumerAdapter = new ConsumerAdapter(senderCallback, 2);
		SubscribeObservable subscribeObservable = new SubscribeObservable(observable, consumerAdapter);
		FinallyAction finallyAction = new FinallyAction();
		FinallyObservable finallyObservable = new FinallyObservable(subscribeObservable, finallyAction);
		return finallyObservable;
	}

	static {
		// The logger is obtained once, when the class loads.
		ChatLoggerFactory loggerFactory = ChatLogger.Companion;
		logger = ChatLoggerFactory.getLogger(ChatMessageSender.class);
	}
}
