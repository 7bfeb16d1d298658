/*
 * Holds one mutable entry: an int type code, a start text, an end text and an image string. The
 * constructor sets all four, setters can change them, and toString prints them all.
 */
package com.beldetro.gushi.child.bean;

public class ChildBean {
    /**
     * Type code of the entry; this class never checks its value.
     */
    private int type;
    private String textStart;//	信息标题
    private String textEnd;//	信息内容
    /**
     * Image string paired with textEnd, stored as given, null included.
     */
    private String imgEnd;

    public ChildBean(int type, String textStart, String textEnd, String imgEnd) {
        this.type = type;
        this.textStart = textStart;
        this.textEnd = textEnd;
        this.imgEnd = imgEnd;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTextStart() {
        return textStart;
    }

    public void setTextStart(String textStart) {
        this.textStart = textStart;
    }

    public String getTextEnd() {
        return textEnd;
    }

    public void setTextEnd(String textEnd) {
        this.textEnd = textEnd;
    }

    public String getImgEnd() {
        return imgEnd;
    }

    public void setImgEnd(String imgEnd) {
        this.imgEnd = imgEnd;
    }

    @Override
    public String toString() {
        return "ChildBean{" +
                "type=" + type +
                ", textStart='" + textStart + '\'' +
                ", textEnd='" + textEnd + '\'' +
                ", imgEnd='" + imgEnd + '\'' +
                '}';
    }
}
