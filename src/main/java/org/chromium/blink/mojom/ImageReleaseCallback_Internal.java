package org.chromium.blink.mojom;

/**
 * Binding glue for blink.mojom.ImageReleaseCallback, whose only method, release, expects no reply.
 */
class ImageReleaseCallback_Internal {
    public static final org.chromium.mojo.bindings.Interface.Manager<ImageReleaseCallback, ImageReleaseCallback.Proxy> MANAGER = new org.chromium.mojo.bindings.Interface.Manager<ImageReleaseCallback, ImageReleaseCallback.Proxy>() {
        public String l() {
            return "blink.mojom.ImageReleaseCallback";
        }

        public int m() {
            return 0;
        }

        public ImageReleaseCallback[] g(int size) {
            return new ImageReleaseCallback[size];
        }

        public ImageReleaseCallback_Internal.Proxy h(
                org.chromium.mojo.system.Core core,
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            return new ImageReleaseCallback_Internal.Proxy(core, messageReceiver);
        }

        public ImageReleaseCallback_Internal.Stub i(org.chromium.mojo.system.Core core, ImageReleaseCallback impl) {
            return new ImageReleaseCallback_Internal.Stub(core, impl);
        }

    };

    public static final int RELEASE_MESSAGE_TYPE = 0;

    public static final class Proxy extends org.chromium.mojo.bindings.Interface.AbstractProxy implements ImageReleaseCallback.Proxy {
        public Proxy(org.chromium.mojo.system.Core core, 
                org.chromium.mojo.bindings.MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void release(org.chromium.gpu.mojom.SyncToken token) {
            ImageReleaseCallbackReleaseParams _message = new ImageReleaseCallbackReleaseParams();
            _message.token = token;
            // Sent through i3 with a header built from the type alone and no response receiver, so
            // the caller gets no confirmation.
            a().e().i3(_message.e(
                    a().YF(),
                    new org.chromium.mojo.bindings.MessageHeader(
                        RELEASE_MESSAGE_TYPE)));
        }

        @Override
        public org.chromium.mojo.bindings.Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends org.chromium.mojo.bindings.Interface.Stub<ImageReleaseCallback> {
        public Stub(org.chromium.mojo.system.Core core, ImageReleaseCallback impl) {
            super(core, impl);
        }

        @Override
        public boolean i3(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                switch(header.e()) {
                    // interface control message
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.b(ImageReleaseCallback_Internal.MANAGER, messageWithHeader);
                    case RELEASE_MESSAGE_TYPE: {
                        ImageReleaseCallbackReleaseParams data =
                                ImageReleaseCallbackReleaseParams.deserializeFromMessage(messageWithHeader.e());
                        ((ImageReleaseCallback) a()).release(data.token);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean my(org.chromium.mojo.bindings.Message message,
                org.chromium.mojo.bindings.MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.a();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                switch(header.e()) {
                    // interface control message expecting a response
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.a(
                                this.YF(), MANAGER, messageWithHeader, receiver);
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
     * Release payload, 16 bytes: the 8-byte header plus one pointer to token at offset 8.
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

        public static ImageReleaseCallbackReleaseParams decode(org.chromium.mojo.bindings.Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // d() is paired with b() in the finally block, so b() runs even if decoding token
            // fails.
            decoder0.d();
            try {
                ImageReleaseCallbackReleaseParams result = new ImageReleaseCallbackReleaseParams(decoder0.e(VERSIONS).b);
                
                {
                    org.chromium.mojo.bindings.Decoder decoder1 = decoder0.S(8, false);
                    result.token = org.chromium.gpu.mojom.SyncToken.decode(decoder1);
                }
                
                return result;
            } finally {
                decoder0.b();
            }
        }

        public final void a(org.chromium.mojo.bindings.Encoder encoderParam) {
            org.chromium.mojo.bindings.Encoder encoder0 = encoderParam.i0(VERSION_HEADER);
            
            // Must stay at offset 8 to match decode and the 16-byte struct size.
            encoder0.z(this.token, 8, false);
            
        }

    }




    public ImageReleaseCallback_Internal() {}

}
