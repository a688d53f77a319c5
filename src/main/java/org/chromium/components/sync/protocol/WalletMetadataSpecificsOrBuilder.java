/*
 * Read-only accessors shared by the wallet metadata message and its Builder, which answers each
 * getter from the message it wraps.
 */
package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface WalletMetadataSpecificsOrBuilder extends MessageLiteOrBuilder {
    public abstract boolean getPreferred();
    
    public abstract String getId();
    
    public abstract ByteString getIdBytes();
    
    public abstract String getName();
    
    public abstract ByteString getNameBytes();
    
    public abstract long getCreationTime();
    
    /**
     * A stored number with no matching Type constant comes back as UNKNOWN, never null.
     */
    public abstract WalletMetadataSpecifics.Type getType();
    
    public abstract long getUpdateTime();
    
    /**
     * Presence is tracked apart from value, so a field set to its default value still reports true
     * here.
     */
    public abstract boolean hasPreferred();
    
    public abstract boolean hasId();
    
    public abstract boolean hasName();
    
    public abstract boolean hasCreationTime();
    
    public abstract boolean hasType();
    
    public abstract boolean hasUpdateTime();
}
