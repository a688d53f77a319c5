/*
 * Declares the Mojo interface for a decryptor service. The service decrypts buffers per stream
 * type, decrypts and decodes audio and video, and sets up decoders for each stream. Methods with a
 * *_Response parameter reply through that callback, while deinitializeDecoder, resetDecoder,
 * cancelDecrypt and setUpDataPipes take none. setUpDataPipes hands over three consumer handles and
 * one producer handle. StreamType and Status hold int enum values with checks used during
 * deserialization, and MANAGER is the binding manager for this interface and its Proxy type.
 */
package org.chromium.media.mojom;

import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Interface;
import org.chromium.mojo.system.DataPipe;

public interface Decryptor extends Interface {

    public static final Manager<Decryptor, Proxy> MANAGER = Decryptor_Internal.MANAGER;

    final class StreamType {
        public static final boolean DEFAULT_KNOWN = false;

        public static boolean isKnownValue(int value) {
            return false;
        }

        /**
         * Throws DeserializationException for any value that isKnownValue does not accept, and
         * returns quietly otherwise.
         */
        public static void throwInvalid(int value) {
            if (isKnownValue(value)) return;
            throw new DeserializationException("Invalid enum value.");
        }

        /**
         * Returns the value unchanged, with no range check applied.
         */
        public static int validate(int value) {
            return value;
        }

        public @interface EnumType {}
    }

    final class Status {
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

    void deinitializeDecoder(
            int streamType);

    void resetDecoder(
            int streamType);

    /**
     * streamType selects which stream the buffer belongs to. The reply carries a status int and
     * the decrypted buffer.
     */
    void decrypt(
            int streamType,
            DecoderBuffer encryptedBuffer, Decrypt_Response callback);

    interface Decrypt_Response {
        void onResponse(
                int status,
                DecoderBuffer decryptedBuffer);
    }

    void cancelDecrypt(
            int streamType);

    void initializeAudioDecoder(
            AudioDecoderConfig config, InitializeAudioDecoder_Response callback);

    interface InitializeAudioDecoder_Response {
        void onResponse(
                boolean success);
    }

    void initializeVideoDecoder(
            VideoDecoderConfig config, InitializeVideoDecoder_Response callback);

    interface InitializeVideoDecoder_Response {
        void onResponse(
                boolean success);
    }

    void decryptAndDecodeAudio(
            DecoderBuffer encryptedBuffer, DecryptAndDecodeAudio_Response callback);

    interface DecryptAndDecodeAudio_Response {
        void onResponse(
                int status,
                AudioBuffer[] audioFrames);
    }

    void decryptAndDecodeVideo(
            DecoderBuffer encryptedBuffer, DecryptAndDecodeVideo_Response callback);

    interface DecryptAndDecodeVideo_Response {
        /**
         * Besides the status, the reply carries the decoded frame together with a
         * FrameResourceReleaser for that frame.
         */
        void onResponse(
                int status,
                VideoFrame videoFrame,
                FrameResourceReleaser videoFrameReleaser);
    }

    void setUpDataPipes(
            DataPipe.ConsumerHandle audioDataPipe,
            DataPipe.ConsumerHandle videoDataPipe,
            DataPipe.ConsumerHandle cdmDataPipe,
            DataPipe.ProducerHandle producerHandle);

    interface Proxy extends Decryptor, Interface.Proxy {}
}
