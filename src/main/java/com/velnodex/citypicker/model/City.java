package com.velnodex.citypicker.model;

/**
 *    desc   : an item of the index list (a car brand), grouped by its section letter
 */
public class City {

    private String name;
    private String pinyin;
    private String letter;
    private String code;

    public City() {
    }

    public City(String name, String pinyin, String letter, String code) {
        this.name = name;
        this.pinyin = pinyin;
        this.letter = letter;
        this.code = code;
    }

    /**
     * the section (index letter) of the item; empty for the header item
     */
    public String getSection() {
        return letter;
    }
}
