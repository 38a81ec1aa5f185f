/*
 * Database is used through two calls: QueryData runs a statement, and GetData returns a Cursor
 * over a query's rows. The first test creates the Score table, inserts two names and reads them
 * back into Score objects in id order. The second shows that a fresh database has no table until
 * one is created through QueryData.
 */
package com.lanriza.vuonghong.baucua.Score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void scoreRowsWrittenThroughQueryDataAreReadBackThroughGetData() {
        Context context = RuntimeEnvironment.getApplication();
        Database database = new Database(context, "score.sqlite", null, 1);
        // IF NOT EXISTS lets this statement run against a file that already holds the table.
        database.QueryData("CREATE TABLE IF NOT EXISTS Score(Id INTEGER PRIMARY KEY AUTOINCREMENT, TenGamer VARCHAR(200))");
        for (String name : new String[]{"An", "Bình's"}) {
            // sqlEscapeString wraps the name in quotes and doubles the apostrophe in "Bình's", so
            // it inserts as text.
            database.QueryData("INSERT INTO Score VALUES(null, " + DatabaseUtils.sqlEscapeString(name) + ")");
        }
        List<Score> scores = new ArrayList<>();
        // Column 0 is Id and column 1 is TenGamer; try-with-resources closes the cursor.
        try (Cursor cursor = database.GetData("SELECT * FROM Score ORDER BY Id")) {
            while (cursor.moveToNext()) scores.add(new Score(cursor.getInt(0), cursor.getString(1)));
        }
        assertEquals(2, scores.size());
        // AUTOINCREMENT numbers the first row 1.
        assertEquals(1, scores.get(0).getId());
        assertEquals("An", scores.get(0).getTenGamer());
        assertEquals("Bình's", scores.get(1).getTenGamer());
        // The file is created under the app's database directory with the name given to Database.
        assertTrue(context.getDatabasePath("score.sqlite").exists());
        database.close();
    }

    @Test
    public void tablesExistOnlyOnceCreatedThroughQueryData() {
        Database database = new Database(RuntimeEnvironment.getApplication(), "score.sqlite", null, 1);
        // With no table, the query throws SQLiteException.
        assertThrows(SQLiteException.class, () -> database.GetData("SELECT * FROM Score"));
        database.close();
    }
}
