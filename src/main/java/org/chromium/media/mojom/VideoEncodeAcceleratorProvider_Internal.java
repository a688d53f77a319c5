/*
 * Carries the media.mojom.VideoEncodeAcceleratorProvider interface over Mojo messages with one
 * struct per request and reply, a client Proxy that encodes calls, and a service Stub that decodes
 * them and calls the implementation. Creation is one-way and uses message type 0. The profile
 * query uses type 1 and is sent with a responder, so a ForwardToCallback decodes the reply and
 * hands the profiles array to the caller's callback. On the service side, a ProxyToResponder is
 * built for each request with that request's id and turns the implementation's answer into a
 * type-1 reply. MANAGER builds proxies, stubs and arrays, and the Stub also passes it to the
 * control-message helpers.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class VideoEncodeAcceleratorProvider_Internal {
    /**
     * Message type numbers. Proxy and Stub write and match the literals 0 and 1 rather than these
     * constants, so a change here must be repeated in both places.
     */
    public static final int CREATE_ORDINAL = 0;
    public static final int GET_SUPPORTED_PROFILES_ORDINAL = 1;
    /**
     * This is the factory exposed to callers. The Stub also hands it to
     * InterfaceControlMessagesHelper when it handles control messages.
     */
    public static final Interface.Manager<VideoEncodeAcceleratorProvider, VideoEncodeAcceleratorProvider.Proxy> MANAGER = new Interface.Manager<VideoEncodeAcceleratorProvider, VideoEncodeAcceleratorProvider.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.VideoEncodeAcceleratorProvider";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, VideoEncodeAcceleratorProvider impl) {
            return new Stub(core, impl);
        }

        @Override
        public VideoEncodeAcceleratorProvider[] buildArray(int size) {
            return new VideoEncodeAcceleratorProvider[size];
        }
    };

    public VideoEncodeAcceleratorProvider_Internal() {
    }

    /**
     * Request payload for creation. After the 8-byte header come a pointer to the command buffer
     * id at offset 8 and the interface request handle at offset 16, padded to 24 bytes.
     */
    public static final class VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only one entry, version 0 at 24 bytes, is listed, and readAndValidateDataHeader checks
         * each incoming header against this table.
         */
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public EncodeCommandBufferId commandBufferId;
        public InterfaceRequest<VideoEncodeAccelerator> receiver;

        public VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams(int version) {
            super(24, version);
        }

        public VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before any read and lowered in finally, so the nesting count stays
            // balanced even when a read throws DeserializationException.
            decoder0.increaseStackDepth();
            try {
                // The version from the incoming header goes to the constructor, so the decoded
                // struct records the version the sender used.
                VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams result = new VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Passing true lets this pointer be null, so commandBufferId may decode as null.
                // The receiver is read with false and so is required.
                result.commandBufferId = EncodeCommandBufferId.decode(decoder0.readPointer(8, true));
                result.receiver = decoder0.readInterfaceRequest(16, false);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Fields are written at the same offsets decode reads, 8 and 16, so the two methods must
         * change together.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(this.commandBufferId, 8, true);
            encoder0.encode(this.receiver, 16, false);
        }
    }

    /**
     * Empty request payload made of only the 8-byte header, since the profile query takes no
     * arguments.
     */
    public static final class VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams(int version) {
            super(8, version);
        }

        public VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams result = new VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Only the 8-byte header is reserved, because there are no fields to write.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply payload: the header, then at offset 8 one pointer to an array of pointers, each of
     * which points to an encoded profile.
     */
    public static final class VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public VideoEncodeAcceleratorSupportedProfile[] profiles;

        public VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams(int version) {
            super(16, version);
        }

        public VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams() {
            this(0);
        }

        public static VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams result = new VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Passing false makes the array pointer required, so a null pointer fails
                // decoding.
                Decoder decoder1 = decoder0.readPointer(8, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.profiles = new VideoEncodeAcceleratorSupportedProfile[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; i1++) {
                    // Element pointers sit 8 bytes apart after the array's own 8-byte header. For
                    // example, element 2 is read at offset 24.
                    Decoder decoder2 = decoder1.readPointer((i1 * 8) + 8, false);
                    result.profiles[i1] = VideoEncodeAcceleratorSupportedProfile.decode(decoder2);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            VideoEncodeAcceleratorSupportedProfile[] profiles = this.profiles;
            // A null array is written as a null pointer, which decode does not accept because it
            // reads offset 8 as required.
            if (profiles == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            Encoder encoder1 = encoder0.encodePointerArray(profiles.length, 8, -1);
            int i0 = 0;
            while (true) {
                VideoEncodeAcceleratorSupportedProfile[] profilesArray = this.profiles;
                if (i0 < profilesArray.length) {
                    // Uses the same slot arithmetic as decode: element i goes to offset i*8+8.
                    encoder1.encode(profilesArray[i0], (i0 * 8) + 8, false);
                    i0++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Client-side receiver for the reply. Proxy.getSupportedProfiles registers it through
     * acceptWithResponder, and it is given the reply message when that arrives.
     */
    public static class VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final VideoEncodeAcceleratorProvider.GetVideoEncodeAcceleratorSupportedProfiles_Response mCallback;

        public VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParamsForwardToCallback(VideoEncodeAcceleratorProvider.GetVideoEncodeAcceleratorSupportedProfiles_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a reply with type 1 and flags 6, the header ProxyToResponder writes, is
                // accepted. Anything else returns false without calling the callback.
                if (!messageWithHeader.getHeader().validateHeader(1, 6)) {
                    return false;
                }
                VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams response = VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams.deserialize(messageWithHeader.getPayload());
                // The callback runs only after the whole payload has decoded. A
                // DeserializationException skips it and returns false.
                this.mCallback.call(response.profiles);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Service-side callback handed to the implementation. It keeps what one reply needs: the core
     * used for serializing, the receiver to send on, and the request id.
     */
    public static class VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParamsProxyToResponder implements VideoEncodeAcceleratorProvider.GetVideoEncodeAcceleratorSupportedProfiles_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override
        public void call(VideoEncodeAcceleratorSupportedProfile[] profiles) {
            VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams _response = new VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParams();
            _response.profiles = profiles;
            // Echoing mRequestId lets the client match this reply to its pending request. Type 1
            // and flags 6 must stay equal to what ForwardToCallback validates.
            ServiceMessage _message = _response.serializeWithHeader(this.mCore, new MessageHeader(1, 6, this.mRequestId));
            this.mMessageReceiver.accept(_message);
        }
    }

    /**
     * Client-side implementation: each method fills a params struct, serializes it with a header
     * and sends it through the proxy handler's message receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements VideoEncodeAcceleratorProvider.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void createVideoEncodeAccelerator(EncodeCommandBufferId commandBufferId, InterfaceRequest<VideoEncodeAccelerator> receiver) {
            VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams _message = new VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams();
            _message.commandBufferId = commandBufferId;
            _message.receiver = receiver;
            MessageReceiver messageReceiver = getProxyHandler().getMessageReceiver();
            // Header type 0 with no flags makes this a one-way message with no reply, matched by
            // case 0 in Stub.accept.
            messageReceiver.accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public void getSupportedProfiles(VideoEncodeAcceleratorProvider.GetVideoEncodeAcceleratorSupportedProfiles_Response callback) {
            VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams _message = new VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams();
            // Flags 1 mark the message as expecting a response, which Stub.acceptWithResponder
            // requires. The ForwardToCallback built here is what receives the reply.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0L)), new VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Service-side dispatcher that validates each incoming header, decodes the payload for its
     * type and calls the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<VideoEncodeAcceleratorProvider> {
        public Stub(Core core, VideoEncodeAcceleratorProvider impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) is allowed on messages without a response.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Type 0 is creation and type -2 is a control message handled through MANAGER. Any
                // other type is rejected by returning false.
                switch (header.getType()) {
                    case 0:
                        VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams response = VideoEncodeAcceleratorProviderCreateVideoEncodeAcceleratorParams.deserialize(messageWithHeader.getPayload());
                        // Both fields come straight from the decoded struct, so commandBufferId
                        // can reach the implementation as null.
                        getImpl().createVideoEncodeAccelerator(response.commandBufferId, response.receiver);
                        return true;
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(VideoEncodeAcceleratorProvider_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decoding failures are printed to stderr and reported as false, not rethrown to
                // the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), optionally with the sync flag (4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only type 1 and the control type -1 expect replies. Creation, type 0, arriving
                // here falls to the default case and is rejected.
                switch (header.getType()) {
                    case 1:
                        // The empty params are still decoded so that a bad header or size fails
                        // before the implementation runs. The returned object itself is not used.
                        VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesParams.deserialize(messageWithHeader.getPayload());
                        // The implementation answers through this responder, which carries the
                        // incoming request id into its reply.
                        getImpl().getSupportedProfiles(new VideoEncodeAcceleratorProviderGetVideoEncodeAcceleratorSupportedProfilesResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    case -1:
                        // Type -1 is a control request that expects a reply, and it is answered
                        // through the same receiver.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), VideoEncodeAcceleratorProvider_Internal.MANAGER, messageWithHeader, receiver);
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
