/*
 * Binds the ResolveHostClient interface to Mojo messages in both directions. On the sending side,
 * Proxy packs each call's arguments into one of the three params structs, serializes it under a
 * header carrying the method's ordinal and passes it to the pipe's receiver; no call waits for a
 * reply. On the receiving side, Stub validates the header, picks the params struct by the header's
 * ordinal, decodes the payload and invokes the matching method on the implementation. MANAGER ties
 * the two ends together by name and version, and each params struct's encode and decode must use
 * the same byte offsets.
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

class ResolveHostClient_Internal {

    /**
     * Supplies the binding layer with the interface name, version 0, typed arrays and Proxy or
     * Stub construction; the Stub also passes this same object to the control-message helpers.
     */
    public static final Interface.Manager<ResolveHostClient, ResolveHostClient.Proxy> MANAGER =
            new Interface.Manager<ResolveHostClient, ResolveHostClient.Proxy>() {

            @Override
            public String getName() {
                return "network.mojom.ResolveHostClient";
            }

            @Override
            public int getVersion() {
                return 0;
            }

            @Override
            public ResolveHostClient[] buildArray(int size) {
                return new ResolveHostClient[size];
            }

            @Override
            public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
                return new Proxy(core, messageReceiver);
            }

            @Override
            public Stub buildStub(Core core, ResolveHostClient impl) {
                return new Stub(core, impl);
            }
        };

    /**
     * Proxy writes these ordinals into each message header and Stub.accept switches on them, so
     * both ends must agree; text results use 1 and hostname results use 2, which differs from the
     * declaration order of the Proxy methods.
     */
    public static final int ON_COMPLETE_ORDINAL = 0;

    public static final int ON_TEXT_ORDINAL = 1;

    public static final int ON_HOSTNAME_RESULTS_ORDINAL = 2;

    /**
     * Sender end: each method serializes its arguments and returns as soon as the message is
     * handed to the receiver, with no reply expected.
     */
    public static final class Proxy extends Interface.AbstractProxy implements ResolveHostClient.Proxy {

        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onComplete(
                int result,
                ResolveErrorInfo resolveErrorInfo,
                AddressList resolvedAddresses,
                HostResolverEndpointResult[] endpointResultsWithMetadata) {

                    // The parameter endpointResultsWithMetadata is stored in the struct field
                    // endpointResults; the struct's encode then lays the four values out at
                    // offsets 8, 16, 24 and 32.
                    ResolveHostClientOnCompleteParams _message = new ResolveHostClientOnCompleteParams();
                    _message.result = result;
                    _message.resolveErrorInfo = resolveErrorInfo;
                    _message.resolvedAddresses = resolvedAddresses;
                    _message.endpointResults = endpointResultsWithMetadata;

                    ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(ON_COMPLETE_ORDINAL)));
        }

        @Override
        public void onHostnameResults(HostPortPair[] hosts) {

                    ResolveHostClientOnHostnameResultsParams _message = new ResolveHostClientOnHostnameResultsParams();
                    _message.hosts = hosts;

                    ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(ON_HOSTNAME_RESULTS_ORDINAL)));
        }

        @Override
        public void onTextResults(String[] textResults) {

                    ResolveHostClientOnTextResultsParams _message = new ResolveHostClientOnTextResultsParams();
                    _message.texts = textResults;

                    ((MessageReceiver) getProxyHandler().getMessageReceiver()).accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                                    new MessageHeader(ON_TEXT_ORDINAL)));
        }

        /**
         * Re-exposes the inherited handler publicly; the send methods above fetch both the message
         * receiver and the Core from it.
         */
        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    public static final class Stub extends Interface.Stub<ResolveHostClient> {
        public Stub(Core core, ResolveHostClient impl) {
            super(core, impl);
        }

        /**
         * Handles one-way messages and returns true only when the header validates, the ordinal is
         * known and the payload decodes. An unknown ordinal yields false, and a
         * DeserializationException is printed to standard error and also turned into false rather
         * than rethrown.
         */
        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Bit 4 is tolerated whether or not it is set, by copying its presence into the
                // flags passed to validateHeader.
                int flags = header.hasFlag(4) ? 4 : 0;
                if (!header.validateHeader(flags)) {
                    return false;
                }
                switch (header.getType()) {

                    // Interface control message.
                    case -2:
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                    // Each ordinal case decodes its own params struct from the payload and
                    // forwards the decoded fields, in declaration order, to the implementation.
                    case ON_COMPLETE_ORDINAL: {
                        ResolveHostClientOnCompleteParams data =
                                ResolveHostClientOnCompleteParams.deserialize(messageWithHeader.getPayload());
                        ((ResolveHostClient) getImpl()).onComplete(data.result, data.resolveErrorInfo,
                                data.resolvedAddresses, data.endpointResults);
                        return true;
                    }
                    case ON_TEXT_ORDINAL: {
                        ResolveHostClientOnTextResultsParams data =
                                ResolveHostClientOnTextResultsParams.deserialize(messageWithHeader.getPayload());
                        ((ResolveHostClient) getImpl()).onTextResults(data.texts);
                        return true;
                    }
                    case ON_HOSTNAME_RESULTS_ORDINAL: {
                        ResolveHostClientOnHostnameResultsParams data =
                                ResolveHostClientOnHostnameResultsParams.deserialize(messageWithHeader.getPayload());
                        ((ResolveHostClient) getImpl()).onHostnameResults(data.hosts);
                        return true;
                    }
                    // Any other type, including the responder control type -1, is refused on this
                    // one-way path.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect a reply; no interface method is answered here, so only
         * control type -1 is served. Validation expects flag 1, plus bit 4 when the header has it,
         * giving 1 or 5.
         */
        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader receivedHeader = messageWithHeader.getHeader();
                if (!receivedHeader.validateHeader(receivedHeader.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                switch (receivedHeader.getType()) {

                    // Interface control message.
                    case -1:
                        return InterfaceControlMessagesHelper.handleRun(this.getCore(),
                            MANAGER, messageWithHeader, receiver);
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
     * Params for onComplete, 40 bytes in total: an 8-byte header, result as a 4-byte int at 8
     * padded up to 16, then three 8-byte pointers at 16, 24 and 32, so 8 + 8 + 24 = 40.
     */
    public static final class ResolveHostClientOnCompleteParams extends Struct {

        public static final int STRUCT_SIZE = 40;
        public static final DataHeader[] VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public int result;

        public ResolveErrorInfo resolveErrorInfo;

        public AddressList resolvedAddresses;

        public HostResolverEndpointResult[] endpointResults;

        /**
         * The version read from the wire header is kept by passing it to the Struct constructor;
         * the no-argument form uses version 0, the only entry in VERSIONS.
         */
        public ResolveHostClientOnCompleteParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResolveHostClientOnCompleteParams() {
            this(0);
        }

        /**
         * Wraps the raw buffer in a Message with an empty handle list and decodes it from the
         * start.
         */
        public static ResolveHostClientOnCompleteParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ResolveHostClientOnCompleteParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Returns null for a null decoder, which is how a null pointer read by an enclosing struct
         * reaches this method. Otherwise it checks the header against VERSIONS and fills the
         * fields from fixed offsets.
         */
        public static ResolveHostClientOnCompleteParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            // Depth is raised before nested structs are read and lowered in finally, so an
            // exception part-way through still leaves the counter balanced for the caller.
            decoder0.increaseStackDepth();
            try {
                ResolveHostClientOnCompleteParams result =
                        new ResolveHostClientOnCompleteParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.result = decoder0.readInt(8);

                // The boolean passed to readPointer gives the nullability: resolveErrorInfo is
                // read as required, while resolvedAddresses at 24 may be null.
                result.resolveErrorInfo = ResolveErrorInfo.decode(decoder0.readPointer(16, false));

                result.resolvedAddresses = AddressList.decode(decoder0.readPointer(24, true));
                {
                    // A null endpoint list stays null rather than becoming an empty array, so
                    // users of the field must handle both cases.
                    Decoder decoder1 = decoder0.readPointer(32, true);
                    if (decoder1 == null) {
                        result.endpointResults = null;
                    } else {
                        // The element count comes from the array's own header. Element i's pointer
                        // sits at 8 + 8 * i because that header takes the first 8 bytes, so
                        // element 2 is read at offset 24.
                        DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                        result.endpointResults = new HostResolverEndpointResult[si1.elementsOrVersion];
                        for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                            Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                            result.endpointResults[i1] = HostResolverEndpointResult.decode(decoder2);
                        }
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            // Fields are written at the same offsets decode reads them from, so any layout change
            // has to be made in both places.
            Encoder encoderForResolveHostClientOnComplete = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            encoderForResolveHostClientOnComplete.encode(this.result, 8);

            encoderForResolveHostClientOnComplete.encode(this.resolveErrorInfo, 16, false);

            encoderForResolveHostClientOnComplete.encode(this.resolvedAddresses, 24, true);

            // A null list is written as a null pointer, matching the nullable read in decode.
            // Otherwise a pointer array of the same length is allocated, and each element is
            // encoded as non-nullable at 8 + 8 * i.
            if (this.endpointResults == null) {
                encoderForResolveHostClientOnComplete.encodeNullPointer(32, true);
            } else {
                Encoder encoder1 = encoderForResolveHostClientOnComplete.encodePointerArray(
                    this.endpointResults.length, 32, -1);
                for (int i0 = 0; i0 < this.endpointResults.length; ++i0) {
                    encoder1.encode(
                            this.endpointResults[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Params for onTextResults, 16 bytes: the 8-byte header plus one pointer at offset 8 to an
     * array of string pointers.
     */
    public static final class ResolveHostClientOnTextResultsParams extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public String[] texts;

        public ResolveHostClientOnTextResultsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResolveHostClientOnTextResultsParams() {
            this(0);
        }

        public static ResolveHostClientOnTextResultsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ResolveHostClientOnTextResultsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ResolveHostClientOnTextResultsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResolveHostClientOnTextResultsParams result =
                        new ResolveHostClientOnTextResultsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // The texts pointer and each string are read as non-nullable. After the 8-byte
                    // array header, the pointer for string i sits at 8 + 8 * i.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.texts = new String[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        result.texts[i1] = decoder1.readString(8 + 8 * i1, false);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoderForResolveHostClientOnTextResults = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // Strings go into a pointer array referenced from offset 8, with one entry per string;
            // for three strings the entries sit at 8, 16 and 24 within the array.
            if (this.texts == null) {
                encoderForResolveHostClientOnTextResults.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoderForResolveHostClientOnTextResults.encodePointerArray(
                    this.texts.length, 8, -1);
                for (int i0 = 0; i0 < this.texts.length; ++i0) {
                    encoder1.encode(this.texts[i0], 8 + 8 * i0, false);
                }
            }
        }
    }

    /**
     * Params for onHostnameResults, 16 bytes: the header plus one pointer at 8 to an array of
     * pointers to HostPortPair structs.
     */
    public static final class ResolveHostClientOnHostnameResultsParams
            extends Struct {

        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSIONS = {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];

        public HostPortPair[] hosts;

        public ResolveHostClientOnHostnameResultsParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public ResolveHostClientOnHostnameResultsParams() {
            this(0);
        }

        public static ResolveHostClientOnHostnameResultsParams deserialize(ByteBuffer data) {
            return deserialize(new Message(data, new ArrayList<>()));
        }

        public static ResolveHostClientOnHostnameResultsParams deserialize(Message message) {
            return decode(new Decoder(message));
        }

        public static ResolveHostClientOnHostnameResultsParams decode(Decoder decoder0) {
            if (decoder0 == null) {
                return null;
            }
            decoder0.increaseStackDepth();
            try {
                ResolveHostClientOnHostnameResultsParams result =
                        new ResolveHostClientOnHostnameResultsParams(decoder0.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                {

                    // Each host is decoded through its own non-nullable pointer at 8 + 8 * i
                    // within the array, using HostPortPair.decode.
                    Decoder decoder1 = decoder0.readPointer(8, false);
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.hosts = new HostPortPair[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {

                        Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                        result.hosts[i1] = HostPortPair.decode(decoder2);
                    }
                }
                return result;
            } finally {
                decoder0.decreaseStackDepth();
            }
        }

        @Override
        public final void encode(Encoder encoder) {
            Encoder encoderForResolveHostClientOnHostnameResults = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);

            // Mirrors decode: the array pointer sits at 8, and there is one non-nullable struct
            // pointer per host at 8 + 8 * i.
            if (this.hosts == null) {
                encoderForResolveHostClientOnHostnameResults.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoderForResolveHostClientOnHostnameResults.encodePointerArray(
                    this.hosts.length, 8, -1);
                for (int i0 = 0; i0 < this.hosts.length; ++i0) {
                    encoder1.encode(
                            this.hosts[i0], 8 + 8 * i0, false);
                }
            }
        }
    }
}
