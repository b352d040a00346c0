/*
 * Builds one grid fragment for each emoticon page held by the base class, and turns on its circle
 * page indicator.
 */
package com.landalin.im.ui.emoticon;

import java.util.ArrayList;

public class ExpressionInnerFragment extends BaseInsideFragment {

    public ExpressionInnerFragment() {
        setPageData(ExpressionCache.getEmoticonPageData);
    }

    public static ExpressionInnerFragment newInstance() {
        ExpressionInnerFragment fragment = new ExpressionInnerFragment();
        fragment.setPageData(ExpressionCache.getEmoticonPageData);
        return fragment;
    }

    @Override
    protected ArrayList<ExpressionGridFragment> setupData() {
        ArrayList<ExpressionGridFragment> fragments = new ArrayList<ExpressionGridFragment>();
        // Grids are added in page order, one per page; null page data yields an empty list instead
        // of an error.
        String[][] cache = getPageData();
        if (cache != null) {
            for (int i = 0; i < cache.length; ++i) {
                fragments.add(ExpressionGridFragment.newInstance(cache[i]));
            }
        }
        return fragments;
    }

    @Override
    protected boolean isNeedCirclePageIndicator() {
        return true;
    }

}
