/*
 * Bridges the game's Lua purchase requests to a carrier payment SDK and shows an in-game purchase
 * dialog. setInit must run first: it stores the Activity, picks the pay code array by SIM
 * operator, starts loading the remote config and starts a 200 ms timer. In trial mode openTryWin
 * only records the request and sets isNeedPay. The timer then posts message 3 so that the main
 * thread opens the dialog, and the dialog's buy button calls checkBuy, which maps the item to an
 * array position and starts payment; iCallBack reports success back to Lua. parseCommandStr hands
 * command strings to the same timer, which shows or hides a user-id label on the main thread.
 */
package com.dalvezo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnorex.paysdk.ICallBack;
import com.welnorex.paysdk.PaySdk;
import com.ms.welnorex.GameMain;
import com.ms.welnorex.NotificationService;
import com.snowfish.android.ahelper.APaymentUnity;
import com.snowfish.cn.ganga.offline.helper.SFCommonSDKInterface;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

public class DalveZo1sdk {

	/**
	 * Filled in setInit according to the operator; checkBuy indexes it with the same position as
	 * descs, so both arrays must line up and hold at least 10 entries.
	 */
	static String[] paycode;
	static String[] descs;
	private static Activity mActivity;
	private static TextView userIDTxt;
	public static int add_frequency = 0;
	/**
	 * Starts true; changeIsTry sets it to false when the remote config reports showAd 1, after
	 * which openTryWin goes straight to checkBuy. Nothing sets it back to true.
	 */
	private static boolean isTry = true;// 是否是免费版本
	/**
	 * volatile because openTryWin sets it on the caller's thread while the timer thread reads and
	 * clears it.
	 */
	private static volatile boolean isNeedPay = false;// 是否需要支付操作
	public static boolean isGameStart = false;

	/**
	 * Request saved by openTryWin for the dialog; the buy button pays for these values, not for
	 * the arguments that openAlertWin received.
	 */
	private static int tryWinInt = 0;// Lua回调函数
	private static String tryWinStr;// 商品编号

	/**
	 * Set by checkBuy and read by iCallBack.success, so a second checkBuy made before the callback
	 * arrives makes the callback report the newer item.
	 */
	public static int checkParamInt = 0;// Lua回调函数
	public static String checkParamString;// 商品编号

	/**
	 * Array position as a string; it stays "-1" when checkBuy does not recognise the item.
	 */
	public static String index;

	// 支付返回函数
	static ICallBack iCallBack = new ICallBack() {
		@Override
		public void success(int money) {
			// Takes a copy of the handler id and the item before the dialog is dismissed; Lua
			// receives "success,<item>", for example "success,5".
			int tmpInt = checkParamInt;
			String tmpStr = "success," + checkParamString;
			try {
				Log.i("try>>>", "1111");
				hideAlertWin();
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(tmpInt, tmpStr);
				Log.i("try>>>", "2222");
			} catch (Exception e) {
				e.getStackTrace();
			}
		}

		@Override
		public void fail() {
			hideAlertWin();
		}
	};

	private static boolean isUserIdShow = false;

	private static Handler mainHandler;

