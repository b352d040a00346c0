package com.landalin.travelmanage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landalin.invoice.bean.DisplayInvoiceList;
import com.landalin.invoice.bean.FInvoiceBean;
import com.landalin.invoice.ui.list.InvoiceRepository;
import com.landalin.travelmanage.R;
import com.landalin.travelmanage.adapter.BXAdapter;
import com.landalin.travelmanage.bean.EventBusFInvoiceList;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoices of the local wallet not yet submitted for reimbursement (status 0), to pick from; the
 * ones already on the bill (their F_YXGUID in the list given) start checked. Confirming posts the
 * picked groups as an EventBusFInvoiceList and closes the screen.
 */
public class UnreimbursedFragment extends Fragment {

    private ArrayList<String> mYXGUIDList = new ArrayList<>();
    private BXAdapter mAdapter;

    public UnreimbursedFragment() {
    }

    public UnreimbursedFragment(ArrayList<String> yxguidList) {
        if (yxguidList != null) mYXGUIDList = yxguidList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_unreimbursed, container, false);
        List<List<FInvoiceBean>> items = new ArrayList<>();
        for (DisplayInvoiceList display : new InvoiceRepository().getInvoiceByDB()) {
            List<FInvoiceBean> group = display.getResouce();
            if (group.isEmpty() || group.get(0).getStatus() != 0) continue;
            for (FInvoiceBean bean : group) bean.setCheck(mYXGUIDList.contains(bean.getF_YXGUID()));
            items.add(group);
        }
        RecyclerView mRecyclerView = mView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BXAdapter(getActivity(), items, true);
        mAdapter.setDefaultCheck(mYXGUIDList);
        mRecyclerView.setAdapter(mAdapter);
        mView.findViewById(R.id.noDataView).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.txtConfirm).setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusFInvoiceList(new ArrayList<>(mAdapter.getSelectItem())));
            requireActivity().finish();
        });
        return mView;
    }
}
