/*
 * Implements the notice detail binding with a three-bit mask of pending changes, and pushes the
 * notice's title and time into the two text views. Setting either variable, or calling
 * invalidateAll, changes mDirtyFlags under the object's lock and requests a rebind.
 * executeBindings later takes and clears the mask in one step. It touches the views only when the
 * notice bit or the full-refresh bit is set. The constructor maps the views into slots, clears
 * their tags, tags the root and forces a first full pass.
 */
package com.landalin.home.databinding;

import com.landalin.home.R;
import com.landalin.home.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ActivityNoticeDetailBindingImpl extends ActivityNoticeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get fixed slots: 3 for the web view and 4 for the RecyclerView.
        // mapBindings fills slots 0 to 2, which hold the root, the title and the date.
        sViewsWithIds.put(R.id.noticeDetailWvContent, 3);
        sViewsWithIds.put(R.id.noticeRcvAffix, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNoticeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no work. Slot 2
        // goes to the date and slot 1 to the title, to match the order of the base constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the mapped views are cleared once the views sit in their fields. setRootTag
        // then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.noticeDetailTvTitle.setTag(null);
        this.noticeDetailTvDate.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x4 on its own means refresh everything, and
                // executeBindings tests it together with the notice bit through mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel and notice ids are accepted. Any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.landalin.home.notice.viewmodel.NoticeDetailViewModel) variable);
        }
        else if (BR.notice == variableId) {
            setNotice((com.landalin.home.notice.model.data.Notice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.home.notice.viewmodel.NoticeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside mask 0x6, so a view model change on its own leaves both text
            // views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setNotice(@Nullable com.landalin.home.notice.model.data.Notice Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass reloads the title and the time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.notice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under one lock. A setter that runs during this pass
            // therefore sets fresh bits for another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.landalin.home.notice.viewmodel.NoticeDetailViewModel viewModel = mViewModel;
        com.landalin.home.notice.model.data.Notice notice = mNotice;
        java.lang.String noticeNoticeTitle = null;
        java.lang.String noticeNoticeTime = null;
        // Example: after only setViewModel the mask is 0x1, and 0x1 & 0x6 is 0, so nothing is
        // read. After setNotice the mask is 0x2, and 0x2 & 0x6 is 0x2, so the fields are read.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null notice leaves both strings null, so the text views are set to null rather
            // than keeping old text.
            if (notice != null) {
                // read notice.noticeTitle, notice.noticeTime
                noticeNoticeTitle = notice.getNoticeTitle();
                noticeNoticeTime = notice.getNoticeTime();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeDetailTvTitle, noticeNoticeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeDetailTvDate, noticeNoticeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): notice
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
