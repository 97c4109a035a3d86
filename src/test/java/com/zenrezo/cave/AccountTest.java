package com.zenrezo.cave;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import com.zenrezo.game.account.AndroidAccount;
import com.zenrezo.nativelib.NativeGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

public class AccountTest extends GameTestBase {

    @Test
    public void signInGivesTheAccountIdUntilSignOut() {
        assertEquals("0", AndroidAccount.JNI_getPlayerID());
        AndroidAccount.JNI_doConnect(0);
        // The login result is queued for the GL thread, so native code sees nothing until idle
        // runs the main looper.
        assertTrue(NativeGame.calls.isEmpty());
        idle();
        assertEquals(asList("loginCallback(1)"), NativeGame.calls);
        String id = AndroidAccount.JNI_getPlayerID();
        assertNotEquals("0", id);
        assertEquals("1", AndroidAccount.JNI_checkAccountLogin());

        AndroidAccount.JNI_doSignOut();
        // After sign-out getUID gives null, which getPlayerID turns into "0".
        assertEquals("0", AndroidAccount.JNI_getPlayerID());
        AndroidAccount.JNI_doConnect(0);
        assertEquals("the id is kept for the install", id, AndroidAccount.JNI_getPlayerID());
    }

    @Test
    public void exitFinishesEndsTheSessionAndKillsTheProcess() {
        AndroidAccount.JNI_doConnect(0);
        AndroidAccount.doExitGame(game);
        assertTrue(game.isFinishing());
        // Exit has ended the session before the process is killed, so no account counts as signed
        // in.
        assertEquals("0", AndroidAccount.JNI_getPlayerID());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
