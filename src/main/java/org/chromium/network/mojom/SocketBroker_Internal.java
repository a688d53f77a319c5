/*
 * Serializes and dispatches the two SocketBroker calls. Each call takes an int address family and
 * is answered with a TransferableSocket plus an int result. On the client side, Proxy encodes a
 * request struct under the call's ordinal and passes it to acceptWithResponder with a
 * ForwardToCallback receiver, which later checks the reply header, decodes the response struct and
 * calls the user's callback. On the service side, Stub validates the header, decodes the request
 * and calls the implementation with a ProxyToResponder holding the request id, so the reply it
 * serializes can be matched to the pending request. Each struct reads its fields at the same
 * offsets that its encode writes them, and both sides must agree on the ordinals.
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

/**
 * Groups the manager, the ordinals and the nested message types. Everything used here is static or
 * nested, so an instance carries no state.
 */
class SocketBroker_Internal {
    /**
     * Single manager shared by SocketBroker. getName() gives the interface name, and the other methods
     * build arrays, Proxy and Stub instances for it.
     */
    public static final Interface.Manager<SocketBroker, SocketBroker.Proxy> MANAGER = 
        new Interface.Manager<SocketBroker, SocketBroker.Proxy>() {
        // Returns a fixed name that is the same for every proxy and stub this manager builds. The
        // control-message helpers in Stub receive MANAGER and can reach this name through it.
        public String getName(){
            return "network.mojom.SocketBroker";
        }

        // Reports version 0. Every struct below also passes 0 as the second DataHeader argument,
        // and that is the only version it accepts.
        public int getVersion(){
            return 0;
        }

        @Override
        public SocketBroker[] buildArray(int size){
            return new SocketBroker[size];
        }

        @Override
        public SocketBroker_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver){
            return new SocketBroker_Internal.Proxy(core, messageReceiver);
        }

