package com.ixtezo.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixtezo.model.DataModel;

@Dao
public interface DataDao {
    // LanguageActivity always writes id 1, so a new choice replaces the old one.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert_data(DataModel dataModel);

    // null when no language is saved
    @Query("SELECT lang FROM DataModel LIMIT 1")
    String get_lang();
}
