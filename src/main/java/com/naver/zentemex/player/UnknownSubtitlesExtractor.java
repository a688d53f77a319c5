/*
 * Media3 extractor for subtitle formats that are not parsed. It accepts any input, declares a
 * single track with the given format changed to an unknown-text sample MIME, and reads through the
 * stream without writing any samples. seek and release have nothing to do, since the extractor
 * keeps no state beyond the format.
 */
package com.naver.zentemex.player;

import androidx.media3.common.Format;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

final class UnknownSubtitlesExtractor implements Extractor {
    public final Format format;

    public UnknownSubtitlesExtractor(Format format) {
        this.format = format;
    }

    @Override
    public void seek(long j, long j2) {
    }

    // Exposes a single unseekable track whose format is marked as unknown text
    @Override
    public void init(ExtractorOutput extractorOutput) {
        TrackOutput trackOutput = extractorOutput.track(0, 3);
        extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
        extractorOutput.endTracks();
        Format.Builder builder = this.format.buildUpon();
        builder.setSampleMimeType("text/x-unknown");
        // The original sample MIME type is kept in the codecs field of the new format.
        builder.setCodecs(this.format.sampleMimeType);
        trackOutput.format(builder.build());
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) {
        // Any input is accepted, whatever its bytes.
        return true;
    }

    // Skips all input until the end of the stream
    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        // Returns -1, end of input, once skip reports the stream's end; otherwise 0 asks to be
        // called again so skipping continues.
        if (extractorInput.skip(Integer.MAX_VALUE) == -1) {
            return -1;
        }
        return 0;
    }

    @Override
    public void release() {
    }
}
