/*
 * Final class holding one string constant for shared worker navigation.
 */
package org.chromium.blink.mojom;

public final class SharedWorkerFactoryConstants {


    public static final String SHARED_WORKER_NAVIGATION_FEATURE = "navigation:shared_worker";



}
