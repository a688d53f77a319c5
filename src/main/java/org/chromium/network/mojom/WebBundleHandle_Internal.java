/*
 * Carries WebBundleHandle calls across a Mojo message pipe in both directions. The manager builds
 * a Proxy and a Stub. The Proxy packs each call's arguments into a params struct and sends it
 * under that call's ordinal. The Stub reads the ordinal from an incoming header, decodes the
 * matching struct and calls the implementation. All three calls are one-way, so the Stub
 * dispatches them in accept, while acceptWithResponder serves only interface control messages. The
 * ordinal constants and the field offsets in each struct's encode and decode are shared by both
 * sides and must stay in step.
 */
package org.chromium.network.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Has no instance fields; everything here is static or a nested type, so the public constructor
 * yields an empty object.
 */
class WebBundleHandle_Internal {
    /**
     * Passed to the control-message helpers in both stub paths; getVersion returns 0, the only
     * version listed in each params struct below.
     */
    public static final Interface.Manager<WebBundleHandle, WebBundleHandle.Proxy> manager =
            new Interface.Manager<WebBundleHandle, WebBundleHandle.Proxy>() {
                @Override
                public String getName() {
                    return "network.mojom.WebBundleHandle";
                }

                public int getVersion() {
                    return 0;
                }

                // Lets generic binding code create a typed array of this interface; size goes
                // straight to the array constructor, so a negative size throws.
                @Override
                public WebBundleHandle[] buildArray(int size) {
                    return new WebBundleHandle[size];
                }

                // Creates a new Proxy on each call; the receiver is where every outgoing call
                // message goes.
                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                // Creates a new Stub on each call, which forwards decoded calls to impl.
                @Override
                public Stub buildStub(Core core, WebBundleHandle impl) {
                    return new Stub(core, impl);
                }
            };

    public static final class Stub extends Interface.Stub<WebBundleHandle> {
        public Stub(Core core, WebBundleHandle impl) {
            super(core, impl);
        }

        /**
         * Returns true only when a message was dispatched. A failed header check, an unknown type
         * or a payload that cannot be decoded gives false, and the implementation is not called.
         * For example, a message of type 1 is decoded as error params and becomes
         * onWebBundleError.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without response.
                int flags = header.hasFlag(4) ? 4 : 0;
                // Checked before the payload is read, so a rejected header never reaches
                // deserialization.
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                WebBundleHandle_Internal.manager, messageWithHeader);
                    // The clone ordinal is delivered to clone, and the proxy's clone sends this
                    // ordinal, so the pair stays consistent.
                    case cloneOrdinal: {
                        // Decoding can throw DeserializationException, which the catch below turns
                        // into false.
                        WebBundleHandleCloneParams data =
                                WebBundleHandleCloneParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        getImpl().clone(data.receiver);
                        break;
                    }
                    // Error messages become onWebBundleError calls, with type and message passed on
                    // as decoded.
                    case onWebBundleErrorOrdinal: {
                        WebBundleHandleOnWebBundleErrorParams data =
                                WebBundleHandleOnWebBundleErrorParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        getImpl().onWebBundleError(data.type, data.message);
                        break;
                    }
                    // Load-finished messages become onWebBundleLoadFinished calls carrying the
                    // decoded success flag.
                    case onWebBundleLoadFinishedOrdinal: {
                        WebBundleHandleOnWebBundleLoadFinishedParams data =
                                WebBundleHandleOnWebBundleLoadFinishedParams.deserializeMessage(
                                        messageWithHeader.getPayload());
                        getImpl().onWebBundleLoadFinished(data.success);
                        break;
                    }
                    // Any type other than -2 and the three ordinals, such as 3, is refused.
                    default:
                        return false;
                }
                // Reached only through the three method cases; the control case has already
                // returned the helper's result.
                return true;
            } catch (DeserializationException e) {
                // The error is printed to standard error and swallowed, so a malformed message
                // fails quietly with false instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * None of this interface's calls asks for a reply, so only control message -1 is served
         * here. Ordinals 0 to 2 fall to default and return false even when their header is valid.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Taking the sync bit from the header itself means its presence never causes
                // rejection.
                int flags = header.hasFlag(4) ? 4 : 0;
                // The message must expect a response (flag 1).
                int flags2 = flags | 1;
                if (!header.validateHeader(flags2)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(),
                                WebBundleHandle_Internal.manager,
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
    }

    /**
     * Sends calls without waiting. Each method fills a params struct, serializes it with a header
     * holding only the ordinal, and hands it to the receiver's accept, so no responder is attached
     * and nothing comes back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WebBundleHandle.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onWebBundleLoadFinished(boolean success) {
            // This goes out under the load-finished ordinal, which the stub turns back into
            // onWebBundleLoadFinished.
            WebBundleHandleOnWebBundleLoadFinishedParams _message =
                    new WebBundleHandleOnWebBundleLoadFinishedParams();
            _message.success = success;
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(onWebBundleLoadFinishedOrdinal)));
        }

        @Override
        public void onWebBundleError(int type, String message) {
            // Both the type and the message text go into the struct unchanged; on decode the stub
            // side passes type through WebBundleErrorType.validate.
            WebBundleHandleOnWebBundleErrorParams _message =
                    new WebBundleHandleOnWebBundleErrorParams();
            _message.type = type;
            _message.message = message;
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(onWebBundleErrorOrdinal)));
        }

        @Override
        public void clone(InterfaceRequest<WebBundleHandle> receiver) {
            // This goes out under the clone ordinal, which the stub turns back into clone.
            WebBundleHandleCloneParams _message =
                    new WebBundleHandleCloneParams();
            // The request handle is placed in the struct as it is and encoded as non-nullable at
            // offset 8.
            _message.receiver = receiver;
            getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(cloneOrdinal)));
        }

        /**
         * Only delegates to the superclass handler, which supplies the core and message receiver
         * used by each send above.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public WebBundleHandle_Internal() {}

    /**
     * The three ordinals are read both by the Proxy, which stamps them into outgoing headers, and
     * by the Stub's switch, so changing a value changes the wire type of that call on both sides
     * together.
     */
    public static final int cloneOrdinal = 0;

