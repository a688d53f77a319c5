/*
 * Holds the settings of a text sticker as public fields and serializes them back to JSON with
 * Gson. A sticker is made through the nested Builder, either in code or from JSON. The Builder
 * carries only part of the fields; build() adds a default render item when none was given, then
 * passes its values, lists included, to the private constructor. getEffectiveText chooses which
 * string to show from the stored, debug and user-edited texts.
 */
package com.linecorp.elsa.ElsaKit.sticker.text;

import androidx.annotation.Keep;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorDefaults;
import unnamed.TextUtil;

@Keep
public class TextSticker {
  @Keep
  public static String debugText = null;
  @Keep
  public static String debugStaticBgColor = ColorDefaults.background;
  /**
   * Built from default Builder values, so it carries the one default render item that build()
   * adds.
   */
  public static final TextSticker NULL = new Builder().build();
  @Keep
  public List<TextLayer> layers = new ArrayList<>();
  @Keep
  public List<TextRenderItem> items = new ArrayList<>();
  @Keep
  public String name;
  @Keep
  public String text = "";
  @Keep
  public String fontName = "";
  @Keep
  public float fontSize = 50.0f;
  @Keep
  public TextAlign textAlign = TextAlign.CENTER;
  @Keep
  public TextDirection textDirection = TextDirection.LEFT_TO_RIGHT;
  @Keep
  public float lineSpacing = 0.0f;
  @Keep
  public boolean drawRect = false;
  @Keep
  public float width = 300f;
  @Keep
  public float height = 300f;
  @Keep
  public int maxLine = 100;
  @Keep
  public int maxLength = 100;
  @Keep
  public float textMinScaleForNewLine = 1.0f;
  @Keep
  public boolean editable = true;
  @Keep
  public String userEditedText = "";
  @Keep
  public String userEditTextForGallery = "";
  @Keep
  public boolean isGallery = false;

  @Keep
  public boolean onlySelectedLayer;

  public int layerIdx = -1;
  public int itemIndex = -1;
  private String stickerPath = "";

  public TextSticker() {

  }

  /**
   * Copies only the fields the Builder has; fontName, textAlign, textDirection and the other
   * fields keep their initializer values. The lists are taken by reference, so building one
   * Builder twice hands the same item and layer lists to both stickers.
   */
  private TextSticker(TextSticker.Builder builder) {
    this.name = builder.name;
    this.text = builder.text;
    this.editable = builder.editable;
    this.layers = builder.layers;
    this.height = builder.height;
    this.width = builder.width;
    this.maxLine = builder.maxLine;
    this.maxLength = builder.maxLength;
    this.fontSize = builder.fontSize;
    this.textMinScaleForNewLine = builder.textMinScaleForNewLine;
    this.items = builder.items;
  }

  /**
   * Later checks override earlier ones: a non-empty debugText replaces text, and the user edit
   * matching isGallery replaces both. For example text "a", debugText "b", isGallery false and
   * userEditedText "c" yields "c"; with userEditedText empty it yields "b".
   */
  public String getEffectiveText() {
    String ret = text;
    if (!TextUtil.isNullOrEmpty(debugText)) {
      ret = debugText;
    }
    if (isGallery && !TextUtil.isNullOrEmpty(userEditTextForGallery)) {
      ret = userEditTextForGallery;
    }
    if (!isGallery && !TextUtil.isNullOrEmpty(userEditedText)) {
      ret = userEditedText;
    }

    return ret;
  }

  public String getStickerPath() {
    return stickerPath;
  }

  public void setStickerPath(final String stickerPath) {
    this.stickerPath = stickerPath;
  }

  /**
   * Gson skips static fields by default, so debugText, debugStaticBgColor and NULL are not
   * written, while the private stickerPath is.
   */
  public String toJson() {
    Gson gson = new Gson();
    return gson.toJson(this);
  }

  public static final class Builder {
    @Keep
    public String text = "";
    @Keep
    public boolean editable = true;
    @Keep
    private String name;
    @Keep
    public int maxLine = 100;
    @Keep
    public int maxLength = 100;
    @Keep
    public float textMinScaleForNewLine = 1.0f;
    @Keep
    public float width = 300f;
    @Keep
    public float height = 300f;
    @Keep
    private List<TextLayer> layers = new ArrayList<>();
    @Keep
    private List<TextRenderItem> items = new ArrayList<>();
    @Keep
    private float fontSize = 50.0f;

    public Builder() {
    }

    public TextSticker build() {
      // Every sticker leaves build() with at least one item; the default one uses location 0, 0,
      // 1, 0.
      if (this.items.isEmpty()) {
        final TextRenderItem item =
            new TextRenderItem.Builder()
                .addLocationDetailed(0, 0, 1, 0)
                .build();
        addItem(item);
      }
      return new TextSticker(this);
    }

    public Builder setEditable(Boolean editable) {
      this.editable = editable;
      return this;
    }

    public Builder setFontSize(float fontSize) {
      this.fontSize = fontSize;
      return this;
    }

    /**
     * Ignores this Builder's current values and returns a new Builder made by Gson. Because
     * Builder has a no-argument constructor, fields absent from the JSON keep their initializer
     * defaults. Callers must continue with the returned Builder.
     */
    public Builder fromJson(String json) {
      Gson gson = new Gson();
      Builder fromJson = gson.fromJson(json, TextSticker.Builder.class);
      return fromJson;
    }

    public Builder setHeight(float height) {
      this.height = height;
      return this;
    }

    public Builder addItem(TextRenderItem item) {
      this.items.add(item);
      return this;
    }

    public Builder addLayer(TextLayer layer) {
      this.layers.add(layer);
      return this;
    }

    public Builder setMaxLength(int maxLength) {
      this.maxLength = maxLength;
      return this;
    }

    public Builder setMaxLine(int maxLine) {
      this.maxLine = maxLine;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    /**
     * Adds its own item, so build() does not add the default one as well.
     */
    public TextSticker createSample() {
      return setName("test")
          .setText("new text")
          .addItem(new TextRenderItem.Builder()
              .addLocationDetailed(0, 0, 1, 0)
              .build()
          )
          .addLayer(new TextLayer.Builder().build())
          .build();
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public Builder setTextMinScaleForNewLine(float textMinScaleForNewLine) {
      this.textMinScaleForNewLine = textMinScaleForNewLine;
      return this;
    }

    public Builder setWidth(float width) {
      this.width = width;
      return this;
    }
  }
}
