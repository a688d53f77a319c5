/*
 * Declares two one-way methods, each taking a request id, match data and an update type, with
 * MANAGER taken from FindInPageClient_Internal and Proxy joining them with Interface.Proxy.
 */
package org.chromium.blink.mojom;

import org.chromium.gfx.mojom.Rect;
import org.chromium.mojo.bindings.Interface;

public interface FindInPageClient extends Interface {
    public static final Manager<FindInPageClient, FindInPageClient.Proxy> MANAGER = FindInPageClient_Internal.MANAGER;

    void setActiveMatch(int requestId, Rect activeMatchRect, int activeMatchOrdinal, int updateType);

    void setNumberOfMatches(int requestId, int numberOfMatches, int updateType);


    public interface Proxy extends FindInPageClient, Interface.Proxy {
    }
}
