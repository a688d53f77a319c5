/*
 * Serializes and dispatches calls of the CertVerifierServiceUpdater interface over a Mojo message
 * pipe. On the calling side, Proxy wraps each argument in a params struct, encodes it under a
 * MessageHeader carrying the method's ordinal, and hands it to the pipe's receiver. On the serving
 * side, Stub reads the header, picks the params struct by ordinal, decodes the payload and calls
 * the implementation. Ordinals 0 and 2 are one-way, while ordinal 1 goes out with a responder:
 * ProxyToResponder builds the reply on the service side, and ForwardToCallback runs the caller's
 * callback when that reply arrives. MANAGER ties the interface name, version 0, and the Proxy and
 * Stub factories together.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;
import org.chromium.network.mojom.CtPolicy;

class CertVerifierServiceUpdater_Internal {
    /**
     * Assigned in the static initializer at the bottom of the class, which runs before any Stub
     * can be built. Both Stub methods hand it to InterfaceControlMessagesHelper for control
     * messages.
     */
    public static final Interface.Manager<CertVerifierServiceUpdater, CertVerifierServiceUpdater.Proxy> MANAGER;
    /**
     * Ordinals are the message types written in each header. Proxy writes 0, 1 and 2 as literals
     * and Stub switches on the same literals, so changing a constant here alone does not change
     * what goes over the wire.
     */
    public static final int ADD_ADDITIONAL_CERTIFICATES_ORDINAL = 0;
    public static final int UPDATE_CT_POLICY_ORDINAL = 2;
    public static final int WAIT_UNTIL_NEXT_UPDATE_ORDINAL = 1;

    /**
     * Params for ordinal 2 (updateCtPolicy). The 16 bytes are the 8-byte data header plus one
     * 8-byte pointer, at offset 8, to the CtPolicy struct.
     */
    public static final class CertVerifierServiceUpdaterSetCtPolicyParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * Only version 0 is listed. readAndValidateDataHeader checks each incoming header against
         * this table, and the version it returns becomes the struct's version.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_VERSION = VERSION_ARRAY[0];
        public CtPolicy ctPolicy;

        public CertVerifierServiceUpdaterSetCtPolicyParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CertVerifierServiceUpdaterSetCtPolicyParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list, then decodes the same way as
         * the Message overload.
         */
        public static CertVerifierServiceUpdaterSetCtPolicyParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceUpdaterSetCtPolicyParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder. The finally block keeps the closing decreaseStackDepth() call paired
         * with increaseStackDepth(), even when decoding throws.
         */
        public static CertVerifierServiceUpdaterSetCtPolicyParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CertVerifierServiceUpdaterSetCtPolicyParams result = new CertVerifierServiceUpdaterSetCtPolicyParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The pointer sits at offset 8, just past the data header. false marks it
                // non-nullable, so a null pointer fails the decode instead of producing a null
                // ctPolicy.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.ctPolicy = CtPolicy.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the version-0 data header, then ctPolicy as a non-nullable pointer at offset
            // 8, matching what decode reads.
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_VERSION).encode(this.ctPolicy, 8, false);
        }
    }

    /**
     * Request params for ordinal 1. It has no fields, so the whole struct is the 8-byte data
     * header.
     */
    public static final class CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams
            extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_VERSION = VERSION_ARRAY[0];

        public CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams() {
            this(0);
        }

        public static CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                // Nothing follows the header, so decoding only validates the header and keeps its
                // version.
                return new CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            // Writes the 8-byte data header even though no field follows it; the receiver still
            // expects a valid header.
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_VERSION);
        }
    }

    /**
     * Reply payload for ordinal 1. It is also empty: 8 bytes, the data header only.
     */
    public static final class CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams
            extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_VERSION = VERSION_ARRAY[0];

        public CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams() {
            this(0);
        }

        public static CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                return new CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_VERSION);
        }
    }

    /**
     * Caller-side receiver for the ordinal-1 reply. Proxy.waitUntilNextUpdateForTesting registers
     * it through acceptWithResponder, and it holds the caller's callback until the reply comes.
     */
    public static class CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParamsForwardToCallback
            extends SideEffectFreeCloseable implements MessageReceiver {
        public final CertVerifierServiceUpdater.WaitUntilNextUpdateForTesting_Response mCallback;

        public CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParamsForwardToCallback(CertVerifierServiceUpdater.WaitUntilNextUpdateForTesting_Response callback) {
            this.mCallback = callback;
        }

        /**
         * Accepts only type 1 with flags 2, the header that ProxyToResponder.call writes; any
         * other header returns false. The payload is not decoded because the response struct has
         * no fields, so the callback runs with no arguments.
         */
        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                if (!message.asServiceMessage().getHeader().validateHeader(1, 2)) {
                    return false;
                }
                this.mCallback.call();
                return true;
            } catch (DeserializationException e) {
                // A message whose header can't be read is reported as not accepted instead of
                // throwing to the caller.
                return false;
            }
        }
    }

    /**
     * Service-side responder for ordinal 1. mRequestId is taken from the incoming header in
     * Stub.acceptWithResponder and echoed in the reply, so the reply can be matched to the waiting caller.
     */
    public static class CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParamsProxyToResponder
            implements CertVerifierServiceUpdater.WaitUntilNextUpdateForTesting_Response {
        public final Core mCore;
        public final MessageReceiver mMessageReceiver;
        public final long mRequestId;

        public CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.mCore = core;
            this.mMessageReceiver = messageReceiver;
            this.mRequestId = requestId;
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierServiceUpdater.WaitUntilNextUpdateForTesting_Response
        public void call() {
            CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams _response = new CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParams();
            // Header (1, 2, requestId) must stay matched to the check in ForwardToCallback.accept, or
            // the caller refuses the reply.
            this.mMessageReceiver.accept(_response.serializeWithHeader(this.mCore, new MessageHeader(1, 2, this.mRequestId)));
        }
    }

    /**
     * Params for ordinal 0 (addAdditionalCertificates). The 16 bytes are the data header plus one
     * pointer, at offset 8, to an AdditionalCertificates struct.
     */
    public static final class CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams
            extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_ARRAY_DEFAULT_VERSION = VERSION_ARRAY[0];
        public AdditionalCertificates certificates;

        public CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams() {
            this(0);
        }

        public static CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList()));
        }

        public static CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams result = new CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams(decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // Non-nullable, like ctPolicy above: a null pointer here fails the decode.
                Decoder decoder1 = decoder0.readPointer(8, false);
                result.certificates = AdditionalCertificates.decode(decoder1);
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        public final void encode(Encoder encoder) {
            encoder.getEncoderAtDataOffset(VERSION_ARRAY_DEFAULT_VERSION).encode(this.certificates, 8, false);
        }
    }

    /**
     * Caller side of the pipe. Each method fills a new params struct and sends it through the
     * handler's receiver. Only waitUntilNextUpdateForTesting expects anything back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements CertVerifierServiceUpdater.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierServiceUpdater
        public void addAdditionalCertificates(AdditionalCertificates certificates) {
            CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams _message = new CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams();
            _message.certificates = certificates;
            // MessageHeader(0) has type 0 and no flags. Stub.accept handles it, not
            // acceptWithResponder, and no reply is sent.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierServiceUpdater
        public void waitUntilNextUpdateForTesting(CertVerifierServiceUpdater.WaitUntilNextUpdateForTesting_Response callback) {
            CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams _message = new CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams();
            // Header (1, 1, 0) carries ordinal 1, flags 1 and request id 0. It goes out with a
            // callback, and Stub.acceptWithResponder accepts flags 1 (or 5).
            getProxyHandler().getMessageReceiver().acceptWithResponder(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParamsForwardToCallback(callback));
        }

        @Override // org.chromium.cert_verifier.mojom.CertVerifierServiceUpdater
        public void updateCtPolicy(CtPolicy ctPolicy) {
            CertVerifierServiceUpdaterSetCtPolicyParams _message = new CertVerifierServiceUpdaterSetCtPolicyParams();
            _message.ctPolicy = ctPolicy;
            // Ordinal 2 must match UPDATE_CT_POLICY_ORDINAL and case 2 in Stub.accept.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Service side of the pipe. accept handles messages that expect no reply, and
     * acceptWithResponder handles those that come with a responder to answer through.
     */
    public static final class Stub extends Interface.Stub<CertVerifierServiceUpdater> {
        public Stub(Core core, CertVerifierServiceUpdater impl) {
            super(core, impl);
        }

        @Override // org.chromium.mojo.bindings.MessageReceiver
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepts flags 0, or flag 4 alone. A message with flag 1 (expects response) is
                // refused here and must come through acceptWithResponder. For example, flags 4 is
                // checked against 4 and passes, while flags 1 is checked against 0 and fails.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                int type = header.getType();
                // Type -2 is an interface control message, which goes to
                // InterfaceControlMessagesHelper together with MANAGER. Every other type goes
                // through the switch.
                if (type != -2) {
                    switch (type) {
                        case 0:
                            // A malformed payload throws DeserializationException here, before the
                            // implementation is called.
                            CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams data = CertVerifierServiceUpdaterUpdateAdditionalCertificatesParams.deserialize(messageWithHeader.getPayload());
                            ((CertVerifierServiceUpdater) ((Interface.Stub) this).getImpl()).addAdditionalCertificates(data.certificates);
                            return true;
                        case 2:
                            CertVerifierServiceUpdaterSetCtPolicyParams data2 = CertVerifierServiceUpdaterSetCtPolicyParams.deserialize(messageWithHeader.getPayload());
                            ((CertVerifierServiceUpdater) ((Interface.Stub) this).getImpl()).updateCtPolicy(data2.ctPolicy);
                            return true;
                        // Unknown types are refused, and so is type 1, which only
                        // acceptWithResponder handles.
                        default:
                            return false;
                    }
                } else {
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(CertVerifierServiceUpdater_Internal.MANAGER, messageWithHeader);
                }
            } catch (DeserializationException e) {
                // Decode errors are printed to standard error and reported as not accepted.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override // org.chromium.mojo.bindings.MessageReceiverWithResponder
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Requires flag 1, plus flag 4 when the message is marked sync. Flags 1 is checked
                // against 1 and flags 5 against 5; a one-way message with flags 0 fails.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                switch (type) {
                    // Type -1 is a control message that needs a reply. The helper answers it
                    // through the same receiver.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(), CertVerifierServiceUpdater_Internal.MANAGER, messageWithHeader, receiver);
                    case 1:
                        // The decoded struct is thrown away because it has no fields. The call
                        // still validates the payload's data header and throws on a bad one before
                        // the implementation runs.
                        CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingParams.deserialize(messageWithHeader.getPayload());
                        ((CertVerifierServiceUpdater) ((Interface.Stub) this).getImpl()).waitUntilNextUpdateForTesting(new CertVerifierServiceUpdaterWaitUntilNextUpdateForTestingResponseParamsProxyToResponder(((Interface.Stub) this).getCore(), receiver, header.getRequestId()));
                        return true;
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public CertVerifierServiceUpdater_Internal() {
    }

    static {
        // Anonymous Manager. getName and version 0 identify the interface, buildStub and
        // buildProxy create the two ends of a pipe, and buildArray lets generic binding code make
        // typed arrays.
        Interface.Manager<CertVerifierServiceUpdater, CertVerifierServiceUpdater.Proxy> manager = new Interface.Manager<CertVerifierServiceUpdater, CertVerifierServiceUpdater.Proxy>() {
            public String getName() {
                return "cert_verifier.mojom.CertVerifierServiceUpdater";
            }

            public int getVersion() {
                return 0;
            }

            public Stub buildStub(Core core, CertVerifierServiceUpdater impl) {
                return new Stub(core, impl);
            }

            public CertVerifierServiceUpdater[] buildArray(int size) {
                return new CertVerifierServiceUpdater[size];
            }

            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }
        };
        MANAGER = manager;
    }
}
