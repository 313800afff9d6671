/*
 * 替身：联通沃商店计费 SDK。不扣费：支付回答失败（flag 2），
 * 只有测试自己设置 resultFlag（1 成功、2 失败、3 取消）时才回答别的结果。
 */
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	/** 下一次支付回答的 flag；只由测试设置 */
	public static int resultFlag = 2;

	private static Utils instance;

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void initSDK(Context context, UnipayPayResultListener listener) {
		Log.i("Utils", "initSDK");
		listener.PayResult(null, 1, 0, "");
	}

	public void onPause(Context context) {
		Log.i("Utils", "onPause");
	}

	public void onResume(Context context) {
		Log.i("Utils", "onResume");
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.i("Utils", "pay " + paycode);
		listener.PayResult(paycode, resultFlag, 0, resultFlag == 1 ? "" : "未支付");
	}
}
