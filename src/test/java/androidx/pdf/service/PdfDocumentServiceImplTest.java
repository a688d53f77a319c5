package androidx.pdf.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import unnamed.PdfDocumentBinder;

/**
 * The PDF document service, bound as its manifest declares it, answering on a two-page PDF. The
 * platform's PDF engine (pdfium) is not in Robolectric, nor does PdfDocument write there: the test
 * writes the PDF itself, and a shadow reads the page tree's sizes in the engine's place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfDocumentServiceImplTest.ShadowPdfRenderer.class,
        PdfDocumentServiceImplTest.ShadowPage.class})
public class PdfDocumentServiceImplTest {
    private static final String PDF = "%PDF-1.4\n"
            + "1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
            + "2 0 obj <</Type /Pages /Kids [3 0 R 4 0 R] /Count 2>> endobj\n"
            + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 612 792]>> endobj\n"
            + "4 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 842 595]>> endobj\n"
            + "trailer <</Root 1 0 R>>\n%%EOF\n";

    @Test
    public void bindsAndAnswersPageCountSizesAndBitmaps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getPackageManager().getServiceInfo(
                new ComponentName(context, PdfDocumentServiceImpl.class), 0));
        IBinder binder = bind();

        assertEquals(2, call(binder, PdfDocumentBinder.TRANSACTION_OPEN, pdf(PDF)).readInt());
        assertEquals(2, call(binder, PdfDocumentBinder.TRANSACTION_NUM_PAGES).readInt());
        Parcel size = call(binder, PdfDocumentBinder.TRANSACTION_PAGE_DIMENSIONS, 1);
        assertEquals(842, size.readInt());
        assertEquals(595, size.readInt());
        Bitmap page = call(binder, PdfDocumentBinder.TRANSACTION_PAGE_BITMAP, 0, 153, 198)
                .readTypedObject(Bitmap.CREATOR);
        assertEquals(153, page.getWidth());
        assertEquals(198, page.getHeight());
    }

    @Test
    public void refusesMissingPagesUnopenedDocumentsAndOtherFiles() throws Exception {
        IBinder binder = bind();
        expect(IllegalStateException.class, binder, PdfDocumentBinder.TRANSACTION_NUM_PAGES);
        expect(IllegalArgumentException.class, binder, PdfDocumentBinder.TRANSACTION_OPEN,
                pdf("plain text"));

        call(binder, PdfDocumentBinder.TRANSACTION_OPEN, pdf(PDF));
        expect(IllegalArgumentException.class, binder, PdfDocumentBinder.TRANSACTION_PAGE_DIMENSIONS, 2);
        call(binder, PdfDocumentBinder.TRANSACTION_CLOSE);
        expect(IllegalStateException.class, binder, PdfDocumentBinder.TRANSACTION_PAGE_DIMENSIONS, 0);
    }

    private static IBinder bind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfDocumentServiceImpl.class);
        return Robolectric.buildService(PdfDocumentServiceImpl.class, intent).create().get()
                .onBind(intent);
    }

    private static ParcelFileDescriptor pdf(String text) throws IOException {
        File file = File.createTempFile("doc", ".pdf");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private static Parcel call(IBinder binder, int code, Object... args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(PdfDocumentBinder.DESCRIPTOR);
        for (Object arg : args) {
            if (arg instanceof Integer) {
                data.writeInt((Integer) arg);
            } else {
                // the receiver gets the file once the sender lets it go, as across processes
                data.writeTypedObject((ParcelFileDescriptor) arg, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                ((ParcelFileDescriptor) arg).close();
            }
        }
        binder.transact(code, data, reply, 0);
        reply.readException();
        return reply;
    }

    private static void expect(Class<? extends Exception> type, IBinder binder, int code, Object... args)
            throws Exception {
        try {
            call(binder, code, args);
            fail();
        } catch (Exception e) {
            assertEquals(type, e.getClass());
        }
    }

    /** Stands in for pdfium: page count and MediaBox sizes read from the page objects. */
    @Implements(PdfRenderer.class)
    public static class ShadowPdfRenderer {
        @RealObject PdfRenderer realRenderer;
        final List<int[]> sizes = new ArrayList<>();

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(),
                    StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                throw new IOException("not a PDF");
            }
            Matcher m = Pattern.compile("/Type /Page /Parent \\S+ \\S+ R /MediaBox \\[0 0 (\\d+) (\\d+)\\]")
                    .matcher(text);
            while (m.find()) {
                sizes.add(new int[] {Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))});
            }
        }

        @Implementation
        protected int getPageCount() {
            return sizes.size();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            size = ((ShadowPdfRenderer) Shadow.extract(renderer)).sizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        @Implementation
        protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
