/*
 * A scrolling root view for a form that stores form metadata, size settings, a parent link and two
 * script maps, and hands them back through the form, group and component interfaces. Its
 * touch-intercept choice reads a static flag that every instance shares, and each new touch-down
 * clears it. creationComplete runs the scripts stored for that event against scriptContext.
 * setLayout applies whatever ViewSize was last set, so setViewSize must come first for a size to
 * take effect.
 */
package com.jaltatec.view;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.form.application.FormContainer;
import com.jaltatec.form.application.util.FormAppUtil;
import com.jaltatec.form.base.IComponent;
import com.jaltatec.form.builder.IScriptObject;
import com.jaltatec.form.comp.IUIComponent;
import com.jaltatec.form.group.IGroup;
import com.jaltatec.frame.ViewSize;

import java.util.HashMap;
import java.util.Map;

public class FormViewContainer extends ScrollView implements FormContainer, IComponent, IGroup,
        IUIComponent, IScriptObject {
    private int gap = 0;// 各组件之间的空隙

    // 禁止ScrollView拦截touch事件，在 onInterceptTouchEvent 里使用
    private static boolean disallowIntercept = false;

    private String formsId;
    private String formId;
    private String formName;
    private String formIcon;

    private String id;

    private int width;
    private int height;
    private int percentWidth;
    private int percentHeight;
    /**
     * Starts at 0 by 0, so calling setLayout before setViewSize sizes the view to zero pixels.
     */
    private ViewSize size = new ViewSize(0, 0);
    private IUIComponent parentComp;

    /**
     * Holds event names mapped to script strings, read by getEventScript and filled by
     * setEventScript.
     */
    private Map scriptObject = new HashMap();
    private Map scriptContext = new HashMap();

    public FormViewContainer() {
        // Builds on the current activity, then fills the viewport so short forms still stretch to
        // full height.
        super(AppContext.getCurrentActivity());
        this.setFillViewport(true);
        this.setBackgroundColor(Color.WHITE);
    }

    public FormViewContainer(Context context) {
        // Unlike the no-argument constructor, this one sets neither fillViewport nor a white
        // background.
        super(context);
    }

    /**
     * 父控件（Scrollview）是否拦截touch事件
     * 返回false :不拦截(可滑动)
     * 返回true :拦截(不可滑动)
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {//每次触摸都将状态变为false
            // This keeps a flag left over from an earlier gesture from blocking scrolling for the
            // new one.
            disallowIntercept = false;
        }
        if (disallowIntercept) {//一旦状态改变,就不会再拦截
            return false;
        } else {
            com.jaltatec.chat.LogUtils.d("dddddd", "FormViewContainer-----onInterceptTouchEvent-----disallowIntercept：" + disallowIntercept);
            // ScrollView takes the gesture itself once a drag passes its touch slop.
            return super.onInterceptTouchEvent(ev);
        }
    }

    public static boolean isDisallowIntercept() {
        return disallowIntercept;
    }

    public static void setDisallowIntercept(boolean disallowIntercept) {
        FormViewContainer.disallowIntercept = disallowIntercept;
    }

    @Override
    public void setFormsId(String formsId) {
        this.formsId = formsId;
    }

    @Override
    public String getFormsId() {
        return formsId;
    }

    @Override
    public void setFormId(String formId) {
        this.formId = formId;
    }

    @Override
    public String getFormId() {
        return formId;
    }

    @Override
    public void setFormName(String formName) {
        this.formName = formName;
    }

    @Override
    public String getFormName() {
        return formName;
    }

    @Override
    public void setFormIcon(String formIcon) {
        this.formIcon = formIcon;
    }

    @Override
    public String getFormIcon() {
        return formIcon;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public void setID(String id) {
        this.id = id;
    }

    @Override
    public void creationComplete() {
        // Passes no event parameters, only the stored script context.
        FormAppUtil.executeCompScripts(this, scriptContext, "creationComplete", (Map) null);
    }

    @Override
    public void setLayout() {
        // Width and height come directly from the current ViewSize, so a 300 by 500 size gives
        // fixed 300 by 500 layout params.
        LayoutParams layoutParams = new FrameLayout.LayoutParams(size.getWidth(),
                size.getHeight());
        this.setLayoutParams(layoutParams);
    }

    @Override
    public void addChildComponent(IUIComponent comp) {
        // The component must be a View or this cast throws, and a ScrollView accepts only one
        // direct child.
        this.addView((View) comp);
    }

    @Override
    public int getGap() {
        return gap;
    }

    /**
     * @param gap the gap to set
     */
    @Override
    public void setGap(int gap) {
        this.gap = gap;
    }

    @Override
    public void setCompWidth(int width) {
        this.width = width;

    }

    @Override
    public int getCompWidth() {
        return width;
    }

    @Override
    public void setCompHeight(int height) {
        this.height = height;
    }

    @Override
    public int getCompHeight() {
        return height;
    }

    @Override
    public int getPercentWidth() {
        return percentWidth;
    }

    @Override
    public void setPercentWidth(int percentWidth) {
        this.percentWidth = percentWidth;
    }

    @Override
    public int getPercentHeight() {
        return percentHeight;
    }

    @Override
    public void setPercentHeight(int percentHeight) {
        this.percentHeight = percentHeight;
    }

    @Override
    public ViewSize getViewSize() {
        return size;
    }

    @Override
    public void setViewSize(ViewSize size) {
        // Replacing the size has no visible effect until setLayout runs again.
        this.size = size;
    }

    @Override
    public IUIComponent getParentComp() {
        return parentComp;
    }

    @Override
    public void setParentComp(IUIComponent comp) {
        this.parentComp = comp;
    }

    @Override
    public Map getScriptObject() {
        return scriptObject;
    }

    @Override
    public void setScriptObject(Map scriptObject) {
        this.scriptObject = scriptObject;
    }

    @Override
    public String getEventScript(String eventName) {
        // This returns null when no script is stored for the event name.
        return (String) this.scriptObject.get(eventName);
    }

    @Override
    public void setEventScript(String eventName, String scriptStr) {
        // A second script for the same event name replaces the first one.
        this.scriptObject.put(eventName, scriptStr);
    }

    @Override
    public Map getScriptContext() {
        return scriptContext;
    }

    @Override
    public void setScriptContext(Map scriptContext) {
        this.scriptContext = scriptContext;
    }


}
