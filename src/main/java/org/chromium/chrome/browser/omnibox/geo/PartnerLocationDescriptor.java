package org.chromium.chrome.browser.omnibox.geo;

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

import unnamed.GeneratedBuilderMarker2;

public final class PartnerLocationDescriptor {

    public static final class LatLng extends GeneratedMessageLite<LatLng, LatLng.Builder> implements LatLngOrBuilder {
        public static final LatLng DEFAULT_INSTANCE;
        public static final int LATITUDE_E7_FIELD_NUMBER = 1;
        public static final int LONGITUDE_E7_FIELD_NUMBER = 2;
        public static volatile Parser<LatLng> PARSER;
        public int bitField;
        public int latitudeE7_;
        public int longitudeE7_;

        public static final class Builder extends GeneratedMessageLite.Builder<LatLng, Builder> implements LatLngOrBuilder {
            public /* synthetic */ Builder(GeneratedBuilderMarker2 marker) {
                this();
            }

            public Builder() {
                super(LatLng.accessDefaultInstance());
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
            public boolean hasLatitudeE7() {
                return this.instance.hasLatitudeE7();
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
            public int getLatitudeE7() {
                return this.instance.getLatitudeE7();
            }

            public Builder clearLatitudeE7() {
                copyOnWrite();
                LatLng.clearLatitudeE7Static(this.instance);
                return this;
            }

            public Builder setLatitudeE7(int value) {
                copyOnWrite();
                LatLng.setLatitudeE7Static(this.instance, value);
                return this;
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
            public boolean hasLongitudeE7() {
                return this.instance.hasLongitudeE7();
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
            public int getLongitudeE7() {
                return this.instance.getLongitudeE7();
            }

            public Builder clearLongitudeE7() {
                copyOnWrite();
                LatLng.clearLongitudeE7Static(this.instance);
                return this;
            }

            public Builder setLongitudeE7(int value) {
                copyOnWrite();
                LatLng.setLongitudeE7Static(this.instance, value);
                return this;
            }
        }

        static {
            LatLng defaultInstance = new LatLng();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(LatLng.class, defaultInstance);
        }

        // Lets the builder reach the default instance.
        public static LatLng accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LatLng getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LatLng prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LatLng parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LatLng parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LatLng parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LatLng parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LatLng parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LatLng parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LatLng parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LatLng parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LatLng parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LatLng parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LatLng parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LatLng parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<LatLng> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
        public boolean hasLatitudeE7() {
            return (this.bitField & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
        public int getLatitudeE7() {
            return this.latitudeE7_;
        }

        public final void clearLatitudeE7() {
            this.bitField &= -2;
            this.latitudeE7_ = 0;
        }

        public final void setLatitudeE7(int value) {
            this.bitField |= 1;
            this.latitudeE7_ = value;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
        public boolean hasLongitudeE7() {
            return (this.bitField & 2) != 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LatLngOrBuilder
        public int getLongitudeE7() {
            return this.longitudeE7_;
        }

        public final void clearLongitudeE7() {
            this.bitField &= -3;
            this.longitudeE7_ = 0;
        }

        public final void setLongitudeE7(int value) {
            this.bitField |= 2;
            this.longitudeE7_ = value;
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001", new Object[]{"bitField", "latitudeE7_", "longitudeE7_"});
                case NEW_MUTABLE_INSTANCE:
                    return new LatLng();
                case NEW_BUILDER:
                    return new Builder((GeneratedBuilderMarker2) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LatLng> parser = PARSER;
                    if (parser == null) {
                        synchronized (LatLng.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static void clearLatitudeE7Static(LatLng instance) {
            instance.clearLatitudeE7();
        }

        public static void setLatitudeE7Static(LatLng instance, int value) {
            instance.setLatitudeE7(value);
        }

        public static void clearLongitudeE7Static(LatLng instance) {
            instance.clearLongitudeE7();
        }

        public static void setLongitudeE7Static(LatLng instance, int value) {
            instance.setLongitudeE7(value);
        }
    }

    public interface LatLngOrBuilder extends MessageLiteOrBuilder {
        int getLatitudeE7();

        int getLongitudeE7();

        boolean hasLatitudeE7();

        boolean hasLongitudeE7();
    }

    public static final class LocationDescriptor extends GeneratedMessageLite<LocationDescriptor, LocationDescriptor.Builder> implements LocationDescriptorOrBuilder {
        public static final int ACCURACY_FIELD_NUMBER = 7;
        public static final LocationDescriptor DEFAULT_INSTANCE;
        public static final int LAT_LNG_FIELD_NUMBER = 3;
        public static volatile Parser<LocationDescriptor> PARSER;
        public static final int PRODUCER_FIELD_NUMBER = 2;
        public static final int ROLE_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public float accuracy_;
        public int bitField;
        public LatLng latLng_;
        public int producer_;
        public int role_;
        public long timestamp_;

        public static final class Builder extends GeneratedMessageLite.Builder<LocationDescriptor, Builder> implements LocationDescriptorOrBuilder {
            public /* synthetic */ Builder(GeneratedBuilderMarker2 marker) {
                this();
            }

            public Builder() {
                super(LocationDescriptor.accessDefaultInstance());
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public boolean hasRole() {
                return this.instance.hasRole();
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public LocationRole getRole() {
                return this.instance.getRole();
            }

            public Builder setRole(LocationRole value) {
                copyOnWrite();
                LocationDescriptor.setRoleStatic(this.instance, value);
                return this;
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public boolean hasProducer() {
                return this.instance.hasProducer();
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public LocationProducer getProducer() {
                return this.instance.getProducer();
            }

            public Builder setProducer(LocationProducer value) {
                copyOnWrite();
                LocationDescriptor.setProducerStatic(this.instance, value);
                return this;
            }

            public Builder clearProducer() {
                copyOnWrite();
                LocationDescriptor.clearProducerStatic(this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public boolean hasLatLng() {
                return this.instance.hasLatLng();
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public LatLng getLatLng() {
                return this.instance.getLatLng();
            }

            public Builder setLatLng(LatLng value) {
                copyOnWrite();
                LocationDescriptor.setLatLngStatic(this.instance, value);
                return this;
            }

            public Builder setLatLng(LatLng.Builder builderForValue) {
                copyOnWrite();
                LocationDescriptor.setLatLngStatic(this.instance, (LatLng) ((GeneratedMessageLite.Builder) builderForValue).build());
                return this;
            }

            public Builder mergeLatLng(LatLng value) {
                copyOnWrite();
                LocationDescriptor.mergeLatLngStatic(this.instance, value);
                return this;
            }

            public Builder clearLatLng() {
                copyOnWrite();
                LocationDescriptor.clearLatLngStatic(this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public boolean hasAccuracy() {
                return this.instance.hasAccuracy();
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public float getAccuracy() {
                return this.instance.getAccuracy();
            }

            public Builder setAccuracy(float value) {
                copyOnWrite();
                LocationDescriptor.setAccuracyStatic(this.instance, value);
                return this;
            }

            public Builder clearAccuracy() {
                copyOnWrite();
                LocationDescriptor.clearAccuracyStatic(this.instance);
                return this;
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                LocationDescriptor.setTimestampStatic(this.instance, value);
                return this;
            }

            public Builder clearRole() {
                copyOnWrite();
                LocationDescriptor.clearRoleStatic(this.instance);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                LocationDescriptor.clearTimestampStatic(this.instance);
                return this;
            }
        }

        static {
            LocationDescriptor locationDescriptor = new LocationDescriptor();
            DEFAULT_INSTANCE = locationDescriptor;
            GeneratedMessageLite.registerDefaultInstance(LocationDescriptor.class, locationDescriptor);
        }

        // Lets the builder reach the default instance.
        public static LocationDescriptor accessDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static void clearLatLngStatic(LocationDescriptor locationDescriptor) {
            locationDescriptor.clearLatLng();
        }

        public static void clearProducerStatic(LocationDescriptor locationDescriptor) {
            locationDescriptor.clearProducer();
        }

        public static void clearAccuracyStatic(LocationDescriptor locationDescriptor) {
            locationDescriptor.clearAccuracy();
        }

        public static void clearRoleStatic(LocationDescriptor locationDescriptor) {
            locationDescriptor.clearRole();
        }

        public static void clearTimestampStatic(LocationDescriptor locationDescriptor) {
            locationDescriptor.clearTimestamp();
        }

        public static void mergeLatLngStatic(LocationDescriptor locationDescriptor, LatLng value) {
            locationDescriptor.mergeLatLng(value);
        }

        public static void setLatLngStatic(LocationDescriptor locationDescriptor, LatLng value) {
            locationDescriptor.setLatLng(value);
        }

        public static void setProducerStatic(LocationDescriptor locationDescriptor, LocationProducer value) {
            locationDescriptor.setProducer(value);
        }

        public static void setAccuracyStatic(LocationDescriptor locationDescriptor, float value) {
            locationDescriptor.setAccuracy(value);
        }

        public static LocationDescriptor getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(LocationDescriptor prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static LocationDescriptor parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationDescriptor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationDescriptor parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationDescriptor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationDescriptor parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationDescriptor parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationDescriptor parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LocationDescriptor parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LocationDescriptor parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationDescriptor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LocationDescriptor parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LocationDescriptor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<LocationDescriptor> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public boolean hasRole() {
            return (this.bitField & 1) != 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public LocationRole getRole() {
            LocationRole result = LocationRole.forNumber(this.role_);
            return result == null ? LocationRole.UNKNOWN_ROLE : result;
        }

        public final void setRole(LocationRole value) {
            this.role_ = value.getNumber();
            this.bitField |= 1;
        }

        public final void clearRole() {
            this.bitField &= -2;
            this.role_ = 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public boolean hasProducer() {
            return (this.bitField & 2) != 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public LocationProducer getProducer() {
            LocationProducer result = LocationProducer.forNumber(this.producer_);
            return result == null ? LocationProducer.UNKNOWN_PRODUCER : result;
        }

        public final void setProducer(LocationProducer value) {
            this.producer_ = value.getNumber();
            this.bitField |= 2;
        }

        public final void clearProducer() {
            this.bitField &= -3;
            this.producer_ = 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public boolean hasLatLng() {
            return (this.bitField & 8) != 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public LatLng getLatLng() {
            LatLng latLng = this.latLng_;
            return latLng == null ? LatLng.getDefaultInstance() : latLng;
        }

        public final void setLatLng(LatLng value) {
            value.getClass();
            this.latLng_ = value;
            this.bitField |= 8;
        }

        public final void mergeLatLng(LatLng value) {
            value.getClass();
            LatLng latLng = this.latLng_;
            if (latLng != null && latLng != LatLng.getDefaultInstance()) {
                this.latLng_ = LatLng.newBuilder(this.latLng_).mergeFrom(value).buildPartial();
            } else {
                this.latLng_ = value;
            }
            this.bitField |= 8;
        }

        public final void clearLatLng() {
            this.latLng_ = null;
            this.bitField &= -9;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public boolean hasAccuracy() {
            return (this.bitField & 16) != 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public float getAccuracy() {
            return this.accuracy_;
        }

        public final void setAccuracy(float value) {
            this.bitField |= 16;
            this.accuracy_ = value;
        }

        public final void clearAccuracy() {
            this.bitField &= -17;
            this.accuracy_ = 0.0f;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public boolean hasTimestamp() {
            return (this.bitField & 4) != 0;
        }

        @Override // org.chromium.chrome.browser.omnibox.geo.PartnerLocationDescriptor.LocationDescriptorOrBuilder
        public long getTimestamp() {
            return this.timestamp_;
        }

        public final void setTimestamp(long value) {
            this.bitField |= 4;
            this.timestamp_ = value;
        }

        public final void clearTimestamp() {
            this.bitField &= -5;
            this.timestamp_ = 0L;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0007\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001\u0003\u1009\u0003\u0005\u1002\u0002\u0007\u1001\u0004", new Object[]{"bitField", "role_", LocationRole.internalGetVerifier(), "producer_", LocationProducer.internalGetVerifier(), "latLng_", "timestamp_", "accuracy_"});
                case NEW_MUTABLE_INSTANCE:
                    return new LocationDescriptor();
                case NEW_BUILDER:
                    return new Builder((GeneratedBuilderMarker2) null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LocationDescriptor> parser = PARSER;
                    if (parser == null) {
                        synchronized (LocationDescriptor.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static void setRoleStatic(LocationDescriptor instance, LocationRole value) {
            instance.setRole(value);
        }

        public static void setTimestampStatic(LocationDescriptor instance, long value) {
            instance.setTimestamp(value);
        }
    }

    public interface LocationDescriptorOrBuilder extends MessageLiteOrBuilder {
        float getAccuracy();

        LatLng getLatLng();

        LocationProducer getProducer();

        LocationRole getRole();

        long getTimestamp();

        boolean hasAccuracy();

        boolean hasLatLng();

        boolean hasProducer();

        boolean hasRole();

        boolean hasTimestamp();
    }

    public enum LocationProducer implements Internal.EnumLite {
        UNKNOWN_PRODUCER(0),
        DEVICE_LOCATION(12);

        public static final int UNKNOWN_PRODUCER_VALUE = 0;
        public static final int DEVICE_LOCATION_VALUE = 12;
        public static final Internal.EnumLiteMap<LocationProducer> internalValueMap = new Internal.EnumLiteMap<LocationProducer>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public LocationProducer findValueByNumber(int number) {
                return LocationProducer.forNumber(number);
            }
        };
        public final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static LocationProducer valueOf(int value) {
            return forNumber(value);
        }

        public static LocationProducer forNumber(int value) {
            if (value == 0) {
                return UNKNOWN_PRODUCER;
            }
            if (value != 12) {
                return null;
            }
            return DEVICE_LOCATION;
        }

        public static Internal.EnumLiteMap<LocationProducer> internalGetValueMap() {
            return internalValueMap;
        }

        private LocationProducer(int value) {
            this.value = value;
        }

        public static final class LocationProducerVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new LocationProducerVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return LocationProducer.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return LocationProducerVerifier.INSTANCE;
        }
    }

    public enum LocationRole implements Internal.EnumLite {
        UNKNOWN_ROLE(0),
        CURRENT_LOCATION(1);

        public static final int UNKNOWN_ROLE_VALUE = 0;
        public static final int CURRENT_LOCATION_VALUE = 1;
        public static final Internal.EnumLiteMap<LocationRole> internalValueMap = new Internal.EnumLiteMap<LocationRole>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public LocationRole findValueByNumber(int number) {
                return LocationRole.forNumber(number);
            }
        };
        public final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static LocationRole valueOf(int value) {
            return forNumber(value);
        }

        public static LocationRole forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    return null;
                }
                return CURRENT_LOCATION;
            }
            return UNKNOWN_ROLE;
        }

        public static Internal.EnumLiteMap<LocationRole> internalGetValueMap() {
            return internalValueMap;
        }

        private LocationRole(int value) {
            this.value = value;
        }

        public static final class LocationRoleVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new LocationRoleVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int number) {
                return LocationRole.forNumber(number) != null;
            }
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return LocationRoleVerifier.INSTANCE;
        }
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
