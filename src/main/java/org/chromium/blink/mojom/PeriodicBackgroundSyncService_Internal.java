/*
 * Carries calls of a three-method service (register, unregister, getRegistrations) over a message
 * pipe and carries their replies back. On the calling side, Proxy packs each call's arguments into
 * a params struct. It serializes the struct under a header holding the method's ordinal and flag
 * 1, and hands it to the message receiver with a ForwardToCallback object; that object later
 * checks the reply header, decodes the response struct and calls the caller's callback. On the
 * serving side, Stub checks incoming headers, decodes the params struct and calls the
 * implementation with a ProxyToResponder, which serializes the result under the same ordinal with
 * flag 2 and the request's id. Both sides must agree on the ordinals and on each struct's byte
 * offsets, which every struct's encode() and decode() write and read in matching pairs.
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

/**
 * Holder for the ordinals, the manager and the nested proxy, stub and struct classes; it keeps no
 * state of its own.
 */
class PeriodicBackgroundSyncService_Internal {

    /**
     * Method ordinals. Proxy writes one into each request header, Stub switches on it, and each
     * ForwardToCallback and ProxyToResponder uses it to check or stamp the reply. A value changed
     * on one side only leaves the other side refusing the request or the reply.
     */
    public static final int REGISTER_ID = 0;
    public static final int UNREGISTER_ID = 1;
    public static final int GET_REGISTRATIONS_ID = 2;

