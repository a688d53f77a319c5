/*
 * Mojo bindings for the blink.mojom.FileSystemAccessFileModificationHost interface. A Proxy turns
 * requestCapacityChange and notifyChange calls into serialized messages, and a Stub decodes
 * incoming messages and dispatches them to an implementation. Each method has a params struct that
 * encodes to and decodes from the wire, and requestCapacityChange also has a response struct.
 * Replies return through two helpers. On the service side, ProxyToResponder serializes the granted
 * delta under the request's id. On the client side, ForwardToCallback validates and decodes that
 * reply and hands it to the caller's callback.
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
 * Groups the manager, the method ordinals and the nested binding classes; none of them keeps state
 * in an instance of this outer class.
 */
class FileSystemAccessFileModificationHost_Internal {

    // Manager ////////////////////////////////////////////////////////////////////////////////////

    public static final Interface.Manager<
            FileSystemAccessFileModificationHost,
            FileSystemAccessFileModificationHost.Proxy> MANAGER =
            new Interface.Manager<
                    FileSystemAccessFileModificationHost,
                    FileSystemAccessFileModificationHost.Proxy>() {
            // Name string that identifies the interface; it is the value getName hands to generic
            // binding code.
            @Override
            public String getName() {
                return "blink.mojom.FileSystemAccessFileModificationHost";
            }
            
            public int getVersion() {
                return 0;
            }
            
            @Override
            public FileSystemAccessFileModificationHost[] buildArray(int size) {
                return new FileSystemAccessFileModificationHost[size];
            }

            // Wraps a receiver so that method calls on the returned Proxy become outgoing messages
            // sent through it.
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            // Wraps an implementation so that messages accepted by the returned Stub are
            // dispatched to its methods.
            @Override
            public Stub buildStub(Core core, FileSystemAccessFileModificationHost impl) {
                return new Stub(core, impl);
            }
        };
    /**
     * Message type ids that Stub dispatch compares against the header type; the reply to
     * requestCapacityChange also uses ordinal 0 in its header.
     */
    public static final int REQUEST_CAPACITY_CHANGE_METHOD_ORDINAL = 0;
    public static final int NOTIFY_CHANGE_METHOD_ORDINAL = 1;

    public FileSystemAccessFileModificationHost_Internal() {}

