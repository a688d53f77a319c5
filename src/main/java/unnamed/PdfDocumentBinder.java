package unnamed;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Binder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import java.io.IOException;

/**
 * The binder of androidx.pdf.service.PdfDocumentServiceImpl: opens one PDF, handed in as a
 * ParcelFileDescriptor, with the platform's PdfRenderer and answers its page count, page sizes and
 * page bitmaps. Each call starts with DESCRIPTOR; failures come back as exceptions in the reply.
 */
public class PdfDocumentBinder extends Binder {
    public static final String DESCRIPTOR = "androidx.pdf.service.PdfDocumentBinder";
    /** in: ParcelFileDescriptor; out: page count. */
    public static final int TRANSACTION_OPEN = FIRST_CALL_TRANSACTION;
    /** out: page count. */
    public static final int TRANSACTION_NUM_PAGES = FIRST_CALL_TRANSACTION + 1;
    /** in: page index; out: width, height (points). */
    public static final int TRANSACTION_PAGE_DIMENSIONS = FIRST_CALL_TRANSACTION + 2;
    /** in: page index, width, height; out: the page drawn on a white Bitmap of that size. */
    public static final int TRANSACTION_PAGE_BITMAP = FIRST_CALL_TRANSACTION + 3;
    public static final int TRANSACTION_CLOSE = FIRST_CALL_TRANSACTION + 4;

    private PdfRenderer renderer;

    @Override
    protected synchronized boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code < TRANSACTION_OPEN || code > TRANSACTION_CLOSE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        try {
            switch (code) {
                case TRANSACTION_OPEN:
                    ParcelFileDescriptor input = data.readTypedObject(ParcelFileDescriptor.CREATOR);
                    if (renderer != null) {
                        renderer.close();
                        renderer = null;
                    }
                    try {
                        renderer = new PdfRenderer(input);
                    } catch (IOException | RuntimeException e) {
                        if (input != null) {
                            input.close();
                        }
                        throw e;
                    }
                    reply.writeNoException();
                    reply.writeInt(renderer.getPageCount());
                    break;
                case TRANSACTION_NUM_PAGES:
                    int count = document().getPageCount();
                    reply.writeNoException();
                    reply.writeInt(count);
                    break;
                case TRANSACTION_PAGE_DIMENSIONS:
                    try (PdfRenderer.Page page = openPage(data.readInt())) {
                        reply.writeNoException();
                        reply.writeInt(page.getWidth());
                        reply.writeInt(page.getHeight());
                    }
                    break;
                case TRANSACTION_PAGE_BITMAP:
                    try (PdfRenderer.Page page = openPage(data.readInt())) {
                        Bitmap bitmap = Bitmap.createBitmap(data.readInt(), data.readInt(),
                                Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(0xFFFFFFFF);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        reply.writeNoException();
                        reply.writeTypedObject(bitmap, 0);
                    }
                    break;
                default:
                    if (renderer != null) {
                        renderer.close();
                        renderer = null;
                    }
                    reply.writeNoException();
                    break;
            }
        } catch (IOException e) {
            reply.writeException(new IllegalArgumentException("not a readable PDF: " + e.getMessage()));
        } catch (RuntimeException e) {
            reply.writeException(e);
        }
        return true;
    }

    private PdfRenderer document() {
        if (renderer == null) {
            throw new IllegalStateException("no document open");
        }
        return renderer;
    }

    private PdfRenderer.Page openPage(int index) {
        PdfRenderer document = document();
        if (index < 0 || index >= document.getPageCount()) {
            throw new IllegalArgumentException("no page " + index + " of " + document.getPageCount());
        }
        return document.openPage(index);
    }
}
