/*
 * Static helpers that assemble the reusable cards of the bill screens from inflated layouts and
 * built views. buildDetailedUI inflates a titled card with an optional amount and an action text.
 * It swaps a caller's content view into the card's placeholder through addContentLayout. That
 * content can come from here: buildPersonGroupLayout shows persons in a flex-wrapped list,
 * buildImageMangeLayout shows images in a horizontal strip whose taps go to onImageItemClick, and
 * buildContentLayout stacks views with a divider after each.
 */
package com.landalin.travelmanage.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.utils.TopInfoPopUtils;
import com.landalin.imagewatcher.ViewerHelper;
import com.landalin.imagewatcher.data.ImageData;
import com.landalin.oldbasemodule.util.MoneyUtils;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.ImageManageAdapter;
import com.landalin.travelmanage.adapter.ItineraryPersonAdapter;
import com.landalin.travelmanage.bean.ImageManageBean;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class BillCardFactory {

    public static View buildImageMangeLayout(Context context, ImageManageAdapter.ImageManageOptCallback optCallback, List<ImageManageBean> data) {
        // Inflated with a null parent, so the root's XML layout parameters are dropped until the
        // caller adds the view somewhere.
        View contentView = LayoutInflater.from(context).inflate(R.layout.include_layout_picture_preview, null);
        RecyclerView rv_yx = contentView.findViewById(R.id.rv_yx);
        rv_yx.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        final ImageManageAdapter adapter = new ImageManageAdapter();
        adapter.setupData(data);
        adapter.setViewHolderOptCallback(optCallback);
        // The listener captures rv_yx and the adapter so the viewer can animate from the tapped
        // item's iv_photo view.
        adapter.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull RecyclerView.ViewHolder itemHolder) {
                onImageItemClick(rv_yx, itemHolder, adapter, context, optCallback);
            }
        });
        rv_yx.setAdapter(adapter);
        return contentView;
    }

    public static void onImageItemClick(RecyclerView parentRV, RecyclerView.ViewHolder itemHolder, ImageManageAdapter adapter, Context context, ImageManageAdapter.ImageManageOptCallback optCallback) {
        final List<ImageManageBean> disposableBeans = adapter.getListData();
        // The layout position is read at tap time and indexes the adapter's full list, including
        // add entries.
        final int position = itemHolder.getLayoutPosition();
        // A failed upload opens a dialog with cancel, delete and retry instead of the viewer;
        // delete removes the item from the adapter, and retry hands the position to optCallback.
        if (disposableBeans.get(position).isUploadError()) {
            //上传失败
            new QMUIDialog.MessageDialogBuilder(context)
                    .setTitle(context.getString(R.string.text_travel_tips))
                    .setMessage(context.getString(R.string.text_travel_image_upload_error))
                    .addAction(context.getString(R.string.text_cancel), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    }).addAction(context.getString(R.string.text_travel_delete_file), new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    adapter.removeItem(position);
                }
            }).addAction(context.getString(R.string.text_travel_reload), new QMUIDialogAction.ActionListener() {
                @Override
                public void onClick(QMUIDialog dialog, int index) {
                    dialog.dismiss();
                    optCallback.onClickRetryUpload(position);
                }
            }).show();
        } else {
            List<ImageData> imageDataList = new ArrayList<>();
            for (int i = 0, len = disposableBeans.size(); i < len; i++) {
                ImageManageBean data = disposableBeans.get(i);
                // Add entries are left out of the preview; each ImageData keeps i, its index in
                // the adapter list.
                if (!data.isAdd()) {
                    ImageData imageData = new ImageData(i, data.getImageUrl(), false, false);
                    imageDataList.add(imageData);
                }
            }
            //图片预览
            final ImageData currentItem = imageDataList.get(position);
            // The context must be a FragmentActivity, or this cast throws ClassCastException.
            ViewerHelper.INSTANCE.provideImageViewerWithAnimationBuilder(
                    (FragmentActivity) context, parentRV, R.id.iv_photo, currentItem, imageDataList).show();
        }
    }

    /**
     * Builds a flex list of persons with 5dp top and bottom padding; the adapter is created with
     * false and is given the list as passed.
     */
    public static RecyclerView buildPersonGroupLayout(Context context, List<ItineraryPersonItemBean> personItemList) {
        int dp5 = SystemUtils.getDip(context, 5);
        RecyclerView rvGuest = new RecyclerView(context);
        rvGuest.setPadding(0, dp5, 0, dp5);
        rvGuest.setLayoutManager(new FlexboxLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        ItineraryPersonAdapter personAdapter = new ItineraryPersonAdapter(false);
        personAdapter.setupData(personItemList);
        rvGuest.setAdapter(personAdapter);
        return rvGuest;
    }

    /**
     * With no views passed, the result is a padded, empty vertical layout.
     */
    public static View buildContentLayout(Context context, View... content) {
        final int dp15 = SystemUtils.getDip(context, 15);
        LinearLayout llContent = new LinearLayout(context);
        llContent.setOrientation(LinearLayout.VERTICAL);
        // The negative 9dp top padding pulls the first child upward, while each side gets 15dp.
        llContent.setPadding(dp15, -SystemUtils.getDip(context, 9), dp15, 0);
        for (View view : content) {
            llContent.addView(view);
            // Attaching to llContent adds a divider after every view, the last one included.
            LayoutInflater.from(context).inflate(R.layout.include_layout_divider, llContent, true);
        }
        return llContent;
    }

    /**
     * Shorthand that builds the variant without a title icon.
     */
    public static View buildDetailedUI(Context context, int id, String title, int iconResId, String money, String optTxt, View content, View.OnClickListener optListener) {
        return buildDetailedUI(context, id, title, iconResId, money, optTxt, false, content, optListener);
    }

    public static View buildDetailedUI(Context context, int id, String title, int iconResId, String money, String optTxt, boolean showTitleIcon, View contentView, View.OnClickListener optListener) {
        //金额格式化
        if (money != null) {
            money = MoneyUtils.formatMoney(money);
        }
        View detailedUI;
        // Only the card layout has an icon view; the plain layout ignores iconResId.
        if (showTitleIcon) {
            detailedUI = LayoutInflater.from(context).inflate(R.layout.include_layout_expense_claim_detaile, null);
            ImageView ivIcon = detailedUI.findViewById(R.id.iv_icon);
            ivIcon.setImageResource(iconResId);
        } else {
            detailedUI = LayoutInflater.from(context).inflate(R.layout.include_layout_expense_claim_detaile_nocard, null);
        }
        detailedUI.setId(id);

        ConstraintLayout cl_parent = detailedUI.findViewById(R.id.cl_parent);
        final TextView tvTitle = detailedUI.findViewById(R.id.tv_title);
        TextView tvMoney = detailedUI.findViewById(R.id.tv_money);
        TextView tvOpt = detailedUI.findViewById(R.id.tv_opt);

        tvTitle.setText(title);
        tvOpt.setText(optTxt);
        // Making the title focusable, clickable and enabled lets it take the long press below,
        // which shows the full title in a top pop-up.
        tvTitle.setFocusable(true);
        tvTitle.setFocusableInTouchMode(true);
        tvTitle.setClickable(true);
        tvTitle.setEnabled(true);
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TopInfoPopUtils.showTopInfoPop(v, title);
                return true;
            }
        });
        // An empty or null amount hides the amount text, the currency sign and the tv_money_tools
        // view together.
        if (TextUtils.isEmpty(money)) {
            tvMoney.setVisibility(View.GONE);
            detailedUI.findViewById(R.id.tv_money_tools).setVisibility(View.GONE);
            detailedUI.findViewById(R.id.tv_money_sign).setVisibility(View.GONE);
        } else {
            tvMoney.setText(money);
        }
        //添加内容UI
        addContentLayout(cl_parent, contentView);
        //事件绑定
        tvOpt.setOnClickListener(optListener);
        //布局参数
        int dp10 = SystemUtils.getDip(context, 10);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; these params assume the card is added to a
        // LinearLayout.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(-1, -2);
        // The card variant gets 15dp side margins and the plain one none; both get 10dp on top.
        int dp = showTitleIcon ? SystemUtils.getDip(context, 15) : 0;
        llParams.setMargins(dp, dp10, dp, 0);
        detailedUI.setLayoutParams(llParams);
        return detailedUI;
    }

    /**
     * 添加内容UI
     */
    public static void addContentLayout(View parentLayout, View contentLayout) {
        // Swaps the fl_content placeholder in parentLayout for contentLayout, so the content takes
        // the placeholder's place in the layout; null content leaves the placeholder as it is.
        if (contentLayout != null) {
            ConstraintLayout cl_parent = parentLayout.findViewById(R.id.cl_parent);
            final ViewGroup frameLayout = parentLayout.findViewById(R.id.fl_content);
            // Taking the placeholder's id keeps constraints in cl_parent that point at fl_content
            // valid for the new view.
            contentLayout.setId(frameLayout.getId());
            cl_parent.removeView(frameLayout);
            // The placeholder's layout params survive its removal, so the new view inherits its
            // constraints; contentLayout must not already have a parent, or addView throws
            // IllegalStateException.
            cl_parent.addView(contentLayout, frameLayout.getLayoutParams());
        }
    }
}
