/*
 * Tests buying items: the offer window from openTryWin, checkBuy, and PaySdk.pay for each carrier
 * and for no SIM. They also cover remote config that turns the offer window off. Each test sets
 * the carrier classes' answers before a purchase and reads outcomes from log lines and toasts, and
 * Launch starts and resets the game.
 */
package com.dalvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.unicom.dcLoader.Utils;
import com.welnorex.paysdk.ICallBack;
import com.welnorex.paysdk.PaySdk;
import com.welnorex.paysdk.platform.GameJidiPlatform;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import example.confighost.ConfigHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	/**
	 * The log tag under which calls to Lua callbacks are recorded.
	 */
	static final String LUA = "Cocos2dxLuaJavaBridge";

	@After
	public void tearDown() throws Exception {
		Launch.stop();
	}

	/** openTryWin 之后，下一次定时器把窗口打开 */
	static Dialog offerWindow(String item) throws Exception {
		// The dialog seen before the call, kept so a newly opened window can be told apart from an
		// old one.
		Dialog before = ShadowDialog.getLatestDialog();
		// openTryWin returns true when it accepts the offer, but the window appears on a later
		// timer tick, so waitFor polls for a new showing dialog.
		assertTrue(DalveZo1sdk.openTryWin(item, 7));
		Launch.waitFor(() -> ShadowDialog.getLatestDialog() != before
				&& ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	static ImageButton button(Dialog window, int index) {
		// Index follows the depth-first view order; the tests use 0 to buy and 1 to close.
		return Launch.views(window.getWindow().getDecorView(), ImageButton.class).get(index);
	}

	static String text(Dialog window) {
		StringBuilder text = new StringBuilder();
		for (TextView t : Launch.views(window.getWindow().getDecorView(), TextView.class)) {
			// Texts are joined with '|' so a test can search all of the window's labels at once.
			text.append(t.getText()).append('|');
		}
		return text.toString();
	}

	@Test
	public void offerWindowShowsTheItemAndBuysOrCloses() throws Exception {
		Launch.start(Launch.MOBILE);
		Dialog window = offerWindow("5");
		// Item "5" is offered as 25000金币 for 4 元.
		assertTrue(text(window).contains("购买“25000金币”\n只需花费   4  元"));
		button(window, 1).performClick();
		assertFalse(window.isShowing());

		window = offerWindow("5");
		// resultCode is still 2 from the reset, so billing code 003 is asked for but no success
		// reaches Lua; the window closes anyway.
		button(window, 0).performClick();
		assertTrue(Launch.logged("GameInterface", "doBilling 003"));
		assertFalse(Launch.logged(LUA, "success"));
		assertFalse(window.isShowing());

		window = offerWindow("5");
		// With resultCode 1, Lua callback 7 receives "success," followed by the item, here
		// "success,5".
		GameInterface.resultCode = 1;
		button(window, 0).performClick();
		assertTrue(Launch.logged(LUA, "callLuaFunctionWithString 7 success,5"));
		assertFalse(window.isShowing());
	}

	@Test
	public void itemTenIsRefusedAndAPendingPurchaseOpensNoSecondWindow() throws Exception {
		Launch.start(Launch.MOBILE);
		int shown = ShadowDialog.getShownDialogs().size();
		// Item "10" is refused at once. While the offer for item 5 is pending, item 6 with
		// callback 8 is accepted but opens no second window, so exactly one new dialog shows item
		// 5.
		assertFalse(DalveZo1sdk.openTryWin("10", 7));
		assertTrue(DalveZo1sdk.openTryWin("5", 7));
		assertTrue(DalveZo1sdk.openTryWin("6", 8));
		Launch.waitFor(() -> ShadowDialog.getShownDialogs().size() > shown);
		// Gives the timer extra rounds, so a late second window would show up before the count is
		// checked.
		Launch.settle();
		assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
		assertTrue(text(ShadowDialog.getLatestDialog()).contains("25000金币"));
	}

	@Test
	public void checkBuyPaysTheItemsCodeThroughTheCarrier() throws Exception {
		// Item 5 has a different pay code per carrier (003, U003, TOOL3), and each carrier's log
		// line must contain it.
		String[][] cases = { { Launch.MOBILE, "GameInterface", "doBilling 003" },
				{ Launch.UNICOM, "Utils", "pay U003" }, { Launch.TELECOM, "EgamePay", "toolsAlias=TOOL3" } };
		for (String[] c : cases) {
			Launch.start(c[0]);
			assertTrue(DalveZo1sdk.checkBuy("5", 7));
			assertTrue(Launch.logged(c[1], c[2]));
		}
		// The TELECOM request also carries the item description.
		assertTrue(Launch.logged("EgamePay", "toolsDesc=25000金币"));
		ShadowLog.clear();
		// Unknown item "99" returns false and sends no pay request; the log is cleared first so
		// earlier requests don't count.
		assertFalse(DalveZo1sdk.checkBuy("99", 7));
		assertFalse(Launch.logged("EgamePay", "pay"));
	}

	/**
	 * Written by the callback; it stays null when no answer arrives.
	 */
	static String result;

	/** 通过所选运营商支付，返回它回答的结果：success、fail，或没有回答时 null */
	static String pay(String code) {
		result = null;
		// Only an answer given before pay returns is seen, because result is read straight after
		// the call.
		PaySdk.getInstance(Launch.game.get()).pay(code, 0, 1, "25000金币", new ICallBack() {
			public void success(int paycode) {
				result = "success";
			}

			public void fail() {
				result = "fail";
			}
		});
		return result;
	}

	@Test
	public void eachCarrierMapsItsAnswersToSuccessOrFail() throws Exception {
		Launch.start(Launch.MOBILE);
		// MOBILE: only resultCode 1 means success, while 2 and 3 mean fail.
		for (int code : new int[] { 1, 2, 3 }) {
			GameInterface.resultCode = code;
			assertEquals(code == 1 ? "success" : "fail", pay("003"));
		}
		// 结果不带对象时也照样回答
		((GameInterface.IPayCallback) Launch.field(Launch.platform(), GameJidiPlatform.class,
				"payCallback")).onResult(1, "003", null);
		// The callback is GameJidiPlatform's private payCallback, reached by reflection.
		assertEquals("success", result);

		Launch.start(Launch.UNICOM);
		// UNICOM: flag 1 means success, and 2, 3 and 9 all map to fail.
		for (int flag : new int[] { 1, 2, 3, 9 }) {
			Utils.resultFlag = flag;
			assertEquals(flag == 1 ? "success" : "fail", pay("U003"));
		}

		Launch.start(Launch.TELECOM);
		// TELECOM: paid gives success, otherwise fail with a toast showing code -1. cancelled also
		// gives fail but adds no toast, which the unchanged toast count shows.
		EgamePay.paid = true;
		assertEquals("success", pay("TOOL3"));
		EgamePay.paid = false;
		assertEquals("fail", pay("TOOL3"));
		assertEquals("支付失败 code:-1", ShadowToast.getTextOfLatestToast());
		int toasts = ShadowToast.shownToastCount();
		EgamePay.cancelled = true;
		assertEquals("fail", pay("TOOL3"));
		assertEquals(toasts, ShadowToast.shownToastCount());

		Launch.start(null);
		// With no SIM every payment fails and a toast tells the user.
		assertEquals("fail", pay("TOOL3"));
		assertEquals("用户没有手机卡不支持支付", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void remoteConfigTurnsTheOfferWindowOff() throws Exception {
		// The config.host.port system property must be set, since its Integer is unboxed to int.
		HttpServer host = ConfigHost.start(Integer.getInteger("config.host.port"),
				"{\"add_frequency\":3,\"showAd\":1}");
		try {
			Launch.start(Launch.MOBILE);
			// Seeing add_frequency 3 shows the config was fetched and applied.
			Launch.waitFor(() -> DalveZo1sdk.add_frequency == 3);
			int shown = ShadowDialog.getShownDialogs().size();
			GameInterface.resultCode = 1;
			// With the offer window off, openTryWin buys straight away, and settle confirms no
			// dialog was added.
			assertTrue(DalveZo1sdk.openTryWin("5", 7));
			assertTrue(Launch.logged(LUA, "callLuaFunctionWithString 7 success,5"));
			Launch.settle();
			assertEquals(shown, ShadowDialog.getShownDialogs().size());
		} finally {
			// Stopped in finally so the port is freed even when an assertion fails.
			host.stop(0);
		}
	}

	@Test
	public void unreachableConfigHostKeepsTheOfferWindow() throws Exception {
		Launch.start(Launch.MOBILE);
		// When the host can't be reached, changeIsTry logs the failure and the offer window still
		// opens.
		Launch.waitFor(() -> Launch.logged("changeIsTry", "加载不出远程配置数据"));
		offerWindow("5");
	}
}
