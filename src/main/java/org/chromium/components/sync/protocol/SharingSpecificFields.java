package org.chromium.components.sync.protocol;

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
import java.util.List;

import unnamed.SyntheticConstructorMarker5;

public final class SharingSpecificFields extends GeneratedMessageLite<SharingSpecificFields, SharingSpecificFields.Builder> implements SharingSpecificFieldsOrBuilder {
    public static final int PRIMARY_LABEL_FIELD_NUMBER = 1;
    public static final int PRIMARY_KEY_FIELD_NUMBER = 2;
    public static final int SECONDARY_KEY_FIELD_NUMBER = 3;
    public static final int ENABLED_FEATURES_FIELD_NUMBER = 4;
    public static final int SECONDARY_LABEL_FIELD_NUMBER = 5;
    public static final int TERTIARY_KEY_FIELD_NUMBER = 6;
    public static final int TERTIARY_VALUE_FIELD_NUMBER = 7;
    public static final int TERTIARY_LABEL_FIELD_NUMBER = 8;
    public static final int QUATERNARY_KEY_FIELD_NUMBER = 9;
    public static final int QUINARY_KEY_FIELD_NUMBER = 10;
    public static final int FINAL_LABEL_FIELD_NUMBER = 11;
    public static volatile Parser<SharingSpecificFields> PARSER;
    public static final SharingSpecificFields defaultInstance;
    public int presenceBits;
    public ByteString primaryKey_;
    public ByteString secondaryKey_;
    public ByteString quaternaryKey_;
    public ByteString quinaryKey_;
    public ByteString tertiaryValue_;
    public ByteString tertiaryKey_;
    public Internal.IntList enabledFeatures_;
    public String primaryLabel_ = "";
    public String secondaryLabel_ = "";
    public String tertiaryLabel_ = "";
    public String finalLabel_ = "";

    public enum EnabledFeatures implements Internal.EnumLite {
        UNKNOWN(0),
        SMS_FETCHER(3),
        REMOTE_COPY(4),
        DISCOVERY(6),
        CLICK_TO_CALL_V2(7),
        SHARED_CLIPBOARD_V2(8),
        OPTIMIZATION_GUIDE_PUSH_NOTIFICATION(9);

        public static final int UNKNOWN_VALUE = 0;
        public static final int SMS_FETCHER_VALUE = 3;
        public static final int REMOTE_COPY_VALUE = 4;
        public static final int DISCOVERY_VALUE = 6;
        public static final int CLICK_TO_CALL_V2_VALUE = 7;
        public static final int SHARED_CLIPBOARD_V2_VALUE = 8;
        public static final int OPTIMIZATION_GUIDE_PUSH_NOTIFICATION_VALUE = 9;
        public static final Internal.EnumLiteMap<EnabledFeatures> internalValueMap = new Internal.EnumLiteMap<EnabledFeatures>() {
            @Override
            public EnabledFeatures findValueByNumber(int number) {
                return EnabledFeatures.forNumber(number);
            }
        };
        public final int value;

        public static final class EnabledFeaturesVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EnabledFeaturesVerifier();

            @Override
            public boolean isInRange(int number) {
                return EnabledFeatures.forNumber(number) != null;
            }
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static EnabledFeatures valueOf(int value) {
            return forNumber(value);
        }

        public static EnabledFeatures forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 3:
                    return SMS_FETCHER;
                case 4:
                    return REMOTE_COPY;
                case 6:
                    return DISCOVERY;
                case 7:
                    return CLICK_TO_CALL_V2;
                case 8:
                    return SHARED_CLIPBOARD_V2;
                case 9:
                    return OPTIMIZATION_GUIDE_PUSH_NOTIFICATION;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EnabledFeatures> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EnabledFeaturesVerifier.INSTANCE;
        }

