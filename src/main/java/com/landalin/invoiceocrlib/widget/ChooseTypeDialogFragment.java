/*
 * Shows a bottom-anchored dialog with a grid of seventeen invoice kinds, each built from a label,
 * a normal icon and a selected icon taken at the same index of three parallel arrays. The caller
 * passes the current kind name through setParams before the view is built. onCreateView then
 * creates one InvoiceKindBean per kind, marking the one whose label equals that name, and
 * GVAdapter renders those beans. Tapping a cell moves the selection, reports the kind name to
 * OnKindSelectedListener and closes the dialog shortly after, while the preset name survives
 * recreation through the saved state.
 */
package com.landalin.invoiceocrlib.widget;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.InvoiceKindBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseTypeDialogFragment extends DialogFragment {
    private GVAdapter gvAdapter;
    private String typeString;
    private List<InvoiceKindBean> invoiceKindBeans = new ArrayList<>();
    private GridView gvTypes;

    private OnKindSelectedListener onKindSelectedListener;


    /**
     * Labels are resolved from string resources when the fragment is constructed. Index i here
     * pairs with index i in icon and icon_selected, so all three arrays must keep the same order
     * and length.
     */
    String[] type = {StringUtils.getString(R.string.text_invoice_type_repast)
            , StringUtils.getString(R.string.text_invoice_type_traffic)
            , StringUtils.getString(R.string.text_invoice_type_accommodation)
            , StringUtils.getString(R.string.text_invoice_type_car)
            , StringUtils.getString(R.string.text_invoice_type_office)
            , StringUtils.getString(R.string.text_invoice_type_necessary)
            , StringUtils.getString(R.string.text_invoice_type_food)
            , StringUtils.getString(R.string.text_invoice_type_digital)
            , StringUtils.getString(R.string.text_invoice_type_apparel)
            , StringUtils.getString(R.string.text_invoice_type_hydropower)
            , StringUtils.getString(R.string.text_invoice_type_housing)
            , StringUtils.getString(R.string.text_invoice_type_communication)
            , StringUtils.getString(R.string.text_invoice_type_mail)
            , StringUtils.getString(R.string.text_invoice_type_edu)
            , StringUtils.getString(R.string.text_invoice_type_medical)
            , StringUtils.getString(R.string.text_invoice_type_service)
            , StringUtils.getString(R.string.text_invoice_type_other)};
    //选择框的图标
    int[] icon = {R.drawable.repast, R.drawable.traffic, R.drawable.accommodation,
            R.drawable.car, R.drawable.office,
            R.drawable.necessary, R.drawable.food,
            R.drawable.digital, R.drawable.apparel,
            R.drawable.hydropower_selected, R.drawable.housing,
            R.drawable.communication,
            R.drawable.mail, R.drawable.edu,
            R.drawable.medical, R.drawable.service,
            R.drawable.other};

    //选中时的选择框图标
    int[] icon_selected = {R.drawable.repast_selected, R.drawable.traffic_selected, R.drawable.accommodation_selected,
            R.drawable.car_selected, R.drawable.office_selected,
            R.drawable.necessary_selected, R.drawable.food_selected,
            R.drawable.digital_selected, R.drawable.apparel_selected,
            R.drawable.hydropower, R.drawable.housing_selected,
            R.drawable.communication_selected,
            R.drawable.mail_selected, R.drawable.edu_selected,
            R.drawable.medical_selected, R.drawable.service_selected,
            R.drawable.other_selected};


    @Override
    public void onStart() {
        // The dialog window exists by this point, so it can be stretched to full width and sized
        // to its content. It is also pinned to the screen bottom and made closable by the back key
        // or an outside touch.
        super.onStart();
        //设置布局
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置自定义样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        // A value set through setParams on this instance wins. The saved value is read only when
        // none was set, as after the system recreates the fragment.
        if (savedInstanceState != null && typeString == null) {
            typeString = savedInstanceState.getString("typeString");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the preset kind name so a recreated fragment can restore the same initial
        // selection in onCreate.
        outState.putString("typeString", typeString);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_clip_type, container, false);
        // initView must run first, because initData calls notifyDataSetChanged on gvAdapter, which
        // initView creates. typeString must be non-null here, since initData calls equals on it.
        initView(view);
        initData(typeString);
        return view;
    }

    /**
     * 设置默认选中的数据
     */
    public void setParams(String typeString) {
        // Must be called before the dialog shows its view, because onCreateView reads this value
        // once to mark the initial selection.
        this.typeString = typeString;
    }

    private void initView(View view) {
        gvTypes = view.findViewById(R.id.gv_choose_type);
        gvAdapter = new GVAdapter();
        gvTypes.setAdapter(gvAdapter);
        //这里执行结束时的操作
        gvTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every bean and then sets only the tapped one, so exactly one cell is
                // selected afterward. The grid redraws through notifyDataSetChanged.
                for (int i = 0; i < invoiceKindBeans.size(); i++) {
                    ((InvoiceKindBean) invoiceKindBeans.get(i)).setSelected(false);
                    if (i == position) {
                        ((InvoiceKindBean) invoiceKindBeans.get(i)).setSelected(true);
                    }
                }
                gvAdapter.notifyDataSetChanged();

                //回调选中结果
                if (onKindSelectedListener != null) {
                    // The listener receives the label text rather than the position, the same form
                    // that setParams accepts.
                    onKindSelectedListener.onKindSelected(invoiceKindBeans.get(position).getKindName());
                }

                //延迟一段时间隐藏
                Handler handler = new Handler();
                // Dismissal waits 300 ms so the newly highlighted cell is visible before the
                // dialog closes. The Handler posts to the looper of the thread that handles the
                // click.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 300);
            }
        });

        view.findViewById(R.id.iv_hide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Appends one bean per kind to invoiceKindBeans without clearing the list first. A kind is
     * marked selected only when its label equals the given string exactly. For input equal to the
     * traffic label, index 1 is selected and the other sixteen are not; with no match, none is
     * selected.
     */
    public void initData(String selectPostionString) {
        for (int i = 0; i < type.length; i++) {
            if (selectPostionString.equals(type[i])) {
                invoiceKindBeans.add(new InvoiceKindBean(type[i], icon[i], icon_selected[i], true));
            } else {
                invoiceKindBeans.add(new InvoiceKindBean(type[i], icon[i], icon_selected[i], false));
            }
        }
        gvAdapter.notifyDataSetChanged();

    }


    public void setOnKindSelectedListener(OnKindSelectedListener listener) {
        this.onKindSelectedListener = listener;
    }

    public interface OnKindSelectedListener {
        void onKindSelected(String kindString);
    }




    /**
     * Reads invoiceKindBeans directly, so edits to the beans appear after notifyDataSetChanged.
     * The item id is simply the position.
     */
    public class GVAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return invoiceKindBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return invoiceKindBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder gholder = null;
            // Inflates a cell and caches its two child views in a ViewHolder tag only when no
            // recycled view is offered. Recycled cells reuse the cached lookups instead.
            if (convertView == null) {
                gholder = new ViewHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_choose_type, parent, false);
                gholder.ivIcon = convertView.findViewById(R.id.img);
                gholder.tvKindName = convertView.findViewById(R.id.text);
                convertView.setTag(gholder);
            } else {
                gholder = (ViewHolder) convertView.getTag();
            }
            //根据传入的参数判断是否选中
            if (invoiceKindBeans.get(position).isSelected()) {
                gholder.ivIcon.setImageDrawable(getResources().getDrawable(invoiceKindBeans.get(position).getSelectedIcon()));
                gholder.ivIcon.setBackgroundColor(getResources().getColor(R.color.invoice_color_blue_color));
            } else {
                gholder.ivIcon.setImageDrawable(getResources().getDrawable(invoiceKindBeans.get(position).getNormalIcon()));
                gholder.ivIcon.setBackgroundColor(getResources().getColor(R.color.invoice_color_background_white));
            }
            gholder.tvKindName.setText(invoiceKindBeans.get(position).getKindName());
            return convertView;
        }
    }

    /**
     * Holds the child views of one grid cell so getView avoids repeated findViewById calls on
     * recycled cells.
     */
    public class ViewHolder {
        ImageView ivIcon;
        TextView tvKindName;
    }
}
