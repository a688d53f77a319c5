package com.naver.workson.pure.service;

import android.media.AudioFormat;
import android.util.Log;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.webrtc.audio.AudioRecordDataCallback;

/**
 * 마이크 입력 데이터에 Noise Gate Filter를 적용하여 주변 소음을 제거합니다.
 *
 * ── 목적 ──────────────────────────────────────────────────────────────────
 *  조용한 방에서 마이크 소음 자동 차단 (소프트 게이트)
 *
 * ── 동작 방식 ─────────────────────────────────────────────────────────────
 *  소음(Ambient)만 있으면 게인을 내리고,
 *  실제 말소리(Speech)가 감지되면 게인을 100%로 복원한다.
 *  → 말소리가 있을 때 이득(Gain)은 최대가 되고,
 *    소음만 있을 때 이득은 최소가 된다.
 *  이득 변화는 attackCoeff / releaseCoeff 로 부드럽게 적용한다.
 *
 * ── 임계값 튜닝 가이드  ──────────────────────────────────────────
 *  OPEN_THRESHOLD_DB  : 이 값 이상이면 말소리로 판단하고 게이트 열림.
 *  CLOSE_THRESHOLD_DB : 이 값 이하이면 소음으로 판단하고 게이트 닫힘.
 *  MIN_GAIN           : 게이트가 완전히 닫혔을 때의 최소 게인 (0.02 = 2%).
 *  ATTACK_TIME_MS     : 말소리가 들어오면 얼마나 빠르게 게인을 올릴지 (단위: ms).
 *  RELEASE_TIME_MS    : 소음만 남으면 얼마나 빠르게 게인을 낮출지 (단위: ms).
 */
class AudioNoiseGate implements AudioRecordDataCallback {

  public static final String TAG = "[Dev:NoiseGate]";

  /** 게이트 열림 임계값 (dBFS). 이 이상이면 말소리로 판단하고 목표 게인을 1.0으로 한다. */
  public static final float OPEN_THRESHOLD_DB = -35.0f;

  /** 게이트 닫힘 임계값 (dBFS). 이 이하이면 소음으로 판단하고 서서히 게인 감소. */
  public static final float CLOSE_THRESHOLD_DB = -50.0f;

  /** 게이트가 완전히 닫혔을 때의 최소 게인 (0.0~1.0). 0.02 = 소음 신호를 98% 줄임. */
  public static final float MIN_GAIN = 0.02f;

  /** 목표 게인이 현재보다 높을 때 게인을 올리는 시간 상수 (ms). 작을수록 빠르게 올림. */
  public static final float ATTACK_TIME_MS = 2f;

  /** 목표 게인이 현재보다 낮을 때 게인을 낮추는 시간 상수 (ms). 클수록 부드럽게 감쇠. */
  public static final float RELEASE_TIME_MS = 80f;

  /** 현재 게인 값 (0.0~1.0). 1.0 이면 음성 그대로 통과, 낮을수록 소음 감쇠 중. */
  public float gain = 1.0f;

  /** ATTACK 모드일 때 매 버퍼마다 적용하는 EMA 계수 (상향 수렴). */
  public float attackCoeff;

  /** RELEASE 모드일 때 매 버퍼마다 적용하는 EMA 계수 (하향 감쇠). */
  public float releaseCoeff;

  public boolean initialized = false;

  public AudioNoiseGate() {
  }

