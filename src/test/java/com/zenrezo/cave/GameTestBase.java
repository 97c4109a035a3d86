package com.zenrezo.cave;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrezo.nativelib.NativeGame;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts AppActivity first, as the game does, with the native stand-in's record emptied. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

    protected AppActivity game;

    @Before
    public void startGame() {
        NativeGame.calls.clear();
        NativeGame.packagePrices.clear();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs what is queued on the main looper, which stands in for the GL thread too. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
