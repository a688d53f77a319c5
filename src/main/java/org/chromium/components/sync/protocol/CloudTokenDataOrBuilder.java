package org.chromium.components.sync.protocol;

public interface CloudTokenDataOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return Whether the first field is set.
   */
  boolean hasFirstText();
  /**
   * @return The first.
   */
  String getFirstText();
  /**
   * @return The bytes for first.
   */
  com.google.protobuf.ByteString
      getFirstTextBytes();

  /**
   * @return Whether the second field is set.
   */
  boolean hasSecondNumber();
  /**
   * @return The second.
   */
  int getSecondNumber();

  /**
   * @return Whether the third field is set.
   */
  boolean hasThirdNumber();
  /**
   * @return The third.
   */
  int getThirdNumber();

  /**
   * @return Whether the fourth field is set.
   */
  boolean hasFourthText();
  /**
   * @return The fourth.
   */
  String getFourthText();
  /**
   * @return The bytes for fourth.
   */
  com.google.protobuf.ByteString
      getFourthTextBytes();

  /**
   * @return Whether the fifth field is set.
   */
  boolean hasFifthText();
  /**
   * @return The fifth.
   */
  String getFifthText();
  /**
   * @return The bytes for fifth.
   */
  com.google.protobuf.ByteString
      getFifthTextBytes();
}
