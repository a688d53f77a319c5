// Stand-in for Chromium's org.chromium.mojo.bindings.InterfaceControlMessagesHelper: answers the
// interface control messages a Stub forwards. Ordinal -1 (RUN, expects a response): params struct
// with an inline union at 8 whose tag 0 (QueryVersion) is answered with a struct holding a union at
// 8, tag 0, pointing to {uint32 version}. Ordinal -2 (RUN_OR_CLOSE_PIPE, one-way): params struct
// with a union at 8 whose tag 0 (RequireVersion) points to {uint32 version}; accepted if this side
// implements at least that version.
package org.chromium.mojo.bindings;

import org.chromium.mojo.bindings.interfacecontrol.InterfaceControlMessagesConstants;
import org.chromium.mojo.system.Core;

public final class InterfaceControlMessagesHelper {
    private static final DataHeader[] PARAMS_VERSIONS = {new DataHeader(24, 0)};
    private static final DataHeader[] VERSION_VERSIONS = {new DataHeader(16, 0)};

    private InterfaceControlMessagesHelper() {}

    /** The version named by the control union at offset 8 of the payload, or -1 for another tag. */
    private static int readVersionInput(ServiceMessage message) {
        Decoder decoder = new Decoder(message.getPayload());
        decoder.readAndValidateDataHeader(PARAMS_VERSIONS);
        DataHeader union = decoder.readDataHeaderForUnion(8);
        if (union.size == 0 || union.elementsOrVersion != 0) return -1;
        Decoder inner = decoder.readPointer(16, false);
        inner.readAndValidateDataHeader(VERSION_VERSIONS);
        return inner.readInt(8);
    }

    public static <I extends Interface, P extends Interface.Proxy> boolean handleRun(Core core,
            Interface.Manager<I, P> manager, ServiceMessage message, MessageReceiver responder) {
        Decoder decoder = new Decoder(message.getPayload());
        decoder.readAndValidateDataHeader(PARAMS_VERSIONS);
        DataHeader union = decoder.readDataHeaderForUnion(8);
        if (union.size == 0 || union.elementsOrVersion != 0) return false;
        final int version = manager.getVersion();
        Struct result = new Struct(24, 0) {
            @Override
            public void encode(Encoder encoder) {
                Encoder params = encoder.getEncoderAtDataOffset(PARAMS_VERSIONS[0]);
                params.encode(16, 8);
                params.encode(0, 12);
                params.encode(new Struct(16, 0) {
                    @Override
                    public void encode(Encoder encoder) {
                        encoder.getEncoderAtDataOffset(VERSION_VERSIONS[0]).encode(version, 8);
                    }
                }, 16, false);
            }
        };
        return responder.accept(result.serializeWithHeader(core,
                new MessageHeader(InterfaceControlMessagesConstants.RUN_MESSAGE_ID,
                        MessageHeader.MESSAGE_IS_RESPONSE_FLAG,
                        message.getHeader().getRequestId())));
    }

    public static <I extends Interface, P extends Interface.Proxy> boolean handleQueryVersion(Core core,
            Interface.Manager<I, P> manager, ServiceMessage message, MessageReceiver responder) {
        return handleRun(core, manager, message, responder);
    }

    public static <I extends Interface, P extends Interface.Proxy> boolean handleRunOrClosePipe(
            Interface.Manager<I, P> manager, ServiceMessage message) {
        int required = readVersionInput(message);
        return required >= 0 && required <= manager.getVersion();
    }
}
