/*
 * Carries the two SocketObserver notifications without replies. Proxy puts netError in the
 * matching params struct, serializes it under ON_READ_ERROR_ORDINAL or ON_WRITE_ERROR_ORDINAL and
 * sends it with accept. Stub.accept validates the header, picks the struct by ordinal, decodes it
 * and calls onReadError or onWriteError on the implementation. Both structs share one layout, an
 * int at offset 8, so only the ordinal decides which method runs.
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
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Holds only static members and nested types; no instance state is kept.
 */
class SocketObserver_Internal {
    /**
     * Shared manager that SocketObserver.MANAGER refers to. It builds the Proxy and Stub below.
     */
    public static final Interface.Manager<SocketObserver, SocketObserver.Proxy> MANAGER = new Interface.Manager<SocketObserver, SocketObserver.Proxy>(){
        // Fixed interface name that is the same for every proxy and stub built here.
        public String getName(){
            return "network.mojom.SocketObserver";
        }

        // Version 0, which matches the 0 in both structs' DataHeader.
        public int getVersion(){
            return 0;
        }

        // Returns an array of nulls of the given size.
        @Override
        public SocketObserver[] buildArray(int size){
            return new SocketObserver[size];
        }

        // The proxy turns each notification into a one-way message on messageReceiver.
        @Override
        public SocketObserver_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver){
            return new SocketObserver_Internal.Proxy(core, messageReceiver);
        }

