/*
 * Shows a crash report as an OK/Cancel dialog from an activity that sets no content view of its
 * own. onCreate reads a BrokenInfo from the launching intent's "BROKEN_INFO" extra and keeps it in
 * a field, then builds the dialog; buildLayout reads that field for the body, so the extra must be
 * read first. The body shows the info's summary in a scrolling text view. onClick handles both
 * buttons: OK queues the info's detail and asks for a send, and either button then stores the
 * current time in shared preferences and finishes the activity.
 */
package com.naver.nelo.sdk.android.crash

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.util.Date
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.flush.NeloMessages
import com.naver.nelo.sdk.android.utils.RuntimeUtils

/**
 * The activity is its own DialogInterface.OnClickListener, so both dialog buttons call back into
 * onClick on this instance.
 */
@SuppressLint("Registered")
internal class CrashReportDialog : Activity(), DialogInterface.OnClickListener {
    /**
     * Holds the dialog built in onCreate; it stays null if building failed before create().
     */
    private var dialog: AlertDialog? = null
    /**
     * Set once in onCreate. When the extra is missing it stays null: the dialog then has no title
     * or icon, the text view is empty, and OK sends nothing.
     */
    private var brokenInfo: BrokenInfo? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
        try {
            RuntimeUtils.logger.debug("creating CrashReportDialog")

            // always use application context
            AppLogger.internalInit(this.getApplicationContext())
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val intent = getIntent()
            // getParcelableExtra gives null when the extra is absent, which is why every later use
            // goes through ?.let.
            brokenInfo = intent.getParcelableExtra("BROKEN_INFO")
            brokenInfo?.let { info ->
                val code = info.code
                // code is passed to setIcon as a resource id only when positive; 0 or a negative
                // value leaves the dialog without an icon.
                if (code > 0) {
                    builder.setIcon(code)
                }
                val title = info.title
                builder.setTitle(title)
            }
            // buildLayout reads brokenInfo, so this call has to stay after the extra is read
            // above.
            builder.setView(buildLayout())
            builder.setPositiveButton(android.R.string.ok, this)
            builder.setNegativeButton(android.R.string.cancel, this)

            // force cancel notification
            val manager: NotificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            // Removes any notification under id 666 before the dialog appears.
            val crashNotificationId = 666
            manager.cancel(crashNotificationId)
            dialog = builder.create()
            dialog?.let{
                // Only outside touches are blocked; a back-key cancel still closes the dialog, and
                // that path calls neither button's onClick.
                it.setCanceledOnTouchOutside(false)
                it.show()
            }
        } catch (e: Exception) {
            // Any failure while building is logged at info level and swallowed; finish is not
            // called on this path.
            RuntimeUtils.logger.info("creating CrashReportDialog error", e)
        }
    }

    /**
     * Builds a vertical LinearLayout padded 10dp, converted to pixels for the display, on all four
     * sides. It holds a full-width ScrollView with weight 1, which wraps a vertical group with one
     * TextView showing brokenInfo's summary. Long summaries therefore scroll inside the dialog
     * instead of stretching it.
     */
    private fun buildLayout(): LinearLayout {
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(RuntimeUtils.dpToPx(this, 10f),
            RuntimeUtils.dpToPx(this, 10f), RuntimeUtils.dpToPx(this, 10f),
            RuntimeUtils.dpToPx(this, 10f)
        )
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layout.layoutParams = layoutParams
        layout.isFocusable = true
        layout.isFocusableInTouchMode = true
        val scrollView = ScrollView(this)
        val lparams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1f
            )
        layout.addView(scrollView, lparams)
        val group = LinearLayout(this)
        group.orientation = LinearLayout.VERTICAL
        scrollView.addView(group)
        val detailsView = TextView(this)
        brokenInfo?.let {
            detailsView.text = it.summary
        }
        group.addView(detailsView)
        return layout
    }

    /**
     * which is the id of the pressed button. BUTTON1 has the same value as BUTTON_POSITIVE, so
     * only OK sends; Cancel goes straight to the timestamp write.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            if (which == DialogInterface.BUTTON1) {
                brokenInfo?.let {
                    // The detail is queued before the send is requested, and both run inside this
                    // click callback on the UI thread.
                    NeloMessages.INSTANCE.enqueueEvent(it.detail)
                    NeloMessages.INSTANCE.sendCrashBlocking()
                }
            }
        } catch (e: Exception) {
            // Send errors are logged here so that they do not stop the timestamp write and finish
            // below.
            RuntimeUtils.logger.error("CrashReportDialog onClick error", e)
        }
        // Runs for either button and even after a failed send. It stores epoch milliseconds, and
        // commit writes synchronously before finish closes the activity.
        val now = Date().time
        AppLogger.context
            .getSharedPreferences("custom_dialog_on_crash", Context.MODE_PRIVATE)
            .edit()
            .putLong("last_crash_timestamp", now)
            .commit();
        finish()
    }
}
