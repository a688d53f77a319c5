/*
 * Helpers for keeping cached chat messages in step with received data. syncReadCounts folds a
 * run-based list of read counts into a message cache, mutating each affected message and reporting
 * what changed. makeRange and makeMessageRange order two message numbers into an ascending pair.
 * Both are reached through the shared INSTANCE.
 */
package com.naver.chatting.library.helper;

import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.naver.chatting.library.model.ChatMessage;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatMessageUtil {
    @NotNull
    public static final Logger LOGGER = Logger.Companion.getLogger(ChatMessageUtil.class);

    @NotNull
    public static final ChatMessageUtil INSTANCE = new ChatMessageUtil();

    /**
     * 수신한 readCount 를 이용하여 로컬 메시지를 동기화한다.
     *
     * @param localCacheWeakHashMap 페이지 캐시.
     * @param localFirstNo          페이지 캐시의 first#.
     * @param localLastNo           페이지 캐시의 last#.
     * @param source                수신한 readCount 객체.
     * @return 캐시에 affect 된 ChatMessage 의 readCount. 해당하는 메시지 없을 시 empty Collection.
     */
    @NotNull
    public final Map<Integer, Integer> syncReadCounts(final @NotNull SparseArray<ChatMessage> localCacheWeakHashMap, int localFirstNo, int localLastNo, final @NotNull SparseIntArray source) {
        final Map<Integer, Integer> resultMap = new HashMap<>();

        if (source.size() == 0 || localCacheWeakHashMap.size() == 0) {
            return resultMap;
        }
        // source is read as runs: each key is the first message number of a run, and its value is
        // the read count for that message and newer ones up to the next key. The walk goes from
        // newest to oldest with a cursor moving down through the runs, so the pass is linear.
        int runCountPosition = source.size() - 1;

        LOGGER.debug("sync readCount: " + localLastNo + " ~ " + localFirstNo);
        for (int messageNo = localLastNo; messageNo >= localFirstNo; messageNo--) {

            ChatMessage message = localCacheWeakHashMap.get(messageNo);
            if (message == null) {
                continue;
            }

            // Skips runs newer than this message without going below index 0, so the cursor lands
            // on the nearest key at or below it when one exists.
            while (runCountPosition > 0 && source.keyAt(runCountPosition) > message.getMessageNo()) {
                runCountPosition--;
            }

            int readCountPointer = source.valueAt(runCountPosition);
            int messageNoPointer = source.keyAt(runCountPosition);

            // At the oldest run an exact match is the last message that can change, so the method
            // returns; cached messages older than the smallest key keep their counts.
            if (runCountPosition == 0) {
                if (message.getMessageNo() == messageNoPointer) {
                    LOGGER.debug("1st: " + "[" + messageNo + "] " + message.getReadCount() + " -> " + readCountPointer + " runCountIndex=" + runCountPosition + "(" + messageNoPointer + "," + readCountPointer + ") :" + (message.getReadCount() <= readCountPointer));
                    LOGGER.debug("iterated to last message");
                    // Counts only rise: a local count above the received value is left as is and
                    // not reported.
                    if (message.getReadCount() <= readCountPointer) {
                        message.setReadCount(readCountPointer);
                        resultMap.put(message.getMessageNo(), readCountPointer);
                    }
                    return resultMap;
                } else if (message.getMessageNo() > messageNoPointer) {
                    LOGGER.debug("2nd: " + "[" + messageNo + "] " + message.getReadCount() + " -> " + readCountPointer + " runCountIndex=" + runCountPosition + "(" + messageNoPointer + "," + readCountPointer + ") :" + (message.getReadCount() <= readCountPointer));
                    if (message.getReadCount() <= readCountPointer) {
                        message.setReadCount(readCountPointer);
                        resultMap.put(message.getMessageNo(), readCountPointer);
                    }
                }
            }

            // Example: source {5:2, 8:1} with cached 4..9 sets 9 and 8 to 1, then 7, 6 and 5 to 2;
            // the walk returns at 5, so 4 is never visited.
            if (message.getMessageNo() > messageNoPointer) {
                LOGGER.debug("3rd: " + "[" + messageNo + "] " + message.getReadCount() + " -> " + readCountPointer + " runCountIndex=" + runCountPosition + "(" + messageNoPointer + "," + readCountPointer + ") :" + (message.getReadCount() <= readCountPointer));
                if (message.getReadCount() <= readCountPointer) {
                    message.setReadCount(readCountPointer);
                    resultMap.put(message.getMessageNo(), readCountPointer);
                }
            } else if (message.getMessageNo() == messageNoPointer) {
                LOGGER.debug("4th: " + "[" + messageNo + "] " + message.getReadCount() + " -> " + readCountPointer + " runCountIndex=" + runCountPosition + "(" + messageNoPointer + "," + readCountPointer + ") :" + (message.getReadCount() <= readCountPointer));
                if (message.getReadCount() <= readCountPointer) {
                    message.setReadCount(readCountPointer);
                    resultMap.put(message.getMessageNo(), readCountPointer);
                }
                // An exact match consumes the run, so older messages fall into the next lower one.
                runCountPosition--;
            }

            if (runCountPosition < 0) {
                runCountPosition = 0;
            }
        }

        return resultMap;
    }

    @Nullable
    public final Pair<Integer, Integer> makeRange(int lastVisible, int targetLastVisible) {
        // Example: (12, 7) gives (7, 12).
        int start = Math.min(lastVisible, targetLastVisible);
        int end = Math.max(lastVisible, targetLastVisible);
        return Pair.create(start, end);
    }

    /**
     * start, end를 계산한다.
     */
    @Nullable
    public final Pair<Integer, Integer> makeMessageRange(@Nullable ChatMessage lastVisible, @Nullable ChatMessage targetLastVisible) {
        // Null when either message is missing; otherwise the two message numbers come back in
        // ascending order.
        if (lastVisible == null || targetLastVisible == null) {
            return null;
        }
        return makeRange(lastVisible.getMessageNo(), targetLastVisible.getMessageNo());
    }
}
