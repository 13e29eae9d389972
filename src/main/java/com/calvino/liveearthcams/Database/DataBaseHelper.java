package com.calvino.liveearthcams.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DataBaseHelper extends SQLiteOpenHelper {

    DataBaseAdapter dba;
    Context con;

    public DataBaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

    }

    /**
     * The statements use IF NOT EXISTS, so calling this again from onUpgrade leaves existing
     * tables and rows in place and adds the ones an older version lacks.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DataBaseAdapter.DATABASE_CREATE);
        db.execSQL(DataBaseAdapter.DATABASE_CREATE1);
        db.execSQL(DataBaseAdapter.DATABASE_CREATE2);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w("TaskDBAdapter", "Upgrading from version " + oldVersion +
                " to " + newVersion + ", which will destroy all old data");

        // Drop the table
        db.execSQL("DROP TABLE IF EXISTS " + "TEMPLATE");
        // favourite, Ads and info are not dropped above, so their rows survive the upgrade.
        onCreate(db);
    }

}
