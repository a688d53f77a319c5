/*
 * Implements the message plumbing for the blink.mojom.SubAppsService interface, which has three
 * request/response calls: add, list and remove. On the calling side, Proxy packs the arguments
 * into a params struct and serializes it with a header that carries the call's ordinal. It also
 * registers a ForwardToCallback receiver, which decodes the reply and invokes the caller's
 * callback. On the serving side, Stub validates an incoming header, picks the call by its type,
 * decodes the params struct and hands the implementation a ProxyToResponder; that responder
 * serializes the result back with the same ordinal and the request id of the incoming message.
 * Each params struct encodes as an 8-byte data header followed by at most one pointer field.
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
import org.chromium.mojo.bindings.SideEffectFreeCloseable;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo.system.Core;

/**
 * Groups the manager, ordinals, proxy, stub, response adapters and wire structs; it carries no
 * state of its own.
 */
class SubAppsService_Internal {
    /**
     * Descriptor for this interface that builds proxies, stubs and typed arrays; the stub also
     * passes it to InterfaceControlMessagesHelper so control messages can be answered for this
     * interface.
     */
    public static final Interface.Manager<SubAppsService, SubAppsService.Proxy> MANAGER = new Interface.Manager<SubAppsService, SubAppsService.Proxy>() {
        public String getName() {
            return "blink.mojom.SubAppsService";
        }

        public int getVersion() {
            // Reports interface version 0.
            return 0;
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            return new Proxy(core, messageReceiverWithResponder);
        }

        public Stub buildStub(Core core, SubAppsService subAppsService) {
            return new Stub(core, subAppsService);
        }

        public SubAppsService[] buildArray(int size) {
            return new SubAppsService[size];
        }
    };

    /**
     * Message type values for each call. A request and its response share the same ordinal, and
     * the proxy, stub and response classes below write these values as the literals 0, 1 and 2, so
     * any change here must be made there too.
     */
    public static final int ADD_ORDINAL = 0;
    public static final int LIST_ORDINAL = 1;
    public static final int REMOVE_ORDINAL = 2;

