// Stand-in for the shape-view library's ShapeConstraintLayout: a plain ConstraintLayout.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
