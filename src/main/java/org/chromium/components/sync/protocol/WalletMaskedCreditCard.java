package org.chromium.components.sync.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Lite protocol buffer message describing a masked wallet credit card.
 */
public final class WalletMaskedCreditCard extends
        GeneratedMessageLite<
            WalletMaskedCreditCard, WalletMaskedCreditCard.Builder> implements
        WalletMaskedCreditCardOrBuilder {
  public WalletMaskedCreditCard() {
    id_ = "";
    nickname_ = "";
    cardholderName_ = "";
    lastFourDigits_ = "";
    cardArtUrl_ = "";
    issuerName_ = "";
    displayNumber_ = "";
    descriptionText_ = "";
    benefits_ = GeneratedMessageLite.emptyProtobufList();
    billingName_ = "";
  }

  public enum WalletCardStatus
      implements Internal.EnumLite {
    VALID(0),
    EXPIRED(1),
    ;

    public static final int VALID_VALUE = 0;
    public static final int EXPIRED_VALUE = 1;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WalletCardStatus valueOf(int value) {
      return forNumber(value);
    }

    public static WalletCardStatus forNumber(int value) {
      switch (value) {
        case 0: return VALID;
        case 1: return EXPIRED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WalletCardStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        WalletCardStatus> internalValueMap =
          new Internal.EnumLiteMap<WalletCardStatus>() {
            @Override
            public WalletCardStatus findValueByNumber(int number) {
              return WalletCardStatus.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return WalletCardStatusVerifier.INSTANCE;
    }

    public static final class WalletCardStatusVerifier implements
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new WalletCardStatusVerifier();
            @Override
            public boolean isInRange(int number) {
              return WalletCardStatus.forNumber(number) != null;
            }
          }

    public final int value;

    private WalletCardStatus(int value) {
      this.value = value;
    }
  }

  public enum WalletCardType
      implements Internal.EnumLite {
    UNKNOWN(0),
    AMEX(1),
    DISCOVER(2),
    JCB(3),
    MAESTRO(4),
    MASTER_CARD(5),
    SOLO(6),
    SWITCH(7),
    VISA(8),
    UNIONPAY(9),
    ELO(10),
    VERVE(11),
    ;

    public static final int UNKNOWN_VALUE = 0;
    public static final int AMEX_VALUE = 1;
    public static final int DISCOVER_VALUE = 2;
    public static final int JCB_VALUE = 3;
    public static final int MAESTRO_VALUE = 4;
    public static final int MASTER_CARD_VALUE = 5;
    public static final int SOLO_VALUE = 6;
    public static final int SWITCH_VALUE = 7;
    public static final int VISA_VALUE = 8;
    public static final int UNIONPAY_VALUE = 9;
    public static final int ELO_VALUE = 10;
    public static final int VERVE_VALUE = 11;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static WalletCardType valueOf(int value) {
      return forNumber(value);
    }

    public static WalletCardType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return AMEX;
        case 2: return DISCOVER;
        case 3: return JCB;
        case 4: return MAESTRO;
        case 5: return MASTER_CARD;
        case 6: return SOLO;
        case 7: return SWITCH;
        case 8: return VISA;
        case 9: return UNIONPAY;
        case 10: return ELO;
        case 11: return VERVE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<WalletCardType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        WalletCardType> internalValueMap =
          new Internal.EnumLiteMap<WalletCardType>() {
            @Override
            public WalletCardType findValueByNumber(int number) {
              return WalletCardType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return WalletCardTypeVerifier.INSTANCE;
    }

    public static final class WalletCardTypeVerifier implements
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new WalletCardTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return WalletCardType.forNumber(number) != null;
            }
          }

    public final int value;

    private WalletCardType(int value) {
      this.value = value;
    }
  }

  public enum VirtualCardEnrollmentState
      implements Internal.EnumLite {
    UNSPECIFIED(0),
    @java.lang.Deprecated UNENROLLED(1),
    ENROLLED(2),
    UNENROLLED_AND_NOT_ELIGIBLE(3),
    UNENROLLED_AND_ELIGIBLE(4),
    ;

    public static final int UNSPECIFIED_VALUE = 0;
    @java.lang.Deprecated public static final int UNENROLLED_VALUE = 1;
    public static final int ENROLLED_VALUE = 2;
    public static final int UNENROLLED_AND_NOT_ELIGIBLE_VALUE = 3;
    public static final int UNENROLLED_AND_ELIGIBLE_VALUE = 4;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static VirtualCardEnrollmentState valueOf(int value) {
      return forNumber(value);
    }

    public static VirtualCardEnrollmentState forNumber(int value) {
      switch (value) {
        case 0: return UNSPECIFIED;
        case 1: return UNENROLLED;
        case 2: return ENROLLED;
        case 3: return UNENROLLED_AND_NOT_ELIGIBLE;
        case 4: return UNENROLLED_AND_ELIGIBLE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<VirtualCardEnrollmentState>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        VirtualCardEnrollmentState> internalValueMap =
          new Internal.EnumLiteMap<VirtualCardEnrollmentState>() {
            @Override
            public VirtualCardEnrollmentState findValueByNumber(int number) {
              return VirtualCardEnrollmentState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return VirtualCardEnrollmentStateVerifier.INSTANCE;
    }

    public static final class VirtualCardEnrollmentStateVerifier implements
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new VirtualCardEnrollmentStateVerifier();
            @Override
            public boolean isInRange(int number) {
              return VirtualCardEnrollmentState.forNumber(number) != null;
            }
          }

    public final int value;

    private VirtualCardEnrollmentState(int value) {
      this.value = value;
    }
  }

  public enum VirtualCardEnrollmentType
      implements Internal.EnumLite {
    TYPE_UNSPECIFIED(0),
    ISSUER(1),
    NETWORK(2),
    ;

    public static final int TYPE_UNSPECIFIED_VALUE = 0;
    public static final int ISSUER_VALUE = 1;
    public static final int NETWORK_VALUE = 2;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static VirtualCardEnrollmentType valueOf(int value) {
      return forNumber(value);
    }

    public static VirtualCardEnrollmentType forNumber(int value) {
      switch (value) {
        case 0: return TYPE_UNSPECIFIED;
        case 1: return ISSUER;
        case 2: return NETWORK;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<VirtualCardEnrollmentType>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        VirtualCardEnrollmentType> internalValueMap =
          new Internal.EnumLiteMap<VirtualCardEnrollmentType>() {
            @Override
            public VirtualCardEnrollmentType findValueByNumber(int number) {
              return VirtualCardEnrollmentType.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return VirtualCardEnrollmentTypeVerifier.INSTANCE;
    }

    public static final class VirtualCardEnrollmentTypeVerifier implements
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new VirtualCardEnrollmentTypeVerifier();
            @Override
            public boolean isInRange(int number) {
              return VirtualCardEnrollmentType.forNumber(number) != null;
            }
          }

    public final int value;

    private VirtualCardEnrollmentType(int value) {
      this.value = value;
    }
  }

  public enum CardInfoRetrievalEnrollmentState
      implements Internal.EnumLite {
    RETRIEVAL_UNSPECIFIED(0),
    RETRIEVAL_ENROLLED(1),
    RETRIEVAL_UNENROLLED_AND_NOT_ELIGIBLE(2),
    RETRIEVAL_UNENROLLED_AND_ELIGIBLE(3),
    ;

    public static final int RETRIEVAL_UNSPECIFIED_VALUE = 0;
    public static final int RETRIEVAL_ENROLLED_VALUE = 1;
    public static final int RETRIEVAL_UNENROLLED_AND_NOT_ELIGIBLE_VALUE = 2;
    public static final int RETRIEVAL_UNENROLLED_AND_ELIGIBLE_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CardInfoRetrievalEnrollmentState valueOf(int value) {
      return forNumber(value);
    }

    public static CardInfoRetrievalEnrollmentState forNumber(int value) {
      switch (value) {
        case 0: return RETRIEVAL_UNSPECIFIED;
        case 1: return RETRIEVAL_ENROLLED;
        case 2: return RETRIEVAL_UNENROLLED_AND_NOT_ELIGIBLE;
        case 3: return RETRIEVAL_UNENROLLED_AND_ELIGIBLE;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CardInfoRetrievalEnrollmentState>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        CardInfoRetrievalEnrollmentState> internalValueMap =
          new Internal.EnumLiteMap<CardInfoRetrievalEnrollmentState>() {
            @Override
            public CardInfoRetrievalEnrollmentState findValueByNumber(int number) {
              return CardInfoRetrievalEnrollmentState.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return CardInfoRetrievalEnrollmentStateVerifier.INSTANCE;
    }

    public static final class CardInfoRetrievalEnrollmentStateVerifier implements
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new CardInfoRetrievalEnrollmentStateVerifier();
            @Override
            public boolean isInRange(int number) {
              return CardInfoRetrievalEnrollmentState.forNumber(number) != null;
            }
          }

    public final int value;

    private CardInfoRetrievalEnrollmentState(int value) {
      this.value = value;
    }
  }

  public enum CardBenefitSource
      implements Internal.EnumLite {
    SOURCE_UNKNOWN(0),
    SOURCE_AMEX(1),
    SOURCE_BMO(2),
    SOURCE_CURINOS(3),
    ;

    public static final int SOURCE_UNKNOWN_VALUE = 0;
    public static final int SOURCE_AMEX_VALUE = 1;
    public static final int SOURCE_BMO_VALUE = 2;
    public static final int SOURCE_CURINOS_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static CardBenefitSource valueOf(int value) {
      return forNumber(value);
    }

    public static CardBenefitSource forNumber(int value) {
      switch (value) {
        case 0: return SOURCE_UNKNOWN;
        case 1: return SOURCE_AMEX;
        case 2: return SOURCE_BMO;
        case 3: return SOURCE_CURINOS;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<CardBenefitSource>
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final Internal.EnumLiteMap<
        CardBenefitSource> internalValueMap =
          new Internal.EnumLiteMap<CardBenefitSource>() {
            @Override
            public CardBenefitSource findValueByNumber(int number) {
              return CardBenefitSource.forNumber(number);
            }
          };

    public static Internal.EnumVerifier
        internalGetVerifier() {
      return CardBenefitSourceVerifier.INSTANCE;
    }

    public static final class CardBenefitSourceVerifier implements
         Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new CardBenefitSourceVerifier();
            @Override
            public boolean isInRange(int number) {
              return CardBenefitSource.forNumber(number) != null;
            }
          }

    public final int value;

    private CardBenefitSource(int value) {
      this.value = value;
    }
  }

  // Presence bits of the optional fields.
  public int bitField;

  public static final int ID_FIELD_NUMBER = 1;
  public String id_;
  @Override
  public boolean hasId() {
    return ((bitField & 0x00000001) != 0);
  }
  @Override
  public String getId() {
    return id_;
  }
  @Override
  public ByteString
      getIdBytes() {
    return ByteString.copyFromUtf8(id_);
  }
  private void setId(
      String value) {
    value.getClass();
  bitField |= 0x00000001;
    id_ = value;
  }
  private void clearId() {
    bitField = (bitField & ~0x00000001);
    id_ = getDefaultInstance().getId();
  }
  private void setIdBytes(
      ByteString value) {
    id_ = value.toStringUtf8();
    bitField |= 0x00000001;
  }

  public static final int STATUS_FIELD_NUMBER = 2;
  public int status_;
  @Override
  public boolean hasStatus() {
    return ((bitField & 0x00000002) != 0);
  }
  @Override
  public WalletCardStatus getStatus() {
    WalletCardStatus result = WalletCardStatus.forNumber(status_);
    return result == null ? WalletCardStatus.VALID : result;
  }
  public final void setStatus(WalletCardStatus value) {
    status_ = value.getNumber();
    bitField |= 0x00000002;
  }
  private void clearStatus() {
    bitField = (bitField & ~0x00000002);
    status_ = 0;
  }

  public static final int NICKNAME_FIELD_NUMBER = 3;
  public String nickname_;
  @Override
  public boolean hasNickname() {
    return ((bitField & 0x00000004) != 0);
  }
  @Override
  public String getNickname() {
    return nickname_;
  }
  @Override
  public ByteString
      getNicknameBytes() {
    return ByteString.copyFromUtf8(nickname_);
  }
  public final void setNickname(
      String value) {
    value.getClass();
  bitField |= 0x00000004;
    nickname_ = value;
  }
  public final void clearNickname() {
    bitField = (bitField & ~0x00000004);
    nickname_ = getDefaultInstance().getNickname();
  }
  public final void setNicknameBytes(
      ByteString value) {
    nickname_ = value.toStringUtf8();
    bitField |= 0x00000004;
  }

  public static final int TYPE_FIELD_NUMBER = 4;
  public int cardType_;
  @Override
  public boolean hasType() {
    return ((bitField & 0x00000008) != 0);
  }
  @Override
  public WalletCardType getType() {
    WalletCardType result = WalletCardType.forNumber(cardType_);
    return result == null ? WalletCardType.UNKNOWN : result;
  }
  public final void setType(WalletCardType value) {
    cardType_ = value.getNumber();
    bitField |= 0x00000008;
  }
  private void clearType() {
    bitField = (bitField & ~0x00000008);
    cardType_ = 0;
  }

  public static final int CARDHOLDER_NAME_FIELD_NUMBER = 5;
  public String cardholderName_;
  @Override
  public boolean hasCardholderName() {
    return ((bitField & 0x00000010) != 0);
  }
  @Override
  public String getCardholderName() {
    return cardholderName_;
  }
  @Override
  public ByteString
      getCardholderNameBytes() {
    return ByteString.copyFromUtf8(cardholderName_);
  }
  public final void setCardholderName(
      String value) {
    value.getClass();
  bitField |= 0x00000010;
    cardholderName_ = value;
  }
  public final void clearCardholderName() {
    bitField = (bitField & ~0x00000010);
    cardholderName_ = getDefaultInstance().getCardholderName();
  }
  public final void setCardholderNameBytes(
      ByteString value) {
    cardholderName_ = value.toStringUtf8();
    bitField |= 0x00000010;
  }

  public static final int EXPIRATION_MONTH_FIELD_NUMBER = 6;
  public int expirationMonth_;
  @Override
  public boolean hasExpirationMonth() {
    return ((bitField & 0x00000020) != 0);
  }
  @Override
  public int getExpirationMonth() {
    return expirationMonth_;
  }
  private void setExpirationMonth(int value) {
    bitField |= 0x00000020;
    expirationMonth_ = value;
  }
  private void clearExpirationMonth() {
    bitField = (bitField & ~0x00000020);
    expirationMonth_ = 0;
  }

  public static final int EXPIRATION_YEAR_FIELD_NUMBER = 7;
  public int expirationYear_;
  @Override
  public boolean hasExpirationYear() {
    return ((bitField & 0x00000040) != 0);
  }
  @Override
  public int getExpirationYear() {
    return expirationYear_;
  }
  private void setExpirationYear(int value) {
    bitField |= 0x00000040;
    expirationYear_ = value;
  }
  private void clearExpirationYear() {
    bitField = (bitField & ~0x00000040);
    expirationYear_ = 0;
  }

  public static final int LAST_FOUR_DIGITS_FIELD_NUMBER = 8;
  public String lastFourDigits_;
  @Override
  public boolean hasLastFourDigits() {
    return ((bitField & 0x00000080) != 0);
  }
  @Override
  public String getLastFourDigits() {
    return lastFourDigits_;
  }
  @Override
  public ByteString
      getLastFourDigitsBytes() {
    return ByteString.copyFromUtf8(lastFourDigits_);
  }
  public final void setLastFourDigits(
      String value) {
    value.getClass();
  bitField |= 0x00000080;
    lastFourDigits_ = value;
  }
  public final void clearLastFourDigits() {
    bitField = (bitField & ~0x00000080);
    lastFourDigits_ = getDefaultInstance().getLastFourDigits();
  }
  public final void setLastFourDigitsBytes(
      ByteString value) {
    lastFourDigits_ = value.toStringUtf8();
    bitField |= 0x00000080;
  }

  public static final int LAST_UPDATED_TIME_FIELD_NUMBER = 15;
  public long lastUpdatedTime_;
  @Override
  public boolean hasExpirationTimestamp() {
    return ((bitField & 0x00001000) != 0);
  }
  @Override
  public long getExpirationTimestamp() {
    return lastUpdatedTime_;
  }
  private void setExpirationTimestamp(long value) {
    bitField |= 0x00001000;
    lastUpdatedTime_ = value;
  }
  private void clearExpirationTimestamp() {
    bitField = (bitField & ~0x00001000);
    lastUpdatedTime_ = 0L;
  }

  public static final int CARD_ART_URL_FIELD_NUMBER = 10;
  public String cardArtUrl_;
  @Override
  public boolean hasDescription() {
    return ((bitField & 0x00000100) != 0);
  }
  @Override
  public String getDescription() {
    return cardArtUrl_;
  }
  @Override
  public ByteString
      getDescriptionBytes() {
    return ByteString.copyFromUtf8(cardArtUrl_);
  }
  private void setCardArtUrl(
      String value) {
    value.getClass();
  bitField |= 0x00000100;
    cardArtUrl_ = value;
  }
  private void clearCardArtUrl() {
    bitField = (bitField & ~0x00000100);
    cardArtUrl_ = getDefaultInstance().getDescription();
  }
  private void setCardArtUrlBytes(
      ByteString value) {
    cardArtUrl_ = value.toStringUtf8();
    bitField |= 0x00000100;
  }

  public static final int CLOUD_TOKEN_DATA_FIELD_NUMBER = 11;
  public CloudTokenData cloudTokenData_;
  @Override
  public boolean hasCloudToken() {
    return ((bitField & 0x00000200) != 0);
  }
  @Override
  public CloudTokenData getCloudToken() {
    return cloudTokenData_ == null ? CloudTokenData.getDefaultInstance() : cloudTokenData_;
  }
  public final void setCloudToken(CloudTokenData value) {
    value.getClass();
  cloudTokenData_ = value;
    bitField |= 0x00000200;
    }
  public final void mergeCloudToken(CloudTokenData value) {
    value.getClass();
  if (cloudTokenData_ != null &&
        cloudTokenData_ != CloudTokenData.getDefaultInstance()) {
      cloudTokenData_ =
        CloudTokenData.newBuilder(cloudTokenData_).mergeFrom(value).buildPartial();
    } else {
      cloudTokenData_ = value;
    }
    bitField |= 0x00000200;
  }
  private void clearCloudToken() {  cloudTokenData_ = null;
    bitField = (bitField & ~0x00000200);
  }

  public static final int ISSUER_NAME_FIELD_NUMBER = 12;
  public String issuerName_;
  @Override
  public boolean hasIssuerName() {
    return ((bitField & 0x00000400) != 0);
  }
  @Override
  public String getIssuerName() {
    return issuerName_;
  }
  @Override
  public ByteString
      getIssuerNameBytes() {
    return ByteString.copyFromUtf8(issuerName_);
  }
  private void setIssuerName(
      String value) {
    value.getClass();
  bitField |= 0x00000400;
    issuerName_ = value;
  }
  private void clearIssuerName() {
    bitField = (bitField & ~0x00000400);
    issuerName_ = getDefaultInstance().getIssuerName();
  }
  private void setIssuerNameBytes(
      ByteString value) {
    issuerName_ = value.toStringUtf8();
    bitField |= 0x00000400;
  }

  public static final int CARD_ISSUER_FIELD_NUMBER = 13;
  public CardIssuer cardIssuer_;
  @Override
  public boolean hasCardIssuer() {
    return ((bitField & 0x00000800) != 0);
  }
  @Override
  public CardIssuer getCardIssuer() {
    return cardIssuer_ == null ? CardIssuer.getDefaultInstanceForBuilder() : cardIssuer_;
  }
  public final void setCardIssuer(CardIssuer value) {
    value.getClass();
  cardIssuer_ = value;
    bitField |= 0x00000800;
    }
  public final void mergeCardIssuer(CardIssuer value) {
    value.getClass();
  if (cardIssuer_ != null &&
        cardIssuer_ != CardIssuer.getDefaultInstanceForBuilder()) {
      cardIssuer_ =
        CardIssuer.newBuilder(cardIssuer_).mergeFrom(value).buildPartial();
    } else {
      cardIssuer_ = value;
    }
    bitField |= 0x00000800;
  }
  public final void clearCardIssuer() {  cardIssuer_ = null;
    bitField = (bitField & ~0x00000800);
  }

  public static final int VIRTUAL_CARD_ENROLLMENT_STATE_FIELD_NUMBER = 16;
  public int enrollmentState_;
  @Override
  public boolean hasVirtualCardEnrollmentState() {
    return ((bitField & 0x00002000) != 0);
  }
  @Override
  public VirtualCardEnrollmentState getVirtualCardEnrollmentState() {
    VirtualCardEnrollmentState result = VirtualCardEnrollmentState.forNumber(enrollmentState_);
    return result == null ? VirtualCardEnrollmentState.UNSPECIFIED : result;
  }
  public final void setVirtualCardEnrollmentState(VirtualCardEnrollmentState value) {
    enrollmentState_ = value.getNumber();
    bitField |= 0x00002000;
  }
  public final void clearVirtualCardEnrollmentState() {
    bitField = (bitField & ~0x00002000);
    enrollmentState_ = 0;
  }

  public static final int DISPLAY_NUMBER_FIELD_NUMBER = 17;
  public String displayNumber_;
  @Override
  public boolean hasIssuerId() {
    return ((bitField & 0x00004000) != 0);
  }
  @Override
  public String getIssuerId() {
    return displayNumber_;
  }
  @Override
  public ByteString
      getIssuerIdBytes() {
    return ByteString.copyFromUtf8(displayNumber_);
  }
  public final void setIssuerId(
      String value) {
    value.getClass();
  bitField |= 0x00004000;
    displayNumber_ = value;
  }
  public final void clearIssuerId() {
    bitField = (bitField & ~0x00004000);
    displayNumber_ = getDefaultInstance().getIssuerId();
  }
  public final void setIssuerIdBytes(
      ByteString value) {
    displayNumber_ = value.toStringUtf8();
    bitField |= 0x00004000;
  }

  public static final int DESCRIPTION_TEXT_FIELD_NUMBER = 18;
  public String descriptionText_;
  @Override
  public boolean hasCardNickname() {
    return ((bitField & 0x00008000) != 0);
  }
  @Override
  public String getCardNickname() {
    return descriptionText_;
  }
  @Override
  public ByteString
      getCardNicknameBytes() {
    return ByteString.copyFromUtf8(descriptionText_);
  }
  public final void setCardNickname(
      String value) {
    value.getClass();
  bitField |= 0x00008000;
    descriptionText_ = value;
  }
  public final void clearCardNickname() {
    bitField = (bitField & ~0x00008000);
    descriptionText_ = getDefaultInstance().getCardNickname();
  }
  public final void setCardNicknameBytes(
      ByteString value) {
    descriptionText_ = value.toStringUtf8();
    bitField |= 0x00008000;
  }

  public static final int VIRTUAL_CARD_ENROLLMENT_TYPE_FIELD_NUMBER = 19;
  public int enrollmentType_;
  @Override
  public boolean hasVirtualCardEnrollmentType() {
    return ((bitField & 0x00010000) != 0);
  }
  @Override
  public VirtualCardEnrollmentType getVirtualCardEnrollmentType() {
    VirtualCardEnrollmentType result = VirtualCardEnrollmentType.forNumber(enrollmentType_);
    return result == null ? VirtualCardEnrollmentType.TYPE_UNSPECIFIED : result;
  }
  public final void setVirtualCardEnrollmentType(VirtualCardEnrollmentType value) {
    enrollmentType_ = value.getNumber();
    bitField |= 0x00010000;
  }
  public final void clearVirtualCardEnrollmentType() {
    bitField = (bitField & ~0x00010000);
    enrollmentType_ = 0;
  }

  public static final int BENEFITS_FIELD_NUMBER = 20;
  public Internal.ProtobufList<CardBenefit> benefits_;
  @Override
  public List<CardBenefit> getBenefitsList() {
    return benefits_;
  }
  public List<? extends CardBenefitOrBuilder>
      getBenefitsOrBuilderList() {
    return benefits_;
  }
  @Override
  public int getBenefitsCount() {
    return benefits_.size();
  }
  @Override
  public CardBenefit getBenefits(int index) {
    return benefits_.get(index);
  }
  public CardBenefitOrBuilder getBenefitsOrBuilder(
      int index) {
    return benefits_.get(index);
  }
  // Replaces an immutable list with a mutable copy before it is changed.
  public final void ensureBenefitsIsMutable() {
    Internal.ProtobufList<CardBenefit> tmp = benefits_;
    if (!tmp.isModifiable()) {
      benefits_ = GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  public final void setBenefits(
      int index, CardBenefit value) {
    value.getClass();
  ensureBenefitsIsMutable();
    benefits_.set(index, value);
  }
  public final void addBenefits(
      int index, CardBenefit value) {
    value.getClass();
  ensureBenefitsIsMutable();
    benefits_.add(index, value);
  }
  public final void addBenefits(
      CardBenefit value) {
    value.getClass();
  ensureBenefitsIsMutable();
    benefits_.add(value);
  }
  public final void addAllBenefits(
      Iterable<? extends CardBenefit> values) {
    ensureBenefitsIsMutable();
    AbstractMessageLite.addAll(
        values, benefits_);
  }
  public final void clearBenefits() {
    benefits_ = GeneratedMessageLite.emptyProtobufList();
  }
  public final void removeBenefits(
      int index) {
    ensureBenefitsIsMutable();
    benefits_.remove(index);
  }

  public static final int CARD_BENEFIT_SOURCE_FIELD_NUMBER = 23;
  public int benefitSource_;
  @Override
  public boolean hasCardBenefitSource() {
    return ((bitField & 0x00080000) != 0);
  }
  @Override
  public CardBenefitSource getCardBenefitSource() {
    CardBenefitSource result = CardBenefitSource.forNumber(benefitSource_);
    return result == null ? CardBenefitSource.SOURCE_UNKNOWN : result;
  }
  public final void setCardBenefitSource(CardBenefitSource value) {
    benefitSource_ = value.getNumber();
    bitField |= 0x00080000;
  }
  public final void clearCardBenefitSource() {
    bitField = (bitField & ~0x00080000);
    benefitSource_ = 0;
  }

  public static final int CARD_INFO_RETRIEVAL_ENROLLMENT_STATE_FIELD_NUMBER = 22;
  public int retrievalState_;
  @Override
  public boolean hasCardInfoRetrievalEnrollmentState() {
    return ((bitField & 0x00040000) != 0);
  }
  @Override
  public CardInfoRetrievalEnrollmentState getCardInfoRetrievalEnrollmentState() {
    CardInfoRetrievalEnrollmentState result = CardInfoRetrievalEnrollmentState.forNumber(retrievalState_);
    return result == null ? CardInfoRetrievalEnrollmentState.RETRIEVAL_UNSPECIFIED : result;
  }
  public final void setCardInfoRetrievalEnrollmentState(CardInfoRetrievalEnrollmentState value) {
    retrievalState_ = value.getNumber();
    bitField |= 0x00040000;
  }
  public final void clearCardInfoRetrievalEnrollmentState() {
    bitField = (bitField & ~0x00040000);
    retrievalState_ = 0;
  }

  public static final int BILLING_NAME_FIELD_NUMBER = 21;
  public String billingName_;
  @Override
  public boolean hasBillingName() {
    return ((bitField & 0x00020000) != 0);
  }
  @Override
  public String getBillingName() {
    return billingName_;
  }
  @Override
  public ByteString
      getBillingNameBytes() {
    return ByteString.copyFromUtf8(billingName_);
  }
  public final void setBillingName(
      String value) {
    value.getClass();
  bitField |= 0x00020000;
    billingName_ = value;
  }
  public final void clearBillingName() {
    bitField = (bitField & ~0x00020000);
    billingName_ = getDefaultInstance().getBillingName();
  }
  public final void setBillingNameBytes(
      ByteString value) {
    billingName_ = value.toStringUtf8();
    bitField |= 0x00020000;
  }

  public static final WalletMaskedCreditCard DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new WalletMaskedCreditCard();
    GeneratedMessageLite.registerDefaultInstance(WalletMaskedCreditCard.class, DEFAULT_INSTANCE);
  }

  public static WalletMaskedCreditCard getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static volatile Parser<WalletMaskedCreditCard> PARSER;

  public static Parser<WalletMaskedCreditCard> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(WalletMaskedCreditCard prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static WalletMaskedCreditCard parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static WalletMaskedCreditCard parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WalletMaskedCreditCard parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WalletMaskedCreditCard parseFrom(
      ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WalletMaskedCreditCard parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WalletMaskedCreditCard parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WalletMaskedCreditCard parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WalletMaskedCreditCard parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static WalletMaskedCreditCard parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WalletMaskedCreditCard parseFrom(
      ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WalletMaskedCreditCard parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WalletMaskedCreditCard parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WalletMaskedCreditCard, Builder> implements
      WalletMaskedCreditCardOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean hasId() {
      return super.instance.hasId();
    }
    @Override
    public String getId() {
      return super.instance.getId();
    }
    @Override
    public ByteString
        getIdBytes() {
      return super.instance.getIdBytes();
    }
    public Builder setId(
        String value) {
      copyOnWrite();
      super.instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      super.instance.clearId();
      return this;
    }
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setIdBytes(value);
      return this;
    }

    @Override
    public boolean hasStatus() {
      return super.instance.hasStatus();
    }
    @Override
    public WalletCardStatus getStatus() {
      return super.instance.getStatus();
    }
    public Builder setStatus(WalletCardStatus value) {
      copyOnWrite();
      super.instance.setStatus(value);
      return this;
    }
    public Builder clearStatus() {
      copyOnWrite();
      super.instance.clearStatus();
      return this;
    }

    @Override
    public boolean hasNickname() {
      return super.instance.hasNickname();
    }
    @Override
    public String getNickname() {
      return super.instance.getNickname();
    }
    @Override
    public ByteString
        getNicknameBytes() {
      return super.instance.getNicknameBytes();
    }
    public Builder setNickname(
        String value) {
      copyOnWrite();
      super.instance.setNickname(value);
      return this;
    }
    public Builder clearNickname() {
      copyOnWrite();
      super.instance.clearNickname();
      return this;
    }
    public Builder setNicknameBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setNicknameBytes(value);
      return this;
    }

    @Override
    public boolean hasType() {
      return super.instance.hasType();
    }
    @Override
    public WalletCardType getType() {
      return super.instance.getType();
    }
    public Builder setType(WalletCardType value) {
      copyOnWrite();
      super.instance.setType(value);
      return this;
    }
    public Builder clearType() {
      copyOnWrite();
      super.instance.clearType();
      return this;
    }

    @Override
    public boolean hasCardholderName() {
      return super.instance.hasCardholderName();
    }
    @Override
    public String getCardholderName() {
      return super.instance.getCardholderName();
    }
    @Override
    public ByteString
        getCardholderNameBytes() {
      return super.instance.getCardholderNameBytes();
    }
    public Builder setCardholderName(
        String value) {
      copyOnWrite();
      super.instance.setCardholderName(value);
      return this;
    }
    public Builder clearCardholderName() {
      copyOnWrite();
      super.instance.clearCardholderName();
      return this;
    }
    public Builder setCardholderNameBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setCardholderNameBytes(value);
      return this;
    }

    @Override
    public boolean hasExpirationMonth() {
      return super.instance.hasExpirationMonth();
    }
    @Override
    public int getExpirationMonth() {
      return super.instance.getExpirationMonth();
    }
    public Builder setExpirationMonth(int value) {
      copyOnWrite();
      super.instance.setExpirationMonth(value);
      return this;
    }
    public Builder clearExpirationMonth() {
      copyOnWrite();
      super.instance.clearExpirationMonth();
      return this;
    }

    @Override
    public boolean hasExpirationYear() {
      return super.instance.hasExpirationYear();
    }
    @Override
    public int getExpirationYear() {
      return super.instance.getExpirationYear();
    }
    public Builder setExpirationYear(int value) {
      copyOnWrite();
      super.instance.setExpirationYear(value);
      return this;
    }
    public Builder clearExpirationYear() {
      copyOnWrite();
      super.instance.clearExpirationYear();
      return this;
    }

    @Override
    public boolean hasLastFourDigits() {
      return super.instance.hasLastFourDigits();
    }
    @Override
    public String getLastFourDigits() {
      return super.instance.getLastFourDigits();
    }
    @Override
    public ByteString
        getLastFourDigitsBytes() {
      return super.instance.getLastFourDigitsBytes();
    }
    public Builder setLastFourDigits(
        String value) {
      copyOnWrite();
      super.instance.setLastFourDigits(value);
      return this;
    }
    public Builder clearLastFourDigits() {
      copyOnWrite();
      super.instance.clearLastFourDigits();
      return this;
    }
    public Builder setLastFourDigitsBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setLastFourDigitsBytes(value);
      return this;
    }

    @Override
    public boolean hasExpirationTimestamp() {
      return super.instance.hasExpirationTimestamp();
    }
    @Override
    public long getExpirationTimestamp() {
      return super.instance.getExpirationTimestamp();
    }
    public Builder setExpirationTimestamp(long value) {
      copyOnWrite();
      super.instance.setExpirationTimestamp(value);
      return this;
    }
    public Builder clearExpirationTimestamp() {
      copyOnWrite();
      super.instance.clearExpirationTimestamp();
      return this;
    }

    @Override
    public boolean hasDescription() {
      return super.instance.hasDescription();
    }
    @Override
    public String getDescription() {
      return super.instance.getDescription();
    }
    @Override
    public ByteString
        getDescriptionBytes() {
      return super.instance.getDescriptionBytes();
    }
    public Builder setDescription(
        String value) {
      copyOnWrite();
      super.instance.setCardArtUrl(value);
      return this;
    }
    public Builder clearDescription() {
      copyOnWrite();
      super.instance.clearCardArtUrl();
      return this;
    }
    public Builder setDescriptionBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setCardArtUrlBytes(value);
      return this;
    }

    @Override
    public boolean hasCloudToken() {
      return super.instance.hasCloudToken();
    }
    @Override
    public CloudTokenData getCloudToken() {
      return super.instance.getCloudToken();
    }
    public Builder setCloudToken(CloudTokenData value) {
      copyOnWrite();
      super.instance.setCloudToken(value);
      return this;
      }
    public Builder setCloudToken(
        CloudTokenData.Builder builderForValue) {
      copyOnWrite();
      super.instance.setCloudToken(builderForValue.build());
      return this;
    }
    public Builder mergeCloudToken(CloudTokenData value) {
      copyOnWrite();
      super.instance.mergeCloudToken(value);
      return this;
    }
    public Builder clearCloudToken() {  copyOnWrite();
      super.instance.clearCloudToken();
      return this;
    }

    @Override
    public boolean hasIssuerName() {
      return super.instance.hasIssuerName();
    }
    @Override
    public String getIssuerName() {
      return super.instance.getIssuerName();
    }
    @Override
    public ByteString
        getIssuerNameBytes() {
      return super.instance.getIssuerNameBytes();
    }
    public Builder setIssuerName(
        String value) {
      copyOnWrite();
      super.instance.setIssuerName(value);
      return this;
    }
    public Builder clearIssuerName() {
      copyOnWrite();
      super.instance.clearIssuerName();
      return this;
    }
    public Builder setIssuerNameBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setIssuerNameBytes(value);
      return this;
    }

    @Override
    public boolean hasCardIssuer() {
      return super.instance.hasCardIssuer();
    }
    @Override
    public CardIssuer getCardIssuer() {
      return super.instance.getCardIssuer();
    }
    public Builder setCardIssuer(CardIssuer value) {
      copyOnWrite();
      super.instance.setCardIssuer(value);
      return this;
      }
    public Builder setCardIssuer(
        CardIssuer.Builder builderForValue) {
      copyOnWrite();
      super.instance.setCardIssuer(builderForValue.build());
      return this;
    }
    public Builder mergeCardIssuer(CardIssuer value) {
      copyOnWrite();
      super.instance.mergeCardIssuer(value);
      return this;
    }
    public Builder clearCardIssuer() {  copyOnWrite();
      super.instance.clearCardIssuer();
      return this;
    }

    @Override
    public boolean hasVirtualCardEnrollmentState() {
      return super.instance.hasVirtualCardEnrollmentState();
    }
    @Override
    public VirtualCardEnrollmentState getVirtualCardEnrollmentState() {
      return super.instance.getVirtualCardEnrollmentState();
    }
    public Builder setVirtualCardEnrollmentState(VirtualCardEnrollmentState value) {
      copyOnWrite();
      super.instance.setVirtualCardEnrollmentState(value);
      return this;
    }
    public Builder clearVirtualCardEnrollmentState() {
      copyOnWrite();
      super.instance.clearVirtualCardEnrollmentState();
      return this;
    }

    @Override
    public boolean hasIssuerId() {
      return super.instance.hasIssuerId();
    }
    @Override
    public String getIssuerId() {
      return super.instance.getIssuerId();
    }
    @Override
    public ByteString
        getIssuerIdBytes() {
      return super.instance.getIssuerIdBytes();
    }
    public Builder setIssuerId(
        String value) {
      copyOnWrite();
      super.instance.setIssuerId(value);
      return this;
    }
    public Builder clearIssuerId() {
      copyOnWrite();
      super.instance.clearIssuerId();
      return this;
    }
    public Builder setIssuerIdBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setIssuerIdBytes(value);
      return this;
    }

    @Override
    public boolean hasCardNickname() {
      return super.instance.hasCardNickname();
    }
    @Override
    public String getCardNickname() {
      return super.instance.getCardNickname();
    }
    @Override
    public ByteString
        getCardNicknameBytes() {
      return super.instance.getCardNicknameBytes();
    }
    public Builder setCardNickname(
        String value) {
      copyOnWrite();
      super.instance.setCardNickname(value);
      return this;
    }
    public Builder clearCardNickname() {
      copyOnWrite();
      super.instance.clearCardNickname();
      return this;
    }
    public Builder setCardNicknameBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setCardNicknameBytes(value);
      return this;
    }

    @Override
    public boolean hasVirtualCardEnrollmentType() {
      return super.instance.hasVirtualCardEnrollmentType();
    }
    @Override
    public VirtualCardEnrollmentType getVirtualCardEnrollmentType() {
      return super.instance.getVirtualCardEnrollmentType();
    }
    public Builder setVirtualCardEnrollmentType(VirtualCardEnrollmentType value) {
      copyOnWrite();
      super.instance.setVirtualCardEnrollmentType(value);
      return this;
    }
    public Builder clearVirtualCardEnrollmentType() {
      copyOnWrite();
      super.instance.clearVirtualCardEnrollmentType();
      return this;
    }

    @Override
    public List<CardBenefit> getBenefitsList() {
      return Collections.unmodifiableList(
          super.instance.getBenefitsList());
    }
    @Override
    public int getBenefitsCount() {
      return super.instance.getBenefitsCount();
    }
    @Override
    public CardBenefit getBenefits(int index) {
      return super.instance.getBenefits(index);
    }
    public Builder setBenefits(
        int index, CardBenefit value) {
      copyOnWrite();
      super.instance.setBenefits(index, value);
      return this;
    }
    public Builder setBenefits(
        int index, CardBenefit.Builder builderForValue) {
      copyOnWrite();
      super.instance.setBenefits(
          index, builderForValue.build());
      return this;
    }
    public Builder addBenefits(CardBenefit value) {
      copyOnWrite();
      super.instance.addBenefits(value);
      return this;
    }
    public Builder addBenefits(
        int index, CardBenefit value) {
      copyOnWrite();
      super.instance.addBenefits(index, value);
      return this;
    }
    public Builder addBenefits(
        CardBenefit.Builder builderForValue) {
      copyOnWrite();
      super.instance.addBenefits(builderForValue.build());
      return this;
    }
    public Builder addBenefits(
        int index, CardBenefit.Builder builderForValue) {
      copyOnWrite();
      super.instance.addBenefits(
          index, builderForValue.build());
      return this;
    }
    public Builder addAllBenefits(
        Iterable<? extends CardBenefit> values) {
      copyOnWrite();
      super.instance.addAllBenefits(values);
      return this;
    }
    public Builder clearBenefits() {
      copyOnWrite();
      super.instance.clearBenefits();
      return this;
    }
    public Builder removeBenefits(int index) {
      copyOnWrite();
      super.instance.removeBenefits(index);
      return this;
    }

    @Override
    public boolean hasCardBenefitSource() {
      return super.instance.hasCardBenefitSource();
    }
    @Override
    public CardBenefitSource getCardBenefitSource() {
      return super.instance.getCardBenefitSource();
    }
    public Builder setCardBenefitSource(CardBenefitSource value) {
      copyOnWrite();
      super.instance.setCardBenefitSource(value);
      return this;
    }
    public Builder clearCardBenefitSource() {
      copyOnWrite();
      super.instance.clearCardBenefitSource();
      return this;
    }

    @Override
    public boolean hasCardInfoRetrievalEnrollmentState() {
      return super.instance.hasCardInfoRetrievalEnrollmentState();
    }
    @Override
    public CardInfoRetrievalEnrollmentState getCardInfoRetrievalEnrollmentState() {
      return super.instance.getCardInfoRetrievalEnrollmentState();
    }
    public Builder setCardInfoRetrievalEnrollmentState(CardInfoRetrievalEnrollmentState value) {
      copyOnWrite();
      super.instance.setCardInfoRetrievalEnrollmentState(value);
      return this;
    }
    public Builder clearCardInfoRetrievalEnrollmentState() {
      copyOnWrite();
      super.instance.clearCardInfoRetrievalEnrollmentState();
      return this;
    }

    @Override
    public boolean hasBillingName() {
      return super.instance.hasBillingName();
    }
    @Override
    public String getBillingName() {
      return super.instance.getBillingName();
    }
    @Override
    public ByteString
        getBillingNameBytes() {
      return super.instance.getBillingNameBytes();
    }
    public Builder setBillingName(
        String value) {
      copyOnWrite();
      super.instance.setBillingName(value);
      return this;
    }
    public Builder clearBillingName() {
      copyOnWrite();
      super.instance.clearBillingName();
      return this;
    }
    public Builder setBillingNameBytes(
        ByteString value) {
      copyOnWrite();
      super.instance.setBillingNameBytes(value);
      return this;
    }
  }
  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WalletMaskedCreditCard();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{"bitField", "id_", "status_", "nickname_", "cardType_", "cardholderName_", "expirationMonth_", "expirationYear_", "lastFourDigits_", "cardArtUrl_", "cloudTokenData_", "issuerName_", "cardIssuer_", "lastUpdatedTime_", "enrollmentState_", "displayNumber_", "descriptionText_", "enrollmentType_", "benefits_", CardBenefit.class, "billingName_", "retrievalState_", "benefitSource_"};
        String info = "\u0000\u0015\u0000\u0001\u0001\u0017\u0015\u0000\u0001\u0000\u0001\u1208\u0000\u0002\u100c\u0001\u0003\u1208\u0002\u0004\u100c\u0003\u0005\u1208\u0004\u0006\u1004\u0005\u0007\u1004\u0006\u0008\u1208\u0007\n\u0208\u000b\u0009\u000c\u1208\n\r\u1009\u000b\u000f\u0002\u0010\u100c\r\u0011\u0208\u0012\u0208\u0013\u100c\u0010\u0014\u001b\u0015\u1208\u0011\u0016\u100c\u0012\u0017\u100c\u0013";
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WalletMaskedCreditCard> parser = PARSER;
        if (parser == null) {
          synchronized (WalletMaskedCreditCard.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }
}
