/*
 * Declares a one-way host interface with three methods: one takes histogram contributions with an
 * int event, one takes contributions alone, and one takes a DebugKey. MANAGER links the interface
 * to PrivateAggregationHost_Internal.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

public interface PrivateAggregationHost extends Interface {

    public interface Proxy extends PrivateAggregationHost, Interface.Proxy {}
    Manager<PrivateAggregationHost, PrivateAggregationHost.Proxy> MANAGER = PrivateAggregationHost_Internal.MANAGER;


    void contributeHistogram(int event, AggregatableReportHistogramContribution[] histogramContributions);

    void contributeHistograms(AggregatableReportHistogramContribution[] histogramContributions);

    void addDebugKey(DebugKey key);
}
