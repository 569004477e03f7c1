/*
 * Room stores each flower entry as a row with its name, meaning, proverb and image reference;
 * FlowerAdapter loads img through Glide and shows flower and meaning.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class FlowerLanguage implements Serializable {

    /**
     * With a primitive autoGenerate key, Room treats 0 as unset on insert and assigns a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String flower;
    private String meaning;
    private String proverb; //花谚花语
    /**
     * Passed straight to Glide's load, so it holds a string that Glide can resolve.
     */
    private String img;

    public String getFlower() {
        return flower;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getProverb() {
        return proverb;
    }

    public void setFlower(String flower) {
        this.flower = flower;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public void setProverb(String proverb) {
        this.proverb = proverb;
    }
}
