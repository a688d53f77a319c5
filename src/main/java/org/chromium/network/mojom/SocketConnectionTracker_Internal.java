/*
 * Connects SocketConnectionTracker, which has no methods of its own, to the bindings. MANAGER
 * builds Proxy and Stub instances. The Stub handles only interface control messages, passing type
 * -2 on the one-way path and -1 on the reply path to InterfaceControlMessagesHelper along with
 * MANAGER. The Proxy sends nothing of its own.
 */
package org.chromium.network.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.InterfaceControlMessagesHelper;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.system.Core;

/**
 * Holds only MANAGER and the nested Stub and Proxy; it has no state of its own.
 */
class SocketConnectionTracker_Internal {
    /**
     * Manager for an interface with no methods of its own. getName() names it, and the rest create
     * arrays, Proxy and Stub.
     */
    public static final Interface.Manager<SocketConnectionTracker, 
        SocketConnectionTracker.Proxy> MANAGER = 
            new Interface.Manager<SocketConnectionTracker, 
                SocketConnectionTracker.Proxy>(){
                
                // Fixed name that is shared by every proxy and stub this manager builds.
                public String getName(){
                    return "network.mojom.SocketConnectionTracker";
                }

                // Always reports version 0.
                public int getVersion(){
                    return 0;
                }

                // Returns an array of nulls; a negative size throws NegativeArraySizeException.
                @Override
                public SocketConnectionTracker[] buildArray(int size){
                    return new SocketConnectionTracker[size];
                }            

                // The proxy only wraps messageReceiver, since the interface defines no calls.
                @Override
                public SocketConnectionTracker_Internal.Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver){
                    return new SocketConnectionTracker_Internal.Proxy(core, messageReceiver);
                }

                // The stub keeps impl, but since the Stub dispatches only control messages, impl
                // is never called.
                @Override
                public SocketConnectionTracker_Internal.Stub buildStub(Core core, SocketConnectionTracker impl){
                    return new SocketConnectionTracker_Internal.Stub(core, impl);
                }

            };


    /**
     * Nothing to initialise, because all members are static or nested.
     */
    public SocketConnectionTracker_Internal() {}
    
    /**
     * With no interface methods, the Stub handles only control messages: -2 in accept and -1 in acceptWithResponder.
     * Every other ordinal returns false.
     */
    public static final class Stub extends Interface.Stub<SocketConnectionTracker> {
        /**
         * Passes core and impl to the base Stub.
         */
        public Stub(Core core, SocketConnectionTracker impl){
            super(core, impl);
        }
        
        /**
         * One-way path; only control type -2 is accepted here.
         */
        @Override
        public boolean accept(Message message){
            try{
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if(!header.validateHeader(!header.hasFlag(4) ? 0 : 4)){
                    // Invalid headers are rejected before their type is read.
                    return false;
                } 
                switch (header.getType()){
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(SocketConnectionTracker_Internal.MANAGER, messageWithHeader);
                    // Every non-control type returns false, because the interface has no methods.
                    default: 
                        return false;
                }
            }catch(DeserializationException exception){
                // Decode errors are printed and turned into false.
                System.err.println(exception.toString());
                return false;
            }
        }

        /**
         * Reply path; only control type -1 is handled, and its answer goes to receiver.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver){
            try{
                ServiceMessage messageWithHeader = message.asServiceMessage();
                //Check that the message is acceptable
                MessageHeader header = messageWithHeader.getHeader();
                // acceptWithResponder uses 5 or 1 where accept uses 4 or 0, both chosen by header.hasFlag(4), so the two
                // paths accept different headers.
                if(!header.validateHeader(header.hasFlag(4) ? 
                    5 :
                    1)){
                        return false;
                        }
                switch(header.getType()){
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), SocketConnectionTracker_Internal.MANAGER, 
                            messageWithHeader, receiver);
                    default:
                        // Any other type returns false, so no reply is sent.
                        return false;
                }
            }catch(DeserializationException exception){
                // Prints the exception and reports false rather than throwing.
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * The Proxy adds nothing beyond the handler returned by getProxyHandler().
     */
    public static final class Proxy extends Interface.AbstractProxy 
        implements SocketConnectionTracker.Proxy {
        /**
         * messageReceiver is kept by the base class and returned through getProxyHandler.
         */
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver){
            super(core, messageReceiver);
        }

        /**
         * Delegates to the superclass handler unchanged.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler(){
            return super.getProxyHandler();
        }
    }
}
