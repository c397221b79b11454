/*
 * Starts the launcher under Robolectric with native graphics and waits until the notices list has
 * rows. It then lets the main looper run 11 s ahead, prints each visible non-empty text in the
 * window's view tree, and draws that tree into a PNG.
 */
package com.soldetix.matchstock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launch example (not a test: surefire runs it only when named, see README). Robolectric plays
 * the device: it starts the stand-in, opens the launcher, prints the texts the first screen shows
 * and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws IOException {
        System.out.println("Stand-in for the app's server: " + StandIn.server().url());
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View notices = activity.findViewById(R.id.list_notices);
        // Waiting on the list's own count means the screen is captured only after the notices
        // answer has been bound.
        StandIn.await(() -> ((android.widget.ListView) notices).getCount() > 0);
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        print(root);
        // The decor view must be laid out by now, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first, in child order. A view that is not VISIBLE ends its whole
     * branch, so texts inside gone or invisible parents are skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
