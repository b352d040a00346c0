// Stands in for XUI's SimpleImageBanner (com.xuexiang.xui.widget.banner.widget.banner): pages of images from BannerItems.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SimpleImageBanner extends BaseBanner<BannerItem, SimpleImageBanner> {
    public SimpleImageBanner(Context context) {
        this(context, null, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public View onCreateItemView(int position) {
        LinearLayout item = new LinearLayout(getContext());
        ImageView iv = new ImageView(getContext());
        item.addView(iv, new LinearLayout.LayoutParams(getItemWidth(), (int) (getItemWidth() * getScale())));
        loadingImageView(iv, mDatas.get(position));
        return item;
    }

    /**
     * The body is empty in this stub, so each page's ImageView stays blank; XUI's
     * SimpleImageBanner loads the item's image into it.
     */
    protected void loadingImageView(ImageView iv, BannerItem item) {
    }
}
