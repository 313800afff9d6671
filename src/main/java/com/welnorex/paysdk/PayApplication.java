/*
 * At process start, picks a carrier code from the SIM's IMSI prefix and prepares that carrier's
 * billing: code 1 loads the native library megjb, code 2 initializes the dcLoader Utils SDK, and
 * any other code does nothing here.
 */
package com.welnorex.paysdk;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.unicom.dcLoader.Utils;

public class PayApplication extends Application{

	String TAG = getClass().getSimpleName();
	long end;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		Log.e(TAG, "PayApplication onCreate");
		// Captured before init so the listener can log elapsed milliseconds once the SDK reports a
		// result.
		final long start = System.currentTimeMillis();
		int platform = getPlatform();
		if (platform == 1) {
			System.loadLibrary("megjb");
		}
		if (platform == 2) {
			Utils.getInstances().initSDK(PayApplication.this, new Utils.UnipayPayResultListener() {
				@Override
				public void PayResult(String orderId, int flag, int calbackCode, String error) {
					// Only the elapsed time is used; the order id, flag, code and error are
					// ignored.
					end = System.currentTimeMillis();
					Log.e(TAG, (end-start) + "==> time");
				}
				});
		}

	}
	
	
	/**
	 * Returns 1, 2 or 3 by IMSI prefix; a null or empty IMSI, or any other prefix, gives -1.
	 */
	private int getPlatform(){
		int platform = -1;
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = tm.getSubscriberId();
		if(!TextUtils.isEmpty(IMSI)){
			if(IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")){
				platform = 1;
			} else if (IMSI.startsWith("46001")) {
				platform = 2;
			} else if (IMSI.startsWith("46003")) {
				platform = 3;
			}
		}
		return platform;
	}

}
