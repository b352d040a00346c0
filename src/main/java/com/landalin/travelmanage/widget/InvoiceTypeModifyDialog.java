/*
 * Full-screen popup that lets the user pick an invoice type; each option's click passes a fixed
 * group code, item code and modify flag to the registered callback and then closes the popup. The
 * popup fills the parent, is focusable and ignores outside touches, so it closes only when the
 * user taps the root view or chooses an option. setNormalHide switches between the regular option
 * block and the single other option. The callback must be registered with addOnInvoiceTypeCallBack
 * before a click for the choice to be reported.
 */
package com.landalin.travelmanage.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.landalin.travelmanage.R;

public class InvoiceTypeModifyDialog extends PopupWindow {
    private Context mContext;
    private OnInvoiceTypeCallBack mCallBack;
    private LinearLayout mLinearNormal;
    private TextView mTxtOther;

    public InvoiceTypeModifyDialog(Context context) {
        super(context);
        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.popwindow_modify_invoice_type, null);
        setContentView(inflate);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // An empty BitmapDrawable gives the window a background, which together with
        // setFocusable(true) lets the back key dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        // With clipping off, the full-size window may extend beyond the screen bounds instead of
        // being pushed inside them.
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(false);
        setTouchable(true);

        mLinearNormal = inflate.findViewById(R.id.linearNormal);

        // Tapping the root view closes the popup without calling back; option views have their own
        // listeners, so their taps do not reach this one.
        inflate.findViewById(R.id.parentView).setOnClickListener(v -> dismiss());
        inflate.findViewById(R.id.txtPlant).setOnClickListener(v -> callBackAction("000680", "10506", "1"));
        // 火车票
        inflate.findViewById(R.id.txtTrain).setOnClickListener(v -> callBackAction("000680", "10503", "1"));
        // 汽车票
        inflate.findViewById(R.id.txtBus).setOnClickListener(v -> callBackAction("000680", "10505", "1"));
        // 定额发票
        inflate.findViewById(R.id.txtQuota).setOnClickListener(v -> callBackAction("000604", "10200", "1"));
        // 酒店发票
        inflate.findViewById(R.id.txtHotel).setOnClickListener(v -> callBackAction("000601", "10101", "1"));
        // 京东发票
        inflate.findViewById(R.id.txtJD).setOnClickListener(v -> callBackAction("000604", "10400", "1"));
        mTxtOther = inflate.findViewById(R.id.txtOther);
        // The other option is the only one that sends "0" as the modify type; every other option
        // sends "1".
        mTxtOther.setOnClickListener(v->callBackAction("000699","00000","0"));
        inflate.findViewById(R.id.txtTaxi).setOnClickListener(v -> callBackAction("000604", "10500", "1"));
    }

    /**
     * Exactly one of the two is visible: true shows only the other option, false shows only the
     * regular block.
     */
    public void setNormalHide(boolean normalHide) {
        mLinearNormal.setVisibility(normalHide ? View.GONE : View.VISIBLE);
        mTxtOther.setVisibility(normalHide?View.VISIBLE:View.GONE);
    }

    /**
     * The callback is optional; the popup dismisses either way, so every selection closes it.
     */
    private void callBackAction(String groupCode, String itemCode, String modifyType) {
        if (mCallBack != null) {
            mCallBack.callBack(groupCode, itemCode, modifyType);
        }
        dismiss();
    }

    public void show(View v) {
        showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    public interface OnInvoiceTypeCallBack {
        void callBack(String groupCode, String itemCode, String modifyType);
    }

    public void addOnInvoiceTypeCallBack(OnInvoiceTypeCallBack callBack) {
        // Only one listener is kept; a later call replaces the earlier one.
        mCallBack = callBack;
    }

}
