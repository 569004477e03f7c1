/*
 * Holds one identification result, with a name and an optional encyclopedia entry made of link,
 * image and description. Nothing here assigns the fields, so they are filled when a reply is
 * parsed.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

/**
 * One identification result: name and its encyclopedia entry (baike_info may be absent).
 */
public class ResultDTO {
    private String name;
    /**
     * Null when the result has no encyclopedia entry, so callers must check it before reading its
     * fields.
     */
    private BaikeInfoDTO baike_info;

    public String getName() {
        return name;
    }

    public BaikeInfoDTO getBaike_info() {
        return baike_info;
    }

    /**
     * The encyclopedia entry of a result; any of its three strings may be null when the reply
     * omits it.
     */
    public static class BaikeInfoDTO {
        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getDescription() {
            return description;
        }
    }
}
