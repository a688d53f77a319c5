package org.chromium.components.sync.protocol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Bookmark and card messages read from a stream, plain and length-prefixed. */
public class BookmarkAndCardProtoStreamTest {
    @Test
    public void bookmarkStreamsReadPlainAndDelimitedMessages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BookmarkMetadata.newBuilder().setId(7L).build().writeDelimitedTo(out);
        BookmarkSpecifics.newBuilder().setUrl("https://a.example/").build().writeDelimitedTo(out);
        BookmarkModelMetadata.newBuilder().setLocalVersion(3L)
                .addBookmarks(BookmarkMetadata.newBuilder().setId(9L).build()).build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(7L, BookmarkMetadata.parseDelimitedFrom(in).getId());
        assertEquals("https://a.example/", BookmarkSpecifics.parseDelimitedFrom(in).getUrl());
        BookmarkModelMetadata model = BookmarkModelMetadata.parseFrom(in);
        assertEquals(3L, model.getLocalVersion());
        assertEquals(9L, model.getBookmarks(0).getId());

        byte[] specifics = BookmarkSpecifics.newBuilder().setTitle("t").build().toByteArray();
        assertEquals("t", BookmarkSpecifics.parseFrom(new ByteArrayInputStream(specifics)).getTitle());
        byte[] metadata = BookmarkMetadata.newBuilder().setId(5L).build().toByteArray();
        assertEquals(5L, BookmarkMetadata.parseFrom(new ByteArrayInputStream(metadata)).getId());
    }

    @Test
    public void cardStreamsReadPlainAndDelimitedMessages() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BnplIssuerDetails.newBuilder().setIssuerId("affirm").build().writeDelimitedTo(out);
        CardBenefit.newBuilder().setTitle("cash back").build().writeDelimitedTo(out);
        CardIssuer.newBuilder().setIssuer(CardIssuer.Issuer.GOOGLE).build().writeDelimitedTo(out);
        CardIssuer.newBuilder().setName("bank").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("affirm", BnplIssuerDetails.parseDelimitedFrom(in).getIssuerId());
        assertEquals("cash back", CardBenefit.parseDelimitedFrom(in).getTitle());
        assertEquals(CardIssuer.Issuer.GOOGLE, CardIssuer.parseDelimitedFromStream(in).getIssuer());
        assertEquals("bank", CardIssuer.parseFromStream(in).getName());

        byte[] details = BnplIssuerDetails.newBuilder().setIssuerId("zip").build().toByteArray();
        assertEquals("zip", BnplIssuerDetails.parseFrom(new ByteArrayInputStream(details)).getIssuerId());
        byte[] benefit = CardBenefit.newBuilder().setAmount(25L).build().toByteArray();
        assertEquals(25L, CardBenefit.parseFrom(new ByteArrayInputStream(benefit)).getAmount());
    }
}
