/*
 * 替身：电信 SDK 退出对话框的回调。
 */
package cn.play.dserv;

public interface ExitCallBack {

	void exit();

	void cancel();
}
