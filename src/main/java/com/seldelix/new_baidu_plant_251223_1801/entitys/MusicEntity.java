/*
 * Immutable holder of one sound's URI string, set once through the constructor.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

/**
 * A sleep sound: the URI MediaPlayerUtil plays.
 */
public class MusicEntity {
    private final String url;

    public MusicEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
