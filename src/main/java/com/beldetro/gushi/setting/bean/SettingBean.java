/*
 * Mutable holder for one entry's display data: a start text, an end text with an optional colour,
 * flags for showing a tip, a button and an end-text button style, and a checked state. Callers
 * pick a constructor for the fields they know, then read or change any field through its accessor.
 * Nothing here validates or derives values.
 */
package com.beldetro.gushi.setting.bean;

public class SettingBean {

    /**
     * 开始文案
     */
    private String textStart;

    /**
     * 是否显示提示
     */
    private boolean isTipsVisible;

    /**
     * 是否显示按钮
     */
    private boolean isTBtnVisible;

    /**
     * 结束文案
     */
    private String textEnd;

    /**
     * 结束文案的颜色
     */
    private String textEndColor;

    /**
     * 是否显示结束文案处为按钮样式
     */
    private boolean isEndButton;

    /**
     * Checked state; no constructor sets it, so it stays false until isCheck(boolean) is called.
     */
    private boolean isCheck;

    public SettingBean() {
    }

    /**
     * Sets only these four fields, so isEndButton and isCheck start false and textEndColor starts
     * null.
     */
    public SettingBean(String textStart, boolean isTipsVisible, boolean isTBtnVisible, String textEnd) {
        this.textStart = textStart;
        this.isTipsVisible = isTipsVisible;
        this.isTBtnVisible = isTBtnVisible;
        this.textEnd = textEnd;
    }

    /**
     * Like the four-argument form but also sets isEndButton; textEndColor still starts null.
     */
    public SettingBean(String textStart, boolean isTipsVisible, boolean isTBtnVisible, String textEnd, boolean isEndButton) {
        this.textStart = textStart;
        this.isTipsVisible = isTipsVisible;
        this.isTBtnVisible = isTBtnVisible;
        this.textEnd = textEnd;
        this.isEndButton = isEndButton;
    }

    public String getTextEndColor() {
        return textEndColor;
    }

    public void setTextEndColor(String textEndColor) {
        this.textEndColor = textEndColor;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Writer for the checked flag: an overload of isCheck() told apart only by its boolean
     * parameter, not a method named setCheck.
     */
    public void isCheck(boolean check) {
        isCheck = check;
    }

    public String getTextStart() {
        return textStart;
    }

    public void setTextStart(String textStart) {
        this.textStart = textStart;
    }

    public boolean isTipsVisible() {
        return isTipsVisible;
    }

    public void setTipsVisible(boolean tipsVisible) {
        isTipsVisible = tipsVisible;
    }

    public boolean isTBtnVisible() {
        return isTBtnVisible;
    }

    public void setTBtnVisible(boolean TBtnVisible) {
        isTBtnVisible = TBtnVisible;
    }

    public String getTextEnd() {
        return textEnd;
    }

    public void setTextEnd(String textEnd) {
        this.textEnd = textEnd;
    }

    public boolean isEndButton() {
        return isEndButton;
    }

    public void setEndButton(boolean endButton) {
        isEndButton = endButton;
    }

    @Override
    public String toString() {
        // Omits textEndColor and isCheck, so two beans with the same output can still differ in
        // those fields.
        return "SettingBean{" +
                "textStart='" + textStart + '\'' +
                ", isTipsVisible=" + isTipsVisible +
                ", isTBtnVisible=" + isTBtnVisible +
                ", textEnd='" + textEnd + '\'' +
                ", isEndButton=" + isEndButton +
                '}';
    }
}
