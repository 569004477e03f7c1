/*
 * Room stores each plant article as a row with a title, classification strings, a tag, a publish
 * time, an image and a list of content items. PestDamageAdapter shows title_img when it is set and
 * otherwise the ct of the first content item whose type is "1". It puts scd_kind on the category
 * line and falls back to kind when scd_kind is null. The nested ContentBean is Serializable too,
 * so an entity can be serialized together with its content.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class PlantEntity implements Serializable {

    /**
     * Room treats 0 as unset on insert and assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * ct : 白云石平圃上，春晓暖寒。安淳湛露润长根，亭美亭亭免芽。
     * type : 1
     */

    private List<ContentBean> content;
    /**
     * 一二级分类：名花
     */

    private String fst_kind;
    /**
     * 三级分类 旧
     */

    private String kind;
    /**
     * 新分类
     */

    private String scd_kind;
    /**
     * Kept as a plain string; nothing here parses or checks its format.
     */
    private String publish_time;
    /**
     * 标签
     */

    private String tag;
    /**
     * 植物名称
     */

    private String title;
    /**
     * 分享勾子
     */

    private String titleUrl;
    /**
     * Takes priority as the list picture; when it is null, the first content item of type "1" is
     * used instead.
     */
    private String title_img;

    public List<ContentBean> getContent() {
        return content;
    }

    public String getFst_kind() {
        return fst_kind;
    }

    public int getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getScd_kind() {
        return scd_kind;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setFst_kind(String fst_kind) {
        this.fst_kind = fst_kind;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setScd_kind(String scd_kind) {
        this.scd_kind = scd_kind;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    /**
     * One content piece. Its type is compared as the string "1", not as a number, to mark ct as a
     * plant picture.
     */
    public static class ContentBean implements Serializable{
        /**
         * 内容
         */

        private String ct;
        /**
         * TYPE是1：就是植物图片
         */

        private String type;

        public String getCt() {
            return ct;
        }

        public String getType() {
            return type;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
