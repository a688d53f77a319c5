/*
 * Carries calls of the ReportingServiceProxy interface over a Mojo message pipe in both
 * directions. On the sending side, Proxy copies each method's arguments into a matching params
 * struct, encodes it behind a MessageHeader whose type is the method's ordinal, and passes it to
 * the message receiver without waiting for a reply. On the receiving side, Stub validates the
 * header, decodes the payload with the same struct, and calls the same-named method on the
 * implementation. MANAGER ties the two halves together. Both ends must agree on the ordinals, byte
 * offsets and nullability flags, because nothing on the wire names a field.
 */
package org.chromium.blink.mojom;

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
import org.chromium.mojo_base.mojom.Time;
import org.chromium.url.mojom.Url;

/**
 * Holds the interface manager, the method ordinals, the Stub and Proxy classes, and one params
 * struct per interface method; it has no instances or state of its own.
 */
class ReportingServiceProxy_Internal {
    /**
     * Shared factory that bindings use to build a Proxy around an outgoing receiver or a Stub
     * around a local implementation; Stub also hands it to the control-message helpers.
     */
    public static final Interface.Manager<ReportingServiceProxy, ReportingServiceProxy.Proxy> MANAGER = new Interface.Manager<ReportingServiceProxy, ReportingServiceProxy.Proxy>() {
        @Override
        public String getName() {
            // Interface identity string that MANAGER reports; it is fixed text, so a renamed
            // interface would need a matching change here.
            return "blink.mojom.ReportingServiceProxy";
        }

        @Override
        public int getVersion() {
            // Version 0; each params struct below likewise lists only a single version-0 layout in
            // its VERSION_ARRAY.
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            // Binds the new Proxy to the given receiver; calls on it are encoded and pushed to
            // that receiver.
            return new Proxy(core, messageReceiver);
        }

        @Override
        public Stub buildStub(Core core, ReportingServiceProxy impl) {
            // Binds the new Stub to impl, which getImpl() returns when a decoded message is
            // dispatched.
            return new Stub(core, impl);
        }

        @Override
        public ReportingServiceProxy[] buildArray(int size) {
            return new ReportingServiceProxy[size];
        }
    };

    /**
     * Ordinals 0 through 7 are the wire identifiers: Proxy writes them into each MessageHeader and
     * Stub switches on them, so changing one on a single side misroutes or drops that call.
     */
    public static final int METHOD_QUEUE_INTERVENTION_REPORT = 0;

    public static final int METHOD_QUEUE_DEPRECATION_REPORT = 1;

    public static final int METHOD_QUEUE_CSP_VIOLATION_REPORT = 2;

    public static final int METHOD_QUEUE_INTEGRITY_VIOLATION_REPORT = 3;

    public static final int METHOD_QUEUE_PERMISSIONS_POLICY_VIOLATION_REPORT = 4;

    public static final int METHOD_QUEUE_POTENTIAL_PERMISSIONS_POLICY_VIOLATION_REPORT = 5;

    public static final int METHOD_QUEUE_DOCUMENT_POLICY_VIOLATION_REPORT = 6;

    public static final int METHOD_QUEUE_CSP_HASH_REPORT = 7;

