package com.zenrezo.game.util;

import static org.cocos2dx.cpp.CaveConfig.CAVE_TARGET;

import com.zenrezo.game.account.LeitingSDKUtil;

import org.cocos2dx.cpp.CaveConfig.CaveTarget;

public class CommonUtil {

    /**
     * Ends the SDK session before AndroidAccount.doExitGame kills the process.
     */
    public static void exitGame() {
        if (CAVE_TARGET == CaveTarget.CN) {
            LeitingSDKUtil.logout();
        }
    }
}
