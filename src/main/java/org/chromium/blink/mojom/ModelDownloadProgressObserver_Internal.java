/*
 * Carries ModelDownloadProgressObserver calls across a Mojo message pipe. On the caller's side,
 * Proxy packs the two byte counts into a 24-byte params struct and sends it under ON_PROGRESS_ID
 * without a responder. On the receiving side, Stub.accept checks the header, decodes the struct
 * and calls the local implementation. MANAGER ties the two together by naming the interface and
 * building a Proxy or Stub on demand. acceptWithResponder serves only interface control messages,
 * because the single method has no reply.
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

class ModelDownloadProgressObserver_Internal {
    /**
     * Used both by the public interface's MANAGER and by Stub, which hands it to
     * InterfaceControlMessagesHelper for control messages.
     */
    public static final Interface.Manager<ModelDownloadProgressObserver, ModelDownloadProgressObserver.Proxy> MANAGER =
            new Interface.Manager<ModelDownloadProgressObserver, ModelDownloadProgressObserver.Proxy>() {
                @Override
                public String getName() {
                    return "blink.mojom.ModelDownloadProgressObserver";
                }

                public int getVersion() { return 0; }

                @Override
                public ModelDownloadProgressObserver[] buildArray(int size) {
                    return new ModelDownloadProgressObserver[size];
                }

                @Override
                public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                    return new Proxy(core, messageReceiver);
                }

                @Override
                public Stub buildStub(Core core, ModelDownloadProgressObserver impl) {
                    return new Stub(core, impl);
                }
            };

    /**
     * Ordinal written into the header by Proxy and matched in Stub.accept. Changing it on one side
     * only breaks dispatch.
     */
    public static final int ON_PROGRESS_ID = 0;

    public ModelDownloadProgressObserver_Internal() {}

    public static final class ModelDownloadProgressObserverOnDownloadProgressUpdateParams extends Struct {

        /**
         * 24 = 8-byte header + two 8-byte longs at offsets 8 and 16.
         */
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] HEADERS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = HEADERS[0];

        public long downloadedBytes;

        public long totalBytes;

        public ModelDownloadProgressObserverOnDownloadProgressUpdateParams(int version) {
            super(24, version);
        }

        public ModelDownloadProgressObserverOnDownloadProgressUpdateParams() {
            this(0);
        }

        /**
         * Reads the two longs back from offsets 8 and 16 and copies them unchanged, with no range
         * check, so any long value passes through, including zero or negative counts or a
         * downloadedBytes above totalBytes.
         */
        public static ModelDownloadProgressObserverOnDownloadProgressUpdateParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // The finally block undoes this depth count even if the header check throws.
            decoder0.increaseStackDepth();
            ModelDownloadProgressObserverOnDownloadProgressUpdateParams result = null;
            try {
                result = new ModelDownloadProgressObserverOnDownloadProgressUpdateParams(decoder0.readAndValidateDataHeader(HEADERS).elementsOrVersion);

                long _originalValue;
                _originalValue = decoder0.readLong(8);
                result.downloadedBytes = _originalValue;

                _originalValue = decoder0.readLong(16);
                result.totalBytes = _originalValue;
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        public static ModelDownloadProgressObserverOnDownloadProgressUpdateParams deserialize(ByteBuffer data) {
            return ModelDownloadProgressObserverOnDownloadProgressUpdateParams.fromMessage(new Message(data, new ArrayList<>()));
        }

        public static ModelDownloadProgressObserverOnDownloadProgressUpdateParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the fields at the same offsets decode() reads them from, after the 24-byte
         * header.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(downloadedBytes, 8);
            encoder0.encode(totalBytes, 16);
        }
    }

    /**
     * Sender side, where each call becomes one outgoing message and no response is expected.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ModelDownloadProgressObserver.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onDownloadProgressUpdate(long downloadedBytes, long totalBytes) {

            // A new params struct is built for each call, so calls share no params object.
            ModelDownloadProgressObserverOnDownloadProgressUpdateParams _message = new ModelDownloadProgressObserverOnDownloadProgressUpdateParams();
            _message.downloadedBytes = downloadedBytes;
            _message.totalBytes = totalBytes;
            // No responder is supplied, so this call sets up no reply handling.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(ON_PROGRESS_ID)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Receiving side, which decodes incoming messages and forwards them to impl.
     */
    public static final class Stub extends Interface.Stub<ModelDownloadProgressObserver> {
        public Stub(Core core, ModelDownloadProgressObserver impl) {
            super(core, impl);
        }

        /**
         * Returns true for a decoded progress update and the helper's result for type -2. It
         * returns false for a bad header, an unknown type, or a DeserializationException, which is
         * first printed to stderr.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expected flags are 4 or 0 depending on the header test; acceptWithResponder() uses 5 or 1, one
                // bit more than this path.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) return false;
                switch(header.getType()) {
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    case ON_PROGRESS_ID:
                    {



                        ModelDownloadProgressObserverOnDownloadProgressUpdateParams data =

                                ModelDownloadProgressObserverOnDownloadProgressUpdateParams.fromMessage(messageWithHeader.getPayload());
                        // This line runs only after the whole payload has decoded; a payload that
                        // throws while decoding leaves the implementation uncalled.
                        getImpl().onDownloadProgressUpdate(data.downloadedBytes, data.totalBytes);
                        return true;
                    }
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles only the type -1 control message, so a progress update arriving here gets false,
         * because the method has no reply to send.
         */
        public boolean acceptWithResponder(Message message,
                MessageReceiver receiver) {
           try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                int _flags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(_flags)) return false;
                switch(header.getType()) {
                    // Interface control message expecting a response.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(
                                getCore(), MANAGER, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
