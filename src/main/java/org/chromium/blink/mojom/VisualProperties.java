/*
 * Gathers a widget's visual state and reads or writes it as a 136-byte Mojo struct. That state is
 * screen infos, several sizes and rectangles, browser controls, a surface id, zoom and scale
 * factors, visibility flags, a display mode and a window show state. decode reads fields in
 * wire-offset order, not declaration order, sending nested values to their own decoders and
 * checking displayMode and windowShowState against their enums. encode writes the same offsets, so
 * any change to a field must be made in both. The constructor's defaults apply only to instances
 * built in Java, because decode overwrites every field.
 */
package org.chromium.blink.mojom;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.chromium.build.annotations.NullMarked;
import org.chromium.mojo.bindings.Struct;

@NullMarked
public final class VisualProperties extends Struct {

    /**
     * 136 bytes is the 8-byte header plus sixteen slots through offset 128. Five booleans share
     * the byte at 16, displayMode sits at 20, and the 4-byte values pair up in the slots at 80,
     * 104 and 112.
     */
    public static final int STRUCT_SIZE = 136;
    public static final org.chromium.mojo.bindings.DataHeader[] STRUCT_VERSIONS =
            new org.chromium.mojo.bindings.DataHeader[] {new org.chromium.mojo.bindings.DataHeader(136, 0)};
    public static final org.chromium.mojo.bindings.DataHeader HEADER = STRUCT_VERSIONS[0];

    public org.chromium.display.mojom.ScreenInfos screenInfos;
    public org.chromium.gfx.mojom.Size visibleViewportSize;
    public org.chromium.gfx.mojom.Size newSize;
    public org.chromium.gfx.mojom.Size captureSize;
    public org.chromium.gfx.mojom.Size compositorViewportSize;
    public org.chromium.gfx.mojom.Rect visibleViewportRect;
    public org.chromium.cc.mojom.BrowserControlsParams browserControls;
    public org.chromium.viz.mojom.LocalSurfaceId localSurfaceId;
    public int generation;
    public double pageZoom;
    public double maxZoom;
    public float pageScaleFactor;
    public float minimumScaleFactor;
    public float maximumScaleFactor;
    public int viewportType;
    public org.chromium.gfx.mojom.Rect[] exclusionRects;
    public org.chromium.gfx.mojom.Rect compositedRect;
    public boolean isActive;
    public boolean isVisible;
    public boolean isFullscreenGranted;
    public boolean isHidden;
    public boolean isMainFrame;
    public int displayMode;
    public int windowShowState;


    public VisualProperties(int version) {
        super(STRUCT_SIZE, version);
        // Defaults for a new instance: visible, not active, every scale factor 1.0 and both enum
        // fields 0.
        this.isActive = false;
        this.isVisible = true;
        this.displayMode = 0;
        this.windowShowState = 0;

            this.pageScaleFactor = 1.f;

            this.minimumScaleFactor = 1.f;

            this.maximumScaleFactor = 1.f;

    }

    public VisualProperties() {
        this(0);
    }

    public static VisualProperties decode(org.chromium.mojo.bindings.Decoder decoder0) {
        if (decoder0 == null) {
            return null;
        }
        VisualProperties result;
        decoder0.increaseStackDepth();
        try {
            {
                result =
                        new VisualProperties(decoder0.readAndValidateDataHeader(STRUCT_VERSIONS).elementsOrVersion);

                result.screenInfos = org.chromium.display.mojom.ScreenInfos.decode(decoder0.readPointer(8, false));

                // The five booleans are bits of the byte at offset 16, and the second argument is
                // the bit index, from 0 for isActive to 4 for isMainFrame.
                result.isActive = decoder0.readBoolean(16, 0);

                result.isVisible = decoder0.readBoolean(16, 1);

                result.isFullscreenGranted = decoder0.readBoolean(16, 2);

                result.isHidden = decoder0.readBoolean(16, 3);

                result.isMainFrame = decoder0.readBoolean(16, 4);


                result.displayMode = decoder0.readInt(20);
                // displayMode is checked right after it is read, so a rejected value throws before
                // any later field is decoded.
                org.chromium.blink.mojom.DisplayMode.validate(result.displayMode);
                org.chromium.blink.mojom.DisplayMode.toValue(result.displayMode);

                result.visibleViewportSize = org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(24, false));

                result.newSize = org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(32, false));

                result.captureSize = org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(40, false));

                result.compositorViewportSize = org.chromium.gfx.mojom.Size.decode(decoder0.readPointer(48, false));

                result.visibleViewportRect = org.chromium.gfx.mojom.Rect.decode(decoder0.readPointer(56, false));

                result.browserControls = org.chromium.cc.mojom.BrowserControlsParams.decode(decoder0.readPointer(64, false));

                // localSurfaceId is the only pointer read as nullable, so it may decode as null.
                result.localSurfaceId = org.chromium.viz.mojom.LocalSurfaceId.decode(decoder0.readPointer(72, true));


