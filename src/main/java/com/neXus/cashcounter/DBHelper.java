/*
 * Stores saved counts in a single SQLite table, tb_moneycounter, in the file Moneycounter.db.
 * insertdata writes one row from String arguments and stamps it with today's date. getalldata
 * reads every row back, newest first, as model objects, and deletedata removes a row by id.
 * SQLiteOpenHelper opens the database lazily on the first getReadableDatabase or
 * getWritableDatabase call and runs onCreate or onUpgrade at that moment. Any schema change must
 * therefore keep the column positions that getalldata relies on.
 */
package com.neXus.cashcounter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DBHelper extends SQLiteOpenHelper {


    public DBHelper(@Nullable Context context) {
        // This is schema version 2, which adds the date column. Raising the number makes onUpgrade
        // run on existing installs.
        super(context, "Moneycounter.db", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // getalldata reads columns by position (0 to 23) from SELECT *, so adding or reordering
        // columns here means changing those indices too. The date column comes last, at 23.
        String createTable = "CREATE TABLE  tb_moneycounter ( " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name TEXT," +
                "behajar INTEGER," +
                "panso INTEGER, " +
                "baso INTEGER, " +
                "so INTEGER, " +
                "pachas INTEGER, " +
                "vis INTEGER, " +
                "das INTEGER, " +
                "pach INTEGER, " +
                "be INTEGER, " +
                "ek INTEGER, " +
                "n2000 TEXT, " +
                "n500 TEXT, " +
                "n200 TEXT, " +
                "n100 TEXT, " +
                "n50 TEXT, " +
                "n20 TEXT, " +
                "n10 TEXT, " +
                "n5 TEXT, " +
                "n2 TEXT, " +
                "n1 TEXT, " +
                "moneytotal INTEGER)";
        // Adding date through ALTER afterwards gives fresh installs the same column order as
        // version 1 tables upgraded in onUpgrade, where date is also appended last.
        db.execSQL(createTable);
        db.execSQL("ALTER TABLE tb_moneycounter ADD COLUMN date TEXT");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Version 1 rows are kept and only gain the date column, which stays empty for them. Any
        // other version change drops the table and recreates it empty, so all saved rows are lost.
        if (oldVersion == 1) {
            // Returning here skips the drop below, so the existing rows survive the upgrade.
            db.execSQL("ALTER TABLE tb_moneycounter ADD COLUMN date TEXT");
            return;
        }
        db.execSQL("DROP TABLE IF EXISTS tb_moneycounter");
        // Rebuilds the schema through the same onCreate path used for fresh installs, so both end
        // up with identical columns.
        onCreate(db);

    }

    public ArrayList<model> getalldata() {
        ArrayList<model> modelList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Sorting by id descending lists the most recently inserted rows first, since
        // AUTOINCREMENT ids only grow.
        String sql = "SELECT * from tb_moneycounter order by id desc";

        Cursor cursor = db.rawQuery(sql, null);
        // An empty table makes moveToFirst return false, so an empty list is returned and no row
        // is read.
        if (cursor.moveToFirst()) {
            do {

                // The count columns receive Strings from insertdata. INTEGER column affinity
                // stores numeric text as integers, and getInt reads them back as numbers.
                int id = cursor.getInt(0);
                String name = cursor.getString(1);
                int behajar = cursor.getInt(2);
                int panso = cursor.getInt(3);
                int baso = cursor.getInt(4);
                int so = cursor.getInt(5);
                int pachas = cursor.getInt(6);
                int vis = cursor.getInt(7);
                int das = cursor.getInt(8);
                int pach = cursor.getInt(9);
                int be = cursor.getInt(10);
                int ek = cursor.getInt(11);

                // These ten columns are TEXT and are returned exactly as stored, without numeric
                // conversion.
                String n2000 = cursor.getString(12);
                String n500 = cursor.getString(13);
                String n200 = cursor.getString(14);
                String n100 = cursor.getString(15);
                String n50 = cursor.getString(16);
                String n20 = cursor.getString(17);
                String n10 = cursor.getString(18);
                String n5 = cursor.getString(19);
                String n2 = cursor.getString(20);
                String n1 = cursor.getString(21);
                int moneytotal = cursor.getInt(22);

                model row = new model(id, name, behajar, panso, baso, so, pachas, vis, das, pach, be, ek, n2000, n500, n200, n100, n50, n20, n10, n5, n2, n1,moneytotal);
                // Rows kept from version 1 have no stored date, so getString returns null and the
                // model's date stays null.
                row.setDate(cursor.getString(23));
                modelList.add(row);

            } while (cursor.moveToNext());
        }
        // Closed only after every row has been copied into a model, because the cursor's data is
        // unusable once closed.
        cursor.close();
        return modelList;
    }

    /**
     * The argument order differs from the model constructors: money comes right after ek here, but
     * moneytotal is the last model argument. Returns the new row id, or -1 if the insert fails.
     */
    public long insertdata(String name,String behajar,String panso,String baso,String so,String pachas,String vis,String das,String pach,String be,String ek,String money,String n2000,String n500,String n200,String n100,String n50,String n20,String n10,String n5,String n2,String n1
                    ) {

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("behajar", behajar);
        values.put("panso", panso);
        values.put("baso", baso);
        values.put("so", so);
        values.put("pachas", pachas);
        values.put("vis", vis);
        values.put("das", das);
        values.put("pach", pach);
        values.put("be", be);
        values.put("ek", ek);

        values.put("n2000", n2000);
        values.put("n500", n500);
        values.put("n200", n200);
        values.put("n100", n100);
        values.put("n50", n50);
        values.put("n20", n20);
        values.put("n10", n10);
        values.put("n5", n5);
        values.put("n2", n2);
        values.put("n1", n1);

        values.put("moneytotal", money);
        // The save date, in the same default locale format as the count screen shows.
        values.put("date", DateFormat.getDateInstance().format(Calendar.getInstance().getTime()));


        return db.insert("tb_moneycounter", null, values);
    }

    public int deletedata(int id) {

        SQLiteDatabase db = this.getWritableDatabase();
        // The id is bound as a parameter rather than spliced into the SQL. Returns the number of
        // rows removed, which is 0 when no row has that id.
        return db.delete("tb_moneycounter", "id=?", new String[]{String.valueOf(id)});
    }
}
