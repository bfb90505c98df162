package com.selvavio.cloud.television.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** Check box that can change state with or without its transition. */
public class SmoothCheckBox extends CheckBox {
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
        if (!animate) jumpDrawablesToCurrentState();
    }
}
