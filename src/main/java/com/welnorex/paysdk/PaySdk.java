/*
 * Static singleton facade that picks one Iplatform implementation from the carrier code on the
 * first getInstance call and forwards lifecycle, logout and pay calls to it. The platform lives in
 * a static field shared by every caller. onDestroy and logout clear only the instance, so the next
 * getInstance builds a fresh platform for whatever Activity it is given.
 */
package com.welnorex.paysdk;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.welnorex.paysdk.platform.DXplateform;
import com.welnorex.paysdk.platform.DefaultPlatform;
import com.welnorex.paysdk.platform.GameJidiPlatform;
import com.welnorex.paysdk.platform.Iplatform;
import com.welnorex.paysdk.platform.UnipayPlatform;

public class PaySdk {
	
	private static PaySdk instance;
	private static String TAG = "PaySdk";
	private static Activity mActivity;
	private static Iplatform iplatform;
	
	/**
	 * The activity is used only when no instance exists; later calls return the cached one and
	 * ignore it. Example: IMSI 46001… gives 2, so a UnipayPlatform is built; no SIM gives -1 and
	 * DefaultPlatform.
	 */
	public static PaySdk getInstance(Activity activity ){
		if (instance == null) {
			mActivity = activity;
			instance = new PaySdk();
			switch(getPlatform(activity)){
			case 1://mm
				iplatform = new GameJidiPlatform(activity);
				break;
			case 2://liantong
				iplatform = new UnipayPlatform(activity);
				break;
			case 3://dianxin
				iplatform = new DXplateform(activity);
				break;
			default:
				iplatform = new DefaultPlatform(activity);
				break;
			}
		}
		return instance;
	}
	
	/**
	 * Each forwarding method relies on getInstance having run, since iplatform is null until then.
	 */
	public void init() {
		iplatform.init();
	}

	public void onStart() {
		iplatform.onStart();
	}
	
	/**
	 * Always the constant 2, whichever platform was chosen.
	 */
	public int getSDK(){
		return 2;
	}

	/**
	 * Clears the singleton so the next getInstance chooses a platform again.
	 */
	public void onDestroy() {
		iplatform.onDestroy();
		instance = null;
	}

	public void onResume() {
		iplatform.onResume();
	}

	public void onPause() {
		iplatform.onPause();
	}
	
	/**
	 * The instance is cleared first; iplatform keeps the old platform until getInstance replaces
	 * it.
	 */
	public void logout(){
		instance = null;
		iplatform.logout();
	}
	
	public void pay(String paycode,int price,int num,String product,ICallBack callBack){
		
		// Arguments and callBack go to the chosen platform's onPay unchanged.
		iplatform.onPay(paycode, price, num, product, callBack);
	}
	
	/**
	 * 获取手机运营商
	 */
	private static int getPlatform(Activity context){
		// 46000, 46002 and 46007 map to 1, 46001 to 2, 46003 to 3; anything else stays -1.
		int platform = -1;
		String IMSI = getImsi(context);
		Log.e(TAG, "imsi="+IMSI);
		if(!TextUtils.isEmpty(IMSI)){
			if(IMSI.startsWith("46000")||IMSI.startsWith("46002")||IMSI.startsWith("46007")){
				platform = 1;
			} else if (IMSI.startsWith("46001")) {
				platform = 2;
			} else if (IMSI.startsWith("46003")) {
				platform = 3;
			}
		}
		return platform;
	}
	 
	private static String getImsi(Activity context){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(
				Context.TELEPHONY_SERVICE);
		// May be null without a SIM; getPlatform then returns -1.
		return tm.getSubscriberId();
	}

}
