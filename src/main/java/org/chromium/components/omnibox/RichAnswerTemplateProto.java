/*
 * Defines three protobuf-lite message types for a rich answer template, each with its own Builder
 * and read-only interface. The template holds an optional title, a repeated list of answer entries
 * and an optional enhancements message. The enhancements message is just a repeated list of single
 * enhancements. Each single enhancement carries two optional strings and a string-to-string map.
 * Every Builder funnels each mutation through copyOnWrite() and then a static helper on its
 * message, so built messages are never changed afterwards. Parsing and serialization are delegated
 * to GeneratedMessageLite, which reads each type's schema from dynamicMethod and uses the
 * registered default instances.
 */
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

/**
 * Only a namespace for the nested message, builder and interface types below; it holds no state of
 * its own.
 */
public final class RichAnswerTemplateProto {
    /**
     * The body is empty, so calling this adds nothing to the given registry; the messages here
     * declare no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    /**
     * Immutable message once built; the instance mutators below are reached only through the
     * Builder, which copies first. Absent singular fields are stored as null and surface as
     * default instances through the getters.
     */
    public static final class RichAnswerTemplate extends GeneratedMessageLite<RichAnswerTemplate, RichAnswerTemplate.Builder> implements RichAnswerTemplateOrBuilder {
        public static final int answerFieldNumber = 6;
        /**
         * Shared empty prototype, set in the static block; it backs every parse, every new builder
         * and every null-field getter.
         */
        public static final RichAnswerTemplate DEFAULT_INSTANCE;
        public static final int enhancementsFieldNumber = 7;
        /**
         * Created lazily on first GET_PARSER request; volatile so the double-checked locking in
         * dynamicMethod publishes a fully built parser to other threads.
         */
        public static volatile Parser<RichAnswerTemplate> PARSER = null;
        public static final int titleFieldNumber = 5;
        /**
         * Presence bits: value 1 marks title as set, value 2 marks enhancements as set; the
         * answers list has no bit and is "present" when non-empty.
         */
        public int bitField0;
        /**
         * Null until set or merged; getEnhancements() substitutes the default instance so callers
         * never see null.
         */
        public SuggestionEnhancements enhancements;
        /**
         * Starts as the library's shared immutable empty list; ensureAnswersIsMutable() swaps in a
         * private mutable copy before the first write.
         */
        public Internal.ProtobufList<AnswerDataProto.AnswerData> answers = GeneratedMessageLite.emptyProtobufList();
        /**
         * Null until set or merged; getTitle() substitutes the FormattedString default instance.
         */
        public AnswerDataProto.FormattedString title;

        /**
         * Same object as defaultInstance(); both return the prototype created in the static block.
         */
        public static RichAnswerTemplate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static RichAnswerTemplate defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser from dynamicMethod's GET_PARSER branch, so repeated
         * calls share one instance.
         */
        public static Parser<RichAnswerTemplate> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The runtime asks dynamicMethod for NEW_BUILDER, which yields a Builder seeded with the
         * default instance.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * The new builder starts from the default instance and merges the given message in, so it
         * begins with that message's field values.
         */
        public static Builder newBuilder(RichAnswerTemplate richAnswerTemplate) {
            return DEFAULT_INSTANCE.createBuilder(richAnswerTemplate);
        }

        /**
         * Each parseFrom overload hands the bytes and DEFAULT_INSTANCE (as the schema source) to
         * GeneratedMessageLite; malformed input raises InvalidProtocolBufferException rather than
         * returning a partial message.
         */
        public static RichAnswerTemplate parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        /**
         * The registry overloads exist for API symmetry; registerAllExtensions adds nothing, so
         * these parse the same way as the plain overloads.
         */
        public static RichAnswerTemplate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static RichAnswerTemplate parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static RichAnswerTemplate parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        /**
         * Reads the stream to its end as one message; for several messages on one stream use
         * parseDelimitedFrom instead.
         */
        public static RichAnswerTemplate parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RichAnswerTemplate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, leaving the stream
         * positioned at the next message; returns null when the stream is already at end of input.
         */
        public static RichAnswerTemplate parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static RichAnswerTemplate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads from the coded stream's current position; the caller owns the stream and its
         * limits.
         */
        public static RichAnswerTemplate parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static RichAnswerTemplate parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Parses the buffer's remaining bytes.
         */
        public static RichAnswerTemplate parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static RichAnswerTemplate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        /**
         * The static do* helpers below let the Builder invoke the message's mutators on its
         * private working instance after copyOnWrite(); none of them copies or checks anything
         * itself.
         */
        public static void doSetAnswer(RichAnswerTemplate template, int i, AnswerDataProto.AnswerData answerData) {
            template.setAnswers(i, answerData);
        }

        public static void doSetTitle(RichAnswerTemplate template, AnswerDataProto.FormattedString formattedString) {
            template.setTitle(formattedString);
        }

        public static void doSetEnhancements(RichAnswerTemplate template, SuggestionEnhancements suggestionEnhancements) {
            template.setEnhancements(suggestionEnhancements);
        }

        /**
         * Takes a raw Iterable, so element types are not checked at compile time here; the typed
         * check happens in addAllAnswers.
         */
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

