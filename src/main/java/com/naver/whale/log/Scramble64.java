package com.naver.whale.log;

import android.text.TextUtils;
import android.util.Base64;

/**
 * 64 개의 기본 알파벳을 셔플한 문자 배열을 사용해서 주어진 데이터를 스크램블 한다.
 */
public class Scramble64 {
  private Scramble64() {
  }

  /**
   * Marks scrambled text. decode returns any string without it unchanged, so plain values read
   * back as they are.
   */
  private static final String prefix = "1Q";

  /**
   * Base64 알고리즘에서 사용하는 기본 알파벳 문자 집합을 셔플한 문자 집합.
   * 어떤 순서로 섞였는지에 대한 원리는 없지만,
   * 고정된 문자 집합일뿐 변하지는 않는다.
   */
  private static final byte[] shuffledAlphabet =
      "6U9Kq(WfQPXaNwhDVuOiFeG-T10SbYmdx75op4kCnzER8Ivr3BycJZlMgLtH2sAj.".getBytes();

  /**
   * Base64 알고리즘에서 사용하는 기본 알파벳 문자 집합
   */
  private static final byte[] alphabet =
      "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ+/=".getBytes();

  /**
   * 65 entries: the 64 Base64 symbols plus '='. The shuffled table is indexed with the same
   * length, so it must have exactly this many bytes with no repeats for decoding to invert
   * encoding.
   */
  private static final int alphabetLength = alphabet.length;

  /**
   * Encoder Base64 알고리즘을 이용해서 문자열을 64 개의 알파벳으로 인코딩하고,
   * 인코딩한 결과를 알파벳 셔플테이블을 이용해서 스크램블하는 역할
   */
  static class Encoder {
    private Encoder() {}

    /**
     * 문자열을 입력받아서, 문자열을 Base64 인코딩한 다음 다시 64개의 알파벳을 스크램블 한다.
     * @param value 원래의 문자열
     * @return 주어진 문자열을 스크램블한 문자열에 PREFIX "Scramble64.prefix" 를 포함시킨 값
     */
    public static String encode(String value) {
      if (TextUtils.isEmpty(value)) {
        // empty 문자열이나 null 은 그대로 반환한다.
        return value;
      }


      // getBytes here and new String in decode both use the platform default charset, so both
      // sides must run with the same one.
      byte[] origin = value.getBytes();

      // 주어진 문자열을 BASE64 방식으로 인코딩한다.
      byte[] encoded64 = Base64.encode(origin, Base64.NO_WRAP);

      // With NO_WRAP there are no line breaks, so every Base64 output byte is in the alphabet and
      // gets substituted.
      byte[] scrambled = scramble(encoded64);

      return prefix + new String(scrambled);
    }

    private static byte[] scramble(byte[] encoded64) {
      if (isEmptyArray(encoded64)) {
        return encoded64;
      }

      // Seed and starting offset depend only on length, and scrambling keeps the length, so the
      // decoder recovers them. E.g. length 4: seed 2835, start offset (4801 + 332) % 65 = 63,
      // first-byte offset (63 + 2835) % 65 = 38.
      int seed = seedFor(encoded64.length);

      byte[] encrypted = new byte[encoded64.length];

      int offset = offsetFor(encoded64.length);

      // 암호화 대상 각각의 바이트 값을 셔플 테이블로 변환한다.
      // 셔플테이블 상의 (인덱스 + 오프셋) 번째에 있는 문자로 변환한다.
      for (int i = 0; i < encoded64.length; i++) {
        // i 번째 문자 암호화에 사용할 오프셋을 계산한다.
        offset = (offset + seed) % Scramble64.getAlphabetLength();

        // i 번째 문자의 Base64 알파벳(normal ordered) 상 인덱스를 찾는다.
        byte b = encoded64[i];

        // The offset advances per byte, so the same input character maps to different outputs at
        // different positions.
        int idx = indexOfByte(Scramble64.getAlphabet(), b);

        if (idx >= 0) {
          // Base64 알파벳에 포함된 문자만 셔플 테이블의 문자로 치환한다.
          b = Scramble64.getShuffledAlphabet()[(idx + offset) % Scramble64.getAlphabetLength()];
        }

        encrypted[i] = b;
      }
      return encrypted;
    }
  }

