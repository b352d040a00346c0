/*
 * Builds an editable invoice form in a RecyclerView whose first rows come from the stub
 * descriptors, each tied through PropertyUtils to the invoice bean property named by its
 * "dataSetColID". For invoice type "10506" with item data, up to three extra rows follow, showing
 * departure time, departure city and arrival city taken from the first and last entries of the
 * parsed item array. View type equals position, so positions below the stub count get an
 * FViewHolder and the rest get an EViewHolder. Every edit is written back at once: FViewHolder
 * writes into bean properties, while EViewHolder writes into the shared JSON objects and then
 * re-serialises the whole array into the bean.
 */
package com.landalin.invoiceocrlib.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.jaltatec.xml.StubObject;
import com.landalin.commonviews.CalendarDialog;
import com.landalin.invoice.config.PropertyUtils;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.utils.InvoiceCheckUpLoadUtils;
import com.landalin.oldbasemodule.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FInvoiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    FInvoiceBean fInvoiceBean;

    private Context context;
    private List<StubObject> stubObjectList;
    /**
     * Labels for the extra rows, kept in the same order as the values in mItem.
     */
    private List<String> mItemName = new ArrayList<>();
    /**
     * Values for the extra rows; it stays null unless the constructor built it, and getItemCount
     * then counts only stub rows.
     */
    private List<String> mItem;
    /**
     * The first and last elements of mJsonArray; with a one-element array both refer to the same
     * object, so edits to either change that one entry.
     */
    private JSONObject mJSONObjectFrom;
    private JSONObject mJSONObjectTo;
    private JSONArray mJsonArray;

    private CalendarDialog calendarRangeDialog;

    /**
     * Cleared only when the invoice has status "2" and its type needs checking; every row's field
     * is enabled or disabled from this flag.
     */
    private boolean mIsModify = true;

    public FInvoiceItemAdapter(Context context,FInvoiceBean fInvoiceBean,List<StubObject> stubObjectList) {
        this.context = context;
        this.fInvoiceBean = fInvoiceBean;
        this.stubObjectList = stubObjectList;

        if (TextUtils.equals(fInvoiceBean.getF_STATUS(), "2") && InvoiceCheckUpLoadUtils.isNeedCheckTrue(fInvoiceBean.getF_FPTYPE())) {
            mIsModify = false;
        }

        // Extra departure/arrival rows only for invoice type 10506 with item data
        if (!TextUtils.equals("10506", fInvoiceBean.getF_FPTYPE())
                || fInvoiceBean.getItemData() == null) {
            return;
        }

        mJsonArray = JSONArray.parseArray(fInvoiceBean.getItemData());
        if (mJsonArray == null || mJsonArray.isEmpty()) {
            return;
        }
        // Departure data is read from the first entry and arrival data from the last, so entries
        // in between never appear as rows.
        mJSONObjectFrom = (JSONObject) mJsonArray.get(0);
        mJSONObjectTo = (JSONObject) mJsonArray.get(mJsonArray.size() - 1);

        if (mJSONObjectFrom != null) {
            // The insertion order fixes the row indices: 0 is time (F_STR04), 1 is departure city
            // (F_STR01), 2 is arrival city (F_STR02), and EViewHolder's watcher relies on this
            // mapping.
            mItem = new ArrayList<>();
            mItem.add(mJSONObjectFrom.getString("F_STR04"));
            mItem.add(mJSONObjectFrom.getString("F_STR01"));
            mItemName.add(context.getString(R.string.text_departure_time));
            mItemName.add(context.getString(R.string.text_departure_city));
        }
        if (mJSONObjectTo != null) {
            mItemName.add(context.getString(R.string.text_get_city));
            mItem.add(mJSONObjectTo.getString("F_STR02"));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_new_f_activity_invocie_info,parent,false);
        // Because viewType is the position, with 5 stubs and 3 extra rows, positions 0 to 4 become
        // FViewHolders and positions 5 to 7 become EViewHolders.
        if (viewType>= stubObjectList.size()){
            return new EViewHolder(itemView);
        }else {
            return new FViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders are never reused for another position, so listeners attached during binding stay
        // with their own row.
        holder.setIsRecyclable(false);
        if (holder instanceof EViewHolder) {
            ((EViewHolder)holder).setItemData(position);
        } else {
            ((FViewHolder)holder).setItemData(position);
        }

    }

    @Override
    public int getItemCount() {
        if (mItem == null) {
            return stubObjectList.size();
        }
        return stubObjectList.size() + mItem.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position gets its own view type, so a holder from the pool never serves a row of a
     * different kind.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class FViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        EditText tvValue;

        public FViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvValue = itemView.findViewById(R.id.tv_value);
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Each FViewHolder construction replaces the adapter-wide dialog, so every date row's
            // click handler uses whichever dialog was created last.
            calendarRangeDialog = new CalendarDialog(context);
            calendarRangeDialog.setDefaultDate(startDate, endDate)
                    .setNeedBefore(true)
                    .setRangeSelect(false);

        }

        public void setItemData(int pos) {
            // Removes the watcher stored by an earlier bind, so the setText below does not write
            // back into the bean and watchers do not pile up.
            if (tvValue.getTag() != null && tvValue.getTag() instanceof TextWatcher) {
                tvValue.removeTextChangedListener((TextWatcher) tvValue.getTag());
            }

            tvName.setText(stubObjectList.get(pos).getCaption());

            String propertyName = stubObjectList.get(pos).getString("dataSetColID","");
            String selectValueType = stubObjectList.get(pos).getString("selectValueType","");
            // Date rows cannot take focus, so a tap opens the calendar instead of the keyboard,
            // and the chosen date replaces both the text and the bean property.
            if ("select_date".equals(selectValueType)){
                tvValue.setFocusable(false);
                tvValue.setOnClickListener(v -> {
                    calendarRangeDialog.setDateSelectCallback(new CalendarDialog.DateSelectCallback() {
                        @Override
                        public void onDataSingleSelect(CalendarDialog dialog, Calendar calendar) {
                                String dateStr = null;
                            try {
                                dateStr = TimeUtils.dateToFormat("yyyy年MM月dd日", calendar.getTimeInMillis());
                                tvValue.setText(dateStr);
                                PropertyUtils.setProperty(fInvoiceBean,propertyName,"String",dateStr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onDateRangeSelect(CalendarDialog dialog, Calendar startCalendar, Calendar endCalendar, int selectDays) {

                        }
                    }).show();
                });
            }else {
                tvValue.setFocusable(true);
            }


            try {
                // A property that is not a String throws here and is caught below, which skips
                // both setText and setEnabled for this row.
                String value = (String)PropertyUtils.getProperty(fInvoiceBean, propertyName);
                // A literal "null" string is shown as an empty field, just like a real null.
                if (value == null || "null".equals(value)) {
                    value = "";
                }
                tvValue.setText(value);
                tvValue.setEnabled(mIsModify);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

            TextWatcher textWatcher = new TextWatcher(){
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        PropertyUtils.setProperty(fInvoiceBean,propertyName,"String",s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The watcher is attached only after the initial setText, so filling the field does
            // not trigger a write; the tag keeps it so the next bind can remove it.
            tvValue.addTextChangedListener(textWatcher);
            tvValue.setTag(textWatcher);
        }
    }

    public class EViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        EditText tvValue;

        public EViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvValue = itemView.findViewById(R.id.tv_value);
        }

        public void setItemData(int index) {

            // Turns the adapter position into an index into the extra rows, for example with 5
            // stubs position 6 gives index 1, the departure city.
            index = index - stubObjectList.size();

            tvName.setText(mItemName.get(index));
            tvValue.setText(mItem.get(index));
            tvValue.setEnabled(mIsModify);

            int finalIndex = index;
            // No earlier watcher is removed here; this relies on the holder never being recycled.
            tvValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (finalIndex == 0) {
                        mJSONObjectFrom.put("F_STR04", s.toString());
                    } else if (finalIndex == 1) {
                        mJSONObjectFrom.put("F_STR01", s.toString());
                    } else {
                        mJSONObjectTo.put("F_STR02", s.toString());
                    }
                    // The whole array is serialised again after every text change, so the bean's
                    // item data always matches the edited JSON objects.
                    fInvoiceBean.setItemData(new Gson().toJson(mJsonArray));
                }
            });
        }
    }
}
