/*
 * Copies four string fields of a Record into the children layout: the preview URL goes to the
 * image view, and the explanation, file name and download count go to the three text views.
 * setCourseInfo stores the record, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears the bits under the lock and, if either bit is
 * set, reads the record and updates all four views. No observable is registered, so changes made
 * inside a Record that is already set appear only after setCourseInfo or invalidateAll is called
 * again.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeHomeShareChildrenBindingImpl extends IncludeHomeShareChildrenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeHomeShareChildrenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views; the casts below show the order: 0 is the root
        // ConstraintLayout, 1 txtName, 2 txtDescription, 3 imageView and 4 watchTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeHomeShareChildrenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtName.setTag(null);
        this.watchTxt.setTag(null);
        setRootTag(root);
        // Without this call, the first binding pass would write nothing; with it, the views are
        // filled (with nulls) even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the initial all-ones value; bit 0x2
                // falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same variable id that setCourseInfo passes to notifyPropertyChanged; any other
        // id returns false, so the caller knows the variable did not apply here.
        if (27 == variableId) {
            setCourseInfo((com.landalin.home.ui.classroom.model.data.Record) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourseInfo(@Nullable com.landalin.home.ui.classroom.model.data.Record CourseInfo) {
        this.mCourseInfo = CourseInfo;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit: after invalidateAll the flags are 0x2, after this
            // call they are 0x3, and one pass still covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is registered, so every change callback returns
        // false and schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter that runs during
            // the view updates sets new bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseInfoFilepreviewurl = null;
        java.lang.String courseInfoFilename = null;
        java.lang.String courseInfoDownloadcount = null;
        java.lang.String courseInfoFileexplain = null;
        com.landalin.home.ui.classroom.model.data.Record courseInfo = mCourseInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four locals null, so the views are cleared instead of
                // keeping the previous record's values.
                if (courseInfo != null) {
                    // read courseInfo.filepreviewurl
                    courseInfoFilepreviewurl = courseInfo.getFilepreviewurl();
                    // read courseInfo.filename
                    courseInfoFilename = courseInfo.getFilename();
                    // read courseInfo.downloadcount
                    courseInfoDownloadcount = courseInfo.getDownloadcount();
                    // read courseInfo.fileexplain
                    courseInfoFileexplain = courseInfo.getFileexplain();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.landalin.basecode.binding.view.ViewAdapter.setImageUri(this.imageView, courseInfoFilepreviewurl, 0, 0, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, courseInfoFileexplain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, courseInfoFilename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.watchTxt, courseInfoDownloadcount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): courseInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
