/*
 * Parses a text sticker from JSON, draws its text through a TextStickerFilter onto an ARGB_8888
 * bitmap sized from the sticker, and returns the pixels in a direct ByteBuffer. Each call records
 * that bitmap's width, height and bytes per pixel for the three getters, so they report zeros
 * until generateTextImage has run once.
 */
package com.linecorp.elsa.ElsaKit.sticker.text.TextImageGenerator;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.annotation.Keep;

import com.linecorp.elsa.ElsaKit.sticker.text.TextSticker;

import java.nio.ByteBuffer;

import unnamed.Logger;
import unnamed.SizeUtil;
import unnamed.TextStickerFilter;

@Keep
public class TextImageGenerator {
  private static final String TAG = "TextImageGenerator";
  private int m_width;
  private int m_height;
  private int m_depth;

  @Keep
  private TextImageGenerator() {
    Logger.log(TAG, "TextImageGenerator constructor is called");
  }

  @Keep
  private ByteBuffer generateTextImage(String stickerJson, String resourcePath) {
    Logger.log(TAG, "generateTextImage is called");
    TextSticker textSticker = new TextSticker.Builder().fromJson(stickerJson).build();
    textSticker.setStickerPath(resourcePath);
    TextStickerFilter aFilter = new TextStickerFilter(textSticker);
    Bitmap bitmap = Bitmap.createBitmap(
        SizeUtil.toInt(textSticker.width),
        SizeUtil.toInt(textSticker.height),
        Bitmap.Config.ARGB_8888
    );
    Canvas canvas = new Canvas(bitmap);
    aFilter.draw(canvas, textSticker.text);
    aFilter.release();
    // The buffer size follows the bitmap: getByteCount is width * height * 4 for ARGB_8888, so a
    // 300 by 300 pixel bitmap needs 360000 bytes.
    ByteBuffer buffer = ByteBuffer.allocateDirect(bitmap.getByteCount());
    bitmap.copyPixelsToBuffer(buffer);
    updateExtent(bitmap);

    return buffer;
  }

  @Keep
  private int getDepth() {
    return m_depth;
  }

  @Keep
  private int getHeight() {
    return m_height;
  }

  @Keep
  private int getWidth() {
    return m_width;
  }

  private void updateExtent(Bitmap bitmap) {
    m_width = bitmap.getWidth();
    m_height = bitmap.getHeight();
    // Four bytes per pixel, matching the ARGB_8888 config used for the bitmap.
    m_depth = 4;
  }
}