  /**
   * Decoder Base64 알고리즘을 이용해서 스크램블된 알파벳 문자열을 복원화하고,
   * 64개의 알파벳으로 인코딩된 문자열을 디코딩해서 다시 원래의 문자열로 되돌리는 역할을 한다.
   */
  static class Decoder {
    private Decoder() {}

    /**
     * 스크램블된 문자열을 입력받아서 복호화하고, 이어서 Base64 디코딩을 처리한다. <br>
     * 입력값이 "Scramble64.prefix" 로 시작하지 않으면 그대로 반환한다.
     *
     * @param value 스크램블된 문자열
     * @return 입력된 문자열에 암호화와 인코딩이 적용되기 전의 원래의 문자열
     */
    public static String decode(String value) {
      if (TextUtils.isEmpty(value)) {
        return value;
      }

      if (!value.startsWith(prefix)) {
        return value;
      }

      // The prefix is removed first, because seed and offset must come from the length of the
      // scrambled body alone.
      byte[] enc = unscramble(value.substring(prefix.length()).getBytes());

      // Base64.decode throws IllegalArgumentException on malformed input, such as a prefixed
      // string not made by encode.
      byte[] result = Base64.decode(enc, Base64.NO_WRAP);

      return new String(result);
    }

    /**
     * {@link Encoder#scramble} 함수로 암호화한 결과를 복호화 한다.
     *
     * @param encrypted {@link Encoder#scramble} 로 암호화한 결과.
     * @return 복호화된 결과.
     */
    private static byte[] unscramble(byte[] encrypted) {
      if (isEmptyArray(encrypted)) {
        return encrypted;
      }

      int seed = seedFor(encrypted.length);

      byte[] decrypted = new byte[encrypted.length];

      int offset = offsetFor(encrypted.length);
      for (int i = 0; i < encrypted.length; i++) {
        offset = (offset + seed) % Scramble64.getAlphabetLength();
        byte b = encrypted[i];
        int idx = indexOfByte(Scramble64.getShuffledAlphabet(), b);
        // 알파벳의 끝에서 처음으로 순환되는 부분을 처리하기 위해서 정상 순서의 순열을 임의의 횟수만큼 반복시킨다.
        int duplicated =
            idx - offset + (1 + (offset / Scramble64.getAlphabetLength())) * Scramble64.getAlphabetLength();

        // 셔플된 문자열에 포함된 문자만 원래 알파벳의 문자로 되돌린다.
        if (idx >= 0) {
          // offset is below 65, so offset / 65 is 0 and duplicated is idx - offset + 65, never
          // negative. E.g. idx 10 with offset 38 gives 37, and encoding 37 with offset 38 gives
          // shuffled index 10.
          b = Scramble64.getAlphabet()[duplicated % Scramble64.getAlphabetLength()];
        }

        decrypted[i] = b;
      }

      return decrypted;
    }
  }

  private static int seedFor(int length) {
    // prime number 기반 시드.
    return length * 157 + 2207;
  }

  private static int offsetFor(int length) {
    // prime number 기반 오프셋.
    return (4801 + length * 83) % getAlphabetLength();
  }

  private static int getAlphabetLength() {
    return alphabetLength;
  }

  private static byte[] getAlphabet() {
    return alphabet;
  }

  private static byte[] getShuffledAlphabet() {
    return shuffledAlphabet;
  }

  private static boolean isEmptyArray(byte[] bytes) {
    return bytes == null || bytes.length == 0;
  }

  /**
   * byte 배열에서 byte 의 위치를 찾는다.
   *
   * @param key   찾고자 하는 바이트
   * @param bytes byte 배열
   * @return 찾고자 하는 바이트가 있으면 해당 바이트의 인덱스를, 없으면 음수 반환
   */
  private static int indexOfByte(byte[] bytes, byte key) {
    for (int i = 0; i < bytes.length; i++) {
      if (bytes[i] == key) {
        return i;
      }
    }

    return -1;
  }
}
