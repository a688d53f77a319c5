/*
 * Holds a full snapshot of one display and converts it to and from a 160-byte Mojo struct with
 * nested pointers. decode fills scalars from fixed offsets, unpacks five booleans from one byte,
 * and follows pointers into nested structs, a string, byte and long arrays, and an array of mode
 * structs. encode writes every field to the offset decode reads it from. The offsets in the two
 * methods must match exactly, or fields land in the wrong slots.
 */
package org.chromium.display.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.gfx.mojom.Point;
import org.chromium.gfx.mojom.Size;
import org.chromium.mojo.bindings.DataHeader;
import org.chromium.mojo.bindings.Decoder;
import org.chromium.mojo.bindings.Encoder;
import org.chromium.mojo.bindings.Message;
import org.chromium.mojo.bindings.Struct;
import org.chromium.mojo_base.mojom.FilePath;

@NullMarked
public final class DisplaySnapshot extends Struct {

    /**
     * The last field, the activeResolution pointer at offset 152, is 8 bytes long, so the struct
     * ends at 152 + 8 = 160.
     */
    public static final int STRUCT_SIZE = 160;
    public static final DataHeader[] VERSION_HEADERS = new DataHeader[] {new DataHeader(160, 0)};
    public static final DataHeader DEFAULT_VERSION_HEADER = VERSION_HEADERS[0];

    public int type;
    public long[] identifiers;
    public int privacyScreenState;
    public int panelOrientation;
    public  Size activeResolution;
    public int variableRefreshRateState;
    public  Point origin;
    public  Size physicalSize;
    public  FilePath sysPath;
    public  DisplayMode[] modes;
    public byte[] edidData;
    public  DisplaySnapshotColorInfo colorInfo;
    public  String name;
    public long displayId;
    public long baseConnectorId;
    public long portDisplayId;
    public long serialNumber;
    public long tileGroupId;
    public long timingId;
    public long lastUpdatedMicros;
    public short connectorIndex;
    public int flags;
    public boolean isAspectPreservingScaling;
    public boolean isInternal;
    public boolean isEnabled;
    public boolean hdrSupported;
    public boolean hasOverscan;

    public DisplaySnapshot(int version) {
        super(STRUCT_SIZE, version);
    }

    public DisplaySnapshot() {
        this(0);
    }

    public static DisplaySnapshot deserialize(ByteBuffer data) {
        return deserializeFromMessage(new Message(data, new ArrayList<>()));
    }

    public static DisplaySnapshot deserializeFromMessage(Message message) {
        return decode(new Decoder(message));
    }

