package com.zenrezo.cave;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.PrintStream;
import java.time.Duration;

/**
 * Starts the game under Robolectric as Android does: the manifest's application, the launcher
 * activity, the splash running out, and the activity that it starts. Run by the README's start
 * command, outside the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws Exception {
        start(System.out);
    }

    /** Prints each step of the start and gives the game's activity. */
    static Activity start(PrintStream out) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        out.println("application: " + app.getClass().getName());
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        out.println("launcher: " + splash.getClass().getName());
        ColorDrawable colour = (ColorDrawable) ((ViewGroup) splash.findViewById(android.R.id.content))
                .getChildAt(0).getBackground();
        out.println(String.format("splash colour: #%08X", colour.getColor()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        out.println("splash finished: " + splash.isFinishing());
        Activity game = launch(shadowOf(splash).getNextStartedActivity());
        out.println("started: " + game.getClass().getName());
        Cocos2dxGLSurfaceView view = Cocos2dxGLSurfaceView.getInstance();
        out.println("GL view shown: " + (view.isShown() && view.getContext() == game));
        return game;
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(activity, intent).setup().get();
    }
}
