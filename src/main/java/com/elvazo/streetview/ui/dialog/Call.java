package com.elvazo.streetview.ui.dialog;

/**
 * Callback the dialogs report through, e.g. call(1), call("submit") or call(dialog).
 */
public interface Call {
    void call(Object o);
}
