package com.naver.zentemex;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Media the player tests play: a WAV tone made on the spot. */
public final class TestMedia {
    private TestMedia() {
    }

    /** A 440 Hz tone of the given length as 16-bit mono PCM at 8 kHz, in a WAV file. */
    public static byte[] wavTone(int millis) {
        int rate = 8000;
        int samples = rate * millis / 1000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes()).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav.array();
    }
}
