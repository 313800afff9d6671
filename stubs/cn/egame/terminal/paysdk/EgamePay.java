/*
 * 替身：电信爱游戏计费 SDK。不扣费：支付回答失败，
 * 只有测试自己设置 paid（成功）或 cancelled（取消）时才回答别的结果。
 */
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	/** 下一次支付的回答；只由测试设置 */
	public static boolean paid;
	public static boolean cancelled;

	public static void init(Activity activity) {
		Log.i("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> payParams,
			EgamePayListener listener) {
		Log.i("EgamePay", "pay " + payParams);
		if (paid) {
			listener.paySuccess(payParams);
		} else if (cancelled) {
			listener.payCancel(payParams);
		} else {
			listener.payFailed(payParams, -1);
		}
	}
}
