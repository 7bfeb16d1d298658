package com.lx.msusic.download.event;

/**
 * Event-bus message of the album track list. Status 1024 asks the album screen to reload its
 * tracks: position is the 1-based page to load, orderType the sort (0 descending, 1 ascending).
 */
public class DownloadEvent {
    private final int downloadStatus;
    private int position;
    private int orderType;

    public DownloadEvent(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
