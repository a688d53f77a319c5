package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class AutofillOfferSpecifics extends GeneratedMessageLite<AutofillOfferSpecifics, AutofillOfferSpecifics.Builder> implements AutofillOfferSpecificsOrBuilder {
    private AutofillOfferSpecifics() {
        title_ = "";
        merchantDomains_ = GeneratedMessageLite.emptyProtobufList();
        promoCodes_ = GeneratedMessageLite.emptyProtobufList();
    }

    private int bitField0;
    // Oneof holding either the card linked offer data (6) or the promo code offer data (9).
    private int typeSpecificOfferDataCase_ = 0;
    private Object typeSpecificOfferData_;
    public enum TypeSpecificOfferDataCase {
        CARD_LINKED_OFFER_DATA(6),
        PROMO_CODE_OFFER_DATA(9),
        TYPESPECIFICOFFERDATA_NOT_SET(0);
        private final int value;
        private TypeSpecificOfferDataCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TypeSpecificOfferDataCase valueOf(int value) {
          return forNumber(value);
        }

        public static TypeSpecificOfferDataCase forNumber(int value) {
          switch (value) {
            case 6: return CARD_LINKED_OFFER_DATA;
            case 9: return PROMO_CODE_OFFER_DATA;
            case 0: return TYPESPECIFICOFFERDATA_NOT_SET;
            default: return null;
          }
        }
        public int getNumber() {
          return this.value;
        }
    };

    @Override
    public TypeSpecificOfferDataCase
    getTypeSpecificOfferDataCase() {
      return TypeSpecificOfferDataCase.forNumber(
          typeSpecificOfferDataCase_);
    }

    private void clearTypeSpecificOfferData() {
      typeSpecificOfferDataCase_ = 0;
      typeSpecificOfferData_ = null;
    }

    // Oneof holding either the percentage reward (7) or the fixed amount reward (8).
    private int rewardTypeCase_ = 0;
    private Object rewardType_;
    public enum RewardTypeCase {
        PERCENTAGE_REWARD(7),
        FIXED_AMOUNT_REWARD(8),
        REWARDTYPE_NOT_SET(0);
        private final int value;
        private RewardTypeCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RewardTypeCase valueOf(int value) {
          return forNumber(value);
        }

        public static RewardTypeCase forNumber(int value) {
          switch (value) {
            case 7: return PERCENTAGE_REWARD;
            case 8: return FIXED_AMOUNT_REWARD;
            case 0: return REWARDTYPE_NOT_SET;
            default: return null;
          }
        }
        public int getNumber() {
          return this.value;
        }
    };

    @Override
    public RewardTypeCase
    getRewardTypeCase() {
      return RewardTypeCase.forNumber(
          rewardTypeCase_);
    }

    private void clearRewardType() {
      rewardTypeCase_ = 0;
      rewardType_ = null;
    }

    public static final int TITLE_FIELD_NUMBER = 2;
    private String title_;
    @Override
    public boolean hasPromoCode() {
      return ((bitField0 & 0x00000002) != 0);
    }
    @Override
    public String getPromoCode() {
      return title_;
    }
    @Override
    public ByteString
        getPromoCodeBytes() {
      return ByteString.copyFromUtf8(title_);
    }
    private void setTitleValue(
        String value) {
      value.getClass();
  bitField0 |= 0x00000002;
      title_ = value;
    }
    private void clearTitle() {
      bitField0 = (bitField0 & ~0x00000002);
      title_ = getDefaultInstance().getPromoCode();
    }
    private void setTitleBytes(
        ByteString value) {
      title_ = value.toStringUtf8();
      bitField0 |= 0x00000002;
    }

    public static final int CARD_LINKED_OFFER_DATA_FIELD_NUMBER = 6;
    @Override
    public boolean hasCardLinkedOfferData() {
      return typeSpecificOfferDataCase_ == 6;
    }
    @Override
    public CardLinkedOfferData getCardLinkedOfferData() {
      if (typeSpecificOfferDataCase_ == 6) {
         return (CardLinkedOfferData) typeSpecificOfferData_;
      }
      return CardLinkedOfferData.getDefaultInstance();
    }
    private void setCardLinkedOfferData(CardLinkedOfferData value) {
      value.getClass();
  typeSpecificOfferData_ = value;
      typeSpecificOfferDataCase_ = 6;
    }
    private void mergeCardLinkedOfferData(CardLinkedOfferData value) {
      value.getClass();
  if (typeSpecificOfferDataCase_ == 6
          && typeSpecificOfferData_ != CardLinkedOfferData.getDefaultInstance()) {
        typeSpecificOfferData_ = CardLinkedOfferData.newBuilder((CardLinkedOfferData) typeSpecificOfferData_)
            .mergeFrom(value).buildPartial();
      } else {
        typeSpecificOfferData_ = value;
      }
      typeSpecificOfferDataCase_ = 6;
    }
    private void clearCardLinkedOfferData() {
      if (typeSpecificOfferDataCase_ == 6) {
        typeSpecificOfferDataCase_ = 0;
        typeSpecificOfferData_ = null;
      }
    }

    public static final int DISPLAY_STRINGS_FIELD_NUMBER = 4;
    private DisplayStrings displayStrings_;
    @Override
    public boolean hasDisplayStrings() {
      return ((bitField0 & 0x00000008) != 0);
    }
    @Override
    public DisplayStrings getDisplayStrings() {
      return displayStrings_ == null ? DisplayStrings.getDefaultInstance() : displayStrings_;
    }
    private void setDisplayStrings(DisplayStrings value) {
      value.getClass();
  displayStrings_ = value;
      bitField0 |= 0x00000008;
    }
    private void mergeDisplayStrings(DisplayStrings value) {
      value.getClass();
  if (displayStrings_ != null &&
          displayStrings_ != DisplayStrings.getDefaultInstance()) {
        displayStrings_ =
          DisplayStrings.newBuilder(displayStrings_).mergeFrom(value).buildPartial();
      } else {
        displayStrings_ = value;
      }
      bitField0 |= 0x00000008;
    }
    private void clearDisplayStrings() {  displayStrings_ = null;
      bitField0 = (bitField0 & ~0x00000008);
    }

    public static final int PRIORITY_FIELD_NUMBER = 5;
    private long priority_;
    @Override
    public boolean hasExpiryTime() {
      return ((bitField0 & 0x00000004) != 0);
    }
    @Override
    public long getExpiryTime() {
      return priority_;
    }
    private void setPriorityValue(long value) {
      bitField0 |= 0x00000004;
      priority_ = value;
    }
    private void clearPriority() {
      bitField0 = (bitField0 & ~0x00000004);
      priority_ = 0L;
    }

    public static final int PROMO_CODE_OFFER_FIELD_NUMBER = 9;
    @Override
    public boolean hasPromoCodeOffer() {
      return typeSpecificOfferDataCase_ == 9;
    }
    @Override
    public PromoCodeOfferData getPromoCodeOffer() {
      if (typeSpecificOfferDataCase_ == 9) {
         return (PromoCodeOfferData) typeSpecificOfferData_;
      }
      return PromoCodeOfferData.getDefaultInstance();
    }
    private void setPromoCodeOfferData(PromoCodeOfferData value) {
      value.getClass();
  typeSpecificOfferData_ = value;
      typeSpecificOfferDataCase_ = 9;
    }
    private void mergePromoCodeOfferData(PromoCodeOfferData value) {
      value.getClass();
  if (typeSpecificOfferDataCase_ == 9
          && typeSpecificOfferData_ != PromoCodeOfferData.getDefaultInstance()) {
        typeSpecificOfferData_ = PromoCodeOfferData.newBuilder((PromoCodeOfferData) typeSpecificOfferData_)
            .mergeFrom(value).buildPartial();
      } else {
        typeSpecificOfferData_ = value;
      }
      typeSpecificOfferDataCase_ = 9;
    }
    private void clearPromoCodeOfferData() {
      if (typeSpecificOfferDataCase_ == 9) {
        typeSpecificOfferDataCase_ = 0;
        typeSpecificOfferData_ = null;
      }
    }

    public static final int MERCHANT_DOMAIN_FIELD_NUMBER = 3;
    private Internal.ProtobufList<String> merchantDomains_;
    @Override
    public List<String>
        getMerchantDomainList() {
      return merchantDomains_;
    }
    @Override
    public int getMerchantDomainCount() {
      return merchantDomains_.size();
    }
    @Override
    public String getMerchantDomain(int index) {
      return merchantDomains_.get(index);
    }
    @Override
    public ByteString
        getMerchantDomainBytes(int index) {
      return ByteString.copyFromUtf8(merchantDomains_.get(index));
    }
    private void ensureMerchantDomainsIsMutable() {
      Internal.ProtobufList<String> tmp = merchantDomains_;
      if (!tmp.isModifiable()) {
        merchantDomains_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setMerchantDomainAt(
        int index, String value) {
      value.getClass();
  ensureMerchantDomainsIsMutable();
      merchantDomains_.set(index, value);
    }
    private void addMerchantDomainValue(
        String value) {
      value.getClass();
  ensureMerchantDomainsIsMutable();
      merchantDomains_.add(value);
    }
    private void addAllMerchantDomainsValue(
        Iterable<String> values) {
      ensureMerchantDomainsIsMutable();
      AbstractMessageLite.addAll(
          values, merchantDomains_);
    }
    private void clearMerchantDomains() {
      merchantDomains_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void addMerchantDomainBytes(
        ByteString value) {
      ensureMerchantDomainsIsMutable();
      merchantDomains_.add(value.toStringUtf8());
    }

    public static final int PROMO_CODES_FIELD_NUMBER = 10;
    private Internal.ProtobufList<String> promoCodes_;
    @Override
    public List<String>
        getOfferDetailsUrlList() {
      return promoCodes_;
    }
    @Override
    public int getMerchantOriginCount() {
      return promoCodes_.size();
    }
    @Override
    public String getMerchantOrigin(int index) {
      return promoCodes_.get(index);
    }
    @Override
    public ByteString
        getOfferDetailsUrlBytes(int index) {
      return ByteString.copyFromUtf8(promoCodes_.get(index));
    }
    private void ensurePromoCodesIsMutable() {
      Internal.ProtobufList<String> tmp = promoCodes_;
      if (!tmp.isModifiable()) {
        promoCodes_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setPromoCodeAt(
        int index, String value) {
      value.getClass();
  ensurePromoCodesIsMutable();
      promoCodes_.set(index, value);
    }
    private void addPromoCodeValue(
        String value) {
      value.getClass();
  ensurePromoCodesIsMutable();
      promoCodes_.add(value);
    }
    private void addAllPromoCodesValue(
        Iterable<String> values) {
      ensurePromoCodesIsMutable();
      AbstractMessageLite.addAll(
          values, promoCodes_);
    }
    private void clearPromoCodes() {
      promoCodes_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void addPromoCodeBytes(
        ByteString value) {
      ensurePromoCodesIsMutable();
      promoCodes_.add(value.toStringUtf8());
    }

    public static final int FIXED_AMOUNT_REWARD_FIELD_NUMBER = 8;
    @Override
    public boolean hasFixedAmountReward() {
      return rewardTypeCase_ == 8;
    }
    @Override
    public FixedAmountReward getFixedAmountReward() {
      if (rewardTypeCase_ == 8) {
         return (FixedAmountReward) rewardType_;
      }
      return FixedAmountReward.getDefaultInstance();
    }
    private void setFixedAmountReward(FixedAmountReward value) {
      value.getClass();
  rewardType_ = value;
      rewardTypeCase_ = 8;
    }
    private void mergeFixedAmountReward(FixedAmountReward value) {
      value.getClass();
  if (rewardTypeCase_ == 8
          && rewardType_ != FixedAmountReward.getDefaultInstance()) {
        rewardType_ = FixedAmountReward.newBuilder((FixedAmountReward) rewardType_)
            .mergeFrom(value).buildPartial();
      } else {
        rewardType_ = value;
      }
      rewardTypeCase_ = 8;
    }
    private void clearFixedAmountReward() {    if (rewardTypeCase_ == 8) {
        rewardTypeCase_ = 0;
        rewardType_ = null;
      }
    }

    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    @Override
    public boolean hasId() {
      return ((bitField0 & 0x00000001) != 0);
    }
    @Override
    public long getId() {
      return id_;
    }
    private void setId(long value) {
      bitField0 |= 0x00000001;
      id_ = value;
    }
    private void clearId() {
      bitField0 = (bitField0 & ~0x00000001);
      id_ = 0L;
    }

    public static final int PERCENTAGE_REWARD_FIELD_NUMBER = 7;
    @Override
    public boolean hasPercentageReward() {
      return rewardTypeCase_ == 7;
    }
    @Override
    public PercentageReward getPercentageReward() {
      if (rewardTypeCase_ == 7) {
         return (PercentageReward) rewardType_;
      }
      return PercentageReward.getDefaultInstance();
    }
    private void setPercentageReward(PercentageReward value) {
      value.getClass();
  rewardType_ = value;
      rewardTypeCase_ = 7;
    }
    private void mergePercentageReward(PercentageReward value) {
      value.getClass();
  if (rewardTypeCase_ == 7
          && rewardType_ != PercentageReward.getDefaultInstance()) {
        rewardType_ = PercentageReward.newBuilder((PercentageReward) rewardType_)
            .mergeFrom(value).buildPartial();
      } else {
        rewardType_ = value;
      }
      rewardTypeCase_ = 7;
    }
    private void clearPercentageReward() {    if (rewardTypeCase_ == 7) {
        rewardTypeCase_ = 0;
        rewardType_ = null;
      }
    }

    public static final class CardLinkedOfferData extends
        GeneratedMessageLite<
            CardLinkedOfferData, CardLinkedOfferData.Builder> implements
        CardLinkedOfferDataOrBuilder {
      private CardLinkedOfferData() {
        offerIds_ = GeneratedMessageLite.emptyLongList();
      }
      public static final int CARD_OFFER_ID_FIELD_NUMBER = 3;
      private Internal.LongList offerIds_;
      @Override
      public List<Long>
          getOfferIdList() {
        return offerIds_;
      }
      @Override
      public int getOfferIdCount() {
        return offerIds_.size();
      }
      @Override
      public long getOfferId(int index) {
        return offerIds_.getLong(index);
      }
      private void ensureOfferIdsIsMutable() {
        Internal.LongList tmp = offerIds_;
        if (!tmp.isModifiable()) {
          offerIds_ =
              GeneratedMessageLite.mutableCopy(tmp);
         }
      }
      private void setOfferIdAt(
          int index, long value) {
        ensureOfferIdsIsMutable();
        offerIds_.setLong(index, value);
      }
      private void addOfferIdValue(long value) {
        ensureOfferIdsIsMutable();
        offerIds_.addLong(value);
      }
      private void addAllOfferIdsValue(
          Iterable<? extends Long> values) {
        ensureOfferIdsIsMutable();
        AbstractMessageLite.addAll(
            values, offerIds_);
      }
      private void clearOfferIds() {
        offerIds_ = GeneratedMessageLite.emptyLongList();
      }

      public static CardLinkedOfferData parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CardLinkedOfferData parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CardLinkedOfferData parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CardLinkedOfferData parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CardLinkedOfferData parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static CardLinkedOfferData parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static CardLinkedOfferData parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CardLinkedOfferData parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CardLinkedOfferData parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CardLinkedOfferData parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static CardLinkedOfferData parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static CardLinkedOfferData parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(CardLinkedOfferData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            CardLinkedOfferData, Builder>
          implements
          CardLinkedOfferDataOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public List<Long>
            getOfferIdList() {
          return Collections.unmodifiableList(
              super.instance.getOfferIdList());
        }
        @Override
        public int getOfferIdCount() {
          return super.instance.getOfferIdCount();
        }
        @Override
        public long getOfferId(int index) {
          return super.instance.getOfferId(index);
        }
        public Builder setOfferId(
            int index, long value) {
          copyOnWrite();
          super.instance.setOfferIdAt(index, value);
          return this;
        }
        public Builder addOfferId(long value) {
          copyOnWrite();
          super.instance.addOfferIdValue(value);
          return this;
        }
        public Builder addAllOfferIds(
            Iterable<? extends Long> values) {
          copyOnWrite();
          super.instance.addAllOfferIdsValue(values);
          return this;
        }
        public Builder clearOfferIds() {
          copyOnWrite();
          super.instance.clearOfferIds();
          return this;
        }
      }
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"offerIds_"};
            String info =
                "\u0001\u0001\u0000\u0000\u0003\u0003\u0001\u0000\u0001\u0000\u0003\u0014";
            return newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
          }
          case NEW_MUTABLE_INSTANCE: {
            return new CardLinkedOfferData();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<CardLinkedOfferData> parser = PARSER;
            if (parser == null) {
              synchronized (CardLinkedOfferData.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<CardLinkedOfferData>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      public static CardLinkedOfferData getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<CardLinkedOfferData> PARSER;
      private static final CardLinkedOfferData DEFAULT_INSTANCE;
      static {
        CardLinkedOfferData defaultInstance = new CardLinkedOfferData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          CardLinkedOfferData.class, defaultInstance);
      }

      public static Parser<CardLinkedOfferData> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
      }
    }

    public static final class DisplayStrings extends
        GeneratedMessageLite<
            DisplayStrings, DisplayStrings.Builder> implements
        DisplayStringsOrBuilder {
      private DisplayStrings() {
        FIELD1_ = "";
        field2_ = "";
        field3_ = "";
        field4_ = "";
        field5_ = "";
      }
      private int bitField0;
      public static final int FIELD1_FIELD_NUMBER = 1;
      private String FIELD1_;
      @Override
      public boolean hasField1() {
        return ((bitField0 & 0x00000001) != 0);
      }
      @Override
      public String getField1() {
        return FIELD1_;
      }
      @Override
      public ByteString
          getField1Bytes() {
        return ByteString.copyFromUtf8(FIELD1_);
      }
      private void setField1(
          String value) {
        value.getClass();
    bitField0 |= 0x00000001;
        FIELD1_ = value;
      }
      private void clearField1() {
        bitField0 = (bitField0 & ~0x00000001);
        FIELD1_ = getDefaultInstance().getField1();
      }
      private void setField1Bytes(
          ByteString value) {
        FIELD1_ = value.toStringUtf8();
        bitField0 |= 0x00000001;
      }

      public static final int FIELD2_FIELD_NUMBER = 2;
      private String field2_;
      @Override
      public boolean hasField2() {
        return ((bitField0 & 0x00000002) != 0);
      }
      @Override
      public String getField2() {
        return field2_;
      }
      @Override
      public ByteString
          getField2Bytes() {
        return ByteString.copyFromUtf8(field2_);
      }
      private void setField2(
          String value) {
        value.getClass();
    bitField0 |= 0x00000002;
        field2_ = value;
      }
      private void clearField2() {
        bitField0 = (bitField0 & ~0x00000002);
        field2_ = getDefaultInstance().getField2();
      }
      private void setField2Bytes(
          ByteString value) {
        field2_ = value.toStringUtf8();
        bitField0 |= 0x00000002;
      }

      public static final int FIELD3_FIELD_NUMBER = 3;
      private String field3_;
      @Override
      public boolean hasField3() {
        return ((bitField0 & 0x00000004) != 0);
      }
      @Override
      public String getField3() {
        return field3_;
      }
      @Override
      public ByteString
          getField3Bytes() {
        return ByteString.copyFromUtf8(field3_);
      }
      private void setField3(
          String value) {
        value.getClass();
    bitField0 |= 0x00000004;
        field3_ = value;
      }
      private void clearField3() {
        bitField0 = (bitField0 & ~0x00000004);
        field3_ = getDefaultInstance().getField3();
      }
      private void setField3Bytes(
          ByteString value) {
        field3_ = value.toStringUtf8();
        bitField0 |= 0x00000004;
      }

      public static final int FIELD4_FIELD_NUMBER = 4;
      private String field4_;
      @Override
      public boolean hasField4() {
        return ((bitField0 & 0x00000008) != 0);
      }
      @Override
      public String getField4() {
        return field4_;
      }
      @Override
      public ByteString
          getField4Bytes() {
        return ByteString.copyFromUtf8(field4_);
      }
      private void setField4(
          String value) {
        value.getClass();
    bitField0 |= 0x00000008;
        field4_ = value;
      }
      private void clearField4() {
        bitField0 = (bitField0 & ~0x00000008);
        field4_ = getDefaultInstance().getField4();
      }
      private void setField4Bytes(
          ByteString value) {
        field4_ = value.toStringUtf8();
        bitField0 |= 0x00000008;
      }

      public static final int FIELD5_FIELD_NUMBER = 5;
      private String field5_;
      @Override
      public boolean hasField5() {
        return ((bitField0 & 0x00000010) != 0);
      }
      @Override
      public String getField5() {
        return field5_;
      }
      @Override
      public ByteString
          getField5Bytes() {
        return ByteString.copyFromUtf8(field5_);
      }
      private void setField5(
          String value) {
        value.getClass();
    bitField0 |= 0x00000010;
        field5_ = value;
      }
      private void clearField5() {
        bitField0 = (bitField0 & ~0x00000010);
        field5_ = getDefaultInstance().getField5();
      }
      private void setField5Bytes(
          ByteString value) {
        field5_ = value.toStringUtf8();
        bitField0 |= 0x00000010;
      }

      public static DisplayStrings parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DisplayStrings parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DisplayStrings parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DisplayStrings parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DisplayStrings parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static DisplayStrings parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static DisplayStrings parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DisplayStrings parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DisplayStrings parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DisplayStrings parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static DisplayStrings parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static DisplayStrings parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(DisplayStrings prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            DisplayStrings, Builder>
          implements
          DisplayStringsOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasField1() {
          return super.instance.hasField1();
        }
        @Override
        public String getField1() {
          return super.instance.getField1();
        }
        @Override
        public ByteString
            getField1Bytes() {
          return super.instance.getField1Bytes();
        }
        public Builder setField1(
            String value) {
          copyOnWrite();
          super.instance.setField1(value);
          return this;
        }
        public Builder clearField1() {
          copyOnWrite();
          super.instance.clearField1();
          return this;
        }
        public Builder setField1Bytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setField1Bytes(value);
          return this;
        }

        @Override
        public boolean hasField2() {
          return super.instance.hasField2();
        }
        @Override
        public String getField2() {
          return super.instance.getField2();
        }
        @Override
        public ByteString
            getField2Bytes() {
          return super.instance.getField2Bytes();
        }
        public Builder setField2(
            String value) {
          copyOnWrite();
          super.instance.setField2(value);
          return this;
        }
        public Builder clearField2() {
          copyOnWrite();
          super.instance.clearField2();
          return this;
        }
        public Builder setField2Bytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setField2Bytes(value);
          return this;
        }

        @Override
        public boolean hasField3() {
          return super.instance.hasField3();
        }
        @Override
        public String getField3() {
          return super.instance.getField3();
        }
        @Override
        public ByteString
            getField3Bytes() {
          return super.instance.getField3Bytes();
        }
        public Builder setField3(
            String value) {
          copyOnWrite();
          super.instance.setField3(value);
          return this;
        }
        public Builder clearField3() {
          copyOnWrite();
          super.instance.clearField3();
          return this;
        }
        public Builder setField3Bytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setField3Bytes(value);
          return this;
        }

        @Override
        public boolean hasField4() {
          return super.instance.hasField4();
        }
        @Override
        public String getField4() {
          return super.instance.getField4();
        }
        @Override
        public ByteString
            getField4Bytes() {
          return super.instance.getField4Bytes();
        }
        public Builder setField4(
            String value) {
          copyOnWrite();
          super.instance.setField4(value);
          return this;
        }
        public Builder clearField4() {
          copyOnWrite();
          super.instance.clearField4();
          return this;
        }
        public Builder setField4Bytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setField4Bytes(value);
          return this;
        }

        @Override
        public boolean hasField5() {
          return super.instance.hasField5();
        }
        @Override
        public String getField5() {
          return super.instance.getField5();
        }
        @Override
        public ByteString
            getField5Bytes() {
          return super.instance.getField5Bytes();
        }
        public Builder setField5(
            String value) {
          copyOnWrite();
          super.instance.setField5(value);
          return this;
        }
        public Builder clearField5() {
          copyOnWrite();
          super.instance.clearField5();
          return this;
        }
        public Builder setField5Bytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setField5Bytes(value);
          return this;
        }
      }
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"bitField0", "FIELD1_", "field2_", "field3_", "field4_", "field5_"};
            String info =
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
            return newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
          }
          case NEW_MUTABLE_INSTANCE: {
            return new DisplayStrings();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<DisplayStrings> parser = PARSER;
            if (parser == null) {
              synchronized (DisplayStrings.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<DisplayStrings>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      public static DisplayStrings getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<DisplayStrings> PARSER;
      private static final DisplayStrings DEFAULT_INSTANCE;
      static {
        DisplayStrings defaultInstance = new DisplayStrings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          DisplayStrings.class, defaultInstance);
      }

      public static Parser<DisplayStrings> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
      }
    }

    public static final class PercentageReward extends
        GeneratedMessageLite<
            PercentageReward, PercentageReward.Builder> implements
        PercentageRewardOrBuilder {
      private PercentageReward() {
        value_ = "";
      }
      private int bitField0;
      public static final int VALUE_FIELD_NUMBER = 1;
      private String value_;
      @Override
      public boolean hasValue() {
        return ((bitField0 & 0x00000001) != 0);
      }
      @Override
      public String getValue() {
        return value_;
      }
      @Override
      public ByteString
          getValueBytes() {
        return ByteString.copyFromUtf8(value_);
      }
      private void setValueValue(
          String value) {
        value.getClass();
    bitField0 |= 0x00000001;
        value_ = value;
      }
      private void clearValue() {
        bitField0 = (bitField0 & ~0x00000001);
        value_ = getDefaultInstance().getValue();
      }
      private void setValueBytes(
          ByteString value) {
        value_ = value.toStringUtf8();
        bitField0 |= 0x00000001;
      }

      public static PercentageReward parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PercentageReward parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PercentageReward parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PercentageReward parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PercentageReward parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PercentageReward parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PercentageReward parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PercentageReward parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PercentageReward parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PercentageReward parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PercentageReward parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PercentageReward parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PercentageReward prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PercentageReward, Builder>
          implements
          PercentageRewardOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasValue() {
          return super.instance.hasValue();
        }
        @Override
        public String getValue() {
          return super.instance.getValue();
        }
        @Override
        public ByteString
            getValueBytes() {
          return super.instance.getValueBytes();
        }
        public Builder setValue(
            String value) {
          copyOnWrite();
          super.instance.setValueValue(value);
          return this;
        }
        public Builder clearValue() {
          copyOnWrite();
          super.instance.clearValue();
          return this;
        }
        public Builder setValueBytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setValueBytes(value);
          return this;
        }
      }
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"bitField0", "value_"};
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            return newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
          }
          case NEW_MUTABLE_INSTANCE: {
            return new PercentageReward();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<PercentageReward> parser = PARSER;
            if (parser == null) {
              synchronized (PercentageReward.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PercentageReward>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      public static PercentageReward getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<PercentageReward> PARSER;
      private static final PercentageReward DEFAULT_INSTANCE;
      static {
        PercentageReward defaultInstance = new PercentageReward();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          PercentageReward.class, defaultInstance);
      }

      public static Parser<PercentageReward> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
      }
    }

    public static final class FixedAmountReward extends
        GeneratedMessageLite<
            FixedAmountReward, FixedAmountReward.Builder> implements
        FixedAmountRewardOrBuilder {
      private FixedAmountReward() {
        value_ = "";
      }
      private int bitField0;
      public static final int VALUE_FIELD_NUMBER = 1;
      private String value_;
      @Override
      public boolean hasValue() {
        return ((bitField0 & 0x00000001) != 0);
      }
      @Override
      public String getValue() {
        return value_;
      }
      @Override
      public ByteString
          getValueBytes() {
        return ByteString.copyFromUtf8(value_);
      }
      private void setValueValue(
          String value) {
        value.getClass();
    bitField0 |= 0x00000001;
        value_ = value;
      }
      private void clearValue() {
        bitField0 = (bitField0 & ~0x00000001);
        value_ = getDefaultInstance().getValue();
      }
      private void setValueBytes(
          ByteString value) {
        value_ = value.toStringUtf8();
        bitField0 |= 0x00000001;
      }

      public static FixedAmountReward parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FixedAmountReward parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FixedAmountReward parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FixedAmountReward parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FixedAmountReward parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FixedAmountReward parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FixedAmountReward parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static FixedAmountReward parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static FixedAmountReward parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static FixedAmountReward parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static FixedAmountReward parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static FixedAmountReward parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(FixedAmountReward prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            FixedAmountReward, Builder>
          implements
          FixedAmountRewardOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasValue() {
          return super.instance.hasValue();
        }
        @Override
        public String getValue() {
          return super.instance.getValue();
        }
        @Override
        public ByteString
            getValueBytes() {
          return super.instance.getValueBytes();
        }
        public Builder setValue(
            String value) {
          copyOnWrite();
          super.instance.setValueValue(value);
          return this;
        }
        public Builder clearValue() {
          copyOnWrite();
          super.instance.clearValue();
          return this;
        }
        public Builder setValueBytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setValueBytes(value);
          return this;
        }
      }
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"bitField0", "value_"};
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            return newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
          }
          case NEW_MUTABLE_INSTANCE: {
            return new FixedAmountReward();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<FixedAmountReward> parser = PARSER;
            if (parser == null) {
              synchronized (FixedAmountReward.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<FixedAmountReward>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      public static FixedAmountReward getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<FixedAmountReward> PARSER;
      private static final FixedAmountReward DEFAULT_INSTANCE;
      static {
        FixedAmountReward defaultInstance = new FixedAmountReward();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          FixedAmountReward.class, defaultInstance);
      }

      public static Parser<FixedAmountReward> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
      }
    }

    public static final class PromoCodeOfferData extends
        GeneratedMessageLite<
            PromoCodeOfferData, PromoCodeOfferData.Builder> implements
        PromoCodeOfferDataOrBuilder {
      private PromoCodeOfferData() {
        code_ = "";
      }
      private int bitField0;
      public static final int CODE_FIELD_NUMBER = 1;
      private String code_;
      @Override
      public boolean hasCode() {
        return ((bitField0 & 0x00000001) != 0);
      }
      @Override
      public String getCode() {
        return code_;
      }
      @Override
      public ByteString
          getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
      }
      private void setCode(
          String value) {
        value.getClass();
    bitField0 |= 0x00000001;
        code_ = value;
      }
      private void clearCode() {
        bitField0 = (bitField0 & ~0x00000001);
        code_ = getDefaultInstance().getCode();
      }
      private void setCodeBytes(
          ByteString value) {
        code_ = value.toStringUtf8();
        bitField0 |= 0x00000001;
      }

      public static PromoCodeOfferData parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PromoCodeOfferData parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PromoCodeOfferData parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PromoCodeOfferData parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PromoCodeOfferData parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static PromoCodeOfferData parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static PromoCodeOfferData parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PromoCodeOfferData parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PromoCodeOfferData parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PromoCodeOfferData parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static PromoCodeOfferData parseFrom(CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static PromoCodeOfferData parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(PromoCodeOfferData prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            PromoCodeOfferData, Builder>
          implements
          PromoCodeOfferDataOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasCode() {
          return super.instance.hasCode();
        }
        @Override
        public String getCode() {
          return super.instance.getCode();
        }
        @Override
        public ByteString
            getCodeBytes() {
          return super.instance.getCodeBytes();
        }
        public Builder setCode(
            String value) {
          copyOnWrite();
          super.instance.setCode(value);
          return this;
        }
        public Builder clearCode() {
          copyOnWrite();
          super.instance.clearCode();
          return this;
        }
        public Builder setCodeBytes(
            ByteString value) {
          copyOnWrite();
          super.instance.setCodeBytes(value);
          return this;
        }
      }
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"bitField0", "code_"};
            String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            return newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
          }
          case NEW_MUTABLE_INSTANCE: {
            return new PromoCodeOfferData();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<PromoCodeOfferData> parser = PARSER;
            if (parser == null) {
              synchronized (PromoCodeOfferData.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<PromoCodeOfferData>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          case SET_MEMOIZED_IS_INITIALIZED: {
            return null;
          }
          case GET_MEMOIZED_IS_INITIALIZED: {
            return (byte) 1;
          }
          default: {
            throw new UnsupportedOperationException();
          }
        }
      }


      public static PromoCodeOfferData getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<PromoCodeOfferData> PARSER;
      private static final PromoCodeOfferData DEFAULT_INSTANCE;
      static {
        PromoCodeOfferData defaultInstance = new PromoCodeOfferData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          PromoCodeOfferData.class, defaultInstance);
      }

      public static Parser<PromoCodeOfferData> parser() {
        return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
      }
    }

    public static AutofillOfferSpecifics parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutofillOfferSpecifics parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillOfferSpecifics parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutofillOfferSpecifics parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillOfferSpecifics parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static AutofillOfferSpecifics parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AutofillOfferSpecifics parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AutofillOfferSpecifics parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutofillOfferSpecifics parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AutofillOfferSpecifics parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AutofillOfferSpecifics parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static AutofillOfferSpecifics parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AutofillOfferSpecifics prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AutofillOfferSpecifics, Builder>
        implements
        AutofillOfferSpecificsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasPromoCode() {
        return super.instance.hasPromoCode();
      }
      @Override
      public String getPromoCode() {
        return super.instance.getPromoCode();
      }
      @Override
      public ByteString
          getPromoCodeBytes() {
        return super.instance.getPromoCodeBytes();
      }
      public Builder setTitle(
          String value) {
        copyOnWrite();
        super.instance.setTitleValue(value);
        return this;
      }
      public Builder clearTitle() {
        copyOnWrite();
        super.instance.clearTitle();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        copyOnWrite();
        super.instance.setTitleBytes(value);
        return this;
      }

      @Override
      public boolean hasCardLinkedOfferData() {
        return super.instance.hasCardLinkedOfferData();
      }
      @Override
      public CardLinkedOfferData getCardLinkedOfferData() {
        return super.instance.getCardLinkedOfferData();
      }
      public Builder setCardLinkedOfferData(CardLinkedOfferData value) {
        copyOnWrite();
        super.instance.setCardLinkedOfferData(value);
        return this;
      }
      public Builder setCardLinkedOfferData(
          CardLinkedOfferData.Builder builderForValue) {
        copyOnWrite();
        super.instance.setCardLinkedOfferData(builderForValue.build());
        return this;
      }
      public Builder mergeCardLinkedOffer(CardLinkedOfferData value) {
        copyOnWrite();
        super.instance.mergeCardLinkedOfferData(value);
        return this;
      }
      public Builder clearCardLinkedOfferData() {    copyOnWrite();
        super.instance.clearCardLinkedOfferData();
        return this;
      }

      @Override
      public boolean hasDisplayStrings() {
        return super.instance.hasDisplayStrings();
      }
      @Override
      public DisplayStrings getDisplayStrings() {
        return super.instance.getDisplayStrings();
      }
      public Builder setDisplayStrings(DisplayStrings value) {
        copyOnWrite();
        super.instance.setDisplayStrings(value);
        return this;
      }
      public Builder setDisplayStrings(
          DisplayStrings.Builder builderForValue) {
        copyOnWrite();
        super.instance.setDisplayStrings(builderForValue.build());
        return this;
      }
      public Builder mergeDisplayStrings(DisplayStrings value) {
        copyOnWrite();
        super.instance.mergeDisplayStrings(value);
        return this;
      }
      public Builder clearDisplayStrings() {    copyOnWrite();
        super.instance.clearDisplayStrings();
        return this;
      }

      @Override
      public boolean hasExpiryTime() {
        return super.instance.hasExpiryTime();
      }
      @Override
      public long getExpiryTime() {
        return super.instance.getExpiryTime();
      }
      public Builder setPriority(long value) {
        copyOnWrite();
        super.instance.setPriorityValue(value);
        return this;
      }
      public Builder clearPriority() {    copyOnWrite();
        super.instance.clearPriority();
        return this;
      }

      @Override
      public boolean hasPromoCodeOffer() {
        return super.instance.hasPromoCodeOffer();
      }
      @Override
      public PromoCodeOfferData getPromoCodeOffer() {
        return super.instance.getPromoCodeOffer();
      }
      public Builder setPromoCodeOfferData(PromoCodeOfferData value) {
        copyOnWrite();
        super.instance.setPromoCodeOfferData(value);
        return this;
      }
      public Builder setPromoCodeOfferData(
          PromoCodeOfferData.Builder builderForValue) {
        copyOnWrite();
        super.instance.setPromoCodeOfferData(builderForValue.build());
        return this;
      }
      public Builder mergePromoCodeOfferData(PromoCodeOfferData value) {
        copyOnWrite();
        super.instance.mergePromoCodeOfferData(value);
        return this;
      }
      public Builder clearPromoCodeOfferData() {    copyOnWrite();
        super.instance.clearPromoCodeOfferData();
        return this;
      }

      @Override
      public List<String>
          getMerchantDomainList() {
        return Collections.unmodifiableList(
            super.instance.getMerchantDomainList());
      }
      @Override
      public int getMerchantDomainCount() {
        return super.instance.getMerchantDomainCount();
      }
      @Override
      public String getMerchantDomain(int index) {
        return super.instance.getMerchantDomain(index);
      }
      @Override
      public ByteString
          getMerchantDomainBytes(int index) {
        return super.instance.getMerchantDomainBytes(index);
      }
      public Builder setMerchantDomain(
          int index, String value) {
        copyOnWrite();
        super.instance.setMerchantDomainAt(index, value);
        return this;
      }
      public Builder addMerchantDomain(
          String value) {
        copyOnWrite();
        super.instance.addMerchantDomainValue(value);
        return this;
      }
      public Builder addAllMerchantDomains(
          Iterable<String> values) {
        copyOnWrite();
        super.instance.addAllMerchantDomainsValue(values);
        return this;
      }
      public Builder clearMerchantDomains() {    copyOnWrite();
        super.instance.clearMerchantDomains();
        return this;
      }
      public Builder addMerchantDomainBytes(
          ByteString value) {
        copyOnWrite();
        super.instance.addMerchantDomainBytes(value);
        return this;
      }

      @Override
      public List<String>
          getOfferDetailsUrlList() {
        return Collections.unmodifiableList(
            super.instance.getOfferDetailsUrlList());
      }
      @Override
      public int getMerchantOriginCount() {
        return super.instance.getMerchantOriginCount();
      }
      @Override
      public String getMerchantOrigin(int index) {
        return super.instance.getMerchantOrigin(index);
      }
      @Override
      public ByteString
          getOfferDetailsUrlBytes(int index) {
        return super.instance.getOfferDetailsUrlBytes(index);
      }
      public Builder setPromoCode(
          int index, String value) {
        copyOnWrite();
        super.instance.setPromoCodeAt(index, value);
        return this;
      }
      public Builder addPromoCode(
          String value) {
        copyOnWrite();
        super.instance.addPromoCodeValue(value);
        return this;
      }
      public Builder addAllPromoCodes(
          Iterable<String> values) {
        copyOnWrite();
        super.instance.addAllPromoCodesValue(values);
        return this;
      }
      public Builder clearPromoCodes() {    copyOnWrite();
        super.instance.clearPromoCodes();
        return this;
      }
      public Builder addPromoCodeBytes(
          ByteString value) {
        copyOnWrite();
        super.instance.addPromoCodeBytes(value);
        return this;
      }

      @Override
      public boolean hasFixedAmountReward() {
        return super.instance.hasFixedAmountReward();
      }
      @Override
      public FixedAmountReward getFixedAmountReward() {
        return super.instance.getFixedAmountReward();
      }
      public Builder setFixedAmountReward(FixedAmountReward value) {
        copyOnWrite();
        super.instance.setFixedAmountReward(value);
        return this;
      }
      public Builder setFixedAmountReward(
          FixedAmountReward.Builder builderForValue) {
        copyOnWrite();
        super.instance.setFixedAmountReward(builderForValue.build());
        return this;
      }
      public Builder mergeFixedAmountReward(FixedAmountReward value) {
        copyOnWrite();
        super.instance.mergeFixedAmountReward(value);
        return this;
      }
      public Builder clearFixedAmountReward() {    copyOnWrite();
        super.instance.clearFixedAmountReward();
        return this;
      }

      @Override
      public boolean hasId() {
        return super.instance.hasId();
      }
      @Override
      public long getId() {
        return super.instance.getId();
      }
      public Builder setId(long value) {
        copyOnWrite();
        super.instance.setId(value);
        return this;
      }
      public Builder clearId() {    copyOnWrite();
        super.instance.clearId();
        return this;
      }

      @Override
      public boolean hasPercentageReward() {
        return super.instance.hasPercentageReward();
      }
      @Override
      public PercentageReward getPercentageReward() {
        return super.instance.getPercentageReward();
      }
      public Builder setPercentageReward(PercentageReward value) {
        copyOnWrite();
        super.instance.setPercentageReward(value);
        return this;
      }
      public Builder setPercentageReward(
          PercentageReward.Builder builderForValue) {
        copyOnWrite();
        super.instance.setPercentageReward(builderForValue.build());
        return this;
      }
      public Builder mergePercentageReward(PercentageReward value) {
        copyOnWrite();
        super.instance.mergePercentageReward(value);
        return this;
      }
      public Builder clearPercentageReward() {    copyOnWrite();
        super.instance.clearPercentageReward();
        return this;
      }

      @Override
      public RewardTypeCase
          getRewardTypeCase() {
        return super.instance.getRewardTypeCase();
      }
      public Builder clearRewardType() {
        copyOnWrite();
        super.instance.clearRewardType();
        return this;
      }

      @Override
      public TypeSpecificOfferDataCase
          getTypeSpecificOfferDataCase() {
        return super.instance.getTypeSpecificOfferDataCase();
      }
      public Builder clearTypeSpecificOfferData() {
        copyOnWrite();
        super.instance.clearTypeSpecificOfferData();
        return this;
      }
    }
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"typeSpecificOfferData_", "typeSpecificOfferDataCase_", "rewardType_", "rewardTypeCase_", "bitField0", "id_", "title_", "merchantDomains_", "displayStrings_", "priority_", CardLinkedOfferData.class, PercentageReward.class, FixedAmountReward.class, PromoCodeOfferData.class, "promoCodes_"};
          String info =
              "\u0000\n\u0002\u0001\u0001\n\n\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u1208\u0001\u0003\u021a\u0004\u1009\u0003\u0005\u1002\u0002\u0006<\u0000\u0007<\u0001\u0008<\u0001\u0009<\u0000\n\u021a";
          return newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case NEW_MUTABLE_INSTANCE: {
          return new AutofillOfferSpecifics();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<AutofillOfferSpecifics> parser = PARSER;
          if (parser == null) {
            synchronized (AutofillOfferSpecifics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<AutofillOfferSpecifics>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    public static AutofillOfferSpecifics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AutofillOfferSpecifics> PARSER;
    private static final AutofillOfferSpecifics DEFAULT_INSTANCE;
    static {
      AutofillOfferSpecifics defaultInstance = new AutofillOfferSpecifics();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        AutofillOfferSpecifics.class, defaultInstance);
    }

    public static Parser<AutofillOfferSpecifics> parser() {
      return ((GeneratedMessageLite) DEFAULT_INSTANCE).getParserForType();
    }

    public interface FixedAmountRewardOrBuilder extends MessageLiteOrBuilder {
        String getValue();

        ByteString getValueBytes();

        boolean hasValue();
    }

    public interface PercentageRewardOrBuilder extends MessageLiteOrBuilder {
        ByteString getValueBytes();

        String getValue();

        boolean hasValue();
    }

    public interface DisplayStringsOrBuilder extends MessageLiteOrBuilder {
        ByteString getField3Bytes();

        String getField1();

        boolean hasField2();

        ByteString getField1Bytes();

        ByteString getField2Bytes();

        String getField3();

        String getField2();

        String getField4();

        ByteString getField5Bytes();

        boolean hasField3();

        boolean hasField5();

        boolean hasField4();

        String getField5();

        boolean hasField1();

        ByteString getField4Bytes();
    }

    public interface PromoCodeOfferDataOrBuilder extends MessageLiteOrBuilder {
        String getCode();

        ByteString getCodeBytes();

        boolean hasCode();
    }

    public interface CardLinkedOfferDataOrBuilder extends MessageLiteOrBuilder {
        long getOfferId(int index);

        List<Long> getOfferIdList();

        int getOfferIdCount();
    }
}
