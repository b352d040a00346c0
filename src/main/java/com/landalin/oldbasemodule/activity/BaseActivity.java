/*
 * Generic base activity that places a data-bound subclass layout inside a shared shell layout with
 * an optional title bar. onCreate runs a fixed sequence: touch effects, shell inflation, binding
 * the subclass layout into the content frame, the initDefaultValues hook, title setup, then
 * initViews. The title helpers only work once that setup has run. Every base context and Resources
 * lookup passes through the language and density helpers.
 */
package com.landalin.oldbasemodule.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.lky.toucheffectsmodule.factory.TouchEffectsFactory;
import com.landalin.basecode.language.MultiLanguageUtils;
import com.landalin.basecode.utils.DensitydpiKt;
import com.landalin.baselibs.dialog.NormalLoadingDialog;
import com.landalin.oldbasemodule.R;
import com.xuexiang.xui.utils.DensityUtils;

/**
 * 所有Activity的基类
 * 使用databinding
 */
public abstract class BaseActivity<D extends ViewDataBinding> extends AppBaseActivity {
    /**
     * Set in onCreate before initViews, so subclasses can use it from initViews onward; it is null
     * before onCreate.
     */
    protected D mDataBinding;
    /**
     * The activity itself, kept as a Context for helpers such as the dp conversion in
     * setTitleRightLayout.
     */
    public Context mContext;
    private RelativeLayout mRlAppTitleParent;
    private RelativeLayout mRlAppTitleContent;
    private ImageView mIvBack;
    private TextView mTvAppTitleText;
    private LinearLayout mLlAppTitleRight;
    protected View mTitleBar;
    // 标题栏控件
    private View title;
    // 是否需要使用默认的title
    protected boolean isNeedDefaultTitle = true;
    // 默认标题栏文字颜色
    protected boolean isDarkFont = true;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    /**
     * Runs after binding but before the title is built, so it is the place to change
     * isNeedDefaultTitle or isDarkFont; onCreate reads both right after it.
     */
    protected void initDefaultValues() {

    }

    /**
     * Applies one listener to each view given, in order; a null entry in the varargs throws.
     */
    protected void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TouchEffectsFactory.initTouchEffects(this);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        setContentView(R.layout.activity_base);
        // Inflates the subclass layout and attaches it to the fl_content frame of the shell, so
        // the shell must be set first; the returned binding becomes mDataBinding.
        mDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), (ViewGroup) findViewById(R.id.fl_content), true);
        mContext = this;
        initDefaultValues();
        // When the flag is false, initTitle never runs, the title fields stay null and
        // setTitleText does nothing.
        if (isNeedDefaultTitle) {
            initTitle();
            // setupTitle runs after initTitle, so subclass title code can already call
            // setTitleText and setTitleRightLayout.
            setupTitle();
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // ImmersionBar offsets the title view below the status bar and chooses dark or light
            // status bar icons from isDarkFont.
            ImmersionBar.with(this)
                    .titleBar(title)
                    .statusBarDarkFont(isDarkFont)
                    .init();
        }
        // initViews runs last, so the binding, the title and the context already exist when it is
        // called.
        initViews();
    }

    protected abstract void setupTitle();

    private void initTitle() {
        title = findViewById(R.id.include_title);
        mRlAppTitleParent = findViewById(R.id.rl_app_title_parent);
        mIvBack = findViewById(R.id.iv_back);
        mRlAppTitleContent = findViewById(R.id.rl_app_title_content);
        mTvAppTitleText = findViewById(R.id.tv_app_title_text);
        mLlAppTitleRight = findViewById(R.id.ll_app_title_right);
        mTitleBar = findViewById(R.id.include_title);
        // Made visible here only because initTitle runs solely when the default title is wanted.
        mTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * Takes effect only if it is called before onCreate checks the flag, for example from
     * initDefaultValues.
     */
    public void setNeedDefaultTitle(boolean needDefaultTitle) {
        isNeedDefaultTitle = needDefaultTitle;
    }

    /**
     * Leaves the current title unchanged for null or empty text and for any call made before
     * initTitle has run.
     */
    protected void setTitleText(String txt) {
        if (mTvAppTitleText == null)
            return;
        if (TextUtils.isEmpty(txt))
            return;
        mTvAppTitleText.setText(txt);
    }

    /**
     * Each added view wraps its width, fills the bar height and gets 15dp of horizontal padding;
     * views are appended to the right-hand container in call order.
     */
    protected void setTitleRightLayout(View vRight) {
        vRight.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        int right = DensityUtils.dp2px(mContext, 15.0F);
        vRight.setPadding(right, 0, right, 0);
        mLlAppTitleRight.addView(vRight);
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        NormalLoadingDialog.show(this);
    }

    /**
     * 销毁加载框
     */
    public void dismissLoading() {
        NormalLoadingDialog.dismiss();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with the language helper before the activity attaches it, so
        // later lookups go through the wrapped context.
        super.attachBaseContext(MultiLanguageUtils.INSTANCE.attachBaseContext(newBase));
    }

    @Override
    public Resources getResources() {
        // Every Resources request passes through DensitydpiKt.getResources before being returned
        // to callers.
        return DensitydpiKt.getResources(super.getResources());
    }
}
