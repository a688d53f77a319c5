/*
 * Binds ImageReleaseCallback to messages. The Proxy packs the SyncToken into a 16-byte params
 * struct and sends it with no response expected. The Stub's accept validates the header, decodes
 * the struct and calls release on the implementation. acceptWithResponder serves only control
 * requests, since release has no reply. MANAGER names the interface and builds these proxies and
 * stubs.
 */
package org.chromium.blink.mojom;

class ImageReleaseCallback_Internal {
    /**
     * Registration for this interface; getName must give the same string the peer uses, and the
     * Stub passes this object to InterfaceControlMessagesHelper for control messages.
     */
    public static final org.chromium.mojo.bindings.Interface.Manager<ImageReleaseCallback, ImageReleaseCallback.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ImageReleaseCallback, ImageReleaseCallback.Proxy>() {
        public String getName() {
            return "blink.mojom.ImageReleaseCallback";
        }

        public int getVersion() {
            return 0;
        }

        public ImageReleaseCallback[] buildArray(int size) {
            return new ImageReleaseCallback[size];
        }

        public ImageReleaseCallback_Internal.Proxy buildProxy(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new ImageReleaseCallback_Internal.Proxy(core, messageReceiver);
        }

        public ImageReleaseCallback_Internal.Stub buildStub(org.chromium.mojo.system.Core core, ImageReleaseCallback impl) {
            return new ImageReleaseCallback_Internal.Stub(core, impl);
        }

    };

    /**
     * The only method type; the Proxy writes it into each release header and the Stub's accept
     * compares against it.
     */
    public static final int RELEASE_MESSAGE_TYPE = 0;

    /**
     * Client side: release does not wait for a reply, so this proxy never creates a response
     * receiver.
     */
    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements ImageReleaseCallback.Proxy {
        public Proxy(org.chromium.mojo.system.Core core, 
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void release(org.chromium.gpu.mojom.SyncToken token) {
            ImageReleaseCallbackReleaseParams _message = new ImageReleaseCallbackReleaseParams();
            _message.token = token;
            // Sent through accept with a header built from the type alone and no response receiver, so
            // the caller gets no confirmation.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(
                    getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                        RELEASE_MESSAGE_TYPE)));
        }

        /**
         * Returns AbstractProxy's handler unchanged; release reads both the receiver and the Core
         * from it.
         */
        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side for release; the implementation given to the constructor is reached through
     * getImpl().
     */
    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ImageReleaseCallback> {
        public Stub(org.chromium.mojo.system.Core core, ImageReleaseCallback impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Both the control type -2 and RELEASE_MESSAGE_TYPE arrive here, since neither
                // expects a reply; any other type returns false.
                switch(header.getType()) {
                    // interface control message
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(ImageReleaseCallback_Internal.MANAGER, messageWithHeader);
                    case RELEASE_MESSAGE_TYPE: {
                        ImageReleaseCallbackReleaseParams data =
                                ImageReleaseCallbackReleaseParams.deserializeFromMessage(messageWithHeader.getPayload());
                        ((ImageReleaseCallback) getImpl()).release(data.token);
                        // Returns true once release has returned on the implementation.
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The decode error is printed and swallowed, so the caller sees false and release
                // is not run.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Only control requests of type -1 are served here; a release message sent with a
                // responder falls to default and returns false.
                switch(header.getType()) {
                    // interface control message expecting a response
                    case -1:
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
     * Request body for release: 16 bytes, the 8-byte data header followed by one 8-byte pointer to
     * the token at offset 8.
     */
    public static final class ImageReleaseCallbackReleaseParams extends org.chromium.mojo.bindings.Struct {

        public static final int STRUCT_SIZE = 16;
        public static final org.chromium.mojo.bindings.DataHeader[] VERSIONS = new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(16, 0)};
        public static final org.chromium.mojo.bindings.DataHeader VERSION_HEADER = VERSIONS[0];

        public org.chromium.gpu.mojom.SyncToken token;

        public ImageReleaseCallbackReleaseParams(int version) {
            super(16, version);
        }

        public ImageReleaseCallbackReleaseParams() {
            this(0);
        }

        public static ImageReleaseCallbackReleaseParams deserializeFromMessage(
                org.chromium.mojo.bindings.Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        public static ImageReleaseCallbackReleaseParams deserializeFromBuffer(java.nio.ByteBuffer data) {
            return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new java.util.ArrayList<>()));
        }

        /**
         * Returns null for a null decoder; the struct's version comes from the data header,
         * checked against the single entry in VERSIONS.
         */
        public static ImageReleaseCallbackReleaseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() runs even if decoding token
            // fails.
            decoder0.increaseStackDepth();
            try {
                ImageReleaseCallbackReleaseParams result = new ImageReleaseCallbackReleaseParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.readPointer(8, false);
                    // token is decoded through SyncToken.decode from the nested decoder at the
                    // pointer's target.
                    result.token = org.chromium.gpu.mojom.SyncToken.decode(decoder1);
                }
                
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Writes the token pointer at offset 8, the slot decode reads it back from.
         */
        public final void encode(org.chromium.mojo.bindings.Encoder encoderParam) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoderParam.getEncoderAtDataOffset(VERSION_HEADER);
            
            encoder0.encode(this.token, 8, false);
            
        }

    }




    /**
     * Every member is static, so an instance carries no state.
     */
    public ImageReleaseCallback_Internal() {}

}
