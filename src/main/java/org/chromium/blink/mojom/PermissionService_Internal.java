/*
 * Maps the calls of a permission service onto Mojo messages and back. Proxy turns each call into a
 * parameter struct, stamps it with the method's ordinal and sends it. Calls that expect a reply
 * also pass a ForwardToCallback receiver, which decodes the reply struct and invokes the caller's
 * callback. On the receiving side, Stub checks the header flags, switches on the ordinal, decodes
 * the matching params struct and calls the implementation. For replies it hands the implementation
 * a ProxyToResponder, which encodes the result under the same ordinal and request id. The struct
 * classes own the byte layout, so the encode and decode offsets in each must agree.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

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

/**
 * Holds only static members: the interface manager, the method ordinals, and the nested proxy,
 * stub, struct and reply helper classes that both sides of the pipe share.
 */
class PermissionService_Internal {

    /**
     * Factory and descriptor for the interface; the bindings use it to build proxies and stubs,
     * and both control-message helpers in Stub receive it.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<PermissionService, PermissionService.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<PermissionService, PermissionService.Proxy>() {

        @Override
        public String getName() {
            // The fully qualified interface name that identifies this interface to the bindings;
            // it must match on both ends of a pipe.
            return "blink.mojom.PermissionService";
        }

        public int getVersion() {
            // Interface version 0; every struct below likewise accepts only version 0 in its
            // VERSION_ARRAY.
            return 0;
        }

        @Override
        public PermissionService[] buildArray(int size) {
            // Lets the bindings allocate typed arrays of the interface, e.g. buildArray(3) yields
            // a length-3 array of nulls.
            return new PermissionService[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // The proxy sends every call through the given receiver, which must also support
            // responders because five of the methods expect replies.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PermissionService impl) {
            // Wraps a local implementation so that incoming messages are decoded and dispatched to
            // it.
            return new Stub(core, impl);
        }
    };

    /**
     * Message type ids shared by request and reply headers; a reply reuses its request's ordinal,
     * so renumbering any of these breaks both Stub dispatch and the reply validation in the
     * ForwardToCallback classes.
     */
    public static final int ON_HAS_PERMISSION_ORDINAL = 0;

    public static final int ON_REGISTER_PAGE_EMBEDDED_PERMISSION_CONTROL_ORDINAL = 1;

    public static final int ON_REQUEST_PAGE_EMBEDDED_PERMISSION_ORDINAL = 2;

    public static final int ON_REQUEST_PERMISSION_ORDINAL = 3;

    public static final int ON_REQUEST_PERMISSIONS_ORDINAL = 4;

    public static final int ON_REVOKE_PERMISSION_ORDINAL = 5;

    public static final int ON_ADD_PERMISSION_OBSERVER_ORDINAL = 6;

    public static final int ON_ADD_PAGE_EMBEDDED_PERMISSION_OBSERVER_ORDINAL = 7;

    public static final int ON_NOTIFY_EVENT_LISTENER_ORDINAL = 8;