	/**
	 * Must run before any other method here that uses mActivity, paycode or descs. Arrays are
	 * looked up by resource name, so a missing array gives id 0 and getStringArray throws.
	 */
	public static void setInit(Activity activity) {
		mActivity = activity;
		Intent intent = new Intent(mActivity, NotificationService.class);
		mActivity.startService(intent);
		PaySdk.getInstance(mActivity).init();// 初始化支付SDK模块
		int paycodeid = 0;
		// The mm_pay_cody array is chosen from the payment SDK's own type, but that choice only
		// takes effect when the SIM operator check below returns 1.
		if (PaySdk.getInstance(mActivity).getSDK() == 1) {
			paycodeid = mActivity.getResources().getIdentifier("mm_pay_cody", "array",
					mActivity.getPackageName());
		} else {
			paycodeid = mActivity.getResources().getIdentifier("jidi_code", "array",
					mActivity.getPackageName());
		}
		int descid = mActivity.getResources().getIdentifier("descs", "array",
				mActivity.getPackageName());
		int dxpaycode = mActivity.getResources().getIdentifier("dx_paycode",
				"array", mActivity.getPackageName());
		int unpaycod = mActivity.getResources().getIdentifier("unipay_code",
				"array", mActivity.getPackageName());
		descs = mActivity.getResources().getStringArray(descid);
		// getPlatform returns 1, 2, 3 or -1; any result other than 1 or 2, including an unknown
		// operator, uses the dx_paycode array.
		int platform = getPlatform(mActivity);

		if (platform == 1) {// 移动MM

			paycode = mActivity.getResources().getStringArray(paycodeid);

		} else {
			if (platform == 2) {// 联通

				paycode = mActivity.getResources().getStringArray(unpaycod);
			} else {
				paycode = mActivity.getResources().getStringArray(dxpaycode);
			}
		}
		SFCommonSDKInterface.onInit(mActivity);
		// The config arrives asynchronously; isTry stays true until changeIsTry is called with a
		// showAd value of 1.
		initMask();// 加载远程配置
		initHandler();// 初始化定时器
		SFCommonSDKInterface.isMusicEnabled(mActivity);
	}

	/**
	 * 根据用户手机的IMSI判断运营商
	 * 
	 * @param ctx
	 * @return 1：移动，2：联通，3：电信，-1：未知
	 */
	private static int getPlatform(Activity ctx) {
		// An empty or missing IMSI leaves the result at -1.
		TelephonyManager telephonyManager = (TelephonyManager) ctx
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imsi = telephonyManager.getSubscriberId();

		int platform = -1;
		if (!TextUtils.isEmpty(imsi)) {
			if (imsi.startsWith("46000") || imsi.startsWith("46002")
					|| imsi.startsWith("46007")) {
				platform = 1;

			} else if (imsi.startsWith("46001")) {
				platform = 2;

			} else if (imsi.startsWith("46003")) {
				platform = 3;

			}
		}

		return platform;
	}

	/**
	 * 保存文件
	 * 
	 * @param configString String：保存的内容
	 * @param filePathName String：文件路径名称
	 * @return boolean：文件是否保存成功 true：成功
	 */
	public static boolean saveByteToFile(String configString,
			String filePathName) {
		// Appends rather than overwrites: createNewFile is told to keep an existing file, and the
		// stream is opened in append mode. The method returns true only after the write and flush
		// succeed; every exception is printed and yields false.
		boolean ok = false;
		try {
			File configFile = createNewFile(filePathName, true);
			FileOutputStream outputStream;
			try {
				outputStream = new FileOutputStream(configFile, true);
				Writer outWriter = new OutputStreamWriter(outputStream);

				BufferedWriter bw = new BufferedWriter(outWriter);
				try {
					bw.write(configString);
					bw.flush();
				} finally {
					// Closing in finally releases the stream even when the write throws.
					bw.close();
				}

				ok = true;
			} catch (FileNotFoundException e) {

				e.printStackTrace();
			}
		} catch (SecurityException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}

		return ok;

	}

