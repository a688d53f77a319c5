package unnamed;

import android.view.View;

/**
 * The bottom location bar's link to the toolbar that holds it (written from LocationBarInBottom's
 * calls): the clicks and long clicks of its menu, translate, download and reload buttons and of its
 * URL bar.
 */
public interface EventHandler extends View.OnClickListener, View.OnLongClickListener {}
