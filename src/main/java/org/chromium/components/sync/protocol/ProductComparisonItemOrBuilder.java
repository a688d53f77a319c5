/*
 * Read-only accessors that ProductComparisonItem and its Builder both implement, with a has-check
 * for each optional field.
 */
package org.chromium.components.sync.protocol;

public interface ProductComparisonItemOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

  boolean hasName();
  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  boolean hasUrl();
  java.lang.String getUrl();
  com.google.protobuf.ByteString
      getUrlBytes();

  /**
   * An unset position reads as UniquePosition's default instance rather than null, so use
   * hasPosition to tell an absent field apart.
   */
  boolean hasPosition();
  org.chromium.components.sync.protocol.UniquePosition getPosition();

  boolean hasTitle();
  java.lang.String getTitle();
  com.google.protobuf.ByteString
      getTitleBytes();
}
