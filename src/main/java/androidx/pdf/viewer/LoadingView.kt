package androidx.pdf.viewer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import unnamed.ContextMenuIds
import unnamed.ContextMenuLayouts

/**
 * A custom view that displays a loading indicator and an error message area.
 *
 * @property progressBar The `ProgressBar` used to indicate loading progress.
 * @property errorTextView The `TextView` used to display error messages.
 */
class LoadingView : LinearLayout {
  /**
   * defStyleAttr is fixed at 0, and only this XML-style constructor exists.
   */
  constructor(
    context: Context,
    attrs: AttributeSet,
  ) : super(context, attrs, 0) {
    // attachToRoot is true, so the inflated children become children of this layout. The lookups
    // below depend on that.
    LayoutInflater.from(context).inflate(ContextMenuLayouts.loading_view, this, true)
    progressBar = findViewById(ContextMenuIds.loadingProgressBar)
    errorTextView = findViewById(ContextMenuIds.errorTextView)
  }

  val progressBar: ProgressBar
  val errorTextView: TextView
}
