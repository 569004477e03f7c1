/*
 * Carries the single access_token string of a token reply; nothing here assigns it, so it is null
 * until the reply is parsed into it.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

/**
 * Reply of the OAuth token endpoint.
 */
public class BaiDuTokenResponeEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
