package org.chromium.components.sync.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class PrinterSpecifics
        extends GeneratedMessageLite<
                PrinterSpecifics, PrinterSpecifics.Builder> implements
        PrinterSpecificsOrBuilder {
    public PrinterSpecifics() {
        id_ = "";
        capabilities_ = "";
        description_ = "";
        format_ = "";
        displayName_ = "";
        manufacturer_ = "";
        location_ = "";
        deprecatedLocation_ = ByteString.EMPTY;
        uri_ = "";
        model_ = "";
    }
    public int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    public String id_;
    /**
     * @return Whether the id field is set.
     */
    @Override
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }
    /**
     * @param id The id to set.
     */
    private void setId(
        String id) {
      id.getClass();
      bitField0_ |= 0x00000001;
      id_ = id;
    }
    private void clearId() {
      bitField0_ &= ~0x00000001;
      id_ = getDefaultInstance().getId();
    }
    private void setIdBytes(
        com.google.protobuf.ByteString value) {
      id_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static final int CAPABILITIES_FIELD_NUMBER = 2;
    public String capabilities_;
    /**
     * @return Whether the capabilities field is set.
     */
    @Override
    public boolean hasCapabilities() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The capabilities.
     */
    @Override
    public String getCapabilities() {
        return capabilities_;
    }
    /**
     * @return The bytes for capabilities.
     */
    @Override
    public com.google.protobuf.ByteString
        getCapabilitiesBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(capabilities_);
    }
    /**
     * @param value The capabilities to set.
     */
    private void setCapabilities(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000002;
      capabilities_ = value;
    }
    private void clearCapabilities() {
      bitField0_ &= ~0x00000002;
      capabilities_ = getDefaultInstance().getCapabilities();
    }
    /**
     * @param value The bytes for capabilities to set.
     */
    private void setCapabilitiesBytes(
        com.google.protobuf.ByteString value) {
      capabilities_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public String description_;
    /**
     * @return Whether the description field is set.
     */
    @Override
    public boolean hasDescription() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * @return The description.
     */
    @Override
    public String getDescription() {
        return description_;
    }
    /**
     * @return The bytes for description.
     */
    @Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * @param value The description to set.
     */
    private void setDescription(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      description_ = value;
    }
    private void clearDescription() {
      bitField0_ &= ~0x00000004;
      description_ = getDefaultInstance().getDescription();
    }
    /**
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      description_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int FORMAT_FIELD_NUMBER = 4;
    public String format_;
    /**
     * @return Whether the format field is set.
     */
    @Override
    @Deprecated
    public boolean hasFormat() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * @return The format.
     */
    @Override
    @Deprecated
    public String getFormat() {
        return format_;
    }
    /**
     * @return The bytes for format.
     */
    @Override
    @Deprecated
    public com.google.protobuf.ByteString
        getFormatBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(format_);
    }
    /**
     * @param value The format to set.
     */
    private void setFormat(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000008;
      format_ = value;
    }
    private void clearFormat() {
      bitField0_ &= ~0x00000008;
      format_ = getDefaultInstance().getFormat();
    }
    /**
     * @param value The bytes for format to set.
     */
    private void setFormatBytes(
        com.google.protobuf.ByteString value) {
      format_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int DISPLAY_NAME_FIELD_NUMBER = 6;
    public String displayName_;
    /**
     * @return Whether the displayName field is set.
     */
    @Override
    @Deprecated
    public boolean hasDisplayName() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * @return The displayName.
     */
    @Override
    @Deprecated
    public String getDisplayName() {
        return displayName_;
    }
    /**
     * @return The bytes for displayName.
     */
    @Override
    @Deprecated
    public com.google.protobuf.ByteString
        getDisplayNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(displayName_);
    }
    /**
     * @param value The displayName to set.
     */
    private void setDisplayName(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      displayName_ = value;
    }
    private void clearDisplayName() {
      bitField0_ &= ~0x00000010;
      displayName_ = getDefaultInstance().getDisplayName();
    }
    /**
     * @param value The bytes for displayName to set.
     */
    private void setDisplayNameBytes(
        com.google.protobuf.ByteString value) {
      displayName_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int MANUFACTURER_FIELD_NUMBER = 5;
    public String manufacturer_;
    /**
     * @return Whether the manufacturer field is set.
     */
    @Override
    public boolean hasManufacturer() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * @return The manufacturer.
     */
    @Override
    public String getManufacturer() {
        return manufacturer_;
    }
    /**
     * @return The bytes for manufacturer.
     */
    @Override
    public com.google.protobuf.ByteString
        getManufacturerBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(manufacturer_);
    }
    /**
     * @param value The manufacturer to set.
     */
    private void setManufacturer(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      manufacturer_ = value;
    }
    private void clearManufacturer() {
      bitField0_ &= ~0x00000020;
      manufacturer_ = getDefaultInstance().getManufacturer();
    }
    /**
     * @param value The bytes for manufacturer to set.
     */
    private void setManufacturerBytes(
        com.google.protobuf.ByteString value) {
      manufacturer_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int LOCATION_FIELD_NUMBER = 7;
    public String location_;
    /**
     * @return Whether the location field is set.
     */
    @Override
    public boolean hasLocation() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * @return The location.
     */
    @Override
    public String getLocation() {
        return location_;
    }
    /**
     * @return The bytes for location.
     */
    @Override
    public com.google.protobuf.ByteString
        getLocationBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(location_);
    }
    /**
     * @param value The location to set.
     */
    public final void setLocation(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000040;
      location_ = value;
    }
    public final void clearLocation() {
      bitField0_ &= ~0x00000040;
      location_ = getDefaultInstance().getLocation();
    }
    /**
     * @param value The bytes for location to set.
     */
    public final void setLocationBytes(
        com.google.protobuf.ByteString value) {
      location_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int DEPRECATED_LOCATION_FIELD_NUMBER = 8;
    public ByteString deprecatedLocation_;
    /**
     * @return Whether the deprecatedLocation field is set.
     */
    @Override
    @Deprecated
    public boolean hasDeprecatedLocation() {
        return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * @return The deprecatedLocation.
     */
    @Override
    @Deprecated
    public com.google.protobuf.ByteString getDeprecatedLocation() {
        return deprecatedLocation_;
    }
    /**
     * @param value The deprecatedLocation to set.
     */
    public final void setDeprecatedLocationBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000080;
      deprecatedLocation_ = value;
    }
    public final void clearDeprecatedLocation() {
      bitField0_ &= ~0x00000080;
      deprecatedLocation_ = getDefaultInstance().getDeprecatedLocation();
    }

    public static final int PPD_REFERENCE_FIELD_NUMBER = 9;
    public PrinterPPDReference ppdReference_;
    @Override
    public boolean hasPpdReference() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    @Override
    public PrinterPPDReference getPpdReference() {
      return ppdReference_ == null ? PrinterPPDReference.getDefaultInstance() : ppdReference_;
    }
    public final void setPpdReference(PrinterPPDReference value) {
      value.getClass();
    ppdReference_ = value;
      bitField0_ |= 0x00000100;
      }
    @SuppressWarnings("ReferenceEquality")
    public final void mergePpdReference(PrinterPPDReference value) {
      value.getClass();
    if (ppdReference_ != null &&
        ppdReference_ !=
          PrinterPPDReference.getDefaultInstance()) {
      ppdReference_ =
        PrinterPPDReference.newBuilder(ppdReference_).mergeFrom(value)
            .buildPartial();
    } else {
      ppdReference_ = value;
    }
      bitField0_ |= 0x00000100;
      }
    public final void clearPpdReference() {  ppdReference_ = null;
      bitField0_ &= ~0x00000100;
    }

    public static final int LAST_UPDATED_TIME_FIELD_NUMBER = 10;
    public long lastUpdatedTime_;
    /**
     * @return Whether the lastUpdatedTime field is set.
     */
    @Override
    public boolean hasLastUpdatedTime() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * @return The lastUpdatedTime.
     */
    @Override
    public long getLastUpdatedTime() {
      return lastUpdatedTime_;
    }
    /**
     * @param value The lastUpdatedTime to set.
     */
    public final void setLastUpdatedTime(long value) {
      bitField0_ |= 0x00000200;
      lastUpdatedTime_ = value;
    }
    public final void clearLastUpdatedTime() {
      bitField0_ &= ~0x00000200;
      lastUpdatedTime_ = 0L;
    }

    public static final int MODEL_FIELD_NUMBER = 12;
    public String model_;
    /**
     * @return Whether the model field is set.
     */
    @Override
    public boolean hasModel() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * @return The model.
     */
    @Override
    public String getModel() {
      return model_;
    }
    /**
     * @return The bytes for model.
     */
    @Override
    public com.google.protobuf.ByteString
        getModelBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }
    /**
     * @param value The model to set.
     */
    public final void setModel(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000800;
      model_ = value;
    }
    public final void clearModel() {
      bitField0_ &= ~0x00000800;
      model_ = getDefaultInstance().getModel();
    }
    /**
     * @param value The bytes for model to set.
     */
    public final void setModelBytes(
        com.google.protobuf.ByteString value) {
      model_ = value.toStringUtf8();
      bitField0_ |= 0x00000800;
    }

    public static final int URI_FIELD_NUMBER = 11;
    public String uri_;
    /**
     * @return Whether the uri field is set.
     */
    @Override
    public boolean hasUri() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * @return The uri.
     */
    @Override
    public String getUri() {
      return uri_;
    }
    /**
     * @return The bytes for uri.
     */
    @Override
    public com.google.protobuf.ByteString
        getUriBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uri_);
    }
    /**
     * @param value The uri to set.
     */
    public final void setUri(
        String value) {
      value.getClass();
      bitField0_ |= 0x00000400;
      uri_ = value;
    }
    public final void clearUri() {
      bitField0_ &= ~0x00000400;
      uri_ = getDefaultInstance().getUri();
    }
    /**
     * @param value The bytes for uri to set.
     */
    public final void setUriBytes(
        com.google.protobuf.ByteString value) {
      uri_ = value.toStringUtf8();
      bitField0_ |= 0x00000400;
    }

    public static PrinterSpecifics parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PrinterSpecifics parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrinterSpecifics parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PrinterSpecifics parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrinterSpecifics parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static PrinterSpecifics parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PrinterSpecifics parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PrinterSpecifics parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrinterSpecifics parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PrinterSpecifics parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PrinterSpecifics parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static PrinterSpecifics parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(PrinterSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    PrinterSpecifics, Builder> implements
            PrinterSpecificsOrBuilder {
      public Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return The id.
       */
      @Override
      public String getId() {
        return super.instance.getId();
      }
      /**
       * @return The bytes for id.
       */
      @Override
      public com.google.protobuf.ByteString
          getIdBytes() {
          return super.instance.getIdBytes();
      }
      /**
       * @param value The id to set.
       * @return This builder for chaining.
       */
      public Builder setId(
          String value) {
        copyOnWrite();
        super.instance.setId(value);
        return this;
      }
      /**
       * @return Whether the id field is set.
       */
      @Override
      public boolean hasId() {
        return super.instance.hasId();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearId() {
        copyOnWrite();
      super.instance.clearId();
        return this;
      }
      /**
       * @param value The bytes for id to set.
       * @return This builder for chaining.
       */
      public Builder setIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setIdBytes(value);
        return this;
      }

      /**
       * @return The capabilities.
       */
      @Override
      public String getCapabilities() {
        return super.instance.getCapabilities();
      }
      /**
       * @return The bytes for capabilities.
       */
      @Override
      public com.google.protobuf.ByteString
          getCapabilitiesBytes() {
          return super.instance.getCapabilitiesBytes();
      }
      /**
       * @param value The capabilities to set.
       * @return This builder for chaining.
       */
      public Builder setCapabilities(
          String value) {
        copyOnWrite();
        super.instance.setCapabilities(value);
        return this;
      }
      /**
       * @return Whether the capabilities field is set.
       */
      @Override
      public boolean hasCapabilities() {
        return super.instance.hasCapabilities();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearCapabilities() {
        copyOnWrite();
      super.instance.clearCapabilities();
        return this;
      }
      /**
       * @param value The bytes for capabilities to set.
       * @return This builder for chaining.
       */
      public Builder setCapabilitiesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setCapabilitiesBytes(value);
        return this;
      }

      /**
       * @return The description.
       */
      @Override
      public String getDescription() {
        return super.instance.getDescription();
      }
      /**
       * @return The bytes for description.
       */
      @Override
      public com.google.protobuf.ByteString
          getDescriptionBytes() {
          return super.instance.getDescriptionBytes();
      }
      /**
       * @param value The description to set.
       * @return This builder for chaining.
       */
      public Builder setDescription(
          String value) {
        copyOnWrite();
      super.instance.setDescription(value);
        return this;
      }
      /**
       * @return Whether the description field is set.
       */
      @Override
      public boolean hasDescription() {
        return super.instance.hasDescription();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDescription() {
        copyOnWrite();
      super.instance.clearDescription();
        return this;
      }
      /**
       * @param value The bytes for description to set.
       * @return This builder for chaining.
       */
      public Builder setDescriptionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setDescriptionBytes(value);
        return this;
      }

      /**
       * @return The format.
       */
      @Override
      @Deprecated
      public String getFormat() {
        return super.instance.getFormat();
      }
      /**
       * @return The bytes for format.
       */
      @Override
      @Deprecated
      public com.google.protobuf.ByteString
          getFormatBytes() {
          return super.instance.getFormatBytes();
      }
      /**
       * @param value The format to set.
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder setFormat(
          String value) {
        copyOnWrite();
      super.instance.setFormat(value);
        return this;
      }
      /**
       * @return Whether the format field is set.
       */
      @Override
      @Deprecated
      public boolean hasFormat() {
        return super.instance.hasFormat();
      }
      /**
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder clearFormat() {
        copyOnWrite();
      super.instance.clearFormat();
        return this;
      }
      /**
       * @param value The bytes for format to set.
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder setFormatBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setFormatBytes(value);
        return this;
      }

      /**
       * @return The displayName.
       */
      @Override
      @Deprecated
      public String getDisplayName() {
        return super.instance.getDisplayName();
      }
      /**
       * @return The bytes for displayName.
       */
      @Override
      @Deprecated
      public com.google.protobuf.ByteString
          getDisplayNameBytes() {
          return super.instance.getDisplayNameBytes();
      }
      /**
       * @param value The displayName to set.
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder setDisplayName(
          String value) {
        copyOnWrite();
      super.instance.setDisplayName(value);
        return this;
      }
      /**
       * @return Whether the displayName field is set.
       */
      @Override
      @Deprecated
      public boolean hasDisplayName() {
        return super.instance.hasDisplayName();
      }
      /**
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder clearDisplayName() {
        copyOnWrite();
      super.instance.clearDisplayName();
        return this;
      }
      /**
       * @param value The bytes for displayName to set.
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder setDisplayNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setDisplayNameBytes(value);
        return this;
      }

      /**
       * @return The manufacturer.
       */
      @Override
      public String getManufacturer() {
        return super.instance.getManufacturer();
      }
      /**
       * @return The bytes for manufacturer.
       */
      @Override
      public com.google.protobuf.ByteString
          getManufacturerBytes() {
          return super.instance.getManufacturerBytes();
      }
      /**
       * @param value The manufacturer to set.
       * @return This builder for chaining.
       */
      public Builder setManufacturer(
          String value) {
        copyOnWrite();
      super.instance.setManufacturer(value);
        return this;
      }
      /**
       * @return Whether the manufacturer field is set.
       */
      @Override
      public boolean hasManufacturer() {
        return super.instance.hasManufacturer();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearManufacturer() {
        copyOnWrite();
      super.instance.clearManufacturer();
        return this;
      }
      /**
       * @param value The bytes for manufacturer to set.
       * @return This builder for chaining.
       */
      public Builder setManufacturerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setManufacturerBytes(value);
        return this;
      }

      /**
       * @return The location.
       */
      @Override
      public String getLocation() {
        return super.instance.getLocation();
      }
      /**
       * @return The bytes for location.
       */
      @Override
      public com.google.protobuf.ByteString
          getLocationBytes() {
          return super.instance.getLocationBytes();
      }
      /**
       * @param value The location to set.
       * @return This builder for chaining.
       */
      public Builder setLocation(
          String value) {
        copyOnWrite();
      super.instance.setLocation(value);
        return this;
      }
      /**
       * @return Whether the location field is set.
       */
      @Override
      public boolean hasLocation() {
        return super.instance.hasLocation();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLocation() {
        copyOnWrite();
      super.instance.clearLocation();
        return this;
      }
      /**
       * @param value The bytes for location to set.
       * @return This builder for chaining.
       */
      public Builder setLocationBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setLocationBytes(value);
        return this;
      }

      /**
       * @return The deprecatedLocation.
       */
      @Override
      @Deprecated
      public com.google.protobuf.ByteString getDeprecatedLocation() {
        return super.instance.getDeprecatedLocation();
      }
      /**
       * @param value The deprecatedLocation to set.
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder setDeprecatedLocationBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setDeprecatedLocationBytes(value);
        return this;
      }
      /**
       * @return Whether the deprecatedLocation field is set.
       */
      @Override
      @Deprecated
      public boolean hasDeprecatedLocation() {
        return super.instance.hasDeprecatedLocation();
      }
      /**
       * @return This builder for chaining.
       */
      @Deprecated
      public Builder clearDeprecatedLocation() {
        copyOnWrite();
      super.instance.clearDeprecatedLocation();
        return this;
      }

      @Override
      public boolean hasPpdReference() {
        return super.instance.hasPpdReference();
      }
      @Override
      public PrinterPPDReference getPpdReference() {
        return super.instance.getPpdReference();
      }
      public Builder setPpdReference(PrinterPPDReference value) {
        copyOnWrite();
      super.instance.setPpdReference(value);
        return this;
        }
      public Builder setPpdReference(
          PrinterPPDReference.Builder builderForValue) {
        copyOnWrite();
      super.instance.setPpdReference(builderForValue.build());
        return this;
        }
      @SuppressWarnings("ReferenceEquality")
      public Builder mergePpdReference(PrinterPPDReference value) {
        copyOnWrite();
      super.instance.mergePpdReference(value);
        return this;
        }
      public Builder clearPpdReference() {
        copyOnWrite();
      super.instance.clearPpdReference();
        return this;
      }

      /**
       * @return The lastUpdatedTime.
       */
      @Override
      public long getLastUpdatedTime() {
        return super.instance.getLastUpdatedTime();
      }
      /**
       * @param value The lastUpdatedTime to set.
       * @return This builder for chaining.
       */
      public Builder setLastUpdatedTime(long value) {
        copyOnWrite();
      super.instance.setLastUpdatedTime(value);
        return this;
      }
      /**
       * @return Whether the lastUpdatedTime field is set.
       */
      @Override
      public boolean hasLastUpdatedTime() {
        return super.instance.hasLastUpdatedTime();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLastUpdatedTime() {
        copyOnWrite();
      super.instance.clearLastUpdatedTime();
        return this;
      }

      /**
       * @return The model.
       */
      @Override
      public String getModel() {
        return super.instance.getModel();
      }
      /**
       * @return The bytes for model.
       */
      @Override
      public com.google.protobuf.ByteString
          getModelBytes() {
          return super.instance.getModelBytes();
      }
      /**
       * @param value The model to set.
       * @return This builder for chaining.
       */
      public Builder setModel(
          String value) {
        copyOnWrite();
      super.instance.setModel(value);
        return this;
      }
      /**
       * @return Whether the model field is set.
       */
      @Override
      public boolean hasModel() {
        return super.instance.hasModel();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearModel() {
        copyOnWrite();
      super.instance.clearModel();
        return this;
      }
      /**
       * @param value The bytes for model to set.
       * @return This builder for chaining.
       */
      public Builder setModelBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setModelBytes(value);
        return this;
      }

      /**
       * @return The uri.
       */
      @Override
      public String getUri() {
        return super.instance.getUri();
      }
      /**
       * @return The bytes for uri.
       */
      @Override
      public com.google.protobuf.ByteString
          getUriBytes() {
          return super.instance.getUriBytes();
      }
      /**
       * @param value The uri to set.
       * @return This builder for chaining.
       */
      public Builder setUri(
          String value) {
        copyOnWrite();
      super.instance.setUri(value);
        return this;
      }
      /**
       * @return Whether the uri field is set.
       */
      @Override
      public boolean hasUri() {
        return super.instance.hasUri();
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUri() {
        copyOnWrite();
      super.instance.clearUri();
        return this;
      }
      /**
       * @param value The bytes for uri to set.
       * @return This builder for chaining.
       */
      public Builder setUriBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
      super.instance.setUriBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case BUILD_MESSAGE_INFO: {
          return newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0001\u000c\u0000\u0001\u0001\u000c\u000c\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0005\u0006\u1008\u0004\u0007\u1008\u0006\u0008\u100a\u0007\u0009\u1009\u0008\n\u1002\u0009\u000b\u1008\n\u000c\u1008\u000b",
              new Object[]{"bitField0_", "id_", "capabilities_", "description_", "format_", "manufacturer_", "displayName_", "location_", "deprecatedLocation_", "ppdReference_", "lastUpdatedTime_", "uri_", "model_"});
    }
    case NEW_MUTABLE_INSTANCE: {
          return new PrinterSpecifics();
        }
        case NEW_BUILDER:
          return new Builder();
       case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
       case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case GET_PARSER: {
          com.google.protobuf.Parser<PrinterSpecifics> parser = PARSER;
          if (parser == null) {
            synchronized (PrinterSpecifics.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                  new DefaultInstanceBasedParser<PrinterSpecifics>(DEFAULT_INSTANCE);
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

    public static final PrinterSpecifics DEFAULT_INSTANCE;
    static {
      PrinterSpecifics defaultInstance = new PrinterSpecifics();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
        PrinterSpecifics.class, defaultInstance);
    }

    public static PrinterSpecifics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static volatile com.google.protobuf.Parser<PrinterSpecifics> PARSER;

    public static com.google.protobuf.Parser<PrinterSpecifics> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
