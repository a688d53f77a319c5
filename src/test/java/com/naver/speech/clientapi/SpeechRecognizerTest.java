package com.naver.speech.clientapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import unnamed.RecognitionParams;
import unnamed.SpeechRecognitionListener;

/**
 * The recognizer over the NaverspeechJNI stand-in (stubs/native), with Robolectric's AudioRecord as
 * the microphone: half a second of a loud tone, then quiet.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechRecognizerTest {
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final CountDownLatch inactive = new CountDownLatch(1);
    private volatile long samples;
    private volatile Object[] result;

    private final SpeechRecognitionListener listener = new SpeechRecognitionListener() {
        @Override public void onReady() { events.add("ready"); }
        @Override public void onPartialResult(String r) { events.add("partial"); }
        @Override public void onEndPointDetected() { events.add("epd"); }
        @Override public void onResult(Object[] r) { result = r; events.add("result"); }
        @Override public void onError(int code) { events.add("error " + code); }
        @Override public void onEndPointDetectTypeSelected(int type) { events.add("epd type " + type); }
        @Override public void onRecord(short[] record) {
            if (!events.contains("record")) events.add("record");
            if (samples == 0) assertEquals(3000, record[0]);
            samples += record.length;
        }
        @Override public void onInactive() { events.add("inactive"); inactive.countDown(); }
    };

    private SpeechRecognizer start(int epdType, int timeout) throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long position;
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, position++) {
                    buffer[offset + i] = (short) (position < 8000 ? (position % 2 == 0 ? 3000 : -3000) : 0);
                }
                return size;
            }
        });
        SpeechRecognizer recognizer = new SpeechRecognizer(RuntimeEnvironment.getApplication(), "test");
        recognizer.initialize();
        recognizer.setSpeechRecognitionListener(listener);
        RecognitionParams.Builder params = new RecognitionParams.Builder();
        params.epdType = epdType;
        params.timeout = timeout;
        assertTrue(recognizer.recognize(params.build()));
        return recognizer;
    }

    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordsTheMicAndReportsTheResultAtTheEndPoint() throws Exception {
        start(RecognitionParams.EPD_AUTO, 10000);
        assertTrue(inactive.await(10, TimeUnit.SECONDS));

        assertEquals(List.of("ready", "record", "epd", "result", "inactive"), events);
        assertArrayEquals(new Object[] {""}, result);
        // the tone (0.5 s) and 0.8 s of quiet after it
        assertTrue(samples >= 8000 + 12800 && samples < 8000 + 12800 + 3200);
    }

    @Test
    public void userEndPointWaitsForStopAndRefusesASecondStart() throws Exception {
        SpeechRecognizer recognizer = start(RecognitionParams.EPD_MANUAL, 0);
        try {
            recognizer.recognize(new RecognitionParams.Builder().build());
            fail();
        } catch (SpeechRecognitionException expected) {
        }
        Thread.sleep(1500);
        assertEquals(List.of("ready", "record"), events);

        assertTrue(recognizer.stop());
        assertTrue(inactive.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("ready", "record", "epd", "result", "inactive"), events);
        assertTrue(!recognizer.isRunning());
    }

    @Test
    public void timeoutWithoutEndPointIsAnError() throws Exception {
        start(RecognitionParams.EPD_MANUAL, 1000);
        assertTrue(inactive.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("ready", "record", "error " + SpeechRecognizer.ERROR_TIMEOUT, "inactive"), events);
    }
}
