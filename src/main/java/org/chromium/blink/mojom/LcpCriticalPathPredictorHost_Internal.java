/*
 * Carries the seven one-way calls of the LCP critical path predictor host interface over a Mojo
 * message pipe. A caller invokes a method on Proxy, which fills the matching params struct,
 * serializes it behind a MessageHeader holding the call's ordinal, and hands it to the pipe's
 * receiver with no responder. On the receiving end, Stub.accept validates the header, switches on
 * the ordinal, decodes the same params struct from the payload and calls the same-named method on
 * the implementation. Each params struct owns both directions of its wire layout, so its encode
 * and decode must keep identical offsets and nullability for the two ends to agree.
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
import org.chromium.mojo_base.mojom.ByteString;
import org.chromium.mojo_base.mojom.TimeDelta;
import org.chromium.network.mojom.RequestDestination;
import org.chromium.url.internal.mojom.Origin;
import org.chromium.url.mojom.Url;

/**
 * Groups the ordinals, the Manager, the Stub, the Proxy and one params struct per call; it holds
 * no state of its own.
 */
class LcpCriticalPathPredictorHost_Internal {
    // Message ordinals of the interface methods.
    public static final int ON_LCP_UPDATED_ORDINAL = 0;
    /**
     * The same numbers appear as literals in Proxy's MessageHeader constructors and in
     * Stub.accept's case labels, so these constants must be kept in step with both by hand.
     */
    public static final int ON_LCP_TIMING_PREDICTED_FOR_TESTING_ORDINAL = 1;
    public static final int SET_LCP_INFLUENCER_SCRIPT_URLS_ORDINAL = 2;
    public static final int ADD_PRECONNECT_ORIGIN_ORDINAL = 3;
    public static final int NOTIFY_FETCHED_FONT_ORDINAL = 4;
    public static final int NOTIFY_FETCHED_SUBRESOURCE_ORDINAL = 5;
    public static final int SET_UNUSED_PRELOADS_ORDINAL = 6;

    /**
     * Links the interface name and version to the factories for Proxy and Stub; Stub passes it to
     * InterfaceControlMessagesHelper so that control messages are handled against this interface's
     * name and version.
     */
    public static final Interface.Manager<LcpCriticalPathPredictorHost, LcpCriticalPathPredictorHost.Proxy> MANAGER = new Interface.Manager<LcpCriticalPathPredictorHost, LcpCriticalPathPredictorHost.Proxy>() {
        public String getName() {
            // Kept exactly as written; its capitalization differs from the Java type name and is
            // not derived from it.
            return "blink.mojom.LCPCriticalPathPredictorHost";
        }

        public int getVersion() {
            // Reported as 0, matching the single version-0 entry in each params struct's VERSIONS
            // array.
            return 0;
        }

        public LcpCriticalPathPredictorHost[] buildArray(int size) {
            return new LcpCriticalPathPredictorHost[size];
        }

        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }

