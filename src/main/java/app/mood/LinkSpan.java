/*
 * A clickable span that draws its text in a fixed colour and, when tapped, opens url in whatever
 * activity handles viewing it.
 */
package app.mood;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Link text in its own colour, without underline, that opens url; label names the page.
 */
public final class LinkSpan extends ClickableSpan {
    public final String url;
    public final int color;
    public final String label;

    public LinkSpan(String url, int color, String label) {
        this.url = url;
        this.color = color;
        this.label = label;
    }

    @Override
    public final void onClick(View widget) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, label);
        // Needed because the widget's context may not be an activity; starting an activity from
        // such a context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        widget.getContext().startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super is not called, so the theme's link colour and underline are not applied.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
