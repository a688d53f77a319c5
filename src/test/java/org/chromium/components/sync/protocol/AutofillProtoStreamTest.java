package org.chromium.components.sync.protocol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Autofill, app list and ARC package messages read from streams, plain and length-delimited. */
public class AutofillProtoStreamTest {
    @Test
    public void appListAndArcPackageStreams() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        AppListSpecifics.IconColor.newBuilder().setNumber(3).build().writeDelimitedTo(out);
        AppListSpecifics.newBuilder().setItemId("a").build().writeDelimitedTo(out);
        ArcPackageSpecifics.newBuilder().setPackageName("p").build().writeDelimitedTo(out);
        AppListSpecifics.newBuilder().setItemId("b").build().writeTo(out);
        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(3, AppListSpecifics.IconColor.parseDelimitedFrom(in).getNumber());
        assertEquals("a", AppListSpecifics.parseDelimitedFrom(in).getItemId());
        assertEquals("p", ArcPackageSpecifics.parseDelimitedFrom(in).getPackageName());
        assertEquals("b", AppListSpecifics.parseFrom(in).getItemId());
        byte[] color = AppListSpecifics.IconColor.newBuilder().setNumber(4).build().toByteArray();
        assertEquals(4, AppListSpecifics.IconColor.parseFrom(new ByteArrayInputStream(color)).getNumber());
        byte[] arc = ArcPackageSpecifics.newBuilder().setPackageVersion(7).build().toByteArray();
        assertEquals(7, ArcPackageSpecifics.parseFrom(new ByteArrayInputStream(arc)).getPackageVersion());
    }
}
