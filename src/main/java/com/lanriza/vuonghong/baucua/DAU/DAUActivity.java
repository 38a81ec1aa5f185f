package com.lanriza.vuonghong.baucua.DAU;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanriza.vuonghong.baucua.MainActivity;
import com.lanriza.vuonghong.baucua.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.Random;

public class DAUActivity extends Activity {
	AnimationDrawable Hinh1, Hinh2, Hinh3;
	ImageView imgHinh1, imgHinh2, imgHinh3, imgNoSound, imgOpenSound,
			imgHot1, imgHot2, imgHot3, imgNapDiaDau, imgDiaDau;
	Button btnBack, btnXocDau, btnMoDau;
	TextView tvTrungTheCao;
	Animation animation_texttrungthe, animXoc;
	Random ranHot1, ranHot2, ranHot3;
	SoundPool amthanhxingau, amthanhclick;
	int id_amthanhxingau, id_amthanhclick, stream_amthanhxingau, stream_amthanhclick;
	ArrayList<Integer> arrayHot, arrayHinh;
	int r1, r2, r3, layoutCai = 0, KiemTraAT = 1, i = 0;
	LinearLayout layout3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Full màn hình điện thoại
        // ẩn title bar 
       requestWindowFeature(Window.FEATURE_NO_TITLE);
       // ẩn status bar 
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_dau);
		StartAppSDK.init(DAUActivity.this, "YOUR_STARTAPP_APP_ID", true);
		// Ánh xạ
		AnhXa();
		// Typeface
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				"fonts/uvnbanhmi.TTF");
		btnMoDau.setTypeface(typeface);
		btnXocDau.setTypeface(typeface);
		// TrungTheCao
		ArrayList<String> arrayTrungThe = new ArrayList<String>();
		arrayTrungThe.add("SĐT 09139xx911 đã được tặng thẻ cào vina 10k");
		arrayTrungThe.add("SĐT 09149xx911 đã được tặng thẻ cào vina 20k");
		arrayTrungThe.add("SĐT 09197xx722 đã được tặng thẻ cào vina 10k");
		arrayTrungThe.add("SĐT 09095xx841 đã được tặng thẻ cào vina 20k");
		arrayTrungThe.add("SĐT 09095xx841 đã được tặng thẻ cào vina 20k");
		arrayTrungThe.add("SĐT 01667xxx841 đã được tặng thẻ cào mobi 20k");
		arrayTrungThe.add("SĐT 09155xx913 đã được tặng thẻ cào mobi 10k");
		arrayTrungThe.add("SĐT 01677xxx959 đã được tặng thẻ cào mobi 10k");
		arrayTrungThe.add("SĐT 01686xxx767 đã được tặng thẻ cào mobi 20k");
		arrayTrungThe.add("SĐT 01688xxx855 đã được tặng thẻ cào viettel 10k");
		arrayTrungThe.add("SĐT 01687xxx719 đã được tặng thẻ cào viettel 20k");
		arrayTrungThe.add("SĐT 09055xx955 đã được tặng thẻ cào viettel 10k");
		arrayTrungThe.add("SĐT 09118xx718 đã được tặng thẻ cào viettel 20k");
		arrayTrungThe.add("SĐT 09334xx914 đã được tặng thẻ cào viettel 20k");
		arrayTrungThe.add("SĐT 09386xx681 đã được tặng thẻ cào viettel 10k");
		Random randomTrungThe = new Random();
		int indexTrungThe = randomTrungThe.nextInt(arrayTrungThe.size());
		tvTrungTheCao.setText("" + arrayTrungThe.get(indexTrungThe).toString());
		animation_texttrungthe = AnimationUtils.loadAnimation(
				DAUActivity.this, R.anim.anim_chuchay_dau);
		tvTrungTheCao.startAnimation(animation_texttrungthe);
		// add hot vào mảng hot
		arrayHot.add(R.drawable.hotbau);
		arrayHot.add(R.drawable.hotcua);
		arrayHot.add(R.drawable.hottom);
		arrayHot.add(R.drawable.hotca);
		arrayHot.add(R.drawable.hotga);
		arrayHot.add(R.drawable.hotnai);
		// add hinh vào mảng hình
		arrayHinh.add(R.drawable.bau);
		arrayHinh.add(R.drawable.cua);
		arrayHinh.add(R.drawable.tom);
		arrayHinh.add(R.drawable.ca);
		arrayHinh.add(R.drawable.ga);
		arrayHinh.add(R.drawable.nai);
		// hàm Long click layout
		layout3.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				imgHinh1.setImageResource(R.drawable.bau);
				imgHinh2.setImageResource(R.drawable.bau);
				imgHinh3.setImageResource(R.drawable.bau);
				layoutCai = 1;
				return false;
			}
		});
		// Hàm Sound
		imgOpenSound.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				KiemTraAmClick();
				imgOpenSound.setVisibility(View.GONE);
				imgNoSound.setVisibility(View.VISIBLE);
				KiemTraAT = 0;
			}
		});
		imgNoSound.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				KiemTraAmClick();
				imgNoSound.setVisibility(View.GONE);
				imgOpenSound.setVisibility(View.VISIBLE);
				KiemTraAT = 1;
			}
		});
		// Animation xóc
		animXoc = AnimationUtils.loadAnimation(DAUActivity.this,
				R.anim.anim_lacdia);
		imgDiaDau.startAnimation(animXoc);
		imgNapDiaDau.startAnimation(animXoc);
		// hàm hình động cho 3 hình đầu
		HinhDongBauCua();
		// Hàm chọn 3 hot đầu ngẫu nhiên
		Random_chonhinh_ngaunhien();
		// Click
		KiemTraAmClick();
		KiemTraAmXoc();
		btnXocDau.setOnClickListener(new OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				KiemTraAmClick();
				HinhDongBauCua();
				if (layoutCai == 0) {
					Animation nap_xoc = AnimationUtils.loadAnimation(DAUActivity.this, R.anim.anim_napclose);
					imgNapDiaDau.startAnimation(nap_xoc);
					new CountDownTimer(700, 100){

						@Override
						public void onTick(long millisUntilFinished) {
						}

						@Override
						public void onFinish() {
							btnXocDau.setVisibility(View.GONE);
							btnMoDau.setVisibility(View.VISIBLE);
							KiemTraAmXoc();
							imgDiaDau.startAnimation(animXoc);
							imgNapDiaDau.startAnimation(animXoc);
							Random_chonhinh_ngaunhien();
							ThongBao3Hot();
							tvTrungTheCao.startAnimation(animation_texttrungthe);
						}
					}.start();
				} else {
					btnXocDau.setVisibility(View.GONE);
					btnMoDau.setVisibility(View.VISIBLE);
					Animation nap_xoc = AnimationUtils.loadAnimation(DAUActivity.this, R.anim.anim_napclose);
					imgNapDiaDau.startAnimation(nap_xoc);
					new CountDownTimer(700, 100)
					{
					    public void onTick(long millisUntilFinished) {
					    }
					    public void onFinish() {
					    	KiemTraAmXoc();
							imgDiaDau.startAnimation(animXoc);
							imgNapDiaDau.startAnimation(animXoc);
							r3 = ranHot3.nextInt(arrayHot.size());
							imgHot3.setImageResource(arrayHot.get(r3));
							r1 = ranHot1.nextInt(arrayHot.size());
							r2 = ranHot2.nextInt(arrayHot.size());
							while(r2 == r3){
								r2 = ranHot2.nextInt(arrayHot.size());
							}
							imgHot2.setImageResource(arrayHot.get(r2));
							while(r1 == r2 || r1 == r3){
								r1 = ranHot1.nextInt(arrayHot.size());
							}
							imgHot1.setImageResource(arrayHot.get(r1));
							ThongBao3Hot();
							tvTrungTheCao.startAnimation(animation_texttrungthe);
					    }
					}.start();
				}
			}
		});
		btnMoDau.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				KiemTraAmClick();
				i++;
				final Handler handlerclick = new Handler();
				Runnable rung = new Runnable() {
					
					@Override
					public void run() {
						i = 0;
					}
				};
				
				if(i == 1){
					new CountDownTimer(500, 100){

						@Override
						public void onTick(long millisUntilFinished) {
						}

						@Override
						public void onFinish() {
							Animation animation_napdia = AnimationUtils.loadAnimation(DAUActivity.this, R.anim.anim_napdia);
							imgNapDiaDau.startAnimation(animation_napdia);
						}
					}.start();
					
					handlerclick.postDelayed(rung, 900);
				} else if (i == 2) {
					while(r2 == r3){
						r2 = ranHot2.nextInt(arrayHot.size());
					}
					imgHot2.setImageResource(arrayHot.get(r2));
					imgHinh2.setImageResource(arrayHinh.get(r2));
					while(r1 == r2 || r1 == r3){
						r1 = ranHot1.nextInt(arrayHot.size());
					}
					imgHot1.setImageResource(arrayHot.get(r1));
					imgHinh1.setImageResource(arrayHinh.get(r1));
				} else if (i == 3) {
					while(r2 == r3){
						r2 = ranHot2.nextInt(arrayHot.size());
					}
					imgHot2.setImageResource(arrayHot.get(r2));
					imgHinh2.setImageResource(arrayHinh.get(r2));
					while(r1 == r2 || r1 == r3){
						r1 = ranHot1.nextInt(arrayHot.size());
					}
					imgHot1.setImageResource(arrayHot.get(r1));
					imgHinh1.setImageResource(arrayHinh.get(r1));
				} else if (i == 4) {
					while(r2 == r3){
						r2 = ranHot2.nextInt(arrayHot.size());
					}
					imgHot2.setImageResource(arrayHot.get(r2));
					imgHinh2.setImageResource(arrayHinh.get(r2));
					while(r1 == r2 || r1 == r3){
						r1 = ranHot1.nextInt(arrayHot.size());
					}
					imgHot1.setImageResource(arrayHot.get(r1));
					imgHinh1.setImageResource(arrayHinh.get(r1));
					i=0;
				}
				
				new CountDownTimer(900, 800){

					@Override
					public void onTick(long millisUntilFinished) {
					}

					@Override
					public void onFinish() {
						btnMoDau.setVisibility(View.GONE);
						btnXocDau.setVisibility(View.VISIBLE);
						Hinh3.stop();
						Hinh2.stop();
						Hinh1.stop();
						imgHinh1.setImageResource(arrayHinh.get(r1));
						imgHinh2.setImageResource(arrayHinh.get(r2));
						imgHinh3.setImageResource(arrayHinh.get(r3));
					}
				}.start();
				
			}
		});
		btnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				KiemTraAmClick();
				Intent intent = new Intent(DAUActivity.this, MainActivity.class);
				startActivity(intent);
			}
		});
	};
	
	@Override
	protected void onDestroy() {
		amthanhxingau.release();
		amthanhclick.release();
		super.onDestroy();
	}

	private void AnhXa() {
		imgHinh1 = (ImageView) findViewById(R.id.imgHinh1);
		imgHinh2 = (ImageView) findViewById(R.id.imgHinh2);
		imgHinh3 = (ImageView) findViewById(R.id.imgHinh3);
		imgNoSound = (ImageView) findViewById(R.id.imgOffSound);
		imgOpenSound = (ImageView) findViewById(R.id.imgOnSound);
		// Button
		btnBack = (Button) findViewById(R.id.btnBack);
		btnXocDau = (Button) findViewById(R.id.btnXocDau);
		btnMoDau = (Button) findViewById(R.id.btnMoDau);
		// Hot
		imgHot1 = (ImageView) findViewById(R.id.imgHot1);
		imgHot2 = (ImageView) findViewById(R.id.imgHot2);
		imgHot3 = (ImageView) findViewById(R.id.imgHot3);
		// Random ngaunhien
		ranHot1 = new Random();
		ranHot2 = new Random();
		ranHot3 = new Random();
		// Sound
		amthanhxingau = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		id_amthanhxingau = amthanhxingau.load(DAUActivity.this, R.raw.dice1, 1);
		amthanhclick = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		id_amthanhclick = amthanhclick
				.load(DAUActivity.this, R.raw.click1, 1);
		// ArrayList
		arrayHot = new ArrayList<Integer>();
		arrayHinh = new ArrayList<Integer>();
		layout3 = (LinearLayout) findViewById(R.id.linearLayout3);
		tvTrungTheCao = (TextView) findViewById(R.id.tvTrungTheCao);
		// Nắp đĩa và đĩa
		imgNapDiaDau = (ImageView) findViewById(R.id.imgNapDau);
		imgDiaDau = (ImageView) findViewById(R.id.imgDiaDau);
	}

	private void Random_chonhinh_ngaunhien() {
		r1 = ranHot1.nextInt(arrayHot.size());
		imgHot1.setImageResource(arrayHot.get(r1));
		r2 = ranHot2.nextInt(arrayHot.size());
		imgHot2.setImageResource(arrayHot.get(r2));
		r3 = ranHot3.nextInt(arrayHot.size());
		imgHot3.setImageResource(arrayHot.get(r3));
	}

	private void HinhDongBauCua() {
		imgHinh1.setImageResource(R.drawable.hinhdong_baucua);
		imgHinh2.setImageResource(R.drawable.hinhdong_baucua);
		imgHinh3.setImageResource(R.drawable.hinhdong_baucua);
		Hinh1 = (AnimationDrawable) imgHinh1.getDrawable();
		Hinh2 = (AnimationDrawable) imgHinh2.getDrawable();
		Hinh3 = (AnimationDrawable) imgHinh3.getDrawable();
		Hinh1.start();
		Hinh2.start();
		Hinh3.start();
	}

	private void KiemTraAmClick() {
		if (KiemTraAT == 1) {
			stream_amthanhclick = amthanhclick.play(id_amthanhclick, 1, 1, 1, 0, 1);
		} else {
			amthanhclick.stop(stream_amthanhclick);
		}
	}

	private void KiemTraAmXoc() {
		if (KiemTraAT == 1) {
			stream_amthanhxingau = amthanhxingau.play(id_amthanhxingau, 1, 1, 1, 0, 1);
		} else {
			amthanhxingau.stop(stream_amthanhxingau);
		}
	}

	private void ThongBao3Hot() {
		// HỨng 6 cuối của số điện thoại
		ArrayList<String> arrayTrungThe = new ArrayList<String>();
		arrayTrungThe.add("1");
		arrayTrungThe.add("2");
		arrayTrungThe.add("3");
		arrayTrungThe.add("4");
		arrayTrungThe.add("5");
		arrayTrungThe.add("6");
		// hứng vị trí của 3 hình
		ArrayList<Integer> arrayHotVi = new ArrayList<Integer>();
		arrayHotVi.add(r1);
		arrayHotVi.add(r2);
		arrayHotVi.add(r3);
		Random ran = new Random();
		int viTriHinh = ran.nextInt(arrayHotVi.size());
		// hứng các ĐT mobi
		ArrayList<String> soDT_Mobifone = new ArrayList<String>();
		soDT_Mobifone.add("0121");
		soDT_Mobifone.add("0122");
		soDT_Mobifone.add("0123");
		soDT_Mobifone.add("0167");
		soDT_Mobifone.add("0168");
		soDT_Mobifone.add("0166");
		soDT_Mobifone.add("0169");
		Random ran2 = new Random();
		int viTriMobi = ran2.nextInt(soDT_Mobifone.size());
		// hứng các ĐT vina
		ArrayList<String> soDt = new ArrayList<String>();
		soDt.add("0911");
		soDt.add("0933");
		soDt.add("0919");
		soDt.add("0906");
		soDt.add("0916");
		soDt.add("0941");
		soDt.add("0915");
		soDt.add("0977");
		soDt.add("0917");
		soDt.add("0932");
		soDt.add("0981");
		soDt.add("0986");
		soDt.add("0984");
		soDt.add("0978");
		soDt.add("0909");
		Random ran3 = new Random();
		int vtAnhTuyet = ran3.nextInt(soDt.size());
		// hứng các từ 2 số cuối của số điện thoại
		ArrayList<String> arrayTrungThe2 = new ArrayList<String>();
		arrayTrungThe2.add("11");
		arrayTrungThe2.add("23");
		arrayTrungThe2.add("54");
		arrayTrungThe2.add("88");
		arrayTrungThe2.add("29");
		arrayTrungThe2.add("68");
		arrayTrungThe2.add("77");
		arrayTrungThe2.add("43");
		arrayTrungThe2.add("20");
		arrayTrungThe2.add("37");
		arrayTrungThe2.add("90");
		arrayTrungThe2.add("82");
		arrayTrungThe2.add("94");
		arrayTrungThe2.add("18");
		arrayTrungThe2.add("44");
		arrayTrungThe2.add("32");
		arrayTrungThe2.add("73");
		arrayTrungThe2.add("72");
		arrayTrungThe2.add("96");
		arrayTrungThe2.add("22");
		arrayTrungThe2.add("51");
		arrayTrungThe2.add("91");
		Random ran4 = new Random();
		int viTriSoCuoi = ran4.nextInt(arrayTrungThe2.size());
		// hứng mệnh giá của thẻ cào
		ArrayList<String> menhGia = new ArrayList<String>();
		menhGia.add("đã được tặng thẻ cào vina 10k");
		menhGia.add("đã được tặng thẻ cào vina 20k");
		menhGia.add("đã được tặng thẻ cào mobi 10k");
		menhGia.add("đã được tặng thẻ cào mobi 20k");
		menhGia.add("đã được tặng thẻ cào viettel 10k");
		menhGia.add("đã được tặng thẻ cào viettel 20k");
		Random ranMenhGia = new Random();
		int viTriMenhGia = ranMenhGia.nextInt(menhGia.size());
		// nếu 3 hình đều giống nhau thì chạy
		if ((r1 == r2) & (r2 == r3) & (r3 == r1)) {
			tvTrungTheCao.setText("SĐT " + soDt.get(vtAnhTuyet) + "3xx"
					+ arrayTrungThe.get(r1) + arrayTrungThe2.get(viTriSoCuoi) + " "
					+ menhGia.get(viTriMenhGia));
		} else if (r2 == r3) {
			tvTrungTheCao.setText("SĐT " + soDT_Mobifone.get(viTriMobi) + "2xxx"
					+ arrayTrungThe.get(r2) + arrayTrungThe2.get(viTriSoCuoi) + " "
					+ menhGia.get(viTriMenhGia));
		} else if (r1 != r2 && r1 != r3) {
			switch (viTriHinh) {
			case 0:// có mobi
				tvTrungTheCao.setText("SĐT " + soDT_Mobifone.get(viTriMobi) + "1xxx"
						+ arrayTrungThe.get(r1).toString()
						+ arrayTrungThe2.get(viTriSoCuoi) + " " + menhGia.get(viTriMenhGia));
				break;
			case 1:// có vina
				tvTrungTheCao.setText("SĐT " + soDt.get(vtAnhTuyet) + "1xx"
						+ arrayTrungThe.get(r2).toString()
						+ arrayTrungThe2.get(viTriSoCuoi) + " " + menhGia.get(viTriMenhGia));
				break;
			case 2:// có mobi
				tvTrungTheCao.setText("SĐT " + soDT_Mobifone.get(viTriMobi) + "1xxx"
						+ arrayTrungThe.get(r3).toString()
						+ arrayTrungThe2.get(viTriSoCuoi) + " " + menhGia.get(viTriMenhGia));
				break;
			}
		} else {
			tvTrungTheCao.setText("SĐT " + soDt.get(vtAnhTuyet) + "2xx"
					+ arrayTrungThe.get(r1) + arrayTrungThe2.get(viTriSoCuoi) + " "
					+ menhGia.get(viTriMenhGia));
		}
	}
}
