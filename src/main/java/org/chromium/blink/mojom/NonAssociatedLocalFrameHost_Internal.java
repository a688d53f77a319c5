/*
 * Carries the single one-way call maybeStartOutermostMainFrameNavigation, ordinal 0, across a
 * message pipe. The Proxy stores the Url array in a params struct and serializes it under a header
 * with ordinal 0. It hands the message to its receiver. The Stub validates the header, decodes the
 * same struct and passes the array to the implementation. The struct holds, at offset 8, a pointer
 * to an array of pointers with one per Url, so encode and decode must keep that layout in step;
 * control messages go to InterfaceControlMessagesHelper.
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
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.url.mojom.Url;

class NonAssociatedLocalFrameHost_Internal {
    public static final Interface.Manager<NonAssociatedLocalFrameHost, NonAssociatedLocalFrameHost.Proxy> MANAGER;
    public static final int ORDINAL = 0;

    public static final class NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams extends Struct {
        /**
         * 16 bytes is the 8-byte header plus one 8-byte pointer slot for the urls array.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] STRUCT_VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader STRUCT_HEADER = STRUCT_VERSIONS[0];
        public Url[] urls;

        public NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams(int v) {
            super(16, v);
        }

        public NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams() {
            this(0);
        }

        public static NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams deserialize(ByteBuffer data) {
            return deserializeMessage(new Message(data, new ArrayList()));
        }

        public static NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams deserializeMessage(Message message) {
            return decode(new Decoder(message));
        }

        public static NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams result = new NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams(decoder.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);
                // The array pointer at offset 8 is read as non-nullable, so a null array fails
                // decoding.
                Decoder decoder1 = decoder.readPointer(8, false);
                // Passing -1 means no fixed length is expected, so any element count in the array
                // header is accepted.
                DataHeader header = decoder1.readDataHeaderForPointerArray(-1);
                // The Url array is sized from the element count in the array's own header.
                result.urls = new Url[header.elementsOrVersion];
                int i = 0;
                while (true) {
                    if (i >= header.elementsOrVersion) {
                        break;
                    }
                    // Element i's pointer sits past the 8-byte array header at 8 + 8*i; for i = 2
                    // that is offset 24. Each entry is non-nullable, so a null Url fails decoding.
                    Decoder decoder2 = decoder1.readPointer((i * 8) + 8, false);
                    result.urls[i] = Url.decode(decoder2);
                    i++;
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(STRUCT_HEADER);
            Url[] urlArr = this.urls;
            // A null array is written as a null pointer in the offset 8 slot, and nothing else
            // follows.
            if (urlArr == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            // Starts an array of urls.length pointer entries in the offset 8 slot, with -1 for no
            // fixed length, matching the decode side.
            Encoder encoder1 = encoder0.encodePointerArray(urlArr.length, 8, -1);
            int i = 0;
            while (true) {
                Url[] urlArr2 = this.urls;
                if (i >= urlArr2.length) {
                    return;
                }
                // Each Url goes to slot 8 + 8*i, the same offsets decode reads, marked
                // non-nullable.
                encoder1.encode((Struct) urlArr2[i], (i * 8) + 8, false);
                i++;
            }
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements NonAssociatedLocalFrameHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override
        public void maybeStartOutermostMainFrameNavigation(Url[] urls) {
            NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams _message = new NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams();
            _message.urls = urls;
            // Header type 0 is ORDINAL, the only method type the Stub dispatches.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<NonAssociatedLocalFrameHost> {
        public Stub(Core core, NonAssociatedLocalFrameHost impl) {
            super(core, impl);
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags carry over bit 4 from the header, so that bit alone does not
                // fail validation.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 goes to the control helper, 0 is the navigation call, and anything else
                // returns false.
                if (type != -2) {
                    if (type != 0) {
                        return false;
                    }
                    // Decoding throws DeserializationException on a bad payload, which skips the
                    // implementation call and is caught below.
                    NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams data = NonAssociatedLocalFrameHostMaybeStartOutermostMainFrameNavigationParams.deserializeMessage(messageWithHeader.getPayload());
                    ((NonAssociatedLocalFrameHost) getImpl()).maybeStartOutermostMainFrameNavigation(data.urls);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A payload that fails to decode is logged to standard error and the message is
                // reported as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Messages expecting a response must validate with bit 1 in the expected flags,
                // again carrying over bit 4.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // The navigation call has no reply, so only the type -1 control message is handled
                // here.
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public NonAssociatedLocalFrameHost_Internal() {
    }

    static {
        // This anonymous manager is the factory for proxies, stubs and arrays, and is published
        // through MANAGER below.
        Interface.Manager<NonAssociatedLocalFrameHost, NonAssociatedLocalFrameHost.Proxy> manager = new Interface.Manager<NonAssociatedLocalFrameHost, NonAssociatedLocalFrameHost.Proxy>() {
            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, NonAssociatedLocalFrameHost impl) {
                return new Stub(core, impl);
            }

            @Override
            public NonAssociatedLocalFrameHost[] buildArray(int size) {
                return new NonAssociatedLocalFrameHost[size];
            }

            // Reports interface version 0, the only struct version defined in this class.
            public int getVersion() {
                return 0;
            }

            @Override
            public String getName() {
                return "blink.mojom.NonAssociatedLocalFrameHost";
            }
        };
        MANAGER = manager;
    }
}
