/*
 * Connects an inflated home-screen view tree to a HomeViewModel. The constructors collect the
 * views into fields, and executeBindings reads the model's observable fields, LiveData lists,
 * adapters and click commands and writes them into those views. All change tracking runs through
 * the shared mDirtyFlags bitmask, guarded by synchronized(this). Observers registered in
 * executeBindings call onFieldChange, which sets one bit per slot, while setViewModel and
 * invalidateAll set the high bits that force wider refreshes. The base class then schedules
 * executeBindings, which snapshots and clears the mask and updates only the views whose bits are
 * set. Five click listeners call back into _internalCallbackOnClick, which forwards to the current
 * view model, and the included share-classroom binding gets the same lifecycle owner, view model
 * and invalidation.
 */
package com.landalin.fsmobile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so the five click listeners built in the constructor all
 * call back into _internalCallbackOnClick, each carrying its own source id. The view fields and
 * mViewModel that the code below reads and writes are declared in FragmentNewHomeBinding.
 */
public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding implements com.landalin.fsmobile.generated.callback.OnClickListener.Listener {

    /**
     * Shared by every instance and handed to mapBindings. It tells mapBindings which parent view
     * hosts an included layout and at which array slot to store that layout's binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that are found only by their id.
     * mapBindings uses this table while it walks the view tree.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 64 is the length of the bindings array that mapBindings fills. Slots 0 to 33 hold views
        // and the include that take part in binding, and slots 34 to 63 hold the id-only views
        // registered below. The public constructor passes the same 64, so both numbers must change
        // together whenever a slot is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(64);
        // Slot 6 (mboundView6) is the parent that holds the include. The include's binding object
        // is stored at slot 33, which the private constructor casts to
        // IncludeHomeShareClassroomBinding. Each array has one element because this parent holds
        // one include.
        sIncludes.setIncludes(6, 
            new String[] {"include_home_share_classroom"},
            new int[] {33},
            new int[] {com.landalin.fsmobile.R.layout.include_home_share_classroom});
        // Each put pairs an R.id with a slot from 34 to 63. The slots must stay unique and below
        // 64. Otherwise mapBindings would overwrite another view's entry or index past the end of
        // the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.landalin.fsmobile.R.id.bannerBackground, 34);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.constraintActionBar, 35);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.viewLine, 36);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.nestedScroll, 37);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.noticeView, 38);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.txtPrompt1, 39);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.txtPrompt2, 40);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.verticalLine, 41);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.circle_indicator, 42);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tvTitle1, 43);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.noticeTvLabelDate1, 44);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.imgWaitApproval1, 45);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tmisTitle2, 46);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tmisImg2, 47);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tvTitle, 48);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.noticeTvLabelDate, 49);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.imgWaitApproval, 50);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tmisTitle, 51);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tmisImg, 52);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.settlementTitle, 53);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.settlementImg, 54);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.weatherViewParent, 55);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.weather_view, 56);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tvTitleImg, 57);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.content, 58);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.imgYX, 59);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.travelView, 60);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.imgTravel, 61);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.tvTitleTravel, 62);
        sViewsWithIds.put(com.landalin.fsmobile.R.id.contentTravel, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView16, 18, 21, 24 and 27 each receive the onClickHomeBtn command with a path string
     * in executeBindings. Only 16 and 18 also get a fixed background, set once per full
     * invalidation.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    /**
     * The only container wired to the onWaitTravel command; it is bound by onClickCommand and gets
     * no path string.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    /**
     * Hosts the included share-classroom layout (slot 6 in sIncludes). Apart from clearing its
     * tag, nothing else in this code binds it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * Each listener passes the id it was built with to _internalCallbackOnClick: 1 imgSearch, 2
     * imgCustomService, 3 imgScan, 4 businessTravel, 5 imgSubjectSurvey, matching the
     * setOnClickListener calls in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Walks root once through mapBindings, which collects all 64 slots into an Object[]. The
     * private constructor then unpacks that array into typed fields.
     */
    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Reads views from the bindings array by slot index and stores them in fields, clears their
     * tags, and links the include. It then builds the click listeners and finally schedules the
     * first full bind.
     */
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 21 is the number of observer slots this binding can hold, matching localFieldId 0 to 20
        // in onFieldChange and the slot ids given to updateRegistration. The casts must follow the
        // base constructor's parameter order. A wrong index binds the wrong view or throws
        // ClassCastException during construction.
        super(bindingComponent, root, 21
            , (www.linwg.org.lib.LCardView) bindings[23]
            , (www.linwg.org.lib.LCardView) bindings[15]
            , (com.landalin.basecode.widget.HomeArcView) bindings[34]
            , (com.landalin.basecode.widget.HomeBanner) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (me.relex.circleindicator.CircleIndicator3) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[63]
            , (com.landalin.home.widget.dragbottom.DragFloatActionButton) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ViewFlipper) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[59]
            , (com.landalin.fsmobile.databinding.IncludeHomeShareClassroomBinding) bindings[33]
            , (www.linwg.org.lib.LCardView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (www.linwg.org.lib.LCardView) bindings[26]
            , (android.widget.ImageView) bindings[54]
            , (com.xuexiang.xui.widget.textview.BadgeView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[47]
            , (com.xuexiang.xui.widget.textview.BadgeView) bindings[25]
            , (com.xuexiang.xui.widget.textview.BadgeView) bindings[19]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (www.linwg.org.lib.LCardView) bindings[11]
            , (www.linwg.org.lib.LCardView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[62]
            , (com.xuexiang.xui.widget.textview.BadgeView) bindings[22]
            , (com.xuexiang.xui.widget.textview.BadgeView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[36]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (www.linwg.org.lib.LCardView) bindings[20]
            , (com.landalin.home.widget.weather.WeatherView) bindings[56]
            , (www.linwg.org.lib.LCardView) bindings[55]
            );
        // Clears the tag mapBindings used to locate each bound view, leaving View tags free for
        // other code. Every slot from 0 to 32 is cleared in this run. Slot 33 is the include,
        // handled by setContainedBinding, and the id-only slots are left untouched.
        this.TmisApproval.setTag(null);
        this.approvalGroup.setTag(null);
        this.bannerParent.setTag(null);
        this.businessTravel.setTag(null);
        this.floatBtn.setTag(null);
        this.funcRecycler.setTag(null);
        this.homeVfNotice.setTag(null);
        this.imgCustomService.setTag(null);
        this.imgMoreNotice.setTag(null);
        this.imgScan.setTag(null);
        this.imgSearch.setTag(null);
        this.imgSubjectSurvey.setTag(null);
        // The include is a binding, not a view, so it is registered as a child binding of this one
        // rather than having a tag cleared. Changes it reports reach onFieldChange as localFieldId
        // 6.
        setContainedBinding(this.includeShareClass);
        this.invoiceManager.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout.setTag(null);
        this.settlementApproval.setTag(null);
        this.settlementNumber.setTag(null);
        this.slIndicator.setTag(null);
        this.tmisNumber.setTag(null);
        this.tmisNumber2.setTag(null);
        this.travelApply.setTag(null);
        this.txtNumber.setTag(null);
        this.txtNumber1.setTag(null);
        this.userName.setTag(null);
        this.vpTravelApply.setTag(null);
        this.waitApproval.setTag(null);
        // Stores this binding on root so that a later binding lookup from the root view returns
        // this instance rather than creating another.
        setRootTag(root);
        // listeners
        mCallback15 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 5);
        // The listeners are assigned here, after the views are in place and before invalidateAll.
        // The first executeBindings pass attaches them in its full-invalidation block, and being
        // final they can only be set in the constructor.
        mCallback13 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.landalin.fsmobile.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x400000 and schedules the first pass, which then runs every update block.
        invalidateAll();
    }

    /**
     * One bit, 0x400000 (flag 22), is enough for a full refresh. Every mask tested in
     * executeBindings contains it, and it alone selects the block that attaches click listeners
     * and fixed backgrounds. Plain assignment drops other pending bits, which this bit covers
     * anyway. The include is invalidated too, so its views refresh in the same pass through
     * executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        includeShareClass.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    /**
     * True when this binding has unprocessed bits or the include has pending work of its own. The
     * flags are read under the same lock the change handlers use to set them, so a bit set on
     * another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeShareClass.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 129 is accepted; it is the same id setViewModel raises through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A value that is not a
     * HomeViewModel fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((com.landalin.fsmobile.ui.main.homefragment.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 21 (0x200000), which every per-slot mask in executeBindings includes, so the next
     * pass re-reads every getter and moves each observer registration to the new model's objects.
     * Null is accepted: the getters are skipped, registrations are dropped, text views get null
     * and visibilities get 0, which is View.VISIBLE.
     */
    @Override
    public void setViewModel(@Nullable com.landalin.fsmobile.ui.main.homefragment.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Lets callbacks registered on this binding know that the view model variable has changed.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so that its LiveData bindings observe under the same
     * lifecycle. The base call covers this binding's own LiveData slots 8 and 16, which deliver
     * changes only once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeShareClass.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a registered observer in slot localFieldId fires. The slot
     * numbers are the ones given to updateRegistration and updateLiveDataRegistration, and each
     * handler sets bit 1L << slot: slot 6 sets 0x40 and slot 20 sets 0x100000. Returning true
     * makes the base class request a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTmisCountVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelMTmisFmisDisplay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMTmisCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMQuestionVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelMBTReportImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMDisplayShareClassroom((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                // Slot 6 is the include itself, registered through setContainedBinding rather than
                // through a view-model getter.
                return onChangeIncludeShareClass((com.landalin.fsmobile.databinding.IncludeHomeShareClassroomBinding) object, fieldId);
            case 7 :
                return onChangeViewModelMTravelApplyVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                // The cast matches the LiveData that executeBindings registers in slot 8 through
                // updateLiveDataRegistration.
                return onChangeViewModelMBannerResource((androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.basecode.binding.banner.BannerModel>>) object, fieldId);
            case 9 :
                return onChangeViewModelMQuestionImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMWaitApprovalVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelMSettlementCountVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelMTmisDisplay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelMSettlementCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMBTReportVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelMSettlementVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelMNoticeList((androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.basecode.binding.flipper.FlipperData>>) object, fieldId);
            case 17 :
                return onChangeViewModelMWaitApprovalCountVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                // Slots 18 and 20 are both filled from getMWaitApprovalCount(). Bit 18 drives
                // txtNumber1's text and bit 20 drives txtNumber's text, so the two views refresh
                // on separate bits.
                return onChangeViewModelMWaitApprovalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelMDisplayIndicator((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewModelMWaitApprovalCount1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object id that an ObservableField reports when its value is set. Any
     * other property id returns false and requests no rebind. The bit is set under the lock that
     * executeBindings uses to copy and clear the mask, so a change is never lost between the read
     * and the reset.
     */
    private boolean onChangeViewModelMTmisCountVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTmisCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTmisFmisDisplay(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTmisFmisDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTmisCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMTmisCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMQuestionVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMQuestionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBTReportImage(androidx.databinding.ObservableField<java.lang.String> ViewModelMBTReportImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDisplayShareClassroom(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMDisplayShareClassroom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6, which no view write in executeBindings tests; the outer mask 0x7fffbf leaves it
     * out. The include catches up through executeBindingsOn at the end of the next pass.
     */
    private boolean onChangeIncludeShareClass(com.landalin.fsmobile.databinding.IncludeHomeShareClassroomBinding IncludeShareClass, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTravelApplyVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTravelApplyVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData slot uses the same whole-object id 0 as the ObservableField slots. Bit 8 then
     * leads executeBindings to read getValue() again and pass the list to the banner.
     */
    private boolean onChangeViewModelMBannerResource(androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.basecode.binding.banner.BannerModel>> ViewModelMBannerResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMQuestionImage(androidx.databinding.ObservableField<java.lang.String> ViewModelMQuestionImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWaitApprovalVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMWaitApprovalVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSettlementCountVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMSettlementCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTmisDisplay(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTmisDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSettlementCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMSettlementCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBTReportVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMBTReportVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSettlementVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMSettlementVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 makes the next pass re-read the notice list and hand it to the ViewFlipper adapter
     * with the notice item layout.
     */
    private boolean onChangeViewModelMNoticeList(androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.basecode.binding.flipper.FlipperData>> ViewModelMNoticeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWaitApprovalCountVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMWaitApprovalCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWaitApprovalCount(androidx.databinding.ObservableField<java.lang.String> ViewModelMWaitApprovalCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDisplayIndicator(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMDisplayIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMWaitApprovalCount1(androidx.databinding.ObservableField<java.lang.String> ViewModelMWaitApprovalCount1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. The first phase re-reads each dirty slot's
     * getter, re-registers the observer, and unwraps the value. The second phase writes only the
     * views whose masks overlap the copied flags. Bits set while the pass runs stay in mDirtyFlags
     * and trigger the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing at the moment of copying, not after the view writes, means a notification
            // that arrives mid-pass sets a fresh bit and schedules another pass instead of being
            // erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever the model or a field is null, giving null text and
        // visibility 0 (View.VISIBLE). For example, with viewModel null the block at slot 10 skips
        // the getter and waitApproval gets setVisibility(0).
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMTmisCountVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMTmisFmisDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTmisCount = null;
        com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
        java.util.List<com.landalin.basecode.binding.banner.BannerModel> viewModelMBannerResourceGetValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMQuestionVisible = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View.OnClickListener> viewModelOnWaitTravelOnWaitTravelCommandOnClickView = null;
        int roleBadgeViewColor = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMDisplayShareClassroom = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMTravelApplyVisible = null;
        java.lang.String viewModelMQuestionImageGet = null;
        com.landalin.basecode.binding.BindingCommand<android.view.View> viewModelOnRefreshCommandOnRefreshBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMSettlementCountVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMTmisDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSettlementCount = null;
        int viewModelMSettlementCountVisibleGet = 0;
        int viewModelMTmisDisplayGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMBTReportVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMSettlementVisible = null;
        java.util.List<com.landalin.basecode.binding.flipper.FlipperData> viewModelMNoticeListGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMBTReportImage = null;
        com.landalin.basecode.binding.BindingCommand<java.lang.Object> viewModelOnClickHomeBtnOnClickHomeBtn = null;
        java.lang.String viewModelMSettlementCountGetViewModelGet = null;
        int viewModelMSettlementVisibleGet = 0;
        int viewModelMTmisCountVisibleGet1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMWaitApprovalCountVisible = null;
        com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter<com.landalin.baselibs.base.MainConfigResponse, com.landalin.fsmobile.databinding.ItemHomeFuncBinding> viewModelMCommonlyUsedFunctionAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMWaitApprovalCount = null;
        int viewModelMWaitApprovalCountVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMDisplayIndicator = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMWaitApprovalCount1 = null;
        int viewModelMDisplayIndicatorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMWaitApprovalVisible = null;
        java.lang.String viewModelMUserName = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.basecode.binding.banner.BannerModel>> viewModelMBannerResource = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.landalin.basecode.binding.flipper.FlipperData>> viewModelMNoticeList = null;
        int viewModelMQuestionVisibleGet1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMQuestionImage = null;
        int viewModelMTmisFmisDisplayGet1 = 0;
        java.lang.String viewModelMBTReportImageGet1 = null;
        int viewModelMBTReportVisibleGet = 0;
        com.landalin.adapterlib.recyclerview.adapter.BaseRecyclerAdapter<com.landalin.billcommon.bean.HomeTravelApplyBean, com.landalin.fsmobile.databinding.ItemHomeTravelApplyBinding> viewModelMTravelApplyAdapter = null;
        java.lang.String viewModelMWaitApprovalCountGet2 = null;
        int viewModelMWaitApprovalVisibleGet = 0;
        java.lang.String viewModelMTmisCountGetViewModelGet = null;
        int viewModelMTravelApplyVisibleGet = 0;
        int viewModelMDisplayShareClassroomGet = 0;
        java.lang.String viewModelMWaitApprovalCountGet21 = null;

        // 0x7fffbf holds every bit from 0 to 22 except bit 6 (0x40). A change reported only by the
        // include skips all reads: 0x40 & 0x7fffbf is 0. The write phase below is also skipped in
        // that case, since none of its masks contain bit 6.
        if ((dirtyFlags & 0x7fffbfL) != 0) {


            // Each mask is the slot's own bit plus 0x200000 (model replaced) and 0x400000 (full
            // invalidate). Example: mTmisCount alone changes, so dirtyFlags is 0x4. Only the
            // 0x600004 read runs, and only the setText calls on tmisNumber and tmisNumber2 follow.
            if ((dirtyFlags & 0x600001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTmisCountVisible
                        viewModelMTmisCountVisible = viewModel.getMTmisCountVisible();
                    }
                // Runs even when the field is null. The base class moves slot 0's observer to the
                // object now returned, or drops it, so a field left over from a replaced view
                // model no longer triggers rebinds.
                updateRegistration(0, viewModelMTmisCountVisible);


                if (viewModelMTmisCountVisible != null) {
                    // read viewModel.mTmisCountVisible.get()
                    viewModelMTmisCountVisibleGet1 = ViewDataBinding.safeUnbox(viewModelMTmisCountVisible.get());
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTmisFmisDisplay
                        viewModelMTmisFmisDisplay = viewModel.getMTmisFmisDisplay();
                    }
                updateRegistration(1, viewModelMTmisFmisDisplay);


                if (viewModelMTmisFmisDisplay != null) {
                    // read viewModel.mTmisFmisDisplay.get()
                    viewModelMTmisFmisDisplayGet1 = ViewDataBinding.safeUnbox(viewModelMTmisFmisDisplay.get());
                }
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTmisCount
                        viewModelMTmisCount = viewModel.getMTmisCount();
                    }
                updateRegistration(2, viewModelMTmisCount);


                if (viewModelMTmisCount != null) {
                    // read viewModel.mTmisCount.get()
                    viewModelMTmisCountGetViewModelGet = viewModelMTmisCount.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mQuestionVisible
                        viewModelMQuestionVisible = viewModel.getMQuestionVisible();
                    }
                updateRegistration(3, viewModelMQuestionVisible);


                if (viewModelMQuestionVisible != null) {
                    // read viewModel.mQuestionVisible.get()
                    viewModelMQuestionVisibleGet1 = ViewDataBinding.safeUnbox(viewModelMQuestionVisible.get());
                }
            }
            // This block has no slot bit because these getters return plain values, not
            // observables. Changes to them reach the views only after setViewModel or
            // invalidateAll. roleBadgeViewColor stays 0 and the commands stay null while viewModel
            // is null.
            if ((dirtyFlags & 0x600000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onWaitTravel
                        viewModelOnWaitTravelOnWaitTravelCommandOnClickView = viewModel.getOnWaitTravel();
                        // read viewModel.mTravelApplyAdapter
                        viewModelMTravelApplyAdapter = viewModel.getMTravelApplyAdapter();
                        // read viewModel.mCommonlyUsedFunctionAdapter
                        viewModelMCommonlyUsedFunctionAdapter = viewModel.getMCommonlyUsedFunctionAdapter();
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommandOnRefreshBindingCommand = viewModel.getOnRefreshCommand();
                        // read viewModel.getBadgeViewColor()
                        roleBadgeViewColor = viewModel.getBadgeViewColor();
                        // read viewModel.getUserName()
                        viewModelMUserName = viewModel.getUserName();
                        // read viewModel.onClickHomeBtn
                        viewModelOnClickHomeBtnOnClickHomeBtn = viewModel.getOnClickHomeBtn();
                    }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBTReportImage
                        viewModelMBTReportImage = viewModel.getMBTReportImage();
                    }
                // The slot-4 string is applied later as businessTravel's animation source; a null
                // field or null value passes null to the adapter.
                updateRegistration(4, viewModelMBTReportImage);


                if (viewModelMBTReportImage != null) {
                    // read viewModel.mBTReportImage.get()
                    viewModelMBTReportImageGet1 = viewModelMBTReportImage.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mDisplayShareClassroom
                        viewModelMDisplayShareClassroom = viewModel.getMDisplayShareClassroom();
                    }
                updateRegistration(5, viewModelMDisplayShareClassroom);


                if (viewModelMDisplayShareClassroom != null) {
                    // read viewModel.mDisplayShareClassroom.get()
                    viewModelMDisplayShareClassroomGet = ViewDataBinding.safeUnbox(viewModelMDisplayShareClassroom.get());
                }
            }


            if ((dirtyFlags & 0x600080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTravelApplyVisible
                        viewModelMTravelApplyVisible = viewModel.getMTravelApplyVisible();
                    }
                updateRegistration(7, viewModelMTravelApplyVisible);


                if (viewModelMTravelApplyVisible != null) {
                    // read viewModel.mTravelApplyVisible.get()
                    viewModelMTravelApplyVisibleGet = ViewDataBinding.safeUnbox(viewModelMTravelApplyVisible.get());
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBannerResource
                        viewModelMBannerResource = viewModel.getMBannerResource();
                    }
                // LiveData takes its own registration path, which observes through the lifecycle
                // owner. getValue() may be null before the first value is posted, and bannerData
                // then receives null.
                updateLiveDataRegistration(8, viewModelMBannerResource);


                if (viewModelMBannerResource != null) {
                    // read viewModel.mBannerResource.getValue()
                    viewModelMBannerResourceGetValue = viewModelMBannerResource.getValue();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mQuestionImage
                        viewModelMQuestionImage = viewModel.getMQuestionImage();
                    }
                updateRegistration(9, viewModelMQuestionImage);


                if (viewModelMQuestionImage != null) {
                    // read viewModel.mQuestionImage.get()
                    viewModelMQuestionImageGet = viewModelMQuestionImage.get();
                }
            }


            if ((dirtyFlags & 0x600400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWaitApprovalVisible
                        viewModelMWaitApprovalVisible = viewModel.getMWaitApprovalVisible();
                    }
                updateRegistration(10, viewModelMWaitApprovalVisible);


                if (viewModelMWaitApprovalVisible != null) {
                    // read viewModel.mWaitApprovalVisible.get()
                    viewModelMWaitApprovalVisibleGet = ViewDataBinding.safeUnbox(viewModelMWaitApprovalVisible.get());
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSettlementCountVisible
                        viewModelMSettlementCountVisible = viewModel.getMSettlementCountVisible();
                    }
                updateRegistration(11, viewModelMSettlementCountVisible);


                if (viewModelMSettlementCountVisible != null) {
                    // read viewModel.mSettlementCountVisible.get()
                    viewModelMSettlementCountVisibleGet = ViewDataBinding.safeUnbox(viewModelMSettlementCountVisible.get());
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mTmisDisplay
                        viewModelMTmisDisplay = viewModel.getMTmisDisplay();
                    }
                updateRegistration(12, viewModelMTmisDisplay);


                if (viewModelMTmisDisplay != null) {
                    // read viewModel.mTmisDisplay.get()
                    viewModelMTmisDisplayGet = ViewDataBinding.safeUnbox(viewModelMTmisDisplay.get());
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSettlementCount
                        viewModelMSettlementCount = viewModel.getMSettlementCount();
                    }
                updateRegistration(13, viewModelMSettlementCount);


                if (viewModelMSettlementCount != null) {
                    // read viewModel.mSettlementCount.get()
                    viewModelMSettlementCountGetViewModelGet = viewModelMSettlementCount.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mBTReportVisible
                        viewModelMBTReportVisible = viewModel.getMBTReportVisible();
                    }
                updateRegistration(14, viewModelMBTReportVisible);


                if (viewModelMBTReportVisible != null) {
                    // read viewModel.mBTReportVisible.get()
                    viewModelMBTReportVisibleGet = ViewDataBinding.safeUnbox(viewModelMBTReportVisible.get());
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mSettlementVisible
                        viewModelMSettlementVisible = viewModel.getMSettlementVisible();
                    }
                updateRegistration(15, viewModelMSettlementVisible);


                if (viewModelMSettlementVisible != null) {
                    // read viewModel.mSettlementVisible.get()
                    viewModelMSettlementVisibleGet = ViewDataBinding.safeUnbox(viewModelMSettlementVisible.get());
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mNoticeList
                        viewModelMNoticeList = viewModel.getMNoticeList();
                    }
                // Same path as slot 8. The notice list, possibly null, goes to the ViewFlipper
                // adapter in the write phase.
                updateLiveDataRegistration(16, viewModelMNoticeList);


                if (viewModelMNoticeList != null) {
                    // read viewModel.mNoticeList.getValue()
                    viewModelMNoticeListGetValue = viewModelMNoticeList.getValue();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWaitApprovalCountVisible
                        viewModelMWaitApprovalCountVisible = viewModel.getMWaitApprovalCountVisible();
                    }
                updateRegistration(17, viewModelMWaitApprovalCountVisible);


                if (viewModelMWaitApprovalCountVisible != null) {
                    // read viewModel.mWaitApprovalCountVisible.get()
                    viewModelMWaitApprovalCountVisibleGet = ViewDataBinding.safeUnbox(viewModelMWaitApprovalCountVisible.get());
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWaitApprovalCount
                        viewModelMWaitApprovalCount = viewModel.getMWaitApprovalCount();
                    }
                updateRegistration(18, viewModelMWaitApprovalCount);


                if (viewModelMWaitApprovalCount != null) {
                    // read viewModel.mWaitApprovalCount.get()
                    viewModelMWaitApprovalCountGet2 = viewModelMWaitApprovalCount.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mDisplayIndicator
                        viewModelMDisplayIndicator = viewModel.getMDisplayIndicator();
                    }
                updateRegistration(19, viewModelMDisplayIndicator);


                if (viewModelMDisplayIndicator != null) {
                    // read viewModel.mDisplayIndicator.get()
                    viewModelMDisplayIndicatorGet = ViewDataBinding.safeUnbox(viewModelMDisplayIndicator.get());
                }
            }
            // Reads the same getter as the slot-18 block, but registers it in slot 20 with its own
            // local. Bit 18 alone therefore updates only txtNumber1, and bit 20 alone updates only
            // txtNumber.
            if ((dirtyFlags & 0x700000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mWaitApprovalCount
                        viewModelMWaitApprovalCount1 = viewModel.getMWaitApprovalCount();
                    }
                updateRegistration(20, viewModelMWaitApprovalCount1);


                if (viewModelMWaitApprovalCount1 != null) {
                    // read viewModel.mWaitApprovalCount.get()
                    viewModelMWaitApprovalCountGet21 = viewModelMWaitApprovalCount1.get();
                }
            }
        }
        // From here the writes reuse the read masks, so each view is touched only when its own
        // source, the model, or everything changed. Locals whose read block was skipped are never
        // written to a view.
        if ((dirtyFlags & 0x601000L) != 0) {
            this.TmisApproval.setVisibility(viewModelMTmisDisplayGet);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            this.approvalGroup.setVisibility(viewModelMTmisFmisDisplayGet1);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            // bannerBackground is the id-only view at slot 34. It goes to the adapter together
            // with the banner list, so the adapter can reach it as well as bannerParent.
            com.landalin.basecode.binding.banner.ViewAdapter.bannerData(this.bannerParent, viewModelMBannerResourceGetValue, this.bannerBackground);
        }
        // Only bit 22 selects this block. Listeners, the float button's visibility and GIF, and
        // the two fixed backgrounds are set once per invalidateAll and are not touched by model
        // changes. isAIOpen() is read only here, so a preference change shows only after the next
        // full invalidation.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.businessTravel.setOnClickListener(mCallback14);
            this.floatBtn.setVisibility(com.landalin.baselibs.preference.EnvironmentPreference.INSTANCE.isAIOpen() ? android.view.View.VISIBLE : android.view.View.GONE);
            com.landalin.basecode.binding.view.ViewAdapter.loadGifImage(this.floatBtn, com.landalin.fsmobile.R.drawable.icon_aiui_title);
            this.imgCustomService.setOnClickListener(mCallback12);
            this.imgScan.setOnClickListener(mCallback13);
            this.imgSearch.setOnClickListener(mCallback11);
            this.imgSubjectSurvey.setOnClickListener(mCallback15);
            // typed nulls select the Integer, Float and Drawable parameters
            java.lang.Integer nullInteger = null;
            java.lang.Float nullFloat = null;
            android.graphics.drawable.Drawable nullDrawable = null;
            // The two calls differ only in the first three int arguments after the view:
            // mboundView16 passes 0, -1313281, 0, and mboundView18 passes 0, -2580, -2580. Every
            // later argument, including the 5.0F, is the same in both.
            tech.linjiang.android.drawable.Drawables.setViewBackground(this.mboundView16, 0, -1313281, 0, 0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullDrawable, nullDrawable, nullDrawable, nullDrawable,
                    nullDrawable, nullDrawable, nullDrawable);
            tech.linjiang.android.drawable.Drawables.setViewBackground(this.mboundView18, 0, -2580, -2580, 0.0F, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, nullInteger, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger,
                    nullInteger, 0, 0, nullFloat, nullFloat, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, nullInteger,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullInteger, nullInteger, nullInteger, 0, 0, nullFloat, nullFloat, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, nullDrawable, nullDrawable, nullDrawable, nullDrawable,
                    nullDrawable, nullDrawable, nullDrawable);
        }
        // businessTravel's visibility (bit 14) and its animation source (bit 4) are independent.
        // Either can change without the other being rewritten.
        if ((dirtyFlags & 0x604000L) != 0) {
            this.businessTravel.setVisibility(viewModelMBTReportVisibleGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            com.landalin.basecode.binding.lottieanimation.ViewAdapter.setAttribute(this.businessTravel, viewModelMBTReportImageGet1);
        }
        // Rebinds the adapters, commands, badge colours and user name when the model is replaced
        // or everything is invalidated. includeShareClass.setViewModel passes the same model down,
        // so the include binds against it in executeBindingsOn below.
        if ((dirtyFlags & 0x600000L) != 0) {
            com.landalin.basecode.binding.recyclerview.ViewAdapter.recyclerAdapter(this.funcRecycler, viewModelMCommonlyUsedFunctionAdapter);
            // onClickParamCommand attaches onClickHomeBtn together with a path string.
            // mboundView16 and mboundView21 share one path, as do mboundView18 and mboundView24,
            // so both views of each pair pass the same string.
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.imgMoreNotice, viewModelOnClickHomeBtnOnClickHomeBtn, false, "/home/notice/list");
            this.includeShareClass.setViewModel(viewModel);
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.invoiceManager, viewModelOnClickHomeBtnOnClickHomeBtn, false, "/ocr/activity/list");
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.mboundView16, viewModelOnClickHomeBtnOnClickHomeBtn, false, "/task/activity/waitApproval");
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.mboundView18, viewModelOnClickHomeBtnOnClickHomeBtn, false, "/task/activity/tmisApproval");
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.mboundView21, viewModelOnClickHomeBtnOnClickHomeBtn, false, "/task/activity/waitApproval");
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.mboundView24, viewModelOnClickHomeBtnOnClickHomeBtn, false, "/task/activity/tmisApproval");
            com.landalin.basecode.binding.view.ViewAdapter.onClickParamCommand(this.mboundView27, viewModelOnClickHomeBtnOnClickHomeBtn, false, "/task/activity/settlementApproval");
            // Unlike the views above, mboundView31 gets the onWaitTravel command with no path
            // argument.
            com.landalin.basecode.binding.view.ViewAdapter.onClickCommand(this.mboundView31, viewModelOnWaitTravelOnWaitTravelCommandOnClickView, false);
            // Passes onRefreshCommand as the first command and an explicit null as the second; the
            // cast selects the parameter type.
            com.landalin.basecode.binding.refreshlayout.ViewAdapter.onSmartActionListener(this.refreshLayout, viewModelOnRefreshCommandOnRefreshBindingCommand, (com.landalin.basecode.binding.BindingCommand) null);
            // All five badge views take the one colour from getBadgeViewColor(), read in the
            // 0x600000 block.
            com.landalin.basecode.binding.badgeview.ViewAdapter.setCustomBackgroundColor(this.settlementNumber, roleBadgeViewColor);
            com.landalin.basecode.binding.badgeview.ViewAdapter.setCustomBackgroundColor(this.tmisNumber, roleBadgeViewColor);
            com.landalin.basecode.binding.badgeview.ViewAdapter.setCustomBackgroundColor(this.tmisNumber2, roleBadgeViewColor);
            com.landalin.basecode.binding.badgeview.ViewAdapter.setCustomBackgroundColor(this.txtNumber, roleBadgeViewColor);
            com.landalin.basecode.binding.badgeview.ViewAdapter.setCustomBackgroundColor(this.txtNumber1, roleBadgeViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, viewModelMUserName);
            // circleIndicator is the id-only view at slot 42. It is handed to the adapter along
            // with the pager and the travel-apply adapter.
            com.landalin.basecode.binding.viewpager2.ViewAdapter.viewPager2Adapter(this.vpTravelApply, viewModelMTravelApplyAdapter, this.circleIndicator, true);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // Bit 16 only; the notice list goes to the flipper together with the layout used for
            // each notice item.
            com.landalin.basecode.binding.flipper.ViewAdapter.setAttribute(this.homeVfNotice, viewModelMNoticeListGetValue, com.landalin.fsmobile.R.layout.item_layout_notice_viewflipper);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            this.imgSubjectSurvey.setVisibility(viewModelMQuestionVisibleGet1);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            com.landalin.basecode.binding.lottieanimation.ViewAdapter.setAttribute(this.imgSubjectSurvey, viewModelMQuestionImageGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // Sets the visibility on the include's root view, since the include is a binding
            // rather than a view.
            this.includeShareClass.getRoot().setVisibility(viewModelMDisplayShareClassroomGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.settlementApproval.setVisibility(viewModelMSettlementVisibleGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            // Text (bit 13) and visibility (bit 11) of settlementNumber come from separate fields
            // and are updated on separate bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settlementNumber, viewModelMSettlementCountGetViewModelGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.settlementNumber.setVisibility(viewModelMSettlementCountVisibleGet);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.slIndicator.setVisibility(viewModelMDisplayIndicatorGet);
        }
        // tmisNumber and tmisNumber2 show the same count. Their visibility, also shared, follows
        // bit 0 in the next block.
        if ((dirtyFlags & 0x600004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmisNumber, viewModelMTmisCountGetViewModelGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tmisNumber2, viewModelMTmisCountGetViewModelGet);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.tmisNumber.setVisibility(viewModelMTmisCountVisibleGet1);
            this.tmisNumber2.setVisibility(viewModelMTmisCountVisibleGet1);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.travelApply.setVisibility(viewModelMTravelApplyVisibleGet);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            // txtNumber takes its text from slot 20, while txtNumber1 takes its text from slot 18
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber, viewModelMWaitApprovalCountGet21);
        }
        // Both badges follow the one visibility field in slot 17, even though their text comes
        // from different slots.
        if ((dirtyFlags & 0x620000L) != 0) {
            this.txtNumber.setVisibility(viewModelMWaitApprovalCountVisibleGet);
            this.txtNumber1.setVisibility(viewModelMWaitApprovalCountVisibleGet);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNumber1, viewModelMWaitApprovalCountGet2);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            this.waitApproval.setVisibility(viewModelMWaitApprovalVisibleGet);
        }
        // Runs on every pass, even when no block above did. This flushes bit-6 changes and the
        // include's own pending work, and because it follows includeShareClass.setViewModel, the
        // include binds against the current model.
        executeBindingsOn(includeShareClass);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 imgSearch, 2 imgCustomService, 3
        // imgScan, 4 businessTravel, 5 imgSubjectSurvey. An id outside 1 to 5 matches no case and
        // does nothing. In every case a click before setViewModel, or after it was set to null, is
        // ignored.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Click on imgSubjectSurvey, through mCallback15.
                    viewModel.onClickQuestionUrl();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Click on imgScan, through mCallback13.
                    viewModel.onClickScanner();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Click on businessTravel, through mCallback14. The same view's visibility and
                    // animation come from bits 14 and 4.
                    viewModel.onClickBusinessTravelReport();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Click on imgSearch, through mCallback11.
                    viewModel.onClickSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.landalin.fsmobile.ui.main.homefragment.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Click on imgCustomService, through mCallback12.
                    viewModel.onClickCustomService();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTmisCountVisible
        flag 1 (0x2L): viewModel.mTmisFmisDisplay
        flag 2 (0x4L): viewModel.mTmisCount
        flag 3 (0x8L): viewModel.mQuestionVisible
        flag 4 (0x10L): viewModel.mBTReportImage
        flag 5 (0x20L): viewModel.mDisplayShareClassroom
        flag 6 (0x40L): includeShareClass
        flag 7 (0x80L): viewModel.mTravelApplyVisible
        flag 8 (0x100L): viewModel.mBannerResource
        flag 9 (0x200L): viewModel.mQuestionImage
        flag 10 (0x400L): viewModel.mWaitApprovalVisible
        flag 11 (0x800L): viewModel.mSettlementCountVisible
        flag 12 (0x1000L): viewModel.mTmisDisplay
        flag 13 (0x2000L): viewModel.mSettlementCount
        flag 14 (0x4000L): viewModel.mBTReportVisible
        flag 15 (0x8000L): viewModel.mSettlementVisible
        flag 16 (0x10000L): viewModel.mNoticeList
        flag 17 (0x20000L): viewModel.mWaitApprovalCountVisible
        flag 18 (0x40000L): viewModel.mWaitApprovalCount
        flag 19 (0x80000L): viewModel.mDisplayIndicator
        flag 20 (0x100000L): viewModel.mWaitApprovalCount
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
