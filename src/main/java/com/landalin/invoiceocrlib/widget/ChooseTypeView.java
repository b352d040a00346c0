/*
 * Offers the same seventeen invoice kinds as a full-width popup window backed by a SimpleAdapter.
 * The constructor fills dataList from the parallel label and icon arrays, using the selected icon
 * for the kind whose label equals typeString. It then wires the grid so a tap passes that kind's
 * label to ChooseTypeCallBack and closes the popup. The hide button, or a release above the inner
 * content container, also closes it.
 */
package com.landalin.invoiceocrlib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.landalin.invoiceocrlib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseTypeView extends PopupWindow {
	private View mMenuView;
	private ImageView ivHide;
	private GridView gvTypes;
	private SimpleAdapter adapter;
	private List<Map<String, Object>> dataList;

	//数据
	int selectPosition = 0;
	/**
	 * Labels are resolved at construction. Index i matches index i in icno and icno_select.
	 */
	String[] type = {
			StringUtils.getString(R.string.text_invoice_type_repast),
			StringUtils.getString(R.string.text_invoice_type_traffic),
			StringUtils.getString(R.string.text_invoice_type_accommodation),
			StringUtils.getString(R.string.text_invoice_type_car),
			StringUtils.getString(R.string.text_invoice_type_office),
			StringUtils.getString(R.string.text_invoice_type_necessary),
			StringUtils.getString(R.string.text_invoice_type_food),
			StringUtils.getString(R.string.text_invoice_type_digital),
			StringUtils.getString(R.string.text_invoice_type_apparel),
			StringUtils.getString(R.string.text_invoice_type_hydropower),
			StringUtils.getString(R.string.text_invoice_type_housing),
			StringUtils.getString(R.string.text_invoice_type_communication),
			StringUtils.getString(R.string.text_invoice_type_mail),
			StringUtils.getString(R.string.text_invoice_type_edu),
			StringUtils.getString(R.string.text_invoice_type_medical),
			StringUtils.getString(R.string.text_invoice_type_service),
			StringUtils.getString(R.string.text_invoice_type_other)};
	int[] icno = {R.drawable.repast, R.drawable.traffic, R.drawable.accommodation, R.drawable.car, R.drawable.office,
			R.drawable.necessary, R.drawable.food, R.drawable.digital, R.drawable.apparel, R.drawable.hydropower,
			R.drawable.housing, R.drawable.communication, R.drawable.mail, R.drawable.edu,
			R.drawable.medical, R.drawable.service, R.drawable.other};
	int[] icno_select = {R.drawable.repast_selected, R.drawable.traffic_selected, R.drawable.accommodation_selected,
			R.drawable.car_selected, R.drawable.office_selected,
			R.drawable.necessary_selected, R.drawable.food_selected, R.drawable.digital_selected,
			R.drawable.apparel_selected, R.drawable.hydropower_selected, R.drawable.housing_selected, R.drawable.communication_selected,
			R.drawable.mail_selected, R.drawable.edu_selected, R.drawable.medical_selected, R.drawable.service_selected,
			R.drawable.other_selected};
	Context mContext;


	public ChooseTypeView(Activity context,final String typeString, final ChooseTypeCallBack callBack) {
		super(context);
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.view_clip_type, null);
		gvTypes = (GridView) mMenuView.findViewById(R.id.gv_choose_type);
		ivHide = mMenuView.findViewById(R.id.iv_hide);
		// dataList must exist before the SimpleAdapter is created, since the adapter is handed
		// this exact list instance.
		initData(typeString);

		// 构建适配器
		String[] from = {"icno", "typeName"};
		// The keys in from bind to these view ids in order: the icon resource goes to the image
		// view and the label to the text view.
		int[] to = {R.id.img, R.id.text};
		adapter = new SimpleAdapter(context, dataList, R.layout.item_choose_type, from, to);
		gvTypes.setAdapter(adapter);
		// 监听事件
		gvTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				if (callBack != null) {
					// The label sent back is looked up by grid position in type, which matches the
					// order dataList was built in.
					callBack.ChooseCallBack(type[position]);
					dismiss();
				}
			}
		});

		ivHide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		// 设置弹出窗体的View
		this.setContentView(mMenuView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);

		// 实例化一个透明的ColorDrawable
		ColorDrawable dw = new ColorDrawable(0);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			// Consumes every touch on the content view. It dismisses on a release whose y,
			// measured within mMenuView, lies above the top of the cl_window container.
			public boolean onTouch(View v, MotionEvent event) {
				int cl_top = mMenuView.findViewById(R.id.cl_window).getTop();

				int y = (int) event.getY();

				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < cl_top) {
						dismiss();
					}
				}
				return true;
			}
		});
	}
	/**
	 * Rebuilds dataList from scratch, and selectPostionString must be non-null. A matching label
	 * gets its selected icon and records its index in selectPosition. With no match, every kind
	 * shows its normal icon and selectPosition keeps its previous value.
	 */
	public void initData(String selectPostionString) {
		dataList = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < icno.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			if (selectPostionString.equals(type[i])) {
				map.put("icno", icno_select[i]);
				selectPosition = i;
			} else {
				map.put("icno", icno[i]);
			}
			map.put("typeName", type[i]);
			dataList.add(map);
		}
	}
	/**
	 * Receives the chosen kind's label; this class ignores the returned string.
	 */
	public interface ChooseTypeCallBack {
		String ChooseCallBack(String typeName);
	}

}
