/*
 * Reads a fonts XML file with SAX into families of font entries, then turns recognised families
 * into FontData. loadFontData calls loadFontFamilies, which runs FontDefinitionParser over the
 * file and returns its families list. The handler's startElement and endElement share
 * currentFamily, currentFont and textBuffer, so a font's text is whatever was gathered since the
 * most recent start tag. Each matched family is kept only if its resolved font file exists on
 * disk.
 */
package com.naver.whale.custom.font;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class FontFamilyParser {

    public static final String FONTS_XML_NAME = "fonts_lge.xml";
    public static final String TAG_FAMILY = "family";
    public static final String TAG_FONT = "font";
    public static final String ATTR_NAME = "name";
    public static final String SYSTEM_FONT_DIR = "system/";
    public static final String PRODUCT_FONT_DIR = "product/";
    public static final String FONTS_DIR = "fonts/";
    public static final String STYLE_REGULAR = "regular";

    /**
     * Keys are matched as substrings of the lower-cased family name. HashMap iteration order is
     * unspecified, so when a name contains more than one key, which display name wins is not
     * fixed.
     */
    public final static HashMap<String, String> FONT_DISPLAY_NAMES = new HashMap<String, String>() {{
        put("travel", "사진여행");
        put("fonxrain", "여우비");
        put("coffee", "커피앤카페");
        put("pure", "퓨어화이트");
        put("serif", "세리프");
        put("smartgothic", "스마트 고딕");
        put("kindgothic", "착한고딕");
        put("friend", "반갑다 친구야");
        put("yoyo", "요요");
    }};

    public static final class FontDefinitionParser extends DefaultHandler {

        public FontData fontData = null;
        public final StringBuilder textBuffer = new StringBuilder();
        public FontFamily currentFamily;
        public TtfInfo currentFont;
        public List<String> fontNames;

        public List<FontFamily> families = new ArrayList<>();

        public final String fontsLocation;

        public FontDefinitionParser(String fontsLocation) {
            this.fontsLocation = fontsLocation;
        }

        /**
         * Turns each newline and the whitespace around it into one space, or into nothing at
         * either end of the text. Trace "\n font.ttf \n": the first pass has no text before the
         * break, so the text becomes "font.ttf \n". The second pass trims back to "font.ttf" with
         * nothing after it, so the result is "font.ttf". Whitespace away from a newline is kept.
         */
        public static String cleanText(String text) {
            if (text == null) {
                return null;
            }

            for (int nl; (nl = text.indexOf('\n')) != -1; ) {
                int before = nl - 1;
                while (before >= 0 && Character.isWhitespace(text.charAt(before))) {
                    before--;
                }
                String startSegment = (before >= 0 ? text.substring(0, before + 1) : null);
                int after = nl + 1;
                int textLength = text.length();
                while (after < textLength && Character.isWhitespace(text.charAt(after))) {
                    after++;
                }
                String endSegment = (after < textLength ? text.substring(after) : null);
                if (startSegment != null) {
                    if (endSegment != null) {
                        text = startSegment + ' ' + endSegment;
                    } else {
                        text = startSegment;
                    }
                } else if (endSegment != null) {
                    text = endSegment;
                } else {
                    text = "";
                }
            }

            int textLength = text.length();

            final char[] textArray = text.toCharArray();

            // drop every backslash; a "\n" escape becomes a newline
            for (int i = 0; i < textLength; i++) {
                if (textArray[i] == '\\') {
                    if (textArray[i + 1] == 'n') {
                        textArray[i + 1] = '\n';
                    }
                    System.arraycopy(textArray, i + 1, textArray, i, textLength - i - 1);
                    textLength--;
                }
            }

            return new String(textArray, 0, textLength);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            textBuffer.append(ch, start, length);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            if (TAG_FAMILY.equals(localName)) {
                families.add(currentFamily);
            } else if (TAG_FONT.equals(localName) && currentFont != null) {
                currentFont.text = cleanText(textBuffer.toString());
                currentFamily.fonts.add(currentFont);
            }
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            if (TAG_FAMILY.equals(localName)) {
                currentFamily = new FontFamily();
                currentFamily.name = attributes.getValue(ATTR_NAME);
            } else if (TAG_FONT.equals(localName)) {
                currentFont = new TtfInfo();
                currentFont.weight = attributes.getValue("weight");
                currentFont.style = attributes.getValue("style");
            } else if (ATTR_NAME.equals(localName)) {
                // nothing to read from name elements
            }

            // Clearing here means text before a nested start tag inside a font element is lost.
            // Only text after the last start tag reaches endElement.
            textBuffer.setLength(0);
            super.startElement(uri, localName, qName, attributes);
        }
    }

    public static class FontFamily {
        public String name;
        public Vector<TtfInfo> fonts = new Vector<>();
    }

    public static class TtfInfo {
        public String weight;
        public String style;
        public String text;
    }

    /**
     * The file is read from fontOsLocation plus a separator plus FONTS_XML_NAME. Any
     * configuration, parse or I/O error gives an empty list, not the partly built one.
     */
    @NonNull
    public static List<FontFamily> loadFontFamilies(String fontOsLocation) {
        try {
            final SAXParserFactory spf = SAXParserFactory.newInstance();
            spf.setNamespaceAware(true);
            final SAXParser parser = spf.newSAXParser();
            String fontsXmlPath = fontOsLocation + File.separator + FONTS_XML_NAME;
            File xmlFile = new File(fontsXmlPath);
            FontDefinitionParser definitions = new FontDefinitionParser(fontOsLocation + File.separator);
            try (FileInputStream in = new FileInputStream(xmlFile)) {
                parser.parse(in, definitions);
            }
            return definitions.families;
        } catch (ParserConfigurationException | SAXException | IOException e) {
        }
        return Collections.emptyList();
    }

    @NonNull
    public static List<FontData> loadFontData(String fontDirRoot) {
        List<FontFamily> families = loadFontFamilies(fontDirRoot + "etc/");
        List<FontData> items = new ArrayList<>();

        for (FontFamily family : families) {
            String fontDisplayName = null;
            for (Map.Entry<String, String> name : FONT_DISPLAY_NAMES.entrySet()) {
                if (family.name != null && family.name.toLowerCase().contains(name.getKey())) {
                    fontDisplayName = name.getValue();
                    break;
                }
            }
            if (fontDisplayName != null) {
                // Falls back to the display name as the file name when no font's text contains
                // "regular". The first font whose lower-cased text does contain it is used.
                String fontFileName = fontDisplayName;
                for (TtfInfo info : family.fonts) {
                    if (info.text.toLowerCase().contains(STYLE_REGULAR)) {
                        fontFileName = info.text;
                        break;
                    }
                }
                FontData fontData = new FontData();
                fontData.setDisplayName(fontDisplayName);
                fontData.setFamilyName(family.name);
                fontData.setPreInstalled(true);
                String fontPath = fontDirRoot + FONTS_DIR + fontFileName;
                fontData.setFontPath(fontPath);
                // Package name is set to the same full path as the font path.
                fontData.setPackageName(fontPath);
                if (new File(fontPath).exists()) {
                    items.add(fontData);
                }
            }
        }

        return items;
    }
}
