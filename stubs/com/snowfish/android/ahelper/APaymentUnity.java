/*
 * 替身：Snowfish 的用户 id。首次调用时随机生成并保存，同一安装内保持不变。
 */
package com.snowfish.android.ahelper;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class APaymentUnity {

	public static long getUserId(Context context) {
		SharedPreferences sp = context.getSharedPreferences("snowfish", Context.MODE_PRIVATE);
		if (!sp.contains("userId")) {
			sp.edit().putLong("userId", 100000 + new Random().nextInt(900000)).commit();
		}
		return sp.getLong("userId", 0);
	}
}
