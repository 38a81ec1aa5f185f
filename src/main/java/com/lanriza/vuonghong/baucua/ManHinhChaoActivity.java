/*
 * Splash screen that shows a logo and restarts its animation on each timer tick, then after five
 * seconds opens the main screen by its action name with a custom transition. Finishing on every
 * pause ends the splash once the main screen covers it, and the timer is cancelled on destroy.
 */
package com.lanriza.vuonghong.baucua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class ManHinhChaoActivity extends Activity {
    ImageView imgLogo;
    CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_man_hinh_chao);
        imgLogo=(ImageView)findViewById(R.id.imglogo);
        imgLogo.setImageResource(R.drawable.logo_vhn);
        // 5000 ms pass before onFinish runs; within that time, onTick restarts the logo animation
        // at 4000 ms intervals.
        countDownTimer = new CountDownTimer(5000,4000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Animation animMain=AnimationUtils.loadAnimation(ManHinhChaoActivity.this,R.anim.anim_logo_manhinhchao);
                imgLogo.startAnimation(animMain);

            }

            @Override
            public void onFinish() {
                // Resolved by action string, so some activity must declare this action in an
                // intent filter.
                Intent intentMain=new Intent("com.lanriza.vuonghong.baucua.MainActivity");
                startActivity(intentMain);
                overridePendingTransition(R.anim.anim_manhinh_hien, R.anim.anim_manhinh_mat);
            }
        }.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here keeps the splash off the back stack, so back from the main screen does
        // not return to it.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // A user who left during the splash is not sent to the main screen afterwards.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
