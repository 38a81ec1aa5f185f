/*
 * Runs a single-player dice betting round against the device, with six animal faces, chip values,
 * a shake button and an open button. The player picks a chip in gvMoney and taps faces in
 * gvDatCuoc. Each tap takes the stake from the shown balance at once and adds it to that face's
 * counter (tienbau, tiencua and so on). btnXoc clears the round, draws the three dice r1..r3 and
 * refreshes the notice line. btnMo then pays each face twice its stake for every die showing it,
 * adds that to the remaining balance and saves the result under "tiengame". The shown text of
 * tvTienThuong serves as the live balance, and several handlers parse it, so it must always hold a
 * plain integer.
 */
package com.lanriza.vuonghong.baucua.CHOIvsMAY;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanriza.vuonghong.baucua.CHOIvsMAY.DSDatCuoc.AdapterDatCuoc;
import com.lanriza.vuonghong.baucua.CHOIvsMAY.DSDatCuoc.DatCuoc;
import com.lanriza.vuonghong.baucua.CHOIvsMAY.DSTien.AdapterTien;
import com.lanriza.vuonghong.baucua.CHOIvsMAY.DSTien.Tien;
import com.lanriza.vuonghong.baucua.MainActivity;
import com.lanriza.vuonghong.baucua.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Random;

/**
 * A full-screen activity. All round state lives in instance fields shared by the anonymous
 * listeners, so the handlers work only because they run one after another on the UI thread.
 */
public class CHOIvsMAYActivity extends Activity {

    /**
     * The plate and lid images, animated on shake and open, and the three die images that show
     * arrayListHot entries picked by r1, r2 and r3.
     */
    ImageView imgNapdia,imgDia,imgHot1,imgHot2,imgHot3;
    ImageView imgSoundOpen,imgSoundClose;
    Button btnXoc,btnMo,btnReset,btnMenu;
    SharedPreferences luutiengame;
    TextView tvTongTienCuoc,tvTienThuong,tvTrungThuong;
    GridView gvMoney,gvDatCuoc;
    ArrayList<Tien> arrayListTien;
    AdapterTien adapterTien;
    ArrayList<DatCuoc> arrayListDatCuoc;
    AdapterDatCuoc adapterDatCuoc;
    ArrayList<Integer> arrayListHot;
    /**
     * Each pool is built with one stream, so a new play on the same pool can cut off the sound
     * already playing in it.
     */
    SoundPool amthanhxingau, amthanhclick;
    /**
     * The id_ values are sample ids from load and are needed by play. The stream_ values hold the
     * last play result so that stop can end that stream when sound is off.
     */
    int id_amthanhxingau, id_amthanhclick, stream_amthanhxingau, stream_amthanhclick;
    Animation animXoc;
    /**
     * r1..r3 are die indexes into arrayListHot (0..5). TienCuoc stays 0 until a chip is picked,
     * and that blocks betting. tienthuongconlai is the balance left after the latest stake, and
     * both open and reset build on it.
     */
    int tienthuongconlai=0, tienthangcuocHot1 = 0, tienthangcuocHot2 = 0, tienthangcuocHot3 = 0,tongtiencuoc=0,r1=0,r2=0,r3=0, TienCuoc=0;
    String HienTienCuoc="";
    /**
     * TienBatDau is the balance written to preferences. The six tien* fields are this round's
     * stakes per face, and RestCuoc zeroes them.
     */
    int TienBatDau = 1000000, tienbau, tiencua, tientom, tienca, tienga, tiennai;
    Random random1, random2, random3;
    /**
     * Acts as the sound switch: 1 plays sounds and 0 stops the last stream instead. It starts at
     * 1, so sound is on at launch.
     */
    int kiemtraAT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so these two
        // calls must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_choivs_may);

        //Khởi tạo Start App này
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

//      nhạc Xóc Đĩa
        amthanhxingau = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // Loading is asynchronous; the returned id is what KiemTraAmXoc passes to play.
        id_amthanhxingau = amthanhxingau.load(this, R.raw.dice1, 1);

//      âm thanh click
        amthanhclick = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        id_amthanhclick = amthanhclick.load(this, R.raw.click1, 1);


        imgNapdia=(ImageView) findViewById(R.id.imgNapDia);
        imgDia=(ImageView) findViewById(R.id.imgDiaDau);

