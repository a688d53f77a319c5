/*
 * Holds three raw member maps; the constructor leaves each null.
 */
package com.naver.workson.pure.service;

import java.util.HashMap;

public final class MemberMaps {
    public HashMap membersBySessionId;
    public HashMap membersByClientId;
    public HashMap membersByUserId;

    public MemberMaps() {
    }
}
