/*
 * Mutable holder for one bet row: a drawable resource id and two display strings, read by
 * AdapterDatCuoc each time a row is drawn, so setter changes show on the next redraw.
 */
package com.lanriza.vuonghong.baucua.CHOIvsMAY.DSDatCuoc;

public class DatCuoc {
    /**
     * Drawable resource id, passed to setImageResource.
     */
    private int HinhDatCuoc;
    private String TienDatCuoc;
    private String HienTienCuoc;

    public DatCuoc(int hinhDatCuoc, String tienDatCuoc, String hienTienCuoc) {
        HinhDatCuoc = hinhDatCuoc;
        TienDatCuoc = tienDatCuoc;
        HienTienCuoc = hienTienCuoc;
    }

    public int getHinhDatCuoc() {
        return HinhDatCuoc;
    }

    public void setHinhDatCuoc(int hinhDatCuoc) {
        HinhDatCuoc = hinhDatCuoc;
    }

    public String getTienDatCuoc() {
        return TienDatCuoc;
    }

    public void setTienDatCuoc(String tienDatCuoc) {
        TienDatCuoc = tienDatCuoc;
    }

    public String getHienTienCuoc() {
        return HienTienCuoc;
    }

    public void setHienTienCuoc(String hienTienCuoc) {
        HienTienCuoc = hienTienCuoc;
    }
}