        imgSoundOpen = (ImageView) findViewById(R.id.imgSoundOpen);
        imgSoundClose = (ImageView) findViewById(R.id.imgSoundClose);
        // The two icons swap visibility so only one shows at a time, and each one sets kiemtraAT
        // for the sound helpers.
        imgSoundOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgSoundOpen.setVisibility(View.GONE);
                imgSoundClose.setVisibility(View.VISIBLE);
                kiemtraAT=0;
            }
        });
        imgSoundClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgSoundClose.setVisibility(View.GONE);
                imgSoundOpen.setVisibility(View.VISIBLE);
                kiemtraAT=1;
            }
        });
        // With kiemtraAT still 1 at this point, both sounds are asked to play once at startup.
        KiemTraAmXoc();
        KiemTraAmClick();

        //Hiển thị số điện thoại trúng thưởng
        tvTrungThuong = (TextView) findViewById(R.id.tvTrungThuong);
        // Fills the notice line once at launch with one of these fixed strings. After that,
        // ThongBao3Hot replaces the text on every shake.
        ArrayList<String> arrMayMan = new ArrayList<>();
        arrMayMan.add("SĐT 09139xx911 đã được tặng thẻ cào vina 10k");
        arrMayMan.add("SĐT 09149xx911 đã được tặng thẻ cào vina 20k");
        arrMayMan.add("SĐT 09197xx722 đã được tặng thẻ cào vina 10k");
        arrMayMan.add("SĐT 09095xx841 đã được tặng thẻ cào vina 20k");
        arrMayMan.add("SĐT 09095xx841 đã được tặng thẻ cào vina 20k");
        arrMayMan.add("SĐT 01667xxx841 đã được tặng thẻ cào mobi 20k");
        arrMayMan.add("SĐT 09155xx913 đã được tặng thẻ cào mobi 10k");
        arrMayMan.add("SĐT 01677xxx959 đã được tặng thẻ cào mobi 10k");
        arrMayMan.add("SĐT 01686xxx767 đã được tặng thẻ cào mobi 20k");
        arrMayMan.add("SĐT 01688xxx855 đã được tặng thẻ cào viettel 10k");
        arrMayMan.add("SĐT 01687xxx719 đã được tặng thẻ cào viettel 20k");
        arrMayMan.add("SĐT 09055xx955 đã được tặng thẻ cào viettel 10k");
        arrMayMan.add("SĐT 09118xx718 đã được tặng thẻ cào viettel 20k");
        arrMayMan.add("SĐT 09334xx914 đã được tặng thẻ cào viettel 20k");
        arrMayMan.add("SĐT 09386xx681 đã được tặng thẻ cào viettel 10k");
        Random r = new Random();
        // nextInt(size) returns 0..size-1, so any entry of the 15 can be picked, including the
        // duplicated one.
        int vitriMayMan = r.nextInt(arrMayMan.size());
        tvTrungThuong.setText("" + arrMayMan.get(vitriMayMan).toString());
//         load hiệu ứng vào tvTrungThuong
        Animation animTrungThuong = AnimationUtils.loadAnimation(this, R.anim.translate_chuchay);
        tvTrungThuong.startAnimation(animTrungThuong);
//        khoi tao cac button
        btnMo = (Button) findViewById(R.id.btnMo);
        btnReset = (Button) findViewById(R.id.btnReset);
        btnXoc = (Button) findViewById(R.id.btnXoc);
        btnMenu = (Button) findViewById(R.id.btnMenu);

        //        tong tien cuoc
        tvTongTienCuoc = (TextView) findViewById(R.id.tvTongTienCuoc);
//      ánh xạ 3 hình lúc đầu
        imgHot1 = (ImageView) findViewById(R.id.imgHot1);
        imgHot2 = (ImageView) findViewById(R.id.imgHot2);
        imgHot3 = (ImageView) findViewById(R.id.imgHot3);
        // The order here fixes what a die index means: 0 bau, 1 cua, 2 tom, 3 ca, 4 ga, 5 nai. The
        // payout switches in btnMo rely on exactly this order.
        arrayListHot = new ArrayList<>();
        arrayListHot.add(R.drawable.hotbau);
        arrayListHot.add(R.drawable.hotcua);
        arrayListHot.add(R.drawable.hottom);
        arrayListHot.add(R.drawable.hotca);
        arrayListHot.add(R.drawable.hotga);
        arrayListHot.add(R.drawable.hotnai);

//      hiệu ứng cho xóc đĩa
        animXoc = AnimationUtils.loadAnimation(this, R.anim.anim_lacdia);
        // The same Animation object runs on both views, so the plate and lid move together.
        imgDia.startAnimation(animXoc);
        imgNapdia.startAnimation(animXoc);
//        random 3 hình lúc đầu
        random1 = new Random();
        random2 = new Random();
        random3 = new Random();

        // The first dice are drawn at launch so the die images are not empty. They are drawn again
        // on every shake.
        r1 = random1.nextInt(arrayListHot.size());
        imgHot1.setImageResource(arrayListHot.get(r1));
        r2 = random2.nextInt(arrayListHot.size());
        imgHot2.setImageResource(arrayListHot.get(r2));
        r3 = random3.nextInt(arrayListHot.size());
        imgHot3.setImageResource(arrayListHot.get(r3));

//      lấy dữ liệu tiền thưởng lần đầu
        luutiengame = getSharedPreferences("LuuTienGame", Context.MODE_PRIVATE);
        // On first run the key is absent and the balance starts at 1000000; later runs resume the
        // saved value.
        TienBatDau = luutiengame.getInt("tiengame", 1000000);
        tvTienThuong = (TextView) findViewById(R.id.tvTienThuong);
        tvTienThuong.setText("" + TienBatDau);
        // Reset stays off until a stake is tried, because there is nothing to refund before that.
        btnReset.setEnabled(false);
