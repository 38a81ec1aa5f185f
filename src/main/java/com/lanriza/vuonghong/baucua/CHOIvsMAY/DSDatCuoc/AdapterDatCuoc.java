/*
 * Turns each DatCuoc in a shared list into one row showing its image and two texts, with the
 * second text animated in. The list is held by reference, not copied, so changes to it show once
 * the widget redraws.
 */
package com.lanriza.vuonghong.baucua.CHOIvsMAY.DSDatCuoc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanriza.vuonghong.baucua.R;

import java.util.List;

public class AdapterDatCuoc extends BaseAdapter {
    private Context context;
    private int layout;
    private List<DatCuoc> DSDatCuoc;

    public AdapterDatCuoc(Context context, int layout, List<DatCuoc> DSDatCuoc) {
        this.context = context;
        this.layout = layout;
        this.DSDatCuoc = DSDatCuoc;
    }

    @Override
    public int getCount() {
        // The row count follows the shared list's current size.
        return DSDatCuoc.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are reached only through getView; getItem gives null and getItemId gives 0 for
        // every position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the recycled view passed in is not reused, so
        // the animation below replays each time a row is redrawn.
        view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layout,null);
        ImageView imgCuocCuaHang=(ImageView)view.findViewById(R.id.imgHinhDatCuoc);
        TextView tvTienCuoc=(TextView)view.findViewById(R.id.tvTienDatCuoc);
        TextView tvHienTienCuoc=(TextView)view.findViewById(R.id.tvHienTienCuoc);
        Animation animMain=AnimationUtils.loadAnimation(context,R.anim.anim_tiendat);

        DatCuoc datcuoc=DSDatCuoc.get(i);

        imgCuocCuaHang.setImageResource(datcuoc.getHinhDatCuoc());
        tvTienCuoc.setText(datcuoc.getTienDatCuoc());
        tvHienTienCuoc.setText(datcuoc.getHienTienCuoc());

        tvHienTienCuoc.startAnimation(animMain);

        return view;
    }
}
