package org.chromium.components.omnibox;

import static org.junit.Assert.assertNull;

import org.chromium.components.omnibox.RichAnswerTemplateProto.RichAnswerTemplate;
import org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancement;
import org.chromium.components.omnibox.RichAnswerTemplateProto.SuggestionEnhancements;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** Rich answer messages read length-delimited from a stream. */
public class OmniboxProtoStreamTest {
    @Test
    public void delimitedReadsAtTheStreamsEndGiveNull() throws Exception {
        InputStream in = new ByteArrayInputStream(new byte[0]);
        assertNull(RichAnswerTemplate.parseDelimitedFrom(in));
        assertNull(SuggestionEnhancements.parseDelimitedFrom(in));
        assertNull(SuggestionEnhancement.parseDelimitedFrom(in));
    }
}
