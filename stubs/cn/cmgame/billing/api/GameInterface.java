/*
 * 替身：中国移动游戏基地计费 SDK。不发短信也不扣费：
 * 计费回答未支付，只有测试自己设置 resultCode 为 1 时才回答支付成功。
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {

	/** 下一次计费的结果码：1 支付成功，其余为失败；只由测试设置 */
	public static int resultCode = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {
		Log.i("GameInterface", "initializeApp");
	}

	public static void doBilling(Activity activity, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		Log.i("GameInterface", "doBilling " + billingIndex);
		callback.onResult(resultCode, billingIndex, resultCode == 1 ? "支付成功" : "支付失败");
	}
}