        public Stub buildStub(Core core, LcpCriticalPathPredictorHost impl) {
            return new Stub(core, impl);
        }
    };

    /**
     * Receiving side: turns each serialized message into a direct call on the wrapped
     * implementation and sends no reply, since every interface method is one-way.
     */
    public static final class Stub extends Interface.Stub<LcpCriticalPathPredictorHost> {
        public Stub(Core core, LcpCriticalPathPredictorHost impl) {
            super(core, impl);
        }

        /**
         * Returns true only when the header validates, the ordinal is known and the payload
         * decodes; false tells the caller the message was refused.
         */
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // The value passed is picked from header.hasFlag(4): 4 or 0 here, 5 or 1 in the
                // responder path. A message that fails this check is refused before its ordinal is
                // read.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                // Ordinal -2 is the control message for running or closing the pipe, 0 through 6
                // map to interface methods, and any other value, such as 7, falls to default and
                // is refused.
                switch (header.getType()) {
                    case -2:
                        // Control messages are handled through MANAGER, so its name and version
                        // are the ones the peer sees.
                        return InterfaceControlMessagesHelper.handleRunOrClosePipe(LcpCriticalPathPredictorHost_Internal.MANAGER, messageWithHeader);
                    case 0:
                        // fromMessage throws DeserializationException on a malformed payload,
                        // which the catch below turns into false, so the implementation is never
                        // called with a half-decoded struct.
                        LcpCriticalPathPredictorHostOnLcpUpdatedParams data = LcpCriticalPathPredictorHostOnLcpUpdatedParams.fromMessage(messageWithHeader.getPayload());
                        ((LcpCriticalPathPredictorHost) ((Interface.Stub) this).getImpl()).setLcpElement(data.lcpElement);
                        return true;
                    case 1:
                        LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams data2 = LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams.fromMessage(messageWithHeader.getPayload());
                        ((LcpCriticalPathPredictorHost) ((Interface.Stub) this).getImpl()).setPredictorKey(data2.elementLocator);
                        return true;
                    case 2:
                        LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams data3 = LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams.fromMessage(messageWithHeader.getPayload());
                        ((LcpCriticalPathPredictorHost) ((Interface.Stub) this).getImpl()).addPreconnectUrls(data3.lcpInfluencerScripts);
                        return true;
                    case 3:
                        LcpCriticalPathPredictorHostAddPreconnectOriginParams data4 = LcpCriticalPathPredictorHostAddPreconnectOriginParams.fromMessage(messageWithHeader.getPayload());
                        ((LcpCriticalPathPredictorHost) ((Interface.Stub) this).getImpl()).addOrigin(data4.origin);
                        return true;
                    case 4:
                        LcpCriticalPathPredictorHostNotifyFetchedFontParams data5 = LcpCriticalPathPredictorHostNotifyFetchedFontParams.fromMessage(messageWithHeader.getPayload());
                        ((LcpCriticalPathPredictorHost) ((Interface.Stub) this).getImpl()).setUrlPreloaded(data5.fontUrl, data5.hit);
                        return true;
                    case 5:
                        LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams data6 = LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams.fromMessage(messageWithHeader.getPayload());
                        ((LcpCriticalPathPredictorHost) ((Interface.Stub) this).getImpl()).recordUrlTiming(data6.subresourceUrl, data6.subresourceLoadStart, data6.requestDestination);
                        return true;
                    case 6:
                        LcpCriticalPathPredictorHostSetUnusedPreloadsParams data7 = LcpCriticalPathPredictorHostSetUnusedPreloadsParams.fromMessage(messageWithHeader.getPayload());
                        ((LcpCriticalPathPredictorHost) ((Interface.Stub) this).getImpl()).addPreloadUrls(data7.unusedPreloads);
                        return true;
                    // An unknown ordinal is not an error here; the message is simply not accepted.
                    default:
                        return false;
                }
            } catch (DeserializationException e) {
                // A decoding failure is only printed to standard error; the false return is what
                // signals it to the caller.
                System.err.println(e.toString());
                return false;
            }
        }

        /**
         * No interface method here expects a reply, since every Proxy call goes through accept with no
         * responder. Only ordinal -1 is accepted on this path, and anything else returns false.
         */
        public boolean acceptWithResponder(Message message, MessageReceiver responder) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                if (!header.validateHeader(header.hasFlag(4) ? 5 : 1)) {
                    return false;
                }
                // Ordinal -1 is the control Run message, the only kind that arrives with a
                // responder for this interface.
                if (header.getType() != -1) {
                    return false;
                }
                // The Core and responder are passed on so that the control reply can be built and
                // returned to the sender.
                return InterfaceControlMessagesHelper.handleRun(((Interface.Stub) this).getCore(), LcpCriticalPathPredictorHost_Internal.MANAGER, messageWithHeader, responder);
            } catch (DeserializationException e) {
                System.err.println(e.toString());
                return false;
            }
        }
    }

    public LcpCriticalPathPredictorHost_Internal() {
    }

    /**
     * Sending side: each method packs its arguments into one params struct, serializes it with a
     * header holding that method's ordinal and sends it through accept rather than
     * acceptWithResponder, so no reply is expected.
     */
    public static final class Proxy extends Interface.AbstractProxy implements LcpCriticalPathPredictorHost.Proxy {
        public Proxy(Core core, MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override // org.chromium.blink.mojom.LcpCriticalPathPredictorHost
        public void setLcpElement(LcpElement lcpElement) {
            // setLcpElement travels as ordinal 0 inside the OnLcpUpdated params; Stub's case 0
            // maps it back to setLcpElement on the other end.
            LcpCriticalPathPredictorHostOnLcpUpdatedParams _message = new LcpCriticalPathPredictorHostOnLcpUpdatedParams();
            _message.lcpElement = lcpElement;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(0)));
        }

        @Override // org.chromium.blink.mojom.LcpCriticalPathPredictorHost
        public void setPredictorKey(ByteString elementLocator) {
            // elementLocator is the only field in this interface encoded as nullable, so a null
            // argument is allowed here.
            LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams _message = new LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams();
            _message.elementLocator = elementLocator;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(1)));
        }

        @Override // org.chromium.blink.mojom.LcpCriticalPathPredictorHost
        public void addPreconnectUrls(Url[] lcpInfluencerScripts) {
            // The array reference is stored as given; encode walks it only when the message is
            // serialized on the next line.
            LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams _message = new LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams();
            _message.lcpInfluencerScripts = lcpInfluencerScripts;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(2)));
        }

        @Override // org.chromium.blink.mojom.LcpCriticalPathPredictorHost
        public void addOrigin(Origin origin) {
            LcpCriticalPathPredictorHostAddPreconnectOriginParams _message = new LcpCriticalPathPredictorHostAddPreconnectOriginParams();
            _message.origin = origin;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(3)));
        }

        @Override // org.chromium.blink.mojom.LcpCriticalPathPredictorHost
        public void setUrlPreloaded(Url fontUrl, boolean hit) {
            LcpCriticalPathPredictorHostNotifyFetchedFontParams _message = new LcpCriticalPathPredictorHostNotifyFetchedFontParams();
            _message.fontUrl = fontUrl;
            // hit ends up as bit 0 of the byte at offset 16, after the URL pointer.
            _message.hit = hit;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(4)));
        }

        @Override // org.chromium.blink.mojom.LcpCriticalPathPredictorHost
        public void recordUrlTiming(Url subresourceUrl, TimeDelta subresourceLoadStart, int requestDestination) {
            LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams _message = new LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams();
            _message.subresourceUrl = subresourceUrl;
            _message.subresourceLoadStart = subresourceLoadStart;
            // requestDestination is sent as a raw int; nothing on this side checks its range.
            _message.requestDestination = requestDestination;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(5)));
        }

        @Override // org.chromium.blink.mojom.LcpCriticalPathPredictorHost
        public void addPreloadUrls(Url[] unusedPreloads) {
            LcpCriticalPathPredictorHostSetUnusedPreloadsParams _message = new LcpCriticalPathPredictorHostSetUnusedPreloadsParams();
            _message.unusedPreloads = unusedPreloads;
            ((MessageReceiver) ((Interface.AbstractProxy) this).getProxyHandler().getMessageReceiver()).accept(((Struct) _message).serializeWithHeader(((Interface.AbstractProxy) this).getProxyHandler().getCore(), new MessageHeader(6)));
        }

        @Override // org.chromium.mojo.bindings.Interface.Proxy
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }

    /**
     * Wire form of ordinal 0: an 8-byte data header followed by one 8-byte pointer to the
     * LcpElement, which gives the 16-byte STRUCT_SIZE.
     */
    public static final class LcpCriticalPathPredictorHostOnLcpUpdatedParams extends Struct {
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public static final int STRUCT_SIZE = 16;
        public LcpElement lcpElement;

        public LcpCriticalPathPredictorHostOnLcpUpdatedParams(int version) {
            // When decoding, the version comes from the wire header; when built locally it is 0.
            super(16, version);
        }

        public LcpCriticalPathPredictorHostOnLcpUpdatedParams() {
            this(0);
        }

        public static LcpCriticalPathPredictorHostOnLcpUpdatedParams deserialize(ByteBuffer data) {
            // Wraps raw bytes in a Message with an empty handle list, so it fits payloads that
            // carry no handles.
            return fromMessage(new Message(data, new ArrayList()));
        }

        public static LcpCriticalPathPredictorHostOnLcpUpdatedParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // The pointer goes at offset 8, directly after the data header, as non-nullable,
            // matching readPointer(8, false) in decode.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER).encode(this.lcpElement, 8, false);
        }

        public static LcpCriticalPathPredictorHostOnLcpUpdatedParams decode(Decoder decoder) {
            // A null decoder yields a null struct instead of an exception.
            if (decoder == null) {
                return null;
            }
            // decoder.increaseStackDepth() is paired with decoder.decreaseStackDepth() in the finally block, so b runs even when
            // decoding throws.
            decoder.increaseStackDepth();
            try {
                // The data header is checked against VERSIONS before any field is read, and the
                // version it reports is stored on the result.
                LcpCriticalPathPredictorHostOnLcpUpdatedParams result = new LcpCriticalPathPredictorHostOnLcpUpdatedParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.lcpElement = LcpElement.decode(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Wire form of ordinal 1: a 16-byte struct with one nullable pointer at offset 8 to the
     * ByteString.
     */
    public static final class LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams extends Struct {
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public static final int STRUCT_SIZE = 16;
        public ByteString elementLocator;

        public LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams(int version) {
            super(16, version);
        }

        public LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams() {
            this(0);
        }

        public static LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList()));
        }

        public static LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // true marks the pointer nullable, so a null elementLocator is written as a null
            // pointer instead of being refused.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER).encode(this.elementLocator, 8, true);
        }

        public static LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams result = new LcpCriticalPathPredictorHostOnLcpTimingPredictedForTestingParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // The read uses the same nullable flag as encode; the two must change together.
                result.elementLocator = ByteString.decode(decoder.readPointer(8, true));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Wire form of ordinal 2: a 16-byte struct whose one pointer at offset 8 leads to an array of
     * URL pointers.
     */
    public static final class LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams extends Struct {
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public static final int STRUCT_SIZE = 16;
        public Url[] lcpInfluencerScripts;

        public LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams(int version) {
            super(16, version);
        }

        public LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams() {
            this(0);
        }

        public static LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList()));
        }

        public static LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            Url[] urlArr = this.lcpInfluencerScripts;
            // A null array becomes a null pointer with nullable false, the same flag decode uses
            // when it reads this slot.
            if (urlArr == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            // Writes an array header for urlArr.length 8-byte pointer slots; -1 means no fixed
            // length is required.
            Encoder encoder1 = encoder0.encodePointerArray(urlArr.length, 8, -1);
            int i = 0;
            while (true) {
                Url[] urlArr2 = this.lcpInfluencerScripts;
                if (i < urlArr2.length) {
                    // Element i sits at 8 + 8*i because the first 8 bytes belong to the array
                    // header: with three URLs the pointers land at 8, 16 and 24.
                    encoder1.encode(urlArr2[i], (i * 8) + 8, false);
                    i++;
                } else {
                    return;
                }
            }
        }

        public static LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams result = new LcpCriticalPathPredictorHostSetLcpInfluencerScriptUrlsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                Decoder decoder1 = decoder.readPointer(8, false);
                // The element count comes from the array's own header, so a zero-length array
                // yields an empty Url[] and the loop below does not run.
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.lcpInfluencerScripts = new Url[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; i++) {
                    // Each slot is read as non-nullable, matching encode, so one null element
                    // fails the whole decode.
                    Decoder decoder2 = decoder1.readPointer((i * 8) + 8, false);
                    result.lcpInfluencerScripts[i] = Url.f(decoder2);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Wire form of ordinal 3: a 16-byte struct with one non-nullable pointer at offset 8 to the
     * Origin.
     */
    public static final class LcpCriticalPathPredictorHostAddPreconnectOriginParams extends Struct {
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public static final int STRUCT_SIZE = 16;
        public Origin origin;

        public LcpCriticalPathPredictorHostAddPreconnectOriginParams(int version) {
            super(16, version);
        }

        public LcpCriticalPathPredictorHostAddPreconnectOriginParams() {
            this(0);
        }

        public static LcpCriticalPathPredictorHostAddPreconnectOriginParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList()));
        }

        public static LcpCriticalPathPredictorHostAddPreconnectOriginParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            // Offset and nullability match readPointer(8, false) in decode.
            encoder.getEncoderAtDataOffset(DEFAULT_HEADER).encode(this.origin, 8, false);
        }

        public static LcpCriticalPathPredictorHostAddPreconnectOriginParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                LcpCriticalPathPredictorHostAddPreconnectOriginParams result = new LcpCriticalPathPredictorHostAddPreconnectOriginParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.origin = Origin.f(decoder.readPointer(8, false));
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Wire form of ordinal 4: 24 bytes, being the header, the URL pointer at 8, and the hit flag
     * in the byte at 16 padded out to the 8-byte boundary.
     */
    public static final class LcpCriticalPathPredictorHostNotifyFetchedFontParams extends Struct {
        public static final DataHeader[] VERSIONS = {new DataHeader(24, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public static final int STRUCT_SIZE = 24;
        public Url fontUrl;
        public boolean hit;

        public LcpCriticalPathPredictorHostNotifyFetchedFontParams(int version) {
            super(24, version);
        }

        public LcpCriticalPathPredictorHostNotifyFetchedFontParams() {
            this(0);
        }

        public static LcpCriticalPathPredictorHostNotifyFetchedFontParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList()));
        }

        public static LcpCriticalPathPredictorHostNotifyFetchedFontParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            encoder0.encode(this.fontUrl, 8, false);
            // The 0 selects bit 0 of the byte at offset 16; decode reads the same bit with
            // readBoolean(16, 0).
            encoder0.encode(this.hit, 16, 0);
        }

        public static LcpCriticalPathPredictorHostNotifyFetchedFontParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                LcpCriticalPathPredictorHostNotifyFetchedFontParams result = new LcpCriticalPathPredictorHostNotifyFetchedFontParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                result.fontUrl = Url.f(decoder.readPointer(8, false));
                result.hit = decoder.readBoolean(16, 0);
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Wire form of ordinal 5: 32 bytes, being the header, the URL pointer at 8, the TimeDelta
     * pointer at 16 and the 4-byte requestDestination at 24 followed by 4 bytes of padding; field
     * order in the class does not follow wire order, the offsets do.
     */
    public static final class LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams extends Struct {
        public static final DataHeader[] VERSIONS = {new DataHeader(32, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public static final int STRUCT_SIZE = 32;
        public TimeDelta subresourceLoadStart;
        public Url subresourceUrl;
        /**
         * Stays 0 until set by a caller or by decode.
         */
        public int requestDestination = 0;

        public LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams(int version) {
            super(32, version);
        }

        public LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams() {
            this(0);
        }

        public static LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList()));
        }

        public static LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            // Both pointers are non-nullable, so subresourceUrl and subresourceLoadStart must be
            // set before sending.
            encoder0.encode(this.subresourceUrl, 8, false);
            encoder0.encode(this.subresourceLoadStart, 16, false);
            encoder0.encode(this.requestDestination, 24);
        }

        public static LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams result = new LcpCriticalPathPredictorHostNotifyFetchedSubresourceParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                // Fields are read at the same offsets encode wrote them: 8, 16 and then 24.
                result.subresourceUrl = Url.f(decoder.readPointer(8, false));
                result.subresourceLoadStart = TimeDelta.f(decoder.readPointer(16, false));
                // Read as a plain 4-byte int, and kept as an int in the struct instead of an enum
                // object.
                result.requestDestination = decoder.readInt(24);
                RequestDestination.c(result.requestDestination);
                int i = result.requestDestination;
                RequestDestination.b(i);
                result.requestDestination = i;
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }

    /**
     * Wire form of ordinal 6, laid out like the influencer script params: a 16-byte struct whose
     * pointer at offset 8 leads to an array of URL pointers.
     */
    public static final class LcpCriticalPathPredictorHostSetUnusedPreloadsParams extends Struct {
        public static final DataHeader[] VERSIONS = {new DataHeader(16, 0)};
        public static final DataHeader DEFAULT_HEADER = VERSIONS[0];
        public static final int STRUCT_SIZE = 16;
        public Url[] unusedPreloads;

        public LcpCriticalPathPredictorHostSetUnusedPreloadsParams(int version) {
            super(16, version);
        }

        public LcpCriticalPathPredictorHostSetUnusedPreloadsParams() {
            this(0);
        }

        public static LcpCriticalPathPredictorHostSetUnusedPreloadsParams deserialize(ByteBuffer data) {
            return fromMessage(new Message(data, new ArrayList()));
        }

        public static LcpCriticalPathPredictorHostSetUnusedPreloadsParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override // org.chromium.mojo.bindings.Struct
        public final void encode(Encoder encoder) {
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_HEADER);
            Url[] urlArr = this.unusedPreloads;
            // As with the influencer script array, a null array is written as a null pointer with
            // nullable false.
            if (urlArr == null) {
                encoder0.encodeNullPointer(8, false);
                return;
            }
            Encoder encoder1 = encoder0.encodePointerArray(urlArr.length, 8, -1);
            int i = 0;
            while (true) {
                Url[] urlArr2 = this.unusedPreloads;
                if (i < urlArr2.length) {
                    // Same slot arithmetic as before: element i at 8 + 8*i, after the 8-byte array
                    // header.
                    encoder1.encode(urlArr2[i], (i * 8) + 8, false);
                    i++;
                } else {
                    return;
                }
            }
        }

        public static LcpCriticalPathPredictorHostSetUnusedPreloadsParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            decoder.increaseStackDepth();
            try {
                LcpCriticalPathPredictorHostSetUnusedPreloadsParams result = new LcpCriticalPathPredictorHostSetUnusedPreloadsParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
                Decoder decoder1 = decoder.readPointer(8, false);
                // The element count is taken from the array header, so an empty array decodes to
                // an empty Url[].
                DataHeader si = decoder1.readDataHeaderForPointerArray(-1);
                result.unusedPreloads = new Url[si.elementsOrVersion];
                for (int i = 0; i < si.elementsOrVersion; i++) {
                    Decoder decoder2 = decoder1.readPointer((i * 8) + 8, false);
                    // Every slot is non-nullable, matching encode, so a null URL in the array
                    // fails the whole decode.
                    result.unusedPreloads[i] = Url.f(decoder2);
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }
    }
}
