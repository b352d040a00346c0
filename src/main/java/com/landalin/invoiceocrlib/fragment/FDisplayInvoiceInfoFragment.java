/*
 * Builds one invoice page: newInstance stores the type and invoice as arguments, onCreateView
 * loads the invoice photo and fills a list through FInvoiceItemAdapter, and columns picks the
 * registry columns for the type.
 */
package com.landalin.invoiceocrlib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.xml.StubObject;
import com.landalin.invoice.config.RegistryUtils;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.adapter.FInvoiceItemAdapter;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.utils.imageloader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One invoice of the invoice pagers: its photo and its fields, the columns that the invoice registry
 * (mobile_invoice_type) gives its type, less those hidden from OCR; editing a field changes the invoice itself.
 */
public class FDisplayInvoiceInfoFragment extends Fragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_INVOICE = "invoice";

    public static FDisplayInvoiceInfoFragment newInstance(String type, FInvoiceBean invoice) {
        FDisplayInvoiceInfoFragment fragment = new FDisplayInvoiceInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putSerializable(ARG_INVOICE, invoice);
        // The fragment manager keeps the arguments, so the page can be rebuilt after recreation
        // without calling newInstance again.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_display_invoice_info, container, false);
        // requireArguments throws for a fragment not made by newInstance.
        FInvoiceBean invoice = (FInvoiceBean) requireArguments().getSerializable(ARG_INVOICE);
        // Loads the image path through GlideImageLoader, with invoice_default_image passed as its
        // default.
        GlideImageLoader.getInstance().displayImage(this, (ImageView) view.findViewById(R.id.iv_invoice),
                invoice.getImgePath(), R.drawable.invoice_default_image);
        RecyclerView fields = view.findViewById(R.id.rv_invoice_info);
        fields.setLayoutManager(new LinearLayoutManager(getContext()));
        fields.setAdapter(new FInvoiceItemAdapter(getContext(), invoice, columns(requireArguments().getString(ARG_TYPE))));
        return view;
    }

    /** The registry's columns for the invoice type, none for a type it does not list. */
    private static List<StubObject> columns(String type) {
        List<StubObject> columns = new ArrayList<>();
        // Takes two lookups: "mobile_invoice_type" lists the types, and the matching entry's "id"
        // names the list of its columns; an entry with typeId "01" and id "t01" gives the entries
        // of list "t01".
        List<StubObject> types = RegistryUtils.INSTANCE.getRegEntryList("mobile_invoice_type");
        // A missing list, or a type that no entry matches (null included), leaves columns empty.
        for (int i = 0; types != null && i < types.size(); i++) {
            if (types.get(i).getString("typeId", "").equals(type)) {
                List<StubObject> all = RegistryUtils.INSTANCE.getRegEntryList(types.get(i).getString("id", ""));
                for (int j = 0; all != null && j < all.size(); j++) {
                    // A column without hiddenOcr counts as "0" and is shown.
                    if (!"1".equals(all.get(j).getString("hiddenOcr", "0"))) {
                        columns.add(all.get(j));
                    }
                }
                // Only the first entry with the type is used.
                break;
            }
        }
        return columns;
    }
}