        @Override
        public SocketBroker_Internal.Stub buildStub(Core core, SocketBroker impl){
            return new SocketBroker_Internal.Stub(core, impl);
        }
    };

    // Ordinal of the TCP socket request
    public static final int CREATE_TCP_SOCKET_ORDINAL = 0;

    // Ordinal of the UDP socket request
    public static final int CREATE_UDP_SOCKET_ORDINAL = 1;

    /**
     * There is nothing to initialise, because every member is static or a nested type.
     */
    public SocketBroker_Internal() {
    }

    /**
     * Request struct for createTcpSocket. It holds a single int, c, stored at byte offset 8 just
     * after the data header.
     */
    public static final class SocketBrokerCreateTcpSocketParams extends Struct {

        /**
         * Size passed to Struct. It equals the size in e's only header, and the int at offset 8
         * fits inside it.
         */
        public static final int d = 16;
        /**
         * The only accepted header; readAndValidateDataHeader checks incoming data against this
         * array.
         */
        public static final DataHeader[] e = new DataHeader[] {new DataHeader(16, 0) };
        /**
         * Header that encode hands to getEncoderAtDataOffset.
         */
        public static final DataHeader f = e[0];

        /**
         * Address family. Proxy.createTcpSocket sets it, and Stub passes it to the
         * implementation's createTcpSocket.
         */
        public int c;

        /**
         * When the struct is decoded, version comes from the incoming header's elementsOrVersion,
         * not from d.
         */
        public SocketBrokerCreateTcpSocketParams(int version) {
            super(d, version);
        }

        /**
         * Defaults to version 0, which matches e.
         */
        public SocketBrokerCreateTcpSocketParams() {
            this(0);
        }
        
        /**
         * Wraps raw bytes in a Message with an empty list, then decodes through h and f.
         */
        public static SocketBrokerCreateTcpSocketParams g(
            ByteBuffer data){
            return h(new Message(
                data, new ArrayList<>()));
        }    

        /**
         * Stub uses this entry point on the payload of an incoming message.
         */
        public static SocketBrokerCreateTcpSocketParams h(Message message){
            return f(new Decoder(message));
        }
    
        /**
         * Returns null for a null decoder instead of throwing. Otherwise it validates the header
         * and then reads the int.
         */
        public static SocketBrokerCreateTcpSocketParams f(Decoder decoder){
            if(decoder == null){
                return null;
            }
    
            // increaseStackDepth() and decreaseStackDepth() bracket the decode, and the finally keeps them paired even when a read
            // throws.
            decoder.increaseStackDepth();
            try{
                // A DeserializationException thrown here propagates to the caller; Stub catches it
                // and returns false.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                SocketBrokerCreateTcpSocketParams result = 
                    new SocketBrokerCreateTcpSocketParams(mainDataHeader.elementsOrVersion);
                // Offset 8 must match the offset used in encode, or a round trip would read the
                // wrong bytes.
                result.c = decoder.readInt(8);
                // The decoded value is passed to AddressFamily.c and AddressFamily.b before the
                // struct is returned, and neither result is kept.
                AddressFamily.c(result.c);
                AddressFamily.b(result.c);
                return result;
            }finally {
                decoder.decreaseStackDepth();
            }
        }
    
        /**
         * Writes c at offset 8, the same offset f reads, so encoding and then decoding gives back
         * the same value.
         */
        public final void encode(Encoder encoder){
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8);
        }
        
    }

    /**
     * Response struct for createTcpSocket. It holds a TransferableSocket pointer at offset 8 and
     * an int result at offset 16.
     */
    public static final class SocketBrokerCreateTcpSocketResponseParams extends Struct {
        /**
         * 24 bytes leaves room for the 8-byte pointer slot at 8 and the int at 16.
         */
        public static final int e = 24;
        /**
         * The only accepted header, used by f to validate incoming data.
         */
        public static final DataHeader[] f = 
            new DataHeader[] { new DataHeader(24, 0)};
        /**
         * Header that encode uses to position the encoder.
         */
        public static final DataHeader g= f[0];

        /**
         * Socket that the implementation hands to onResult. It reaches the client's callback
         * unchanged in position.
         */
        public TransferableSocket c;

        /**
         * Result code given as rv to onResult, read and written at offset 16.
         */
        public int d;

        /**
         * The version comes from the message header when the struct is decoded.
         */
        public SocketBrokerCreateTcpSocketResponseParams(int version){
            super(e, version);
        }

        public SocketBrokerCreateTcpSocketResponseParams(){
            this(0);
        }

        /**
         * Raw-bytes entry point; it wraps the buffer with an empty list and decodes through h and
         * f.
         */
        public static SocketBrokerCreateTcpSocketResponseParams g(ByteBuffer data){
            return h(new Message(
                data, new ArrayList<>()));
        }

        /**
         * ForwardToCallback decodes reply payloads through this method.
         */
        public static SocketBrokerCreateTcpSocketResponseParams h(Message message){
            return f(new Decoder(message));
        }

        //Dedicated to decoding here
        public static SocketBrokerCreateTcpSocketResponseParams f(Decoder decoder){
            // A null decoder yields null rather than an exception.
            if(decoder == null){
                return null;
            }
            decoder.increaseStackDepth();
            try{
                // A header that fails to validate throws a DeserializationException, which
                // ForwardToCallback turns into false.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
                SocketBrokerCreateTcpSocketResponseParams result = 
                    new SocketBrokerCreateTcpSocketResponseParams(mainDataHeader.elementsOrVersion);
                // The false passed to S must match the false passed to encode in encode(). The decoded value
                // is passed through TransferableSocket.f before it is stored.
                result.c = TransferableSocket.f(decoder.readPointer(8, false));
                // Offset 16 comes after the pointer slot at 8. It must match the offset in encode.
                result.d = decoder.readInt(16);
                return result;
            }finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes the pointer at 8 and the int at 16, mirroring the reads in f.
         */
        public final void encode(Encoder encoder){
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d,16);
        }

    }


    /**
     * Request struct for createUdpSocket, with the same layout as the TCP request. Only the
     * ordinal in the message header tells the two apart.
     */
    public static final class SocketBrokerCreateUdpSocketParams extends Struct{
        /**
         * Must equal the size in e's single header.
         */
        public static final int d = 16;
        /**
         * The only accepted header, checked by readAndValidateDataHeader.
         */
        public static final DataHeader[] e = new DataHeader[] { new DataHeader(16, 0)};
        /**
         * Header that encode uses to position the encoder.
         */
        public static final DataHeader f = e[0];

        /**
         * Address family that Proxy.createUdpSocket sets and Stub passes to createUdpSocket.
         */
        public int c;

        /**
         * When decoded, the version is taken from the incoming header.
         */
        public SocketBrokerCreateUdpSocketParams(int version){
            super(d, version);
        }

        public SocketBrokerCreateUdpSocketParams(){
            this(0);
        }

        /**
         * Raw-bytes entry point that decodes through h and f.
         */
        public static SocketBrokerCreateUdpSocketParams g(ByteBuffer data){
            return h(new Message(
                data, new ArrayList<>()));
        }    

        /**
         * Stub uses this on the UDP request payload.
         */
        public static SocketBrokerCreateUdpSocketParams h(Message message){
            return f(new Decoder(message));
        }
    
        /**
         * Returns null for a null decoder. The finally block keeps the stack-depth calls paired
         * even when a read throws.
         */
        public static SocketBrokerCreateUdpSocketParams f(Decoder decoder){
            if(decoder == null){
                return null;
            }
    
            decoder.increaseStackDepth();
            try{
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                SocketBrokerCreateUdpSocketParams result = 
                    new SocketBrokerCreateUdpSocketParams(mainDataHeader.elementsOrVersion);
                // Offset 8 must match encode.
                result.c = decoder.readInt(8);
                // As with TCP, the value goes through AddressFamily.c and AddressFamily.b, and
                // their results are discarded.
                AddressFamily.c(result.c);
                AddressFamily.b(result.c);
                return result;
            }finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Writes c at offset 8, mirroring f.
         */
        public final void encode(Encoder encoder){
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8);
        }
    }

    /**
     * Response struct for createUdpSocket, laid out like the TCP response: a pointer at 8 and an
     * int at 16.
     */
    public static final class SocketBrokerCreateUdpSocketResponseParams extends Struct{
        /**
         * Must equal the size in f's single header.
         */
        public static final int e = 24;
        public static final DataHeader[] f = new DataHeader[] 
            { new DataHeader(24, 0)};
        /**
         * Header that encode positions the encoder with.
         */
        public static final DataHeader g = f[0];

        /**
         * Socket the implementation passes to onResult.
         */
        public TransferableSocket c;
        /**
         * Result code passed as rv.
         */
        public int d;

        public SocketBrokerCreateUdpSocketResponseParams(int version){
            super(e, version);
        }

        public SocketBrokerCreateUdpSocketResponseParams(){
            this(0);
        }

        /**
         * Raw-bytes entry point that decodes through h and f.
         */
        public static SocketBrokerCreateUdpSocketResponseParams g(ByteBuffer data){
            return h(new Message(
                data, new ArrayList<>()));
        }    

        /**
         * The UDP ForwardToCallback decodes replies through this method.
         */
        public static SocketBrokerCreateUdpSocketResponseParams h(Message message){
            return f(new Decoder(message));
        }
    
        /**
         * Returns null on a null decoder. The finally block balances increaseStackDepth even when
         * reading fails.
         */
        public static SocketBrokerCreateUdpSocketResponseParams f(Decoder decoder){
            if(decoder == null){
                return null;
            }
            decoder.increaseStackDepth();
            try{
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(f);
                SocketBrokerCreateUdpSocketResponseParams result = 
                    new SocketBrokerCreateUdpSocketResponseParams(mainDataHeader.elementsOrVersion);
                // As in the TCP reply, the pointer is read with false, matching encode, and passed
                // through TransferableSocket.f.
                result.c = TransferableSocket.f(decoder.readPointer(8, false));
                result.d = decoder.readInt(16);
                return result;
            }finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes the same offsets that f reads: the pointer at 8 and the int at 16.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            encoder0.encode(this.c, 8, false);
            encoder0.encode(this.d, 16);
        }
    }

    /**
     * Sends the TCP reply for one incoming request. requestId comes from header.getRequestId() in Stub.acceptWithResponder, so
     * each instance answers exactly that request.
     */
    public static class SocketBrokerCreateTcpSocketResponseParamsProxyToResponder 
        implements SocketBroker.CreateTcpSocket_Response {
            /**
             * Core that serializeWithHeader uses when building the reply.
             */
            public final Core a;
            /**
             * Receiver that Stub.acceptWithResponder was given; the reply goes out through it.
             */
            public final MessageReceiver b;
            /**
             * Request id copied into the reply header so the client side can match the reply.
             */
            public final long c;

            public SocketBrokerCreateTcpSocketResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId){
                    this.a = core;
                    this.b = receiver;
                    this.c = requestId;
                } 
            
            /**
             * Every call builds and sends one reply under the same request id, so calling it twice
             * sends two replies.
             */
            @Override
            public void onResult(TransferableSocket createdSocket, int rv){
                SocketBroker_Internal.SocketBrokerCreateTcpSocketResponseParams response = 
                        new SocketBroker_Internal.SocketBrokerCreateTcpSocketResponseParams();
                response.c = createdSocket;
                response.d = rv;
                // The reply reuses CREATE_TCP_SOCKET_ORDINAL from the request. The 2 here is the
                // value ForwardToCallback checks with header.validateHeader, so change both together.
                ServiceMessage message = response.serializeWithHeader(this.a,
                    new MessageHeader(
                        SocketBroker_Internal.CREATE_TCP_SOCKET_ORDINAL,
                        2,
                        this.c));
                // The boolean from accept is ignored, so a failed send gives no signal to whoever
                // called a.
                this.b.accept(message);

            }    
        }

    /**
     * Client-side receiver that Proxy.createTcpSocket registers for the reply. It turns the reply
     * message back into a call on the user's callback.
     */
    public static class SocketBrokerCreateTcpSocketResponseParamsForwardToCallback 
        extends SideEffectFreeCloseable implements MessageReceiver{
            /**
             * The user callback, called at most once per accepted message.
             */
            public final SocketBroker.CreateTcpSocket_Response b;

            public SocketBrokerCreateTcpSocketResponseParamsForwardToCallback(
                SocketBroker.CreateTcpSocket_Response callback){
                this.b = callback;
            }

            @Override
            public boolean accept(Message message){
                try {
                    ServiceMessage messageWithHeader = message.asServiceMessage();
                    MessageHeader header = messageWithHeader.getHeader();
                    if(!header.validateHeader(SocketBroker_Internal.CREATE_TCP_SOCKET_ORDINAL, 
                        2)){
                            return false;
                        }
                    // Decodes through h, so c and d come from offsets 8 and 16 of the payload.
                    SocketBroker_Internal.SocketBrokerCreateTcpSocketResponseParams response =
                        SocketBroker_Internal.SocketBrokerCreateTcpSocketResponseParams.
                            h(messageWithHeader.getPayload());
                    this.b.onResult(response.c, response.d);
                    return true;
                }catch(DeserializationException exception){
                    return false;
                }
            }
        }

    /**
     * UDP counterpart of the TCP responder; it differs only in the struct and in using
     * CREATE_UDP_SOCKET_ORDINAL.
     */
    public static class SocketBrokerCreateUdpSocketResponseParamsProxyToResponder 
        implements SocketBroker.CreateUdpSocket_Response{
            /**
             * Core used to serialize the reply.
             */
            public final Core a;
            /**
             * Receiver the reply is sent to.
             */
            public final MessageReceiver b;
            /**
             * Request id echoed in the reply header.
             */
            public final long c;

            public SocketBrokerCreateUdpSocketResponseParamsProxyToResponder(
                Core core, MessageReceiver receiver, long requestId){
                this.a = core;
                this.b = receiver;
                this.c = requestId; 
            } 
            
            /**
             * Each call sends exactly one reply message.
             */
            @Override
                public void onResult(TransferableSocket createdSocket, int rv){
                SocketBroker_Internal.SocketBrokerCreateUdpSocketResponseParams response = 
                        new SocketBroker_Internal.SocketBrokerCreateUdpSocketResponseParams();
                response.c = createdSocket;
                response.d = rv;

                // CREATE_UDP_SOCKET_ORDINAL and the 2 must match what the UDP ForwardToCallback
                // checks with header.validateHeader.
                ServiceMessage message = response.serializeWithHeader(this.a, 
                    new MessageHeader(
                    SocketBroker_Internal.CREATE_UDP_SOCKET_ORDINAL, 
                    2, this.c));
                // The result of accept is discarded here, as in the TCP responder.
                this.b.accept(message);
            }
        }


    /**
     * Client-side receiver that Proxy.createUdpSocket registers. It decodes the UDP reply and
     * calls the user's callback.
     */
    public static class SocketBrokerCreateUdpSocketResponseParamsForwardToCallback 
        extends SideEffectFreeCloseable implements MessageReceiver{
        /**
         * The user callback for the UDP reply.
         */
        public final SocketBroker.CreateUdpSocket_Response b;
        
        public SocketBrokerCreateUdpSocketResponseParamsForwardToCallback(
            SocketBroker.CreateUdpSocket_Response callback){
            this.b = callback; 
        }

        /**
         * Returns true only after the callback has run. A decode failure returns false without
         * printing.
         */
        @Override
        public boolean accept(Message message){
            try{
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only CREATE_UDP_SOCKET_ORDINAL with value 2 reaches the callback; anything else
                // returns false without calling it.
                if(!header.validateHeader(SocketBroker_Internal.CREATE_UDP_SOCKET_ORDINAL, 
                    2)){
                        return false;
                    }
                // Reads the socket at offset 8 and the result code at offset 16.
                SocketBroker_Internal.SocketBrokerCreateUdpSocketResponseParams response = 
                    SocketBroker_Internal.SocketBrokerCreateUdpSocketResponseParams.
                        h(messageWithHeader.getPayload());
                this.b.onResult(response.c, response.d);
                return true;
            }catch(DeserializationException exception){
                return false;
            }
        }
    }

    /**
     * Server side: decodes SocketBroker requests and calls the implementation returned by getImpl().
     */
    public static final class Stub extends Interface.Stub<SocketBroker> {
        /**
         * impl is the object that the switch cases reach through getImpl().
         */
        public Stub(Core core, SocketBroker impl){
            super(core, impl);
        }
            
        /**
         * Handles messages sent without a responder. The header must validate before the type is
         * examined.
         */
        @Override
        public boolean accept(Message message){
            try{
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only control ordinal -2 is handled on this path. Both SocketBroker calls carry a
                // responder and are dispatched in acceptWithResponder, so their ordinals fall through to default
                // here.
                if(!header.validateHeader(!header.hasFlag(4) ? 
                    0 : 4)){
                        // A header that fails validation is rejected before its type is read.
                        return false;
                        }
                switch (header.getType()){
                    case -2:
                        // Control messages are handled by the shared helper, using this
                        // interface's MANAGER.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(SocketBroker_Internal.MANAGER, messageWithHeader);
                    default:
                    return false;
                }

            }catch(DeserializationException exception){
                // Decode errors are printed to stderr and reported as false instead of
                // propagating.
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply. Each SocketBroker case builds a responder from
         * receiver and the header's request id, so the implementation answers through it.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver){
            try{
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                //Verify that message is acceptable
                if(!header.validateHeader(header.hasFlag(4) ? 
                    5 :
                    1)){
                        // The header must pass validation with 5 or 1 before any case runs.
                        return false;
                    }
                switch (header.getType()){
                    // Control messages that need a reply go to the shared helper, which replies
                    // through receiver.
                    case -1:
                            return InterfaceControlMessagesHelper.handleRun(this.getCore(), 
                                SocketBroker_Internal.MANAGER, messageWithHeader, receiver);
                    // Returns true once the request has been handed to the implementation, whether
                    // or not onResult has run yet.
                    case SocketBroker_Internal.CREATE_TCP_SOCKET_ORDINAL:
                        SocketBroker_Internal.SocketBrokerCreateTcpSocketParams data = 
                            SocketBroker_Internal.SocketBrokerCreateTcpSocketParams.h(
                                messageWithHeader.getPayload());
                        ((SocketBroker) (((Interface.Stub) this)).getImpl()).createTcpSocket(
                            data.c,
                            new SocketBroker_Internal.SocketBrokerCreateTcpSocketResponseParamsProxyToResponder(
                                this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    // Mirrors the TCP case, using the UDP struct, createUdpSocket and the UDP
                    // responder.
                    case SocketBroker_Internal.CREATE_UDP_SOCKET_ORDINAL:
                        SocketBroker_Internal.SocketBrokerCreateUdpSocketParams params =
                            SocketBroker_Internal.SocketBrokerCreateUdpSocketParams.h(
                                messageWithHeader.getPayload());
                        //Dispatch to the implementation; the responder sends the reply to the receiver
                        ((SocketBroker) (((Interface.Stub) this)).getImpl()).createUdpSocket(
                            params.c, 
                            new SocketBroker_Internal.SocketBrokerCreateUdpSocketResponseParamsProxyToResponder(this.getCore(), receiver, header.getRequestId())
                        );
                        return true;
                    // Any other ordinal is refused with false.
                    default:
                        return false;

                }
            }catch(DeserializationException exception){
                // Decode failures are printed and reported as false, so a bad request gets no
                // reply.
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * Client side of SocketBroker. Each call sends one request and registers a matching
     * ForwardToCallback for its reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SocketBroker.Proxy {
        /**
         * messageReceiver must support acceptWithResponder, because both calls need it.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver){
            super(core, messageReceiver);
        }

        /**
         * Builds the request struct, serializes it with a header that carries
         * CREATE_TCP_SOCKET_ORDINAL, and sends it along with a TCP ForwardToCallback.
         */
        @Override
        public void createTcpSocket(int addressFamily, SocketBroker.CreateTcpSocket_Response callback){
            SocketBroker_Internal.SocketBrokerCreateTcpSocketParams message = 
                new SocketBroker_Internal.SocketBrokerCreateTcpSocketParams();
            // addressFamily is copied as is. AddressFamily.c and AddressFamily.b run only when the
            // Stub decodes the request.
            message.c = addressFamily;
            // The request header passes 1 and 0. The callback runs only for a reply carrying
            // CREATE_TCP_SOCKET_ORDINAL and value 2.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(
                message.serializeWithHeader(this.getProxyHandler().getCore(),
                new MessageHeader(SocketBroker_Internal.CREATE_TCP_SOCKET_ORDINAL, 
                    1,  0)),
                    new SocketBrokerCreateTcpSocketResponseParamsForwardToCallback(callback));
        }

        /**
         * Same flow as createTcpSocket, using the UDP struct, ordinal and ForwardToCallback.
         */
        @Override
        public void createUdpSocket(int addressFamily, SocketBroker.CreateUdpSocket_Response callback){
            SocketBroker_Internal.SocketBrokerCreateUdpSocketParams message = 
                new SocketBroker_Internal.SocketBrokerCreateUdpSocketParams();
            // The value is passed through unchanged to the UDP request's c field.
            message.c = addressFamily;
            // Same as cl but with CREATE_UDP_SOCKET_ORDINAL, and the UDP receiver checks that
            // ordinal.
            this.getProxyHandler().getMessageReceiver().acceptWithResponder(
                message.serializeWithHeader(this.getProxyHandler().getCore(), 
                    new MessageHeader(SocketBroker_Internal.CREATE_UDP_SOCKET_ORDINAL, 
                    1, 0)),
                    new SocketBrokerCreateUdpSocketResponseParamsForwardToCallback(callback));
        }

        /**
         * Delegates to the superclass. Both create methods take the receiver and the core from
         * this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler(){
            return super.getProxyHandler();
        }
    }


    

}
