/*
 * Routes payment requests through EgamePay and forwards pause and resume to EgameAgent. onPay
 * stores the caller's callback and sends the item code and description. The shared listener later
 * reports success with amount 0, or failure, to whichever callback was stored last. logout shows
 * the CheckTool exit dialog on the UI thread and ends the process when the user confirms.
 */
package com.welnorex.paysdk.platform;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.welnorex.paysdk.ICallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 电信平台
 */
public class DXplateform extends AbstractPlateform {
	private String TAG = getClass().getSimpleName();
	/**
	 * Replaced on each onPay, so a result arriving after a second request goes to the newer
	 * callback.
	 */
	private ICallBack mCallBack;

	public DXplateform(Activity activity) {
		super(activity);
	}

	@Override
	public void init() {
		
		EgamePay.init(mActivity);

	}

	@Override
	public void onPause() {
		EgameAgent.onPause(mActivity);
	}

	@Override
	public void onResume() {
		EgameAgent.onResume(mActivity);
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
		this.mCallBack = callBack;
		Log.e(TAG, "code=" + paycode + ",desc=" + desc);
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", paycode);// 计费点、道具Code
		payParams.put("toolsDesc", desc);// 计费描述

		EgamePay.pay(mActivity, payParams, listener);
	}

	private EgamePayListener listener = new EgamePayListener() {

		@Override
		public void paySuccess(Map<String, String> params) {
			mCallBack.success(0);
		}

		@Override
		public void payFailed(Map<String, String> params, int code) {
			mCallBack.fail();
			// Only failure shows a toast with the SDK code; cancellation fails silently.
			Toast.makeText(mActivity, "支付失败 code:" + code, Toast.LENGTH_SHORT)
					.show();
		}

		@Override
		public void payCancel(Map<String, String> params) {
			mCallBack.fail();
		}
	};

	@Override
	public void logout() {
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				CheckTool.exit(mActivity, new ExitCallBack() {
					@Override
					public void exit() {
						mActivity.finish();
						// After finishing the activity, System.exit(0) ends the whole process.
						System.exit(0);

					}

					@Override
					public void cancel() {
					}
				});

			}
		});
	}

}