    /**
     * Caller-side implementation: each method fills a params struct from its arguments and
     * serializes it with a header carrying the method's ordinal, so nothing is sent until the
     * method returns.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements PermissionService.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void hasPermission(PermissionDescriptor permissionDescriptor, HasPermission_Response callback) {
            // The descriptor is stored by reference; it is encoded only inside serializeWithHeader
            // on the next line.
            PermissionServiceHasPermissionParams _message = new PermissionServiceHasPermissionParams();
            _message.permission = permissionDescriptor;
            // The header carries the expects-response flag and a request id of 0, and the
            // ForwardToCallback wrapper is the receiver that will get the reply for this ordinal.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_HAS_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new PermissionServiceHasPermissionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void addPageEmbeddedPermissionObserver(PermissionDescriptor permission, int lastKnownPermission, PermissionObserver observer) {
            PermissionServiceAddPageEmbeddedPermissionObserverParams _message = new PermissionServiceAddPageEmbeddedPermissionObserverParams();
            _message.permission = permission;
            // The argument named lastKnownPermission fills the struct field lastKnownStatus; the
            // two names refer to the same status value.
            _message.lastKnownStatus = lastKnownPermission;
            _message.observer = observer;
            // One-way message: the header has no flags and plain accept is used, so there is no
            // reply and no callback to wire up.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_ADD_PAGE_EMBEDDED_PERMISSION_OBSERVER_ORDINAL)));
        }

        @Override
        public void registerPageEmbeddedPermissionControl(PermissionDescriptor[] permissionDescriptors, EmbeddedPermissionControlClient client) {
            PermissionServiceRegisterPageEmbeddedPermissionControlParams _message = new PermissionServiceRegisterPageEmbeddedPermissionControlParams();
            _message.permissions = permissionDescriptors;
            _message.client = client;
            // Sends the descriptor array together with the client interface; one-way, so
            // Stub.accept rather than acceptWithResponder handles it on the far side.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_REGISTER_PAGE_EMBEDDED_PERMISSION_CONTROL_ORDINAL)));
        }

        @Override
        public void requestPageEmbeddedPermission(EmbeddedPermissionRequestDescriptor descriptor, RequestPageEmbeddedPermission_Response callback) {
            PermissionServiceRequestPageEmbeddedPermissionParams _message = new PermissionServiceRequestPageEmbeddedPermissionParams();
            _message.descriptor = descriptor;
            // Expects a reply; the reply struct for this ordinal carries an
            // EmbeddedPermissionControlResult value rather than a PermissionStatus.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_REQUEST_PAGE_EMBEDDED_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new PermissionServiceRequestPageEmbeddedPermissionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestPermission(PermissionDescriptor permissionDescriptor, boolean userGesture, RequestPermission_Response callback) {
            PermissionServiceRequestPermissionParams _message = new PermissionServiceRequestPermissionParams();
            _message.permission = permissionDescriptor;
            _message.userGesture = userGesture;
            // The userGesture flag travels as a single bit at byte 16 of the params struct, next
            // to the descriptor pointer at byte 8.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_REQUEST_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new PermissionServiceRequestPermissionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void requestPermissions(PermissionDescriptor[] permissionDescriptors, boolean userGesture, RequestPermissions_Response callback) {
            PermissionServiceRequestPermissionsParams _message = new PermissionServiceRequestPermissionsParams();
            _message.permissions = permissionDescriptors;
            _message.userGesture = userGesture;
            // The reply for this ordinal carries an int array of statuses, which the
            // ForwardToCallback passes to the callback unchanged.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_REQUEST_PERMISSIONS_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new PermissionServiceRequestPermissionsResponseParamsForwardToCallback(callback));
        }

        @Override
        public void revokePermission(PermissionDescriptor permissionDescriptor, RevokePermission_Response callback) {
            PermissionServiceRevokePermissionParams _message = new PermissionServiceRevokePermissionParams();
            _message.permission = permissionDescriptor;
            // Same shape as hasPermission: one descriptor in, one validated PermissionStatus back
            // through the callback.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_REVOKE_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG, 0)), new PermissionServiceRevokePermissionResponseParamsForwardToCallback(callback));
        }

        @Override
        public void addPermissionObserver(PermissionDescriptor permission, int lastKnownPermission, PermissionObserver observer) {
            PermissionServiceAddPermissionObserverParams _message = new PermissionServiceAddPermissionObserverParams();
            _message.permission = permission;
            _message.lastKnownStatus = lastKnownPermission;
            _message.observer = observer;
            // One-way registration of an observer; the observer travels inside the message as an
            // interface field, not as a reply.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_ADD_PERMISSION_OBSERVER_ORDINAL)));
        }

        @Override
        public void notifyEventListener(PermissionDescriptor permission, String eventType, boolean isAdded) {
            PermissionServiceNotifyEventListenerParams _message = new PermissionServiceNotifyEventListenerParams();
            _message.permission = permission;
            _message.eventType = eventType;
            _message.isAdded = isAdded;
            // One-way notification; eventType is encoded with the nullable flag false, so a null
            // string does not fit this message.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(PermissionService_Internal.ON_NOTIFY_EVENT_LISTENER_ORDINAL)));
        }

        // Exposes the proxy handler through the Interface.Proxy contract.
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving-side dispatcher: accept handles one-way ordinals and acceptWithResponder handles
     * ordinals that reply, and each returns false for anything it does not recognise or cannot
     * decode.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<PermissionService> {

        public Stub(Core core, PermissionService impl) {
            super(core, impl);
        }

        /**
         * Covers only the four one-way ordinals plus the run-or-close-pipe control message; a
         * message for a replying method arriving here falls to the default and is refused.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The allowed flags are none, or sync alone; a header carrying the
                // expects-response flag fails validation, which keeps replying calls out of this
                // path.
                if (!header.validateHeader(header.hasFlag(org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG) ? org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG : org.chromium.mojo.bindings.MessageHeader.NO_FLAG)) {
                    return false;
                }
                // Each case decodes the params struct for its ordinal and calls the implementation
                // synchronously before returning true.
                switch(header.getType()) {
                    case org.chromium.mojo.bindings.interfacecontrol.InterfaceControlMessagesConstants.RUN_OR_CLOSE_PIPE_MESSAGE_ID:
                        // Control message handled by the bindings helper using this interface's
                        // manager rather than by the implementation.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(PermissionService_Internal.MANAGER, messageWithHeader);
                    case PermissionService_Internal.ON_REGISTER_PAGE_EMBEDDED_PERMISSION_CONTROL_ORDINAL:
                        {
                            // Deserialization of the payload can throw; the catch below turns that
                            // into a false return without reaching the implementation.
                            PermissionServiceRegisterPageEmbeddedPermissionControlParams data = PermissionServiceRegisterPageEmbeddedPermissionControlParams.deserialize(messageWithHeader.getPayload());
                            getImpl().registerPageEmbeddedPermissionControl(data.permissions, data.client);
                            return true;
                        }
                    case PermissionService_Internal.ON_ADD_PERMISSION_OBSERVER_ORDINAL:
                        {
                            PermissionServiceAddPermissionObserverParams data = PermissionServiceAddPermissionObserverParams.deserialize(messageWithHeader.getPayload());
                            getImpl().addPermissionObserver(data.permission, data.lastKnownStatus, data.observer);
                            return true;
                        }
                    case PermissionService_Internal.ON_ADD_PAGE_EMBEDDED_PERMISSION_OBSERVER_ORDINAL:
                        {
                            PermissionServiceAddPageEmbeddedPermissionObserverParams data = PermissionServiceAddPageEmbeddedPermissionObserverParams.deserialize(messageWithHeader.getPayload());
                            getImpl().addPageEmbeddedPermissionObserver(data.permission, data.lastKnownStatus, data.observer);
                            return true;
                        }
                    case PermissionService_Internal.ON_NOTIFY_EVENT_LISTENER_ORDINAL:
                        {
                            PermissionServiceNotifyEventListenerParams data = PermissionServiceNotifyEventListenerParams.deserialize(messageWithHeader.getPayload());
                            getImpl().notifyEventListener(data.permission, data.eventType, data.isAdded);
                            return true;
                        }
                    // Unknown ordinals, including the replying ones, are rejected with false
                    // instead of an exception.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false, so one
                // malformed message does not escape as an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles the five ordinals that reply, plus the run control message; the responder passed
         * in is what the ProxyToResponder objects use to send replies.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Here the expects-response flag is required, optionally together with sync; a
                // one-way message sent to this method fails validation and yields false.
                if (!header.validateHeader(header.hasFlag(org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG) ? org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG | org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_SYNC_FLAG : org.chromium.mojo.bindings.MessageHeader.MESSAGE_EXPECTS_RESPONSE_FLAG)) {
                    return false;
                }
                switch(header.getType()) {
                    case org.chromium.mojo.bindings.interfacecontrol.InterfaceControlMessagesConstants.RUN_MESSAGE_ID:
                        // The run control message is answered by the helper through the same
                        // responder, using this interface's manager.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), PermissionService_Internal.MANAGER, messageWithHeader, messageReceiver);
                    case PermissionService_Internal.ON_HAS_PERMISSION_ORDINAL:
                        {
                            PermissionServiceHasPermissionParams data = PermissionServiceHasPermissionParams.deserialize(messageWithHeader.getPayload());
                            // The request id is read from the incoming header and stored in the
                            // responder, so the reply can carry the same id back; the
                            // implementation may call respond later.
                            getImpl().hasPermission(data.permission, new PermissionServiceHasPermissionResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        }
                    case PermissionService_Internal.ON_REQUEST_PAGE_EMBEDDED_PERMISSION_ORDINAL:
                        {
                            PermissionServiceRequestPageEmbeddedPermissionParams data = PermissionServiceRequestPageEmbeddedPermissionParams.deserialize(messageWithHeader.getPayload());
                            getImpl().requestPageEmbeddedPermission(data.descriptor, new PermissionServiceRequestPageEmbeddedPermissionResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        }
                    case PermissionService_Internal.ON_REQUEST_PERMISSION_ORDINAL:
                        {
                            PermissionServiceRequestPermissionParams data = PermissionServiceRequestPermissionParams.deserialize(messageWithHeader.getPayload());
                            getImpl().requestPermission(data.permission, data.userGesture, new PermissionServiceRequestPermissionResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        }
                    case PermissionService_Internal.ON_REQUEST_PERMISSIONS_ORDINAL:
                        {
                            PermissionServiceRequestPermissionsParams data = PermissionServiceRequestPermissionsParams.deserialize(messageWithHeader.getPayload());
                            getImpl().requestPermissions(data.permissions, data.userGesture, new PermissionServiceRequestPermissionsResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        }
                    case PermissionService_Internal.ON_REVOKE_PERMISSION_ORDINAL:
                        {
                            PermissionServiceRevokePermissionParams data = PermissionServiceRevokePermissionParams.deserialize(messageWithHeader.getPayload());
                            getImpl().revokePermission(data.permission, new PermissionServiceRevokePermissionResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                            return true;
                        }
                    // One-way ordinals reach this default and are refused, mirroring the default
                    // in accept.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request payload for hasPermission: an 8-byte struct header followed by one pointer to the
     * descriptor.
     */
    public static final class PermissionServiceHasPermissionParams extends Struct {

