/*
 * Stand-in for the unserved AndroidPicker library (com.github.gzuliyujiang.wheelpicker), written
 * for this app: a dialog holding a wheel layout and a confirm button.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Only a confirm button here; the library's dialog also has a title and a cancel button.
 */
abstract class PickerDialog<W extends View> extends Dialog {
    private final W wheelLayout;

    PickerDialog(Activity activity, W wheelLayout) {
        super(activity);
        this.wheelLayout = wheelLayout;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(wheelLayout);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            onConfirm();
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
    }

    /** The wheels of this picker. */
    public W getWheelLayout() {
        return wheelLayout;
    }

    protected abstract void onConfirm();
}
