package com.ixtezo.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ixtezo.model.DataModel;

/**
 * The app's Room database, holding the saved language. Every caller runs on the main thread.
 */
@Database(entities = {DataModel.class}, version = 1, exportSchema = false)
public abstract class AppDB extends RoomDatabase {
    private static AppDB instance;

    public abstract DataDao dataDao();

    public static synchronized AppDB getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDB.class, "ixtezo.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