    /**
     * buildProxy() wraps a message receiver in a new Proxy, and buildStub() wraps an implementation in a new Stub.
     * Stub also hands MANAGER to InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<PeriodicBackgroundSyncService, PeriodicBackgroundSyncService.Proxy> MANAGER =
            new Interface.Manager<
                    PeriodicBackgroundSyncService, PeriodicBackgroundSyncService.Proxy>() {

        @Override
        public String getName() {
            return "blink.mojom.PeriodicBackgroundSyncService";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public PeriodicBackgroundSyncService[] buildArray(int size) {
            return new PeriodicBackgroundSyncService[size];
        }

        @Override
        public Proxy buildProxy(Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PeriodicBackgroundSyncService impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Client side of the interface. Each call builds its params struct and serializes it with a
     * header of (ordinal, flag 1, request id 0). It passes the bytes together with a new
     * ForwardToCallback that wraps the caller's callback, so the callback is invoked only from
     * that wrapper's accept().
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements PeriodicBackgroundSyncService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * tag goes into the struct as given; encode() writes it at offset 16 as a non-nullable
         * string, after the long id at offset 8.
         */
        @Override
        public void unregister(long serviceWorkerRegistrationId, String tag,
                PeriodicBackgroundSyncService.Unregister_Response callback) {
            PeriodicBackgroundSyncServiceUnregisterParams _message = new PeriodicBackgroundSyncServiceUnregisterParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;
            _message.tag = tag;

            // Flag 1: the request expects a response.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(UNREGISTER_ID,
                        1,
                        0)),
                    new PeriodicBackgroundSyncServiceUnregisterResponseParamsForwardToCallback(callback));
        }

        @Override
        public void getRegistrations(long serviceWorkerRegistrationId,
                PeriodicBackgroundSyncService.GetRegistrations_Response callback) {
            // The only argument is the registration id; the reply comes back as an error code plus
            // an array of SyncRegistrationOptions through the GetRegistrations forwarder.
            PeriodicBackgroundSyncServiceGetRegistrationsParams _message = new PeriodicBackgroundSyncServiceGetRegistrationsParams();
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(GET_REGISTRATIONS_ID,
                        1,
                        0)),
                    new PeriodicBackgroundSyncServiceGetRegistrationsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void register(SyncRegistrationOptions options, long serviceWorkerRegistrationId,
                PeriodicBackgroundSyncService.Register_Response callback) {
            // encode() writes options as a non-nullable pointer at offset 8, while the register
            // reply reads its options as nullable at offset 16.
            PeriodicBackgroundSyncServiceRegisterParams _message = new PeriodicBackgroundSyncServiceRegisterParams();
            _message.options = options;
            _message.serviceWorkerRegistrationId = serviceWorkerRegistrationId;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(REGISTER_ID,
                        1,
                        0)),
                    new PeriodicBackgroundSyncServiceRegisterResponseParamsForwardToCallback(callback));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Server side: turns incoming messages back into calls on the implementation returned by
     * getImpl().
     */
    public static final class Stub extends Interface.Stub<PeriodicBackgroundSyncService> {

        public Stub(Core core, PeriodicBackgroundSyncService impl) {
            super(core, impl);
        }

        /**
         * Handles messages that carry no responder. All three interface methods here expect a
         * reply, so only the pipe-control type -2 is handled; anything else, the method ordinals
         * included, returns false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag 4 is copied from the header into the expected flags, so its presence alone
                // does not fail validateHeader, while no other flag is expected on this path.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A malformed message is logged to standard error and reported as false instead of
                // being thrown to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles requests that expect a reply: flag 1 is added to the expected flags, type -1
         * goes to the control helper along with the responder, and each method ordinal decodes its
         * params struct and calls the implementation. Each case returns true as soon as the call
         * is made; the reply goes out only when the implementation invokes onResult on the
         * ProxyToResponder it was given.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags | 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
                    case REGISTER_ID: {

                        // decode() starts by reading and checking the params struct's data header
                        // from the payload; a DeserializationException from it falls through to
                        // the catch below, and the implementation is not called.
                        PeriodicBackgroundSyncServiceRegisterParams data =
                                PeriodicBackgroundSyncServiceRegisterParams.fromMessage(messageWithHeader.getPayload());
                        // header.getRequestId() is handed to the responder as its requestId. The reply it
                        // sends carries that same id with flag 2.
                        getImpl().register(data.options, data.serviceWorkerRegistrationId, new PeriodicBackgroundSyncServiceRegisterResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case UNREGISTER_ID: {

                        PeriodicBackgroundSyncServiceUnregisterParams data =
                                PeriodicBackgroundSyncServiceUnregisterParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().unregister(data.serviceWorkerRegistrationId, data.tag, new PeriodicBackgroundSyncServiceUnregisterResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case GET_REGISTRATIONS_ID: {

                        PeriodicBackgroundSyncServiceGetRegistrationsParams data =
                                PeriodicBackgroundSyncServiceGetRegistrationsParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().getRegistrations(data.serviceWorkerRegistrationId, new PeriodicBackgroundSyncServiceGetRegistrationsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Unknown ordinals are refused with false and get no reply.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public PeriodicBackgroundSyncService_Internal() {}

    /**
     * Request struct of register. STRUCT_SIZE is the 8-byte data header, plus an 8-byte pointer to
     * options at offset 8, plus the 8-byte long id at offset 16: 8 + 8 + 8 = 24.
     */
    public static final class PeriodicBackgroundSyncServiceRegisterParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 with size 24 is listed, and decode() validates the incoming header
         * against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public SyncRegistrationOptions options;

        public long serviceWorkerRegistrationId;

        public PeriodicBackgroundSyncServiceRegisterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeriodicBackgroundSyncServiceRegisterParams() {
            this(0);
        }

        /**
         * A null decoder yields null instead of throwing. Otherwise the header is read and
         * checked, its version becomes the new struct's version, and the fields are read at the
         * offsets encode() writes.
         */
        public static PeriodicBackgroundSyncServiceRegisterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PeriodicBackgroundSyncServiceRegisterParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new PeriodicBackgroundSyncServiceRegisterParams(mainDataVersion);
                {
                    // options is read at offset 8 with false, the same offset and value encode() uses
                    // when writing it. The offset and flag of a field must change together in
                    // decode and encode().
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.options = SyncRegistrationOptions.decode(decoder1);
                }

                // The long sits at offset 16, after the 8-byte options pointer at 8.
                result.serviceWorkerRegistrationId = decoder0.readLong(16);
            } finally {
                // Running decreaseStackDepth() in finally keeps it paired with the increaseStackDepth() call above the try, even
                // when a read throws.
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps the bytes in a Message with an empty handle list, so this decodes plain bytes with
         * no handles attached.
         */
        public static PeriodicBackgroundSyncServiceRegisterParams fromBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static PeriodicBackgroundSyncServiceRegisterParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Offsets passed to encoder1 count from the start of the struct including its 8-byte
         * header, which is why the first field is at 8 and the sizes above include the header.
         */
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.options, 8, false);
            encoder1.encode(this.serviceWorkerRegistrationId, 16);
        }
    }

    /**
     * Reply struct of register: int error at offset 8 with bytes 12 to 15 unused, then a pointer
     * to options at 16, so 8 + 8 + 8 = 24 bytes.
     */
    public static final class PeriodicBackgroundSyncServiceRegisterResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int error;

        public SyncRegistrationOptions options;

        public PeriodicBackgroundSyncServiceRegisterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeriodicBackgroundSyncServiceRegisterResponseParams() {
            this(0);
        }

        public static PeriodicBackgroundSyncServiceRegisterResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PeriodicBackgroundSyncServiceRegisterResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new PeriodicBackgroundSyncServiceRegisterResponseParams(mainDataVersion);
                {
                    // error is read at 8 and passed to BackgroundSyncError.validate before it is
                    // stored; the int kept in error is the value as read.
                    int _value = decoder0.readInt(8);
                    BackgroundSyncError.validate(_value);
                    BackgroundSyncError.toKnownValue(_value);
                    result.error = _value;
                }

                // Unlike the request, options is read here as a nullable pointer, matching
                // encode(), which writes it at 16 with true.
                Decoder decoder1 = decoder0.readPointer(16, true);
                result.options = SyncRegistrationOptions.decode(decoder1);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PeriodicBackgroundSyncServiceRegisterResponseParams fromBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static PeriodicBackgroundSyncServiceRegisterResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.error, 8);
            encoder1.encode(this.options, 16, true);
        }
    }

    /**
     * Client-side reply handler created by Proxy.register. It accepts only a message whose header
     * has REGISTER_ID and flag 2, decodes the reply struct and passes error and options to the
     * callback. A header mismatch or DeserializationException returns false, and the callback is
     * not called.
     */
    public static class PeriodicBackgroundSyncServiceRegisterResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        /**
         * Callback supplied to Proxy.register; Proxy builds a new forwarder for each call, so each
         * holds exactly one callback.
         */
        public final PeriodicBackgroundSyncService.Register_Response mCallback;

        public PeriodicBackgroundSyncServiceRegisterResponseParamsForwardToCallback(
                PeriodicBackgroundSyncService.Register_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Flag 2: the message is a response.
                if (!messageWithHeader.getHeader().validateHeader(
                        REGISTER_ID,
                        2)) {
                    return false;
                }
                PeriodicBackgroundSyncServiceRegisterResponseParams response =
                        PeriodicBackgroundSyncServiceRegisterResponseParams.fromMessage(messageWithHeader.getPayload());
                // The callback runs only after the header check and the full decode succeed, so it
                // never receives a partly decoded reply.
                mCallback.onResult(response.error, response.options);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Server-side responder that Stub hands to the implementation. It keeps the core, the reply
     * receiver and the request id so that onResult can send the reply at any later time.
     */
    public static class PeriodicBackgroundSyncServiceRegisterResponseParamsProxyToResponder
            implements PeriodicBackgroundSyncService.Register_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        /**
         * Request id copied from the incoming header by Stub and stamped into the reply header by
         * onResult.
         */
        public final long mRequestId;

        public PeriodicBackgroundSyncServiceRegisterResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int err, SyncRegistrationOptions options) {
            PeriodicBackgroundSyncServiceRegisterResponseParams _response = new PeriodicBackgroundSyncServiceRegisterResponseParams();
            _response.error = err;
            _response.options = options;
            // The reply is sent with flag 2 under the request's ordinal and id. The boolean that
            // accept() returns is not checked, so a refused reply is not reported to the
            // implementation.
            mMessageReceiver.accept(_response.serializeWithHeader(
                    mCore,
                    new MessageHeader(REGISTER_ID,
                            2,
                            mRequestId)));
        }
    }

    /**
     * Request struct of unregister: the long id at 8 and a pointer to the tag string at 16, giving
     * 8 + 8 + 8 = 24 bytes.
     */
    public static final class PeriodicBackgroundSyncServiceUnregisterParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long serviceWorkerRegistrationId;

        public String tag;

        public PeriodicBackgroundSyncServiceUnregisterParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeriodicBackgroundSyncServiceUnregisterParams() {
            this(0);
        }

        public static PeriodicBackgroundSyncServiceUnregisterParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PeriodicBackgroundSyncServiceUnregisterParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new PeriodicBackgroundSyncServiceUnregisterParams(mainDataVersion);
                // The id comes first here, at 8, which is the reverse of register's params, where
                // the long sits at 16 after the options pointer.
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
                // tag is read with false, matching the write of tag at 16 with false in encode().
                result.tag = decoder0.readString(16, false);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PeriodicBackgroundSyncServiceUnregisterParams fromBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static PeriodicBackgroundSyncServiceUnregisterParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.serviceWorkerRegistrationId, 8);
            encoder1.encode(this.tag, 16, false);
        }
    }

    /**
     * Reply struct of unregister: the 8-byte header, the int error at 8 and 4 unused bytes, so 8 +
     * 4 + 4 = 16.
     */
    public static final class PeriodicBackgroundSyncServiceUnregisterResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int error;

        public PeriodicBackgroundSyncServiceUnregisterResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeriodicBackgroundSyncServiceUnregisterResponseParams() {
            this(0);
        }

        public static PeriodicBackgroundSyncServiceUnregisterResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PeriodicBackgroundSyncServiceUnregisterResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new PeriodicBackgroundSyncServiceUnregisterResponseParams(mainDataVersion);
                {
                    // Same error handling as the register reply: the raw int is passed to
                    // BackgroundSyncError.validate and stored as read.
                    int _value = decoder0.readInt(8);
                    BackgroundSyncError.validate(_value);
                    BackgroundSyncError.toKnownValue(_value);
                    result.error = _value;
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PeriodicBackgroundSyncServiceUnregisterResponseParams fromBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static PeriodicBackgroundSyncServiceUnregisterResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.error, 8);
        }
    }

    /**
     * Reply handler for unregister. It requires UNREGISTER_ID with flag 2 and then passes only the
     * error code to the callback; otherwise it returns false without calling the callback.
     */
    public static class PeriodicBackgroundSyncServiceUnregisterResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final PeriodicBackgroundSyncService.Unregister_Response mCallback;

        public PeriodicBackgroundSyncServiceUnregisterResponseParamsForwardToCallback(
                PeriodicBackgroundSyncService.Unregister_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        UNREGISTER_ID,
                        2)) {
                    return false;
                }
                PeriodicBackgroundSyncServiceUnregisterResponseParams response =
                        PeriodicBackgroundSyncServiceUnregisterResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.onResult(response.error);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder for unregister; onResult serializes the error code alone under UNREGISTER_ID, flag
     * 2 and the stored request id.
     */
    public static class PeriodicBackgroundSyncServiceUnregisterResponseParamsProxyToResponder
            implements PeriodicBackgroundSyncService.Unregister_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PeriodicBackgroundSyncServiceUnregisterResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int err) {
            PeriodicBackgroundSyncServiceUnregisterResponseParams _response = new PeriodicBackgroundSyncServiceUnregisterResponseParams();
            _response.error = err;
            mMessageReceiver.accept(_response.serializeWithHeader(
                    mCore,
                    new MessageHeader(UNREGISTER_ID,
                            2,
                            mRequestId)));
        }
    }

    /**
     * Request struct of getRegistrations: the header plus the long id at 8, so 8 + 8 = 16 bytes.
     */
    public static final class PeriodicBackgroundSyncServiceGetRegistrationsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public long serviceWorkerRegistrationId;

        public PeriodicBackgroundSyncServiceGetRegistrationsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeriodicBackgroundSyncServiceGetRegistrationsParams() {
            this(0);
        }

        public static PeriodicBackgroundSyncServiceGetRegistrationsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PeriodicBackgroundSyncServiceGetRegistrationsParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new PeriodicBackgroundSyncServiceGetRegistrationsParams(mainDataVersion);
                result.serviceWorkerRegistrationId = decoder0.readLong(8);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PeriodicBackgroundSyncServiceGetRegistrationsParams fromBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static PeriodicBackgroundSyncServiceGetRegistrationsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.serviceWorkerRegistrationId, 8);
        }
    }

    /**
     * Reply struct of getRegistrations: int error at 8, then at 16 a pointer to an array of
     * pointers to SyncRegistrationOptions, for 24 bytes in all.
     */
    public static final class PeriodicBackgroundSyncServiceGetRegistrationsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int error;

        public SyncRegistrationOptions[] registrations;

        public PeriodicBackgroundSyncServiceGetRegistrationsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PeriodicBackgroundSyncServiceGetRegistrationsResponseParams() {
            this(0);
        }

        public static PeriodicBackgroundSyncServiceGetRegistrationsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            PeriodicBackgroundSyncServiceGetRegistrationsResponseParams result;
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                int mainDataVersion = mainDataHeader.elementsOrVersion;
                result = new PeriodicBackgroundSyncServiceGetRegistrationsResponseParams(mainDataVersion);
                {
                    int _value = decoder0.readInt(8);
                    BackgroundSyncError.validate(_value);
                    BackgroundSyncError.toKnownValue(_value);
                    result.error = _value;
                }

                {
                    // The array pointer is non-nullable. The array's own header is read with -1 as
                    // the expected length, the same value encode() passes to encodePointerArray,
                    // and its elementsOrVersion gives the element count that sizes the Java array.
                    Decoder decoder1 = decoder0.readPointer(16, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.registrations = new SyncRegistrationOptions[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Element i's pointer sits at 8 * i + 8 inside the array, after the
                        // array's 8-byte header: element 0 at 8, element 2 at 24. Each element
                        // pointer is read as non-nullable.
                        Decoder decoder2 = decoder1.readPointer(8 * i1 + 8, false);
                        result.registrations[i1] = SyncRegistrationOptions.decode(decoder2);
                    }
                }
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static PeriodicBackgroundSyncServiceGetRegistrationsResponseParams fromBuffer(ByteBuffer byteBuffer) {
            return fromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static PeriodicBackgroundSyncServiceGetRegistrationsResponseParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(this.error, 8);
            if (this.registrations == null) {
                encoder1.encodeNullPointer(16, false);
            } else {
                // A non-null array is written as a pointer array of its length at 16, with each
                // element at 8 * i + 8 and nullable false, which is the layout decode() reads
                // back.
                Encoder encoder2 = encoder1.encodePointerArray(this.registrations.length, 16, -1);
                for (int i1 = 0; i1 < this.registrations.length; ++i1) {
                    encoder2.encode(this.registrations[i1], 8 * i1 + 8, false);
                }
            }
        }
    }

    /**
     * Reply handler for getRegistrations. It checks GET_REGISTRATIONS_ID and flag 2, decodes the
     * reply struct and passes the error and the registrations array to the callback; a mismatch or
     * decode failure returns false.
     */
    public static class PeriodicBackgroundSyncServiceGetRegistrationsResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {

        public final PeriodicBackgroundSyncService.GetRegistrations_Response mCallback;

        public PeriodicBackgroundSyncServiceGetRegistrationsResponseParamsForwardToCallback(
                PeriodicBackgroundSyncService.GetRegistrations_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(
                        GET_REGISTRATIONS_ID,
                        2)) {
                    return false;
                }
                PeriodicBackgroundSyncServiceGetRegistrationsResponseParams response =
                        PeriodicBackgroundSyncServiceGetRegistrationsResponseParams.fromMessage(messageWithHeader.getPayload());
                mCallback.onResult(response.error, response.registrations);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Responder for getRegistrations: onResult puts err and the given array into the reply struct
     * and sends it under GET_REGISTRATIONS_ID with flag 2 and mRequestId.
     */
    public static class PeriodicBackgroundSyncServiceGetRegistrationsResponseParamsProxyToResponder
            implements PeriodicBackgroundSyncService.GetRegistrations_Response {

        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public PeriodicBackgroundSyncServiceGetRegistrationsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver messageReceiver,
                long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void onResult(int err, SyncRegistrationOptions[] registrations) {
            PeriodicBackgroundSyncServiceGetRegistrationsResponseParams _response = new PeriodicBackgroundSyncServiceGetRegistrationsResponseParams();
            _response.error = err;
            _response.registrations = registrations;
            mMessageReceiver.accept(_response.serializeWithHeader(
                    mCore,
                    new MessageHeader(GET_REGISTRATIONS_ID,
                            2,
                            mRequestId)));
        }
    }
}
