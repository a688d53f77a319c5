/*
 * Connects the ImageDownloader interface to a message pipe in both directions. On the calling
 * side, Proxy packs each call's arguments into a params struct and sends it as a request. With it
 * goes a ForwardToCallback that later decodes the matching response and runs the caller's
 * callback. On the receiving side, Stub validates the header, decodes the params and calls the
 * implementation, passing a ProxyToResponder that encodes the reply under the request's id. Each
 * struct's encode and decode share fixed 32-byte offsets, and the message type constants tie all
 * of these classes together.
 */
package org.chromium.blink.mojom;

import org.chromium.url.mojom.Url;

class ImageDownloader_Internal {
    /**
     * Registry entry for the interface. getName() must return the same name string the peer uses, and h
     * and i hand out the Proxy and Stub classes below.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<ImageDownloader, ImageDownloader.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ImageDownloader, ImageDownloader.Proxy>() {
        public String getName() {
            return "blink.mojom.ImageDownloader";
        }

        // Reported as 0; each struct in this class likewise lists a single layout, at version 0,
        // in its VERSIONS array.
        public int getVersion() {
            return 0;
        }

        public ImageDownloader[] buildArray(int size) {
            return new ImageDownloader[size];
        }

        public ImageDownloader_Internal.Proxy buildProxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new ImageDownloader_Internal.Proxy(core, messageReceiver);
        }

        public ImageDownloader_Internal.Stub buildStub(org.chromium.mojo.system.Core core, ImageDownloader impl) {
            return new ImageDownloader_Internal.Stub(core, impl);
        }

    };

    /**
     * Type numbers written into every header for these two methods; the Stub's switch, both
     * responders and both ForwardToCallback checks compare against them, so a value here must
     * match what the peer uses.
     */
    public static final int DOWNLOAD_IMAGE_MESSAGE_TYPE = 0;

    public static final int DOWNLOAD_IMAGE_FROM_AX_NODE_MESSAGE_TYPE = 1;