//        khoi tao font
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/uvnbanhmi.TTF");
        btnReset.setTypeface(tf);
        btnMo.setTypeface(tf);
        btnXoc.setTypeface(tf);
        tvTienThuong.setTypeface(tf);

        //      đối tượng chạy các tiền cược

        gvMoney = (GridView) findViewById(R.id.gvTien);
        arrayListTien = new ArrayList<>();
        arrayListTien.add(new Tien(R.drawable.tien10k));
        arrayListTien.add(new Tien(R.drawable.tien20k));
        arrayListTien.add(new Tien(R.drawable.tien50k));
        arrayListTien.add(new Tien(R.drawable.tien100k));
        arrayListTien.add(new Tien(R.drawable.tien200k));
        arrayListTien.add(new Tien(R.drawable.tien500k));
        adapterTien = new AdapterTien(this, R.layout.list_dstien, arrayListTien);
        gvMoney.setAdapter(adapterTien);
        // Grid position picks the chip: both the amount used for staking and the short label shown
        // on the last tapped face. Any position outside 0..5 leaves the previous chip in place.
        gvMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KiemTraAmClick();
                switch (position) {
                    case 0:
                        TienCuoc = 10000;
                        HienTienCuoc = "10k";
                        break;
                    case 1:
                        TienCuoc = 20000;
                        HienTienCuoc = "20k";
                        break;
                    case 2:
                        TienCuoc = 50000;
                        HienTienCuoc = "50k";
                        break;
                    case 3:
                        TienCuoc = 100000;
                        HienTienCuoc = "100k";
                        break;
                    case 4:
                        TienCuoc = 200000;
                        HienTienCuoc = "200k";
                        break;
                    case 5:
                        TienCuoc = 500000;
                        HienTienCuoc = "500k";
                        break;
                }
            }
        });
        //      đối tượng đặt tiền cược cho các cửa
        gvDatCuoc = (GridView) findViewById(R.id.gvDatCuoc);
        arrayListDatCuoc = new ArrayList<>();
        // This grid uses a different face order (nai, bau, ga, tom, ca, cua) from arrayListHot.
        // Each position updates its own named counter, so the two orders never need to match.
        arrayListDatCuoc.add(new DatCuoc(R.drawable.nai, "0", ""));
        arrayListDatCuoc.add(new DatCuoc(R.drawable.bau, "0", ""));
        arrayListDatCuoc.add(new DatCuoc(R.drawable.ga, "0", ""));
        arrayListDatCuoc.add(new DatCuoc(R.drawable.tom, "0", ""));
        arrayListDatCuoc.add(new DatCuoc(R.drawable.ca, "0", ""));
        arrayListDatCuoc.add(new DatCuoc(R.drawable.cua, "0", ""));
        adapterDatCuoc = new AdapterDatCuoc(this, R.layout.list_dsdatcuoc, arrayListDatCuoc);
        gvDatCuoc.setAdapter(adapterDatCuoc);
        gvDatCuoc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                KiemTraAmClick();
                // With no chip picked, TienCuoc is 0, so the else branch shows a hint dialog for
                // 1.5 s and disables reset.
                if (TienCuoc > 0) {
                    btnReset.setEnabled(true);
                    // The balance is taken from the shown text, not from a field, so every stake
                    // and refund must keep that text numeric.
                    int TienThuongHienHanh = Integer.parseInt(tvTienThuong.getText().toString());
                    // A stake larger than the balance only shows a 1.5 s notice; no counter or
                    // text changes.
                    if (TienCuoc > TienThuongHienHanh) {
                        final Dialog dialog = new Dialog(CHOIvsMAYActivity.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_thongbao);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        // Only onFinish matters here; the timer exists just to close the dialog
                        // after 1500 ms.
                        new CountDownTimer(1500, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                dialog.dismiss();
                            }
                        }.start();
                    } else {
                        // Each case adds the chip to its face total and clears the chip label on
                        // the other five cells, so only the cell tapped last shows which chip was
                        // used.
                        switch (position) {
                            case 0:
                                tiennai = tiennai + TienCuoc;
                                arrayListDatCuoc.get(1).setHienTienCuoc("");
                                arrayListDatCuoc.get(2).setHienTienCuoc("");
                                arrayListDatCuoc.get(3).setHienTienCuoc("");
                                arrayListDatCuoc.get(4).setHienTienCuoc("");
                                arrayListDatCuoc.get(5).setHienTienCuoc("");
                                // The cell is replaced by a new DatCuoc carrying the running total
                                // as text, then notifyDataSetChanged redraws the grid.
                                arrayListDatCuoc.set(position, new DatCuoc(R.drawable.nai, "" + tiennai, HienTienCuoc));
                                adapterDatCuoc.notifyDataSetChanged();
                                break;
                            case 1:
                                tienbau = tienbau + TienCuoc;
                                arrayListDatCuoc.get(0).setHienTienCuoc("");
                                arrayListDatCuoc.get(2).setHienTienCuoc("");
                                arrayListDatCuoc.get(3).setHienTienCuoc("");
                                arrayListDatCuoc.get(4).setHienTienCuoc("");
                                arrayListDatCuoc.get(5).setHienTienCuoc("");
                                arrayListDatCuoc.set(position, new DatCuoc(R.drawable.bau, "" + tienbau, HienTienCuoc));
                                adapterDatCuoc.notifyDataSetChanged();
                                break;
                            case 2:
                                tienga = tienga + TienCuoc;
                                arrayListDatCuoc.get(1).setHienTienCuoc("");
                                arrayListDatCuoc.get(0).setHienTienCuoc("");
                                arrayListDatCuoc.get(3).setHienTienCuoc("");
                                arrayListDatCuoc.get(4).setHienTienCuoc("");
                                arrayListDatCuoc.get(5).setHienTienCuoc("");
                                arrayListDatCuoc.set(position, new DatCuoc(R.drawable.ga, "" + tienga, HienTienCuoc));
                                adapterDatCuoc.notifyDataSetChanged();
                                break;
                            case 3:
                                tientom = tientom + TienCuoc;
                                arrayListDatCuoc.get(1).setHienTienCuoc("");
                                arrayListDatCuoc.get(2).setHienTienCuoc("");
                                arrayListDatCuoc.get(0).setHienTienCuoc("");
                                arrayListDatCuoc.get(4).setHienTienCuoc("");
                                arrayListDatCuoc.get(5).setHienTienCuoc("");
                                arrayListDatCuoc.set(position, new DatCuoc(R.drawable.tom, "" + tientom, HienTienCuoc));
                                adapterDatCuoc.notifyDataSetChanged();
                                break;
                            case 4:
                                tienca = tienca + TienCuoc;
                                arrayListDatCuoc.get(1).setHienTienCuoc("");
                                arrayListDatCuoc.get(2).setHienTienCuoc("");
                                arrayListDatCuoc.get(3).setHienTienCuoc("");
                                arrayListDatCuoc.get(0).setHienTienCuoc("");
                                arrayListDatCuoc.get(5).setHienTienCuoc("");
                                arrayListDatCuoc.set(position, new DatCuoc(R.drawable.ca, "" + tienca, HienTienCuoc));
                                adapterDatCuoc.notifyDataSetChanged();
                                break;
                            case 5:
                                tiencua = tiencua + TienCuoc;
                                arrayListDatCuoc.get(1).setHienTienCuoc("");
                                arrayListDatCuoc.get(2).setHienTienCuoc("");
                                arrayListDatCuoc.get(3).setHienTienCuoc("");
                                arrayListDatCuoc.get(4).setHienTienCuoc("");
                                arrayListDatCuoc.get(0).setHienTienCuoc("");
                                arrayListDatCuoc.set(position, new DatCuoc(R.drawable.cua, "" + tiencua, HienTienCuoc));
                                adapterDatCuoc.notifyDataSetChanged();
                                break;
                        }
                        // Recomputed from all six counters rather than incremented, so it always
                        // equals the sum of the faces' stakes.
                        tongtiencuoc = tienbau + tiencua + tientom + tienca + tienga + tiennai;
                        tvTongTienCuoc.setText("" + tongtiencuoc);
                        // Example: balance 1000000 with a 50k chip tapped twice on bau gives
                        // tienbau 100000, tongtiencuoc 100000 and a shown balance of 900000.
                        tienthuongconlai = TienThuongHienHanh - TienCuoc;
                        tvTienThuong.setText("" + tienthuongconlai);

                    }
                } else {
                    btnReset.setEnabled(false);
                    final Dialog dialog_choncuoc = new Dialog(CHOIvsMAYActivity.this);
                    dialog_choncuoc.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_choncuoc.setContentView(R.layout.dialog_chontien);
                    dialog_choncuoc.setCanceledOnTouchOutside(false);
                    dialog_choncuoc.show();
                    new CountDownTimer(1500, 100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            dialog_choncuoc.dismiss();
                        }
                    }.start();
                }

            }
        });

        // Shaking hides its own button until the 700 ms timer shows btnMo, so a round can't be
        // shaken twice over.
        btnXoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KiemTraAmClick();
                btnXoc.setVisibility(View.GONE);

                // The lid-closing animation runs during the wait before the new dice appear.
                Animation animNapDiaClose = AnimationUtils.loadAnimation(CHOIvsMAYActivity.this, R.anim.anim_napclose);
                imgNapdia.startAnimation(animNapDiaClose);

                // Everything that changes the round happens in onFinish, after 700 ms.
                new CountDownTimer(700, 100) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        btnMo.setVisibility(View.VISIBLE);
                        // Betting is enabled again after btnMo disabled it, only once the new
                        // round is set, so no stake or opening falls into the wait.
                        gvDatCuoc.setEnabled(true);
                        KiemTraAmXoc();
                        // Clears the stakes and grid of the round just settled. This has to happen
                        // before new bets, because the counters carry over until this point.
                        RestCuoc();
                        // The dice for the next round are drawn now, before any bet, and btnMo
                        // later settles against these fixed values.
                        r1 = random1.nextInt(arrayListHot.size());
                        imgHot1.setImageResource(arrayListHot.get(r1));
                        r2 = random2.nextInt(arrayListHot.size());
                        imgHot2.setImageResource(arrayListHot.get(r2));
                        r3 = random3.nextInt(arrayListHot.size());
                        imgHot3.setImageResource(arrayListHot.get(r3));
                        // Runs after the draw because it reads r1..r3 to build the notice.
                        ThongBao3Hot();
                        Animation animTrungThuong = AnimationUtils.loadAnimation(CHOIvsMAYActivity.this, R.anim.translate_chuchay);
                        tvTrungThuong.startAnimation(animTrungThuong);

