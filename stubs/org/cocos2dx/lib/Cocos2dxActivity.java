/*
 * 替身：cocos2d-x 引擎的 Cocos2dxActivity。真引擎（原生库 game 与 GL 视图）不在这里，
 * 此处只是一个普通的 Activity，让项目的 GameMain 能够运行。
 */
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
