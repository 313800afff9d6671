/*
 * Robolectric tests that start the game through Launch with a chosen subscriber id and check what
 * the player sees: the back key's exit dialog, lifecycle calls reaching analytics, the daily
 * notification, the user-id label, more games, exchange tips and file saving. The helpers back and
 * press act on the UI and then drain the main looper, so work posted to the UI thread has run
 * before any assertion. Each test ends in Launch.stop, so static game state does not carry into
 * the next test.
 */
package com.dalvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ms.welnorex.GameMain;
import com.ms.welnorex.NotificationService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameFeaturesTest {

	@After
	public void tearDown() throws Exception {
		// Runs after every test, so isGameStart, the pay answers and the previous Activity never
		// leak into the next test.
		Launch.stop();
	}

	/**
	 * Returns what dispatchKeyEvent returned. It idles the main looper first, so a dialog posted
	 * to the UI thread is already showing when the caller looks.
	 */
	static boolean back(GameMain game) {
		boolean passed = game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		return passed;
	}

	/**
	 * Clicks a DialogInterface.BUTTON_* of the newest AlertDialog, then idles the looper so work
	 * the listener posts, such as finishing, has happened.
	 */
	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backKeyOpensTheExitWindowUntilTheGameHasStarted() throws Exception {
		GameMain game = Launch.start(Launch.MOBILE);
		// The first back press opens the exit dialog. Negative keeps the game, a second press
		// opens the dialog again, and positive finishes the game.
		assertFalse(back(game));
		assertEquals("确定要退出游戏吗？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		assertFalse(back(game));
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());

		game = Launch.start(Launch.MOBILE);
		// Once isGameStart is true, back must open no new dialog, so the newest dialog is still
		// the one captured before the press.
		DalveZo1sdk.isGameStart = true;
		AlertDialog exitWindow = ShadowAlertDialog.getLatestAlertDialog();
		back(game);
		assertSame(exitWindow, ShadowAlertDialog.getLatestAlertDialog());

		// 电信用其 SDK 的退出窗口；确认会结束进程，只试取消
		game = Launch.start(Launch.TELECOM);
		// The TELECOM dialog's message differs from the default exit window, and that difference
		// shows which dialog opened.
		assertFalse(back(game));
		assertEquals("退出游戏？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
	}

	@Test
	public void pauseAndResumeReachAnalyticsAndCarrierAndDestroyResetsPaySdk() throws Exception {
		// Each pair holds a subscriber id and the log tag of that carrier's own lifecycle hook,
		// which is checked together with UMGameAgent.
		String[][] cases = { { Launch.TELECOM, "EgameAgent" }, { Launch.UNICOM, "Utils" } };
		for (String[] c : cases) {
			Launch.start(c[0]);
			Launch.game.pause();
			assertTrue(Launch.logged(c[1], "onPause") && Launch.logged("UMGameAgent", "onPause"));
			Launch.game.resume();
			assertTrue(Launch.logged(c[1], "onResume") && Launch.logged("UMGameAgent", "onResume"));
		}
		// start destroys the UNICOM game first; with no SIM, PaySdk must then hold DefaultPlatform
		// rather than the previous carrier's platform.
		Launch.start(null);
		assertEquals("DefaultPlatform", Launch.platform().getClass().getSimpleName());
	}

	@Test
	public void dailyNotificationAtNoonAndEightOpensTheGame() throws Exception {
		Launch.start(Launch.MOBILE);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		NotificationService service = Robolectric.buildService(NotificationService.class, started)
				.create().get();
		// Finds the next due time: before 12:00 it is today's noon, from 12:00 up to 20:00 it is
		// 20:00, and from 20:00 on it is tomorrow's noon. At 21:30, for example, hour is 21, so
		// due is first set to 20:00 and then moved to 12:00 of the next day.
		Calendar due = Calendar.getInstance();
		int hour = due.get(Calendar.HOUR_OF_DAY);
		due.set(Calendar.HOUR_OF_DAY, hour < 12 ? 12 : 20);
		if (hour >= 20) {
			due.set(Calendar.HOUR_OF_DAY, 12);
			due.add(Calendar.DATE, 1);
		}
		due.set(Calendar.MINUTE, 0);
		due.set(Calendar.SECOND, 0);
		due.set(Calendar.MILLISECOND, 0);
		long wait = due.getTimeInMillis() - System.currentTimeMillis();
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// The looper is advanced to one second before due, when notification 52 must not exist
		// yet, then two seconds more, past due, when it must exist.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait - 1000));
		assertNull(shadowOf(nm).getNotification(52));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		Notification n = shadowOf(nm).getNotification(52);
		assertEquals("么么哒", shadowOf(n).getContentTitle());
		// The body text must be one of the service's private contents strings, which are read by
		// reflection.
		assertTrue(Arrays.asList((String[]) Launch.field(service, NotificationService.class, "contents"))
				.contains(shadowOf(n).getContentText().toString()));
		// Tapping the notification must start GameMain.
		assertEquals(GameMain.class.getName(),
				shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void userIdLabelShowsOnCoverAndHidesOnMain() throws Exception {
		GameMain game = Launch.start(Launch.MOBILE);
		// The label appears asynchronously after onCover, so waitFor polls until it exists and is
		// VISIBLE.
		DalveZo1sdk.parseCommandStr("onCover");
		Launch.waitFor(() -> label(game) != null && label(game).getVisibility() == View.VISIBLE);
		// The text must be "用户id: " followed by digits only.
		assertTrue(label(game).getText().toString().matches("用户id: \\d+"));
		DalveZo1sdk.parseCommandStr("onMain");
		// onMain must make the label exactly INVISIBLE; GONE would fail this check.
		Launch.waitFor(() -> label(game).getVisibility() == View.INVISIBLE);
	}

	/**
	 * Walks the whole decor view tree and returns the first TextView whose text starts with 用户id.
	 * It returns null while no such label is attached.
	 */
	static TextView label(GameMain game) {
		for (TextView t : Launch.views(game.getWindow().getDecorView(), TextView.class)) {
			if (t.getText().toString().startsWith("用户id")) {
				return t;
			}
		}
		return null;
	}

	@Test
	public void moreGamesOpensTheSdkPage() throws Exception {
		Launch.start(Launch.MOBILE);
		DalveZo1sdk.openMoreGame();
		// Passes only if the newest toast reads 更多游戏 after openMoreGame.
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void exchangeCreditsEachProductAndShowsTheTip() throws Exception {
		Launch.start(Launch.MOBILE);
		// Each row holds a product id and the text expected after "executeTransaction" in the tip;
		// cash5 grants 6, the same as cash1.
		String[][] products = { { "cash1", "Cash:兑换回调钻石：,6" }, { "cash2", "Cash:兑换回调钻石：,18" },
				{ "cash3", "Cash:兑换回调钻石：,32" }, { "cash4", "Cash:兑换回调钻石：,63" },
				{ "cash5", "Cash:兑换回调钻石：,6" }, { "coin1", "Coin:兑换回调金币：600" },
				{ "coin2", "Coin:兑换回调金币：1800" }, { "coin3", "Coin:兑换回调金币：3150" },
				{ "coin4", "Coin:兑换回调金币：6270" }, { "coin5", "Coin:兑换回调金币：10005" } };
		for (String[] p : products) {
			CNPayback.payCash(p[0]);
			// 提示文字累积到下一次定时器时显示，显示后重置为 ">>"
			String tip = "payCash:" + p[0] + "\nexecuteTransaction" + p[1] + "\n";
			// Accepts the tip with or without the leading ">>". For cash1 that is
			// "payCash:cash1\nexecuteTransactionCash:兑换回调钻石：,6\n" alone or with ">>" in front.
			Launch.waitFor(() -> ShadowToast.showedToast(">>" + tip) || ShadowToast.showedToast(tip));
		}
	}

	@Test
	public void saveByteToFileAppendsAndCreatesFolders() throws Exception {
		GameMain game = Launch.start(Launch.MOBILE);
		File file = new File(game.getFilesDir(), "save/a/b.txt");
		// The first save returns true and creates the missing folders save/a.
		assertTrue(DalveZo1sdk.saveByteToFile("关卡3", file.getPath()));
		// The second save appends instead of overwriting, so the file then holds both strings as
		// UTF-8.
		assertTrue(DalveZo1sdk.saveByteToFile(",金币100", file.getPath()));
		assertEquals("关卡3,金币100", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		// Using the existing file b.txt as a folder must return false rather than throw.
		assertFalse(DalveZo1sdk.saveByteToFile("x", new File(file, "c.txt").getPath()));
	}
}
