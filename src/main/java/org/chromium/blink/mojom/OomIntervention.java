/*
 * Declares a single one-way configure call that takes a host, detection arguments and three
 * boolean switches. It has no reply callback.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface OomIntervention extends Interface {

    public static final Interface.Manager<OomIntervention, OomIntervention.Proxy> MANAGER = OomIntervention_Internal.MANAGER;

    void configure(
            OomInterventionHost host,
            DetectionArgs detectionArgs,
            boolean redirectedNavigation,
            boolean reloadPageArgs,
            boolean simulate);

    interface Proxy extends OomIntervention, Interface.Proxy {}
}
