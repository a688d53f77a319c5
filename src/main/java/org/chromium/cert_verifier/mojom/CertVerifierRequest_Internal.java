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
     * Binds the mojom name returned by l(), version 0 from m() (matching VERSION), and the
     * factories that build a Proxy or Stub for this interface.
     */
    public static final Interface.Manager<CertVerifierRequest, CertVerifierRequest.Proxy> MANAGER = new Interface.Manager<CertVerifierRequest, CertVerifierRequest.Proxy>() {
        public String l() {
            return "cert_verifier.mojom.CertVerifierRequest";
        }

        public int m() {
            return 0;
        }

        public CertVerifierRequest[] g(int size) {
            return new CertVerifierRequest[size];
        }

        public Stub i(Core core, CertVerifierRequest certVerifierRequest) {
            return new Stub(core, certVerifierRequest);
        }

        public Proxy h(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }
    };
    public static final int VERSION = 0;

    /**
     * Wire form of complete() is a 24-byte struct at version 0, with result at offset 8 and
     * netError at offset 16. decode and a must keep these offsets in step.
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

        public CertVerifierRequestCompleteParams(int i) {
            super(24, i);
        }

        public static CertVerifierRequestCompleteParams deserialize(ByteBuffer byteBuffer) {
            return deserialize(new Message(byteBuffer, new ArrayList()));
        }

        public static CertVerifierRequestCompleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierRequestCompleteParams decode(Decoder decoder0) {
            // A null decoder yields null instead of throwing.
            if (decoder0 == null) {
                return null;
            }
            // d() is paired with b() in the finally block, so b() still runs if decoding throws.
            decoder0.d();
            try {
                CertVerifierRequestCompleteParams certVerifierRequestCompleteParams = new CertVerifierRequestCompleteParams(decoder0.e(VERSIONS).b);
                certVerifierRequestCompleteParams.result = CertVerifyResult.decode(decoder0.S(8, false));
                certVerifierRequestCompleteParams.netError = decoder0.I(16);
                return certVerifierRequestCompleteParams;
            } finally {
                decoder0.b();
            }
        }

        public final void a(Encoder encoder) {
            Encoder encoder0 = encoder.i0(HEADER);
            encoder0.z(this.result, 8, false);
            encoder0.r(this.netError, 16);
        }
    }

    public static final class Proxy extends Interface.AbstractProxy implements CertVerifierRequest.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        /**
         * Sent as message type 0, which Stub.i3 maps to complete. No responder is passed, so the
         * call returns before any reply.
         */
        public void complete(CertVerifyResult certVerifyResult, int i) {
            CertVerifierRequestCompleteParams certVerifierRequestCompleteParams = new CertVerifierRequestCompleteParams();
            certVerifierRequestCompleteParams.result = certVerifyResult;
            certVerifierRequestCompleteParams.netError = i;
            ((MessageReceiver) ((Interface.AbstractProxy) this).a().e()).i3(certVerifierRequestCompleteParams.e(((Interface.AbstractProxy) this).a().YF(), new MessageHeader(0)));
        }

        public Interface.Proxy.Handler mi() {
            return super.a();
        }
    }

    public static final class Stub extends Interface.Stub<CertVerifierRequest> {
        public Stub(Core core, CertVerifierRequest certVerifierRequest) {
            super(core, certVerifierRequest);
        }

        public boolean i3(Message message) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                if (!header.k(header.f(4) ? 4 : 0)) {
                    return false;
                }
                int type = header.e();
                // Type -2 goes to the interface control helper and 0 goes to complete. Any other
                // type is refused with false.
                if (type != -2) {
                    if (type != 0) {
                        return false;
                    }
                    CertVerifierRequestCompleteParams deserialize = CertVerifierRequestCompleteParams.deserialize(messageWithHeader.e());
                    ((CertVerifierRequest) ((Interface.Stub) this).a()).complete(deserialize.result, deserialize.netError);
                    return true;
                }
                return InterfaceControlMessagesHelper.b(CertVerifierRequest_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e2) {
                System.err.println(e2.toString());
                return false;
            }
        }

        public boolean my(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.a();
                MessageHeader header = messageWithHeader.d();
                // Only type -1 is taken here, by the control helper. Because complete never
                // expects a reply, a type 0 message on this path returns false.
                if (!header.k(header.f(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.e();
                if (type != -1) {
                    return false;
                }
                return InterfaceControlMessagesHelper.a(((Interface.Stub) this).YF(), CertVerifierRequest_Internal.MANAGER, messageWithHeader, messageReceiver);
            } catch (DeserializationException e2) {
                System.err.println(e2.toString());
                return false;
            }
        }
    }

    public CertVerifierRequest_Internal() {
    }
}
