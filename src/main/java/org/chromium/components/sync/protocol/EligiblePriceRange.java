package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EligiblePriceRange extends GeneratedMessageLite<EligiblePriceRange, EligiblePriceRange.Builder>
  implements EligiblePriceRangeOrBuilder
{
  public static final int TEXT_FIELD_NUMBER = 1;
  public static final int LOWER_FIELD_NUMBER = 2;
  public static final int MAX_PRICE_FIELD_NUMBER = 3;
  public static volatile Parser<EligiblePriceRange> PARSER;
  public static final EligiblePriceRange DEFAULT_INSTANCE = new EligiblePriceRange();
  // Presence bits of the optional fields.
  public int bitField0_;
  public long lower_;
  public long maxPrice_;
  public String text_;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(EligiblePriceRange.class, DEFAULT_INSTANCE);
  }
  
  public EligiblePriceRange()
  {
    this.text_ = "";
  }
  
  public static EligiblePriceRange getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(EligiblePriceRange paramEligiblePriceRange)
  {
    return DEFAULT_INSTANCE.createBuilder(paramEligiblePriceRange);
  }
  
  public static EligiblePriceRange parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static EligiblePriceRange parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static EligiblePriceRange parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString);
  }
  
  public static EligiblePriceRange parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
  }
  
  public static EligiblePriceRange parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
  }
  
  public static EligiblePriceRange parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  public static EligiblePriceRange parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static EligiblePriceRange parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static EligiblePriceRange parseFrom(ByteBuffer paramByteBuffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
  }
  
  public static EligiblePriceRange parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, paramExtensionRegistryLite);
  }
  
  public static EligiblePriceRange parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
  }
  
  public static EligiblePriceRange parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
  }
  
  public static Parser<EligiblePriceRange> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  public final void clearMaxPrice()
  {
    this.bitField0_ &= ~0x4;
    this.maxPrice_ = 0L;
  }
  
  public final void clearLower()
  {
    this.bitField0_ &= ~0x2;
    this.lower_ = 0L;
  }
  
  public final void clearText()
  {
    this.bitField0_ &= ~0x1;
    this.text_ = getDefaultInstance().getText();
  }
  
  public final void setMaxPrice(long paramLong)
  {
    this.bitField0_ |= 0x4;
    this.maxPrice_ = paramLong;
  }
  
  public final void setText(String paramString)
  {
    paramString.getClass();
    this.bitField0_ |= 0x1;
    this.text_ = paramString;
  }
  
  public final void setTextBytes(ByteString paramByteString)
  {
    this.text_ = paramByteString.toStringUtf8();
    this.bitField0_ |= 0x1;
  }
  
  public final void setLower(long paramLong)
  {
    this.bitField0_ |= 0x2;
    this.lower_ = paramLong;
  }
  
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke, Object paramObject1, Object paramObject2)
  {
    switch (paramMethodToInvoke)
    {
    default: 
      throw new UnsupportedOperationException();
    case SET_MEMOIZED_IS_INITIALIZED: 
      return null;
    case GET_MEMOIZED_IS_INITIALIZED: 
      return Byte.valueOf((byte) 1);
    case GET_PARSER: 
      {
        // Lazily create the parser with double-checked locking.
        Parser<EligiblePriceRange> parser = PARSER;
        if (parser == null) {
          synchronized (EligiblePriceRange.class)
          {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<EligiblePriceRange>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case BUILD_MESSAGE_INFO: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1002\u0002", new Object[]{"bitField0_", "text_", "lower_", "maxPrice_"});
    case NEW_BUILDER: 
      return new Builder();
    case NEW_MUTABLE_INSTANCE: 
      return new EligiblePriceRange();
    }
  }
  
  public long getMaxPrice()
  {
    return this.maxPrice_;
  }
  
  public String getText()
  {
    return this.text_;
  }
  
  public ByteString getTextBytes()
  {
    return ByteString.copyFromUtf8(this.text_);
  }
  
  public long getLower()
  {
    return this.lower_;
  }
  
  public boolean hasMaxPrice()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 0x4) == 0) {
      bool = false;
    }
    return bool;
  }
  
  public boolean hasText()
  {
    boolean bool;
    if ((this.bitField0_ & 0x1) != 0) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  public boolean hasLower()
  {
    boolean bool;
    if ((this.bitField0_ & 0x2) != 0) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<EligiblePriceRange, Builder>
    implements EligiblePriceRangeOrBuilder
  {
    public Builder clearMaxPrice()
    {
      copyOnWrite();
      super.instance.clearMaxPrice();
      return this;
    }
    
    public Builder clearText()
    {
      copyOnWrite();
      super.instance.clearText();
      return this;
    }
    
    public Builder clearLower()
    {
      copyOnWrite();
      super.instance.clearLower();
      return this;
    }
    
    public long getMaxPrice()
    {
      return super.instance.getMaxPrice();
    }
    
    public String getText()
    {
      return super.instance.getText();
    }
    
    public ByteString getTextBytes()
    {
      return super.instance.getTextBytes();
    }
    
    public long getLower()
    {
      return super.instance.getLower();
    }
    
    public boolean hasMaxPrice()
    {
      return super.instance.hasMaxPrice();
    }
    
    public boolean hasText()
    {
      return super.instance.hasText();
    }
    
    public boolean hasLower()
    {
      return super.instance.hasLower();
    }
    
    public Builder setMaxPrice(long paramLong)
    {
      copyOnWrite();
      super.instance.setMaxPrice(paramLong);
      return this;
    }
    
    public Builder setText(String paramString)
    {
      copyOnWrite();
      super.instance.setText(paramString);
      return this;
    }
    
    public Builder setTextBytes(ByteString paramByteString)
    {
      copyOnWrite();
      super.instance.setTextBytes(paramByteString);
      return this;
    }
    
    public Builder setLower(long paramLong)
    {
      copyOnWrite();
      super.instance.setLower(paramLong);
      return this;
    }
    
    public Builder()
    {
      super(DEFAULT_INSTANCE);
    }
  }
}
