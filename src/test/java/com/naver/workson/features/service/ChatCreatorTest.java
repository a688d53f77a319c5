package com.naver.workson.features.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.naver.workson.pure.sdk.Chat;
import com.naver.workson.pure.sdk.PlainChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat in a meeting: a typed message becomes the chat the list shows. */
@RunWith(RobolectricTestRunner.class)
public class ChatCreatorTest {
    @Test
    public void plainTextChatKeepsTypeSenderTargetAndMessage() {
        Chat chat = ChatCreator.createPlainTextChat("whisper", "me", "you", "hello");

        assertEquals("text", chat.getContentType());
        assertEquals("whisper", chat.getMessageType());
        assertEquals("me", chat.getSender());
        assertEquals("you", chat.getTarget());
        assertTrue(chat instanceof PlainChat);
        assertEquals("hello", ((PlainChat) chat).getMessage());
    }
}
