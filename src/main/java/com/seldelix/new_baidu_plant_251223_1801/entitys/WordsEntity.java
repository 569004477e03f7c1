/*
 * Holds one words string with a brief text and a score, shaped like the sample in its comments;
 * the boxed score is null when unset, so it needs a check before unboxing.
 */
package com.seldelix.new_baidu_plant_251223_1801.entitys;

public class WordsEntity {
    private static final long serialVersionUID = 22222111222111L;

    /**
     * brief : 高分子化合物
     * score : 0.99
     * words : 乙烯
     */

    private String brief;
    private Double score;
    private String words;

    public String getBrief() {
        return brief;
    }

    public Double getScore() {
        return score;
    }

    public String getWords() {
        return words;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
