/*
 * Carries CompositorFrameSinkClient calls across a Mojo message pipe in both directions. On the
 * sending side, Proxy copies each call's arguments into a matching params struct and serializes it
 * behind a MessageHeader whose type is one of the message id constants. It then hands the message
 * to the pipe's receiver. On the receiving side, Stub validates the header, picks the params
 * struct by that type, decodes it and invokes the same method on its implementation. Each params
 * struct has one fixed 16- or 32-byte layout, and its encode writes fields at the same offsets its
 * decode reads them from.
 */
package org.chromium.viz.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

class CompositorFrameSinkClient_Internal {



    /**
     * Message type ids name the method a message carries: Proxy stamps them on outgoing headers
     * and Stub switches on them, so both sides must use the same values. TRANSITION is 4 and
     * SURFACE_EVICTED is 5, which is not the order the interface declares the two methods in.
     */
    public static final int ACK_MESSAGE_ID = 0;

    public static final int BEGIN_FRAME_MESSAGE_ID = 1;

    public static final int BEGIN_FRAME_PAUSED_MESSAGE_ID = 2;

    public static final int RECLAIM_RESOURCES_MESSAGE_ID = 3;

    public static final int TRANSITION_MESSAGE_ID = 4;

    public static final int SURFACE_EVICTED_MESSAGE_ID = 5;

    public CompositorFrameSinkClient_Internal() {}


    /**
     * Sending side: each method builds one params struct, serializes it with a header holding only
     * the message id, and passes it to the receiver from the proxy handler. No responder is
     * involved, so every call is one-way and returns once the message is handed off.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CompositorFrameSinkClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void onCompositorFrameAck(org.chromium.viz.mojom.ReturnedResource[] resources) {

            // resources is stored as given; the struct's encode later turns a null array into a
            // null pointer and writes each element at its pointer slot.
            CompositorFrameSinkClientDidReceiveCompositorFrameAckParams _message = new CompositorFrameSinkClientDidReceiveCompositorFrameAckParams();

            _message.resources = resources;

            // Serialization happens synchronously here using the proxy's Core. The header is built
            // from the message id alone, with no request id, because no reply comes back.
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            ACK_MESSAGE_ID)));
        }

        @Override
        public void onBeginFrame(org.chromium.viz.mojom.BeginFrameArgs args, Map<Integer,org.chromium.viz.mojom.FrameTimingDetails> timingDetails, org.chromium.viz.mojom.ReturnedResource[] resources) {

            // All three arguments travel in one 32-byte struct; encode flattens timingDetails into
            // parallel key and value arrays.
            CompositorFrameSinkClientOnBeginFrameParams _message = new CompositorFrameSinkClientOnBeginFrameParams();

            _message.args = args;
            _message.timingDetails = timingDetails;
            _message.resources = resources;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            BEGIN_FRAME_MESSAGE_ID)));
        }

        @Override
        public void onBeginFramePausedChanged(boolean paused) {

            // The boolean is sent as a single bit inside a 16-byte struct.
            CompositorFrameSinkClientOnBeginFramePausedChangedParams _message = new CompositorFrameSinkClientOnBeginFramePausedChangedParams();

            _message.paused = paused;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            BEGIN_FRAME_PAUSED_MESSAGE_ID)));
        }

        @Override
        public void reclaimResources(org.chromium.viz.mojom.ReturnedResource[] resources) {

            // Same wire layout as the acknowledgement above, but sent under
            // RECLAIM_RESOURCES_MESSAGE_ID (3), so Stub routes it to reclaimResources instead of
            // onCompositorFrameAck.
            CompositorFrameSinkClientReclaimResourcesParams _message = new CompositorFrameSinkClientReclaimResourcesParams();

            _message.resources = resources;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            RECLAIM_RESOURCES_MESSAGE_ID)));
        }

        @Override
        public void onSurfaceEvicted(org.chromium.viz.mojom.LocalSurfaceId localSurfaceId) {

            // The surface id is encoded as a non-nullable struct pointer.
            CompositorFrameSinkClientOnSurfaceEvictedParams _message = new CompositorFrameSinkClientOnSurfaceEvictedParams();

            _message.localSurfaceId = localSurfaceId;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            SURFACE_EVICTED_MESSAGE_ID)));
        }

        @Override
        public void onTransitionDirectiveProcessed(int sequenceId) {

            // Sent under TRANSITION_MESSAGE_ID (4), which Stub maps back to
            // onTransitionDirectiveProcessed.
            CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams _message = new CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams();

            _message.sequenceId = sequenceId;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(
                            TRANSITION_MESSAGE_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }


    }

    /**
     * Receiving side: decodes messages arriving on the pipe and calls the matching method on the
     * implementation given to the constructor.
     */
    public static final class Stub extends Interface.Stub<CompositorFrameSinkClient> {



