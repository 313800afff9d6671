package com.welnorex.paysdk.platform;

import com.welnorex.paysdk.ICallBack;

/**
 * One implementation per carrier, chosen by the caller and driven through these lifecycle hooks
 * and onPay.
 */
public interface Iplatform {

	public void init();

	public void onPause();

	public void onResume();

	public void onDestroy();

	public void onStart();

	/**
	 * 
	 * @param code 计费点
	 * @param money 钱数
	 * @param number 
	 * @param desc 描述
	 * @param callBack 回调
	 */
	public void onPay(String code, int money, int number, String desc,
			ICallBack callBack);

	public void logout();
}
