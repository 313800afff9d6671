/*
 * 替身：MoshiPayment 支付模块，只记录初始化。
 */
package com.ms.payment;

import android.app.Activity;
import android.util.Log;

public class MoshiPayment {

	public static void init(Activity activity, Object listener) {
		Log.i("MoshiPayment", "init");
	}
}
