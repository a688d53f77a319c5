package unnamed;

import android.media.AudioRecord;

import com.naver.speech.clientapi.AudioCaptureException;

import java.util.Arrays;

/**
 * The speech recognizer's microphone: the AudioRecord that SpeechRecognizer opens (16 kHz mono
 * 16-bit PCM), read 100 ms at a time.
 */
public class AudioCapture {
    public static final int CHUNK_SAMPLES = 1600;

    public AudioRecord audioRecord;

    public short[] read() throws AudioCaptureException {
        if (audioRecord == null) {
            throw new AudioCaptureException("not recording");
        }
        short[] buffer = new short[CHUNK_SAMPLES];
        int read = audioRecord.read(buffer, 0, buffer.length);
        if (read < 0) {
            throw new AudioCaptureException("AudioRecord.read failed: " + read);
        }
        return read == buffer.length ? buffer : Arrays.copyOf(buffer, read);
    }
}
