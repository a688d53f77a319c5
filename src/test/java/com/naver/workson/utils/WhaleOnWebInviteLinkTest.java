package com.naver.workson.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A web invite link tells its room and invite code by its path. */
public class WhaleOnWebInviteLinkTest {
    @Test
    public void aLinkWithItsRoomAndCodeInItsPathIsAnInvite() {
        assertEquals(new WhaleOnWebInviteLink("meet.example", "room-1", "code-1"),
                WhaleOnWebInviteLink.parse("https://meet.example/room-1/code-1"));
    }
}
