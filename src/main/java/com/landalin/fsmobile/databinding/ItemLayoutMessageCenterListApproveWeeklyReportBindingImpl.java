/*
 * Fills one weekly-report approval item from a MessageItemBean. The title text, color, gravity,
 * size and bold or oblique style come from the bean's titleUIStyle, and the receive time goes to
 * the send-time view. MessageCenterAdapters.chartDataSetup fills the pie chart, the legend list
 * and the two visibility groups. Only setItemMessageBean sets a dirty bit (0x2) and requests a
 * rebind, invalidateAll sets 0x8, and executeBindings rebinds everything when either bit falls in
 * mask 0xa. The holder and click-option setters only store their fields.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.ui.message.MessageCenterAdapters;

public class ItemLayoutMessageCenterListApproveWeeklyReportBindingImpl extends ItemLayoutMessageCenterListApproveWeeklyReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take array slots 4 to 10, after the
        // tagged views in slots 0 to 3. That is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_divider, 4);
        sViewsWithIds.put(R.id.recycler_view_legends, 5);
        sViewsWithIds.put(R.id.iv_not_approve, 6);
        sViewsWithIds.put(R.id.tv_not_approve1, 7);
        sViewsWithIds.put(R.id.tv_not_approve2, 8);
        sViewsWithIds.put(R.id.group_approve, 9);
        sViewsWithIds.put(R.id.group_not_approve, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLayoutMessageCenterListApproveWeeklyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageCenterListApproveWeeklyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.razerdp.widget.animatedpieview.AnimatedPieView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.animatedPieView.setTag(null);
        // The root LinearLayout has no field in the base class, so this subclass keeps it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reportsTvWeek.setTag(null);
        this.tvSendTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63, 64 and 58 select the holder, the message bean and the click option. 64 matches the
        // id that the bean setter notifies.
        if (63 == variableId) {
            setItemHolder((androidx.recyclerview.widget.RecyclerView.ViewHolder) variable);
        }
        else if (64 == variableId) {
            setItemMessageBean((com.landalin.fsmobile.bean.MessageItemBean) variable);
        }
        else if (58 == variableId) {
            setItemClickOpt((com.landalin.fsmobile.ui.message.MessageCenterViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemHolder(@Nullable androidx.recyclerview.widget.RecyclerView.ViewHolder ItemHolder) {
        // Only the field is stored: no dirty bit is set and no rebind is requested, so changing
        // the holder alone does not redraw the row.
        this.mItemHolder = ItemHolder;
    }
    @Override
    public void setItemMessageBean(@Nullable com.landalin.fsmobile.bean.MessageItemBean ItemMessageBean) {
        // Bit 0x2 is the only setter bit that executeBindings tests. notifyPropertyChanged informs
        // anyone observing this binding.
        this.mItemMessageBean = ItemMessageBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setItemClickOpt(@Nullable com.landalin.fsmobile.ui.message.MessageCenterViewModule ItemClickOpt) {
        // Like setItemHolder, this only stores the field and leaves the flags and the views
        // untouched.
        this.mItemClickOpt = ItemClickOpt;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMessageBeanReceiveTime = null;
        int reportsTvWeekColor = 0;
        com.landalin.fsmobile.bean.MessageItemBean itemMessageBean = mItemMessageBean;
        float reportsTvWeekFontSize = 0f;
        com.landalin.fsmobile.bean.MessageContentBean itemMessageBeanTitleUIStyle = null;
        java.lang.String itemMessageBeanTitle = null;
        boolean reportsTvWeekIsBold = false;
        int reportsTvWeekTextAlign = 0;
        boolean reportsTvWeekIsOblique = false;

        // Mask 0xa joins 0x2 (message bean) and 0x8 (invalidate). For example, after
        // setItemMessageBean the flags are 0x2, and 0x2 & 0xa is nonzero, so the row is rebound.
        if ((dirtyFlags & 0xaL) != 0) {



                if (itemMessageBean != null) {
                    // read itemMessageBean.receiveTime
                    itemMessageBeanReceiveTime = itemMessageBean.getReceiveTime();
                    // read itemMessageBean.title
                    itemMessageBeanTitle = itemMessageBean.getTitle();
                    // read itemMessageBean.titleUIStyle
                    itemMessageBeanTitleUIStyle = itemMessageBean.getTitleUIStyle();
                }


                // With no style object the defaults stay: gravity 0, color 0, size 0f, and neither
                // bold nor oblique. Those defaults are still applied below.
                if (itemMessageBeanTitleUIStyle != null) {
                    // read itemMessageBean.titleUIStyle.bold
                    reportsTvWeekIsBold = itemMessageBeanTitleUIStyle.isBold();
                    // read itemMessageBean.titleUIStyle.textAlign
                    reportsTvWeekTextAlign = itemMessageBeanTitleUIStyle.getTextAlign();
                    // read itemMessageBean.titleUIStyle.fontSize
                    reportsTvWeekFontSize = itemMessageBeanTitleUIStyle.getFontSize();
                    // read itemMessageBean.titleUIStyle.oblique
                    reportsTvWeekIsOblique = itemMessageBeanTitleUIStyle.isOblique();
                    // read itemMessageBean.titleUIStyle.color
                    reportsTvWeekColor = itemMessageBeanTitleUIStyle.getColor();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The possibly null bean is handed to chartDataSetup together with the chart, the
            // legend list and both groups, so that adapter decides how they look for each bean.
            MessageCenterAdapters.chartDataSetup(this.animatedPieView, itemMessageBean, this.recyclerViewLegends, this.groupApprove, this.groupNotApprove);
            // textAlign is passed straight to setGravity, so its value is read as Gravity flags.
            this.reportsTvWeek.setGravity(reportsTvWeekTextAlign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportsTvWeek, itemMessageBeanTitle);
            this.reportsTvWeek.setTextColor(reportsTvWeekColor);
            // The TextViewBindingAdapter applies this size in pixels.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.reportsTvWeek, reportsTvWeekFontSize);
            // Bold and oblique are applied together through a single adapter call.
            com.landalin.basecode.binding.textview.ViewAdapterKt.setTextBold(this.reportsTvWeek, reportsTvWeekIsBold, reportsTvWeekIsOblique);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, itemMessageBeanReceiveTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemHolder
        flag 1 (0x2L): itemMessageBean
        flag 2 (0x4L): itemClickOpt
        flag 3 (0x8L): null
    flag mapping end*/
}
