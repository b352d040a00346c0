/*
 * Static helpers for invoice data: a type code is mapped to a localized name, a cloud image-list
 * JSON response is flattened into per-image groups of FInvoiceBean for one invoice clip, and a
 * file is read into memory. Parsing goes through Gson into InvoiceScanListBean. Each image row and
 * its invoice rows are then copied onto beans by initFInvoice, which stamps the shared image
 * fields.
 */
package com.landalin.invoiceocrlib.utils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.landalin.invoiceocrlib.InvoiceConstant;
import com.landalin.invoiceocrlib.R;
import com.landalin.invoiceocrlib.bean.FInvoiceBean;
import com.landalin.invoiceocrlib.bean.InvoiceScanListBean;
import com.landalin.invoiceocrlib.bean.InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX;
import com.landalin.invoiceocrlib.bean.InvoiceScanListBean.DataBean.ResponseObjectBean.RowSetArrayBeanXX.DataSetMapBeanX.SYSIMAGEINVOICEBean.RowSetArrayBeanX;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发票工具: 类型名称, 云端影像列表解析, 读取图片文件
 */
public class InvoiceUtils {

    /**
     * 发票类型代码对应的名称, 未知或空的代码按"其他发票"
     */
    public static String getNameByCode(String type) {
        int resId;
        // A null code becomes the empty string, so the switch never throws and falls to the
        // default name. For example, null, "99" and "" all give text_invoice_type_other, while
        // "04" and "10101" both give text_invoice_type_common_vat.
        switch (type == null ? "" : type) {
            case "01":
            case "10100":
                resId = R.string.text_invoice_type_vat;
                break;
            case "04":
            case "10101":
                resId = R.string.text_invoice_type_common_vat;
                break;
            case "10":
            case "10102":
                resId = R.string.text_invoice_e_type_vat;
                break;
            case "11":
            case "10103":
                resId = R.string.text_invoice_type_common_vat_roll;
                break;
            case "14":
                resId = R.string.text_invoice_type_14;
                break;
            case "20100":
                resId = R.string.text_invoice_type_intl;
                break;
            case "10104":
                resId = R.string.text_invoice_type_mv_sale;
                break;
            case "10105":
                resId = R.string.text_invoice_type_used_mv_sale;
                break;
            case "10200":
                resId = R.string.text_invoice_type_fix;
                break;
            case "10400":
                resId = R.string.text_invoice_type_machine_print;
                break;
            case "10500":
                resId = R.string.text_invoice_type_taxi;
                break;
            case "10503":
                resId = R.string.text_invoice_type_train;
                break;
            case "10505":
                resId = R.string.text_invoice_type_bus;
                break;
            case "10506":
                resId = R.string.text_invoice_type_air_e_ticket;
                break;
            case "10507":
                resId = R.string.text_invoice_type_road_toll;
                break;
            case "08":
                resId = R.string.text_invoice_type_vat_08;
                break;
            case "02":
                resId = R.string.text_invoice_type_02;
                break;
            case "03":
                resId = R.string.text_invoice_type_03;
                break;
            default:
                resId = R.string.text_invoice_type_other;
                break;
        }
        // The resource id is resolved to text by the utility library from its stored application
        // context.
        return StringUtils.getString(resId);
    }

