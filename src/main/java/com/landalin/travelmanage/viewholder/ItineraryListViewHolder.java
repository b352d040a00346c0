/*
 * Binds one leg of an itinerary plan into a list row and lets the user edit that leg's date, start
 * city, end city and transport through calendar, city and vehicle dialogs. The leg is the entry of
 * the parent plan's city list at this holder's layout position. Edits are written straight into
 * the shared leg beans, including neighbouring legs, and then reported to the inherited option
 * callback when it is an OnItineraryListOptCallback. bindItemBean must run before any listener
 * fires, because every handler reads the bound parent and leg. Swapping cities slides the two city
 * views toward each other, and the bean's cities are swapped only when that animation ends.
 */
package com.landalin.travelmanage.viewholder;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.landalin.billcommon.utils.VehicleUtils;
import com.landalin.commonviews.CalendarDialog;
import com.landalin.commonviews.CitySelectDialog;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.adapter.BaseClickViewHolder;
import com.landalin.commonviews.bean.CityItemBean;
import com.landalin.commonviews.utils.CalendarUtils;
import com.landalin.commonviews.utils.SystemUtils;
import com.landalin.oldbasemodule.util.DrawableEx;
import com.landalin.basecode.utils.LogUtils;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.travelmanage.ItineraryReceiptBuildFactory;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.bean.ItineraryObjectiveBean;
import com.landalin.travelmanage.bean.ItineraryPlanItemBean;
import com.landalin.travelmanage.viewholder.optcallback.OnItineraryListOptCallback;
import com.landalin.travelmanage.widget.ItineraryObjectiveDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Row holder for one itinerary leg. Its state is refilled by bindItemBean each time the adapter
 * binds a position, and it reports actions through the mOptCallback field it inherits from
 * BaseClickViewHolder.
 */
public class ItineraryListViewHolder extends BaseClickViewHolder {

    private Context mContext;

    private TextView mTvDateSelect;
    private TextView mTvStartCitySelect;
    private TextView mTvEndCitySelect;

    private TextView mTvVehicleSelect;
    private TextView mTvPosition;

    private ImageView mIvCityChange;
    private ImageView mIvDel;

    private ImageView mIvCityChangeIcon;

    /**
     * Parent of the two city views; it gets a layout pass after a swap animation so the views
     * return to their laid-out positions.
     */
    private final LinearLayout mLlAddress;

    /**
     * The whole plan; its getListCity() entries are indexed by this row's layout position.
     */
    private ItineraryPlanItemBean mParentItemBean;

    /**
     * Both swap animators are rebuilt on every swap tap from the views' current positions, so they
     * are null until the first tap.
     */
    private ValueAnimator mStartCityAnimation;
    private ValueAnimator mEndCityAnimator;

    /**
     * Horizontal offsets relative to the start city view: after getLocation mStartX is 0 and mEndX
     * is the distance from the start view to the end view.
     */
    private int mStartX;
    private int mEndX;
    /**
     * True in editable mode; it gates the click listeners and the delete icon.
     */
    private boolean isCreate;

    /**
     * The leg shown in this row; it stays null when bindItemBean gets a null parent, and every
     * build method returns early in that case.
     */
    private ItineraryPlanItemBean.ItineraryInfoBean mItineraryItemBean;

    /**
     * Fields checked by notifyAutoShowDialog, in list order; only the first one still empty gets a
     * dialog.
     */
    private List<View> mAutoShowViewList = new ArrayList<>();

    public ItineraryListViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mTvDateSelect = itemView.findViewById(R.id.tv_time);
        mLlAddress = itemView.findViewById(R.id.ll_address);
        mTvStartCitySelect = itemView.findViewById(R.id.tv_start_address);
        mTvEndCitySelect = itemView.findViewById(R.id.tv_end_address);
        mTvVehicleSelect = itemView.findViewById(R.id.tv_vehicle_tag);
        mTvPosition = itemView.findViewById(R.id.tv_num);
        mIvCityChange = itemView.findViewById(R.id.iv_arrow);
        mIvCityChangeIcon = itemView.findViewById(R.id.iv_city_change);

        // Insertion order sets the prompt order: end city first, then transport, then date.
        mAutoShowViewList.add(mTvEndCitySelect);
        mAutoShowViewList.add(mTvVehicleSelect);
        mAutoShowViewList.add(mTvDateSelect);