    /**
     * Receiving half: it turns incoming messages back into calls on the wrapped implementation,
     * and returns false for any message it cannot validate, decode or recognise.
     */
    public static final class Stub extends Interface.Stub<ReportingServiceProxy> {
        public Stub(Core core, ReportingServiceProxy impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flag bit 4 is allowed only when the header carries it.
                if (!header.validateHeader(header.hasFlag(4)
                                ? 4
                                : 0)) {
                    return false;
                }
                // Header types -2 and 0 through 7 are handled; any other value reaches the default
                // branch and the message is rejected.
                switch(header.getType()) {
                    // Control message: run or close the pipe.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER,
                                messageWithHeader);
                    case METHOD_QUEUE_INTERVENTION_REPORT: {

                        // Decoding uses only the payload, which follows the header. A
                        // DeserializationException thrown here skips the implementation call and
                        // is caught at the end of accept.
                        ReportingServiceProxyQueueInterventionReportParams data =
                                ReportingServiceProxyQueueInterventionReportParams.deserialize(messageWithHeader.getPayload());
                        // Fields are passed in the interface's parameter order, which matches the
                        // order Proxy used to fill them.
                        getImpl().queueInterventionReport(data.url, data.id, data.message, data.sourceFile, data.lineNumber, data.columnNumber);
                        return true;

                    }
                    case METHOD_QUEUE_DEPRECATION_REPORT: {

                        ReportingServiceProxyQueueDeprecationReportParams data =
                                ReportingServiceProxyQueueDeprecationReportParams.deserialize(messageWithHeader.getPayload());
                        // anticipatedRemoval may arrive as null, because its pointer is decoded as
                        // nullable.
                        getImpl().queueDeprecationReport(data.url, data.id, data.anticipatedRemoval, data.message, data.sourceFile, data.lineNumber, data.columnNumber);
                        return true;

                    }
                    case METHOD_QUEUE_CSP_VIOLATION_REPORT: {

                        ReportingServiceProxyQueueCspViolationReportParams data =
                                ReportingServiceProxyQueueCspViolationReportParams.deserialize(messageWithHeader.getPayload());
                        // Thirteen fields are passed, including the short statusCode that was read
                        // from offset 88.
                        getImpl().queueCspViolationReport(data.url, data.group, data.documentUrl, data.referrer, data.blockedUrl, data.effectiveDirective, data.originalPolicy, data.sourceFile, data.scriptSample, data.disposition, data.statusCode, data.lineNumber, data.columnNumber);
                        return true;

                    }
                    case METHOD_QUEUE_INTEGRITY_VIOLATION_REPORT: {

                        ReportingServiceProxyQueueIntegrityViolationReportParams data =
                                ReportingServiceProxyQueueIntegrityViolationReportParams.deserialize(messageWithHeader.getPayload());
                        // reportOnly comes from bit 0 of the byte at offset 48.
                        getImpl().queueIntegrityViolationReport(data.url, data.endpoint, data.documentUrl, data.blockedUrl, data.destination, data.reportOnly);
                        return true;

                    }
                    case METHOD_QUEUE_PERMISSIONS_POLICY_VIOLATION_REPORT: {

                        ReportingServiceProxyQueuePermissionsPolicyViolationReportParams data =
                                ReportingServiceProxyQueuePermissionsPolicyViolationReportParams.deserialize(messageWithHeader.getPayload());
                        getImpl().queuePermissionsPolicyViolationReport(data.url, data.endpoint, data.policyId, data.disposition, data.message, data.sourceFile, data.lineNumber, data.columnNumber);
                        return true;

                    }
                    case METHOD_QUEUE_POTENTIAL_PERMISSIONS_POLICY_VIOLATION_REPORT: {

                        ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams data =
                                ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams.deserialize(messageWithHeader.getPayload());
                        getImpl().queuePotentialPermissionsPolicyViolationReport(data.url, data.endpoint, data.policyId, data.disposition, data.message, data.allowAttribute, data.srcAttribute, data.sourceFile, data.lineNumber, data.columnNumber);
                        return true;

                    }
                    case METHOD_QUEUE_DOCUMENT_POLICY_VIOLATION_REPORT: {

                        ReportingServiceProxyQueueDocumentPolicyViolationReportParams data =
                                ReportingServiceProxyQueueDocumentPolicyViolationReportParams.deserialize(messageWithHeader.getPayload());
                        getImpl().queueDocumentPolicyViolationReport(data.url, data.group, data.policyId, data.disposition, data.message, data.sourceFile, data.lineNumber, data.columnNumber);
                        return true;

                    }
                    case METHOD_QUEUE_CSP_HASH_REPORT: {

                        ReportingServiceProxyQueueCspHashReportParams data =
                                ReportingServiceProxyQueueCspHashReportParams.deserialize(messageWithHeader.getPayload());
                        getImpl().queueCspHashReport(data.url, data.endpoint, data.subresourceUrl, data.integrityHash, data.type, data.destination);
                        return true;

                    }
                    // An unknown ordinal, such as a method added by a newer peer, is refused
                    // rather than ignored.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader =
                        message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 1 is always expected here; bit 4 only when the header carries it.
                if (!header.validateHeader(header.hasFlag(4)
                                ? 5
                                : 1)) {
                    return false;
                }
                // Only header type -1 is acted on; all other types, including valid method
                // ordinals, return false.
                switch(header.getType()) {
                    // Control message: run.
                    case -1:
                        // The helper receives the Core and the responder so that it can send the
                        // control reply itself.
                        return InterfaceControlMessagesHelper.handleRun(getCore(), MANAGER,
                                messageWithHeader, responder);
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // Same failure handling as accept: print the exception and reject the message.
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Sending half. Every method is fire-and-forget: it builds the params struct, serializes it
     * with a header naming the ordinal, and calls accept (never acceptWithResponder), so callers
     * get no result or error back.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ReportingServiceProxy.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        /**
         * Packs the seven arguments into the deprecation params struct. url, id and message are
         * encoded as non-nullable, while anticipatedRemoval and sourceFile may be null.
         */
        @Override

        public void queueDeprecationReport(Url url, String id, Time anticipatedRemoval, String message, String sourceFile, int lineNumber, int columnNumber) {

            // A fresh struct is built for each call, so concurrent calls never share one.
            ReportingServiceProxyQueueDeprecationReportParams _message = new ReportingServiceProxyQueueDeprecationReportParams();
            _message.url = url;
            _message.id = id;
            _message.anticipatedRemoval = anticipatedRemoval;
            _message.message = message;
            _message.sourceFile = sourceFile;
            _message.lineNumber = lineNumber;
            _message.columnNumber = columnNumber;

            // serializeWithHeader places the header for ordinal 1 ahead of the encoded struct. The
            // result goes straight to the proxy handler's receiver; its boolean result is not
            // checked.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_DEPRECATION_REPORT)));
        }

        /**
         * Sends ordinal 5. allowAttribute, srcAttribute, message and sourceFile are the nullable
         * strings in this struct; url, endpoint, policyId and disposition are not.
         */
        @Override

        public void queuePotentialPermissionsPolicyViolationReport(Url url, String endpoint, String policyId, String disposition, String message, String allowAttribute, String srcAttribute, String sourceFile, int lineNumber, int columnNumber) {

            ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams _message = new ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams();
            _message.url = url;
            _message.endpoint = endpoint;
            _message.policyId = policyId;
            _message.disposition = disposition;
            _message.message = message;
            _message.allowAttribute = allowAttribute;
            _message.srcAttribute = srcAttribute;
            _message.sourceFile = sourceFile;
            _message.lineNumber = lineNumber;
            _message.columnNumber = columnNumber;

            // Uses the Core of the proxy handler for serialization, the same Core that the Proxy
            // was built with through its super constructor.
            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_POTENTIAL_PERMISSIONS_POLICY_VIOLATION_REPORT)));
        }