        /**
         * 16 bytes = 8-byte header + one 8-byte pointer slot at offset 8.
         */
        public static final int STRUCT_SIZE = 16;

        /**
         * Only version 0 with size 16 is listed, so the decoder validates incoming headers against
         * this single entry.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        /**
         * The header written on encode; being VERSION_ARRAY[0], it always emits version 0.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor permission;

        /**
         * Records the version read from the wire; the no-argument constructor below uses 0 for
         * outgoing messages.
         */
        public PermissionServiceHasPermissionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceHasPermissionParams() {
            this(0);
        }

        /**
         * Wraps raw bytes as a message with an empty handle list and decodes it through the
         * Message overload.
         */
        public static PermissionServiceHasPermissionParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceHasPermissionParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        /**
         * A null decoder returns null, which is how a nested decode can report an absent struct;
         * otherwise it reads the header, then each field at its fixed offset.
         */
        public static PermissionServiceHasPermissionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth counter is raised before reading and lowered in the finally block, so it
            // stays balanced even when validation throws part-way through.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                // The version from the validated header is passed into the result so the object
                // reflects what was on the wire.
                PermissionServiceHasPermissionParams result = new PermissionServiceHasPermissionParams(mainDataHeader.elementsOrVersion);

                {
                    // Follows the pointer stored at offset 8, with the nullable flag false, and
                    // decodes the descriptor from where it points.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.permission = PermissionDescriptor.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Reserves the struct's 16-byte block with its header and returns an encoder
            // positioned at the block's start; field offsets below are relative to it.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the descriptor as a pointer at offset 8; the offset must equal the one read
            // in decode.
            encoder0.encode(this.permission, 8, false);
        }
    }

