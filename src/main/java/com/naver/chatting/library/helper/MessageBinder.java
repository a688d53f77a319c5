/*
 * Turns a stream of MessageStatus events into calls on one of three handler kinds: chat, live or
 * lounge. Each binder factory returns a Function that, given a status Observable, calls the
 * matching static bind method. That method moves delivery to the Android main thread, holds the
 * handler only through a WeakReference, and sends each status through an instanceof chain to one
 * handler callback. The returned Disposable belongs to the caller, who ends delivery by disposing
 * it. The subscription also disposes itself on the first status that arrives after the handler has
 * been collected.
 */
package com.naver.chatting.library.helper;

import com.naver.chatting.library.engine.live.virtual.LiveMessageHandler;
import com.naver.chatting.library.engine.lounge.virtual.LoungeMessageHandler;
import com.naver.chatting.library.engine.virtual.ChatMessageHandler;
import com.naver.chatting.library.exception.SyncChannelFailError;
import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.LiveMessageStatus;
import com.naver.chatting.library.model.LoungeMessageStatus;
import com.naver.chatting.library.model.MessageStatus;
import com.naver.chatting.library.model.PageData;
import com.naver.chatting.library.model.SessionStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class MessageBinder {

    /**
     * Shared instance through which the binder factories are reached; the class declares no
     * constructor, so other instances can also be created.
     */
    @NotNull
    public static final MessageBinder instance = new MessageBinder();
    /**
     * One logger serves all three observers; it records each dispatched status class and any
     * exception a handler throws.
     */
    @NotNull
    public static final Logger logger = Logger.Companion.getLogger(MessageBinder.class);

    /**
     * The returned function keeps only the weak reference, so it does not keep the handler alive.
     * Every apply call subscribes anew and returns its own Disposable, so applying it twice to the
     * same stream delivers each status to the handler twice.
     */
    @NotNull
    public Function<Observable<MessageStatus>, Disposable> chatBinder(@NotNull final WeakReference<ChatMessageHandler> reference) {
        return new Function<Observable<MessageStatus>, Disposable>() {
            @Override
            public Disposable apply(Observable<MessageStatus> handler) {
                return MessageBinder.bind(reference, handler);
            }
        };
    }

    /**
     * Same as chatBinder but routes through bindLive, so only the live status set reaches the
     * handler.
     */
    @NotNull
    public Function<Observable<MessageStatus>, Disposable> liveBinder(@NotNull final WeakReference<LiveMessageHandler> reference) {
        return new Function<Observable<MessageStatus>, Disposable>() {
            @Override
            public Disposable apply(Observable<MessageStatus> handler) {
                return MessageBinder.bindLive(reference, handler);
            }
        };
    }

    /**
     * Same as chatBinder but routes through bindLounge, so only the lounge status set reaches the
     * handler.
     */
    @NotNull
    public Function<Observable<MessageStatus>, Disposable> loungeBinder(@NotNull final WeakReference<LoungeMessageHandler> reference) {
        return new Function<Observable<MessageStatus>, Disposable>() {
            @Override
            public Disposable apply(Observable<MessageStatus> handler) {
                return MessageBinder.bindLounge(reference, handler);
            }
        };
    }

    // Forwards each status to the weakly held handler on the main thread; disposes once the handler is gone.
    public static Disposable bind(final WeakReference<ChatMessageHandler> reference, Observable<MessageStatus> observable) {
        // observeOn comes before subscribeWith so every callback below runs on the main thread,
        // whatever thread the source emits on; upstream work keeps whatever scheduler the caller
        // chose.
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MessageStatus>() {
                    @Override
                    public void onNext(@NotNull MessageStatus messageStatus) {
                        // The reference is read again for each event rather than once, so a
                        // handler collected between two events is noticed on the next one and
                        // leads to the else branch.
                        final ChatMessageHandler handler = reference.get();
                        // Checking isDisposed as well keeps a status from reaching the handler
                        // after the caller has disposed this subscription.
                        if (!isDisposed() && handler != null) {
                            logger.debug("bind messageStatus=" + messageStatus.getClass());
                            // The try wraps the whole dispatch, so an exception from any handler
                            // callback is logged below and does not end the subscription; later
                            // statuses are still delivered.
                            try {
                                // Branches are tested in order and only the first instanceof match
                                // runs. A status that matches no branch gets only the debug line
                                // above and no callback. If one listed status class extended
                                // another listed later, the earlier branch would take it.
                                if (messageStatus instanceof SessionStatus.ConnectionFail) {
                                    // The handler gets -1 as the code every time; nothing from the
                                    // failure status is passed on.
                                    handler.onConnectionFail(-1);
                                } else if (messageStatus instanceof MessageStatus.RetrySendInfo) {
                                    handler.onChannelEvent(((MessageStatus.RetrySendInfo) messageStatus).getInfo());
                                } else if (messageStatus instanceof SessionStatus.SessionSuccess) {
                                    handler.onSessionSuccess(((SessionStatus.SessionSuccess) messageStatus).getAuthType());
                                } else if (messageStatus instanceof SessionStatus.SessionFail) {
                                    // The fourth argument is the negation of the error code's
                                    // shouldDisconnect(), so a code that asks for a disconnect
                                    // yields false; bindLive passes the value without negating it.
                                    handler.onSessionFail(
                                            ((SessionStatus.SessionFail) messageStatus).getErrorCode(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorMessage(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorBody(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorCode().shouldDisconnect() == false);
                                } else if (messageStatus instanceof MessageStatus.SyncChannelSuccess) {
                                    handler.onSyncStarted();
                                } else if (messageStatus instanceof SyncChannelFailError) {
                                    // The sync failure's cause, code and message go to onError as
                                    // three separate arguments.
                                    handler.onError(
                                            ((SyncChannelFailError) messageStatus).getCause(),
                                            ((SyncChannelFailError) messageStatus).getCode(),
                                            ((SyncChannelFailError) messageStatus).getMessage());
                                } else if (messageStatus instanceof MessageStatus.MessagesArrived) {
                                    handler.onMessagesFetched(
                                            ((MessageStatus.MessagesArrived) messageStatus).getChatMessageList(),
                                            ((MessageStatus.MessagesArrived) messageStatus).getLastPage());
                                } else if (messageStatus instanceof MessageStatus.PreparedMessageExist) {
                                    handler.onMessagesLoaded(((MessageStatus.PreparedMessageExist) messageStatus).getChatMessageList());
                                } else if (messageStatus instanceof MessageStatus.MessageRefresh) {
                                    handler.onClosed();
                                } else if (messageStatus instanceof MessageStatus.MessageChanged) {
                                    // Each changed message gets its own onMessageChanged call,
                                    // keyed by that message's own number. A batch of three changes
                                    // yields three callbacks in list order, and an empty list
                                    // yields none.
                                    for (ChatMessage changed : ((MessageStatus.MessageChanged) messageStatus).getChatMessages()) handler.onMessageChanged(changed.getMessageNo(), changed);
                                } else if (messageStatus instanceof MessageStatus.MessageRangeChanged) {
                                    handler.onMessageRangeUpdated(
                                            ((MessageStatus.MessageRangeChanged) messageStatus).getStartMessageNo(),
                                            ((MessageStatus.MessageRangeChanged) messageStatus).getEndMessageNo());
                                } else if (messageStatus instanceof MessageStatus.UserMessageReaction) {
                                    handler.onReactionUpdated(
                                            ((MessageStatus.UserMessageReaction) messageStatus).getRecentReactionInfo(),
                                            ((MessageStatus.UserMessageReaction) messageStatus).getReactionUpdateTime());
                                } else if (messageStatus instanceof MessageStatus.Prepared) {
                                    handler.onMessageAdded(((MessageStatus.Prepared) messageStatus).getChatMessage());
                                } else if (messageStatus instanceof MessageStatus.EnqueueSuccess) {
                                    // Keyed by the temporary message number rather than by the
                                    // returned message's own number, so the handler receives both
                                    // values.
                                    handler.onMessageChanged(
                                            ((MessageStatus.EnqueueSuccess) messageStatus).getTemporaryMessageNo(),
                                            ((MessageStatus.EnqueueSuccess) messageStatus).getReturnedMessage());
                                } else if (messageStatus instanceof MessageStatus.SendSuccess) {
                                    // Besides the temporary number and the returned message, the
                                    // handler learns whether the result is on the last page.
                                    handler.onMessageInserted(
                                            ((MessageStatus.SendSuccess) messageStatus).getTemporaryMessageNo(),
                                            ((MessageStatus.SendSuccess) messageStatus).getReturnedMessage(),
                                            ((MessageStatus.SendSuccess) messageStatus).isLastPage());
                                } else if (messageStatus instanceof MessageStatus.SendFail) {
                                    // A SendFail without a returned message is dropped and no
                                    // callback runs for it.
                                    if (((MessageStatus.SendFail) messageStatus).getReturnedMessage() != null) {
                                        handler.onSendFail(
                                                ((MessageStatus.SendFail) messageStatus).getTemporaryMessageNo(),
                                                ((MessageStatus.SendFail) messageStatus).getErrorCode(),
                                                ((MessageStatus.SendFail) messageStatus).getReturnedMessage());
                                    }
                                } else if (messageStatus instanceof MessageStatus.NeedToTruncateFrom) {
                                    // Only the first readable message number is passed; the
                                    // handler gets no list of the messages removed before it.
                                    handler.onMessageDeleted(
                                            ((MessageStatus.NeedToTruncateFrom) messageStatus).getFirstReadableMessageNo());
                                } else if (messageStatus instanceof MessageStatus.InitializeFinished) {
                                    // The three numbers are passed in this order: last read,
                                    // latest on the server, first on the server.
                                    handler.onRangeSynced(
                                            ((MessageStatus.InitializeFinished) messageStatus).getLastReadMessageNo(),
                                            ((MessageStatus.InitializeFinished) messageStatus).getLatestServerMessageNo(),
                                            ((MessageStatus.InitializeFinished) messageStatus).getServerFirstMessageNo());
                                } else if (messageStatus instanceof MessageStatus.ChannelChanged) {
                                    handler.onChannelInfoUpdated(((MessageStatus.ChannelChanged) messageStatus).getChannelInfo());
                                } else if (messageStatus instanceof MessageStatus.UserChanged) {
                                    handler.onUsersUpdated(((MessageStatus.UserChanged) messageStatus).getUserList());
                                } else if (messageStatus instanceof MessageStatus.KickMeMessage) {
                                    handler.onRefreshed();
                                } else if (messageStatus instanceof MessageStatus.QuitMessage) {
                                    handler.onLeaveChannel();
                                } else if (messageStatus instanceof MessageStatus.BlockMessage) {
                                    handler.onConnected();
                                } else if (messageStatus instanceof MessageStatus.CustomEvent) {
                                    handler.onReceiveCustomEvent(((MessageStatus.CustomEvent) messageStatus).getEvent());
                                } else if (messageStatus instanceof MessageStatus.ChannelDisabled) {
                                    handler.onSyncChanged(((MessageStatus.ChannelDisabled) messageStatus).getDisable());
                                } else if (messageStatus instanceof MessageStatus.CustomSendSuccess) {
                                    handler.onUserMessage(((MessageStatus.CustomSendSuccess) messageStatus).getTid());
                                } else if (messageStatus instanceof MessageStatus.CustomSendFail) {
                                    // The failure is reported by its transaction id together with
                                    // the error code.
                                    handler.onStatusUpdate(((MessageStatus.CustomSendFail) messageStatus).getTid(),
                                            ((MessageStatus.CustomSendFail) messageStatus).getErrorCode());
                                } else if (messageStatus instanceof MessageStatus.MissingSection) {
                                    handler.onLastReadUpdated(((MessageStatus.MissingSection) messageStatus).getMissingNo());
                                } else if (messageStatus instanceof PageData) {
                                    // PageData is handed over as is, without unwrapping.
                                    handler.onPageLoaded((PageData) messageStatus);
                                } else if (messageStatus instanceof MessageStatus.SyncMessageStart) {
                                    handler.onReset();
                                } else if (messageStatus instanceof MessageStatus.SyncMessageComplete) {
                                    handler.onSyncComplete();
                                } else if (messageStatus instanceof MessageStatus.AddPage) {
                                    // Pivot number, paging result and request direction are passed
                                    // together so the handler can place the page relative to the
                                    // pivot.
                                    handler.onPagingResult(
                                            ((MessageStatus.AddPage) messageStatus).getPivotNo(),
                                            ((MessageStatus.AddPage) messageStatus).getPagingResult(),
                                            ((MessageStatus.AddPage) messageStatus).getRequestDirection());
                                } else if (messageStatus instanceof MessageStatus.NavigatePage) {
                                    handler.onPagingLoaded(((MessageStatus.NavigatePage) messageStatus).getPagingResult());
                                } else if (messageStatus instanceof MessageStatus.UpdateMessage) {
                                    handler.onMessageUpdated(((MessageStatus.UpdateMessage) messageStatus).getUpdateMessageData());
                                } else if (messageStatus instanceof MessageStatus.LeaveMeMessage) {
                                    handler.onReceiveLeaveMeMessage();
                                } else if (messageStatus instanceof MessageStatus.Penalty) {
                                    // getPenalty() is called three times; a null penalty would
                                    // throw here, and the catch below logs it.
                                    handler.onPenalty(
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getUserKey(),
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getPenaltyType(),
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getExtras());
                                }
                            } catch (Throwable tr) {
                                // The failing status is logged with its throwable and is not
                                // retried; the next status is dispatched normally.
                                logger.error("MessageHandler problem", tr);
                            }
                        } else {
                            // This branch runs when the weak reference was cleared or the observer
                            // was already disposed. Disposing cancels the upstream, so no more
                            // statuses are queued. Until the next status arrives, the subscription
                            // stays alive even after the handler has been collected.
                            logger.debug("MessageBinder callback observable is disposed!!");
                            dispose();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Only logs: the handler is not told, and Rx sends no further onNext after
                        // an error, so the binding ends without a callback.
                        logger.error("onError", e);
                    }

                    @Override
                    public void onComplete() {
                        // Completion is only logged; the handler receives no callback, and
                        // delivery ends.
                        logger.debug("onComplete");
                    }
                });
    }

    /**
     * Same subscribe, weak-reference and disposal steps as bind, but dispatches to
     * LiveMessageHandler with a smaller chain. Chat-only statuses such as MessagesArrived or
     * SendFail match no branch and produce no callback here.
     */
    public static Disposable bindLive(final WeakReference<LiveMessageHandler> reference, Observable<MessageStatus> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MessageStatus>() {

                    @Override
                    public void onNext(@NotNull MessageStatus messageStatus) {
                        final LiveMessageHandler handler = reference.get();
                        if (!isDisposed() && handler != null) {
                            logger.debug("bind messageStatus=" + messageStatus.getClass());
                            try {
                                if (messageStatus instanceof SessionStatus.ConnectionFail) {
                                    handler.onConnectionFail(-1);
                                } else if (messageStatus instanceof SessionStatus.SessionSuccess) {
                                    handler.onSessionSuccess(((SessionStatus.SessionSuccess) messageStatus).getAuthType());
                                } else if (messageStatus instanceof SessionStatus.SessionFail) {
                                    // Here the fourth argument is shouldDisconnect() itself, not
                                    // its negation as in bind and bindLounge.
                                    handler.onSessionFail(
                                            ((SessionStatus.SessionFail) messageStatus).getErrorCode(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorMessage(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorBody(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorCode().shouldDisconnect());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveMessagesArrived) {
                                    handler.onMessagesArrived(((LiveMessageStatus.LiveMessagesArrived) messageStatus).getLiveChatMessageList());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveSendSuccess) {
                                    handler.onMessageSendSuccess(((LiveMessageStatus.LiveSendSuccess) messageStatus).getReturnedMessage());
                                } else if (messageStatus instanceof MessageStatus.CustomEvent) {
                                    handler.onReceiveCustomEvent(((MessageStatus.CustomEvent) messageStatus).getEvent());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveBlindEvent) {
                                    handler.onReceiveBlindMessageInfo(((LiveMessageStatus.LiveBlindEvent) messageStatus).getBlindMessageInfo());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveBlockUser) {
                                    handler.onBlockUser(
                                            ((LiveMessageStatus.LiveBlockUser) messageStatus).getMemberKey(),
                                            ((LiveMessageStatus.LiveBlockUser) messageStatus).getBlockType());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveKickUser) {
                                    handler.onKickUser(((LiveMessageStatus.LiveKickUser) messageStatus).getKickedUserNoList());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveNoticeEvent) {
                                    // The notice and its pin flag are passed together in one call.
                                    handler.onNotice(
                                            ((LiveMessageStatus.LiveNoticeEvent) messageStatus).getLiveNotice(),
                                            ((LiveMessageStatus.LiveNoticeEvent) messageStatus).getPin());
                                } else if (messageStatus instanceof LiveMessageStatus.CloseLive) {
                                    handler.onCloseLive();
                                } else if (messageStatus instanceof LiveMessageStatus.LiveUpdateMessageEvent) {
                                    handler.onMessageChanged(((LiveMessageStatus.LiveUpdateMessageEvent) messageStatus).getLiveUpdateMessageData());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveChannelDisabled) {
                                    handler.onLiveChannelDisabled(((LiveMessageStatus.LiveChannelDisabled) messageStatus).getDisable());
                                } else if (messageStatus instanceof LiveMessageStatus.LiveForceMessages) {
                                    handler.onLiveForceMessages(((LiveMessageStatus.LiveForceMessages) messageStatus).getLiveChatMessageList());
                                } else if (messageStatus instanceof LiveMessageStatus.LeaveMeMessage) {
                                    handler.onReceiveLeaveMeMessage();
                                } else if (messageStatus instanceof MessageStatus.Penalty) {
                                    handler.onPenalty(
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getUserKey(),
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getPenaltyType(),
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getExtras());
                                }
                            } catch (Throwable tr) {
                                logger.error("MessageHandler problem", tr);
                            }
                        } else {
                            // Logged at error level, where bind logs the same case at debug.
                            logger.error("MessageBinder callback observable is disposed!!");
                            dispose();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        logger.error("onError", e);
                    }

                    @Override
                    public void onComplete() {
                        logger.debug("onComplete");
                    }
                });
    }

    /**
     * Same subscribe, weak-reference and disposal steps as bind, but dispatches to
     * LoungeMessageHandler; statuses outside this chain produce no callback.
     */
    public static Disposable bindLounge(final WeakReference<LoungeMessageHandler> reference, Observable<MessageStatus> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<MessageStatus>() {
                    @Override
                    public void onNext(@NotNull MessageStatus messageStatus) {
                        final LoungeMessageHandler handler = reference.get();
                        if (!isDisposed() && handler != null) {
                            logger.debug("bind messageStatus=" + messageStatus.getClass());
                            try {
                                if (messageStatus instanceof SessionStatus.ConnectionFail) {
                                    handler.onConnectionFail(-1);
                                } else if (messageStatus instanceof LoungeMessageStatus.Prepared) {
                                    // A prepared lounge message goes to onMessageSent with the
                                    // locally built message.
                                    handler.onMessageSent(((LoungeMessageStatus.Prepared) messageStatus).getChatMessage());
                                } else if (messageStatus instanceof SessionStatus.SessionSuccess) {
                                    handler.onSessionSuccess(((SessionStatus.SessionSuccess) messageStatus).getAuthType());
                                } else if (messageStatus instanceof SessionStatus.SessionFail) {
                                    handler.onSessionFail(
                                            ((SessionStatus.SessionFail) messageStatus).getErrorCode(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorMessage(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorBody(),
                                            ((SessionStatus.SessionFail) messageStatus).getErrorCode().shouldDisconnect() == false);
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeMessagesArrived) {
                                    handler.onMessagesArrived(((LoungeMessageStatus.LoungeMessagesArrived) messageStatus).getLoungeChatMessageList());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeSendSuccess) {
                                    // Passes the old message number with the returned message, so
                                    // the handler can find the entry under its previous number.
                                    handler.onMessageUpdated(
                                            ((LoungeMessageStatus.LoungeSendSuccess) messageStatus).getOldMessageNo(),
                                            ((LoungeMessageStatus.LoungeSendSuccess) messageStatus).getReturnedMessage());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeSendFail) {
                                    // Unlike SendFail in bind, this is forwarded even when the
                                    // returned message is null.
                                    handler.onMessageSendFail(
                                            ((LoungeMessageStatus.LoungeSendFail) messageStatus).getMessageNo(),
                                            ((LoungeMessageStatus.LoungeSendFail) messageStatus).getErrorCode(),
                                            ((LoungeMessageStatus.LoungeSendFail) messageStatus).getReturnedMessage());
                                } else if (messageStatus instanceof MessageStatus.CustomEvent) {
                                    handler.onReceiveCustomEvent(((MessageStatus.CustomEvent) messageStatus).getEvent());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeBlindEvent) {
                                    handler.onBlindMessage(((LoungeMessageStatus.LoungeBlindEvent) messageStatus).getBlindMessageInfo());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeBlockUser) {
                                    handler.onBlockUser(
                                            ((LoungeMessageStatus.LoungeBlockUser) messageStatus).getMemberKey(),
                                            ((LoungeMessageStatus.LoungeBlockUser) messageStatus).getBlockType());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeKickUser) {
                                    handler.onKickUser(((LoungeMessageStatus.LoungeKickUser) messageStatus).getKickedUserNoList());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeNoticeEvent) {
                                    handler.onNoticeChanged(
                                            ((LoungeMessageStatus.LoungeNoticeEvent) messageStatus).getLoungeNotice(),
                                            ((LoungeMessageStatus.LoungeNoticeEvent) messageStatus).getPin());
                                } else if (messageStatus instanceof LoungeMessageStatus.CloseLounge) {
                                    // CloseLounge is reported through onSyncComplete, with no
                                    // arguments.
                                    handler.onSyncComplete();
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeUpdateMessageEvent) {
                                    handler.onMessageUpdate(((LoungeMessageStatus.LoungeUpdateMessageEvent) messageStatus).getLoungeUpdateMessageData());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeChannelDisabled) {
                                    // The disable flag and its extras are passed together in one
                                    // call.
                                    handler.onSyncData(
                                            ((LoungeMessageStatus.LoungeChannelDisabled) messageStatus).getDisable(),
                                            ((LoungeMessageStatus.LoungeChannelDisabled) messageStatus).getExtras());
                                } else if (messageStatus instanceof LoungeMessageStatus.LoungeForceMessages) {
                                    handler.onMessagesReceived(((LoungeMessageStatus.LoungeForceMessages) messageStatus).getLoungeChatMessageList());
                                } else if (messageStatus instanceof LoungeMessageStatus.LeaveMeMessage) {
                                    handler.onReceiveLeaveMeMessage();
                                } else if (messageStatus instanceof MessageStatus.Penalty) {
                                    handler.onPenalty(
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getUserKey(),
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getPenaltyType(),
                                            ((MessageStatus.Penalty) messageStatus).getPenalty().getExtras());
                                }
                            } catch (Throwable tr) {
                                logger.error("MessageHandler problem", tr);
                            }
                        } else {
                            logger.error("MessageBinder callback observable is disposed!!");
                            dispose();
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        logger.error("onError", e);
                    }

                    @Override
                    public void onComplete() {
                        logger.debug("onComplete");
                    }
                });
    }
}
