package com.seldelix.new_baidu_plant_251223_1801.entitys;

/** The maker's server answer whose data is a list. */
public class VtbBaseRespone {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
