/*
 * Encrypts and decrypts SDK data with Tink. An AES-128-GCM Aead handles short strings, carried as
 * URL-safe Base64, and an AES-256-CTR-HMAC streaming Aead handles whole files. Both keysets live
 * in one SharedPreferences file opened with AppLogger's context, so that context must exist before
 * the first crypto call. Each crypto entry point calls initialize lazily while the flag is false,
 * and wraps failures in UnexpectedSecurityException; readFileOrDefault turns a failure into a
 * fallback value. Associated data is always an empty array, so ciphertexts are tied to the key
 * alone.
 */
package com.naver.nelo.sdk.android.buffer;

import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.naver.nelo.sdk.android.AppLogger;
import com.naver.nelo.sdk.android.exceptions.UnexpectedSecurityException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NeloSecurity {

    @NotNull
    public static final NeloSecurity INSTANCE = new NeloSecurity();
    /**
     * SharedPreferences file that stores both keysets, each under its own name below.
     */
    public static final String prefName = "_neloSdk_log_crypto_pref_";
    public static final String aeadKeysetName = "neloV1";
    public static final String streamingKeysetName = "neloSdk";

    /**
     * Set by initialize, and reset to null when initialization fails.
     */
    @Nullable
    public static Aead aead = null;
    public static StreamingAead streamingAead;
    public static final String logPrefix = "[" + NeloSecurity.class.getSimpleName() + "] ";

    /**
     * Set true only after both primitives are built; every crypto method checks it before use.
     */
    @NotNull
    public static AtomicBoolean initialized = new AtomicBoolean(false);

    @NotNull
    public final String readFileDecrypted(@Nullable File file) throws UnexpectedSecurityException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            Throwable outputError = null;
            try {
                FileInputStream input = new FileInputStream(file);
                Throwable inputError = null;
                try {
                    if (!initialized.get()) {
                        INSTANCE.initialize();
                    }
                    ReadableByteChannel channel = streamingAead.newDecryptingChannel(input.getChannel(), new byte[0]);
                    ByteBuffer buffer = ByteBuffer.allocate(256);
                    while (true) {
                        int read = channel.read(buffer);
                        // Any read of zero or fewer bytes ends the loop, not only -1 at end of
                        // stream.
                        if (read <= 0) {
                            break;
                        }
                        output.write(buffer.array(), 0, read);
                        ((Buffer) buffer).clear();
                    }
                    channel.close();
                    return new String(output.toByteArray(), StandardCharsets.UTF_8);
                } catch (Throwable t) {
                    inputError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(input, inputError);
                }
            } catch (Throwable t) {
                outputError = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(output, outputError);
            }
        } catch (Exception e) {
            throw new UnexpectedSecurityException(e);
        }
    }

    @Nullable
    public final String readFileOrDefault(@Nullable File file, @Nullable String str) {
        try {
            return readFileDecrypted(file);
        } catch (Exception e) {
            return str;
        }
    }

    @NotNull
    public final String decrypt(@NotNull String str) throws UnexpectedSecurityException {
        try {
            if (!initialized.get()) {
                initialize();
            }
            // Expects URL-safe Base64 of output from encrypt; a different key or altered text
            // makes the GCM tag check throw, which is wrapped.
            return new String(aead.decrypt(decodeBase64(str), new byte[0]), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new UnexpectedSecurityException(e);
        }
    }

    @NotNull
    public final String decodeBase64ToString(@NotNull String str) {
        return new String(decodeBase64(str), Charsets.UTF_8);
    }

    public final byte[] decodeBase64(String str) {
        // URL_SAFE | NO_WRAP: '-' and '_' replace '+' and '/', and no line breaks are added.
        // encodeBase64 uses the same flags, so encrypt and decrypt output stay compatible.
        return Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public final void writeFile(@NotNull String str, @NotNull File file) throws Exception {
        // createNewFile does nothing if the file exists; the FileOutputStream opened later
        // truncates it either way.
        file.createNewFile();
        writeFileEncrypted(str.getBytes(StandardCharsets.UTF_8), file);
    }

    public final void writeFileEncrypted(@Nullable byte[] bytes, @Nullable File file) throws UnexpectedSecurityException {
        try {
            InputStream content = new ByteArrayInputStream(bytes);
            Throwable contentError = null;
            try {
                FileOutputStream output = new FileOutputStream(file);
                Throwable outputError = null;
                try {
                    if (!initialized.get()) {
                        INSTANCE.initialize();
                    }
                    WritableByteChannel channel = streamingAead.newEncryptingChannel(output.getChannel(), new byte[0]);
                    ByteBuffer buffer = ByteBuffer.allocate(256);
                    while (true) {
                        // Reads straight into the backing array from index 0; the limit is set to
                        // the byte count so only those bytes are written.
                        int read = content.read(buffer.array());
                        if (-1 == read) {
                            break;
                        }
                        ((Buffer) buffer).limit(read);
                        channel.write(buffer);
                        ((Buffer) buffer).clear();
                    }
                    // Closing the encrypting channel writes the final segment; without it the file
                    // would not decrypt.
                    channel.close();
                } catch (Throwable t) {
                    outputError = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(output, outputError);
                }
            } catch (Throwable t) {
                contentError = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(content, contentError);
            }
        } catch (Exception e) {
            throw new UnexpectedSecurityException(e);
        }
    }

    @NotNull
    public final String encodeStringBase64(@NotNull String str) {
        return encodeBase64(str.getBytes(StandardCharsets.UTF_8));
    }

    public final String encodeBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    @NotNull
    public final String encrypt(@NotNull String str) throws UnexpectedSecurityException {
        try {
            if (!initialized.get()) {
                initialize();
            }
            return encodeBase64(aead.encrypt(str.getBytes(StandardCharsets.UTF_8), new byte[0]));
        } catch (Exception e) {
            throw new UnexpectedSecurityException(e);
        }
    }

    /**
     * Synchronized, with the flag checked again inside, so concurrent first callers build the
     * keysets only once.
     */
    public final synchronized void initialize() throws UnexpectedSecurityException {
        try {
            if (initialized.get()) {
                return;
            }
            TinkConfig.register();

            AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
            // The template is used only when no keyset is stored yet under that name; otherwise
            // the stored keyset is loaded.
            builder.withKeyTemplate(AesGcmKeyManager.aes128GcmTemplate());
            builder.withSharedPref(
                AppLogger.INSTANCE.getContext(),
                aeadKeysetName,
                prefName
            );
            aead = builder.build().getKeysetHandle().getPrimitive(Aead.class);

            AndroidKeysetManager.Builder builder2 = new AndroidKeysetManager.Builder();
            // AES-256-CTR with HMAC-SHA256 in 4 KB segments, so files are processed segment by
            // segment rather than as one block.
            builder2.withKeyTemplate(AesCtrHmacStreamingKeyManager.aes256CtrHmacSha2564KBTemplate());
            builder2.withSharedPref(
                AppLogger.INSTANCE.getContext(),
                streamingKeysetName,
                prefName
            );
            streamingAead = builder2.build().getKeysetHandle().getPrimitive(StreamingAead.class);

            initialized.set(true);
        } catch (Exception e) {
            // Both primitives and the flag are cleared so that the next crypto call retries
            // initialization from scratch.
            aead = null;
            streamingAead = null;
            initialized.set(false);
            throw new UnexpectedSecurityException(logPrefix + "fail to create cipher key internal. " + e.getMessage(), e);
        }

    }

    @NotNull
    public final AtomicBoolean getInitialized() {
        return initialized;
    }

    public final void setInitialized(@NotNull AtomicBoolean atomicBoolean) {
        // Replaces the flag object itself; callers keeping the old AtomicBoolean will no longer
        // see updates.
        initialized = atomicBoolean;
    }

    @Nullable
    public final Aead getAead() {
        return aead;
    }

    public final void setAead(@Nullable Aead aead) {
        NeloSecurity.aead = aead;
    }
}
