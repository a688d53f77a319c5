package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.navercorp.nid.utils.DimensionUtil

/** Leaves a gap of 8 dp under every account row but the last one of a login id list. */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = DimensionUtil.dpToPx(8f)
        }
    }
}
