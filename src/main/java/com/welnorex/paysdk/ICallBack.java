/*
 * Receives a purchase outcome: success carries the paycode, fail carries nothing.
 */
package com.welnorex.paysdk;

public interface ICallBack {
	
	void success(int paycode);
	
	void fail();

}
