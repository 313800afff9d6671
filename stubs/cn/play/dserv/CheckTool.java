/*
 * 替身：电信 SDK 的退出对话框。确认调用 ExitCallBack.exit()，取消调用 cancel()。
 */
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class CheckTool {

	public static void exit(Activity activity, final ExitCallBack callBack) {
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					callBack.exit();
				} else {
					callBack.cancel();
				}
			}
		};
		new AlertDialog.Builder(activity).setMessage("退出游戏？")
				.setPositiveButton("退出", listener).setNegativeButton("取消", listener).show();
	}
}
