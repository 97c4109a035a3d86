/*
 * Runs StartGame's start-up into a buffer and compares every printed step: the manifest's
 * application, the launcher splash and its colour, the splash finishing, and the game activity
 * with its GL view.
 */
package com.zenrezo.cave;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsWhiteSplashThenGameWithGlView() throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        StartGame.start(new PrintStream(printed, true, "UTF-8"));
        assertEquals(String.join(System.lineSeparator(),
                "application: org.cocos2dx.cpp.CaveApplication",
                "launcher: com.zenrezo.game.account.SplashActivity",
                "splash colour: #FFFFFFFF",
                "splash finished: true",
                "started: org.cocos2dx.cpp.AppActivity",
                "GL view shown: true", ""), printed.toString("UTF-8"));
    }
}
