/*
 * Maps a web app manifest record onto a fixed 248-byte Mojo struct and back. The static decode
 * reads and checks a data header, then pulls every field from its byte offset. Along the way it
 * range-checks enum ints and walks the pointer arrays and the one map element by element. Encode
 * writes the same fields to the same offsets in the same order, so any layout change must be made
 * in both. The two deserialize overloads only wrap raw bytes into a Decoder and forward to decode,
 * and TextDirection supplies the range check for the text direction field.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.chromium.build.annotations.NullMarked;
import org.chromium.device.mojom.ScreenOrientationLockType;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.DeserializationException;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.String16;
import org.chromium.network.mojom.ParsedPermissionsPolicyDeclaration;
import org.chromium.url.mojom.Url;

@NullMarked
public final class Manifest_ extends Struct {

    /**
     * Total inline size in bytes, header included: the last field, appIdentifier, is an 8-byte
     * pointer at offset 240, so the struct ends at 240 + 8 = 248.
     */
    public static final int STRUCT_SIZE = 248;
    /**
     * Holds a single header, size 248 at version 0, which readAndValidateDataHeader checks
     * incoming data against; the version it reports is then passed to the constructor.
     */
    public static final DataHeader[] DATA_HEADERS =
            new DataHeader[] {new DataHeader(STRUCT_SIZE, 0)};
    public static final DataHeader DATA_HEADER = DATA_HEADERS[0];
    public Url defaultUrl;

    public Url manifestUrl;

    public Url startUrl;

    public int textDirection;

    public Url scope;

    public int displayMode;

    public int orientation;

    public ManifestLaunchHandler launchHandler;

    public int captureLinks;

    public ManifestImageResource[] imageResources;

    public ManifestScreenshot[] screenshots;

    public ManifestShareTarget shareTarget;

    public ManifestFileHandler[] fileHandlers;

    public ManifestProtocolHandler[] protocolHandlers;

    public ManifestScopeExtension[] scopeExtensions;

    public ManifestLockScreen lockScreen;

    public ManifestNoteTaking noteTaking;

    public ManifestRelatedApplication[] relatedApplications;

    /**
     * Serialized as an inline int array at offset 72; on decode each entry is checked with
     * DisplayMode.validate, so one value outside that enum rejects the whole struct.
     */
    public int[] supportedCategories;
    public boolean preferRelatedApplications;

    public ParsedPermissionsPolicyDeclaration[] permissionsPolicyDeclarations;
    /**
     * Sent as a map pointer at offset 208 whose body holds two parallel pointer arrays, keys then
     * values, and both encode and decode keep the pairing by index.
     */
    public Map<String16, ManifestTranslationItem> translations;
    public boolean hasScopeExtensions;

    public boolean hasShareTarget;

    public int themeColor;

    public int backgroundColor;

    public String16 description;
    public ManifestShortcutItem[] shortcuts;

    public String16 id;

    public String16 name;

    public String16 shortName;

    public boolean hasDarkThemeSupport;

    public ManifestTabStrip tabStrip;

    public boolean hasLightThemeSupport;

    public int shortcutFlags;

    public String16 languageTag;

    public boolean isInstallable;

    public boolean canPromptInstall;

    public int launchHandlerFlags;

    public String16 appIdentifier;

    /**
     * Builds an instance at version 0, the only version listed in DATA_HEADERS.
     */
    public Manifest_() {
        this(0);
    }

    public Manifest_(int version) {
        super(STRUCT_SIZE, version);
    }

    /**
     * Returns null for a null decoder; otherwise every field is read at a fixed offset from the
     * struct start. A bad header, an out-of-range enum or a null pointer in a slot read with
     * nullable false ends in an exception, so a partly built result is never returned.
     */
    public static Manifest_ decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Raises the decoder's nesting depth before nested structs are read; the matching decrease
        // in the finally block runs on every exit, including a thrown exception, so the shared
        // decoder's depth stays balanced.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(DATA_HEADERS);
            // The version from the header is kept on the result, recording which layout the sender
            // used.
            Manifest_ result = new Manifest_(mainDataHeader.elementsOrVersion);
            // The second argument of readPointer is the nullable flag: false here means a missing
            // startUrl is rejected rather than stored as null.
            result.startUrl = Url.decode(decoder.readPointer(8, false));
            result.textDirection = decoder.readInt(16);
            // Validation comes before normalization, so an int outside 0..2 throws before it can
            // reach the field; normalize then returns the value unchanged.
            TextDirection.validate(result.textDirection);
            result.textDirection = TextDirection.normalize(result.textDirection);
            {
                // Seven flags share the byte at offset 20, one bit each from bit 0 to bit 6, and
                // encode writes them at the same bit positions. For example, canPromptInstall and
                // isInstallable true with the rest false gives 1 + 64 = 65.
                result.canPromptInstall = decoder.readBoolean(20, 0);
                result.hasLightThemeSupport = decoder.readBoolean(20, 1);
                result.hasScopeExtensions = decoder.readBoolean(20, 2);
                result.hasShareTarget = decoder.readBoolean(20, 3);
                result.preferRelatedApplications = decoder.readBoolean(20, 4);
                result.hasDarkThemeSupport = decoder.readBoolean(20, 5);
                result.isInstallable = decoder.readBoolean(20, 6);
            }
            // Read with nullable true, so an absent name, shortName or description leaves the
            // field null instead of failing.
            result.name = String16.f(decoder.readPointer(24, true));
            result.shortName = String16.f(decoder.readPointer(32, true));
            result.description = String16.f(decoder.readPointer(40, true));
            result.scope = Url.decode(decoder.readPointer(48, false));
            result.manifestUrl = Url.decode(decoder.readPointer(56, false));
            result.displayMode = decoder.readInt(64);
            DisplayMode.validate(result.displayMode);
            result.displayMode = DisplayMode.normalize(result.displayMode);
            result.orientation = decoder.readInt(68);
            ScreenOrientationLockType.validate(result.orientation);
            // Orientation is validated like the other enums but passed through toKnownValue rather
            // than normalize.
            result.orientation = ScreenOrientationLockType.toKnownValue(result.orientation);
            // Arguments are offset 72, nullability flags 0 and expected length -1, so any length
            // is accepted; the loop below then checks each element.
            result.supportedCategories = decoder.readInts(72, 0, -1);
            {
                for (int i0 = 0; i0 < result.supportedCategories.length; ++i0) {
                    DisplayMode.validate(result.supportedCategories[i0]);
                    result.supportedCategories[i0] =
                            DisplayMode.normalize(result.supportedCategories[i0]);
                }
            }
            {
                // Each pointer array follows one pattern: read the pointer, read its header, and
                // size the Java array from the element count. It then follows one 8-byte pointer
                // per element at 8 + i * 8 past the array header, so element 2 sits at 24. The -1
                // means no fixed count is required.
                Decoder decoder1 = decoder.readPointer(80, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.imageResources = new ManifestImageResource[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.imageResources[i1] = ManifestImageResource.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder.readPointer(88, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.screenshots = new ManifestScreenshot[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.screenshots[i1] = ManifestScreenshot.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder.readPointer(96, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.shortcuts = new ManifestShortcutItem[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.shortcuts[i1] = ManifestShortcutItem.decode(decoder2);
                }
            }
            // shareTarget, lockScreen, noteTaking, launchHandler and tabStrip are read with
            // nullable true, so each may come back null.
            result.shareTarget = ManifestShareTarget.decode(decoder.readPointer(104, true));
            {
                Decoder decoder1 = decoder.readPointer(112, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.fileHandlers = new ManifestFileHandler[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.fileHandlers[i1] = ManifestFileHandler.decode(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder.readPointer(120, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.protocolHandlers =
                        new ManifestProtocolHandler[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.protocolHandlers[i1] = ManifestProtocolHandler.f(decoder2);
                }
            }
            {
                Decoder decoder1 = decoder.readPointer(128, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.scopeExtensions = new ManifestScopeExtension[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.scopeExtensions[i1] = ManifestScopeExtension.decode(decoder2);
                }
            }
            result.lockScreen = ManifestLockScreen.decode(decoder.readPointer(136, true));
            result.noteTaking = ManifestNoteTaking.f(decoder.readPointer(144, true));
            {
                Decoder decoder1 = decoder.readPointer(152, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.relatedApplications =
                        new ManifestRelatedApplication[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.relatedApplications[i1] =
                            ManifestRelatedApplication.f(decoder2);
                }
            }
            // Both colors are copied as raw ints from 160 and 164 with no range check.
            result.themeColor = decoder.readInt(160);
            result.backgroundColor = decoder.readInt(164);
            result.id = String16.f(decoder.readPointer(168, true));
            result.defaultUrl = Url.decode(decoder.readPointer(176, false));
            // captureLinks goes through the same validate-then-normalize step as the other enums
            // before it is stored.
            result.captureLinks = decoder.readInt(184);
            CaptureLinks.validate(result.captureLinks);
            result.captureLinks = CaptureLinks.normalize(result.captureLinks);
            // shortcutFlags here and launchHandlerFlags at 216 are taken as plain ints without
            // validation.
            result.shortcutFlags = decoder.readInt(188);
            {
                Decoder decoder1 = decoder.readPointer(192, false);
                DataHeader arrayHeader = decoder1.readDataHeaderForPointerArray(-1);
                result.permissionsPolicyDeclarations =
                        new ParsedPermissionsPolicyDeclaration[arrayHeader.elementsOrVersion];
                for (int i1 = 0; i1 < arrayHeader.elementsOrVersion; ++i1) {
                    Decoder decoder2 = decoder1.readPointer(8 + i1 * 8, false);
                    result.permissionsPolicyDeclarations[i1] =
                            ParsedPermissionsPolicyDeclaration.decode(decoder2);
                }
            }
            result.launchHandler = ManifestLaunchHandler.decode(decoder.readPointer(200, true));
            {
                // The map body is a header followed by two pointers: the keys array at 8 and the
                // values array at 16.
                Decoder decoder1 = decoder.readPointer(208, false);
                decoder1.readDataHeaderForMap();
                Decoder decoder2 = decoder1.readPointer(8, false);
                DataHeader keysHeader = decoder2.readDataHeaderForPointerArray(-1);
                String16[] keys = (new String16[keysHeader.elementsOrVersion]);
                {
                    for (int i0 = 0; i0 < keysHeader.elementsOrVersion; ++i0) {
                        Decoder decoder3 = decoder2.readPointer(8 + i0 * 8, false);
                        keys[i0] = String16.f(decoder3);
                    }
                }
                Decoder decoder3 = decoder1.readPointer(16, false);
                // Passing keys.length makes the decoder require exactly as many values as keys, so
                // the index pairing below cannot run past either array.
                DataHeader valuesHeader = decoder3.readDataHeaderForPointerArray(keys.length);
                ManifestTranslationItem[] values =
                        (new ManifestTranslationItem[valuesHeader.elementsOrVersion]);
                {
                    for (int i0 = 0; i0 < valuesHeader.elementsOrVersion; ++i0) {
                        Decoder decoder4 = decoder3.readPointer(8 + i0 * 8, false);
                        values[i0] = ManifestTranslationItem.decode(decoder4);
                    }
                }
                // Keys are paired with values by index; if two keys compare equal, HashMap.put
                // keeps the later value, so the map can end up smaller than the arrays.
                result.translations = new HashMap<String16, ManifestTranslationItem>();
                for (int index0 = 0; index0 < keys.length; ++index0) {
                    result.translations.put(keys[index0], values[index0]);
                }
            }
            result.launchHandlerFlags = decoder.readInt(216);
            result.tabStrip = ManifestTabStrip.decode(decoder.readPointer(224, true));
            // languageTag and appIdentifier, the last two slots, are nullable like name.
            result.languageTag = String16.f(decoder.readPointer(232, true));
            result.appIdentifier = String16.f(decoder.readPointer(240, true));
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }
    }

    /**
     * Similar to the method above, but deserializes from a |ByteBuffer| instance.
     */
    public static Manifest_ deserialize(ByteBuffer data) {
        // Wraps the buffer in a Message with an empty handle list, so no handles accompany the
        // bytes.
        return deserialize(new Message(data, new ArrayList<>()));
    }

    /**
     * Deserializes a new instance of this struct from the given |message|.
     */
    public static Manifest_ deserialize(Message message) {
        return decode(new Decoder(message));
    }

    /**
     * Writes each field at the offset decode reads it from. getEncoderAtDataOffset sets up the
     * 248-byte block with its header, and nested structs, arrays and strings are linked through
     * the pointer slots at the listed offsets.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DATA_HEADER);
        encoder1.encode(this.startUrl, 8, false);
        encoder1.encode(textDirection, 16);
        {
            encoder1.encode(this.canPromptInstall, 20, 0);
            encoder1.encode(this.hasLightThemeSupport, 20, 1);
            encoder1.encode(this.hasScopeExtensions, 20, 2);
            encoder1.encode(this.hasShareTarget, 20, 3);
            encoder1.encode(this.preferRelatedApplications, 20, 4);
            encoder1.encode(this.hasDarkThemeSupport, 20, 5);
            encoder1.encode(this.isInstallable, 20, 6);
        }
        encoder1.encode(this.name, 24, true);
        encoder1.encode(this.shortName, 32, true);
        encoder1.encode(this.description, 40, true);
        encoder1.encode(this.scope, 48, false);
        encoder1.encode(this.manifestUrl, 56, false);
        encoder1.encode(this.displayMode, 64);
        encoder1.encode(this.orientation, 68);
        encoder1.encode(this.supportedCategories, 72, 0, -1);
        // A null array becomes a null pointer written with nullable false. A non-null one gets a
        // pointer array of matching length, whose element i is written at 8 + 8 * i, the slot
        // decode reads it from.
        if (this.imageResources != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.imageResources.length, 80, -1);
            for (int i0 = 0; i0 < this.imageResources.length; ++i0) {
                encoder2.encode(this.imageResources[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(80, false);
        }
        if (this.screenshots != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.screenshots.length, 88, -1);
            for (int i0 = 0; i0 < this.screenshots.length; ++i0) {
                encoder2.encode(this.screenshots[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(88, false);
        }
        if (this.shortcuts != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.shortcuts.length, 96, -1);
            for (int i0 = 0; i0 < this.shortcuts.length; ++i0) {
                encoder2.encode(this.shortcuts[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(96, false);
        }
        encoder1.encode(this.shareTarget, 104, true);
        if (this.fileHandlers != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.fileHandlers.length, 112, -1);
            for (int i0 = 0; i0 < this.fileHandlers.length; ++i0) {
                encoder2.encode(this.fileHandlers[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(112, false);
        }
        if (this.protocolHandlers != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.protocolHandlers.length, 120, -1);
            for (int i0 = 0; i0 < this.protocolHandlers.length; ++i0) {
                encoder2.encode(this.protocolHandlers[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(120, false);
        }
        if (this.scopeExtensions != null) {
            Encoder encoder2 = encoder1.encodePointerArray(this.scopeExtensions.length, 128, -1);
            for (int i0 = 0; i0 < this.scopeExtensions.length; ++i0) {
                encoder2.encode(this.scopeExtensions[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(128, false);
        }
        encoder1.encode(this.lockScreen, 136, true);
        encoder1.encode(this.noteTaking, 144, true);
        if (this.relatedApplications != null) {
            Encoder encoder2 =
                    encoder1.encodePointerArray(this.relatedApplications.length, 152, -1);
            for (int i0 = 0; i0 < this.relatedApplications.length; ++i0) {
                encoder2.encode(this.relatedApplications[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(152, false);
        }
        encoder1.encode(this.themeColor, 160);
        encoder1.encode(this.backgroundColor, 164);
        encoder1.encode(this.id, 168, true);
        encoder1.encode(this.defaultUrl, 176, false);
        encoder1.encode(this.captureLinks, 184);
        encoder1.encode(this.shortcutFlags, 188);
        if (this.permissionsPolicyDeclarations != null) {
            Encoder encoder2 =
                    encoder1.encodePointerArray(this.permissionsPolicyDeclarations.length, 192, -1);
            for (int i0 = 0; i0 < this.permissionsPolicyDeclarations.length; ++i0) {
                encoder2.encode(this.permissionsPolicyDeclarations[i0], 8 + 8 * i0, false);
            }
        } else {
            encoder1.encodeNullPointer(192, false);
        }
        encoder1.encode(this.launchHandler, 200, true);
        // Keys and values are filled in one pass over entrySet, so index i of both arrays refers
        // to the same entry whatever order the HashMap yields.
        if (this.translations == null) {
            encoder1.encodeNullPointer(208, false);
        } else {
            Encoder encoder2 = encoder1.encoderForMap(208);
            String16[] keys = new String16[this.translations.size()];
            ManifestTranslationItem[] values =
                    new ManifestTranslationItem[this.translations.size()];
            {
                int index0 = 0;
                for (Map.Entry<String16, ManifestTranslationItem> entry0 :
                        translations.entrySet()) {
                    keys[index0] = entry0.getKey();
                    values[index0] = entry0.getValue();
                    ++index0;
                }
            }
            // Keys go in the array at 8 and values in the array at 16 within the map body,
            // mirroring the two readPointer calls in decode.
            Encoder encoder3 = encoder2.encodePointerArray(this.translations.size(), 8, -1);
            for (int i0 = 0; i0 < keys.length; ++i0) {
                encoder3.encode(keys[i0], 8 + 8 * i0, false);
            }
            encoder3 = encoder2.encodePointerArray(this.translations.size(), 16, -1);
            for (int i0 = 0; i0 < values.length; ++i0) {
                encoder3.encode(values[i0], 8 + 8 * i0, false);
            }
        }
        encoder1.encode(this.launchHandlerFlags, 216);
        encoder1.encode(this.tabStrip, 224, true);
        encoder1.encode(this.languageTag, 232, true);
        encoder1.encode(this.appIdentifier, 240, true);
    }

    /**
     * Integer codes for text direction with range bounds; validate accepts exactly 0 through 2, so
     * a new constant also needs MAX_VALUE raised or decode will reject it.
     */
    public static final class TextDirection {
        public static final int LTR = 0;
        public static final int RTL = 1;
        public static final int AUTO = 2;
        public static final int MIN_VALUE = 0;
        public static final int MAX_VALUE = 2;

        /** Check that the given integer is actually a value of the enum. */
        public static boolean isValid(int value) {
            return value >= MIN_VALUE && value <= MAX_VALUE;
        }

        /** Returns the given value unchanged. */
        public static int normalize(int value) {
            return value;
        }

        /** @throws DeserializationException if value does not correspond to valid enum value. */
        public static void validate(int value) {
            if (!isValid(value)) {
                throw new DeserializationException("Invalid enum value.");
            }
        }

        public static final boolean DEFAULT_VALUE = false;

        public @interface EnumType {}
    }
}
