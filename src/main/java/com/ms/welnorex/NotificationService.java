/*
 * Runs in the background to post one random reminder at 12:00 and one at 20:00 each day. onCreate
 * computes the delay to the next occurrence of each hour and posts the same runnable twice on the
 * handler. Each run shows a notification and reposts itself 24 hours later, so the two chains run
 * independently. onDestroy removes every pending posting of that runnable, and binding returns
 * null, so the service is only started.
 */
package com.ms.welnorex;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import java.util.Calendar;
import java.util.Random;

public class NotificationService extends Service {

    /**
     * showNotification picks one of these uniformly at random on each run.
     */
    String[] contents = {"【提示】有新的萌妹未领取哦！",
            "【提示】有新的装备未领取哦!",
            "【提示】美少女战士已经做好战斗准备了哦!",
            "【提示】购买金币活动已开启，买十万，送五万！",
            "【提示】超值新手礼包已经降临，赶快去领取吧！",
            "注意！注意！攻击属性可强化！",
            "注意！注意！生命属性可强化！",
            "注意！注意！盟友数量可增加！",
            "注意！注意！必杀属性可强化！",
            "警报！警报！一大波妹子正在入侵!"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        initHandler();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 在下一个 12:00 和 20:00 各安排一次每日通知
    private void initHandler() {
        Calendar c12 = Calendar.getInstance();
        // From 12:00 onward today's noon has passed, so the target moves to tomorrow; at 14:30 the
        // noon delay is 21.5 hours, while the evening target below stays today, 5.5 hours away.
        if (c12.get(Calendar.HOUR_OF_DAY) >= 12) {
            c12.add(Calendar.DATE, 1);
        }
        c12.set(Calendar.HOUR_OF_DAY, 12);
        c12.set(Calendar.MINUTE, 0);
        c12.set(Calendar.SECOND, 0);
        c12.set(Calendar.MILLISECOND, 0);
        // Both postings reuse one Runnable, and each repeats itself every 24 hours, giving two
        // notifications a day.
        handler.postDelayed(runnable, c12.getTimeInMillis() - System.currentTimeMillis());

        Calendar c20 = Calendar.getInstance();
        if (c20.get(Calendar.HOUR_OF_DAY) >= 20) {
            c20.add(Calendar.DATE, 1);
        }
        c20.set(Calendar.HOUR_OF_DAY, 20);
        c20.set(Calendar.MINUTE, 0);
        c20.set(Calendar.SECOND, 0);
        c20.set(Calendar.MILLISECOND, 0);
        handler.postDelayed(runnable, c20.getTimeInMillis() - System.currentTimeMillis());
    }

    /**
     * Built with the service object, so its callbacks run on the thread that created the service.
     */
    Handler handler = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            showNotification(NotificationService.this);
            // 24*60*60*1000 is 86,400,000 ms, which fits in an int; reposting after each
            // notification keeps that daily chain going until onDestroy.
            handler.postDelayed(this, 24 * 60 * 60 * 1000);
        }
    };

    /**
     * 显示一条随机的提醒通知
     */
    private void showNotification(Context context) {
        // 获得一个随机字符串
        Random random = new Random();
        int nextInt = random.nextInt(contents.length);
        int icon = context.getResources().getIdentifier("icon", "drawable", context.getPackageName());
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(icon).setContentTitle("么么哒")
                .setContentText(contents[nextInt]);

        // 点击通知打开游戏
        Intent intent = new Intent(context, GameMain.class);
        mBuilder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0));
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With a fixed id, a new reminder replaces one still shown instead of stacking.
        mNotificationManager.notify(52, mBuilder.build());
    }

}
