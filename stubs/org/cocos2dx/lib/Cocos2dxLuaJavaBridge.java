/*
 * 替身：cocos2d-x 引擎的 Lua-Java 桥。没有 Lua 虚拟机，只记录本该传给 Lua 函数的调用。
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i("Cocos2dxLuaJavaBridge", "callLuaFunctionWithString " + luaFunctionId + " " + value);
	}
}
