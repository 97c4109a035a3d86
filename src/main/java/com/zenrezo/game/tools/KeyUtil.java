package com.zenrezo.game.tools;

import com.zenrezo.game.account.LeitingSDKUtil;

public class KeyUtil {

    /**
     * The signed-in account's id, "0" while nobody is signed in.
     */
    public static String getKtUserId() {
        return LeitingSDKUtil.getPlayerID();
    }
}
