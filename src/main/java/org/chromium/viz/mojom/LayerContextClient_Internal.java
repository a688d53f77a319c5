/*
 * Carries the requestCommitForFrame call of viz.mojom.LayerContextClient across a mojo message
 * pipe. Proxy wraps BeginFrameArgs in LayerContextClientOnRequestCommitForFrameParams, serializes
 * it and sends it without a responder. Stub.accept validates the header, decodes the params and
 * calls the implementation. Because the call has no reply, acceptWithResponder handles only the -1
 * control message and rejects every other ordinal. MANAGER names the interface, builds proxies and
 * stubs, and is passed to the control-message helpers.
 */
package org.chromium.viz.mojom;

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

/**
 * Holds the manager, stub, proxy and params struct for LayerContextClient; the class has no
 * instance fields.
 */
class LayerContextClient_Internal {

    /**
     * Returned through LayerContextClient.MANAGER. buildProxy gives the sending side a Proxy,
     * buildStub wraps an implementation in a Stub, and both stub methods pass this object to the
     * control-message helpers.
     */
    public static final Interface.Manager<LayerContextClient, LayerContextClient.Proxy>
            MANAGER =
                    new Interface.Manager<LayerContextClient, LayerContextClient.Proxy>() {

                        @Override
                        public String getName() {
                            return "viz.mojom.LayerContextClient";
                        }

                        public int getVersion() {
                            return 0;
                        }

                        @Override
                        public LayerContextClient[] buildArray(int size) {
                            return new LayerContextClient[size];
                        }

                        @Override
                        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                            return new Proxy(core, messageReceiver);
                        }

                        @Override
                        public Stub buildStub(Core core, LayerContextClient impl) {
                            return new Stub(core, impl);
                        }
                    };

    /**
     * Ordinal of requestCommitForFrame, shared by the stub's dispatch and the proxy's message
     * header.
     */
    public static final int REQUEST_COMMIT_FOR_FRAME_ORDINAL = 0;

    /**
     * Dispatches incoming messages to a LayerContextClient implementation by header ordinal.
     */
    public static final class Stub extends Interface.Stub<LayerContextClient> {

        public Stub(Core core, LayerContextClient impl) {
            super(core, impl);
        }

        /**
         * The only path that reaches requestCommitForFrame, since the call has no reply; the -2
         * control message is handled here as well.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();

                // The sync flag (4) is accepted only when the header carries it.
                int flags = header.hasFlag(4) ? 4 : 0;

                // The proxy's one-argument header sets no flags, so a plain requestCommitForFrame
                // message passes the check with 0.
                if (!header.validateHeader(flags)) {
                    return false;
                }

                switch (header.getType()) {
                    case REQUEST_COMMIT_FOR_FRAME_ORDINAL:
                        // A payload that fails to decode throws DeserializationException. The
                        // catch below prints it and returns false.
                        LayerContextClientOnRequestCommitForFrameParams data =
                                LayerContextClientOnRequestCommitForFrameParams
                                            .fromMessage(messageWithHeader.getPayload());
                        ((LayerContextClient) getImpl())
                                .requestCommitForFrame(
                                        data.args);
                        // Returns true as soon as the implementation's method returns.
                        return true;
                    // Interface control message.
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

        /**
         * Used for messages that expect a reply. requestCommitForFrame has none, so a request with
         * ordinal 0 falls to default here and is rejected.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();

                MessageHeader header = messageWithHeader.getHeader();

                // The sync flag (4) is accepted only when the header carries it.
                int flags = header.hasFlag(4) ? 5 : 1;

                if (!header.validateHeader(flags)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message.
                    case -1:
                            return InterfaceControlMessagesHelper
                                    .handleRun(this.getCore(), MANAGER, messageWithHeader, responder);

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
     * Sending side of the interface: each call becomes a serialized message passed to the proxy
     * handler's receiver.
     */
    public static final class Proxy extends Interface.AbstractProxy implements LayerContextClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
    }

        @Override
        public void requestCommitForFrame(BeginFrameArgs args) {
            // args must be non-null, because encode writes it with the nullable flag set to false.
            LayerContextClientOnRequestCommitForFrameParams _message =
                    new LayerContextClientOnRequestCommitForFrameParams();

            _message.args = args;

                // The header holds only the ordinal, with no request id. The message goes through
                // accept with no reply receiver, matching the stub's handling in accept.
                getProxyHandler().getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                            getProxyHandler().getCore(),
                                            new MessageHeader(REQUEST_COMMIT_FOR_FRAME_ORDINAL)));
        }

        @Override
        public Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Body of requestCommitForFrame: one non-nullable pointer to BeginFrameArgs.
     */
    public static final class LayerContextClientOnRequestCommitForFrameParams extends Struct {

        /**
         * 16 bytes: the 8-byte data header plus the 8-byte pointer slot for args at offset 8.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY =
                new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public BeginFrameArgs args;

        public LayerContextClientOnRequestCommitForFrameParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public LayerContextClientOnRequestCommitForFrameParams() {
            this(0);
        }

        /**
         * A null decoder gives null. decoder0.decreaseStackDepth() in finally stays paired with decoder0.increaseStackDepth() if
         * reading args throws.
         */
        public static LayerContextClientOnRequestCommitForFrameParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();

            try {
                // Only the version-0 header of size 16 in VERSION_ARRAY is accepted; the version
                // it carries is stored on the result.
                DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(VERSION_ARRAY);
                LayerContextClientOnRequestCommitForFrameParams result =
                        new LayerContextClientOnRequestCommitForFrameParams(
                                mainDataHeader.elementsOrVersion);
                {
                    // Offset 8 and the false nullable flag must match what encode writes.
                    result.args = BeginFrameArgs.decode(decoder0.readPointer(8, false));
                }

                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        /**
         * Wraps bare bytes in a Message with an empty list as the second argument, then decodes
         * through fromMessage.
         */
        @SuppressWarnings("unchecked")
        public static LayerContextClientOnRequestCommitForFrameParams fromBuffer(
                ByteBuffer data) {
            Message message = new Message(data, new ArrayList<>());
            return fromMessage(message);
        }

        @SuppressWarnings("unchecked")
        public static LayerContextClientOnRequestCommitForFrameParams
                fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes args as a non-nullable pointer at offset 8 of the 16-byte body obtained for
         * DEFAULT_STRUCT_INFO.
         */
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

            encoder0.encode(args, 8, false);
        }
    }

    public LayerContextClient_Internal() { }

}
