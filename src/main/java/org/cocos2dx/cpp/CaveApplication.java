/*
 * Application subclass that stores the application context in a static field, prints a log line
 * for some build channels chosen by the fixed CaveConfig.CAVE_CHANNEL, then runs the base class
 * startup.
 */
package org.cocos2dx.cpp;

import android.content.Context;

import com.quicksdk.QuickSdkApplication;

public class CaveApplication extends QuickSdkApplication {

	// 应用分配的 APIKEY 和 PrivateKey

	private static final String API_KEY = "YOUR_API_KEY";

	private static final String PRIVATE_KEY= "YOUR_PRIVATE_KEY";
	@Override
	public void onCreate() {
		// Stored first, so getContextObject() is non-null during the base startup.
		context = getApplicationContext();
		switch (CaveConfig.CAVE_CHANNEL)
		{
			case CHANNEL_UC:
				System.out.println("NGASDK--APPLICATION--");
				break;
			case CHANNEL_TT:
				System.out.println("准备初始化开始1");
				break;
			case CHANNEL_LIANXIANG:
				System.out.println("准备初始化开始1");
			    break;
			default:
				break;
		}
	    super.onCreate();
	}
	private static Context context;

	/**
	 * Returns null until onCreate has run.
	 */
	public static Context getContextObject(){
		return context;
	}

}
