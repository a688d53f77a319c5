package unnamed;

public final class Base16Encoder extends BaseEncoder {
  /**
   * The table has 512 entries: two lookup halves of 256, one per hex digit of a byte.
   */
  public final char[] encodeTable = new char[512];

  public Base16Encoder() {
    this(new EncodingAlphabet("base16()", "0123456789ABCDEF".toCharArray()));
  }

  private Base16Encoder(EncodingAlphabet alphabet) {
    super(alphabet, null);
    char[] chars = alphabet.chars;
    int i = chars.length;
    // The first 256 entries hold each byte's high hex digit, the next 256 its low digit.
    for (int j = 0; j < 256; j++) {
      // For j = 0xA7, entry 0xA7 gets 'A' and entry 0x1A7 gets '7'.
      this.encodeTable[j] = chars[j >>> 4];
      this.encodeTable[j | 0x100] = chars[j & 0xF];
    }
  }
}