//                 hiệu ứng cho xóc đĩa
                        imgDia.startAnimation(animXoc);
                        imgNapdia.startAnimation(animXoc);
                    }
                }.start();
            }
        });
        // Opening swaps back to btnXoc and settles every stake placed since the last shake.
        btnMo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KiemTraAmClick();
                btnMo.setVisibility(View.GONE);
                btnXoc.setVisibility(View.VISIBLE);
                Animation animNapDiaOpen = AnimationUtils.loadAnimation(CHOIvsMAYActivity.this, R.anim.anim_napdia);
                imgNapdia.startAnimation(animNapDiaOpen);
                // Betting and reset are locked from here until the next shake finishes, so the
                // settled stakes can't be changed or refunded.
                gvDatCuoc.setEnabled(false);
                btnReset.setEnabled(false);
              // With no stake there is nothing to pay, and the else branch just blanks the total.
              if (tongtiencuoc>0) {
                  int thangbau1, thangcua1, thangtom1, thangca1, thangga1, thangnai1;
//                  tinh cuoc cho hot 1
                  switch (r1) {
                      case 0:
                          thangbau1 = tienbau * 2;
                          thangcua1 = 0;
                          thangtom1 = 0;
                          thangca1 = 0;
                          thangga1 = 0;
                          thangnai1 = 0;
                          break;
                      case 1:
                          thangcua1 = tiencua * 2;
                          thangbau1 = 0;
                          thangtom1 = 0;
                          thangca1 = 0;
                          thangga1 = 0;
                          thangnai1 = 0;
                          break;
                      case 2:
                          thangtom1 = tientom * 2;
                          thangbau1 = 0;
                          thangcua1 = 0;
                          thangca1 = 0;
                          thangga1 = 0;
                          thangnai1 = 0;
                          break;
                      case 3:
                          thangca1 = tienca * 2;
                          thangbau1 = 0;
                          thangcua1 = 0;
                          thangtom1 = 0;
                          thangga1 = 0;
                          thangnai1 = 0;
                          break;
                      case 4:
                          thangga1 = tienga * 2;
                          thangbau1 = 0;
                          thangcua1 = 0;
                          thangtom1 = 0;
                          thangca1 = 0;
                          thangnai1 = 0;
                          break;
                      case 5:
                          thangnai1 = tiennai * 2;
                          thangbau1 = 0;
                          thangcua1 = 0;
                          thangtom1 = 0;
                          thangca1 = 0;
                          thangga1 = 0;
                          break;
                      default:
                          thangbau1 = 0;
                          thangcua1 = 0;
                          thangtom1 = 0;
                          thangca1 = 0;
                          thangga1 = 0;
                          thangnai1 = 0;
                          break;
                  }
                  // Only one term is nonzero, so this is 2 × the stake on the face die 1 shows.
                  tienthangcuocHot1 = thangbau1 + thangcua1 + thangtom1 + thangca1 + thangga1 + thangnai1;
                  int thangbau2, thangcua2, thangtom2, thangca2, thangga2, thangnai2;
                  //                  tinh cuoc cho hot 2
                  switch (r2) {
                      case 0:
                          thangbau2 = tienbau * 2;
                          thangcua2 = 0;
                          thangtom2 = 0;
                          thangca2 = 0;
                          thangga2 = 0;
                          thangnai2 = 0;
                          break;
                      case 1:
                          thangcua2 = tiencua * 2;
                          thangbau2 = 0;
                          thangtom2 = 0;
                          thangca2 = 0;
                          thangga2 = 0;
                          thangnai2 = 0;
                          break;
                      case 2:
                          thangtom2 = tientom * 2;
                          thangbau2 = 0;
                          thangcua2 = 0;
                          thangca2 = 0;
                          thangga2 = 0;
                          thangnai2 = 0;
                          break;
                      case 3:
                          thangca2 = tienca * 2;
                          thangbau2 = 0;
                          thangcua2 = 0;
                          thangtom2 = 0;
                          thangga2 = 0;
                          thangnai2 = 0;
                          break;
                      case 4:
                          thangga2 = tienga * 2;
                          thangbau2 = 0;
                          thangcua2 = 0;
                          thangtom2 = 0;
                          thangca2 = 0;
                          thangnai2 = 0;
                          break;
                      case 5:
                          thangnai2 = tiennai * 2;
                          thangbau2 = 0;
                          thangcua2 = 0;
                          thangtom2 = 0;
                          thangca2 = 0;
                          thangga2 = 0;
                          break;
                      default:
                          thangbau2 = 0;
                          thangcua2 = 0;
                          thangtom2 = 0;
                          thangca2 = 0;
                          thangga2 = 0;
                          thangnai2 = 0;
                          break;
                  }
                  // Same rule for die 2. A face on two dice is paid twice, once per die.
                  tienthangcuocHot2 = thangbau2 + thangcua2 + thangtom2 + thangca2 + thangga2 + thangnai2;
                  // Preset to 0 because only case 0 assigns it, and the other cases read it in the
                  // sum below.
                  int thangbau3 = 0;
                  int thangcua3, thangtom3, thangca3, thangga3, thangnai3;
                  //                  tinh cuoc cho hot 3
                  switch (r3) {
                      case 0:
                          thangbau3 = tienbau * 2;
                      default:
                          thangcua3 = 0;
                          thangtom3 = 0;
                          thangca3 = 0;
                          thangga3 = 0;
                          thangnai3 = 0;
                          break;
                      case 1:
                          thangcua3 = tiencua * 2;
                          thangtom3 = 0;
                          thangca3 = 0;
                          thangga3 = 0;
                          thangnai3 = 0;
                          break;
                      case 2:
                          thangtom3 = tientom * 2;
                          thangcua3 = 0;
                          thangca3 = 0;
                          thangga3 = 0;
                          thangnai3 = 0;
                          break;
                      case 3:
                          thangca3 = tienca * 2;
                          thangcua3 = 0;
                          thangtom3 = 0;
                          thangga3 = 0;
                          thangnai3 = 0;
                          break;
                      case 4:
                          thangga3 = tienga * 2;
                          thangcua3 = 0;
                          thangtom3 = 0;
                          thangca3 = 0;
                          thangnai3 = 0;
                          break;
                      case 5:
                          thangnai3 = tiennai * 2;
                          thangcua3 = 0;
                          thangtom3 = 0;
                          thangca3 = 0;
                          thangga3 = 0;
                          break;
                  }
                  tienthangcuocHot3 = thangbau3 + thangcua3 + thangtom3 + thangca3 + thangga3 + thangnai3;

                  // Example: 10000 on bau with dice bau, bau, ca gives 20000 + 20000 + 0 = 40000.
                  int tongthang = tienthangcuocHot1 + tienthangcuocHot3 + tienthangcuocHot2;
                  final Animation animTongTienCuoc = AnimationUtils.loadAnimation(CHOIvsMAYActivity.this, R.anim.anim_tvtongtiencuoc);
                  // The total stake text gets a "+" when any die hit a staked face and a "-"
                  // otherwise; the number itself is not changed.
                  String tongtien = tvTongTienCuoc.getText().toString();
                  if (tongthang>0) {
                      tvTongTienCuoc.setText("+" + tongtien);
                  }else {
                      tvTongTienCuoc.setText("-" + tongtien);
                  }
                  // After 150 ms the total is made visible and its animation starts.
                  new CountDownTimer(150, 50) {
                      @Override
                      public void onTick(long millisUntilFinished) {

                      }

                      @Override
                      public void onFinish() {
                          tvTongTienCuoc.setVisibility(View.VISIBLE);
                          tvTongTienCuoc.startAnimation(animTongTienCuoc);
                      }
                  }.start();
                  // Stakes were already taken off at placement, so the new balance is the
                  // remaining balance plus the winnings. Example: 900000 + 40000 = 940000.
                  TienBatDau = tongthang + tienthuongconlai;
                  // The balance is saved before it is shown, so a restart resumes from the settled
                  // amount.
                  LuuTienBatDau();
                  tvTienThuong.setText("" + (TienBatDau));
                  // Must come after the text update, because ThuongTien reads the shown balance.
                  ThuongTien();
              }else {
                  tvTongTienCuoc.setText("");
              }
            }
        });
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KiemTraAmClick();
                btnReset.setEnabled(false);
                if (tongtiencuoc>0) {
                    // Adding the staked total back to the balance left after the latest stake
                    // restores the balance from before this round's bets. Example: 900000 + 100000
                    // = 1000000. The refund is only shown here and is not saved.
                    int thuonglai = tongtiencuoc + tienthuongconlai;
                    tvTienThuong.setText("" + thuonglai);
                    RestCuoc();
                }else {
                    // With nothing staked, only a 1.5 s notice is shown.
                    final Dialog dialog_xoacuoc = new Dialog(CHOIvsMAYActivity.this);
                    dialog_xoacuoc.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_xoacuoc.setContentView(R.layout.dialog_xoacuoc);
                    dialog_xoacuoc.setCanceledOnTouchOutside(false);
                    dialog_xoacuoc.show();
                    new CountDownTimer(1500,100) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            dialog_xoacuoc.dismiss();
                        }
                    }.start();
                }
            }
        });

        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KiemTraAmClick();
                // Opens the main screen on top of the stack; this activity is not finished here.
                startActivity(new Intent(CHOIvsMAYActivity.this,MainActivity.class));
            }
        });

    }
    /**
     * Refills a balance that has run out. It checks the shown text for exactly "0", then after 1.5
     * s closes the notice, sets 1000000 and saves it.
     */
    public void ThuongTien() {
        String  TienThuongHienTai = tvTienThuong.getText().toString();
        if (TienThuongHienTai.equals("0")){
            final Dialog dialog_tienthuong = new Dialog(CHOIvsMAYActivity.this);
            dialog_tienthuong.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_tienthuong.setContentView(R.layout.dialog_tienthuongdau);
            dialog_tienthuong.setCanceledOnTouchOutside(false);
            dialog_tienthuong.show();
            new CountDownTimer(1500,100) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dialog_tienthuong.dismiss();
                    // The refill happens inside onFinish, so the balance stays at 0 while the
                    // dialog is showing.
                    tvTienThuong.setText(""+1000000);
                    TienBatDau = 1000000;
                    LuuTienBatDau();
                }
            }.start();

        }
    }
    /**
     * Rebuilds every cell with total "0" and no chip label, in the same face order as onCreate,
     * and zeroes all stake counters and tongtiencuoc.
     */
    public void RestCuoc() {
        arrayListDatCuoc.set(0, new DatCuoc(R.drawable.nai, "0", ""));
        arrayListDatCuoc.set(1, new DatCuoc(R.drawable.bau, "0", ""));
        arrayListDatCuoc.set(2, new DatCuoc(R.drawable.ga, "0", ""));
        arrayListDatCuoc.set(3, new DatCuoc(R.drawable.tom, "0", ""));
        arrayListDatCuoc.set(4, new DatCuoc(R.drawable.ca, "0", ""));
        arrayListDatCuoc.set(5, new DatCuoc(R.drawable.cua, "0", ""));
        adapterDatCuoc.notifyDataSetChanged();
        tienbau = 0;
        tiencua = 0;
        tienca = 0;
        tienga = 0;
        tiennai = 0;
        tientom = 0;
        tongtiencuoc=0;
        // Blanking the text also removes any +/- prefix left by the last open.
        tvTongTienCuoc.setText("");
    }
    /**
     * Rebuilds the notice line from random pieces of the lists below. A digit taken from a die
     * value is placed in the middle, and which template is used depends on how many of r1..r3
     * match.
     */
    public void ThongBao3Hot() {
        ArrayList<String> arrtb = new ArrayList<>();
        // Entry r holds the text of r+1, so arrtb.get(r) turns a die index 0..5 into "1".."6".
        arrtb.add("1");
        arrtb.add("2");
        arrtb.add("3");
        arrtb.add("4");
        arrtb.add("5");
        arrtb.add("6");
//        random cho vitrihot
        ArrayList<Integer> arrvitri = new ArrayList<>();
        arrvitri.add(r1);
        arrvitri.add(r2);
        arrvitri.add(r3);
        Random randomvitrihot = new Random();
        // Picks which die, 0..2, supplies the digit when no two dice match.
        int vitri = randomvitrihot.nextInt(arrvitri.size());
//       random sodau 2
        ArrayList<String> arrsodau2 = new ArrayList<>();
        arrsodau2.add("0121");
        arrsodau2.add("0122");
        arrsodau2.add("0123");
        arrsodau2.add("0167");
        arrsodau2.add("0168");
        arrsodau2.add("0166");
        arrsodau2.add("0169");
        Random randomSodau2 = new Random();
        int sodau2 = randomSodau2.nextInt(arrsodau2.size());
//        random sodau 3
        ArrayList<String> arrsodau3 = new ArrayList<>();
        arrsodau3.add("0911");
        arrsodau3.add("0933");
        arrsodau3.add("0919");
        arrsodau3.add("0906");
        arrsodau3.add("0916");
        arrsodau3.add("0941");
        arrsodau3.add("0915");
        arrsodau3.add("0977");
        arrsodau3.add("0917");
        arrsodau3.add("0932");
        arrsodau3.add("0981");
        arrsodau3.add("0986");
        arrsodau3.add("0984");
        arrsodau3.add("0978");
        arrsodau3.add("0909");
        Random randomSodau3 = new Random();
        int sodau3 = randomSodau3.nextInt(arrsodau3.size());
//       random so cuoi
        ArrayList<String> arrsocuoi = new ArrayList<>();
        arrsocuoi.add("11");
        arrsocuoi.add("23");
        arrsocuoi.add("54");
        arrsocuoi.add("88");
        arrsocuoi.add("29");
        arrsocuoi.add("68");
        arrsocuoi.add("77");
        arrsocuoi.add("43");
        arrsocuoi.add("20");
        arrsocuoi.add("37");
        arrsocuoi.add("90");
        arrsocuoi.add("82");
        arrsocuoi.add("94");
        arrsocuoi.add("18");
        arrsocuoi.add("44");
        arrsocuoi.add("32");
        arrsocuoi.add("73");
        arrsocuoi.add("72");
        arrsocuoi.add("96");
        arrsocuoi.add("22");
        arrsocuoi.add("51");
        arrsocuoi.add("91");

        Random random = new Random();
        int vitritbi = random.nextInt(arrsocuoi.size());
//        random tb chuc
        ArrayList<String> arrtbmuc = new ArrayList<>();
        arrtbmuc.add("đã được tặng thẻ cào vina 10k");
        arrtbmuc.add("đã được tặng thẻ cào vina 20k");
        arrtbmuc.add("đã được tặng thẻ cào mobi 10k");
        arrtbmuc.add("đã được tặng thẻ cào mobi 20k");
        arrtbmuc.add("đã được tặng thẻ cào viettel 10k");
        arrtbmuc.add("đã được tặng thẻ cào viettel 20k");

        Random randomtbmuc = new Random();
        int tbmuc = randomtbmuc.nextInt(arrtbmuc.size());
//      3 xen ke trung
        boolean ketqua1 = r1 == r2;
        boolean ketqua2 = r2 == r3;
        boolean ketqua3 = r3 == r1;

        // Non-short-circuit & evaluates every flag, but on booleans it gives the same result as
        // &&.
        if (ketqua1 & ketqua2 & ketqua3) {
            tvTrungThuong.setText("SĐT " + arrsodau3.get(sodau3) + "3xx" + arrtb.get(r1) + arrsocuoi.get(vitritbi) + " " + arrtbmuc.get(tbmuc));
        }
//        2 xen ke
        else if (r2 == r3) {
            // Reached when r2 equals r3 but r1 differs, because the all-equal case is tested
            // first.
            tvTrungThuong.setText("SĐT " + arrsodau2.get(sodau2) + "2xxx" + arrtb.get(r2) + arrsocuoi.get(vitritbi) + " " + arrtbmuc.get(tbmuc));

        } else if (r1 == r2 || r1 == r3) {
            // Covers the pair cases where r1 matches r2 or r3; r2 == r3 is already handled above.
            tvTrungThuong.setText("SĐT " + arrsodau3.get(sodau3) + "2xx" + arrtb.get(r1) + arrsocuoi.get(vitritbi) + " " + arrtbmuc.get(tbmuc));

        }
//        random vitri co 1 trung
        else {
            // All three dice differ here, and the randomly chosen die supplies the digit.
            switch (vitri) {
                case 0:
                    tvTrungThuong.setText("SĐT " + arrsodau2.get(sodau2) + "1xxx" + arrtb.get(r1).toString() + arrsocuoi.get(vitritbi) + " " + arrtbmuc.get(tbmuc));
                    break;
                case 1:
                    tvTrungThuong.setText("SĐT " + arrsodau3.get(sodau3) + "1xx" + arrtb.get(r2).toString() + arrsocuoi.get(vitritbi) + " " + arrtbmuc.get(tbmuc));
                    break;
                case 2:
                    tvTrungThuong.setText("SĐT " + arrsodau2.get(sodau2) + "1xxx" + arrtb.get(r3).toString() + arrsocuoi.get(vitritbi) + " " + arrtbmuc.get(tbmuc));
                    break;
            }
        }

    }
    @Override
    protected void onDestroy() {
        // Frees both pools' native resources before the activity goes away; the pools are unusable
        // afterwards.
        amthanhxingau.release();
        amthanhclick.release();
        super.onDestroy();
    }
    //    Lưu tiền bắt đầu
    private void LuuTienBatDau() {
        SharedPreferences.Editor editor = luutiengame.edit();
        editor.putInt("tiengame", TienBatDau);
        // commit writes synchronously, so the saved value is stored once this returns.
        editor.commit();
    }
    //     Ktra âm click
    private void KiemTraAmClick() {
        // When sound is on, the stream id is stored so a later call with sound off can stop that
        // click.
        if (kiemtraAT==1){
            stream_amthanhclick = amthanhclick.play(id_amthanhclick, 1, 1, 1, 0, 1);
        }else {
            amthanhclick.stop(stream_amthanhclick);
        }
    }
   //     Ktra âm xóc
    private void KiemTraAmXoc() {
        // Same switch as KiemTraAmClick, applied to the shake sound's pool and stream.
        if (kiemtraAT==1){
            stream_amthanhxingau = amthanhxingau.play(id_amthanhxingau, 1, 1, 1, 0, 1);
        }else {
            amthanhxingau.stop(stream_amthanhxingau);
        }
    }
}
