package com.naver.whale.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.naver.whale.api.model.PhotoInfraUploadResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo-upload server's XML answers, as the scrapbook share worker reads them. */
@RunWith(RobolectricTestRunner.class)
public class PhotoInfraXmlParserTest {
    private static InputStream xml(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void sessionKeyAndUploadResults() throws Exception {
        assertEquals("k1", PhotoInfraXmlParser.parseSessionKey(
                xml("<result><isSuccess>true</isSuccess><SessionKey>k1</SessionKey></result>")).sessionKey);

        PhotoInfraUploadResponse ok = PhotoInfraXmlParser.parseUploadResult(
                xml("<item><index>2</index><url>http://127.0.0.1/a.png</url></item>"));
        assertTrue(ok.isSuccess);
        assertEquals(2, ok.index);
        assertEquals("http://127.0.0.1/a.png", ok.url);
        assertNull(ok.errors);

        // An error's cause and code come before its index: the index lands in the error too.
        PhotoInfraUploadResponse failed = PhotoInfraXmlParser.parseUploadResult(xml(
                "<item><isSuccess> NO </isSuccess><code>E1</code><cause>too big</cause><index>3</index></item>"));
        assertFalse(failed.isSuccess);
        assertEquals("E1", failed.errors.error.reason.code);
        assertEquals("too big", failed.errors.error.reason.cause);
        assertEquals(3, failed.errors.error.index);
    }

    @Test
    public void malformedXmlGivesNull() throws Exception {
        assertNull(PhotoInfraXmlParser.parseUploadResult(xml("<item><url>x</item>")));
    }
}
