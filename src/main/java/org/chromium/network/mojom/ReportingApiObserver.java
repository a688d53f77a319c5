/*
 * Declares three one-way callbacks, for an added report, an updated report and updated endpoints;
 * none returns a value. MANAGER is taken from ReportingApiObserver_Internal, which builds the
 * message-sending Proxy and the receiving Stub.
 */
package org.chromium.network.mojom;

/**
 * Observes reports and endpoints of the Reporting API.
 *
 */
public interface ReportingApiObserver extends org.chromium.mojo.bindings.Interface {

    public static final org.chromium.mojo.bindings.Interface.Manager<ReportingApiObserver, ReportingApiObserver.Proxy> MANAGER = ReportingApiObserver_Internal.MANAGER;

    interface Proxy extends ReportingApiObserver, org.chromium.mojo.bindings.Interface.Proxy {
    }

    void onReportUpdated(org.chromium.network.mojom.ReportingApiReport report);

    void onEndpointsUpdatedForOrigin(org.chromium.network.mojom.ReportingApiEndpoint[] endpoints);

    void onReportAdded(org.chromium.network.mojom.ReportingApiReport report);

}
