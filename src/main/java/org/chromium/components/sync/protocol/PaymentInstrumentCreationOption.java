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

public final class PaymentInstrumentCreationOption extends
        GeneratedMessageLite<PaymentInstrumentCreationOption, PaymentInstrumentCreationOption.Builder>
        implements
        PaymentInstrumentCreationOptionOrBuilder {
    public int creationOptionCase_ = 0;
    public Object creationOption_;
    public enum CreationOptionCase {
        BUY_NOW_PAY_LATER_OPTION(2),
        CREATIONOPTION_NOT_SET(0);
        public final int value;
        private CreationOptionCase(int value) { this.value = value; }
        @Deprecated
        public static CreationOptionCase valueOf(int value) { return forNumber(value); }
        public static CreationOptionCase forNumber(int value) {
            switch (value) {
            case 2: return BUY_NOW_PAY_LATER_OPTION;
            case 0: return CREATIONOPTION_NOT_SET;
            default: return null;
            }
        }
        public int getNumber() { return this.value; }
    };
    public CreationOptionCase getCreationOptionCase() {
        return CreationOptionCase.forNumber(creationOptionCase_);
    }

    public final void clearCreationOption() {
        creationOptionCase_ = 0;
        creationOption_ = null;
    }

    public int bitField0_;
    public static final int IDINTERNAL_FIELD_NUMBER = 1;
    public String id_ = "";
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public String getId() {
      return id_;
    }
    public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(id_);
    }
    private void setId(String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
      id_ = value;
    }
    private void clearId() {
      bitField0_ = (bitField0_ & ~0x00000001);
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(ByteString value) {
      id_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int BUY_NOW_PAY_LATER_OPTION_FIELD_NUMBER = 2;
    public boolean hasBuyNowPayLaterOption() {
      return creationOptionCase_ == 2;
    }
    public BnplCreationOption getBuyNowPayLaterOption() {
      if (creationOptionCase_ == 2) {
         return (BnplCreationOption) creationOption_;
      }
      return BnplCreationOption.getDefaultInstance();
    }
    public final void setBuyNowPayLaterOption(BnplCreationOption value) {
      if (value == null) {
        throw new NullPointerException();
      }
      creationOption_ = value;
      creationOptionCase_ = 2;
    }
    public final void mergeBuyNowPayLaterOption(BnplCreationOption value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (creationOptionCase_ == 2
          && creationOption_ != BnplCreationOption.getDefaultInstance()) {
        creationOption_ = BnplCreationOption.newBuilder((BnplCreationOption) creationOption_)
            .mergeFrom(value).buildPartial();
      } else {
        creationOption_ = value;
      }
      creationOptionCase_ = 2;
    }
    public final void clearBuyNowPayLaterOption() {
      if (creationOptionCase_ == 2) {
        creationOptionCase_ = 0;
        creationOption_ = null;
      }
    }

    public static PaymentInstrumentCreationOption parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PaymentInstrumentCreationOption parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentInstrumentCreationOption parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PaymentInstrumentCreationOption parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentInstrumentCreationOption parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PaymentInstrumentCreationOption parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PaymentInstrumentCreationOption parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PaymentInstrumentCreationOption parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentInstrumentCreationOption parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PaymentInstrumentCreationOption parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PaymentInstrumentCreationOption parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PaymentInstrumentCreationOption parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PaymentInstrumentCreationOption prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PaymentInstrumentCreationOption();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"creationOption_", "creationOptionCase_", "bitField0_", "id_", BnplCreationOption.class};
          String info =
              "\u0001\u0002\u0001\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<PaymentInstrumentCreationOption> parser = PARSER;
          if (parser == null) {
            synchronized (PaymentInstrumentCreationOption.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
    }

    public static final PaymentInstrumentCreationOption DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PaymentInstrumentCreationOption();
      GeneratedMessageLite.registerDefaultInstance(
          PaymentInstrumentCreationOption.class, DEFAULT_INSTANCE);
    }
    public static PaymentInstrumentCreationOption getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile Parser<PaymentInstrumentCreationOption> PARSER;
    public static Parser<PaymentInstrumentCreationOption> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          PaymentInstrumentCreationOption, Builder>
        implements
        PaymentInstrumentCreationOptionOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }



      @Override
      public CreationOptionCase getCreationOptionCase() {
        return instance.getCreationOptionCase();
      }
      public Builder clearCreationOption() {
        copyOnWrite();
        instance.clearCreationOption();
        return this;
      }

      @Override
      public boolean hasId() {
        return instance.hasId();
      }
      @Override
      public String getId() {
        return instance.getId();
      }
      @Override
      public ByteString getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
          String value) {
        copyOnWrite();
        instance.setId(value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        instance.clearId();
        return this;
      }
      public Builder setIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setIdBytes(value);
        return this;
      }

      @Override
      public boolean hasBuyNowPayLaterOption() {
        return instance.hasBuyNowPayLaterOption();
      }
      @Override
      public BnplCreationOption getBuyNowPayLaterOption() {
        return instance.getBuyNowPayLaterOption();
      }
      public Builder setBuyNowPayLaterOption(BnplCreationOption value) {
        copyOnWrite();
        instance.setBuyNowPayLaterOption(value);
        return this;
      }
      public Builder setBuyNowPayLaterOption(
          BnplCreationOption.Builder builderForValue) {
        copyOnWrite();
        instance.setBuyNowPayLaterOption(builderForValue.build());
        return this;
      }
      public Builder mergeBuyNowPayLaterOption(BnplCreationOption value) {
        copyOnWrite();
        instance.mergeBuyNowPayLaterOption(value);
        return this;
      }
      public Builder clearBuyNowPayLaterOption() {
        copyOnWrite();
        instance.clearBuyNowPayLaterOption();
        return this;
      }
    }
}
