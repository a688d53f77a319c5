package org.chromium.blink.mojom;

import org.chromium.mojo.bindings.Interface;

/**
 * The mojom interface PermissionService: the methods its PermissionService_Internal Proxy sends and Stub hands on, and the
 * replies its ProxyToResponder classes answer.
 */
public interface PermissionService extends Interface {

    Manager<PermissionService, PermissionService.Proxy> MANAGER = PermissionService_Internal.MANAGER;

    void hasPermission(PermissionDescriptor permissionDescriptor, HasPermission_Response callback);

    void addPageEmbeddedPermissionObserver(PermissionDescriptor permission, int lastKnownPermission, PermissionObserver observer);

    void registerPageEmbeddedPermissionControl(PermissionDescriptor[] permissionDescriptors, EmbeddedPermissionControlClient client);

    void requestPageEmbeddedPermission(EmbeddedPermissionRequestDescriptor descriptor, RequestPageEmbeddedPermission_Response callback);

    void requestPermission(PermissionDescriptor permissionDescriptor, boolean userGesture, RequestPermission_Response callback);

    void requestPermissions(PermissionDescriptor[] permissionDescriptors, boolean userGesture, RequestPermissions_Response callback);

    void revokePermission(PermissionDescriptor permissionDescriptor, RevokePermission_Response callback);

    void addPermissionObserver(PermissionDescriptor permission, int lastKnownPermission, PermissionObserver observer);

    void notifyEventListener(PermissionDescriptor permission, String eventType, boolean isAdded);

    interface HasPermission_Response {
        void respond(int status);
    }

    interface RequestPageEmbeddedPermission_Response {
        void respond(int status);
    }

    interface RequestPermission_Response {
        void respond(int status);
    }

    interface RequestPermissions_Response {
        void respond(int[] statuses);
    }

    interface RevokePermission_Response {
        void respond(int status);
    }

    interface Proxy extends PermissionService, Interface.Proxy {}
}