    /**
     * Client-side end: every method serializes a request with flag 1 and hands it to the message
     * receiver along with a receiver that turns the reply into a callback; no method waits for the
     * reply or returns a value.
     */
    public static final class Proxy extends Interface.AbstractProxy implements SubAppsService.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiverWithResponder) {
            super(core, messageReceiverWithResponder);
        }

        public void add(SubAppsServiceAddParameters[] subAppsToAdd, SubAppsService.Add_Response callback) {
            SubAppsServiceAddParams subAppsServiceAddParams = new SubAppsServiceAddParams();
            subAppsServiceAddParams.subAppsToAdd = subAppsToAdd;
            // Header (0, 1, 0): type ADD_ORDINAL, flags 1 for a request that expects a response,
            // and request id 0 in the header built here.
            getProxyHandler().getMessageReceiver().acceptWithResponder(subAppsServiceAddParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(0, 1, 0)), new SubAppsServiceAddResponseParamsForwardToCallback(callback));
        }

        public void remove(String[] manifestIdPaths, SubAppsService.Remove_Response callback) {
            SubAppsServiceRemoveParams subAppsServiceRemoveParams = new SubAppsServiceRemoveParams();
            subAppsServiceRemoveParams.manifestIdPaths = manifestIdPaths;
            // Remove is ordinal 2 even though it is declared before list; the header type, not the
            // method order, selects the call on the stub side.
            getProxyHandler().getMessageReceiver().acceptWithResponder(subAppsServiceRemoveParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(2, 1, 0)), new SubAppsServiceRemoveResponseParamsForwardToCallback(callback));
        }

        public void list(SubAppsService.List_Response callback) {
            // List takes no arguments, yet an empty 8-byte params struct is still sent, so the
            // stub has a payload whose header it can validate.
            SubAppsServiceListParams subAppsServiceListParams = new SubAppsServiceListParams();
            getProxyHandler().getMessageReceiver().acceptWithResponder(subAppsServiceListParams.serializeWithHeader(getProxyHandler().getCore(), new MessageHeader(1, 1, 0)), new SubAppsServiceListResponseParamsForwardToCallback(callback));
        }
    }

    /**
     * Server-side end: routes each incoming message to the wrapped SubAppsService implementation
     * and returns false for any header, type or payload it cannot accept.
     */
    public static final class Stub extends Interface.Stub<SubAppsService> {
        public Stub(Core core, SubAppsService subAppsService) {
            super(core, subAppsService);
        }

        /**
         * Handles messages that expect a reply. The routing is nested: type 0 falls through every
         * check to add at the bottom, 1 reaches list, 2 reaches remove, and any other type except
         * -1 returns false. For example, a header with type 2 passes type != 0 and type != 1,
         * fails type != 2, and so runs remove.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver messageReceiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The header's flags must equal 1, or 5 (1 | 4) when bit 4 is set. Requests with
                // and without bit 4 are both accepted, but a message without flag 1 is refused.
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                int type = header.getType();
                // Type -1 carries interface control messages.
                if (type == -1) {
                    return InterfaceControlMessagesHelper.handleRun(this.getCore(), SubAppsService_Internal.MANAGER, messageWithHeader, messageReceiver);
                }
                if (type != 0) {
                    if (type != 1) {
                        if (type != 2) {
                            return false;
                        }
                        // Decoding happens before the call, so a malformed payload throws
                        // DeserializationException and the implementation is never invoked.
                        SubAppsServiceRemoveParams removeParams = SubAppsServiceRemoveParams.decodeFromMessage(messageWithHeader.getPayload());
                        ((SubAppsService) getImpl()).remove(removeParams.manifestIdPaths, new SubAppsServiceRemoveResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                        return true;
                    }
                    // The decoded list params carry no fields and are discarded; decoding them
                    // still validates the struct header in the payload.
                    SubAppsServiceListParams.decodeFromMessage(messageWithHeader.getPayload());
                    ((SubAppsService) getImpl()).list(new SubAppsServiceListResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                    return true;
                }
                // Only type 0 reaches here. Each responder captures the request id from this
                // header so the reply can be matched to this request.
                SubAppsServiceAddParams addParams = SubAppsServiceAddParams.decodeFromMessage(messageWithHeader.getPayload());
                ((SubAppsService) getImpl()).add(addParams.subAppsToAdd, new SubAppsServiceAddResponseParamsProxyToResponder(getCore(), messageReceiver, header.getRequestId()));
                return true;
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * Handles messages that expect no reply. Only type -2 is accepted, and it is passed to
         * InterfaceControlMessagesHelper.handleRunOrClosePipe; all three service calls need a
         * response, so they are refused on this path.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Flags must be exactly 0, or 4 when bit 4 is set; any other flag, such as the
                // response-expected bit 1, makes the message invalid here.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                if (header.getType() != -2) {
                    return false;
                }
                return InterfaceControlMessagesHelper.handleRunOrClosePipe(SubAppsService_Internal.MANAGER, messageWithHeader);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    /**
     * Client-side adapter registered with each add request: when the reply arrives it checks the
     * header, decodes the results array and passes it to the caller's callback.
     */
    public static class SubAppsServiceAddResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SubAppsService.Add_Response callback;

        public SubAppsServiceAddResponseParamsForwardToCallback(SubAppsService.Add_Response callback) {
            this.callback = callback;
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Type must be ADD_ORDINAL (0) and flags exactly 2, the response flag; a reply for
                // another call or a non-response message is refused before decoding.
                if (!messageWithHeader.getHeader().validateHeader(0, 2)) {
                    return false;
                }
                // The callback receives the array exactly as decoded, and it is not invoked at all
                // when decoding fails.
                this.callback.call(SubAppsServiceAddResponseParams.decodeFromMessage(messageWithHeader.getPayload()).results);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    /**
     * Server-side callback handed to the implementation's add; calling it serializes the results
     * and sends them back through the receiver supplied with the request.
     */
    public static class SubAppsServiceAddResponseParamsProxyToResponder implements SubAppsService.Add_Response {
        public final Core core;
        public final MessageReceiver receiver;
        /**
         * Request id copied from the incoming header; echoing it in the reply lets the calling
         * side match the response to its pending request.
         */
        public final long requestId;

        public SubAppsServiceAddResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        public void call(SubAppsServiceAddResult[] results) {
            SubAppsServiceAddResponseParams subAppsServiceAddResponseParams = new SubAppsServiceAddResponseParams();
            subAppsServiceAddResponseParams.results = results;
            // Header (0, 2, requestId): add ordinal, response flag 2 and the original request id.
            // The return value of accept is ignored, so a rejected reply is not reported to the
            // implementation.
            this.receiver.accept(subAppsServiceAddResponseParams.serializeWithHeader(this.core, new MessageHeader(0, 2, this.requestId)));
        }
    }

    public static class SubAppsServiceListResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SubAppsService.List_Response callback;

        public SubAppsServiceListResponseParamsForwardToCallback(SubAppsService.List_Response callback) {
            this.callback = callback;
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects type 1 (list) with flags exactly 2.
                if (!messageWithHeader.getHeader().validateHeader(1, 2)) {
                    return false;
                }
                // List replies carry a single result struct, not an array.
                this.callback.call(SubAppsServiceListResponseParams.decodeFromMessage(messageWithHeader.getPayload()).result);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    /**
     * Same pattern as the add responder, but for the list call.
     */
    public static class SubAppsServiceListResponseParamsProxyToResponder implements SubAppsService.List_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SubAppsServiceListResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        public void call(SubAppsServiceListResult result) {
            SubAppsServiceListResponseParams subAppsServiceListResponseParams = new SubAppsServiceListResponseParams();
            subAppsServiceListResponseParams.result = result;
            // Ordinal 1 and flag 2 must match what
            // SubAppsServiceListResponseParamsForwardToCallback validates, or the reply is refused
            // there.
            this.receiver.accept(subAppsServiceListResponseParams.serializeWithHeader(this.core, new MessageHeader(1, 2, this.requestId)));
        }
    }

    public static class SubAppsServiceRemoveResponseParamsForwardToCallback extends SideEffectFreeCloseable implements MessageReceiver {
        public final SubAppsService.Remove_Response callback;

        public SubAppsServiceRemoveResponseParamsForwardToCallback(SubAppsService.Remove_Response callback) {
            this.callback = callback;
        }

        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                // Expects type 2 (remove) with flags exactly 2.
                if (!messageWithHeader.getHeader().validateHeader(2, 2)) {
                    return false;
                }
                this.callback.call(SubAppsServiceRemoveResponseParams.decodeFromMessage(messageWithHeader.getPayload()).results);
                return true;
            } catch (DeserializationException unused) {
                return false;
            }
        }
    }

    public static class SubAppsServiceRemoveResponseParamsProxyToResponder implements SubAppsService.Remove_Response {
        public final Core core;
        public final MessageReceiver receiver;
        public final long requestId;

        public SubAppsServiceRemoveResponseParamsProxyToResponder(Core core, MessageReceiver messageReceiver, long requestId) {
            this.core = core;
            this.receiver = messageReceiver;
            this.requestId = requestId;
        }

        public void call(SubAppsServiceRemoveResult[] results) {
            SubAppsServiceRemoveResponseParams subAppsServiceRemoveResponseParams = new SubAppsServiceRemoveResponseParams();
            subAppsServiceRemoveResponseParams.results = results;
            // Ordinal 2 and flag 2, echoing the request id; these are the values
            // SubAppsServiceRemoveResponseParamsForwardToCallback checks.
            this.receiver.accept(subAppsServiceRemoveResponseParams.serializeWithHeader(this.core, new MessageHeader(2, 2, this.requestId)));
        }
    }

    public SubAppsService_Internal() {
    }

    /**
     * Request payload for add: a 16-byte struct made of the 8-byte data header and one pointer at
     * offset 8 to an array of pointers to parameter structs.
     */
    public static final class SubAppsServiceAddParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        /**
         * The only known version is 0 with size 16; readAndValidateDataHeader checks an incoming
         * header against this table.
         */
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public SubAppsServiceAddParameters[] subAppsToAdd;

        public SubAppsServiceAddParams(int version) {
            super(16, version);
        }

        public SubAppsServiceAddParams() {
            this(0);
        }

        /**
         * Decodes from a raw buffer by wrapping it in a Message with an empty handle list, so the
         * payload can carry no handles.
         */
        public static SubAppsServiceAddParams deserialize(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SubAppsServiceAddParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // Depth is raised before nested data is read and restored in finally, so the decoder's
            // depth count stays balanced even when decoding throws.
            decoder.increaseStackDepth();
            try {
                // The version read from the header becomes the struct's version.
                SubAppsServiceAddParams subAppsServiceAddParams = new SubAppsServiceAddParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The array pointer sits at offset 8, right after the header; false marks it
                // non-nullable, so a null array is a decoding error.
                Decoder arrayDecoder = decoder.readPointer(8, false);
                // -1 means any element count is accepted.
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                subAppsServiceAddParams.subAppsToAdd = new SubAppsServiceAddParameters[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // The pointer for element i lives at 8 + i*8, past the array's 8-byte header;
                    // for example, element 2 is at offset 24. Each element pointer is
                    // non-nullable.
                    subAppsServiceAddParams.subAppsToAdd[i] = SubAppsServiceAddParameters.f(arrayDecoder.readPointer((i * 8) + 8, false));
                }
                return subAppsServiceAddParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SubAppsServiceAddParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        /**
         * Writes the struct header, then either the pointer array or a null pointer at offset 8.
         * Element i is written at the same 8 + i*8 offset the decoder reads.
         */
        public final void encode(Encoder encoder) {
            SubAppsServiceAddParameters[] subAppsToAddArray = this.subAppsToAdd;
            if (subAppsToAddArray != null) {
                // encodePointerArray(length, 8, -1) places the array at field offset 8 with no
                // fixed length; an empty array still gets a header with zero elements.
                Encoder arrayEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER).encodePointerArray(subAppsToAddArray.length, 8, -1);
                int i = 0;
                while (true) {
                    SubAppsServiceAddParameters[] subAppsToAddArray2 = this.subAppsToAdd;
                    if (i < subAppsToAddArray2.length) {
                        // false declares each element non-nullable, matching the false the decoder
                        // passes for the same slot.
                        arrayEncoder.encode(subAppsToAddArray2[i], (i * 8) + 8, false);
                        i++;
                    } else {
                        return;
                    }
                }
            } else {
                // The null case is written with nullable false, the same flag the decoder uses for
                // this field.
                encoder.getEncoderAtDataOffset(VERSION_HEADER).encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Reply payload for add, with the same 16-byte layout as the request: the header plus one
     * pointer to an array of result structs.
     */
    public static final class SubAppsServiceAddResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public SubAppsServiceAddResult[] results;

        public SubAppsServiceAddResponseParams(int version) {
            super(16, version);
        }

        public SubAppsServiceAddResponseParams() {
            this(0);
        }

        public static SubAppsServiceAddResponseParams deserialize(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SubAppsServiceAddResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SubAppsServiceAddResponseParams subAppsServiceAddResponseParams = new SubAppsServiceAddResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                Decoder arrayDecoder = decoder.readPointer(8, false);
                // Any element count is accepted for the results array.
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                subAppsServiceAddResponseParams.results = new SubAppsServiceAddResult[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // Uses the same 8 + i*8 slot layout as the request array.
                    subAppsServiceAddResponseParams.results[i] = SubAppsServiceAddResult.f(arrayDecoder.readPointer((i * 8) + 8, false));
                }
                return subAppsServiceAddResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SubAppsServiceAddResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            SubAppsServiceAddResult[] resultsArray = this.results;
            if (resultsArray != null) {
                // Mirrors the add request encoder, with one result per 8-byte slot.
                Encoder arrayEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER).encodePointerArray(resultsArray.length, 8, -1);
                int i = 0;
                while (true) {
                    SubAppsServiceAddResult[] resultsArray2 = this.results;
                    if (i < resultsArray2.length) {
                        arrayEncoder.encode(resultsArray2[i], (i * 8) + 8, false);
                        i++;
                    } else {
                        return;
                    }
                }
            } else {
                encoder.getEncoderAtDataOffset(VERSION_HEADER).encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Request payload for list: only the 8-byte data header, with no fields.
     */
    public static final class SubAppsServiceListParams extends Struct {
        public static final int STRUCT_SIZE = 8;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(8, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];

        public SubAppsServiceListParams(int version) {
            super(8, version);
        }

        public SubAppsServiceListParams() {
            this(0);
        }

        public static SubAppsServiceListParams deserialize(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SubAppsServiceListParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                // Reading and validating the header is the whole decode; the version it carries is
                // kept on the struct.
                return new SubAppsServiceListParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SubAppsServiceListParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Getting the encoder at the data offset writes the 8-byte header; there are no fields
            // to follow.
            encoder.getEncoderAtDataOffset(VERSION_HEADER);
        }
    }

    /**
     * Reply payload for list: the header plus one pointer at offset 8 to a single result struct.
     */
    public static final class SubAppsServiceListResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public SubAppsServiceListResult result;

        public SubAppsServiceListResponseParams(int version) {
            super(16, version);
        }

        public SubAppsServiceListResponseParams() {
            this(0);
        }

        public static SubAppsServiceListResponseParams deserialize(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SubAppsServiceListResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SubAppsServiceListResponseParams subAppsServiceListResponseParams = new SubAppsServiceListResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                // The result pointer is non-nullable, so a reply without a result fails to decode.
                subAppsServiceListResponseParams.result = SubAppsServiceListResult.f(decoder.readPointer(8, false));
                return subAppsServiceListResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SubAppsServiceListResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            // Writes the result struct through its pointer at offset 8 as non-nullable.
            encoder.getEncoderAtDataOffset(VERSION_HEADER).encode(this.result, 8, false);
        }
    }

    /**
     * Request payload for remove: the header plus one pointer to an array of string pointers.
     */
    public static final class SubAppsServiceRemoveParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public String[] manifestIdPaths;

        public SubAppsServiceRemoveParams(int version) {
            super(16, version);
        }

        public SubAppsServiceRemoveParams() {
            this(0);
        }

        public static SubAppsServiceRemoveParams deserialize(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SubAppsServiceRemoveParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SubAppsServiceRemoveParams subAppsServiceRemoveParams = new SubAppsServiceRemoveParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                Decoder arrayDecoder = decoder.readPointer(8, false);
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                subAppsServiceRemoveParams.manifestIdPaths = new String[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // Each string sits behind its own non-nullable pointer in slot 8 + i*8; for
                    // example, three paths occupy offsets 8, 16 and 24 in the array.
                    subAppsServiceRemoveParams.manifestIdPaths[i] = arrayDecoder.readString((i * 8) + 8, false);
                }
                return subAppsServiceRemoveParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SubAppsServiceRemoveParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            String[] pathsArray = this.manifestIdPaths;
            if (pathsArray != null) {
                Encoder arrayEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER).encodePointerArray(pathsArray.length, 8, -1);
                int i = 0;
                while (true) {
                    String[] pathsArray2 = this.manifestIdPaths;
                    if (i < pathsArray2.length) {
                        // Strings are encoded into the same slots the decoder reads.
                        arrayEncoder.encode(pathsArray2[i], (i * 8) + 8, false);
                        i++;
                    } else {
                        return;
                    }
                }
            } else {
                encoder.getEncoderAtDataOffset(VERSION_HEADER).encodeNullPointer(8, false);
            }
        }
    }

    /**
     * Reply payload for remove: the header plus one pointer to an array of result structs.
     */
    public static final class SubAppsServiceRemoveResponseParams extends Struct {
        public static final int STRUCT_SIZE = 16;
        public static final DataHeader[] VERSION_ARRAY = {new DataHeader(16, 0)};
        public static final DataHeader VERSION_HEADER = VERSION_ARRAY[0];
        public SubAppsServiceRemoveResult[] results;

        public SubAppsServiceRemoveResponseParams(int version) {
            super(16, version);
        }

        public SubAppsServiceRemoveResponseParams() {
            this(0);
        }

        public static SubAppsServiceRemoveResponseParams deserialize(ByteBuffer byteBuffer) {
            return decodeFromMessage(new Message(byteBuffer, new ArrayList<>()));
        }

        public static SubAppsServiceRemoveResponseParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                SubAppsServiceRemoveResponseParams subAppsServiceRemoveResponseParams = new SubAppsServiceRemoveResponseParams(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);
                Decoder arrayDecoder = decoder.readPointer(8, false);
                DataHeader arrayHeader = arrayDecoder.readDataHeaderForPointerArray(-1);
                subAppsServiceRemoveResponseParams.results = new SubAppsServiceRemoveResult[arrayHeader.elementsOrVersion];
                for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                    // One result per 8-byte slot after the array header.
                    subAppsServiceRemoveResponseParams.results[i] = SubAppsServiceRemoveResult.f(arrayDecoder.readPointer((i * 8) + 8, false));
                }
                return subAppsServiceRemoveResponseParams;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SubAppsServiceRemoveResponseParams decodeFromMessage(Message message) {
            return decode(new Decoder(message));
        }

        public final void encode(Encoder encoder) {
            SubAppsServiceRemoveResult[] resultsArray = this.results;
            if (resultsArray != null) {
                // Mirrors the remove request encoder, with one result pointer per slot.
                Encoder arrayEncoder = encoder.getEncoderAtDataOffset(VERSION_HEADER).encodePointerArray(resultsArray.length, 8, -1);
                int i = 0;
                while (true) {
                    SubAppsServiceRemoveResult[] resultsArray2 = this.results;
                    if (i < resultsArray2.length) {
                        arrayEncoder.encode(resultsArray2[i], (i * 8) + 8, false);
                        i++;
                    } else {
                        return;
                    }
                }
            } else {
                encoder.getEncoderAtDataOffset(VERSION_HEADER).encodeNullPointer(8, false);
            }
        }
    }
}