    /**
     * Client side: each call serializes a params struct and hands it to the handler's receiver
     * together with a fresh response receiver, then returns without waiting for the reply.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements ImageDownloader.Proxy {
        public Proxy(org.chromium.mojo.system.Core core, 
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * The callback is not run here; it is wrapped in an
         * ImageDownloaderDownloadImageResponseParamsForwardToCallback and runs only if a response
         * with type DOWNLOAD_IMAGE_MESSAGE_TYPE and flags 2 arrives and decodes.
         */
        @Override
        public void downloadImage(Url url, boolean isFavicon, org.chromium.gfx.mojom.Size preferredSize, int maxBitmapSize, boolean bypassCache, ImageDownloader.DownloadImage_Response callback) {
            ImageDownloaderDownloadImageParams _message = new ImageDownloaderDownloadImageParams();
            _message.url = url;
            _message.isFavicon = isFavicon;
            _message.preferredSize = preferredSize;
            _message.maxBitmapSize = maxBitmapSize;
            _message.bypassCache = bypassCache;
            // The header carries type 0, flags 1 and request id 0; flags 1 (or 5 when flag 4 is
            // set) is what the Stub's acceptWithResponder accepts, and the responder answers with
            // flags 2 under the request id it reads from the incoming header.
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                        DOWNLOAD_IMAGE_MESSAGE_TYPE, 1, 0)),
                new ImageDownloader_Internal.ImageDownloaderDownloadImageResponseParamsForwardToCallback(callback));
        }

        /**
         * Returns AbstractProxy's handler unchanged; both send methods read the message receiver
         * and the Core from it.
         */
        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }

        /**
         * Same send path as downloadImage but with type 1 and a params struct that has axNodeId in
         * place of url and isFavicon.
         */
        @Override
        public void downloadImageFromAxNode(int axNodeId, org.chromium.gfx.mojom.Size preferredSize, int maxBitmapSize, boolean bypassCache, ImageDownloader.DownloadImageFromAxNode_Response callback) {
            ImageDownloaderDownloadImageFromAxNodeParams _message = new ImageDownloaderDownloadImageFromAxNodeParams();
            _message.axNodeId = axNodeId;
            _message.preferredSize = preferredSize;
            _message.maxBitmapSize = maxBitmapSize;
            _message.bypassCache = bypassCache;
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                        DOWNLOAD_IMAGE_FROM_AX_NODE_MESSAGE_TYPE, 1, 0)),
                new ImageDownloader_Internal.ImageDownloaderDownloadImageFromAxNodeResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Receiving side: decodes requests and calls the ImageDownloader implementation given to the
     * constructor, reached through getImpl(); bad headers, unknown types and decode failures make
     * accept or acceptWithResponder return false.
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ImageDownloader> {
        public Stub(org.chromium.mojo.system.Core core, ImageDownloader impl) {
            super(core, impl);
        }

        /**
         * Messages without a responder: only the control type -2 is handled here, so a download
         * request that arrives through accept falls to the default case and returns false, since
         * both methods need a responder for their reply.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // The header must pass k with 4 or 0, depending on header.hasFlag(4); a mismatch rejects
                // the message before any payload is read.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.getType()) {
                    // interface control message
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(ImageDownloader_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The exception is printed and swallowed; callers see only the false return, the
                // same as for an invalid header or an unknown type.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Entry for requests that expect a reply: receiver is kept by the responder built for the
         * request and is where the encoded reply is later sent.
         */
        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // Mirrors the check in accept, but with 5 and 1 instead of 4 and 0.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.getType()) {
                    // Decodes the params, calls the implementation, and returns true as soon as
                    // downloadImage returns; the reply goes out only when the implementation calls
                    // the responder, which may be after this method has returned.
                    case DOWNLOAD_IMAGE_MESSAGE_TYPE: {
                        ImageDownloaderDownloadImageParams data =
                                ImageDownloaderDownloadImageParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((ImageDownloader) getImpl()).downloadImage(data.url, data.isFavicon, data.preferredSize, data.maxBitmapSize, data.bypassCache, new ImageDownloader_Internal.ImageDownloaderDownloadImageResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // Same pattern as DOWNLOAD_IMAGE_MESSAGE_TYPE, with the axNodeId params struct
                    // and its own responder class.
                    case DOWNLOAD_IMAGE_FROM_AX_NODE_MESSAGE_TYPE: {
                        ImageDownloaderDownloadImageFromAxNodeParams data =
                                ImageDownloaderDownloadImageFromAxNodeParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((ImageDownloader) getImpl()).downloadImageFromAxNode(data.axNodeId, data.preferredSize, data.maxBitmapSize, data.bypassCache, new ImageDownloader_Internal.ImageDownloaderDownloadImageFromAxNodeResponseParamsProxyToResponder(getCore(), receiver, header.getRequestId()));
                        return true;
                    }
                    // interface control message expecting a response
                    case -1:
                        // Control requests of type -1 are handed, with MANAGER and the receiver,
                        // to InterfaceControlMessagesHelper.handleRun, and its result is returned.
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRun(
                                this.getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Request body for downloadImage, 32 bytes: an 8-byte data header, the url pointer at offset
     * 8, both booleans as bits of byte 16, maxBitmapSize at 20 and the preferredSize pointer at
     * 24.
     */
    public static final class ImageDownloaderDownloadImageParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 8 header + 8 url pointer + 4 bytes holding the bit-packed booleans and padding + 4 for
         * maxBitmapSize + 8 for the preferredSize pointer = 32.
         */
        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSIONS[0];

        public Url url;
        public boolean isFavicon;
        public org.chromium.gfx.mojom.Size preferredSize;
        public int maxBitmapSize;
        public boolean bypassCache;

        /**
         * The version passed here is the one decode reads from the incoming data header; the
         * no-argument constructor uses 0.
         */
        public ImageDownloaderDownloadImageParams(int version) {
            super(32, version);
        }

        public ImageDownloaderDownloadImageParams() {
            this(0);
        }

        public static ImageDownloaderDownloadImageParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Wraps the raw bytes in a Message with an empty list as its second argument, then decodes
         * through deserializeFromMessage.
         */
        public static ImageDownloaderDownloadImageParams deserializeFromBuffer(java.nio.ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        /**
         * Returns null for a null decoder. Fields are read by offset, not in declaration order.
         */
        public static ImageDownloaderDownloadImageParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even when a field fails to
            // decode.
            decoder0.increaseStackDepth();
            try {
                // The struct's version comes from the data header, checked against the single
                // entry in VERSIONS.
                ImageDownloaderDownloadImageParams result = new ImageDownloaderDownloadImageParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                
                {
                    // The url is reached through the pointer at offset 8, and the decoder for the
                    // pointed-to data is handed on to Url.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                    result.url = Url.f(decoder1);
                }
                
                {
                    // isFavicon and bypassCache share byte 16 as bits 0 and 1, so encode must
                    // write the same bit indices or the two flags swap.
                    result.isFavicon = decoder0.readBoolean(16, 0);
                }
                
                {
                    result.bypassCache = decoder0.readBoolean(16, 1);
                }
                
                {
                    
                    // Bytes 17 to 19 stay unused; the int fills 20 to 23 so the next pointer lands
                    // on 24.
                    result.maxBitmapSize = decoder0.readInt(20);
                    
                }
                
                {
                    // preferredSize is read last because its pointer sits at offset 24, the final
                    // 8-byte slot of the 32-byte struct.
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(24, false);
                    result.preferredSize = org.chromium.gfx.mojom.Size.f(decoder1);
                }
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the same offsets decode reads: url at 8, the two boolean bits in byte 16,
         * maxBitmapSize at 20 and preferredSize at 24. Changing an offset here without the
         * matching change in decode, and in the peer's layout, breaks every message.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoderParam) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoderParam.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder0.encode(this.url, 8, false);
            
            {
                encoder0.encode(this.isFavicon, 16, 0);
            }
            
            {
                encoder0.encode(this.bypassCache, 16, 1);
            }
            
            encoder0.encode(this.maxBitmapSize, 20);
            
            encoder0.encode(this.preferredSize, 24, false);
            
        }

    }

    /**
     * Reply body for downloadImage, 32 bytes: httpStatusCode at 8, a pointer to the images array
     * at 16 and a pointer to the originalImageSizes array at 24.
     */
    public static final class ImageDownloaderDownloadImageResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSIONS[0];

        /**
         * images and originalImageSizes travel as two independent pointer arrays, each with its
         * own header and element count.
         */
        public int httpStatusCode;
        public org.chromium.skia.mojom.BitmapN32[] images;
        public org.chromium.gfx.mojom.Size[] originalImageSizes;

        public ImageDownloaderDownloadImageResponseParams(int version) {
            super(32, version);
        }

        public ImageDownloaderDownloadImageResponseParams() {
            this(0);
        }

        public static ImageDownloaderDownloadImageResponseParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static ImageDownloaderDownloadImageResponseParams deserializeFromBuffer(java.nio.ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static ImageDownloaderDownloadImageResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ImageDownloaderDownloadImageResponseParams result = new ImageDownloaderDownloadImageResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                
                {
                    
                    // httpStatusCode takes bytes 8 to 11; bytes 12 to 15 are left unused so the
                    // first array pointer starts at 16.
                    result.httpStatusCode = decoder0.readInt(8);
                    
                }
                
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // The Java array is sized from the element count in the array's own header; a
                    // count of 0 gives a zero-length array and the loop below does not run.
                    result.images = new org.chromium.skia.mojom.BitmapN32[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // elements follow the 8-byte array header, one 8-byte pointer each
                            org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.images[i1] = org.chromium.skia.mojom.BitmapN32.decode(decoder2);
                        }
                        
                    }
                }
                
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(24, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    // Same count-driven sizing as images; each element is read through its own
                    // pointer slot.
                    result.originalImageSizes = new org.chromium.gfx.mojom.Size[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.originalImageSizes[i1] = org.chromium.gfx.mojom.Size.f(decoder2);
                        }
                        
                    }
                }
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Encodes the reply that decode reads back: the int at 8, then each array as an array of
         * element pointers hung off offsets 16 and 24.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoderParam) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoderParam.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder0.encode(this.httpStatusCode, 8);
            
            // A null array takes the Y path; an empty array still goes through encodePointerArray with length 0.
            if (this.images == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                // encodePointerArray writes the pointer at offset 16 and returns an encoder for
                // the array body, where the element pointers are then written.
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.images.length, 16, -1);
                for (int i0 = 0; i0 < this.images.length; ++i0) {
                    
                    // Element i goes at 8 + 8 * i past the array start; for three images the
                    // pointers land at 8, 16 and 24.
                    encoder1.encode(this.images[i0], 8 + 8 * i0, false);
                    
                }
            }
            
            if (this.originalImageSizes == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.originalImageSizes.length, 24, -1);
                for (int i0 = 0; i0 < this.originalImageSizes.length; ++i0) {
                    
                    encoder1.encode(this.originalImageSizes[i0], 8 + 8 * i0, false);
                    
                }
            }
            
        }

    }

    /**
     * Server-side responder. The stub creates one per request, and call() sends the reply through
     * messageReceiver, tagged with the stored requestId.
     */
    public static class ImageDownloaderDownloadImageResponseParamsProxyToResponder implements ImageDownloader.DownloadImage_Response {

        /**
         * All three are final, set only by the constructor, and read on every call to call.
         */
        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
        public final long requestId;

        public ImageDownloaderDownloadImageResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        /**
         * Each invocation builds a fresh response struct and message and sends it; the arrays are
         * stored by reference in the struct before being encoded.
         */
        @Override
        public void call(int httpStatusCode, org.chromium.skia.mojom.BitmapN32[] images, org.chromium.gfx.mojom.Size[] originalImageSizes) {
            ImageDownloaderDownloadImageResponseParams _response = new ImageDownloaderDownloadImageResponseParams();
            _response.httpStatusCode = httpStatusCode;
            _response.images = images;
            _response.originalImageSizes = originalImageSizes;
            // Flags 2 in this header are what the caller's ForwardToCallback requires in
            // validateHeader, and requestId is the value the Stub copied from the request header.
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                    new org.chromium.mojo.bindings.MessageHeader(DOWNLOAD_IMAGE_MESSAGE_TYPE,
                            2, requestId));
            // The result of accept is ignored, so a reply the receiver does not accept is dropped
            // without notice.
            messageReceiver.accept(_message);
        }

    }


    /**
     * Caller-side receiver for one downloadImage reply: it checks the reply header, decodes the
     * reply struct and passes its three fields to the callback supplied to Proxy.downloadImage.
     */
    public static class ImageDownloaderDownloadImageResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final ImageDownloader.DownloadImage_Response callback;

        public ImageDownloaderDownloadImageResponseParamsForwardToCallback(
                ImageDownloader.DownloadImage_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // Checks both the type and the flags 2 that ProxyToResponder writes; a reply for
                // the other method or with other flags returns false without running the callback.
                if (!messageWithHeader.getHeader().validateHeader(DOWNLOAD_IMAGE_MESSAGE_TYPE,
                            2)) {
                    return false;
                }
                ImageDownloaderDownloadImageResponseParams response = ImageDownloaderDownloadImageResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                // Runs only after the whole reply has decoded, so the callback never sees a partly
                // decoded reply.
                callback.call(response.httpStatusCode, response.images, response.originalImageSizes);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // Unlike the Stub, the exception is not printed; the callback is not run and false
                // is returned.
                return false;
            }
        }

    }

    /**
     * Request body for downloadImageFromAxNode, 32 bytes, laid out differently from the
     * downloadImage params: two ints at 8 and 12, the preferredSize pointer at 16 and bypassCache
     * as bit 0 of byte 24.
     */
    public static final class ImageDownloaderDownloadImageFromAxNodeParams extends org.chromium.mojo.bindings.Struct {

        /**
         * 8 header + 4 axNodeId + 4 maxBitmapSize + 8 preferredSize pointer + 8 for the byte
         * holding bypassCache and its padding = 32.
         */
        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSIONS[0];

        public int axNodeId;
        public org.chromium.gfx.mojom.Size preferredSize;
        public int maxBitmapSize;
        public boolean bypassCache;

        public ImageDownloaderDownloadImageFromAxNodeParams(int version) {
            super(32, version);
        }

        public ImageDownloaderDownloadImageFromAxNodeParams() {
            this(0);
        }

        public static ImageDownloaderDownloadImageFromAxNodeParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static ImageDownloaderDownloadImageFromAxNodeParams deserializeFromBuffer(java.nio.ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static ImageDownloaderDownloadImageFromAxNodeParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ImageDownloaderDownloadImageFromAxNodeParams result = new ImageDownloaderDownloadImageFromAxNodeParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                
                {
                    
                    // axNodeId and maxBitmapSize sit side by side at 8 and 12, filling one 8-byte
                    // slot before the pointer at 16.
                    result.axNodeId = decoder0.readInt(8);
                    
                }
                
                {
                    
                    result.maxBitmapSize = decoder0.readInt(12);
                    
                }
                
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                    result.preferredSize = org.chromium.gfx.mojom.Size.f(decoder1);
                }
                
                {
                    // bypassCache is bit 0 of byte 24 here, whereas in the downloadImage params it
                    // is bit 1 of byte 16, so the two structs cannot share decoding offsets.
                    result.bypassCache = decoder0.readBoolean(24, 0);
                }
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Mirrors decode: ints at 8 and 12, the preferredSize pointer at 16 and the boolean bit at
         * byte 24.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoderParam) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoderParam.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder0.encode(this.axNodeId, 8);
            
            encoder0.encode(this.maxBitmapSize, 12);
            
            encoder0.encode(this.preferredSize, 16, false);
            
            {
                encoder0.encode(this.bypassCache, 24, 0);
            }
            
        }

    }

    /**
     * Same fields, sizes and offsets as ImageDownloaderDownloadImageResponseParams; only the class
     * and the message type it travels under differ.
     */
    public static final class ImageDownloaderDownloadImageFromAxNodeResponseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 32;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(32, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSIONS[0];

        public int httpStatusCode;
        public org.chromium.skia.mojom.BitmapN32[] images;
        public org.chromium.gfx.mojom.Size[] originalImageSizes;

        public ImageDownloaderDownloadImageFromAxNodeResponseParams(int version) {
            super(32, version);
        }

        public ImageDownloaderDownloadImageFromAxNodeResponseParams() {
            this(0);
        }

        public static ImageDownloaderDownloadImageFromAxNodeResponseParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static ImageDownloaderDownloadImageFromAxNodeResponseParams deserializeFromBuffer(java.nio.ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        public static ImageDownloaderDownloadImageFromAxNodeResponseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ImageDownloaderDownloadImageFromAxNodeResponseParams result = new ImageDownloaderDownloadImageFromAxNodeResponseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                
                {
                    
                    result.httpStatusCode = decoder0.readInt(8);
                    
                }
                
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(16, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.images = new org.chromium.skia.mojom.BitmapN32[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // elements follow the 8-byte array header, one 8-byte pointer each
                            org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.images[i1] = org.chromium.skia.mojom.BitmapN32.decode(decoder2);
                        }
                        
                    }
                }
                
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(24, false);
                    org.chromium.mojo.bindings.DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.originalImageSizes = new org.chromium.gfx.mojom.Size[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            org.chromium.mojo.bindings.Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.originalImageSizes[i1] = org.chromium.gfx.mojom.Size.f(decoder2);
                        }
                        
                    }
                }
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Same steps and offsets as the downloadImage reply's encode: a null array gets
         * encodeNullPointer at 16 or 24, and a non-null one is written element by element at 8 + 8
         * * i.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoderParam) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoderParam.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder0.encode(this.httpStatusCode, 8);
            
            if (this.images == null) {
                encoder0.encodeNullPointer(16, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.images.length, 16, -1);
                for (int i0 = 0; i0 < this.images.length; ++i0) {
                    
                    encoder1.encode(this.images[i0], 8 + 8 * i0, false);
                    
                }
            }
            
            if (this.originalImageSizes == null) {
                encoder0.encodeNullPointer(24, false);
            } else {
                org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.originalImageSizes.length, 24, -1);
                for (int i0 = 0; i0 < this.originalImageSizes.length; ++i0) {
                    
                    encoder1.encode(this.originalImageSizes[i0], 8 + 8 * i0, false);
                    
                }
            }
            
        }

    }

    /**
     * Server-side responder for downloadImageFromAxNode: stores the Core, the receiver and the
     * request id, and call sends the encoded reply under DOWNLOAD_IMAGE_FROM_AX_NODE_MESSAGE_TYPE
     * with flags 2.
     */
    public static class ImageDownloaderDownloadImageFromAxNodeResponseParamsProxyToResponder implements ImageDownloader.DownloadImageFromAxNode_Response {

        public final org.chromium.mojo.system.Core core;
        public final org.chromium.mojo.bindings.MessageReceiver messageReceiver;
        public final long requestId;

        public ImageDownloaderDownloadImageFromAxNodeResponseParamsProxyToResponder(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiver messageReceiver,
                long requestId) {
            this.core = core;
            this.messageReceiver = messageReceiver;
            this.requestId = requestId;
        }

        @Override
        public void call(int httpStatusCode, org.chromium.skia.mojom.BitmapN32[] images, org.chromium.gfx.mojom.Size[] originalImageSizes) {
            ImageDownloaderDownloadImageFromAxNodeResponseParams _response = new ImageDownloaderDownloadImageFromAxNodeResponseParams();
            _response.httpStatusCode = httpStatusCode;
            _response.images = images;
            _response.originalImageSizes = originalImageSizes;
            org.chromium.mojo.bindings.ServiceMessage _message = _response.serializeWithHeader(core,
                    new org.chromium.mojo.bindings.MessageHeader(DOWNLOAD_IMAGE_FROM_AX_NODE_MESSAGE_TYPE,
                            2, requestId));
            // The boolean returned by accept is discarded here too.
            messageReceiver.accept(_message);
        }

    }


    /**
     * Caller-side receiver for one downloadImageFromAxNode reply, created by
     * Proxy.downloadImageFromAxNode around the caller's callback.
     */
    public static class ImageDownloaderDownloadImageFromAxNodeResponseParamsForwardToCallback extends org.chromium.mojo.bindings.SideEffectFreeCloseable implements org.chromium.mojo.bindings.MessageReceiver {

        public final ImageDownloader.DownloadImageFromAxNode_Response callback;

        public ImageDownloaderDownloadImageFromAxNodeResponseParamsForwardToCallback(
                ImageDownloader.DownloadImageFromAxNode_Response callback) {
            this.callback = callback;
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                // Requires type 1 with flags 2; a reply built for downloadImage, type 0, is
                // rejected here.
                if (!messageWithHeader.getHeader().validateHeader(DOWNLOAD_IMAGE_FROM_AX_NODE_MESSAGE_TYPE,
                            2)) {
                    return false;
                }
                ImageDownloaderDownloadImageFromAxNodeResponseParams response = ImageDownloaderDownloadImageFromAxNodeResponseParams.deserializeFromMessage(messageWithHeader.getPayload());
                callback.call(response.httpStatusCode, response.images, response.originalImageSizes);
                return true;
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // A decode failure returns false without printing and without running the
                // callback.
                return false;
            }
        }

    }



    /**
     * Every member of this class is static, so an instance carries no state.
     */
    public ImageDownloader_Internal() {}

}
