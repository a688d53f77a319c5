/*
 * Declares one-way calls on a predictor host that set a key and record origins, URL timings,
 * preconnect and preload URLs, preload status and an LCP element. No method returns a value or
 * takes a callback. MANAGER comes from LcpCriticalPathPredictorHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.ByteString;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

public interface LcpCriticalPathPredictorHost extends Interface {
    @SuppressWarnings("RedundantModifier")
    public static final Interface.Manager<
            LcpCriticalPathPredictorHost, LcpCriticalPathPredictorHost.Proxy> MANAGER =
            LcpCriticalPathPredictorHost_Internal.MANAGER;
    
    void setPredictorKey(ByteString key);
    
    void addOrigin(Origin uri);
    
    /**
     * The state argument is a plain int passed through unchanged.
     */
    void recordUrlTiming(
            Url uri, 
            TimeDelta lcpTimeSinceNavigationStart, 
            int state);
    
    void addPreconnectUrls(Url[] urls);
    
    void addPreloadUrls(Url[] urls);
    
    void setUrlPreloaded(Url uri, boolean predicted);
    
    void setLcpElement(LcpElement element);
        
    
    interface Proxy extends LcpCriticalPathPredictorHost, Interface.Proxy {}
}
