/*
 * Stand-in for the Cocos2d-x engine's activity (the engine's Java side is not served): it creates
 * and shows the GL view; the engine's renderer and native start-up are not rebuilt.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new Cocos2dxGLSurfaceView(this));
	}
}
