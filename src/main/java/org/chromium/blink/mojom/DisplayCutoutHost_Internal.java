/*
 * Implements both ends of the DisplayCutoutHost interface over Mojo messages, with one params
 * struct per method. Proxy copies each argument into its struct and sends it under a header with
 * that method's ordinal, without waiting for a reply. Stub.accept validates the header, picks the
 * struct type by ordinal, decodes the payload and calls the matching implementation method.
 * acceptWithResponder handles only control messages. The int argument is checked with ViewportFit
 * during decoding on the receiving side only, while the boolean is read as a single bit. MANAGER
 * names the interface and builds proxies, stubs and arrays.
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

class DisplayCutoutHost_Internal {
    /**
     * Factory the bindings call to build a Proxy for a pipe end or a Stub around an
     * implementation; the version it reports is 0.
     */
    public static final Interface.Manager<DisplayCutoutHost, DisplayCutoutHost.Proxy> MANAGER =
            new Interface.Manager<DisplayCutoutHost, DisplayCutoutHost.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.DisplayCutoutHost";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, DisplayCutoutHost impl) {
                    return new Stub(core, impl);
                }

                @Override
                public DisplayCutoutHost[] buildArray(int size) {
                    return new DisplayCutoutHost[size];
                }
            };

    /**
     * These ordinals do not follow the order of the interface declaration:
     * notifyViewportFitChanged is 0 and notifyComplexSafeAreaConstraintChanged is 1. Proxy and
     * Stub.accept must use the same numbers.
     */
    public static final int NOTIFY_VIEWPORT_FIT_CHANGED_ORDINAL = 0;
    public static final int NOTIFY_COMPLEX_SAFE_AREA_CONSTRAINT_CHANGED_ORDINAL = 1;

    public static final class Proxy extends Interface.AbstractProxy implements DisplayCutoutHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The int is sent as given; it is checked against ViewportFit only when the receiving side
         * decodes it.
         */
        @Override
        public void notifyViewportFitChanged(int value) {
            DisplayCutoutHostNotifyViewportFitChangedParams _message =
                    new DisplayCutoutHostNotifyViewportFitChangedParams();
            _message.viewportFit = value;
            // Sent through accept under ordinal 0, so no response is awaited.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(NOTIFY_VIEWPORT_FIT_CHANGED_ORDINAL)));
        }

        @Override
        public void notifyComplexSafeAreaConstraintChanged(boolean complexSafeAreaConstraint) {
            DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams _message =
                    new DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams();
            _message.complexSafeAreaConstraint = complexSafeAreaConstraint;
            // Also sent through accept, under ordinal 1, with no response awaited.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(NOTIFY_COMPLEX_SAFE_AREA_CONSTRAINT_CHANGED_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<DisplayCutoutHost> {

        public Stub(Core core, DisplayCutoutHost impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect a reply. Only the run control message (type -1) is
         * answered. Both method ordinals return false here, because neither method has a response.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A message that fails this header check is rejected before its ordinal is read.
                // The expected values here (5 or 1) differ from those in accept (4 or 0).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // interface control message
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(),
                                MANAGER,
                                messageWithHeader,
                                receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Dispatches one-way messages by header type. Returns true once an implementation method
         * has been called, and false for a bad header, an unknown type or a decoding failure.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    // interface control message
                    case -2:
                        // Control messages of type -2 go to the helper, which either runs them or
                        // closes the pipe.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER,
                                messageWithHeader);
                    case NOTIFY_VIEWPORT_FIT_CHANGED_ORDINAL: {
                        // Decoding runs the ViewportFit checks on the int before the
                        // implementation sees it. A DeserializationException raised while decoding
                        // is caught below, and the message is rejected.
                        DisplayCutoutHostNotifyViewportFitChangedParams data = DisplayCutoutHostNotifyViewportFitChangedParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().notifyViewportFitChanged(data.viewportFit);
                        return true;
                    }
                    case NOTIFY_COMPLEX_SAFE_AREA_CONSTRAINT_CHANGED_ORDINAL: {
                        // Each ordinal decodes its own struct, so the boolean is never read from
                        // the int struct's layout.
                        DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams data = DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams.deserializeMessage(messageWithHeader.getPayload());

                        getImpl().notifyComplexSafeAreaConstraintChanged(data.complexSafeAreaConstraint);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure on either method is logged to standard error and reported as
                // false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public DisplayCutoutHost_Internal() {}


    /**
     * A 16-byte struct holding one int at offset 8.
     */
    public static final class DisplayCutoutHostNotifyViewportFitChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSION_HEADERS[0];
        public int viewportFit;


        public DisplayCutoutHostNotifyViewportFitChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DisplayCutoutHostNotifyViewportFitChangedParams() {
            this(0);
        }

        public static DisplayCutoutHostNotifyViewportFitChangedParams decode(Decoder decoder0) {
            // A null decoder yields null instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
                DisplayCutoutHostNotifyViewportFitChangedParams result =
                        new DisplayCutoutHostNotifyViewportFitChangedParams(elementsOrVersion);

                // The int read from offset 8 goes through the ViewportFit checks before the struct
                // is returned. The field keeps the value exactly as it was read.
                result.viewportFit = decoder0.readInt(8);
                ViewportFit.validate(result.viewportFit);
                ViewportFit.toKnownValue(result.viewportFit);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DisplayCutoutHostNotifyViewportFitChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DisplayCutoutHostNotifyViewportFitChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            // Written as a plain int at offset 8, with no check on the sending side.
            encoder0.encode(viewportFit, 8);
        }
    }


    /**
     * A 16-byte struct holding one boolean, stored as bit 0 of the byte at offset 8.
     */
    public static final class DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_HEADERS =
                new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = VERSION_HEADERS[0];
        public boolean complexSafeAreaConstraint;


        public DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams() {
            this(0);
        }

        public static DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before reading and lowered in the finally block, so a throwing read
            // still restores it.
            decoder0.increaseStackDepth();
            try {
                int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_HEADERS).elementsOrVersion;
                DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams result =
                        new DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams(elementsOrVersion);
                // Offset 8 and bit 0 must match the write in encode(Encoder).
                result.complexSafeAreaConstraint = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static DisplayCutoutHostNotifyComplexSafeAreaConstraintChangedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            // Writes bit 0 at offset 8, the same place decode reads from.
            encoder0.encode(complexSafeAreaConstraint, 8, 0);
        }
    }
}
