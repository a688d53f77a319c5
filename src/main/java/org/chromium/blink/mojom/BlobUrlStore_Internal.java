/*
 * Encodes, decodes and routes the messages of a four-method message-pipe interface between a
 * client proxy and a server implementation. Each Proxy method fills a params struct and serializes
 * it under a header carrying the method ordinal. The three methods that reply also attach a
 * ForwardToCallback receiver, which later decodes the response struct and calls the caller's
 * callback. On the other end, Stub validates the header flags, switches on the ordinal, decodes
 * the params and calls the implementation, passing a ProxyToResponder that encodes the reply under
 * the original request id. Each struct's encode and decode share fixed byte offsets, so the two
 * must always change together.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.UnguessableToken;
import org.chromium.network.mojom.SchemefulSite;
import org.chromium.network.mojom.UrlLoaderFactory;
import org.chromium.url.mojom.Url;

class BlobUrlStore_Internal {
    /**
     * Binding code uses this manager to wrap a pipe on either end: buildProxy for the sending side
     * and buildStub for the implementing side. Both are handed the same name and version.
     */
    public static final Interface.Manager<BlobUrlStore, BlobUrlStore.Proxy> MANAGER = new Interface.Manager<BlobUrlStore, BlobUrlStore.Proxy>() {
        @Override
        public String getName() {
            // Wire name of the interface, used by interface control messages such as the run or
            // close-pipe requests the Stub hands to InterfaceControlMessagesHelper; the peer must
            // use the same name.
            return "blink.mojom.BlobURLStore";
        }

        @Override
        public int getVersion() {
            // Version 0 means no fields or methods were added later, which is why every struct
            // below accepts only the single header in its VERSION_ARRAY.
            return 0;
        }

        @Override
        public BlobUrlStore[] buildArray(final int size) {
            return new BlobUrlStore[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, BlobUrlStore impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals written into the message header type. Proxy methods write them and Stub switches on
     * them, so each method must keep the same value on both sides. Revoke (1) is the only method
     * sent without a response.
     */
    public static final int REGISTER_ID = 0;

    public static final int REVOKE_ID = 1;

    public static final int RESOLVE_AS_URL_LOADER_FACTORY_ID = 2;

    public static final int RESOLVE_AS_BLOB_URL_TOKEN_ID = 3;

    /**
     * Request payload for register: 40 bytes, made of an 8-byte data header plus four 8-byte slots
     * at offsets 8, 16, 24 and 32.
     */
    public static final class BlobUrlStoreRegisterParams extends Struct {

        public static final int STRUCT_SIZE = 40;

        /**
         * The only header readAndValidateDataHeader accepts; a payload whose size or version
         * matches no entry fails to decode with a DeserializationException.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(40, 0)};

        public static final DataHeader VERSION_40_HEADER = VERSION_ARRAY[0];

        public Blob blob;

        public Url url;

        public UnguessableToken unsafeAgentClusterId;

        public SchemefulSite unsafeTopLevelSite;

        /**
         * The version passed here is the one read from the incoming header, or 0 when built
         * locally through the no-argument constructor.
         */
        public BlobUrlStoreRegisterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlStoreRegisterParams() {
            this(0);
        }

        public static BlobUrlStoreRegisterParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static BlobUrlStoreRegisterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null only for a null decoder. The stack depth is raised before reading and
         * lowered in finally, so nesting stays balanced even when a read throws.
         */
        public static BlobUrlStoreRegisterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // The version decoded from the header becomes the struct's version; field reads
                // below use offsets relative to the end of this header.
                BlobUrlStoreRegisterParams result = new BlobUrlStoreRegisterParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    // An interface field takes 8 bytes (handle plus version) at offset 8; false
                    // marks it as required, so an invalid handle is rejected rather than yielding
                    // null.
                    result.blob = decoder0.readServiceInterface(8, false, Blob.MANAGER);
                }
                {
                    
                    // Required pointer at offset 16, decoded as a nested struct; the decoder
                    // follows the pointer to the url's own data.
                    result.url = Url.decode(decoder0.readPointer(16, false));
                }
                {
                    
                    result.unsafeAgentClusterId = UnguessableToken.f(decoder0.readPointer(24, false));
                }
                {
                    
                    // The only nullable field of the request: the true flag lets a null pointer at
                    // offset 32 decode to a null site instead of failing.
                    result.unsafeTopLevelSite = SchemefulSite.decode(decoder0.readPointer(32, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // getEncoderAtDataOffset writes the 40-byte header and returns an encoder for the
            // struct body. The offsets and nullability below must match decode field for field, or
            // the peer reads the wrong slots.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_40_HEADER);
            encoder0.encode(blob, 8, false, Blob.MANAGER);
            encoder0.encode(url, 16, false);
            encoder0.encode(unsafeAgentClusterId, 24, false);
            encoder0.encode(unsafeTopLevelSite, 32, true);
        }
    }

    /**
     * Empty reply to register: only an 8-byte header, so the arrival of the reply is the whole
     * signal.
     */
    public static final class BlobUrlStoreRegisterResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(8, 0)};

        public static final DataHeader VERSION_8_HEADER = VERSION_ARRAY[0];

        public BlobUrlStoreRegisterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlStoreRegisterResponseParams() {
            this(0);
        }

        public static BlobUrlStoreRegisterResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static BlobUrlStoreRegisterResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlStoreRegisterResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // With no fields, validating the header is the only check the reply goes through.
                BlobUrlStoreRegisterResponseParams result = new BlobUrlStoreRegisterResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void encode(Encoder encoder) {
            // The header is still written even with no fields; without it the peer's
            // readAndValidateDataHeader would find no valid struct.
            encoder.getEncoderAtDataOffset(VERSION_8_HEADER);
        }
    }

    public static final class BlobUrlStoreRevokeParams extends Struct {

        /**
         * 16 bytes: the header plus one url pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};

        public static final DataHeader VERSION_16_HEADER = VERSION_ARRAY[0];

        public Url url;

        public BlobUrlStoreRevokeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlStoreRevokeParams() {
            this(0);
        }

        public static BlobUrlStoreRevokeParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static BlobUrlStoreRevokeParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Same decode pattern as the register request, with a single required pointer.
         */
        public static BlobUrlStoreRevokeParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BlobUrlStoreRevokeParams result = new BlobUrlStoreRevokeParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    
                    result.url = Url.decode(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_16_HEADER);
            encoder0.encode(url, 8, false);
        }
    }

    public static final class BlobUrlStoreResolveAsBlobUrlTokenParams extends Struct {

        /**
         * 24 bytes: a url pointer at 8, a 4-byte request handle at 16, the boolean in bit 0 of
         * byte 20, and padding up to 24.
         */
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};

        public static final DataHeader VERSION_24_HEADER = VERSION_ARRAY[0];

        public Url url;

        public InterfaceRequest<BlobUrlToken> token;

        public boolean isTopLevelNavigation;

        public BlobUrlStoreResolveAsBlobUrlTokenParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlStoreResolveAsBlobUrlTokenParams() {
            this(0);
        }

        public static BlobUrlStoreResolveAsBlobUrlTokenParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static BlobUrlStoreResolveAsBlobUrlTokenParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlStoreResolveAsBlobUrlTokenParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BlobUrlStoreResolveAsBlobUrlTokenParams result = new BlobUrlStoreResolveAsBlobUrlTokenParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    
                    result.url = Url.decode(decoder0.readPointer(8, false));
                }
                {
                    
                    // Reads the 4-byte handle at offset 16 as a pending receiver for BlobUrlToken;
                    // false makes it required.
                    result.token = decoder0.readInterfaceRequest(16, false);
                }
                {
                    // Booleans are packed as bits; offset 20 bit 0 sits right after the 4-byte
                    // handle, in the same 8-byte slot.
                    result.isTopLevelNavigation = decoder0.readBoolean(20, 0);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_24_HEADER);
            encoder0.encode(url, 8, false);
            encoder0.encode(token, 16, false);
            // Same offset and bit as decode; moving either on one side only would flip the flag
            // the peer sees.
            encoder0.encode(isTopLevelNavigation, 20, 0);
        }
    }

    public static final class BlobUrlStoreResolveAsBlobUrlTokenResponseParams extends Struct {

        /**
         * Reply for resolveAsBlobUrlToken: the header plus one nullable pointer at offset 8.
         */
        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};

        public static final DataHeader VERSION_16_HEADER = VERSION_ARRAY[0];

        public UnguessableToken unsafeAgentClusterId;

        public BlobUrlStoreResolveAsBlobUrlTokenResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlStoreResolveAsBlobUrlTokenResponseParams() {
            this(0);
        }

        public static BlobUrlStoreResolveAsBlobUrlTokenResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static BlobUrlStoreResolveAsBlobUrlTokenResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlStoreResolveAsBlobUrlTokenResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BlobUrlStoreResolveAsBlobUrlTokenResponseParams result = new BlobUrlStoreResolveAsBlobUrlTokenResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    
                    // Nullable read, so a reply without a token decodes to null and reaches the
                    // callback as null.
                    result.unsafeAgentClusterId = UnguessableToken.f(decoder0.readPointer(8, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_16_HEADER);
            encoder0.encode(unsafeAgentClusterId, 8, true);
        }
    }

    public static final class BlobUrlStoreResolveAsUrlLoaderFactoryParams extends Struct {

        /**
         * 24 bytes: a url pointer at 8 and a 4-byte factory request handle at 16, padded to the
         * 8-byte boundary.
         */
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};

        public static final DataHeader VERSION_24_HEADER = VERSION_ARRAY[0];

        public Url url;

        public InterfaceRequest<UrlLoaderFactory> factory;

        public BlobUrlStoreResolveAsUrlLoaderFactoryParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlStoreResolveAsUrlLoaderFactoryParams() {
            this(0);
        }

        public static BlobUrlStoreResolveAsUrlLoaderFactoryParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static BlobUrlStoreResolveAsUrlLoaderFactoryParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlStoreResolveAsUrlLoaderFactoryParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BlobUrlStoreResolveAsUrlLoaderFactoryParams result = new BlobUrlStoreResolveAsUrlLoaderFactoryParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    
                    result.url = Url.decode(decoder0.readPointer(8, false));
                }
                {
                    
                    // The factory is a pending receiver that the implementation binds; required,
                    // so an invalid handle fails decoding.
                    result.factory = decoder0.readInterfaceRequest(16, false);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_24_HEADER);
            encoder0.encode(url, 8, false);
            encoder0.encode(factory, 16, false);
        }
    }

    public static final class BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams extends Struct {

        /**
         * Reply for resolveAsUrlLoaderFactory: two nullable pointers, at offsets 8 and 16.
         */
        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(24, 0)};

        public static final DataHeader VERSION_24_HEADER = VERSION_ARRAY[0];

        public UnguessableToken unsafeAgentClusterId;

        public SchemefulSite unsafeTopLevelSite;

        public BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams() {
            this(0);
        }

        public static BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams result = new BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                {
                    
                    result.unsafeAgentClusterId = UnguessableToken.f(decoder0.readPointer(8, true));
                }
                {
                    
                    // Nullable, like the token at offset 8, so either value may reach the callback
                    // as null.
                    result.unsafeTopLevelSite = SchemefulSite.decode(decoder0.readPointer(16, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_24_HEADER);
            encoder0.encode(unsafeAgentClusterId, 8, true);
            encoder0.encode(unsafeTopLevelSite, 16, true);
        }
    }

    /**
     * Client-side receiver handed to acceptWithResponder by Proxy.register. It runs when the
     * matching reply arrives; returning false tells the router the reply was rejected.
     */
    public static class BlobUrlStoreRegisterResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final BlobUrlStore.Register_Response mCallback;

        public BlobUrlStoreRegisterResponseParamsForwardToCallback(
                BlobUrlStore.Register_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags 6: a response to a sync call.
                if (!header.validateHeader(REGISTER_ID, 6)) {
                    return false;
                }
                // The reply struct has no fields, so the payload is not decoded and the callback
                // takes no arguments.
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                // A malformed message is reported as false rather than thrown to the router.
                return false;
            }
        }
    }

    /**
     * Implementation-side callback for register. It keeps the core, the reply receiver and the
     * incoming request id so the reply can be matched to the caller's waiting callback.
     */
    public static class BlobUrlStoreRegisterResponseParamsProxyToResponder implements BlobUrlStore.Register_Response {

        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public BlobUrlStoreRegisterResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            BlobUrlStoreRegisterResponseParams _response = new BlobUrlStoreRegisterResponseParams();
            // Flags 6 match what BlobUrlStoreRegisterResponseParamsForwardToCallback validates;
            // the request id ties this reply to its request.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    REGISTER_ID,
                                    6,
                                    mRequestId));
            // The boolean result of accept is dropped, so a failed send leaves no trace here.
            mReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for resolveAsBlobUrlToken replies; it decodes the token and passes it
     * to the caller's callback.
     */
    public static class BlobUrlStoreResolveAsBlobUrlTokenResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final BlobUrlStore.ResolveAsBlobUrlToken_Response mCallback;

        public BlobUrlStoreResolveAsBlobUrlTokenResponseParamsForwardToCallback(
                BlobUrlStore.ResolveAsBlobUrlToken_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 2: a response message.
                if (!header.validateHeader(RESOLVE_AS_BLOB_URL_TOKEN_ID, 2)) {
                    return false;
                }
                // deserialize can throw DeserializationException on a malformed payload; the catch
                // below turns that into a false return.
                BlobUrlStoreResolveAsBlobUrlTokenResponseParams response = BlobUrlStoreResolveAsBlobUrlTokenResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.call(response.unsafeAgentClusterId);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side callback for resolveAsBlobUrlToken; call packs the token into a reply
     * struct and sends it under the saved request id.
     */
    public static class BlobUrlStoreResolveAsBlobUrlTokenResponseParamsProxyToResponder implements BlobUrlStore.ResolveAsBlobUrlToken_Response {

        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public BlobUrlStoreResolveAsBlobUrlTokenResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(UnguessableToken unsafeAgentClusterId) {
            BlobUrlStoreResolveAsBlobUrlTokenResponseParams _response = new BlobUrlStoreResolveAsBlobUrlTokenResponseParams();
            _response.unsafeAgentClusterId = unsafeAgentClusterId;
            // Flag 2 here matches the flag the forwarder on the client side validates.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    RESOLVE_AS_BLOB_URL_TOKEN_ID,
                                    2,
                                    mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Client-side receiver for resolveAsUrlLoaderFactory replies; it decodes both nullable fields
     * and passes them in order to the callback.
     */
    public static class BlobUrlStoreResolveAsUrlLoaderFactoryResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final BlobUrlStore.ResolveAsUrlLoaderFactory_Response mCallback;

        public BlobUrlStoreResolveAsUrlLoaderFactoryResponseParamsForwardToCallback(
                BlobUrlStore.ResolveAsUrlLoaderFactory_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 2: a response message.
                if (!header.validateHeader(RESOLVE_AS_URL_LOADER_FACTORY_ID, 2)) {
                    return false;
                }
                BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams response = BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams.deserialize(messageWithHeader.getPayload());
                // Argument order (token, then site) follows the response struct's offsets 8 and
                // 16.
                mCallback.call(response.unsafeAgentClusterId, response.unsafeTopLevelSite);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Implementation-side callback for resolveAsUrlLoaderFactory; it holds the same three values
     * as the other responders.
     */
    public static class BlobUrlStoreResolveAsUrlLoaderFactoryResponseParamsProxyToResponder implements BlobUrlStore.ResolveAsUrlLoaderFactory_Response {

        public final Core mCore;

        public final MessageReceiver mReceiver;

        public final long mRequestId;

        public BlobUrlStoreResolveAsUrlLoaderFactoryResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            mCore = core;
            mReceiver = receiver;
            mRequestId = requestId;
        }

        @Override
        public void call(UnguessableToken unsafeAgentClusterId, SchemefulSite unsafeTopLevelSite) {
            BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams _response = new BlobUrlStoreResolveAsUrlLoaderFactoryResponseParams();
            _response.unsafeAgentClusterId = unsafeAgentClusterId;
            _response.unsafeTopLevelSite = unsafeTopLevelSite;
            // Sent with flag 2 and the saved request id, which lets the client-side forwarder
            // route it to the right callback.
            ServiceMessage _message =
                    _response.serializeWithHeader(
                            mCore,
                            new MessageHeader(
                                    RESOLVE_AS_URL_LOADER_FACTORY_ID,
                                    2,
                                    mRequestId));
            mReceiver.accept(_message);
        }
    }

    /**
     * Client side of the interface. Every method builds a params struct, serializes it with the
     * proxy handler's core and sends it through the handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements BlobUrlStore.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void register(Blob blob, Url url, UnguessableToken unsafeAgentClusterId, SchemefulSite unsafeTopLevelSite, Register_Response callback) {
            BlobUrlStoreRegisterParams _message = new BlobUrlStoreRegisterParams();
            _message.blob = blob;
            _message.url = url;
            _message.unsafeAgentClusterId = unsafeAgentClusterId;
            _message.unsafeTopLevelSite = unsafeTopLevelSite;
            // Flag 1 asks for a response and the request id is written as 0 here. The wrapped
            // callback receives the reply through acceptWithResponder.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    REGISTER_ID,
                                    1,
                                    0)),
                    new BlobUrlStoreRegisterResponseParamsForwardToCallback(callback));
        }

        @Override
        public void revoke(Url url) {
            BlobUrlStoreRevokeParams _message = new BlobUrlStoreRevokeParams();
            _message.url = url;
            // The one-argument header carries no flags, so no reply is expected; plain accept is
            // used and no callback is registered.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new MessageHeader(REVOKE_ID)));
        }

        @Override
        public void resolveAsBlobUrlToken(Url url, InterfaceRequest<BlobUrlToken> token, boolean isTopLevelNavigation, ResolveAsBlobUrlToken_Response callback) {
            BlobUrlStoreResolveAsBlobUrlTokenParams _message = new BlobUrlStoreResolveAsBlobUrlTokenParams();
            _message.url = url;
            _message.token = token;
            _message.isTopLevelNavigation = isTopLevelNavigation;
            // Same request-with-response path as register, wrapping the caller's callback in the
            // token forwarder.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    RESOLVE_AS_BLOB_URL_TOKEN_ID,
                                    1,
                                    0)),
                    new BlobUrlStoreResolveAsBlobUrlTokenResponseParamsForwardToCallback(callback));
        }

        @Override
        public void resolveAsUrlLoaderFactory(Url url, InterfaceRequest<UrlLoaderFactory> factory, ResolveAsUrlLoaderFactory_Response callback) {
            BlobUrlStoreResolveAsUrlLoaderFactoryParams _message = new BlobUrlStoreResolveAsUrlLoaderFactoryParams();
            _message.url = url;
            _message.factory = factory;
            // Same path again, wrapping the callback in the url-loader-factory forwarder.
            getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(
                                    RESOLVE_AS_URL_LOADER_FACTORY_ID,
                                    1,
                                    0)),
                    new BlobUrlStoreResolveAsUrlLoaderFactoryResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Server side: it decodes incoming messages and calls the BlobUrlStore implementation returned
     * by getImpl.
     */
    public static final class Stub extends Interface.Stub<BlobUrlStore> {

        public Stub(Core core, BlobUrlStore impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on a message without a response.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                // The header type is the method ordinal, or a negative value for interface control
                // messages.
                switch(header.getType()) {
                    case -2:
                        // Interface control message: run or close the pipe.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                BlobUrlStore_Internal.MANAGER, messageWithHeader);
                    // Revoke is the only method handled here, since it expects no reply; register
                    // and the two resolve calls arriving without a responder fall to default and
                    // are rejected.
                    case REVOKE_ID:
                        {
                            BlobUrlStoreRevokeParams data = BlobUrlStoreRevokeParams.deserialize(messageWithHeader.getPayload());
                            getImpl().revoke(data.url);
                            return true;
                        }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decode failure is printed to standard error and reported as false instead of
                // being thrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) when present.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Control messages that expect a reply are answered through the same responder
                    // receiver.
                    case -1:
                        // Interface control message: run.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), BlobUrlStore_Internal.MANAGER, messageWithHeader, receiver);
                    case REGISTER_ID:
                        {
                            BlobUrlStoreRegisterParams data = BlobUrlStoreRegisterParams.deserialize(messageWithHeader.getPayload());
                            // The responder is built from the incoming request id, so the
                            // implementation's later call sends the reply back to the waiting
                            // client callback.
                            getImpl().register(data.blob, data.url, data.unsafeAgentClusterId, data.unsafeTopLevelSite, new BlobUrlStoreRegisterResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case RESOLVE_AS_URL_LOADER_FACTORY_ID:
                        {
                            BlobUrlStoreResolveAsUrlLoaderFactoryParams data = BlobUrlStoreResolveAsUrlLoaderFactoryParams.deserialize(messageWithHeader.getPayload());
                            getImpl().resolveAsUrlLoaderFactory(data.url, data.factory, new BlobUrlStoreResolveAsUrlLoaderFactoryResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    case RESOLVE_AS_BLOB_URL_TOKEN_ID:
                        {
                            BlobUrlStoreResolveAsBlobUrlTokenParams data = BlobUrlStoreResolveAsBlobUrlTokenParams.deserialize(messageWithHeader.getPayload());
                            getImpl().resolveAsBlobUrlToken(data.url, data.token, data.isTopLevelNavigation, new BlobUrlStoreResolveAsBlobUrlTokenResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                    // Unknown ordinals are rejected, and so is revoke, since it never expects a
                    // response.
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
     * Nothing is constructed from this class in the code shown; its members are all static.
     */
    public BlobUrlStore_Internal() {
    }
}
