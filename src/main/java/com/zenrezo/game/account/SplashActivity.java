/*
 * Shows a splash screen on a white background. When the splash stops, it opens AppActivity and
 * finishes itself, so that Back cannot return to the splash.
 */
package com.zenrezo.game.account;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

import org.cocos2dx.cpp.AppActivity;

public class SplashActivity extends QuickSdkSplashActivity {
	
	@Override
	public void onSplashStop() {
		
		Intent intent = new Intent(SplashActivity.this, AppActivity.class);
		startActivity(intent);
		SplashActivity.this.finish();
	}

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}
}
