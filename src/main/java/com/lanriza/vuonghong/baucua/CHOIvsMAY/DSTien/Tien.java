/*
 * Holds one drawable resource id that AdapterTien draws as a money image.
 */
package com.lanriza.vuonghong.baucua.CHOIvsMAY.DSTien;

public class Tien {
    private int HinhTien;

    public Tien(int hinhTien) {
        HinhTien = hinhTien;
    }

    public int getHinhTien() {
        return HinhTien;
    }

    public void setHinhTien(int hinhTien) {
        HinhTien = hinhTien;
    }
}
