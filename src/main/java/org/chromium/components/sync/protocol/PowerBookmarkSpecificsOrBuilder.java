/*
 * Read-only accessors shared by the power-bookmark message and its Builder, so either can be read
 * alike; each has method tells whether its field was set.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PowerBookmarkSpecificsOrBuilder extends MessageLiteOrBuilder
{
    long getDuration();
    
    /**
     * Both implementations return the default entity, never null, when none is set.
     */
    PowerEntity getPowerEntity();
    
    boolean hasPowerEntity();
    
    PowerBookmarkSpecifics.PowerType getPowerType();
    
    long getTimestamp();
    
    String getTitle();
    
    ByteString getTitleBytes();
    
    String getUrl();
    
    ByteString getUrlBytes();
    
    boolean hasDuration();
    
    boolean hasPowerType();
    
    boolean hasTimestamp();
    
    boolean hasTitle();
    
    boolean hasUrl();
}
