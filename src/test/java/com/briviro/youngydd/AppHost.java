package com.briviro.youngydd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.briviro.youngydd.ui.activity.maintab.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a new user would, under Robolectric, against the stand-in server (README's start
 * command, `mvn -B -q test -Dtest=AppHost`): the launcher's activity first, then each screen the app
 * opens by itself, until the main tabs. On the welcome pages it presses start, as a person does.
 * Prints every screen with the texts it shows and saves the last one as target/last-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost extends JobTest {

    @Test
    public void run() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(intent);
        while (!(screen instanceof MainTabActivity)) {
            ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
            if (pager != null && pager.isShown()) {
                pager.setCurrentItem(pager.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                shown(screen.getWindow().getDecorView(), R.id.start_button).performClick();
            }
            Activity from = screen;
            waitFor("the next screen after " + from.getClass().getSimpleName(),
                    () -> shadowOf(from).peekNextStartedActivity() != null);
            screen = open(shadowOf(from).getNextStartedActivity());
        }
        long settled = System.currentTimeMillis() + 3000;
        waitFor("the first page to load", () -> System.currentTimeMillis() > settled);
        print(screen);
        View root = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen saved as target/last-screen.png");
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        if (!(screen instanceof MainTabActivity)) {
            print(screen);
        }
        return screen;
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /** The texts of the TextViews on screen (a pager's other pages are laid out off it). */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The shown view with this id (a pager holds one per page). */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
