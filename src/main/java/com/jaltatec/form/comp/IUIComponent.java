/*
 * Contract for a laid-out UI component. It links to a parent component and carries its size both
 * as percentages and as an absolute component width and height, plus a float X/Y position, a
 * ViewSize and a gap, with a no-argument setLayout call.
 */
package com.jaltatec.form.comp;

import com.jaltatec.frame.ViewSize;

public interface IUIComponent {
    public IUIComponent getParentComp();
    public void setParentComp(IUIComponent parentComp);
    public int getPercentWidth();
    public void setPercentWidth(int width);
    public int getPercentHeight();
    public void setPercentHeight(int height);
    public float getX();
    public float getY();
    public void setX(float x);
    public void setY(float y);
    public int getCompWidth();
    public void setCompWidth(int mWidth);
    public int getCompHeight();
    public void setCompHeight(int mHeight);
    public ViewSize getViewSize();
    public void setViewSize(ViewSize viewSize);
    public int getGap();
    public void setGap(int gap);
    public void setLayout();
}
