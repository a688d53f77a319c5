/*
 * Carries onReadyForInspection calls over a mojo message pipe. On the sending side, Proxy packs
 * the agent and the host request into the params struct, stamps ordinal 0 into a header and hands
 * the serialized message to the receiver without waiting for a reply. On the receiving side,
 * Stub.accept checks the header, decodes the params with h and calls the implementation. Control
 * messages of type -2 go through accept, and those of type -1 go through acceptWithResponder.
 * MANAGER connects both ends: it builds proxies and stubs and reports the name and version, and it
 * is also what the control helpers receive.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class WorkletDevToolsHost_Internal {


    /**
     * getName() gives the interface name, getVersion() the version in b, buildProxy() a Proxy, buildStub() a Stub, and buildArray() an
     * empty array of the given size.
     */
    public static final Interface.Manager<WorkletDevToolsHost, WorkletDevToolsHost.Proxy> MANAGER = new Interface.Manager<WorkletDevToolsHost, WorkletDevToolsHost.Proxy>() {
    
        @Override
        public String getName() {
            return "blink.mojom.WorkletDevToolsHost";
        }

      
        // Reports b, which is 0.
        public int getVersion() {
            return WorkletDevToolsHost_Internal.b;
        }
    
        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, WorkletDevToolsHost impl) {
            return new Stub(core, impl);
        }

        @Override
        public WorkletDevToolsHost[] buildArray(int size) {
            return new WorkletDevToolsHost[size];
        }
      };
    
    /**
     * Interface version returned by MANAGER.getVersion.
     */
    public static final int b = 0;

    /**
     * The only method ordinal. Proxy stamps it into each header, and Stub.accept dispatches on it.
     */
    private static final int ON_READY_FOR_INSPECTION_ORDINAL = 0;

    public WorkletDevToolsHost_Internal() {}

    /**
     * Sending end: each call on this proxy becomes one serialized message.
     */
    public static final class Proxy extends Interface.AbstractProxy implements WorkletDevToolsHost.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        @Override
        public void onReadyForInspection(DevToolsAgent agent, InterfaceRequest<DevToolsAgentHost> agentHost) {
        
        
        // Both arguments travel in one params struct. It is encoded with getProxyHandler().getCore() and the header,
        // then handed to getProxyHandler().getMessageReceiver() with no responder.
        WorkletDevToolsHostOnReadyForInspectionParams _message =
            new WorkletDevToolsHostOnReadyForInspectionParams();
        
        _message.c = agent;
        _message.d = agentHost;
        
        // Ordinal 0 in the header is the value Stub.accept switches on to reach
        // onReadyForInspection.
        MessageHeader _header =
                new MessageHeader(ON_READY_FOR_INSPECTION_ORDINAL);
        ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(
            _message.serializeWithHeader(getProxyHandler().getCore(), _header));  
        }


    }

    /**
     * Receiving end: wraps the implementation and turns incoming messages back into calls on it.
     */
    public static final class Stub extends Interface.Stub<WorkletDevToolsHost> {

        public Stub(Core core, WorkletDevToolsHost impl) {
            super(core, impl);
        }
        
        /**
         * Handles messages without a responder. Returns true only for ordinal 0 or for a -2
         * control message that InterfaceControlMessagesHelper.handleRunOrClosePipe accepts.
         */
        public boolean accept(Message message) {
            try {
                // Both the conversion and the payload decoding can throw DeserializationException.
                // The catch below prints it and returns false.
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                
                // The expected flags depend on whether flag 4 is set.
                int flags =
                    header.hasFlag(4)
                        ? 4
                        : 0;
                // validateHeader receives the flags this path expects (0, or 4 when bit 4 is set).
                // A failed check returns false before any dispatch.
                if (!header.validateHeader(flags))
                    return false;
                boolean result = true;
                switch(header.getType()) {
                    
                    
                    case ON_READY_FOR_INSPECTION_ORDINAL:
                    {
                    
                    // h decodes the payload through the params decoder f, and the decoded c and d
                    // are passed straight to the implementation in that order.
                    WorkletDevToolsHostOnReadyForInspectionParams data =
                        WorkletDevToolsHostOnReadyForInspectionParams.h(messageWithHeader.getPayload());
                        ((WorkletDevToolsHost) getImpl())
                                        .onReadyForInspection(data.c, data.d);
                        break;
                    }
                    
                    default:
                    // Type -2 is the only other type this method handles, and
                    // handleRunOrClosePipe's answer becomes the result. Any other ordinal gives
                    // false.
                    if (header.getType() == -2) {
                        result =
                            InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                WorkletDevToolsHost_Internal.MANAGER, messageWithHeader);
                    } else {
                        result = false;
                    }
                    break;
                }
                
                return result;

            } catch (DeserializationException e) {
                // Decoding errors are printed to standard error and reported as false, never
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }
        
        /**
         * Handles messages that expect a response. The expected flags are 1 or 5, which is the accept
         * value plus 1.
         */
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                
                // The expected flags depend on whether flag 4 is set.
                int flags =
                    header.hasFlag(4)
                        ? 5
                            : 1;
                if (!header.validateHeader(flags))
                    return false;
                boolean result = true;
                // There are no method cases because onReadyForInspection takes no callback, so only -1 control
                // messages can succeed.
                switch(header.getType()) {
                
                    default:
                      // Type -1 is handed to handleRun together with the core, MANAGER and the
                      // responder's receiver. Every other type returns false.
                      if (header.getType() == -1) {
                          result =
                              InterfaceControlMessagesHelper.handleRun(getCore(),
                          WorkletDevToolsHost_Internal.MANAGER, messageWithHeader, receiver);
                      } else {
                          result = false;
                      }
                    break;
                  }
                  
                  return result;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
    

    /**
     * Wire form of the call's two arguments: the agent interface at offset 8 and the host request
     * at offset 16.
     */
    public static final class WorkletDevToolsHostOnReadyForInspectionParams extends
                Struct {
        
        
        /**
         * 24 = 8-byte header + 8-byte interface slot at 8 + the request's slot at 16, padded out
         * to 24.
         */
        public static final int e = 24;
        public static final DataHeader[] f =
            new DataHeader[] {
                new DataHeader(e + 0, 0)
            };
        public static final DataHeader g = f[0];
        
        
        public DevToolsAgent c;
        public InterfaceRequest<DevToolsAgentHost> d;
        
        
        public WorkletDevToolsHostOnReadyForInspectionParams(
                int version) {
            super(e, version);
            
        }
        
        public WorkletDevToolsHostOnReadyForInspectionParams() {
            this(0);
        }
        public static WorkletDevToolsHostOnReadyForInspectionParams g(ByteBuffer data) {
            return f(new Decoder(new Message(data, new ArrayList<>())));
        }
        
        
        /** Deserializes a new instance of this struct from a message. */
        public static WorkletDevToolsHostOnReadyForInspectionParams h(
            Message message) {
            return f(new Decoder(message));
        }
        
        public static  WorkletDevToolsHostOnReadyForInspectionParams f(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {    
                WorkletDevToolsHostOnReadyForInspectionParams result =
                    new WorkletDevToolsHostOnReadyForInspectionParams(decoder0.readAndValidateDataHeader(f).elementsOrVersion );
                
                
                
                {
                    
                    
                    // readServiceInterface with DevToolsAgent.MANAGER turns the slot at 8 back
                    // into a DevToolsAgent. encode uses the same manager at the same offset.
                    result.c = 
                    
                          (DevToolsAgent) decoder0.readServiceInterface(8, false, DevToolsAgent.MANAGER);
                }            
                
                
                {
                    // Read with nullable false at 16, matching how encode writes d.
                    result.d =
                    decoder0.readInterfaceRequest(16, false);
                }
                
                
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }
        
        @SuppressWarnings("unchecked")
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(g);
            
            
            encoder0.encode(c, 8, false, DevToolsAgent.MANAGER);
            
            
            
            
            encoder0.encode(d, 16, false);
            
            
        }
    }
    

}
