/*
 * Hosts an UnreimbursedFragment in the frameLayout container and gives it the string list passed
 * in under the "YXGUIDLIST" extra. It then shows a long toast with the invoice-selection hint. A
 * view click handler opens the take-photo route for OCR. The base class's default title is turned
 * off, and setupTitle is left empty.
 */
package com.landalin.travelmanage.ui;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.landalin.baselibs.arouter_navigation.takephoto.ARouterNavigation;
import com.landalin.oldbasemodule.activity.BaseActivity;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.fragment.UnreimbursedFragment;

import java.util.ArrayList;

public class AddCostActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_cost;
    }

    @Override
    protected void initViews() {
        // The list can be null when the extra is absent, and it is handed to the fragment
        // unchanged.
        ArrayList<String> list = getIntent().getStringArrayListExtra("YXGUIDLIST");
        FragmentManager fragmentManger = getSupportFragmentManager();
        UnreimbursedFragment mUnbFragment = new UnreimbursedFragment(list);
        FragmentTransaction mFragTransaction = fragmentManger.beginTransaction();
        mFragTransaction.add(R.id.frameLayout, mUnbFragment);
        mFragTransaction.commit();

        Toast.makeText(mContext, getString(R.string.text_travel_select_invoice_hint), Toast.LENGTH_LONG).show();

    }

    @Override
    protected void initDefaultValues() {
        setNeedDefaultTitle(false);
    }

    //OCR识别单据
    public void onClickTakePhoto(View view) {
        // Forwards the OCR detail route path and the value 9, as given, to ARouterNavigation's
        // take-photo screen.
        ARouterNavigation.INSTANCE.toTakePhoto(this, "/ocr/activity/detail", 9);
    }

    @Override
    protected void setupTitle() {

    }
}
