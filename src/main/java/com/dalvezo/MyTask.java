/*
 * Reuses MyLoadTask's download but sends the result, or null, to DalveZoInit.showAD.
 */
package com.dalvezo;

/**
 * 异步加载广告配置，下载同 MyLoadTask，结果交给 DalveZoInit.showAD
 */
public class MyTask extends MyLoadTask {

	@Override
	protected void onPostExecute(String result) {
		DalveZoInit.showAD(result);
	}
}
