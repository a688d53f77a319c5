package org.chromium.components.metrics;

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

import unnamed.BuilderSentinel2;

public final class TranslateEventProtos {

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {}

    public static final class TranslateEventProto extends GeneratedMessageLite<TranslateEventProto, TranslateEventProto.Builder> implements TranslateEventProtoOrBuilder {
        public static final TranslateEventProto DEFAULT_INSTANCE;
        public static final int DELAY_MS_FIELD_NUMBER = 14;
        public static final int DURATION_FIELD_NUMBER = 5;
        public static final int EVENT_TYPE_FIELD_NUMBER = 9;
        public static final int EVENT_TYPE_LIST_FIELD_NUMBER = 3;
        public static final int EXTRA_STRING_FIELD_NUMBER = 6;
        public static final int PAGE_TITLE_FIELD_NUMBER = 13;
        public static volatile Parser<TranslateEventProto> PARSER = null;
        public static final int RANKER_RESPONSE_FIELD_NUMBER = 15;
        public static final int REFERRER_FIELD_NUMBER = 12;
        public static final int SESSION_ID_FIELD_NUMBER = 8;
        public static final int SOURCE_LANGUAGE_FIELD_NUMBER = 1;
        public static final int TARGET_LANGUAGE_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 11;
        public static final int URL_FIELD_NUMBER = 4;
        public static final int COUNT_FIELD_NUMBER = 7;
        public static final int RANK_FIELD_NUMBER = 10;

        // Maps stored enum numbers to EventType, falling back to UNKNOWN.
        public static final Internal.IntListAdapter.IntConverter<EventType> EVENT_TYPE_CONVERTER = new Internal.IntListAdapter.IntConverter<EventType>() {
            @Override
            public EventType convert(int i) {
                EventType e = EventType.forNumber(i);
                return e == null ? EventType.UNKNOWN : e;
            }
        };

        public int bitField0_;
        public int count_;
        public int delayMs_;
        public int duration_;
        public Internal.IntList eventTypeList_ = GeneratedMessageLite.emptyIntList();
        public int eventType_;
        public Internal.ProtobufList<String> extraString_ = GeneratedMessageLite.emptyProtobufList();
        public int rankerResponse_ = 2;
        public String pageTitle_ = "";
        public String referrer_ = "";
        public String url_ = "";
        public String sourceLanguage_ = "";
        public String targetLanguage_ = "";
        public int rank_;
        public long sessionId_;
        public long timestamp_;

        public final void clearCount() {
            bitField0_ &= -17;
            count_ = 0;
        }

        public final void ensureEventTypeListIsMutable() {
            Internal.IntList intList = this.eventTypeList_;
            if (!((Internal.ProtobufList) intList).isModifiable()) {
                this.eventTypeList_ = GeneratedMessageLite.mutableCopy(intList);
            }
        }

        public final void ensureExtraStringIsMutable() {
            Internal.ProtobufList<String> protobufList = this.extraString_;
            if (!protobufList.isModifiable()) {
                this.extraString_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        public final void setCount(int i) {
            this.bitField0_ |= 16;
            this.count_ = i;
        }

        static {
            DEFAULT_INSTANCE = new TranslateEventProto();
            GeneratedMessageLite.registerDefaultInstance(TranslateEventProto.class, DEFAULT_INSTANCE);
        }

        public enum RankerResponse implements Internal.EnumLite {
            SHOW(0),
            DONT_SHOW(1),
            NOT_QUERIED(2);
            
            public static final int DONT_SHOW_NUMBER = 1;
            public static final int NOT_QUERIED_NUMBER = 2;
            public static final int SHOW_NUMBER = 0;
            public static final Internal.EnumLiteMap<RankerResponse> VALUE_MAP = new Internal.EnumLiteMap<RankerResponse>() {
                @Override
                public RankerResponse findValueByNumber(int i) {
                    return RankerResponse.forNumber(i);
                }
            };
            private final int value;

            private RankerResponse(int i) {
                this.value = i;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static RankerResponse valueOf(int i) {
                return forNumber(i);
            }

            public static RankerResponse forNumber(int i) {
                if (i == 0) {
                    return SHOW;
                }
                if (i == 1) {
                    return DONT_SHOW;
                }
                if (i != 2) {
                    return null;
                }
                return NOT_QUERIED;
            }

            public static Internal.EnumLiteMap<RankerResponse> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return RankerResponseVerifier.INSTANCE;
            }

            public static final class RankerResponseVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new RankerResponseVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int i) {
                    return RankerResponse.forNumber(i) != null;
                }
            }
        }