	/**
	 * 创建新文件
	 * 
	 * @param path
	 * @param bApplicationFolder:false，则先删除已有文件;
	 * @return
	 */
	public static File createNewFile(String path, boolean bApplicationFolder) {
		// Failures while creating folders or the file are only printed, so the returned File may
		// not exist on disk.
		File f = new File(path);
		// With false, an existing file is deleted and then recreated empty; with true, it is kept
		// as it is.
		if (bApplicationFolder == false && f.exists()) {
			f.delete();
		}// Delete the old file.

		if (f.exists() == false) {
			try {
				File folder = f.getParentFile();
				if (folder != null && folder.exists() == false) {
					folder.mkdirs();
				}// Make up all the folder automatically.
				f.createNewFile();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return f;
	}

	/**
	 * 是否支付
	 * 
	 * @param item
	 * @param luaFunction
	 * @return
	 */
	public static Boolean openTryWin(String item, int luaFunction) {

		// While an earlier request is still waiting for the timer, further calls return true and
		// record nothing.
		if (isNeedPay) {// 如果是在支付过程中直接返回
			return true;
		}
		if (!isTry) {
			return checkBuy(item, luaFunction);
		} else {
			// In trial mode item "10" is refused. Other items are queued for the dialog instead of
			// being paid for directly, and true tells the caller that the request was taken.
			if (item.equals("10")) {
				return false;
			}
			tryWinStr = item;
			tryWinInt = luaFunction;
			isNeedPay = true;
			return true;
		}
	}

	/**
	 * 初始化定时器
	 */
	private static void initHandler() {
		// The timer runs on its own thread every 200 ms after a 1 s delay and only posts messages;
		// all UI work happens in mainHandler. The no-argument Handler binds to the looper of the
		// calling thread, so setInit has to be called on the main thread.
		Timer mTimer = new Timer();
		TimerTask mTTask = new TimerTask() {
			public void run() {
				if (isNeedPay) {
					Message message = new Message();
					message.what = 3;
					mainHandler.sendMessage(message);
					// Clearing the flag once the dialog has been requested lets the next
					// openTryWin request through.
					isNeedPay = false;
				} else if (parseStr.length() > 0) {
					Message message = new Message();
					message.what = 4;
					mainHandler.sendMessage(message);
				}
			}
		};
		mTimer.schedule(mTTask, 1000, 200);
		mainHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 3) {
					openAlertWin(tryWinStr, tryWinInt);
				} else if (msg.what == 4) {
					actionCommandStr(parseStr);
					// Reset on the main thread after handling, so that each command runs only
					// once.
					parseStr = "";
				}

				super.handleMessage(msg);
			}
		};
	}

	private static void initMask() {
		MyLoadTask task = new MyLoadTask();
		task.execute("http://www.config-host.example/json/mmd.json");

	}

	/**
	 * A null or malformed string leaves the settings unchanged. A missing key reads as 0, so
	 * add_frequency becomes 0 and isTry is left as it was.
	 */
	public static void changeIsTry(String str) {

		try {

			if (str == null) {
				Log.i("changeIsTry", "加载不出远程配置数据");
			} else {
				// 根据返回值做判断
				JSONObject jsonObject = new JSONObject(str);
				// 获取配置值
				add_frequency = jsonObject.optInt("add_frequency");
				int showAd = jsonObject.optInt("showAd");
				if (showAd == 1) {
					isTry = false;
				}
				Log.i("结果", str);
			}

		} catch (Exception e) {
			// 输出错误信息
			e.printStackTrace();
		}

	}

	/**
	 * Price and product text are chosen per item for display only; an item that matches no branch
	 * shows price 1 and an empty product name. The dialog size and all view positions are fixed
	 * pixel values.
	 */
	private static void openAlertWin(String item, int luaFunction) {
		String price = " 1 ";
		String produce = "";

		if (item.equals("8")) {
			price = " 1 ";
			produce = "新手礼包(内含:5千金币+两装备)";
		} else if (item.equals("9")) {
			price = " 2 ";
			produce = "复活礼包";
		} else if (item.equals("5")) {
			price = " 4 ";
			produce = "25000金币";
		} else if (item.equals("6")) {
			price = " 8 ";
			produce = "60000金币";
		} else if (item.equals("7")) {
			price = " 12 ";
			produce = "150000金币";
		} else if (item.equals("3")) {
			price = " 4 ";
			produce = "生命满级";
		} else if (item.equals("4")) {
			price = " 4 ";
			produce = "盟友生命满级";
			Log.i("isGameStart", "isGameStart");
			// For item "4" while the game is running, a back key is dispatched to the game
			// activity before the dialog opens.
			if (isGameStart) {
				try {
					Log.i("盟友生命满", "模拟一个返回按钮");
					KeyEvent backKey = new KeyEvent(KeyEvent.ACTION_DOWN,
							KeyEvent.KEYCODE_BACK);
					GameMain.instance.dispatchKeyEvent(backKey);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		} else if (item.equals("1")) {
			price = " 6 ";
			produce = "攻击满级";
		} else if (item.equals("2")) {
			price = " 6 ";
			produce = "必杀满级";
		} else if (item.equals("11")) {
			price = " 6 ";
			produce = "直接通关";

		} else {
			price = " 1 ";
		}
		if (mActivity != null) {
			AssetManager am = mActivity.getResources().getAssets();
			try {
				// Any earlier dialog is dismissed first, so only one is open at a time, and
				// alertDialog then refers to the new one.
				hideAlertWin();
				AbsListView.LayoutParams layout = new AbsListView.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
				alertDialog = builder.create();
				alertDialog.show();

				// 加载窗口背景
				String fileName = "img_bg.png";
				InputStream is = am.open(fileName);
				Bitmap image = BitmapFactory.decodeStream(is);
				is.close();
				ImageView imageView = new ImageView(mActivity);
				imageView.setImageBitmap(image);
				alertDialog.addContentView(imageView, layout);

				// 设置窗口背景大小
				WindowManager.LayoutParams params = alertDialog.getWindow()
						.getAttributes();
				params.width = 550;
				params.height = 640;
				alertDialog.getWindow().setAttributes(params);

				AbsListView.LayoutParams layout2 = new AbsListView.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				fileName = "img_title.png";
				is = am.open(fileName);
				image = BitmapFactory.decodeStream(is);
				is.close();
				ImageView titleImage = new ImageView(mActivity);
				titleImage.setImageBitmap(image);
				titleImage.setY(0);
				alertDialog.addContentView(titleImage, layout);

				int screenWidth = mActivity.getWindowManager()
						.getDefaultDisplay().getWidth(); // 屏幕宽（像素，如：480px）
				int screenHeight = mActivity.getWindowManager()
						.getDefaultDisplay().getHeight(); // 屏幕高（像素，如：800p）

				Log.i("屏幕大小：", screenWidth + " , " + screenHeight);

				TextView txt2 = new TextView(mActivity); // 说明文字
				// Screens up to 800 px wide get 14 sp text at y 410. Wider screens get 11 sp text,
				// and item "8" is split over two lines and raised to y 370.
				if (screenWidth <= 800) {
					txt2.setTextSize(14);
					txt2.setY(410);
				} else {
					if (item.equals("8")) {
						produce = "新手礼包\n(内含:5千金币+两装备)";
						txt2.setY(370);
					} else {
						txt2.setY(390);
					}

					txt2.setTextSize(11);
				}

				if (item.equals("8")) {
					txt2.setText(produce + "\n只需花费  " + price + " 元");
				} else {
					txt2.setText("购买“" + produce + "”\n只需花费  " + price + " 元");
				}

				txt2.setTextColor(Color.parseColor("#ffc4c4"));
				txt2.setGravity(Gravity.CENTER);
				txt2.setWidth(500);
				txt2.setX(30);
				alertDialog.addContentView(txt2, layout2);

				fileName = "btn_img.png";
				is = am.open(fileName);
				image = BitmapFactory.decodeStream(is);
				is.close();
				ImageButton imgBtn = new ImageButton(mActivity);
				imgBtn.setImageBitmap(image);
				imgBtn.setBackgroundColor(Color.TRANSPARENT);
				alertDialog.addContentView(imgBtn, layout2);
				imgBtn.setX(250);
				imgBtn.setY(480);

				imgBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// Pays for the stored trial request through checkBuy.
						checkBuy(tryWinStr, tryWinInt);
					}
				});

				fileName = "btn_cancel.png";
				is = am.open(fileName);
				image = BitmapFactory.decodeStream(is);
				is.close();
				ImageButton closeBtn = new ImageButton(mActivity);
				closeBtn.setImageBitmap(image);
				closeBtn.setBackgroundColor(Color.TRANSPARENT);
				alertDialog.addContentView(closeBtn, layout2);
				closeBtn.setX(90);
				closeBtn.setY(480);

				closeBtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						hideAlertWin();
					}
				});

			} catch (IOException e) {

				e.printStackTrace();
			}
		}
	}

	/**
	 * The most recently opened dialog, kept so that hideAlertWin and the payment callbacks can
	 * dismiss it.
	 */
	private static AlertDialog alertDialog;

	/**
	 * 隐藏提示
	 */
	public static void hideAlertWin() {
		if (alertDialog != null) {
			try {
				alertDialog.dismiss();
			} catch (Exception e) {

				e.printStackTrace();
			}

		}
	}

	/**
	 * Maps item ids to positions 0 to 9; for example, item "5" gives position 2 and pays with
	 * paycode[2] and descs[2]. Unknown items return false without calling the SDK. The pay call is
	 * posted to the UI thread, so true only means that payment was started.
	 */
	public static Boolean checkBuy(String item, int luaFunction) {
		checkParamString = item;
		checkParamInt = luaFunction;
		index = "-1";

		if (item.equals("8")) {
			index = "0";
		} else if (item.equals("9")) {
			index = "1";
		} else if (item.equals("5")) {
			index = "2";
		} else if (item.equals("6")) {
			index = "3";
		} else if (item.equals("7")) {
			index = "4";
		} else if (item.equals("3")) {
			index = "5";
		} else if (item.equals("4")) {
			index = "6";
		} else if (item.equals("1")) {
			index = "7";
		} else if (item.equals("2")) {
			index = "8";
		} else if (item.equals("11")) {
			index = "9";
		}
		if (index != "-1") {

			final int postion = Integer.parseInt(index);
			Log.e("xxxxx", "=====" + postion + "====" + paycode[postion]);
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					PaySdk.getInstance(mActivity).pay(
							paycode[postion], 0, 1,
							descs[postion], iCallBack);
				}
			});
			return true;
		}
		return false;
	}

	/**
	 * 按下返回按钮的处理
	 * 
	 * @param keyCode
	 * @return 返回true表示已处理
	 */
	public static Boolean KeyDownAction(int keyCode) {
		// Returns false for other keys, and also while the game is running, so the caller handles
		// them. Otherwise it calls the payment SDK's logout and reports the key as handled even
		// when that call throws.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isGameStart) {
				Log.i("DalveZo1", "游戏已经开始，不能弹出");
				return false;
			} else {
				Log.i("dalvezo1", "弹出退出窗口");
			}

			try {
				if (mActivity == null) {
					return true;
				}

				PaySdk.getInstance(mActivity).logout();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return true;
		}
		return false;
	}

	/**
	 * 打开更多游戏窗口
	 */
	public static void openMoreGame() {
		try {
			SFCommonSDKInterface.viewMoreGames(mActivity);
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Only the latest command is kept; a second call before the next timer tick replaces the
	 * first.
	 */
	private static String parseStr = "";

	/**
	 * 保存命令，由定时器在主线程中执行
	 * 
	 * @param str
	 */
	public static void parseCommandStr(String str) {

		parseStr = str;
	}

	/**
	 * The user-id label is built on the first command and added to the activity's content; later
	 * commands only toggle its visibility. A string containing onCover shows it, one containing
	 * onMain hides it, and any other string leaves it unchanged.
	 */
	private static void actionCommandStr(String str) {

		if (!isUserIdShow) {
			isUserIdShow = true;
			long userId = APaymentUnity.getUserId(mActivity);
			userIDTxt = new TextView(mActivity); // 说明文字
			userIDTxt.setText("用户id: " + userId);
			userIDTxt.setTextSize(14);
			userIDTxt.setTextColor(Color.parseColor("#333333"));
			userIDTxt.setGravity(Gravity.CENTER);
			userIDTxt.setWidth(600);
			userIDTxt.setX(250);
			userIDTxt.setY(50);
			userIDTxt.setEnabled(false);
			userIDTxt.setKeepScreenOn(false);
			AbsListView.LayoutParams layout2 = new AbsListView.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			mActivity.addContentView(userIDTxt, layout2);
		}

		if (str.contains("onCover")) {
			userIDTxt.setVisibility(View.VISIBLE);
		} else if (str.contains("onMain")) {
			userIDTxt.setVisibility(View.INVISIBLE);
		}
	}

}
