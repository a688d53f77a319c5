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

public final class DictionarySpecifics extends GeneratedMessageLite<DictionarySpecifics, DictionarySpecifics.Builder>
  implements DictionarySpecificsOrBuilder
{
  public static volatile Parser<DictionarySpecifics> PARSER;
  public static final int WORD_FIELD_NUMBER = 1;
  public static final DictionarySpecifics DEFAULT_INSTANCE = new DictionarySpecifics();
  // Presence bits of the optional fields.
  public int bitField0_;
  public String word_;
  
  static
  {
    GeneratedMessageLite.registerDefaultInstance(DictionarySpecifics.class, DEFAULT_INSTANCE);
  }
  
  public DictionarySpecifics()
  {
    this.word_ = "";
  }
  
  public static DictionarySpecifics parseDelimitedFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static DictionarySpecifics parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static DictionarySpecifics parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte);
  }
  
  public static DictionarySpecifics parseFrom(CodedInputStream paramCodedInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream);
  }
  
  public static DictionarySpecifics parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramCodedInputStream, paramExtensionRegistryLite);
  }
  
  public static DictionarySpecifics parseFrom(InputStream paramInputStream)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream);
  }
  
  public static DictionarySpecifics parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramInputStream, paramExtensionRegistryLite);
  }
  
  public static DictionarySpecifics parseFrom(ByteBuffer paramByteBuffer)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer);
  }
  
  public static DictionarySpecifics parseFrom(ByteBuffer paramByteBuffer, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteBuffer, paramExtensionRegistryLite);
  }
  
  public static DictionarySpecifics parseFrom(ByteString paramByteString)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString);
  }
  
  public static DictionarySpecifics parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramByteString, paramExtensionRegistryLite);
  }
  
  public static DictionarySpecifics parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite)
    throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, paramArrayOfByte, paramExtensionRegistryLite);
  }
  
  public static Parser<DictionarySpecifics> parser()
  {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  public static DictionarySpecifics getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  public static Builder newBuilder()
  {
    return DEFAULT_INSTANCE.createBuilder();
  }
  
  public static Builder newBuilder(DictionarySpecifics paramDictionarySpecifics)
  {
    return DEFAULT_INSTANCE.createBuilder(paramDictionarySpecifics);
  }
  
  public final void clearWord()
  {
    this.bitField0_ &= ~0x1;
    this.word_ = getDefaultInstance().getWord();
  }
  
  public final void setWord(String paramString)
  {
    paramString.getClass();
    this.bitField0_ |= 0x1;
    this.word_ = paramString;
  }
  
  public final void setWordBytes(ByteString paramByteString)
  {
    this.word_ = paramByteString.toStringUtf8();
    this.bitField0_ |= 0x1;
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
        Parser<DictionarySpecifics> parser = PARSER;
        if (parser == null) {
          synchronized (DictionarySpecifics.class)
          {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<DictionarySpecifics>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_DEFAULT_INSTANCE: 
      return DEFAULT_INSTANCE;
    case BUILD_MESSAGE_INFO: 
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", new Object[]{"bitField0_", "word_"});
    case NEW_BUILDER: 
      return new Builder();
    case NEW_MUTABLE_INSTANCE: 
      return new DictionarySpecifics();
    }
  }
  
  public String getWord()
  {
    return this.word_;
  }
  
  public ByteString getWordBytes()
  {
    return ByteString.copyFromUtf8(this.word_);
  }
  
  public boolean hasWord()
  {
    int i = this.bitField0_;
    boolean bool = true;
    if ((i & 0x1) == 0) {
      bool = false;
    }
    return bool;
  }
  
  public static final class Builder
    extends GeneratedMessageLite.Builder<DictionarySpecifics, Builder>
    implements DictionarySpecificsOrBuilder
  {
    public Builder clearWord()
    {
      copyOnWrite();
      super.instance.clearWord();
      return this;
    }
    
    public Builder setWord(String paramString)
    {
      copyOnWrite();
      super.instance.setWord(paramString);
      return this;
    }
    
    public String getWord()
    {
      return super.instance.getWord();
    }
    
    public ByteString getWordBytes()
    {
      return super.instance.getWordBytes();
    }
    
    public boolean hasWord()
    {
      return super.instance.hasWord();
    }
    
    public Builder setWordBytes(ByteString paramByteString)
    {
      copyOnWrite();
      super.instance.setWordBytes(paramByteString);
      return this;
    }
    
    public Builder()
    {
      super(DEFAULT_INSTANCE);
    }
  }
}