    /**
     * 云端影像列表: 每张影像一组, 组内是这张影像上识别出的发票 (没有识别结果时是一张空白发票);
     * 影像地址、影像ID、拍摄时间对组内每张发票都一样, 发票归入 clipId 对应的发票夹
     */
    public static List<List<FInvoiceBean>> dealwithResponse(String result, String clipId) {
        List<List<FInvoiceBean>> list = new ArrayList<>();
        // Malformed JSON makes Gson throw. A response missing data, responseObject or its rows
        // yields an empty list rather than null.
        InvoiceScanListBean response = new Gson().fromJson(result, InvoiceScanListBean.class);
        if (response == null || response.getData() == null || response.getData().getResponseObject() == null) {
            return list;
        }
        List<RowSetArrayBeanXX> rows = response.getData().getResponseObject().getRowSetArray();
        if (rows == null) {
            return list;
        }
        // The loop index i becomes each invoice's position, so position names the image, not the
        // invoice. For example, two images, the first with three recognized invoices and the
        // second with none, give [[a, b, c], [blank]] with positions 0, 0, 0 and 1.
        for (int i = 0; i < rows.size(); i++) {
            RowSetArrayBeanXX.DataMapBean dataMap = rows.get(i).getDataMap();
            List<RowSetArrayBeanX> invoiceRows = null;
            if (rows.get(i).getDataSetMap() != null && rows.get(i).getDataSetMap().getSYS_IMAGE_INVOICE() != null) {
                invoiceRows = rows.get(i).getDataSetMap().getSYS_IMAGE_INVOICE().getRowSetArray();
            }
            List<FInvoiceBean> group = new ArrayList<>();
            // An image with no invoice rows still gets a group holding one new blank bean, so
            // every image keeps a place in the list.
            if (invoiceRows == null || invoiceRows.isEmpty()) {
                group.add(initFInvoice(new FInvoiceBean(), i, dataMap, clipId));
            } else {
                for (RowSetArrayBeanX invoiceRow : invoiceRows) {
                    FInvoiceBean invoice = invoiceRow.getDataMap();
                    // Rows without a dataMap are skipped; if all of them are, the group stays
                    // empty but is still added.
                    if (invoice == null) {
                        continue;
                    }
                    if (invoiceRow.getDataSetMap() != null && invoiceRow.getDataSetMap().getItemData() != null
                            && invoiceRow.getDataSetMap().getItemData().getRowSetArray() != null
                            && !invoiceRow.getDataSetMap().getItemData().getRowSetArray().isEmpty()) {
                        // Only the first item's F_STR03 becomes the description, while the whole
                        // item list is kept as JSON text in itemData.
                        invoice.setDescription(invoiceRow.getDataSetMap().getItemData().getRowSetArray().get(0).getDataMap().getF_STR03());
                        invoice.setItemData(new Gson().toJson(invoiceRow.getDataSetMap().getItemData().getRowSetArray()));
                    }
                    group.add(initFInvoice(invoice, i, dataMap, clipId));
                }
            }
            list.add(group);
        }
        return list;
    }

    private static FInvoiceBean initFInvoice(FInvoiceBean invoice, int position, RowSetArrayBeanXX.DataMapBean dataMap, String clipId) {
        if (dataMap != null) {
            // The image path is the task image base address, a slash and the row's relative
            // imageUrl. When dataMap is null, the path, F_YXGUID and create time keep whatever the
            // bean already held.
            invoice.setImgePath(InvoiceConstant.getTaskImageUrl() + "/" + dataMap.getImageUrl());
            invoice.setF_YXGUID(dataMap.getF_ID());
            invoice.setCreateTime(dataMap.getF_CRDATE());
        }
        // Recognized invoices keep their own type; empty or missing types fall back to the
        // other-invoice constant.
        if (StringUtils.isEmpty(invoice.getInvoice_type())) {
            invoice.setInvoice_type(InvoiceConstant.INVOICE_TYPE_OTHER);
        }
        invoice.setInvoiceClipId(clipId);
        // Every bean gets status 1 and the clip id, overwriting any values parsed from the
        // response.
        invoice.setStatus(1);
        invoice.setPosition(position);
        return invoice;
    }

    /**
     * 读取整个文件
     */
    public static byte[] fileToByte(String path) throws IOException {
        try (InputStream in = new FileInputStream(path); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            // Copies in 8 KB chunks until read returns -1, so the whole file ends up in memory. A
            // missing path throws FileNotFoundException, and both streams are closed either way.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
