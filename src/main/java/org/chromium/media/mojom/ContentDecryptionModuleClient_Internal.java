/*
 * Carries the client's one-way session notifications over a Mojo message pipe. On the sending
 * side, Proxy copies a call's arguments into the matching params struct and sends it, serialized
 * with a header that holds that method's ordinal. On the receiving side, Stub reads the ordinal,
 * decodes the payload with the same struct's h(Message) and calls the implementation with the
 * decoded fields. Each params struct fixes the wire layout, so its encode() and f(Decoder) must
 * use the same byte offsets. MANAGER ties the interface name, version, Proxy and Stub together for
 * the bindings layer.
 */
package org.chromium.media.mojom;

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

/**
 * The four ordinal constants link each Proxy call to the matching Stub case. Changing one without
 * the other misroutes messages.
 */
class ContentDecryptionModuleClient_Internal {


    // Message ordinal of the session message.
    public static final int ON_SESSION_MESSAGE_ORDINAL = 0;

    // Message ordinal of the session closing.
    public static final int ON_SESSION_CLOSED_ORDINAL = 1;

    // Message ordinal of the keys change.
    public static final int ON_SESSION_KEYS_CHANGE_ORDINAL = 2;

    // Message ordinal of the expiration update.
    public static final int ON_SESSION_EXPIRATION_UPDATE_ORDINAL = 3;

    /**
     * Factory the bindings use to wrap a pipe endpoint in a Proxy for sending, or to bind an
     * implementation to a Stub for receiving. The same object is passed to
     * InterfaceControlMessagesHelper in the Stub, so its name and version also answer control
     * messages.
     */
    public static final Interface.Manager<ContentDecryptionModuleClient, ContentDecryptionModuleClient.Proxy> MANAGER = new Interface.Manager<ContentDecryptionModuleClient, ContentDecryptionModuleClient.Proxy>() {

        @Override
        public String getName() {
            // The fully qualified mojom name that identifies this interface.
            return "media.mojom.ContentDecryptionModuleClient";
        }

        public int getVersion() {
            // Version 0, which matches the single version 0 header that each params struct below
            // declares.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ContentDecryptionModuleClient impl) {
            return new Stub(core, impl);
        }

        @Override
        public ContentDecryptionModuleClient[] buildArray(int size) {
            return new ContentDecryptionModuleClient[size];
        }
    };

    public ContentDecryptionModuleClient_Internal() {}




    /**
     * Wire form of onSessionClosed: the session id followed by the closing reason.
     */
    public static final class ContentDecryptionModuleClientOnSessionClosedParams extends Struct {

        /**
         * 24 bytes: an 8-byte header, an 8-byte string pointer at offset 8, and a 4-byte int at 16
         * padded to the next 8-byte boundary (8 + 8 + 4 + 4 = 24).
         */
        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader g = f[0];

        // Session id.
        public String c;

        // Closing reason.
        public int d;

        public ContentDecryptionModuleClientOnSessionClosedParams(int version) {
            super(e, version);
        }

        public ContentDecryptionModuleClientOnSessionClosedParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. Otherwise it checks the header against the versions
         * listed in f, builds the struct with the version actually read, and reads each field at
         * the offset encode() writes it to.
         */
        public static ContentDecryptionModuleClientOnSessionClosedParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ContentDecryptionModuleClientOnSessionClosedParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
                result = new ContentDecryptionModuleClientOnSessionClosedParams(mainDataHeader.elementsOrVersion);

                // The false argument marks the string as non-nullable, so a null pointer at offset
                // 8 makes decoding throw instead of giving a null id.
                result.c = decoder.readString(8, false);

                result.d = decoder.readInt(16);
                CdmSessionClosedReason.c(result.d);
                CdmSessionClosedReason.b(result.d);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, which is enough here because
         * neither field carries a handle.
         */
        public static ContentDecryptionModuleClientOnSessionClosedParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }


