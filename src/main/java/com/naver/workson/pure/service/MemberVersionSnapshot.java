package com.naver.workson.pure.service;

import java.util.LinkedHashMap;

/**
 * Members searched in one retry round: maps userId to the retry token that was
 * granted for it, so a result can be matched against the retry still in flight.
 */
public final class MemberVersionSnapshot {

    /** Insertion-ordered userId → retry token. */
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final long version;

    /**
     * Entries start empty and are filled after construction; the version is fixed at creation.
     */
    public MemberVersionSnapshot(long version) {
        this.version = version;
    }
}
