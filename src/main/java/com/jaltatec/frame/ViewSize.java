/*
 * Immutable width and height pair, in pixels, passed from a Form to its FormViewContainer.
 */
package com.jaltatec.frame;

/**
 * 视图大小（像素）
 */
public class ViewSize {
    private int width;
    private int height;

    public ViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
