/*
 * main() serves the data folder and runs the single test through JUnitCore, turning its outcome
 * into the exit code. start() waits until the activity's recycler list has items, then prints the
 * visible text of the view tree and draws the window into a PNG.
 */
package com.ixrotra.love21;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.love21.ui.mime.main.MainActivity;
import com.mkrb.xqlt.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: MainActivity in Robolectric, the app's host here, with the resource
 * server of stubs/ on this machine. Prints what the screen shows and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppCase {
    public static void main(String[] args) throws Exception {
        serve(new File("stubs/data"));
        // Failures are printed as stack traces, and the process exits with 1, or with 0 when the
        // test passed.
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // The screen is captured only after the list has items.
        idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The pause gives images or data that are still loading time to arrive before the last
        // idle.
        Thread.sleep(500);
        idleUntil(() -> true);
        View screen = activity.getWindow().getDecorView();
        print(screen);
        // With the w360dp-h640dp-xhdpi qualifiers (xhdpi is 2x), the window is 720 by 1280 pixels,
        // and native graphics mode makes draw fill real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    private static void print(View view) {
        // A view with no visible part on screen is skipped together with all its children.
        if (!view.getGlobalVisibleRect(new Rect())) {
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
