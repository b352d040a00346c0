/*
 * Binds a HomeViewModel to the classroom share card. It registers three ObservableFields of the
 * view model in slots 0, 1 and 3: the top record, the bottom visibility and the bottom record.
 * onFieldChange also maps slots 2 and 4 to the nested bindings, and each change sets a dirty bit.
 * executeBindings updates only the views whose mask matches the set bits, then runs both nested
 * bindings. Clicks on the more button and on the two child roots go through
 * _internalCallbackOnClick, which picks a view-model jump method by source id. invalidateAll,
 * setLifecycleOwner and hasPendingBindings also forward to both nested bindings, so the card and
 * its entries refresh together.
 */
package com.landalin.fsmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landalin.fsmobile.R;
import com.landalin.fsmobile.generated.callback.OnClickListener;

public class IncludeHomeShareClassroomBindingImpl extends IncludeHomeShareClassroomBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // View slot 1, the inner ConstraintLayout, holds two include_home_share_children includes,
        // and mapBindings places their bindings at indexes 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_home_share_children", "include_home_share_children"},
            new int[] {3, 4},
            new int[] {R.layout.include_home_share_children,
                R.layout.include_home_share_children});
        sViewsWithIds = new SparseIntArray();
        // moduleName has an id but no binding expression, so it is mapped by id to index 5.
        sViewsWithIds.put(R.id.moduleName, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public IncludeHomeShareClassroomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views are mapped: 0 the card, 1 the inner layout, 2 btnMore, 3 the top child, 4 the
        // bottom child and 5 moduleName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeHomeShareClassroomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.landalin.fsmobile.databinding.IncludeHomeShareChildrenBinding) bindings[4]
            , (com.landalin.fsmobile.databinding.IncludeHomeShareChildrenBinding) bindings[3]
            , (www.linwg.org.lib.LCardView) bindings[0]
            );
        this.btnMore.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each nested binding is linked to this one, so a rebind it requests goes to this binding,
        // which then runs it via executeBindingsOn.
        setContainedBinding(this.rightBottomLayout);
        setContainedBinding(this.rightTopLayout);
        this.shareClassroom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 3);
        mCallback23 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial all-ones value; every mask that
                // executeBindings tests (0x61, 0x68, 0x62 and 0x40) contains 0x40, so this bit
                // alone refreshes everything.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty flags, so invalidating this binding alone would not
        // refresh their views.
        rightTopLayout.invalidateAll();
        rightBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card still has pending work when its own flags are clear but a nested binding has
        // some.
        if (rightTopLayout.hasPendingBindings()) {
            return true;
        }
        if (rightBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.main.homefragment.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.landalin.fsmobile.ui.main.homefragment.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in masks 0x61, 0x68 and 0x62, so a new view model makes all three fields be
            // read again and re-registered; click listeners need no rebind because they read
            // mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightTopLayout.setLifecycleOwner(lifecycleOwner);
        rightBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings: 0 is the
                // top record, 1 the bottom visibility and 3 the bottom record, while 2 and 4 are
                // the nested bindings.
                return onChangeViewModelMShareCourseTop((androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record>) object, fieldId);
            case 1 :
                return onChangeViewModelMShareCourseBottomVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRightTopLayout((com.landalin.fsmobile.databinding.IncludeHomeShareChildrenBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMShareCourseBottom((androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record>) object, fieldId);
            case 4 :
                return onChangeRightBottomLayout((com.landalin.fsmobile.databinding.IncludeHomeShareChildrenBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMShareCourseTop(androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record> ViewModelMShareCourseTop, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id sets a bit and returns
        // true; any other id is ignored and schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShareCourseBottomVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMShareCourseBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightTopLayout(com.landalin.fsmobile.databinding.IncludeHomeShareChildrenBinding RightTopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMShareCourseBottom(androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record> ViewModelMShareCourseBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightBottomLayout(com.landalin.fsmobile.databinding.IncludeHomeShareChildrenBinding RightBottomLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set by observers while views
            // update start a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record> viewModelMShareCourseTop = null;
        com.landalin.home.ui.classroom.model.data.Record viewModelMShareCourseTopGet = null;
        androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record> viewModelMShareCourseBottom = null;
        com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
        com.landalin.home.ui.classroom.model.data.Record viewModelMShareCourseBottomGet = null;
        int rightBottomLayoutRootVisibility = 0;
        java.lang.Integer viewModelMShareCourseBottomVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMShareCourseBottomVisible = null;

        // 0x6b is the union of the three field masks; when only 0x4 or 0x10 is set, no view-model
        // field is read.
        if ((dirtyFlags & 0x6bL) != 0) {


            // 0x61 matches a new view model (0x20), full invalidation (0x40) or a top-record
            // change (0x1). For example, set() on the top field sets only 0x1, so only this branch
            // and the top child's setCourseInfo run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShareCourseTop
                        viewModelMShareCourseTop = viewModel.getMShareCourseTop();
                    }
                    // Passing null unregisters whatever slot 0 observed before, so a replaced or
                    // missing view model stops driving this card.
                    updateRegistration(0, viewModelMShareCourseTop);


                    if (viewModelMShareCourseTop != null) {
                        // read viewModel.mShareCourseTop.get()
                        viewModelMShareCourseTopGet = viewModelMShareCourseTop.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShareCourseBottom
                        viewModelMShareCourseBottom = viewModel.getMShareCourseBottom();
                    }
                    updateRegistration(3, viewModelMShareCourseBottom);


                    if (viewModelMShareCourseBottom != null) {
                        // read viewModel.mShareCourseBottom.get()
                        viewModelMShareCourseBottomGet = viewModelMShareCourseBottom.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mShareCourseBottomVisible
                        viewModelMShareCourseBottomVisible = viewModel.getMShareCourseBottomVisible();
                    }
                    updateRegistration(1, viewModelMShareCourseBottomVisible);


                    if (viewModelMShareCourseBottomVisible != null) {
                        // read viewModel.mShareCourseBottomVisible.get()
                        viewModelMShareCourseBottomVisibleGet = viewModelMShareCourseBottomVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mShareCourseBottomVisible.get())
                    rightBottomLayoutRootVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMShareCourseBottomVisibleGet);
            }
        }
        // Listeners are attached only on full invalidation and stay on the views for later passes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnMore.setOnClickListener(mCallback23);
            this.rightBottomLayout.getRoot().setOnClickListener(mCallback25);
            this.rightTopLayout.getRoot().setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The unboxed value goes straight to setVisibility, so the field is expected to hold
            // VISIBLE, INVISIBLE or GONE (0, 4 or 8).
            this.rightBottomLayout.getRoot().setVisibility(rightBottomLayoutRootVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setCourseInfo only marks the child dirty; its views change when executeBindingsOn
            // runs below in this same pass.
            this.rightBottomLayout.setCourseInfo(viewModelMShareCourseBottomGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.rightTopLayout.setCourseInfo(viewModelMShareCourseTopGet);
        }
        // These run after the setCourseInfo calls above, so the children show the records assigned
        // in this pass instead of waiting for a later frame.
        executeBindingsOn(rightTopLayout);
        executeBindingsOn(rightBottomLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
                // viewModel.mShareCourseBottom
                androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record> viewModelMShareCourseBottom = null;



                // mViewModel is read once into a local, so the null check and the call see the
                // same object; a null model turns the click into a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The ObservableField itself is passed, not its current value, so
                    // jumpVideoPlayer gets the field and can read the record at click time.
                    viewModelMShareCourseBottom = viewModel.getMShareCourseBottom();

                    viewModel.jumpVideoPlayer(viewModelMShareCourseBottom);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1 is the more button, whose listener is attached to btnMore in
                    // executeBindings.
                    viewModel.jumpMoreVideo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.mShareCourseTop
                androidx.databinding.ObservableField<com.landalin.home.ui.classroom.model.data.Record> viewModelMShareCourseTop = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2 is the top entry, so it passes the top field, unlike case 3,
                    // which passes the bottom field.
                    viewModelMShareCourseTop = viewModel.getMShareCourseTop();

                    viewModel.jumpVideoPlayer(viewModelMShareCourseTop);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mShareCourseTop
        flag 1 (0x2L): viewModel.mShareCourseBottomVisible
        flag 2 (0x4L): rightTopLayout
        flag 3 (0x8L): viewModel.mShareCourseBottom
        flag 4 (0x10L): rightBottomLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
