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

import unnamed.ProtoBuilderMarker2;

public final class UserEventSpecifics extends GeneratedMessageLite<UserEventSpecifics, UserEventSpecifics.Builder> implements UserEventSpecificsOrBuilder {
    public static final int EVENT_TIME_USEC_FIELD_NUMBER = 1;
    public static final int FLOC_ID_COMPUTED_EVENT_FIELD_NUMBER = 16;
    public static final int GAIA_PASSWORD_CAPTURED_EVENT_FIELD_NUMBER = 15;
    public static final int GAIA_PASSWORD_REUSE_EVENT_FIELD_NUMBER = 104;
    public static final int LANGUAGE_DETECTION_EVENT_FIELD_NUMBER = 10;
    public static final int NAVIGATION_ID_FIELD_NUMBER = 2;
    public static final int SESSION_ID_FIELD_NUMBER = 3;
    public static final int TEST_EVENT_FIELD_NUMBER = 8;
    public static final int TRANSLATION_EVENT_FIELD_NUMBER = 11;
    public static volatile Parser<UserEventSpecifics> PARSER;
    public static final UserEventSpecifics DEFAULT_INSTANCE = new UserEventSpecifics();
    public long navigationId_;
    public long sessionId_;
    public int bitField0_;
    public Object event_;
    public long eventTimeUsec_;
    public int eventCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserEventSpecifics.class, DEFAULT_INSTANCE);
    }

    // Static accessors used by the Builder.
    public static void clearTranslationEventOf(UserEventSpecifics specifics) {
        specifics.clearTranslationEvent();
    }

    public static void mergeFlocIdComputedEventOf(UserEventSpecifics specifics, FlocIdComputed value) {
        specifics.mergeFlocIdComputedEvent(value);
    }

    public static void mergeGaiaPasswordCapturedEventOf(UserEventSpecifics specifics, GaiaPasswordCaptured value) {
        specifics.mergeGaiaPasswordCapturedEvent(value);
    }

    public static void mergeGaiaPasswordReuseEventOf(UserEventSpecifics specifics, GaiaPasswordReuse value) {
        specifics.mergeGaiaPasswordReuseEvent(value);
    }

    public static void mergeLanguageDetectionEventOf(UserEventSpecifics specifics, LanguageDetection value) {
        specifics.mergeLanguageDetectionEvent(value);
    }

    public static void mergeTestEventOf(UserEventSpecifics specifics, Test value) {
        specifics.mergeTestEvent(value);
    }

    public static void mergeTranslationEventOf(UserEventSpecifics specifics, Translation value) {
        specifics.mergeTranslationEvent(value);
    }

    public static void setEventTimeUsecOf(UserEventSpecifics specifics, long value) {
        specifics.setEventTimeUsec(value);
    }

    public static void setFlocIdComputedEventOf(UserEventSpecifics specifics, FlocIdComputed value) {
        specifics.setFlocIdComputedEvent(value);
    }

    public static void setGaiaPasswordCapturedEventOf(UserEventSpecifics specifics, GaiaPasswordCaptured value) {
        specifics.setGaiaPasswordCapturedEvent(value);
    }

    public static void setGaiaPasswordReuseEventOf(UserEventSpecifics specifics, GaiaPasswordReuse value) {
        specifics.setGaiaPasswordReuseEvent(value);
    }

    public static void setLanguageDetectionEventOf(UserEventSpecifics specifics, LanguageDetection value) {
        specifics.setLanguageDetectionEvent(value);
    }

    public static void setNavigationIdOf(UserEventSpecifics specifics, long value) {
        specifics.setNavigationId(value);
    }

    public static void setSessionIdOf(UserEventSpecifics specifics, long value) {
        specifics.setSessionId(value);
    }

    public static void setTestEventOf(UserEventSpecifics specifics, Test value) {
        specifics.setTestEvent(value);
    }

    public static void setTranslationEventOf(UserEventSpecifics specifics, Translation value) {
        specifics.setTranslationEvent(value);
    }

    public static void clearEventOf(UserEventSpecifics specifics) {
        specifics.clearEvent();
    }

    public static void clearEventTimeUsecOf(UserEventSpecifics specifics) {
        specifics.clearEventTimeUsec();
    }

    public static void clearFlocIdComputedEventOf(UserEventSpecifics specifics) {
        specifics.clearFlocIdComputedEvent();
    }

    public static void clearGaiaPasswordCapturedEventOf(UserEventSpecifics specifics) {
        specifics.clearGaiaPasswordCapturedEvent();
    }

    public static void clearGaiaPasswordReuseEventOf(UserEventSpecifics specifics) {
        specifics.clearGaiaPasswordReuseEvent();
    }

    public static void clearLanguageDetectionEventOf(UserEventSpecifics specifics) {
        specifics.clearLanguageDetectionEvent();
    }

    public static void clearNavigationIdOf(UserEventSpecifics specifics) {
        specifics.clearNavigationId();
    }

    public static void clearSessionIdOf(UserEventSpecifics specifics) {
        specifics.clearSessionId();
    }

    public static void clearTestEventOf(UserEventSpecifics specifics) {
        specifics.clearTestEvent();
    }

    public static UserEventSpecifics defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public enum EventCase {
        TEST_EVENT(8),
        LANGUAGE_DETECTION_EVENT(10),
        TRANSLATION_EVENT(11),
        GAIA_PASSWORD_REUSE_EVENT(GAIA_PASSWORD_REUSE_EVENT_FIELD_NUMBER),
        GAIA_PASSWORD_CAPTURED_EVENT(15),
        FLOC_ID_COMPUTED_EVENT(16),
        EVENT_NOT_SET(0);
        
        public final int value;

        private EventCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static EventCase valueOf(int value) {
            return forNumber(value);
        }

        public static EventCase forNumber(int value) {
            if (value == 0) {
                return EVENT_NOT_SET;
            }
            if (value == 8) {
                return TEST_EVENT;
            }
            if (value == 10) {
                return LANGUAGE_DETECTION_EVENT;
            }
            if (value == 11) {
                return TRANSLATION_EVENT;
            }
            if (value == 15) {
                return GAIA_PASSWORD_CAPTURED_EVENT;
            }
            if (value == 16) {
                return FLOC_ID_COMPUTED_EVENT;
            }
            if (value != GAIA_PASSWORD_REUSE_EVENT_FIELD_NUMBER) {
                return null;
            }
            return GAIA_PASSWORD_REUSE_EVENT;
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public EventCase getEventCase() {
        return EventCase.forNumber(this.eventCase_);
    }

    private void clearEvent() {
        this.eventCase_ = 0;
        this.event_ = null;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public boolean hasEventTimeUsec() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public long getEventTimeUsec() {
        return this.eventTimeUsec_;
    }

    private void setEventTimeUsec(long value) {
        this.bitField0_ |= 1;
        this.eventTimeUsec_ = value;
    }

    private void clearEventTimeUsec() {
        this.bitField0_ &= -2;
        this.eventTimeUsec_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public boolean hasNavigationId() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public long getNavigationId() {
        return this.navigationId_;
    }

    public final void setNavigationId(long value) {
        this.bitField0_ |= 2;
        this.navigationId_ = value;
    }

    public final void clearNavigationId() {
        this.bitField0_ &= -3;
        this.navigationId_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public boolean hasSessionId() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public long getSessionId() {
        return this.sessionId_;
    }

    public final void setSessionId(long value) {
        this.bitField0_ |= 4;
        this.sessionId_ = value;
    }

    private void clearSessionId() {
        this.bitField0_ &= -5;
        this.sessionId_ = 0;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public boolean hasTest() {
        return this.eventCase_ == 8;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public Test getTest() {
        if (this.eventCase_ == 8) {
            return (Test) this.event_;
        }
        return Test.getDefaultInstance();
    }

    public final void setTestEvent(Test value) {
        if (value != null) {
            this.event_ = value;
            this.eventCase_ = 8;
            return;
        }
        throw null;
    }

    public final void mergeTestEvent(Test value) {
        if (value != null) {
            if (this.eventCase_ != 8 || this.event_ == Test.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = Test.newBuilder((Test) this.event_).mergeFrom(value).buildPartial();
            }
            this.eventCase_ = 8;
            return;
        }
        throw null;
    }

    public final void clearTestEvent() {
        if (this.eventCase_ == 8) {
            this.eventCase_ = 0;
            this.event_ = null;
        }
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    @Deprecated
    public boolean hasLanguageDetection() {
        return this.eventCase_ == 10;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    @Deprecated
    public LanguageDetection getLanguageDetection() {
        if (this.eventCase_ == 10) {
            return (LanguageDetection) this.event_;
        }
        return LanguageDetection.getDefaultInstance();
    }

    public final void setLanguageDetectionEvent(LanguageDetection value) {
        if (value != null) {
            this.event_ = value;
            this.eventCase_ = 10;
            return;
        }
        throw null;
    }

    public final void mergeLanguageDetectionEvent(LanguageDetection value) {
        if (value != null) {
            if (this.eventCase_ != 10 || this.event_ == LanguageDetection.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = LanguageDetection.newBuilder((LanguageDetection) this.event_).mergeFrom(value).buildPartial();
            }
            this.eventCase_ = 10;
            return;
        }
        throw null;
    }

    public final void clearLanguageDetectionEvent() {
        if (this.eventCase_ == 10) {
            this.eventCase_ = 0;
            this.event_ = null;
        }
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    @Deprecated
    public boolean hasTranslation() {
        return this.eventCase_ == 11;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    @Deprecated
    public Translation getTranslation() {
        if (this.eventCase_ == 11) {
            return (Translation) this.event_;
        }
        return Translation.getDefaultInstance();
    }

    public final void setTranslationEvent(Translation value) {
        if (value != null) {
            this.event_ = value;
            this.eventCase_ = 11;
            return;
        }
        throw null;
    }

    public final void mergeTranslationEvent(Translation value) {
        if (value != null) {
            if (this.eventCase_ != 11 || this.event_ == Translation.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = Translation.newBuilder((Translation) this.event_).mergeFrom(value).buildPartial();
            }
            this.eventCase_ = 11;
            return;
        }
        throw null;
    }

    public final void clearTranslationEvent() {
        if (this.eventCase_ == 11) {
            this.eventCase_ = 0;
            this.event_ = null;
        }
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public boolean hasGaiaPasswordCaptured() {
        return this.eventCase_ == 15;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public GaiaPasswordCaptured getGaiaPasswordCaptured() {
        if (this.eventCase_ == 15) {
            return (GaiaPasswordCaptured) this.event_;
        }
        return GaiaPasswordCaptured.getDefaultInstance();
    }

    public final void setGaiaPasswordCapturedEvent(GaiaPasswordCaptured value) {
        if (value != null) {
            this.event_ = value;
            this.eventCase_ = 15;
            return;
        }
        throw null;
    }

    public final void mergeGaiaPasswordCapturedEvent(GaiaPasswordCaptured value) {
        if (value != null) {
            if (this.eventCase_ != 15 || this.event_ == GaiaPasswordCaptured.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = GaiaPasswordCaptured.newBuilder((GaiaPasswordCaptured) this.event_).mergeFrom(value).buildPartial();
            }
            this.eventCase_ = 15;
            return;
        }
        throw null;
    }

    public final void clearGaiaPasswordCapturedEvent() {
        if (this.eventCase_ == 15) {
            this.eventCase_ = 0;
            this.event_ = null;
        }
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public boolean hasFlocIdComputed() {
        return this.eventCase_ == 16;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public FlocIdComputed getFlocIdComputed() {
        if (this.eventCase_ == 16) {
            return (FlocIdComputed) this.event_;
        }
        return FlocIdComputed.getDefaultInstance();
    }

    public final void setFlocIdComputedEvent(FlocIdComputed value) {
        if (value != null) {
            this.event_ = value;
            this.eventCase_ = 16;
            return;
        }
        throw null;
    }

    public final void mergeFlocIdComputedEvent(FlocIdComputed value) {
        if (value != null) {
            if (this.eventCase_ != 16 || this.event_ == FlocIdComputed.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = FlocIdComputed.newBuilder((FlocIdComputed) this.event_).mergeFrom(value).buildPartial();
            }
            this.eventCase_ = 16;
            return;
        }
        throw null;
    }

    public final void clearFlocIdComputedEvent() {
        if (this.eventCase_ == 16) {
            this.eventCase_ = 0;
            this.event_ = null;
        }
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public boolean hasGaiaPasswordReuse() {
        return this.eventCase_ == 104;
    }

    @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
    public GaiaPasswordReuse getGaiaPasswordReuse() {
        if (this.eventCase_ == 104) {
            return (GaiaPasswordReuse) this.event_;
        }
        return GaiaPasswordReuse.getDefaultInstance();
    }

    private void setGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
        if (value != null) {
            this.event_ = value;
            this.eventCase_ = GAIA_PASSWORD_REUSE_EVENT_FIELD_NUMBER;
            return;
        }
        throw null;
    }

    private void mergeGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
        if (value != null) {
            if (this.eventCase_ != 104 || this.event_ == GaiaPasswordReuse.getDefaultInstance()) {
                this.event_ = value;
            } else {
                this.event_ = GaiaPasswordReuse.newBuilder((GaiaPasswordReuse) this.event_).mergeFrom(value).buildPartial();
            }
            this.eventCase_ = GAIA_PASSWORD_REUSE_EVENT_FIELD_NUMBER;
            return;
        }
        throw null;
    }

    private void clearGaiaPasswordReuseEvent() {
        if (this.eventCase_ == 104) {
            this.eventCase_ = 0;
            this.event_ = null;
        }
    }

    public static UserEventSpecifics parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserEventSpecifics parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserEventSpecifics parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserEventSpecifics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserEventSpecifics parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserEventSpecifics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserEventSpecifics parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserEventSpecifics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserEventSpecifics parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserEventSpecifics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserEventSpecifics parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserEventSpecifics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserEventSpecifics.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static UserEventSpecifics.Builder newBuilder(UserEventSpecifics prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserEventSpecifics, UserEventSpecifics.Builder> implements UserEventSpecificsOrBuilder {
        public Builder(ProtoBuilderMarker2 marker) {
            this();
        }

        public Builder() {
            super(UserEventSpecifics.defaultInstanceForBuilder());
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public EventCase getEventCase() {
            return instance.getEventCase();
        }

        public Builder clearEvent() {
            copyOnWrite();
            UserEventSpecifics.clearEventOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public boolean hasEventTimeUsec() {
            return instance.hasEventTimeUsec();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public long getEventTimeUsec() {
            return instance.getEventTimeUsec();
        }

        public Builder setEventTimeUsec(long value) {
            copyOnWrite();
            UserEventSpecifics.setEventTimeUsecOf(instance, value);
            return this;
        }

        public Builder clearEventTimeUsec() {
            copyOnWrite();
            UserEventSpecifics.clearEventTimeUsecOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public boolean hasNavigationId() {
            return instance.hasNavigationId();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public long getNavigationId() {
            return instance.getNavigationId();
        }

        public Builder setNavigationId(long value) {
            copyOnWrite();
            UserEventSpecifics.setNavigationIdOf(instance, value);
            return this;
        }

        public Builder clearNavigationId() {
            copyOnWrite();
            UserEventSpecifics.clearNavigationIdOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public boolean hasSessionId() {
            return instance.hasSessionId();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public long getSessionId() {
            return instance.getSessionId();
        }

        public Builder setSessionId(long value) {
            copyOnWrite();
            UserEventSpecifics.setSessionIdOf(instance, value);
            return this;
        }

        public Builder clearSessionId() {
            copyOnWrite();
            UserEventSpecifics.clearSessionIdOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public boolean hasTest() {
            return instance.hasTest();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public Test getTest() {
            return instance.getTest();
        }

        public Builder setTestEvent(Test value) {
            copyOnWrite();
            UserEventSpecifics.setTestEventOf(instance, value);
            return this;
        }

        public Builder setTestEventBuilder(Test.Builder builderForValue) {
            copyOnWrite();
            UserEventSpecifics.setTestEventOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeTestEvent(Test value) {
            copyOnWrite();
            UserEventSpecifics.mergeTestEventOf(instance, value);
            return this;
        }

        public Builder clearTestEvent() {
            copyOnWrite();
            UserEventSpecifics.clearTestEventOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        @Deprecated
        public boolean hasLanguageDetection() {
            return instance.hasLanguageDetection();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        @Deprecated
        public LanguageDetection getLanguageDetection() {
            return instance.getLanguageDetection();
        }

        @Deprecated
        public Builder setLanguageDetectionEvent(LanguageDetection value) {
            copyOnWrite();
            UserEventSpecifics.setLanguageDetectionEventOf(instance, value);
            return this;
        }

        @Deprecated
        public Builder setLanguageDetectionEventBuilder(LanguageDetection.Builder builderForValue) {
            copyOnWrite();
            UserEventSpecifics.setLanguageDetectionEventOf(instance, builderForValue.build());
            return this;
        }

        @Deprecated
        public Builder mergeLanguageDetectionEvent(LanguageDetection value) {
            copyOnWrite();
            UserEventSpecifics.mergeLanguageDetectionEventOf(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearLanguageDetectionEvent() {
            copyOnWrite();
            UserEventSpecifics.clearLanguageDetectionEventOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        @Deprecated
        public boolean hasTranslation() {
            return instance.hasTranslation();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        @Deprecated
        public Translation getTranslation() {
            return instance.getTranslation();
        }

        @Deprecated
        public Builder setTranslationEvent(Translation value) {
            copyOnWrite();
            UserEventSpecifics.setTranslationEventOf(instance, value);
            return this;
        }

        @Deprecated
        public Builder setTranslationEventBuilder(Translation.Builder builderForValue) {
            copyOnWrite();
            UserEventSpecifics.setTranslationEventOf(instance, builderForValue.build());
            return this;
        }

        @Deprecated
        public Builder mergeTranslationEvent(Translation value) {
            copyOnWrite();
            UserEventSpecifics.mergeTranslationEventOf(instance, value);
            return this;
        }

        @Deprecated
        public Builder clearTranslationEvent() {
            copyOnWrite();
            UserEventSpecifics.clearTranslationEventOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public boolean hasGaiaPasswordCaptured() {
            return instance.hasGaiaPasswordCaptured();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public GaiaPasswordCaptured getGaiaPasswordCaptured() {
            return instance.getGaiaPasswordCaptured();
        }

        public Builder setGaiaPasswordCapturedEvent(GaiaPasswordCaptured value) {
            copyOnWrite();
            UserEventSpecifics.setGaiaPasswordCapturedEventOf(instance, value);
            return this;
        }

        public Builder setGaiaPasswordCapturedEventBuilder(GaiaPasswordCaptured.Builder builderForValue) {
            copyOnWrite();
            UserEventSpecifics.setGaiaPasswordCapturedEventOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeGaiaPasswordCapturedEvent(GaiaPasswordCaptured value) {
            copyOnWrite();
            UserEventSpecifics.mergeGaiaPasswordCapturedEventOf(instance, value);
            return this;
        }

        public Builder clearGaiaPasswordCapturedEvent() {
            copyOnWrite();
            UserEventSpecifics.clearGaiaPasswordCapturedEventOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public boolean hasFlocIdComputed() {
            return instance.hasFlocIdComputed();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public FlocIdComputed getFlocIdComputed() {
            return instance.getFlocIdComputed();
        }

        public Builder setFlocIdComputedEvent(FlocIdComputed value) {
            copyOnWrite();
            UserEventSpecifics.setFlocIdComputedEventOf(instance, value);
            return this;
        }

        public Builder setFlocIdComputedEventBuilder(FlocIdComputed.Builder builderForValue) {
            copyOnWrite();
            UserEventSpecifics.setFlocIdComputedEventOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeFlocIdComputedEvent(FlocIdComputed value) {
            copyOnWrite();
            UserEventSpecifics.mergeFlocIdComputedEventOf(instance, value);
            return this;
        }

        public Builder clearFlocIdComputedEvent() {
            copyOnWrite();
            UserEventSpecifics.clearFlocIdComputedEventOf(instance);
            return this;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public boolean hasGaiaPasswordReuse() {
            return instance.hasGaiaPasswordReuse();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecificsOrBuilder
        public GaiaPasswordReuse getGaiaPasswordReuse() {
            return instance.getGaiaPasswordReuse();
        }

        public Builder setGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
            copyOnWrite();
            UserEventSpecifics.setGaiaPasswordReuseEventOf(instance, value);
            return this;
        }

        public Builder setGaiaPasswordReuseEventBuilder(GaiaPasswordReuse.Builder builderForValue) {
            copyOnWrite();
            UserEventSpecifics.setGaiaPasswordReuseEventOf(instance, builderForValue.build());
            return this;
        }

        public Builder mergeGaiaPasswordReuseEvent(GaiaPasswordReuse value) {
            copyOnWrite();
            UserEventSpecifics.mergeGaiaPasswordReuseEventOf(instance, value);
            return this;
        }

        public Builder clearGaiaPasswordReuseEvent() {
            copyOnWrite();
            UserEventSpecifics.clearGaiaPasswordReuseEventOf(instance);
            return this;
        }
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserEventSpecifics();
            case NEW_BUILDER:
                return new UserEventSpecifics.Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0001\u0001\u0001h\u0009\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1002\u0001\u0003\u1002\u0002\u0008<\u0000\n<\u0000\u000b<\u0000\u000f<\u0000\u0010<\u0000h<\u0000", new Object[]{"event_", "eventCase_", "bitField0_", "eventTimeUsec_", "navigationId_", "sessionId_", Test.class, LanguageDetection.class, Translation.class, GaiaPasswordCaptured.class, FlocIdComputed.class, GaiaPasswordReuse.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserEventSpecifics> parser = PARSER;
                if (parser == null) {
                    synchronized (UserEventSpecifics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static UserEventSpecifics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserEventSpecifics> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Test extends GeneratedMessageLite<Test, Test.Builder> implements TestOrBuilder {
        public static volatile Parser<Test> PARSER;
        public static final Test DEFAULT_INSTANCE = new Test();

        static {
            GeneratedMessageLite.registerDefaultInstance(Test.class, DEFAULT_INSTANCE);
        }

        public static Test parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Test parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Test parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Test parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Test parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Test parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Test parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<Test> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Test defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static Test getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Test.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Test.Builder newBuilder(Test prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static Test parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Test parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Test parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Test parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Test parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Test();
                case NEW_BUILDER:
                    return new Test.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Test> parser = PARSER;
                    if (parser == null) {
                        synchronized (Test.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Test, Test.Builder> implements TestOrBuilder {
            public Builder(ProtoBuilderMarker2 marker) {
                this();
            }

            public Builder() {
                super(Test.defaultInstanceForBuilder());
            }
        }
    }

    public static final class FlocIdComputed extends GeneratedMessageLite<FlocIdComputed, FlocIdComputed.Builder> implements FlocIdComputedOrBuilder {
        public static volatile Parser<FlocIdComputed> PARSER;
        public static final int FLOC_ID_FIELD_NUMBER = 2;
        public static final FlocIdComputed DEFAULT_INSTANCE = new FlocIdComputed();
        public int bitField0_;
        public long flocId_;

        static {
            GeneratedMessageLite.registerDefaultInstance(FlocIdComputed.class, DEFAULT_INSTANCE);
        }

        public static void clearFlocIdOf(FlocIdComputed computed) {
            computed.clearFlocId();
        }

        public static void setFlocIdOf(FlocIdComputed computed, long value) {
            computed.setFlocId(value);
        }

        public static FlocIdComputed defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public enum EventTrigger implements Internal.EnumLite {
            UNSPECIFIED(0),
            NEW(1),
            REFRESHED(2),
            HISTORY_DELETE(3);
            
            public static final Internal.EnumLiteMap<EventTrigger> internalValueMap = new Internal.EnumLiteMap<EventTrigger>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public EventTrigger findValueByNumber(int number) {
                    return EventTrigger.forNumber(number);
                }
            };
            public static final int HISTORY_DELETE_VALUE = 3;
            public static final int NEW_VALUE = 1;
            public static final int REFRESHED_VALUE = 2;
            public static final int UNSPECIFIED_VALUE = 0;
            public final int value;

            public static Internal.EnumLiteMap<EventTrigger> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EventTriggerVerifier.INSTANCE;
            }

            public static final class EventTriggerVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new EventTriggerVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return EventTrigger.forNumber(number) != null;
                }
            }

            @Deprecated
            public static EventTrigger valueOf(int value2) {
                return forNumber(value2);
            }

            public static EventTrigger forNumber(int value2) {
                if (value2 == 0) {
                    return UNSPECIFIED;
                }
                if (value2 == 1) {
                    return NEW;
                }
                if (value2 == 2) {
                    return REFRESHED;
                }
                if (value2 != 3) {
                    return null;
                }
                return HISTORY_DELETE;
            }

            private EventTrigger(int value2) {
                this.value = value2;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public int getNumber() {
                return this.value;
            }
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.FlocIdComputedOrBuilder
        public boolean hasFlocId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.FlocIdComputedOrBuilder
        public long getFlocId() {
            return this.flocId_;
        }

        public final void setFlocId(long value) {
            this.bitField0_ |= 1;
            this.flocId_ = value;
        }

        public final void clearFlocId() {
            this.bitField0_ &= -2;
            this.flocId_ = 0;
        }

        public static FlocIdComputed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FlocIdComputed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlocIdComputed parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FlocIdComputed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlocIdComputed parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FlocIdComputed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FlocIdComputed parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FlocIdComputed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FlocIdComputed parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FlocIdComputed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FlocIdComputed parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FlocIdComputed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FlocIdComputed.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static FlocIdComputed.Builder newBuilder(FlocIdComputed prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FlocIdComputed, FlocIdComputed.Builder> implements FlocIdComputedOrBuilder {
            public Builder(ProtoBuilderMarker2 marker) {
                this();
            }

            public Builder() {
                super(FlocIdComputed.defaultInstanceForBuilder());
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.FlocIdComputedOrBuilder
            public boolean hasFlocId() {
                return instance.hasFlocId();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.FlocIdComputedOrBuilder
            public long getFlocId() {
                return instance.getFlocId();
            }

            public Builder setFlocId(long value) {
                copyOnWrite();
                FlocIdComputed.setFlocIdOf(instance, value);
                return this;
            }

            public Builder clearFlocId() {
                copyOnWrite();
                FlocIdComputed.clearFlocIdOf(instance);
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FlocIdComputed();
                case NEW_BUILDER:
                    return new FlocIdComputed.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1002\u0000", new Object[]{"bitField0_", "flocId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FlocIdComputed> parser = PARSER;
                    if (parser == null) {
                        synchronized (FlocIdComputed.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static FlocIdComputed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FlocIdComputed> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final class GaiaPasswordCaptured extends GeneratedMessageLite<GaiaPasswordCaptured, GaiaPasswordCaptured.Builder> implements GaiaPasswordCapturedOrBuilder {
        public static volatile Parser<GaiaPasswordCaptured> PARSER;
        public static final int EVENT_TRIGGER_FIELD_NUMBER = 1;
        public static final GaiaPasswordCaptured DEFAULT_INSTANCE = new GaiaPasswordCaptured();
        public int bitField0_;
        public int eventTrigger_;

        static {
            GeneratedMessageLite.registerDefaultInstance(GaiaPasswordCaptured.class, DEFAULT_INSTANCE);
        }

        public static void clearEventTriggerOf(GaiaPasswordCaptured captured) {
            captured.clearEventTrigger();
        }

        public static void setEventTriggerOf(GaiaPasswordCaptured captured, EventTrigger value) {
            captured.setEventTrigger(value);
        }

        public static GaiaPasswordCaptured defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public enum EventTrigger implements Internal.EnumLite {
            UNSPECIFIED(0),
            USER_LOGGED_IN(1),
            EXPIRED_28D_TIMER(2);
            
            public static final Internal.EnumLiteMap<EventTrigger> internalValueMap = new Internal.EnumLiteMap<EventTrigger>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public EventTrigger findValueByNumber(int number) {
                    return EventTrigger.forNumber(number);
                }
            };
            public static final int EXPIRED_28D_TIMER_VALUE = 2;
            public static final int UNSPECIFIED_VALUE = 0;
            public static final int USER_LOGGED_IN_VALUE = 1;
            public final int value;

            public static Internal.EnumLiteMap<EventTrigger> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EventTriggerVerifier.INSTANCE;
            }

            public static final class EventTriggerVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new EventTriggerVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return EventTrigger.forNumber(number) != null;
                }
            }

            @Deprecated
            public static EventTrigger valueOf(int value2) {
                return forNumber(value2);
            }

            public static EventTrigger forNumber(int value2) {
                if (value2 == 0) {
                    return UNSPECIFIED;
                }
                if (value2 == 1) {
                    return USER_LOGGED_IN;
                }
                if (value2 != 2) {
                    return null;
                }
                return EXPIRED_28D_TIMER;
            }

            private EventTrigger(int value2) {
                this.value = value2;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public int getNumber() {
                return this.value;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<GaiaPasswordCaptured, GaiaPasswordCaptured.Builder> implements GaiaPasswordCapturedOrBuilder {
            public Builder(ProtoBuilderMarker2 marker) {
                this();
            }

            public Builder() {
                super(GaiaPasswordCaptured.defaultInstanceForBuilder());
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.GaiaPasswordCapturedOrBuilder
            public boolean hasEventTrigger() {
                return instance.hasEventTrigger();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.GaiaPasswordCapturedOrBuilder
            public EventTrigger getEventTrigger() {
                return instance.getEventTrigger();
            }

            public Builder setEventTrigger(EventTrigger value) {
                copyOnWrite();
                GaiaPasswordCaptured.setEventTriggerOf(instance, value);
                return this;
            }

            public Builder clearEventTrigger() {
                copyOnWrite();
                GaiaPasswordCaptured.clearEventTriggerOf(instance);
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GaiaPasswordCaptured();
                case NEW_BUILDER:
                    return new GaiaPasswordCaptured.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[]{"bitField0_", "eventTrigger_", EventTrigger.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<GaiaPasswordCaptured> parser = PARSER;
                    if (parser == null) {
                        synchronized (GaiaPasswordCaptured.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.GaiaPasswordCapturedOrBuilder
        public boolean hasEventTrigger() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.GaiaPasswordCapturedOrBuilder
        public EventTrigger getEventTrigger() {
            EventTrigger result = EventTrigger.forNumber(this.eventTrigger_);
            return result == null ? EventTrigger.UNSPECIFIED : result;
        }

        public final void setEventTrigger(EventTrigger value) {
            this.eventTrigger_ = value.getNumber();
            this.bitField0_ |= 1;
        }

        public final void clearEventTrigger() {
            this.bitField0_ &= -2;
            this.eventTrigger_ = 0;
        }

        public static GaiaPasswordCaptured parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GaiaPasswordCaptured parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GaiaPasswordCaptured parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GaiaPasswordCaptured parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GaiaPasswordCaptured parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static GaiaPasswordCaptured parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GaiaPasswordCaptured parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GaiaPasswordCaptured parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GaiaPasswordCaptured parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GaiaPasswordCaptured parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GaiaPasswordCaptured parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GaiaPasswordCaptured parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GaiaPasswordCaptured.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static GaiaPasswordCaptured.Builder newBuilder(GaiaPasswordCaptured prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static GaiaPasswordCaptured getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GaiaPasswordCaptured> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    @Deprecated
    public static final class Translation extends GeneratedMessageLite<Translation, Translation.Builder> implements TranslationOrBuilder {
        public static final int SOURCE_LANGUAGE_FIELD_NUMBER = 1;
        public static final int TARGET_LANGUAGE_FIELD_NUMBER = 2;
        public static final int INTERACTION_FIELD_NUMBER = 3;
        public static volatile Parser<Translation> PARSER;
        public static final Translation DEFAULT_INSTANCE = new Translation();
        public int bitField0_;
        public int interaction_;
        public String sourceLanguage_ = "";
        public String targetLanguage_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(Translation.class, DEFAULT_INSTANCE);
        }

        public static void clearSourceLanguageOf(Translation translation) {
            translation.clearSourceLanguage();
        }

        public static void clearInteractionOf(Translation translation) {
            translation.clearInteraction();
        }

        public static void clearTargetLanguageOf(Translation translation) {
            translation.clearTargetLanguage();
        }

        public static void setSourceLanguageOf(Translation translation, String value) {
            translation.setSourceLanguage(value);
        }

        public static void setSourceLanguageBytesOf(Translation translation, ByteString value) {
            translation.setSourceLanguageBytes(value);
        }

        public static void setInteractionOf(Translation translation, Interaction value) {
            translation.setInteraction(value);
        }

        public static void setTargetLanguageOf(Translation translation, String value) {
            translation.setTargetLanguage(value);
        }

        public static void setTargetLanguageBytesOf(Translation translation, ByteString value) {
            translation.setTargetLanguageBytes(value);
        }

        public static Translation defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public enum Interaction implements Internal.EnumLite {
            UNKNOWN(0),
            ACCEPT(1),
            DECLINE(2),
            IGNORED(3),
            DISMISSED(4),
            MANUAL(5),
            TRANSLATION_REVERTED(6),
            AUTO_TRANSLATION_BY_PREF(7),
            AUTO_TRANSLATION_BY_LINK(8),
            INITIALIZATION_ERROR(9);
            
            public static final Internal.EnumLiteMap<Interaction> internalValueMap = new Internal.EnumLiteMap<Interaction>() {
                @Override // com.google.protobuf.Internal.EnumLiteMap
                public Interaction findValueByNumber(int number) {
                    return Interaction.forNumber(number);
                }
            };
            public static final int ACCEPT_VALUE = 1;
            public static final int AUTO_TRANSLATION_BY_LINK_VALUE = 8;
            public static final int AUTO_TRANSLATION_BY_PREF_VALUE = 7;
            public static final int DECLINE_VALUE = 2;
            public static final int DISMISSED_VALUE = 4;
            public static final int IGNORED_VALUE = 3;
            public static final int INITIALIZATION_ERROR_VALUE = 9;
            public static final int MANUAL_VALUE = 5;
            public static final int TRANSLATION_REVERTED_VALUE = 6;
            public static final int UNKNOWN_VALUE = 0;
            public final int value;

            public static Internal.EnumLiteMap<Interaction> internalGetValueMap() {
                return internalValueMap;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return InteractionVerifier.INSTANCE;
            }

            public static final class InteractionVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new InteractionVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int number) {
                    return Interaction.forNumber(number) != null;
                }
            }

            @Deprecated
            public static Interaction valueOf(int value2) {
                return forNumber(value2);
            }

            public static Interaction forNumber(int value2) {
                switch (value2) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return ACCEPT;
                    case 2:
                        return DECLINE;
                    case 3:
                        return IGNORED;
                    case 4:
                        return DISMISSED;
                    case 5:
                        return MANUAL;
                    case 6:
                        return TRANSLATION_REVERTED;
                    case 7:
                        return AUTO_TRANSLATION_BY_PREF;
                    case 8:
                        return AUTO_TRANSLATION_BY_LINK;
                    case 9:
                        return INITIALIZATION_ERROR;
                    default:
                        return null;
                }
            }

            private Interaction(int value2) {
                this.value = value2;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public int getNumber() {
                return this.value;
            }
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public boolean hasSourceLanguage() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public String getSourceLanguage() {
            return this.sourceLanguage_;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public ByteString getSourceLanguageBytes() {
            return ByteString.copyFromUtf8(this.sourceLanguage_);
        }

        public final void setSourceLanguage(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.sourceLanguage_ = value;
                return;
            }
            throw null;
        }

        public final void setSourceLanguageBytes(ByteString value) {
            this.sourceLanguage_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public final void clearSourceLanguage() {
            this.bitField0_ &= -2;
            this.sourceLanguage_ = getDefaultInstance().getSourceLanguage();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public boolean hasTargetLanguage() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public String getTargetLanguage() {
            return this.targetLanguage_;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public ByteString getTargetLanguageBytes() {
            return ByteString.copyFromUtf8(this.targetLanguage_);
        }

        public final void setTargetLanguage(String value) {
            if (value != null) {
                this.bitField0_ |= 2;
                this.targetLanguage_ = value;
                return;
            }
            throw null;
        }

        public final void setTargetLanguageBytes(ByteString value) {
            this.targetLanguage_ = value.toStringUtf8();
            this.bitField0_ |= 2;
        }

        public final void clearTargetLanguage() {
            this.bitField0_ &= -3;
            this.targetLanguage_ = getDefaultInstance().getTargetLanguage();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public boolean hasInteraction() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
        public Interaction getInteraction() {
            Interaction result = Interaction.forNumber(this.interaction_);
            return result == null ? Interaction.UNKNOWN : result;
        }

        public final void setInteraction(Interaction value) {
            this.interaction_ = value.getNumber();
            this.bitField0_ |= 4;
        }

        public final void clearInteraction() {
            this.bitField0_ &= -5;
            this.interaction_ = 0;
        }

        public static Translation parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Translation parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Translation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Translation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Translation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Translation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Translation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Translation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Translation parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Translation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Translation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Translation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Translation.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Translation.Builder newBuilder(Translation prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Translation, Translation.Builder> implements TranslationOrBuilder {
            public Builder(ProtoBuilderMarker2 marker) {
                this();
            }

            public Builder() {
                super(Translation.defaultInstanceForBuilder());
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public boolean hasSourceLanguage() {
                return instance.hasSourceLanguage();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public String getSourceLanguage() {
                return instance.getSourceLanguage();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public ByteString getSourceLanguageBytes() {
                return instance.getSourceLanguageBytes();
            }

            public Builder setSourceLanguage(String value) {
                copyOnWrite();
                Translation.setSourceLanguageOf(instance, value);
                return this;
            }

            public Builder setSourceLanguageBytes(ByteString value) {
                copyOnWrite();
                Translation.setSourceLanguageBytesOf(instance, value);
                return this;
            }

            public Builder clearSourceLanguage() {
                copyOnWrite();
                Translation.clearSourceLanguageOf(instance);
                return this;
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public boolean hasTargetLanguage() {
                return instance.hasTargetLanguage();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public String getTargetLanguage() {
                return instance.getTargetLanguage();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public ByteString getTargetLanguageBytes() {
                return instance.getTargetLanguageBytes();
            }

            public Builder setTargetLanguage(String value) {
                copyOnWrite();
                Translation.setTargetLanguageOf(instance, value);
                return this;
            }

            public Builder setTargetLanguageBytes(ByteString value) {
                copyOnWrite();
                Translation.setTargetLanguageBytesOf(instance, value);
                return this;
            }

            public Builder clearTargetLanguage() {
                copyOnWrite();
                Translation.clearTargetLanguageOf(instance);
                return this;
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public boolean hasInteraction() {
                return instance.hasInteraction();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.TranslationOrBuilder
            public Interaction getInteraction() {
                return instance.getInteraction();
            }

            public Builder setInteraction(Interaction value) {
                copyOnWrite();
                Translation.setInteractionOf(instance, value);
                return this;
            }

            public Builder clearInteraction() {
                copyOnWrite();
                Translation.clearInteractionOf(instance);
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Translation();
                case NEW_BUILDER:
                    return new Translation.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "sourceLanguage_", "targetLanguage_", "interaction_", Interaction.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Translation> parser = PARSER;
                    if (parser == null) {
                        synchronized (Translation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Translation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Translation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    @Deprecated
    public static final class LanguageDetection extends GeneratedMessageLite<LanguageDetection, LanguageDetection.Builder> implements LanguageDetectionOrBuilder {
        public static final int LANGUAGES_FIELD_NUMBER = 2;
        public static volatile Parser<LanguageDetection> PARSER;
        public static final int LANGUAGE_CODE_FIELD_NUMBER = 1;
        public static final LanguageDetection DEFAULT_INSTANCE = new LanguageDetection();
        public int bitField0_;
        public Internal.ProtobufList<Language> languages_ = GeneratedMessageLite.emptyProtobufList();
        public String languageCode_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(LanguageDetection.class, DEFAULT_INSTANCE);
        }

        public static LanguageDetection defaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }

        public static void addAllLanguagesOf(LanguageDetection detection, Iterable values) {
            detection.addAllLanguages(values);
        }

        public static void addLanguagesOf(LanguageDetection detection, int index, Language value) {
            detection.addLanguages(index, value);
        }

        public static void addLanguagesOf(LanguageDetection detection, Language value) {
            detection.addLanguages(value);
        }

        public static void clearLanguageCodeOf(LanguageDetection detection) {
            detection.clearLanguageCode();
        }

        public static void clearLanguagesOf(LanguageDetection detection) {
            detection.clearLanguages();
        }

        public static void removeLanguagesOf(LanguageDetection detection, int index) {
            detection.removeLanguages(index);
        }

        public static void setLanguageCodeOf(LanguageDetection detection, String value) {
            detection.setLanguageCode(value);
        }

        public static void setLanguageCodeBytesOf(LanguageDetection detection, ByteString value) {
            detection.setLanguageCodeBytes(value);
        }

        public static void setLanguagesOf(LanguageDetection detection, int index, Language value) {
            detection.setLanguages(index, value);
        }

        public static final class Language extends GeneratedMessageLite<Language, Language.Builder> implements LanguageOrBuilder {
            public static final int RELIABLE_FIELD_NUMBER = 2;
            public static volatile Parser<Language> PARSER;
            public static final int CODE_FIELD_NUMBER = 1;
            public static final Language DEFAULT_INSTANCE = new Language();
            public int bitField0_;
            public boolean reliable_;
            public String code_ = "";

            static {
                GeneratedMessageLite.registerDefaultInstance(Language.class, DEFAULT_INSTANCE);
            }

            public static void clearReliableOf(Language language) {
                language.clearReliable();
            }

            public static void clearCodeOf(Language language) {
                language.clearCode();
            }

            public static void setReliableOf(Language language, boolean value) {
                language.setReliable(value);
            }

            public static void setCodeOf(Language language, String value) {
                language.setCode(value);
            }

            public static void setCodeBytesOf(Language language, ByteString value) {
                language.setCodeBytes(value);
            }

            public static Language defaultInstanceForBuilder() {
                return DEFAULT_INSTANCE;
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
            public boolean hasCode() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
            public String getCode() {
                return this.code_;
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
            public ByteString getCodeBytes() {
                return ByteString.copyFromUtf8(this.code_);
            }

            private void setCode(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.code_ = value;
                    return;
                }
                throw null;
            }

            private void setCodeBytes(ByteString value) {
                this.code_ = value.toStringUtf8();
                this.bitField0_ |= 1;
            }

            private void clearCode() {
                this.bitField0_ &= -2;
                this.code_ = getDefaultInstance().getCode();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
            public boolean hasReliable() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
            public boolean getReliable() {
                return this.reliable_;
            }

            public final void setReliable(boolean value) {
                this.bitField0_ |= 2;
                this.reliable_ = value;
            }

            public final void clearReliable() {
                this.bitField0_ &= -3;
                this.reliable_ = false;
            }

            public static Language parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Language parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Language parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Language parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Language parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Language parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Language parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Language parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Language parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Language parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Language parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Language parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Language.Builder newBuilder() {
                return DEFAULT_INSTANCE.createBuilder();
            }

            public static Language.Builder newBuilder(Language prototype) {
                return DEFAULT_INSTANCE.createBuilder(prototype);
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Language, Language.Builder> implements LanguageOrBuilder {
                public Builder(ProtoBuilderMarker2 marker) {
                    this();
                }

                public Builder() {
                    super(Language.defaultInstanceForBuilder());
                }

                @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
                public boolean hasCode() {
                    return instance.hasCode();
                }

                @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
                public String getCode() {
                    return instance.getCode();
                }

                @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
                public ByteString getCodeBytes() {
                    return instance.getCodeBytes();
                }

                public Builder setCode(String value) {
                    copyOnWrite();
                    Language.setCodeOf(instance, value);
                    return this;
                }

                public Builder setCodeBytes(ByteString value) {
                    copyOnWrite();
                    Language.setCodeBytesOf(instance, value);
                    return this;
                }

                public Builder clearCode() {
                    copyOnWrite();
                    Language.clearCodeOf(instance);
                    return this;
                }

                @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
                public boolean hasReliable() {
                    return instance.hasReliable();
                }

                @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetection.LanguageOrBuilder
                public boolean getReliable() {
                    return instance.getReliable();
                }

                public Builder setReliable(boolean value) {
                    copyOnWrite();
                    Language.setReliableOf(instance, value);
                    return this;
                }

                public Builder clearReliable() {
                    copyOnWrite();
                    Language.clearReliableOf(instance);
                    return this;
                }
            }

            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Language();
                    case NEW_BUILDER:
                        return new Language.Builder(null);
                    case BUILD_MESSAGE_INFO:
                        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", new Object[]{"bitField0_", "code_", "reliable_"});
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Language> parser = PARSER;
                        if (parser == null) {
                            synchronized (Language.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return (byte) 1;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static Language getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Language> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface LanguageOrBuilder extends MessageLiteOrBuilder {
            String getCode();

            ByteString getCodeBytes();

            boolean getReliable();

            boolean hasCode();

            boolean hasReliable();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
        public boolean hasLanguageCode() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
        public String getLanguageCode() {
            return this.languageCode_;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
        public ByteString getLanguageCodeBytes() {
            return ByteString.copyFromUtf8(this.languageCode_);
        }

        public final void setLanguageCode(String value) {
            if (value != null) {
                this.bitField0_ |= 1;
                this.languageCode_ = value;
                return;
            }
            throw null;
        }

        public final void setLanguageCodeBytes(ByteString value) {
            this.languageCode_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public final void clearLanguageCode() {
            this.bitField0_ &= -2;
            this.languageCode_ = getDefaultInstance().getLanguageCode();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
        public List<Language> getLanguagesList() {
            return this.languages_;
        }

        public List<? extends LanguageOrBuilder> getLanguagesOrBuilderList() {
            return this.languages_;
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
        public int getLanguagesCount() {
            return this.languages_.size();
        }

        @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
        public Language getLanguages(int index) {
            return this.languages_.get(index);
        }

        public LanguageOrBuilder getLanguagesOrBuilder(int index) {
            return this.languages_.get(index);
        }

        public final void ensureLanguagesIsMutable() {
            Internal.ProtobufList<Language> tmp = this.languages_;
            if (!tmp.isModifiable()) {
                this.languages_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public final void setLanguages(int index, Language value) {
            if (value != null) {
                ensureLanguagesIsMutable();
                this.languages_.set(index, value);
                return;
            }
            throw null;
        }

        public final void addLanguages(Language value) {
            if (value != null) {
                ensureLanguagesIsMutable();
                this.languages_.add(value);
                return;
            }
            throw null;
        }

        public final void addLanguages(int index, Language value) {
            if (value != null) {
                ensureLanguagesIsMutable();
                this.languages_.add(index, value);
                return;
            }
            throw null;
        }

        public final void addAllLanguages(Iterable<? extends Language> values) {
            ensureLanguagesIsMutable();
            AbstractMessageLite.addAll(values, this.languages_);
        }

        public final void clearLanguages() {
            this.languages_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void removeLanguages(int index) {
            ensureLanguagesIsMutable();
            this.languages_.remove(index);
        }

        public static LanguageDetection parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageDetection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LanguageDetection parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageDetection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LanguageDetection parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static LanguageDetection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static LanguageDetection parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LanguageDetection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LanguageDetection parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static LanguageDetection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LanguageDetection parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static LanguageDetection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static LanguageDetection.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static LanguageDetection.Builder newBuilder(LanguageDetection prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<LanguageDetection, LanguageDetection.Builder> implements LanguageDetectionOrBuilder {
            public Builder(ProtoBuilderMarker2 marker) {
                this();
            }

            public Builder() {
                super(LanguageDetection.defaultInstanceForBuilder());
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
            public boolean hasLanguageCode() {
                return instance.hasLanguageCode();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
            public String getLanguageCode() {
                return instance.getLanguageCode();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
            public ByteString getLanguageCodeBytes() {
                return instance.getLanguageCodeBytes();
            }

            public Builder setLanguageCode(String value) {
                copyOnWrite();
                LanguageDetection.setLanguageCodeOf(instance, value);
                return this;
            }

            public Builder setLanguageCodeBytes(ByteString value) {
                copyOnWrite();
                LanguageDetection.setLanguageCodeBytesOf(instance, value);
                return this;
            }

            public Builder clearLanguageCode() {
                copyOnWrite();
                LanguageDetection.clearLanguageCodeOf(instance);
                return this;
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
            public List<Language> getLanguagesList() {
                return Collections.unmodifiableList(instance.getLanguagesList());
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
            public int getLanguagesCount() {
                return instance.getLanguagesCount();
            }

            @Override // org.chromium.components.sync.protocol.UserEventSpecifics.LanguageDetectionOrBuilder
            public Language getLanguages(int index) {
                return instance.getLanguages(index);
            }

            public Builder setLanguages(int index, Language value) {
                copyOnWrite();
                LanguageDetection.setLanguagesOf(instance, index, value);
                return this;
            }

            public Builder setLanguages(int index, Language.Builder builderForValue) {
                copyOnWrite();
                LanguageDetection.setLanguagesOf(instance, index, builderForValue.build());
                return this;
            }

            public Builder addLanguages(Language value) {
                copyOnWrite();
                LanguageDetection.addLanguagesOf(instance, value);
                return this;
            }

            public Builder addLanguages(int index, Language value) {
                copyOnWrite();
                LanguageDetection.addLanguagesOf(instance, index, value);
                return this;
            }

            public Builder addLanguages(Language.Builder builderForValue) {
                copyOnWrite();
                LanguageDetection.addLanguagesOf(instance, builderForValue.build());
                return this;
            }

            public Builder addLanguages(int index, Language.Builder builderForValue) {
                copyOnWrite();
                LanguageDetection.addLanguagesOf(instance, index, builderForValue.build());
                return this;
            }

            public Builder addAllLanguages(Iterable<? extends Language> values) {
                copyOnWrite();
                LanguageDetection.addAllLanguagesOf(instance, values);
                return this;
            }

            public Builder clearLanguages() {
                copyOnWrite();
                LanguageDetection.clearLanguagesOf(instance);
                return this;
            }

            public Builder removeLanguages(int index) {
                copyOnWrite();
                LanguageDetection.removeLanguagesOf(instance, index);
                return this;
            }
        }

        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LanguageDetection();
                case NEW_BUILDER:
                    return new LanguageDetection.Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new Object[]{"bitField0_", "languageCode_", "languages_", Language.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<LanguageDetection> parser = PARSER;
                    if (parser == null) {
                        synchronized (LanguageDetection.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static LanguageDetection getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LanguageDetection> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface FlocIdComputedOrBuilder extends MessageLiteOrBuilder {
        long getFlocId();

        boolean hasFlocId();
    }

    public interface GaiaPasswordCapturedOrBuilder extends MessageLiteOrBuilder {
        boolean hasEventTrigger();

        GaiaPasswordCaptured.EventTrigger getEventTrigger();
    }

    @Deprecated
    public interface TranslationOrBuilder extends MessageLiteOrBuilder {
        ByteString getTargetLanguageBytes();

        boolean hasInteraction();

        ByteString getSourceLanguageBytes();

        boolean hasTargetLanguage();

        Translation.Interaction getInteraction();

        String getSourceLanguage();

        String getTargetLanguage();

        boolean hasSourceLanguage();
    }

    @Deprecated
    public interface LanguageDetectionOrBuilder extends MessageLiteOrBuilder {
        int getLanguagesCount();

        ByteString getLanguageCodeBytes();

        List<LanguageDetection.Language> getLanguagesList();

        boolean hasLanguageCode();

        LanguageDetection.Language getLanguages(int index);

        String getLanguageCode();
    }

    public interface TestOrBuilder extends MessageLiteOrBuilder {}
}
