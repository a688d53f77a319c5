/*
 * Pairs an AtomicReference with a volatile version starting at 0; each is read and written
 * separately.
 */
package com.naver.workson.pure.service;

import java.util.concurrent.atomic.AtomicReference;

public final class VersionedReference {
    public final AtomicReference reference = new AtomicReference();
    public volatile long version = 0L;

    public VersionedReference() {
    }
}
