package com.ixtezo.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row holding the chosen language code ("ta" or "en").
 */
@Entity
public class DataModel {
    @PrimaryKey
    public int id;
    public String lang;

    public DataModel(int id, String lang) {
        this.id = id;
        this.lang = lang;
    }
}
