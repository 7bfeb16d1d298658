package com.lx.base;

public class Constant {


    /**
     * 多种类型数据的类型值
     */
    public interface viewType {
        /**
         * Values must stay distinct so adapters can switch on them. typeGvSecond is 0x0a, which is
         * 10.
         */
        int typeBanner = 0x01;//banner
        int typeGv = 0x02;//widget
        int typeTitle = 0x03;//title
        int typeList = 0x04;//item
        int typeNews = 0x05;//新闻头条
        int typeMarquee = 0x06;//走马灯
        int typePlus = 0x07;//加载数据
        int typeSticky = 0x08;//粘性头部
        int typeFooter = 0x09;//底部
        int typeGvSecond = 0x0a;
    }
}
