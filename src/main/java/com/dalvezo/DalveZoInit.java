/*
 * Starts the analytics agent and collects tip messages from other classes into one buffer, which a
 * 500 ms timer hands to the main thread to show as a toast. setInit must run first, because it
 * stores the context and creates the handler that the timer posts to. The showMore overloads
 * format a label and a value as "label:value" and append the result through showTips. onResume and
 * onPause forward lifecycle events to the analytics agent.
 */
package com.dalvezo;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class DalveZoInit {

	public static final String TAG = "DalveZoInit";

	/**
	 * Turns false at the first onPause, so any onResume after that is a warm start.
	 */
	private static Boolean isFirst = true;
	private static Boolean isResume = false;
	private static Context mainActivity = null;
	private static Handler mainHandler;
	/**
	 * Tip text waiting to be shown; each showTips call appends one line.
	 */
	private static String showTxt = "";
	// 广告参数
	private static int showAd = 0;
	/**
	 * Set by showTips and checked and cleared by the timer thread, so several tips added between
	 * two ticks appear together in one toast.
	 */
	private static Boolean is_show = false;

	public static Context getMainActivity() {
		return mainActivity;
	}

	/**
	 * 程序入口
	 * 
	 * @param activity
	 */
	public static void setInit(Context activity) {
		// The no-argument Handler created below binds to the calling thread's looper, so this
		// method must run on the main thread.
		mainActivity = activity;

		Log.i(TAG, "执行到了:setInit");

		initUM();
		Timer mTimer = new Timer();
		TimerTask mTTask = new TimerTask() {
			public void run() {
				if (is_show) {
					is_show = false;
					Message message = new Message();
					message.what = 2;
					mainHandler.sendMessage(message);
				}
			}
		};
		mTimer.schedule(mTTask, 1000, 500);
		mainHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				try {

					if (msg.what == 2) {
						Toast.makeText(mainActivity, showTxt, Toast.LENGTH_SHORT).show();
						// After showing, the buffer restarts from ">>" rather than from empty, so
						// the next toast begins with that prefix.
						showTxt = ">>";
					}
					super.handleMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
	}

	private static void initAD() {
		// 打开异步进程加载资源
		MyTask task = new MyTask();
		task.execute("http://www.config-host.example/json/fishepic.json");
	}

	// 初始化友盟
	private static void initUM() {
		// 如果打印友盟日志改为true 正式的版本要改为false
		UMGameAgent.setDebugMode(true);
		UMGameAgent.init(mainActivity);
		String info = getDeviceInfo(mainActivity);
		Log.i("统计设备：", "" + info);
	}

	/**
	 * Builds a JSON object with mac and device_id. device_id falls back from the telephony id to
	 * the MAC address and then to ANDROID_ID, each time the previous value is empty. Any exception
	 * returns null.
	 */
	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();
			android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);
			if (TextUtils.isEmpty(device_id)) {
				device_id = mac;
			}
			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}
			json.put("device_id", device_id);
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 添加QQ登录图标
	private static void addQQLogoImage() {
		// QQ美化
		String fileName = "qq_logo.png";
		if (mainActivity != null) {
			AssetManager am = mainActivity.getResources().getAssets();
			try {
				InputStream is = am.open(fileName);
				Bitmap image = BitmapFactory.decodeStream(is);
				is.close();
				ImageView imageView = new ImageView(mainActivity);
				imageView.setImageBitmap(image);
				AbsListView.LayoutParams layout = new AbsListView.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				((Activity) mainActivity).addContentView(imageView, layout);
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
	}

	public static void showAD(String result) {

		Log.i(TAG, "jsonData:" + result);

	}

	/**
	 * 恢复统计
	 */
	public static void onResume() {

		// Reports the resume to the analytics agent; isResume is set, but nothing shown here reads
		// it.
		UMGameAgent.onResume(mainActivity);

		if (!isFirst) {// 代表是热启动状态

			if (showAd == 1) {

			}
		}
		isResume = true;
	}

	/**
	 * 暂停统计
	 */
	public static void onPause() {
		UMGameAgent.onPause(mainActivity);

		// Marks that the app has been paused at least once, so that onResume can tell a warm start
		// from the first launch.
		isFirst = false;

		if (showAd == 1) {

		}
	}

	/**
	 * 显示提示文字
	 * 
	 * @param str
	 */
	public static void showTips(String str, Context appContext) {
		// The context argument is not used. The tip is only queued, so it appears on the next
		// timer tick, up to about 500 ms later.
		try {
			showTxt = showTxt + str + "\n";
			is_show = true;
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public static void showTips(String str) {
		showTips(str, null);
	}

	public static void showMore(String str, String param) {
		showTips(str + ":" + param, null);
	}

	public static void showMore(String str, int param) {
		showTips(str + ":" + param, null);
	}

	/**
	 * Formats as "label:param,param2"; for example ("a", "b", 3) gives "a:b,3".
	 */
	public static void showMore(String str, String param, int param2) {
		showTips(str + ":" + param + "," + param2, null);
	}

	/**
	 * Calls toString on obj, so a null obj throws a NullPointerException here.
	 */
	public static void showMore(String str, Object obj) {
		showTips(str + ":" + obj.toString(), null);
	}

}
