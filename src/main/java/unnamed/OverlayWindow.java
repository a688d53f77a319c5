package unnamed;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.devtool.DevService;

import gen.base_module.R;

/**
 * The developer service's floating window: the given view, shown over other apps through the
 * service's window manager as soon as it is made, with the list of tracked values inside it
 * ({@code rv_values}). The service removes it when it ends.
 */
public final class OverlayWindow {
    public final DevService service;
    public final View view;
    public final RecyclerView recyclerView;

    public OverlayWindow(DevService service, View view, WindowManager.LayoutParams layoutParams) {
        this.service = service;
        this.view = view;
        this.recyclerView = view.findViewById(R.id.rv_values);
        service.windowManager.addView(view, layoutParams);
    }
}
