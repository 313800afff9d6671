/*
 * 替身：友盟游戏统计 SDK，不上报，只记录收到的调用。
 */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {

	public static void setDebugMode(boolean debug) {
		Log.i("UMGameAgent", "setDebugMode " + debug);
	}

	public static void init(Context context) {
		Log.i("UMGameAgent", "init");
	}

	public static void onResume(Context context) {
		Log.i("UMGameAgent", "onResume");
	}

	public static void onPause(Context context) {
		Log.i("UMGameAgent", "onPause");
	}
}
