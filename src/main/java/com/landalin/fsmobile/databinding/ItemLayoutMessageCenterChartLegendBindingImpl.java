/*
 * Binds one ChartDataBean to a legend row: the caption goes to the text view, and the bean's color
 * string is parsed with Color.parseColor and used as the swatch view's background drawable.
 * setChartDataBean sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * those bits under the object lock, then repaints both views when either bit is set.
 */
package com.landalin.fsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutMessageCenterChartLegendBindingImpl extends ItemLayoutMessageCenterChartLegendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemLayoutMessageCenterChartLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the three tagged views of the layout into slots 0 to 2. No untagged
        // id-only views need slots, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutMessageCenterChartLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views have been located. invalidateAll then schedules the
        // first full bind.
        this.legendColor.setTag(null);
        this.llLegendParent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are overwritten here, not ORed, so any pending bits collapse into 0x2,
            // which the 0x3 mask in executeBindings still catches.
            mDirtyFlags = 0x2L;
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
        // 21 is the same id that setChartDataBean passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that the variable does not belong to this layout.
        if (21 == variableId) {
            setChartDataBean((com.landalin.fsmobile.bean.ChartDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartDataBean(@Nullable com.landalin.fsmobile.bean.ChartDataBean ChartDataBean) {
        this.mChartDataBean = ChartDataBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed inside one lock. A setter that runs during binding
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chartDataBeanCaption = null;
        com.landalin.fsmobile.bean.ChartDataBean chartDataBean = mChartDataBean;
        java.lang.String chartDataBeanColor = null;
        int tvNameColor = 0;

        // Mask 0x3 covers both the bean bit and the invalidate bit. For example, after
        // setChartDataBean the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chartDataBean != null) {
                    // read chartDataBean.caption
                    chartDataBeanCaption = chartDataBean.getCaption();
                    // read chartDataBean.color
                    chartDataBeanColor = chartDataBean.getColor();
                }


                // read Color.parseColor(chartDataBean.color)
                tvNameColor = android.graphics.Color.parseColor(chartDataBeanColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.legendColor, androidx.databinding.adapters.Converters.convertColorToDrawable(tvNameColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, chartDataBeanCaption);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartDataBean
        flag 1 (0x2L): null
    flag mapping end*/
}
