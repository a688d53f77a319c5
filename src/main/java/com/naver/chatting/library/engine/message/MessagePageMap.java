/*
 * Holds a page of chat messages keyed by message number, and SparseArray keeps keys ascending, so
 * index 0 is the oldest and the last index the newest. Each method this class declares, other than
 * updateHeadOfDate, synchronizes on the map, so take-and-clear or a batch insert cannot interleave
 * with other such calls. Inserts can recompute head-of-date flags by comparing a message only with
 * its neighbours; with isHeadUpdate false the flags are left as they were.
 */
package com.naver.chatting.library.engine.message;

import android.util.SparseArray;

import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.ChatMessageNoSet;
import com.naver.chatting.library.model.GenericRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessagePageMap extends SparseArray<ChatMessage> {
    /**
     * 해당 메시지와 다음 메시지의 날짜 구분(headOfDate) 여부를 갱신한다.
     */
    public final void updateHeadOfDate(int messageNo, SparseArray<ChatMessage> map) {
        // Sets the entry's flag against its predecessor, or to true at index 0, then re-checks the
        // next entry against it. Example: with keys 10 (day A) and 12 (day B), inserting 11 (day
        // B) flags 11 and clears the flag on 12.
        int index = map.indexOfKey(messageNo);
        ChatMessage message = map.get(map.keyAt(index));

        int size = map.size();
        if (size == 0) {
            return;
        }

        if (size == 1) {
            message.setHeadOfDate(true);
            return;
        }

        if (index == 0) {
            message.setHeadOfDate(true);
        }

        if (index >= 1) {
            message.setHeadOfDate(message.isDifferentDate(map.get(map.keyAt(index - 1))));
        }

        if (index < size - 1) {
            ChatMessage next = map.get(map.keyAt(index + 1));
            next.setHeadOfDate(next.isDifferentDate(message));
        }
    }

    public MessagePageMap() {
    }

    public MessagePageMap(@NotNull List<ChatMessage> messages) {
        putAll(messages, true);
    }

    @Override
    synchronized public void clear() {
        super.clear();
    }

    @Override
    synchronized public void append(int messageNo, @Nullable ChatMessage message) {
        // SparseArray.append is a fast path for a key above every existing one and otherwise acts
        // like put; the flags are recomputed either way.
        super.append(messageNo, message);
        updateHeadOfDate(messageNo, this);
    }

    /**
     * Map 을 비운다.
     * <p>
     * 내부의 데이터를 반환한 뒤 클리어된다.
     *
     * @return List&lt;ChatMessage&gt; 을 반환하며, 본 맵은 clear 된다.
     */
    @NotNull
    public final synchronized List<ChatMessage> takeAll() {
        final ArrayList<ChatMessage> list = getAllMessages();
        // Snapshot and clear happen under the same lock, so no message can be added between them
        // and lost.
        clear();
        return list;
    }

    public final synchronized int getFirstMessageNo() {
        return size() == 0 ? -1 : keyAt(0);
    }

    public final synchronized int getLastMessageNo() {
        return size() == 0 ? -1 : keyAt(size() - 1);
    }

    @NotNull
    public final synchronized ArrayList<ChatMessage> getAllMessages() {
        final ArrayList<ChatMessage> list = new ArrayList<>(size());
        for (int i = 0; i < size(); i++) {
            list.add(valueAt(i));
        }
        return list;
    }

    @NotNull
    public final synchronized ArrayList<ChatMessage> getLatest(int count) {
        final ArrayList<ChatMessage> list = new ArrayList<>();

        if (size() > 0) {
            final int last = size() - 1;
            // Newest first: five messages with count 3 give indices 4, 3, 2; a count of 0 gives an
            // empty list, and a count above the size gives every message.
            final int head = Math.max(size() - count, 0);
            for (int i = last; i >= head; i--) {
                final ChatMessage message = valueAt(i);
                list.add(message);
            }
        }
        return list;
    }

    public final synchronized void put(int messageNo, @Nullable ChatMessage message, boolean isHeadUpdate) {
        super.put(messageNo, message);
        if (isHeadUpdate) {
            updateHeadOfDate(messageNo, this);
        }
    }

    public final synchronized int putAll(@NotNull List<ChatMessage> messages, boolean isHeadUpdate) {
        for (ChatMessage messageData : messages) {
            put(messageData.getMessageNo(), messageData, isHeadUpdate);
        }
        return getLastMessageNo();
    }

    public final synchronized int putAllWithCallback(@NotNull List<ChatMessage> messages, boolean isHeadUpdate, @NotNull GenericRunnable<ChatMessage> callback) {
        for (ChatMessage messageData : messages) {
            put(messageData.getMessageNo(), messageData, isHeadUpdate);
            // The callback runs once per message right after its insert, while the map's lock is
            // still held.
            callback.run(messageData);
        }
        return getLastMessageNo();
    }

    @Override
    synchronized public void remove(int messageNo) {
        super.remove(messageNo);
    }

    public final synchronized boolean removeOlderThan(int messageNo) {
        int last = size() - 1;
        boolean result = false;
        // Stops at the first message at or above the threshold, and the loop bound excludes the
        // last entry, so the newest message always stays. Example: keys 3, 5, 9 with threshold 100
        // remove only 3 and 5.
        for (int i = 0; i < last; i++) {
            if (valueAt(i).getMessageNo() < messageNo) {
                // i-- undoes the loop increment because removeAt shifts the next entry into the
                // same index.
                removeAt(i--);
                last--;
                result = true;
            } else {
                break;
            }
        }
        return result;
    }

    @NotNull
    public final synchronized Set<Integer> getMissingMessageNos(int lastOfChannel, int lastOfReceived, @NotNull ChatMessageNoSet removedMessageNoSet) {
        final Set<Integer> missings = new HashSet<>();

        if (size() == 0) {
            return missings;
        }

        int targetLastOfChannel = lastOfChannel;
        int targetLastOfReceived = lastOfReceived;

        if (targetLastOfChannel >= targetLastOfReceived) {
            return missings;
        }

        // Scans the half-open range from lastOfChannel up to but excluding lastOfReceived,
        // skipping numbers present in the map or in the removed set. Example: range 10 to 13 with
        // 11 cached and 12 removed yields {10}.
        for (int messageNo = targetLastOfChannel; messageNo < targetLastOfReceived; messageNo++) {
            if (get(messageNo) != null) {
                continue;
            }

            if (removedMessageNoSet.contains(messageNo)) {
                continue;
            }

            missings.add(messageNo);
        }

        return missings;
    }
}
