/*
 * Declares two one-way badge calls: setBadge sends a BadgeValue and clearBadge takes no arguments,
 * and neither has a response callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface BadgeService extends Interface {




    void setBadge(BadgeValue badge);



    void clearBadge();

    interface Proxy extends BadgeService, Interface.Proxy {}

    Manager<BadgeService, BadgeService.Proxy> MANAGER = BadgeService_Internal.MANAGER;

}
