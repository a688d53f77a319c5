/*
 * Encrypts log text with Tink, either as short Base64 strings through an AEAD primitive or as
 * whole files through a streaming AEAD primitive. Both primitives live in static fields and are
 * created together, lazily, by initializeCipher on the first encrypt, decrypt, writeEncrypted or
 * readEncrypted call, each of which checks the initialized flag first. Any failure in key setup,
 * encryption or I/O reaches the caller as an UnexpectedSecurityException, declared on the string
 * methods and thrown unchecked from the file methods.
 */
package unnamed;

import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.config.TinkConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKeyManager;
import com.naver.nelo.sdk.android.exceptions.UnexpectedSecurityException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LogCipher {
  public static Aead aead;
  public static StreamingAead streamingAead;
  public static final LogCipher INSTANCE = new LogCipher();
  public static final String TAG = "[" + LogCipher.class.getSimpleName() + "] ";
  /**
   * Set last in initializeCipher, after both primitives are stored; the other methods check this
   * flag without locking and call initializeCipher only while it is false.
   */
  public static final AtomicBoolean initialized = new AtomicBoolean(false);

  public final String encrypt(String data) throws UnexpectedSecurityException {
    try {
      if (!initialized.get()) {
        initializeCipher();
      }

      // Uses empty associated data, so decrypt must pass an empty array too; the ciphertext is
      // Base64-encoded with the same flags value that decrypt uses to decode it.
      return Base64.encodeToString(aead.encrypt(data.getBytes(StandardCharsets.UTF_8), new byte[0]), 10);
    } catch (Exception e) {
      throw new UnexpectedSecurityException(e);
    }
  }

  public final String decrypt(String data) throws UnexpectedSecurityException {
    try {
      if (!initialized.get()) {
        initializeCipher();
      }

      byte[] decoded = Base64.decode(data, 10);
      // Throws if the text was not produced by encrypt with the current keyset or was altered; the
      // catch turns that into UnexpectedSecurityException.
      byte[] decrypted = aead.decrypt(decoded, new byte[0]);
      return new String(decrypted, StandardCharsets.UTF_8);

    } catch (Exception e) {
      throw new UnexpectedSecurityException(e);
    }
  }

  /**
   * Synchronized, and it checks the flag again, so concurrent first callers create the keysets
   * only once.
   */
  public final synchronized void initializeCipher() {
    if (initialized.get()) {
      return;
    }

    try {
      TinkConfig.register();
      // AndroidKeysetManager reads the named keyset from the shared preferences file, or generates
      // one from the template and stores it if none exists, so the same keys survive restarts;
      // both keysets share one preferences file under different keyset names.
      KeysetHandle aeadHandle =
          (new AndroidKeysetManager.Builder())
              .withKeyTemplate(AesGcmKeyManager.aes128GcmTemplate())
              .withSharedPref(
                  NidInitializer.getAppContext(), "neloV1", "_neloSdk_log_crypto_pref_")
              .build()
              .getKeysetHandle();
      aead = aeadHandle.getPrimitive(Aead.class);

      KeysetHandle streamingAeadHandle =
          (new AndroidKeysetManager.Builder())
              .withKeyTemplate(AesCtrHmacStreamingKeyManager.aes256CtrHmacSha2564KBTemplate())
              .withSharedPref(NidInitializer.getAppContext(), "neloSdk", "_neloSdk_log_crypto_pref_")
              .build()
              .getKeysetHandle();
      streamingAead = streamingAeadHandle.getPrimitive(StreamingAead.class);

      initialized.set(true);
    } catch (Exception e) {
      // Clearing both fields and the flag lets a later call retry the whole setup instead of
      // keeping one half-built primitive.
      aead = null;
      streamingAead = null;
      initialized.set(false);
      throw sneakyThrow(
          new UnexpectedSecurityException(TAG + "fail to create cipher key internal. " + e.getMessage(), e));
    }

  }

  public static void writeEncrypted(File file, String plainText) {
    try {
      // createNewFile leaves an existing file alone; the FileOutputStream below then truncates it,
      // so earlier content is replaced.
      file.createNewFile();
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
    byte[] inData = plainText.getBytes(StandardCharsets.UTF_8);
    try {
      ByteArrayInputStream inputStream = new ByteArrayInputStream(inData);

      Throwable inputFailure = null;

      try {
        FileOutputStream outputStream = new FileOutputStream(file);

        Throwable outputFailure = null;

        try {
          if (!initialized.get()) {
            INSTANCE.initializeCipher();
          }

          // The empty associated data here must match the empty array that readEncrypted passes
          // when decrypting.
          WritableByteChannel encryptingChannel =
              streamingAead.newEncryptingChannel(
                  outputStream.getChannel(), new byte[0]);
          ByteBuffer buf = ByteBuffer.allocate(256);

          int read;
          // Copies the plaintext 256 bytes at a time: limit marks how many bytes this read filled,
          // and clear resets the buffer for the next pass, so a 600-byte text goes out as 256, 256
          // and 88 bytes.
          while ((read = inputStream.read(buf.array())) != -1) {
            buf.limit(read);
            encryptingChannel.write(buf);
            buf.clear();
          }

          // Closing the encrypting channel writes the final ciphertext segment; without it the
          // file could not be decrypted.
          encryptingChannel.close();
        } catch (Throwable t) {
          outputFailure = t;
          throw t;
        } finally {
          CloseableUtils.closeFinally(outputStream, outputFailure);
        }
      } catch (Throwable t) {
        inputFailure = t;
        throw t;
      } finally {
        CloseableUtils.closeFinally(inputStream, inputFailure);
      }
    } catch (Exception e) {
      throw sneakyThrow(new UnexpectedSecurityException(e));
    }
  }

  public static String readEncrypted(File file) {
    String result;
    try {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

      Throwable outputFailure = null;

      try {
        FileInputStream inputStream = new FileInputStream(file);

        Throwable inputFailure = null;

        try {
          if (!initialized.get()) {
            INSTANCE.initializeCipher();
          }

          ReadableByteChannel decryptingChannel =
              streamingAead.newDecryptingChannel(
                  inputStream.getChannel(), new byte[0]);

          ByteBuffer buf = ByteBuffer.allocate(256);

          int read;
          // Reads until the channel reports no more bytes; a tampered or truncated file makes the
          // read throw, which ends up as UnexpectedSecurityException.
          while ((read = decryptingChannel.read(buf)) > 0) {
            outputStream.write(buf.array(), 0, read);
            buf.clear();
          }

          decryptingChannel.close();
          byte[] outData = outputStream.toByteArray();
          result = new String(outData, StandardCharsets.UTF_8);
        } catch (Throwable t) {
          inputFailure = t;
          throw t;
        } finally {
          CloseableUtils.closeFinally(inputStream, inputFailure);
        }
      } catch (Throwable t) {
        outputFailure = t;
        throw t;
      } finally {
        CloseableUtils.closeFinally(outputStream, outputFailure);
      }
    } catch (Exception e) {
      throw sneakyThrow(new UnexpectedSecurityException(e));
    }

    return result;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable is thrown as is; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    // sees that path end.
    throw (T) thrown;
  }
}
