/*
 * Carries the one-way complete call of the CertVerifierRequest mojom interface across a message
 * pipe. Proxy.complete packs a CertVerifyResult and a net error code into
 * CertVerifierRequestCompleteParams, serializes it under message type 0 and hands it to the proxy
 * handler's receiver. On the other end, Stub.accept validates the header, decodes the same struct
 * and calls complete on the bound implementation. Control messages of types -2 and -1 go to
 * InterfaceControlMessagesHelper together with MANAGER, which also builds the Proxy and Stub.
 * Decode and encode must agree on the field offsets: 8 for the result pointer and 16 for the
 * error.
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
import org.chromium.network.mojom.CertVerifyResult;

class CertVerifierRequest_Internal {
    /**
     * Binds the mojom name returned by getName(), version 0 from getVersion() (matching VERSION), and the
     * factories that build a Proxy or Stub for this interface.
     */
    public static final Interface.Manager<CertVerifierRequest, CertVerifierRequest.Proxy> MANAGER = new Interface.Manager<CertVerifierRequest, CertVerifierRequest.Proxy>() {
        public String getName() {
            return "cert_verifier.mojom.CertVerifierRequest";
        }

        public int getVersion() {
            return 0;
        }

        public CertVerifierRequest[] buildArray(int size) {
            return new CertVerifierRequest[size];
        }

        public Stub buildStub(Core core, CertVerifierRequest certVerifierRequest) {
            return new Stub(core, certVerifierRequest);
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }
    };
    public static final int VERSION = 0;

    /**
     * Wire form of complete's arguments: an 8-byte data header, the result pointer at offset 8 and
     * the 4-byte netError at 16. That is 20 bytes of content, padded to the declared 24. VERSIONS
     * holds a single entry, version 0 at 24 bytes, and HEADER is that entry.
     */
    public static final class CertVerifierRequestCompleteParams extends Struct {
        public static final int STRUCT_SIZE = 24;
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader HEADER = VERSIONS[0];
        public int netError;
        public CertVerifyResult result;

        public CertVerifierRequestCompleteParams() {
            this(0);
        }

        /**
         * The version argument comes from the decoded data header, while the size passed up is
         * always 24.
         */
        public CertVerifierRequestCompleteParams(int i) {
            super(24, i);
        }

        public static CertVerifierRequestCompleteParams deserialize(ByteBuffer byteBuffer) {
            // Wraps the buffer in a Message with an empty handle list, so this path has no handles
            // to hand out.
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static CertVerifierRequestCompleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierRequestCompleteParams decode(Decoder decoder0) {
            // A null decoder yields null rather than an exception.
            if (decoder0 == null) {
                return null;
            }
            // increaseStackDepth() is paired with decreaseStackDepth() in the finally block, so decreaseStackDepth() still runs if decoding throws.
            decoder0.increaseStackDepth();
            try {
                CertVerifierRequestCompleteParams certVerifierRequestCompleteParams = new CertVerifierRequestCompleteParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The result pointer is read as non-nullable, so a null pointer fails decoding
                // instead of leaving result null; netError is a plain int at offset 16.
                certVerifierRequestCompleteParams.result = CertVerifyResult.decode(decoder0.readPointer(8, false));
                certVerifierRequestCompleteParams.netError = decoder0.readInt(16);
                return certVerifierRequestCompleteParams;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes this struct's header and returns an encoder positioned at its data. Its
            // offsets 8 and 16 match those read in decode, and result is again non-nullable.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
            encoder0.encode(this.result, 8, false);
            encoder0.encode(this.netError, 16);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements CertVerifierRequest.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * Sent as message type 0, which Stub.accept maps to complete. No responder is passed, so the
         * call returns before any reply.
         */
        public void complete(CertVerifyResult certVerifyResult, int i) {
            // The default constructor gives version 0. Both fields are filled in before the struct
            // is serialized with a type-0 header and passed to the proxy handler's message
            // receiver.
            CertVerifierRequestCompleteParams certVerifierRequestCompleteParams = new CertVerifierRequestCompleteParams();
            certVerifierRequestCompleteParams.result = certVerifyResult;
            certVerifierRequestCompleteParams.netError = i;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(certVerifierRequestCompleteParams.serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(0)));
        }

        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<CertVerifierRequest> {
        public Stub(Core core, CertVerifierRequest certVerifierRequest) {
            super(core, certVerifierRequest);
        }

        /**
         * After header validation, type -2 goes to the control helper and type 0 is decoded and
         * forwarded to the implementation. Any other type returns false, as does a
         * DeserializationException, which is printed to standard error.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header must validate against flags 0, or against 4 when flag 4 is already
                // set.
                if (!header.validateHeader(header.hasFlag(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.getType();
                if (type != -2) {
                    if (type != 0) {
                        return false;
                    }
                    // complete is called with result first, the same argument order that
                    // Proxy.complete takes.
                    CertVerifierRequestCompleteParams deserialize = CertVerifierRequestCompleteParams.deserialize(messageWithHeader.getPayload());
                    ((CertVerifierRequest) ((Interface.Stub) this).getImpl()).complete(deserialize.result, deserialize.netError);
                    return true;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(CertVerifierRequest_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e2) {
                System.err.println(e2.toString());
                return false;
            }
        }

        /**
         * Only type -1 is accepted here, because complete is one-way and never uses a responder.
         * Expected flags are 1, or 5 when flag 4 is set, and the helper answers through
         * messageReceiver.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(), CertVerifierRequest_Internal.MANAGER, messageWithHeader, messageReceiver);
            } catch (DeserializationException e2) {
                System.err.println(e2.toString());
                return false;
            }
        }
    }

    public CertVerifierRequest_Internal() {
    }
}
