package com.naver.chatting.library.service;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import com.naver.chatting.library.helper.GsonParser;
import com.naver.chatting.library.model.BlindMessageInfo;
import com.naver.chatting.library.model.BlindType;
import com.naver.chatting.library.model.ChannelKey;
import com.naver.chatting.library.model.ChatMessage;
import com.naver.chatting.library.model.SessionApiResult;
import com.naver.chatting.library.model.UserKey;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A session answer's list is read entry by entry through a ResultParser subclass's type argument. */
@RunWith(RobolectricTestRunner.class)
public class BlindMessageListParserTest {
    @Test
    public void readsTheListWithItsEntryType() throws Exception {
        JSONObject body = new JSONObject("{\"blindMessageUpdateTime\":7,\"blindMessageList\":["
                + "{\"channelId\":\"c1\",\"messageNo\":3,\"updateTime\":1000,\"blindType\":\"HIDDEN\",\"extras\":{}}]}");
        SessionApiResult result = new SessionApiResult(0, "", 1, "t", body, false);

        Pair<Long, List<BlindMessageInfo>> parsed = BlindMessageListParser.INSTANCE.invoke(result);

        assertEquals(7L, parsed.first.longValue());
        BlindMessageInfo info = parsed.second.get(0);
        assertEquals("c1", info.getChannelKey().getChannelKey());
        assertEquals(3, info.getMessageNo());
        assertEquals(BlindType.HIDDEN, info.getBlindType());
    }

    /** The same Gson writes a model with its JSONObject fields, one set and one not. */
    @Test
    public void writesAMessageWithItsJsonFields() throws Exception {
        ChatMessage message = new ChatMessage(new ChannelKey("c1"), 0L, 3, 1, "hi", new JSONObject("{\"a\":1}"), new UserKey("u1"), 0, 0, new Date(7), new Date(7));

        JSONObject json = new JSONObject(GsonParser.INSTANCE.getGson().toJson(message));

        assertEquals(1, json.getJSONObject("extras").getInt("a"));
        assertEquals("hi", json.getString("content"));
    }
}