    /**
     * Service side, split by whether a reply is expected: accept handles messages with no
     * responder, and acceptWithResponder handles those with one. Both return false for anything
     * they do not dispatch.
     */
    public static final class Stub
            extends Interface.Stub<FileSystemAccessFileModificationHost> {

        public Stub(Core core, FileSystemAccessFileModificationHost impl) {
            super(core, impl);
        }

        @Override
        @SuppressWarnings("unused")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags passed to validateHeader are 4 when the header carries flag
                // 4, and 0 otherwise; a header that fails this check is rejected before any
                // decoding.
                if (!header.validateHeader(
                        header.hasFlag(4)
                            ? 4
                            : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    
                    // notifyChange is the only method dispatched here. A REQUEST_CAPACITY_CHANGE
                    // message arriving without a responder reaches default and is rejected.
                    case NOTIFY_CHANGE_METHOD_ORDINAL:
                    
                    {
                        // The payload is decoded before notifyChange runs, so a
                        // DeserializationException from it goes to the catch and notifyChange is
                        // not called.
                        FileSystemAccessFileModificationHostOnContentsModifiedParams data = FileSystemAccessFileModificationHostOnContentsModifiedParams.decode(messageWithHeader.getPayload());
                        getImpl().notifyChange();
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A payload that fails to decode is logged to stderr and reported as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        @SuppressWarnings({"unused", "unchecked"})
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Expected flags are 5 or 1, depending on flag 4: these are the no-responder
                // values 4 and 0 with 1 added.
                if (!header.validateHeader(
                        header.hasFlag(4)
                            ? 5
                            : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(),
                            MANAGER, messageWithHeader, receiver);
                    
                    // Only requestCapacityChange is dispatched here; a NOTIFY_CHANGE message with
                    // a responder falls to default and returns false.
                    case REQUEST_CAPACITY_CHANGE_METHOD_ORDINAL:
                    
                    {
                        // capacityDelta comes from byte offset 8 of the payload struct; see the
                        // params decode.
                        FileSystemAccessFileModificationHostRequestCapacityChangeParams data = FileSystemAccessFileModificationHostRequestCapacityChangeParams.decode(messageWithHeader.getPayload());
                        // The value from header.getRequestId() becomes the responder's requestId, so the
                        // reply is sent back under the same id as this request.
                        getImpl().requestCapacityChange(data.capacityDelta, new FileSystemAccessFileModificationHostRequestCapacityChangeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    // Proxy //////////////////////////////////////////////////////////////////////////////////////

    public static final class Proxy
            extends Interface.AbstractProxy
            implements FileSystemAccessFileModificationHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
    
        /**
         * Sends a message with type 0, flags 1 and request id 0. The reply is routed to a
         * ForwardToCallback wrapping callback, which is where callback finally runs.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void requestCapacityChange(long capacityDelta, FileSystemAccessFileModificationHost.RequestCapacityChange_Response callback) {
        
            FileSystemAccessFileModificationHostRequestCapacityChangeParams _message = new FileSystemAccessFileModificationHostRequestCapacityChangeParams();
            _message.capacityDelta = capacityDelta;
            getProxyHandler().getMessageReceiver().
                    acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(),
                            new MessageHeader(
                            REQUEST_CAPACITY_CHANGE_METHOD_ORDINAL,
                            1,
                            0)),
                
                    new FileSystemAccessFileModificationHostRequestCapacityChangeResponseParamsForwardToCallback(callback));
        }
    
        /**
         * One-way send: the header is built from the ordinal alone and sent with accept, so no
         * responder or callback is attached.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void notifyChange() {
        
            FileSystemAccessFileModificationHostOnContentsModifiedParams _message = new FileSystemAccessFileModificationHostOnContentsModifiedParams();
            getProxyHandler().getMessageReceiver().
                    accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(
                    NOTIFY_CHANGE_METHOD_ORDINAL)));
        }

        /**
         * Overridden only to expose the handler; it returns the base class's handler unchanged.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    

    }

    /**
     * Request payload of 16 bytes: the long at offset 8 takes bytes 8 to 15, leaving bytes 0 to 7
     * for the struct header.
     */
    public static final class FileSystemAccessFileModificationHostRequestCapacityChangeParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * Version 0 is the only listed layout; readAndValidateDataHeader checks an incoming header
         * against this array.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Signed change in capacity; a negative value is carried unchanged, with no range check in
         * encode or decode.
         */
        public long capacityDelta;

        public FileSystemAccessFileModificationHostRequestCapacityChangeParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileModificationHostRequestCapacityChangeParams() {
            this(0);
        }

        /**
         * A null decoder yields null rather than throwing. Otherwise the header is validated, the
         * struct is built at the decoded version, and the long is read at byte offset 8.
         */
        public static FileSystemAccessFileModificationHostRequestCapacityChangeParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FileSystemAccessFileModificationHostRequestCapacityChangeParams result;
            // Paired with decreaseStackDepth() in the finally block, so the pair stays balanced even when e() or
            // N() throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                // The version comes from the received header, so result records the version the
                // sender wrote.
                result = new FileSystemAccessFileModificationHostRequestCapacityChangeParams(mainDataHeader.elementsOrVersion);
                result.capacityDelta = decoder.readLong(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        /**
         * Wraps raw bytes in a Message with an empty handle list, since the struct holds only a
         * long, and then decodes it.
         */
        public static FileSystemAccessFileModificationHostRequestCapacityChangeParams decode(ByteBuffer data) {
            return decode(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessFileModificationHostRequestCapacityChangeParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // Gets an encoder for a struct laid out by DEFAULT_STRUCT_INFO; capacityDelta then
            // goes at offset 8, the same offset decode reads.
            encoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder.encode(capacityDelta, 8);
        }


    }

    /**
     * Reply payload with the same 16-byte layout as the request: the header, then
     * grantedCapacityDelta at offset 8.
     */
    public static final class FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        /**
         * Delta granted by the service, passed unchanged to the caller's callback by
         * ForwardToCallback.
         */
        public long grantedCapacityDelta;

        public FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams() {
            this(0);
        }

        /**
         * Mirrors the request decode: null gives null, and the stack depth is raised and lowered
         * around the read in the same way.
         */
        public static FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams result;
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams(mainDataHeader.elementsOrVersion);
                result.grantedCapacityDelta = decoder.readLong(8);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams decode(ByteBuffer data) {
            return decode(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            encoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
            encoder.encode(grantedCapacityDelta, 8);
        }


    }

    /**
     * Service-side callback handed to the implementation; calling it serializes the granted delta
     * and sends it back on messageReceiver.
     */
    public static class FileSystemAccessFileModificationHostRequestCapacityChangeResponseParamsProxyToResponder implements FileSystemAccessFileModificationHost.RequestCapacityChange_Response {
    
        public final Core core;
        public final MessageReceiver messageReceiver;
        /**
         * Id copied from the incoming request header; the reply header carries it, so the reply
         * can be matched to its request.
         */
        public final long requestId;
    
        public FileSystemAccessFileModificationHostRequestCapacityChangeResponseParamsProxyToResponder(
            Core core,
            MessageReceiver messageReceiver,
            long requestId) {
    
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }
    
        @Override
        @SuppressWarnings("unchecked")
        public void call(long grantedCapacityDelta) {        
            FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams _response = new FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams();
            _response.grantedCapacityDelta = grantedCapacityDelta;
            // Type 0 with flags 6 marks this as the reply to requestCapacityChange.
            // ForwardToCallback checks for exactly this ordinal and these flags, so both sides
            // must change together.
            ServiceMessage _messageWithHeader =
                _response.serializeWithHeader(core, new MessageHeader(
                    REQUEST_CAPACITY_CHANGE_METHOD_ORDINAL,
                    6, requestId));
            messageReceiver.accept(_messageWithHeader);
        }
    
    }
        
    /**
     * Client-side receiver for the reply: it validates the header, decodes grantedCapacityDelta
     * and then calls the caller's callback with it.
     */
    public static class FileSystemAccessFileModificationHostRequestCapacityChangeResponseParamsForwardToCallback
            extends SideEffectFreeCloseable
            implements MessageReceiver {
    
        public final FileSystemAccessFileModificationHost.RequestCapacityChange_Response mCallback;
    
        public FileSystemAccessFileModificationHostRequestCapacityChangeResponseParamsForwardToCallback(
            FileSystemAccessFileModificationHost.RequestCapacityChange_Response callback) {
    
            this.mCallback = callback;
        }
    
        @Override
        @SuppressWarnings("unchecked")
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // A reply with any type or flags other than 0 and 6 is rejected, and the callback
                // is not called.
                if (!messageWithHeader.getHeader().validateHeader(
                        REQUEST_CAPACITY_CHANGE_METHOD_ORDINAL,
                        6)) {
                    return false;
                }
                
                FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams response = FileSystemAccessFileModificationHostRequestCapacityChangeResponseParams.decode(messageWithHeader.getPayload());
                mCallback.call(response.grantedCapacityDelta);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike the Stub, a decode failure here is not printed; it only returns false,
                // and the callback is skipped.
                return false;
            }
        }
    
    }

    /**
     * Empty params for notifyChange: STRUCT_SIZE 8 covers the struct header alone, with no fields
     * after it.
     */
    public static final class FileSystemAccessFileModificationHostOnContentsModifiedParams extends Struct {

        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        

        public FileSystemAccessFileModificationHostOnContentsModifiedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public FileSystemAccessFileModificationHostOnContentsModifiedParams() {
            this(0);
        }

        public static FileSystemAccessFileModificationHostOnContentsModifiedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            FileSystemAccessFileModificationHostOnContentsModifiedParams result;
            decoder.increaseStackDepth();
            try {
                // Only the header is read and validated, because the struct has no fields to
                // decode.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                result = new FileSystemAccessFileModificationHostOnContentsModifiedParams(mainDataHeader.elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
            return result;
        }

        public static FileSystemAccessFileModificationHostOnContentsModifiedParams decode(ByteBuffer data) {
            return decode(new Message(data, new ArrayList<>()));
        }

        public static FileSystemAccessFileModificationHostOnContentsModifiedParams decode(Message message) {
            return decode(new Decoder(message));
        }

        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            // Only the struct header is set up; nothing is encoded after it.
            encoder = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            
        }


    }



}
