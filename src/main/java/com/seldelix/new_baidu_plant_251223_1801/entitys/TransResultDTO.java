package com.seldelix.new_baidu_plant_251223_1801.entitys;

/**
 * One translated line: source and translation.
 */
public class TransResultDTO {
    private String src;
    private String dst;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }
}