        public static ContentDecryptionModuleClientOnSessionClosedParams h(Message message) {
            return f(new Decoder(message));
        }


        /**
         * Writes to the same offsets that f(Decoder) reads. g is the version 0 header with size
         * 24.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(c, 8, false);

            encoder0.encode(d, 16);
        }

    }


    /**
     * Wire form of onSessionMessage: session id, message type and payload bytes.
     */
    public static final class ContentDecryptionModuleClientOnSessionMessageParams extends Struct {

        /**
         * 32 bytes: the header, a string pointer at 8, an int at 16 padded to 24, and a byte-array
         * pointer at 24 (8 + 8 + 8 + 8 = 32).
         */
        public static final int f = 32;
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader h = g[0];

        // Session id.
        public String c;

        // Message type.
        public int d;

        // Message payload.
        public byte[] e;

        public ContentDecryptionModuleClientOnSessionMessageParams(int version) {
            super(f, version);
        }

        public ContentDecryptionModuleClientOnSessionMessageParams() {
            this(0);
        }

        public static ContentDecryptionModuleClientOnSessionMessageParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                decoder.readAndValidateDataHeader(g);
                decoder.readString(8, false);
                CdmMessageType.c(decoder.readInt(16));
                // Decoding never completes past the message type.
                throw null;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ContentDecryptionModuleClientOnSessionMessageParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }


        public static ContentDecryptionModuleClientOnSessionMessageParams h(Message message) {
            return f(new Decoder(message));
        }


        /**
         * Field order and offsets here define what a receiver must read at 8, 16 and 24.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(c, 8, false);

            encoder0.encode(d, 16);

            // 0 is the nullability flag, so the array is written as non-nullable; -1 leaves the
            // array length unconstrained.
            encoder0.encode(e, 24, 0, -1);
        }

    }


    /**
     * Wire form of onSessionKeysChange: session id, the additional-usable-key flag and the array
     * of key information.
     */
    public static final class ContentDecryptionModuleClientOnSessionKeysChangeParams extends Struct {

        /**
         * 32 bytes: a string pointer at 8, a boolean stored as bit 0 of the byte at 16 (padded to
         * 24), and an array pointer at 24.
         */
        public static final int f = 32;
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader h = g[0];

        // Session id.
        public String c;

        // Whether an additional usable key is present.
        public boolean d;

        // Key information entries.
        public CdmKeyInformation[] e;

        public ContentDecryptionModuleClientOnSessionKeysChangeParams(int version) {
            super(f, version);
        }

        public ContentDecryptionModuleClientOnSessionKeysChangeParams() {
            this(0);
        }

        public static ContentDecryptionModuleClientOnSessionKeysChangeParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ContentDecryptionModuleClientOnSessionKeysChangeParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(g);
                result = new ContentDecryptionModuleClientOnSessionKeysChangeParams(mainDataHeader.elementsOrVersion);

                result.c = decoder.readString(8, false);

                // Reads bit 0 of the byte at offset 16, the same bit that encode() sets.
                result.d = decoder.readBoolean(16, 0);