        /**
         * Makes the list writable first, then appends elements in iteration order; an empty
         * iterable leaves the list content unchanged but may still have replaced the shared empty
         * list with a private copy.
         */
        public final void addAllAnswers(Iterable<? extends AnswerDataProto.AnswerData> iterable) {
            ensureAnswersIsMutable();
            AbstractMessageLite.addAll(iterable, this.answers);
        }

        public final void addAnswers(AnswerDataProto.AnswerData answerData) {
            // getClass() is a null check: a null answer throws NullPointerException before the
            // list is touched, so the list never holds null.
            answerData.getClass();
            ensureAnswersIsMutable();
            this.answers.add(answerData);
        }

        /**
         * Inserts at index i, shifting later entries right; valid i runs from 0 to the current
         * size. Example: [A, B] with i = 1 and C gives [A, C, B]; i = 3 on a two-element list
         * throws IndexOutOfBoundsException.
         */
        public final void addAnswers(int i, AnswerDataProto.AnswerData answerData) {
            answerData.getClass();
            ensureAnswersIsMutable();
            this.answers.add(i, answerData);
        }

        /**
         * Replaces the list with the shared empty one instead of clearing in place, so any list
         * previously handed out by getAnswersList() keeps its contents and the next write copies
         * again.
         */
        public final void clearAnswers() {
            this.answers = GeneratedMessageLite.emptyProtobufList();
        }

        public final void clearEnhancements() {
            this.enhancements = null;
            // -3 is every bit except value 2, so only the enhancements bit is cleared. Example:
            // bitField0 = 3 (both set) becomes 3 & -3 = 1, leaving the title bit.
            this.bitField0 &= -3;
        }

        public final void clearTitle() {
            this.title = null;
            // -2 is every bit except value 1, so only the title bit is cleared. Example: bitField0
            // = 3 becomes 3 & -2 = 2, leaving the enhancements bit.
            this.bitField0 &= -2;
        }

        /**
         * Copy-on-first-write guard used by every list mutator; without it, writes would hit the
         * immutable shared empty list or a list still shared with a parsed message and throw.
         */
        public final void ensureAnswersIsMutable() {
            Internal.ProtobufList<AnswerDataProto.AnswerData> protobufList = this.answers;
            if (protobufList.isModifiable()) {
                return;
            }
            this.answers = GeneratedMessageLite.mutableCopy(protobufList);
        }

        /**
         * Protobuf merge semantics: when a real value is already present the incoming message is
         * merged field by field, otherwise the incoming message is adopted as is. The presence bit
         * is set in both cases.
         */
        public final void mergeEnhancements(SuggestionEnhancements suggestionEnhancements) {
            suggestionEnhancements.getClass();
            SuggestionEnhancements suggestionEnhancements2 = this.enhancements;
            // Treats the default instance like null, since merging into an empty message would
            // produce a copy of the incoming one anyway.
            if (suggestionEnhancements2 != null && suggestionEnhancements2 != SuggestionEnhancements.getDefaultInstance()) {
                // Builds a copy of the current value, merges the argument into it and keeps the
                // result; repeated fields append, so current [X] merged with incoming [Y] yields
                // [X, Y]. buildPartial skips the initialization check.
                this.enhancements = ((SuggestionEnhancements.Builder) ((GeneratedMessageLite.Builder) SuggestionEnhancements.newBuilder(this.enhancements)).mergeFrom(suggestionEnhancements)).buildPartial();
            } else {
                // Stores the argument reference itself; the messages are immutable, so sharing is
                // harmless.
                this.enhancements = suggestionEnhancements;
            }
            this.bitField0 |= 2;
        }

        /**
         * Same algorithm as mergeEnhancements, applied to the title with presence bit value 1.
         */
        public final void mergeTitle(AnswerDataProto.FormattedString formattedString) {
            formattedString.getClass();
            AnswerDataProto.FormattedString formattedString2 = this.title;
            // A title equal to the default instance is treated as absent, so the incoming title
            // replaces it outright instead of being merged.
            if (formattedString2 != null && formattedString2 != AnswerDataProto.FormattedString.getDefaultInstance()) {
                // Merges the incoming title into a builder seeded from the current one; the result
                // replaces this.title and the old object is left untouched.
                this.title = ((AnswerDataProto.FormattedString.Builder) ((GeneratedMessageLite.Builder) AnswerDataProto.FormattedString.newBuilder(this.title)).mergeFrom(formattedString)).buildPartial();
            } else {
                this.title = formattedString;
            }
            this.bitField0 |= 1;
        }

        /**
         * Removes the entry at i and shifts later entries left; i must be below the current size
         * or an IndexOutOfBoundsException is thrown.
         */
        public final void removeAnswers(int i) {
            ensureAnswersIsMutable();
            this.answers.remove(i);
        }

        /**
         * Replaces the entry at an existing index without changing the list size; i must be below
         * the current size.
         */
        public final void setAnswers(int i, AnswerDataProto.AnswerData answerData) {
            answerData.getClass();
            ensureAnswersIsMutable();
            this.answers.set(i, answerData);
        }

        /**
         * Overwrites any previous value wholesale, unlike mergeEnhancements; a null argument
         * throws before any state changes.
         */
        public final void setEnhancements(SuggestionEnhancements suggestionEnhancements) {
            suggestionEnhancements.getClass();
            this.enhancements = suggestionEnhancements;
            this.bitField0 |= 2;
        }

