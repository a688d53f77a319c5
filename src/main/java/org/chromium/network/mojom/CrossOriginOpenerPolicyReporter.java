package org.chromium.network.mojom;

import org.chromium.mojo.bindings.Interface;

public interface CrossOriginOpenerPolicyReporter extends Interface {
    /**
     * This is the same manager instance as CrossOriginOpenerPolicyReporter_Internal.MANAGER.
     * CrossOriginOpenerPolicyReporterParams passes it when reading and writing its field d.
     */
    public static final Manager<CrossOriginOpenerPolicyReporter, Proxy> MANAGER =
            CrossOriginOpenerPolicyReporter_Internal.MANAGER;

    public interface Proxy extends CrossOriginOpenerPolicyReporter, Interface.Proxy {}

    void queueAccessReport(int reportType, String property,
            SourceLocation sourceLocation, String reportedWindowUrl);
}
