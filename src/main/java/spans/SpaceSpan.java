package spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Replaces its text with nothing width px wide and raises its line by height px: a gap above a
 * paragraph.
 */
public final class SpaceSpan extends ReplacementSpan {
    public final int height;
    public final int width;

    public SpaceSpan(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
            fm.ascent -= height;
            fm.top -= height;
        }
        return width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
