/*
 * Inflates the subclass layout and passes it to initViews at once, but holds lazyInit back until
 * the fragment is both resumed and has a true user-visible hint. onResume and setUserVisibleHint
 * both call tryLazyInit, because either may arrive last, and the first call that finds a view, the
 * hint and the resumed state fires lazyInit and sets mIsLoaded.
 */
package com.landalin.oldbasemodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载Fragment: 视图创建后先 initViews, 第一次对用户可见时才 lazyInit (只执行一次)
 */
public abstract class LazyFragment extends Fragment {
    protected Context mContext;
    private View mRootView;
    private Bundle mSavedInstanceState;
    private boolean mIsLoaded;

    public abstract int getLayoutId();

    public abstract void initViews(View view, Bundle savedInstanceState);

    public abstract void lazyInit(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        mSavedInstanceState = savedInstanceState;
        // Reset for each new view, so after onDestroyView and a fresh onCreateView the new view
        // gets its own single lazyInit.
        mIsLoaded = false;
        initViews(mRootView, savedInstanceState);
        return mRootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyInit();
    }

    private void tryLazyInit() {
        // Example: a hint of true that arrives before onCreateView finds mRootView null and does
        // nothing; the later onResume, with the view in place, then fires lazyInit.
        if (mRootView != null && !mIsLoaded && getUserVisibleHint() && isResumed()) {
            mIsLoaded = true;
            lazyInit(mRootView, mSavedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }
}