                result.windowShowState = decoder0.readInt(80);
                org.chromium.ui.mojom.WindowShowState.validate(result.windowShowState);
                result.windowShowState = org.chromium.ui.mojom.WindowShowState.toValue(result.windowShowState);

                // generation shares the slot at 80 with windowShowState and takes bytes 84 to 87.
                result.generation = decoder0.readInt(84);

                result.pageZoom = decoder0.readDouble(88);

                result.maxZoom = decoder0.readDouble(96);

                result.pageScaleFactor = decoder0.readFloat(104);

                result.minimumScaleFactor = decoder0.readFloat(108);

                result.maximumScaleFactor = decoder0.readFloat(112);

                // viewportType is read as a raw int, with no enum check.
                result.viewportType = decoder0.readInt(116);

                {

                    org.chromium.mojo.bindings.Decoder si1 = decoder0.readPointer(120, false);

                    // -1 accepts any number of exclusion rectangles, and each entry is then read
                    // as a non-nullable Rect pointer.
                    org.chromium.mojo.bindings.DataHeader si2 = si1.readDataHeaderForPointerArray(-1);
                    result.exclusionRects = new org.chromium.gfx.mojom.Rect[si2.elementsOrVersion];
                    for (int i1 = 0; i1 < si2.elementsOrVersion; ++i1) {

                    org.chromium.mojo.bindings.Decoder decoder2 = si1.readPointer(8 + 8 * i1, false);
                    result.exclusionRects[i1] = org.chromium.gfx.mojom.Rect.decode(decoder2);
                    }
                }

                result.compositedRect = org.chromium.gfx.mojom.Rect.decode(decoder0.readPointer(128, false));
            }
        } finally {
            decoder0.decreaseStackDepth();
        }
        return result;
    }

    public static VisualProperties fromBuffer(ByteBuffer buffer) {
        return fromMessage(new org.chromium.mojo.bindings.Message(buffer, new ArrayList<>()));
    }

    public static VisualProperties fromMessage(org.chromium.mojo.bindings.Message message) {
        return decode(new org.chromium.mojo.bindings.Decoder(message));
    }

    @Override
    public final void encode(org.chromium.mojo.bindings.Encoder encoder) {
        org.chromium.mojo.bindings.Encoder encoder0 = encoder.getEncoderAtDataOffset(HEADER);

        encoder0.encode((org.chromium.display.mojom.ScreenInfos) this.screenInfos, 8, false);

        // Bit indices must match decode: 0 isActive, 1 isVisible, 2 isFullscreenGranted, 3
        // isHidden, 4 isMainFrame.
        encoder0.encode(this.isActive, 16, 0);

        encoder0.encode(this.isVisible, 16, 1);

        encoder0.encode(this.isFullscreenGranted, 16, 2);

        encoder0.encode(this.isHidden, 16, 3);

        encoder0.encode(this.isMainFrame, 16, 4);

        encoder0.encode(this.displayMode, 20);

        encoder0.encode((org.chromium.gfx.mojom.Size) this.visibleViewportSize, 24, false);

        encoder0.encode((org.chromium.gfx.mojom.Size) this.newSize, 32, false);

        encoder0.encode((org.chromium.gfx.mojom.Size) this.captureSize, 40, false);

        encoder0.encode((org.chromium.gfx.mojom.Size) this.compositorViewportSize, 48, false);

        encoder0.encode((org.chromium.gfx.mojom.Rect) this.visibleViewportRect, 56, false);

        encoder0.encode((org.chromium.cc.mojom.BrowserControlsParams) this.browserControls, 64, false);

        // Written as nullable, so a null localSurfaceId becomes a null pointer that decode
        // accepts.
        encoder0.encode((org.chromium.mojo.bindings.Struct) this.localSurfaceId, 72, true);

        encoder0.encode(this.windowShowState, 80);

        encoder0.encode(this.generation, 84);

        encoder0.encode(this.pageZoom, 88);

        encoder0.encode(this.maxZoom, 96);

        encoder0.encode(this.pageScaleFactor, 104);

        encoder0.encode(this.minimumScaleFactor, 108);

        encoder0.encode(this.maximumScaleFactor, 112);

        encoder0.encode(this.viewportType, 116);


        // Because nullable is false, a null exclusionRects is refused; pass an empty array when
        // there are none.
        if (this.exclusionRects == null) {
            encoder0.encodeNullPointer(120, false);
        }
        else {

            org.chromium.mojo.bindings.Encoder encoder1 = encoder0.encodePointerArray(this.exclusionRects.length, 120, -1);
            for (int i0 = 0; i0 < this.exclusionRects.length; ++i0) {

                encoder1.encode((org.chromium.gfx.mojom.Rect) this.exclusionRects[i0], 8 + 8 * i0, false);
            }
        }

        encoder0.encode((org.chromium.gfx.mojom.Rect) this.compositedRect, 128, false);
    }
}
