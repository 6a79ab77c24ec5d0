// Stand-in for the shape-view library's ShapeFrameLayout: a plain FrameLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeFrameLayout extends android.widget.FrameLayout {
    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
