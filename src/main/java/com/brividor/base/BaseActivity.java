/*
 * Base screen that every subclass extends. onCreate inflates the layout from getLayoutId, runs the
 * initDefaultValues hook, and, when isNeedDefaultTitle is set, finds the shared title-bar views,
 * calls setupTitle, wires the back button and applies ImmersionBar. It then calls initViews.
 * attachBaseContext swaps in a language-adjusted context before any of this runs. Title helpers
 * such as setTitleRightLayout rely on the title views found during onCreate.
 */
package com.brividor.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.brividor.R;
import com.brividor.utils.IconUtils;
import com.brividor.utils.SystemUtils;
import com.landalin.basecode.language.MultiLanguageUtils;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Included title-bar view that ImmersionBar uses as the title bar; it and the other title
     * views stay null when isNeedDefaultTitle is false.
     */
    private View mTitle;
    private RelativeLayout mRlAppTitleParent;
    private RelativeLayout mRlAppTitleContent;
    private TextView mTvAppTitleText;
    private LinearLayout mLlAppTitleRight;
    private ImageView mIvBack;
    protected Context mContext;
    /**
     * 沉浸式模式下，状态栏字体颜色 true-深色 false-白色
     */
    protected boolean isDarkFont = true;

    /**
     * 是否需要默认标题
     */
    protected boolean isNeedDefaultTitle = true;

    /**
     * 设置点击事件
     *
     * @param listener listener
     * @param views    view数组
     */
    protected void setOnClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * 设置textView的font字体
     *
     * @param views views
     */
    protected void setTextTypeface(TextView... views) {
        for (TextView view : views) {
            view.setTypeface(IconUtils.getIcon(mContext));
        }
    }

    /**
     * Activity起始方法
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set first, because initTitle and subclass initViews look up
        // views by id in it.
        setContentView(getLayoutId());
        // Assigned before every hook runs, so initDefaultValues, setupTitle and initViews can use
        // mContext, for example through setTextTypeface or setTitleRightLayout.
        mContext = this;
        // Runs before isNeedDefaultTitle is checked and before ImmersionBar reads isDarkFont, so
        // overriding it is the point where a subclass changes those flags.
        initDefaultValues();
        if (isNeedDefaultTitle) {
            //1.初始化标题相关的View
            initTitle();
            //2.设置标题栏
            setupTitle();
            //3.设置返回事件
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            //4.设置沉浸式
            ImmersionBar.with(this)
                    .titleBar(mTitle)
                    .statusBarDarkFont(isDarkFont)
                    .init();
        }
        //5.调用子类的相关初始化逻辑
        initViews();
    }

    /**
     * Optional hook with an empty default; called after setContentView and before any title setup.
     */
    protected void initDefaultValues() {

    }

    /**
     * Layout resource inflated at the start of onCreate; with the default title on, it must
     * contain the include_title views.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initViews();

    /**
     * Looks up every title view in the content view set by onCreate, so it only works after
     * setContentView.
     */
    private void initTitle() {
        mTitle = findViewById(R.id.include_title);
        mRlAppTitleParent = findViewById(R.id.rl_app_title_parent);
        mIvBack = findViewById(R.id.iv_back);
        mRlAppTitleContent = findViewById(R.id.rl_app_title_content);
        mTvAppTitleText = findViewById(R.id.tv_app_title_text);
        mLlAppTitleRight = findViewById(R.id.ll_app_title_right);
    }

    /**
     * 设置标题栏相关属性
     */
    protected abstract void setupTitle();

    /**
     * 设置标题
     *
     * @param titleText titleText
     */
    protected void setTitleText(String titleText) {
        // A null or empty title is ignored and the current text stays. Calls made while the title
        // views are uninitialised also do nothing.
        if (mTvAppTitleText != null && !TextUtils.isEmpty(titleText)) {
            mTvAppTitleText.setText(titleText);
        }
    }

    /**
     * Adds a view to the right side of the title bar, with wrap-content width, full height and 10
     * dp of padding on the left and right. mLlAppTitleRight is used without a check, so call this
     * from setupTitle or later, and only with the default title on.
     */
    protected void setTitleRightLayout(View v) {
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        int padding = SystemUtils.getDip(mContext, 10);
        v.setPadding(padding, 0, padding, 0);
        mLlAppTitleRight.addView(v);
    }

    /**
     * Runs before onCreate, so resources and strings resolve in the language MultiLanguageUtils
     * picks for the wrapped context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        //设置语言
        Context context = MultiLanguageUtils.INSTANCE.attachBaseContext(newBase);
        super.attachBaseContext(context);
    }

}
