/*
 * Reserves a strip of size pixels below every item, the last one included, and paints the divider
 * drawable into it across the list's padded width, shortened by the two margins. With no divider
 * set, the space is still reserved but left blank.
 */
package com.dalbenix.nhealthywalk.views.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between list items, inset by a start and an end margin (dp).
 */
public final class DefaultDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public Drawable divider;
    /**
     * Starts at 1 and is used as pixels until setDivider changes it.
     */
    public int size = 1;
    public int marginStart;
    public int marginEnd;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    private int px(int dp) {
        // Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, which
        // truncates to 3.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The divider's thickness, in dp or in px. */
    public final void setDivider(int size, boolean dp) {
        this.size = dp ? px(size) : size;
    }

    public static void setMargin(DefaultDecoration decoration, int start, int end) {
        decoration.marginStart = decoration.px(start);
        decoration.marginEnd = decoration.px(end);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // This is drawn in onDraw, so the divider sits beneath the item views.
            divider.setBounds(parent.getPaddingLeft() + marginStart, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - marginEnd, child.getBottom() + size);
            divider.draw(canvas);
        }
    }
}
