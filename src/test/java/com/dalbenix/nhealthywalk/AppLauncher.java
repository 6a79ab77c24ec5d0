/*
 * The screen property picks how the app starts: empty starts MainActivity, a class assignable to
 * Activity starts that class, and any other class name is the fragment FragmentHostActivity is
 * asked to host. Pending main-looper work runs before the decor view is drawn into a bitmap. A
 * dialog still showing is drawn onto the same bitmap over the activity, and its texts are printed
 * after the activity's.
 */
package com.dalbenix.nhealthywalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalbenix.nhealthywalk.ui.FragmentHostActivity;
import com.dalbenix.nhealthywalk.ui.main.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app in Robolectric (not a test: surefire's default includes leave it out). Runs the
 * launcher, or the activity or fragment named by -Dscreen=CLASS, prints the texts on screen and
 * saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String screen = System.getProperty("screen", "");
        Activity activity;
        if (screen.isEmpty()) {
            activity = Robolectric.setupActivity(MainActivity.class);
        } else if (Activity.class.isAssignableFrom(Class.forName(screen))) {
            activity = Robolectric.setupActivity((Class<Activity>) Class.forName(screen));
        } else {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity.class)
                    .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, screen);
            activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, which follows the qualifiers: a full 360 by 720
        // dp screen at xhdpi, twice mdpi, is 720 by 1440 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog --");
            View dialogRoot = dialog.getWindow().getDecorView();
            dialogRoot.draw(canvas);
            printTexts(dialogRoot);
        }
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // directory is not there.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with its whole subtree, so texts under a GONE parent are not
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and typed text print; empty
        // ones do not.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