        public enum EventType implements Internal.EnumLite {
            UNKNOWN(0),
            USER_DECLINE(1),
            USER_ACCEPT(2),
            USER_DISMISS(3),
            USER_IGNORE(4),
            USER_NEVER_TRANSLATE_LANGUAGE(5),
            USER_NEVER_TRANSLATE_SITE(6),
            USER_ALWAYS_TRANSLATE_LANGUAGE(7),
            USER_CONTEXT_MENU_TRANSLATE(8),
            USER_REVERT(9),
            AUTOMATICALLY_TRANSLATED(10),
            AUTO_TRANSLATION_BY_PREF(25),
            AUTO_TRANSLATION_BY_LINK(26),
            DISABLED_BY_PREF(11),
            LANGUAGE_DISABLED_BY_USER_CONFIG(12),
            URL_DISABLED_BY_USER_CONFIG(13),
            LANGUAGE_DISABLED_BY_AUTO_BLACKLIST(14),
            DISABLED_BY_RANKER(15),
            UNSUPPORTED_LANGUAGE(16),
            UNSUPPORTED_URL(17),
            MATCHES_PREVIOUS_LANGUAGE(18),
            BROWSER_WINDOW_IS_INVALID(19),
            BROWSER_WINDOW_NOT_ACTIVE(20),
            BROWSER_WINDOW_IS_MINIMIZED(21),
            WEB_CONTENTS_NOT_ACTIVE(22),
            EDITABLE_FIELD_IS_ACTIVE(23),
            LANGUAGE_IN_ULP(24),
            INITIALIZATION_ERROR(27);
            
            public static final int AUTOMATICALLY_TRANSLATED_NUMBER = 10;
            public static final int AUTO_TRANSLATION_BY_LINK_NUMBER = 26;
            public static final int AUTO_TRANSLATION_BY_PREF_NUMBER = 25;
            public static final int BROWSER_WINDOW_IS_INVALID_NUMBER = 19;
            public static final int BROWSER_WINDOW_IS_MINIMIZED_NUMBER = 21;
            public static final int BROWSER_WINDOW_NOT_ACTIVE_NUMBER = 20;
            public static final int DISABLED_BY_PREF_NUMBER = 11;
            public static final int DISABLED_BY_RANKER_NUMBER = 15;
            public static final int EDITABLE_FIELD_IS_ACTIVE_NUMBER = 23;
            public static final int INITIALIZATION_ERROR_NUMBER = 27;
            public static final int LANGUAGE_DISABLED_BY_AUTO_BLACKLIST_NUMBER = 14;
            public static final int LANGUAGE_DISABLED_BY_USER_CONFIG_NUMBER = 12;
            public static final int LANGUAGE_IN_ULP_NUMBER = 24;
            public static final int MATCHES_PREVIOUS_LANGUAGE_NUMBER = 18;
            public static final int UNKNOWN_NUMBER = 0;
            public static final int UNSUPPORTED_LANGUAGE_NUMBER = 16;
            public static final int UNSUPPORTED_URL_NUMBER = 17;
            public static final int URL_DISABLED_BY_USER_CONFIG_NUMBER = 13;
            public static final int USER_ACCEPT_NUMBER = 2;
            public static final int USER_ALWAYS_TRANSLATE_LANGUAGE_NUMBER = 7;
            public static final int USER_CONTEXT_MENU_TRANSLATE_NUMBER = 8;
            public static final int USER_DECLINE_NUMBER = 1;
            public static final int USER_DISMISS_NUMBER = 3;
            public static final int USER_IGNORE_NUMBER = 4;
            public static final int USER_NEVER_TRANSLATE_LANGUAGE_NUMBER = 5;
            public static final int USER_NEVER_TRANSLATE_SITE_NUMBER = 6;
            public static final int USER_REVERT_NUMBER = 9;
            public static final int WEB_CONTENTS_NOT_ACTIVE_NUMBER = 22;
            public static final Internal.EnumLiteMap<EventType> VALUE_MAP = new Internal.EnumLiteMap<EventType>() {
                @Override
                public EventType findValueByNumber(int i) {
                    return EventType.forNumber(i);
                }
            };
            private final int value;

