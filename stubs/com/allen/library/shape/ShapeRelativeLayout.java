// Stand-in for the shape-view library's ShapeRelativeLayout: a plain RelativeLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeRelativeLayout extends android.widget.RelativeLayout {
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
