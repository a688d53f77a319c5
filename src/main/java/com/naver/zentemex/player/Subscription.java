/*
 * Cancelable handle that removes one focus observer from an observer list, holding both weakly so
 * the handle itself does not keep either of them reachable.
 */
package com.naver.zentemex.player;

import com.naver.zentemex.utils.Cancelable;

import java.lang.ref.WeakReference;
import java.util.List;

public final class Subscription implements Cancelable {
    public final WeakReference<List<PlayerFocus.Observer>> listRef;
    public final WeakReference<PlayerFocus.Observer> observerRef;

    public Subscription(List<PlayerFocus.Observer> list, PlayerFocus.Observer observer) {
        this.listRef = new WeakReference<>(list);
        this.observerRef = new WeakReference<>(observer);
    }

    @Override
    public void cancel() {
        // If the observer has already been collected, or a previous cancel cleared the refs, there
        // is nothing to remove.
        PlayerFocus.Observer observer = this.observerRef.get();
        if (observer == null) {
            return;
        }
        List<PlayerFocus.Observer> list = this.listRef.get();
        if (list != null) {
            list.remove(observer);
        }
        // Clearing both refs makes any later cancel a no-op.
        this.observerRef.clear();
        this.listRef.clear();
    }
}
