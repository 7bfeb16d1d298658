package com.beldetro.gushi.view.wheel.interfaces;

/**
 * Lets a picker item supply its own display text through getPickerViewText.
 */
public interface IPickerViewData {

    /**
     * 返回PickerView 该item 的显示内容
     */
    String getPickerViewText();

}
