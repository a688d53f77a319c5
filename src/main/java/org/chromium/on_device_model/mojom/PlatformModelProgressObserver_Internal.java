/*
 * Mojo binding internals for PlatformModelProgressObserver, an interface with a single one-way
 * call that carries a double progress value. On the sending side, Proxy puts the value into a
 * PlatformModelProgressObserverProgressParams struct, serializes it under a message header of type
 * 0 and passes it to its handler's receiver. On the receiving side, Stub validates the header,
 * decodes the same struct from the payload and calls onProgress on the wrapped implementation.
 * MANAGER links the two sides: it builds proxies, stubs and arrays, and it is passed to the
 * control-message helpers. The struct's encode and decode must keep the same layout.
 */
package org.chromium.on_device_model.mojom;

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

class PlatformModelProgressObserver_Internal {
    // Message type of the progress message.
    public static final int ON_PROGRESS_ORDINAL = 0;

    /**
     * Factory the bindings use to create proxies, stubs and arrays; its name and version 0 are
     * what the control-message helpers in Stub receive with it.
     */
    public static final Interface.Manager<PlatformModelProgressObserver, PlatformModelProgressObserver.Proxy> MANAGER = new Interface.Manager<PlatformModelProgressObserver, PlatformModelProgressObserver.Proxy>() {
        @Override
        public String getName() {
            return "on_device_model.mojom.PlatformModelProgressObserver";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public PlatformModelProgressObserver[] buildArray(int size) {
            return new PlatformModelProgressObserver[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, PlatformModelProgressObserver service) {
            return new Stub(core, service);
        }
    };

    public PlatformModelProgressObserver_Internal() {
    }

    /**
     * Parameter struct of the progress message, a 16-byte block that holds the data header
     * followed by the double at offset 8.
     */
    public static final class PlatformModelProgressObserverProgressParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[]{new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public double progress;

        /**
         * The argument is the version taken from the data header; VERSION_ARRAY lists only version
         * 0.
         */
        public PlatformModelProgressObserverProgressParams(int i) {
            super(STRUCT_SIZE, i);
        }

        public PlatformModelProgressObserverProgressParams() {
            this(0);
        }

        /**
         * Returns null for a null decoder; otherwise readAndValidateDataHeader checks the header
         * against VERSION_ARRAY before the double is read.
         */
        public static PlatformModelProgressObserverProgressParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            // The finally block pairs the decoder.increaseStackDepth() call with decoder.decreaseStackDepth() even when a field read
            // throws.
            try {
                PlatformModelProgressObserverProgressParams result = new PlatformModelProgressObserverProgressParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                result.progress = decoder.readDouble(8);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static PlatformModelProgressObserverProgressParams deserialize(ByteBuffer bytes) {
            // Wraps raw bytes in a Message with an empty list as its second argument, then decodes
            // from the start.
            return deserialize(new Message(bytes, new ArrayList<>()));
        }

        public static PlatformModelProgressObserverProgressParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // The offset 8 must match the decoder.readDouble(8) read in decode.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO).encode(this.progress, 8);
        }
    }

    /**
     * Receiving side: turns incoming messages back into calls on the wrapped implementation.
     */
    public static final class Stub extends Interface.Stub<PlatformModelProgressObserver> {
        public Stub(Core core, PlatformModelProgressObserver impl) {
            super(core, impl);
        }

        /**
         * Handles messages that expect no reply. After header validation, type 0 is decoded and
         * sent to onProgress, and type -2 goes to handleRunOrClosePipe. Any other type, a failed
         * validation or a DeserializationException yields false.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    int type = header.getType();
                    if (type != -2) {
                        if (type != 0) {
                            return false;
                        }
                        ((PlatformModelProgressObserver) ((Interface.Stub) this).getImpl())
                                .onProgress(PlatformModelProgressObserverProgressParams.deserialize(messageWithHeader.getPayload()).progress);
                        // True is returned only after onProgress has run, so a throwing
                        // implementation never reports the message as handled.
                        return true;
                    } else if (InterfaceControlMessagesHelper.handleRunOrClosePipe(PlatformModelProgressObserver_Internal.MANAGER, messageWithHeader)) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } catch (DeserializationException e) {
                // A deserialization failure is printed to standard error and reported as false, so
                // it does not propagate to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only type -1 is accepted here, passed with the responder to handleRun; onProgress has no
         * reply, so every other type returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    int type = header.getType();
                    if (type == -1) {
                        return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(), PlatformModelProgressObserver_Internal.MANAGER, messageWithHeader, responder);
                    }
                    return false;
                }
                return false;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending side: each onProgress call becomes one message that is sent without waiting for a
     * reply.
     */
    public static final class Proxy extends Interface.AbstractProxy implements PlatformModelProgressObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onProgress(double progress) {
            PlatformModelProgressObserverProgressParams data = new PlatformModelProgressObserverProgressParams();
            // The message built next uses MessageHeader(0), matching ON_PROGRESS_ORDINAL and the
            // type 0 branch in Stub.accept; it goes through plain accept because no response is
            // expected.
            data.progress = progress;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(data.serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }
}
