package com.beldetro.gushi.audio_details.api.bean;

/**
 * One entry of the play speed list: the speed factor and whether it is the current one.
 */
public class SpeedBean {

    private float speed;
    private boolean checked;

    public SpeedBean(float speed, boolean checked) {
        this.speed = speed;
        this.checked = checked;
    }

    public float getSpeed() {
        return speed;
    }

    public boolean isChecked() {
        return checked;
    }
}
