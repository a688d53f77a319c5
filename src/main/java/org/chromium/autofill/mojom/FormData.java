/*
 * Serializes a form description: three UTF-16 strings, button titles, an action URL, three flags,
 * a submission event code, a form id, and arrays of frame tokens, fields and field ids. decode
 * walks the 88-byte struct in offset order and hands each pointer to the nested type's decode,
 * recursing into FormFieldData and the others. encode writes the same offsets in the same layout.
 * Every pointer here is marked non-nullable, and each array element is itself a pointer to a
 * struct with its own layout.
 */
package org.chromium.autofill.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.url.mojom.Url;

@NullMarked
public final class FormData extends Struct {

    /**
     * 88 bytes = 8-byte header, five pointers at 8 through 40, flag bits at byte 48, the event int
     * at 52, then four pointers at 56 through 80.
     */
    public static final int STRUCT_SIZE = 88;
    public static final DataHeader[] STRUCT_VERSIONS = {
        new DataHeader(88, 0)
    };
    public static final DataHeader DEFAULT_VERSION_HEADER =
            STRUCT_VERSIONS[0];

    public String16 name;
    public String16 label;
    public String16 identifier;
    public ButtonTitleInfo[] buttonTitles;
    public Url action;
    public boolean isFormTag;
    public boolean isSubmitted;
    public boolean hasUnsupportedFields;
    public int submissionIndicatorEvent;
    public FormRendererId formRendererId;
    public FrameTokenWithPredecessor[] frameTokens;
    public FormFieldData[] fields;
    public FieldRendererId[] fieldRendererIds;

    public FormData(int version) {
        super(STRUCT_SIZE, version);
    }

    public FormData() {
        this(0);
    }

    public static FormData decode(Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        FormData result = null;
        decoder0.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder0.readAndValidateDataHeader(STRUCT_VERSIONS);
            result = new FormData(mainDataHeader.elementsOrVersion);

            result.name = String16.decode(decoder0.readPointer(8, false));

            result.label = String16.decode(decoder0.readPointer(16, false));

            result.identifier = String16.decode(decoder0.readPointer(24, false));

            {
                // An array of structs is an array of pointers. The array has its own 8-byte
                // header, so element i sits at 8 + i * 8; with three elements the pointers are at
                // 8, 16 and 24.
                Decoder decoder1 = decoder0.readPointer(32, false);
                // -1 sets no fixed element count, so any length stated in the array header is
                // accepted.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                // For an array header, elementsOrVersion holds the element count; it is cast to
                // int to size the Java array.
                result.buttonTitles = new ButtonTitleInfo[(int) si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.buttonTitles[i1] = ButtonTitleInfo.decode(decoder2);
                }
            }

            result.action = Url.decode(decoder0.readPointer(40, false));


            // The three flags share byte 48 as bits 0, 1 and 2; the other bits and bytes 49 to 51
            // are padding before the int at 52.
            result.isFormTag = decoder0.readBoolean(48, 0);
            result.isSubmitted = decoder0.readBoolean(48, 1);
            result.hasUnsupportedFields = decoder0.readBoolean(48, 2);
            result.submissionIndicatorEvent = decoder0.readInt(52);
            SubmissionIndicatorEvent.validate(result.submissionIndicatorEvent);
            result.submissionIndicatorEvent = SubmissionIndicatorEvent.normalize(result.submissionIndicatorEvent);

            result.formRendererId = FormRendererId.decode(decoder0.readPointer(56, false));

            {
                Decoder decoder1 = decoder0.readPointer(64, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.frameTokens = new FrameTokenWithPredecessor[(int) si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.frameTokens[i1] = FrameTokenWithPredecessor.decode(decoder2);
                }
            }

            {
                // Each field goes through FormFieldData.decode, which raises the stack depth again
                // while it reads its own nested structs.
                Decoder decoder1 = decoder0.readPointer(72, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.fields = new FormFieldData[(int) si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.fields[i1] = FormFieldData.decode(decoder2);
                }
            }

            {
                Decoder decoder1 = decoder0.readPointer(80, false);
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.fieldRendererIds = new FieldRendererId[(int) si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.fieldRendererIds[i1] = FieldRendererId.decode(decoder2);
                }
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static FormData deserialize(ByteBuffer data) {
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Similar to the method above, but deserializes from a |Message| instance.
     */
    public static FormData deserialize(Message message) {
        return decode(new Decoder(message));
    }


    @Override
    public final void encode(Encoder encoder) {
        Encoder encoder0 = encoder.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder0.encode(name, 8, false);
        encoder0.encode(label, 16, false);
        encoder0.encode(identifier, 24, false);

        // A null array is written as a null pointer at the same offset 32 that decode reads,
        // instead of going through encodePointerArray.
        if (buttonTitles != null) {
            // encodePointerArray writes the array header at the target of offset 32 and returns an
            // encoder for the elements, whose slots start 8 bytes past that header.
            Encoder encoder1 = encoder0.encodePointerArray(buttonTitles.length, 32, -1);
            for (int i0 = 0; i0 < buttonTitles.length; ++i0) {
                encoder1.encode((buttonTitles[i0]), (8 + i0 * 8), false);
            }
        } else {
            encoder0.encodeNullPointer(32, false);
        }

        encoder0.encode(action, 40, false);

        // Bit positions match the reads in decode; swapping two of them would silently exchange
        // flag values across the wire.
        encoder0.encode(isFormTag, 48, 0);
        encoder0.encode(isSubmitted, 48, 1);
        encoder0.encode(hasUnsupportedFields, 48, 2);
        encoder0.encode(submissionIndicatorEvent, 52);
        // formRendererId is written through its own encode at offset 56, mirroring the
        // FormRendererId.decode call in decode.
        encoder0.encode(formRendererId, 56, false);

        if (frameTokens != null) {
            Encoder encoder1 = encoder0.encodePointerArray(frameTokens.length, 64, -1);
            for (int i0 = 0; i0 < frameTokens.length; ++i0) {
                encoder1.encode((frameTokens[i0]), (8 + i0 * 8), false);
            }
        } else {
            encoder0.encodeNullPointer(64, false);
        }

        if (fields != null) {
            Encoder encoder1 = encoder0.encodePointerArray(fields.length, 72, -1);
            for (int i0 = 0; i0 < fields.length; ++i0) {
                encoder1.encode((fields[i0]), (8 + i0 * 8), false);
            }
        } else {
            encoder0.encodeNullPointer(72, false);
        }

        if (fieldRendererIds != null) {
            Encoder encoder1 = encoder0.encodePointerArray(fieldRendererIds.length, 80, -1);
            for (int i0 = 0; i0 < fieldRendererIds.length; ++i0) {
                encoder1.encode((fieldRendererIds[i0]), (8 + i0 * 8), false);
            }
        } else {
            encoder0.encodeNullPointer(80, false);
        }
    }
}
