/*
 * Every test calls start to begin and stop to end, because the game keeps static state that
 * outlives a single Activity: isGameStart, isTry, PaySdk's platform and the pay answers. Between
 * those calls, tests read private fields by reflection, search Robolectric's captured log and
 * collect views by type. They wait for timers and async tasks to deliver to the main looper with
 * waitFor or settle.
 */
package com.dalvezo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import com.ms.welnorex.GameMain;
import com.unicom.dcLoader.Utils;
import com.welnorex.paysdk.PaySdk;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** 像 Android 一样启动游戏：带着这张 SIM 卡创建 PayApplication，再创建、启动、恢复 GameMain */
final class Launch {

	/**
	 * Three fixed subscriber ids that the tests use to pick a carrier; passing null to start means
	 * no SIM.
	 */
	static final String MOBILE = "460001234567890", UNICOM = "460011234567890",
			TELECOM = "460031234567890";

	/**
	 * Null after stop, so calling stop twice does nothing more.
	 */
	static ActivityController<GameMain> game;

	static GameMain start(String imsi) throws Exception {
		stop();
		Application app = RuntimeEnvironment.getApplication();
		// The id is set on the application's TelephonyManager before onCreate and again on the
		// Activity's one before setup, so both contexts read the same id.
		shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		// onCreate is called by hand so the application's start-up runs again for this SIM.
		app.onCreate();
		game = Robolectric.buildActivity(GameMain.class);
		shadowOf(game.get().getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
		// setup runs create, start, postCreate, resume and visible, so the returned game is fully
		// on screen.
		return game.setup().get();
	}

	/** 结束游戏，并把进程级的状态还原成新进程的样子 */
	static void stop() throws Exception {
		// An Activity that a test has already destroyed is skipped, so its lifecycle is not driven
		// a second time.
		if (game != null && !game.get().isDestroyed()) {
			game.pause().stop().destroy();
		}
		game = null;
		// The pay answers go back to failure, the values they are declared with.
		GameInterface.resultCode = 2;
		Utils.resultFlag = 2;
		EgamePay.paid = EgamePay.cancelled = false;
		DalveZo1sdk.isGameStart = false;
		// isTry is private, so it is set back to true by reflection.
		Field isTry = DalveZo1sdk.class.getDeclaredField("isTry");
		isTry.setAccessible(true);
		isTry.set(null, true);
	}

	/**
	 * Reads a declared field, private or not, of exactly the class type; inherited fields are not
	 * found. A null owner reads a static field.
	 */
	static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	static Object platform() throws Exception {
		return field(null, PaySdk.class, "iplatform");
	}

	/** 让主线程处理定时器和异步任务送来的消息，直到条件成立 */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls at most 100 times, 50 ms apart, for about 5 seconds, and drains the main looper
		// each round. If done is still false, assertTrue fails the test.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** 让定时器再走几轮，然后处理它们送到主线程的消息 */
	static void settle() throws InterruptedException {
		// Sleeps 600 ms of real time so timer threads can post, then drains once. It is used to
		// show that something did not happen.
		Thread.sleep(600);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static boolean logged(String tag, String text) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// The tag must match exactly, while the message only has to contain text.
			if (item.tag.equals(tag) && item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Depth-first search: the root comes first if it matches, then each child's subtree in index
	 * order.
	 */
	static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}
}
