// Stand-in for Chromium's org.chromium.ui.text.SpanApplier (UI code that can't be had here): only
// the members the project calls. Each SpanInfo names a start and an end tag in the text; the tags
// are taken out and the span covers what stood between them.
package org.chromium.ui.text;

import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

public class SpanApplier {
    public static class SpanInfo {
        final String mStartTag;
        final String mEndTag;
        final Object mSpan;

        public SpanInfo(String startTag, String endTag, Object span) {
            mStartTag = startTag;
            mEndTag = endTag;
            mSpan = span;
        }
    }

    /** The text without its tags, each tagged part under its span (obfuscated name of applySpans). */
    public static SpannableString a(String input, SpanInfo... spans) {
        StringBuilder text = new StringBuilder(input);
        List<int[]> ranges = new ArrayList<>();
        for (SpanInfo info : spans) {
            int start = text.indexOf(info.mStartTag);
            int end = start < 0 ? -1 : text.indexOf(info.mEndTag, start + info.mStartTag.length());
            if (start < 0 || end < 0) {
                throw new IllegalArgumentException("Input must have " + info.mStartTag + " and " + info.mEndTag);
            }
            text.delete(end, end + info.mEndTag.length());
            text.delete(start, start + info.mStartTag.length());
            int removed = info.mStartTag.length();
            for (int[] range : ranges) {
                // Spans found earlier that lie after this one move back by the tags taken out.
                if (range[0] > start) range[0] -= removed + (range[0] > end ? info.mEndTag.length() : 0);
                if (range[1] > start) range[1] -= removed + (range[1] > end ? info.mEndTag.length() : 0);
            }
            ranges.add(new int[] {start, end - removed});
        }
        SpannableString result = new SpannableString(text.toString());
        for (int i = 0; i < spans.length; i++) {
            int[] range = ranges.get(i);
            result.setSpan(spans[i].mSpan, range[0], range[1], 0);
        }
        return result;
    }
}