        /**
         * Overwrites any previous title wholesale and sets presence bit value 1; null is rejected
         * by getClass() first.
         */
        public final void setTitle(AnswerDataProto.FormattedString formattedString) {
            formattedString.getClass();
            this.title = formattedString;
            this.bitField0 |= 1;
        }

        /**
         * Never returns null; use hasEnhancements() to tell an absent field from one explicitly
         * set to an empty message.
         */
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

        /**
         * Reads the presence bit rather than testing for null, so a field set to the default
         * instance still reports true.
         */
        @Override
        public boolean hasEnhancements() {
            return (this.bitField0 & 2) != 0;
        }

        @Override
        public boolean hasTitle() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Single entry point the protobuf-lite runtime calls to create instances, builders, the
         * schema and the parser; obj and obj2 are not read by any branch.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new RichAnswerTemplate();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    // Schema descriptor handed to the runtime, which uses it for parsing,
                    // serialization, equality and hashing; AnswerData.class tells the runtime
                    // which message type to create for answer elements.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", AnswerDataProto.AnswerData.class, ""});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the fast path reads the volatile field without
                    // locking, and only the first callers synchronize on the class; the re-read
                    // inside the lock keeps two threads from installing separate parsers.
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
                    // Always reports 1, so isInitialized() is true for every instance and build()
                    // never fails an initialization check.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    // There is nothing to memoize because the answer above is constant.
                    return null;
                default:
                    // Any other runtime request is unsupported for this type.
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public AnswerDataProto.AnswerData getAnswers(int i) {
            return this.answers.get(i);
        }

        @Override
        public int getAnswersCount() {
            return this.answers.size();
        }

        @Override
        public List<AnswerDataProto.AnswerData> getAnswersList() {
            // Returns the backing list itself, not a copy; the Builder's version wraps it in an
            // unmodifiable view.
            return this.answers;
        }

        /**
         * Elements are AnswerData messages, which implement the OrBuilder interface, so the cast
         * only narrows the view.
         */
        public AnswerDataProto.AnswerDataOrBuilder getAnswersOrBuilder(int i) {
            return (AnswerDataProto.AnswerDataOrBuilder) this.answers.get(i);
        }

        /**
         * Same backing list as getAnswersList(), typed as the OrBuilder interface.
         */
        public List<? extends AnswerDataProto.AnswerDataOrBuilder> getAnswersOrBuilderList() {
            return this.answers;
        }

        static {
            // The default instance must be registered before any parse or builder call so that
            // GeneratedMessageLite can look it up by class.
            RichAnswerTemplate richAnswerTemplate = new RichAnswerTemplate();
            DEFAULT_INSTANCE = richAnswerTemplate;
            GeneratedMessageLite.registerDefaultInstance(RichAnswerTemplate.class, richAnswerTemplate);
        }