    /**
     * Reply payload for hasPermission: header plus a single int status at offset 8, padded to 16
     * bytes.
     */
    public static final class PermissionServiceHasPermissionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public PermissionServiceHasPermissionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceHasPermissionResponseParams() {
            this(0);
        }

        public static PermissionServiceHasPermissionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceHasPermissionResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceHasPermissionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceHasPermissionResponseParams result = new PermissionServiceHasPermissionResponseParams(mainDataHeader.elementsOrVersion);

                // The status int occupies bytes 8 to 11; bytes 12 to 15 are padding that brings
                // the size to 16.
                result.status = decoder0.readInt(8);
                // Checks the decoded int against PermissionStatus before the result is returned,
                // so a rejected value stops decoding here.
                PermissionStatus.validate(result.status);
                PermissionStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the status int at the same offset 8 that decode reads.
            encoder0.encode(this.status, 8);
        }
    }

    /**
     * Caller-side reply handler: the proxy registers it with acceptWithResponder, and it turns the
     * reply message into a call on the stored callback.
     */
    public static class PermissionServiceHasPermissionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final PermissionService.HasPermission_Response mCallback;

        public PermissionServiceHasPermissionResponseParamsForwardToCallback(PermissionService.HasPermission_Response callback) {
            mCallback = callback;
        }

        /**
         * Returns true only after the callback has been invoked; a wrong header or a decode
         * failure returns false and the callback is not called.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The reply must carry this method's ordinal and the is-response flag; a reply for
                // another method fails here.
                if (!header.validateHeader(ON_HAS_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                PermissionServiceHasPermissionResponseParams response = PermissionServiceHasPermissionResponseParams.deserialize(messageWithHeader.getPayload());
                // Only the status value is handed over; the struct itself is discarded.
                mCallback.respond(response.status);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike the stub, decoding errors here are dropped without printing.
                return false;
            }
        }
    }

    /**
     * Receiving-side reply sender given to the implementation; calling respond encodes the status
     * and sends it back through the responder captured from acceptWithResponder.
     */
    public static class PermissionServiceHasPermissionResponseParamsProxyToResponder implements PermissionService.HasPermission_Response {

        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        /**
         * The id taken from the request header; it is written into the reply header so the reply
         * belongs to that request.
         */
        public final long mRequestId;

        public PermissionServiceHasPermissionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        /**
         * Each call builds and sends one reply message; nothing here stops it from being called
         * more than once.
         */
        @Override
        public void respond(int status) {
            PermissionServiceHasPermissionResponseParams _response = new PermissionServiceHasPermissionResponseParams();
            _response.status = status;
            // The reply header uses the request's ordinal with the is-response flag, which is
            // exactly what the ForwardToCallback on the other side validates.
            ServiceMessage _message = _response.serializeWithHeader(mCore, new org.chromium.mojo.bindings.MessageHeader(ON_HAS_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request payload for requestPageEmbeddedPermission: header plus one pointer to an
     * EmbeddedPermissionRequestDescriptor at offset 8, 16 bytes in all.
     */
    public static final class PermissionServiceRequestPageEmbeddedPermissionParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Decoded through EmbeddedPermissionRequestDescriptor.decode rather than
         * PermissionDescriptor.decode.
         */
        public EmbeddedPermissionRequestDescriptor descriptor;

        public PermissionServiceRequestPageEmbeddedPermissionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRequestPageEmbeddedPermissionParams() {
            this(0);
        }

        public static PermissionServiceRequestPageEmbeddedPermissionParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRequestPageEmbeddedPermissionParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRequestPageEmbeddedPermissionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRequestPageEmbeddedPermissionParams result = new PermissionServiceRequestPageEmbeddedPermissionParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.descriptor = EmbeddedPermissionRequestDescriptor.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.descriptor, 8, false);
        }
    }

    /**
     * Reply payload for requestPageEmbeddedPermission: one int at offset 8, 16 bytes in all,
     * holding an EmbeddedPermissionControlResult value.
     */
    public static final class PermissionServiceRequestPageEmbeddedPermissionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public PermissionServiceRequestPageEmbeddedPermissionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRequestPageEmbeddedPermissionResponseParams() {
            this(0);
        }

        public static PermissionServiceRequestPageEmbeddedPermissionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRequestPageEmbeddedPermissionResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRequestPageEmbeddedPermissionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRequestPageEmbeddedPermissionResponseParams result = new PermissionServiceRequestPageEmbeddedPermissionResponseParams(mainDataHeader.elementsOrVersion);

                result.status = decoder0.readInt(8);
                // Validates against EmbeddedPermissionControlResult, not PermissionStatus, because
                // this reply carries a different enum.
                EmbeddedPermissionControlResult.validate(result.status);
                EmbeddedPermissionControlResult.toKnownValue(result.status);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.status, 8);
        }
    }

    /**
     * Reply handler for requestPageEmbeddedPermission; it works like the hasPermission handler but
     * checks its own ordinal.
     */
    public static class PermissionServiceRequestPageEmbeddedPermissionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final PermissionService.RequestPageEmbeddedPermission_Response mCallback;

        public PermissionServiceRequestPageEmbeddedPermissionResponseParamsForwardToCallback(PermissionService.RequestPageEmbeddedPermission_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts only a reply stamped with the requestPageEmbeddedPermission ordinal and
                // the is-response flag.
                if (!header.validateHeader(ON_REQUEST_PAGE_EMBEDDED_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                PermissionServiceRequestPageEmbeddedPermissionResponseParams response = PermissionServiceRequestPageEmbeddedPermissionResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.respond(response.status);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sends the requestPageEmbeddedPermission reply, carrying the stored request id, back through
     * the captured responder.
     */
    public static class PermissionServiceRequestPageEmbeddedPermissionResponseParamsProxyToResponder implements PermissionService.RequestPageEmbeddedPermission_Response {

        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public PermissionServiceRequestPageEmbeddedPermissionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int status) {
            PermissionServiceRequestPageEmbeddedPermissionResponseParams _response = new PermissionServiceRequestPageEmbeddedPermissionResponseParams();
            _response.status = status;
            // Ordinal 2 with the is-response flag and the saved request id, matching what the
            // caller's ForwardToCallback checks.
            ServiceMessage _message = _response.serializeWithHeader(mCore, new org.chromium.mojo.bindings.MessageHeader(ON_REQUEST_PAGE_EMBEDDED_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request payload for requestPermission: 24 bytes = 8-byte header + descriptor pointer at 8 +
     * an 8-byte slot at 16 whose bit 0 holds userGesture.
     */
    public static final class PermissionServiceRequestPermissionParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor permission;

        public boolean userGesture;

        public PermissionServiceRequestPermissionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRequestPermissionParams() {
            this(0);
        }

        public static PermissionServiceRequestPermissionParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRequestPermissionParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRequestPermissionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRequestPermissionParams result = new PermissionServiceRequestPermissionParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.permission = PermissionDescriptor.decode(decoder1);
                }

                // Reads bit 0 of the byte at offset 16; the other bits of that slot stay unused.
                result.userGesture = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.permission, 8, false);

            // Writes the flag at byte 16, bit 0, mirroring readBoolean in decode.
            encoder0.encode(this.userGesture, 16, 0);
        }
    }

    /**
     * Reply payload for requestPermission: one PermissionStatus int at offset 8, 16 bytes in all.
     */
    public static final class PermissionServiceRequestPermissionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public PermissionServiceRequestPermissionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRequestPermissionResponseParams() {
            this(0);
        }

        public static PermissionServiceRequestPermissionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRequestPermissionResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRequestPermissionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRequestPermissionResponseParams result = new PermissionServiceRequestPermissionResponseParams(mainDataHeader.elementsOrVersion);

                result.status = decoder0.readInt(8);
                PermissionStatus.validate(result.status);
                PermissionStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.status, 8);
        }
    }

    /**
     * Reply handler for requestPermission; on success it forwards the decoded status to the
     * callback and returns true.
     */
    public static class PermissionServiceRequestPermissionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final PermissionService.RequestPermission_Response mCallback;

        public PermissionServiceRequestPermissionResponseParamsForwardToCallback(PermissionService.RequestPermission_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(ON_REQUEST_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                PermissionServiceRequestPermissionResponseParams response = PermissionServiceRequestPermissionResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.respond(response.status);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sends the requestPermission reply, encoding the given status with the stored request id.
     */
    public static class PermissionServiceRequestPermissionResponseParamsProxyToResponder implements PermissionService.RequestPermission_Response {

        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public PermissionServiceRequestPermissionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int status) {
            PermissionServiceRequestPermissionResponseParams _response = new PermissionServiceRequestPermissionResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore, new org.chromium.mojo.bindings.MessageHeader(ON_REQUEST_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request payload for requestPermissions: pointer to an array of descriptor pointers at offset
     * 8, userGesture at byte 16 bit 0, 24 bytes in all.
     */
    public static final class PermissionServiceRequestPermissionsParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor[] permissions;

        public boolean userGesture;

        public PermissionServiceRequestPermissionsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRequestPermissionsParams() {
            this(0);
        }

        public static PermissionServiceRequestPermissionsParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRequestPermissionsParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRequestPermissionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRequestPermissionsParams result = new PermissionServiceRequestPermissionsParams(mainDataHeader.elementsOrVersion);

                {
                    // Opens the array the pointer at offset 8 refers to, with the nullable flag
                    // false.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        // Reads the array header; -1 means no particular length is expected, and
                        // elementsOrVersion then gives the element count used to size the Java
                        // array.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.permissions = new PermissionDescriptor[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            // Elements sit after the array's 8-byte header, 8 bytes each, so
                            // element 0 is at offset 8 and element 2 at 8 + 2 * 8 = 24.
                            Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                            result.permissions[i1] = PermissionDescriptor.decode(decoder2);
                        }
                    }
                }

                result.userGesture = decoder0.readBoolean(16, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // A non-null array is written as a pointer array of its length, each element encoded
            // at the same offsets decode reads; an empty array gives a zero-length array.
            if (this.permissions != null)  {
                Encoder encoder1 = encoder0.encodePointerArray(this.permissions.length, 8, -1);
                for (int i0 = 0; i0 < this.permissions.length; ++i0) {
                    encoder1.encode(this.permissions[i0], 8 + i0 * 8, false);
                }
            }
            else {
                // A null array is written as a null pointer, even though decode reads this field
                // with the nullable flag false.
                encoder0.encodeNullPointer(8, false);
            }

            encoder0.encode(this.userGesture, 16, 0);
        }
    }

    /**
     * Reply payload for requestPermissions: a pointer at offset 8 to an int array of statuses, 16
     * bytes in all.
     */
    public static final class PermissionServiceRequestPermissionsResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int[] statuses;

        public PermissionServiceRequestPermissionsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRequestPermissionsResponseParams() {
            this(0);
        }

        public static PermissionServiceRequestPermissionsResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRequestPermissionsResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRequestPermissionsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRequestPermissionsResponseParams result = new PermissionServiceRequestPermissionsResponseParams(mainDataHeader.elementsOrVersion);

                // Reads the int array pointed to from offset 8, with 0 nullability flags and -1
                // for any length.
                result.statuses = decoder0.readInts(8, 0, -1);
                // Each element is checked against PermissionStatus in turn, so a single rejected
                // value stops the whole decode.
                for (int i1 = 0; i1 < result.statuses.length; ++i1) {
                    PermissionStatus.validate(result.statuses[i1]);
                    PermissionStatus.toKnownValue(result.statuses[i1]);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            // Writes the statuses array with the same offset, flags and length marker that decode
            // uses.
            encoder0.encode(this.statuses, 8, 0, -1);
        }
    }

    /**
     * Reply handler for requestPermissions; it passes the whole decoded status array to the
     * callback.
     */
    public static class PermissionServiceRequestPermissionsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final PermissionService.RequestPermissions_Response mCallback;

        public PermissionServiceRequestPermissionsResponseParamsForwardToCallback(PermissionService.RequestPermissions_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(ON_REQUEST_PERMISSIONS_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                PermissionServiceRequestPermissionsResponseParams response = PermissionServiceRequestPermissionsResponseParams.deserialize(messageWithHeader.getPayload());
                // The array goes to the callback as decoded; its length is whatever the reply
                // held.
                mCallback.respond(response.statuses);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sends the requestPermissions reply with the stored request id.
     */
    public static class PermissionServiceRequestPermissionsResponseParamsProxyToResponder implements PermissionService.RequestPermissions_Response {

        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public PermissionServiceRequestPermissionsResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int[] statuses) {
            PermissionServiceRequestPermissionsResponseParams _response = new PermissionServiceRequestPermissionsResponseParams();
            // The caller's array is stored directly in the reply struct and is only encoded during
            // serialization on the next line.
            _response.statuses = statuses;
            ServiceMessage _message = _response.serializeWithHeader(mCore, new org.chromium.mojo.bindings.MessageHeader(ON_REQUEST_PERMISSIONS_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request payload for registerPageEmbeddedPermissionControl: descriptor pointer array at
     * offset 8 and an 8-byte interface field at 16, 24 bytes in all.
     */
    public static final class PermissionServiceRegisterPageEmbeddedPermissionControlParams extends Struct {

        public static final int STRUCT_SIZE = 24;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor[] permissions;

        public EmbeddedPermissionControlClient client;

        public PermissionServiceRegisterPageEmbeddedPermissionControlParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRegisterPageEmbeddedPermissionControlParams() {
            this(0);
        }

        public static PermissionServiceRegisterPageEmbeddedPermissionControlParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRegisterPageEmbeddedPermissionControlParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRegisterPageEmbeddedPermissionControlParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRegisterPageEmbeddedPermissionControlParams result = new PermissionServiceRegisterPageEmbeddedPermissionControlParams(mainDataHeader.elementsOrVersion);

                {
                    // Same array decoding as in the requestPermissions params: header with no
                    // length constraint, then one pointer per element at 8 + i * 8.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    {
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.permissions = new PermissionDescriptor[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                            Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                            result.permissions[i1] = PermissionDescriptor.decode(decoder2);
                        }
                    }
                }

                {

                    // Reads the interface field at offset 16, with the nullable flag false, and
                    // has the client manager turn it into an EmbeddedPermissionControlClient.
                    result.client = (EmbeddedPermissionControlClient) decoder0.readServiceInterface(16, false, EmbeddedPermissionControlClient.MANAGER);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            if (this.permissions != null)  {
                Encoder encoder1 = encoder0.encodePointerArray(this.permissions.length, 8, -1);
                for (int i0 = 0; i0 < this.permissions.length; ++i0) {
                    encoder1.encode(this.permissions[i0], 8 + i0 * 8, false);
                }
            }
            else {
                encoder0.encodeNullPointer(8, false);
            }

            // Encodes the client with its manager at offset 16, the slot decode reads it from.
            encoder0.encode(this.client, 16, false, EmbeddedPermissionControlClient.MANAGER);
        }
    }

    /**
     * Request payload for revokePermission: one descriptor pointer at offset 8, 16 bytes in all.
     */
    public static final class PermissionServiceRevokePermissionParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor permission;

        public PermissionServiceRevokePermissionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRevokePermissionParams() {
            this(0);
        }

        public static PermissionServiceRevokePermissionParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRevokePermissionParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRevokePermissionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRevokePermissionParams result = new PermissionServiceRevokePermissionParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.permission = PermissionDescriptor.decode(decoder1);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.permission, 8, false);
        }
    }

    /**
     * Reply payload for revokePermission: one PermissionStatus int at offset 8, 16 bytes in all.
     */
    public static final class PermissionServiceRevokePermissionResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public int status;

        public PermissionServiceRevokePermissionResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceRevokePermissionResponseParams() {
            this(0);
        }

        public static PermissionServiceRevokePermissionResponseParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceRevokePermissionResponseParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceRevokePermissionResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceRevokePermissionResponseParams result = new PermissionServiceRevokePermissionResponseParams(mainDataHeader.elementsOrVersion);

                result.status = decoder0.readInt(8);
                // The revoked-state reply is checked against PermissionStatus like the other
                // status replies.
                PermissionStatus.validate(result.status);
                PermissionStatus.toKnownValue(result.status);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.status, 8);
        }
    }

    /**
     * Reply handler for revokePermission; a mismatched header or a decode error returns false and
     * the callback is not called.
     */
    public static class PermissionServiceRevokePermissionResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {

        public final PermissionService.RevokePermission_Response mCallback;

        public PermissionServiceRevokePermissionResponseParamsForwardToCallback(PermissionService.RevokePermission_Response callback) {
            mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(ON_REVOKE_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG)) {
                    return false;
                }
                PermissionServiceRevokePermissionResponseParams response = PermissionServiceRevokePermissionResponseParams.deserialize(messageWithHeader.getPayload());
                mCallback.respond(response.status);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Sends the revokePermission reply with the stored request id through the captured responder.
     */
    public static class PermissionServiceRevokePermissionResponseParamsProxyToResponder implements PermissionService.RevokePermission_Response {

        public final Core mCore;

        public final MessageReceiver mMessageReceiver;

        public final long mRequestId;

        public PermissionServiceRevokePermissionResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void respond(int status) {
            PermissionServiceRevokePermissionResponseParams _response = new PermissionServiceRevokePermissionResponseParams();
            _response.status = status;
            ServiceMessage _message = _response.serializeWithHeader(mCore, new org.chromium.mojo.bindings.MessageHeader(ON_REVOKE_PERMISSION_ORDINAL, org.chromium.mojo.bindings.MessageHeader.MESSAGE_IS_RESPONSE_FLAG, mRequestId));
            mMessageReceiver.accept(_message);
        }
    }

    /**
     * Request payload for addPermissionObserver: descriptor pointer at 8, status int at 16,
     * observer interface at 20; 8 + 8 + 4 + 8 = 28 bytes, padded to 32.
     */
    public static final class PermissionServiceAddPermissionObserverParams extends Struct {

        public static final int STRUCT_SIZE = 32;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor permission;

        public int lastKnownStatus;

        public PermissionObserver observer;

        public PermissionServiceAddPermissionObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceAddPermissionObserverParams() {
            this(0);
        }

        public static PermissionServiceAddPermissionObserverParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceAddPermissionObserverParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceAddPermissionObserverParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceAddPermissionObserverParams result = new PermissionServiceAddPermissionObserverParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.permission = PermissionDescriptor.decode(decoder1);
                }

                // The last known status is read from the four bytes right after the pointer slot.
                result.lastKnownStatus = decoder0.readInt(16);
                // Checked against PermissionStatus before the observer field is read, so a
                // rejected status stops decoding before the observer is taken.
                PermissionStatus.validate(result.lastKnownStatus);
                PermissionStatus.toKnownValue(result.lastKnownStatus);
                {

                    // The observer's interface data starts at offset 20, directly after the 4-byte
                    // status, and is decoded through PermissionObserver's manager.
                    result.observer = (PermissionObserver) decoder0.readServiceInterface(20, false, PermissionObserver.MANAGER);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.permission, 8, false);

            encoder0.encode(this.lastKnownStatus, 16);

            // Offsets 8, 16 and 20 must stay identical to the reads in decode, or the two sides
            // disagree on the layout.
            encoder0.encode(this.observer, 20, false, PermissionObserver.MANAGER);
        }
    }

    /**
     * Same 32-byte layout as the addPermissionObserver params: descriptor pointer at 8, status at
     * 16, observer at 20.
     */
    public static final class PermissionServiceAddPageEmbeddedPermissionObserverParams extends Struct {

        public static final int STRUCT_SIZE = 32;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor permission;

        public int lastKnownStatus;

        public PermissionObserver observer;

        public PermissionServiceAddPageEmbeddedPermissionObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceAddPageEmbeddedPermissionObserverParams() {
            this(0);
        }

        public static PermissionServiceAddPageEmbeddedPermissionObserverParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceAddPageEmbeddedPermissionObserverParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceAddPageEmbeddedPermissionObserverParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceAddPageEmbeddedPermissionObserverParams result = new PermissionServiceAddPageEmbeddedPermissionObserverParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.permission = PermissionDescriptor.decode(decoder1);
                }

                result.lastKnownStatus = decoder0.readInt(16);
                PermissionStatus.validate(result.lastKnownStatus);
                PermissionStatus.toKnownValue(result.lastKnownStatus);
                {

                    result.observer = (PermissionObserver) decoder0.readServiceInterface(20, false, PermissionObserver.MANAGER);
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.permission, 8, false);

            encoder0.encode(this.lastKnownStatus, 16);

            encoder0.encode(this.observer, 20, false, PermissionObserver.MANAGER);
        }
    }

    /**
     * Request payload for notifyEventListener: descriptor pointer at 8, string pointer at 16, flag
     * at byte 24; 25 bytes used, padded to 32.
     */
    public static final class PermissionServiceNotifyEventListenerParams extends Struct {

        public static final int STRUCT_SIZE = 32;

        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] { new DataHeader(STRUCT_SIZE, 0) };

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public PermissionDescriptor permission;

        public String eventType;

        public boolean isAdded;

        public PermissionServiceNotifyEventListenerParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public PermissionServiceNotifyEventListenerParams() {
            this(0);
        }

        public static PermissionServiceNotifyEventListenerParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(data, new ArrayList<>()));
        }

        public static PermissionServiceNotifyEventListenerParams deserialize(org.chromium.mojo.bindings.Message message) {
            return decode(new Decoder(message));
        }

        public static PermissionServiceNotifyEventListenerParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                PermissionServiceNotifyEventListenerParams result = new PermissionServiceNotifyEventListenerParams(mainDataHeader.elementsOrVersion);

                {
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    result.permission = PermissionDescriptor.decode(decoder1);
                }

                // The event type is a string pointer at offset 16, read with the nullable flag
                // false.
                result.eventType = decoder0.readString(16, false);
                // isAdded is bit 0 of the byte at offset 24, the first byte after the two pointer
                // slots.
                result.isAdded = decoder0.readBoolean(24, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(this.permission, 8, false);

            encoder0.encode(this.eventType, 16, false);

            // Encodes the flag at byte 24, bit 0, matching the read in decode.
            encoder0.encode(this.isAdded, 24, 0);
        }
    }

    /**
     * Instances carry no state; the class is used only through its static members and nested
     * types.
     */
    public PermissionService_Internal() {
    }
}
