/*
 * Carries ManifestManager calls over a Mojo message pipe in both directions. On the calling side,
 * Proxy fills a params struct, serializes it under the method's ordinal with flag 1, and registers
 * a ForwardToCallback. That receiver checks the reply header for the same ordinal with flag 2,
 * decodes the response struct and invokes the caller's callback. On the serving side, Stub
 * validates the header, switches on the ordinal, decodes the params and calls the implementation
 * with a ProxyToResponder. Its call() serializes the reply under that ordinal, flag 2 and the
 * incoming request id. Each struct's encode() and static f() decoder must agree on offsets and
 * flags.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

class ManifestManager_Internal {
    /**
     * Factory that ties the interface name and version to this file's Proxy and Stub. Stub.accept
     * and Stub.acceptWithResponder pass it to InterfaceControlMessagesHelper, so control messages
     * are answered with the name and version reported here.
     */
    public static final Interface.Manager<ManifestManager, ManifestManager.Proxy> MANAGER =
            new Interface.Manager<ManifestManager, ManifestManager.Proxy>() {
                @Override
                public String getName() {
                    // Reported name of the interface; control-message handling gets it through
                    // MANAGER.
                    return "blink.mojom.ManifestManager";
                }

                public int getVersion() {
                    // Interface version 0. Control messages handled by
                    // InterfaceControlMessagesHelper see this value through MANAGER.
                    return 0;
                }

                @Override
                public ManifestManager[] buildArray(int size) {
                    return new ManifestManager[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ManifestManager impl) {
                    return new Stub(core, impl);
                }
            };

    // Message ordinals.
    public static final int PARSE_MANIFEST_FROM_STRING_ORDINAL = 2;

    /**
     * Ordinal of RequestManifestDebugInfo; PARSE_MANIFEST_FROM_STRING_ORDINAL above is ParseManifestFromString's ordinal. Each
     * ordinal is used in four places: the proxy's request header, the stub's switch, the
     * responder's reply header, and a literal in the matching ForwardToCallback check. Renumbering
     * one means changing all four.
     */
    public static final int REQUEST_MANIFEST_DEBUG_INFO_ORDINAL = 1;

    /**
     * Checked as the literal 0 in
     * ManifestManagerRequestManifestResponseParamsForwardToCallback.accept.
     */
    public static final int REQUEST_MANIFEST_ORDINAL = 0;

    /**
     * Request payload of ParseManifestFromString. Its 32 bytes are an 8-byte header followed by
     * three 8-byte slots at offsets 8, 16 and 24, which hold c, d and e in that order.
     */
    public static final class ManifestManagerParseManifestFromStringParams extends Struct {
        /**
         * Same value as the literal 32 passed to super() and to the DataHeader in g. A layout
         * change must update all three together.
         */
        public static final int f = 32;
        /**
         * The only header this decoder knows, with size 32 and version 0. f() hands the array to
         * readAndValidateDataHeader, and encode() uses its single entry through h.
         */
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader h = g[0];

        /**
         * Proxy.parseManifestFromString stores documentUrl in c, manifestUrl in d and
         * manifestContent in e. Stub passes them back out to the implementation in that same
         * order.
         */
        public Url c;
        public Url d;
        public String e;

        /**
         * Used by f() with the version read from the incoming header, so a decoded struct records
         * the sender's version rather than 0.
         */
        public ManifestManagerParseManifestFromStringParams(int version) {
            super(32, version);
        }

        /**
         * Outgoing messages are built with this constructor, so they always carry version 0.
         */
        public ManifestManagerParseManifestFromStringParams() {
            this(0);
        }

        /**
         * Entry point for raw bytes. It wraps them in a Message with an empty handle list, then
         * decodes through h() and f().
         */
        public static ManifestManagerParseManifestFromStringParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * Wraps the message in a fresh Decoder positioned at its start and delegates to f().
         */
        public static ManifestManagerParseManifestFromStringParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Return null if {@code decoder} is null. */
        public static ManifestManagerParseManifestFromStringParams f(
                Decoder decoder) {
            // Null input yields null rather than an exception. A null slot therefore propagates as
            // a null struct instead of failing.
            if (decoder == null) {
                return null;
            }
            // Raised before any field is read, because each nested struct decode raises it again.
            // The finally block lowers it whether decoding returns or throws.
            decoder.increaseStackDepth();
            try {
                ManifestManagerParseManifestFromStringParams result;
                // Validates the header against g before any field is read. The version it reports
                // becomes the struct's version through the constructor.
                int elementsOrVersion = decoder.readAndValidateDataHeader(g).elementsOrVersion;
                result = new ManifestManagerParseManifestFromStringParams(elementsOrVersion);

                // The offset and the boolean at each slot must match encode() below field for field. If
                // only one side changes, decode reads a different slot than encode wrote.
                result.c = Url.f(decoder.readPointer(8, false));
                result.d = Url.f(decoder.readPointer(16, false));
                // Slot 24 holds a string and is read directly by the decoder, unlike the two Url
                // slots.
                result.e = decoder.readString(24, false);
                return result;
            } finally {
                // Runs even when a field throws, so this call stays paired with decoder.increaseStackDepth() above.
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Mirrors f(). Header h is written first, and the three fields are placed at 8, 16 and 24,
         * the same offsets f() reads.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24, false);
        }
    }

    /**
     * Reply payload of ParseManifestFromString. Its 16 bytes are the 8-byte header plus one 8-byte
     * slot at offset 8.
     */
    public static final class ManifestManagerParseManifestFromStringResponseParams extends Struct {
        public static final int d = 16;
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader f = e[0];

        /**
         * The manifest handed to the caller's callback. It is read and written with true, where
         * the request structs pass false.
         */
        public Manifest_ c;

        public ManifestManagerParseManifestFromStringResponseParams(int version) {
            super(16, version);
        }

        public ManifestManagerParseManifestFromStringResponseParams() {
            this(0);
        }

        public static ManifestManagerParseManifestFromStringResponseParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static ManifestManagerParseManifestFromStringResponseParams h(
                Message message) {
            return f(new Decoder(message));
        }

        /** Return null if {@code decoder} is null. */
        public static ManifestManagerParseManifestFromStringResponseParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ManifestManagerParseManifestFromStringResponseParams result;
                int elementsOrVersion = decoder.readAndValidateDataHeader(e).elementsOrVersion;
                result = new ManifestManagerParseManifestFromStringResponseParams(elementsOrVersion);

                // The true here matches the true in encode() below. Changing only one side makes
                // the two disagree.
                result.c = Manifest_.decode(decoder.readPointer(8, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8, true);
        }
    }

    /**
     * Registered by Proxy.parseManifestFromString for each call. accept() runs when the reply
     * arrives and turns it back into a ParseManifestFromString_Response call.
     */
    public static class ManifestManagerParseManifestFromStringResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        /**
         * The caller's callback. It runs at most once per accept() and only after the header and
         * payload pass checking.
         */
        public final ManifestManager.ParseManifestFromString_Response b;

        public ManifestManagerParseManifestFromStringResponseParamsForwardToCallback(
                ManifestManager.ParseManifestFromString_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type must be 2, the ParseManifestFromString ordinal, and flags must be exactly
                // 2, the response flag set by the ProxyToResponder. Any other header returns false
                // without calling b.
                if (!messageWithHeader.getHeader().validateHeader(
                        2, 2)) {
                    return false;
                }
                // A DeserializationException raised here is caught below, so b is never called
                // with a half-decoded response.
                ManifestManagerParseManifestFromStringResponseParams response =
                        ManifestManagerParseManifestFromStringResponseParams.h(
                                messageWithHeader.getPayload());
                b.call(
                        response.c);
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Handed to the implementation as its reply callback. Each call to call() sends one reply under
     * the request id captured at construction.
     */
    public static class ManifestManagerParseManifestFromStringResponseParamsProxyToResponder
            implements ManifestManager.ParseManifestFromString_Response {
        /**
         * a is the Core used to serialize the reply. b is the responder that Stub received with
         * the request. c is that request's id, copied into every reply header.
         */
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public ManifestManagerParseManifestFromStringResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call(
                Manifest_ manifest) {
            // A fresh struct at version 0 per reply, so repeated calls never share state.
            ManifestManagerParseManifestFromStringResponseParams _response =
                    new ManifestManagerParseManifestFromStringResponseParams();
            _response.c = manifest;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            a,
                            new MessageHeader(
                                    ManifestManager_Internal.PARSE_MANIFEST_FROM_STRING_ORDINAL,
                                    2, // response flag
                                    c));
            // The reply goes to the responder that came with the request. Its return value is
            // ignored.
            b.accept(_message);
        }
    }

    /**
     * Request payload of RequestManifestDebugInfo. It has no fields, so its 8 bytes are the header
     * alone.
     */
    public static final class ManifestManagerRequestManifestDebugInfoParams extends Struct {
        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader e = d[0];

        public ManifestManagerRequestManifestDebugInfoParams(int version) {
            super(8, version);
        }

        public ManifestManagerRequestManifestDebugInfoParams() {
            this(0);
        }

        public static ManifestManagerRequestManifestDebugInfoParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static ManifestManagerRequestManifestDebugInfoParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Return null if {@code decoder} is null. */
        public static ManifestManagerRequestManifestDebugInfoParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ManifestManagerRequestManifestDebugInfoParams result;
                // Only the header is checked. With no fields there is nothing after it to read.
                int elementsOrVersion = decoder.readAndValidateDataHeader(d).elementsOrVersion;
                result = new ManifestManagerRequestManifestDebugInfoParams(elementsOrVersion);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // The struct has no fields to write. The returned encoder is dropped, and header e
            // (size 8, version 0) is the only layout involved.
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Reply payload of RequestManifestDebugInfo. Its 32 bytes are the header plus slots at 8, 16
     * and 24 for the URL, the manifest and the debug info.
     */
    public static final class ManifestManagerRequestManifestDebugInfoResponseParams extends Struct {
        public static final int f = 32;
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader h = g[0];

        public Url c;
        public Manifest_ d;
        public ManifestDebugInfo e;

        public ManifestManagerRequestManifestDebugInfoResponseParams(int version) {
            super(32, version);
        }

        public ManifestManagerRequestManifestDebugInfoResponseParams() {
            this(0);
        }

        public static ManifestManagerRequestManifestDebugInfoResponseParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static ManifestManagerRequestManifestDebugInfoResponseParams h(
                Message message) {
            return f(new Decoder(message));
        }

        /** Return null if {@code decoder} is null. */
        public static ManifestManagerRequestManifestDebugInfoResponseParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ManifestManagerRequestManifestDebugInfoResponseParams result;
                int elementsOrVersion = decoder.readAndValidateDataHeader(g).elementsOrVersion;
                result = new ManifestManagerRequestManifestDebugInfoResponseParams(
                        elementsOrVersion);

                // All three slots pass false here and in encode(). Offsets must stay paired with
                // encode() field for field.
                result.c = Url.f(decoder.readPointer(8, false));
                result.d = Manifest_.decode(decoder.readPointer(16, false));
                result.e = ManifestDebugInfo.decode(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24, false);
        }
    }

    /**
     * Registered by Proxy.requestManifestDebugInfo. It converts the matching reply into a
     * RequestManifestDebugInfo_Response call.
     */
    public static class ManifestManagerRequestManifestDebugInfoResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ManifestManager.RequestManifestDebugInfo_Response b;

        public ManifestManagerRequestManifestDebugInfoResponseParamsForwardToCallback(
                ManifestManager.RequestManifestDebugInfo_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type must be 1, the RequestManifestDebugInfo ordinal, with flags exactly 2. A
                // reply for another method fails here and returns false.
                if (!messageWithHeader.getHeader().validateHeader(
                        1, 2)) {
                    return false;
                }
                ManifestManagerRequestManifestDebugInfoResponseParams response =
                        ManifestManagerRequestManifestDebugInfoResponseParams.h(
                                messageWithHeader.getPayload());
                // Arguments follow the slot order c, d, e, that is, offsets 8, 16 and 24.
                b.call(
                        response.c,
                        response.d,
                        response.e
                        );
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Created by Stub for each RequestManifestDebugInfo request. It carries that request's id, so
     * the reply can be matched on the caller's side.
     */
    public static class ManifestManagerRequestManifestDebugInfoResponseParamsProxyToResponder
            implements ManifestManager.RequestManifestDebugInfo_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public ManifestManagerRequestManifestDebugInfoResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call(
                Url url,
                Manifest_ manifest,
                ManifestDebugInfo debugInfo) {
            // Fields are filled in the order of call()'s parameters: url to c, manifest to d and
            // debugInfo to e.
            ManifestManagerRequestManifestDebugInfoResponseParams _response =
                    new ManifestManagerRequestManifestDebugInfoResponseParams();
            _response.c = url;
            _response.d = manifest;
            _response.e = debugInfo;
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            a,
                            new MessageHeader(
                                    ManifestManager_Internal.REQUEST_MANIFEST_DEBUG_INFO_ORDINAL,
                                    2, // response flag
                                    c));
            b.accept(_message);
        }
    }

    /**
     * Request payload of RequestManifest. Like the debug-info request it has no fields, so it is
     * an 8-byte header only.
     */
    public static final class ManifestManagerRequestManifestParams extends Struct {
        public static final int c = 8;
        public static final DataHeader[] d = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader e = d[0];

        public ManifestManagerRequestManifestParams(int version) {
            super(8, version);
        }

        public ManifestManagerRequestManifestParams() {
            this(0);
        }

        public static ManifestManagerRequestManifestParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static ManifestManagerRequestManifestParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Return null if {@code decoder} is null. */
        public static ManifestManagerRequestManifestParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ManifestManagerRequestManifestParams result;
                int elementsOrVersion = decoder.readAndValidateDataHeader(d).elementsOrVersion;
                result = new ManifestManagerRequestManifestParams(elementsOrVersion);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Nothing follows the header, so the returned encoder is not used.
            encoder.getEncoderAtDataOffset(e);
        }
    }

    /**
     * Response payload of RequestManifest. Its 32 bytes are the header, a 4-byte int at offset 8,
     * then pointer slots at 16 and 24. Bytes 12 to 15 are not written by encode().
     */
    public static final class ManifestManagerRequestManifestResponseParams extends Struct {
        public static final int f = 32;
        public static final DataHeader[] g = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader h = g[0];

        /**
         * Holds the result code. It occupies bytes 8 to 11 and is written without a nullability
         * argument because it is an int, not a pointer.
         */
        public int c;
        public Url d;
        public Manifest_ e;

        public ManifestManagerRequestManifestResponseParams(int version) {
            super(32, version);
        }

        public ManifestManagerRequestManifestResponseParams() {
            this(0);
        }

        public static ManifestManagerRequestManifestResponseParams g(
                ByteBuffer data) {
            return h(new Message(data, new ArrayList<>()));
        }

        public static ManifestManagerRequestManifestResponseParams h(Message message) {
            return f(new Decoder(message));
        }

        /** Return null if {@code decoder} is null. */
        public static ManifestManagerRequestManifestResponseParams f(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                ManifestManagerRequestManifestResponseParams result;
                int elementsOrVersion = decoder.readAndValidateDataHeader(g).elementsOrVersion;
                result = new ManifestManagerRequestManifestResponseParams(elementsOrVersion);

                {
                    // The int is read first, then passed to ManifestRequestResult.c and after that
                    // to ManifestRequestResult.b. Only then are the pointer slots at 16 and 24
                    // read.
                    result.c = decoder.readInt(8);
                    ManifestRequestResult.c(result.c);
                }
                {
                    ManifestRequestResult.b(result.c);
                }
                result.d = Url.f(decoder.readPointer(16, false));
                result.e = Manifest_.decode(decoder.readPointer(24, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(h);
            // The int form of encode() takes no boolean. Its offset must match the readInt(8) in
            // f().
            encoder0.encode(this.c, 8);
            encoder0.encode(this.d, 16, false);
            encoder0.encode(this.e, 24, false);
        }
    }

    /**
     * Registered by Proxy.requestManifest. It converts the RequestManifest reply into a
     * RequestManifest_Response call.
     */
    public static class ManifestManagerRequestManifestResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final ManifestManager.RequestManifest_Response b;

        public ManifestManagerRequestManifestResponseParamsForwardToCallback(
                ManifestManager.RequestManifest_Response callback) {
            b = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type must be 0, the RequestManifest ordinal, and flags exactly 2. Otherwise
                // accept() returns false and b is not called.
                if (!messageWithHeader.getHeader().validateHeader(
                        0, 2)) {
                    return false;
                }
                ManifestManagerRequestManifestResponseParams response =
                        ManifestManagerRequestManifestResponseParams.h(
                                messageWithHeader.getPayload());
                // Passes the int result, then the URL, then the manifest, matching offsets 8, 16
                // and 24.
                b.call(
                        response.c,
                        response.d,
                        response.e
                        );
            } catch (DeserializationException e) {
                return false;
            }
            return true;
        }
    }

    /**
     * Created by Stub for each RequestManifest request. Each call() sends one reply built from
     * result, url and manifest under the stored request id.
     */
    public static class ManifestManagerRequestManifestResponseParamsProxyToResponder
            implements ManifestManager.RequestManifest_Response {
        public final Core a;
        public final MessageReceiver b;
        public final long c;

        public ManifestManagerRequestManifestResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            a = core;
            b = messageReceiver;
            c = requestId;
        }

        @Override
        public void call(
                int result,
                Url url,
                Manifest_ manifest) {
            ManifestManagerRequestManifestResponseParams _response =
                    new ManifestManagerRequestManifestResponseParams();
            _response.c = result;
            _response.d = url;
            _response.e = manifest;
            // The header reuses REQUEST_MANIFEST_ORDINAL and sets flags to 2, the pair that
            // ForwardToCallback checks with validateHeader(0, 2).
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            a,
                            new MessageHeader(
                                    ManifestManager_Internal.REQUEST_MANIFEST_ORDINAL,
                                    2, // response flag
                                    c));
            b.accept(_message);
        }
    }

    /**
     * Caller-side implementation. Each method sends one request and leaves the reply to a
     * ForwardToCallback built around the caller's callback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ManifestManager.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void parseManifestFromString(
                Url documentUrl, Url manifestUrl, String manifestContent,
                ManifestManager.ParseManifestFromString_Response callback) {

            // Fields go into c, d and e in the order the stub reads them back. A mismatch would
            // hand the wrong URL to the implementation.
            ManifestManagerParseManifestFromStringParams _message =
                    new ManifestManagerParseManifestFromStringParams();
            _message.c = documentUrl;
            _message.d = manifestUrl;
            _message.e = manifestContent;
            // Flag 1 tells the stub a reply is expected. The stub rejects requests without it in
            // acceptWithResponder.
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ManifestManager_Internal.PARSE_MANIFEST_FROM_STRING_ORDINAL,
                                            1, // expects a response
                                            0)),
                            new ManifestManagerParseManifestFromStringResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void requestManifestDebugInfo(
                ManifestManager.RequestManifestDebugInfo_Response callback) {

            // Although the struct is empty, it is still serialized, so the stub receives a valid
            // 8-byte payload to decode.
            ManifestManagerRequestManifestDebugInfoParams _message =
                    new ManifestManagerRequestManifestDebugInfoParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ManifestManager_Internal.REQUEST_MANIFEST_DEBUG_INFO_ORDINAL,
                                            1, // expects a response
                                            0)),
                            new ManifestManagerRequestManifestDebugInfoResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            // Returns the base class's handler unchanged. All three request methods obtain the
            // receiver and Core from it.
            return super.getProxyHandler();
        }

        @Override
        public void requestManifest(
                ManifestManager.RequestManifest_Response callback) {

            // Same pattern as requestManifestDebugInfo. The ordinal differs, and the reply is
            // routed through ManifestManagerRequestManifestResponseParamsForwardToCallback.
            ManifestManagerRequestManifestParams _message =
                    new ManifestManagerRequestManifestParams();
            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ManifestManager_Internal.REQUEST_MANIFEST_ORDINAL,
                                            1, // expects a response
                                            0)),
                            new ManifestManagerRequestManifestResponseParamsForwardToCallback(
                                    callback));
        }
    }

    /**
     * Serving-side dispatcher. It decodes incoming requests and calls the wrapped ManifestManager,
     * giving each call a responder for its reply.
     */
    public static final class Stub extends Interface.Stub<ManifestManager> {
        public Stub(Core core, ManifestManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry no responder. All three methods expect a reply, so their
         * ordinals 0, 1 and 2 reach the default branch and return false. Only type -2 control
         * messages are processed.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // No flags are allowed here except flag 4 when the header carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                switch (header.getType()) {
                    case -2: // interface control message
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(ManifestManager_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding errors are printed and reported as false instead of propagating to the
                // caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. The responder passed in is stored in each
         * ProxyToResponder, so the implementation's reply goes back along it.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 1 is required; flag 4 is allowed when the header carries it.
                if (!header.validateHeader(
                        header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control messages with a responder use ordinal -1, not the -2 handled in accept.
                    case -1: // interface control message
                        // Run control messages are answered through the responder, with MANAGER
                        // supplying the interface version.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), ManifestManager_Internal.MANAGER, messageWithHeader, responder);
                    case ManifestManager_Internal.REQUEST_MANIFEST_ORDINAL: {
                        // The request has no fields. It is still decoded so that a
                        // DeserializationException ends the call with false before requestManifest() runs.
                        ManifestManagerRequestManifestParams.h(
                                messageWithHeader.getPayload());
                        // header.getRequestId() is the incoming request id. The responder copies it into the
                        // reply header.
                        getImpl().requestManifest(
                                new ManifestManagerRequestManifestResponseParamsProxyToResponder(
                                        getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    // Same shape as the RequestManifest case. The empty payload is decoded first,
                    // so a malformed one returns false before the implementation is called.
                    case ManifestManager_Internal.REQUEST_MANIFEST_DEBUG_INFO_ORDINAL: {
                        ManifestManagerRequestManifestDebugInfoParams.h(
                                messageWithHeader.getPayload());
                        getImpl().requestManifestDebugInfo(
                                new ManifestManagerRequestManifestDebugInfoResponseParamsProxyToResponder(
                                        getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    case ManifestManager_Internal.PARSE_MANIFEST_FROM_STRING_ORDINAL: {
                        // If decoding throws, parseManifestFromString is never called and the method returns false.
                        ManifestManagerParseManifestFromStringParams data =
                                ManifestManagerParseManifestFromStringParams.h(
                                        messageWithHeader.getPayload());
                        // data.c, data.d and data.e go out as the document URL, manifest URL and
                        // content, in the order Proxy.parseManifestFromString filled them.
                        getImpl().parseManifestFromString(
                                data.c,
                                data.d,
                                data.e,
                                new ManifestManagerParseManifestFromStringResponseParamsProxyToResponder(
                                        getCore(), responder, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Any other ordinal, for example 3, returns false without calling the
                        // implementation.
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public ManifestManager_Internal() {}
}
