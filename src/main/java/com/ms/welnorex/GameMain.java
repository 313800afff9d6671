/*
 * Starts the Cocos2d-x game activity backed by the native "game" library and ties the payment and
 * DalveZo SDKs to its lifecycle. onCreate publishes the activity through the static instance,
 * keeps the screen on, runs the SDK setup calls in order and logs their duration. Pause and resume
 * are forwarded to DalveZoInit and PaySdk after the framework call, and the back key is offered to
 * DalveZo1sdk in dispatchKeyEvent.
 */
package com.ms.welnorex;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.dalvezo.DalveZo1sdk;
import com.dalvezo.DalveZoInit;
import com.dalvezo.GameinfoManager;
import com.welnorex.paysdk.PaySdk;
import com.ms.payment.MoshiPayment;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameMain extends Cocos2dxActivity {
    static {
        System.loadLibrary("game");
    }

    /**
     * Set before super.onCreate, so code reached during framework creation already sees it;
     * nothing here clears it.
     */
    public static GameMain instance;

    public void initSDK() {
        GameinfoManager.initFile(this);
    }

    /**
     * Left empty so the default back handling, which would finish the activity, never runs.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e("GameMain", "java成功调用");
        instance = this;
        super.onCreate(savedInstanceState);
        // Taken after super.onCreate, so the logged time covers only the window flag and SDK
        // setup.
        long start = System.currentTimeMillis();

        // 使屏幕常亮，没有关屏功能
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Payment and the two DalveZo SDKs are set up after super.onCreate, because they need the
        // attached window and context.
        MoshiPayment.init(this, null);
        this.initSDK();
        DalveZoInit.setInit(this);
        DalveZo1sdk.setInit(this);
        long end = System.currentTimeMillis();
        Log.e("GameMain", (end - start) + " -->time");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destruction resets the PaySdk, so the next start chooses the carrier again.
        PaySdk.getInstance(this).onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DalveZoInit.onPause();
        PaySdk.getInstance(this).onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DalveZoInit.onResume();
        PaySdk.getInstance(this).onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Log.i("dispatchKeyEvent", event.toString());
        int keyCode = event.getKeyCode();
        // Only the first, non-repeated press of back is offered to DalveZo1sdk; releases and held
        // repeats go straight to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (DalveZo1sdk.KeyDownAction(keyCode)) {
                Log.i("dispatchKeyEvent", "退出游戏?");
                // Returning false without calling super stops the press here, so Cocos2dx never
                // sees it.
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }


}