        // The stub calls impl for decoded notifications.
        @Override
        public SocketObserver_Internal.Stub buildStub(Core core, SocketObserver impl){
            return new SocketObserver_Internal.Stub(core, impl);
        }

    };

    // Ordinal of the read error message
    public static final int ON_READ_ERROR_ORDINAL = 0;

    /**
     * Payload of the read-error notification: one int at offset 8.
     */
    public static final class SocketObserverOnReadErrorParams extends Struct{
        /**
         * Must equal the size in e's single header.
         */
        public static final int d= 16;
        /**
         * The only accepted header, checked on decode.
         */
        public static final DataHeader[] e = new DataHeader[] { new DataHeader(16,0)};
        /**
         * Header used by encode to position the encoder.
         */
        public static final DataHeader f = e[0];

        //Parameters
        public int c;

        //Constructor for a given version
        public SocketObserverOnReadErrorParams(int version){
            // When decoded, the version comes from the incoming header.
            super(d, version);
        }

        //Constructor for default values
        public SocketObserverOnReadErrorParams(){
            // Defaults to version 0.
            this(0);
        }

        /**
         * Wraps the bytes in a Message with an empty list, then decodes through h and f.
         */
        public static SocketObserverOnReadErrorParams g(ByteBuffer data){
            return h(new Message(data, new ArrayList<>()));
        }

        /**
         * Stub decodes the payload through this method.
         */
        public static SocketObserverOnReadErrorParams h(Message message){
            return f(new Decoder(message));
        }
    
        /**
         * Returns null for a null decoder. Otherwise it validates the header and reads the error
         * code.
         */
        public static SocketObserverOnReadErrorParams f(Decoder decoder){
            if(decoder == null){
                return null;
            }
            // increaseStackDepth() and decreaseStackDepth() bracket the decode, and the finally keeps them paired when a read
            // throws.
            decoder.increaseStackDepth();
            try{
                // A mismatched header throws DeserializationException, which Stub.accept catches.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                SocketObserverOnReadErrorParams result = new SocketObserverOnReadErrorParams(mainDataHeader.elementsOrVersion);
                // Offset 8 must match encode.
                result.c = decoder.readInt(8);
                return result;
            }finally {
                decoder.decreaseStackDepth();
            }
        }
        
        /**
         * Writes c at offset 8, the offset f reads.
         */
        public final void encode(Encoder encoder){
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8); //Encoding netError
        }
    }

    // Ordinal of the write error message
    public static final int ON_WRITE_ERROR_ORDINAL = 1;
    /**
     * Write-error message, laid out the same as the read-error one. Only its ordinal tells the
     * two apart on the wire.
     */
    public static final class SocketObserverOnWriteErrorParams extends  Struct{

        /**
         * Same size as the read-error struct.
         */
        public static final int d = 16;
        /**
         * The only accepted header.
         */
        public static final DataHeader[] e = new DataHeader[] {
            new DataHeader(16, 0)
        };
        /**
         * Header used to position the encoder in encode.
         */
        public static final DataHeader f = e[0]; 

        //Parameters
        public int c;

        //Constructor for a given version
        public SocketObserverOnWriteErrorParams(int version){
            // When decoded, the version comes from the incoming header.
            super(d, version);
        }

        //Constructor for default values
        public SocketObserverOnWriteErrorParams(){
            // Defaults to version 0.
            this(0);
        }

        /**
         * Raw-bytes entry point that decodes through h and f.
         */
        public static SocketObserverOnWriteErrorParams g(ByteBuffer data){
            return h(new Message(
                data, new ArrayList<>()));
        }

        /**
         * Stub decodes write-error payloads through this method.
         */
        public static SocketObserverOnWriteErrorParams h(Message message){
            return f(new Decoder(message));
        }

        //Dedicated to decoding here
        public static SocketObserverOnWriteErrorParams f(Decoder decoder){
           // Returns null for a null decoder rather than throwing.
           if(decoder == null){
                return null;
            } 
            decoder.increaseStackDepth();
            try{
                // Validation failure throws, and the finally block still restores the stack depth.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(e);
                SocketObserverOnWriteErrorParams result = new SocketObserverOnWriteErrorParams(mainDataHeader.elementsOrVersion);
                // Offset 8, mirroring encode.
                result.c = decoder.readInt(8);
                return result;
            }finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Writes c at offset 8, matching f.
         */
        public final void encode(Encoder encoder){
            Encoder encoder0 = encoder.getEncoderAtDataOffset(f);
            encoder0.encode(this.c, 8); //Encoding netError
        }
    }

    /**
     * Nothing to initialise.
     */
    public SocketObserver_Internal() {}

    /**
     * Both observer calls arrive through accept with no responder. acceptWithResponder handles only control ordinal -1.
     */
    public static final class Stub extends Interface.Stub<SocketObserver> {
        /**
         * impl is the observer that receives the decoded notifications.
         */
        public Stub(Core core, SocketObserver impl){
            super(core, impl);
        }

        /**
         * Returns true after a notification has been dispatched, true or false from the control
         * helper for type -2, and false for any other type or a decode error.
         */
        @Override
        public boolean accept(Message message){
            try{
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Invalid headers are rejected before dispatch.
                if(!header.validateHeader(!header.hasFlag(4) ? 0 : 4)){
                    return false;
                } 
                switch (header.getType()){
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(SocketObserver_Internal.MANAGER, messageWithHeader);
                    // ON_READ_ERROR_ORDINAL goes to onReadError and ON_WRITE_ERROR_ORDINAL to
                    // onWriteError. The Proxy sends each with the same ordinal, so both sides must
                    // change together.
                    case SocketObserver_Internal.ON_READ_ERROR_ORDINAL:
                        SocketObserver_Internal.SocketObserverOnReadErrorParams data = 
                            SocketObserver_Internal.SocketObserverOnReadErrorParams.h(messageWithHeader.getPayload());
                        ((SocketObserver) (((Interface.Stub) this)).getImpl()).onReadError(data.c);
                        // The implementation has already run by the time true is returned.
                        return true;
                    case SocketObserver_Internal.ON_WRITE_ERROR_ORDINAL:
                        SocketObserver_Internal.SocketObserverOnWriteErrorParams params = 
                            SocketObserver_Internal.SocketObserverOnWriteErrorParams.h(messageWithHeader.getPayload());
                        ((SocketObserver) (((Interface.Stub) this)).getImpl()).onWriteError(params.c);
                        return true;
                    // Unknown types are refused with false.
                    default:
                        return false;
                }
            }catch(DeserializationException exception){
                // Decode errors are printed and become false, so the implementation is not called.
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Notifications never arrive on this path; only control type -1 gets a reply through
         * receiver.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver){
            try{
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if(!header.validateHeader(header.hasFlag(4) ? 
                        5 : 
                        1)){
                    // A header that fails validation is refused.
                    return false;
                }
                switch(header.getType()){
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), 
                            SocketObserver_Internal.MANAGER, messageWithHeader, receiver);
                    // Other types return false.
                    default:
                        return false;
                }
            }catch(DeserializationException exception){
                // Prints the error and reports false.
                System.err.println(exception.toString());
                return false;    
            }
        }
    }

    /**
     * Calls are sent with accept and no callback, so the sender gets no reply or error back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SocketObserver.Proxy {
        /**
         * messageReceiver is stored by the base class and retrieved through getProxyHandler.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver){
            super(core, messageReceiver);
        }

        /**
         * Sends a write error as a one-way message.
         */
        @Override
        public void onWriteError(int netError){
            SocketObserver_Internal.SocketObserverOnWriteErrorParams message = new SocketObserver_Internal.SocketObserverOnWriteErrorParams();
            message.c = netError;
            // The header is built from the ordinal alone, unlike the SocketBroker requests, which
            // also pass further values. The result of accept is discarded.
            this.getProxyHandler().getMessageReceiver().accept(message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(SocketObserver_Internal.ON_WRITE_ERROR_ORDINAL)));
        }

        /**
         * Sends a read error the same way, under ON_READ_ERROR_ORDINAL.
         */
        @Override
        public void onReadError(int netError){
            SocketObserver_Internal.SocketObserverOnReadErrorParams message = new SocketObserver_Internal.SocketObserverOnReadErrorParams();
            message.c = netError;
            // The Stub maps this ordinal to onReadError.
            this.getProxyHandler().getMessageReceiver().accept(message.serializeWithHeader(this.getProxyHandler().getCore(), 
                new MessageHeader(SocketObserver_Internal.ON_READ_ERROR_ORDINAL)));
        }

        /**
         * Both notification methods take the receiver and the core from this handler.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler(){
            return super.getProxyHandler();
        }
    }
}
