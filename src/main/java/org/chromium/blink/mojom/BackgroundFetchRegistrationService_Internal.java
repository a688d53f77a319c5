/*
 * Carries the BackgroundFetchRegistrationService interface over Mojo message pipes. Each of its
 * four calls has a params struct that encodes to and decodes from the wire, and the three calls
 * that answer back also have a response struct. On the calling side, Proxy serializes params under
 * a message header; for updateUi, abort and matchRequests it also registers a ForwardToCallback
 * receiver, which decodes the reply and hands it to the caller's callback. On the serving side,
 * Stub validates the header, decodes the params by message type and invokes the implementation.
 * For calls that answer, it passes a ProxyToResponder that encodes the result into a reply
 * carrying the original request id. MANAGER links the interface name, version, Proxy and Stub so
 * generic binding code can build either end.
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
import org.chromium.skia.mojom.BitmapN32;

class BackgroundFetchRegistrationService_Internal {
    /**
     * Assigned in the static block further down, which runs at class initialization, so it is set
     * before any Stub can route a control message through it.
     */
    public static final Interface.Manager<BackgroundFetchRegistrationService, BackgroundFetchRegistrationService.Proxy> MANAGER;
    /**
     * These ordinals are the message types on the wire. Proxy, Stub and the reply classes write
     * and test the same numbers as literals (0 to 3), so a change here must be mirrored in each of
     * those places.
     */
    public static final int UPDATE_UI_ORDINAL = 0;
    public static final int ABORT_ORDINAL = 1;
    public static final int MATCH_REQUESTS_ORDINAL = 2;
    public static final int ADD_REGISTRATION_OBSERVER_ORDINAL = 3;

    public BackgroundFetchRegistrationService_Internal() {}

    /**
     * Abort takes no arguments, so its struct is only the 8-byte header with no fields after it.
     */
    public static final class BackgroundFetchRegistrationServiceAbortParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        /**
         * VERSION_ARRAY lists the header each known version must carry. Version 0 at 8 bytes is
         * the only entry, and readAndValidateDataHeader checks incoming headers against it.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * The size passed to Struct is fixed; version records which layout the decoded header
         * announced.
         */
        public BackgroundFetchRegistrationServiceAbortParams(int version) {
            super(8, version);
        }

        public BackgroundFetchRegistrationServiceAbortParams() {
            this(0);
        }

        /**
         * A null decoder yields null rather than an exception.
         */
        public static BackgroundFetchRegistrationServiceAbortParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            }
            // Depth is raised before any read and lowered in finally, so a
            // DeserializationException from the header check still leaves the decoder's depth
            // count balanced.
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchRegistrationServiceAbortParams result = new BackgroundFetchRegistrationServiceAbortParams(decoder0.readAndValidateDataHeader(BackgroundFetchRegistrationServiceAbortParams.VERSION_ARRAY).elementsOrVersion);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchRegistrationServiceAbortParams deserialize(ByteBuffer data) {
            // Wraps the bytes in a Message with an empty handle list, then decodes through the
            // Message overload below.
            return BackgroundFetchRegistrationServiceAbortParams.deserialize(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchRegistrationServiceAbortParams deserialize(Message message) {
            return BackgroundFetchRegistrationServiceAbortParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes only the 8-byte header; there is no payload after it.
            encoder.getEncoderAtDataOffset(BackgroundFetchRegistrationServiceAbortParams.DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Handed to acceptWithResponder by Proxy.abort; its accept runs when the reply arrives.
     */
    public static class BackgroundFetchRegistrationServiceAbortResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BackgroundFetchRegistrationService.Abort_Response callback;

        public BackgroundFetchRegistrationServiceAbortResponseParamsForwardToCallback(BackgroundFetchRegistrationService.Abort_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // Accepts only a message of type ABORT_ORDINAL (1) with flags 2, the flag value
                // each ProxyToResponder here puts on replies. Anything else returns false without
                // calling the callback.
                if(serviceMessage.getHeader().validateHeader(1, 2)) {
                    BackgroundFetchRegistrationServiceAbortResponseParams params = BackgroundFetchRegistrationServiceAbortResponseParams.deserialize(serviceMessage.getPayload());
                    this.callback.call(params.error);
                    return true;
                }
                return false;
            }
            catch(DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Built by Stub for each abort request; the implementation answers by calling call().
     */
    public static class BackgroundFetchRegistrationServiceAbortResponseParamsProxyToResponder implements BackgroundFetchRegistrationService.Abort_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Taken from the request header so the reply can be matched to the request that caused it.
         */
        public final long requestId;

        public BackgroundFetchRegistrationServiceAbortResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int error) {
            BackgroundFetchRegistrationServiceAbortResponseParams params = new BackgroundFetchRegistrationServiceAbortResponseParams();
            params.error = error;
            // Type 1 and flags 2 mirror the check in the abort forwarder, so the caller's receiver
            // accepts this reply.
            ServiceMessage serviceMessage = params.serializeWithHeader(this.core, new MessageHeader(1, 2, this.requestId));
            this.messageReceiver.accept(serviceMessage);
        }
    }

    /**
     * The struct is 16 bytes: the 8-byte header, the 4-byte error int at offset 8, then 4 bytes of
     * padding that keep the size a multiple of 8.
     */
    public static final class BackgroundFetchRegistrationServiceAbortResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public BackgroundFetchRegistrationServiceAbortResponseParams(int version) {
            super(16, version);
        }

        public BackgroundFetchRegistrationServiceAbortResponseParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationServiceAbortResponseParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchRegistrationServiceAbortResponseParams result = new BackgroundFetchRegistrationServiceAbortResponseParams(decoder0.readAndValidateDataHeader(BackgroundFetchRegistrationServiceAbortResponseParams.VERSION_ARRAY).elementsOrVersion);
                // The error is read as a raw int from offset 8, then passed to
                // BackgroundFetchError.validate before the result is returned.
                result.error = decoder0.readInt(8);
                BackgroundFetchError.validate(result.error);
                BackgroundFetchError.toKnownValue(result.error);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchRegistrationServiceAbortResponseParams deserialize(ByteBuffer data) {
            return BackgroundFetchRegistrationServiceAbortResponseParams.deserialize(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchRegistrationServiceAbortResponseParams deserialize(Message message) {
            return BackgroundFetchRegistrationServiceAbortResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes error at offset 8, the same offset decode reads.
            encoder.getEncoderAtDataOffset(BackgroundFetchRegistrationServiceAbortResponseParams.DEFAULT_STRUCT_INFO).encode(this.error, 8);
        }
    }

    /**
     * Follows the abort forwarder's pattern, but for type MATCH_REQUESTS_ORDINAL (2) and a reply
     * holding an array of settled fetches.
     */
    public static class BackgroundFetchRegistrationServiceMatchRequestsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BackgroundFetchRegistrationService.MatchRequests_Response callback;

        public BackgroundFetchRegistrationServiceMatchRequestsResponseParamsForwardToCallback(BackgroundFetchRegistrationService.MatchRequests_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                if(serviceMessage.getHeader().validateHeader(2, 2)) {
                    BackgroundFetchRegistrationServiceMatchRequestsResponseParams params = BackgroundFetchRegistrationServiceMatchRequestsResponseParams.deserialize(serviceMessage.getPayload());
                    // Decode reads the array pointer as non-nullable, so a reply with a null array
                    // fails before reaching this call.
                    this.callback.call(params.fetches);
                    return true;
                }
                return false;
            }
            catch(DeserializationException e) {
                return false;
            }
        }
    }

    public static class BackgroundFetchRegistrationServiceMatchRequestsResponseParamsProxyToResponder implements BackgroundFetchRegistrationService.MatchRequests_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public BackgroundFetchRegistrationServiceMatchRequestsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(BackgroundFetchSettledFetch[] fetches) {
            BackgroundFetchRegistrationServiceMatchRequestsResponseParams params = new BackgroundFetchRegistrationServiceMatchRequestsResponseParams();
            params.fetches = fetches;
            // Type 2 and flags 2 match what the matchRequests forwarder checks; the stored request
            // id ties the reply to its request.
            ServiceMessage serviceMessage = params.serializeWithHeader(this.core, new MessageHeader(2, 2, this.requestId));
            this.messageReceiver.accept(serviceMessage);
        }
    }

    /**
     * The struct is 16 bytes: the header plus one 8-byte pointer at offset 8 to an array of
     * pointers to BackgroundFetchSettledFetch structs.
     */
    public static final class BackgroundFetchRegistrationServiceMatchRequestsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BackgroundFetchSettledFetch[] fetches;

        public BackgroundFetchRegistrationServiceMatchRequestsResponseParams(int version) {
            super(16, version);
        }

        public BackgroundFetchRegistrationServiceMatchRequestsResponseParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationServiceMatchRequestsResponseParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchRegistrationServiceMatchRequestsResponseParams result = new BackgroundFetchRegistrationServiceMatchRequestsResponseParams(decoder0.readAndValidateDataHeader(BackgroundFetchRegistrationServiceMatchRequestsResponseParams.VERSION_ARRAY).elementsOrVersion);
                // false makes the array pointer required; a null one fails decoding.
                Decoder decoder1 = decoder0.readPointer(8, false);
                // The array's own header gives the element count; -1 sets no expected length.
                DataHeader dataHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.fetches = new BackgroundFetchSettledFetch[dataHeader.elementsOrVersion];
                for(int i = 0; i < dataHeader.elementsOrVersion; ++i) {
                    // Element i's pointer sits after the array's 8-byte header, at offset 8 * i +
                    // 8, so element 0 is at 8 and element 2 at 24. Each element pointer is read as
                    // required too.
                    Decoder decoder2 = decoder1.readPointer(i * 8 + 8, false);
                    result.fetches[i] = BackgroundFetchSettledFetch.decode(decoder2);
                }
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchRegistrationServiceMatchRequestsResponseParams deserialize(ByteBuffer data) {
            return BackgroundFetchRegistrationServiceMatchRequestsResponseParams.deserialize(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchRegistrationServiceMatchRequestsResponseParams deserialize(Message message) {
            return BackgroundFetchRegistrationServiceMatchRequestsResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder1 = encoder.getEncoderAtDataOffset(BackgroundFetchRegistrationServiceMatchRequestsResponseParams.DEFAULT_STRUCT_INFO);
            BackgroundFetchSettledFetch[] fetches = this.fetches;
            // A null fetches is written as a null pointer at offset 8, and nothing else follows.
            if(fetches == null) {
                encoder1.encodeNullPointer(8, false);
                return;
            }
            // Allocates one 8-byte pointer slot per element, so the offsets i * 8 + 8 used below
            // match decode's reads.
            Encoder encoder2 = encoder1.encodePointerArray(fetches.length, 8, -1);
            // The loop ends when i reaches the array length. With an empty array it returns at
            // once, leaving only the array header.
            for(int i = 0; true; ++i) {
                BackgroundFetchSettledFetch[] current = this.fetches;
                if(i >= current.length) {
                    return;
                }
                // Each element is written as a required struct pointer, mirroring decode.
                encoder2.encode(current[i], i * 8 + 8, false);
            }
        }
    }

    /**
     * The struct is 32 bytes: the header, pointers to the request at 8 and to the options at 16,
     * and matchAll as bit 0 of the byte at 24, padded to 32.
     */
    public static final class BackgroundFetchRegistrationServiceMatchRequestsParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public FetchApiRequest requestToMatch;
        public CacheQueryOptions cacheQueryOptions;
        public boolean matchAll;

        public BackgroundFetchRegistrationServiceMatchRequestsParams(int version) {
            super(32, version);
        }

        public BackgroundFetchRegistrationServiceMatchRequestsParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationServiceMatchRequestsParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchRegistrationServiceMatchRequestsParams result = new BackgroundFetchRegistrationServiceMatchRequestsParams(decoder0.readAndValidateDataHeader(BackgroundFetchRegistrationServiceMatchRequestsParams.VERSION_ARRAY).elementsOrVersion);
                // Both pointers are read as nullable (true), so a null pointer does not fail
                // decoding here.
                result.requestToMatch = FetchApiRequest.decode(decoder0.readPointer(8, true));
                result.cacheQueryOptions = CacheQueryOptions.decode(decoder0.readPointer(16, true));
                // matchAll is bit 0 of the byte at offset 24.
                result.matchAll = decoder0.readBoolean(24, 0);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchRegistrationServiceMatchRequestsParams deserialize(ByteBuffer data) {
            return BackgroundFetchRegistrationServiceMatchRequestsParams.deserialize(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchRegistrationServiceMatchRequestsParams deserialize(Message message) {
            return BackgroundFetchRegistrationServiceMatchRequestsParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder1 = encoder.getEncoderAtDataOffset(BackgroundFetchRegistrationServiceMatchRequestsParams.DEFAULT_STRUCT_INFO);
            // Offsets and nullability here must stay in step with decode above, or the two sides
            // will disagree on the layout.
            encoder1.encode(this.requestToMatch, 8, true);
            encoder1.encode(this.cacheQueryOptions, 16, true);
            encoder1.encode(this.matchAll, 24, 0);
        }
    }

    /**
     * Follows the abort forwarder's pattern, for type UPDATE_UI_ORDINAL (0).
     */
    public static class BackgroundFetchRegistrationServiceUpdateUiResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final BackgroundFetchRegistrationService.UpdateUi_Response callback;

        public BackgroundFetchRegistrationServiceUpdateUiResponseParamsForwardToCallback(BackgroundFetchRegistrationService.UpdateUi_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                // The reply must be type 0 with flags 2; anything else is refused without calling
                // the callback.
                if(serviceMessage.getHeader().validateHeader(0, 2)) {
                    BackgroundFetchRegistrationServiceUpdateUiResponseParams params = BackgroundFetchRegistrationServiceUpdateUiResponseParams.deserialize(serviceMessage.getPayload());
                    this.callback.call(params.error);
                    return true;
                }
                return false;
            }
            catch(DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Built by Stub for each updateUi request, carrying that request's id.
     */
    public static class BackgroundFetchRegistrationServiceUpdateUiResponseParamsProxyToResponder implements BackgroundFetchRegistrationService.UpdateUi_Response {
        public final Core core;
        public final MessageReceiver messageReceiver;
        public final long requestId;

        public BackgroundFetchRegistrationServiceUpdateUiResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int error) {
            BackgroundFetchRegistrationServiceUpdateUiResponseParams params = new BackgroundFetchRegistrationServiceUpdateUiResponseParams();
            params.error = error;
            // Type 0 and flags 2 match the check in the updateUi forwarder.
            ServiceMessage serviceMessage = params.serializeWithHeader(this.core, new MessageHeader(0, 2, this.requestId));
            this.messageReceiver.accept(serviceMessage);
        }
    }

    /**
     * Same layout as the abort reply: header, error int at offset 8, then padding to 16 bytes.
     */
    public static final class BackgroundFetchRegistrationServiceUpdateUiResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public int error;

        public BackgroundFetchRegistrationServiceUpdateUiResponseParams(int version) {
            super(16, version);
        }

        public BackgroundFetchRegistrationServiceUpdateUiResponseParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationServiceUpdateUiResponseParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchRegistrationServiceUpdateUiResponseParams result = new BackgroundFetchRegistrationServiceUpdateUiResponseParams(decoder0.readAndValidateDataHeader(BackgroundFetchRegistrationServiceUpdateUiResponseParams.VERSION_ARRAY).elementsOrVersion);
                result.error = decoder0.readInt(8);
                // The error is checked with BackgroundFetchError.validate before the result is
                // handed back.
                BackgroundFetchError.validate(result.error);
                BackgroundFetchError.toKnownValue(result.error);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchRegistrationServiceUpdateUiResponseParams deserialize(ByteBuffer data) {
            return BackgroundFetchRegistrationServiceUpdateUiResponseParams.deserialize(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchRegistrationServiceUpdateUiResponseParams deserialize(Message message) {
            return BackgroundFetchRegistrationServiceUpdateUiResponseParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes error at offset 8, the offset decode reads.
            encoder.getEncoderAtDataOffset(BackgroundFetchRegistrationServiceUpdateUiResponseParams.DEFAULT_STRUCT_INFO).encode(this.error, 8);
        }
    }

    /**
     * The struct is 24 bytes: the header, a pointer to the title string at 8, and a pointer to the
     * icon bitmap at 16.
     */
    public static final class BackgroundFetchRegistrationServiceUpdateUiParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public String title;
        public BitmapN32 icon;

        public BackgroundFetchRegistrationServiceUpdateUiParams(int version) {
            super(24, version);
        }

        public BackgroundFetchRegistrationServiceUpdateUiParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationServiceUpdateUiParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchRegistrationServiceUpdateUiParams result = new BackgroundFetchRegistrationServiceUpdateUiParams(decoder0.readAndValidateDataHeader(BackgroundFetchRegistrationServiceUpdateUiParams.VERSION_ARRAY).elementsOrVersion);
                // true marks title as nullable, so a null string pointer does not fail decoding.
                result.title = decoder0.readString(8, true);
                // The icon pointer is nullable too and is decoded as a BitmapN32 struct.
                result.icon = BitmapN32.decode(decoder0.readPointer(16, true));
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchRegistrationServiceUpdateUiParams deserialize(ByteBuffer data) {
            return BackgroundFetchRegistrationServiceUpdateUiParams.deserialize(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchRegistrationServiceUpdateUiParams deserialize(Message message) {
            return BackgroundFetchRegistrationServiceUpdateUiParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder1 = encoder.getEncoderAtDataOffset(BackgroundFetchRegistrationServiceUpdateUiParams.DEFAULT_STRUCT_INFO);
            // Offsets 8 and 16, with nullable set, must match decode above.
            encoder1.encode(this.title, 8, true);
            encoder1.encode(this.icon, 16, true);
        }
    }

    /**
     * The struct is 16 bytes: the header plus the observer interface field at offset 8.
     */
    public static final class BackgroundFetchRegistrationServiceAddRegistrationObserverParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];
        public BackgroundFetchRegistrationObserver observer;

        public BackgroundFetchRegistrationServiceAddRegistrationObserverParams(int version) {
            super(16, version);
        }

        public BackgroundFetchRegistrationServiceAddRegistrationObserverParams() {
            this(0);
        }

        public static BackgroundFetchRegistrationServiceAddRegistrationObserverParams decode(Decoder decoder0) {
            if(decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                BackgroundFetchRegistrationServiceAddRegistrationObserverParams result = new BackgroundFetchRegistrationServiceAddRegistrationObserverParams(decoder0.readAndValidateDataHeader(BackgroundFetchRegistrationServiceAddRegistrationObserverParams.VERSION_ARRAY).elementsOrVersion);
                // Read as a required interface. The observer's MANAGER builds the typed value, and
                // the cast narrows what readServiceInterface returns.
                result.observer = (BackgroundFetchRegistrationObserver)decoder0.readServiceInterface(8, false, BackgroundFetchRegistrationObserver.MANAGER);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static BackgroundFetchRegistrationServiceAddRegistrationObserverParams deserialize(ByteBuffer data) {
            return BackgroundFetchRegistrationServiceAddRegistrationObserverParams.deserialize(new Message(data, new ArrayList<>()));
        }

        public static BackgroundFetchRegistrationServiceAddRegistrationObserverParams deserialize(Message message) {
            return BackgroundFetchRegistrationServiceAddRegistrationObserverParams.decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Encodes the observer at offset 8 as required, using the observer's MANAGER, in the
            // same way decode reads it.
            encoder.getEncoderAtDataOffset(BackgroundFetchRegistrationServiceAddRegistrationObserverParams.DEFAULT_STRUCT_INFO).encode(this.observer, 8, false, BackgroundFetchRegistrationObserver.MANAGER);
        }
    }

    static {
        // Runs once at class initialization and provides the factory that generic binding code
        // uses for this interface.
        MANAGER = new Interface.Manager<BackgroundFetchRegistrationService, BackgroundFetchRegistrationService.Proxy>() {
            @Override
            public String getName() {
                return "blink.mojom.BackgroundFetchRegistrationService";
            }

            @Override
            public int getVersion() {
                return 0;
            }

            @Override
            public BackgroundFetchRegistrationService[] buildArray(int size) {
                return new BackgroundFetchRegistrationService[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, BackgroundFetchRegistrationService impl) {
                return new Stub(core, impl);
            }
        };
    }

    /**
     * Each method fills a params struct, serializes it with a header and sends it through the
     * proxy handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements BackgroundFetchRegistrationService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void abort(BackgroundFetchRegistrationService.Abort_Response callback) {
            BackgroundFetchRegistrationServiceAbortParams params = new BackgroundFetchRegistrationServiceAbortParams();
            // Header (1, 1, 0L) means type ABORT_ORDINAL with flag 1, the flag
            // Stub.acceptWithResponder expects. The forwarder is handed over with the request so
            // it can receive the reply.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new BackgroundFetchRegistrationServiceAbortResponseParamsForwardToCallback(callback));
        }

        @Override
        public void addObserver(BackgroundFetchRegistrationObserver observer) {
            BackgroundFetchRegistrationServiceAddRegistrationObserverParams params = new BackgroundFetchRegistrationServiceAddRegistrationObserverParams();
            params.observer = observer;
            // MessageHeader(3) carries no flags and is sent with plain accept: addObserver expects
            // no reply, and Stub.accept is where it is handled.
            ServiceMessage serviceMessage = params.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(3));
            this.getProxyHandler().getMessageReceiver().accept(serviceMessage);
        }

        @Override
        public void matchRequests(FetchApiRequest requestToMatch, CacheQueryOptions cacheQueryOptions, boolean matchAll, BackgroundFetchRegistrationService.MatchRequests_Response callback) {
            BackgroundFetchRegistrationServiceMatchRequestsParams params = new BackgroundFetchRegistrationServiceMatchRequestsParams();
            params.requestToMatch = requestToMatch;
            params.cacheQueryOptions = cacheQueryOptions;
            params.matchAll = matchAll;
            // Type MATCH_REQUESTS_ORDINAL with flag 1, paired with a forwarder that checks for
            // type 2 replies.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(2, 1, 0L)), new BackgroundFetchRegistrationServiceMatchRequestsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void updateUi(String title, BitmapN32 icon, BackgroundFetchRegistrationService.UpdateUi_Response callback) {
            BackgroundFetchRegistrationServiceUpdateUiParams params = new BackgroundFetchRegistrationServiceUpdateUiParams();
            params.title = title;
            params.icon = icon;
            // Type UPDATE_UI_ORDINAL with flag 1, paired with a forwarder that checks for type 0
            // replies.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(params.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(0, 1, 0L)), new BackgroundFetchRegistrationServiceUpdateUiResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * accept handles one-way messages and acceptWithResponder handles requests that expect a
     * reply; a message sent the wrong way is refused.
     */
    public static final class Stub extends Interface.Stub<BackgroundFetchRegistrationService> {
        public Stub(Core core, BackgroundFetchRegistrationService impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // flags starts at 0 for one-way messages. If the header has flag 4, it is kept in
                // the expected set so validateHeader still passes.
                int flags = 0;
                if(header.hasFlag(4)) {
                    flags = 4;
                }
                if(header.validateHeader(flags)) {
                    int type = header.getType();
                    // Type -2 is a control message for the pipe rather than an interface call; it
                    // goes to the shared helper along with MANAGER.
                    if(type == -2) {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(BackgroundFetchRegistrationService_Internal.MANAGER, serviceMessage);
                    }
                    // Only addObserver arrives one-way; any other type returns false.
                    if(type == 3) {
                        BackgroundFetchRegistrationServiceAddRegistrationObserverParams params = BackgroundFetchRegistrationServiceAddRegistrationObserverParams.deserialize(serviceMessage.getPayload());
                        this.getImpl().addObserver(params.observer);
                        return true;
                    }
                    return false;
                }
                return false;
            }
            catch(DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage serviceMessage = message.asServiceMessage();
                MessageHeader header = serviceMessage.getHeader();
                // A request with a responder must carry flag 1, or 5 (1 + 4) when flag 4 is also
                // present.
                int flags = 1;
                if(header.hasFlag(4)) {
                    flags = 5;
                }
                if(header.validateHeader(flags)) {
                    switch(header.getType()) {
                        case -1: {
                            // Type -1 is a control request, answered through receiver.
                            return InterfaceControlMessagesHelper.handleRun(this.getCore(), BackgroundFetchRegistrationService_Internal.MANAGER, serviceMessage, receiver);
                        }
                        case 0: {
                            BackgroundFetchRegistrationServiceUpdateUiParams params = BackgroundFetchRegistrationServiceUpdateUiParams.deserialize(serviceMessage.getPayload());
                            // The responder keeps receiver and the request id, so the
                            // implementation's answer goes back as a reply to this request.
                            this.getImpl().updateUi(params.title, params.icon, new BackgroundFetchRegistrationServiceUpdateUiResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                        case 1: {
                            // Decoded only to check the payload; a malformed one throws and the
                            // request is refused, since the struct has no fields to pass on.
                            BackgroundFetchRegistrationServiceAbortParams.deserialize(serviceMessage.getPayload());
                            this.getImpl().abort(new BackgroundFetchRegistrationServiceAbortResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                        case 2: {
                            BackgroundFetchRegistrationServiceMatchRequestsParams params = BackgroundFetchRegistrationServiceMatchRequestsParams.deserialize(serviceMessage.getPayload());
                            // The three decoded fields go to the implementation as they are,
                            // together with a responder for the reply.
                            this.getImpl().matchRequests(params.requestToMatch, params.cacheQueryOptions, params.matchAll, new BackgroundFetchRegistrationServiceMatchRequestsResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId()));
                            return true;
                        }
                        default: {
                            // Unknown types are refused here, including
                            // ADD_REGISTRATION_OBSERVER_ORDINAL sent with a responder.
                            return false;
                        }
                    }
                }
                return false;
            }
            catch(DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

}
