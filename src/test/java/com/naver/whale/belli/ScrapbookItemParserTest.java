package com.naver.whale.belli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.naver.whale.api.model.BelliListResponse;
import com.naver.whale.belli.contents.model.BelliImageItem;
import com.naver.whale.belli.contents.model.ScrapbookFileItem;
import com.naver.whale.belli.contents.model.ScrapbookItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scrapbook's list turns the server's feed entries into items whose row type follows the content type. */
@RunWith(RobolectricTestRunner.class)
public class ScrapbookItemParserTest {
    private static ScrapbookItem parse(String contentType, boolean grid) {
        BelliListResponse response = new Gson().fromJson(
                "{\"id\":7,\"url\":\"https://example.com/a\",\"title\":\"A page\",\"contentType\":\""
                        + contentType + "\",\"createAt\":0}",
                BelliListResponse.class);
        return ScrapbookItemParser.parseResponseWithRowSize(response, grid);
    }

    @Test
    public void eachContentTypeGetsItsRow() {
        assertEquals(2, parse("LINK", false).getViewType());
        assertEquals(4, parse("MEMO", false).getViewType());
        ScrapbookItem photo = parse("PHOTO", true);
        assertTrue(photo instanceof BelliImageItem);
        assertEquals(6, photo.getViewType());
        assertEquals(5, parse("MOVIE", false).getViewType());
        assertTrue(parse("FILE", false) instanceof ScrapbookFileItem);
        assertEquals("A page", parse("LINK", false).getTitle());
    }

    @Test
    public void anUnknownTypeIsLeftOut() {
        assertNull(parse("AUDIO", false));
    }
}
