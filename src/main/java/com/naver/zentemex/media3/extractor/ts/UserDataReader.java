/*
 * Passes closed-caption bytes found in user data to caption tracks. createTracks fills outputs
 * with one track per given format, in list order, drawing a fresh id from the generator for each
 * and requiring a CEA-608 or CEA-708 MIME type; until it runs, outputs holds only nulls. consume
 * reads a nine-byte header and, when all three header values match, hands the rest of the payload
 * and all outputs to CeaUtil.consumeCcData.
 */
package com.naver.zentemex.media3.extractor.ts;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import java.util.List;

final class UserDataReader {

    /**
     * The first four-byte field of a payload must equal this value for it to be read as caption
     * data.
     */
    public static final int USER_DATA_ID = 434;

    public final List<Format> formats;
    public final TrackOutput[] outputs;

    public UserDataReader(List<Format> formats) {
        this.formats = formats;
        outputs = new TrackOutput[formats.size()];
    }

    public void consume(long pesTimeUs, ParsableByteArray userDataPayload) {
        // The header is 4 + 4 + 1 = 9 bytes, so a shorter payload is dropped before anything is
        // read.
        if (userDataPayload.bytesLeft() < 9) {
            return;
        }
        int userIdentifier = userDataPayload.readInt();
        int userDataId = userDataPayload.readInt();
        int userDataTypeCode = userDataPayload.readUnsignedByte();
        // 0x47413934 is "GA94" in ASCII.
        if (userIdentifier == USER_DATA_ID && userDataId == 0x47413934 && userDataTypeCode == 0x03) {
            // Only a payload matching all three header values reaches CeaUtil.consumeCcData. Any other payload
            // is ignored once its header has been read.
            CeaUtil.consumeCcData(pesTimeUs, userDataPayload, outputs);
        }
    }

    public void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            idGenerator.generateNewId();
            TrackOutput output = extractorOutput.track(idGenerator.getCurrentId(), 3);
            Format format = formats.get(i);
            String mimeType = format.sampleMimeType;
            // The check runs after the track is created and an id is used, so a bad MIME type
            // throws IllegalArgumentException with that track already made.
            Assertions.checkArgument(
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: " + mimeType);
            // The output format copies only these fields from the given format, and its id is the
            // generator's string for this track rather than the input's id.
            output.format(new Format.Builder()
                    .setId(idGenerator.getIdString())
                    .setSampleMimeType(mimeType)
                    .setSelectionFlags(format.selectionFlags)
                    .setLanguage(format.language)
                    .setAccessibilityChannel(format.accessibilityChannel)
                    .setInitializationData(format.initializationData).build());
            outputs[i] = output;
        }
    }

}
