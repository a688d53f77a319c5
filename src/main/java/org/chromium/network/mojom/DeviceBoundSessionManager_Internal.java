/*
 * Carries the DeviceBoundSessionManager mojo interface over a message pipe. On the caller's side,
 * the Proxy turns each Java call into a params struct and serializes it under a message header
 * holding the method's ordinal. On the other side, the Stub checks that header, decodes the struct
 * and calls the implementation. addAccessObserver and deleteSession are one-way, while
 * getAllSessions and clearData expect a reply. For those two, the Stub gives the implementation a
 * ProxyToResponder that sends the reply with the response flag and the request's id, and the
 * caller's ForwardToCallback checks that header and hands the result to the user's callback. Every
 * struct puts its fields at fixed byte offsets after an 8-byte header, and its encode and decode
 * must use the same offsets.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

class DeviceBoundSessionManager_Internal {
    /**
     * These are the type ids written into each message header. The Stub dispatches on them, and a
     * reply carries the same id as its request, so both ends of the pipe must agree on these
     * values.
     */
    public static final int ADD_OBSERVER_ORDINAL = 3;
    public static final int DELETE_ALL_SESSIONS_ORDINAL = 2;
    public static final int DELETE_SESSION_ORDINAL = 1;
    public static final int GET_ALL_SESSIONS_ORDINAL = 0;
    /**
     * Describes the interface to the bindings: its mojom name, version 0, and factories that wrap
     * a message receiver in a Proxy or an implementation in a Stub. Code that binds, encodes or
     * decodes a DeviceBoundSessionManager endpoint passes this object, as this file does with
     * DeviceBoundSessionAccessObserver.MANAGER for the observer field.
     */
    public static final Interface.Manager<DeviceBoundSessionManager, DeviceBoundSessionManager.Proxy> MANAGER = new Interface.Manager<
                DeviceBoundSessionManager,
                DeviceBoundSessionManager.Proxy>() {


            @Override
            public String getName() {
                return "network.mojom.DeviceBoundSessionManager";
            }

            public int getVersion() {
                return 0;
            }

            @Override
            public DeviceBoundSessionManager[] buildArray(int size) {
                return new DeviceBoundSessionManager[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, DeviceBoundSessionManager impl) {
                return new Stub(core, impl);
            }
        };

    /**
     * Request body for addAccessObserver, 24 bytes in all. It holds the 8-byte header, a Url
     * pointer at offset 8 and the observer interface at offset 16, where the interface takes 8
     * bytes.
     */
    public static final class DeviceBoundSessionManagerAddObserverParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        /**
         * Only version 0 is listed, and readAndValidateDataHeader checks the incoming header
         * against this list.
         */
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(24, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public DeviceBoundSessionAccessObserver observer;
        public Url url;
        /**
         * Decoding passes the version read from the wire header, and the no-argument constructor
         * uses 0 for outgoing messages.
         */
        public DeviceBoundSessionManagerAddObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public DeviceBoundSessionManagerAddObserverParams() {
            this(0);
        }
        public static DeviceBoundSessionManagerAddObserverParams decode(Decoder decoder0) {
            // A null decoder yields null here instead of an exception.
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before the nested reads and lowered in finally, so a
            // DeserializationException thrown midway still restores the decoder's count.
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                DeviceBoundSessionManagerAddObserverParams result = new DeviceBoundSessionManagerAddObserverParams(mainDataHeader.elementsOrVersion);
                {
                    
                    // The url is non-nullable, so a null pointer at offset 8 fails decoding
                    // instead of leaving the field null.
                    result.url = Url.decode(decoder0.readPointer(8, false));
                }
                {
                    
                    // Reads the interface at offset 16 and turns it into a
                    // DeviceBoundSessionAccessObserver through that interface's MANAGER. Because
                    // the field is non-nullable, a missing handle fails decoding.
                    result.observer = (DeviceBoundSessionAccessObserver) decoder0.readServiceInterface(16, false, DeviceBoundSessionAccessObserver.MANAGER);
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceBoundSessionManagerAddObserverParams decodeFromBuffer(ByteBuffer bb) {
            // Wraps the raw buffer in a Message with an empty handle list, then decodes it from
            // the start.
            return decodeFromMessage(new Message(bb, new ArrayList<>()));
        }

        public static DeviceBoundSessionManagerAddObserverParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) { 
            // Writes the 24-byte header and returns an encoder for the struct, so the offsets
            // below count from the start of the header, exactly as decode reads them.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(STRUCT_HEADER);
            
            encoder1.encode(url, 8, false);
            
            // The observer is written as an interface at offset 16 through its MANAGER. This
            // offset must stay in step with the read in decode.
            encoder1.encode(observer, 16, false, DeviceBoundSessionAccessObserver.MANAGER);
        }
        
    }

    /**
     * Handed to the implementation with each DELETE_ALL_SESSIONS request. Calling it sends the
     * empty reply through receiver, tagged with the request's id.
     */
    public static class DeviceBoundSessionManagerDeleteAllSessionsResponseParamsProxyToResponder implements DeviceBoundSessionManager.DeleteAllSessions_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public DeviceBoundSessionManagerDeleteAllSessionsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }


        @Override
        public void call() {
            DeviceBoundSessionManagerDeleteAllSessionsResponseParams _response = new DeviceBoundSessionManagerDeleteAllSessionsResponseParams();
            // Flag 2 marks the message as a response, and the request id from the incoming header
            // is echoed back unchanged.
            ServiceMessage _result = _response.serializeWithHeader(this.core, new MessageHeader(
                    DELETE_ALL_SESSIONS_ORDINAL, 
                    2, // response flag
                    requestId));
            receiver.accept(_result);
        }

    }

    /**
     * Handles the reply to clearData on the caller's side. The reply struct has no fields, so
     * after the header check it calls the callback without decoding any payload.
     */
    public static class DeviceBoundSessionManagerDeleteAllSessionsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final DeviceBoundSessionManager.DeleteAllSessions_Response mCallback;

        public DeviceBoundSessionManagerDeleteAllSessionsResponseParamsForwardToCallback(DeviceBoundSessionManager.DeleteAllSessions_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Only a DELETE_ALL_SESSIONS message carrying exactly the response flag passes;
                // anything else returns false, meaning the message was not handled.
                if (!messageWithHeader.getHeader().validateHeader(DELETE_ALL_SESSIONS_ORDINAL, 2)) {
                    return false;
                }
                mCallback.call();
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for clearData, made of the 8-byte header alone.
     */
    public static final class DeviceBoundSessionManagerDeleteAllSessionsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(8, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public DeviceBoundSessionManagerDeleteAllSessionsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public DeviceBoundSessionManagerDeleteAllSessionsResponseParams() {
            this(0);
        }
        public static DeviceBoundSessionManagerDeleteAllSessionsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                DeviceBoundSessionManagerDeleteAllSessionsResponseParams result = new DeviceBoundSessionManagerDeleteAllSessionsResponseParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceBoundSessionManagerDeleteAllSessionsResponseParams decodeFromBuffer(ByteBuffer bb) {
            return decodeFromMessage(new Message(bb, new ArrayList<>()));
        }

        public static DeviceBoundSessionManagerDeleteAllSessionsResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) { 
            // The header must still be written, because an empty struct is encoded as its header
            // alone; the returned encoder is not needed.
            encoder0.getEncoderAtDataOffset(STRUCT_HEADER);
        }
        
    }

    /**
     * Request body for clearData. It holds three nullable pointers at offsets 8, 16 and 24, so its
     * size is 8 + 3 × 8 = 32 bytes.
     */
    public static final class DeviceBoundSessionManagerDeleteAllSessionsParams extends Struct {
        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(32, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public Time createdAfterTime;
        public Time createdBeforeTime;
        public ClearDataFilter filter;
        public DeviceBoundSessionManagerDeleteAllSessionsParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public DeviceBoundSessionManagerDeleteAllSessionsParams() {
            this(0);
        }
        public static DeviceBoundSessionManagerDeleteAllSessionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                DeviceBoundSessionManagerDeleteAllSessionsParams result = new DeviceBoundSessionManagerDeleteAllSessionsParams(mainDataHeader.elementsOrVersion);
                {
                    
                    // This field is nullable, so a null pointer here is accepted instead of
                    // failing the decode; the same holds for createdBeforeTime and filter.
                    result.createdAfterTime = Time.decode(decoder0.readPointer(8, true));
                }
                {
                    
                    result.createdBeforeTime = Time.decode(decoder0.readPointer(16, true));
                }
                {
                    
                    result.filter = ClearDataFilter.decode(decoder0.readPointer(24, true));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceBoundSessionManagerDeleteAllSessionsParams decodeFromBuffer(ByteBuffer bb) {
            return decodeFromMessage(new Message(bb, new ArrayList<>()));
        }

        public static DeviceBoundSessionManagerDeleteAllSessionsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) { 
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(STRUCT_HEADER);
            
            encoder1.encode(createdAfterTime, 8, true);
            
            encoder1.encode(createdBeforeTime, 16, true);
            
            encoder1.encode(filter, 24, true);
        }
        
    }

    /**
     * Request body for deleteSession: the header plus one pointer to the session key, 8 + 8 = 16
     * bytes.
     */
    public static final class DeviceBoundSessionManagerDeleteSessionParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(16, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public DeviceBoundSessionKey session;
        public DeviceBoundSessionManagerDeleteSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public DeviceBoundSessionManagerDeleteSessionParams() {
            this(0);
        }
        public static DeviceBoundSessionManagerDeleteSessionParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                DeviceBoundSessionManagerDeleteSessionParams result = new DeviceBoundSessionManagerDeleteSessionParams(mainDataHeader.elementsOrVersion);
                {
                    
                    // The session key is non-nullable, so a null pointer at offset 8 fails
                    // decoding.
                    result.session = DeviceBoundSessionKey.decode(decoder0.readPointer(8, false));
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceBoundSessionManagerDeleteSessionParams decodeFromBuffer(ByteBuffer bb) {
            return decodeFromMessage(new Message(bb, new ArrayList<>()));
        }

        public static DeviceBoundSessionManagerDeleteSessionParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) { 
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(STRUCT_HEADER);
            
            encoder1.encode(session, 8, false);
        }
        
    }

    /**
     * Handed to the implementation with each GET_ALL_SESSIONS request. call wraps the sessions
     * array in the reply struct and sends it with the response flag and the request's id.
     */
    public static class DeviceBoundSessionManagerGetAllSessionsResponseParamsProxyToResponder implements DeviceBoundSessionManager.GetAllSessions_Response {

        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public DeviceBoundSessionManagerGetAllSessionsResponseParamsProxyToResponder(
                Core core,
                MessageReceiver receiver,
                long requestId) {
            this.core = core;
            this.receiver = receiver;
            this.requestId = requestId;
        }


        @Override
        public void call(DeviceBoundSessionKey[] sessions) {
            DeviceBoundSessionManagerGetAllSessionsResponseParams _response = new DeviceBoundSessionManagerGetAllSessionsResponseParams();
            _response.sessions = sessions;
            ServiceMessage _result = _response.serializeWithHeader(this.core, new MessageHeader(
                    GET_ALL_SESSIONS_ORDINAL, 
                    2, // response flag
                    requestId));
            receiver.accept(_result);
        }

    }

    /**
     * Handles the reply to getAllSessions on the caller's side: it checks the header, decodes the
     * payload and passes the sessions array to the callback.
     */
    public static class DeviceBoundSessionManagerGetAllSessionsResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final DeviceBoundSessionManager.GetAllSessions_Response mCallback;

        public DeviceBoundSessionManagerGetAllSessionsResponseParamsForwardToCallback(DeviceBoundSessionManager.GetAllSessions_Response callback) {
            this.mCallback = callback;
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                if (!messageWithHeader.getHeader().validateHeader(GET_ALL_SESSIONS_ORDINAL, 2)) {
                    return false;
                }

                // Only the payload after the header is decoded. A malformed body throws
                // DeserializationException, so accept returns false and the callback is not
                // called.
                DeviceBoundSessionManagerGetAllSessionsResponseParams response = DeviceBoundSessionManagerGetAllSessionsResponseParams.decodeFromMessage(messageWithHeader.getPayload());
                mCallback.call(response.sessions);
                return true;
            } catch (DeserializationException e) {
                return false;
            }
        }
    }

    /**
     * Reply body for getAllSessions: the header plus a pointer to an array of pointers to session
     * keys, 16 bytes.
     */
    public static final class DeviceBoundSessionManagerGetAllSessionsResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(16, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public DeviceBoundSessionKey[] sessions;
        public DeviceBoundSessionManagerGetAllSessionsResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public DeviceBoundSessionManagerGetAllSessionsResponseParams() {
            this(0);
        }
        public static DeviceBoundSessionManagerGetAllSessionsResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                DeviceBoundSessionManagerGetAllSessionsResponseParams result = new DeviceBoundSessionManagerGetAllSessionsResponseParams(mainDataHeader.elementsOrVersion);
                {
                    
                    // The array pointer at offset 8 is non-nullable. The array's own header, read
                    // next, gives the element count that sizes the Java array.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    // The argument -1 sets no fixed length, so an array of any element count is
                    // accepted.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.sessions = new DeviceBoundSessionKey[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Each element is an 8-byte pointer placed after the array's 8-byte
                        // header. For example, element 2 sits at 8 + 8 × 2 = 24. A null element
                        // fails decoding.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.sessions[i1] = DeviceBoundSessionKey.decode(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceBoundSessionManagerGetAllSessionsResponseParams decodeFromBuffer(ByteBuffer bb) {
            return decodeFromMessage(new Message(bb, new ArrayList<>()));
        }

        public static DeviceBoundSessionManagerGetAllSessionsResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) { 
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(STRUCT_HEADER);
            
            if (sessions == null) {
                encoder1.encodeNullPointer(8, false);
            } else {
                // Writes an array header for sessions.length entries with no fixed length (-1),
                // then places each key at 8 + 8 × i, the same offsets that decode reads.
                Encoder encoder2 = encoder1.encodePointerArray(sessions.length, 8, -1);
                for (int i0 = 0; i0 < sessions.length; ++i0) {
                    
                    encoder2.encode(sessions[i0], 8 + 8 * i0, false);
                }
            }
        }
        
    }

    /**
     * Request body for getAllSessions: no fields, only the 8-byte header.
     */
    public static final class DeviceBoundSessionManagerGetAllSessionsParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] STRUCT_VERSIONS = {
            new DataHeader(8, 0)
        };
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public DeviceBoundSessionManagerGetAllSessionsParams(int version) {
            super(STRUCT_SIZE, version);
        }
        public DeviceBoundSessionManagerGetAllSessionsParams() {
            this(0);
        }
        public static DeviceBoundSessionManagerGetAllSessionsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
                DeviceBoundSessionManagerGetAllSessionsParams result = new DeviceBoundSessionManagerGetAllSessionsParams(mainDataHeader.elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static DeviceBoundSessionManagerGetAllSessionsParams decodeFromBuffer(ByteBuffer bb) {
            return decodeFromMessage(new Message(bb, new ArrayList<>()));
        }

        public static DeviceBoundSessionManagerGetAllSessionsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder0) { 
            encoder0.getEncoderAtDataOffset(STRUCT_HEADER);
        }
        
    }

    /**
     * Service side: decodes incoming messages and calls the implementation. accept takes messages that
     * need no reply, and acceptWithResponder takes those that expect one. Both return false for unknown ordinals,
     * failed flag checks and failed decoding.
     */
    public static final class Stub extends Interface.Stub<DeviceBoundSessionManager> {

        public Stub(Core core, DeviceBoundSessionManager impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the sync flag (4) may be set on messages without a response.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        // handleRunOrClosePipe processes the control message for this interface,
                        // described by MANAGER, and its result becomes accept's return value.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(DeviceBoundSessionManager_Internal.MANAGER, messageWithHeader);
                    // Only the two methods without replies are dispatched here; GET_ALL_SESSIONS
                    // and DELETE_ALL_SESSIONS arrive through acceptWithResponder.
                    case ADD_OBSERVER_ORDINAL:
                    {
                        // A malformed payload throws here and lands in the catch below, so the
                        // implementation is not called.
                        DeviceBoundSessionManagerAddObserverParams data = DeviceBoundSessionManagerAddObserverParams.decodeFromMessage(messageWithHeader.getPayload());
                        getImpl().addAccessObserver(data.url, data.observer);
                        return true;
                    }
                    case DELETE_SESSION_ORDINAL:
                    {
                        DeviceBoundSessionManagerDeleteSessionParams data = DeviceBoundSessionManagerDeleteSessionParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The decoded session key is passed straight to the implementation, and no
                        // reply is sent.
                        getImpl().deleteSession(data.session);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error, and false tells the caller the
                // message was rejected.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expects-response flag (1), plus the sync flag (4) when set.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch(header.getType()) {
                    // Interface control message that expects a response.
                    case -1:
                        // handleRun answers the control message itself and sends its reply through
                        // receiver, using this stub's core.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), DeviceBoundSessionManager_Internal.MANAGER, messageWithHeader, receiver);
                    case GET_ALL_SESSIONS_ORDINAL:
                    {
                        DeviceBoundSessionManagerGetAllSessionsParams data = DeviceBoundSessionManagerGetAllSessionsParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The implementation replies by calling this responder, which carries the
                        // request id from the incoming header into the reply.
                        getImpl().getAllSessions(new DeviceBoundSessionManagerGetAllSessionsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    case DELETE_ALL_SESSIONS_ORDINAL:
                    {
                        DeviceBoundSessionManagerDeleteAllSessionsParams data = DeviceBoundSessionManagerDeleteAllSessionsParams.decodeFromMessage(messageWithHeader.getPayload());
                        // The DELETE_ALL_SESSIONS ordinal maps to clearData. Both times and the
                        // filter may be null after decoding, and the responder sends an empty
                        // reply when called.
                        getImpl().clearData(data.createdAfterTime, data.createdBeforeTime, data.filter, new DeviceBoundSessionManagerDeleteAllSessionsResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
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
     * Caller side of the interface. Each method fills a params struct and hands it to the proxy
     * handler's message receiver: one-way methods use accept, and methods with replies use
     * acceptWithResponder together with a ForwardToCallback.
     */
    public static final class Proxy extends Interface.AbstractProxy implements DeviceBoundSessionManager.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        
        @Override
        public void addAccessObserver(Url url, DeviceBoundSessionAccessObserver observer) {
            DeviceBoundSessionManagerAddObserverParams _message = new DeviceBoundSessionManagerAddObserverParams();
            _message.url = url;
            _message.observer = observer;
            // A header built from the ordinal alone carries no flags, which matches what
            // Stub.accept checks for a one-way message.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ADD_OBSERVER_ORDINAL)));
        }


        @Override
        public void getAllSessions(DeviceBoundSessionManager.GetAllSessions_Response callback) {
            DeviceBoundSessionManagerGetAllSessionsParams _message = new DeviceBoundSessionManagerGetAllSessionsParams();

            // Flag 1 asks for a reply, and the header is built with request id 0. The
            // ForwardToCallback passed as the second argument receives the reply and calls
            // callback with the sessions.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            GET_ALL_SESSIONS_ORDINAL,
                            1, // expects-response flag
                            0)),
                    new DeviceBoundSessionManagerGetAllSessionsResponseParamsForwardToCallback(callback));
        }


        @Override
        public void deleteSession(DeviceBoundSessionKey session) {
            DeviceBoundSessionManagerDeleteSessionParams _message = new DeviceBoundSessionManagerDeleteSessionParams();
            _message.session = session;
            // Sent one-way like addAccessObserver, so the caller gets no confirmation that the
            // session was deleted.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(DELETE_SESSION_ORDINAL)));
        }


        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


        @Override
        public void clearData(Time createdAfterTime, Time createdBeforeTime, ClearDataFilter filter, DeviceBoundSessionManager.DeleteAllSessions_Response callback) {
            // The arguments go unchecked into nullable fields. callback runs once a reply passes
            // the header check in the ForwardToCallback.
            DeviceBoundSessionManagerDeleteAllSessionsParams _message = new DeviceBoundSessionManagerDeleteAllSessionsParams();
            _message.createdAfterTime = createdAfterTime;
            _message.createdBeforeTime = createdBeforeTime;
            _message.filter = filter;

            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            DELETE_ALL_SESSIONS_ORDINAL,
                            1, // expects-response flag
                            0)),
                    new DeviceBoundSessionManagerDeleteAllSessionsResponseParamsForwardToCallback(callback));
        }

    }


    public DeviceBoundSessionManager_Internal() {}
}
