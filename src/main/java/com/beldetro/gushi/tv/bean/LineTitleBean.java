package com.beldetro.gushi.tv.bean;

/**
 * A divider row of the home and TV lists. Visible unless turned off; an empty colour keeps the
 * layout's own colour.
 */
public class LineTitleBean {
    private boolean visible = true;
    private String lineColor;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getLineColor() {
        return lineColor;
    }
}
