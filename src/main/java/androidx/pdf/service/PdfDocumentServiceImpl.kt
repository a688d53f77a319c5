/*
 * Android service whose onBind gives each binding client a new PdfDocumentBinder.
 */
package androidx.pdf.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import unnamed.PdfDocumentBinder

class PdfDocumentServiceImpl : Service() {
    override fun onBind(intent: Intent?): IBinder = PdfDocumentBinder()
}
