/*
 * Wires the one-method client interface into Mojo messaging. MANAGER names the interface, reports
 * version 0, and builds a Proxy, a Stub or an array. The Proxy turns onClearPool into an empty
 * params message with ordinal 0. The Stub validates incoming headers, decodes that same params
 * struct and calls the implementation. Both sides must agree on ON_CLEAR_POOL_ORDINAL and on the
 * params layout.
 */
package org.chromium.gpu.mojom;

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

class SharedImagePoolClientInterface_Internal {

    public static final Interface.Manager<
                    SharedImagePoolClientInterface, SharedImagePoolClientInterface.Proxy>
            MANAGER =
                    new Interface.Manager<
                            SharedImagePoolClientInterface, SharedImagePoolClientInterface.Proxy>() {

                        @Override
                        public String getName() {
                            return "gpu.mojom.SharedImagePoolClientInterface";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(
                                Core core,
                                SharedImagePoolClientInterface impl) {
                            return new Stub(core, impl);
                        }

                        @Override
                        public SharedImagePoolClientInterface[] buildArray(int size) {
                            return new SharedImagePoolClientInterface[size];
                        }
                    };

    /**
     * This is the message type for onClearPool. The Proxy stamps it into the header and
     * Stub.accept dispatches on it, so both sides must use the same number.
     */
    public static final int ON_CLEAR_POOL_ORDINAL = 0;

    public SharedImagePoolClientInterface_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements SharedImagePoolClientInterface.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onClearPool() {
            // The params struct has no fields, so the message carries only its 8-byte header and
            // the ordinal. It is sent through accept with no responder, so no reply is expected.
            SharedImagePoolClientInterfaceOnClearPoolParams _message =
                    new SharedImagePoolClientInterfaceOnClearPoolParams();
            ((MessageReceiver) getProxyHandler().getMessageReceiver())
                    .accept(_message.serializeWithHeader(
                            getProxyHandler().getCore(),
                            new MessageHeader(ON_CLEAR_POOL_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Routes messages for one implementation by their header type. accept handles messages that
     * need no reply. acceptWithResponder handles those that do, and here answers only interface
     * control requests.
     */
    public static final class Stub extends Interface.Stub<SharedImagePoolClientInterface> {

        public Stub(Core core, SharedImagePoolClientInterface impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // The flag checked is 4 when header.hasFlag(4) holds, otherwise 0. A failing check
                // returns false before any dispatch.
                int flag =
                        header.hasFlag(4)
                                        ? 4
                                        : 0;

                if (!header.validateHeader(flag)) {
                    return false;
                }

                // Type 0 is onClearPool and -2 is a control message with no reply. Any other type
                // returns false without calling the implementation.
                switch (header.getType()) {
                    case ON_CLEAR_POOL_ORDINAL:
                        // The decoded params are discarded, but decoding still checks the payload
                        // header. If it throws DeserializationException, the catch below returns
                        // false and onClearPool is not called.
                        SharedImagePoolClientInterfaceOnClearPoolParams.deserializeFromMessage(
                                messageWithHeader.getPayload());
                        getImpl().onClearPool();
                        return true;
                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);

                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Malformed input is printed to stderr and turned into a false result, so the
                // caller sees a rejected message rather than an exception.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(
                Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Same check as in accept, but with 5 or 1 as the flag value.
                int flag =
                        header.hasFlag(4)
                                        ? 5
                                        : 1;

                if (!header.validateHeader(flag)) {
                    return false;
                }

                // An onClearPool message sent with a responder falls to default and returns false;
                // only type -1 control requests get a reply here.
                switch (header.getType()) {
                    // Interface control message that expects a response.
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

    /**
     * The parameters of onClearPool have no fields, so the struct is just its 8-byte header at
     * version 0.
     */
    public static final class SharedImagePoolClientInterfaceOnClearPoolParams extends Struct {
    public static final int STRUCT_SIZE = 8;
    public static final DataHeader[] VERSIONS = new DataHeader[]{new DataHeader(8, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSIONS[0];

    public SharedImagePoolClientInterfaceOnClearPoolParams(int version) {
        super(STRUCT_SIZE, version);
    }

    public SharedImagePoolClientInterfaceOnClearPoolParams() {
      this(0);
    }

    /**
     * Returns null for a null decoder. Otherwise it validates the header and builds an instance
     * with the header's version. The stack depth is restored in finally even when validation
     * throws.
     */
    public static SharedImagePoolClientInterfaceOnClearPoolParams decode(Decoder decoder) {
      if (decoder == null) {
        return null;
      }
      SharedImagePoolClientInterfaceOnClearPoolParams result;
      decoder.increaseStackDepth();
      try {
          DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
          result = new SharedImagePoolClientInterfaceOnClearPoolParams(mainDataHeader.elementsOrVersion);
      } finally {
          decoder.decreaseStackDepth();
      }
      return result;
    }

    public static SharedImagePoolClientInterfaceOnClearPoolParams deserializeFromBuffer(java.nio.ByteBuffer data) {
      // The handle list is empty because the message body holds no handles.
      return deserializeFromMessage(new org.chromium.mojo.bindings.Message(data, new ArrayList<org.chromium.mojo.system.Handle>()));
    }

    public static SharedImagePoolClientInterfaceOnClearPoolParams deserializeFromMessage(org.chromium.mojo.bindings.Message message) {
      return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
      // Called for its effect of writing the 8-byte header; no fields follow, so the returned
      // encoder is not needed.
      encoder.getEncoderAtDataOffset(DEFAULT_VERSION);
    }

    }
}
