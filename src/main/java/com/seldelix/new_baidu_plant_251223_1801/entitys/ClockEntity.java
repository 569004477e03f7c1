/*
 * Room stores each clock entry as one row of time, riqi, day and beizhu strings plus an on/off
 * flag; ClockAdapter reads the flag to set its switch and writes it back with an update.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ClockEntity implements Serializable {

   /**
    * Boxed so that a new entry can be inserted with a null id and get one generated; update finds
    * rows by this id, so it must already be set.
    */
   @PrimaryKey(autoGenerate = true)
    private Long id;
    private String time;
    private String riqi;
    private String day;
    private String beizhu;
    /**
     * ClockAdapter treats 1 as on and any other value as off.
     */
    @ColumnInfo(defaultValue = "0")
    private int isopen;

    public String getBeizhu() {
        return beizhu;
    }

    public String getDay() {
        return day;
    }

    public Long getId() {
        return id;
    }

    public int getIsopen() {
        return isopen;
    }

    public String getRiqi() {
        return riqi;
    }

    public String getTime() {
        return time;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }

    public void setRiqi(String riqi) {
        this.riqi = riqi;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