    public static DisplaySnapshot decode(Decoder decoder) {
        if (decoder == null) {
            return null;
        }
        // Nested decode calls run inside this raised depth, and the finally block lowers it once
        // all of them return or throw.
        decoder.increaseStackDepth();
        try {
            DataHeader mainDataHeader = decoder.readAndValidateDataHeader(VERSION_HEADERS);
            DisplaySnapshot result = new DisplaySnapshot(mainDataHeader.elementsOrVersion);

            result.displayId = decoder.readLong(8);
            result.baseConnectorId = decoder.readLong(16);
            result.portDisplayId = decoder.readLong(24);
            result.connectorIndex = decoder.readShort(32);
            // Five flags share byte 34 as bits 0 to 4; with hasOverscan and isEnabled set, bits 0
            // and 4 are on, so the byte holds 17.
            result.hasOverscan = decoder.readBoolean(34, 0);
            result.isAspectPreservingScaling = decoder.readBoolean(34, 1);
            result.hdrSupported = decoder.readBoolean(34, 2);
            result.isInternal = decoder.readBoolean(34, 3);
            result.isEnabled = decoder.readBoolean(34, 4);
            {
                // The connection type comes after the 2-byte connectorIndex at 32 and the flag
                // byte at 34, so 36 is the next 4-byte-aligned slot.
                result.type = decoder.readInt(36);
                DisplayConnectionType.validate(result.type);
                DisplayConnectionType.toKnownValue(result.type);
            }
            {
                // The false argument marks origin as required, and the returned sub-decoder reads
                // Point from wherever the pointer leads.
                Decoder decoder1 = decoder.readPointer(40, false);
                result.origin = Point.decode(decoder1);
            }
            {
                Decoder decoder1 = decoder.readPointer(48, false);
                result.physicalSize = Size.decode(decoder1);
            }
            result.serialNumber = decoder.readLong(56);
            // Nullability flags of 0 and a length of -1 place no fixed length on the identifiers
            // array.
            result.identifiers = decoder.readLongs(64, 0, -1);
            {
                result.privacyScreenState = decoder.readInt(72);
                PrivacyScreenState.validate(result.privacyScreenState);
                PrivacyScreenState.toKnownValue(result.privacyScreenState);
            }
            {
                result.panelOrientation = decoder.readInt(76);
                PanelOrientation.validate(result.panelOrientation);
                PanelOrientation.toKnownValue(result.panelOrientation);
            }
            {
                Decoder decoder1 = decoder.readPointer(80, false);
                result.colorInfo = DisplaySnapshotColorInfo.decode(decoder1);
            }
            // The name string is read as non-nullable, like every pointer field in this struct.
            result.name = decoder.readString(88, false);
            {
                Decoder decoder1 = decoder.readPointer(96, false);
                result.sysPath = FilePath.decode(decoder1);
            }
            {
                Decoder decoder1 = decoder.readPointer(104, false);
                // The pointer array header gives the element count in elementsOrVersion, and that
                // count sizes the Java array before any element is read.
                DataHeader si1 = decoder1.readDataHeaderForPointerArray(-1);
                result.modes = new DisplayMode[si1.elementsOrVersion];
                for (int i1 = 0; i1 < si1.elementsOrVersion; ++i1) {
                    // Element pointers follow the 8-byte array header at 8 bytes each, so the
                    // third mode (i1 = 2) is read from offset 8 + 16 = 24.
                    Decoder decoder2 = decoder1.readPointer(8 + 8 * i1, false);
                    result.modes[i1] = DisplayMode.decode(decoder2);
                }
            }
            result.edidData = decoder.readBytes(112, 0, -1);
            result.tileGroupId = decoder.readLong(120);
            result.timingId = decoder.readLong(128);
            result.lastUpdatedMicros = decoder.readLong(136);
            // The 4-byte flags and variableRefreshRateState share the 8-byte slot that starts at
            // 144.
            result.flags = decoder.readInt(144);
            result.variableRefreshRateState = decoder.readInt(148);
            {
                // The validation of variableRefreshRateState sits in its own block after both ints
                // at 144 and 148 have been read.
                VariableRefreshRateState.validate(result.variableRefreshRateState);
                VariableRefreshRateState.toKnownValue(result.variableRefreshRateState);
            }
            {
                Decoder decoder1 = decoder.readPointer(152, false);
                result.activeResolution = Size.decode(decoder1);
            }
            return result;
        } finally {
            decoder.decreaseStackDepth();
        }

    }

    /**
     * Each write goes to a fixed offset within this struct's data, so these writes produce the
     * same bytes that decode reads back.
     */
    public final void encode(Encoder encoder0) {
        Encoder encoder1 = encoder0.getEncoderAtDataOffset(DEFAULT_VERSION_HEADER);
        encoder1.encode(displayId, 8);
        encoder1.encode(baseConnectorId, 16);
        encoder1.encode(portDisplayId, 24);
        encoder1.encode(connectorIndex, 32);
        encoder1.encode(hasOverscan, 34, 0);
        encoder1.encode(isAspectPreservingScaling, 34, 1);
        encoder1.encode(hdrSupported, 34, 2);
        encoder1.encode(isInternal, 34, 3);
        encoder1.encode(isEnabled, 34, 4);
        encoder1.encode(type, 36);
        encoder1.encode(origin, 40, false);
        encoder1.encode(physicalSize, 48, false);
        encoder1.encode(serialNumber, 56);
        encoder1.encode(identifiers, 64, 0, -1);
        encoder1.encode(privacyScreenState, 72);
        encoder1.encode(panelOrientation, 76);
        encoder1.encode(colorInfo, 80, false);
        encoder1.encode(name, 88, false);
        encoder1.encode(sysPath, 96, false);
        {
            // A null modes array goes to encodeNullPointer with the same non-nullable flag that
            // decode uses for offset 104.
            if (modes != null) {
                Encoder encoder2 = encoder1.encodePointerArray(modes.length, 104, -1);
                for (int i0 = 0; i0 < modes.length; ++i0) {
                    // Element offsets use the same 8 + 8 * i rule as decode; element 2 goes to
                    // offset 24 in the array.
                    encoder2.encode(modes[i0], 8 + 8 * i0, false);
                }
            } else {
                encoder1.encodeNullPointer(104, false);
            }
        }
        encoder1.encode(edidData, 112, 0, -1);
        encoder1.encode(tileGroupId, 120);
        encoder1.encode(timingId, 128);
        encoder1.encode(lastUpdatedMicros, 136);
        encoder1.encode(flags, 144);
        encoder1.encode(variableRefreshRateState, 148);
        encoder1.encode(activeResolution, 152, false);
    }
}
