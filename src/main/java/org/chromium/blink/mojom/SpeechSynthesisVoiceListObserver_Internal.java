/*
 * Carries a list of speech synthesis voices over a Mojo message pipe for the voice list observer
 * interface. The Proxy turns an onVoicesChanged call into a params struct. It serializes that
 * struct with a header holding SET_VOICE_LIST_ORDINAL and hands it to the pipe's receiver without
 * waiting for a reply. The Stub on the other end checks the header, decodes the same struct from
 * the payload and calls onVoicesChanged on its implementation. MANAGER names the interface, builds
 * proxies and stubs, and is passed to the control-message helper. The struct's encode and decode
 * must agree on one layout: an 8-byte header followed by one pointer slot at offset 8.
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

class SpeechSynthesisVoiceListObserver_Internal {

    /**
     * Builds the Proxy and Stub for this interface; the Stub also passes it to
     * InterfaceControlMessagesHelper when handling control messages.
     */
    public static final Interface.Manager<SpeechSynthesisVoiceListObserver, SpeechSynthesisVoiceListObserver.Proxy> MANAGER =
            new Interface.Manager<SpeechSynthesisVoiceListObserver, SpeechSynthesisVoiceListObserver.Proxy>() {
        @Override
        public String getName() {
            return "blink.mojom.SpeechSynthesisVoiceListObserver";
        }

        // The interface reports version 0, and the params struct below likewise lists only version
        // 0 in VERSIONS.
        public int getVersion() {
            return 0;
        }

        @Override
        public Proxy buildProxy(Core core, MessageReceiverWithResponder messageReceiver) {
            return new Proxy(core, messageReceiver);
        }


        @Override
        public Stub buildStub(Core core, SpeechSynthesisVoiceListObserver impl) {
            return new Stub(core, impl);
        }

        @Override
        public SpeechSynthesisVoiceListObserver[] buildArray(int size) {
            return new SpeechSynthesisVoiceListObserver[size];
        }
    };

    /**
     * Message type written into the header by Proxy.onVoicesChanged and matched in Stub.accept, so
     * both sides must use the same value.
     */
    public static final int SET_VOICE_LIST_ORDINAL = 0;

    public SpeechSynthesisVoiceListObserver_Internal() {}


    public static final class SpeechSynthesisVoiceListObserverOnSetVoiceListParams extends
            Struct {

        /**
         * 16 bytes: the 8-byte struct header plus one 8-byte pointer slot at offset 8 for
         * voiceList.
         */
        public static final int STRUCT_SIZE = 16;
        /**
         * Only a layout listed here passes readAndValidateDataHeader in decode.
         */
        public static final DataHeader[] VERSIONS = new DataHeader[] {
            new DataHeader(STRUCT_SIZE, 0)
        };
        public static final DataHeader DEFAULT_STRUCT_INFO = VERSIONS[0];
        public SpeechSynthesisVoice[] voiceList;

        public SpeechSynthesisVoiceListObserverOnSetVoiceListParams(int version) {
            super(STRUCT_SIZE, version);
        }

        public SpeechSynthesisVoiceListObserverOnSetVoiceListParams() {
            this(0);
        }

        /**
         * Wraps the raw bytes in a Message with an empty handle list and decodes it.
         */
        public static SpeechSynthesisVoiceListObserverOnSetVoiceListParams deserialize(ByteBuffer data) {
            return fromMessage(
                    new Message(data, new ArrayList<>()));
        }

        /**
         * @return The main data parsed from this struct.
         */
        public static SpeechSynthesisVoiceListObserverOnSetVoiceListParams decode(Decoder decoder) {
            if (decoder == null) {
                return null;
            }
            // The finally block pairs decreaseStackDepth() with this increaseStackDepth(), so it still runs when decoding throws.
            decoder.increaseStackDepth();
            try {
                DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSIONS);
                // The header's elementsOrVersion is the sender's version, and it is kept in the
                // new struct through the constructor.
                SpeechSynthesisVoiceListObserverOnSetVoiceListParams result
                        = new SpeechSynthesisVoiceListObserverOnSetVoiceListParams(mainDataHeader.elementsOrVersion);
                {
                    // The list pointer is read as non-nullable (false), so a null pointer in the
                    // payload fails decoding instead of yielding a null voiceList.
                    Decoder decoder0 = decoder.readPointer(8, false);
                    {
                        // The element count comes from the array header on the wire, and the Java
                        // array is sized to match it.
                        DataHeader arrayHeader = decoder0.readDataHeaderForPointerArray(-1);
                        result.voiceList = new SpeechSynthesisVoice[arrayHeader.elementsOrVersion];
                        for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                            {
                                // Element pointers follow the 8-byte array header at 8-byte steps:
                                // element 0 is at offset 8, and element 2 is at 8 + 8 * 2 = 24.
                                // Each element is non-nullable.
                                Decoder decoder1 = decoder0.readPointer(8 + 8 * i1, false);
                                result.voiceList[i1] = SpeechSynthesisVoice.decode(decoder1);
                            }
                        }
                    }
                }
                return result;
            } finally {
                decoder.decreaseStackDepth();
            }
        }

        public static SpeechSynthesisVoiceListObserverOnSetVoiceListParams fromMessage(Message message) {
            return decode(new Decoder(message));
        }

        @Override
        public final void encode(Encoder encoder) {
            // Writes the struct header from DEFAULT_STRUCT_INFO and returns an encoder for this
            // struct, so the offsets below count from the struct's start, header included.
            Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);
            // A null list goes through encodeNullPointer(), while an empty array still goes through encodePointerArray() with
            // length 0. The two cases are therefore written differently.
            if (voiceList == null) {
                // The nullable argument is false, so the encoder rejects a null list rather than
                // writing a null pointer.
                encoder0.encodeNullPointer(8, false);
            } else {
                Encoder encoder1 = encoder0.encodePointerArray(voiceList.length, 8, -1);
                for (int i0 = 0; i0 < voiceList.length; ++i0) {
                    // Element offsets mirror decode: 8 + 8 * i0 inside the array, and each element
                    // is written as non-nullable.
                    encoder1.encode(voiceList[i0], 8 + 8 * i0, false);
                }
            }
        }
    }


    /**
     * Sending side: each call becomes one message passed to the receiver with accept, so no reply
     * is expected or read.
     */
    public static final class Proxy extends Interface.AbstractProxy
            implements SpeechSynthesisVoiceListObserver.Proxy {
        public Proxy(Core core,
                MessageReceiverWithResponder messageReceiver) {
            super(core, messageReceiver);
        }

        @Override
        public void onVoicesChanged(SpeechSynthesisVoice[] voiceList) {
            SpeechSynthesisVoiceListObserverOnSetVoiceListParams _message = new SpeechSynthesisVoiceListObserverOnSetVoiceListParams();
            _message.voiceList = voiceList;
            // serializeWithHeader encodes the struct behind a message header whose type is
            // SET_VOICE_LIST_ORDINAL, and the Stub dispatches on that type.
            getProxyHandler().getMessageReceiver().accept(_message.serializeWithHeader(getProxyHandler().getCore(),
                    new org.chromium.mojo.bindings.MessageHeader(
                    SET_VOICE_LIST_ORDINAL)));
        }

        @Override
        public Interface.Proxy.Handler getProxyHandler() {
            return super.getProxyHandler();
        }
    }


    /**
     * Receiving side: decodes incoming messages and forwards them to impl, returning false for any
     * type it does not recognise or cannot decode.
     */
    public static final class Stub extends Interface.Stub<SpeechSynthesisVoiceListObserver> {
        public Stub(Core core, SpeechSynthesisVoiceListObserver impl) {
            super(core, impl);
        }

        @Override
        public boolean accept(Message message) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Only flag 4 may be set on incoming messages.
                if (!header.validateHeader(!header.hasFlag(4) ? 0 : 4)) {
                    return false;
                }
                switch(header.getType()) {
                // Interface control message.
                case -2:
                    return InterfaceControlMessagesHelper.handleRunOrClosePipe(MANAGER, messageWithHeader);
                // If decoding throws, the impl call is skipped and the catch block returns false.
                case SET_VOICE_LIST_ORDINAL: {
                    SpeechSynthesisVoiceListObserverOnSetVoiceListParams data =
                            SpeechSynthesisVoiceListObserverOnSetVoiceListParams.fromMessage(messageWithHeader.getPayload());
                    getImpl().onVoicesChanged(data.voiceList);
                    return true;
                }
                default:
                    return false;
                }
            } catch (DeserializationException e) {
                // The exception is printed to stderr and the message counts as not handled.
                System.err.println(e.toString());
                return false;
            }
        }

        @Override
        public boolean acceptWithResponder(Message message, MessageReceiver receiver) {
            try {
                ServiceMessage messageWithHeader = message.asServiceMessage();
                MessageHeader header = messageWithHeader.getHeader();
                // Accepted flags are 1, or 5 when flag 4 is present: the accept() set of 0 or 4, each
                // plus 1.
                if (!header.validateHeader(!header.hasFlag(4) ? 1 : 5)) {
                    return false;
                }
                // No method of this interface expects a response, so every type other than the
                // control message -1 is refused here.
                switch(header.getType()) {
                // Interface control message expecting a response.
                case -1:
                    return InterfaceControlMessagesHelper
                            .handleRun(getCore(), MANAGER, messageWithHeader, receiver);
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
