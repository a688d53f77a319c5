package com.naver.workson.content.ownroom;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that, on every edit, asks the fragment to recompute whether saving is enabled. Mode
 * 0 and every other mode call the same code, and the before/after hooks do nothing.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int mode;
    public final WhaleOnOwnRoomFragment fragment;

    public TextChangeWatcher(WhaleOnOwnRoomFragment _fragment, int _mode) {
        this.mode = _mode;
        this.fragment = _fragment;
    }

    /**
     * Both branches end in empty methods, so the mode has no effect after a change.
     */
    public final void afterTextChanged(Editable edit) {
        switch (this.mode){
            case 0:
                ignoreEditable(edit);
                break;
            default:
                ignoreEditableSecondary(edit);
                break;
        }
    }

    private final void ignoreEditable(Editable ed) {
    }

    private final void ignoreEditableSecondary(Editable ed){}

    public final void beforeTextChanged(CharSequence cs, int a, int b, int c) {
        switch (this.mode){
            case 0:
                ignoreChangeRange(a, b, c, cs);
                break;
            default:
                ignoreChangeRangeSecondary(a, b, c, cs);
                break;
        }
    }

    private final void ignoreChangeRange(int a, int b, int c, CharSequence cs) {
    }

    private final void ignoreChangeRangeSecondary(int a, int b, int c, CharSequence cs) {
    }

    /**
     * Runs on each character change, so the save state is updated while the user types rather than
     * only on focus loss.
     */
    public final void onTextChanged(CharSequence cs, int start, int a, int b) {
        switch (this.mode){
            case 0:
                WhaleOnOwnRoomFragment.updateSaveEnabled(fragment);
                break;
            default:
                WhaleOnOwnRoomFragment.updateSaveEnabled(fragment);
                break;
        }
    }
}
