/*
 * Serializes and dispatches the single one-way call of the device.mojom.GeolocationControl Mojo
 * interface. Proxy sends an empty params struct in a message whose type is 0. When Stub receives
 * type 0, it validates that struct's header and calls userDidOptIntoLocationServices on the
 * implementation. MANAGER, exposed through the GeolocationControl interface, builds either side
 * under the interface name and version 0.
 */
package org.chromium.device.mojom;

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

class GeolocationControl_Internal {
    public static final Interface.Manager<GeolocationControl, GeolocationControl.Proxy> MANAGER;
    
    /**
     * Matches the literal 0 used by Proxy and by the Stub switch, so all three must change
     * together.
     */
    public static final int USER_DID_OPT_IN_ORDINAL = 0;
    
    public GeolocationControl_Internal() {
        super();
    }
    
    static {
        // Built once at class load. buildProxy wraps a receiver for callers, and buildStub wraps a
        // local implementation.
        MANAGER = new Interface.Manager<GeolocationControl, GeolocationControl.Proxy>() {
            @Override
            public String getName() {
                return "device.mojom.GeolocationControl";
            }
            
            public int getVersion() {
                return 0;
            }
            
            @Override
            public Proxy buildProxy(final Core core, final MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }
            
            @Override
            public Stub buildStub(final Core core, final GeolocationControl impl) {
                return new Stub(core, impl);
            }
            
            @Override
            public GeolocationControl[] buildArray(final int size) {
                return new GeolocationControl[size];
            }
        };
    }
    
    /**
     * The call carries no arguments, so the struct is only its 8-byte header, and version 0 is the
     * only version accepted.
     */
    public static final class GeolocationControlUserDidOptIntoLocationServicesParams extends Struct
    {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY;
        public static final DataHeader DEFAULT_STRUCT_INFO;
        
        public GeolocationControlUserDidOptIntoLocationServicesParams(final int version) {
            super(8, version);
        }
        
        public GeolocationControlUserDidOptIntoLocationServicesParams() {
            this(0);
        }
        
        public static GeolocationControlUserDidOptIntoLocationServicesParams deserialize(final ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }
        
        public static GeolocationControlUserDidOptIntoLocationServicesParams deserialize(final Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Returns null for a null decoder. Otherwise it only validates the header against
         * VERSION_ARRAY, restoring the stack depth in finally even if that check throws.
         */
        public static GeolocationControlUserDidOptIntoLocationServicesParams decode(final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final GeolocationControlUserDidOptIntoLocationServicesParams result = new GeolocationControlUserDidOptIntoLocationServicesParams(decoder0.readAndValidateDataHeader(GeolocationControlUserDidOptIntoLocationServicesParams.VERSION_ARRAY).elementsOrVersion);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }
        
        @Override
        public final void encode(final Encoder encoder0) {
            // Obtaining the encoder writes the 8-byte header, and no fields follow.
            encoder0.getEncoderAtDataOffset(GeolocationControlUserDidOptIntoLocationServicesParams.DEFAULT_STRUCT_INFO);
        }
        
        static {
            VERSION_ARRAY = new DataHeader[] { new DataHeader(8, 0) };
            DEFAULT_STRUCT_INFO = GeolocationControlUserDidOptIntoLocationServicesParams.VERSION_ARRAY[0];
        }
    }
    
    /**
     * Caller side. The call has no response, so the message goes to accept without a responder.
     */
    public static final class Proxy extends Interface.AbstractProxy implements GeolocationControl.Proxy
    {
        public Proxy(final Core core, final MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
        
        @Override
        public void userDidOptIntoLocationServices() {
            final GeolocationControlUserDidOptIntoLocationServicesParams _message = new GeolocationControlUserDidOptIntoLocationServicesParams();
            // Header type 0 equals USER_DID_OPT_IN_ORDINAL.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(0)));
        }
        
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
    
    /**
     * Receiver side: checks the header, routes by type and returns false for anything it does not
     * handle.
     */
    public static final class Stub extends Interface.Stub<GeolocationControl>
    {
        public Stub(final Core core, final GeolocationControl impl) {
            super(core, impl);
        }
        
        public boolean accept(final Message messageWithHeader) {
            try {
                final ServiceMessage message = messageWithHeader.asServiceMessage();
                final MessageHeader header = message.getHeader();
                // The expected flags are 0, or 4 when flag 4 is set; any other combination is
                // refused.
                if (!header.validateHeader((!header.hasFlag(4)) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // -2 is a control message, answered by the shared helper using MANAGER.
                    case -2: {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(GeolocationControl_Internal.MANAGER, message);
                    }
                    case 0: {
                        // Decoded only so that a malformed header throws before the implementation
                        // is called.
                        GeolocationControlUserDidOptIntoLocationServicesParams.deserialize(message.getPayload());
                        this.getImpl().userDidOptIntoLocationServices();
                        return true;
                    }
                    default: {
                        // An unknown type returns false, telling the caller the message was not
                        // handled.
                        return false;
                    }
                }
            }
            catch (DeserializationException e) {
                // Decoding errors are printed and turned into false instead of propagating.
                System.err.println(e.toString());
                return false;
            }
        }
        
        /**
         * No call of this interface expects a response, so only control type -1 is handled. The
         * flags must be 1, or 5 when flag 4 is also set.
         */
        public boolean acceptWithResponder(final Message messageWithHeader, final MessageReceiver receiver) {
            try {
                final ServiceMessage message = messageWithHeader.asServiceMessage();
                final MessageHeader header = message.getHeader();
                if (!header.validateHeader((!header.hasFlag(4)) ? 1 : 5)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1: {
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), GeolocationControl_Internal.MANAGER, message, receiver);
                    }
                    default: {
                        return false;
                    }
                }
            }
            catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
