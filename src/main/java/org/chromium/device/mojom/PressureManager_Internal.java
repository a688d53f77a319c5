/*
 * Carries calls of the PressureManager interface across a message pipe in both directions. On the
 * calling side, Proxy packs each method's arguments into a params struct and serializes it behind
 * a header that holds the method's type id and the expects-response flag. It passes a
 * ForwardToCallback receiver along with the request, which checks the reply's header and hands the
 * result to the caller's callback. On the serving side, Stub validates the header, decodes the
 * params struct chosen by the type id and calls the implementation with a ProxyToResponder. That
 * responder later serializes the response struct with the same type id and the original request
 * id. Each struct's encode and decode read and write the same fixed byte offsets, so the two must
 * be changed together.
 */
package org.chromium.device.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.AssociatedInterfaceNotSupported;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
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
import org.chromium.mojo_base.mojom.UnguessableToken;

/**
 * Holds no state of its own; every member is static, so the manager, stub, proxy and wire structs
 * are shared by all users of the interface.
 */
class PressureManager_Internal {

    /**
     * Ties the interface name and version to factories for proxies, stubs and arrays; the
     * control-message helpers in Stub receive this object so they can answer control requests
     * about this interface.
     */
    public static final Interface.Manager<PressureManager, PressureManager.Proxy> MANAGER =
            new Interface.Manager<PressureManager, PressureManager.Proxy>() {

                @Override
                public String getName() {
                    // The interface's identity string, which must match the name the other end of
                    // the pipe uses for the same interface.
                    return "device.mojom.PressureManager";
                }

                // Version 0, the same version as the only DataHeader listed in each struct's
                // VERSION_ARRAY below.
                @Override
                public int getVersion() { return 0; }

                @Override
                public PressureManager[] buildArray(int size) {
                    // Gives callers a typed array of the requested length with every slot null.
                    return new PressureManager[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    // The proxy sends through this receiver, which must support responses because
                    // all four methods here expect a reply.
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, PressureManager impl) {
                    // The stub decodes incoming requests and forwards them to impl.
                    return new Stub(core, impl);
                }

            };

    // Message type ids of the interface methods.
    public static final int ADD_VIRTUAL_PRESSURE_SOURCE = 0;
    public static final int REMOVE_VIRTUAL_PRESSURE_SOURCE = 1;
    public static final int UPDATE_VIRTUAL_PRESSURE_SOURCE_DATA = 2;
    /**
     * These ids are written into request headers by Proxy, select the branch in
     * Stub.acceptWithResponder and are checked again by each ForwardToCallback, so each value is
     * defined once, here.
     */
    public static final int ADD_CLIENT = 3;

    public PressureManager_Internal() {}

    /**
     * Serving side: turns incoming messages into calls on the implementation held by the base
     * stub.
     */
    public static final class Stub extends Interface.Stub<PressureManager> {

        public Stub(Core core, PressureManager impl) {
            super(core, impl);
        }

        /**
         * Handles messages that need no reply; it returns true only when the message was handled.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expected flags: 4 if the message has flag 4 set, otherwise none.
                int flags = header.hasFlag(4) ? 4 : 0;
                // A message whose header does not carry the expected flags is refused here, so a
                // request carrying the expects-response flag 1 does not pass on this path.
                if (!header.validateHeader(flags)) return false;

                // Only the run-or-close-pipe control type is served here; all four interface
                // methods expect a reply, so their ids fall to default and return false.
                switch(header.getType()) {
                    // Run-or-close-pipe control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(PressureManager_Internal.MANAGER,
                                messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false instead of
                // propagating to the caller.
                System.err.println(e.toString());
                return false;
            }

        }

        /**
         * Handles requests that expect a reply; receiver is where the reply message is sent,
         * either by the control helper or by the responder given to the implementation.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expected flags: 5 if the message has flag 4 set, otherwise 1.
                int flags = header.hasFlag(4) ? 5 : 1;
                // Because flag 1 is required, a message that lacks the expects-response flag is
                // refused here before any decoding.
                if (!header.validateHeader(flags)) return false;

                // Negative ids are control messages; the non-negative ids 0 to 3 are the interface
                // methods.
                switch(header.getType()) {
                    // Run control message.
                    case -1:
                        // Control run messages are answered by the helper using MANAGER, with the
                        // reply sent through the same receiver.
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), PressureManager_Internal.MANAGER, messageWithHeader,
                                receiver);
                    case ADD_VIRTUAL_PRESSURE_SOURCE:
                    {

                        // A decoding failure, such as a null token or metadata pointer where none
                        // is allowed, throws DeserializationException, and the catch below returns
                        // false without calling the implementation. On success the implementation
                        // receives a responder bound to this request's id.
                        PressureManagerAddVirtualPressureSourceParams data =
                                PressureManagerAddVirtualPressureSourceParams.decodeFromMessage(messageWithHeader.getPayload());


                        ((PressureManager) getImpl()).addVirtualPressureSource(data.token, data.source, data.metadata, new PressureManagerAddVirtualPressureSourceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        // True means only that the request was handed off; the reply goes out
                        // whenever the implementation calls the responder, which may be after this
                        // returns.
                        return true;
                    }
                    case REMOVE_VIRTUAL_PRESSURE_SOURCE:
                    {

                        // Only token and source are decoded; the responder for this method sends
                        // an empty reply.
                        PressureManagerRemoveVirtualPressureSourceParams data =
                                PressureManagerRemoveVirtualPressureSourceParams.decodeFromMessage(messageWithHeader.getPayload());


                        ((PressureManager) getImpl()).removeVirtualPressureSource(data.token, data.source, new PressureManagerRemoveVirtualPressureSourceResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case UPDATE_VIRTUAL_PRESSURE_SOURCE_DATA:
                    {

                        // source and state are each checked against their enum type during
                        // decoding, while the double estimate is taken as read.
                        PressureManagerUpdateVirtualPressureSourceDataParams data =
                                PressureManagerUpdateVirtualPressureSourceDataParams.decodeFromMessage(messageWithHeader.getPayload());


                        ((PressureManager) getImpl()).updateVirtualPressureSourceData(data.token, data.source, data.state, data.ownContributionEstimate, new PressureManagerUpdateVirtualPressureSourceDataResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case ADD_CLIENT:
                    {

                        // Here the token may be null, since it is decoded as nullable, and
                        // data.client is always null after decoding.
                        PressureManagerAddClientParams data =
                                PressureManagerAddClientParams.decodeFromMessage(messageWithHeader.getPayload());


                        ((PressureManager) getImpl()).addClient(data.source, data.token, data.client, new PressureManagerAddClientResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Ids outside 0 to 3 and -1, for example 4, are refused with false.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }

        }

    }

    /**
     * Calling side: each method serializes its arguments and sends them through the handler's
     * message receiver together with a receiver for the reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PressureManager.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Returns the inherited handler, whose core and message receiver each method below uses to
         * serialize and send.
         */
        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * token and metadata are encoded as non-nullable pointers, so a null for either makes
         * serialization fail; callback is called with no arguments once a matching reply arrives.
         */
        @Override
        public void addVirtualPressureSource(UnguessableToken token, int source, VirtualPressureSourceMetadata metadata, AddVirtualPressureSource_Response callback) {

            // Arguments are copied into the params struct; its encode method decides the byte
            // offset of each one.
            PressureManagerAddVirtualPressureSourceParams _message =
                    new PressureManagerAddVirtualPressureSourceParams();

            _message.token = token;

            _message.source = source;

            _message.metadata = metadata;


            // Flag 1: the request expects a response.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(this.getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    ADD_VIRTUAL_PRESSURE_SOURCE,
                                    1, 0)),
                    new PressureManagerAddVirtualPressureSourceResponseParamsForwardToCallback(callback));
        }

        /**
         * state and source travel as ints; ownContributionEstimate travels as an 8-byte double,
         * and none of them is range-checked before sending.
         */
        @Override
        public void updateVirtualPressureSourceData(UnguessableToken token, int source, int state, double ownContributionEstimate, UpdateVirtualPressureSourceData_Response callback) {

            // The token is encoded as non-nullable, so it must not be null.
            PressureManagerUpdateVirtualPressureSourceDataParams _message =
                    new PressureManagerUpdateVirtualPressureSourceDataParams();

            _message.token = token;

            _message.source = source;

            _message.state = state;

            _message.ownContributionEstimate = ownContributionEstimate;


            // Sent with the expects-response flag, so the peer must route it to
            // acceptWithResponder, and the forward-to-callback receiver consumes the reply.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(this.getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    UPDATE_VIRTUAL_PRESSURE_SOURCE_DATA,
                                    1, 0)),
                    new PressureManagerUpdateVirtualPressureSourceDataResponseParamsForwardToCallback(callback));
        }

        /**
         * Only token and source are sent; the reply carries no fields, so callback takes no
         * arguments.
         */
        @Override
        public void removeVirtualPressureSource(UnguessableToken token, int source, RemoveVirtualPressureSource_Response callback) {

            PressureManagerRemoveVirtualPressureSourceParams _message =
                    new PressureManagerRemoveVirtualPressureSourceParams();

            _message.token = token;

            _message.source = source;


            // Uses type id 1, which the reply's header must carry as well, or the
            // forward-to-callback receiver refuses it.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(this.getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    REMOVE_VIRTUAL_PRESSURE_SOURCE,
                                    1, 0)),
                    new PressureManagerRemoveVirtualPressureSourceResponseParamsForwardToCallback(callback));
        }

        /**
         * token is encoded as nullable here, unlike the other three methods, so null is allowed;
         * callback receives the single int result decoded from the reply.
         */
        @Override
        public void addClient(int source, UnguessableToken token, AssociatedInterfaceNotSupported client, AddClient_Response callback) {

            PressureManagerAddClientParams _message =
                    new PressureManagerAddClientParams();

            _message.source = source;

            _message.token = token;

            // client is stored as given; decoding on the serving side never reads it back and
            // always leaves the field null.
            _message.client = client;


            // Uses type id 3; the reply for this id is the only one whose payload is decoded.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(
                    _message.serializeWithHeader(this.getProxyHandler().getCore(),
                            new org.chromium.mojo.bindings.MessageHeader(
                                    ADD_CLIENT,
                                    1, 0)),
                    new PressureManagerAddClientResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Request layout, 32 bytes: 8-byte header, token pointer at 8, source int at 16, four padding
     * bytes, then the metadata pointer at 24.
     */
    public static final class PressureManagerAddVirtualPressureSourceParams extends Struct {

        /**
         * Total encoded size in bytes, header included.
         */
        public static final int STRUCT_SIZE = 32;
        /**
         * The only header that decoding accepts: size 32 with version 0, checked by
         * readAndValidateDataHeader.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        /**
         * Header used when encoding.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken token;
        public int source;
        public VirtualPressureSourceMetadata metadata;

        /**
         * Used by decode to record the version read from the incoming header.
         */
        public PressureManagerAddVirtualPressureSourceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerAddVirtualPressureSourceParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder. The stack depth is raised on entry and lowered in
         * finally, so it is restored even when decoding throws, which keeps the nesting count
         * correct for enclosing decoders.
         */
        public static PressureManagerAddVirtualPressureSourceParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                // The struct takes its version from the header just validated, which here can only
                // be 0.
                PressureManagerAddVirtualPressureSourceParams result = new PressureManagerAddVirtualPressureSourceParams(mainDataHeader.elementsOrVersion);

                {
                    // The token pointer at offset 8 is non-nullable, so a null pointer fails
                    // decoding; the nested struct is read at the place the pointer refers to.
                    result.token = UnguessableToken.decode(decoder.readPointer(8, false));
                }
                {
                    // The source int sits at offset 16, right after the 8-byte token pointer, and
                    // is checked by PressureSource.validate.
                    result.source = decoder.readInt(16);
                    PressureSource.validate(result.source);
                    PressureSource.normalize(result.source);
                }
                {

                    // The metadata pointer at 24 is also non-nullable.
                    result.metadata = VirtualPressureSourceMetadata.decode(decoder.readPointer(24, false));
                }
                return result;
            } finally {
                // Runs on both success and failure so the depth increment above is always undone.
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerAddVirtualPressureSourceParams decodeFromBuffer(ByteBuffer data) {
            // Wraps the raw bytes in a Message with an empty handle list before decoding.
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerAddVirtualPressureSourceParams decodeFromMessage(Message message) {
            // The decoder starts at the beginning of the message, where the struct header is read
            // first.
            return decode(new Decoder(message));
        }

        /**
         * Must write each field at the same offset that decode reads, or the peer will decode
         * garbage.
         */
        @Override
        public final void encode(Encoder encoder) {

            // Starts this struct's data with the size and version from DEFAULT_STRUCT_INFO; the
            // offsets below count from that start, header included.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Non-nullable, so encoding a null token fails.
            encoder0.encode(this.token, 8, false);

            encoder0.encode(this.source, 16);

            // The metadata pointer takes the last 8-byte slot, 24 to 31.
            encoder0.encode(this.metadata, 24, false);
        }

    }

    /**
     * Reply layout: 8 bytes, header only, since this reply carries no fields.
     */
    public static final class PressureManagerAddVirtualPressureSourceResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PressureManagerAddVirtualPressureSourceResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerAddVirtualPressureSourceResponseParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; otherwise it only reads and validates the header, as
         * there are no fields to read.
         */
        public static PressureManagerAddVirtualPressureSourceResponseParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                return new PressureManagerAddVirtualPressureSourceResponseParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerAddVirtualPressureSourceResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerAddVirtualPressureSourceResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes only the header; there are no fields.
         */
        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }

    }

    /**
     * Reply handler held by the calling side: it checks the reply header and then runs the
     * caller's callback.
     */
    public static class PressureManagerAddVirtualPressureSourceResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        /**
         * The caller's callback, run once for each reply this receiver accepts.
         */
        public final PressureManager.AddVirtualPressureSource_Response mCallback;

        public PressureManagerAddVirtualPressureSourceResponseParamsForwardToCallback(
                PressureManager.AddVirtualPressureSource_Response callback) {
            mCallback = callback;
        }

        /**
         * Returns false, without calling the callback, when the header has the wrong type or flags
         * or cannot be read.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Response (flag 2) to message type 0.
                if (!messageWithHeader.getHeader().validateHeader(
                        ADD_VIRTUAL_PRESSURE_SOURCE,
                        2)) {
                    return false;
                }
                // The payload is not decoded, as this reply has no fields, so the callback is
                // called with no arguments.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Header problems end up here as false; the callback is not run.
                return false;
            }
        }

    }

    /**
     * Serving-side responder: it holds what is needed to reply later, so the implementation can
     * answer after the stub has already returned.
     */
    public static class PressureManagerAddVirtualPressureSourceResponseParamsProxyToResponder
            implements PressureManager.AddVirtualPressureSource_Response {

        /**
         * Core used to serialize the reply.
         */
        public final Core mCore;
        /**
         * Receiver given to acceptWithResponder; the reply message is passed to it.
         */
        public final MessageReceiver mMessageReceiver;
        /**
         * Copied into the reply header so the calling side can pair the reply with its pending
         * request.
         */
        public final long mRequestId;

        public PressureManagerAddVirtualPressureSourceResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Each call builds and sends a new reply message; calling it twice sends two replies with
         * the same request id.
         */
        @Override
        public void call() {
            PressureManagerAddVirtualPressureSourceResponseParams _response =
                    new PressureManagerAddVirtualPressureSourceResponseParams();


            // Flag 2 marks the message as a response.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(ADD_VIRTUAL_PRESSURE_SOURCE,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Request layout, 24 bytes: 8-byte header, token pointer at 8, source int at 16, then four
     * padding bytes.
     */
    public static final class PressureManagerRemoveVirtualPressureSourceParams extends Struct {

        /**
         * Total encoded size in bytes, header included.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public UnguessableToken token;
        public int source;

        public PressureManagerRemoveVirtualPressureSourceParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerRemoveVirtualPressureSourceParams() {
            this(0);
        }

        /**
         * Same decoding steps as the add request, without the metadata field.
         */
        public static PressureManagerRemoveVirtualPressureSourceParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                PressureManagerRemoveVirtualPressureSourceParams result = new PressureManagerRemoveVirtualPressureSourceParams(mainDataHeader.elementsOrVersion);

                {
                    // Non-nullable token pointer at offset 8.
                    result.token = UnguessableToken.decode(decoder.readPointer(8, false));
                }
                {
                    // The source int at 16 is the struct's last field.
                    result.source = decoder.readInt(16);
                    PressureSource.validate(result.source);
                    PressureSource.normalize(result.source);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerRemoveVirtualPressureSourceParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerRemoveVirtualPressureSourceParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes at offsets 8 and 16, matching decode.
         */
        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.token, 8, false);

            encoder0.encode(this.source, 16);
        }

    }

    /**
     * Reply layout: 8 bytes, header only.
     */
    public static final class PressureManagerRemoveVirtualPressureSourceResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PressureManagerRemoveVirtualPressureSourceResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerRemoveVirtualPressureSourceResponseParams() {
            this(0);
        }

        /**
         * Reads and validates only the header.
         */
        public static PressureManagerRemoveVirtualPressureSourceResponseParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                return new PressureManagerRemoveVirtualPressureSourceResponseParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerRemoveVirtualPressureSourceResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerRemoveVirtualPressureSourceResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }

    }

    /**
     * Checks that the reply carries type 1 and the response flag, then runs the callback with no
     * arguments.
     */
    public static class PressureManagerRemoveVirtualPressureSourceResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final PressureManager.RemoveVirtualPressureSource_Response mCallback;

        public PressureManagerRemoveVirtualPressureSourceResponseParamsForwardToCallback(
                PressureManager.RemoveVirtualPressureSource_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Response (flag 2) to message type 1.
                if (!messageWithHeader.getHeader().validateHeader(
                        REMOVE_VIRTUAL_PRESSURE_SOURCE,
                        2)) {
                    return false;
                }
                // Reached only after the header check passes.
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Serving-side responder for removal; the reply it sends carries no fields, only the type id,
     * the response flag and the stored request id.
     */
    public static class PressureManagerRemoveVirtualPressureSourceResponseParamsProxyToResponder
            implements PressureManager.RemoveVirtualPressureSource_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PressureManagerRemoveVirtualPressureSourceResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // The empty response struct serializes to just its 8-byte header.
            PressureManagerRemoveVirtualPressureSourceResponseParams _response =
                    new PressureManagerRemoveVirtualPressureSourceResponseParams();


            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(REMOVE_VIRTUAL_PRESSURE_SOURCE,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Request layout, 32 bytes: 8-byte header, token pointer at 8, source int at 16, state int at
     * 20, double at 24; the two ints share one 8-byte slot.
     */
    public static final class PressureManagerUpdateVirtualPressureSourceDataParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Non-nullable on the wire.
         */
        public UnguessableToken token;
        public int source;
        public int state;
        /**
         * Written and read as an 8-byte double at offset 24.
         */
        public double ownContributionEstimate;

        public PressureManagerUpdateVirtualPressureSourceDataParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerUpdateVirtualPressureSourceDataParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; the depth is restored in finally as in the other
         * decoders.
         */
        public static PressureManagerUpdateVirtualPressureSourceDataParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                PressureManagerUpdateVirtualPressureSourceDataParams result = new PressureManagerUpdateVirtualPressureSourceDataParams(mainDataHeader.elementsOrVersion);

                {
                    // The token pointer at 8 may not be null.
                    result.token = UnguessableToken.decode(decoder.readPointer(8, false));
                }
                {
                    // Source at 16, checked by PressureSource.validate.
                    result.source = decoder.readInt(16);
                    PressureSource.validate(result.source);
                    PressureSource.normalize(result.source);
                }
                {
                    // The state int sits at 20, directly after source with no padding, and is
                    // checked against PressureState.
                    result.state = decoder.readInt(20);
                    PressureState.validate(result.state);
                    PressureState.normalize(result.state);
                }
                {
                    // The estimate is read as a double at 24 with no range check, so any double
                    // value, including NaN, passes.
                    result.ownContributionEstimate = decoder.readDouble(24);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerUpdateVirtualPressureSourceDataParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerUpdateVirtualPressureSourceDataParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * The four writes must keep the offsets 8, 16, 20 and 24 used by decode.
         */
        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.token, 8, false);

            encoder0.encode(this.source, 16);

            encoder0.encode(this.state, 20);

            encoder0.encode(this.ownContributionEstimate, 24);
        }

    }

    /**
     * Reply layout: 8 bytes, header only.
     */
    public static final class PressureManagerUpdateVirtualPressureSourceDataResponseParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PressureManagerUpdateVirtualPressureSourceDataResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerUpdateVirtualPressureSourceDataResponseParams() {
            this(0);
        }

        /**
         * Reads and validates only the header.
         */
        public static PressureManagerUpdateVirtualPressureSourceDataResponseParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                return new PressureManagerUpdateVirtualPressureSourceDataResponseParams(mainDataHeader.elementsOrVersion);

            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerUpdateVirtualPressureSourceDataResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerUpdateVirtualPressureSourceDataResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        }

    }

    /**
     * Checks that the reply carries type 2 and the response flag, then runs the callback with no
     * arguments.
     */
    public static class PressureManagerUpdateVirtualPressureSourceDataResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final PressureManager.UpdateVirtualPressureSourceData_Response mCallback;

        public PressureManagerUpdateVirtualPressureSourceDataResponseParamsForwardToCallback(
                PressureManager.UpdateVirtualPressureSourceData_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Response (flag 2) to message type 2.
                if (!messageWithHeader.getHeader().validateHeader(
                        UPDATE_VIRTUAL_PRESSURE_SOURCE_DATA,
                        2)) {
                    return false;
                }
                mCallback.call();
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Serving-side responder for data updates; it stores the core, receiver and request id taken
     * when the request was dispatched.
     */
    public static class PressureManagerUpdateVirtualPressureSourceDataResponseParamsProxyToResponder
            implements PressureManager.UpdateVirtualPressureSourceData_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PressureManagerUpdateVirtualPressureSourceDataResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call() {
            // The reply carries no fields, so only the header fields vary.
            PressureManagerUpdateVirtualPressureSourceDataResponseParams _response =
                    new PressureManagerUpdateVirtualPressureSourceDataResponseParams();


            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(UPDATE_VIRTUAL_PRESSURE_SOURCE_DATA,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }

    /**
     * Request layout, 32 bytes: 8-byte header, source int at 8, four padding bytes, token pointer
     * at 16, and the client slot at 24 to 31. Here source comes before token, unlike the other
     * requests.
     */
    public static final class PressureManagerAddClientParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int source;
        public UnguessableToken token;
        /**
         * Always null after decoding; on the sending side whatever value is set is passed to the
         * encoder.
         */
        public AssociatedInterfaceNotSupported client;

        public PressureManagerAddClientParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerAddClientParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; the three fields are read at offsets 8, 16 and 24.
         */
        public static PressureManagerAddClientParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                PressureManagerAddClientParams result = new PressureManagerAddClientParams(mainDataHeader.elementsOrVersion);

                {
                    // In this struct the source int comes first, at offset 8.
                    result.source = decoder.readInt(8);
                    PressureSource.validate(result.source);
                    PressureSource.normalize(result.source);
                }
                {
                    // The token pointer at 16 is nullable, so a null pointer does not fail
                    // decoding.
                    result.token = UnguessableToken.decode(decoder.readPointer(16, true));
                }
                {
                    // Associated interfaces are not supported here; the field stays null.
                    decoder.readAssociatedServiceInterfaceNotSupported(24, false);
                    result.client = null;
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerAddClientParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerAddClientParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Offsets 8, 16 and 24 mirror decode; the token is written as nullable.
            encoder0.encode(this.source, 8);

            encoder0.encode(this.token, 16, true);

            // The client slot is written as non-nullable at 24.
            encoder0.encode(this.client, 24, false);
        }

    }

    /**
     * Reply layout, 16 bytes: 8-byte header, result int at 8, then four padding bytes.
     */
    public static final class PressureManagerAddClientResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * An int checked against PressureManagerAddClientResult when decoded.
         */
        public int result;

        public PressureManagerAddClientResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PressureManagerAddClientResponseParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; otherwise reads the header and the single result field.
         */
        public static PressureManagerAddClientResponseParams decode(Decoder decoder) {

            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);

                PressureManagerAddClientResponseParams result = new PressureManagerAddClientResponseParams(mainDataHeader.elementsOrVersion);

                {
                    // The result at offset 8 is checked by PressureManagerAddClientResult.validate
                    // during decoding.
                    result.result = decoder.readInt(8);
                    PressureManagerAddClientResult.validate(result.result);
                    PressureManagerAddClientResult.normalize(result.result);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PressureManagerAddClientResponseParams decodeFromBuffer(ByteBuffer data) {
            return decodeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static PressureManagerAddClientResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the result at offset 8, where decode reads it.
         */
        @Override
        public final void encode(Encoder encoder) {

            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.result, 8);
        }

    }

    /**
     * Reply handler for addClient; unlike the other three, it decodes a payload.
     */
    public static class PressureManagerAddClientResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {

        public final PressureManager.AddClient_Response mCallback;

        public PressureManagerAddClientResponseParamsForwardToCallback(
                PressureManager.AddClient_Response callback) {
            mCallback = callback;
        }

        /**
         * Returns false when either the header check or the payload decoding fails, and the
         * callback is not run in that case.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Response (flag 2) to message type 3.
                if (!messageWithHeader.getHeader().validateHeader(
                        ADD_CLIENT,
                        2)) {
                    return false;
                }
                // A decoding failure, for example a result that fails validation, throws and is
                // turned into false below.
                PressureManagerAddClientResponseParams response = PressureManagerAddClientResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                // The callback receives the int result; for example, a reply whose payload holds 1
                // at offset 8 calls onResult(1).
                mCallback.onResult(response.result);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }

    }

    /**
     * Serving-side responder for addClient; the implementation passes its result to onResult,
     * which sends the reply.
     */
    public static class PressureManagerAddClientResponseParamsProxyToResponder
            implements PressureManager.AddClient_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PressureManagerAddClientResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Each call sends one reply holding the given result at offset 8, under type 3 with the
         * response flag and the stored request id.
         */
        @Override
        public void onResult(int result) {
            PressureManagerAddClientResponseParams _response =
                    new PressureManagerAddClientResponseParams();

            // The result is not validated when sent; the calling side validates it when decoding
            // the reply.
            _response.result = result;

            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new org.chromium.mojo.bindings.MessageHeader(ADD_CLIENT,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }

    }
}
