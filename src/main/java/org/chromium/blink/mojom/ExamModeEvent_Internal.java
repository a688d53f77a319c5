/*
 * Carries the ExamModeEvent interface over a message pipe in both directions. A caller's Proxy
 * packs the single boolean argument into a params struct, serializes it under a header whose type
 * is ordinal 0, and hands it to the pipe's receiver without waiting for a reply. On the other end,
 * the Stub validates the header, dispatches by type, decodes the struct and calls
 * onExamModeChanged on the wrapped implementation. MANAGER ties the two together: it builds
 * proxies and stubs and names the interface for control messages.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class ExamModeEvent_Internal {

    /**
     * Factory shared by the bindings; it reports version 0, and the stub also passes it to the
     * control-message helper.
     */
    public static final Interface.Manager<ExamModeEvent, ExamModeEvent.Proxy> MANAGER =
            new Interface.Manager<ExamModeEvent, ExamModeEvent.Proxy>() {

                @java.lang.Override
                public String getName() {
                    return "blink.mojom.ExamModeEvent";
                }

                @java.lang.Override
                public int getVersion() {
                    return 0;
                }

                @java.lang.Override
                public ExamModeEvent[] buildArray(int size) {
                    return new ExamModeEvent[size];
                }

                @java.lang.Override
                public Proxy buildProxy(
                        Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @java.lang.Override
                public Stub buildStub(Core core, ExamModeEvent impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Message type for onExamModeChanged. The proxy writes it into the header and the stub's
     * switch matches on it, so both sides must agree.
     */
    public static final int ON_EXAM_MODE_WINDOW_FOCUS_EVENT_ORDINAL = 0;

    public ExamModeEvent_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy implements ExamModeEvent.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends a one-way message through accept rather than acceptWithResponder, so no reply is
         * awaited.
         */
        @java.lang.Override
        public void onExamModeChanged(final boolean lost) {

            ExamModeEventOnExamModeWindowFocusChangedParams _message =
                    new ExamModeEventOnExamModeWindowFocusChangedParams();

            _message.lost = lost;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(ON_EXAM_MODE_WINDOW_FOCUS_EVENT_ORDINAL)));
        }

        @java.lang.Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ExamModeEvent> {

        public Stub(Core core, ExamModeEvent impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the header is valid and the type is either this interface's
         * ordinal or a control message the helper accepts. A bad header, any other type or a
         * decode failure yields false.
         */
        @java.lang.Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();

                // Validate the header against the flags it carries.
                boolean result =
                        header.validateHeader(
                                header.hasFlag(4)
                                        ? 4
                                        : 0);

                if (!result) {
                    return false;
                }

                switch (header.getType()) {
                    // The payload is decoded before the implementation is called, so a malformed
                    // payload throws DeserializationException and never reaches the
                    // implementation.
                    case ON_EXAM_MODE_WINDOW_FOCUS_EVENT_ORDINAL:
                        ExamModeEventOnExamModeWindowFocusChangedParams
                                examModeEventOnExamModeWindowFocusEventParams1 =
                                        ExamModeEventOnExamModeWindowFocusChangedParams
                                                .deserialize(messageWithHeader.getPayload());

                        getImpl()
                                .onExamModeChanged(
                                        examModeEventOnExamModeWindowFocusEventParams1.lost);

                        return true;

                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode errors are logged to standard error and reported as false instead of
                // propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only control messages of type -1 are served here; onExamModeChanged arriving on this
         * path falls to default and is rejected.
         */
        @java.lang.Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                // Each expected value below is one more than its counterpart in accept (5 for 4, 1
                // for 0).
                MessageHeader header = messageWithHeader.getHeader();

                // Validate the header against the flags it carries.
                boolean result =
                        header.validateHeader(
                                header.hasFlag(4)
                                        ? 5
                                        : 1);

                if (!result) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, responder);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Wire form of the single boolean argument. STRUCT_SIZE 16 is the 8-byte data header plus one
     * 8-byte word holding the flag, and only version 0 exists.
     */
    public static final class ExamModeEventOnExamModeWindowFocusChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_VERSION = STRUCT_VERSIONS[0];

        public boolean lost;

        public ExamModeEventOnExamModeWindowFocusChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ExamModeEventOnExamModeWindowFocusChangedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it checks the header against STRUCT_VERSIONS,
         * builds the struct with the version read from it, and takes lost from bit 0 of byte 8.
         * The depth is lowered in finally, so it stays balanced even when validation throws.
         */
        public static ExamModeEventOnExamModeWindowFocusChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            ExamModeEventOnExamModeWindowFocusChangedParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new ExamModeEventOnExamModeWindowFocusChangedParams(mainDataVersion);

                result.lost = decoder0.readBoolean(8, 0);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ExamModeEventOnExamModeWindowFocusChangedParams deserialize(ByteBuffer data) {
            // The payload holds no handles, so an empty handle list is enough.
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ExamModeEventOnExamModeWindowFocusChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @java.lang.Override
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // Writes the version 0 header and returns an encoder at the data section, where offset
            // 8 and bit 0 match what decode reads.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

            encoder0.encode(this.lost, 8, 0);
        }
    }
}
