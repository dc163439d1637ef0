/*
 * Shows a full-window dialog with a countdown that starts at 1 day 23:59:59. A java.util.Timer
 * ticks every second on its own thread and only posts a message. timeHandler runs on the thread
 * that built the Builder, steps the counters and writes them to the four text views. create() ties
 * starting and cancelling the timer to the dialog's show and dismiss events.
 */
package com.dorvatia.hfszbbb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvatia.hfszbbb.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Full-screen dialog with a price, buttons and a countdown. The countdown runs while the dialog
 * shows: it stops when the dialog is dismissed and goes on from there when it shows again.
 */
public class DialogShowDiscount extends Dialog {
    public DialogShowDiscount(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private TextView money_num;
        private ImageView tv_go_to_vip;
        private Timer mTimer;
        private ImageView close_btn;
        /**
         * These fields hold the countdown state. They are read and changed only inside
         * timeHandler, never on the timer thread.
         */
        private long mDay = 1L, mHour = 23L, mMin = 59L, mSecond = 59L;
        private TextView mDays_Tv,mHours_Tv, mMinutes_Tv, mSeconds_Tv;
        public Builder(Context context){
            this.context = context;
        }

        /**
         * Returns the price text view, or null before create() has run.
         */
        public TextView getMoney_tv() {
            return money_num;
        }

        public void setMoney_tv(TextView money_num) {
            this.money_num = money_num;
        }

        public ImageView getTv_go_to_vip() {
            return tv_go_to_vip;
        }

        public void setTv_go_to_vip(ImageView tv_go_to_vip) {
            this.tv_go_to_vip = tv_go_to_vip;
        }

        public ImageView getClose_btn() {
            return close_btn;
        }

        public void setClose_btn(ImageView close_btn) {
            this.close_btn = close_btn;
        }

        public DialogShowDiscount create(){
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses R.style.MyDialog and MATCH_PARENT params, unlike the wrap-content builders.
            DialogShowDiscount dialog = new DialogShowDiscount(context, R.style.MyDialog);
            View view = inflater.inflate(R.layout.dialog_show_discount, null);
            dialog.addContentView(view,new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setContentView(view);
            money_num = view.findViewById(R.id.money_num);
            tv_go_to_vip = view.findViewById(R.id.go_to_vip);
            close_btn = view.findViewById(R.id.close_btn);

            mDays_Tv = view.findViewById(R.id.days_tv);
            mHours_Tv = view.findViewById(R.id.hours_tv);
            mMinutes_Tv = view.findViewById(R.id.minutes_tv);
            mSeconds_Tv = view.findViewById(R.id.seconds_tv);
            // 开启计时器
            dialog.setOnShowListener(d -> startRun());
            // mTimer is assigned only by startRun, which the show listener calls.
            dialog.setOnDismissListener(d -> mTimer.cancel());
            return dialog;
        }
        /**
         * A Handler built without a Looper binds to the constructing thread's looper, so the view
         * updates run there and not on the Timer thread.
         */
        private Handler timeHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what == 1 is the only message that startRun's task sends.
                if (msg.what == 1) {
                    // The count is stepped before it is drawn, so the first tick, sent with no
                    // delay, already shows 1 23:59:58.
                    computeTime();
                    mDays_Tv.setText("" + mDay);
                    mHours_Tv.setText(twoDigits(mHour));
                    mMinutes_Tv.setText(twoDigits(mMin));
                    mSeconds_Tv.setText(twoDigits(mSecond));

                    // Once all four counters reach zero the timer is cancelled and the display
                    // stays at 0 00:00:00. If the dialog shows again after that, the new timer's
                    // first tick clamps back to zero and cancels again.
                    if((mSecond == 0) && (mDay == 0) && (mHour == 0) && (mMin == 0)) {

                        mTimer.cancel();

                    }

                }

            }

        };
        // 开启计时器
        private void startRun() {

            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = 1;
                    timeHandler.sendMessage(message);

                }

            };

            // No initial delay, then one tick every 1000 ms. A cancelled Timer takes no tasks, so
            // each start has its own.
            mTimer = new Timer();
            mTimer.schedule(task, 0, 1000);

        }
// 返回两位数的时间字符串
        private String twoDigits(long time) {

            // Values below 10 get one leading zero: 7 gives "07" and 42 gives "42". Days are not
            // passed through this method.
            if (time >= 10) {

                return "" + time;

            }

            return "0" + time;

        }
// 倒计时减去一秒，到零后停在零
        private void computeTime() {
            // Borrow chain: at 1 00:00:00 the second drops to -1, so the minute goes to -1 and
            // becomes 59, the hour goes to -1 and becomes 23, and the day drops to 0, giving 0
            // 23:59:59.
            if ((mSecond = mSecond - 1) < 0) {
                mMin = mMin - 1;

                mSecond = 59;
                if (mMin < 0) {

                    mMin = 59;
                    mHour = mHour - 1;

                    if (mHour < 0) {
                        mHour = 23;
                        mDay = mDay - 1;
                        // The day goes negative only on a step from 0 00:00:00, and then all four
                        // counters are pinned to zero.
                        if(mDay < 0) {
                            mDay =0;
                            mHour =0;
                            mMin = 0;
                            mSecond = 0;
                        }
                    }

                }

            }

        }

    }
}
