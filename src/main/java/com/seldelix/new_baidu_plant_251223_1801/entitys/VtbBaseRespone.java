/*
 * Holds one server reply with an int status code, a message and an untyped payload. Callers
 * compare the code with 10000 and then cast data to what they expect.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

/** The maker's server answer: a code (10000 is success), a message and its data. */
public class VtbBaseRespone {
    private int code;
    private String msg;
    /**
     * Declared as Object, so its runtime type depends on what the reply parser produced and
     * callers must cast it.
     */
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
