/*
 * Maps a product id to an amount and a slot number, queues a tip through DalveZoInit.showMore,
 * then dispatches to the cash or coin callback. payCash writes the three static fields and
 * payBackCall reads them right afterwards, so the pair always runs in that order.
 */
package com.dalvezo;

public class CNPayback {
	private static int num;
	private static String payStr;
	private static byte index;

	public static void payCash(String productId) {
		payStr = productId;
		// Matching uses indexOf, so any id that contains the token matches, and the first matching
		// branch wins; for example "pack_coin2" gives num 1800 and index 7.
		if (productId.indexOf("cash1") != -1) {
			num = 6;
			index = 1;
		} else if (productId.indexOf("cash2") != -1) {
			num = 18;
			index = 2;
		} else if (productId.indexOf("cash3") != -1) {
			num = 32;
			index = 3;
		} else if (productId.indexOf("cash4") != -1) {
			num = 63;
			index = 4;
		} else if (productId.indexOf("cash5") != -1) {
			num = 6;
			index = 1;
		} else if (productId.indexOf("coin1") != -1) {
			num = 600;
			index = 6;
		} else if (productId.indexOf("coin2") != -1) {
			num = 1800;
			index = 7;
		} else if (productId.indexOf("coin3") != -1) {
			num = 3150;
			index = 8;
		} else if (productId.indexOf("coin4") != -1) {
			num = 6270;
			index = 9;
		} else if (productId.indexOf("coin5") != -1) {
			num = 10005;
			index = 10;
		}

		else {
			// Unrecognised ids fall back to num 1 and index 1, which payBackCall routes to the
			// cash callback.
			num = 1;
			index = 1;
		}
		DalveZoInit.showMore("payCash",productId);
		payBackCall();
	}

	private static void payBackCall() {

		try {
			// Indexes 1 to 5 go to the cash callback and 6 to 10 to the coin callback; every value
			// payCash assigns falls into one of these ranges.
			if (index <= 5) {
				executeTransactionCash(true, num);
			} else if (index <= 10) {
				executeTransactionCoin(true, num);
			}

		} catch (Exception e) {
			e.printStackTrace();
			DalveZoInit.showTips(e.toString());

		}
	}

	/**
	 * Only reports the amount as a tip; the boolean argument is not read.
	 */
	public static void executeTransactionCash(boolean paramBoolean, int num)// 兑换回调钻石
	{
		DalveZoInit.showMore("executeTransactionCash", "兑换回调钻石：", num);
	}

	public static void executeTransactionCoin(boolean paramBoolean, int num)// 兑换回调金币
	{
		DalveZoInit.showMore("executeTransactionCoin", "兑换回调金币：" + num);
	}
}
