/*
 * Holds every argument of a speech-recognition start call as one mojo struct and converts it to
 * and from a fixed 64-byte layout. decode and encode must agree on each field's offset. The layout
 * puts the handle and interface first, then the language string, the grammar array and the
 * optional context as pointers, then four flags packed into one byte, then the audio settings. The
 * grammar list is an array of pointers, and each element is decoded as a separate nested struct.
 */
package org.chromium.media.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.InterfaceRequest;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class StartSpeechRecognitionRequestParams extends Struct {
    /**
     * 64 is 8 header bytes plus 56 field bytes; the last field, sampleRate, starts at 60 and ends
     * at 64.
     */
    public static final int STRUCT_SIZE = 64;
    public static final DataHeader[] VERSIONS = {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader HEADER = VERSIONS[0];
    public InterfaceRequest<SpeechRecognitionSession> sessionRequest;
    /**
     * Encoded as an interface at offset 12, taking the 8 bytes up to maxAlternatives at 20.
     */
    public SpeechRecognitionSessionClient sessionClient;
    public String language;
    public SpeechRecognitionGrammar[] grammars;
    public SpeechRecognitionRecognitionContext recognitionContext;
    public int maxAlternatives;
    /**
     * continuous and interimResults start false explicitly; the other two flags are false by
     * Java's default anyway.
     */
    public boolean continuous = false;
    public boolean interimResults = false;
    public boolean onDevice;
    public boolean allowCloudFallback;
    public InterfaceRequest<SpeechRecognitionAudioForwarder> audioForwarderRequest;
    public int channelCount;
    public int sampleRate;

    public StartSpeechRecognitionRequestParams(int version) {
        super(64, version);
    }

    public StartSpeechRecognitionRequestParams() {
        this(0);
    }

    public static StartSpeechRecognitionRequestParams deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList()));
    }

    public static StartSpeechRecognitionRequestParams deserialize(Message message) {
        return decode(new Decoder(message));
    }

    public static StartSpeechRecognitionRequestParams decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        decoder.increaseStackDepth();
        try {
            StartSpeechRecognitionRequestParams startSpeechRecognitionRequestParams = new StartSpeechRecognitionRequestParams(decoder.readAndValidateDataHeader(VERSIONS).elementsOrVersion);
            startSpeechRecognitionRequestParams.sessionRequest = decoder.readInterfaceRequest(8, false);
            startSpeechRecognitionRequestParams.sessionClient = (SpeechRecognitionSessionClient) decoder.readServiceInterface(12, false, SpeechRecognitionSessionClient.MANAGER);
            // Fields are read by rising offset, not declaration order, so maxAlternatives at 20
            // comes before language at 24.
            startSpeechRecognitionRequestParams.maxAlternatives = decoder.readInt(20);
            startSpeechRecognitionRequestParams.language = decoder.readString(24, false);
            Decoder decoder1 = decoder.readPointer(32, false);
            // -1 sets no fixed length, so the element count comes from the array's own header.
            DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
            startSpeechRecognitionRequestParams.grammars = new SpeechRecognitionGrammar[arrayHeader.elementsOrVersion];
            for (int i = 0; i < arrayHeader.elementsOrVersion; i++) {
                // Element i sits at 8 + 8*i, just past the 8-byte array header; with 3 grammars
                // the pointers are at 8, 16 and 24, and each is read as non-nullable.
                Decoder decoder2 = decoder1.readPointer((i * 8) + 8, false);
                startSpeechRecognitionRequestParams.grammars[i] = SpeechRecognitionGrammar.decode(decoder2);
            }
            // Nullable at offset 40, so an absent context decodes to null.
            startSpeechRecognitionRequestParams.recognitionContext = SpeechRecognitionRecognitionContext.decode(decoder.readPointer(40, true));
            // The four flags share the byte at offset 48, bits 0 to 3. The bit order must match
            // encode().
            startSpeechRecognitionRequestParams.continuous = decoder.readBoolean(48, 0);
            startSpeechRecognitionRequestParams.interimResults = decoder.readBoolean(48, 1);
            startSpeechRecognitionRequestParams.onDevice = decoder.readBoolean(48, 2);
            startSpeechRecognitionRequestParams.allowCloudFallback = decoder.readBoolean(48, 3);
            // A nullable handle at 52, in the 4 bytes after the flags byte and its padding.
            startSpeechRecognitionRequestParams.audioForwarderRequest = decoder.readInterfaceRequest(52, true);
            startSpeechRecognitionRequestParams.channelCount = decoder.readInt(56);
            startSpeechRecognitionRequestParams.sampleRate = decoder.readInt(60);
            return startSpeechRecognitionRequestParams;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Writes each field at the same offset decode reads, so moving any field requires the same
     * change in both methods.
     */
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);
        encoder0.encode(this.sessionRequest, 8, false);
        encoder0.encode(this.sessionClient, 12, false, SpeechRecognitionSessionClient.MANAGER);
        encoder0.encode(this.maxAlternatives, 20);
        encoder0.encode(this.language, 24, false);
        // A null grammar array takes the else branch and is written as a null pointer, passed with
        // nullable set to false.
        if (this.grammars != null) {
            Encoder encoder1 = encoder0.encodePointerArray(this.grammars.length, 32, -1);
            int i = 0;
            while (true) {
                SpeechRecognitionGrammar[] grammarArray = this.grammars;
                if (i >= grammarArray.length) {
                    break;
                }
                // Each element goes to 8 + 8*i in the pointer array, matching the decode loop.
                encoder1.encode((Struct) grammarArray[i], (i * 8) + 8, false);
                i++;
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }
        encoder0.encode((Struct) this.recognitionContext, 40, true);
        encoder0.encode(this.continuous, 48, 0);
        encoder0.encode(this.interimResults, 48, 1);
        encoder0.encode(this.onDevice, 48, 2);
        encoder0.encode(this.allowCloudFallback, 48, 3);
        encoder0.encode(this.audioForwarderRequest, 52, true);
        encoder0.encode(this.channelCount, 56);
        encoder0.encode(this.sampleRate, 60);
    }
}
