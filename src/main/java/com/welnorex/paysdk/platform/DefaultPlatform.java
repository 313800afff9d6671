/*
 * Lifecycle methods do nothing, and every pay request fails at once.
 */
package com.welnorex.paysdk.platform;

import android.app.Activity;
import android.widget.Toast;

import com.welnorex.paysdk.ICallBack;

/**
 * 当不支持的时候的计费方式
 *
 */
public class DefaultPlatform extends AbstractPlateform {

	public DefaultPlatform(Activity activity) {
		super(activity);
	}

	@Override
	public void init() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onPay(String paycode, int money, int number, String desc,
			ICallBack callBack) {
		// The toast tells the user there is no SIM card, then fail runs before onPay returns.
		Toast.makeText(mActivity, "用户没有手机卡不支持支付", Toast.LENGTH_SHORT).show();
		callBack.fail();
	}

}
