/*
 * Read-only text, lower and maxPrice accessors shared by the message and its builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface EligiblePriceRangeOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract long getMaxPrice();
  
  public abstract String getText();
  
  public abstract ByteString getTextBytes();
  
  public abstract long getLower();
  
  /**
   * Presence is tracked apart from value, so a set zero still counts.
   */
  public abstract boolean hasMaxPrice();
  
  public abstract boolean hasText();
  
  public abstract boolean hasLower();
}
