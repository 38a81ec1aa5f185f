/*
 * Thin SQLiteOpenHelper whose onCreate and onUpgrade are empty, so every table must be created
 * through QueryData. QueryData runs statements that return no rows; GetData returns a Cursor for a
 * query.
 */
package com.lanriza.vuonghong.baucua.Score;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Database extends SQLiteOpenHelper {
    public Database(Context context, String name, SQLiteDatabase.CursorFactory factory,
                    int version) {
        super(context, name, factory, version);
    }

    public void QueryData(String sql){
        SQLiteDatabase database=getWritableDatabase();
        database.execSQL(sql);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    public Cursor GetData(String sql)
    {
        SQLiteDatabase database=getReadableDatabase();
        // The caller owns the returned Cursor and must close it.
        return database.rawQuery(sql,null);
    }
}
