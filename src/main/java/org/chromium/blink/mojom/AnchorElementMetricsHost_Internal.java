/*
 * Carries the AnchorElementMetricsHost interface over a mojo message pipe. Proxy turns each call
 * into a params struct and serializes it behind a header that holds the message ordinal. Stub
 * reads that ordinal, decodes the matching params struct and calls the same method on its
 * implementation. Each params class writes its fields at fixed offsets in encode and reads them
 * back from the same offsets in decode, so the two methods must change together. Only
 * shouldSkipUpdateDelays has a reply: ProxyToResponder sends it on the service side with the
 * request id the stub read, and ForwardToCallback receives it on the caller side.
 */
package org.chromium.blink.mojom;

/**
 * Every useful member is static or nested, so no instance of this class is needed to send or
 * receive messages.
 */
class AnchorElementMetricsHost_Internal {

    /**
     * One shared descriptor for the interface. Both control-message paths in Stub pass it to
     * InterfaceControlMessagesHelper, and its build methods wrap either a Core with a receiver
     * into a Proxy, or a Core with an implementation into a Stub.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<AnchorElementMetricsHost, AnchorElementMetricsHost.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<AnchorElementMetricsHost, AnchorElementMetricsHost.Proxy>() {

        @Override
        public String getName() {
            // A fixed string, the same on every call, made of the module name followed by the
            // interface name.
            return "blink.mojom.AnchorElementMetricsHost";
        }

        public int getVersion() {
            // Version 0 agrees with every params class below, since each VERSIONS array holds a
            // single DataHeader whose version is 0.
            return 0;
        }

        @Override
        public AnchorElementMetricsHost[] buildArray(int size) {
            // Returns an array of nulls of the requested length. As with any Java array creation,
            // a negative size throws NegativeArraySizeException.
            return new AnchorElementMetricsHost[size];
        }

        @Override
        public AnchorElementMetricsHost_Internal.Proxy buildProxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            // Each call builds a new Proxy and caches nothing, so two calls give two proxies that
            // share the same receiver.
            return new AnchorElementMetricsHost_Internal.Proxy(core, messageReceiver);
        }

        @Override
        public AnchorElementMetricsHost_Internal.Stub buildStub(org.chromium.mojo.system.Core core, AnchorElementMetricsHost impl) {
            // The Stub keeps impl and hands every decoded call to it through getImpl().
            return new AnchorElementMetricsHost_Internal.Stub(core, impl);
        }
    };

    /**
     * Request body for reportAnchorElementClick. It is an 8-byte header followed by one pointer
     * slot at offset 8 for the clicked struct, which adds up to STRUCT_SIZE 16.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementClickParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        /**
         * Only version 0 exists, so there is a single layout. DEFAULT_STRUCT_INFO is that entry,
         * and it is what encode() writes.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        /**
         * This is VERSIONS[0] itself, so the size 16 stored in it has to stay equal to
         * STRUCT_SIZE.
         */
        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams.VERSIONS[0];

        /**
         * Pointer field that lives in the slot at offset 8. Proxy.reportAnchorElementClick sets
         * it, and Stub passes it unchanged to the implementation.
         */
        public AnchorElementClick clicked;