            private EventType(int i) {
                this.value = i;
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static EventType valueOf(int i) {
                return forNumber(i);
            }

            public static EventType forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return USER_DECLINE;
                    case 2:
                        return USER_ACCEPT;
                    case 3:
                        return USER_DISMISS;
                    case 4:
                        return USER_IGNORE;
                    case 5:
                        return USER_NEVER_TRANSLATE_LANGUAGE;
                    case 6:
                        return USER_NEVER_TRANSLATE_SITE;
                    case 7:
                        return USER_ALWAYS_TRANSLATE_LANGUAGE;
                    case 8:
                        return USER_CONTEXT_MENU_TRANSLATE;
                    case 9:
                        return USER_REVERT;
                    case 10:
                        return AUTOMATICALLY_TRANSLATED;
                    case 11:
                        return DISABLED_BY_PREF;
                    case 12:
                        return LANGUAGE_DISABLED_BY_USER_CONFIG;
                    case 13:
                        return URL_DISABLED_BY_USER_CONFIG;
                    case 14:
                        return LANGUAGE_DISABLED_BY_AUTO_BLACKLIST;
                    case 15:
                        return DISABLED_BY_RANKER;
                    case 16:
                        return UNSUPPORTED_LANGUAGE;
                    case 17:
                        return UNSUPPORTED_URL;
                    case 18:
                        return MATCHES_PREVIOUS_LANGUAGE;
                    case 19:
                        return BROWSER_WINDOW_IS_INVALID;
                    case 20:
                        return BROWSER_WINDOW_NOT_ACTIVE;
                    case 21:
                        return BROWSER_WINDOW_IS_MINIMIZED;
                    case 22:
                        return WEB_CONTENTS_NOT_ACTIVE;
                    case 23:
                        return EDITABLE_FIELD_IS_ACTIVE;
                    case 24:
                        return LANGUAGE_IN_ULP;
                    case 25:
                        return AUTO_TRANSLATION_BY_PREF;
                    case 26:
                        return AUTO_TRANSLATION_BY_LINK;
                    case 27:
                        return INITIALIZATION_ERROR;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<EventType> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Internal.EnumVerifier internalGetVerifier() {
                return EventTypeVerifier.INSTANCE;
            }

            public static final class EventTypeVerifier implements Internal.EnumVerifier {
                public static final Internal.EnumVerifier INSTANCE = new EventTypeVerifier();

                @Override // com.google.protobuf.Internal.EnumVerifier
                public boolean isInRange(int i) {
                    return EventType.forNumber(i) != null;
                }
            }
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasSourceLanguage() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public String getSourceLanguage() {
            return this.sourceLanguage_;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public ByteString getSourceLanguageBytes() {
            return ByteString.copyFromUtf8(this.sourceLanguage_);
        }

        public final void setSourceLanguage(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.sourceLanguage_ = str;
        }

        public final void clearSourceLanguage() {
            this.bitField0_ &= -2;
            this.sourceLanguage_ = getDefaultInstance().getSourceLanguage();
        }

        public final void setSourceLanguageBytes(ByteString byteString) {
            this.sourceLanguage_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasTargetLanguage() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public String getTargetLanguage() {
            return this.targetLanguage_;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public ByteString getTargetLanguageBytes() {
            return ByteString.copyFromUtf8(this.targetLanguage_);
        }

        public final void setTargetLanguage(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.targetLanguage_ = str;
        }

        public final void clearTargetLanguage() {
            this.bitField0_ &= -3;
            this.targetLanguage_ = getDefaultInstance().getTargetLanguage();
        }

        public final void setTargetLanguageBytes(ByteString byteString) {
            this.targetLanguage_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasRank() {
            return (this.bitField0_ & 32) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public int getRank() {
            return this.rank_;
        }

        public final void setRank(int i) {
            this.bitField0_ |= 32;
            this.rank_ = i;
        }

        public final void clearRank() {
            this.bitField0_ &= -33;
            this.rank_ = 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasEventType() {
            return (this.bitField0_ & 512) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public EventType getEventType() {
            EventType e = EventType.forNumber(this.eventType_);
            return e == null ? EventType.UNKNOWN : e;
        }

        public final void setEventType(EventType eventType) {
            this.eventType_ = eventType.getNumber();
            this.bitField0_ |= 512;
        }

        private void clearEventType() {
            this.bitField0_ &= -513;
            this.eventType_ = 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasSessionId() {
            return (this.bitField0_ & 1024) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public long getSessionId() {
            return this.sessionId_;
        }

        public final void setSessionId(long j) {
            this.bitField0_ |= 1024;
            this.sessionId_ = j;
        }

        public final void clearSessionId() {
            this.bitField0_ &= -1025;
            this.sessionId_ = 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasTimestamp() {
            return (this.bitField0_ & 128) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public long getTimestamp() {
            return this.timestamp_;
        }

        public final void setTimestamp(long j) {
            this.bitField0_ |= 128;
            this.timestamp_ = j;
        }

        public final void clearTimestamp() {
            this.bitField0_ &= -129;
            this.timestamp_ = 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasReferrer() {
            return (this.bitField0_ & 2048) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public String getReferrer() {
            return this.referrer_;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public ByteString getReferrerBytes() {
            return ByteString.copyFromUtf8(this.referrer_);
        }

        public final void setReferrer(String str) {
            str.getClass();
            this.bitField0_ |= 2048;
            this.referrer_ = str;
        }

        public final void clearReferrer() {
            this.bitField0_ &= -2049;
            this.referrer_ = getDefaultInstance().getReferrer();
        }

        public final void setReferrerBytes(ByteString byteString) {
            this.referrer_ = byteString.toStringUtf8();
            this.bitField0_ |= 2048;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasUrl() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public String getUrl() {
            return this.url_;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public ByteString getUrlBytes() {
            return ByteString.copyFromUtf8(this.url_);
        }

        private void setUrl(String str) {
            str.getClass();
            this.bitField0_ |= 4;
            this.url_ = str;
        }

        private void clearUrl() {
            this.bitField0_ &= -5;
            this.url_ = getDefaultInstance().getUrl();
        }

        private void setUrlBytes(ByteString byteString) {
            this.url_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasPageTitle() {
            return (this.bitField0_ & 4096) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public String getPageTitle() {
            return this.pageTitle_;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public ByteString getPageTitleBytes() {
            return ByteString.copyFromUtf8(this.pageTitle_);
        }

        public final void setPageTitle(String str) {
            str.getClass();
            this.bitField0_ |= 4096;
            this.pageTitle_ = str;
        }

        public final void clearPageTitle() {
            this.bitField0_ &= -4097;
            this.pageTitle_ = getDefaultInstance().getPageTitle();
        }

        public final void setPageTitleBytes(ByteString byteString) {
            this.pageTitle_ = byteString.toStringUtf8();
            this.bitField0_ |= 4096;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasDelayMs() {
            return (this.bitField0_ & 64) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public int getDelayMs() {
            return this.delayMs_;
        }

        public final void setDelayMs(int i) {
            this.bitField0_ |= 64;
            this.delayMs_ = i;
        }

        public final void clearDelayMs() {
            this.bitField0_ &= -65;
            this.delayMs_ = 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasDuration() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public int getDuration() {
            return this.duration_;
        }

        public final void setDuration(int i) {
            this.bitField0_ |= 8;
            this.duration_ = i;
        }

        public final void clearDuration() {
            this.bitField0_ &= -9;
            this.duration_ = 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public List<String> getExtraStringList() {
            return this.extraString_;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public int getExtraStringCount() {
            return ((List) this.extraString_).size();
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public String getExtraString(int i) {
            return this.extraString_.get(i);
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public ByteString getExtraStringBytes(int i) {
            return ByteString.copyFromUtf8(this.extraString_.get(i));
        }

        public final void setExtraStringAt(int i, String str) {
            str.getClass();
            ensureExtraStringIsMutable();
            ((List) this.extraString_).set(i, str);
        }

        public final void addExtraString(String str) {
            str.getClass();
            ensureExtraStringIsMutable();
            this.extraString_.add(str);
        }

        public final void addAllExtraStrings(Iterable<String> iterable) {
            ensureExtraStringIsMutable();
            AbstractMessageLite.addAll(iterable, this.extraString_);
        }

        public final void clearExtraStrings() {
            this.extraString_ = GeneratedMessageLite.emptyProtobufList();
        }

        public final void addExtraStringBytes(ByteString byteString) {
            ensureExtraStringIsMutable();
            this.extraString_.add(byteString.toStringUtf8());
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasCount() {
            return (this.bitField0_ & 16) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public int getCount() {
            return this.count_;
        }

        public final void clearEventTypeList() {
            this.eventTypeList_ = GeneratedMessageLite.emptyIntList();
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public List<EventType> getEventTypeList() {
            return new Internal.IntListAdapter(this.eventTypeList_, EVENT_TYPE_CONVERTER);
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public int getEventTypeCount() {
            return ((List) this.eventTypeList_).size();
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public EventType getEventTypeAt(int i) {
            EventType e = EventType.forNumber(this.eventTypeList_.getInt(i));
            return e == null ? EventType.UNKNOWN : e;
        }

        public final void setEventTypeAt(int i, EventType eventType) {
            eventType.getClass();
            ensureEventTypeListIsMutable();
            this.eventTypeList_.setInt(i, eventType.getNumber());
        }

        public final void addEventType(EventType eventType) {
            eventType.getClass();
            ensureEventTypeListIsMutable();
            this.eventTypeList_.addInt(eventType.getNumber());
        }

        public final void addAllEventTypes(Iterable<? extends EventType> iterable) {
            ensureEventTypeListIsMutable();
            for (EventType eventType : iterable) {
                this.eventTypeList_.addInt(eventType.getNumber());
            }
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public boolean hasRankerResponse() {
            return (this.bitField0_ & 256) != 0;
        }

        @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
        public RankerResponse getRankerResponse() {
            RankerResponse e = RankerResponse.forNumber(this.rankerResponse_);
            return e == null ? RankerResponse.NOT_QUERIED : e;
        }

        public final void setRankerResponse(RankerResponse rankerResponse) {
            this.rankerResponse_ = rankerResponse.getNumber();
            this.bitField0_ |= 256;
        }

        public final void clearRankerResponse() {
            this.bitField0_ &= -257;
            this.rankerResponse_ = 2;
        }

        public static TranslateEventProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static TranslateEventProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static TranslateEventProto parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static TranslateEventProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static TranslateEventProto parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static TranslateEventProto parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static TranslateEventProto parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TranslateEventProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TranslateEventProto parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static TranslateEventProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static TranslateEventProto parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static TranslateEventProto parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TranslateEventProto translateEventProto) {
            return DEFAULT_INSTANCE.createBuilder(translateEventProto);
        }

        public static TranslateEventProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static TranslateEventProto defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TranslateEventProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        // Static forwarders through which the Builder mutates its message.
        public static void clearSessionId(TranslateEventProto proto) {
            proto.clearSessionId();
        }

        public static void clearEventType(TranslateEventProto proto) {
            proto.clearEventType();
        }

        public static void clearRank(TranslateEventProto proto) {
            proto.clearRank();
        }

        public static void clearExtraStrings(TranslateEventProto proto) {
            proto.clearExtraStrings();
        }

        public static void clearReferrer(TranslateEventProto proto) {
            proto.clearReferrer();
        }

        public static void clearPageTitle(TranslateEventProto proto) {
            proto.clearPageTitle();
        }

        public static void clearTimestamp(TranslateEventProto proto) {
            proto.clearTimestamp();
        }

        public static void clearRankerResponse(TranslateEventProto proto) {
            proto.clearRankerResponse();
        }

        public static void clearDelayMs(TranslateEventProto proto) {
            proto.clearDelayMs();
        }

        public static void clearSourceLanguage(TranslateEventProto proto) {
            proto.clearSourceLanguage();
        }

        public static void clearTargetLanguage(TranslateEventProto proto) {
            proto.clearTargetLanguage();
        }

        public static void setDuration(TranslateEventProto proto, int i) {
            proto.setDuration(i);
        }

        public static void setUrl(TranslateEventProto proto, String s) {
            proto.setUrl(s);
        }

        public static void setUrlBytes(TranslateEventProto proto, ByteString string) {
            proto.setUrlBytes(string);
        }

        public static void setEventTypeAt(TranslateEventProto proto, int i, EventType type) {
            proto.setEventTypeAt(i, type);
        }

        public static void setCount(TranslateEventProto proto, int i) {
            proto.setCount(i);
        }

        public static void setSessionId(TranslateEventProto proto, long l) {
            proto.setSessionId(l);
        }

        public static void setEventType(TranslateEventProto proto, EventType type) {
            proto.setEventType(type);
        }

        public static void setRank(TranslateEventProto proto, int i) {
            proto.setRank(i);
        }

        public static void setExtraStringAt(TranslateEventProto proto, int i, String s) {
            proto.setExtraStringAt(i, s);
        }

        public static void setReferrer(TranslateEventProto proto, String s) {
            proto.setReferrer(s);
        }

        public static void setReferrerBytes(TranslateEventProto proto, ByteString string) {
            proto.setReferrerBytes(string);
        }

        public static void setPageTitle(TranslateEventProto proto, String s) {
            proto.setPageTitle(s);
        }

        public static void setPageTitleBytes(TranslateEventProto proto, ByteString string) {
            proto.setPageTitleBytes(string);
        }

        public static void setTimestamp(TranslateEventProto proto, long l) {
            proto.setTimestamp(l);
        }

        public static void setRankerResponse(TranslateEventProto proto, RankerResponse response) {
            proto.setRankerResponse(response);
        }

        public static void setDelayMs(TranslateEventProto proto, int i) {
            proto.setDelayMs(i);
        }

        public static void setSourceLanguage(TranslateEventProto proto, String s) {
            proto.setSourceLanguage(s);
        }

        public static void setSourceLanguageBytes(TranslateEventProto proto, ByteString string) {
            proto.setSourceLanguageBytes(string);
        }

        public static void setTargetLanguage(TranslateEventProto proto, String s) {
            proto.setTargetLanguage(s);
        }

        public static void setTargetLanguageBytes(TranslateEventProto proto, ByteString string) {
            proto.setTargetLanguageBytes(string);
        }

        public static void addAllEventTypes(TranslateEventProto proto, Iterable iterable) {
            proto.addAllEventTypes(iterable);
        }

        public static void addAllExtraStrings(TranslateEventProto proto, Iterable iterable) {
            proto.addAllExtraStrings(iterable);
        }

        public static void addEventType(TranslateEventProto proto, EventType type) {
            proto.addEventType(type);
        }

        public static void addExtraString(TranslateEventProto proto, String s) {
            proto.addExtraString(s);
        }

        public static void addExtraStringBytes(TranslateEventProto proto, ByteString string) {
            proto.addExtraStringBytes(string);
        }

        public static void clearDuration(TranslateEventProto proto) {
            proto.clearDuration();
        }

        public static void clearUrl(TranslateEventProto proto) {
            proto.clearUrl();
        }

        public static void clearEventTypeList(TranslateEventProto proto) {
            proto.clearEventTypeList();
        }

        public static void clearCount(TranslateEventProto proto) {
            proto.clearCount();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TranslateEventProto, Builder> implements TranslateEventProtoOrBuilder {
            public Builder() {
                super(TranslateEventProto.DEFAULT_INSTANCE);
            }

            public Builder(BuilderSentinel2 p) {
                this();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasSourceLanguage() {
                return super.instance.hasSourceLanguage();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public String getSourceLanguage() {
                return super.instance.getSourceLanguage();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public ByteString getSourceLanguageBytes() {
                return super.instance.getSourceLanguageBytes();
            }

            public Builder setSourceLanguage(String str) {
                copyOnWrite();
                TranslateEventProto.setSourceLanguage(super.instance, str);
                return this;
            }

            public Builder clearSourceLanguage() {
                copyOnWrite();
                TranslateEventProto.clearSourceLanguage(super.instance);
                return this;
            }

            public Builder setSourceLanguageBytes(ByteString byteString) {
                copyOnWrite();
                TranslateEventProto.setSourceLanguageBytes(super.instance, byteString);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasTargetLanguage() {
                return super.instance.hasTargetLanguage();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public String getTargetLanguage() {
                return super.instance.getTargetLanguage();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public ByteString getTargetLanguageBytes() {
                return super.instance.getTargetLanguageBytes();
            }

            public Builder setTargetLanguage(String str) {
                copyOnWrite();
                TranslateEventProto.setTargetLanguage(super.instance, str);
                return this;
            }

            public Builder clearTargetLanguage() {
                copyOnWrite();
                TranslateEventProto.clearTargetLanguage(super.instance);
                return this;
            }

            public Builder setTargetLanguageBytes(ByteString byteString) {
                copyOnWrite();
                TranslateEventProto.setTargetLanguageBytes(super.instance, byteString);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasRank() {
                return super.instance.hasRank();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public int getRank() {
                return super.instance.getRank();
            }

            public Builder setRank(int i) {
                copyOnWrite();
                TranslateEventProto.setRank(super.instance, i);
                return this;
            }

            public Builder clearRank() {
                copyOnWrite();
                TranslateEventProto.clearRank(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasEventType() {
                return super.instance.hasEventType();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public EventType getEventType() {
                return super.instance.getEventType();
            }

            public Builder setEventType(EventType eventType) {
                copyOnWrite();
                TranslateEventProto.setEventType(super.instance, eventType);
                return this;
            }

            public Builder clearEventType() {
                copyOnWrite();
                TranslateEventProto.clearEventType(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasSessionId() {
                return super.instance.hasSessionId();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public long getSessionId() {
                return super.instance.getSessionId();
            }

            public Builder setSessionId(long j) {
                copyOnWrite();
                TranslateEventProto.setSessionId(super.instance, j);
                return this;
            }

            public Builder clearSessionId() {
                copyOnWrite();
                TranslateEventProto.clearSessionId(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasTimestamp() {
                return super.instance.hasTimestamp();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public long getTimestamp() {
                return super.instance.getTimestamp();
            }

            public Builder setTimestamp(long j) {
                copyOnWrite();
                TranslateEventProto.setTimestamp(super.instance, j);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                TranslateEventProto.clearTimestamp(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasReferrer() {
                return super.instance.hasReferrer();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public String getReferrer() {
                return super.instance.getReferrer();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public ByteString getReferrerBytes() {
                return super.instance.getReferrerBytes();
            }

            public Builder setReferrer(String str) {
                copyOnWrite();
                TranslateEventProto.setReferrer(super.instance, str);
                return this;
            }

            public Builder clearReferrer() {
                copyOnWrite();
                TranslateEventProto.clearReferrer(super.instance);
                return this;
            }

            public Builder setReferrerBytes(ByteString byteString) {
                copyOnWrite();
                TranslateEventProto.setReferrerBytes(super.instance, byteString);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasUrl() {
                return super.instance.hasUrl();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public String getUrl() {
                return super.instance.getUrl();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public ByteString getUrlBytes() {
                return super.instance.getUrlBytes();
            }

            public Builder setUrl(String str) {
                copyOnWrite();
                TranslateEventProto.setUrl(super.instance, str);
                return this;
            }

            public Builder clearUrl() {
                copyOnWrite();
                TranslateEventProto.clearUrl(super.instance);
                return this;
            }

            public Builder setUrlBytes(ByteString byteString) {
                copyOnWrite();
                TranslateEventProto.setUrlBytes(super.instance, byteString);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasPageTitle() {
                return super.instance.hasPageTitle();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public String getPageTitle() {
                return super.instance.getPageTitle();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public ByteString getPageTitleBytes() {
                return super.instance.getPageTitleBytes();
            }

            public Builder setPageTitle(String str) {
                copyOnWrite();
                TranslateEventProto.setPageTitle(super.instance, str);
                return this;
            }

            public Builder clearPageTitle() {
                copyOnWrite();
                TranslateEventProto.clearPageTitle(super.instance);
                return this;
            }

            public Builder setPageTitleBytes(ByteString byteString) {
                copyOnWrite();
                TranslateEventProto.setPageTitleBytes(super.instance, byteString);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasDelayMs() {
                return super.instance.hasDelayMs();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public int getDelayMs() {
                return super.instance.getDelayMs();
            }

            public Builder setDelayMs(int i) {
                copyOnWrite();
                TranslateEventProto.setDelayMs(super.instance, i);
                return this;
            }

            public Builder clearDelayMs() {
                copyOnWrite();
                TranslateEventProto.clearDelayMs(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasDuration() {
                return super.instance.hasDuration();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public int getDuration() {
                return super.instance.getDuration();
            }

            public Builder setDuration(int i) {
                copyOnWrite();
                TranslateEventProto.setDuration(super.instance, i);
                return this;
            }

            public Builder clearDuration() {
                copyOnWrite();
                TranslateEventProto.clearDuration(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public List<String> getExtraStringList() {
                return Collections.unmodifiableList(super.instance.getExtraStringList());
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public int getExtraStringCount() {
                return super.instance.getExtraStringCount();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public String getExtraString(int i) {
                return super.instance.getExtraString(i);
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public ByteString getExtraStringBytes(int i) {
                return super.instance.getExtraStringBytes(i);
            }

            public Builder setExtraStringAt(int i, String str) {
                copyOnWrite();
                TranslateEventProto.setExtraStringAt(super.instance, i, str);
                return this;
            }

            public Builder addExtraString(String str) {
                copyOnWrite();
                TranslateEventProto.addExtraString(super.instance, str);
                return this;
            }

            public Builder addAllExtraStrings(Iterable<String> iterable) {
                copyOnWrite();
                TranslateEventProto.addAllExtraStrings(super.instance, iterable);
                return this;
            }

            public Builder clearExtraStrings() {
                copyOnWrite();
                TranslateEventProto.clearExtraStrings(super.instance);
                return this;
            }

            public Builder addExtraStringBytes(ByteString byteString) {
                copyOnWrite();
                TranslateEventProto.addExtraStringBytes(super.instance, byteString);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasCount() {
                return super.instance.hasCount();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public int getCount() {
                return super.instance.getCount();
            }

            public Builder setCount(int i) {
                copyOnWrite();
                TranslateEventProto.setCount(super.instance, i);
                return this;
            }

            public Builder clearCount() {
                copyOnWrite();
                TranslateEventProto.clearCount(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public List<EventType> getEventTypeList() {
                return super.instance.getEventTypeList();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public int getEventTypeCount() {
                return super.instance.getEventTypeCount();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public EventType getEventTypeAt(int i) {
                return super.instance.getEventTypeAt(i);
            }

            public Builder setEventTypeAt(int i, EventType eventType) {
                copyOnWrite();
                TranslateEventProto.setEventTypeAt(super.instance, i, eventType);
                return this;
            }

            public Builder addEventType(EventType eventType) {
                copyOnWrite();
                TranslateEventProto.addEventType(super.instance, eventType);
                return this;
            }

            public Builder addAllEventTypes(Iterable<? extends EventType> iterable) {
                copyOnWrite();
                TranslateEventProto.addAllEventTypes(super.instance, iterable);
                return this;
            }

            public Builder clearEventTypeList() {
                copyOnWrite();
                TranslateEventProto.clearEventTypeList(super.instance);
                return this;
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public boolean hasRankerResponse() {
                return super.instance.hasRankerResponse();
            }

            @Override // org.chromium.components.metrics.TranslateEventProtos.TranslateEventProtoOrBuilder
            public RankerResponse getRankerResponse() {
                return super.instance.getRankerResponse();
            }

            public Builder setRankerResponse(RankerResponse rankerResponse) {
                copyOnWrite();
                TranslateEventProto.setRankerResponse(super.instance, rankerResponse);
                return this;
            }

            public Builder clearRankerResponse() {
                copyOnWrite();
                TranslateEventProto.clearRankerResponse(super.instance);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new TranslateEventProto();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000f\u0000\u0001\u0001\u000f\u000f\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u0016\u0004\u1008\u0002\u0005\u1004\u0003\u0006\u001a\u0007\u1004\u0004\u0008\u1002\n\u0009\u180c\u0009\n\u1004\u0005\u000b\u1002\u0007\u000c\u1008\u000b\r\u1008\u000c\u000e\u1004\u0006\u000f\u180c\u0008", new Object[]{"bitField0_", "sourceLanguage_", "targetLanguage_", "eventTypeList_", "url_", "duration_", "extraString_", "count_", "sessionId_", "eventType_", EventType.internalGetVerifier(), "rank_", "timestamp_", "referrer_", "pageTitle_", "delayMs_", "rankerResponse_", RankerResponse.internalGetVerifier()});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TranslateEventProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (TranslateEventProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
    }

    public interface TranslateEventProtoOrBuilder extends MessageLiteOrBuilder {
        String getPageTitle();

        boolean hasDuration();

        ByteString getExtraStringBytes(int i);

        String getUrl();

        List<String> getExtraStringList();

        int getEventTypeCount();

        boolean hasTargetLanguage();

        long getTimestamp();

        boolean hasEventType();

        TranslateEventProto.EventType getEventTypeAt(int i);

        boolean hasRank();

        boolean hasCount();

        int getDelayMs();

        TranslateEventProto.RankerResponse getRankerResponse();

        String getReferrer();

        ByteString getTargetLanguageBytes();

        String getTargetLanguage();

        boolean hasPageTitle();

        List<TranslateEventProto.EventType> getEventTypeList();

        TranslateEventProto.EventType getEventType();

        boolean hasDelayMs();

        String getExtraString(int i);

        long getSessionId();

        boolean hasRankerResponse();

        boolean hasUrl();

        ByteString getPageTitleBytes();

        String getSourceLanguage();

        ByteString getUrlBytes();

        int getRank();

        ByteString getReferrerBytes();

        ByteString getSourceLanguageBytes();

        int getDuration();

        boolean hasReferrer();

        boolean hasSourceLanguage();

        boolean hasSessionId();

        int getExtraStringCount();

        int getCount();

        boolean hasTimestamp();
    }
}