        public Stub(Core core, CompositorFrameSinkClient impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the message was recognized, fully decoded and delivered. A header
         * that fails validation, an unknown type or a DeserializationException yields false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags depend on whether flag bit 4 is set on the header: 4 if so,
                // otherwise 0. acceptWithResponder expects these same values plus 1.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message (run or close pipe).
                    case -2:
                        // Handled by the helper against MANAGER; the implementation never sees
                        // this message.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);

                    case ACK_MESSAGE_ID: {

                        // The whole payload is decoded before the implementation is called, so a
                        // malformed payload throws here and the implementation receives no partial
                        // call.
                        CompositorFrameSinkClientDidReceiveCompositorFrameAckParams data = CompositorFrameSinkClientDidReceiveCompositorFrameAckParams.deserializeFromMessage(messageWithHeader.getPayload());

                        getImpl().onCompositorFrameAck(data.resources);

                        return true;
                    }

                    case BEGIN_FRAME_MESSAGE_ID: {

                        // Decodes args, the timing map and the resources array together; all three
                        // are handed over in one call.
                        CompositorFrameSinkClientOnBeginFrameParams data = CompositorFrameSinkClientOnBeginFrameParams.deserializeFromMessage(messageWithHeader.getPayload());

                        getImpl().onBeginFrame(data.args, data.timingDetails, data.resources);

                        return true;
                    }

                    case BEGIN_FRAME_PAUSED_MESSAGE_ID: {

                        // The flag is read from bit 0 of byte 8 of the payload struct.
                        CompositorFrameSinkClientOnBeginFramePausedChangedParams data = CompositorFrameSinkClientOnBeginFramePausedChangedParams.deserializeFromMessage(messageWithHeader.getPayload());

                        getImpl().onBeginFramePausedChanged(data.paused);

                        return true;
                    }

                    case RECLAIM_RESOURCES_MESSAGE_ID: {

                        // Same layout as the acknowledgement params, but delivered to
                        // reclaimResources.
                        CompositorFrameSinkClientReclaimResourcesParams data = CompositorFrameSinkClientReclaimResourcesParams.deserializeFromMessage(messageWithHeader.getPayload());

                        getImpl().reclaimResources(data.resources);

                        return true;
                    }

                    case SURFACE_EVICTED_MESSAGE_ID: {

                        // The decoded LocalSurfaceId is passed on as is.
                        CompositorFrameSinkClientOnSurfaceEvictedParams data = CompositorFrameSinkClientOnSurfaceEvictedParams.deserializeFromMessage(messageWithHeader.getPayload());

                        getImpl().onSurfaceEvicted(data.localSurfaceId);

                        return true;
                    }

                    case TRANSITION_MESSAGE_ID: {

                        // Id 4 is handled after id 5 here; the order of the cases does not matter
                        // because each id is distinct.
                        CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams data = CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams.deserializeFromMessage(messageWithHeader.getPayload());

                        getImpl().onTransitionDirectiveProcessed(data.sequenceId);

                        return true;
                    }

                    default:
                        // Any type other than -2 and the six ids above is rejected rather than
                        // ignored.
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false; the
                // exception is not rethrown.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here are one higher than in accept: 5 when bit 4 is set,
                // otherwise 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch(type) {
                    // Interface control message (run).
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);



                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // As in accept, the failure is printed and turned into false.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Params for onCompositorFrameAck: a 16-byte struct whose only field is a pointer to the
     * resources array at offset 8, after the 8-byte struct header.
     */
    public static final class CompositorFrameSinkClientDidReceiveCompositorFrameAckParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        /**
         * VERSIONS lists a single layout, version 0 of 16 bytes, which decode checks the incoming
         * header against.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.viz.mojom.ReturnedResource[] resources;

        /**
         * Keeps the version read from the wire header; the no-argument constructor uses 0.
         */
        public CompositorFrameSinkClientDidReceiveCompositorFrameAckParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CompositorFrameSinkClientDidReceiveCompositorFrameAckParams() {
            this(0);
        }

