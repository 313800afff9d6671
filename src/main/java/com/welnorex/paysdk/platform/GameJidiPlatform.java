/*
 * Sends payment requests to the GameInterface billing SDK, which init sets up. onPay stores the
 * callback and amount in fields that the shared payCallback reads when the result arrives. The
 * lifecycle hooks do nothing.
 */
package com.welnorex.paysdk.platform;

import android.app.Activity;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.welnorex.paysdk.ICallBack;

/**
 * 基地
 */
public class GameJidiPlatform extends AbstractPlateform {
	private String TAG = this.getClass().getSimpleName();
	private ICallBack callBack;
	private int money;

	public GameJidiPlatform(Activity activity) {
		super(activity);
	}

	@Override
	public void init() {
		GameInterface.initializeApp(mActivity);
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

	private GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
		@Override
		public void onResult(int resultCode, String desc, Object obj) {
			Log.e(TAG, "code =" + resultCode + ",desc =" + desc + ",object="
					+ obj);
			// Only result code 1 counts as success; every other code reports failure.
			switch (resultCode) {
			case 1: // 支付成功
				// Passes the amount saved by the latest onPay, since the SDK result does not carry
				// it here.
				callBack.success(money);
				break;
			default:
				callBack.fail();
				break;
			}

		}
	};

	@Override
	public void onPay(String paycode, int money, int number, String desc,
			ICallBack callBack) {
		this.callBack = callBack;
		// Both fields must be set before doBilling, because payCallback reads them; a second onPay
		// before a result overwrites them.
		this.money = money;
		GameInterface.doBilling(mActivity, true, true, paycode, null,
				payCallback);
	}
}