  /**
   * 첫 번째 버퍼 수신 시 1회 계산 — 샘플레이트 기반 EMA 계수 계산.
   *
   * <pre>
   *   samplesPerBuffer = sampleRate / 100  (정수 나눗셈, 10ms 청크 기준)
   *   timePerBufferMs  = samplesPerBuffer * 1000 / sampleRate
   *   coeff = 1 - exp(-timePerBufferMs / timeConstantMs)
   * </pre>
   */
  public final void initCoefficients(int sampleRate) {
    // Coefficients are fixed from the first buffer's rate; a later rate change keeps the old
    // values.
    if (initialized) return;

    // samplesPerBuffer = sampleRate / 100  (10ms 청크 기준)
    int samplesPerBuffer  = sampleRate / 100;
    // Integer division makes this exactly 10 ms only for rates divisible by 100. For example,
    // 44100 gives 441 samples and 10.0 ms; 22050 gives 220 samples and about 9.977 ms.
    float timePerBufferMs = samplesPerBuffer * 1000f / sampleRate;

    // At 10 ms per buffer, attack is 1 - e^-5 ≈ 0.993 and release is 1 - e^-0.125 ≈ 0.118.
    attackCoeff  = 1f - (float) Math.exp(-timePerBufferMs / ATTACK_TIME_MS);
    releaseCoeff = 1f - (float) Math.exp(-timePerBufferMs / RELEASE_TIME_MS);

    initialized = true;

    Log.i(TAG, "Initialized"
      + " – sampleRate="     + sampleRate
      + " attackCoeff="      + attackCoeff
      + " releaseCoeff="     + releaseCoeff);
  }

  /**
   * WebRTC 오디오 녹음 데이터 콜백.
   *
   * @param audioFormat  16-bit PCM 기준 2
   * @param channelCount Mono 기준 1
   * @param sampleRate Hz
   * @param buffer 제자리에서 변조되는 PCM 버퍼
   */
  @Override
  public void onAudioDataRecorded(int audioFormat, int channelCount, int sampleRate, @NonNull ByteBuffer buffer) {
    // Other encodings pass through untouched and leave the coefficients uninitialised.
    if (audioFormat != AudioFormat.ENCODING_PCM_16BIT) return;

    initCoefficients(sampleRate);

    // 버퍼 전체를 little-endian 16-bit 샘플로 읽는다.
    buffer.order(ByteOrder.LITTLE_ENDIAN);

    // Uses capacity, not remaining, and absolute reads and writes, so the whole buffer is
    // processed and its position is unchanged.
    int numSamples = buffer.capacity() / 2;
    if (numSamples == 0) return;

    // 1. RMS 계산 ─────────────────────────────────────────────────────────────
    long sumSquares = 0;
    for (int i = 0; i < numSamples; i++) {
      short s = buffer.getShort(i * 2);
      sumSquares += (long) s * s;
    }
    // Full scale is 32768. The 1e-10 floor turns silence into -200 dBFS instead of negative
    // infinity.
    float rmsDb = (float) (Math.log10(Math.max(Math.sqrt((double) sumSquares / numSamples) / 32768.0, 1e-10)) * 20.0);

    // 2. 목표 게인 결정 ────────────────────────────────────────────────────────
    // OPEN_THRESHOLD 이상 (말소리 감지) → target = 1.0
    // CLOSE_THRESHOLD 이하 (소음)        → target = MIN_GAIN (감쇠)
    // 중간 구간                           → 선형 보간
    float target;
    if (rmsDb >= OPEN_THRESHOLD_DB) {
      target = 1.0f;
    } else if (rmsDb <= CLOSE_THRESHOLD_DB) {
      target = MIN_GAIN;
    } else {
      float ratio = (rmsDb - CLOSE_THRESHOLD_DB)
                 / (OPEN_THRESHOLD_DB - CLOSE_THRESHOLD_DB);
      // Example: at -42.5 dB, ratio is 0.5 and target is 0.02 + 0.98 * 0.5 = 0.51.
      target = MIN_GAIN + (1.0f - MIN_GAIN) * ratio;
    }

    // 3. EMA 게인 업데이트 ────────────────────────────────────────────────────
    float coeff = (target > gain) ? attackCoeff : releaseCoeff;
    // A rising gain uses the fast attack coefficient and a falling gain the slower release.
    gain += coeff * (target - gain);

    // 4. 게인 적용 버퍼 In-place 변조 ──────────────────────────────────────────
    if (gain >= 0.99f) return;

    for (int i = 0; i < numSamples; i++) {
      // Gain stays within MIN_GAIN..1, so the product stays in 16-bit range; the int cast
      // truncates toward zero.
      int sample = (int) (buffer.getShort(i * 2) * gain);
      if (sample > Short.MAX_VALUE) sample = Short.MAX_VALUE;
      else if (sample < Short.MIN_VALUE) sample = Short.MIN_VALUE;
      buffer.putShort(i * 2, (short) sample);
    }
  }
}
