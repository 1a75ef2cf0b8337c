/*
 * Runs one screen of the app under Robolectric from the command line. It resolves the activity
 * class, builds it through setup, and lets the main looper drain for about three seconds. It then
 * walks the view tree depth-first for visible, non-empty text and draws the window into a bitmap.
 * Native graphics mode is needed for that drawing to produce real pixels.
 */
package com.galvetia.football.worldcup2018;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * README's start command: starts the manifest's launcher activity, or the one named by
 * -Dactivity (e.g. Activity.FifaRanking; -DMatchId and -Dsrs become extras), prints the texts the
 * screen shows and writes its picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        // -Dactivity is relative to the app's package, so Activity.FifaRanking resolves to
        // com.galvetia.football.worldcup2018.Activity.FifaRanking.
        Intent intent = name == null ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, app.getPackageName() + "." + name);
        // Only properties that were actually set are copied, so an unset one leaves no extra at
        // all rather than a null one.
        for (String extra : new String[]{"MatchId", "srs"}) {
            if (System.getProperty(extra) != null) {
                intent.putExtra(extra, System.getProperty(extra));
            }
        }
        // Both branches leave a component on the intent, and its class name gives the activity
        // class to build.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Gives background loads, such as the live-score feed, time to finish.
        for (int i = 0; i < 30; i++) {
            // 30 rounds of 100 ms give about three seconds in all. Anything still loading after
            // that is printed and drawn as it stands.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView().getRootView();
        printTexts(root);
        // The bitmap matches the root's laid-out size. The target directory must already exist, or
        // FileOutputStream throws.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
