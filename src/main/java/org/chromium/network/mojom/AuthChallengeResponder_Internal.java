/*
 * Implements the message plumbing behind AuthChallengeResponder. The manager names the interface
 * and builds Proxy and Stub objects. Proxy.sendCredentials wraps its argument in the params struct
 * and sends it with SEND_CREDENTIALS_ORDINAL in the message header. Stub.accept validates the
 * header, decodes the same struct and calls the implementation. No reply is ever produced, so
 * acceptWithResponder handles only a control message, and decoding errors are printed to standard
 * error and reported as false rather than thrown.
 */
package org.chromium.network.mojom;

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

class AuthChallengeResponder_Internal {


    public static final Interface.Manager<org.chromium.network.mojom.AuthChallengeResponder, org.chromium.network.mojom.AuthChallengeResponder.Proxy> manager =
            new Interface.Manager<org.chromium.network.mojom.AuthChallengeResponder, org.chromium.network.mojom.AuthChallengeResponder.Proxy>() {
        @Override
        public String getName() {
            return "network.mojom.AuthChallengeResponder";
        }

        public int getVersion() {
            return 0;
        }

        @Override
        public org.chromium.network.mojom.AuthChallengeResponder[] buildArray(int size) {
            return new org.chromium.network.mojom.AuthChallengeResponder[size];
        }

        @Override
        public org.chromium.network.mojom.AuthChallengeResponder.Proxy buildProxy(Core core, MessageReceiverWithResponder receiver) {
            return new Proxy(core, receiver);
        }

        @Override
        public Stub buildStub(Core core, org.chromium.network.mojom.AuthChallengeResponder impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Proxy.sendCredentials sends this ordinal and Stub.accept dispatches on it, so both must keep the
     * same value.
     */
    public static final int SEND_CREDENTIALS_ORDINAL = 0;

    public AuthChallengeResponder_Internal() {}

    public static final class AuthChallengeResponderOnAuthCredentialsParams extends Struct {

        /**
         * 16 bytes: the 8-byte header plus one 8-byte pointer slot for credentials.
         */
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public AuthCredentials credentials;

        public AuthChallengeResponderOnAuthCredentialsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public AuthChallengeResponderOnAuthCredentialsParams() {
            this(0);
        }

        /**
         * Returns null if the decoder is null.
         */
        public static AuthChallengeResponderOnAuthCredentialsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                DataHeader si0 = decoder0.readAndValidateDataHeader(VERSION_ARRAY);

                AuthChallengeResponderOnAuthCredentialsParams result = new AuthChallengeResponderOnAuthCredentialsParams(si0.elementsOrVersion);

                // true makes credentials nullable, so a null pointer is accepted here and leaves
                // the field null instead of failing the decode.
                result.credentials = AuthCredentials.decode(decoder0.readPointer(8, true));
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public static AuthChallengeResponderOnAuthCredentialsParams decodeFromBuffer(ByteBuffer buffer) {
            return decodeFromMessage(new Message(buffer, new ArrayList<>()));
        }

        public static AuthChallengeResponderOnAuthCredentialsParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(VERSION_HEADER);

            // credentials is encoded as nullable as well, so a null value is sent as a null
            // pointer.
            encoder0.encode(this.credentials, 8, true);
        }

    }

    public static final class Proxy extends Interface.AbstractProxy implements org.chromium.network.mojom.AuthChallengeResponder.Proxy {


        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void sendCredentials(AuthCredentials credentials) {
            // A fresh version-0 struct is built for every call.
            AuthChallengeResponderOnAuthCredentialsParams _message = new AuthChallengeResponderOnAuthCredentialsParams();

            _message.credentials = credentials;

            // The message goes out through accept with no responder, so no reply is awaited.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new MessageHeader(SEND_CREDENTIALS_ORDINAL)));
        }
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<org.chromium.network.mojom.AuthChallengeResponder> {


        public Stub(Core core, org.chromium.network.mojom.AuthChallengeResponder impl) {
            super(core, impl);
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // A header that fails validation is rejected with false before any dispatch.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }

                // sendCredentials expects no reply, so only the control message of type -1 is
                // dispatched here. Every other type, SEND_CREDENTIALS_ORDINAL included, returns
                // false.
                switch(header.getType()) {
                    // Control message handled by the bindings helper.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(getCore(), manager, messageWithHeader, receiver);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed and swallowed, so the caller only sees false.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }

                // Type -2 is a control message and SEND_CREDENTIALS_ORDINAL is the interface's
                // only method. Any other type is rejected with false.
                switch(header.getType()) {
                    // Control message handled by the bindings helper.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(manager, messageWithHeader);
                    case SEND_CREDENTIALS_ORDINAL:
                    {

                        // Decoding the payload can throw DeserializationException. The catch below
                        // turns it into false before the implementation is called.
                        AuthChallengeResponderOnAuthCredentialsParams data =
                                AuthChallengeResponderOnAuthCredentialsParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((org.chromium.network.mojom.AuthChallengeResponder) getImpl()).sendCredentials(data.credentials);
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
    }

}