        public static CompositorFrameSinkClientDidReceiveCompositorFrameAckParams deserialize(ByteBuffer data) {
            // Wraps the raw buffer in a Message with an empty handle list before decoding.
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CompositorFrameSinkClientDidReceiveCompositorFrameAckParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositorFrameSinkClientDidReceiveCompositorFrameAckParams decode(Decoder decoder) {
            // A null decoder yields a null struct instead of an exception.
            if (decoder == null) {
                return null;
            }
            // Nesting depth is raised for this struct and restored in finally even when decoding
            // throws, so the count stays balanced across nested structs.
            decoder.increaseStackDepth();
            try {
                CompositorFrameSinkClientDidReceiveCompositorFrameAckParams result = new CompositorFrameSinkClientDidReceiveCompositorFrameAckParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                // Offset 8 holds the pointer to the array; false marks it as non-nullable.
                Decoder decoder1 = decoder.readPointer(8, false);
                {
                    // -1 accepts any element count; the count in the array header sizes the
                    // result.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.resources = new org.chromium.viz.mojom.ReturnedResource[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Element i is an 8-byte pointer placed after the array's 8-byte header,
                        // so it sits at 8 + 8*i; for i = 2 that is offset 24.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.resources[i1] = org.chromium.viz.mojom.ReturnedResource.decode(decoder2);
                    }
                
                }

                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes this struct's 16-byte header; the offsets below are relative to the start of
            // the struct.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            
            
            // A null array is written as a null pointer at offset 8 and no array is allocated.
            if (resources == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // Allocates a pointer array with resources.length slots and stores its pointer at
                // offset 8; -1 imposes no fixed length.
                Encoder encoder1 = encoder0.encodePointerArray(resources.length, 8, -1);
                for (int i0 = 0; i0 < resources.length; ++i0) {
                    

                    
                    // Each element pointer is written at the same 8 + 8*i offset decode reads
                    // from; false marks the element as non-nullable.
                    encoder1.encode((org.chromium.viz.mojom.ReturnedResource) resources[i0], 8 + 8 * i0, false);
                    
                }
                
            }
        
            
        }



    }

    /**
     * Params for onBeginFrame: 32 bytes, with pointers at offsets 8, 16 and 24 for args, the
     * timing map and the resources array.
     */
    public static final class CompositorFrameSinkClientOnBeginFrameParams extends Struct {

        public static final int STRUCT_SIZE = 32;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.viz.mojom.BeginFrameArgs args;

        /**
         * Keys are ints on the wire; decode always rebuilds the map as a HashMap.
         */
        public Map<Integer,org.chromium.viz.mojom.FrameTimingDetails> timingDetails;

        public org.chromium.viz.mojom.ReturnedResource[] resources;

        public CompositorFrameSinkClientOnBeginFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CompositorFrameSinkClientOnBeginFrameParams() {
            this(0);
        }

        public static CompositorFrameSinkClientOnBeginFrameParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CompositorFrameSinkClientOnBeginFrameParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositorFrameSinkClientOnBeginFrameParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                CompositorFrameSinkClientOnBeginFrameParams result = new CompositorFrameSinkClientOnBeginFrameParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                Decoder decoder1 = decoder.readPointer(8, false);
                // args is decoded from the struct at the pointer read at offset 8.
                result.args = org.chromium.viz.mojom.BeginFrameArgs.decode(decoder1);

                // A map is a small struct with two pointers: the key array at offset 8 and the
                // value array at offset 16.
                Decoder decoder2 = decoder.readPointer(16, false);
                {
                    // The map's header is checked, but only the two arrays it points to are used.
                    decoder2.readDataHeaderForMap();
                    // Reads the int keys from the array at offset 8 of the map struct; -1 accepts
                    // any key count.
                    int[] keys3 = decoder2.readInts(8, 0, -1);
                    {
                        Decoder decoder3 = decoder2.readPointer(16, false);
                        // Passing keys3.length as the expected length requires the value array to
                        // have exactly as many elements as there are keys. This keeps the pairing
                        // loop below within both arrays.
                        DataHeader si4 = decoder3.readDataHeaderForPointerArray(keys3.length);
                        org.chromium.viz.mojom.FrameTimingDetails[] values4 = new org.chromium.viz.mojom.FrameTimingDetails[si4.elementsOrVersion];
                        for (int i4 = 0; i4 < si4.elementsOrVersion; ++i4) {
                            
                            Decoder decoder4 = decoder3.readPointer(8 + 8 * i4, false);
                            values4[i4] = org.chromium.viz.mojom.FrameTimingDetails.decode(decoder4);
                        }
                        
                        // Pairs key i with value i: keys [3, 7] with values [a, b] give {3=a,
                        // 7=b}. If a key repeats, put keeps the later value, so the map can end up
                        // with fewer entries than the arrays.
                        result.timingDetails = new HashMap<Integer,org.chromium.viz.mojom.FrameTimingDetails>();
                        for (int i1 = 0; i1 < keys3.length; ++i1) {
                            result.timingDetails.put(keys3[i1], values4[i1]);
                        }
                    }
                }

                
                // The resources array pointer is the third field, at offset 24.
                Decoder decoder5 = decoder.readPointer(24, false);
                {
                    DataHeader si6 = decoder5.readDataHeaderForPointerArray(-1);
                    result.resources = new org.chromium.viz.mojom.ReturnedResource[si6.elementsOrVersion];
                    for (int i6 = 0; i6 < si6.elementsOrVersion; ++i6) {
                        
                        Decoder decoder6 = decoder5.readPointer(8 + 8 * i6, false);
                        result.resources[i6] = org.chromium.viz.mojom.ReturnedResource.decode(decoder6);
                    }
                
                }

                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the 32-byte header; the three pointer fields follow at offsets 8, 16 and 24.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            
            
