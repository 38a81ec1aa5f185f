/*
 * Renders each Tien of a shared list as a row holding only its image, which is fetched by position
 * at draw time.
 */
package com.lanriza.vuonghong.baucua.CHOIvsMAY.DSTien;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanriza.vuonghong.baucua.R;

import java.util.List;

public class AdapterTien extends BaseAdapter {
    private Context context;
    private int layout;
    private List<Tien> DSTien;

    public AdapterTien(Context context, int layout, List<Tien> DSTien) {
        this.context = context;
        this.layout = layout;
        this.DSTien = DSTien;
    }

    @Override
    public int getCount() {
        return DSTien.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem yields null and getItemId yields 0 for every position, so rows carry no object
        // or stable id.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parrent) {

        // Each call inflates a fresh row from the layout given to the constructor and ignores the
        // recycled view; that layout must contain imgTien.
        view= ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout,null);
        ImageView imgTien=(ImageView)view.findViewById(R.id.imgTien);
        Tien tien=DSTien.get(i);

        imgTien.setImageResource(tien.getHinhTien());

        return view;
    }
}