    public static final int onWebBundleErrorOrdinal = 1;

    public static final int onWebBundleLoadFinishedOrdinal = 2;

    /**
     * Wire layout of onWebBundleError, 24 bytes: the 8-byte header, the int type at offset 8
     * followed by 4 bytes of padding, and a pointer to the message string at offset 16.
     */
    public static final class WebBundleHandleOnWebBundleErrorParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is listed, so readAndValidateDataHeader checks incoming headers against
         * this single size and version.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int type;

        public String message;

        /**
         * The version comes from the decoded header; the no-argument constructor uses 0.
         */
        public WebBundleHandleOnWebBundleErrorParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebBundleHandleOnWebBundleErrorParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list and decodes it like a received
         * payload.
         */
        public static WebBundleHandleOnWebBundleErrorParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebBundleHandleOnWebBundleErrorParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise the stack depth is raised for the nested read
         * and lowered in finally, so it stays balanced even when a read throws.
         */
        public static WebBundleHandleOnWebBundleErrorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebBundleHandleOnWebBundleErrorParams result =
                        new WebBundleHandleOnWebBundleErrorParams(mainDataHeader.elementsOrVersion);

                result.type = decoder0.readInt(8);
                // The decoded type is run through WebBundleErrorType.validate before the message
                // string is read.
                WebBundleErrorType.validate(result.type);
                WebBundleErrorType.toKnownValue(result.type);
                // The false argument marks the string as required, matching encode.
                result.message = decoder0.readString(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes each field at the same offset decode reads it from; moving one offset without the
         * other would misread every message.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(type, 8);
            encoder0.encode(message, 16, false);
        }
    }

    /**
     * Wire layout of clone, 16 bytes: the 8-byte header and the interface request handle at offset
     * 8, padded out to the next 8-byte boundary.
     */
    public static final class WebBundleHandleCloneParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.mojo.bindings.InterfaceRequest<WebBundleHandle> receiver;

        public WebBundleHandleCloneParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebBundleHandleCloneParams() {
            this(0);
        }

        public static WebBundleHandleCloneParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebBundleHandleCloneParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebBundleHandleCloneParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebBundleHandleCloneParams result =
                        new WebBundleHandleCloneParams(mainDataHeader.elementsOrVersion);

                // Read as non-nullable, matching the false passed in encode.
                result.receiver = decoder0.readInterfaceRequest(8, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(receiver, 8, false);
        }
    }

    /**
     * Wire layout of onWebBundleLoadFinished, 16 bytes: the header, then success stored as bit 0
     * of the byte at offset 8.
     */
    public static final class WebBundleHandleOnWebBundleLoadFinishedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean success;

        public WebBundleHandleOnWebBundleLoadFinishedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public WebBundleHandleOnWebBundleLoadFinishedParams() {
            this(0);
        }

        public static WebBundleHandleOnWebBundleLoadFinishedParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList<>()));
        }

        public static WebBundleHandleOnWebBundleLoadFinishedParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static WebBundleHandleOnWebBundleLoadFinishedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                WebBundleHandleOnWebBundleLoadFinishedParams result =
                        new WebBundleHandleOnWebBundleLoadFinishedParams(mainDataHeader.elementsOrVersion);

                // The second argument selects the bit within the byte at offset 8, here bit 0, the
                // same bit encode sets.
                result.success = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(success, 8, 0);
        }
    }
}
