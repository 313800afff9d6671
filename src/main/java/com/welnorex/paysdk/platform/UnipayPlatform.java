/*
 * Sends payment requests through the dcLoader Utils SDK and forwards pause and resume to it. onPay
 * keeps the callback and passes the order code with the shared listener. The listener's flag then
 * decides between success with amount 0 and failure. init does nothing here.
 */
package com.welnorex.paysdk.platform;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.welnorex.paysdk.ICallBack;
import com.unicom.dcLoader.Utils;

/**
 * 联通计费点
 * 
 */
public class UnipayPlatform extends AbstractPlateform {
	// client_id 为应用获得计费权限的appId
	private String CLIENT_ID = "";
	// client_key 为应用获得计费权限的appKey
	private String CLIENT_KEY = "";

	/**
	 * Overwritten by each onPay, so the listener always reports to the latest caller.
	 */
	private ICallBack mCallback;

	public UnipayPlatform(Activity activity) {
		super(activity);
	}

	@Override
	public void init() {
	}

	@Override
	public void onPause() {
		Utils.getInstances().onPause(mActivity);
	}

	@Override
	public void onResume() {
		Utils.getInstances().onResume(mActivity);
	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onStart() {

	}

	private Utils.UnipayPayResultListener listener = new Utils.UnipayPayResultListener() {
		@Override
		public void PayResult(String orderId, int flag, int calbackCode,
				String error) {
			// Flag 1 is success, 2 failure, 3 cancel; any other flag is reported as failure.
			switch (flag) {
			case 3: // 取消
				mCallback.fail();
				// Cancel and failure both show the raw flag and error text to the user; unknown
				// flags fail without a toast.
				Toast.makeText(mActivity, "flag=" + flag + ",error=" + error,
						Toast.LENGTH_SHORT).show();
				break;
			case 2: // 失败
				mCallback.fail();
				Toast.makeText(mActivity, "flag=" + flag + ",error=" + error,
						Toast.LENGTH_SHORT).show();
				break;
			case 1: // 成功
				// Success reports 0 rather than the requested amount.
				mCallback.success(0);
				break;
			default:
				mCallback.fail();
				break;
			}
		}
	};

	@Override
	public void onPay(String order, int money, int number, String desc,
			ICallBack callBack) {
		this.mCallback = callBack;
		Log.e("---------->paycode", "--->" + order);
		// The order string given to onPay is what the SDK receives as the pay code.
		Utils.getInstances().pay(mActivity, order, listener);
	}

}
