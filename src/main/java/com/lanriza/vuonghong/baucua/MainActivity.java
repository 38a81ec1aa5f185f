/*
 * Full-screen start menu of three buttons: play and the DAU mode each open their own activity, and
 * the third shows an introduction dialog. Every tap, including the dialog's close button, first
 * plays one shared click sound from a SoundPool that is created in onCreate and released in
 * onDestroy. Back presses go to the StartApp ad hook before the activity finishes.
 */
package com.lanriza.vuonghong.baucua;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lanriza.vuonghong.baucua.CHOIvsMAY.CHOIvsMAYActivity;
import com.lanriza.vuonghong.baucua.DAU.DAUActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends Activity {
    Button btnChoiNgay,btnDau,btnGioiThieu,btnExitDialog;
    SoundPool amthanhclick;
    int id_amthanhclick;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        StartAppSDK.init(this,"YOUR_STARTAPP_APP_ID",true);
        // Runs after setContentView so findViewById can find the buttons, and before the typeface
        // is applied to them.
        Anhxa();
        Typeface typeface= Typeface.createFromAsset(getAssets(),"fonts/uvnbanhmi.TTF");
        btnChoiNgay.setTypeface(typeface);
        btnDau.setTypeface(typeface);
        btnGioiThieu.setTypeface(typeface);
        // With a single stream, a new click stops one that is still playing.
        amthanhclick=new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        // load is asynchronous, so a tap before it finishes plays nothing.
        id_amthanhclick=amthanhclick.load(this,R.raw.click1,1);
        btnChoiNgay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Full volume on both channels, priority 1, no loop, normal rate.
                amthanhclick.play(id_amthanhclick,1,1,1,0,1f);
                Intent IntentPlay=new Intent(MainActivity.this,CHOIvsMAYActivity.class);
                startActivity(IntentPlay);
            }
        });

        btnDau.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amthanhclick.play(id_amthanhclick,1,1,1,0,1f);
                Intent IntentDau=new Intent(MainActivity.this,DAUActivity.class);
                startActivity(IntentDau);
            }
        });

        btnGioiThieu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amthanhclick.play(id_amthanhclick,1,1,1,0,1f);
                final Dialog dialog=new Dialog(MainActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_gioithieu);
                // Touching outside does not close the dialog; only the Exit button or back does.
                dialog.setCanceledOnTouchOutside(false);
                // Overwritten each time the dialog opens, so the field points at the newest
                // dialog's button.
                btnExitDialog=(Button)dialog.findViewById(R.id.btnExit);
                dialog.show();
                btnExitDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        amthanhclick.play(id_amthanhclick,1,1,1,0,1f);
                        dialog.dismiss();
                    }
                });

            }
        });

    }

    private void Anhxa() {
        btnChoiNgay=(Button)findViewById(R.id.btnPlay);
        btnDau=(Button)findViewById(R.id.btnDau);
        btnGioiThieu=(Button)findViewById(R.id.btnGioiThieu);

    }
    @Override
    protected void onDestroy() {
        // Released here because the pool was created in onCreate; it must not be played after
        // this.
        amthanhclick.release();
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // Gives the StartApp SDK the back press before super closes the activity.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }
}