        /**
         * Sends ordinal 2 with the largest struct here, 104 bytes. referrer, blockedUrl,
         * sourceFile and scriptSample may be null; the other strings and url may not.
         */
        @Override

        public void queueCspViolationReport(Url url, String group, String documentUrl, String referrer, String blockedUrl, String effectiveDirective, String originalPolicy, String sourceFile, String scriptSample, String disposition, short statusCode, int lineNumber, int columnNumber) {

            ReportingServiceProxyQueueCspViolationReportParams _message = new ReportingServiceProxyQueueCspViolationReportParams();
            _message.url = url;
            _message.group = group;
            _message.documentUrl = documentUrl;
            _message.referrer = referrer;
            _message.blockedUrl = blockedUrl;
            _message.effectiveDirective = effectiveDirective;
            _message.originalPolicy = originalPolicy;
            _message.sourceFile = sourceFile;
            _message.scriptSample = scriptSample;
            _message.disposition = disposition;
            // statusCode is a short, so on the wire it takes 2 bytes at offset 88 rather than an
            // int slot.
            _message.statusCode = statusCode;
            _message.lineNumber = lineNumber;
            _message.columnNumber = columnNumber;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_CSP_VIOLATION_REPORT)));
        }

        /**
         * Sends ordinal 3. All five reference fields are encoded as non-nullable, and reportOnly
         * travels as a single bit.
         */
        @Override

        public void queueIntegrityViolationReport(Url url, String endpoint, String documentUrl, String blockedUrl, String destination, boolean reportOnly) {

            ReportingServiceProxyQueueIntegrityViolationReportParams _message = new ReportingServiceProxyQueueIntegrityViolationReportParams();
            _message.url = url;
            _message.endpoint = endpoint;
            _message.documentUrl = documentUrl;
            _message.blockedUrl = blockedUrl;
            _message.destination = destination;
            _message.reportOnly = reportOnly;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_INTEGRITY_VIOLATION_REPORT)));
        }

        /**
         * Sends ordinal 0. Only sourceFile may be null; url, id and message are non-nullable in
         * the encoding.
         */
        @Override

        public void queueInterventionReport(Url url, String id, String message, String sourceFile, int lineNumber, int columnNumber) {

            ReportingServiceProxyQueueInterventionReportParams _message = new ReportingServiceProxyQueueInterventionReportParams();
            _message.url = url;
            _message.id = id;
            _message.message = message;
            _message.sourceFile = sourceFile;
            _message.lineNumber = lineNumber;
            _message.columnNumber = columnNumber;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_INTERVENTION_REPORT)));
        }

        /**
         * Sends ordinal 4. Its layout matches the document-policy struct except that the second
         * field is endpoint rather than group.
         */
        @Override

        public void queuePermissionsPolicyViolationReport(Url url, String endpoint, String policyId, String disposition, String message, String sourceFile, int lineNumber, int columnNumber) {

            ReportingServiceProxyQueuePermissionsPolicyViolationReportParams _message = new ReportingServiceProxyQueuePermissionsPolicyViolationReportParams();
            _message.url = url;
            _message.endpoint = endpoint;
            _message.policyId = policyId;
            _message.disposition = disposition;
            _message.message = message;
            _message.sourceFile = sourceFile;
            _message.lineNumber = lineNumber;
            _message.columnNumber = columnNumber;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_PERMISSIONS_POLICY_VIOLATION_REPORT)));
        }

        /**
         * Sends ordinal 6. group, policyId and disposition are non-nullable; message and
         * sourceFile may be null.
         */
        @Override

        public void queueDocumentPolicyViolationReport(Url url, String group, String policyId, String disposition, String message, String sourceFile, int lineNumber, int columnNumber) {

            ReportingServiceProxyQueueDocumentPolicyViolationReportParams _message = new ReportingServiceProxyQueueDocumentPolicyViolationReportParams();
            _message.url = url;
            _message.group = group;
            _message.policyId = policyId;
            _message.disposition = disposition;
            _message.message = message;
            _message.sourceFile = sourceFile;
            _message.lineNumber = lineNumber;
            _message.columnNumber = columnNumber;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_DOCUMENT_POLICY_VIOLATION_REPORT)));
        }

        /**
         * Sends ordinal 7. Every field, url and all five strings, is encoded as non-nullable.
         */
        @Override

        public void queueCspHashReport(Url url, String endpoint, String subresourceUrl, String integrityHash, String type, String destination) {

            ReportingServiceProxyQueueCspHashReportParams _message = new ReportingServiceProxyQueueCspHashReportParams();
            _message.url = url;
            _message.endpoint = endpoint;
            _message.subresourceUrl = subresourceUrl;
            _message.integrityHash = integrityHash;
            _message.type = type;
            _message.destination = destination;

            getProxyHandler().getMessageReceiver().accept(
                    _message.serializeWithHeader(
                            getProxyHandler().getCore(), new MessageHeader(
                                    METHOD_QUEUE_CSP_HASH_REPORT)));
        }

    }

    /**
     * Wire form of the queueInterventionReport arguments: one url pointer, three string pointers
     * and two ints after the data header.
     */
    public static final class ReportingServiceProxyQueueInterventionReportParams extends Struct {

        /**
         * The data header occupies 0 to 7, the four pointers occupy 8 to 39 at 8 bytes each, and
         * the two ints sit at 40 and 44, giving 40 + 4 + 4 = 48.
         */
        public static final int STRUCT_SIZE = 48;
        /**
         * Only one layout is known: size 48, version 0. readAndValidateDataHeader checks incoming
         * headers against this list.
         */
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        /**
         * encode writes this header, so outgoing messages always claim version 0 and 48 bytes.
         */
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;
        public String id;
        public String message;
        public String sourceFile;
        public int lineNumber;
        public int columnNumber;

        /**
         * The version comes from the decoded header when receiving, or is 0 through the
         * no-argument constructor when sending.
         */
        public ReportingServiceProxyQueueInterventionReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueueInterventionReportParams() {
            this(0);
        }

        /**
         * Reads the header, then reads each field at its fixed offset. Offsets and nullability
         * must match encode exactly, or a message built by encode will not decode.
         */
        public static ReportingServiceProxyQueueInterventionReportParams decode(Decoder decoder) {
            // A null decoder yields null instead of throwing.
            if (decoder == null) {
                return null;
            }
            // The depth raised here is lowered in the finally block, so it stays balanced even if
            // a field read throws.
            decoder.increaseStackDepth();
            try {
                // Throws DeserializationException if the header does not match a known layout;
                // Stub reports that as a rejected message.
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueueInterventionReportParams result = new ReportingServiceProxyQueueInterventionReportParams(elementsOrVersion);
                {

                    // The url pointer is read as non-nullable, and its target is decoded as a
                    // nested Url struct.
                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    result.id = decoder.readString(16, false);}

                {

                    result.message = decoder.readString(24, false);}

                {

                    // sourceFile is the one nullable string here; id at 16 and message at 24 are
                    // read as required.
                    result.sourceFile = decoder.readString(32, true);}

                {

                    // Ints are read in place, with no pointer: lineNumber occupies bytes 40 to 43
                    // and columnNumber occupies bytes 44 to 47.
                    result.lineNumber = decoder.readInt(40);}

                {

                    result.columnNumber = decoder.readInt(44);}

                return result;
            } finally {
                // Runs on success and on exception alike, undoing the depth increase made before
                // the try.
                decoder.decreaseStackDepth();
            }
        }

        /**
         * Wraps raw payload bytes in a Message with an empty ArrayList and decodes them; Stub uses
         * this path for the payload it gets from the incoming message.
         */
        public static ReportingServiceProxyQueueInterventionReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        /**
         * Builds a Decoder over the whole message, so decoding starts at the message's own offset
         * 0.
         */
        public static ReportingServiceProxyQueueInterventionReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes the version-0, 48-byte header and returns the encoder that the field writes
            // below go through.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(id, 16, false);
            encoder1.encode(message, 24, false);
            // The true flag lets a null sourceFile through, while the false flags on url, id and
            // message mark those fields as required.
            encoder1.encode(sourceFile, 32, true);
            encoder1.encode(lineNumber, 40);
            encoder1.encode(columnNumber, 44);
        }
    }
    /**
     * Wire form of the queueDeprecationReport arguments; it matches the intervention struct with a
     * Time pointer inserted at 24, which pushes the later fields back by 8 bytes.
     */
    public static final class ReportingServiceProxyQueueDeprecationReportParams extends Struct {

        /**
         * Five pointers fill 8 to 47 and the two ints sit at 48 and 52, so 48 + 8 = 56.
         */
        public static final int STRUCT_SIZE = 56;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;
        public String id;
        public Time anticipatedRemoval;
        public String message;
        public String sourceFile;
        public int lineNumber;
        public int columnNumber;

        public ReportingServiceProxyQueueDeprecationReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueueDeprecationReportParams() {
            this(0);
        }

        /**
         * Same header check and depth handling as the other structs. The only field that is not a
         * Url or a string is the nullable pointer at 24.
         */
        public static ReportingServiceProxyQueueDeprecationReportParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueueDeprecationReportParams result = new ReportingServiceProxyQueueDeprecationReportParams(elementsOrVersion);
                {

                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    result.id = decoder.readString(16, false);}

                {

                    // The pointer is read as nullable, so a null entry at 24 is accepted here; the
                    // following call then builds anticipatedRemoval from the decoder that this
                    // read returns.
                    Decoder decoder1 = decoder.readPointer(24, true);
                    result.anticipatedRemoval = Time.f(decoder1);}

                {

                    // message now sits at 32 instead of 24 because of the pointer inserted before
                    // it.
                    result.message = decoder.readString(32, false);}

                {

                    result.sourceFile = decoder.readString(40, true);}

                {

                    // lineNumber moves to 48 and columnNumber to 52, eight bytes later than in the
                    // intervention struct.
                    result.lineNumber = decoder.readInt(48);}

                {

                    result.columnNumber = decoder.readInt(52);}

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ReportingServiceProxyQueueDeprecationReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReportingServiceProxyQueueDeprecationReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Header for 56 bytes, version 0, followed by the seven field writes.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(id, 16, false);
            // Nullable in encode, as in decode, so a null anticipatedRemoval does not fail
            // serialization on that account.
            encoder1.encode(anticipatedRemoval, 24, true);
            encoder1.encode(message, 32, false);
            encoder1.encode(sourceFile, 40, true);
            encoder1.encode(lineNumber, 48);
            encoder1.encode(columnNumber, 52);
        }
    }
    /**
     * Wire form of the queueCspViolationReport arguments: ten pointers, a short and two ints.
     */
    public static final class ReportingServiceProxyQueueCspViolationReportParams extends Struct {

        /**
         * The pointers fill 8 to 87, the short fills 88 and 89, bytes 90 and 91 are skipped so the
         * ints sit at 92 and 96, and the last int ends at 100. No field uses bytes 100 to 103,
         * which bring the size to 104.
         */
        public static final int STRUCT_SIZE = 104;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;
        public String group;
        public String documentUrl;
        public String referrer;
        public String blockedUrl;
        public String effectiveDirective;
        public String originalPolicy;
        public String sourceFile;
        public String scriptSample;
        public String disposition;
        public short statusCode;
        public int lineNumber;
        public int columnNumber;

        public ReportingServiceProxyQueueCspViolationReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueueCspViolationReportParams() {
            this(0);
        }

        /**
         * Reads ten pointer fields and then three numbers; referrer, blockedUrl, sourceFile and
         * scriptSample are the nullable strings.
         */
        public static ReportingServiceProxyQueueCspViolationReportParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueueCspViolationReportParams result = new ReportingServiceProxyQueueCspViolationReportParams(elementsOrVersion);
                {

                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    result.group = decoder.readString(16, false);}

                {

                    result.documentUrl = decoder.readString(24, false);}

                {

                    // referrer is the first optional field in this struct; group at 16 and
                    // documentUrl at 24 are required.
                    result.referrer = decoder.readString(32, true);}

                {

                    result.blockedUrl = decoder.readString(40, true);}

                {

                    result.effectiveDirective = decoder.readString(48, false);}

                {

                    result.originalPolicy = decoder.readString(56, false);}

                {

                    result.sourceFile = decoder.readString(64, true);}

                {

                    result.scriptSample = decoder.readString(72, true);}

                {

                    // disposition at 80 is required, even though it follows two optional strings.
                    result.disposition = decoder.readString(80, false);}

                {

                    // A 2-byte read, so this field occupies only 88 and 89.
                    result.statusCode = decoder.readShort(88);}

                {

                    // Offset 92 rather than 90 keeps the int on a 4-byte boundary; bytes 90 and 91
                    // are never read.
                    result.lineNumber = decoder.readInt(92);}

                {

                    result.columnNumber = decoder.readInt(96);}

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ReportingServiceProxyQueueCspViolationReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReportingServiceProxyQueueCspViolationReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Emits the 104-byte, version-0 header; encode writes nothing at 90, 91 or 100 to 103.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(group, 16, false);
            encoder1.encode(documentUrl, 24, false);
            encoder1.encode(referrer, 32, true);
            encoder1.encode(blockedUrl, 40, true);
            encoder1.encode(effectiveDirective, 48, false);
            encoder1.encode(originalPolicy, 56, false);
            encoder1.encode(sourceFile, 64, true);
            encoder1.encode(scriptSample, 72, true);
            encoder1.encode(disposition, 80, false);
            // The short is written at 88 to match readShort(88).
            encoder1.encode(statusCode, 88);
            encoder1.encode(lineNumber, 92);
            encoder1.encode(columnNumber, 96);
        }
    }
    /**
     * Wire form of the queueIntegrityViolationReport arguments: a url, four required strings and
     * one boolean flag.
     */
    public static final class ReportingServiceProxyQueueIntegrityViolationReportParams extends Struct {

        /**
         * The pointers fill 8 to 47, and the boolean takes bit 0 of the byte at 48; the rest of
         * bytes 48 to 55 is unused, giving 56.
         */
        public static final int STRUCT_SIZE = 56;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public String endpoint;

        public String documentUrl;

        public String blockedUrl;

        public String destination;

        public boolean reportOnly;

        public ReportingServiceProxyQueueIntegrityViolationReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueueIntegrityViolationReportParams() {
            this(0);
        }

        /**
         * Same header and depth handling as above; every pointer is read as non-nullable, so a
         * null in any of them fails decoding.
         */
        public static ReportingServiceProxyQueueIntegrityViolationReportParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueueIntegrityViolationReportParams result = new ReportingServiceProxyQueueIntegrityViolationReportParams(elementsOrVersion);
                {

                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    result.endpoint = decoder.readString(16, false);}

                {

                    result.documentUrl = decoder.readString(24, false);}

                {

                    result.blockedUrl = decoder.readString(32, false);}

                {

                    result.destination = decoder.readString(40, false);}

                {

                    // Reads bit 0 of byte 48 as reportOnly; other bits of that byte are not read.
                    result.reportOnly = decoder.readBoolean(48, 0);}

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ReportingServiceProxyQueueIntegrityViolationReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReportingServiceProxyQueueIntegrityViolationReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(endpoint, 16, false);
            encoder1.encode(documentUrl, 24, false);
            encoder1.encode(blockedUrl, 32, false);
            encoder1.encode(destination, 40, false);
            // Writes reportOnly into bit 0 of byte 48, matching the read in decode.
            encoder1.encode(reportOnly, 48, 0);
        }
    }
    /**
     * Wire form of the queuePermissionsPolicyViolationReport arguments: a url, five strings and
     * two ints.
     */
    public static final class ReportingServiceProxyQueuePermissionsPolicyViolationReportParams extends Struct {

        /**
         * Six pointers fill 8 to 55 and the ints sit at 56 and 60, so 56 + 8 = 64.
         */
        public static final int STRUCT_SIZE = 64;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public String endpoint;

        public String policyId;

        public String disposition;

        public String message;

        public String sourceFile;

        public int lineNumber;

        public int columnNumber;

        public ReportingServiceProxyQueuePermissionsPolicyViolationReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueuePermissionsPolicyViolationReportParams() {
            this(0);
        }

        /**
         * Reads url, endpoint, policyId and disposition as required and message and sourceFile as
         * nullable, then the two ints.
         */
        public static ReportingServiceProxyQueuePermissionsPolicyViolationReportParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueuePermissionsPolicyViolationReportParams result = new ReportingServiceProxyQueuePermissionsPolicyViolationReportParams(elementsOrVersion);
                {

                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    result.endpoint = decoder.readString(16, false);}

                {

                    result.policyId = decoder.readString(24, false);}

                {

                    result.disposition = decoder.readString(32, false);}

                {

                    // message is nullable here, unlike in the intervention and deprecation
                    // structs, where it is required.
                    result.message = decoder.readString(40, true);}

                {

                    result.sourceFile = decoder.readString(48, true);}

                {

                    result.lineNumber = decoder.readInt(56);}

                {

                    result.columnNumber = decoder.readInt(60);}

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ReportingServiceProxyQueuePermissionsPolicyViolationReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReportingServiceProxyQueuePermissionsPolicyViolationReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Header of 64 bytes and version 0, then the fields in offset order.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(endpoint, 16, false);
            encoder1.encode(policyId, 24, false);
            encoder1.encode(disposition, 32, false);
            encoder1.encode(message, 40, true);
            encoder1.encode(sourceFile, 48, true);
            encoder1.encode(lineNumber, 56);
            encoder1.encode(columnNumber, 60);
        }
    }
    /**
     * Wire form of the queuePotentialPermissionsPolicyViolationReport arguments; it extends the
     * permissions-policy layout with allowAttribute and srcAttribute at 48 and 56.
     */
    public static final class ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams extends Struct {

        /**
         * Eight pointers fill 8 to 71 and the ints sit at 72 and 76, so 72 + 8 = 80.
         */
        public static final int STRUCT_SIZE = 80;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public String endpoint;

        public String policyId;

        public String disposition;

        public String message;

        public String allowAttribute;

        public String srcAttribute;

        public String sourceFile;

        public int lineNumber;

        public int columnNumber;

        public ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams() {
            this(0);
        }

        /**
         * Four required pointers come first (url, endpoint, policyId, disposition), then four
         * nullable strings, then the two ints.
         */
        public static ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams result = new ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams(elementsOrVersion);
                {

                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    result.endpoint = decoder.readString(16, false);}

                {

                    result.policyId = decoder.readString(24, false);}

                {

                    result.disposition = decoder.readString(32, false);}

                {

                    result.message = decoder.readString(40, true);}

                {

                    // The two inserted attributes are both nullable, so either may be absent.
                    result.allowAttribute = decoder.readString(48, true);}

                {

                    result.srcAttribute = decoder.readString(56, true);}

                {

                    result.sourceFile = decoder.readString(64, true);}

                {

                    // The ints sit 16 bytes later than in the permissions-policy struct because of
                    // the two extra pointers.
                    result.lineNumber = decoder.readInt(72);}

                {

                    result.columnNumber = decoder.readInt(76);}

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReportingServiceProxyQueuePotentialPermissionsPolicyViolationReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes the 80-byte, version-0 header and then the ten fields.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(endpoint, 16, false);
            encoder1.encode(policyId, 24, false);
            encoder1.encode(disposition, 32, false);
            encoder1.encode(message, 40, true);
            encoder1.encode(allowAttribute, 48, true);
            encoder1.encode(srcAttribute, 56, true);
            encoder1.encode(sourceFile, 64, true);
            encoder1.encode(lineNumber, 72);
            encoder1.encode(columnNumber, 76);
        }
    }
    /**
     * Wire form of the queueDocumentPolicyViolationReport arguments; its offsets and nullability
     * match the permissions-policy struct, with group in place of endpoint.
     */
    public static final class ReportingServiceProxyQueueDocumentPolicyViolationReportParams extends Struct {

        /**
         * Same arithmetic as the permissions-policy struct: six pointers end at 56, and two ints
         * bring the size to 64.
         */
        public static final int STRUCT_SIZE = 64;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public String group;

        public String policyId;

        public String disposition;

        public String message;

        public String sourceFile;

        public int lineNumber;

        public int columnNumber;

        public ReportingServiceProxyQueueDocumentPolicyViolationReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueueDocumentPolicyViolationReportParams() {
            this(0);
        }

        /**
         * Decodes group, policyId and disposition as required strings and message and sourceFile
         * as optional ones.
         */
        public static ReportingServiceProxyQueueDocumentPolicyViolationReportParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueueDocumentPolicyViolationReportParams result = new ReportingServiceProxyQueueDocumentPolicyViolationReportParams(elementsOrVersion);
                {

                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    // group occupies the slot at 16 that endpoint occupies in the
                    // permissions-policy struct.
                    result.group = decoder.readString(16, false);}

                {

                    result.policyId = decoder.readString(24, false);}

                {

                    result.disposition = decoder.readString(32, false);}

                {

                    result.message = decoder.readString(40, true);}

                {

                    result.sourceFile = decoder.readString(48, true);}

                {

                    result.lineNumber = decoder.readInt(56);}

                {

                    result.columnNumber = decoder.readInt(60);}

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ReportingServiceProxyQueueDocumentPolicyViolationReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReportingServiceProxyQueueDocumentPolicyViolationReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Header of 64 bytes and version 0, followed by the eight field writes.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(group, 16, false);
            encoder1.encode(policyId, 24, false);
            encoder1.encode(disposition, 32, false);
            encoder1.encode(message, 40, true);
            encoder1.encode(sourceFile, 48, true);
            encoder1.encode(lineNumber, 56);
            encoder1.encode(columnNumber, 60);
        }
    }
    /**
     * Wire form of the queueCspHashReport arguments: a url and five strings, all required, and no
     * numeric fields.
     */
    public static final class ReportingServiceProxyQueueCspHashReportParams extends Struct {

        /**
         * Six pointers fill 8 to 55, so the struct ends at 56 with no padding.
         */
        public static final int STRUCT_SIZE = 56;
        public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

        public Url url;

        public String endpoint;

        public String subresourceUrl;

        public String integrityHash;

        public String type;

        public String destination;

        public ReportingServiceProxyQueueCspHashReportParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ReportingServiceProxyQueueCspHashReportParams() {
            this(0);
        }

        /**
         * Every pointer here is read as non-nullable, so a null in any of them makes this decode
         * fail and Stub reject the message.
         */
        public static ReportingServiceProxyQueueCspHashReportParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_ARRAY);
                int elementsOrVersion = mainDataHeader.elementsOrVersion;
                ReportingServiceProxyQueueCspHashReportParams result = new ReportingServiceProxyQueueCspHashReportParams(elementsOrVersion);
                {

                    result.url = Url.decode(decoder.readPointer(8, false));}

                {

                    result.endpoint = decoder.readString(16, false);}

                {

                    result.subresourceUrl = decoder.readString(24, false);}

                {

                    result.integrityHash = decoder.readString(32, false);}

                {

                    result.type = decoder.readString(40, false);}

                {

                    result.destination = decoder.readString(48, false);}

                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static ReportingServiceProxyQueueCspHashReportParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ReportingServiceProxyQueueCspHashReportParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder0) {
            // Writes the 56-byte, version-0 header, then the six required pointers in offset
            // order.
            Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            encoder1.encode(url, 8, false);
            encoder1.encode(endpoint, 16, false);
            encoder1.encode(subresourceUrl, 24, false);
            encoder1.encode(integrityHash, 32, false);
            encoder1.encode(type, 40, false);
            encoder1.encode(destination, 48, false);
        }
    }
}
