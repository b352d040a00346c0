/*
 * Builds and drives one itinerary card view: an inflated layout that edits a single
 * ItineraryPlanItemBean holding travel segments, travelling persons and a budget project. Callers
 * either call build for a new card or setupDefaultLayout for an existing plan, which sets the
 * create, edit and route-change flags that build then reads to decide which listeners and controls
 * are active. Segment and person edits flow through adapter callbacks back into the shared plan
 * bean. Changes to cities or persons trigger a travel-standards request and a per-person vehicle
 * check, whose results are written onto the person beans. Folding swaps the editable segment list
 * for a compact path view, and removal or route-change cloning is handed to the
 * OnItineraryReceiptOptCallback owner.
 */
package com.landalin.travelmanage;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.landalin.basecode.ex.EditTextExKt;
import com.landalin.basecode.ex.StringExKt;
import com.landalin.baselibs.utils.CCSQInitUtils;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.utils.CalendarUtils;
import com.landalin.commonviews.utils.TopInfoPopUtils;
import com.landalin.network.utils.ComQueryUtils;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.ListEx;
import com.landalin.oldbasemodule.util.TimeUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.landalin.travelmanage.adapter.ItineraryListAdapter;
import com.landalin.travelmanage.adapter.ItineraryListPersonAdapter;
import com.landalin.travelmanage.adapter.ItineraryPathAdapter;
import com.landalin.travelmanage.bean.ItineraryPathItemBean;
import com.landalin.travelmanage.bean.ItineraryPersonItemBean;
import com.landalin.travelmanage.bean.ItineraryPlanItemBean;
import com.landalin.travelmanage.bean.QueryCCBZRequestBean;
import com.landalin.travelmanage.bean.QueryCCBZResponseBean;
import com.landalin.travelmanage.bean.SearchPersonItemBean;
import com.landalin.travelmanage.bean.SearchYsxmItemBean;
import com.landalin.travelmanage.http.Api;
import com.landalin.travelmanage.http.RequestCallback;
import com.landalin.travelmanage.viewholder.ItineraryListViewHolder;
import com.landalin.travelmanage.viewholder.optcallback.OnItineraryListOptCallback;
import com.landalin.travelmanage.viewholder.optcallback.OnPersonChangeCallback2;
import com.landalin.travelmanage.widget.BudgetProjectDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves one card; its root view is inflated once and reused if build runs again.
 */
public class ItineraryReceiptBuildFactory {

    /**
     * build sets this tag on every root view it returns.
     */
    public static final String ITINERARY_VIEW_TAG = "itinerary_view";

    private Context mContext;
    private ImageView mIvFoldStatus;
    private ImageView mIvZfTag;
    private TextView mTvTitle;
    private TextView mTvBudgetProject;
    private TextView mTvDelete;
    private TextView mTvChange;
    private TextView mTvAddNewTravel;
    private RecyclerView mItineraryRecyclerView;
    private RecyclerView mItineraryPathRecyclerView;
    private View mPersonDividerView;
    private RecyclerView mPersonRecyclerView;
    private ItineraryListAdapter mPathListAdapter;
    private ItineraryListPersonAdapter mPersonAdapter;
    /**
     * The plan being edited starts as an empty bean for new cards and is replaced wholesale by
     * setupDefaultLayout, so that method has to run before build reads the bean.
     */
    private ItineraryPlanItemBean mPlanItemBean = new ItineraryPlanItemBean();
    private View mRootView;
    /**
     * Rotates the fold icon; build configures it, and each fold or expand sets new start and end
     * angles before starting it.
     */
    private ObjectAnimator mItineraryPlanAnimator = new ObjectAnimator();
    /**
     * True while the card is editable. setupDefaultLayout may clear it, and build, the person
     * adapter and the segment adapter all read it, so it must be settled before build.
     */
    private boolean isCreate = true;
    private boolean isOpenEdit;
    private boolean isCloneStatus;
    private boolean isRouteChange;
    /**
     * False means the editable segment list is showing; the fold click flips it only after
     * swapping the views.
     */
    private boolean isFold;
    private CheckBox mCbxZsfcb;
    private FoldStatusChangeCallback mFoldStatusChangeCallback;
    private OnItineraryReceiptOptCallback mOnOptCallback;
    private QMUIDialog mPersonSelectDialog;
    private QMUIDialog mDelTipsDialog;
    private EditText mEditInputChangeMsg;
    private int mCurrentAutoShowDialogPosition = -1;
    /**
     * mRequestNum counts the persons the current vehicle check sent requests for, and
     * mCheckResultCount counts the successful answers. Both are reset at the start of each run, so
     * runs that overlap share the same counters.
     */
    private int mCheckResultCount = 0;
    private int mRequestNum = 0;
    private CCSQInitUtils.DefaultVehicleData mDefaultVehicle;
    private OnPlantItemSelectCallback mDateSelectCallback;
    private boolean isNeedShowSFCB;
    /**
     * Makes onError fire at most once per vehicle-check run, even when several requests fail.
     */
    private boolean isResultError;

    /**
     * Updates both the bean and the visible title; mTvTitle exists only after build, so calling
     * this earlier fails.
     */
    public void setupTitleName(String titleName) {
        mPlanItemBean.setTitleName(titleName);
        mTvTitle.setText(titleName);
    }

    /**
     * Must run before build, which sets mContext; otherwise the check throws. In clone mode the
     * delete button is hidden and onRemovePerson keeps at least one real person.
     */
    public void setCloneStatus() {
        if (mContext != null) {
            throw new RuntimeException("该方法应该在build()方法之前调用！！");
        }
        this.isCloneStatus = true;
    }

    /**
     * Steps run in a fixed order: views are looked up first, the SFCB visibility flag stored
     * earlier is applied, the person list is built before the segment list, and listeners are
     * attached last. Example: a read-only card (isCreate false) starts with its fold icon animated
     * from 0 to 180 degrees and gets no delete or add listeners.
     */
    public View build(Context context, String title) {
        this.mContext = context;
        if (mRootView == null) {
            mRootView = LayoutInflater.from(context).inflate(R.layout.include_layout_itinerary_receipt, null);
        }
        // Links the bean back to this factory before anything else reads it.
        mPlanItemBean.setFactory(this);
        mPlanItemBean.setTitleName(title);
        initViews();
        notifyCanShowSFCB(isNeedShowSFCB);
        initItineraryPersonRecyclerView();
        initItineraryListRecyclerView();
        mItineraryPlanAnimator.setPropertyName("rotation");
        mItineraryPlanAnimator.setTarget(mIvFoldStatus);
        mItineraryPlanAnimator.setDuration(300);
        initCommonListener();
        mTvTitle.setText(title);
        mCbxZsfcb.setChecked(mPlanItemBean.isZsfcb());
        mCbxZsfcb.setEnabled(isCreate);
        // Only plans flagged sfxcbg "1" show the bgsy input; execCloneItineraryReceipt sets that
        // flag on the clones it produces.
        if ("1".equals(mPlanItemBean.getSfxcbg())) {
            mEditInputChangeMsg.setVisibility(View.VISIBLE);
            mEditInputChangeMsg.setEnabled(isCreate);
            mEditInputChangeMsg.setText(mPlanItemBean.getBgsy());
            EditTextExKt.bindItemOnTextChanged(mEditInputChangeMsg, (s, start, before, count) -> {
                // An emptied input stores null rather than an empty string.
                mPlanItemBean.setBgsy(TextUtils.isEmpty(s) ? null : s.toString());
                return null;
            });
        } else {
            mEditInputChangeMsg.setVisibility(View.GONE);
        }
        if (isCreate) {
            initListener();
            mTvAddNewTravel.setVisibility(View.VISIBLE);
            mTvChange.setVisibility(View.INVISIBLE);
            // Existing plans opened for editing keep their saved budget project; only a fresh card
            // gets the default.
            if (!isOpenEdit) {
                buildDefaultBudgetProject();
            }
        } else {
            // Non-create cards start with the fold icon turned 180 degrees.
            mItineraryPlanAnimator.setFloatValues(0, 180);
            mItineraryPlanAnimator.start();
        }
        if (isCloneStatus) {
            mTvDelete.setVisibility(View.GONE);
        }
        mRootView.setTag(ITINERARY_VIEW_TAG);
        return mRootView;
    }

