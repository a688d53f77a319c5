/*
 * Holds a list of phrases and converts it to and from the Mojo wire format. decode reads a
 * versioned struct header and follows a pointer at offset 8 to an array of pointers. It decodes
 * each entry through SpeechRecognitionPhrase.decode, and encode writes the same layout with the
 * same offsets. fromBuffer and fromMessage only wrap their input in a Decoder and call decode.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

/**
 * Provides additional information about the context in which the speech is sought to be
 * recognized.
 */
@NullMarked
public final class SpeechRecognitionRecognitionContext extends Struct {

    /**
     * 16 bytes: the 8-byte struct header plus one 8-byte pointer slot for phrases.
     */
    public static final int STRUCT_SIZE = 16;
    /**
     * Only version 0 is listed, and decode validates the incoming header against this array.
     */
    public static final DataHeader[] VERSION_ARRAY = new DataHeader[] {new DataHeader(STRUCT_SIZE,
                    0)};
    public static final DataHeader DEFAULT_STRUCT_INFO = VERSION_ARRAY[0];

    public org.chromium.media.mojom.SpeechRecognitionPhrase[] phrases;

    public SpeechRecognitionRecognitionContext(int version) {
        super(STRUCT_SIZE, version);
    }

    /** Default constructor. */
    public SpeechRecognitionRecognitionContext() {
        this(0);
    }

    public static SpeechRecognitionRecognitionContext decode(Decoder decoder0) {
        // A null decoder yields a null result rather than an exception.
        if (decoder0 == null) {
            return null;
        }
        decoder0.increaseStackDepth();
        try {
            // The version read from the validated header is kept on the result instead of a fixed
            // 0.
            int elementsOrVersion = decoder0.readAndValidateDataHeader(VERSION_ARRAY).elementsOrVersion;
            SpeechRecognitionRecognitionContext result = new SpeechRecognitionRecognitionContext(elementsOrVersion);

            {
                Decoder decoder1 = decoder0.readPointer(8, false);
                {
                    // The array header supplies the element count; -1 passes no expected length.
                    DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                    result.phrases = new org.chromium.media.mojom.SpeechRecognitionPhrase[si1.elementsOrVersion];
                    for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                        {
                            // Each slot is 8 bytes and follows the 8-byte array header, so element
                            // i sits at 8*i+8; element 2, for example, is read at offset 24.
                            Decoder decoder2 = decoder1
                                    .readPointer(8 * i1 + 8, false);
                            result.phrases[i1] = org.chromium.media.mojom.SpeechRecognitionPhrase.decode(decoder2);
                        }
                    }
                }
            }

            return result;
        } finally {
            // This is in finally so it always follows decoder0.increaseStackDepth(), even when a nested phrase
            // decode throws.
            decoder0.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static SpeechRecognitionRecognitionContext fromBuffer(ByteBuffer bytes) {
        // The Message is built with an empty handle list.
        return decode(new Decoder(new Message(bytes, new ArrayList<>())));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static SpeechRecognitionRecognitionContext fromMessage(Message message) {
        return decode(new Decoder(message));
    }

    @Override
    public final void encode(Encoder encoder) {
        // The header is always written as DEFAULT_STRUCT_INFO, version 0 and size 16, whatever
        // version this instance was constructed with.
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_STRUCT_INFO);

        if (phrases == null) {
            encoder0.encodeNullPointer(8, false);
        } else {
            Encoder encoder1 = encoder0.encodePointerArray(phrases.length, 8, -1);
            for (int i0 = 0; i0 < phrases.length; ++i0) {

                // Uses the same offsets as decode, so element i goes at 8*i+8 inside the pointer
                // array, with the same false flag that decode passes.
                encoder1.encode((org.chromium.media.mojom.SpeechRecognitionPhrase) phrases[i0], 8 * i0 + 8, false);

            }
        }
    }
}
