/*
 * Checks that AndroidAccount and ShareUtil relays are queued for the GL thread and reach native
 * code only once the looper runs, in the order they were made.
 */
package com.zenrezo.cave;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrezo.game.account.AndroidAccount;
import com.zenrezo.game.util.ShareUtil;
import com.zenrezo.nativelib.NativeGame;

import org.junit.Test;

public class RelayTest extends GameTestBase {

    @Test
    public void relaysReachNativeOnTheGlThreadInOrder() {
        AndroidAccount.doAuthCallback(1, 5);
        AndroidAccount.doSwitchAccountCallback(1);
        ShareUtil.doSharedSuccess(2);
        // Nothing is delivered yet, because each relay was only queued.
        assertTrue(NativeGame.calls.isEmpty());
        idle();
        assertEquals(asList("authCallback(1, 5)", "switchAccountCallback(1)", "sharedSuccess(2)"),
                NativeGame.calls);
    }
}
