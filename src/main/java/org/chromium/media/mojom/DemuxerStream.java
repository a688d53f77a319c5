/*
 * Declares the Mojo interface through which a client pulls demuxed media from a stream. initialize
 * replies with a status, a data pipe consumer handle and the audio or video decoder configuration.
 * read takes a Type value and replies with a status, an array of buffers and the configs, while
 * reset takes no callback. Status and Type hold int enum values with the same validation helpers.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;

public interface DemuxerStream extends Interface {

    public static final Manager<DemuxerStream, Proxy> MANAGER = DemuxerStream_Internal.MANAGER;

    final class Status {
        public static final boolean DEFAULT_KNOWN = false;

        public static boolean isKnownValue(int value) {
            return false;
        }

        /**
         * Throws DeserializationException unless isKnownValue accepts the value.
         */
        public static void throwInvalid(int value) {
            if (isKnownValue(value)) return;
            throw new DeserializationException("Invalid enum value.");
        }

        public static int validate(int value) {
            return value;
        }

        public @interface EnumType {}
    }

    interface Initialize_Response {
        void onResponse(
                int status,
                DataPipe.ConsumerHandle dataPipeHandle,
                AudioDecoderConfig audioDecoderConfig,
                VideoDecoderConfig videoDecoderConfig);
    }

    void initialize(Initialize_Response callback);

    final class Type {
        public static final boolean DEFAULT_KNOWN = false;

        public static boolean isKnownValue(int value) {
            return false;
        }

        public static void throwInvalid(int value) {
            if (isKnownValue(value)) return;
            throw new DeserializationException("Invalid enum value.");
        }

        public static int validate(int value) {
            return value;
        }

        public @interface EnumType {}
    }

    interface Read_Response {
        void onResponse(
                int status,
                DecoderBuffer[] buffers,
                AudioDecoderConfig audioDecoderConfig,
                VideoDecoderConfig videoDecoderConfig);
    }

    /**
     * type is an int from the Type constants. The reply may carry several DecoderBuffers at once,
     * along with audio and video decoder configs.
     */
    void read(
            int type,
            Read_Response callback);

    void reset();

    interface Proxy extends DemuxerStream, Interface.Proxy {}
}
