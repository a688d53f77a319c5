// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), which the
// reachable registry doesn't serve: the interface that the generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
