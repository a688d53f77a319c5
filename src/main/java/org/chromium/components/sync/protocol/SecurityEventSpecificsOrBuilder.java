/*
 * Read-only accessors that SecurityEventSpecifics and its Builder both implement, so either can be
 * read alike.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SecurityEventSpecificsOrBuilder extends
    MessageLiteOrBuilder {

  public abstract boolean hasTimestamp();

  public abstract long getTimestamp();

  public abstract boolean hasGaiaPasswordReuseEvent();

  public abstract GaiaPasswordReuse getGaiaPasswordReuseEvent();

  /**
   * The implementations shown report EVENT_NOT_SET while no event is held.
   */
  public SecurityEventSpecifics.EventCase getEventCase();
}
