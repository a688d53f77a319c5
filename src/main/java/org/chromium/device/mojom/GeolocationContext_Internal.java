/*
 * Serializes and dispatches the four one-way calls of the device.mojom.GeolocationContext Mojo
 * interface. Each call has a params struct that writes its fields at fixed byte offsets behind an
 * 8-byte data header and reads them back from the same offsets. Proxy turns a Java call into such
 * a struct, stamps a message header whose type is the call's ordinal, and hands the message to its
 * receiver. Stub reads that type, decodes the matching struct and invokes the implementation.
 * MANAGER ties both sides together under the interface name, and the ordinals used on each side
 * must stay equal.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

class GeolocationContext_Internal {
    /**
     * Assigned once in the static initializer below; it builds either a Proxy or a Stub of this
     * class for a pipe.
     */
    public static final Interface.Manager<GeolocationContext, GeolocationContext.Proxy> MANAGER;
    
    /**
     * Message type numbers for each call. Proxy and Stub use the same values as literals, so
     * renumbering one here without changing them breaks dispatch.
     */
    public static final int BIND_GEOLOCATION_ORDINAL = 0;
    
    public static final int ON_PERMISSION_REVOKED_ORDINAL = 1;
    
    public static final int SET_OVERRIDE_ORDINAL = 2;
    
    public static final int CLEAR_OVERRIDE_ORDINAL = 3;
    
    public GeolocationContext_Internal() {
        super();
    }
    
    static {
        // Anonymous manager that reports the interface name and version 0. It builds this file's
        // Proxy around a caller's receiver, or a Stub around a local implementation.
        MANAGER = new Interface.Manager<GeolocationContext, GeolocationContext.Proxy>() {
            @Override
            public String getName() {
                return "device.mojom.GeolocationContext";
            }
            
            public int getVersion() {
                return 0;
            }
            
            @Override
            public Proxy buildProxy(final Core core, final MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }
            
            @Override
            public Stub buildStub(final Core core, final GeolocationContext impl) {
                return new Stub(core, impl);
            }
            
            @Override
            public GeolocationContext[] buildArray(final int size) {
                return new GeolocationContext[size];
            }
        };
    }
    
    /**
     * Arguments of bindGeolocation laid out in 24 bytes: the 8-byte header, the request handle at
     * offset 8, clientId at 12 and the URL pointer at 16 (8 + 4 + 4 + 8 = 24).
     */
    public static final class GeolocationContextBindGeolocationParams extends Struct
    {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY;
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public InterfaceRequest<Geolocation> geolocationRequest;
        public Url requestingUrl;
        public int clientId;
        
        /**
         * The version comes from the decoded header; the no-argument form uses 0.
         */
        public GeolocationContextBindGeolocationParams(final int version) {
            super(24, version);
        }
        
        public GeolocationContextBindGeolocationParams() {
            this(0);
        }
        
        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes from its start.
         */
        public static GeolocationContextBindGeolocationParams deserialize(final ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }
        
        public static GeolocationContextBindGeolocationParams deserialize(final Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Returns null for a null decoder. Otherwise it checks the header against VERSION_ARRAY,
         * then reads each field at its offset. The false argument marks a field as non-nullable,
         * so a missing request or URL is rejected rather than yielding null.
         */
        public static GeolocationContextBindGeolocationParams decode(final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before the nested decodes and lowered in finally, so it is restored
            // even when a read throws.
            decoder0.increaseStackDepth();
            try {
                final GeolocationContextBindGeolocationParams result = new GeolocationContextBindGeolocationParams(decoder0.readAndValidateDataHeader(GeolocationContextBindGeolocationParams.VERSION_ARRAY).elementsOrVersion);
                result.geolocationRequest = decoder0.readInterfaceRequest(8, false);
                result.clientId = decoder0.readInt(12);
                // The raw int is checked by GeolocationClientId.validate before the URL is
                // decoded.
                GeolocationClientId.validate(result.clientId);
                GeolocationClientId.toKnownValue(result.clientId);
                // Url.decode reads the nested struct through the pointer stored at offset 16.
                result.requestingUrl = Url.decode(decoder0.readPointer(16, false));
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }
        
        @Override
        public final void encode(final Encoder encoder0) {
            // Every write goes through the encoder positioned after the 24-byte header, and the
            // offsets must match those in decode.
            final Encoder encoder2 = encoder0.getEncoderAtDataOffset(GeolocationContextBindGeolocationParams.DEFAULT_STRUCT_INFO);
            encoder2.encode(this.geolocationRequest, 8, false);
            encoder2.encode(this.clientId, 12);
            encoder2.encode(this.requestingUrl, 16, false);
        }
        
        static {
            // Only version 0 with size 24 is known. DEFAULT_STRUCT_INFO is that entry and sizes
            // the encoded struct.
            VERSION_ARRAY = new DataHeader[] { new DataHeader(24, 0) };
            DEFAULT_STRUCT_INFO = GeolocationContextBindGeolocationParams.VERSION_ARRAY[0];
        }
    }
    
    /**
     * Arguments of onPermissionRevoked: the 8-byte header plus one 8-byte pointer to the Origin at
     * offset 8, 16 bytes in total.
     */
    public static final class GeolocationContextOnPermissionRevokedParams extends Struct
    {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY;
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public Origin origin;
        
        public GeolocationContextOnPermissionRevokedParams(final int version) {
            super(16, version);
        }
        
        public GeolocationContextOnPermissionRevokedParams() {
            this(0);
        }
        
        public static GeolocationContextOnPermissionRevokedParams deserialize(final ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }
        
        public static GeolocationContextOnPermissionRevokedParams deserialize(final Message message) {
            return decode(new Decoder(message));
        }
        
        public static GeolocationContextOnPermissionRevokedParams decode(final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final GeolocationContextOnPermissionRevokedParams result = new GeolocationContextOnPermissionRevokedParams(decoder0.readAndValidateDataHeader(GeolocationContextOnPermissionRevokedParams.VERSION_ARRAY).elementsOrVersion);
                // A null pointer is rejected because nullable is false.
                result.origin = Origin.decode(decoder0.readPointer(8, false));
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }
        
        @Override
        public final void encode(final Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(GeolocationContextOnPermissionRevokedParams.DEFAULT_STRUCT_INFO).encode(this.origin, 8, false);
        }
        
        static {
            VERSION_ARRAY = new DataHeader[] { new DataHeader(16, 0) };
            DEFAULT_STRUCT_INFO = GeolocationContextOnPermissionRevokedParams.VERSION_ARRAY[0];
        }
    }
    
    /**
     * Arguments of setOverride: the header plus a GeopositionResult written inline at offset 8.
     * With 24 bytes in total, the union takes the remaining 16.
     */
    public static final class GeolocationContextSetOverrideParams extends Struct
    {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSION_ARRAY;
        public static final DataHeader DEFAULT_STRUCT_INFO;
        public GeopositionResult result;
        
        public GeolocationContextSetOverrideParams(final int version) {
            super(24, version);
        }
        
        public GeolocationContextSetOverrideParams() {
            this(0);
        }
        
        public static GeolocationContextSetOverrideParams deserialize(final ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }
        
        public static GeolocationContextSetOverrideParams deserialize(final Message message) {
            return decode(new Decoder(message));
        }
        
        public static GeolocationContextSetOverrideParams decode(final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final GeolocationContextSetOverrideParams result = new GeolocationContextSetOverrideParams(decoder0.readAndValidateDataHeader(GeolocationContextSetOverrideParams.VERSION_ARRAY).elementsOrVersion);
                // The union is decoded in place from offset 8 rather than through a pointer.
                result.result = GeopositionResult.decode(decoder0, 8);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }
        
        @Override
        public final void encode(final Encoder encoder0) {
            encoder0.getEncoderAtDataOffset(GeolocationContextSetOverrideParams.DEFAULT_STRUCT_INFO).encode(this.result, 8, false);
        }
        
        static {
            VERSION_ARRAY = new DataHeader[] { new DataHeader(24, 0) };
            DEFAULT_STRUCT_INFO = GeolocationContextSetOverrideParams.VERSION_ARRAY[0];
        }
    }
    
    /**
     * clearOverride has no arguments, so the struct is only its 8-byte header.
     */
    public static final class GeolocationContextClearOverrideParams extends Struct
    {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY;
        public static final DataHeader DEFAULT_STRUCT_INFO;
        
        public GeolocationContextClearOverrideParams(final int version) {
            super(8, version);
        }
        
        public GeolocationContextClearOverrideParams() {
            this(0);
        }
        
        public static GeolocationContextClearOverrideParams deserialize(final ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }
        
        public static GeolocationContextClearOverrideParams deserialize(final Message message) {
            return decode(new Decoder(message));
        }
        
        /**
         * Still validates the header, so a payload with a bad size or version is rejected even
         * though no fields are read.
         */
        public static GeolocationContextClearOverrideParams decode(final Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                final GeolocationContextClearOverrideParams result = new GeolocationContextClearOverrideParams(decoder0.readAndValidateDataHeader(GeolocationContextClearOverrideParams.VERSION_ARRAY).elementsOrVersion);
                return result;
            }
            finally {
                decoder0.decreaseStackDepth();
            }
        }
        
        @Override
        public final void encode(final Encoder encoder0) {
            // Obtaining the encoder writes the header, and nothing follows it.
            encoder0.getEncoderAtDataOffset(GeolocationContextClearOverrideParams.DEFAULT_STRUCT_INFO);
        }
        
        static {
            VERSION_ARRAY = new DataHeader[] { new DataHeader(8, 0) };
            DEFAULT_STRUCT_INFO = GeolocationContextClearOverrideParams.VERSION_ARRAY[0];
        }
    }
    
    /**
     * Caller side. Every method is one-way, so messages go to accept without a responder and
     * nothing is awaited.
     */
    public static final class Proxy extends Interface.AbstractProxy implements GeolocationContext.Proxy
    {
        public Proxy(final Core core, final MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }
        
        @Override
        public void bindGeolocation(final InterfaceRequest<Geolocation> geolocationRequest, final Url requestingUrl, final int clientId) {
            final GeolocationContextBindGeolocationParams _message = new GeolocationContextBindGeolocationParams();
            _message.geolocationRequest = geolocationRequest;
            _message.requestingUrl = requestingUrl;
            _message.clientId = clientId;
            // Header type 0 equals BIND_GEOLOCATION_ORDINAL; serializeWithHeader places the
            // message header before the struct.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(0)));
        }
        
        @Override
        public void onPermissionRevoked(final Origin origin) {
            final GeolocationContextOnPermissionRevokedParams _message = new GeolocationContextOnPermissionRevokedParams();
            _message.origin = origin;
            // Type 1, matching ON_PERMISSION_REVOKED_ORDINAL.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(1)));
        }
        
        @Override
        public void setOverride(final GeopositionResult result) {
            final GeolocationContextSetOverrideParams _message = new GeolocationContextSetOverrideParams();
            _message.result = result;
            // Type 2, matching SET_OVERRIDE_ORDINAL.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(2)));
        }
        
        @Override
        public void clearOverride() {
            final GeolocationContextClearOverrideParams _message = new GeolocationContextClearOverrideParams();
            // Type 3. An empty struct is still sent so the receiver can validate its header.
            this.getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(this.getProxyHandler().getCore(), new MessageHeader(3)));
        }
        
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
    
    /**
     * Receiver side: validates each incoming message, decodes the params chosen by its type and
     * calls the implementation.
     */
    public static final class Stub extends Interface.Stub<GeolocationContext>
    {
        public Stub(final Core core, final GeolocationContext impl) {
            super(core, impl);
        }
        
        public boolean accept(final Message messageWithHeader) {
            try {
                final ServiceMessage message = messageWithHeader.asServiceMessage();
                final MessageHeader header = message.getHeader();
                // The expected flags are 0, or 4 when flag 4 is set. Any other flag combination
                // fails validation and the message is refused.
                if (!header.validateHeader((!header.hasFlag(4)) ? 0 : 4)) {
                    return false;
                }
                switch (header.getType()) {
                    // -2 is a control message, handled by the shared helper, which uses MANAGER
                    // for the name and version.
                    case -2: {
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(GeolocationContext_Internal.MANAGER, message);
                    }
                    case 0: {
                        // A DeserializationException here skips the implementation call and lands
                        // in the catch below.
                        final GeolocationContextBindGeolocationParams data = GeolocationContextBindGeolocationParams.deserialize(message.getPayload());
                        this.getImpl().bindGeolocation(data.geolocationRequest, data.requestingUrl, data.clientId);
                        return true;
                    }
                    case 1: {
                        final GeolocationContextOnPermissionRevokedParams data2 = GeolocationContextOnPermissionRevokedParams.deserialize(message.getPayload());
                        this.getImpl().onPermissionRevoked(data2.origin);
                        return true;
                    }
                    case 2: {
                        final GeolocationContextSetOverrideParams data3 = GeolocationContextSetOverrideParams.deserialize(message.getPayload());
                        this.getImpl().setOverride(data3.result);
                        return true;
                    }
                    case 3: {
                        // Decoded only to validate it; the result is dropped because the call has
                        // no arguments.
                        GeolocationContextClearOverrideParams.deserialize(message.getPayload());
                        this.getImpl().clearOverride();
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
                // Decoding errors are printed to stderr and reported as not handled rather than
                // rethrown.
                System.err.println(e.toString());
                return false;
            }
        }
        
        /**
         * Handles messages that expect a response. None of the four calls has one, so only control
         * type -1 is served.
         */
        public boolean acceptWithResponder(final Message messageWithHeader, final MessageReceiver receiver) {
            try {
                final ServiceMessage message = messageWithHeader.asServiceMessage();
                final MessageHeader header = message.getHeader();
                // Here flag 1 must be set, either alone (1) or together with flag 4 (5).
                if (!header.validateHeader((!header.hasFlag(4)) ? 1 : 5)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1: {
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(), GeolocationContext_Internal.MANAGER, message, receiver);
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
