/*
 * Forwards a menu click to a reflected method on target; both fields must be set before the first
 * click.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class ReflectiveMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = new Class[] { MenuItem.class };

    public Object target;

    public Method method;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final Object target = this.target;
        final Method method = this.method;
        try {
            // A boolean return becomes the result, and other return types count as handled. Any
            // failure is rethrown wrapped in RuntimeException.
            if (method.getReturnType() == Boolean.TYPE) {
                return (Boolean) method.invoke(target, item);
            } else {
                method.invoke(target, item);
                return true;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
