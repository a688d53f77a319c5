/*
 * Carries the argument-less onCertVerifierChanged notification of CertVerifierServiceClient over a
 * message pipe. The proxy side serializes an empty
 * CertVerifierServiceClientOnCertVerifierChangedParams under message type 0. Stub.accept validates
 * the header, decodes that struct to check its header, and then calls onCertVerifierChanged on the
 * implementation. Control messages go to InterfaceControlMessagesHelper along with MANAGER: type
 * -2 without a responder and type -1 with one. MANAGER names the interface and builds Proxy and
 * Stub instances.
 */
package org.chromium.cert_verifier.mojom;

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

class CertVerifierServiceClient_Internal {
    /**
     * Binds the mojom name returned by getName(), version 0 from getVersion() (matching VERSION), and the Proxy
     * and Stub factories for this interface.
     */
    public static final Interface.Manager<CertVerifierServiceClient, CertVerifierServiceClient.Proxy> MANAGER = new Interface.Manager<CertVerifierServiceClient, CertVerifierServiceClient.Proxy>() {
        @Override // org.chromium.mojo.bindings.Interface.Manager
        public String getName() {
            return "cert_verifier.mojom.CertVerifierServiceClient";
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public int getVersion() {
            return 0;
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public CertVerifierServiceClient[] buildArray(int size) {
            return new CertVerifierServiceClient[size];
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Manager
        public Stub buildStub(Core core, CertVerifierServiceClient impl) {
            return new Stub(core, impl);
        }
    };
    public static final int VERSION = 0;

    public CertVerifierServiceClient_Internal() {
    }

    /**
     * Wire form of the call is only the 8-byte data header with no fields, so STRUCT_SIZE and the
     * single version-0 entry in VERSIONS are both 8.
     */
    public static final class CertVerifierServiceClientOnCertVerifierChangedParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSIONS = {new DataHeader(8, 0)};
        public static final DataHeader HEADER = VERSIONS[0];

        /**
         * version comes from the decoded header; the size is fixed at 8.
         */
        public CertVerifierServiceClientOnCertVerifierChangedParams(int version) {
            super(8, version);
        }

        public CertVerifierServiceClientOnCertVerifierChangedParams() {
            this(0);
        }

        public static CertVerifierServiceClientOnCertVerifierChangedParams deserialize(ByteBuffer data) {
            // Wraps the buffer in a Message with an empty handle list, so no handles are available
            // while decoding.
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceClientOnCertVerifierChangedParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Decoding only reads and validates the header, and a null decoder gives null.
         */
        public static CertVerifierServiceClientOnCertVerifierChangedParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() still runs if reading the
            // version header throws.
            decoder0.increaseStackDepth();
            try {
                return new CertVerifierServiceClientOnCertVerifierChangedParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Only the header is written; the returned data encoder is not used because there are
            // no fields to place.
            encoder.getEncoderAtDataOffset(HEADER);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements CertVerifierServiceClient.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder receiver) {
            super(core, receiver);
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return getProxyHandler();
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierServiceClient
        public void onCertVerifierChanged() {
            // Sent as message type 0, the only regular type Stub.accept accepts. No responder is
            // passed, so nothing comes back.
            CertVerifierServiceClientOnCertVerifierChangedParams _message = new CertVerifierServiceClientOnCertVerifierChangedParams();
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }
    }

    public static final class Stub extends Interface.Stub<CertVerifierServiceClient> {
        public Stub(Core core, CertVerifierServiceClient impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header must validate against flags 0, or against 4 when flag 4 is already
                // set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int i = header.getType();
                if (i != -2) {
                    if (i != 0) {
                        return false;
                    }
                    // The decoded struct is discarded. Decoding still runs, so a bad header raises
                    // DeserializationException before the implementation is called.
                    CertVerifierServiceClientOnCertVerifierChangedParams.deserialize(messageWithHeader.getPayload());
                    getImpl().onCertVerifierChanged();
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(CertVerifierServiceClient_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                // A decoding failure is printed to standard error and reported as false, so the
                // message counts as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int i = header.getType();
                if (i != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(getCore(), CertVerifierServiceClient_Internal.MANAGER, messageWithHeader, receiver);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }
}
