/*
 * Carries the client browser interface across message pipes. The Proxy serializes
 * bindBrowserObserver and removed1 into params structs tagged with ordinals and passes them to the
 * message receiver. The Stub validates each incoming header, decodes the matching struct and calls
 * the implementation. bindBrowserObserver moves a whole SpeechRecognitionBrowserObserver endpoint,
 * which is encoded and decoded through that interface's own MANAGER, and this links the two
 * bindings.
 */
package org.chromium.media.mojom;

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

class SpeechRecognitionClientBrowserInterface_Internal {
    /**
     * Factory for this interface's Proxy and Stub, reporting version 1 under the name below.
     */
    public static final Interface.Manager<SpeechRecognitionClientBrowserInterface, SpeechRecognitionClientBrowserInterface.Proxy> MANAGER = new Interface.Manager<SpeechRecognitionClientBrowserInterface, SpeechRecognitionClientBrowserInterface.Proxy>() {
        @Override
        public String getName() {
            return "media.mojom.SpeechRecognitionClientBrowserInterface";
        }

        @Override
        public int getVersion() {
            return 1;
        }

        @Override
        public SpeechRecognitionClientBrowserInterface[] buildArray(int size) {
            return new SpeechRecognitionClientBrowserInterface[size];
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        @Override
        public Stub buildStub(Core core, SpeechRecognitionClientBrowserInterface impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Ordinals shared by the Proxy and the Stub; removed1 keeps ordinal 1 even though its call
     * carries no data.
     */
    public static final int BIND_BROWSER_OBSERVER_ID = 0;
    public static final int REMOVED1_ID = 1;

    public static final class Proxy extends Interface.AbstractProxy implements SpeechRecognitionClientBrowserInterface.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * One-way: it places the observer in the params struct, so the observer is carried by the
         * message rather than called.
         */
        @Override
        public void bindBrowserObserver(SpeechRecognitionBrowserObserver observer) {
            SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams _message =
                    new SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams();
            _message.observer = observer;
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(BIND_BROWSER_OBSERVER_ID)));
        }

        /**
         * Sends an empty 8-byte params struct under REMOVED1_ID, and the peer receives only the
         * ordinal.
         */
        @Override
        public void removed1() {
            SpeechRecognitionClientBrowserInterfaceRemoved1Params _message =
                    new SpeechRecognitionClientBrowserInterfaceRemoved1Params();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(REMOVED1_ID)));
        }
    }

    public static final class Stub extends Interface.Stub<SpeechRecognitionClientBrowserInterface> {
        public Stub(Core core, SpeechRecognitionClientBrowserInterface impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The expected flags are 4 if the header has flag 4, otherwise 0; a mismatch
                // returns false before anything is decoded.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                // Dispatch by ordinal; a failed decode throws DeserializationException, which the
                // catch turns into false.
                switch((int) header.getType()) {
                    case BIND_BROWSER_OBSERVER_ID:
                        SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams data =
                                SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().bindBrowserObserver(data.observer);
                        return true;
                    case REMOVED1_ID:
                        // The decoded struct is discarded, but decoding still checks the header
                        // before removed1() is called.
                        SpeechRecognitionClientBrowserInterfaceRemoved1Params.deserializeFromMessage(messageWithHeader.getPayload());
                        getImpl().removed1();
                        return true;
                    // Control messages of type -2 are handled with MANAGER and never reach the
                    // implementation.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only the control message of type -1 is handled with a responder, since both
                // interface methods are one-way; the expected flags are 5 or 1.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch((int) header.getType()) {
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER, messageWithHeader, messageReceiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Payload for bindBrowserObserver: a 16-byte struct with a non-nullable interface field at
     * offset 8.
     */
    public static final class SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SpeechRecognitionBrowserObserver observer;

        public SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams(
                int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams() {
            this(0);
        }

        public static SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        public static SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams result =
                        new SpeechRecognitionClientBrowserInterfaceBindSpeechRecognitionBrowserObserverParams(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                // The observer is rebuilt through SpeechRecognitionBrowserObserver.MANAGER, so the
                // Stub hands the implementation an object of that interface type.
                result.observer =
                        (SpeechRecognitionBrowserObserver) decoder0.readServiceInterface(8, false,
                                SpeechRecognitionBrowserObserver.MANAGER);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // Encodes with the same MANAGER that decode uses; if the two used different managers,
            // the endpoint would not round-trip.
            encoder0.encode(this.observer, 8, false, SpeechRecognitionBrowserObserver.MANAGER);
        }
    }

    /**
     * Params for removed1: a struct with no fields, so it is only its 8-byte header.
     */
    public static final class SpeechRecognitionClientBrowserInterfaceRemoved1Params extends Struct {

        public static final int STRUCT_SIZE = 8;

        public static final DataHeader[] VERSIONS = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};

        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        public SpeechRecognitionClientBrowserInterfaceRemoved1Params(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechRecognitionClientBrowserInterfaceRemoved1Params() {
            this(0);
        }

        public static SpeechRecognitionClientBrowserInterfaceRemoved1Params deserialize(ByteBuffer data) {
            return deserializeFromMessage(new Message(data, new ArrayList<>()));
        }

        public static SpeechRecognitionClientBrowserInterfaceRemoved1Params deserializeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. Otherwise it only reads and checks the data header, and
         * the stack depth is restored in finally.
         */
        public static SpeechRecognitionClientBrowserInterfaceRemoved1Params decode(
                Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                SpeechRecognitionClientBrowserInterfaceRemoved1Params result =
                        new SpeechRecognitionClientBrowserInterfaceRemoved1Params(
                                decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Called only for its effect; with no fields, nothing is written after the struct
            // header.
            encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
        }
    }
}