            // args is written as a non-nullable struct pointer at offset 8.
            encoder0.encode((org.chromium.viz.mojom.BeginFrameArgs) args, 8, false);
        
            
            
            if (timingDetails == null) {
                // A null map is written as a null pointer at offset 16 and no map struct is
                // allocated.
                encoder0.encodeNullPointer(16, false);
            } else {
                // Allocates the map struct and stores its pointer at offset 16 of this struct.
                Encoder encoder1 = encoder0.encoderForMap(16);
                

                // Splits the map into parallel key and value arrays in entry-set order; that order
                // may vary, but key i and value i always come from the same entry.
                int size2 = timingDetails.size();
                int[] keys2 = new int[size2];
                org.chromium.viz.mojom.FrameTimingDetails[] values2 = new org.chromium.viz.mojom.FrameTimingDetails[size2];
                int index2 = 0;
                for (Map.Entry<Integer, org.chromium.viz.mojom.FrameTimingDetails> entry2 : timingDetails.entrySet()) {
                    // Unboxing a null key here throws NullPointerException.
                    keys2[index2] = entry2.getKey();
                    values2[index2] = entry2.getValue();
                    ++index2;
                }
                
                // Keys are written at offset 8 of the map struct, where decode's readInts looks
                // for them.
                encoder1.encode(keys2, 8, 0, -1);
                
                // Values go into a pointer array at offset 16 of the map struct, with one slot for
                // each key.
                Encoder encoder3 = encoder1.encodePointerArray(size2, 16, -1);
                for (int i2 = 0; i2 < size2; ++i2) {
                    

                    
                    // Value i is written at 8 + 8*i, directly after the value array's header.
                    encoder3.encode((org.chromium.viz.mojom.FrameTimingDetails) values2[i2], 8 + 8 * i2, false);
                    
                }
            }
        
            
            
            // resources follows the same null-or-array rule as the timing map, but at offset 24.
            if (resources == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(resources.length, 24, -1);
                for (int i0 = 0; i0 < resources.length; ++i0) {
                    

                    
                    encoder1.encode((org.chromium.viz.mojom.ReturnedResource) resources[i0], 8 + 8 * i0, false);
                    
                }
                
            }
        
            
        }



    }

    /**
     * Params for onBeginFramePausedChanged: 16 bytes, with the flag at bit 0 of the byte at offset
     * 8.
     */
    public static final class CompositorFrameSinkClientOnBeginFramePausedChangedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public boolean paused;

        public CompositorFrameSinkClientOnBeginFramePausedChangedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CompositorFrameSinkClientOnBeginFramePausedChangedParams() {
            this(0);
        }

        public static CompositorFrameSinkClientOnBeginFramePausedChangedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CompositorFrameSinkClientOnBeginFramePausedChangedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositorFrameSinkClientOnBeginFramePausedChangedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                CompositorFrameSinkClientOnBeginFramePausedChangedParams result = new CompositorFrameSinkClientOnBeginFramePausedChangedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                

                // Bit 0 of byte 8; a newer peer could pack further booleans into the other bits of
                // the same byte.
                result.paused = decoder.readBoolean(8, 0);
                
            
                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            
            
