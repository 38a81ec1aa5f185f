/*
 * Plain mutable pair of an integer id and a player name string, with no database logic of its own.
 */
package com.lanriza.vuonghong.baucua.Score;

public class Score {
    private int Id;
    private String TenGamer;

    public Score(int id, String tenGamer) {
        Id = id;
        TenGamer = tenGamer;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTenGamer() {
        return TenGamer;
    }

    public void setTenGamer(String tenGamer) {
        TenGamer = tenGamer;
    }
}
