/*
 * Decelerates a fling on a WheelView one tick per run. The first run clamps the starting velocity
 * to ±2000. Each tick then moves totalScrollY by velocity/100, bounces off the list ends when
 * looping is off, decays the speed by 20 and posts message 1000 to the wheel's handler. Once the
 * speed is 20 or less, the task calls cancelFuture and posts message 2000 instead.
 * mCurrentVelocityY carries over between runs, so one instance tracks a single fling.
 */
package com.beldetro.gushi.view.wheel.timer;

import com.beldetro.gushi.view.wheel.view.WheelView;

import java.util.TimerTask;

/**
 * Smooth scrolling the wheel
 */
public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private final WheelView mWheelView;
    private float mCurrentVelocityY;

    public InertiaTimerTask( WheelView wheelView, float initialVelocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = initialVelocityY;
        // Integer.MAX_VALUE is a sentinel meaning the clamping in run has not yet happened.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if(mCurrentVelocityY==Integer.MAX_VALUE) {
            // limit the initial velocity of a quick fling
            if (Math.abs(mFirstVelocityY) > 2000F) {
                mCurrentVelocityY = mFirstVelocityY > 0.0F ? 2000F : -2000F;
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        // This is the stop condition: any speed from -20 to 20 ends the fling.
        if (Math.abs(mCurrentVelocityY)>=0F&&Math.abs(mCurrentVelocityY)<=20F) {
            mWheelView.cancelFuture();
            // smooth scroll
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // Example: a velocity of 2000 gives dy = 20 pixels this tick. A positive velocity lowers
        // totalScrollY.
        int dy=(int)(mCurrentVelocityY/100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY()-dy);

        // can not loop
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // top and bottom are the scroll offsets of item 0 and of the last item relative to
            // initPosition. Within a quarter item of either end, that limit is replaced with the
            // scroll value from before this step. The checks below then undo the step and set the
            // velocity to ±40 so the wheel bounces back inward.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = mWheelView.getTotalScrollY() + dy;
            else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                bottom = mWheelView.getTotalScrollY() + dy;

            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        // The speed moves 20 toward zero each tick. Starting from 2000, it takes 99 ticks to reach
        // the stop threshold.
        if (mCurrentVelocityY < 0F) {
            mCurrentVelocityY = mCurrentVelocityY + 20F;
        } else {
            mCurrentVelocityY = mCurrentVelocityY - 20F;
        }
        // invalidate the wheel
        mWheelView.getHandler().sendEmptyMessage(1000);
    }

}
