/*
 * Model-layer contract whose only method releases the model's resources on teardown.
 */
package com.lx.mvp;

public interface IModel {

    void onDestroy();

}
