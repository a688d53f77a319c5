/*
 * Declares a Mojo interface for queueing reports of several kinds: deprecations,
 * permissions-policy and document-policy violations, CSP violations and hashes, integrity
 * violations and interventions. Each method returns void and takes no callback, so a call carries
 * no reply back to the caller. Callers get an implementation through the MANAGER constant, whose
 * Proxy type adds the Interface.Proxy contract to these report methods.
 */
package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

public interface ReportingServiceProxy extends Interface {
    /**
     * MANAGER is taken from ReportingServiceProxy_Internal, so binding and proxy creation for this
     * interface depend on that class; as an interface field it is implicitly public, static and
     * final.
     */
    Interface.Manager<ReportingServiceProxy, ReportingServiceProxy.Proxy> MANAGER = ReportingServiceProxy_Internal.MANAGER;

    void queueDeprecationReport(
            Url url,
            String userAgent,
            Time createdAt,
            String type,
            String group,
            int lineNumber,
            int columnNumber);

    void queuePotentialPermissionsPolicyViolationReport(
            Url url,
            String userAgent,
            String referrer,
            String group,
            String documentUrl,
            String blockedUrl,
            String effectiveDirective,
            String originalPolicy,
            int lineNumber,
            int columnNumber);

    void queueCspViolationReport(
            Url url,
            String userAgent,
            String referrer,
            String group,
            String type,
            String serverIp,
            String protocol,
            String method,
            String statusCode,
            String elapsedTime,
            short routines,
            int depth,
            int destinationId);

    void queueIntegrityViolationReport(
            Url url,
            String userAgent,
            String type,
            String group,
            String reportBody,
            boolean isSameOrigin);

    void queueInterventionReport(
            Url url,
            String userAgent,
            String id,
            String message,
            int lineNumber,
            int columnNumber);

    void queuePermissionsPolicyViolationReport(
            Url url,
            String userAgent,
            String reason,
            String referrer,
            String group,
            String reportBody,
            int lineNumber,
            int columnNumber);

    void queueDocumentPolicyViolationReport(
            Url url,
            String userAgent,
            String id,
            String message,
            String group,
            String reportBody,
            int lineNumber,
            int columnNumber);

    void queueCspHashReport(
            Url url,
            String userAgent,
            String requireDocumentPolicy,
            String effectivePolicy,
            String disposition,
            String message);

    /**
     * Proxy has no members of its own; it merges the report methods with Interface.Proxy so that
     * one reference can both queue reports and be handled as a proxy.
     */
    interface Proxy extends ReportingServiceProxy, Interface.Proxy {
    }
}
