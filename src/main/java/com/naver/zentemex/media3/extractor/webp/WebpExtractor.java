/*
 * Detects WebP input by its RIFF and WEBP codes and hands extraction to a SingleSampleExtractor
 * set up for the image/webp MIME type. sniff peeks without consuming input: it compares bytes 0 to
 * 3 with RIFF_FOURCC and rejects on a mismatch, skips the next four bytes, then compares bytes 8
 * to 11 with WEBP_FOURCC.
 */
package com.naver.zentemex.media3.extractor.webp;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Extracts WebP images.
 */
@UnstableApi
public final class WebpExtractor implements Extractor {
    public static final int FOURCC_SIZE = 4;
    public static final int RIFF_FOURCC = 0x52494646;
    public static final int WEBP_FOURCC = 0x57454250;

    public final ParsableByteArray scratch;
    public final SingleSampleExtractor singleSampleExtractor;

    /**
     * Creates a new instance.
     */
    public WebpExtractor() {
        // One four-byte buffer serves both code checks in sniff.
        scratch = new ParsableByteArray(FOURCC_SIZE);
        // All reading, seeking and output go to singleSampleExtractor. This class only adds the
        // signature check in sniff.
        singleSampleExtractor =
                new SingleSampleExtractor(
                        -1,
                        -1,
                        /* mimeType= */ "image/webp");
    }

    @Override
    public void init(ExtractorOutput output) {
        singleSampleExtractor.init(output);
    }

    @Override
    public void seek(long position, long timeUs) {
        singleSampleExtractor.seek(position, timeUs);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // reset rewinds the buffer to its start before each peek, so readUnsignedInt reads the
        // four bytes just peeked rather than continuing past the earlier ones.
        scratch.reset(FOURCC_SIZE);
        input.peekFully(scratch.getData(), 0, FOURCC_SIZE);
        if (scratch.readUnsignedInt() != RIFF_FOURCC) {
            return false;
        }
        // The first peekFully left the peek position at byte 4; skipping four more puts the second
        // peek at bytes 8 to 11, past the RIFF size field.
        input.advancePeekPosition(FOURCC_SIZE);

        scratch.reset(FOURCC_SIZE);
        input.peekFully(scratch.getData(), 0, FOURCC_SIZE);
        return scratch.readUnsignedInt() == WEBP_FOURCC;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return singleSampleExtractor.read(input, seekPosition);
    }

    @Override
    public void release() {
        // Do nothing.
    }
}
