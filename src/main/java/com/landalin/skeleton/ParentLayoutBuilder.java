/*
 * A fluent builder that stores the top, bottom, left and right margins and a background value for
 * a parent layout. Each setter stores its argument and returns the same builder, so calls can
 * chain, and the getters read the values back. Any value never set stays at the int default of 0.
 */
package com.landalin.skeleton;

/**
 * 建造者模式构造parent layout view
 *
 */
public class ParentLayoutBuilder {

    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    private int background;



    /**
     * Returns this instance rather than a copy, so every chained call changes the same object.
     */
    public ParentLayoutBuilder setMarginTop(int marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public ParentLayoutBuilder setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
        return this;
    }

    public ParentLayoutBuilder setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public ParentLayoutBuilder setMarginRight(int marginRight) {
        this.marginRight = marginRight;
        return this;
    }

    public ParentLayoutBuilder setBackground(int background) {
        this.background = background;
        return this;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getBackground() {
        return background;
    }
}
