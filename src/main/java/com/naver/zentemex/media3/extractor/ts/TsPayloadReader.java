package com.naver.zentemex.media3.extractor.ts;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.ExtractorOutput;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.List;

/**
 * Parses TS packet payload data.
 */
@UnstableApi
public interface TsPayloadReader {

    /**
     * Flags for {@link #consume(ParsableByteArray, int)}.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    @interface Flags {
    }

    /**
     * Value for {@code flags} parameter of {@link #consume(ParsableByteArray, int)} that indicates
     * the payload start.
     */
    int FLAG_PAYLOAD_START = 1;

    /**
     * Value for {@code flags} parameter of {@link #consume(ParsableByteArray, int)} that indicates
     * data alignment.
     */
    int FLAG_DATA_ALIGNMENT_INDICATOR = 1 << 1;

    /**
     * Value for {@code flags} parameter of {@link #consume(ParsableByteArray, int)} that indicates
     * that current data belongs to the random access point of the stream.
     */
    int FLAG_RANDOM_ACCESS_INDICATOR = 1 << 2;

    /**
     * Initializes the reader by providing outputs and ID generation information.
     *
     * @param timestampAdjuster     A {@link TimestampAdjuster} to adjust sample timestamps.
     * @param extractorOutput       The {@link ExtractorOutput} that receives the formats.
     * @param trackIdGenerator A generator of unique track IDs for the program streams.
     */
    void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput,
              TrackIdGenerator trackIdGenerator);

    /**
     * Notifies the reader that a seek occurred.
     */
    void seek();

    /**
     * Consumes the payload of a TS packet.
     *
     * @param data  The data to consume.
     * @param flags {@link Flags} to indicate special handling for consumption.
     * @throws ParserException If the payload could not be parsed.
     */
    void consume(ParsableByteArray data, @Flags int flags) throws ParserException;

    /**
     * Generates track ids for initializing {@link TsPayloadReader TsPayloadReaders}.
     */
    final class TrackIdGenerator {
        /**
         * Sentinel for "no ID generated yet", and for idPrefix "no prefix". It is also a legal
         * int. A firstId equal to it leaves the getters throwing even after generateNewId.
         */
        public static final int UNSET_ID = Integer.MIN_VALUE;

        public final int firstId;
        public final int increment;
        public final String idPrefix;

        /**
         * currentId and idString are public and mutable. Writing them directly bypasses the
         * sequence kept by generateNewId.
         */
        public int currentId;
        public String idString;

        /**
         * Construct a {@link TrackIdGenerator}.
         *
         * @param firstId   The value of the first ID generated. IDs will increase starting from this
         *                  value.
         * @param increment Increment to apply for each successive ID.
         */
        public TrackIdGenerator(int firstId, int increment) {
            // No prefix is used, so IDs are plain numbers. For example, firstId 1 and increment 1
            // give "1", "2", "3".
            this(/* idPrefix= */ UNSET_ID, firstId, increment);
        }

        /**
         * Construct a {@link TrackIdGenerator}.
         *
         * @param idPrefix  A prefix for generated ids.
         * @param firstId   The value of the first ID generated. IDs will increase starting from this
         *                  value.
         * @param increment Increment to apply for each successive ID.
         */
        public TrackIdGenerator(int idPrefix, int firstId, int increment) {
            // The prefix is stored with its separator. For example, idPrefix 5, firstId 1 and
            // increment 2 give "5/1", then "5/3".
            this.idPrefix = idPrefix != UNSET_ID ? idPrefix + "/" : "";
            this.firstId = firstId;
            this.increment = increment;
            // Starting unset makes the first generateNewId yield exactly firstId, and makes the
            // getters throw until then.
            currentId = UNSET_ID;
            idString = "";
        }

        /**
         * Generates a new ID (starting from the first ID specified in the constructor).
         */
        public void generateNewId() {
            // The addition is int arithmetic and wraps on overflow. A wrap that lands on UNSET_ID
            // makes the next call restart at firstId.
            currentId = currentId == UNSET_ID ? firstId : currentId + increment;
            // Rebuilt on every call, so idString always matches currentId.
            idString = idPrefix + currentId;
        }

        /**
         * The track id for the current ID.
         *
         * @throws IllegalStateException If {@link #generateNewId} hasn't been called.
         */
        public String getIdString() {
            ensureIdGenerated();
            return idString;
        }

        /**
         * The current ID.
         *
         * @throws IllegalStateException If {@link #generateNewId} hasn't been called.
         */
        public int getCurrentId() {
            ensureIdGenerated();
            return currentId;
        }

        /**
         * Shared guard for both getters. Only the unset sentinel is rejected.
         */
        public final void ensureIdGenerated() {
            if (currentId == UNSET_ID) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }
    }

    /**
     * Creates payload readers for TS streams.
     */
    interface Factory {
        /**
         * Returns an initial set of payload readers for a new TS stream.
         *
         * @return A {@link SparseArray} mapping PIDs to {@link TsPayloadReader}s.
         */
        SparseArray<TsPayloadReader> createInitialPayloadReaders();

        /**
         * Returns a new {@link TsPayloadReader} for an elementary stream.
         *
         * @param streamType The type of the elementary stream.
         * @param esInfo     Information about the elementary stream.
         * @return A new {@link TsPayloadReader} for the stream, or null if the stream is not
         * recognized.
         */
        @Nullable
        TsPayloadReader createPayloadReader(int streamType, EsInfo esInfo);
    }

    /**
     * Elementary stream information from TS packet.
     */
    final class EsInfo {

        /**
         * The elementary stream type.
         */
        public final int streamType;
        /**
         * The language tag in the descriptor, or null if not set.
         */
        @Nullable
        public final String language;
        /**
         * Byte array of ES Descriptors.
         */
        public final byte[] descriptorBytes;
        /**
         * The audio type of the elementary stream.
         */
        public final int audioType;
        /**
         * The DVB subtitle information in the descriptor.
         */
        public final List<DvbSubtitleInfo> dvbSubtitleInfos;

        /**
         * descriptorBytes is kept as passed, not copied, so later changes to that array show
         * through this object.
         */
        public EsInfo(int streamType, @Nullable String language, int audioType,
                      @Nullable List<DvbSubtitleInfo> dvbSubtitleInfos, byte[] descriptorBytes) {
            this.audioType = audioType;
            this.language = language;
            this.streamType = streamType;
            // A null list becomes an empty one, so readers never see null. Otherwise this is a
            // read-only view: it cannot be changed through EsInfo, but changes to the passed list
            // still show.
            this.dvbSubtitleInfos =
                    dvbSubtitleInfos == null ? Collections.emptyList() : Collections.unmodifiableList(dvbSubtitleInfos);
            this.descriptorBytes = descriptorBytes;
        }

        /**
         * Returns associated stream flags, based on {@link #audioType}.
         *
         * @return The stream flags.
         */
        public int getStreamFlags() {
            // Only TYPE_AUDIO and TYPE_SUBTITLES give nonzero flags. TYPE_VIDEO, TYPE_UNSET and
            // any other value give 0.
            switch (audioType) {
                case TYPE_AUDIO:
                    return 2048;
                case TYPE_SUBTITLES:
                    return 512;
                case TYPE_VIDEO:
                default:
                    return 0;
            }
        }

        /**
         * Audio type.
         */
        @Documented
        @Retention(RetentionPolicy.SOURCE)
        @Target(ElementType.TYPE_USE)
        public @interface AudioType {
        }

        /**
         * Elementary stream unset type.
         */
        public static final int TYPE_UNSET = 0;
        /**
         * Elementary stream video type.
         */
        public static final int TYPE_VIDEO = 1;
        /**
         * Elementary stream audio type.
         */
        public static final int TYPE_AUDIO = 2;
        /**
         * Elementary stream subtitles type.
         */
        public static final int TYPE_SUBTITLES = 3;
    }

    /**
     * DVB subtitle information.
     */
    final class DvbSubtitleInfo {

        /**
         * The language tag in the descriptor.
         */
        public final String language;

        public final int pageId;

        /**
         * Byte array of subtitle initialization data.
         */
        public final byte[] initializationData;

        /**
         * All three values are stored as passed, and initializationData is not copied.
         */
        public DvbSubtitleInfo(String language, int pageId, byte[] initializationData) {
            this.language = language;
            this.pageId = pageId;
            this.initializationData = initializationData;
        }

    }
}
