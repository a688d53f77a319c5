package org.chromium.components.omnibox;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.ConstructorMarker14;

public final class RichAnswerTemplateProto {
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class RichAnswerTemplate extends GeneratedMessageLite<RichAnswerTemplate, RichAnswerTemplate.Builder> implements RichAnswerTemplateOrBuilder {
        public static final int answerFieldNumber = 6;
        public static final RichAnswerTemplate DEFAULT_INSTANCE;
        public static final int enhancementsFieldNumber = 7;
        public static volatile Parser<RichAnswerTemplate> PARSER = null;
        public static final int titleFieldNumber = 5;
        public int bitField0;
        public SuggestionEnhancements enhancements;
        public Internal.ProtobufList<AnswerDataProto.AnswerData> answers = GeneratedMessageLite.emptyProtobufList();
        public AnswerDataProto.FormattedString title;

        public static RichAnswerTemplate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RichAnswerTemplate defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RichAnswerTemplate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.GK();
        }

        public static Builder newBuilder(RichAnswerTemplate richAnswerTemplate) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(richAnswerTemplate);
        }

        public static RichAnswerTemplate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (RichAnswerTemplate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static RichAnswerTemplate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RichAnswerTemplate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RichAnswerTemplate parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (RichAnswerTemplate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RichAnswerTemplate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RichAnswerTemplate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static RichAnswerTemplate parseFrom(InputStream inputStream) throws IOException {
            return (RichAnswerTemplate) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, inputStream);
        }

        public static RichAnswerTemplate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (RichAnswerTemplate) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RichAnswerTemplate parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (RichAnswerTemplate) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, inputStream);
        }

        public static RichAnswerTemplate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (RichAnswerTemplate) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static RichAnswerTemplate parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (RichAnswerTemplate) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RichAnswerTemplate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (RichAnswerTemplate) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static RichAnswerTemplate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (RichAnswerTemplate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RichAnswerTemplate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (RichAnswerTemplate) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static void doSetAnswer(RichAnswerTemplate template, int i, AnswerDataProto.AnswerData answerData) {
            template.setAnswers(i, answerData);
        }

        public static void doSetTitle(RichAnswerTemplate template, AnswerDataProto.FormattedString formattedString) {
            template.setTitle(formattedString);
        }

        public static void doSetEnhancements(RichAnswerTemplate template, SuggestionEnhancements suggestionEnhancements) {
            template.setEnhancements(suggestionEnhancements);
        }

        public static void doAddAllAnswers(RichAnswerTemplate template, Iterable iterable) {
            template.addAllAnswers(iterable);
        }

        public static void doInsertAnswer(RichAnswerTemplate template, int i, AnswerDataProto.AnswerData answerData) {
            template.addAnswers(i, answerData);
        }

        public static void doAddAnswer(RichAnswerTemplate template, AnswerDataProto.AnswerData answerData) {
            template.addAnswers(answerData);
        }

        public static void doClearAnswers(RichAnswerTemplate template) {
            template.clearAnswers();
        }

        public static void doClearTitle(RichAnswerTemplate template) {
            template.clearTitle();
        }

        public static void doClearEnhancements(RichAnswerTemplate template) {
            template.clearEnhancements();
        }

        public static void doMergeTitle(RichAnswerTemplate template, AnswerDataProto.FormattedString formattedString) {
            template.mergeTitle(formattedString);
        }

        public static void doMergeEnhancements(RichAnswerTemplate template, SuggestionEnhancements suggestionEnhancements) {
            template.mergeEnhancements(suggestionEnhancements);
        }

        public static void doRemoveAnswer(RichAnswerTemplate template, int i) {
            template.removeAnswers(i);
        }

        public final void addAllAnswers(Iterable<? extends AnswerDataProto.AnswerData> iterable) {
            ensureAnswersIsMutable();
            AbstractMessageLite.addAll(iterable, this.answers);
        }

        public final void addAnswers(AnswerDataProto.AnswerData answerData) {
            answerData.getClass();
            ensureAnswersIsMutable();
            this.answers.add(answerData);
        }

        public final void addAnswers(int i, AnswerDataProto.AnswerData answerData) {
            answerData.getClass();
            ensureAnswersIsMutable();
            this.answers.add(i, answerData);
        }

        public final void clearAnswers() {
            this.answers = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearEnhancements() {
            this.enhancements = null;
            this.bitField0 &= -3;
        }

        public final void clearTitle() {
            this.title = null;
            this.bitField0 &= -2;
        }

        public final void ensureAnswersIsMutable() {
            Internal.ProtobufList<AnswerDataProto.AnswerData> protobufList = this.answers;
            if (protobufList.isModifiable()) {
                return;
            }
            this.answers = GeneratedMessageLite.mutableCopy(protobufList);
        }

        public final void mergeEnhancements(SuggestionEnhancements suggestionEnhancements) {
            suggestionEnhancements.getClass();
            SuggestionEnhancements suggestionEnhancements2 = this.enhancements;
            if (suggestionEnhancements2 != null && suggestionEnhancements2 != SuggestionEnhancements.getDefaultInstance()) {
                this.enhancements = (SuggestionEnhancements) ((SuggestionEnhancements.Builder) ((GeneratedMessageLite.Builder) SuggestionEnhancements.newBuilder(this.enhancements)).Wz0(suggestionEnhancements)).Oz0();
            } else {
                this.enhancements = suggestionEnhancements;
            }
            this.bitField0 |= 2;
        }

        public final void mergeTitle(AnswerDataProto.FormattedString formattedString) {
            formattedString.getClass();
            AnswerDataProto.FormattedString formattedString2 = this.title;
            if (formattedString2 != null && formattedString2 != AnswerDataProto.FormattedString.getDefaultInstance()) {
                this.title = (AnswerDataProto.FormattedString) ((AnswerDataProto.FormattedString.Builder) ((GeneratedMessageLite.Builder) AnswerDataProto.FormattedString.newBuilder(this.title)).Wz0(formattedString)).Oz0();
            } else {
                this.title = formattedString;
            }
            this.bitField0 |= 1;
        }

        public final void removeAnswers(int i) {
            ensureAnswersIsMutable();
            this.answers.remove(i);
        }

        public final void setAnswers(int i, AnswerDataProto.AnswerData answerData) {
            answerData.getClass();
            ensureAnswersIsMutable();
            this.answers.set(i, answerData);
        }

        public final void setEnhancements(SuggestionEnhancements suggestionEnhancements) {
            suggestionEnhancements.getClass();
            this.enhancements = suggestionEnhancements;
            this.bitField0 |= 2;
        }

        public final void setTitle(AnswerDataProto.FormattedString formattedString) {
            formattedString.getClass();
            this.title = formattedString;
            this.bitField0 |= 1;
        }

        @Override
        public SuggestionEnhancements getEnhancements() {
            SuggestionEnhancements suggestionEnhancements = this.enhancements;
            return suggestionEnhancements == null ? SuggestionEnhancements.getDefaultInstance() : suggestionEnhancements;
        }

        @Override
        public AnswerDataProto.FormattedString getTitle() {
            AnswerDataProto.FormattedString formattedString = this.title;
            return formattedString == null ? AnswerDataProto.FormattedString.getDefaultInstance() : formattedString;
        }

        @Override
        public boolean hasEnhancements() {
            return (this.bitField0 & 2) != 0;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0 & 1) != 0;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RichAnswerTemplate();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AnswerDataProto.AnswerData.class, ""});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (RichAnswerTemplate.class) {
                            Parser parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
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

        @Override
        public AnswerDataProto.AnswerData getAnswers(int i) {
            return (AnswerDataProto.AnswerData) this.answers.get(i);
        }

        @Override
        public int getAnswersCount() {
            return this.answers.size();
        }

        @Override
        public List<AnswerDataProto.AnswerData> getAnswersList() {
            return this.answers;
        }

        public AnswerDataProto.AnswerDataOrBuilder getAnswersOrBuilder(int i) {
            return (AnswerDataProto.AnswerDataOrBuilder) this.answers.get(i);
        }

        public List<? extends AnswerDataProto.AnswerDataOrBuilder> getAnswersOrBuilderList() {
            return this.answers;
        }

        static {
            RichAnswerTemplate richAnswerTemplate = new RichAnswerTemplate();
            DEFAULT_INSTANCE = richAnswerTemplate;
            GeneratedMessageLite.registerDefaultInstance(RichAnswerTemplate.class, richAnswerTemplate);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RichAnswerTemplate, RichAnswerTemplate.Builder> implements RichAnswerTemplateOrBuilder {
            public Builder(ConstructorMarker14 constructorMarker14) {
                this();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public boolean hasEnhancements() {
                return ((RichAnswerTemplate) super.e).hasEnhancements();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public boolean hasTitle() {
                return ((RichAnswerTemplate) super.e).hasTitle();
            }

            public Builder addAllAnswers(Iterable<? extends AnswerDataProto.AnswerData> iterable) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doAddAllAnswers((RichAnswerTemplate) super.e, iterable);
                return this;
            }

            public Builder addAnswers(AnswerDataProto.AnswerData.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doAddAnswer((RichAnswerTemplate) super.e, (AnswerDataProto.AnswerData) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder clearAnswers() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doClearAnswers((RichAnswerTemplate) super.e);
                return this;
            }

            public Builder clearEnhancements() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doClearEnhancements((RichAnswerTemplate) super.e);
                return this;
            }

            public Builder clearTitle() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doClearTitle((RichAnswerTemplate) super.e);
                return this;
            }

            public Builder removeAnswers(int i) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doRemoveAnswer((RichAnswerTemplate) super.e, i);
                return this;
            }

            public Builder setAnswers(int i, AnswerDataProto.AnswerData.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doSetAnswer((RichAnswerTemplate) super.e, i, (AnswerDataProto.AnswerData) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder setEnhancements(SuggestionEnhancements.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doSetEnhancements((RichAnswerTemplate) super.e, (SuggestionEnhancements) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder setTitle(AnswerDataProto.FormattedString.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doSetTitle((RichAnswerTemplate) super.e, (AnswerDataProto.FormattedString) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder addAnswers(int i, AnswerDataProto.AnswerData.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doInsertAnswer((RichAnswerTemplate) super.e, i, (AnswerDataProto.AnswerData) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder addAnswers(int i, AnswerDataProto.AnswerData answerData) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doInsertAnswer((RichAnswerTemplate) super.e, i, answerData);
                return this;
            }

            public Builder addAnswers(AnswerDataProto.AnswerData answerData) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doAddAnswer((RichAnswerTemplate) super.e, answerData);
                return this;
            }

            public Builder setAnswers(int i, AnswerDataProto.AnswerData answerData) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doSetAnswer((RichAnswerTemplate) super.e, i, answerData);
                return this;
            }

            public Builder setEnhancements(SuggestionEnhancements suggestionEnhancements) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doSetEnhancements((RichAnswerTemplate) super.e, suggestionEnhancements);
                return this;
            }

            public Builder mergeEnhancements(SuggestionEnhancements suggestionEnhancements) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doMergeEnhancements((RichAnswerTemplate) super.e, suggestionEnhancements);
                return this;
            }

            public Builder mergeTitle(AnswerDataProto.FormattedString formattedString) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doMergeTitle((RichAnswerTemplate) super.e, formattedString);
                return this;
            }

            public Builder setTitle(AnswerDataProto.FormattedString formattedString) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                RichAnswerTemplate.doSetTitle((RichAnswerTemplate) super.e, formattedString);
                return this;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public AnswerDataProto.AnswerData getAnswers(int i) {
                return ((RichAnswerTemplate) super.e).getAnswers(i);
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public int getAnswersCount() {
                return ((RichAnswerTemplate) super.e).getAnswersCount();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public SuggestionEnhancements getEnhancements() {
                return ((RichAnswerTemplate) super.e).getEnhancements();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public List<AnswerDataProto.AnswerData> getAnswersList() {
                return Collections.unmodifiableList(((RichAnswerTemplate) super.e).getAnswersList());
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public AnswerDataProto.FormattedString getTitle() {
                return ((RichAnswerTemplate) super.e).getTitle();
            }

            public Builder() {
                super(RichAnswerTemplate.getDefaultInstance());
            }
        }
    }

    public interface RichAnswerTemplateOrBuilder extends MessageLiteOrBuilder {
        AnswerDataProto.AnswerData getAnswers(int i);

        int getAnswersCount();

        List<AnswerDataProto.AnswerData> getAnswersList();

        SuggestionEnhancements getEnhancements();

        AnswerDataProto.FormattedString getTitle();

        boolean hasEnhancements();

        boolean hasTitle();
    }

    public static final class SuggestionEnhancements extends GeneratedMessageLite<SuggestionEnhancements, SuggestionEnhancements.Builder> implements SuggestionEnhancementsOrBuilder {
        public static final int enhancementFieldNumber = 1;
        public static final SuggestionEnhancements DEFAULT_INSTANCE;
        public static volatile Parser<SuggestionEnhancements> PARSER;
        public Internal.ProtobufList<SuggestionEnhancement> enhancements = GeneratedMessageLite.emptyProtobufList();

        public static SuggestionEnhancements getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SuggestionEnhancements defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SuggestionEnhancements> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.GK();
        }

        public static Builder newBuilder(SuggestionEnhancements suggestionEnhancements) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(suggestionEnhancements);
        }

        public static SuggestionEnhancements parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SuggestionEnhancements) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SuggestionEnhancements parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SuggestionEnhancements) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (SuggestionEnhancements) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SuggestionEnhancements parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SuggestionEnhancements) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(InputStream inputStream) throws IOException {
            return (SuggestionEnhancements) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancements parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SuggestionEnhancements) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (SuggestionEnhancements) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancements parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SuggestionEnhancements) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (SuggestionEnhancements) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SuggestionEnhancements parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SuggestionEnhancements) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SuggestionEnhancements) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SuggestionEnhancements parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SuggestionEnhancements) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static void doAddAllEnhancements(SuggestionEnhancements suggestionEnhancements, Iterable iterable) {
            suggestionEnhancements.addAllEnhancements(iterable);
        }

        public static void doInsertEnhancement(SuggestionEnhancements suggestionEnhancements, int i, SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancements.addEnhancements(i, suggestionEnhancement);
        }

        public static void doAddEnhancement(SuggestionEnhancements suggestionEnhancements, SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancements.addEnhancements(suggestionEnhancement);
        }

        public static void doClearEnhancements(SuggestionEnhancements suggestionEnhancements) {
            suggestionEnhancements.clearEnhancements();
        }

        public static void doRemoveEnhancement(SuggestionEnhancements suggestionEnhancements, int i) {
            suggestionEnhancements.removeEnhancements(i);
        }

        public static void doSetEnhancement(SuggestionEnhancements suggestionEnhancements, int i, SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancements.setEnhancements(i, suggestionEnhancement);
        }

        public final void addAllEnhancements(Iterable<? extends SuggestionEnhancement> iterable) {
            ensureEnhancementsIsMutable();
            AbstractMessageLite.addAll(iterable, this.enhancements);
        }

        public final void addEnhancements(SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.getClass();
            ensureEnhancementsIsMutable();
            this.enhancements.add(suggestionEnhancement);
        }

        public final void addEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.getClass();
            ensureEnhancementsIsMutable();
            this.enhancements.add(i, suggestionEnhancement);
        }

        private void clearEnhancements() {
            this.enhancements = GeneratedMessageLite.emptyProtobufList();
        }

        public final void ensureEnhancementsIsMutable() {
            Internal.ProtobufList<SuggestionEnhancement> protobufList = this.enhancements;
            if (protobufList.isModifiable()) {
                return;
            }
            this.enhancements = GeneratedMessageLite.mutableCopy(protobufList);
        }

        public final void removeEnhancements(int i) {
            ensureEnhancementsIsMutable();
            this.enhancements.remove(i);
        }

        public final void setEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.getClass();
            ensureEnhancementsIsMutable();
            this.enhancements.set(i, suggestionEnhancement);
        }

        @Override
        public SuggestionEnhancement getEnhancements(int i) {
            return (SuggestionEnhancement) this.enhancements.get(i);
        }

        @Override
        public int getEnhancementsCount() {
            return this.enhancements.size();
        }

        @Override
        public List<SuggestionEnhancement> getEnhancementsList() {
            return this.enhancements;
        }

        public SuggestionEnhancementOrBuilder getEnhancementsOrBuilder(int i) {
            return (SuggestionEnhancementOrBuilder) this.enhancements.get(i);
        }

        public List<? extends SuggestionEnhancementOrBuilder> getEnhancementsOrBuilderList() {
            return this.enhancements;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SuggestionEnhancements();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SuggestionEnhancement.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SuggestionEnhancements.class) {
                            Parser parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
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

        static {
            SuggestionEnhancements suggestionEnhancements = new SuggestionEnhancements();
            DEFAULT_INSTANCE = suggestionEnhancements;
            GeneratedMessageLite.registerDefaultInstance(SuggestionEnhancements.class, suggestionEnhancements);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SuggestionEnhancements, SuggestionEnhancements.Builder> implements SuggestionEnhancementsOrBuilder {
            public Builder(ConstructorMarker14 constructorMarker14) {
                this();
            }

            public Builder addAllEnhancements(Iterable<? extends SuggestionEnhancement> iterable) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doAddAllEnhancements((SuggestionEnhancements) super.e, iterable);
                return this;
            }

            public Builder addEnhancements(SuggestionEnhancement.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doAddEnhancement((SuggestionEnhancements) super.e, (SuggestionEnhancement) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder clearEnhancements() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doClearEnhancements((SuggestionEnhancements) super.e);
                return this;
            }

            public Builder removeEnhancements(int i) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doRemoveEnhancement((SuggestionEnhancements) super.e, i);
                return this;
            }

            public Builder setEnhancements(int i, SuggestionEnhancement.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doSetEnhancement((SuggestionEnhancements) super.e, i, (SuggestionEnhancement) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder addEnhancements(int i, SuggestionEnhancement.Builder builder) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doInsertEnhancement((SuggestionEnhancements) super.e, i, (SuggestionEnhancement) ((GeneratedMessageLite.Builder) builder).Nz0());
                return this;
            }

            public Builder addEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doInsertEnhancement((SuggestionEnhancements) super.e, i, suggestionEnhancement);
                return this;
            }

            public Builder addEnhancements(SuggestionEnhancement suggestionEnhancement) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doAddEnhancement((SuggestionEnhancements) super.e, suggestionEnhancement);
                return this;
            }

            public Builder setEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancements.doSetEnhancement((SuggestionEnhancements) super.e, i, suggestionEnhancement);
                return this;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementsOrBuilder
            public SuggestionEnhancement getEnhancements(int i) {
                return ((SuggestionEnhancements) super.e).getEnhancements(i);
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementsOrBuilder
            public int getEnhancementsCount() {
                return ((SuggestionEnhancements) super.e).getEnhancementsCount();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementsOrBuilder
            public List<SuggestionEnhancement> getEnhancementsList() {
                return Collections.unmodifiableList(((SuggestionEnhancements) super.e).getEnhancementsList());
            }

            public Builder() {
                super(SuggestionEnhancements.defaultInstance());
            }
        }
    }

    public interface SuggestionEnhancementsOrBuilder extends MessageLiteOrBuilder {
        SuggestionEnhancement getEnhancements(int i);

        int getEnhancementsCount();

        List<SuggestionEnhancement> getEnhancementsList();
    }

    public static final class SuggestionEnhancement extends GeneratedMessageLite<SuggestionEnhancement, SuggestionEnhancement.Builder> implements SuggestionEnhancementOrBuilder {
        public static final int mapFieldNumber = 5;
        public static final int secondaryTextFieldNumber = 2;
        public static final int textFieldNumber = 1;
        public static final SuggestionEnhancement DEFAULT_INSTANCE;
        public static volatile Parser<SuggestionEnhancement> PARSER;
        public String secondaryText_ = "";
        public String text_ = "";
        public MapFieldLite<String, String> map_ = MapFieldLite.emptyMapField();
        public int bitField0_;

        public static final class QueryCgiParamsDefaultEntryHolder {
            public static final MapEntryLite<String, String> defaultEntry;

            static {
                WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
                defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
            }
        }

        public static SuggestionEnhancement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SuggestionEnhancement defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SuggestionEnhancement> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.GK();
        }

        public static Builder newBuilder(SuggestionEnhancement suggestionEnhancement) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(suggestionEnhancement);
        }

        public static SuggestionEnhancement parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (SuggestionEnhancement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SuggestionEnhancement parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SuggestionEnhancement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (SuggestionEnhancement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SuggestionEnhancement parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SuggestionEnhancement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(InputStream inputStream) throws IOException {
            return (SuggestionEnhancement) GeneratedMessageLite.Wz0(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancement parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SuggestionEnhancement) GeneratedMessageLite.Xz0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (SuggestionEnhancement) GeneratedMessageLite.cA0(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancement parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SuggestionEnhancement) GeneratedMessageLite.dA0(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (SuggestionEnhancement) GeneratedMessageLite.aA0(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SuggestionEnhancement parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (SuggestionEnhancement) GeneratedMessageLite.bA0(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (SuggestionEnhancement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SuggestionEnhancement parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (SuggestionEnhancement) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static void doClearText(SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.clearText();
        }

        public static void doClearSecondaryText(SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.clearSecondaryText();
        }

        public static Map doGetMutableEntries(SuggestionEnhancement suggestionEnhancement) {
            return suggestionEnhancement.getMutableEntries();
        }

        public static void doSetText(SuggestionEnhancement suggestionEnhancement, String str) {
            suggestionEnhancement.setText(str);
        }

        public static void doSetTextBytes(SuggestionEnhancement suggestionEnhancement, ByteString byteString) {
            suggestionEnhancement.setTextBytes(byteString);
        }

        public static void doSetSecondaryText(SuggestionEnhancement suggestionEnhancement, String str) {
            suggestionEnhancement.setSecondaryText(str);
        }

        public static void doSetSecondaryTextBytes(SuggestionEnhancement suggestionEnhancement, ByteString byteString) {
            suggestionEnhancement.setSecondaryTextBytes(byteString);
        }

        public final void clearSecondaryText() {
            this.bitField0_ &= -3;
            this.secondaryText_ = getDefaultInstance().getSecondaryText();
        }

        private void clearText() {
            this.bitField0_ &= -2;
            this.text_ = getDefaultInstance().getText();
        }

        public final Map<String, String> getMutableEntries() {
            return internalGetMutableEntries();
        }

        public final MapFieldLite<String, String> internalGetEntries() {
            return this.map_;
        }

        public final MapFieldLite<String, String> internalGetMutableEntries() {
            if (!this.map_.isMutable()) {
                this.map_ = this.map_.mutableCopy();
            }
            return this.map_;
        }

        public final void setSecondaryText(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.secondaryText_ = str;
        }

        public final void setSecondaryTextBytes(ByteString byteString) {
            this.secondaryText_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        private void setText(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.text_ = str;
        }

        private void setTextBytes(ByteString byteString) {
            this.text_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public boolean containsEntries(String str) {
            str.getClass();
            return internalGetEntries().containsKey(str);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SuggestionEnhancement();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", QueryCgiParamsDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SuggestionEnhancement.class) {
                            Parser parser2 = PARSER;
                            parser = parser2;
                            if (parser2 == null) {
                                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = defaultInstanceBasedParser;
                                parser = defaultInstanceBasedParser;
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

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        @Deprecated
        public Map<String, String> getEntries() {
            return getEntriesMap();
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public String getEntriesOrDefault(String str, String str2) {
            str.getClass();
            MapFieldLite<String, String> internalGetEntries = internalGetEntries();
            if (internalGetEntries.containsKey(str)) {
                return internalGetEntries.get(str);
            }
            return str2;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public String getEntriesOrThrow(String str) {
            str.getClass();
            MapFieldLite<String, String> internalGetEntries = internalGetEntries();
            if (internalGetEntries.containsKey(str)) {
                return internalGetEntries.get(str);
            }
            throw new IllegalArgumentException();
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public int getEntriesCount() {
            return internalGetEntries().size();
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public Map<String, String> getEntriesMap() {
            return Collections.unmodifiableMap(internalGetEntries());
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public String getSecondaryText() {
            return this.secondaryText_;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public ByteString getSecondaryTextBytes() {
            return ByteString.copyFromUtf8(this.secondaryText_);
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public String getText() {
            return this.text_;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public ByteString getTextBytes() {
            return ByteString.copyFromUtf8(this.text_);
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public boolean hasSecondaryText() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public boolean hasText() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            SuggestionEnhancement suggestionEnhancement = new SuggestionEnhancement();
            DEFAULT_INSTANCE = suggestionEnhancement;
            GeneratedMessageLite.registerDefaultInstance(SuggestionEnhancement.class, suggestionEnhancement);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SuggestionEnhancement, SuggestionEnhancement.Builder> implements SuggestionEnhancementOrBuilder {
            public Builder(ConstructorMarker14 constructorMarker14) {
                this();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public boolean hasSecondaryText() {
                return ((SuggestionEnhancement) super.e).hasSecondaryText();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public boolean hasText() {
                return ((SuggestionEnhancement) super.e).hasText();
            }

            public Builder clearEntries() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doGetMutableEntries((SuggestionEnhancement) super.e).clear();
                return this;
            }

            public Builder clearSecondaryText() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doClearSecondaryText((SuggestionEnhancement) super.e);
                return this;
            }

            public Builder clearText() {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doClearText((SuggestionEnhancement) super.e);
                return this;
            }

            public Builder putAllEntries(Map<String, String> map) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doGetMutableEntries((SuggestionEnhancement) super.e).putAll(map);
                return this;
            }

            public Builder putEntries(String str, String str2) {
                str.getClass();
                str2.getClass();
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doGetMutableEntries((SuggestionEnhancement) super.e).put(str, str2);
                return this;
            }

            public Builder removeEntries(String str) {
                str.getClass();
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doGetMutableEntries((SuggestionEnhancement) super.e).remove(str);
                return this;
            }

            public Builder setSecondaryText(String str) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doSetSecondaryText((SuggestionEnhancement) super.e, str);
                return this;
            }

            public Builder setSecondaryTextBytes(ByteString byteString) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doSetSecondaryTextBytes((SuggestionEnhancement) super.e, byteString);
                return this;
            }

            public Builder setText(String str) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doSetText((SuggestionEnhancement) super.e, str);
                return this;
            }

            public Builder setTextBytes(ByteString byteString) {
                ((GeneratedMessageLite.Builder) this).Rz0();
                SuggestionEnhancement.doSetTextBytes((SuggestionEnhancement) super.e, byteString);
                return this;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public boolean containsEntries(String str) {
                str.getClass();
                return ((SuggestionEnhancement) super.e).getEntriesMap().containsKey(str);
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            @Deprecated
            public Map<String, String> getEntries() {
                return getEntriesMap();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getEntriesOrDefault(String str, String str2) {
                str.getClass();
                Map<String, String> entriesMap = ((SuggestionEnhancement) super.e).getEntriesMap();
                return entriesMap.containsKey(str) ? entriesMap.get(str) : str2;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getEntriesOrThrow(String str) {
                str.getClass();
                Map<String, String> entriesMap = ((SuggestionEnhancement) super.e).getEntriesMap();
                if (entriesMap.containsKey(str)) {
                    return entriesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public int getEntriesCount() {
                return ((SuggestionEnhancement) super.e).getEntriesMap().size();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public Map<String, String> getEntriesMap() {
                return Collections.unmodifiableMap(((SuggestionEnhancement) super.e).getEntriesMap());
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getSecondaryText() {
                return ((SuggestionEnhancement) super.e).getSecondaryText();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public ByteString getSecondaryTextBytes() {
                return ((SuggestionEnhancement) super.e).getSecondaryTextBytes();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getText() {
                return ((SuggestionEnhancement) super.e).getText();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public ByteString getTextBytes() {
                return ((SuggestionEnhancement) super.e).getTextBytes();
            }

            public Builder() {
                super(SuggestionEnhancement.defaultInstance());
            }
        }
    }

    public interface SuggestionEnhancementOrBuilder extends MessageLiteOrBuilder {
        boolean containsEntries(String str);

        @Deprecated
        Map<String, String> getEntries();

        int getEntriesCount();

        Map<String, String> getEntriesMap();

        String getEntriesOrDefault(String str, String str2);

        String getEntriesOrThrow(String str);

        String getSecondaryText();

        ByteString getSecondaryTextBytes();

        String getText();

        ByteString getTextBytes();

        boolean hasSecondaryText();

        boolean hasText();
    }
}
