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

class SocketConnectionTracker_Internal {
    /**
     * Manager for an interface with no methods of its own. l() names it, and the rest create
     * arrays, Proxy and Stub.
     */
    public static final Interface.Manager<SocketConnectionTracker, 
        SocketConnectionTracker.Proxy> MANAGER = 
            new Interface.Manager<SocketConnectionTracker, 
                SocketConnectionTracker.Proxy>(){
                
                public String l(){
                    return "network.mojom.SocketConnectionTracker";
                }

                public int m(){
                    return 0;
                }

                @Override
                public SocketConnectionTracker[] g(int size){
                    return new SocketConnectionTracker[size];
                }            

                @Override
                public SocketConnectionTracker_Internal.Proxy h(Core core, MessageReceiverWithResponder messageReceiver){
                    return new SocketConnectionTracker_Internal.Proxy(core, messageReceiver);
                }

                @Override
                public SocketConnectionTracker_Internal.Stub i(Core core, SocketConnectionTracker impl){
                    return new SocketConnectionTracker_Internal.Stub(core, impl);
                }

            };


    public SocketConnectionTracker_Internal() {}
    
    /**
     * With no interface methods, the Stub handles only control messages: -2 in i3 and -1 in my.
     * Every other ordinal returns false.
     */
    public static final class Stub extends Interface.Stub<SocketConnectionTracker> {
        public Stub(Core core, SocketConnectionTracker impl){
            super(core, impl);
        }
        
        @Override
        public boolean i3(Message message){
            try{
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // A header rejected here returns false before any ordinal is looked at.
                if(!header.k(!header.f(4) ? 0 : 4)){
                    return false;
                } 
                switch (header.e()){
                    case -2:
                        return InterfaceControlMessagesHelper.b(SocketConnectionTracker_Internal.MANAGER, messageWithHeader);
                    default: 
                        return false;
                }
            }catch(DeserializationException exception){
                // Decode errors are printed to stderr and turned into false rather than rethrown.
                System.err.println(exception.toString());
                return false;
            }
        }

        @Override
        public boolean my(Message message, MessageReceiver receiver){
            try{
                ServiceMessage messageWithHeader = message.a();
                //Check that the message is acceptable
                MessageHeader header = messageWithHeader.d();
                // my uses 5 or 1 where i3 uses 4 or 0, both chosen by header.f(4), so the two
                // paths accept different headers.
                if(!header.k(header.f(4) ? 
                    5 :
                    1)){
                        return false;
                        }
                switch(header.e()){
                    case -1:
                        return InterfaceControlMessagesHelper.a(this.YF(), SocketConnectionTracker_Internal.MANAGER, 
                            messageWithHeader, receiver);
                    default:
                        return false;
                }
            }catch(DeserializationException exception){
                System.err.println(exception.toString());
                return false;
            }
        }
    }

    /**
     * The Proxy adds nothing beyond the handler returned by mi().
     */
    public static final class Proxy extends Interface.AbstractProxy 
        implements SocketConnectionTracker.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver){
            super(core, messageReceiver);
        }

        @Override
        public Interface.Proxy.Handler mi(){
            return super.a();
        }
    }
}
