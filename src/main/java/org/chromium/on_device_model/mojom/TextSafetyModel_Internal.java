/*
 * Connects the TextSafetyModel interface to message pipes. Its single call, startSession, passes a
 * request for a TextSafetySession pipe. The Proxy wraps that request in
 * TextSafetyModelStartSessionParams and sends it as a one-way message with ordinal 0. The Stub
 * validates incoming headers, decodes the params and hands the request to the implementation.
 * Control messages are forwarded to InterfaceControlMessagesHelper with MANAGER, which reports the
 * interface name and version 0 and builds both ends.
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
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.MessageHeader;
import org.chromium.mojo.bindings.MessageReceiver;
import org.chromium.mojo.bindings.MessageReceiverWithResponder;
import org.chromium.mojo.bindings.ServiceMessage;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * TextSafetyModel_Internal is the internal impl and call interfaces
 * accompanying the TextSafetyModel interface.
 */
class TextSafetyModel_Internal {

    /**
     * The Stub passes this manager to the control-message helpers for both the run and the
     * run-or-close-pipe paths.
     */
    public static final Interface.Manager<
            TextSafetyModel, TextSafetyModel.Proxy> MANAGER = new Interface.Manager<
            TextSafetyModel, TextSafetyModel.Proxy>() {

        @Override
        public String getName() {
            return "on_device_model.mojom.TextSafetyModel";
        }

        @Override
        public int getVersion() {
            return 0;
        }

        @Override
        public TextSafetyModel[] buildArray(int size) {
            return new TextSafetyModel[size];
        }

        @Override
        public Proxy buildProxy(
                Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, TextSafetyModel impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * This is the header type written by the Proxy and matched in the Stub's switch. Both sides
     * must agree on it for startSession to be dispatched.
     */
    public static final int ON_START_SESSION_ORDINAL = 0;

    public TextSafetyModel_Internal() {}

    public static final class Proxy extends Interface.AbstractProxy
            implements TextSafetyModel.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Sends the session request without waiting for a reply. The caller keeps the other end of
         * the TextSafetySession pipe.
         */
        @Override
        public void startSession(InterfaceRequest<TextSafetySession> session) {

            TextSafetyModelStartSessionParams _message =
                    new TextSafetyModelStartSessionParams();

            _message.session = session;

            getProxyHandler()
                    .getMessageReceiver()
                    .accept(
                            _message.serializeWithHeader(
                                    getProxyHandler().getCore(),
                                    new MessageHeader(
                                            ON_START_SESSION_ORDINAL)));
        }
    }

    public static final class Stub extends Interface.Stub<TextSafetyModel> {

        public Stub(Core core, TextSafetyModel impl) {
            super(core, impl);
        }

        /**
         * Returns true only for a valid header whose type is ON_START_SESSION_ORDINAL or the
         * run-or-close-pipe control type. Any other type, a rejected header, or a payload that
         * fails to decode yields false.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Only the sync flag (4) is allowed on messages without a responder.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }

                switch (header.getType()) {
                    case ON_START_SESSION_ORDINAL:
                        {
                            // For example, a header of type 0 leads here. The decoded params then
                            // hand their session request to the implementation's startSession.
                            TextSafetyModelStartSessionParams data =
                                    TextSafetyModelStartSessionParams.decodeFromMessage(
                                            messageWithHeader.getPayload());
                            getImpl().startSession(data.session);
                            return true;
                        }
                    // Interface control message: run or close pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(
                                MANAGER, messageWithHeader);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Decode failures happen before startSession is called, so a malformed message is
                // printed and rejected without reaching the implementation.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * startSession has no reply. If it arrives with a responder, it falls to the default case
         * and returns false, and only the control run message is handled here.
         */
        @Override
        public boolean acceptWithResponder(
                Message message,
                MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();

                // Expects-response flag (1), optionally with the sync flag (4).
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                switch (header.getType()) {
                    // Interface control message: run.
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
     * Carries the session request argument of startSession. The 16 bytes are the data header
     * followed by the interface request at offset 8.
     */
    public static final class TextSafetyModelStartSessionParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS =
                new DataHeader[] {
                    new DataHeader(16, 0)
                };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public InterfaceRequest<TextSafetySession> session;

        public TextSafetyModelStartSessionParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public TextSafetyModelStartSessionParams() {
            this(0);
        }

        /**
         * A null decoder yields null. Otherwise the header is validated, the version is kept on
         * the result, and the non-nullable interface request is read from offset 8. The stack
         * depth is restored in finally.
         */
        public static TextSafetyModelStartSessionParams decode(
                Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                TextSafetyModelStartSessionParams result =
                        new TextSafetyModelStartSessionParams(mainDataHeader.elementsOrVersion);

                result.session = decoder.readInterfaceRequest(8, false);

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        /**
         * The Message built here has an empty handle list, so only the buffer's bytes are supplied
         * to decode.
         */
        public static TextSafetyModelStartSessionParams decodeFromBuffer(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(
                    byteBuffer, new ArrayList<>()));
        }

        public static TextSafetyModelStartSessionParams decodeFromMessage(
                Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // The request goes at offset 8, which is where decode reads it. The false argument
            // marks it as non-nullable.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoder1.encode(session, 8, false);
        }
    }
}
