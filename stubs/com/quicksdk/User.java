/*
 * Stand-in for QuickSDK's sign-in service (the SDK is not served): one local account, whose id
 * the stand-in makes once and keeps for the install, signs in at once; sign-out ends the session.
 */
package com.quicksdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class User {

	/** Gets the signed-in account's id, or null when nobody signed in. */
	public interface LoginNotifier {
		void onResult(String uid);
	}

	private static final String PREFS = "quicksdk_user";
	private static final String KEY_UID = "uid";
	private static final String KEY_SIGNED_IN = "signedIn";

	public static void login(Context context, LoginNotifier notifier) {
		SharedPreferences prefs = prefs(context);
		SharedPreferences.Editor edit = prefs.edit().putBoolean(KEY_SIGNED_IN, true);
		if (!prefs.contains(KEY_UID)) {
			edit.putString(KEY_UID, UUID.randomUUID().toString());
		}
		edit.apply();
		notifier.onResult(getUID(context));
	}

	public static void logout(Context context) {
		prefs(context).edit().putBoolean(KEY_SIGNED_IN, false).apply();
	}

	/** The signed-in account's id, or null when nobody is signed in. */
	public static String getUID(Context context) {
		SharedPreferences prefs = prefs(context);
		return prefs.getBoolean(KEY_SIGNED_IN, false) ? prefs.getString(KEY_UID, null) : null;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
