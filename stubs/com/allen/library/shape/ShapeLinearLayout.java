// Stand-in for the shape-view library's ShapeLinearLayout: a plain LinearLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
