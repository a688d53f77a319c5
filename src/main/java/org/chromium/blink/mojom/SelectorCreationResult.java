/*
 * Carries the result of a selector creation over Mojo: an interface request, a remote agent
 * interface, the selector string and its text. decode reads the two handle-bearing slots first,
 * then two pointers. encode writes the same slots, passing AnnotationAgent.MANAGER for the agent
 * so it can be turned into a handle.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;

@SuppressWarnings({"unused"})
@NullMarked
public final class SelectorCreationResult extends Struct {

    // 40 bytes: request handle at 8, agent interface at 12 (a 4-byte handle plus a 4-byte version,
    // up to 20), padding 20 to 23, selector pointer at 24, selectorText pointer at 32.
    public static final int STRUCT_SIZE = 40;
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DEFAULT_VERSION = VERSION_ARRAY[0];

    public InterfaceRequest<AnnotationAgentHost> request;

    public AnnotationAgent agent;

    public String selector;

    public String16 selectorText;

    public SelectorCreationResult(int version) {
        super(STRUCT_SIZE, version);
    }

    public SelectorCreationResult() {
        this(0);
    }

    public static SelectorCreationResult decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            SelectorCreationResult result = new SelectorCreationResult(decoder.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion);

            // Both the request and the agent are required (false), so a missing handle fails
            // decoding.
            result.request = decoder.readInterfaceRequest(8, false);
            // readServiceInterface uses AnnotationAgent.MANAGER to turn the handle and version
            // into an AnnotationAgent, hence the cast.
            result.agent = (AnnotationAgent) decoder.readServiceInterface(12, false, AnnotationAgent.MANAGER);
            result.selector = decoder.readString(24, false);
            result.selectorText =
                String16.f(decoder.readPointer(32, false));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    public static SelectorCreationResult deserialize(ByteBuffer data) {
        return fromMessage(new Message(data, new ArrayList<>()));
    }

    public static SelectorCreationResult fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public final void encode(Encoder encoder) {
        Encoder encoderForStruct = encoder.getEncoderAtDataOffset(DEFAULT_VERSION);

        encoderForStruct.encode(this.request, 8, false);
        // The encoder needs the same manager to turn the agent into a handle and version pair in
        // the 8-byte slot at offset 12.
        encoderForStruct.encode(this.agent, 12, false, AnnotationAgent.MANAGER);
        encoderForStruct.encode(this.selector, 24, false);
        encoderForStruct.encode(this.selectorText, 32, false);
    }

}
