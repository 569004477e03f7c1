package com.seldelix.new_baidu_plant_251223_1801.entitys;

/**
 * A sleep sound: its name and the URI MediaPlayerUtil plays.
 */
public class MusicEntity {
    private final String name;
    private final String url;

    public MusicEntity(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