                {
                    // The array lives in its own block. That block has an 8-byte header holding
                    // the element count, then one 8-byte pointer per element, so element i sits at
                    // 8 + 8 * i; for example, i = 2 reads at 24. The -1 accepts any element count.
                    Decoder decoder1 = decoder.readPointer(24, false);
                    DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                    result.e = new CdmKeyInformation[arrayHeader.elementsOrVersion];
                    for (int i = 0; i < arrayHeader.elementsOrVersion; ++i) {
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i, false);
                        // Each element is decoded through its own nested decoder. The false flag
                        // above marks each element pointer as non-nullable.
                        result.e[i] = CdmKeyInformation.f(decoder2);
                    }
                }
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static ContentDecryptionModuleClientOnSessionKeysChangeParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }


        public static ContentDecryptionModuleClientOnSessionKeysChangeParams h(Message message) {
            return f(new Decoder(message));
        }


        /**
         * Mirrors the decoder's offsets: string at 8, boolean bit 0 at 16, array pointer at 24.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(c, 8, false);

            encoder0.encode(d, 16, 0);

            // A null array is written as a null pointer. A non-null array gets a pointer-array
            // block whose entry i goes at 8 + 8 * i, the layout the decoder walks.
            if (e == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(e.length, 24, -1);
                for (int i = 0; i < e.length; ++i) {
                    encoder1.encode(e[i],
                            8 + 8 * i, false);
                }
            }
        }

    }


    /**
     * Wire form of onSessionExpirationUpdate: session id and the new expiry time in seconds.
     */
    public static final class ContentDecryptionModuleClientOnSessionExpirationUpdateParams extends Struct {

        /**
         * 24 bytes: a string pointer at 8 and an 8-byte double at 16, so the struct needs no
         * padding.
         */
        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader g = f[0];

        // Session id.
        public String c;

        // New expiration time.
        public double d;

        public ContentDecryptionModuleClientOnSessionExpirationUpdateParams(int version) {
            super(e, version);
        }

        public ContentDecryptionModuleClientOnSessionExpirationUpdateParams() {
            this(0);
        }

        public static ContentDecryptionModuleClientOnSessionExpirationUpdateParams f(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            ContentDecryptionModuleClientOnSessionExpirationUpdateParams result;
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
                result = new ContentDecryptionModuleClientOnSessionExpirationUpdateParams(mainDataHeader.elementsOrVersion);

                result.c = decoder.readString(8, false);

                // The double fills the 8 bytes at offset 16, matching encode(d, 16).
                result.d = decoder.readDouble(16);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static ContentDecryptionModuleClientOnSessionExpirationUpdateParams g(ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }


        public static ContentDecryptionModuleClientOnSessionExpirationUpdateParams h(Message message) {
            return f(new Decoder(message));
        }


        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(c, 8, false);

            encoder0.encode(d, 16);
        }

    }

    /**
     * Sending side. Each method fills a fresh params struct, serializes it with its ordinal and
     * hands it to the receiver once; nothing waits for a reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ContentDecryptionModuleClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onSessionMessage(String sessionId, int messageType,
                byte[] message) {

            // The message goes through plain accept(), the path for messages with no response. The
            // Stub picks its decoder from the header ordinal, so this struct must stay paired with
            // ON_SESSION_MESSAGE_ORDINAL.
            ContentDecryptionModuleClientOnSessionMessageParams _message = new ContentDecryptionModuleClientOnSessionMessageParams();

            _message.c = sessionId;

            _message.d = messageType;

            _message.e = message;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ContentDecryptionModuleClient_Internal.ON_SESSION_MESSAGE_ORDINAL)));
        }

        @Override
        public void onSessionClosed(String sessionId, int reason) {

            // Sent with ON_SESSION_CLOSED_ORDINAL, which the Stub decodes as the closed-params
            // struct.
            ContentDecryptionModuleClientOnSessionClosedParams _message = new ContentDecryptionModuleClientOnSessionClosedParams();

            _message.c = sessionId;

            _message.d = reason;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ContentDecryptionModuleClient_Internal.ON_SESSION_CLOSED_ORDINAL)));
        }

        @Override
        public void onSessionKeysChange(String sessionId, boolean hasAdditionalUsableKey,
                CdmKeyInformation[] keysInfo) {

            // keysInfo is stored as given; at encode time a null array becomes a null pointer and
            // a non-null one becomes a pointer array. The message is sent with
            // ON_SESSION_KEYS_CHANGE_ORDINAL.
            ContentDecryptionModuleClientOnSessionKeysChangeParams _message = new ContentDecryptionModuleClientOnSessionKeysChangeParams();

            _message.c = sessionId;

            _message.d = hasAdditionalUsableKey;

            _message.e = keysInfo;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ContentDecryptionModuleClient_Internal.ON_SESSION_KEYS_CHANGE_ORDINAL)));
        }

        @Override
        public void onSessionExpirationUpdate(String sessionId, double newExpiryTimeSec) {

            // Sent with ON_SESSION_EXPIRATION_UPDATE_ORDINAL; the double is carried unchanged at
            // offset 16.
            ContentDecryptionModuleClientOnSessionExpirationUpdateParams _message = new ContentDecryptionModuleClientOnSessionExpirationUpdateParams();

            _message.c = sessionId;

            _message.d = newExpiryTimeSec;

            ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(ContentDecryptionModuleClient_Internal.ON_SESSION_EXPIRATION_UPDATE_ORDINAL)));
        }
    }

    /**
     * Receiving side. It decodes each incoming message by ordinal and calls the bound
     * implementation. It returns true only after a dispatch or a handled control message.
     */
    public static final class Stub extends Interface.Stub<ContentDecryptionModuleClient> {

        public Stub(Core core, ContentDecryptionModuleClient impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {

                // Errors while reading the header or decoding a payload surface as
                // DeserializationException, which the catch at the end turns into false.
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                // Messages failing this header check return false before dispatch. The check
                // differs from the one in acceptWithResponder() (4/0 here, 5/1 there), so swapping them changes
                // which messages each path takes.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch (header.getType()) {

                    // Control messages of type -2 go to InterfaceControlMessagesHelper before any
                    // method ordinal is considered. MANAGER supplies the interface identity for
                    // that handling.
                    case -2: {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ContentDecryptionModuleClient_Internal.MANAGER, messageWithHeader);
                    }

                    // Each method case decodes the payload with the matching struct's h(Message)
                    // and passes the fields in parameter order. If decoding throws, the
                    // implementation is not called.
                    case ContentDecryptionModuleClient_Internal.ON_SESSION_MESSAGE_ORDINAL: {
                        ContentDecryptionModuleClientOnSessionMessageParams data =
                                ContentDecryptionModuleClientOnSessionMessageParams.h(messageWithHeader.getPayload());
                        getImpl().onSessionMessage(data.c, data.d, data.e);
                        return true;
                    }

                    case ContentDecryptionModuleClient_Internal.ON_SESSION_CLOSED_ORDINAL: {
                        ContentDecryptionModuleClientOnSessionClosedParams data =
                                ContentDecryptionModuleClientOnSessionClosedParams.h(messageWithHeader.getPayload());
                        getImpl().onSessionClosed(data.c, data.d);
                        return true;
                    }

                    case ContentDecryptionModuleClient_Internal.ON_SESSION_KEYS_CHANGE_ORDINAL: {
                        ContentDecryptionModuleClientOnSessionKeysChangeParams data =
                                ContentDecryptionModuleClientOnSessionKeysChangeParams.h(messageWithHeader.getPayload());
                        getImpl().onSessionKeysChange(data.c, data.d, data.e);
                        return true;
                    }

                    case ContentDecryptionModuleClient_Internal.ON_SESSION_EXPIRATION_UPDATE_ORDINAL: {
                        ContentDecryptionModuleClientOnSessionExpirationUpdateParams data =
                                ContentDecryptionModuleClientOnSessionExpirationUpdateParams.h(messageWithHeader.getPayload());
                        getImpl().onSessionExpirationUpdate(data.c, data.d);
                        return true;
                    }

                    // Ordinals that match no case are refused by returning false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The error is printed to standard error and the message is refused rather than
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Path for messages that expect a reply. No method of this interface has a response, so
         * only control type -1 is handled here and every method ordinal falls to default.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {

                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {

                    case -1:
                        // Runs the control message and sends any reply through the given receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), ContentDecryptionModuleClient_Internal.MANAGER, messageWithHeader, receiver);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
