package com.jaltatec.adapter;

import android.content.Context;
import android.widget.ImageView;

/**
 * 多图九宫格展示的适配器
 */
public abstract class NineGridImageViewAdapter<T> {
    /**
     * 展示图片的方法
     *
     * @param context   上下文
     * @param imageView 用于显示的ImageView
     * @param t         ImageView对应的实体
     */
    public abstract void onDisplayImage(Context context, ImageView imageView, T t);

    /**
     * 生成ImageView容器的方法,imageView的显示类型为centerCrop
     *
     * @param context 上下文
     * @return 生成的用于显示图片的ImageView
     */
    public ImageView generateImageView(Context context) {
        // Each call creates a new view, so subclasses overriding this should also return a fresh
        // instance for every grid cell.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