        /**
         * Mutable front end: holds a working instance in super.instance, and copyOnWrite()
         * detaches it from any message already built, so later edits do not leak into earlier
         * build() results.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RichAnswerTemplate, RichAnswerTemplate.Builder> implements RichAnswerTemplateOrBuilder {
            /**
             * Delegates to the no-argument constructor; the argument is ignored, and dynamicMethod
             * passes null here.
             */
            public Builder(ConstructorMarker14 constructorMarker14) {
                this();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public boolean hasEnhancements() {
                // Read methods query the working instance directly and do not copy it.
                return super.instance.hasEnhancements();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public boolean hasTitle() {
                return super.instance.hasTitle();
            }

            public Builder addAllAnswers(Iterable<? extends AnswerDataProto.AnswerData> iterable) {
                // Every mutator calls copyOnWrite() first; skipping it would modify a message that
                // an earlier build() may already have returned.
                copyOnWrite();
                RichAnswerTemplate.doAddAllAnswers(super.instance, iterable);
                return this;
            }

            public Builder addAnswers(AnswerDataProto.AnswerData.Builder builder) {
                copyOnWrite();
                // The nested builder is built at this moment, so later changes to that builder do
                // not affect the stored answer.
                RichAnswerTemplate.doAddAnswer(super.instance, (AnswerDataProto.AnswerData) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            /**
             * Goes through the message's clearAnswers, which reinstates the shared empty list.
             */
            public Builder clearAnswers() {
                copyOnWrite();
                RichAnswerTemplate.doClearAnswers(super.instance);
                return this;
            }

            public Builder clearEnhancements() {
                copyOnWrite();
                RichAnswerTemplate.doClearEnhancements(super.instance);
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                RichAnswerTemplate.doClearTitle(super.instance);
                return this;
            }

            /**
             * Index rules are those of removeAnswers: i must be below getAnswersCount().
             */
            public Builder removeAnswers(int i) {
                copyOnWrite();
                RichAnswerTemplate.doRemoveAnswer(super.instance, i);
                return this;
            }

            /**
             * Builds the nested builder first, then replaces the entry at i; an index at or past
             * the size throws.
             */
            public Builder setAnswers(int i, AnswerDataProto.AnswerData.Builder builder) {
                copyOnWrite();
                RichAnswerTemplate.doSetAnswer(super.instance, i, (AnswerDataProto.AnswerData) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            /**
             * Snapshot of the nested builder replaces the whole enhancements field and sets its
             * presence bit.
             */
            public Builder setEnhancements(SuggestionEnhancements.Builder builder) {
                copyOnWrite();
                RichAnswerTemplate.doSetEnhancements(super.instance, (SuggestionEnhancements) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            /**
             * Snapshot of the nested builder replaces the title and sets presence bit value 1.
             */
            public Builder setTitle(AnswerDataProto.FormattedString.Builder builder) {
                copyOnWrite();
                RichAnswerTemplate.doSetTitle(super.instance, (AnswerDataProto.FormattedString) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            /**
             * Inserts a built snapshot at index i; i may equal the current size to append.
             */
            public Builder addAnswers(int i, AnswerDataProto.AnswerData.Builder builder) {
                copyOnWrite();
                RichAnswerTemplate.doInsertAnswer(super.instance, i, (AnswerDataProto.AnswerData) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            /**
             * Same insert rules as above for an already built AnswerData; null throws
             * NullPointerException.
             */
            public Builder addAnswers(int i, AnswerDataProto.AnswerData answerData) {
                copyOnWrite();
                RichAnswerTemplate.doInsertAnswer(super.instance, i, answerData);
                return this;
            }

            public Builder addAnswers(AnswerDataProto.AnswerData answerData) {
                copyOnWrite();
                RichAnswerTemplate.doAddAnswer(super.instance, answerData);
                return this;
            }

            public Builder setAnswers(int i, AnswerDataProto.AnswerData answerData) {
                copyOnWrite();
                RichAnswerTemplate.doSetAnswer(super.instance, i, answerData);
                return this;
            }

            public Builder setEnhancements(SuggestionEnhancements suggestionEnhancements) {
                copyOnWrite();
                RichAnswerTemplate.doSetEnhancements(super.instance, suggestionEnhancements);
                return this;
            }

            /**
             * Combines with any existing enhancements per mergeEnhancements; existing enhancement
             * entries stay and incoming ones are appended.
             */
            public Builder mergeEnhancements(SuggestionEnhancements suggestionEnhancements) {
                copyOnWrite();
                RichAnswerTemplate.doMergeEnhancements(super.instance, suggestionEnhancements);
                return this;
            }

            /**
             * Combines with any existing title per mergeTitle rather than replacing it.
             */
            public Builder mergeTitle(AnswerDataProto.FormattedString formattedString) {
                copyOnWrite();
                RichAnswerTemplate.doMergeTitle(super.instance, formattedString);
                return this;
            }

            public Builder setTitle(AnswerDataProto.FormattedString formattedString) {
                copyOnWrite();
                RichAnswerTemplate.doSetTitle(super.instance, formattedString);
                return this;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public AnswerDataProto.AnswerData getAnswers(int i) {
                return super.instance.getAnswers(i);
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public int getAnswersCount() {
                return super.instance.getAnswersCount();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public SuggestionEnhancements getEnhancements() {
                return super.instance.getEnhancements();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public List<AnswerDataProto.AnswerData> getAnswersList() {
                // Wraps the list so callers cannot bypass copyOnWrite() by editing it; the view
                // reflects the working list at the time of the call.
                return Collections.unmodifiableList(super.instance.getAnswersList());
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplateOrBuilder
            public AnswerDataProto.FormattedString getTitle() {
                return super.instance.getTitle();
            }

            /**
             * Starts from the shared default instance; the first mutation's copyOnWrite() gives
             * the builder its own instance.
             */
            public Builder() {
                super(RichAnswerTemplate.getDefaultInstance());
            }
        }
    }

    /**
     * Read-only view shared by RichAnswerTemplate and its Builder, so code can inspect either one
     * the same way.
     */
    public interface RichAnswerTemplateOrBuilder extends MessageLiteOrBuilder {
        AnswerDataProto.AnswerData getAnswers(int i);

        int getAnswersCount();

        List<AnswerDataProto.AnswerData> getAnswersList();

        SuggestionEnhancements getEnhancements();

        AnswerDataProto.FormattedString getTitle();

        boolean hasEnhancements();

        boolean hasTitle();
    }

    /**
     * Wrapper message holding only a repeated list of SuggestionEnhancement entries; follows the
     * same copy-on-write list pattern as the answers list above.
     */
    public static final class SuggestionEnhancements extends GeneratedMessageLite<SuggestionEnhancements, SuggestionEnhancements.Builder> implements SuggestionEnhancementsOrBuilder {
        public static final int enhancementFieldNumber = 1;
        public static final SuggestionEnhancements DEFAULT_INSTANCE;
        public static volatile Parser<SuggestionEnhancements> PARSER;
        /**
         * Begins as the shared immutable empty list and is copied before the first write by
         * ensureEnhancementsIsMutable().
         */
        public Internal.ProtobufList<SuggestionEnhancement> enhancements = GeneratedMessageLite.emptyProtobufList();

        public static SuggestionEnhancements getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SuggestionEnhancements defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created shared parser from dynamicMethod.
         */
        public static Parser<SuggestionEnhancements> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        /**
         * The builder starts from the default instance with the given message merged in.
         */
        public static Builder newBuilder(SuggestionEnhancements suggestionEnhancements) {
            return DEFAULT_INSTANCE.createBuilder(suggestionEnhancements);
        }

        /**
         * Each parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
         * schema source and throws on malformed input.
         */
        public static SuggestionEnhancements parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SuggestionEnhancements parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SuggestionEnhancements parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancements parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then that many bytes; returns null when the stream is
         * already at end of input.
         */
        public static SuggestionEnhancements parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancements parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SuggestionEnhancements parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancements parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SuggestionEnhancements parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        /**
         * Raw Iterable parameter: element types are not checked at compile time before reaching
         * addAllEnhancements.
         */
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

        /**
         * Ensures a private list, then appends each element in iteration order.
         */
        public final void addAllEnhancements(Iterable<? extends SuggestionEnhancement> iterable) {
            ensureEnhancementsIsMutable();
            AbstractMessageLite.addAll(iterable, this.enhancements);
        }

        public final void addEnhancements(SuggestionEnhancement suggestionEnhancement) {
            // Null check: throws before the list is made mutable or changed.
            suggestionEnhancement.getClass();
            ensureEnhancementsIsMutable();
            this.enhancements.add(suggestionEnhancement);
        }

        /**
         * Inserts at i (0 to size), shifting later entries; e.g. [P, Q] with i = 0 and R gives [R,
         * P, Q].
         */
        public final void addEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.getClass();
            ensureEnhancementsIsMutable();
            this.enhancements.add(i, suggestionEnhancement);
        }

        /**
         * Reinstates the shared empty list, so a later add copies it again.
         */
        private void clearEnhancements() {
            this.enhancements = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Copies only when the current list is not modifiable, so repeated writes on one instance
         * reuse the same private copy.
         */
        public final void ensureEnhancementsIsMutable() {
            Internal.ProtobufList<SuggestionEnhancement> protobufList = this.enhancements;
            if (protobufList.isModifiable()) {
                return;
            }
            this.enhancements = GeneratedMessageLite.mutableCopy(protobufList);
        }

        /**
         * Removes index i and shifts later entries left; out of range throws
         * IndexOutOfBoundsException.
         */
        public final void removeEnhancements(int i) {
            ensureEnhancementsIsMutable();
            this.enhancements.remove(i);
        }

        /**
         * Replaces an existing entry; the list size stays the same.
         */
        public final void setEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.getClass();
            ensureEnhancementsIsMutable();
            this.enhancements.set(i, suggestionEnhancement);
        }

        /**
         * Index must be below getEnhancementsCount(), otherwise the list throws.
         */
        @Override
        public SuggestionEnhancement getEnhancements(int i) {
            return this.enhancements.get(i);
        }

        @Override
        public int getEnhancementsCount() {
            return this.enhancements.size();
        }

        /**
         * Returns the backing list itself; the Builder's version wraps it unmodifiable.
         */
        @Override
        public List<SuggestionEnhancement> getEnhancementsList() {
            return this.enhancements;
        }

        /**
         * The cast only narrows, since every element is a SuggestionEnhancement message.
         */
        public SuggestionEnhancementOrBuilder getEnhancementsOrBuilder(int i) {
            return (SuggestionEnhancementOrBuilder) this.enhancements.get(i);
        }

        public List<? extends SuggestionEnhancementOrBuilder> getEnhancementsOrBuilderList() {
            return this.enhancements;
        }

        /**
         * Runtime dispatch for this type; obj and obj2 are not read by any branch.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SuggestionEnhancements();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    // Schema descriptor for the runtime; SuggestionEnhancement.class names the
                    // message type it creates for list elements.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", SuggestionEnhancement.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same double-checked lazy creation as in RichAnswerTemplate, locking on this
                    // class.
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
                    // Constant 1, so every instance counts as initialized and build() never throws
                    // for missing fields.
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            // Registers the default instance so the runtime can find it by class before any parse.
            SuggestionEnhancements suggestionEnhancements = new SuggestionEnhancements();
            DEFAULT_INSTANCE = suggestionEnhancements;
            GeneratedMessageLite.registerDefaultInstance(SuggestionEnhancements.class, suggestionEnhancements);
        }

        /**
         * Builder for the wrapper; every mutator copies the working instance first and then calls
         * one static helper.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SuggestionEnhancements, SuggestionEnhancements.Builder> implements SuggestionEnhancementsOrBuilder {
            /**
             * Delegates to the no-argument constructor and ignores its argument; dynamicMethod
             * passes null.
             */
            public Builder(ConstructorMarker14 constructorMarker14) {
                this();
            }

            /**
             * Appends in iteration order after detaching the working instance.
             */
            public Builder addAllEnhancements(Iterable<? extends SuggestionEnhancement> iterable) {
                copyOnWrite();
                SuggestionEnhancements.doAddAllEnhancements(super.instance, iterable);
                return this;
            }

            /**
             * Builds the nested builder now and appends that snapshot.
             */
            public Builder addEnhancements(SuggestionEnhancement.Builder builder) {
                copyOnWrite();
                SuggestionEnhancements.doAddEnhancement(super.instance, (SuggestionEnhancement) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            /**
             * Restores the shared empty list on the working copy.
             */
            public Builder clearEnhancements() {
                copyOnWrite();
                SuggestionEnhancements.doClearEnhancements(super.instance);
                return this;
            }

            /**
             * i must be below getEnhancementsCount().
             */
            public Builder removeEnhancements(int i) {
                copyOnWrite();
                SuggestionEnhancements.doRemoveEnhancement(super.instance, i);
                return this;
            }

            /**
             * Replaces entry i with a snapshot of the nested builder.
             */
            public Builder setEnhancements(int i, SuggestionEnhancement.Builder builder) {
                copyOnWrite();
                SuggestionEnhancements.doSetEnhancement(super.instance, i, (SuggestionEnhancement) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            /**
             * Inserts a snapshot at i; i may equal the current size to append.
             */
            public Builder addEnhancements(int i, SuggestionEnhancement.Builder builder) {
                copyOnWrite();
                SuggestionEnhancements.doInsertEnhancement(super.instance, i, (SuggestionEnhancement) ((GeneratedMessageLite.Builder) builder).build());
                return this;
            }

            public Builder addEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
                copyOnWrite();
                SuggestionEnhancements.doInsertEnhancement(super.instance, i, suggestionEnhancement);
                return this;
            }

            public Builder addEnhancements(SuggestionEnhancement suggestionEnhancement) {
                copyOnWrite();
                SuggestionEnhancements.doAddEnhancement(super.instance, suggestionEnhancement);
                return this;
            }

            public Builder setEnhancements(int i, SuggestionEnhancement suggestionEnhancement) {
                copyOnWrite();
                SuggestionEnhancements.doSetEnhancement(super.instance, i, suggestionEnhancement);
                return this;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementsOrBuilder
            public SuggestionEnhancement getEnhancements(int i) {
                return super.instance.getEnhancements(i);
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementsOrBuilder
            public int getEnhancementsCount() {
                return super.instance.getEnhancementsCount();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementsOrBuilder
            public List<SuggestionEnhancement> getEnhancementsList() {
                // Unmodifiable wrapper so edits cannot skip copyOnWrite().
                return Collections.unmodifiableList(super.instance.getEnhancementsList());
            }

            public Builder() {
                // Seeds the builder with the shared default instance; the first write gives it a
                // private copy.
                super(SuggestionEnhancements.defaultInstance());
            }
        }
    }

    /**
     * Read-only view common to SuggestionEnhancements and its Builder.
     */
    public interface SuggestionEnhancementsOrBuilder extends MessageLiteOrBuilder {
        SuggestionEnhancement getEnhancements(int i);

        int getEnhancementsCount();

        List<SuggestionEnhancement> getEnhancementsList();
    }

    /**
     * Single enhancement: two optional strings tracked by presence bits, plus a string map whose
     * mutability is handled by copy-on-write just like the lists above.
     */
    public static final class SuggestionEnhancement extends GeneratedMessageLite<SuggestionEnhancement, SuggestionEnhancement.Builder> implements SuggestionEnhancementOrBuilder {
        public static final int mapFieldNumber = 5;
        public static final int secondaryTextFieldNumber = 2;
        public static final int textFieldNumber = 1;
        public static final SuggestionEnhancement DEFAULT_INSTANCE;
        public static volatile Parser<SuggestionEnhancement> PARSER;
        /**
         * Never null: the setter rejects null and the clear method restores the default instance's
         * value.
         */
        public String secondaryText_ = "";
        public String text_ = "";
        /**
         * Starts as the library's immutable empty map; internalGetMutableEntries() copies it
         * before the first write.
         */
        public MapFieldLite<String, String> map_ = MapFieldLite.emptyMapField();
        /**
         * Presence bits: value 1 marks text as set, value 2 marks secondary text as set.
         */
        public int bitField0_;

        /**
         * Holder class, so the map entry prototype is created only when this class is first
         * accessed, on the first BUILD_MESSAGE_INFO request.
         */
        public static final class QueryCgiParamsDefaultEntryHolder {
            public static final MapEntryLite<String, String> defaultEntry;

            static {
                WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
                // Prototype for one map entry with string keys and string values; the runtime uses
                // it to read and write each map pair.
                defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
            }
        }

        /**
         * Same object as defaultInstance().
         */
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
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SuggestionEnhancement suggestionEnhancement) {
            return DEFAULT_INSTANCE.createBuilder(suggestionEnhancement);
        }

        /**
         * Each parseFrom overload delegates to GeneratedMessageLite with DEFAULT_INSTANCE as the
         * schema and throws on malformed bytes.
         */
        public static SuggestionEnhancement parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SuggestionEnhancement parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static SuggestionEnhancement parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancement parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a length-prefixed message; returns null if the stream is already at end of input.
         */
        public static SuggestionEnhancement parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SuggestionEnhancement parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SuggestionEnhancement parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static SuggestionEnhancement parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SuggestionEnhancement parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static void doClearText(SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.clearText();
        }

        public static void doClearSecondaryText(SuggestionEnhancement suggestionEnhancement) {
            suggestionEnhancement.clearSecondaryText();
        }

        /**
         * Raw Map return type; the Builder's map edits all go through this after copyOnWrite().
         */
        public static Map doGetMutableEntries(SuggestionEnhancement suggestionEnhancement) {
            return suggestionEnhancement.getMutableEntries();
        }

        public static void doSetText(SuggestionEnhancement suggestionEnhancement, String str) {
            suggestionEnhancement.setText(str);
        }

        /**
         * Accepts bytes and stores them decoded as UTF-8.
         */
        public static void doSetTextBytes(SuggestionEnhancement suggestionEnhancement, ByteString byteString) {
            suggestionEnhancement.setTextBytes(byteString);
        }

        public static void doSetSecondaryText(SuggestionEnhancement suggestionEnhancement, String str) {
            suggestionEnhancement.setSecondaryText(str);
        }

        public static void doSetSecondaryTextBytes(SuggestionEnhancement suggestionEnhancement, ByteString byteString) {
            suggestionEnhancement.setSecondaryTextBytes(byteString);
        }

        /**
         * Clears presence bit value 2 (mask -3) and restores the default instance's value, so
         * getSecondaryText() then matches an unset field. Example: bitField0_ = 3 becomes 1.
         */
        public final void clearSecondaryText() {
            this.bitField0_ &= -3;
            this.secondaryText_ = getDefaultInstance().getSecondaryText();
        }

        /**
         * Clears presence bit value 1 (mask -2) and restores the default value; bitField0_ = 3
         * becomes 2.
         */
        private void clearText() {
            this.bitField0_ &= -2;
            this.text_ = getDefaultInstance().getText();
        }

        /**
         * Exposes the writable map; calling it may replace map_ with a copy, so it must only be
         * used on an instance the caller owns.
         */
        public final Map<String, String> getMutableEntries() {
            return internalGetMutableEntries();
        }

        /**
         * Read access without copying; callers must not write through it.
         */
        public final MapFieldLite<String, String> internalGetEntries() {
            return this.map_;
        }

        /**
         * Copies the map only when it is immutable, so repeated writes on one instance reuse one
         * copy.
         */
        public final MapFieldLite<String, String> internalGetMutableEntries() {
            if (!this.map_.isMutable()) {
                this.map_ = this.map_.mutableCopy();
            }
            return this.map_;
        }

        /**
         * Null is rejected before the bit or the field changes.
         */
        public final void setSecondaryText(String str) {
            str.getClass();
            this.bitField0_ |= 2;
            this.secondaryText_ = str;
        }

        /**
         * Decodes the bytes as UTF-8, stores the result, then sets presence bit value 2; a null
         * argument throws on the first line, before any state changes.
         */
        public final void setSecondaryTextBytes(ByteString byteString) {
            this.secondaryText_ = byteString.toStringUtf8();
            this.bitField0_ |= 2;
        }

        /**
         * Same order as setSecondaryText: null check, presence bit value 1, then the value.
         */
        private void setText(String str) {
            str.getClass();
            this.bitField0_ |= 1;
            this.text_ = str;
        }

        /**
         * Decodes the bytes as UTF-8 and marks text as present.
         */
        private void setTextBytes(ByteString byteString) {
            this.text_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        /**
         * A null key throws NullPointerException instead of returning false.
         */
        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public boolean containsEntries(String str) {
            str.getClass();
            return internalGetEntries().containsKey(str);
        }

        /**
         * Runtime dispatch for this type; obj and obj2 are not read by any branch.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SuggestionEnhancement();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    // Schema descriptor; the map entry prototype tells the runtime how to read and
                    // write each map pair.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", QueryCgiParamsDefaultEntryHolder.defaultEntry});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Same lazy double-checked parser creation, locked on this class.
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
                    // Constant 1; no field is required, so every instance is initialized.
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
            // A null key is rejected before the lookup.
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
            // Number of stored pairs; an empty map gives 0.
            return internalGetEntries().size();
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public Map<String, String> getEntriesMap() {
            // Read-only view over the current map object, so callers cannot bypass copy-on-write.
            return Collections.unmodifiableMap(internalGetEntries());
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public String getSecondaryText() {
            // Returns the stored string; use hasSecondaryText() to tell an unset field from one
            // set to the same value.
            return this.secondaryText_;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public ByteString getSecondaryTextBytes() {
            // Builds a new UTF-8 ByteString from the stored string on each call.
            return ByteString.copyFromUtf8(this.secondaryText_);
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public String getText() {
            return this.text_;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public ByteString getTextBytes() {
            // Encodes the stored text as a new UTF-8 ByteString each time.
            return ByteString.copyFromUtf8(this.text_);
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public boolean hasSecondaryText() {
            // Tests presence bit value 2, which only the setters set and the clear method resets.
            return (this.bitField0_ & 2) != 0;
        }

        @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
        public boolean hasText() {
            // Tests presence bit value 1.
            return (this.bitField0_ & 1) != 0;
        }

        static {
            // Registers the default instance so that parsing and builders can find it by class.
            SuggestionEnhancement suggestionEnhancement = new SuggestionEnhancement();
            DEFAULT_INSTANCE = suggestionEnhancement;
            GeneratedMessageLite.registerDefaultInstance(SuggestionEnhancement.class, suggestionEnhancement);
        }

        /**
         * Builder for one enhancement; read methods go through the working instance, and every
         * write calls copyOnWrite() first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SuggestionEnhancement, SuggestionEnhancement.Builder> implements SuggestionEnhancementOrBuilder {
            /**
             * Ignores its argument and delegates to the no-argument constructor; dynamicMethod
             * passes null.
             */
            public Builder(ConstructorMarker14 constructorMarker14) {
                this();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public boolean hasSecondaryText() {
                return super.instance.hasSecondaryText();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public boolean hasText() {
                return super.instance.hasText();
            }

            /**
             * copyOnWrite() runs before the map is fetched, so only the builder's own copy is
             * emptied, never a map shared with a built message.
             */
            public Builder clearEntries() {
                copyOnWrite();
                SuggestionEnhancement.doGetMutableEntries(super.instance).clear();
                return this;
            }

            /**
             * Resets the value and its presence bit on the working copy.
             */
            public Builder clearSecondaryText() {
                copyOnWrite();
                SuggestionEnhancement.doClearSecondaryText(super.instance);
                return this;
            }

            /**
             * Resets text and its presence bit on the working copy.
             */
            public Builder clearText() {
                copyOnWrite();
                SuggestionEnhancement.doClearText(super.instance);
                return this;
            }

            /**
             * Copies each pair into the working map; keys already present are overwritten by the
             * incoming values.
             */
            public Builder putAllEntries(Map<String, String> map) {
                copyOnWrite();
                SuggestionEnhancement.doGetMutableEntries(super.instance).putAll(map);
                return this;
            }

            /**
             * Both arguments are null-checked before copyOnWrite(), so a null leaves the builder
             * untouched. Example: putEntries("a", "1") then putEntries("a", "2") leaves a single
             * entry a→2.
             */
            public Builder putEntries(String str, String str2) {
                str.getClass();
                str2.getClass();
                copyOnWrite();
                SuggestionEnhancement.doGetMutableEntries(super.instance).put(str, str2);
                return this;
            }

            /**
             * The null check comes first; removing a key that is absent leaves the map unchanged.
             */
            public Builder removeEntries(String str) {
                str.getClass();
                copyOnWrite();
                SuggestionEnhancement.doGetMutableEntries(super.instance).remove(str);
                return this;
            }

            /**
             * A null string throws inside the setter before the field changes, although the
             * working copy has already been detached.
             */
            public Builder setSecondaryText(String str) {
                copyOnWrite();
                SuggestionEnhancement.doSetSecondaryText(super.instance, str);
                return this;
            }

            /**
             * The bytes are decoded as UTF-8 when stored.
             */
            public Builder setSecondaryTextBytes(ByteString byteString) {
                copyOnWrite();
                SuggestionEnhancement.doSetSecondaryTextBytes(super.instance, byteString);
                return this;
            }

            /**
             * Replaces text and sets its presence bit on the working copy.
             */
            public Builder setText(String str) {
                copyOnWrite();
                SuggestionEnhancement.doSetText(super.instance, str);
                return this;
            }

            /**
             * The bytes are stored as a UTF-8-decoded string.
             */
            public Builder setTextBytes(ByteString byteString) {
                copyOnWrite();
                SuggestionEnhancement.doSetTextBytes(super.instance, byteString);
                return this;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public boolean containsEntries(String str) {
                // Rejects a null key before the lookup.
                str.getClass();
                return super.instance.getEntriesMap().containsKey(str);
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            @Deprecated
            public Map<String, String> getEntries() {
                // Deprecated alias that returns the same view as getEntriesMap().
                return getEntriesMap();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getEntriesOrDefault(String str, String str2) {
                str.getClass();
                Map<String, String> entriesMap = super.instance.getEntriesMap();
                // Returns the stored value for a present key, else the fallback; same results as
                // the message's getEntriesOrDefault.
                return entriesMap.containsKey(str) ? entriesMap.get(str) : str2;
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getEntriesOrThrow(String str) {
                str.getClass();
                Map<String, String> entriesMap = super.instance.getEntriesMap();
                // A missing key throws IllegalArgumentException rather than returning null.
                if (entriesMap.containsKey(str)) {
                    return entriesMap.get(str);
                }
                throw new IllegalArgumentException();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public int getEntriesCount() {
                // Counts the pairs in the working instance's map.
                return super.instance.getEntriesMap().size();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public Map<String, String> getEntriesMap() {
                // Wraps the instance's already unmodifiable view once more; either way, edits must
                // go through putEntries or removeEntries.
                return Collections.unmodifiableMap(super.instance.getEntriesMap());
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getSecondaryText() {
                return super.instance.getSecondaryText();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public ByteString getSecondaryTextBytes() {
                // A fresh UTF-8 encoding of the working value on each call.
                return super.instance.getSecondaryTextBytes();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public String getText() {
                return super.instance.getText();
            }

            @Override // org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancementOrBuilder
            public ByteString getTextBytes() {
                return super.instance.getTextBytes();
            }

            /**
             * Starts from the shared default instance; the first write gives the builder a private
             * copy.
             */
            public Builder() {
                super(SuggestionEnhancement.defaultInstance());
            }
        }
    }

    /**
     * Read-only view shared by SuggestionEnhancement and its Builder, covering both strings, their
     * presence and the map.
     */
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
