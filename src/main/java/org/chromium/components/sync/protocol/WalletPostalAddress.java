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

import unnamed.BuilderMarker16;

public final class WalletPostalAddress
    extends GeneratedMessageLite<org.chromium.components.sync.protocol.WalletPostalAddress, org.chromium.components.sync.protocol.WalletPostalAddress.Builder>
        implements WalletPostalAddressOrBuilder {
    public static final int RECORD_ID_FIELD_NUMBER = 1;
    public static final int RECIPIENT_NAME_FIELD_NUMBER = 2;
    public static final int ADDRESS_LINE_1_FIELD_NUMBER = 3;
    public static final int ADDRESS_LINE_2_FIELD_NUMBER = 4;
    public static final int ADDRESS_LINE_FIELD_NUMBER = 5;
    public static final int LOCALITY_FIELD_NUMBER = 6;
    public static final int REGION_FIELD_NUMBER = 7;
    public static final int POSTAL_CODE_FIELD_NUMBER = 8;
    public static final int DEPENDENT_LOCALITY_FIELD_NUMBER = 9;
    public static final int SORTING_CODE_FIELD_NUMBER = 10;
    public static final int ORGANIZATION_FIELD_NUMBER = 11;
    public static final int COUNTRY_FIELD_NUMBER = 12;
    public static final int STREET_ADDRESS_FIELD_NUMBER = 13;
    public static volatile Parser<WalletPostalAddress> PARSER;
    public WalletPostalAddress() {
        recordId_ = "";
        recipientName_ = "";
        addressLine1_ = "";
        addressLines_ = GeneratedMessageLite.emptyProtobufList();
        addressLine2_ = "";
        locality_ = "";
        region_ = "";
        postalCode_ = "";
        dependentLocality_ = "";
        organization_ = "";
        country_ = "";
        sortingCode_ = "";
        phoneNumber_ = "";
    }
    public int bitField0_;
    public String recordId_;
    @Override
	public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
	public String getId() {
     return recordId_;
    }
    @Override
	public ByteString
        getIdBytes() {
      return ByteString.copyFromUtf8(recordId_);
    }
    private void setId(
			   String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      recordId_ = value;
    }
    private void setIdBytes(
	    ByteString value) {
      recordId_ = value.toStringUtf8();
  bitField0_ |= 0x00000001;
    }
    private void clearId() {
  bitField0_ = (bitField0_ & ~0x00000001);
      recordId_ = getDefaultInstance().getId();
    }
    public String recipientName_;
    @Override
	public boolean hasRecipientName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
	public String getRecipientName() {
      return recipientName_;
    }
    @Override
	public ByteString
        getRecipientNameBytes() {
      return ByteString.copyFromUtf8(recipientName_);
    }
    public final void setRecipientName(
	String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      recipientName_ = value;
    }
    public final void setRecipientNameBytes(
	    ByteString value) {
      recipientName_ = value.toStringUtf8();
  bitField0_ |= 0x00000002;
    }
    public final void clearRecipientName() {
  bitField0_ = (bitField0_ & ~0x00000002);
      recipientName_ = getDefaultInstance().getRecipientName();
    }
    public String addressLine1_;
    @Override
	public boolean hasAddressLine1() {
    return ((bitField0_ & 0x00000004) != 0);
  }
    @Override
	public String getAddressLine1() {
      return addressLine1_;
    }
    @Override
	public ByteString
        getAddressLine1Bytes() {
      return ByteString.copyFromUtf8(addressLine1_);
    }
    private void setAddressLine1(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      addressLine1_ = value;
    }
    private void setAddressLine1Bytes(
        ByteString value) {
      addressLine1_ = value.toStringUtf8();
  bitField0_ |= 0x00000004;
    }
    private void clearAddressLine1() {
  bitField0_ = (bitField0_ & ~0x00000004);
      addressLine1_ = getDefaultInstance().getAddressLine1();
    }
    public Internal.ProtobufList<String> addressLines_;
    @Override
	public List<String>
        getStreetAddressList() {
      return addressLines_;
    }
    @Override
	public int getStreetAddressLineCount() {
      return addressLines_.size();
    }
    @Override
	public String getStreetAddressLine(int index) {
      return addressLines_.get(index);
    }
    @Override
	public ByteString
        getStreetAddressLineBytes(int index) {
      return ByteString.copyFromUtf8(
          addressLines_.get(index));
    }
    public final void ensureAddressLinesIsMutable() {
      Internal.ProtobufList<String> tmp = addressLines_;
      if (!tmp.isModifiable()) {
        addressLines_ =
            GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    public final void setAddressLines(
	 int index, String value) {
      value.getClass();
      ensureAddressLinesIsMutable();
      addressLines_.set(index, value);
    }
    public final void addAddressLines(String value) {
      value.getClass();
      ensureAddressLinesIsMutable();
      addressLines_.add(value);
    }
    public final void addAllAddressLines(
	 Iterable<String> values) {
      ensureAddressLinesIsMutable();
      AbstractMessageLite.addAll(
          values, addressLines_);
    }
    public final void clearAddressLines() {
      addressLines_ = GeneratedMessageLite.emptyProtobufList();
    }
    public final void addAddressLinesBytes(
	   ByteString value) {
      ensureAddressLinesIsMutable();
      addressLines_.add(value.toStringUtf8());
    }
    public String addressLine2_;
    @Override
	public boolean hasAddressLine2() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
	public String getAddressLine2() {
      return addressLine2_;
    }
    @Override
	public ByteString
        getAddressLine2Bytes() {
      return ByteString.copyFromUtf8(addressLine2_);
    }
    public final void setAddressLine2(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      addressLine2_ = value;
    }
    public final void setAddressLine2Bytes(
        ByteString value) {
      addressLine2_ = value.toStringUtf8();
  bitField0_ |= 0x00000008;
    }
    public final void clearAddressLine2() {
  bitField0_ = (bitField0_ & ~0x00000008);
      addressLine2_ = getDefaultInstance().getAddressLine2();
    }
    public String locality_;
    @Override
	public boolean hasLocality() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
	public String getLocality() {
      return locality_;
    }
    @Override
	public ByteString
        getLocalityBytes() {
      return ByteString.copyFromUtf8(locality_);
    }
    public final void setLocality(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000010;
      locality_ = value;
    }
    public final void setLocalityBytes(
        ByteString value) {
      locality_ = value.toStringUtf8();
  bitField0_ |= 0x00000010;
    }
    public final void clearLocality() {
  bitField0_ = (bitField0_ & ~0x00000010);
      locality_ = getDefaultInstance().getLocality();
    }
    public String region_;
    @Override
	public boolean hasRegion() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
	public String getRegion() {
      return region_;
    }
    @Override
	public ByteString
        getRegionBytes() {
      return ByteString.copyFromUtf8(region_);
    }
    public final void setRegion(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      region_ = value;
    }
    public final void setRegionBytes(
        ByteString value) {
      region_ = value.toStringUtf8();
  bitField0_ |= 0x00000020;
    }
    public final void clearRegion() {
  bitField0_ = (bitField0_ & ~0x00000020);
      region_ = getDefaultInstance().getRegion();
    }
    public String postalCode_;
    @Override
	public boolean hasPostalCode() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
	public String getPostalCode() {
      return postalCode_;
    }
    @Override
	public ByteString
        getPostalCodeBytes() {
      return ByteString.copyFromUtf8(postalCode_);
    }
    public final void setPostalCode(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000040;
      postalCode_ = value;
    }
    public final void setPostalCodeBytes(
        ByteString value) {
      postalCode_ = value.toStringUtf8();
  bitField0_ |= 0x00000040;
    }
    public final void clearPostalCode() {
  bitField0_ = (bitField0_ & ~0x00000040);
      postalCode_ = getDefaultInstance().getPostalCode();
    }
    public String dependentLocality_;
    @Override
	public boolean hasDependentLocality() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    @Override
	public String getDependentLocality() {
      return dependentLocality_;
    }
    @Override
	public ByteString
        getDependentLocalityBytes() {
      return ByteString.copyFromUtf8(dependentLocality_);
    }
    public final void setDependentLocality(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      dependentLocality_ = value;
    }
    public final void setDependentLocalityBytes(
        ByteString value) {
      dependentLocality_ = value.toStringUtf8();
  bitField0_ |= 0x00000080;
    }
    public final void clearDependentLocality() {
  bitField0_ = (bitField0_ & ~0x00000080);
      dependentLocality_ = getDefaultInstance().getDependentLocality();
    }
    public String organization_;
    @Override
	public boolean hasCompanyName() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
	public String getCompanyName() {
      return organization_;
    }
    @Override
	public ByteString
        getCompanyNameBytes() {
      return ByteString.copyFromUtf8(organization_);
    }
    public final void setCompanyName(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000100;
      organization_ = value;
    }
    public final void setCompanyNameBytes(
        ByteString value) {
      organization_ = value.toStringUtf8();
  bitField0_ |= 0x00000100;
    }
    public final void clearCompanyName() {
  bitField0_ = (bitField0_ & ~0x00000100);
      organization_ = getDefaultInstance().getCompanyName();
    }
    public String country_;
    @Override
	public boolean hasCountryCode() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    @Override
	public String getCountryCode() {
      return country_;
    }
    @Override
	public ByteString
        getCountryCodeBytes() {
      return ByteString.copyFromUtf8(country_);
    }
    private void setCountryCode(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000200;
      country_ = value;
    }
    private void setCountryCodeBytes(
        ByteString value) {
      country_ = value.toStringUtf8();
  bitField0_ |= 0x00000200;
    }
    private void clearCountryCode() {
  bitField0_ = (bitField0_ & ~0x00000200);
      country_ = getDefaultInstance().getCountryCode();
    }
    public String sortingCode_;
    @Override
	public boolean hasSortingCode() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    @Override
	public String getSortingCode() {
      return sortingCode_;
    }
    @Override
	public ByteString
        getSortingCodeBytes() {
      return ByteString.copyFromUtf8(sortingCode_);
    }
    private void setSortingCode(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000400;
      sortingCode_ = value;
    }
    private void setSortingCodeBytes(
        ByteString value) {
      sortingCode_ = value.toStringUtf8();
  bitField0_ |= 0x00000400;
    }
    private void clearSortingCode() {
  bitField0_ = (bitField0_ & ~0x00000400);
      sortingCode_ = getDefaultInstance().getSortingCode();
    }
    public String phoneNumber_;
    @Override
	public boolean hasPhoneNumber() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    @Override
	public String getPhoneNumber() {
      return phoneNumber_;
    }
    @Override
	public ByteString
        getPhoneNumberBytes() {
      return ByteString.copyFromUtf8(phoneNumber_);
    }
    public final void setPhoneNumber(
        String value) {
      value.getClass();
  bitField0_ |= 0x00000800;
      phoneNumber_ = value;
    }
    public final void setPhoneNumberBytes(
        ByteString value) {
      phoneNumber_ = value.toStringUtf8();
  bitField0_ |= 0x00000800;
    }
    public final void clearPhoneNumber() {
  bitField0_ = (bitField0_ & ~0x00000800);
      phoneNumber_ = getDefaultInstance().getPhoneNumber();
    }
    // Static entry points through which the Builder modifies its message.
    public static void accessClearId(WalletPostalAddress address) {
      address.clearId();
    }
    public static void accessClearSortingCode(WalletPostalAddress address) {
      address.clearSortingCode();
    }
    public static void accessClearPhoneNumber(WalletPostalAddress address) {
      address.clearPhoneNumber();
    }
    public static void accessClearDependentLocality(WalletPostalAddress address) {
      address.clearDependentLocality();
    }
    public static void accessClearRecipientName(WalletPostalAddress address) {
      address.clearRecipientName();
    }
    public static void accessClearCompanyName(WalletPostalAddress address) {
      address.clearCompanyName();
    }
    public static void accessClearAddressLines(WalletPostalAddress address) {
      address.clearAddressLines();
    }
    public static void accessSetAddressLine2(WalletPostalAddress address, String s) {
      address.setAddressLine2(s);
    }
    public static void accessSetAddressLine2Bytes(WalletPostalAddress address, ByteString string) {
      address.setAddressLine2Bytes(string);
    }
    public static void accessSetLocality(WalletPostalAddress address, String s) {
      address.setLocality(s);
    }
    public static void accessSetLocalityBytes(WalletPostalAddress address, ByteString string) {
      address.setLocalityBytes(string);
    }
    public static void accessSetRegion(WalletPostalAddress address, String s) {
      address.setRegion(s);
    }
    public static void accessSetRegionBytes(WalletPostalAddress address, ByteString string) {
      address.setRegionBytes(string);
    }
    public static void accessSetPostalCode(WalletPostalAddress address, String s) {
      address.setPostalCode(s);
    }
    public static void accessSetPostalCodeBytes(WalletPostalAddress address, ByteString string) {
      address.setPostalCodeBytes(string);
    }
    public static void accessSetAddressLine1(WalletPostalAddress address, String s) {
      address.setAddressLine1(s);
    }
    public static void accessSetAddressLine1Bytes(WalletPostalAddress address, ByteString string) {
      address.setAddressLine1Bytes(string);
    }
    public static void accessSetCountryCode(WalletPostalAddress address, String s) {
      address.setCountryCode(s);
    }
    public static void accessSetCountryCodeBytes(WalletPostalAddress address, ByteString string) {
      address.setCountryCodeBytes(string);
    }
    public static void accessSetId(WalletPostalAddress address, String s) {
      address.setId(s);
    }
    public static void accessSetIdBytes(WalletPostalAddress address, ByteString string) {
      address.setIdBytes(string);
    }
    public static void accessSetSortingCode(WalletPostalAddress address, String s) {
      address.setSortingCode(s);
    }
    public static void accessSetSortingCodeBytes(WalletPostalAddress address, ByteString string) {
      address.setSortingCodeBytes(string);
    }
    public static void accessSetPhoneNumber(WalletPostalAddress address, String s) {
      address.setPhoneNumber(s);
    }
    public static void accessSetPhoneNumberBytes(WalletPostalAddress address, ByteString string) {
      address.setPhoneNumberBytes(string);
    }
    public static void accessSetDependentLocality(WalletPostalAddress address, String s) {
      address.setDependentLocality(s);
    }
    public static void accessSetDependentLocalityBytes(WalletPostalAddress address, ByteString string) {
      address.setDependentLocalityBytes(string);
    }
    public static void accessSetRecipientName(WalletPostalAddress address, String s) {
      address.setRecipientName(s);
    }
    public static void accessSetRecipientNameBytes(WalletPostalAddress address, ByteString string) {
      address.setRecipientNameBytes(string);
    }
    public static void accessSetCompanyName(WalletPostalAddress address, String s) {
      address.setCompanyName(s);
    }
    public static void accessSetCompanyNameBytes(WalletPostalAddress address, ByteString string) {
      address.setCompanyNameBytes(string);
    }
    public static void accessSetAddressLines(WalletPostalAddress address, int i, String s) {
      address.setAddressLines(i, s);
    }
    public static WalletPostalAddress accessDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    public static void accessAddAllAddressLines(WalletPostalAddress address, Iterable<String> iterable) {
      address.addAllAddressLines(iterable);
    }
    public static void accessAddAddressLines(WalletPostalAddress address, String s) {
      address.addAddressLines(s);
    }
    public static void accessAddAddressLinesBytes(WalletPostalAddress address, ByteString string) {
      address.addAddressLinesBytes(string);
    }
    public static void accessClearAddressLine2(WalletPostalAddress address) {
      address.clearAddressLine2();
    }
    public static void accessClearLocality(WalletPostalAddress address) {
      address.clearLocality();
    }
    public static void accessClearRegion(WalletPostalAddress address) {
      address.clearRegion();
    }
    public static void accessClearPostalCode(WalletPostalAddress address) {
      address.clearPostalCode();
    }
    public static void accessClearAddressLine1(WalletPostalAddress address) {
      address.clearAddressLine1();
    }
    public static void accessClearCountryCode(WalletPostalAddress address) {
      address.clearCountryCode();
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static org.chromium.components.sync.protocol.WalletPostalAddress parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(org.chromium.components.sync.protocol.WalletPostalAddress prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          org.chromium.components.sync.protocol.WalletPostalAddress, Builder>
        implements WalletPostalAddressOrBuilder {
      public Builder(BuilderMarker16 marker) {
        this();
      }
      public Builder() {
        super(WalletPostalAddress.accessDefaultInstance());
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
	public ByteString
          getIdBytes() {
        return instance.getIdBytes();
      }
      public Builder setId(
	   String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetId(instance, value);
        return this;
      }
      public Builder setIdBytes(
	  ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetIdBytes(instance, value);
        return this;
      }
      public Builder clearId() {
        copyOnWrite();
        WalletPostalAddress.accessClearId(instance);
        return this;
      }
      @Override
	public boolean hasRecipientName() {
        return instance.hasRecipientName();
      }
      @Override
	public String getRecipientName() {
        return instance.getRecipientName();
      }
      @Override
	public ByteString
          getRecipientNameBytes() {
        return instance.getRecipientNameBytes();
      }
      public Builder setRecipientName(
	  String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetRecipientName(instance, value);
        return this;
      }
      public Builder setRecipientNameBytes(
	   ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetRecipientNameBytes(instance, value);
        return this;
      }
      public Builder clearRecipientName() {
        copyOnWrite();
        WalletPostalAddress.accessClearRecipientName(instance);
        return this;
      }
      @Override
	public boolean hasAddressLine1() {
        return instance.hasAddressLine1();
      }
      @Override
	public String getAddressLine1() {
        return instance.getAddressLine1();
      }
      @Override
	public ByteString
          getAddressLine1Bytes() {
        return instance.getAddressLine1Bytes();
      }
      public Builder setAddressLine1(
           String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetAddressLine1(instance, value);
        return this;
      }
      public Builder setAddressLine1Bytes(
          ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetAddressLine1Bytes(instance, value);
        return this;
      }
      public Builder clearAddressLine1() {
        copyOnWrite();
        WalletPostalAddress.accessClearAddressLine1(instance);
        return this;
      }
      @Override
	public boolean hasAddressLine2() {
        return instance.hasAddressLine2();
      }
      @Override
	public String getAddressLine2() {
        return instance.getAddressLine2();
      }
      @Override
	public ByteString
          getAddressLine2Bytes() {
        return instance.getAddressLine2Bytes();
      }
      public Builder setAddressLine2(
          String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetAddressLine2(instance, value);
        return this;
      }
      public Builder setAddressLine2Bytes(
           ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetAddressLine2Bytes(instance, value);
        return this;
      }
      public Builder clearAddressLine2() {
        copyOnWrite();
        WalletPostalAddress.accessClearAddressLine2(instance);
        return this;
      }
      @Override
	public List<String>
          getStreetAddressList() {
        return Collections.unmodifiableList(
            instance.getStreetAddressList());
      }
      @Override
	public int
          getStreetAddressLineCount() {
        return instance.getStreetAddressLineCount();
      }
      @Override
	public String getStreetAddressLine(int index) {
        return instance.getStreetAddressLine(index);
      }
      @Override
	public ByteString
          getStreetAddressLineBytes(int index) {
        return instance.getStreetAddressLineBytes(index);
      }
      public Builder setAddressLine(
	  int index, String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetAddressLines(instance, index, value);
        return this;
      }
      public Builder addAddressLine(
	 String value) {
        copyOnWrite();
        WalletPostalAddress.accessAddAddressLines(instance, value);
        return this;
      }
      public Builder addAllAddressLine(
	  Iterable<String> values) {
        copyOnWrite();
        WalletPostalAddress.accessAddAllAddressLines(instance, values);
        return this;
      }
      public Builder clearAddressLines() {
        copyOnWrite();
        WalletPostalAddress.accessClearAddressLines(instance);
        return this;
      }
      public Builder addAddressLineBytes(
	  ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessAddAddressLinesBytes(instance, value);
        return this;
      }
      @Override
	public boolean hasLocality() {
        return instance.hasLocality();
      }
      @Override
	public String getLocality() {
        return instance.getLocality();
      }
      @Override
	public ByteString
          getLocalityBytes() {
        return instance.getLocalityBytes();
      }
      public Builder setLocality(
          String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetLocality(instance, value);
        return this;
      }
      public Builder setLocalityBytes(
          ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetLocalityBytes(instance, value);
        return this;
      }
      public Builder clearLocality() {
        copyOnWrite();
        WalletPostalAddress.accessClearLocality(instance);
        return this;
      }
      @Override
	public boolean hasRegion() {
        return instance.hasRegion();
      }
      @Override
	public String getRegion() {
        return instance.getRegion();
      }
      @Override
	public ByteString
          getRegionBytes() {
        return instance.getRegionBytes();
      }
      public Builder setRegion(
          String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetRegion(instance, value);
        return this;
      }
      public Builder setRegionBytes(
          ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetRegionBytes(instance, value);
        return this;
      }
      public Builder clearRegion() {
        copyOnWrite();
        WalletPostalAddress.accessClearRegion(instance);
        return this;
      }
      @Override
	public boolean hasPostalCode() {
        return instance.hasPostalCode();
      }
      @Override
	public String getPostalCode() {
        return instance.getPostalCode();
      }
      @Override
	public ByteString
          getPostalCodeBytes() {
        return instance.getPostalCodeBytes();
      }
      public Builder setPostalCode(
           String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetPostalCode(instance, value);
        return this;
      }
      public Builder setPostalCodeBytes(
           ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetPostalCodeBytes(instance, value);
        return this;
      }
      public Builder clearPostalCode() {
        copyOnWrite();
        WalletPostalAddress.accessClearPostalCode(instance);
        return this;
      }
      @Override
	public boolean hasDependentLocality() {
        return instance.hasDependentLocality();
      }
      @Override
	public String getDependentLocality() {
        return instance.getDependentLocality();
      }
      @Override
	public ByteString
          getDependentLocalityBytes() {
        return instance.getDependentLocalityBytes();
      }
      public Builder setDependentLocality(
          String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetDependentLocality(instance, value);
        return this;
      }
      public Builder setDependentLocalityBytes(
         ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetDependentLocalityBytes(
            instance, value);
        return this;
      }
      public Builder clearDependentLocality() {
        copyOnWrite();
        WalletPostalAddress.accessClearDependentLocality(instance);
        return this;
      }
      @Override
	public boolean hasCompanyName() {
        return instance.hasCompanyName();
      }
      @Override
	public String getCompanyName() {
        return instance.getCompanyName();
      }
      @Override
	public ByteString
          getCompanyNameBytes() {
        return instance.getCompanyNameBytes();
      }
      public Builder setCompanyName(
	 String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetCompanyName(instance, value);
        return this;
      }
      public Builder setCompanyNameBytes(
	 ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetCompanyNameBytes(instance, value);
        return this;
      }
      public Builder clearCompanyName() {
        copyOnWrite();
        WalletPostalAddress.accessClearCompanyName(instance);
        return this;
      }
      @Override
	public boolean hasCountryCode() {
        return instance.hasCountryCode();
      }
      @Override
	public String getCountryCode() {
        return instance.getCountryCode();
      }
      @Override
	public ByteString
          getCountryCodeBytes() {
        return instance.getCountryCodeBytes();
      }
      public Builder setCountryCode(
	 String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetCountryCode(instance, value);
        return this;
      }
      public Builder setCountryCodeBytes(
	 ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetCountryCodeBytes(instance, value);
        return this;
      }
      public Builder clearCountryCode() {
        copyOnWrite();
        WalletPostalAddress.accessClearCountryCode(instance);
        return this;
      }
      @Override
	public boolean hasSortingCode() {
        return instance.hasSortingCode();
      }
      @Override
	public String getSortingCode() {
        return instance.getSortingCode();
      }
      @Override
	public ByteString
          getSortingCodeBytes() {
        return instance.getSortingCodeBytes();
      }
      public Builder setSortingCode(
           String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetSortingCode(instance, value);
        return this;
      }
      public Builder setSortingCodeBytes(
            ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetSortingCodeBytes(instance, value);
        return this;
      }
      public Builder clearSortingCode() {
        copyOnWrite();
        WalletPostalAddress.accessClearSortingCode(instance);
        return this;
      }
      @Override
	public boolean hasPhoneNumber() {
        return instance.hasPhoneNumber();
      }
      @Override
	public String getPhoneNumber() {
        return instance.getPhoneNumber();
      }
      @Override
	public ByteString
          getPhoneNumberBytes() {
        return instance.getPhoneNumberBytes();
      }
      public Builder setPhoneNumber(
           String value) {
        copyOnWrite();
        WalletPostalAddress.accessSetPhoneNumber(instance, value);
        return this;
      }
      public Builder setPhoneNumberBytes(
	 ByteString value) {
        copyOnWrite();
        WalletPostalAddress.accessSetPhoneNumberBytes(instance, value);
        return this;
      }
      public Builder clearPhoneNumber() {
        copyOnWrite();
        WalletPostalAddress.accessClearPhoneNumber(instance);
        return this;
      }
    }
    @Override
	public final Object dynamicMethod(
	    GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new org.chromium.components.sync.protocol.WalletPostalAddress();
        }
        case NEW_BUILDER: {
          return new Builder(null);
        }
        case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[]{"bitField0_", "recordId_", "recipientName_", "addressLine1_", "addressLine2_", "addressLines_", "locality_", "region_", "postalCode_", "dependentLocality_", "sortingCode_", "organization_", "country_", "phoneNumber_"};
          String info = "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u001a\u0006\u1008\u0004\u0007\u1008\u0005\u0008\u1008\u0006\u0009\u1008\u0007\n\u1008\n\u000b\u1008\u0008\u000c\u1008\u0009\r\u1008\u000b";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<org.chromium.components.sync.protocol.WalletPostalAddress> parser = PARSER;
          if (parser == null) {
            synchronized (org.chromium.components.sync.protocol.WalletPostalAddress.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<org.chromium.components.sync.protocol.WalletPostalAddress>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
  }
  throw new UnsupportedOperationException();
}
  public static final org.chromium.components.sync.protocol.WalletPostalAddress DEFAULT_INSTANCE;
  static {
    WalletPostalAddress defaultInstance = new WalletPostalAddress();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      WalletPostalAddress.class, defaultInstance);
  }
  public static org.chromium.components.sync.protocol.WalletPostalAddress getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<org.chromium.components.sync.protocol.WalletPostalAddress> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
