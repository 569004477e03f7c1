/*
 * Holds a type label with a key and secret pair. Only getters exist and nothing here assigns the
 * fields, so they stay null until filled from outside.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

public class BaiDuKeyEntity {
    private String type;
    private String key;
    private String secret;

    public String getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getSecret() {
        return secret;
    }
}
