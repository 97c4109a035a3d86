package org.cocos2dx.cpp;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's screen: Cocos2dxActivity creates and shows the engine's GL view.
 */
public class AppActivity extends Cocos2dxActivity {
}
