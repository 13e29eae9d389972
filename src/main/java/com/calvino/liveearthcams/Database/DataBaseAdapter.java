/*
 * Reads and writes three tables: favourite holds camera ids, Ads maps names to ad ids, and info
 * holds address and name rows. DataBaseHelper creates the tables when open() first obtains the
 * writable database. Each call works directly on db without a transaction.
 */
package com.calvino.liveearthcams.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps data.db with the favourite, Ads and info tables. db stays null until open() is called, so every
 * query and close() needs open() first.
 */
public class DataBaseAdapter {

    static final String DATABASE_NAME = "data.db";
    /**
     * Raising this makes SQLiteOpenHelper call DataBaseHelper.onUpgrade on the next open.
     */
    static final int DATABASE_VERSION = 3;
    /**
     * Package-visible so DataBaseHelper.onCreate can run these statements.
     */
    static final String DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS favourite( ID integer primary key autoincrement," +
            "fav_id text); ";
    static final String DATABASE_CREATE1 = "CREATE TABLE IF NOT EXISTS Ads( ID integer primary key autoincrement," +
            "name text,ad_id text); ";
    static final String DATABASE_CREATE2 = "CREATE TABLE IF NOT EXISTS info( ID integer primary key autoincrement," +
            "address text,name text); ";

    public static final int NAME_COLUMN = 1;

    // Variable to hold the database instance
    public SQLiteDatabase  db;
    // Context of the application using the database.
    private final Context context;
    // Database open/upgrade helper
    private DataBaseHelper dbHelper;
    public  DataBaseAdapter(Context _context)
    {
        context = _context;
        dbHelper = new DataBaseHelper(context, DATABASE_NAME,
                null, DATABASE_VERSION);
    }
    public DataBaseAdapter open() throws SQLException
    {
        db = dbHelper.getWritableDatabase();
        return this;
    }
    public void close()
    {
        db.close();
    }

    public  SQLiteDatabase getDatabaseInstance()
    {
        return db;
    }

    public void insertEntry(String address, String name)
    {
        ContentValues newValues = new ContentValues();
        // A null name returns with no row written. A null address is stored as NULL.
        if(name==null)
            return;
        // Assign values for each row.
        newValues.put("address", address);
        newValues.put("name", name);

        // Insert the row into your table

        db.insert("info", null, newValues);
    }

    public boolean insert_Ads(Map<String,Object> map){
        ContentValues newValues = new ContentValues();
        boolean stats = false;

        // Each map entry becomes its own row. A null value throws NullPointerException at
        // toString.
        for (String key : map.keySet()){
            String value = map.get(key).toString();
            ContentValues values = new ContentValues();
            values.put("name",key.toString());
            values.put("ad_id",value.toString());

            long slide = db.insert("Ads", null, values);
            // insert returns -1 on error, so the result is true if at least one row was stored. An
            // empty map gives false.
            if (slide >0){
                stats = true;
            }

        }


        return stats;
    }

    public Map<String, Object> get_Ads() {
        Map<String,Object> map = new HashMap<>();
        Cursor c = db.rawQuery("select * from Ads " , null);
        if (c .moveToFirst()) {
            while ( !c.isAfterLast() ) {
               // Names carry no unique constraint, so if the same name was inserted twice, the row
               // read last overwrites the earlier one in the map.
               map.put(c.getString(c.getColumnIndex("name")),c.getString(c.getColumnIndex("ad_id")));
                c .moveToNext();
            }
        }
        c.close();
        return map;
    }

    public boolean insert_fav(String id){

        boolean stats = false;

            ContentValues values = new ContentValues();
            values.put("fav_id",id);

            // fav_id is not unique, so inserting the same id twice stores two rows.
            long slide = db.insert("favourite", null, values);
            if (slide >0){
                stats = true;
            }


        return stats;
    }

    public ArrayList<String> get_fav() {
        ArrayList<String> map = new ArrayList<>();
        // ID descending puts the newest favourites first. Inserting "a" then "b" returns ["b",
        // "a"].
        Cursor c = db.rawQuery("select * from favourite order by ID desc" , null);
        if (c .moveToFirst()) {
            while ( !c.isAfterLast() ) {
                map.add(c.getString(c.getColumnIndex("fav_id")));
                c .moveToNext();
            }
        }
        c.close();
        return map;
    }

    public int delete_fav(String key){
        // Deletes every row with that id and returns how many were removed. The concatenation
        // turns a null key into the string "null".
        return db.delete("favourite", "fav_id=?", new String[]{"" + key});
    }
}
