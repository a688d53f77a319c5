/*
 * Lazily provides the ConferenceServiceImpl's components, each chosen by a fixed integer kind.
 * Each get() reads the field at call time, so a consumer sees later replacements of that field.
 * Several kinds point at the same component: 1, 5 and 6 all return streamManager, and 2 and 8 both
 * return modelManager.
 */
package com.naver.workson.pure.service;

import com.naver.workson.pure.service.extrafeature_bridge.InConferenceBridge;
import com.naver.workson.pure.service.extrafeature_bridge.MemberBridge;

import java.util.function.Supplier;

public final class BridgeSupplier implements Supplier {
    public final int kind;

    public final ConferenceServiceImpl service;

    public BridgeSupplier(ConferenceServiceImpl service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object get() {
        Object value;
        switch (this.kind) {
            case 0:
                return this.service.sessionIoReceiver;
            case 1:
                return this.service.streamManager;
            case 2:
                return this.service.modelManager;
            case 3:
                return this.service.conferenceState;
            case 4:
                // Kinds 4 and 7 never return null: a missing in-conference service or conference
                // room is replaced by the matching bridge's empty instance.
                value = this.service.inConferenceService;
                return value == null ? InConferenceBridge.sEmpty : value;
            case 5:
                return this.service.streamManager;
            case 6:
                return this.service.streamManager;
            case 7:
                value = this.service.conferenceRoom;
                return value == null ? MemberBridge.sEmpty : value;
            case 8:
                return this.service.modelManager;
            // Kind 9, used for the in-conference service, and any other unlisted kind return the
            // service itself; getClass() throws NullPointerException when it is null.
            default:
                value = this.service;
                value.getClass();
                return value;
        }
    }
}