        /**
         * version is the elementsOrVersion of the header that decode read, or 0 when the
         * no-argument constructor is used. The same STRUCT_SIZE goes to the base class for every
         * version.
         */
        public AnchorElementMetricsHostReportAnchorElementClickParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementClickParams() {
            // 0 is the only version VERSIONS lists, and Proxy builds its outgoing params through
            // this constructor.
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams deserialize(java.nio.ByteBuffer data) {
            // Goes from the raw buffer to a Message with an empty list, then through fromMessage,
            // then to decode.
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams fromMessage(org.chromium.mojo.bindings.Message message) {
            // Builds a new Decoder over the given message. Stub calls this on getPayload(), the
            // part of the message after its header.
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            // A null decoder returns null at once, before the stack depth is changed.
            if (decoder0 == null) {
                return null;
            }
            // The depth goes up before any read and comes down in finally, so it returns to its
            // earlier value even when a read throws DeserializationException.
            decoder0.increaseStackDepth();
            try {
                // readAndValidateDataHeader checks the incoming header against VERSIONS and
                // returns it. Its elementsOrVersion becomes the version of the new object.
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams.VERSIONS).elementsOrVersion);
                // Offset 8 and the false flag must match the arguments encode() passes to encode. Otherwise
                // encoding and decoding stop round-tripping.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // The nested struct's decode reads from decoder1, which readPointer positioned at
                // the data the slot at offset 8 points to.
                result.clicked = AnchorElementClick.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams.DEFAULT_STRUCT_INFO);
            // The one field goes into the pointer slot at offset 8 of the 16-byte body that
            // encoder0 covers.
            encoder0.encode(this.clicked, 8, false);
        }
    }

    /**
     * Request body for reportNewAnchorElements. After the 8-byte header come two pointer slots,
     * metrics at offset 8 and removedElements at offset 16, which gives STRUCT_SIZE 24.
     */
    public static final class AnchorElementMetricsHostReportNewAnchorElementsParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 24;

        /**
         * This single entry's size of 24 must match STRUCT_SIZE, because DEFAULT_STRUCT_INFO is
         * taken from it and encode writes that header.
         */
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(24, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams.VERSIONS[0];

        /**
         * On the wire this is a pointer to an array of struct pointers. Within that array, slot i
         * sits at 8 + i * 8, so the fourth element (i = 3) is at 32.
         */
        public AnchorElementMetrics[] metrics;

        /**
         * Written with a single call at offset 16. Unlike metrics it needs no per-element loop,
         * because each int is stored directly in the array.
         */
        public int[] removedElements;

        public AnchorElementMetricsHostReportNewAnchorElementsParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportNewAnchorElementsParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams deserialize(java.nio.ByteBuffer data) {
            // Same path as the other params: bytes, then a Message with an empty list, then
            // fromMessage.
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The depth is raised once for this struct. The per-element decoders below are read
            // while it is raised and lowered again in finally.
            decoder0.increaseStackDepth();
            try {
                // A header whose size or version does not match the one entry in VERSIONS fails
                // here, before either field is read.
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams.VERSIONS).elementsOrVersion);
                // decoder1 points at the metrics array. The array header read next gives its
                // length.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // -1 is passed here and also as the last argument to encodePointerArray in
                    // encode, so the two must stay equal.
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The Java array takes its length from the array header's elementsOrVersion. A
                    // length of 0 gives an empty array, not null, and the loop does not run.
                    result.metrics = new AnchorElementMetrics[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // For three elements the loop reads slots at 8, 16 and 24, the same
                        // offsets the encode loop wrote with 8 + i0 * 8.
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        // Element i1 takes whatever AnchorElementMetrics.f returns for the decoder
                        // of slot i1, so the output keeps the wire order.
                        result.metrics[i1] = AnchorElementMetrics.f(decoder2);
                    }
                }
                // This is read from decoder0, not decoder1, because removedElements is the outer
                // struct's second field at offset 16, not part of the metrics array. The arguments
                // 0 and -1 match those passed to encode in encode().
                result.removedElements = decoder0.readInts(16, 0, -1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // encoder0 covers the 24-byte outer body whose header is DEFAULT_STRUCT_INFO. Both
            // fields go through it, at offsets 8 and 16.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams.DEFAULT_STRUCT_INFO);
            // A null metrics array and an empty one take different calls. Null goes through encodeNullPointer,
            // with the same offset and flag that decode passes to readPointer.
            if (this.metrics == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // encoder1 is positioned at the new array, which has metrics.length entries. The
                // element offsets below are measured from that array, not from the outer struct.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.metrics.length, 8, -1);
                for (int i0 = 0; i0 < this.metrics.length; ++i0) {
                    // Index 2 lands at 8 + 2 * 8 = 24, which is the offset decode reads for
                    // element 2.
                    encoder1.encode(this.metrics[i0], 8 + i0 * 8, false);
                }
            }
            // Written through encoder0, the outer encoder, into the second slot. Writing it
            // through encoder1 would put it inside the metrics array, and decode would then read
            // the wrong bytes at offset 16.
            encoder0.encode(this.removedElements, 16, 0, -1);
        }
    }

    /**
     * Request body for reportAnchorElementsEnteredViewport: one pointer at offset 8 to an array of
     * element structs, for a STRUCT_SIZE of 16.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams.VERSIONS[0];

        /**
         * Each entry is written as its own pointer in the array, in index order, and decode
         * rebuilds the entries in that same order.
         */
        public AnchorElementEnteredViewport[] elements;

        public AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raised before the header and array reads below, and lowered in finally whether those
            // reads succeed or throw.
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams.VERSIONS).elementsOrVersion);
                // decoder1 points at the array data. Its header gives the element count that sizes
                // the Java array.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // An array header of length 0 gives an empty Java array, and the loop below
                    // then does nothing.
                    result.elements = new AnchorElementEnteredViewport[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        // Slot i is at 8 + i * 8, as written by encode() below.
                        result.elements[i1] = AnchorElementEnteredViewport.decode(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // encoder0 covers the 16-byte body. The single array pointer goes into its slot at
            // offset 8.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams.DEFAULT_STRUCT_INFO);
            // A null array and an empty one take different calls here. The offset 8 and flag false
            // match the arguments decode passes to readPointer.
            if (this.elements == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // An empty array still goes through encodePointerArray, with length 0, and the
                // loop then writes no elements.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.elements.length, 8, -1);
                for (int i0 = 0; i0 < this.elements.length; ++i0) {
                    // With three elements, they go to offsets 8, 16 and 24 of the array that
                    // encoder1 covers.
                    encoder1.encode(this.elements[i0], 8 + i0 * 8, false);
                }
            }
        }
    }

    /**
     * Request body for reportAnchorElementsLeftViewport. It is laid out like the entered-viewport
     * params: a single array pointer at offset 8 in a 16-byte body.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementsLeftViewportParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams.VERSIONS[0];

        /**
         * Entry i of the wire array holds elements[i]. Stub passes the whole decoded array to
         * reportAnchorElementsLeftViewport.
         */
        public AnchorElementLeftViewport[] elements;

        public AnchorElementMetricsHostReportAnchorElementsLeftViewportParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementsLeftViewportParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Each nested read happens while the depth is raised, and finally lowers it again on
            // both the normal and the exception path.
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams.VERSIONS).elementsOrVersion);
                // decoder1 is positioned at the array that encode wrote through encodePointerArray
                // with the same offset 8.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // Sized from the array header. A length of 2 gives two entries, read from
                    // offsets 8 and 16.
                    result.elements = new AnchorElementLeftViewport[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Slot i is at 8 + i * 8, matching the loop in encode().
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        // Index i1 takes whatever AnchorElementLeftViewport.f returns for the
                        // decoder of slot i1.
                        result.elements[i1] = AnchorElementLeftViewport.f(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // The body has one field, so its one pointer slot at offset 8 is the only thing
            // written after the header.
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams.DEFAULT_STRUCT_INFO);
            // Null goes through encodeNullPointer, and any other array goes through encodePointerArray with its length, an 8-byte
            // slot size and -1, as the other array params do.
            if (this.elements == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.elements.length, 8, -1);
                for (int i0 = 0; i0 < this.elements.length; ++i0) {
                    // The encoder1 offsets are measured from the start of the array, so element 0
                    // goes right after that array's own 8-byte header.
                    encoder1.encode(this.elements[i0], 8 + i0 * 8, false);
                }
            }
        }
    }

    /**
     * Request body for reportAnchorElementsPositionUpdate: one pointer at offset 8 to an array of
     * position updates, for a STRUCT_SIZE of 16.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams.VERSIONS[0];

        /**
         * Array of update structs. Stub passes it unchanged to reportAnchorElementsPositionUpdate.
         */
        public AnchorElementPositionUpdate[] elements;

        public AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth bookkeeping wraps both the outer header read and every element read below.
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams.VERSIONS).elementsOrVersion);
                // The outer struct's only field. Its pointer leads to the array whose header is
                // read next.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The Java length comes from the wire header, so entries are allocated only
                    // for the elements the sender actually wrote.
                    result.elements = new AnchorElementPositionUpdate[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        // Slot i is at 8 + i * 8, matching the loop in encode().
                        org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                        // The nested decode gets a decoder for slot i1 alone, positioned at the
                        // struct that slot points to.
                        result.elements[i1] = AnchorElementPositionUpdate.decode(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams.DEFAULT_STRUCT_INFO);
            // A null array takes encodeNullPointer with the same offset 8 and flag false that
            // decode gives readPointer.
            if (this.elements == null) {
                encoder0.encodeNullPointer(8, false);
            } else {
                // The third argument, 8, is the size of each slot. It matches the step of 8 in the
                // offsets used in both loops.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.elements.length, 8, -1);
                for (int i0 = 0; i0 < this.elements.length; ++i0) {
                    // Element i0 goes to 8 + i0 * 8. For four elements that is 8, 16, 24 and 32.
                    encoder1.encode(this.elements[i0], 8 + i0 * 8, false);
                }
            }
        }
    }

    /**
     * Request body for reportAnchorElementPointerOver: one struct pointer at offset 8, for a
     * STRUCT_SIZE of 16.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementPointerOverParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams.VERSIONS[0];

        /**
         * Set by Proxy.reportAnchorElementPointerOver and handed back by Stub to the method of the
         * same name.
         */
        public AnchorElementPointerOver pointerOverEvent;

        public AnchorElementMetricsHostReportAnchorElementPointerOverParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementPointerOverParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Raised before the single nested read and lowered in finally, even if the nested
            // decode throws.
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams.VERSIONS).elementsOrVersion);
                // Offset 8 and false must stay equal to the arguments encode() passes to encode.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // The nested decode reads the struct that the slot at offset 8 points to.
                result.pointerOverEvent = AnchorElementPointerOver.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams.DEFAULT_STRUCT_INFO);
            // The pointer goes to offset 8 of the 16-byte body, the offset decode reads with
            // readPointer.
            encoder0.encode(this.pointerOverEvent, 8, false);
        }
    }

    /**
     * Request body for reportAnchorElementPointerOut, with the same one-pointer, 16-byte layout as
     * the pointer-over params.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementPointerOutParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams.VERSIONS[0];

        /**
         * Holds the AnchorElementPointerOut argument. Proxy.reportAnchorElementPointerOut fills
         * it, and Stub passes it to the implementation.
         */
        public AnchorElementPointerOut hoverEvent;

        public AnchorElementMetricsHostReportAnchorElementPointerOutParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementPointerOutParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Same depth bookkeeping as the other params. It keeps nested decoding inside the
            // decoder's depth accounting.
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams.VERSIONS).elementsOrVersion);
                // Reads the slot at offset 8 with flag false, the same pair encode writes with.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // The nested struct's own decode builds hoverEvent from decoder1.
                result.hoverEvent = AnchorElementPointerOut.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams.DEFAULT_STRUCT_INFO);
            // The only field goes into the slot at offset 8 that decode reads back.
            encoder0.encode(this.hoverEvent, 8, false);
        }
    }

    /**
     * Request body for reportAnchorElementPointerDown: one pointer at offset 8 in a 16-byte body.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementPointerDownParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams.VERSIONS[0];

        /**
         * Filled by Proxy.reportAnchorElementPointerDown and passed on by Stub to the
         * implementation method of the same name.
         */
        public AnchorElementPointerDown pointerDownEvent;

        public AnchorElementMetricsHostReportAnchorElementPointerDownParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementPointerDownParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams.VERSIONS).elementsOrVersion);
                // Offset 8 and flag false match the pair that encode passes when writing
                // pointerDownEvent.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // pointerDownEvent is whatever AnchorElementPointerDown.f returns for decoder1.
                result.pointerDownEvent = AnchorElementPointerDown.f(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams.DEFAULT_STRUCT_INFO);
            // One pointer write fills the body, since STRUCT_SIZE 16 leaves room for only the
            // header and this slot.
            encoder0.encode(this.pointerDownEvent, 8, false);
        }
    }

    /**
     * Request body for reportAnchorElementPointerDataOnHoverTimerFired, again a single pointer at
     * offset 8 in 16 bytes.
     */
    public static final class AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams.VERSIONS[0];

        /**
         * Set by Proxy before serializing, and read back by Stub before it calls
         * reportAnchorElementPointerDataOnHoverTimerFired.
         */
        public AnchorElementPointerDataOnHoverTimerFired pointerData;

        public AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams.VERSIONS).elementsOrVersion);
                // Reads the only slot, at offset 8, with the same flag that encode uses.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // pointerData takes what AnchorElementPointerDataOnHoverTimerFired.f returns for
                // decoder1.
                result.pointerData = AnchorElementPointerDataOnHoverTimerFired.f(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams.DEFAULT_STRUCT_INFO);
            // Writes the one pointer at offset 8, so the body stays at the 16 bytes declared in
            // VERSIONS.
            encoder0.encode(this.pointerData, 8, false);
        }
    }

    /**
     * Request body for processPointerEventUsingMlModel: one pointer at offset 8 in a 16-byte body.
     */
    public static final class AnchorElementMetricsHostProcessPointerEventUsingMlModelParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams.VERSIONS[0];

        /**
         * Set by Proxy.processPointerEventUsingMlModel and passed unchanged to the implementation
         * by Stub.
         */
        public AnchorElementPointerEventForMlModel pointerEvent;

        public AnchorElementMetricsHostProcessPointerEventUsingMlModelParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostProcessPointerEventUsingMlModelParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams.VERSIONS).elementsOrVersion);
                // Offset 8 and false match the arguments encode gives when writing pointerEvent.
                org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                // pointerEvent takes what AnchorElementPointerEventForMlModel.f returns for
                // decoder1.
                result.pointerEvent = AnchorElementPointerEventForMlModel.f(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams.DEFAULT_STRUCT_INFO);
            // The single field goes to offset 8. Moving it would also require changing decode,
            // which reads the same offset.
            encoder0.encode(this.pointerEvent, 8, false);
        }
    }

    /**
     * Empty request body for shouldSkipUpdateDelays. It is the 8-byte header alone, so STRUCT_SIZE
     * is 8 and there are no fields to read or write.
     */
    public static final class AnchorElementMetricsHostShouldSkipUpdateDelaysParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 8;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(8, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams.VERSIONS[0];

        public AnchorElementMetricsHostShouldSkipUpdateDelaysParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostShouldSkipUpdateDelaysParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Only the header is read and checked. With no fields, the version is the only
                // state the result holds.
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams.VERSIONS).elementsOrVersion);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            // Only the header is written. The encoder that comes back is not kept, because there
            // are no fields to place.
            encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams.DEFAULT_STRUCT_INFO);
        }
    }

    /**
     * Reply body for shouldSkipUpdateDelays: one boolean at offset 8, bit index 0, inside a
     * 16-byte body, so the rest of the second 8-byte word carries no field.
     */
    public static final class AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;

        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[]{new org.chromium.mojo.bindings.DataHeader(16, 0)};

        public static final org.chromium.mojo.bindings.DataHeader DEFAULT_STRUCT_INFO = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams.VERSIONS[0];

        /**
         * ProxyToResponder.call sets this before sending, and ForwardToCallback passes it to the
         * caller's callback.
         */
        public boolean shouldSkipForTesting;

        public AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams(int version) {
            super(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams.STRUCT_SIZE, version);
        }

        public AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams() {
            this(0);
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams deserialize(java.nio.ByteBuffer data) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams.fromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams fromMessage(org.chromium.mojo.bindings.Message message) {
            return AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams.decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams result = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams(decoder0.readAndValidateDataHeader(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams.VERSIONS).elementsOrVersion);
                // Offset 8 and index 0 must match the arguments encode() passes to encode.
                result.shouldSkipForTesting = decoder0.readBoolean(8, 0);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams.DEFAULT_STRUCT_INFO);
            // On a newly built response this is false unless the field was set first, because Java
            // booleans default to false.
            encoder0.encode(this.shouldSkipForTesting, 8, 0);
        }
    }

    /**
     * Caller-side receiver for the shouldSkipUpdateDelays reply. Proxy hands it to
     * acceptWithResponder, and when the reply arrives, accept checks its header, decodes the
     * boolean and gives it to the stored callback.
     */
    public static class AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        /**
         * The callback passed to Proxy.shouldSkipUpdateDelays. It runs only when accept returns
         * true, never when the header check or decoding fails.
         */
        public final AnchorElementMetricsHost.ShouldSkipUpdateDelays_Response mCallback;

        public AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParamsForwardToCallback(AnchorElementMetricsHost.ShouldSkipUpdateDelays_Response callback) {
            // The callback is stored once and never replaced, since mCallback is final.
            this.mCallback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Type 10 is MESSAGE_SHOULD_SKIP_UPDATE_DELAYS, and flag 2 is the flag
                // ProxyToResponder puts in the reply header. Any other type or flags returns false
                // without calling the callback.
                if (!header.validateHeader(10, 2)) {
                    return false;
                }
                // Only the part after the message header is decoded, which is what getPayload
                // returns.
                AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams response = AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams.fromMessage(messageWithHeader.getPayload());
                // The callback gets the bare boolean, not the params object.
                mCallback.call(response.shouldSkipForTesting);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A malformed reply body yields false rather than an exception escaping accept.
                return false;
            }
        }
    }

    /**
     * Service-side answer for shouldSkipUpdateDelays. Stub builds one per request from its Core,
     * the reply receiver and the request id, and the implementation calls call with its result.
     */
    public static class AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParamsProxyToResponder implements AnchorElementMetricsHost.ShouldSkipUpdateDelays_Response {

        /**
         * The Core that serializeWithHeader uses when building the reply message.
         */
        public final org.chromium.mojo.system.Core mCore;

        /**
         * The receiver that Stub got in acceptWithResponder. The reply is handed to it.
         */
        public final org.chromium.mojo.bindings.MessageReceiver mMessageReceiver;

        public final long mRequestId;

        /**
         * requestId is the value the stub takes from the request header through getRequestId(). It is copied
         * unchanged into the reply header.
         */
        public AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParamsProxyToResponder(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiver messageReceiver, long requestId) {
            mCore = core;
            mMessageReceiver = messageReceiver;
            mRequestId = requestId;
        }

        @Override
        public void call(boolean shouldSkipForTesting) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams _response = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParams();
            _response.shouldSkipForTesting = shouldSkipForTesting;
            // Type 10 and flag 2 are exactly what ForwardToCallback.accept checks for, so changing
            // either here would make the caller reject the reply.
            org.chromium.mojo.bindings.ServiceMessage _result = _response.serializeWithHeader(mCore, new org.chromium.mojo.bindings.MessageHeader(10,
                    2, mRequestId));
            // Sent with plain accept, because a reply does not itself expect an answer.
            mMessageReceiver.accept(_result);
        }
    }

    /**
     * Caller side. Each method fills a new params object and passes its serialized form to the
     * handler's receiver. The report and process methods send with accept, while
     * shouldSkipUpdateDelays sends with acceptWithResponder so that a reply can come back.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements AnchorElementMetricsHost.Proxy {

        public Proxy(org.chromium.mojo.system.Core core, org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void reportAnchorElementPointerOver(AnchorElementPointerOver pointerOverEvent) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams();
            _message.pointerOverEvent = pointerOverEvent;
            // The header carries only the ordinal MESSAGE_ON_POINTER_OVER (5), and Stub.accept
            // picks the params class from that number.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_OVER)));
        }

        @Override
        public void reportAnchorElementsLeftViewport(AnchorElementLeftViewport[] elements) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams();
            _message.elements = elements;
            // The header carries MESSAGE_ON_LEFT_VIEWPORT (3), which Stub maps back to
            // reportAnchorElementsLeftViewport.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(AnchorElementMetricsHost_Internal.MESSAGE_ON_LEFT_VIEWPORT)));
        }

        @Override
        public void reportAnchorElementClick(AnchorElementClick clicked) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams();
            _message.clicked = clicked;
            // Ordinal MESSAGE_ON_CLICK (0). The body carries the single clicked pointer.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(AnchorElementMetricsHost_Internal.MESSAGE_ON_CLICK)));
        }

        @Override
        public void reportAnchorElementsEnteredViewport(AnchorElementEnteredViewport[] elements) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams();
            _message.elements = elements;
            // Ordinal MESSAGE_ON_ENTERED_VIEWPORT (2). A null elements array goes out through
            // encodeNullPointer.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(AnchorElementMetricsHost_Internal.MESSAGE_ON_ENTERED_VIEWPORT)));
        }

        @Override
        public void reportNewAnchorElements(AnchorElementMetrics[] metrics, int[] removedElements) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams();
            _message.metrics = metrics;
            _message.removedElements = removedElements;
            // Both arrays are set before serializing, because encode writes them into the same
            // 24-byte body at offsets 8 and 16. The header uses MESSAGE_REPORT_METRICS (1).
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(AnchorElementMetricsHost_Internal.MESSAGE_REPORT_METRICS)));
        }
        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            // Returns the base-class handler unchanged. Every Proxy method reaches the receiver
            // and the Core through it.
            return super.getProxyHandler();
        }

        @Override
        public void reportAnchorElementPointerOut(AnchorElementPointerOut hoverEvent) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams();
            _message.hoverEvent = hoverEvent;
            // Ordinal MESSAGE_ON_POINTER_OUT (6). The event is stored in the hoverEvent field of
            // the params.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_OUT)));
        }

        @Override
        public void reportAnchorElementsPositionUpdate(AnchorElementPositionUpdate[] elements) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams();
            _message.elements = elements;
            // Ordinal MESSAGE_ON_POSITION_UPDATE (4). The array travels as pointers at offsets 8,
            // 16 and so on.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new org.chromium.mojo.bindings.MessageHeader(AnchorElementMetricsHost_Internal.MESSAGE_ON_POSITION_UPDATE)));
        }

        @Override
        public void shouldSkipUpdateDelays(AnchorElementMetricsHost.ShouldSkipUpdateDelays_Response callback) {
            // The only request here that expects a reply. Its header carries the ordinal, 1, and
            // 0L, and it is sent through acceptWithResponder together with a ForwardToCallback that delivers the
            // answer to callback.
            org.chromium.mojo.bindings.ServiceMessage _result;
            // The request has no fields, so this object exists only to write the 8-byte header
            // that Stub will validate.
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams _response = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams();
            _result = _response.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            AnchorElementMetricsHost_Internal.MESSAGE_SHOULD_SKIP_UPDATE_DELAYS,
                            1,
                            0L));
            getProxyHandler().getMessageReceiver().acceptWithResponder(_result, new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParamsForwardToCallback(callback));
        }

        @Override
        public void reportAnchorElementPointerDataOnHoverTimerFired(AnchorElementPointerDataOnHoverTimerFired pointerData) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams();
            _message.pointerData = pointerData;
            // The header carries MESSAGE_ON_HOVER_TIMER_FIRED (8) with no flags, so the message
            // goes down Stub.accept, not acceptWithResponder.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            AnchorElementMetricsHost_Internal.MESSAGE_ON_HOVER_TIMER_FIRED)));
        }

        @Override
        public void processPointerEventUsingMlModel(AnchorElementPointerEventForMlModel pointerEvent) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams();
            _message.pointerEvent = pointerEvent;
            // Ordinal MESSAGE_ON_POINTER_EVENT_FOR_ML_MODEL (9), sent without expecting a reply.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_EVENT_FOR_ML_MODEL)));
        }

        @Override
        public void reportAnchorElementPointerDown(AnchorElementPointerDown pointerDownEvent) {
            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams _message = new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams();
            _message.pointerDownEvent = pointerDownEvent;
            // Ordinal MESSAGE_ON_POINTER_DOWN (7), the last of the report calls in this class.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                            AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_DOWN)));
        }
    }

    /**
     * Service side. It decodes incoming messages and calls the AnchorElementMetricsHost methods on
     * getImpl(). accept takes messages that arrive without a reply receiver, and acceptWithResponder
     * takes the one that has one.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<AnchorElementMetricsHost> {

        /**
         * impl receives every decoded call, through getImpl().
         */
        public Stub(org.chromium.mojo.system.Core core, AnchorElementMetricsHost impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // This path accepts 4 or 0, while acceptWithResponder accepts 5 or 1. The difference of 1 matches
                // the 1 the proxy puts in the header of shouldSkipUpdateDelays.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // The header type selects the params class. Each case decodes the payload, calls
                // the matching method on getImpl() and returns true.
                switch(header.getType()) {
                    // -2 is the control message that needs no reply. The responder path handles -1
                    // instead.
                    case -2:
                        // Interface control message.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(AnchorElementMetricsHost_Internal.MANAGER, messageWithHeader);
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_OVER: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOverParams.fromMessage(messageWithHeader.getPayload());
                        // The implementation is called only after decoding succeeded. A
                        // DeserializationException skips it and lands in the catch below.
                        getImpl().reportAnchorElementPointerOver(data.pointerOverEvent);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_LEFT_VIEWPORT: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsLeftViewportParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().reportAnchorElementsLeftViewport(data.elements);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_CLICK: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementClickParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().reportAnchorElementClick(data.clicked);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_ENTERED_VIEWPORT: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsEnteredViewportParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().reportAnchorElementsEnteredViewport(data.elements);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_REPORT_METRICS: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportNewAnchorElementsParams.fromMessage(messageWithHeader.getPayload());
                        // Both arrays go to the implementation in one call, in the order they were
                        // encoded.
                        getImpl().reportNewAnchorElements(data.metrics, data.removedElements);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_OUT: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerOutParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().reportAnchorElementPointerOut(data.hoverEvent);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_POSITION_UPDATE: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementsPositionUpdateParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().reportAnchorElementsPositionUpdate(data.elements);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_HOVER_TIMER_FIRED: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDataOnHoverTimerFiredParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().reportAnchorElementPointerDataOnHoverTimerFired(data.pointerData);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_EVENT_FOR_ML_MODEL: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostProcessPointerEventUsingMlModelParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().processPointerEventUsingMlModel(data.pointerEvent);
                        return true;
                    }
                    case AnchorElementMetricsHost_Internal.MESSAGE_ON_POINTER_DOWN: {
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams data =
                            AnchorElementMetricsHost_Internal.AnchorElementMetricsHostReportAnchorElementPointerDownParams.fromMessage(messageWithHeader.getPayload());
                        getImpl().reportAnchorElementPointerDown(data.pointerDownEvent);
                        return true;
                    }
                    // Unknown ordinals land here and return false. So does
                    // MESSAGE_SHOULD_SKIP_UPDATE_DELAYS (10), which only acceptWithResponder
                    // dispatches.
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decode failure is printed to standard error and reported as false, and the
                // implementation is not called for that message.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message, org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader = message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The expected flags here include 1, which Proxy.shouldSkipUpdateDelays sets, so a
                // message without it fails this check.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // -1 is the control message that expects a reply. It is answered through
                    // receiver, with MANAGER describing the interface.
                    case -1:
                        // Interface control message.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(getCore(), AnchorElementMetricsHost_Internal.MANAGER, messageWithHeader, receiver);
                    case AnchorElementMetricsHost_Internal.MESSAGE_SHOULD_SKIP_UPDATE_DELAYS: {
                        // The decoded object is not kept, because the request has no fields.
                        // Decoding still checks the payload header, and a bad one throws
                        // DeserializationException, which the catch turns into false.
                        AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysParams.fromMessage(messageWithHeader.getPayload());
                        // The responder keeps this receiver and header.getRequestId(), and later writes that
                        // value back as the request id of the reply.
                        getImpl().shouldSkipUpdateDelays(new AnchorElementMetricsHost_Internal.AnchorElementMetricsHostShouldSkipUpdateDelaysResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    default:
                        // Any other ordinal returns false on this path, including the report
                        // messages 0 to 9.
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // As in accept, a decode failure is printed and reported as false, and no
                // responder is created.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Public constructor with an empty body. Nothing in this class needs an instance.
     */
    public AnchorElementMetricsHost_Internal() {
    }

    /**
     * Message ordinals. Proxy writes them into headers and Stub switches on them, so each message
     * keeps its meaning only while sender and receiver use the same number. The values run from 0
     * to 10 with no repeats, which the switch statements need, since duplicate case labels do not
     * compile.
     */
    public static final int MESSAGE_ON_CLICK = 0;
    public static final int MESSAGE_REPORT_METRICS = 1;
    public static final int MESSAGE_ON_ENTERED_VIEWPORT = 2;
    public static final int MESSAGE_ON_LEFT_VIEWPORT = 3;
    public static final int MESSAGE_ON_POSITION_UPDATE = 4;
    public static final int MESSAGE_ON_POINTER_OVER = 5;
    public static final int MESSAGE_ON_POINTER_OUT = 6;
    public static final int MESSAGE_ON_POINTER_DOWN = 7;
    public static final int MESSAGE_ON_HOVER_TIMER_FIRED = 8;
    public static final int MESSAGE_ON_POINTER_EVENT_FOR_ML_MODEL = 9;
    /**
     * The only ordinal handled by acceptWithResponder. It also appears as the literal 10 in the
     * reply header and in the check ForwardToCallback makes.
     */
    public static final int MESSAGE_SHOULD_SKIP_UPDATE_DELAYS = 10;

}
