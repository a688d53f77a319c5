/*
 * Read-only word accessors shared by the message and its builder.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface DictionarySpecificsOrBuilder
  extends MessageLiteOrBuilder
{
  public abstract ByteString getWordBytes();
  
  public abstract String getWord();
  
  /**
   * True once set, even to an empty string.
   */
  public abstract boolean hasWord();
}
