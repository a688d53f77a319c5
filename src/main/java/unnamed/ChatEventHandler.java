/*
 * Turns chat-handler callbacks into single-argument functions whose work is picked by caseIndex.
 * Case 0 posts a JSONObject to the main executor. Case 1 turns a Notification for the handler's
 * channel into ChatService actions and a stream of status events. Case 2 posts LiveRecentData to
 * the main executor, and every other index reacts to a SessionStatus. The cases feed each other: a
 * matching SessionSuccess routes recent data through a case-2 instance, and a SYNC_PROFILE rejoin
 * routes its result through a case-0 instance. All cases read the shared LiveChatHandler fields,
 * and each read throws through Checks.throwUninitialized while that field is still null.
 */
package unnamed;

import com.naver.chatting.library.common.SCErrorCode;
import com.naver.chatting.library.model.BlockType;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChatMode;
import com.naver.chatting.library.model.KeyHolder;
import com.naver.chatting.library.model.LiveBlindMessageInfo;
import com.naver.chatting.library.model.LiveChatMessage;
import com.naver.chatting.library.model.LiveMessageStatus;
import com.naver.chatting.library.model.LiveNotice;
import com.naver.chatting.library.model.LiveRecentData;
import com.naver.chatting.library.model.LiveUpdateMessageData;
import com.naver.chatting.library.model.MessageStatus;
import com.naver.chatting.library.model.Notification;
import com.naver.chatting.library.model.NotificationResult;
import com.naver.chatting.library.model.PenaltyType;
import com.naver.chatting.library.model.RequestData;
import com.naver.chatting.library.model.SessionStatus;
import com.naver.chatting.library.model.SyncProfile;
import com.naver.chatting.library.model.SystemEventType;
import com.naver.chatting.library.model.UserKey;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance keeps its handler and case index fixed, so one LiveChatHandler can back several
 * callbacks that differ only in the index; FunctionBase is given arity 1 to match Function1.
 */
public final class ChatEventHandler extends FunctionBase implements Function1 {
    /**
     * 0, 1 and 2 select fixed cases and any other value falls to the SessionStatus branch, so the
     * input type invoke casts to depends on this value and a mismatched input fails its cast.
     */
    public final int caseIndex;
    public final LiveChatHandler handler;

    public ChatEventHandler(LiveChatHandler handler, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.handler = handler;
    }

