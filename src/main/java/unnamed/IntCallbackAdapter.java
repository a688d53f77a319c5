/*
 * Forwards each received int value straight to the inherited emit method.
 */
package unnamed;

public final class IntCallbackAdapter extends AbstractIntCallback implements IntCallback {
    @Override
    public final void onInt(int value) {
        emit(value);
    }
}
