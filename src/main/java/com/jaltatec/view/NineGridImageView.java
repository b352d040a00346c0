/*
 * Arranges up to nine image cells in a centered square grid. setImagesData picks the column count
 * and asks the adapter for one ImageView per image. onMeasure and onLayout then size every cell
 * from the view's width and that column count, so the adapter must be set before any data is
 * given.
 */
package com.jaltatec.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltatec.adapter.NineGridImageViewAdapter;

import java.util.List;

/**
 * 九宫格图片（群头像）：最多 9 张，1 张占满，2 到 4 张两列，更多三列，格间留空。
 * 没有父布局限制时自身为 parentWidth x parentHeight。
 */
public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private int parentWidth = 150;
    private int parentHeight = 150;
    private int gap = 4;
    private int columns = 1;
    private NineGridImageViewAdapter<T> adapter;

    public NineGridImageView(Context context) {
        super(context);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /** 为每张图生成一个格子并交给适配器显示 */
    public void setImagesData(List<T> imagesData) {
        removeAllViews();
        int count = Math.min(imagesData.size(), MAX_SIZE);
        // One image gives one column, 2 to 4 give two, and 5 to 9 give three; an empty list gives
        // one column and no cells.
        columns = count <= 1 ? 1 : count <= 4 ? 2 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
        }
    }

    public int getParentWidth() {
        return parentWidth;
    }

    public int getParentHeight() {
        return parentHeight;
    }

    private int cellSize(int width) {
        // With width 150 and gap 4, one column gives cells of 142, two give 69, and three give 44.
        return (width - gap * (columns + 1)) / columns;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED falls back to parentWidth, while AT_MOST and EXACTLY take the given size;
        // the height always equals the width.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? parentWidth : MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, width);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int cell = cellSize(r - l);
        int rows = (count + columns - 1) / columns;
        // Centers the rows vertically, using the width as the height of the square; five images at
        // width 150 give two rows starting at top 29.
        int top = (r - l - rows * cell - (rows - 1) * gap) / 2;
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            int inRow = Math.min(columns, count - row * columns);
            // A short last row is centered on its own. With five images the second row holds two
            // cells and starts at 29, while the full first row of three starts at 5.
            int left = (r - l - inRow * cell - (inRow - 1) * gap) / 2;
            int x = left + (i % columns) * (cell + gap);
            int y = top + row * (cell + gap);
            getChildAt(i).layout(x, y, x + cell, y + cell);
        }
    }
}
