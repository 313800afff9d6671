/*
 * 替身：Snowfish 通用 SDK。更多游戏只显示一条“更多游戏”提示，代替 SDK 的页面。
 */
package com.snowfish.cn.ganga.offline.helper;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

public class SFCommonSDKInterface {

	public static void onInit(Activity activity) {
		Log.i("SFCommonSDKInterface", "onInit");
	}

	public static boolean isMusicEnabled(Activity activity) {
		return true;
	}

	public static void viewMoreGames(Activity activity) {
		Toast.makeText(activity, "更多游戏", Toast.LENGTH_SHORT).show();
	}
}
