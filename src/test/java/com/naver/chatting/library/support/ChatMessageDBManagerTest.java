package com.naver.chatting.library.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.naver.chatting.library.helper.ChatMessageDBOpenHelper;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChatChannel;
import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.Reaction;
import com.naver.chatting.library.model.ReactionData;
import com.naver.chatting.library.model.RequestDirection;
import com.naver.chatting.library.model.UserKey;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat library's local store: messages kept per channel, read back a page at a time, and failed sends. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageDBManagerTest {
    private final ChannelKey channel = new ChannelKey("c1");
    private final UserKey user = new UserKey("u1");
    private ChatMessageDBManager db;

    @Before
    public void open() {
        ChatMessageDBManager.Companion.initialize(RuntimeEnvironment.getApplication(), user, null);
        db = ChatMessageDBManager.Companion.getInstance();
    }

    @After
    public void close() {
        db.closeDatabase();
    }

    private ChatMessage message(ChannelKey key, int no) {
        return new ChatMessage(key, 1000L + no, no, 1, "m" + no, null, user, 0, 2, new Date(no * 1000L), new Date(no * 1000L));
    }

    private static List<Integer> numbers(List<ChatMessage> messages) {
        List<Integer> list = new ArrayList<>();
        for (ChatMessage m : messages) {
            list.add(m.getMessageNo());
        }
        return list;
    }

    @Test
    public void storedMessagesComeBackAPageAtATimeInTheirChannel() {
        List<ChatMessage> messages = new ArrayList<>();
        for (int no = 1; no <= 5; no++) {
            messages.add(message(channel, no));
        }
        db.upsertChatMessageListNdeletePreparedMessageList(channel, messages);
        db.upsertChatMessageListNdeletePreparedMessageList(new ChannelKey("other"), List.of(message(new ChannelKey("other"), 9)));

        assertEquals(List.of(4, 3), numbers(db.selectChatMessageListByDirection(channel, RequestDirection.TO_PREVIOUS, 4, 2)));
        assertEquals(List.of(4, 5), numbers(db.selectChatMessageListByDirection(channel, RequestDirection.TO_RECENT, 4, 10)));
        assertEquals(5, db.getMaxChatMessageNo(channel));
        assertEquals("m3", db.selectChatMessage(channel, 3).getMessage());
    }

    @Test
    public void aSendThatFailsIsKeptAsFailedUntilItIsDeleted() {
        ChatMessage pending = message(channel, 7);
        db.insertPreparedChatMessage(pending);
        assertEquals(ChatMessage.SendStatus.SENDING, db.selectPreparedChatMessage(channel, 7).getSendStatus());
        assertFalse(db.hasFailedMessage(channel));

        db.updateSendingChatMessageStatusToFail(channel, 7);
        assertTrue(db.hasFailedMessage(channel));
        assertEquals(ChatMessage.SendStatus.SEND_FAIL, db.selectPreparedChatMessage(channel, 7).getSendStatus());

        db.deletePreparedChatMessage(channel, 7);
        assertFalse(db.hasFailedMessage(channel));
    }

    @Test
    public void aReactionIsKeptForItsOwnMessage() {
        db.upsertChatMessageReaction(channel, 1, new Reaction(100L, 2, new int[] {1}, 1));
        db.upsertChatMessageReaction(channel, 2, new Reaction(200L, 5, new int[] {3}, 3));

        Map<Long, Integer> counts = new HashMap<>();
        for (ReactionData data : db.selectReactionDataByMessageNoSet(channel, Set.of(1, 2))) {
            counts.put(data.getMessageNo(), data.getReaction().getCount());
        }
        assertEquals(Map.of(1L, 2, 2L, 5), counts);
    }

    @Test
    public void anUpgradedFileKeepsItsChannelsUnpinnedAndReadable() {
        // A file of version 10: the final schema without the channel columns added since.
        UserKey oldUser = new UserKey("u-old");
        File file = RuntimeEnvironment.getApplication().getDatabasePath(ChatMessageDBOpenHelper.Companion.getDBFileName(oldUser));
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        ChatMessageDBOpenHelper.Companion.getInstance(RuntimeEnvironment.getApplication(), oldUser, null, 17).onCreate(old);
        for (String column : new String[] {"pin", "page_member_id", "server_first_message_no", "user_first_message_no"}) {
            old.execSQL("ALTER TABLE chat_channel DROP COLUMN " + column);
        }
        old.execSQL("INSERT INTO chat_channel(channel_id, channel_name) VALUES ('c1', 'old')");
        old.setVersion(10);
        old.close();

        db.closeDatabase();
        ChatMessageDBManager.Companion.initialize(RuntimeEnvironment.getApplication(), oldUser, null);
        db = ChatMessageDBManager.Companion.getInstance();
        ChatChannel upgraded = db.selectChatChannel(channel);
        assertNotNull(upgraded);
        assertEquals("old", upgraded.getName());
        assertFalse(upgraded.isPinned());
    }
}
