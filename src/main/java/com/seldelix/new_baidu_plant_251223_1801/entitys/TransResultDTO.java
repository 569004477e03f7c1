/*
 * Holds the translated text of one line in dst.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

/**
 * One translated line.
 */
public class TransResultDTO {
    private String dst;

    public String getDst() {
        return dst;
    }
}
