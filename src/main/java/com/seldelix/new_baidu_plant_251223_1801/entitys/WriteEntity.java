/*
 * A diary entry stored by Room: a generated id, a name, a text body, a long time value and a photo
 * path. Its setters are used when an entry is edited, and it is Serializable so a whole entry can
 * travel between screens under the "data" extra.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room makes a table from this class, with one column for each field below.
 */
@Entity
public class WriteEntity implements Serializable {

    /**
     * With autoGenerate and a primitive long, an id of 0 counts as unset, so inserting a new
     * WriteEntity() lets the database pick the id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String name;

    private String content;

    /**
     * Kept as a plain long; WriteListActivity's "newest first" order rests on this value.
     */
    private long time;

    /**
     * Null until a photo is attached.
     */
    private String path_photo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPath_photo() {
        return path_photo;
    }

    public void setPath_photo(String path_photo) {
        this.path_photo = path_photo;
    }
}
