/*
 * Checks start-up through Launch for each subscriber id: the platform PaySdk picks, the pay codes
 * and descriptions, the init logs, the started notification service and the keep-screen-on flag.
 * It also checks that start-up goes on when device info can't be read, and that gameinfo.txt is
 * copied only on the first run.
 */
package com.dalvezo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiManager;
import android.view.WindowManager;

import com.ms.welnorex.GameMain;
import com.ms.welnorex.NotificationService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void tearDown() throws Exception {
		Launch.stop();
	}

	@Test
	public void startPicksTheCarrierAndSetsUpTheGame() throws Exception {
		// Each row holds a subscriber id, the expected platform class and the pay code of index 2;
		// no SIM gets TOOL3, the same as TELECOM.
		String[][] cases = { { Launch.MOBILE, "GameJidiPlatform", "003" },
				{ Launch.UNICOM, "UnipayPlatform", "U003" },
				{ Launch.TELECOM, "DXplateform", "TOOL3" }, { null, "DefaultPlatform", "TOOL3" } };
		for (String[] c : cases) {
			// Cleared each round so init lines from earlier starts don't count.
			ShadowLog.clear();
			GameMain game = Launch.start(c[0]);
			// PayApplication 只为联通初始化其 SDK
			assertEquals(c[0] == Launch.UNICOM, Launch.logged("Utils", "initSDK"));
			assertTrue(Launch.logged("MoshiPayment", "init") && Launch.logged("UMGameAgent", "init"));
			assertEquals(c[1], Launch.platform().getClass().getSimpleName());
			assertEquals(c[2], DalveZo1sdk.paycode[2]);
			// The description does not depend on the carrier.
			assertEquals("25000金币", DalveZo1sdk.descs[2]);
			assertEquals(NotificationService.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
					.getNextStartedService().getComponent().getClassName());
			// The game's window must have FLAG_KEEP_SCREEN_ON set.
			assertTrue((game.getWindow().getAttributes().flags
					& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		}
	}

	@Test
	public void startGoesOnWhenTheDeviceInfoCannotBeRead() throws Exception {
		// Without permission to read wifi state the device info can't be read, yet start must
		// still log a non-null message under 统计设备：.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class))
				.setAccessWifiStatePermission(false);
		Launch.start(Launch.MOBILE);
		// 真机上 Log 收到 null 消息会抛出 NullPointerException
		assertNotNull(ShadowLog.getLogsForTag("统计设备：").get(0).msg);
		// The carrier is still chosen as usual.
		assertEquals("GameJidiPlatform", Launch.platform().getClass().getSimpleName());
	}

	@Test
	public void firstRunCopiesGameinfoOnlyOnce() throws Exception {
		GameMain game = Launch.start(Launch.MOBILE);
		File copy = new File(game.getFilesDir(), "gameinfo.txt");
		// After the first start, files/gameinfo.txt matches the asset byte for byte.
		assertArrayEquals(game.getAssets().open("gameinfo.txt").readAllBytes(),
				Files.readAllBytes(copy.toPath()));
		// The copy is changed and the game started again; the change must survive, so the second
		// start copies nothing.
		Files.write(copy.toPath(), "已改".getBytes(StandardCharsets.UTF_8));
		Launch.start(Launch.MOBILE);
		assertEquals("已改", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
	}
}
