/*
 * A plain Dialog whose three constructors each call init, so every instance dims whatever is
 * behind it to 0.8 however it is built.
 */
package com.elvazo.streetview.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public class MyPermissionDialog extends Dialog {

    public MyPermissionDialog(Context context) {
        super(context);
        init();
    }

    public MyPermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected MyPermissionDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Reads the window's layout attributes, changes dimAmount, and writes them back with
     * setAttributes so the change takes effect; nothing is done if the dialog has no window.
     */
    private void init() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // 设置自定义的透明度
            lp.dimAmount = 0.8f; // 值范围从0到1，0为完全透明，1为完全不透明
            window.setAttributes(lp);
        }
    }
}