    /**
     * The flag is stored even when this is called before build, while mCbxZsfcb is still null;
     * build re-applies it after looking up the views. Hiding uses INVISIBLE, so the checkbox still
     * takes up layout space.
     */
    public void notifyCanShowSFCB(boolean canShowSFCB) {
        this.isNeedShowSFCB = canShowSFCB;
        int visibility = canShowSFCB ? View.VISIBLE : View.INVISIBLE;
        if (mCbxZsfcb == null) {
            return;
        }
        mCbxZsfcb.setVisibility(visibility);
    }

    private void buildDefaultBudgetProject() {
        // A fresh card defaults to the daily travel project, using "RC" as both category and id,
        // so checkDataValidity finds a category.
        mPlanItemBean.setProjectCategory("RC");
        mPlanItemBean.setProjectId("RC");
        mPlanItemBean.setProjectName(mContext.getString(R.string.text_travel_daily));
        setBudgetProjectText(mContext.getString(R.string.text_travel_daily));
    }

    /**
     * Offers route change only to persons whose sfzf is not "1". Each chosen person is cloned, the
     * original is marked sfzf "1", and the clones go to execCloneItineraryReceipt. Example: with
     * P1 (sfzf "1"), P2 and P3, the dialog lists P2 and P3, and picking P3 marks P3 and sends its
     * clone. With a single eligible person no dialog is shown.
     */
    private void showRouteChangeDialog() {
        // Guards against stacking a second selection dialog on repeated clicks.
        if (mPersonSelectDialog != null && mPersonSelectDialog.isShowing()) {
            return;
        }
        List<ItineraryPersonItemBean> personList = mPlanItemBean.getPersonList();
        if (personList == null || personList.isEmpty()) {
            ToastyUtils.showError(mContext.getString(R.string.text_travel_documentary_information_empty));
            return;
        }
        //过滤掉已变更的人员
        List<String> nameList = new ArrayList<>();
        List<ItineraryPersonItemBean> personListTemp = new ArrayList<>();
        for (ItineraryPersonItemBean person : personList) {
            if ("1".equals(person.getSfzf())) {
                continue;
            }
            nameList.add(person.getName());
            personListTemp.add(person);
        }
        if (nameList.isEmpty()) {
            ToastyUtils.showError(mContext.getString(R.string.text_travel_itinerary_invalid));
            return;
        }
        if (nameList.size() == 1) {
            ItineraryPersonItemBean personItemBean = personListTemp.get(0);
            try {
                // The clone is taken before the original is marked, so the clone keeps the earlier
                // sfzf value.
                ItineraryPersonItemBean clone = personItemBean.clone();
                personItemBean.setSfzf("1");
                personListTemp.clear();
                personListTemp.add(clone);
            } catch (Exception e) {
                e.printStackTrace();
            }
            execCloneItineraryReceipt(personListTemp);
            return;
        }
        QMUIDialog.MultiCheckableDialogBuilder personSelectDialogBuilder = new QMUIDialog.MultiCheckableDialogBuilder(mContext);
        personSelectDialogBuilder
                .setTitle(mContext.getString(R.string.text_travel_select_changer))
                .addAction(mContext.getString(R.string.text_cancel), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(mContext.getString(R.string.text_travel_confirm), new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Checked indexes refer to nameList, which was filled in the same order as
                        // personListTemp, so they index it directly.
                        int[] checkedIndexs = personSelectDialogBuilder.getCheckedItemIndexes();
                        if (checkedIndexs.length == 0) {
                            ToastyUtils.showError(mContext.getString(R.string.text_travel_select_person_to_change));
                            return;
                        }
                        List<ItineraryPersonItemBean> tempBeanList = new ArrayList<>();
                        ItineraryPersonItemBean personItemBean;
                        for (int checkedIndex : checkedIndexs) {
                            try {
                                personItemBean = personListTemp.get(checkedIndex);
                                ItineraryPersonItemBean clone = personItemBean.clone();
                                personItemBean.setSfzf("1");
                                tempBeanList.add(clone);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        execCloneItineraryReceipt(tempBeanList);
                    }
                }).addItems(nameList.toArray(new String[0]), null);
        mPersonSelectDialog = personSelectDialogBuilder.create();
        mPersonSelectDialog.show();
    }

    /**
     * Marks the whole plan void once no person has an empty or "0" sfzf. Example: sfzf values "1"
     * and "1" show the tag and set the plan's sfzf to "1"; "1" and "0" leave the plan unchanged.
     * An empty person list also counts as all void.
     */
    private void checkBillZF() {
        boolean dataInvalidity = true;
        for (ItineraryPersonItemBean personItemBean : mPlanItemBean.getPersonList()) {
            if (TextUtils.isEmpty(personItemBean.getSfzf()) || "0".equals(personItemBean.getSfzf())) {
                dataInvalidity = false;
                break;
            }
        }
        if (dataInvalidity) {
            mIvZfTag.setVisibility(View.VISIBLE);
            mPlanItemBean.setSfzf("1");
        }
    }

    /**
     * Refreshes the person list first so that the sfzf marks just set become visible. The plan is
     * cloned before sfbbg and checkBillZF change the original. The clone gets sfxcbg "1", a title
     * suffix and only the changed persons, and the owner receives it together with this card's
     * root view. If cloning throws, nothing reaches the callback.
     */
    private void execCloneItineraryReceipt(List<ItineraryPersonItemBean> changedPersonList) {
        mPersonAdapter.notifyDataSetChanged();
        try {
            ItineraryPlanItemBean clone = mPlanItemBean.clone();
            mPlanItemBean.setSfbbg("1");
            checkBillZF();
            clone.setSfxcbg("1");
            clone.setTitleName(clone.getTitleName() + "(" + mContext.getString(R.string.text_travel_change) + ")");
            clone.setPersonList(changedPersonList);
            if (mOnOptCallback != null) {
                mOnOptCallback.onExecCloneCallback(mRootView, clone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Installed in every mode, unlike initListener, which runs only for create cards.
     */
    private void initCommonListener() {
        // The change button is shown and wired only in route-change mode.
        if (isRouteChange) {
            mTvChange.setVisibility(View.VISIBLE);
            mTvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRouteChangeDialog();
                }
            });
        }
        mCbxZsfcb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mPlanItemBean.setZsfcb(isChecked);
            }
        });
        mTvBudgetProject.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                TopInfoPopUtils.showTopInfoPop(v, mTvBudgetProject.getText());
                return true;
            }
        });
        mTvBudgetProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The budget picker opens only while the card is editable; the long press above
                // works in every mode and pops up the full label.
                if (isCreate) {
                    new BudgetProjectDialog(mContext).setOnSelectBudgetProjectCallback(new BudgetProjectDialog.OnSelectBudgetProjectCallback() {
                        @Override
                        public void onProjectSelect(SearchYsxmItemBean.ItemBean item) {
                            String f_mc = item.getF_MC();
                            String f_bh = item.getF_BH();
                            String f_type = item.getF_TYPE();
                            mPlanItemBean.setProjectCategory(f_type);
                            mPlanItemBean.setProjectName(f_mc);
                            mPlanItemBean.setProjectId(f_bh);
                            setBudgetProjectText(f_mc);
                        }
                    }).show();
                }
            }
        });
        mIvFoldStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both directions need a first segment with a start and an end city, because the
                // path view reads the first segment's start city.
                if (!checkItineraryPlanCreate()) {
                    return;
                }
                if (isFold) {
                    mIvFoldStatus.setRotation(180);
                    mItineraryPlanAnimator.setFloatValues(180, 360);
                    changeItineraryListRecyclerView(true);
                    if (mFoldStatusChangeCallback != null) {
                        // Posted rather than called directly, so the owner is told only after this
                        // click handler has returned.
                        mRootView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mFoldStatusChangeCallback.onOpen(mRootView);
                            }
                        }, 1);
                    }
                } else {
                    mRootView.setFocusable(true);
                    mRootView.setFocusableInTouchMode(true);
                    mIvFoldStatus.setRotation(0);
                    mItineraryPlanAnimator.setFloatValues(0, 180);
                    changeItineraryListRecyclerView(false);
                    // The path view is rebuilt on every fold, so it reflects the segments as they
                    // were last edited.
                    initItineraryPathRecyclerView();
                    if (mFoldStatusChangeCallback != null) {
                        mRootView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mFoldStatusChangeCallback.onFold(mRootView);
                            }
                        }, 1);
                    }
                }
                mItineraryPlanAnimator.start();
                // Flipped after either branch has run, so the next click takes the other branch.
                isFold = !isFold;
            }
        });
    }

    //选择当前行程时的回调
    public void setOnProcessDateSelectCallback(OnPlantItemSelectCallback dateSelectCallback) {
        this.mDateSelectCallback = dateSelectCallback;
    }

    public void setOnOptCallback(OnItineraryReceiptOptCallback callback) {
        this.mOnOptCallback = callback;
    }

    public void setFoldStatusChangeCallback(FoldStatusChangeCallback callback) {
        this.mFoldStatusChangeCallback = callback;
    }

    /**
     * Switches between the editable segment list (open) and the compact path view (folded). The
     * person divider's top is constrained below mTvChange when open and below the path view when
     * folded, so the constraint has to follow the swap.
     */
    private void changeItineraryListRecyclerView(boolean open) {
        ConstraintLayout.LayoutParams dividerLayoutParams = (ConstraintLayout.LayoutParams) mPersonDividerView.getLayoutParams();
        if (open) {
            mItineraryRecyclerView.setVisibility(View.VISIBLE);
            // In route-change mode the change button takes the add button's place.
            if (isRouteChange) {
                mTvChange.setVisibility(View.VISIBLE);
                mTvAddNewTravel.setVisibility(View.GONE);
            } else {
                mTvChange.setVisibility(View.INVISIBLE);
                mTvAddNewTravel.setVisibility(View.VISIBLE);
            }
            mItineraryPathRecyclerView.setVisibility(View.GONE);
            dividerLayoutParams.topToBottom = mTvChange.getId();
        } else {
            mItineraryRecyclerView.setVisibility(View.GONE);
            mTvAddNewTravel.setVisibility(View.GONE);
            mTvChange.setVisibility(View.GONE);
            mItineraryPathRecyclerView.setVisibility(View.VISIBLE);
            dividerLayoutParams.topToBottom = mItineraryPathRecyclerView.getId();
        }
        mPersonDividerView.setLayoutParams(dividerLayoutParams);
    }

    //验证数据的有效性
    public boolean checkDataValidity() {
        if (!checkItineraryPlanCreate()) {
            return false;
        }
        if (TextUtils.isEmpty(mPlanItemBean.getProjectCategory())) {
            ToastyUtils.showError(mPlanItemBean.getTitleName() + ":" + mContext.getString(R.string.text_travel_select_budget_item_hint));
            return false;
        }
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mPlanItemBean.getListCity();
        int index = 0;
        for (ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean : listCity) {
            if (itineraryInfoBean.getDateTime() == 0 || TextUtils.isEmpty(itineraryInfoBean.getDate())) {
                ToastyUtils.showError(mPlanItemBean.getTitleName() + mContext.getString(R.string.text_travel_itinerary_plan_date_no_set));
                return false;
            }
            if (itineraryInfoBean.getEndCity() == null) {
                ToastyUtils.showError(mPlanItemBean.getTitleName() + mContext.getString(R.string.text_travel_itinerary_plan_destination_no_set));
                return false;
            }
            if (TextUtils.isEmpty(itineraryInfoBean.getVehicleId())) {
                ToastyUtils.showError(mPlanItemBean.getTitleName() + mContext.getString(R.string.text_travel_itinerary_plan_transportation_no_set));
                return false;
            }
            // index is pre-incremented so that it points at the following segment; the last
            // segment skips the neighbour comparison.
            if (++index < listCity.size()) {
                long dateTime = itineraryInfoBean.getDateTime();//当前
                ItineraryPlanItemBean.ItineraryInfoBean nextInfoBean = listCity.get(index);
                long nextDateTime = nextInfoBean.getDateTime();//下一个
                if (nextDateTime == 0 || TextUtils.isEmpty(nextInfoBean.getDate())) {
                    ToastyUtils.showError(mPlanItemBean.getTitleName() + mContext.getString(R.string.text_travel_itinerary_plan_date_no_set));
                    return false;
                }
                // The pair is rejected whenever CalendarUtils.isBefore returns true for the
                // current date against the next one.
                boolean before = CalendarUtils.isBefore(new Date(dateTime), new Date(nextDateTime));
                if (before) {
                    ToastyUtils.showError(mContext.getString(R.string.text_travel_depart_time_not_greater_than_next_node));
                    return false;
                }
            }
        }
        // In create mode the list ends with the placeholder from addEmptyItem, so a size under 2
        // means there is no real person. Route-change plans skip this check.
        if (!isRouteChange && mPlanItemBean.getPersonList().size() < 2) {//不是变更行程时，人员列表至少两项
            ToastyUtils.showError(mPlanItemBean.getTitleName() + ":" + mContext.getString(R.string.text_travel_add_trip_planner));
            return false;
        }
        return true;
    }

    /**
     * A plan counts as empty when it has no segments, or when every segment is null or has no
     * start city, end city, vehicle id or date. Deleting such a card skips the confirmation
     * dialog.
     */
    public boolean checkPlanDataEmpty() {
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mPlanItemBean.getListCity();
        if (listCity == null || listCity.isEmpty()) {
            return true;
        }
        for (int i = 0; i < listCity.size(); i++) {
            ItineraryPlanItemBean.ItineraryInfoBean infoBean = listCity.get(i);
            if (infoBean != null) {
                if (infoBean.getStartCity() != null
                        || infoBean.getEndCity() != null
                        || infoBean.getVehicleId() != null
                        || infoBean.getDateTime() != 0) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Installed only for create cards; build calls it after the common listeners.
     */
    private void initListener() {
        mTvDelete.setVisibility(View.VISIBLE);
        mTvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPlanDataEmpty()) {
                    execItineraryReceiptDel();
                } else {
                    showDelTipsDialog(new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            execItineraryReceiptDel();
                        }
                    });
                }
            }
        });
        mTvAddNewTravel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the segment adapter's own onCreateNext callback, so adding through this
                // button and through a row go the same way.
                mPathListAdapter.getOnViewHolderOptCallback().onCreateNext();
            }
        });
    }

    /**
     * Removing the view is left to the owner; this class only reports the request.
     */
    private void execItineraryReceiptDel() {
        if (mOnOptCallback != null) {
            mOnOptCallback.onRemoveCallback(mRootView);
        }
    }


    /**
     * The result comes from the last segment that is not skipped: true if it has an end city,
     * false if not. A segment is skipped when it isOver and either the first start city or its own
     * end city is missing. Example: [A→B, A→none] gives false, [A→none, B→C] gives true, and an
     * empty list gives false.
     */
    private boolean checkDestinationCityCreate() {
        List<ItineraryPlanItemBean.ItineraryInfoBean> list = mPlanItemBean.getListCity();
        if (list.isEmpty()) {
            return false;
        }
        boolean create = false;
        CityItemBean startCity = list.get(0).getStartCity();
        for (ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean : list) {
            CityItemBean endCity = itineraryInfoBean.getEndCity();
            if (itineraryInfoBean.isOver() && (startCity == null || endCity == null)) {
                continue;
            }
            if (itineraryInfoBean.getEndCity() == null) {
                create = false;
                continue;
            }
            create = true;
        }
        return create;
    }

    /**
     * Requires the first segment to have both a start and an end city; each miss shows a toast
     * prefixed with the card title. An empty segment list fails on the start city.
     */
    private boolean checkItineraryPlanCreate() {
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCityList = mPlanItemBean.getListCity();
        CityItemBean cityItemBean = listCityList.isEmpty() ? null : listCityList.get(0).getStartCity();
        if (cityItemBean == null) {
            ToastyUtils.showError(mPlanItemBean.getTitleName() + ":" + mContext.getString(R.string.text_travel_select_departure_location));
            return false;
        }
        if (listCityList.get(0).getEndCity() == null) {
            ToastyUtils.showError(mPlanItemBean.getTitleName() + ":" + mContext.getString(R.string.text_travel_set_up_trip_plan));
            return false;
        }
        return true;
    }

    /**
     * All lookups go through mRootView, so build must have inflated it first.
     */
    private void initViews() {
        mTvTitle = mRootView.findViewById(R.id.tv_title);
        mItineraryRecyclerView = mRootView.findViewById(R.id.itinerary_recycler_view);
        mItineraryPathRecyclerView = mRootView.findViewById(R.id.itinerary_path_recycler_view);
        mPersonDividerView = mRootView.findViewById(R.id.person_divider_line);
        mPersonRecyclerView = mRootView.findViewById(R.id.persons_recycler_view);
        mTvBudgetProject = mRootView.findViewById(R.id.tv_budget_project);
        mTvDelete = mRootView.findViewById(R.id.tv_itinerary_del);
        mTvChange = mRootView.findViewById(R.id.tv_change);
        mTvAddNewTravel = mRootView.findViewById(R.id.tv_add_new_travel);
        mRootView.findViewById(R.id.person_divider_line).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mIvZfTag = mRootView.findViewById(R.id.iv_zf_tag);
        mCbxZsfcb = mRootView.findViewById(R.id.cbx_zsfcb);
        mEditInputChangeMsg = mRootView.findViewById(R.id.edit_input_change_msg);
        mIvFoldStatus = mRootView.findViewById(R.id.iv_fold_status);
    }

    /**
     * Turns the segments into a flat chain: a start address, then for each segment a date item
     * carrying the vehicle id, then an end address. When a segment's start id differs from the
     * previous destination's id, or either is missing, a blank divider and a new start address are
     * inserted. Example: A→B, B→A gives [A, date1, B, date2, A]. Needs at least one segment, since
     * it reads the first one.
     */
    private void initItineraryPathRecyclerView() {
        ItineraryPathAdapter adapter;
        if (mItineraryPathRecyclerView.getAdapter() == null) {
            // The grid uses 32 spans with vertical scrolling off; the adapter is created once and
            // only cleared on later rebuilds.
            mItineraryPathRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 32) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            adapter = new ItineraryPathAdapter();
            mItineraryPathRecyclerView.setAdapter(adapter);
        } else {
            adapter = (ItineraryPathAdapter) mItineraryPathRecyclerView.getAdapter();
            adapter.cleanData();
        }
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mPlanItemBean.getListCity();
        List<ItineraryPathItemBean> pathItems = new ArrayList<>();
        ItineraryPathItemBean addrBean = new ItineraryPathItemBean();
        addrBean.setStart(true);
        addrBean.setAddress(true);
        CityItemBean startCity = listCity.get(0).getStartCity();
        if (startCity != null) {
            addrBean.setName(startCity.getName());
        }
        pathItems.add(addrBean);

        int size = listCity.size();
        for (int i = 0; i < size; i++) {
            ItineraryPlanItemBean.ItineraryInfoBean infoBean = listCity.get(i);
            int lastIndex = i - 1;
            if (lastIndex >= 0) {
                CityItemBean lastCityItemBean = listCity.get(lastIndex).getEndCity();
                CityItemBean startCityBean = infoBean.getStartCity();
                if (lastCityItemBean == null || startCityBean == null
                        || !lastCityItemBean.getId().equals(startCityBean.getId())) {
                    //前一个的目的城市与当前的出发地不一致的时候 需要添加项
                    ItineraryPathItemBean divideItem = new ItineraryPathItemBean();
                    pathItems.add(divideItem);

                    ItineraryPathItemBean startPathItem = new ItineraryPathItemBean();
                    String startCityName = startCityBean == null ? null : startCityBean.getName();
                    if (TextUtils.isEmpty(startCityName)) {
                        startCityName = mContext.getString(R.string.text_travel_city_unset);
                    }
                    startPathItem.setName(startCityName);
                    startPathItem.setAddress(true);
                    pathItems.add(startPathItem);
                }
            }
            CityItemBean endCity = infoBean.getEndCity();
            String depTime = infoBean.getDate();
            ItineraryPathItemBean timeItem = new ItineraryPathItemBean();
            // The unset label is chosen when getDate is empty; otherwise the text is getDateTime
            // formatted as yyyy-MM-dd.
            timeItem.setName(TextUtils.isEmpty(depTime) ? mContext.getString(R.string.text_travel_time_unset) : TimeUtils.dateToFormat("yyyy-MM-dd", infoBean.getDateTime()));
            timeItem.setVehicleId(infoBean.getVehicleId());
            pathItems.add(timeItem);

            ItineraryPathItemBean pathItem = new ItineraryPathItemBean();
            String endName = endCity == null ? null : endCity.getName();
            if (TextUtils.isEmpty(endName)) {
                endName = mContext.getString(R.string.text_travel_city_unset);
            }
            pathItem.setName(endName);
            pathItem.setAddress(true);
            pathItems.add(pathItem);
        }
        // The chain's end is marked last when its name equals the first start city's name, as with
        // the final A in a round trip. The comparison is by name, not by id.
        ItineraryPathItemBean finalItem = pathItems.get(pathItems.size() - 1);
        if (finalItem != null) {
            if (!TextUtils.isEmpty(finalItem.getName())
                    && startCity != null
                    && finalItem.getName().equals(startCity.getName())) {
                finalItem.setLast(true);
            }
        }
        // Reordering has to happen before setupList, because the adapter shows the items in list
        // order.
        itineraryPathSort(pathItems);
        adapter.setupList(pathItems);
    }

    /**
     * A new card is seeded with the logged-in user, built from environment properties and
     * UserUtils, followed by a trailing placeholder. Existing plans reuse the plan's own list: a
     * non-empty plan sfcb is copied onto each real person, and only editable existing plans get a
     * placeholder. The callbacks set here keep the plan's list and the adapter in step.
     */
    private void initItineraryPersonRecyclerView() {
        mPersonRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mPersonAdapter = new ItineraryListPersonAdapter(isCreate);
        List<ItineraryPersonItemBean> personItemBeans = new ArrayList<>();
        if (isCreate && !isOpenEdit) {//新增时
            String bmbh = EnvironmentVariable.getProperty("DefaultBMID", "");
            String userCaption = EnvironmentVariable.getProperty("UserCaption", mContext.getString(R.string.text_travel_unknown_login));
            String personID = UserUtils.getHRBH();
            String bxjb = UserUtils.getBXJB();
            ItineraryPersonItemBean personItemBean = new ItineraryPersonItemBean();
            personItemBean.setName(userCaption);
            personItemBean.setBh(personID);
            personItemBean.setBmbh(bmbh);
            personItemBean.setBxjb(bxjb);
            personItemBean.setBmMc(UserUtils.getBMMC());
            personItemBean.setZzjgMc(UserUtils.getZZJG_MC());
            personItemBean.setUnitdId(EnvironmentVariable.getProperty("unitId", ""));
            personItemBean.setZzjg(UserUtils.getZZJG_ID());
            personItemBeans.add(personItemBean);
            // The plan holds this same list object, so the placeholder added next is part of the
            // plan's person list as well.
            mPlanItemBean.setPersonList(personItemBeans);
            attachVehicleToPerson(personItemBean);
            addEmptyItem(personItemBeans);
        } else {
            //非新增，或者在变更时处理
            personItemBeans = mPlanItemBean.getPersonList();
            if (!personItemBeans.isEmpty()) {
                for (ItineraryPersonItemBean personItemBean : personItemBeans) {
                    if (!TextUtils.isEmpty(mPlanItemBean.getSfcb()) && !personItemBean.isEmpty()) {
                        personItemBean.setSfcb(mPlanItemBean.getSfcb());
                    }

                }
            }
            if (isCreate && isOpenEdit) {
                addEmptyItem(personItemBeans);
            }
        }
        mPersonAdapter.setupData(personItemBeans);
        mPersonAdapter.setViewHolderOptCallback(new OnPersonChangeCallback2() {
            // Captured once when the callback is created; later replacements of the plan's person
            // list are not seen here.
            private List<ItineraryPersonItemBean> personList = mPlanItemBean.getPersonList();

            @Override
            public void onClickShowInfo(int position) {
                // Person details can only be toggled once a destination is set.
                if (!checkDestinationCityCreate()) {
                    ToastyUtils.showError(mContext.getString(R.string.text_travel_maintain_business_destination));
                    return;
                }
                ItineraryPersonItemBean personItem = mPersonAdapter.getItem(position);
                if (personItem != null) {
                    personItem.setShowInfo(!personItem.isShowInfo());
                }
                mPersonAdapter.notifyItemChanged(position);
            }

            @Override
            public void onAddPerson(SearchPersonItemBean.ItemBean personItem) {
                // Duplicates are detected by comparing F_BH with the bh values already listed. A
                // duplicate is toasted and skipped, but the end-of-batch checks below still run.
                List<ItineraryPersonItemBean> listData = mPersonAdapter.getListData();
                boolean isAdded = true;
                if (listData != null && !listData.isEmpty()) {
                    for (ItineraryPersonItemBean itineraryPersonItemBean : listData) {
                        if (personItem.getF_BH().equals(itineraryPersonItemBean.getBh())) {
                            isAdded = false;
                            ToastyUtils.showError(personItem.getF_MC() + mContext.getString(R.string.text_travel_added_not_add));
                            break;
                        }
                    }
                }
                if (isAdded) {
                    ItineraryPersonItemBean itineraryPersonItemBean = new ItineraryPersonItemBean();
                    itineraryPersonItemBean.setName(personItem.getF_MC());
                    itineraryPersonItemBean.setBxjb(personItem.getF_BXJB());
                    itineraryPersonItemBean.setUnitdId(personItem.getF_UNITID());
                    itineraryPersonItemBean.setZzjg(personItem.getF_ZZJG());
                    itineraryPersonItemBean.setBmbh(personItem.getF_BMBH());
                    itineraryPersonItemBean.setBmMc(personItem.getF_BMMC());
                    itineraryPersonItemBean.setZzjgMc(personItem.getF_ZZJG_MC());
                    itineraryPersonItemBean.setBh(personItem.getF_BH());
                    attachVehicleToPerson(itineraryPersonItemBean);
                    // Both lists are updated separately, each inserting just before its last
                    // element, so the placeholder stays at the end.
                    personList.add(personList.size() - 1, itineraryPersonItemBean);
                    mPersonAdapter.addItem(mPersonAdapter.getItemCount() - 1, itineraryPersonItemBean);
                    if (mDateSelectCallback != null) {
                        mDateSelectCallback.onPersonSelect(itineraryPersonItemBean);
                    }
                }
                // isAddEnd marks the last person of a batch, so the vehicle check and the
                // standards query run once per batch instead of once per person.
                if (personItem.isAddEnd()) {
                    execCheckVehicleExceedStatus();
                    execQueryTravelStandardsInfo();
                }
            }

            @Override
            public void onRemovePerson(int position) {
                // With the placeholder counted, a size of 2 means one real person is left, and
                // clone mode keeps that person.
                if (isCloneStatus && personList.size() <= 2) {
                    ToastyUtils.showError(mContext.getString(R.string.text_travel_keep_at_least_one_person));
                    return;
                }
                personList.remove(position);
                mPersonAdapter.removeItem(position);
            }
        });
        mPersonRecyclerView.setAdapter(mPersonAdapter);
    }

    /**
     * Adds a placeholder only when none is present, so repeated calls leave exactly one; an empty
     * list also gets one.
     */
    private void addEmptyItem(List<ItineraryPersonItemBean> dataList) {
        if (!dataList.isEmpty()) {
            for (ItineraryPersonItemBean personItemBean : dataList) {
                if (personItemBean.isEmpty()) {
                    return;
                }
            }
        }
        ItineraryPersonItemBean personItemBean = new ItineraryPersonItemBean();
        personItemBean.setEmpty(true);
        dataList.add(personItemBean);
    }

    /**
     * The callbacks keep the plan's segment list and the adapter in step; city changes and single
     * removals query the travel standards again.
     */
    private void initItineraryListRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mItineraryRecyclerView.setLayoutManager(linearLayoutManager);
        mPathListAdapter = new ItineraryListAdapter(isCreate);
        mPathListAdapter.setDefaultVehicle(mDefaultVehicle);
        mPathListAdapter.setOnProcessDateSelectCallback(mDateSelectCallback);
        OnItineraryListOptCallback callback = new OnItineraryListOptCallback() {
            @Override
            public void onCityChange() {
                execQueryTravelStandardsInfo();
            }

            @Override
            public void notifyItemChange(int index) {
                mPathListAdapter.notifyItemChanged(index);
            }

            @Override
            public void onStartAddressChange() {
                // Resets the auto-dialog position to -1.
                notifyAutoNextDialog(-1);
            }

            @Override
            public void onCreateNext() {
                mPathListAdapter.bindPlanItemBean(mPlanItemBean);
            }

            @Override
            public void onCreateNext(Calendar date) {
                mPathListAdapter.bindPlanItemBean(mPlanItemBean, date, true);
            }

            @Override
            public void onRemoveItem(int position) {
                ItineraryPlanItemBean.ItineraryInfoBean infoBean = mPlanItemBean.getListCity().get(position);
                itemRemove(position);
            }

            private void itemRemove(int position) {
                // The item leaves the plan's list first, then the adapter, and the whole list is
                // refreshed because every later position shifts.
                ListEx.removeRangeItems(mPlanItemBean.getListCity(), position, 1);
                mPathListAdapter.removeItem(position);
                mPathListAdapter.notifyDataSetChanged();
                execQueryTravelStandardsInfo();
            }

            @Override
            public void onRemoveBeforeNowItems(int startIndex, int endIndex) {
                // Unlike a single removal, removing a range does not query the standards again.
                ListEx.removeRangeItems(mPlanItemBean.getListCity(), startIndex, endIndex);
                mPathListAdapter.removeRangeItems(startIndex, endIndex);
                mPathListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartCheckVehicleExcess() {
                // Clearing sfcb is what makes execCheckVehicleExceedStatus pick each person again,
                // since it skips persons whose sfcb is set; vehicle ids are rebuilt first from the
                // current segments.
                for (ItineraryPersonItemBean personItemBean : mPlanItemBean.getPersonList()) {
                    if (!personItemBean.isEmpty()) {
                        personItemBean.setSfcb(null);
                        attachVehicleToPerson(personItemBean);
                    }
                }
                execCheckVehicleExceedStatus();
            }

            @Override
            public void notifyAutoNextDialog(int position) {
                mCurrentAutoShowDialogPosition = position;
            }
        };
        mPathListAdapter.setViewHolderOptCallback(callback);
        mItineraryRecyclerView.setAdapter(mPathListAdapter);
        mPathListAdapter.bindPlanItemBean(mPlanItemBean, !isOpenEdit, 2);
    }

    private void notifyAutoShowDialog() {
        int count = mPathListAdapter.getItemCount();
        mCurrentAutoShowDialogPosition++;
        if (mCurrentAutoShowDialogPosition < count) {
            Observable.create(new ObservableOnSubscribe<RecyclerView.ViewHolder>() {
                @Override
                public void subscribe(ObservableEmitter<RecyclerView.ViewHolder> emitter) throws Exception {
                    RecyclerView.ViewHolder viewHolder = null;
                    while (viewHolder == null) {
                        viewHolder = mItineraryRecyclerView.findViewHolderForAdapterPosition(mCurrentAutoShowDialogPosition);
                        if (viewHolder == null) {
                            viewHolder = mItineraryRecyclerView.findViewHolderForLayoutPosition(mCurrentAutoShowDialogPosition);
                        }
                        //添加轮询时间处理，让UI线程有点时间渲染。不然可能持续都是null
                        Thread.sleep(200);
                    }
                    //而后发布
                    emitter.onNext(viewHolder);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RecyclerView.ViewHolder>() {
                        @Override
                        public void accept(RecyclerView.ViewHolder viewHolder) throws Exception {
                            if (viewHolder instanceof ItineraryListViewHolder) {
                                ((ItineraryListViewHolder) viewHolder).notifyAutoShowDialog();
                            }
                        }
                    });
        }
    }

    /**
     * Collects every non-null vehicle id from the segments in segment order, keeping duplicates.
     * Example: segment vehicles [T, null, T] give [T, T]. Persons keep their old list until this
     * runs again, as in onStartCheckVehicleExcess.
     */
    private void attachVehicleToPerson(ItineraryPersonItemBean personItemBean) {
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mPlanItemBean.getListCity();
        List<String> vehiclSNList = new ArrayList<>();
        for (ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean : listCity) {
            String vehicleId = itineraryInfoBean.getVehicleId();
            if (vehicleId == null) {
                continue;
            }
            vehiclSNList.add(vehicleId);
        }
        personItemBean.setVehiclSNList(vehiclSNList);
    }

    private void execCheckVehicleExceedStatus() {
        execCheckVehicleExceedStatus(null);
    }

    /**
     * Sends one standards request for all real persons with the cities they visit, then writes JD
     * and JT from the answer onto persons matched by BH. Returns quietly when no destination is
     * set or no city qualifies; a failed request changes nothing.
     */
    private void execQueryTravelStandardsInfo() {
        if (!checkDestinationCityCreate()) {
            return;
        }
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mPlanItemBean.getListCity();
        if (listCity.isEmpty()) {
            return;
        }
        StringBuilder cityQueryInfoBuilder = new StringBuilder();
        int lastIndex = listCity.size() - 1;
        int size = listCity.size();
        //最后一段的目的地是否计入查询（返回出发地的多段行程不计入）
        boolean isAddLastEndCity = true;
        CityItemBean startCityItemBean = listCity.get(0).getStartCity();
        CityItemBean endCityItemBean = listCity.get(lastIndex).getEndCity();
        // && binds tighter than ||, so the last destination is dropped when the first start or
        // last end is missing, or when a trip of more than one segment returns to its start. A
        // single segment A→A still counts A.
        if (startCityItemBean == null || endCityItemBean == null
                || startCityItemBean.getId().equals(endCityItemBean.getId()) && size != 1) {
            isAddLastEndCity = false;
        }
        ArrayList<String> queryInfoMap = new ArrayList<>();
        // The first segment's start city is never added. Example: A→B, B→C, C→A yields
        // "B:nameB;C:nameC": B and C appear once each and A is left out.
        for (int i = 0; i < size; i++) {
            ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean = listCity.get(i);
            if (itineraryInfoBean.getStartCity() == null && itineraryInfoBean.getEndCity() == null) {
                continue;
            }
            if (i != 0) {
                addCityToList(itineraryInfoBean.getStartCity(), queryInfoMap, cityQueryInfoBuilder);
            }
            if (i != lastIndex || i == lastIndex && isAddLastEndCity) {
                addCityToList(itineraryInfoBean.getEndCity(), queryInfoMap, cityQueryInfoBuilder);
            }
        }
        if (cityQueryInfoBuilder.length() == 0) {
            return;
        }
        // Drops the trailing ';' left by addCityToList.
        StringExKt.deleteLastChar(cityQueryInfoBuilder);
        List<ItineraryPersonItemBean> allPersonBeans = mPlanItemBean.getPersonList();
        QueryCCBZRequestBean requestBean = new QueryCCBZRequestBean();
        QueryCCBZRequestBean.ParamsBean paramsBean = requestBean.getParams();
        List<QueryCCBZRequestBean.ParamsBean.DataBean> dataBeans = paramsBean.getData();
        for (ItineraryPersonItemBean personItemBean : allPersonBeans) {
            if (personItemBean.isEmpty()) {
                continue;
            }
            QueryCCBZRequestBean.ParamsBean.DataBean dataBean = new QueryCCBZRequestBean.ParamsBean.DataBean();
            dataBean.setBXJB(personItemBean.getBxjb());
            dataBean.setCITY(cityQueryInfoBuilder.toString());
            dataBean.setZZJG(personItemBean.getZzjg());
            dataBean.setUNITID(personItemBean.getUnitdId());
            dataBean.setHRBH(personItemBean.getBh());
            dataBeans.add(dataBean);
        }
        // The data list is sent as a JSON string inside params.
        paramsBean.setData(new Gson().toJson(dataBeans));
        JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithJSON("", Api.QUERY_CCBZ, new Gson().toJson(requestBean), new JFCommonRequestManager.ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    QueryCCBZResponseBean responseBean = JSON.parseObject(result, QueryCCBZResponseBean.class);
                    String code = responseBean.getCode();
                    if ("0".equals(code)) {
                        List<QueryCCBZResponseBean.DataBean> dataBeanList = responseBean.getData();
                        Map<String, QueryCCBZResponseBean.DataBean> dataMap = new HashMap<>();
                        // If the response repeats a BH, the later entry wins.
                        for (QueryCCBZResponseBean.DataBean dataBean : dataBeanList) {
                            dataMap.put(dataBean.getBH(), dataBean);
                        }
                        for (ItineraryPersonItemBean personItemBean : mPlanItemBean.getPersonList()) {
                            if (personItemBean.isEmpty()) {
                                continue;
                            }
                            String bh = personItemBean.getBh();
                            if (TextUtils.isEmpty(bh)) {
                                continue;
                            }
                            QueryCCBZResponseBean.DataBean dataBean = dataMap.get(bh);
                            if (dataBean == null) {
                                continue;
                            }
                            personItemBean.setZsbz(dataBean.getJD());
                            personItemBean.setJtbz(dataBean.getJT());
                            personItemBean.setLoadCcbz(true);
                        }
                        mPersonAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onReqFailed(String errorMsg) {

            }
        });
    }

    /**
     * Appends "id:name;" only for cities whose id is not yet in container, so each city appears
     * once, in first-seen order. A null city is ignored.
     */
    private void addCityToList(CityItemBean cityItemBean, List<String> container, StringBuilder builder) {
        if (cityItemBean == null) {
            return;
        }
        String id = cityItemBean.getId();
        if (!container.contains(id)) {
            container.add(id);
            builder.append(id).append(":").append(cityItemBean.getName()).append(";");
        }
    }

    /**
     * Makes rows of five read back and forth: from index 5 on, every other five-item block is
     * reversed, with an empty marker item at the turn. Example with items a0..a6: at i=5 an
     * orientation-1 empty E is inserted, two orientation -1 empties X1 and X2 pad the list to 10,
     * and a temporary item is appended. Four moves turn positions 5–9 into X2, X1, a6, a5, E, the
     * temporary item is removed, and the loop ends at i=10.
     */
    private void itineraryPathSort(List<ItineraryPathItemBean> pathItems) {
        //每5项折行排列路径项
        int size = pathItems.size();
        if (size > 5) {
            int startPosition = 5;
            int count = 2;
            for (int i = startPosition; i < size; ) {//从5开始
                ItineraryPathItemBean emptyItem = new ItineraryPathItemBean();
                emptyItem.setEmpty(true);
                // Even counts (2, 4, …) produce reversed blocks; odd counts only insert an
                // orientation-2 empty item at the block start.
                if (count % 2 == 0) {
                    //下换行
                    emptyItem.setOrientation(1);
                    pathItems.add(i, emptyItem);
                    size = pathItems.size();
                    int nextPosition = i + 5;
                    //校验是否需要添加空白项
                    boolean isAddExtraItem = false;
                    // Pads with orientation -1 empties so that the block being reversed has five
                    // items.
                    if (nextPosition >= size) {
                        int appendNum = nextPosition - size;
                        for (int j = 0; j < appendNum; j++) {
                            ItineraryPathItemBean okEmptyItem = new ItineraryPathItemBean();
                            okEmptyItem.setEmpty(true);
                            okEmptyItem.setOrientation(-1);
                            pathItems.add(okEmptyItem);
                        }
                        size = pathItems.size();
                    }
                    // The temporary item sits after the block during the moves and is removed by
                    // index afterwards.
                    if (nextPosition == size) {
                        //结束位置与nextPosition 一致时
                        pathItems.add(new ItineraryPathItemBean());
                        isAddExtraItem = true;
                    }
                    // Each pass takes the item at i and reinserts it 4, 3, 2 and then 1 places
                    // later, which reverses the five items from i to i+4; moved items get arrow
                    // orientation 1.
                    for (int j = 4; j > 0; j--) {
                        ItineraryPathItemBean removeItem = pathItems.remove(i);//开始位置的item
                        removeItem.setArrowOrientation(1);
                        pathItems.add(j + i, removeItem);//往后添加
                    }
                    if (isAddExtraItem) {
                        // size was read before the temporary item was appended, so it is that
                        // item's index.
                        int finalEmptyIndex = size;
                        pathItems.remove(finalEmptyIndex);//最后一个
                    }
                } else {
                    emptyItem.setOrientation(2);//中间
                    pathItems.add(i, emptyItem);
                    size = pathItems.size();
                }
                i = i + 5;
                count++;
            }
        }
    }

    /**
     * Doubles every single quote; String.valueOf turns a null value into the text "null".
     */
    private static String escapeSqlValue(String value) {
        return String.valueOf((Object) value).replace("'", "''");
    }

    /**
     * Works in two passes. The first counts the persons that will be checked: real persons whose
     * sfcb is still null and who have at least one vehicle id. The second sends one query per such
     * person. Each answer sets that person's sfcb, and when the answers reach the count, the list
     * refreshes and the callback gets onSuccess. Errors report onError once per run, and a failed
     * request never adds to the count, so onSuccess is not reached afterwards.
     */
    public void execCheckVehicleExceedStatus(RequestCallback<Boolean> callback) {
        List<ItineraryPersonItemBean> personList = mPlanItemBean.getPersonList();
        mRequestNum = 0;
        mCheckResultCount = 0;
        isResultError = false;
        for (ItineraryPersonItemBean personItemBean : personList) {
            if (!personItemBean.isEmpty() && personItemBean.getSfcb() == null
                    && !personItemBean.getVehiclSNList().isEmpty()) {
                mRequestNum++;
            }
        }
        boolean isHasCheck = false;
        for (ItineraryPersonItemBean personItemBean : personList) {
            if (personItemBean.isEmpty() || personItemBean.getSfcb() != null) {
                continue;
            }
            List<String> vehiclSNList = personItemBean.getVehiclSNList();
            if (vehiclSNList.isEmpty()) {
                continue;
            }
            // Each vehicle id becomes a quoted, escaped entry and the trailing comma is dropped.
            // Example: [T1, T2] gives 'T1','T2'.
            StringBuilder builder = new StringBuilder();
            for (String id : vehiclSNList) {
                if (!builder.toString().contentEquals(id)) {
                    builder.append("'").append(escapeSqlValue(id)).append("',");
                }
            }
            StringExKt.deleteLastChar(builder);
            String bxjb = personItemBean.getBxjb();
            String unitId = personItemBean.getUnitdId();
            String zzjg = personItemBean.getZzjg();
            // The subquery picks the largest F_ZZJG among SAJTKZ rows of the same unit whose
            // F_ZZJG is a prefix of the person's zzjg and whose F_SYZT is '1'. The alias A for the
            // outer table comes from TABN below.
            String where = " F_UNITID = '" + escapeSqlValue(unitId) + "' and F_BXJB = '" + escapeSqlValue(bxjb) + "' and F_JTGJ in (" + builder.toString()
                    + ") and F_ZZJG = (SELECT MAX(F_ZZJG) FROM SAJTKZ B WHERE A.F_UNITID = B.F_UNITID AND '"
                    + escapeSqlValue(zzjg) + "' LIKE B.F_ZZJG || '%' AND  B.F_SYZT = '1')";
            String jsonString = "";
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject();
                jsonObject.putOpt("TABN", "SAJTKZ A");
                jsonObject.putOpt("COLS", "F_SYZT");
                jsonObject.putOpt("WHERE", where);
                // If building or converting throws, jsonString stays empty and the request is
                // still sent with it.
                com.alibaba.fastjson.JSONObject encryptedRequest = ComQueryUtils.rsaRequestChange(jsonObject);
                jsonString = encryptedRequest.toJSONString();

            } catch (Exception e) {
                e.printStackTrace();
            }
            JFCommonRequestManager.getInstance(mContext).requestPostByAsyncWithJSON("", Api.ITINERARY_OBJECTIVE, jsonString, new JFCommonRequestManager.ReqCallBack<String>() {
                @Override
                public void onReqSuccess(String result) {
                    //F_SYZT 值为0 表示超标
                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        if (code == 0) {
                            boolean isNormal = false;
                            if (json.has("data")) {
                                JSONArray jsonArray = json.getJSONArray("data");
                                int size = jsonArray.length();
                                for (int i = 0; i < size; i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    String syzt = jsonObject.getString("F_SYZT");
                                    // One row with an F_SYZT other than "1" is enough: the
                                    // person's sfcb then becomes "1". Otherwise it becomes "0",
                                    // including when data is absent or empty.
                                    if (!"1".equals(syzt)) {//只要有一个不符合就算超标
                                        isNormal = true;
                                        break;
                                    }
                                }
                            }
                            String isExceed = isNormal ? "1" : "0";
                            personItemBean.setSfcb(isExceed);
                            // The first answer seeds the plan's value, and later answers can only
                            // raise it to "1". Example: answers "0", "1", "0" leave the plan's
                            // sfcb at "1".
                            if (mCheckResultCount == 0 || "1".equals(isExceed)) {
                                mPlanItemBean.setSfcb(isExceed);
                            }
                            mCheckResultCount++;
                            if (mCheckResultCount == mRequestNum) {
                                mPersonAdapter.notifyDataSetChanged();
                                if (callback != null) {
                                    callback.onSuccess(true);
                                }
                            }
                        } else if (callback != null && !isResultError) {
                            isResultError = true;
                            callback.onError(mContext.getString(R.string.text_travel_verification_failed));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null && !isResultError) {
                            isResultError = true;
                            callback.onError(mContext.getString(R.string.text_travel_verification_failed));
                        }
                    }
                }

                @Override
                public void onReqFailed(String errorMsg) {
                    if (callback != null && !isResultError) {
                        isResultError = true;
                        callback.onError(mContext.getString(R.string.text_travel_verification_failed));
                    }
                }
            });
            isHasCheck = true;
        }
        // No person needed a check, so success is reported at once.
        if (!isHasCheck && (callback != null)) {
            callback.onSuccess(true);
        }
    }

    @Deprecated
    public boolean checkPlanIsComplete() {
        return true;
    }

    //车辆是否超标
    public boolean checkExceedOver() {
        // True means every real person already has an sfcb result; it returns false at the first
        // unchecked person. Placeholders are skipped, and a list with no real persons gives true.
        for (ItineraryPersonItemBean personItemBean : mPlanItemBean.getPersonList()) {
            if (personItemBean.isEmpty()) {
                continue;
            }
            if (personItemBean.getSfcb() == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * The dialog is built once, and its confirm action keeps the listener from the first call;
     * later calls only show it again if it is hidden.
     */
    private void showDelTipsDialog(QMUIDialogAction.ActionListener confirmListener) {
        if (mDelTipsDialog == null) {
            mDelTipsDialog = new QMUIDialog.MessageDialogBuilder(mContext)
                    .setTitle(mContext.getString(R.string.text_travel_tips))
                    .setMessage(mContext.getString(R.string.text_is_confirm_deletion))
                    .addAction(mContext.getString(R.string.text_cancel), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction(mContext.getString(R.string.text_travel_confirm), new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            confirmListener.onClick(dialog, index);
                        }
                    }).show();
        }
        if (!mDelTipsDialog.isShowing()) {
            mDelTipsDialog.show();
        }
    }

    /**
     * Returns the same bean this card edits, so changes made through it affect the card's data.
     */
    public ItineraryPlanItemBean getItineraryBean() {
        return mPlanItemBean;
    }

    /**
     * Opens the plan read-only, since isAction false leaves the card non-editable.
     */
    public View setupDefaultLayout(Context context, ItineraryPlanItemBean itineraryPlanItemBean) {
        return setupDefaultLayout(context, itineraryPlanItemBean, false);
    }

    /**
     * Opens an existing plan with isOpenEdit set, so build keeps the saved persons and budget
     * project. An editable plan whose sfbg is "1" switches to route-change mode instead: not
     * editable, change button shown, no two-person minimum. Example: isAction true with sfbg "0"
     * gives an editable card; with sfbg "1" it gives a route-change card.
     */
    public View setupDefaultLayout(Context context, ItineraryPlanItemBean itineraryPlanItemBean, boolean isAction) {
        this.mPlanItemBean = itineraryPlanItemBean;
        this.isCreate = isAction;
        this.isOpenEdit = true;
        if (isAction) {
            String sfbg = mPlanItemBean.getSfbg();
            if ("1".equals(sfbg)) {//是否变更
                this.isOpenEdit = false;
                this.isRouteChange = true;
                isCreate = false;
            }
        }
        View view = build(context, mPlanItemBean.getTitleName());
        String sfzf = mPlanItemBean.getSfzf();
        if ("1".equals(sfzf)) { //显示作废标识
            mIvZfTag.setVisibility(View.VISIBLE);
        }
        // Runs after build, because mTvBudgetProject exists only from then on.
        setBudgetProjectText(mPlanItemBean.getProjectName());
        return view;
    }

    /**
     * Empty text keeps whatever label is already shown.
     */
    private void setBudgetProjectText(String text) {
        if (!TextUtils.isEmpty(text)) {
            mTvBudgetProject.setText(mContext.getString(R.string.text_travel_budget, text));
        }
    }

    /**
     * Works before or after build: the value is stored for initItineraryListRecyclerView and
     * forwarded at once if the adapter already exists.
     */
    public void setupDefaultVehicleData(CCSQInitUtils.DefaultVehicleData vehicleData) {
        this.mDefaultVehicle = vehicleData;
        if (mPathListAdapter != null) {
            mPathListAdapter.setDefaultVehicle(vehicleData);
        }
    }

    /**
     * Called from the fold icon's click, posted to the root view, with that root view as the
     * argument.
     */
    public interface FoldStatusChangeCallback {

        void onOpen(View view);

        void onFold(View view);
    }

    /**
     * onRemoveCallback follows a delete, and onExecCloneCallback delivers the cloned plan from a
     * route change; both receive this card's root view.
     */
    public interface OnItineraryReceiptOptCallback {
        void onRemoveCallback(View view);

        void onExecCloneCallback(View view, ItineraryPlanItemBean itineraryPlanItemBean);
    }

    /**
     * Handed to the segment adapter; onPersonSelect is also called for each person added here.
     */
    public interface OnPlantItemSelectCallback {
        boolean onDateSelect(Calendar calendar);

        boolean onPersonSelect(ItineraryPersonItemBean personItemBean);
    }
}