        mIvDel = itemView.findViewById(R.id.iv_delete);
    }

    /**
     * Builds two 500 ms animators over the same range 0..distance. The start view moves right by
     * the animated value and the end view moves left by it, so they meet and trade places. For
     * example, window x of 40 and 240 give mStartX 0, mEndX 200 and targetX 200; at value 100 both
     * views have left edge 100. layout() moves the views without changing their layout params.
     */
    private void initAnimators() {
        getLocation();
        int targetX = mEndX - mStartX;
        mStartCityAnimation = ValueAnimator.ofInt(0, targetX).setDuration(500);
        mStartCityAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                int left = mStartX + value;
                int right = mStartX + value + mTvStartCitySelect.getWidth();
                LogUtils.d(String.format("StartCity --- 当前value = %s,left = %s,right = %s", value, left, right));
                // layout() is called directly with the current top and bottom, so only the
                // horizontal position changes for this frame.
                mTvStartCitySelect.layout(left, mTvStartCitySelect.getTop(), right, mTvStartCitySelect.getBottom());
            }
        });
        mEndCityAnimator = ValueAnimator.ofInt(0, targetX).setDuration(500);
        mEndCityAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                int left = mEndX - value;
                int right = mEndX + mTvEndCitySelect.getWidth() - value;
                LogUtils.d(String.format("EndCity --- 当前value = %s,left = %s,right = %s", value, left, right));
                mTvEndCitySelect.layout(left, mTvEndCitySelect.getTop(), right, mTvEndCitySelect.getBottom());
            }
        });
        // Only the end animator carries the end listener; both animators share the same duration,
        // so it also marks the end of the start view's slide.
        mEndCityAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Discards the manual layout() offsets. Swapping the bean's cities and rebinding
                // the texts then makes the restored views show the traded names.
                mLlAddress.requestLayout();

                changeSelectCity();
                buildCitySelect();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Exchanges the leg's start and end cities in the bean itself, then tells the callback the
     * cities changed.
     */
    private void changeSelectCity() {
        CityItemBean startCity = mItineraryItemBean.getStartCity();
        CityItemBean endCity = mItineraryItemBean.getEndCity();

        mItineraryItemBean.setStartCity(endCity);
        mItineraryItemBean.setEndCity(startCity);

        notifyCityChange();
    }

    /**
     * Reads both views' window positions and turns them into offsets from the start view. For
     * example, window x of 40 and 240 become mStartX 0 and mEndX 200.
     */
    private void getLocation() {
        int[] startLocation = new int[2];
        mTvStartCitySelect.getLocationInWindow(startLocation);
        LogUtils.d("开始城市位置--->" + JSON.toJSONString(startLocation));

        int[] endLocation = new int[2];
        mTvEndCitySelect.getLocationInWindow(endLocation);
        LogUtils.d("结束城市位置--->" + JSON.toJSONString(endLocation));

        // positions are kept relative to the start city view
        mStartX = startLocation[0];
        mEndX = endLocation[0];
        mEndX = mEndX - mStartX;
        mStartX = 0;
    }

    /**
     * Picks the leg at getLayoutPosition() from the parent list, so the parent list must hold an
     * entry at that index or get() throws. Click listeners are attached only in create mode;
     * setOnClickListener replaces any earlier listener on a rebind.
     */
    public void bindItemBean(ItineraryPlanItemBean itemBean, boolean isCreate) {
        this.mParentItemBean = itemBean;
        this.isCreate = isCreate;
        if (mParentItemBean != null) {
            mItineraryItemBean = mParentItemBean.getListCity().get(getLayoutPosition());
        }
        // Rendering runs in both modes; only listener wiring depends on isCreate.
        buildUI();
        if (isCreate) {
            initListener();
        }
    }

    /**
     * Walks the auto-show list and stops at the first view whose check opened a dialog. A pick in
     * the end city or vehicle dialog posts this method again after 350 ms, so the missing fields
     * are prompted one after another.
     */
    public void notifyAutoShowDialog() {
        LogUtils.d("通知进行自动弹出校验，当前自动校验的数组长度 = " + mAutoShowViewList.size());
        for (View view : mAutoShowViewList) {
            if (checkNeedShow(view)) {
                break;
            }
        }
    }

    /**
     * Returns true only when it opened a dialog for this view's field. It returns false when no
     * leg is bound, when the field is already filled, or when the id is not one of the three
     * watched views.
     */
    private boolean checkNeedShow(View view) {
        if (mItineraryItemBean == null) {
            return false;
        }

        int id = view.getId();
        LogUtils.d("当前自动弹窗的View名称 = " + mContext.getResources().getResourceEntryName(id));

        if (id == R.id.tv_time) {
            boolean needShow = TextUtils.isEmpty(mItineraryItemBean.getDate());
            if (needShow) {
                // The range pick sets this leg's start time to the range start and clears its over
                // flag. The range end is handed to onCreateNext so the callback can build the
                // following leg; this branch does not post another auto-show pass.
                showRangeDateSelectDialog(new CalendarDialog.DataRangeSelectCallback() {
                    @Override
                    public void onDateRangeSelect(CalendarDialog dialog, Calendar start, Calendar end, int ExpectedDays) {
                        long startTime = start.getTimeInMillis();
                        mItineraryItemBean.setDateTime(startTime);
                        mItineraryItemBean.setOver(false);
                        if (mOptCallback instanceof OnItineraryListOptCallback) {
                            ((OnItineraryListOptCallback) mOptCallback).onCreateNext(end);
                        }
                    }
                });
            }
            return needShow;
        } else if (id == R.id.tv_end_address) {
            // The end city counts as missing only when it is null.
            boolean needShow = mItineraryItemBean.getEndCity() == null;
            if (needShow) {
                showCitySelectDialog(mContext.getString(R.string.text_travel_select_your_destination_city_hint),
                        mContext.getString(R.string.text_travel_search_destination_city),
                        new CitySelectDialog.OnCitySelectClickListener() {
                            @Override
                            public void onCityClick(CityItemBean bean) {
                                mItineraryItemBean.setEndCity(bean);
                                buildCitySelect();
                                notifyCityChange();
                                // Re-runs the auto-show pass 350 ms later so the next empty field
                                // gets its dialog.
                                itemView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        notifyAutoShowDialog();
                                    }
                                }, 350);
                            }
                        });
            }
            return needShow;
        } else if (id == R.id.tv_vehicle_tag) {
            // The transport counts as missing by its id, while buildVehicleSelect renders from the
            // name.
            boolean needShow = TextUtils.isEmpty(mItineraryItemBean.getVehicleId());
            if (needShow) {
                ItineraryObjectiveDialog dialog = showVehicleSelectDialog();
                dialog.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder) {
                        dialog.dismiss();
                        // The tapped row's layout position indexes the dialog's items. F_MC is
                        // stored as the vehicle name and F_BH as the vehicle id.
                        ItineraryObjectiveBean itemBean = dialog.getItemBean(holder.getLayoutPosition());
                        String vehicleName = itemBean.getF_MC();
                        String vehicleId = itemBean.getF_BH();
                        mItineraryItemBean.setVehicleName(vehicleName);
                        mItineraryItemBean.setVehicleId(vehicleId);
                        buildVehicleSelect();

                        itemView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyAutoShowDialog();
                            }
                        }, 350);
                    }
                });
            }
            return needShow;
        } else {
            // Any other view id falls through to return false, so the loop in notifyAutoShowDialog
            // moves on.
            LogUtils.d("FFFFFFF", "校验Id不存在，直接不弹出");
        }
        return false;
    }

    /**
     * Wires the swap arrow, delete icon, date and transport views. It is called only in create
     * mode.
     */
    private void initListener() {
        mIvCityChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a swap is sliding; rebuilding the animators then would read
                // positions taken mid-slide.
                if (mStartCityAnimation != null && mStartCityAnimation.isRunning()) {
                    return;
                }

                // Spins the arrow from 0 to 180 degrees on every tap, always starting again from
                // 0.
                ValueAnimator animator = ValueAnimator.ofInt(0, 180).setDuration(500);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        v.setRotation(value);
                    }
                });
                animator.start();

                // initAnimators must run before start, because each tap recreates the animators
                // from the current positions.
                initAnimators();
                mStartCityAnimation.start();
                mEndCityAnimator.start();
            }
        });

        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives this row's layout position as the index to remove.
                if (mOptCallback instanceof OnItineraryListOptCallback) {
                    ((OnItineraryListOptCallback) mOptCallback).onRemoveItem(getLayoutPosition());
                }
                checkCanNext();
            }
        });
        mTvDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored time of 0 means no date yet, so the dialog opens with no default.
                long time = mItineraryItemBean.getDateTime();
                Calendar defDate = null;
                if (time != 0) {
                    defDate = Calendar.getInstance();
                    defDate.setTimeInMillis(time);
                }
                showDateSelectDialog(defDate, mContext.getString(R.string.text_travel_select_departure_date_hint), new CalendarDialog.DataSingleSelectCallback() {
                    @Override
                    public void onDataSingleSelect(CalendarDialog dialog, Calendar timeSelect) {

                        ItineraryPlanItemBean.ItineraryInfoBean preBean = getPreviousItemBean();
                        // Checks the picked day against the previous leg's date with
                        // CalendarUtils.isBefore. On failure it shows an error toast and returns,
                        // leaving the stored date unchanged.
                        if (preBean != null && CalendarUtils.isBefore(new Date(preBean.getDateTime()), timeSelect.getTime())) {
                            ToastyUtils.showError(mContext.getString(R.string.text_travel_depart_time_not_less_than_previous_node));
                            return;
                        }

                        ItineraryPlanItemBean.ItineraryInfoBean nextBean = getNextItemBean();
                        // The next leg is checked with CalendarUtils.isAfter only when it already
                        // has a non-zero date.
                        if (nextBean != null && nextBean.getDateTime() != 0 && CalendarUtils.isAfter(new Date(nextBean.getDateTime()), timeSelect.getTime())) {
                            ToastyUtils.showError(mContext.getString(R.string.text_travel_depart_time_not_greater_than_next_node));
                            return;
                        }

                        long time = timeSelect.getTimeInMillis();
                        mItineraryItemBean.setDateTime(time);

                        // The date callback fires only for the first leg (index 0 in the parent
                        // list, found by indexOf) or for a leg marked over. The date text is
                        // rebuilt in every accepted case.
                        if (mOnDateSelectCallback != null) {
                            int position = mParentItemBean.getListCity().indexOf(mItineraryItemBean);
                            if (mItineraryItemBean.isOver() ||
                                    position == 0) {
                                mOnDateSelectCallback.onDateSelect(timeSelect);
                            }
                        }
                        buildSelectDate();
                    }
                });
            }
        });
        // Unlike the auto-show path, a manual transport pick starts the vehicle excess check
        // instead of chaining further dialogs.
        mTvVehicleSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ItineraryObjectiveDialog dialog = showVehicleSelectDialog();
                dialog.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder) {
                        dialog.dismiss();
                        ItineraryObjectiveBean itemBean = dialog.getItemBean(holder.getLayoutPosition());
                        String vehicleName = itemBean.getF_MC();
                        String vehicleId = itemBean.getF_BH();
                        mItineraryItemBean.setVehicleName(vehicleName);
                        mItineraryItemBean.setVehicleId(vehicleId);

                        buildVehicleSelect();
                        notifyCheckVehicleExcess();
                    }
                });
            }
        });
    }

    private void checkCanNext() {
    }

    /**
     * Sets this leg's start city. If the next leg has no end city yet, the same city is copied
     * into it and the callback is told to refresh the row at position + 1, without an instanceof
     * check.
     */
    private void showStartCitySelect() {
        showCitySelectDialog(mContext.getString(R.string.text_travel_select_departure_city_hint),
                mContext.getString(R.string.text_travel_search_destination_city2),
                new CitySelectDialog.OnCitySelectClickListener() {
                    @Override
                    public void onCityClick(CityItemBean bean) {
                        mItineraryItemBean.setStartCity(bean);
                        ItineraryPlanItemBean.ItineraryInfoBean nextItemBean = getNextItemBean();
                        if (nextItemBean != null && nextItemBean.getEndCity() == null) {
                            nextItemBean.setEndCity(bean);
                            ((OnItineraryListOptCallback) mOptCallback).notifyItemChange(getLayoutPosition() + 1);
                        }
                        buildCitySelect();
                        notifyCityChange();
                    }
                });
    }

    /**
     * refreshItemBean re-reads the leg at the current layout position before writing, so a row
     * that moved since binding updates the right leg. A next leg with no start city inherits this
     * end city, and its row is refreshed.
     */
    private void showEndCitySelect() {
        showCitySelectDialog(mContext.getString(R.string.text_travel_select_your_destination_city_hint),
                mContext.getString(R.string.text_travel_search_destination_city),
                new CitySelectDialog.OnCitySelectClickListener() {
                    @Override
                    public void onCityClick(CityItemBean bean) {
                        refreshItemBean();
                        mItineraryItemBean.setEndCity(bean);
                        ItineraryPlanItemBean.ItineraryInfoBean nextItemBean = getNextItemBean();
                        if (nextItemBean != null && nextItemBean.getStartCity() == null) {
                            nextItemBean.setStartCity(bean);
                            ((OnItineraryListOptCallback) mOptCallback).notifyItemChange(getLayoutPosition() + 1);
                        }
                        buildCitySelect();
                        notifyCityChange();
                    }
                });
    }

    /**
     * Sends the city change notice only when the callback is an OnItineraryListOptCallback;
     * otherwise nothing is reported.
     */
    private void notifyCityChange() {
        if (mOptCallback instanceof OnItineraryListOptCallback) {
            ((OnItineraryListOptCallback) mOptCallback).onCityChange();
        }
    }

    /**
     * The dialog is already shown when returned; callers attach the item click listener
     * afterwards, and that listener dismisses the dialog.
     */
    protected ItineraryObjectiveDialog showVehicleSelectDialog() {
        ItineraryObjectiveDialog dialog = new ItineraryObjectiveDialog(mContext, ItineraryObjectiveDialog.TYPE_JTGJ);
        dialog.setTitleText(mContext.getString(R.string.text_travel_select_transport_hint));
        dialog.show();
        return dialog;
    }

    /**
     * Shows a 1-based index from the adapter position (position 0 shows "1") and then renders
     * every field from the bound leg.
     */
    private void buildUI() {
        mTvPosition.setText(String.valueOf(getAdapterPosition() + 1));
        buildTagStatus();
        buildSelectDate();
        buildCitySelect();
        buildVehicleSelect();
    }

    /**
     * With no vehicle name, it clears the icon, shows a hint and disables the swap arrow. With a
     * name, it draws an 18dp icon chosen by vehicle id with 5dp padding and enables the swap
     * arrow.
     */
    private void buildVehicleSelect() {
        if (mItineraryItemBean == null) {
            return;
        }
        String vehicleName = mItineraryItemBean.getVehicleName();
        boolean isCheck = false;
        if (TextUtils.isEmpty(vehicleName)) {
            mTvVehicleSelect.setCompoundDrawables(null, null, null, null);
            mTvVehicleSelect.setHint(mContext.getString(R.string.text_travel_select_transport_hint));
            mTvVehicleSelect.setText("");
        } else {
            isCheck = true;
            int dp2Px = SystemUtils.getDp2Px(mContext, 18);
            Drawable drawable = ContextCompat.getDrawable(mContext, VehicleUtils.getVehiclePathIconByBH(mItineraryItemBean.getVehicleId()));
            // If no icon resolves for the id, only the name text is shown.
            if (drawable != null) {
                drawable.setBounds(0, 0, dp2Px, dp2Px);
                mTvVehicleSelect.setCompoundDrawablePadding(SystemUtils.getDp2Px(mContext, 5));
                mTvVehicleSelect.setCompoundDrawables(drawable, null, null, null);
            }
            mTvVehicleSelect.setText(vehicleName);
        }

        // The swap arrow is enabled only once a transport is chosen, so the cities cannot be
        // swapped before that.
        if (isCheck) {
            int iconRes = VehicleUtils.getVehicleCityChangeIconByBH(mItineraryItemBean.getVehicleId());
            mIvCityChangeIcon.setImageResource(iconRes);
            mIvCityChange.setImageResource(R.drawable.ic_vector_city_switch);
            mIvCityChange.setEnabled(true);

        } else {
            mIvCityChangeIcon.setImageResource(R.drawable.ic_vector_travel_transport_default);
            mIvCityChange.setImageResource(R.drawable.ic_vector_city_switch_unselect);
            mIvCityChange.setEnabled(false);
        }

    }

    /**
     * Tints the given drawable with a single-color state list and sets it on the image view.
     */
    private void setImageDrawableForColor(ImageView imageView, Drawable drawable, int color) {
        DrawableEx.tintDrawable(drawable, ColorStateList.valueOf(color));
        imageView.setImageDrawable(drawable);
    }

    private void buildCitySelect() {
        // Gravity is reset even when no leg is bound, so the start city stays left-aligned and the
        // end city right-aligned.
        mTvStartCitySelect.setGravity(Gravity.START);
        mTvEndCitySelect.setGravity(Gravity.END);
        if (mItineraryItemBean == null) {
            return;
        }

        CityItemBean startCity = mItineraryItemBean.getStartCity();
        // A null city shows the hint and an empty text, so a recycled row keeps no stale name.
        if (startCity == null) {
            mTvStartCitySelect.setHint(mContext.getString(R.string.text_travel_departure));
            mTvStartCitySelect.setText("");
        } else {
            mTvStartCitySelect.setText(startCity.getName());
        }

        CityItemBean endCity = mItineraryItemBean.getEndCity();
        if (endCity == null) {
            mTvEndCitySelect.setHint(mContext.getString(R.string.text_travel_destination));
            mTvEndCitySelect.setText("");
        } else {
            mTvEndCitySelect.setText(endCity.getName());
        }

        // City taps open a picker only in create mode; in other modes the city views get no
        // listener from this method.
        if (isCreate) {
            mTvStartCitySelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStartCitySelect();
                }
            });

            mTvEndCitySelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEndCitySelect();
                }
            });
        }
    }

    /**
     * Shows the leg's formatted date string or, if it is empty, a hint; the clock icon is set on
     * every call.
     */
    private void buildSelectDate() {
        if (mItineraryItemBean == null) {
            return;
        }
        String date = mItineraryItemBean.getDate();
        if (TextUtils.isEmpty(date)) {
            mTvDateSelect.setText("");
            mTvDateSelect.setHint(mContext.getString(R.string.text_travel_select_departure_date_hint));
        } else {
            mTvDateSelect.setText(date);
        }

        mTvDateSelect.setCompoundDrawables(SystemUtils.getDrawableForResId(mContext, R.drawable.ic_vector_time_select), null, null, null);
    }

    /**
     * Does nothing when no leg is bound; otherwise it updates the delete icon.
     */
    private void buildTagStatus() {
        if (mItineraryItemBean == null) {
            return;
        }
        showDel();
    }

    /**
     * Only ever makes the delete icon visible, and only in create mode.
     */
    private void showDel() {
        if (isCreate) {
            mIvDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds, titles and shows a city picker that reports the chosen city to the listener.
     */
    private void showCitySelectDialog(String title, String searchHint, CitySelectDialog.OnCitySelectClickListener listener) {
        CitySelectDialog dialog = new CitySelectDialog(mContext)
                .setOnCitySelectClickListener(listener);
        dialog.setTitleText(title);
        dialog.setSearchHintText(searchHint);
        dialog.show();
    }

    /**
     * Opens a calendar in range mode, with the two ends tagged as departure and return.
     */
    private void showRangeDateSelectDialog(CalendarDialog.DateSelectCallback callback) {
        CalendarDialog dialog = new CalendarDialog(mContext)
                .setRangeSelect(true)
                .setNeedBefore(true)
                .setupTagName(mContext.getString(R.string.text_travel_departure2), mContext.getString(R.string.text_travel_return))
                .setDateSelectCallback(callback);
        dialog.setTitleText(mContext.getString(R.string.text_travel_select_departure_return_date));
        dialog.show();
    }

    /**
     * Opens a single-day calendar preselected with defCalendar, which may be null.
     */
    private void showDateSelectDialog(Calendar defCalendar, String title, CalendarDialog.DateSelectCallback callback) {
        CalendarDialog dialog = new CalendarDialog(mContext)
                .setRangeSelect(false)
                .setNeedBefore(true)
                .setDefaultDate(defCalendar)
                .setDateSelectCallback(callback);
        dialog.setTitleText(title);
        dialog.show();
    }

    /**
     * A leg closes the loop when its end city id equals the first leg's start city id. If this leg
     * closes it, the leg is marked over and the legs after it are dropped: with 5 legs at position
     * 2, removal starts at 3 and covers 2 legs. Otherwise, if the last leg closes the loop, only
     * the excess check runs. If both the last leg and this leg are complete, onCreateNext is
     * posted.
     */
    private void checkCanNext(boolean callExcess) {
        int curFullSize = mParentItemBean.getListCity().size();
        int curPosition = getLayoutPosition();
        // Guards the index before checkItineraryCloseLoopByPosition reads the leg at curPosition.
        if (curFullSize > curPosition) {
            if (checkItineraryCloseLoopByPosition(curPosition)) {
                mItineraryItemBean.setOver(true);
                if (mOptCallback instanceof OnItineraryListOptCallback) {
                    int nextPosition = curPosition + 1;
                    int removeSize = curFullSize - nextPosition;
                    ((OnItineraryListOptCallback) mOptCallback).onRemoveBeforeNowItems(nextPosition, removeSize);
                }
                if (callExcess) {
                    notifyCheckVehicleExcess();
                }
                return;
            }
        }

        if (checkItineraryCloseLoopByPosition(mParentItemBean.getListCity().size() - 1)) {
            if (callExcess) {
                notifyCheckVehicleExcess();
            }
            return;
        }

        if (checkOver()) {
            return;
        }
        // Stops unless this leg has an end city, a vehicle name and a date.
        if (mItineraryItemBean == null ||
                mItineraryItemBean.getEndCity() == null ||
                TextUtils.isEmpty(mItineraryItemBean.getVehicleName()) ||
                TextUtils.isEmpty(mItineraryItemBean.getDate())) {
            return;
        }

        mItineraryItemBean.setOver(false);
        if (mOptCallback instanceof OnItineraryListOptCallback) {
            // Posting defers onCreateNext to a later pass of the main loop instead of running it
            // inside this call.
            itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((OnItineraryListOptCallback) mOptCallback).onCreateNext();
                }
            }, 1);
        }
    }

    private void notifyCheckVehicleExcess() {
        if (mOptCallback instanceof OnItineraryListOptCallback) {
            ((OnItineraryListOptCallback) mOptCallback).onStartCheckVehicleExcess();
        }
    }

    /**
     * Returns false for an empty list or when either city is missing. startPosition must be a
     * valid index, and cities are compared by getId().equals.
     */
    private boolean checkItineraryCloseLoopByPosition(int startPosition) {
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mParentItemBean.getListCity();
        if (listCity.isEmpty()) {
            return false;
        }
        CityItemBean curEndCity = listCity.get(startPosition).getEndCity();
        CityItemBean originFirstStart = listCity.get(0).getStartCity();
        return originFirstStart != null &&
                curEndCity != null &&
                curEndCity.getId().equals(originFirstStart.getId());
    }

    /**
     * True when the last leg still lacks an end city, vehicle name or date; it needs a non-empty
     * list.
     */
    private boolean checkOver() {
        int size = mParentItemBean.getListCity().size();
        ItineraryPlanItemBean.ItineraryInfoBean itineraryInfoBean = mParentItemBean.getListCity().get(size - 1);
        return itineraryInfoBean.getEndCity() == null ||
                TextUtils.isEmpty(itineraryInfoBean.getVehicleName()) ||
                TextUtils.isEmpty(itineraryInfoBean.getDate());
    }

    /**
     * Re-reads the bound leg from the parent list at the current layout position.
     */
    private void refreshItemBean() {
        if (mParentItemBean != null) {
            mItineraryItemBean = mParentItemBean.getListCity().get(getLayoutPosition());
        }
    }

    /**
     * Returns null for the first row or a single-leg plan.
     */
    private ItineraryPlanItemBean.ItineraryInfoBean getPreviousItemBean() {
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mParentItemBean.getListCity();
        int curPosition = getLayoutPosition();
        if (listCity.size() > 1 && curPosition > 0) {
            return listCity.get(curPosition - 1);
        }
        return null;
    }

    /**
     * Returns null for the last row.
     */
    private ItineraryPlanItemBean.ItineraryInfoBean getNextItemBean() {
        List<ItineraryPlanItemBean.ItineraryInfoBean> listCity = mParentItemBean.getListCity();
        int nextIndex = getLayoutPosition() + 1;
        if (listCity.size() > nextIndex) {
            return listCity.get(nextIndex);
        }
        return null;
    }

    /**
     * Receives accepted departure dates for the first leg or a leg marked over; it stays null
     * until the setter is called, and no date is forwarded while it is null.
     */
    private ItineraryReceiptBuildFactory.OnPlantItemSelectCallback mOnDateSelectCallback;

    public void setOnProcessDateSelectCallback(ItineraryReceiptBuildFactory.OnPlantItemSelectCallback callback) {
        this.mOnDateSelectCallback = callback;
    }
}