            // Writes paused into bit 0 of byte 8, mirroring the read in decode.
            encoder0.encode(paused, 8, 0);
        
            
        }



    }

    /**
     * Same 16-byte layout as the acknowledgement params: one non-nullable pointer to a resources
     * array at offset 8.
     */
    public static final class CompositorFrameSinkClientReclaimResourcesParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.viz.mojom.ReturnedResource[] resources;

        public CompositorFrameSinkClientReclaimResourcesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CompositorFrameSinkClientReclaimResourcesParams() {
            this(0);
        }

        public static CompositorFrameSinkClientReclaimResourcesParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CompositorFrameSinkClientReclaimResourcesParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositorFrameSinkClientReclaimResourcesParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                CompositorFrameSinkClientReclaimResourcesParams result = new CompositorFrameSinkClientReclaimResourcesParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                Decoder decoder1 = decoder.readPointer(8, false);
                {
                    // -1 accepts any element count, including zero, which gives an empty array
                    // rather than null.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.resources = new org.chromium.viz.mojom.ReturnedResource[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        
                        // Element i sits at 8 + 8*i; for i = 0 that is offset 8, just after the
                        // array header.
                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.resources[i1] = org.chromium.viz.mojom.ReturnedResource.decode(decoder2);
                    }
                
                }

                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            
            
            // A null array becomes a null pointer at offset 8.
            if (resources == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(resources.length, 8, -1);
                for (int i0 = 0; i0 < resources.length; ++i0) {
                    

                    
                    // Each element pointer is written at the offset decode reads it from.
                    encoder1.encode((org.chromium.viz.mojom.ReturnedResource) resources[i0], 8 + 8 * i0, false);
                    
                }
                
            }
        
            
        }



    }

    /**
     * Params for onTransitionDirectiveProcessed: a 4-byte int at offset 8 inside a 16-byte struct.
     */
    public static final class CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public int sequenceId;

        public CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams() {
            this(0);
        }

        public static CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams result = new CompositorFrameSinkClientOnCompositorFrameTransitionDirectiveProcessedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                

                // Read as a signed 32-bit int, so any value, negatives included, passes through
                // unchanged.
                result.sequenceId = decoder.readInt(8);
                
            
                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            
            
            // Written at offset 8, the same place decode reads it from.
            encoder0.encode(sequenceId, 8);
        
            
        }



    }

    /**
     * Params for onSurfaceEvicted: a single struct pointer to the LocalSurfaceId at offset 8.
     */
    public static final class CompositorFrameSinkClientOnSurfaceEvictedParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public org.chromium.viz.mojom.LocalSurfaceId localSurfaceId;

        public CompositorFrameSinkClientOnSurfaceEvictedParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CompositorFrameSinkClientOnSurfaceEvictedParams() {
            this(0);
        }

        public static CompositorFrameSinkClientOnSurfaceEvictedParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static CompositorFrameSinkClientOnSurfaceEvictedParams deserializeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static CompositorFrameSinkClientOnSurfaceEvictedParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                CompositorFrameSinkClientOnSurfaceEvictedParams result = new CompositorFrameSinkClientOnSurfaceEvictedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);


                // false makes the pointer non-nullable; LocalSurfaceId.decode receives the decoder
                // for the struct it points to.
                Decoder decoder1 = decoder.readPointer(8, false);
                result.localSurfaceId = org.chromium.viz.mojom.LocalSurfaceId.decode(decoder1);

                
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            
            
            // Encoded as a non-nullable struct pointer at offset 8.
            encoder0.encode((org.chromium.viz.mojom.LocalSurfaceId) localSurfaceId, 8, false);
        
            
        }



    }
    /**
     * Shared factory for this interface: Stub passes it to the control-message helper, and it also
     * supplies the interface name and version and builds proxies, stubs and arrays.
     */
    public static final Interface.Manager<CompositorFrameSinkClient, CompositorFrameSinkClient.Proxy> MANAGER = new Interface.Manager<CompositorFrameSinkClient, CompositorFrameSinkClient.Proxy>() {



        public String getName() {
            // The fully qualified interface name used to identify this interface on a pipe.
            return "viz.mojom.CompositorFrameSinkClient";
        }

        public int getVersion() {
            // Reports version 0, matching the single version-0 layout each params struct accepts.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Builds the sending side on top of a receiver that forwards messages into the pipe.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, CompositorFrameSinkClient impl) {
            // Builds the receiving side, which dispatches decoded messages to impl.
            return new Stub(core, impl);
        }

        @Override
        public CompositorFrameSinkClient[] buildArray(int size) {
            return new CompositorFrameSinkClient[size];
        }
    };
}
