/*
 * Bundles two int values and a string key into a Serializable holder, with plain getters and
 * setters and no checks.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

import java.io.Serializable;

public class CategoryEntity implements Serializable {
    /**
     * Fixed so that a serialized instance still reads back after fields change, rather than
     * failing on a mismatch of computed ids.
     */
    private static final long serialVersionUID = 64651365222203015L;
    private int resId;
    private int nameId;
    private String key;

    public String getKey() {
        return key;
    }

    public int getNameId() {
        return nameId;
    }

    public int getResId() {
        return resId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNameId(int nameId) {
        this.nameId = nameId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