        EnabledFeatures(int value) {
            this.value = value;
        }
    }

    public SharingSpecificFields() {
        ByteString byteString = ByteString.EMPTY;
        this.primaryKey_ = byteString;
        this.secondaryKey_ = byteString;
        this.enabledFeatures_ = GeneratedMessageLite.emptyIntList();
        this.secondaryLabel_ = "";
        this.tertiaryKey_ = byteString;
        this.tertiaryValue_ = byteString;
        this.tertiaryLabel_ = "";
        this.quaternaryKey_ = byteString;
        this.quinaryKey_ = byteString;
        this.finalLabel_ = "";
    }

    // Static entry points through which the Builder mutates its message instance.
    public static void clearQuaternaryKeyField(SharingSpecificFields fields) {
        fields.clearQuaternaryKey();
    }

    public static void clearSecondaryKeyField(SharingSpecificFields fields) {
        fields.clearSecondaryKey();
    }

    public static void clearPrimaryLabelField(SharingSpecificFields fields) {
        fields.clearPrimaryLabel();
    }

    public static void clearPrimaryKeyField(SharingSpecificFields fields) {
        fields.clearPrimaryKey();
    }

    public static void setFinalLabelField(SharingSpecificFields fields, String value) {
        fields.setFinalLabel(value);
    }

    public static void setFinalLabelBytesField(SharingSpecificFields fields, ByteString value) {
        fields.setFinalLabelBytes(value);
    }

    public static void setEnabledFeaturesField(SharingSpecificFields fields, int index, EnabledFeatures value) {
        fields.setEnabledFeatures(index, value);
    }

    public static void setTertiaryValueField(SharingSpecificFields fields, ByteString value) {
        fields.setTertiaryValue(value);
    }

    public static void setQuinaryKeyField(SharingSpecificFields fields, ByteString value) {
        fields.setQuinaryKey(value);
    }

    public static void setSecondaryLabelField(SharingSpecificFields fields, String value) {
        fields.setSecondaryLabel(value);
    }

    public static void setSecondaryLabelBytesField(SharingSpecificFields fields, ByteString value) {
        fields.setSecondaryLabelBytes(value);
    }

    public static void setTertiaryLabelField(SharingSpecificFields fields, String value) {
        fields.setTertiaryLabel(value);
    }

    public static void setTertiaryLabelBytesField(SharingSpecificFields fields, ByteString value) {
        fields.setTertiaryLabelBytes(value);
    }

    public static void setTertiaryKeyField(SharingSpecificFields fields, ByteString value) {
        fields.setTertiaryKey(value);
    }

    public static void setQuaternaryKeyField(SharingSpecificFields fields, ByteString value) {
        fields.setQuaternaryKey(value);
    }

    public static void setSecondaryKeyField(SharingSpecificFields fields, ByteString value) {
        fields.setSecondaryKey(value);
    }

    public static void setPrimaryLabelField(SharingSpecificFields fields, String value) {
        fields.setPrimaryLabel(value);
    }

    public static void setPrimaryLabelBytesField(SharingSpecificFields fields, ByteString value) {
        fields.setPrimaryLabelBytes(value);
    }

    public static void setPrimaryKeyField(SharingSpecificFields fields, ByteString value) {
        fields.setPrimaryKey(value);
    }

    public static void addAllEnabledFeaturesField(SharingSpecificFields fields, Iterable iterable) {
        fields.addAllEnabledFeatures(iterable);
    }

    public static void addEnabledFeaturesField(SharingSpecificFields fields, EnabledFeatures value) {
        fields.addEnabledFeatures(value);
    }

    public static void clearFinalLabelField(SharingSpecificFields fields) {
        fields.clearFinalLabel();
    }

    public static void clearEnabledFeaturesField(SharingSpecificFields fields) {
        fields.clearEnabledFeatures();
    }

    public static void clearTertiaryValueField(SharingSpecificFields fields) {
        fields.clearTertiaryValue();
    }

    public static void clearQuinaryKeyField(SharingSpecificFields fields) {
        fields.clearQuinaryKey();
    }

    public static void clearSecondaryLabelField(SharingSpecificFields fields) {
        fields.clearSecondaryLabel();
    }

    public static void clearTertiaryLabelField(SharingSpecificFields fields) {
        fields.clearTertiaryLabel();
    }

    public static void clearTertiaryKeyField(SharingSpecificFields fields) {
        fields.clearTertiaryKey();
    }

    @Override
    @Deprecated
    public boolean hasPrimaryLabel() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    @Deprecated
    public String getPrimaryLabel() {
        return this.primaryLabel_;
    }

    @Override
    @Deprecated
    public ByteString getPrimaryLabelBytes() {
        return ByteString.copyFromUtf8(this.primaryLabel_);
    }

    public final void setPrimaryLabel(String value) {
        value.getClass();
        this.presenceBits |= 1;
        this.primaryLabel_ = value;
    }

    public final void setPrimaryLabelBytes(ByteString value) {
        this.primaryLabel_ = value.toStringUtf8();
        this.presenceBits |= 1;
    }

    public final void clearPrimaryLabel() {
        this.presenceBits &= -2;
        this.primaryLabel_ = getDefaultInstance().getPrimaryLabel();
    }

    @Override
    @Deprecated
    public boolean hasPrimaryKey() {
        return (this.presenceBits & 2) != 0;
    }

    @Override
    @Deprecated
    public ByteString getPrimaryKey() {
        return this.primaryKey_;
    }

    public final void setPrimaryKey(ByteString value) {
        value.getClass();
        this.presenceBits |= 2;
        this.primaryKey_ = value;
    }

    public final void clearPrimaryKey() {
        this.presenceBits &= -3;
        this.primaryKey_ = getDefaultInstance().getPrimaryKey();
    }

    @Override
    @Deprecated
    public boolean hasSecondaryKey() {
        return (this.presenceBits & 4) != 0;
    }

    @Override
    @Deprecated
    public ByteString getSecondaryKey() {
        return this.secondaryKey_;
    }

    public final void setSecondaryKey(ByteString value) {
        value.getClass();
        this.presenceBits |= 4;
        this.secondaryKey_ = value;
    }

    public final void clearSecondaryKey() {
        this.presenceBits &= -5;
        this.secondaryKey_ = getDefaultInstance().getSecondaryKey();
    }

    @Override
    @Deprecated
    public boolean hasSecondaryLabel() {
        return (this.presenceBits & 8) != 0;
    }

    @Override
    @Deprecated
    public String getSecondaryLabel() {
        return this.secondaryLabel_;
    }

    @Override
    @Deprecated
    public ByteString getSecondaryLabelBytes() {
        return ByteString.copyFromUtf8(this.secondaryLabel_);
    }

    public final void setSecondaryLabel(String value) {
        value.getClass();
        this.presenceBits |= 8;
        this.secondaryLabel_ = value;
    }

    public final void clearSecondaryLabel() {
        this.presenceBits &= -9;
        this.secondaryLabel_ = getDefaultInstance().getSecondaryLabel();
    }

    public final void setSecondaryLabelBytes(ByteString value) {
        this.secondaryLabel_ = value.toStringUtf8();
        this.presenceBits |= 8;
    }

    @Override
    @Deprecated
    public boolean hasTertiaryValue() {
        return (this.presenceBits & 32) != 0;
    }

    @Override
    @Deprecated
    public ByteString getTertiaryValue() {
        return this.tertiaryValue_;
    }

    public final void setTertiaryValue(ByteString value) {
        value.getClass();
        this.presenceBits |= 32;
        this.tertiaryValue_ = value;
    }

    public final void clearTertiaryValue() {
        this.presenceBits &= -33;
        this.tertiaryValue_ = getDefaultInstance().getTertiaryValue();
    }

    @Override
    @Deprecated
    public boolean hasTertiaryKey() {
        return (this.presenceBits & 16) != 0;
    }

    @Override
    @Deprecated
    public ByteString getTertiaryKey() {
        return this.tertiaryKey_;
    }

    public final void setTertiaryKey(ByteString value) {
        value.getClass();
        this.presenceBits |= 16;
        this.tertiaryKey_ = value;
    }

    public final void clearTertiaryKey() {
        this.presenceBits &= -17;
        this.tertiaryKey_ = getDefaultInstance().getTertiaryKey();
    }

    @Override
    public boolean hasTertiaryLabel() {
        return (this.presenceBits & 64) != 0;
    }

    @Override
    public String getTertiaryLabel() {
        return this.tertiaryLabel_;
    }

    @Override
    public ByteString getTertiaryLabelBytes() {
        return ByteString.copyFromUtf8(this.tertiaryLabel_);
    }

    public final void setTertiaryLabel(String value) {
        value.getClass();
        this.presenceBits |= 64;
        this.tertiaryLabel_ = value;
    }

    public final void clearTertiaryLabel() {
        this.presenceBits &= -65;
        this.tertiaryLabel_ = getDefaultInstance().getTertiaryLabel();
    }

    public final void setTertiaryLabelBytes(ByteString value) {
        this.tertiaryLabel_ = value.toStringUtf8();
        this.presenceBits |= 64;
    }

    @Override
    public boolean hasQuaternaryKey() {
        return (this.presenceBits & 128) != 0;
    }

    @Override
    public ByteString getQuaternaryKey() {
        return this.quaternaryKey_;
    }

    public final void setQuaternaryKey(ByteString value) {
        value.getClass();
        this.presenceBits |= 128;
        this.quaternaryKey_ = value;
    }

    public final void clearQuaternaryKey() {
        this.presenceBits &= -129;
        this.quaternaryKey_ = getDefaultInstance().getQuaternaryKey();
    }

    @Override
    public boolean hasQuinaryKey() {
        return (this.presenceBits & 256) != 0;
    }

    @Override
    public ByteString getQuinaryKey() {
        return this.quinaryKey_;
    }

    public final void setQuinaryKey(ByteString value) {
        value.getClass();
        this.presenceBits |= 256;
        this.quinaryKey_ = value;
    }

    public final void clearQuinaryKey() {
        this.presenceBits &= -257;
        this.quinaryKey_ = getDefaultInstance().getQuinaryKey();
    }

    @Override
    public boolean hasFinalLabel() {
        return (this.presenceBits & 512) != 0;
    }

    @Override
    public String getFinalLabel() {
        return this.finalLabel_;
    }

    @Override
    public ByteString getFinalLabelBytes() {
        return ByteString.copyFromUtf8(this.finalLabel_);
    }

    public final void setFinalLabel(String value) {
        value.getClass();
        this.presenceBits |= 512;
        this.finalLabel_ = value;
    }

    public final void clearFinalLabel() {
        this.presenceBits &= -513;
        this.finalLabel_ = getDefaultInstance().getFinalLabel();
    }

    public final void setFinalLabelBytes(ByteString value) {
        this.finalLabel_ = value.toStringUtf8();
        this.presenceBits |= 512;
    }

    @Override
    public List<EnabledFeatures> getEnabledFeaturesList() {
        return new Internal.IntListAdapter(this.enabledFeatures_, enabledFeaturesConverter);
    }

    @Override
    public int getEnabledFeaturesCount() {
        return this.enabledFeatures_.size();
    }

    @Override
    public EnabledFeatures getEnabledFeatures(int index) {
        return enabledFeaturesConverter.convert(this.enabledFeatures_.getInt(index));
    }

    public final void clearEnabledFeatures() {
        this.enabledFeatures_ = GeneratedMessageLite.emptyIntList();
    }

    public final void setEnabledFeatures(int index, EnabledFeatures value) {
        value.getClass();
        ensureEnabledFeaturesIsMutable();
        this.enabledFeatures_.setInt(index, value.getNumber());
    }

    public final void addEnabledFeatures(EnabledFeatures value) {
        value.getClass();
        ensureEnabledFeaturesIsMutable();
        this.enabledFeatures_.addInt(value.getNumber());
    }

    public final void addAllEnabledFeatures(Iterable<? extends EnabledFeatures> iterable) {
        ensureEnabledFeaturesIsMutable();
        for (EnabledFeatures enabledFeatures : iterable) {
            this.enabledFeatures_.addInt(enabledFeatures.getNumber());
        }
    }

    public final void ensureEnabledFeaturesIsMutable() {
        Internal.IntList intList = this.enabledFeatures_;
        if (!((Internal.ProtobufList) intList).isModifiable()) {
            this.enabledFeatures_ = GeneratedMessageLite.mutableCopy(intList);
        }
    }

    public static SharingSpecificFields getDefaultInstance() {
        return defaultInstance;
    }

    public static Builder newBuilder() {
        return (Builder) defaultInstance.createBuilder();
    }

    public static Builder newBuilder(SharingSpecificFields prototype) {
        return defaultInstance.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SharingSpecificFields, Builder> implements SharingSpecificFieldsOrBuilder {
        public Builder(SyntheticConstructorMarker5 marker) {
            this();
        }

        public Builder() {
            super(SharingSpecificFields.getDefaultInstanceValue());
        }

        @Override
        @Deprecated
        public boolean hasTertiaryKey() {
            return instance.hasTertiaryKey();
        }

        @Deprecated
        public Builder setPrimaryLabel(String value) {
            copyOnWrite();
            SharingSpecificFields.setPrimaryLabelField(instance, value);
            return this;
        }

        @Deprecated
        public Builder setPrimaryLabelBytes(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setPrimaryLabelBytesField(instance, value);
            return this;
        }

        @Deprecated
        public Builder setPrimaryKey(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setPrimaryKeyField(instance, value);
            return this;
        }

        @Deprecated
        public Builder setSecondaryLabel(String value) {
            copyOnWrite();
            SharingSpecificFields.setSecondaryLabelField(instance, value);
            return this;
        }

        @Deprecated
        public Builder setSecondaryLabelBytes(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setSecondaryLabelBytesField(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearSecondaryLabel() {
            copyOnWrite();
            SharingSpecificFields.clearSecondaryLabelField(instance);
            return this;
        }

        @Deprecated
        public Builder setSecondaryKey(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setSecondaryKeyField(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearSecondaryKey() {
            copyOnWrite();
            SharingSpecificFields.clearSecondaryKeyField(instance);
            return this;
        }

        @Deprecated
        public Builder clearPrimaryLabel() {
            copyOnWrite();
            SharingSpecificFields.clearPrimaryLabelField(instance);
            return this;
        }

        @Deprecated
        public Builder clearPrimaryKey() {
            copyOnWrite();
            SharingSpecificFields.clearPrimaryKeyField(instance);
            return this;
        }

        @Deprecated
        public Builder setTertiaryKey(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setTertiaryKeyField(instance, value);
            return this;
        }

        public Builder addAllEnabledFeatures(Iterable<? extends EnabledFeatures> values) {
            copyOnWrite();
            SharingSpecificFields.addAllEnabledFeaturesField(instance, values);
            return this;
        }

        public Builder addEnabledFeatures(EnabledFeatures value) {
            copyOnWrite();
            SharingSpecificFields.addEnabledFeaturesField(instance, value);
            return this;
        }

        public Builder clearFinalLabel() {
            copyOnWrite();
            SharingSpecificFields.clearFinalLabelField(instance);
            return this;
        }

        public Builder clearEnabledFeatures() {
            copyOnWrite();
            SharingSpecificFields.clearEnabledFeaturesField(instance);
            return this;
        }

        @Deprecated
        public Builder clearTertiaryValue() {
            copyOnWrite();
            SharingSpecificFields.clearTertiaryValueField(instance);
            return this;
        }

        public Builder clearQuinaryKey() {
            copyOnWrite();
            SharingSpecificFields.clearQuinaryKeyField(instance);
            return this;
        }

        public Builder clearTertiaryLabel() {
            copyOnWrite();
            SharingSpecificFields.clearTertiaryLabelField(instance);
            return this;
        }

        @Deprecated
        public Builder clearTertiaryKey() {
            copyOnWrite();
            SharingSpecificFields.clearTertiaryKeyField(instance);
            return this;
        }

        public Builder clearQuaternaryKey() {
            copyOnWrite();
            SharingSpecificFields.clearQuaternaryKeyField(instance);
            return this;
        }

        public Builder setFinalLabel(String value) {
            copyOnWrite();
            SharingSpecificFields.setFinalLabelField(instance, value);
            return this;
        }

        public Builder setFinalLabelBytes(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setFinalLabelBytesField(instance, value);
            return this;
        }

        public Builder setEnabledFeatures(int index, EnabledFeatures value) {
            copyOnWrite();
            SharingSpecificFields.setEnabledFeaturesField(instance, index, value);
            return this;
        }

        @Deprecated
        public Builder setTertiaryValue(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setTertiaryValueField(instance, value);
            return this;
        }

        public Builder setQuinaryKey(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setQuinaryKeyField(instance, value);
            return this;
        }

        public Builder setTertiaryLabel(String value) {
            copyOnWrite();
            SharingSpecificFields.setTertiaryLabelField(instance, value);
            return this;
        }

        public Builder setTertiaryLabelBytes(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setTertiaryLabelBytesField(instance, value);
            return this;
        }

        public Builder setQuaternaryKey(ByteString value) {
            copyOnWrite();
            SharingSpecificFields.setQuaternaryKeyField(instance, value);
            return this;
        }

        @Override
        public String getTertiaryLabel() {
            return instance.getTertiaryLabel();
        }

        @Override
        public int getEnabledFeaturesCount() {
            return instance.getEnabledFeaturesCount();
        }

        @Override
        @Deprecated
        public String getSecondaryLabel() {
            return instance.getSecondaryLabel();
        }

        @Override
        @Deprecated
        public String getPrimaryLabel() {
            return instance.getPrimaryLabel();
        }

        @Override
        public boolean hasFinalLabel() {
            return instance.hasFinalLabel();
        }

        @Override
        @Deprecated
        public ByteString getSecondaryLabelBytes() {
            return instance.getSecondaryLabelBytes();
        }

        @Override
        public boolean hasQuinaryKey() {
            return instance.hasQuinaryKey();
        }

        @Override
        @Deprecated
        public ByteString getPrimaryKey() {
            return instance.getPrimaryKey();
        }

        @Override
        public ByteString getQuaternaryKey() {
            return instance.getQuaternaryKey();
        }

        @Override
        public EnabledFeatures getEnabledFeatures(int index) {
            return instance.getEnabledFeatures(index);
        }

        @Override
        @Deprecated
        public ByteString getTertiaryValue() {
            return instance.getTertiaryValue();
        }

        @Override
        public ByteString getTertiaryLabelBytes() {
            return instance.getTertiaryLabelBytes();
        }

        @Override
        public ByteString getFinalLabelBytes() {
            return instance.getFinalLabelBytes();
        }

        @Override
        public List<EnabledFeatures> getEnabledFeaturesList() {
            return instance.getEnabledFeaturesList();
        }

        @Override
        @Deprecated
        public boolean hasSecondaryLabel() {
            return instance.hasSecondaryLabel();
        }

        @Override
        public String getFinalLabel() {
            return instance.getFinalLabel();
        }

        @Override
        @Deprecated
        public boolean hasPrimaryLabel() {
            return instance.hasPrimaryLabel();
        }

        @Override
        @Deprecated
        public ByteString getTertiaryKey() {
            return instance.getTertiaryKey();
        }

        @Override
        public ByteString getQuinaryKey() {
            return instance.getQuinaryKey();
        }

        @Override
        public boolean hasTertiaryLabel() {
            return instance.hasTertiaryLabel();
        }

        @Override
        @Deprecated
        public ByteString getPrimaryLabelBytes() {
            return instance.getPrimaryLabelBytes();
        }

        @Override
        @Deprecated
        public boolean hasPrimaryKey() {
            return instance.hasPrimaryKey();
        }

        @Override
        @Deprecated
        public boolean hasSecondaryKey() {
            return instance.hasSecondaryKey();
        }

        @Override
        @Deprecated
        public ByteString getSecondaryKey() {
            return instance.getSecondaryKey();
        }

        @Override
        @Deprecated
        public boolean hasTertiaryValue() {
            return instance.hasTertiaryValue();
        }

        @Override
        public boolean hasQuaternaryKey() {
            return instance.hasQuaternaryKey();
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SharingSpecificFields();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u000b\u0000\u0001\u0001\u000b\u000b\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u100a\u0001\u0003\u100a\u0002\u0004\u081e\u0005\u1008\u0003\u0006\u100a\u0004\u0007\u100a\u0005\u0008\u1008\u0006\u0009\u100a\u0007\n\u100a\u0008\u000b\u1008\u0009", new Object[]{"presenceBits", "primaryLabel_", "primaryKey_", "secondaryKey_", "enabledFeatures_", EnabledFeatures.internalGetVerifier(), "secondaryLabel_", "tertiaryKey_", "tertiaryValue_", "tertiaryLabel_", "quaternaryKey_", "quinaryKey_", "finalLabel_"});
            case GET_DEFAULT_INSTANCE:
                return defaultInstance;
            case GET_PARSER:
                Parser<SharingSpecificFields> parserForType = PARSER;
                if (parserForType == null) {
                    synchronized (SharingSpecificFields.class) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        SharingSpecificFields sharingSpecificFields = new SharingSpecificFields();
        defaultInstance = sharingSpecificFields;
        GeneratedMessageLite.registerDefaultInstance(SharingSpecificFields.class, sharingSpecificFields);
    }

    public static SharingSpecificFields getDefaultInstanceValue() {
        return defaultInstance;
    }

    public static Parser<SharingSpecificFields> getParser() {
        return defaultInstance.getParserForType();
    }

    // Maps stored enum numbers to values, unknown numbers to UNKNOWN.
    public static final Internal.IntListAdapter.IntConverter<EnabledFeatures> enabledFeaturesConverter = new Internal.IntListAdapter.IntConverter<EnabledFeatures>() {
        @Override
        public EnabledFeatures convert(int source) {
            EnabledFeatures enabledFeatures = EnabledFeatures.forNumber(source);
            return enabledFeatures == null ? EnabledFeatures.UNKNOWN : enabledFeatures;
        }
    };

    public static SharingSpecificFields parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static SharingSpecificFields parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static SharingSpecificFields parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static SharingSpecificFields parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static SharingSpecificFields parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    public static SharingSpecificFields parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, data, extensionRegistry);
    }

    public static SharingSpecificFields parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input);
    }

    public static SharingSpecificFields parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(defaultInstance, input, extensionRegistry);
    }

    public static SharingSpecificFields parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static SharingSpecificFields parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }

    public static SharingSpecificFields parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input);
    }

    public static SharingSpecificFields parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(defaultInstance, input, extensionRegistry);
    }
}
