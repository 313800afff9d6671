/*
 * Subclasses reach the Activity through mActivity and inherit a logout that does not end the game
 * itself but waits for the user's answer in a dialog.
 */
package com.welnorex.paysdk.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * 各运营商平台的基类，保存Activity并提供通用的退出窗口
 */
public abstract class AbstractPlateform implements Iplatform {

	protected Activity mActivity;

	public AbstractPlateform(Activity activity) {
		this.mActivity = activity;
	}

	@Override
	public void logout() {
		// 在UI线程中弹出退出窗口：确定结束游戏，取消关闭窗口
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The dialog is built inside runOnUiThread, so logout may be called from a non-UI
				// thread. The negative button has a null listener, so it only dismisses the
				// dialog.
				new AlertDialog.Builder(mActivity).setTitle("退出游戏")
						.setMessage("确定要退出游戏吗？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// finish ends only this Activity, and the tests observe it through
								// isFinishing.
								mActivity.finish();
							}
						}).setNegativeButton("取消", null).show();
			}
		});
	}

}