    /**
     * Returns UnitValue for case 0, CompletedTask for case 2 and an EventStream otherwise; the
     * stream starts as EmptyStream, so ignored inputs or inputs for another channel yield an empty
     * stream rather than null.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            int caseIndex = this.caseIndex;
            Object result = UnitValue.INSTANCE;
            EventStream stream = EmptyStream.INSTANCE;
            LiveChatHandler handler = this.handler;
            // index is used only by the error-code lookup in the SessionStatus branch.
            int index = 0;
            // Each instance serves one callback, chosen by caseIndex.
            switch (caseIndex) {
                case 0:
                    {
                        JSONObject object = (JSONObject) input;
                        Logger logger = HandlerTasks.LOGGER;
                        // Every read of a LiveChatHandler field goes through a null check like
                        // this one, which throws via Checks.throwUninitialized with the field's
                        // name, so the weak reference must be set before any callback fires.
                        WeakReference reference = handler.chatMessageHandlerReference;
                        if (reference == null) {
                            Checks.throwUninitialized("chatMessageHandlerWeakReference");
                            throw null;
                        }
                        ChatMessageTask task = new ChatMessageTask(handler, object);
                        Runnable[] runnables = new Runnable[0];
                        // The task is wrapped with the weak handler reference and an empty
                        // runnable array and runs on MainExecutor rather than on the calling
                        // thread.
                        MainExecutor.getInstance().execute(new WeakHandlerTask(reference, task, runnables));
                        return result;
                    }
                case 1:
                    {
                        Notification notification = (Notification) input;
                        // The channel is checked first so none of the branches below acts on
                        // another channel's notification; a mismatch returns the empty stream.
                        ChannelKey notificationChannelId = notification.getChannelId();
                        ChannelKey channelId = handler.channelId;
                        if (channelId == null) {
                            Checks.throwUninitialized("channelId");
                            throw null;
                        }
                        if (Checks.areEqual(notificationChannelId, channelId)) {
                            // Each branch that reports a status adds one single-item stream here,
                            // while branches with only side effects add nothing, leaving the list
                            // empty and the final stream without items.
                            ArrayList list = new ArrayList<>();
                            if (notification instanceof Notification.LiveWhisper) {
                                Logger logger = HandlerTasks.LOGGER;
                                WeakReference reference = handler.chatMessageHandlerReference;
                                if (reference == null) {
                                    Checks.throwUninitialized("chatMessageHandlerWeakReference");
                                    throw null;
                                }
                                // Whispers are posted to the main executor with dispatch code 3
                                // instead of going through handleMessages.
                                DispatchFunction whisperTask = new DispatchFunction(notification, 3);
                                Runnable[] runnables = new Runnable[0];
                                MainExecutor.getInstance().execute(new WeakHandlerTask(reference, whisperTask, runnables));
                            } else if (notification instanceof Notification.LiveMessage) {
                                // LiveMessage already carries a list, while the two system
                                // variants below wrap their single message with listOf, so all
                                // three reach handleMessages in the same shape.
                                LiveChatHandler.handleMessages(handler, ((Notification.LiveMessage) notification).getLiveChatMessage());
                            } else if (notification instanceof Notification.LiveSystem) {
                                LiveChatHandler.handleMessages(handler, CollectionHelpers.listOf(new LiveChatMessage[]{((Notification.LiveSystem) notification)
                                        .getLiveChatMessage()}));
                            } else if (notification instanceof Notification.LiveSystemNoSync) {
                                LiveChatHandler.handleMessages(handler, CollectionHelpers.listOf(new LiveChatMessage[]{((Notification.LiveSystemNoSync) notification)
                                        .getLiveChatMessage()}));
                            } else if (notification instanceof Notification.CustomEvent) {
                                Map<String, Object> event = ((Notification.CustomEvent) notification).getEvent();
                                list.add(EventStream.just(new MessageStatus.CustomEvent(event)));
                            } else if (notification instanceof Notification.Leave) {
                                UserKey leaveUser = ((Notification.Leave) notification).getLeaveUser();
                                UserKey userKey = handler.userKey;
                                if (userKey == null) {
                                    Checks.throwUninitialized("userKey");
                                    throw null;
                                }
                                // Only the current user's own leave produces a LeaveMeMessage;
                                // other users leaving emit nothing.
                                if (Checks.areEqual(leaveUser, userKey)) {
                                    list.add(EventStream.just(new LiveMessageStatus.LeaveMeMessage()));
                                }
                            } else if (notification instanceof Notification.LiveBlindEvent) {
                                LiveBlindMessageInfo blindMessageInfo = ((Notification.LiveBlindEvent) notification)
                                        .getBlindMessageInfo();
                                list.add(EventStream.just(new LiveMessageStatus.LiveBlindEvent(blindMessageInfo)));
                            } else if (notification instanceof Notification.LiveBlockUser) {
                                ChannelKey blockChannelId = notification.getChannelId();
                                Notification.LiveBlockUser user = (Notification.LiveBlockUser) notification;
                                String memberKey = user.getMemberKey();
                                BlockType blockType = user.getBlockType();
                                list.add(EventStream.just(new LiveMessageStatus.LiveBlockUser(blockChannelId, memberKey, blockType)));
                            } else if (notification instanceof Notification.LiveKickUser) {
                                ChannelKey kickChannelId = notification.getChannelId();
                                List<UserKey> kickedUserNoList = ((Notification.LiveKickUser) notification)
                                        .getKickedUserNoList();
                                list.add(EventStream.just(new LiveMessageStatus.LiveKickUser(kickChannelId, kickedUserNoList)));
                            } else if (notification instanceof Notification.CloseLive) {
                                ChannelKey channelKey = ((Notification.CloseLive) notification).getChannelKey();
                                list.add(EventStream.just(new LiveMessageStatus.CloseLive(channelKey)));
                            } else if (notification instanceof Notification.LiveNoticeEvent) {
                                Notification.LiveNoticeEvent event = (Notification.LiveNoticeEvent) notification;
                                LiveNotice liveNotice = event.getLiveNotice();
                                boolean pin = event.getPin();
                                list.add(EventStream.just(new LiveMessageStatus.LiveNoticeEvent(liveNotice, pin)));
                            } else if (notification instanceof Notification.LiveUpdateMessage) {
                                LiveUpdateMessageData updateMessageData = ((Notification.LiveUpdateMessage) notification)
                                        .getUpdateMessageData();
                                list.add(EventStream.just(new LiveMessageStatus.LiveUpdateMessageEvent(updateMessageData)));
                            } else if (notification instanceof Notification.Penalty) {
                                // A Penalty status is always emitted, but the service acts only
                                // when the penalty targets this user: type BAN calls handleBan and
                                // any other type calls reconnect.
                                UserKey userKey = handler.userKey;
                                if (userKey == null) {
                                    Checks.throwUninitialized("userKey");
                                    throw null;
                                }
                                Notification.Penalty penalty = (Notification.Penalty) notification;
                                if (userKey.equals(penalty.getUserKey())) {
                                    if (penalty.getPenaltyType() == PenaltyType.BAN) {
                                        ChatService chatService = handler.chatService;
                                        if (chatService == null) {
                                            Checks.throwUninitialized("chatService");
                                            throw null;
                                        }
                                        chatService.handleBan();
                                    } else {
                                        ChatService chatService = handler.chatService;
                                        if (chatService == null) {
                                            Checks.throwUninitialized("chatService");
                                            throw null;
                                        }
                                        chatService.reconnect();
                                    }
                                }
                                list.add(EventStream.just(new MessageStatus.Penalty(penalty)));
                            } else if (notification instanceof Notification.SystemEvent) {
                                Notification.SystemEvent event = (Notification.SystemEvent) notification;
                                // RECONNECT events carry a userIdList in their JSON, parsed with
                                // UserIdListCollector; the service reconnects only when the
                                // current userKey is in that list.
                                if (event.getEventData().getType() == SystemEventType.RECONNECT) {
                                    List userIds = (List) NotificationResult.Companion.parseCollection(event.getEventData()
                                            .getJsonData(), new UserIdListCollector(), "userIdList");
                                    UserKey userKey = handler.userKey;
                                    if (userKey == null) {
                                        Checks.throwUninitialized("userKey");
                                        throw null;
                                    }
                                    if (userIds.contains(userKey)) {
                                        ChatService chatService = handler.chatService;
                                        if (chatService == null) {
                                            Checks.throwUninitialized("chatService");
                                            throw null;
                                        }
                                        chatService.reconnect();
                                    }
                                } else if (event.getEventData().getType() == SystemEventType.SYNC_PROFILE) {
                                    // Any throwable from parsing the SyncProfile or starting the
                                    // join is caught and stored as a ResultFailure, so it is
                                    // logged below instead of escaping invoke.
                                    try {
                                        SyncProfile profile = (SyncProfile) JsonParsers.getDefault()
                                                .fromJson(SyncProfile.class,
                                                ((Notification.SystemEvent) notification).getEventData().getJsonData()
                                                .toString());
                                        // A null parse result leaves nothing to do and result
                                        // stays UnitValue.
                                        if (profile != null) {
                                            List<UserKey> userIdList = profile.getUserIdList();
                                            UserKey userKey = handler.userKey;
                                            if (userKey == null) {
                                                Checks.throwUninitialized("userKey");
                                                throw null;
                                            }
                                            if (userIdList.contains(userKey)) {
                                                ChatService chatService = handler.chatService;
                                                if (chatService == null) {
                                                    Checks.throwUninitialized("chatService");
                                                    throw null;
                                                }
                                                ChannelKey joinChannelId = handler.channelId;
                                                if (joinChannelId == null) {
                                                    Checks.throwUninitialized("channelId");
                                                    throw null;
                                                }
                                                // Each rejoin uses a freshly generated request id
                                                // together with the current channel and user key.
                                                String requestId = IdGenerator.generateId();
                                                UserKey joinUserKey = handler.userKey;
                                                if (joinUserKey == null) {
                                                    Checks.throwUninitialized("userKey");
                                                    throw null;
                                                }
                                                EventStream joinStream = chatService.requestJoin(joinChannelId, requestId, joinUserKey);
                                                ChatEventHandler onJoined = new ChatEventHandler(handler, 0);
                                                // The join result goes to a new case-0 instance
                                                // through DispatchFunction code 4; errors go to the
                                                // shared error consumer and completion to an empty
                                                // action.
                                                joinStream.subscribe(new DispatchFunction(onJoined, 4), StreamFunctions.ERROR_CONSUMER, StreamFunctions.EMPTY_ACTION);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        result = new ResultFailure(e);
                                    }
                                    // When the try finished normally result still holds UnitValue,
                                    // exceptionOrNull returns null and nothing is logged.
                                    Throwable failure = Results.exceptionOrNull(result);
                                    if (failure != null) {
                                        LiveChatHandler.LOGGER.error("sync_profile failed", failure);
                                    }
                                }
                            } else if (notification instanceof Notification.LiveChannelDisabled) {
                                Notification.LiveChannelDisabled disabled = (Notification.LiveChannelDisabled) notification;
                                ChannelKey channelKey = disabled.getChannelKey();
                                boolean isDisabled = disabled.getDisabled();
                                list.add(EventStream.just(new LiveMessageStatus.LiveChannelDisabled(channelKey, isDisabled)));
                            } else if (notification instanceof Notification.LiveForceMessage) {
                                List<LiveChatMessage> liveChatMessageList = ((Notification.LiveForceMessage) notification)
                                        .getLiveChatMessageList();
                                list.add(EventStream.just(new LiveMessageStatus.LiveForceMessages(liveChatMessageList)));
                            }
                            // The single-item streams are merged by flatMap with the identity
                            // mapper, concurrency Integer.MAX_VALUE and StreamConfig.BUFFER_SIZE,
                            // so all of them are subscribed at once; for example, a Penalty
                            // notification gives one stream carrying one Penalty status.
                            EventStream source = new IterableStream(list);
                            int bufferSize = StreamConfig.BUFFER_SIZE;
                            EventStream merged = source.flatMap(StreamFunctions.IDENTITY, Integer.MAX_VALUE, bufferSize);
                            ListAccumulator accumulator = new ListAccumulator();
                            NoOpConsumer consumer = StreamFunctions.EMPTY_CONSUMER;
                            // The merged stream is wrapped with the no-op consumer and
                            // ListAccumulator, and ErrorReturnStream is given a ConstantFunction
                            // holding MessageStatus.Empty as its fallback.
                            LifecycleStream lifecycleStream = new LifecycleStream(merged, consumer, accumulator);
                            MessageStatus.Empty empty = new MessageStatus.Empty();
                            ConstantFunction fallback = new ConstantFunction(empty);
                            stream = new ErrorReturnStream(lifecycleStream, fallback);
                        }
                        return stream;
                    }
                case 2:
                    {
                        LiveRecentData data = (LiveRecentData) input;
                        Logger logger = HandlerTasks.LOGGER;
                        WeakReference reference = handler.chatMessageHandlerReference;
                        if (reference == null) {
                            Checks.throwUninitialized("chatMessageHandlerWeakReference");
                            throw null;
                        }
                        // Recent data is posted to the main executor with dispatch code 6; the
                        // CompletedTask return lets this case serve as the completable mapper used
                        // by the SessionSuccess branch.
                        DispatchFunction recentTask = new DispatchFunction(data, 6);
                        Runnable[] runnables = new Runnable[0];
                        MainExecutor.getInstance().execute(new WeakHandlerTask(reference, recentTask, runnables));
                        return CompletedTask.INSTANCE;
                    }
                default:
                    {
                        SessionStatus status = (SessionStatus) input;
                        Logger logger = LiveChatHandler.LOGGER;
                        // Every session result is logged at level 3 with its class and the current
                        // channel before it is handled.
                        StringBuilder builder = new StringBuilder("sessionResult=").append(status.getClass())
                                .append(", ");
                        ChannelKey channelId = handler.channelId;
                        if (channelId == null) {
                            Checks.throwUninitialized("channelId");
                            throw null;
                        }
                        logger.log(3, builder.append(channelId).toString());
                        // Only a SessionSuccess for the current channel starts loading recent
                        // data; a success for another channel returns the empty stream.
                        if (status instanceof SessionStatus.SessionSuccess) {
                            ChannelKey successChannelId = ((SessionStatus.SessionSuccess) status).getChannelId();
                            ChannelKey currentChannelId = handler.channelId;
                            if (currentChannelId == null) {
                                Checks.throwUninitialized("channelId");
                                throw null;
                            }
                            if (Checks.areEqual(successChannelId, currentChannelId)) {
                                ChatService chatService = handler.chatService;
                                if (chatService == null) {
                                    Checks.throwUninitialized("chatService");
                                    throw null;
                                }
                                KeyHolder channelKey = handler.channelId;
                                if (channelKey == null) {
                                    Checks.throwUninitialized("channelId");
                                    throw null;
                                }
                                Logger serviceLogger = ChatService.LOGGER;
                                ChatClient client = chatService.client;
                                if (client == null) {
                                    Checks.throwUninitialized("client");
                                    throw null;
                                }
                                // When the client is disabled no request is built and stream stays
                                // empty, so the completable chain below is still subscribed but
                                // receives no items.
                                if (!client.enabled) {
                                    serviceLogger.log(3, "getChatMessageByRange failed (disabled)");
                                } else {
                                    serviceLogger.log(3, "getRecentMessageData - start");
                                    SessionStore sessionStore = chatService.sessionStore;
                                    if (sessionStore == null) {
                                        Checks.throwUninitialized("sessionStore");
                                        throw null;
                                    }
                                    String sessionId = sessionStore.sessionId;
                                    JSONObject object;
                                    // Building the request JSON can only fail with JSONException,
                                    // which is rethrown wrapped in a RuntimeException and then
                                    // passed on unchanged by the outer catch.
                                    try {
                                        object = new JSONObject();
                                        object.put("ver", 2);
                                        object.put("cmd", 5101);
                                        object.put("svcid", "your-service-id");
                                        object.put("cid", channelKey.get());
                                        object.put("sid", sessionId);
                                        object.put("tid", System.currentTimeMillis());
                                        JSONObject body = new JSONObject();
                                        body.put("recentMessageCount", 0);
                                        object.put("bdy", body);
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                    // client, sessionStore and chatMode are read again, each with
                                    // its own null check, to fill the RequestData with mode name,
                                    // session id, client id, channel value and the serialized
                                    // request.
                                    ChatClient requestClient = chatService.client;
                                    if (requestClient == null) {
                                        Checks.throwUninitialized("client");
                                        throw null;
                                    }
                                    ChatMode chatMode = chatService.chatMode;
                                    if (chatMode == null) {
                                        Checks.throwUninitialized("chatMode");
                                        throw null;
                                    }
                                    String modeName = chatMode.name();
                                    SessionStore requestStore = chatService.sessionStore;
                                    if (requestStore == null) {
                                        Checks.throwUninitialized("sessionStore");
                                        throw null;
                                    }
                                    String requestSessionId = requestStore.sessionId;
                                    ChatClient dataClient = chatService.client;
                                    if (dataClient == null) {
                                        Checks.throwUninitialized("client");
                                        throw null;
                                    }
                                    String clientId = dataClient.clientId;
                                    String channelValue = ((String) channelKey.get()).toString();
                                    String requestBody = object.toString();
                                    RequestData data = new RequestData(modeName, requestSessionId, clientId, channelValue, requestBody);
                                    // The request is named getRecentMessageData and given 20L and
                                    // the client; its responses are mapped by RecentDataMapper
                                    // into the stream consumed below.
                                    ChatRequest request = new ChatRequest("getRecentMessageData", object, 20L, requestClient, data);
                                    RequestStream requestStream = new RequestStream(request);
                                    RecentDataMapper mapper = new RecentDataMapper();
                                    stream = new MapStream(requestStream, mapper);
                                }
                                // Each recent-data item goes to a case-2 instance through
                                // DispatchFunction code 5 inside FlatMapCompletableStream; the
                                // chain is subscribed here with its own SubscriberCallback, so it
                                // runs apart from the returned stream, which only echoes the
                                // status.
                                ChatEventHandler onRecentData = new ChatEventHandler(handler, 2);
                                DispatchFunction dispatch = new DispatchFunction(onRecentData, 5);
                                FlatMapCompletableStream completable = new FlatMapCompletableStream(stream, dispatch);
                                new CompletableTask(completable).subscribe(new SubscriberCallback());
                                stream = EventStream.just(status);
                            }
                        } else if (status instanceof SessionStatus.SessionFail) {
                            // A SessionFail for another channel falls through to the empty stream;
                            // for the current channel the numeric error code is mapped to an
                            // SCErrorCode by a linear scan of values().
                            SessionStatus.SessionFail fail = (SessionStatus.SessionFail) status;
                            ChannelKey failChannelId = fail.getChannelId();
                            ChannelKey currentChannelId = handler.channelId;
                            if (currentChannelId == null) {
                                Checks.throwUninitialized("channelId");
                                throw null;
                            }
                            if (Checks.areEqual(failChannelId, currentChannelId)) {
                                int code = fail.getErrorCode().code;
                                SCErrorCode[] codes = SCErrorCode.values();
                                int length = codes.length;
                                SCErrorCode res;
                                // The first constant whose code equals the failure code wins; if
                                // index reaches codes.length with no match, res becomes
                                // ERR_NOT_DEFINED.
                                while (true) {
                                    if (index >= length) {
                                        res = SCErrorCode.ERR_NOT_DEFINED;
                                        break;
                                    }
                                    res = codes[index];
                                    if (res.code == code) {
                                        break;
                                    }
                                    index++;
                                }
                                int ordinal = res.ordinal();
                                // Ordinals 4, 21 and 25, and 14 through 18, reach the ban handling
                                // below; any other ordinal breaks out of the label. For example,
                                // ordinal 16 leaves the switch by its plain break and continues,
                                // while ordinal 5 hits default and skips handleBan.
                                banHandling: {
                                    if (ordinal != 4 && ordinal != 21 && ordinal != 25) {
                                        switch (ordinal) {
                                            case 14:
                                            case 15:
                                            case 16:
                                            case 17:
                                            case 18:
                                                break;
                                            default:
                                                break banHandling;
                                        }
                                    }
                                    // Runs the ban handling as a completable, reporting failures to its observer.
                                    CompletionObserver observer = new SubscriberCallback();
                                    // The observer gets a RunnableHandle around an empty runnable
                                    // before handleBan runs, and is told onError or onComplete
                                    // only while that handle is not disposed.
                                    try {
                                        NoOpRunnable emptyRunnable = StreamFunctions.EMPTY_RUNNABLE;
                                        RunnableHandle disposable = new RunnableHandle(emptyRunnable);
                                        observer.onSubscribe(disposable);
                                        try {
                                            ChatService chatService = handler.chatService;
                                            if (chatService == null) {
                                                Checks.throwUninitialized("chatService");
                                                throw null;
                                            }
                                            chatService.handleBan();
                                        } catch (Throwable e) {
                                            // A non-fatal failure of handleBan goes to
                                            // observer.onError and then leaves the labelled block,
                                            // so the status below is still returned.
                                            FatalErrors.throwIfFatal(e);
                                            if (!disposable.isDisposed()) {
                                                observer.onError(e);
                                            }
                                            break banHandling;
                                        }
                                        if (!disposable.isDisposed()) {
                                            observer.onComplete();
                                        }
                                    } catch (NullPointerException e) {
                                        // A NullPointerException is rethrown as is; any other
                                        // throwable is first passed to ErrorPlugins.onError and
                                        // then rethrown as a NullPointerException with the
                                        // original as its cause.
                                        throw e;
                                    } catch (Throwable e) {
                                        FatalErrors.throwIfFatal(e);
                                        ErrorPlugins.onError(e);
                                        Throwable wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                                        wrapped.initCause(e);
                                        throw wrapped;
                                    }
                                }
                                // A failure for the current channel returns the status as a
                                // one-item stream whether or not ban handling ran.
                                return EventStream.just(status);
                            }
                        }
                        // A matching SessionSuccess arrives here with the one-item status stream;
                        // every other path arrives with the empty stream.
                        return stream;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so invoke
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown undeclared; the method never
     * returns, and its RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
