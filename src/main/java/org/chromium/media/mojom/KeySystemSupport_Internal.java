/*
 * Binds the KeySystemSupport interface to Mojo messages. Proxy turns setObserver into a one-way
 * type-0 message whose params struct carries the observer interface, and Stub decodes that struct
 * and calls setObserver on its implementation. The observer crosses the pipe as an interface slot
 * that is encoded and decoded with KeySystemSupportObserver.MANAGER. Control messages go to
 * InterfaceControlMessagesHelper.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

class KeySystemSupport_Internal {


    /**
     * Factory that pairs this interface's name and version 0 with constructors for its Proxy, Stub
     * and arrays.
     */
    public static final Interface.Manager<KeySystemSupport, KeySystemSupport.Proxy>
            MANAGER =
                    new Interface.Manager<KeySystemSupport, KeySystemSupport.Proxy>
                            () {

                        @Override
                        public String getName() {
                            return "media.mojom.KeySystemSupport";
                        }

                        @Override
                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(
                                org.chromium.mojo.system.Core core,
                                org.chromium.mojo.bindings.MessageReceiverWithResponder
                                        messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                org.chromium.mojo.system.Core core,
                                KeySystemSupport impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public KeySystemSupport[] buildArray(int size) {
                            return new KeySystemSupport[size];
                        }
                    };
    public static final int DEFAULT_VERSION = 0;

    public KeySystemSupport_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements KeySystemSupport.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends a header with type 0 and no response flag; this ordinal must match case 0 in
         * Stub.accept. The call returns nothing, so the caller gets no confirmation of delivery.
         */
        @Override
        public void setObserver(KeySystemSupportObserver observer) {
            KeySystemSupportSetObserverParams _message =
                    new KeySystemSupportSetObserverParams();
            _message.observer = observer;
            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new org.chromium.mojo.bindings.MessageHeader(0)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<KeySystemSupport> {
        public Stub(Core core, KeySystemSupport impl) {
            super(core, impl);
        }

        /**
         * Dispatches messages that expect no reply. It returns false when header validation fails,
         * the type is unknown or decoding throws.
         */
        @Override
        public boolean accept(org.chromium.mojo.bindings.Message message) {
            try {
                org.chromium.mojo.bindings.ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = messageWithHeader.getHeader();
                // _flags is 4 or 0 depending on header.hasFlag(4). A false from header.validateHeader refuses the
                // message before any dispatch.
                int _flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(_flags)) {
                    return false;
                }
                switch (header.getType()) {
                    // Type 0 decodes the observer from the payload and hands it to the
                    // implementation; Proxy.setObserver sends the same ordinal, so both must
                    // change together.
                    case 0:
                        {
                            KeySystemSupportSetObserverParams data =
                                    KeySystemSupportSetObserverParams
                                            .deserialize(messageWithHeader.getPayload());
                            getImpl().setObserver(data.observer);
                            return true;
                        }
                    // Type -2 is answered by the shared helper using this interface's MANAGER,
                    // without involving the implementation.
                    case -2:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                KeySystemSupport_Internal.MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (org.chromium.mojo.bindings.DeserializationException e) {
                // The decoding error is printed to standard error, and false is returned in place
                // of an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Only the control type -1 is answered here, since setObserver expects no reply; any other
         * type returns false.
         */
        @Override
        public boolean acceptWithResponder(
                Message messageWithHeader, MessageReceiver receiver) {
            try {
                org.chromium.mojo.bindings.ServiceMessage message =
                        messageWithHeader.asServiceMessage();
                org.chromium.mojo.bindings.MessageHeader header = message.getHeader();
                // Same flag rule as accept with bit 1 added: 5 when bit 4 is set, otherwise 1.
                int expectedFlags = header.hasFlag(4) ? 5 : 1;
                if (!header.validateHeader(expectedFlags)) {
                    return false;
                }
                switch (header.getType()) {
                    case -1:
                        return org.chromium.mojo.bindings.InterfaceControlMessagesHelper
                                .handleRun(
                                        this.getCore(),
                                        KeySystemSupport_Internal.MANAGER,
                                        message,
                                        receiver);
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
     * Wire form of the setObserver arguments: one interface slot at offset 8.
     */
    public static final class KeySystemSupportSetObserverParams extends Struct {

        /**
         * Sixteen bytes: the 8-byte header plus the 8-byte interface slot.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];

        /**
         * Filled by decode from offset 8 and written back at the same offset by encode.
         */
        public KeySystemSupportObserver observer;

        public KeySystemSupportSetObserverParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public KeySystemSupportSetObserverParams() {
            this(0);
        }

        @SuppressWarnings("unchecked")
        public static KeySystemSupportSetObserverParams deserialize(ByteBuffer data) {
            return deserialize(new org.chromium.mojo.bindings.Message(
                    data, new ArrayList<>()));
        }

        @SuppressWarnings("unchecked")
        public static KeySystemSupportSetObserverParams deserialize(Message message) {
            return decode(new org.chromium.mojo.bindings.Decoder(message));
        }

        /**
         * Returns null for a null decoder. Decoding and encode() both pass
         * KeySystemSupportObserver.MANAGER for offset 8, so the field type and manager must change
         * together.
         */
        public static KeySystemSupportSetObserverParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            KeySystemSupportSetObserverParams result;
            try {
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSIONS);
                result =
                        new KeySystemSupportSetObserverParams(mainDataHeader.elementsOrVersion);
                // The false argument marks the interface slot as non-nullable.
                result.observer = decoder0.readServiceInterface(8, false, KeySystemSupportObserver.MANAGER);
            } finally {
                decoder0.decreaseStackDepth();
            }
            return result;
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder0.encode(observer, 8, false, KeySystemSupportObserver.MANAGER);
        }
    }
}
