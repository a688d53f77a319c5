/*
 * Carries the three OneShotBackgroundSyncService calls over a message pipe. On the caller side,
 * Proxy packs the arguments into a params struct and serializes it under a MessageHeader that
 * holds the method id. For register and getRegistrations it also passes a ForwardToCallback
 * receiver, which decodes the reply and calls the user's callback. On the service side, Stub
 * checks the header, switches on its type, decodes the params and calls the impl. Replies travel
 * back through a ProxyToResponder, which serializes a response struct tagged with the method id,
 * flag 2 and the original request id. Both sides share the method ids and the byte offsets of each
 * struct, so they must agree.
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

class OneShotBackgroundSyncService_Internal {

    /**
     * buildProxy and buildStub create the two ends. Stub also passes this object to both
     * control-message helpers. getVersion reports 0.
     */
    public static final Interface.Manager<OneShotBackgroundSyncService, OneShotBackgroundSyncService.Proxy> manager =
            new Interface.Manager<OneShotBackgroundSyncService, OneShotBackgroundSyncService.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.OneShotBackgroundSyncService";
                }

                public int getVersion() {
                    return 0;
                }

                @Override
                public OneShotBackgroundSyncService[] buildArray(int size) {
                    return new OneShotBackgroundSyncService[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, OneShotBackgroundSyncService impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * These ids go into every request and reply header, and Stub switches on them. The two
     * ForwardToCallback classes repeat them as literals in validateHeader: 0 for register and 2
     * for getRegistrations. Renumbering an id here means changing that literal as well.
     */
    public static final int REGISTER_METHOD_ID = 0;
    public static final int DID_RESOLVE_REGISTRATION_METHOD_ID = 1;
    public static final int GET_REGISTRATIONS_METHOD_ID = 2;

    /**
     * Each method fills a params struct, serializes it and hands it to the proxy handler's
     * receiver. It then returns without waiting; any result arrives later through the callback
     * object passed along with the message.
     */
    public static final class Proxy extends Interface.AbstractProxy implements OneShotBackgroundSyncService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The request header has type REGISTER_METHOD_ID, flag 1 and request id 0. It goes through
         * acceptWithResponder together with a ForwardToCallback wrapping callback, which decodes
         * the reply when it comes. options is encoded as a non-nullable pointer.
         */
        @Override
        public void register(
                SyncRegistrationOptions options,
                long serviceWorkerRegistrationId,
                OneShotBackgroundSyncService.Register_Response callback) {
            OneShotBackgroundSyncServiceRegisterParams _message =
                    new OneShotBackgroundSyncServiceRegisterParams();
            _message.options = options;
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            REGISTER_METHOD_ID, 1, 0)),
                            new OneShotBackgroundSyncServiceRegisterResponseParamsForwardToCallback(
                                    callback));
        }

        /**
         * Follows the same pattern as register with a one-field params struct. The reply is
         * decoded by the GetRegistrations forwarder, which checks for type 2 and flag 2.
         */
        @Override
        public void getRegistrations(
                long serviceWorkerRegistrationId,
                OneShotBackgroundSyncService.GetRegistrations_Response callback) {
            OneShotBackgroundSyncServiceGetRegistrationsParams _message =
                    new OneShotBackgroundSyncServiceGetRegistrationsParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;

            getProxyHandler()
                    .getMessageReceiver()
                    .acceptWithResponder(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            GET_REGISTRATIONS_METHOD_ID, 1, 0)),
                            new OneShotBackgroundSyncServiceGetRegistrationsResponseParamsForwardToCallback(
                                    callback));
        }

        @Override
        public void didResolveRegistration(BackgroundSyncRegistrationInfo registrationInfo) {
            OneShotBackgroundSyncServiceDidResolveRegistrationParams _message =
                    new OneShotBackgroundSyncServiceDidResolveRegistrationParams();
            _message.registrationInfo = registrationInfo;

            // No reply is expected, so the header has only the method id. The message goes through
            // accept, and only the Stub's accept switch handles this id.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            DID_RESOLVE_REGISTRATION_METHOD_ID)));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Turns incoming messages back into calls on the impl from getImpl(). A false return from
     * either accept method means the message was not handled, whether because of a bad header, an
     * unknown type or a decode failure.
     */
    public static final class Stub extends Interface.Stub<OneShotBackgroundSyncService> {

        public Stub(Core core, OneShotBackgroundSyncService impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 0 or 4 here, versus 1 or 5 in acceptWithResponder. The
                // difference is bit 1, which Proxy sets only on register and getRegistrations
                // requests.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // Control message without a response.
                    case -2:
                        return InterfaceControlMessagesHelper
                                .handleRunOrClosePipe(OneShotBackgroundSyncService_Internal.manager, messageWithHeader);
                    // The payload is fully decoded before the impl is called, so a malformed
                    // message throws into the catch below and the impl is never called for it.
                    case DID_RESOLVE_REGISTRATION_METHOD_ID:
                        {
                            OneShotBackgroundSyncServiceDidResolveRegistrationParams data =
                                    OneShotBackgroundSyncServiceDidResolveRegistrationParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl()
                                    .didResolveRegistration(
                                            data.registrationInfo);
                            return true;
                        }
                    // This covers unknown ids and also REGISTER and GET_REGISTRATIONS, which only
                    // acceptWithResponder dispatches.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Reply path. REGISTER and GET_REGISTRATIONS each wrap responder together with the request
         * id from header.getRequestId(). The impl's later respond call builds the reply from these.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects 1, the bit Proxy.register and Proxy.getRegistrations set, plus 4 when
                // the message carries that bit, giving 5.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (header.getType()) {
                    // Returning true only means the call was dispatched. The reply is sent
                    // whenever the impl calls respond on the wrapper, which may happen after this
                    // method has returned.
                    case REGISTER_METHOD_ID:
                        {
                            OneShotBackgroundSyncServiceRegisterParams data =
                                    OneShotBackgroundSyncServiceRegisterParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl()
                                    .register(
                                            data.options,
                                            data.serviceWorkerRegistrationId,
                                            new OneShotBackgroundSyncServiceRegisterResponseParamsProxyToResponder(
                                                    ((Stub)this).getCore(),
                                                    responder,
                                                    header.getRequestId()));
                            return true;
                        }
                    // Same dispatch as REGISTER. The wrapper's respond later tags the reply with
                    // GET_REGISTRATIONS_METHOD_ID.
                    case GET_REGISTRATIONS_METHOD_ID:
                        {
                            OneShotBackgroundSyncServiceGetRegistrationsParams data =
                                    OneShotBackgroundSyncServiceGetRegistrationsParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl()
                                    .getRegistrations(
                                            data.serviceWorkerRegistrationId,
                                            new OneShotBackgroundSyncServiceGetRegistrationsResponseParamsProxyToResponder(
                                                    ((Stub)this).getCore(),
                                                    responder,
                                                    header.getRequestId()));
                            return true;
                        }
                    // Control message that expects a response.
                    case -1:
                        // The core and responder let the helper serialize and send its own reply
                        // to the control message.
                        return InterfaceControlMessagesHelper
                                .handleRun(
                                        ((Stub)this).getCore(),
                                        OneShotBackgroundSyncService_Internal.manager,
                                        messageWithHeader,
                                        responder);
                    // A one-way id such as DID_RESOLVE_REGISTRATION_METHOD_ID that reaches this
                    // method also falls through to false.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Printed and reported as false, the same as in accept. No reply is sent for the
                // failed request.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * The request body for register is 24 bytes: the header, the options pointer at 8 and the
     * 8-byte id at 16 (16 + 8 = 24).
     */
    public static final class OneShotBackgroundSyncServiceRegisterParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = STRUCT_VERSIONS[0];

        public SyncRegistrationOptions options;

        public long serviceWorkerRegistrationId;

        public OneShotBackgroundSyncServiceRegisterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OneShotBackgroundSyncServiceRegisterParams() {
            this(0);
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list and decodes through the Message
         * overload. Each params struct below follows the same pattern.
         */
        public static OneShotBackgroundSyncServiceRegisterParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OneShotBackgroundSyncServiceRegisterParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The options are read from the pointer at 8 and the id
         * from offset 16, mirroring encode().
         */
        public static OneShotBackgroundSyncServiceRegisterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            OneShotBackgroundSyncServiceRegisterParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new OneShotBackgroundSyncServiceRegisterParams(version);
                {
                    // Read as non-nullable, so the options pointer must be present.
                    result.options = SyncRegistrationOptions.decode(decoder0.readPointer(8, false));
                }
                {
                    result.serviceWorkerRegistrationId = decoder0.readLong(16);
                }
            } finally {
                // Runs even when a field throws, so it always pairs with the increaseStackDepth() call above.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Offsets 8 and 16 and the nullable flag must stay in step with decode above. Otherwise
         * one side reads a field from the other's slot.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.options, 8, false);

            encoder0.encode(this.serviceWorkerRegistrationId, 16);
        }
    }

    /**
     * The reply body for register is also 24 bytes. The 4-byte error sits at 8 and ends at 12, and
     * the options pointer starts at the next 8-byte slot, 16. Unlike in the request, options is
     * nullable here on both write and read.
     */
    public static final class OneShotBackgroundSyncServiceRegisterResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = STRUCT_VERSIONS[0];

        public int error;

        public SyncRegistrationOptions options;

        public OneShotBackgroundSyncServiceRegisterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OneShotBackgroundSyncServiceRegisterResponseParams() {
            this(0);
        }

        public static OneShotBackgroundSyncServiceRegisterResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OneShotBackgroundSyncServiceRegisterResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OneShotBackgroundSyncServiceRegisterResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            OneShotBackgroundSyncServiceRegisterResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new OneShotBackgroundSyncServiceRegisterResponseParams(version);
                {
                    int _value = decoder0.readInt(8);
                    // The wire value goes through BackgroundSyncError.validate before it is
                    // stored, and error keeps the raw int.
                    BackgroundSyncError.validate(_value);
                    BackgroundSyncError.toKnownValue(_value);
                    result.error = _value;
                }
                {
                    // true allows a null pointer at this offset, matching the true passed by
                    // encode.
                    result.options = SyncRegistrationOptions.decode(decoder0.readPointer(16, true));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.error, 8);

            encoder0.encode(this.options, 16, true);
        }
    }

    /**
     * A caller-side receiver for a single register reply. It checks that the header has type 0 and
     * flag 2, decodes the payload and passes error and options to the user's callback.
     */
    public static class OneShotBackgroundSyncServiceRegisterResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final OneShotBackgroundSyncService.Register_Response mCallback;

        public OneShotBackgroundSyncServiceRegisterResponseParamsForwardToCallback(
                OneShotBackgroundSyncService.Register_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // 0 is REGISTER_METHOD_ID written as a literal. Flag 2 is the flag
                // ProxyToResponder.respond sets on replies.
                if (!messageWithHeader.getHeader().validateHeader(
                        0,
                        2)) {
                    return false;
                }
                OneShotBackgroundSyncServiceRegisterResponseParams response = OneShotBackgroundSyncServiceRegisterResponseParams.deserialize(
                        messageWithHeader.getPayload());
                mCallback.respond(
                        response.error,
                        response.options);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * The service-side callback handed to the impl's register. It keeps the core, the responder
     * and the request id of the incoming request so respond can tag the reply for the caller.
     */
    public static class OneShotBackgroundSyncServiceRegisterResponseParamsProxyToResponder
            implements OneShotBackgroundSyncService.Register_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OneShotBackgroundSyncServiceRegisterResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int error, SyncRegistrationOptions optionsReturned) {
            OneShotBackgroundSyncServiceRegisterResponseParams _response = new OneShotBackgroundSyncServiceRegisterResponseParams();
            _response.error = error;
            _response.options = optionsReturned;
            // Header: type REGISTER_METHOD_ID, flag 2 and the saved request id. The caller's
            // forwarder checks the type 0 and flag 2 in it.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            REGISTER_METHOD_ID,
                            2,
                            mRequestId));
            // No check prevents a second respond call; each call serializes and sends a new
            // message.
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * 16 bytes: the header plus the 8-byte id at 8.
     */
    public static final class OneShotBackgroundSyncServiceGetRegistrationsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = STRUCT_VERSIONS[0];

        public long serviceWorkerRegistrationId;

        public OneShotBackgroundSyncServiceGetRegistrationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OneShotBackgroundSyncServiceGetRegistrationsParams() {
            this(0);
        }

        public static OneShotBackgroundSyncServiceGetRegistrationsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OneShotBackgroundSyncServiceGetRegistrationsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OneShotBackgroundSyncServiceGetRegistrationsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            OneShotBackgroundSyncServiceGetRegistrationsParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new OneShotBackgroundSyncServiceGetRegistrationsParams(version);
                {
                    // Offset 8 here, unlike RegisterParams where the id follows the options
                    // pointer at 16.
                    result.serviceWorkerRegistrationId = decoder0.readLong(8);
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.serviceWorkerRegistrationId, 8);
        }
    }

    /**
     * 24 bytes: the error int at 8, then at 16 a non-nullable pointer to an array of
     * SyncRegistrationOptions pointers.
     */
    public static final class OneShotBackgroundSyncServiceGetRegistrationsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(24, 0)};
        public static final DataHeader HEADER = STRUCT_VERSIONS[0];

        public int error;

        public SyncRegistrationOptions[] registrations;

        public OneShotBackgroundSyncServiceGetRegistrationsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OneShotBackgroundSyncServiceGetRegistrationsResponseParams() {
            this(0);
        }

        public static OneShotBackgroundSyncServiceGetRegistrationsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OneShotBackgroundSyncServiceGetRegistrationsResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static OneShotBackgroundSyncServiceGetRegistrationsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            OneShotBackgroundSyncServiceGetRegistrationsResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new OneShotBackgroundSyncServiceGetRegistrationsResponseParams(version);
                {
                    // Handled the same way as the register reply: validated, then stored as the
                    // raw int.
                    int _value = decoder0.readInt(8);
                    BackgroundSyncError.validate(_value);
                    BackgroundSyncError.toKnownValue(_value);
                    result.error = _value;
                }
                {
                    // decoder1 reads the array that the pointer at 16 refers to. The array's own
                    // header gives the element count in elementsOrVersion.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    {
                        // -1 matches the -1 that encode passes to encodePointerArray, so both
                        // sides treat the array the same way.
                        DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                        result.registrations =
                                new SyncRegistrationOptions[si.elementsOrVersion];
                        // An array with zero elements yields an empty Java array, and the loop
                        // body never runs.
                        for (int i1 = 0; i1 < si.elementsOrVersion; ++i1) {

                            {
                                // Each slot is 8 bytes and the first sits at 8, after the array
                                // header. For example, element 0 is at 8 and element 2 at 8 + 2 *
                                // 8 = 24. Each element is read as non-nullable.
                                Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                                result.registrations[i1] =
                                        SyncRegistrationOptions.decode(decoder2);
                            }
                        }
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * The layout must match decode: error at 8, array pointer at 16, element pointers at 8 + i
         * * 8 inside the array.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.error, 8);

            // A null array takes the null-pointer branch and writes no array data.
            if (this.registrations == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // Writes an array header for registrations.length pointers and returns an encoder
                // over that array. Offsets below are relative to the array, not to the struct.
                Encoder encoder1 = encoder0.encodePointerArray(this.registrations.length, 16, -1);
                for (int i0 = 0; i0 < this.registrations.length; ++i0) {

                    // The same slot arithmetic as decode. With three elements, the pointers go at
                    // 8, 16 and 24.
                    encoder1.encode(this.registrations[i0], 8 + i0 * 8, false);
                }
            }
        }
    }

    /**
     * A caller-side receiver for a single getRegistrations reply. It passes error and the decoded
     * array to the user's callback.
     */
    public static class OneShotBackgroundSyncServiceGetRegistrationsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final OneShotBackgroundSyncService.GetRegistrations_Response mCallback;

        public OneShotBackgroundSyncServiceGetRegistrationsResponseParamsForwardToCallback(
                OneShotBackgroundSyncService.GetRegistrations_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // 2 is GET_REGISTRATIONS_METHOD_ID written as a literal, and the second 2 is the
                // reply flag.
                if (!messageWithHeader.getHeader().validateHeader(
                        2,
                        2)) {
                    return false;
                }
                OneShotBackgroundSyncServiceGetRegistrationsResponseParams response = OneShotBackgroundSyncServiceGetRegistrationsResponseParams.deserialize(
                        messageWithHeader.getPayload());
                mCallback.respond(
                        response.error,
                        response.registrations);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply sender for getRegistrations. The given array is stored as is, so a null array goes
     * through the null branch of call().
     */
    public static class OneShotBackgroundSyncServiceGetRegistrationsResponseParamsProxyToResponder
            implements OneShotBackgroundSyncService.GetRegistrations_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public OneShotBackgroundSyncServiceGetRegistrationsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int error, SyncRegistrationOptions[] registrations) {
            OneShotBackgroundSyncServiceGetRegistrationsResponseParams _response = new OneShotBackgroundSyncServiceGetRegistrationsResponseParams();
            _response.error = error;
            _response.registrations = registrations;
            // Header: type GET_REGISTRATIONS_METHOD_ID, flag 2 and the saved request id. These are
            // the values the forwarder above checks.
            ServiceMessage _message = _response.serializeWithHeader(
                    mCore,
                    new MessageHeader(
                            GET_REGISTRATIONS_METHOD_ID,
                            2,
                            mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * The body of the one-way didResolveRegistration call is 16 bytes: the header plus the
     * registrationInfo pointer at 8.
     */
    public static final class OneShotBackgroundSyncServiceDidResolveRegistrationParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = new DataHeader[] {new DataHeader(16, 0)};
        public static final DataHeader HEADER = STRUCT_VERSIONS[0];

        public BackgroundSyncRegistrationInfo registrationInfo;

        public OneShotBackgroundSyncServiceDidResolveRegistrationParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public OneShotBackgroundSyncServiceDidResolveRegistrationParams() {
            this(0);
        }

        public static OneShotBackgroundSyncServiceDidResolveRegistrationParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static OneShotBackgroundSyncServiceDidResolveRegistrationParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. A null registrationInfo pointer is not accepted,
         * matching encode().
         */
        public static OneShotBackgroundSyncServiceDidResolveRegistrationParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            OneShotBackgroundSyncServiceDidResolveRegistrationParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                int version = mainDataHeader.elementsOrVersion;
                result = new OneShotBackgroundSyncServiceDidResolveRegistrationParams(version);
                {
                    result.registrationInfo = BackgroundSyncRegistrationInfo.decode(decoder0.readPointer(8, false));
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Writes the pointer as non-nullable, the same flag decode reads it with.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

            encoder0.encode(this.registrationInfo, 8, false);
        }
    }

    public OneShotBackgroundSyncService_Internal() {}
}
