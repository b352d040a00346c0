/*
 * Turns format definition objects into nested maps of plain values. getFMT_Tab converts a tab
 * definition row by row. For each column it looks up a table definition by dataSetColID in the
 * InteFormatUtils singleton and converts that table with getFFMT into the column's tabDetail
 * entry. Both methods return maps with the same outer keys: detailCol, detailName, rows, cols,
 * tableName and title.
 */
package com.landalin.travelmanage.utils;

import com.landalin.travelmanage.bean.FormatCol;
import com.landalin.travelmanage.bean.FormatRow;
import com.landalin.travelmanage.bean.InteFormatColTab;
import com.landalin.travelmanage.bean.InteFormatRowTab;
import com.landalin.travelmanage.bean.InteFormatTable;
import com.landalin.travelmanage.bean.InteFormatTableTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FMTUtils {

    /**
     * 表页签格式
     */
    public static Map<String, Object> getFMT_Tab(InteFormatTableTab tab) {
        // A null tab gives null instead of a map.
        if (tab == null) {
            return null;
        }

        Map<String, Object> tableMap = new HashMap<>();
        List<InteFormatRowTab> tabRows = tab.getFormatRowList();
        List<List<Map<String, Object>>> rowList = new ArrayList<>();
        // Builds a list of rows, each a list of column maps, keeping the definition's row and
        // column order.
        for (int r = 0; r < tabRows.size(); r++) {
            List<InteFormatColTab> cols = tabRows.get(r).getList(); //每一行的列表
            List<Map<String, Object>> colList = new ArrayList<>();
            for (int c = 0; c < cols.size(); c++) {
                Map<String, Object> colMap = new HashMap<>();
                colMap.put("tabName", cols.get(c).getTabName());
                colMap.put("icon", cols.get(c).getIcon());
                colMap.put("selectIcon", cols.get(c).getSelectIcon());
                colMap.put("dataSetColID", cols.get(c).getDataSetColID());
                colMap.put("mx", cols.get(c).getMx());
                colMap.put("PTable", cols.get(c).getPTable());
                colMap.put("filtercolumn", cols.get(c).getFiltercolumn());
                colMap.put("showbuttonType", cols.get(c).getShowbuttonType());
                colMap.put("showWhere", cols.get(c).getShowWhere());
                // If the lookup yields null, getFFMT returns null and tabDetail holds null;
                // getFormatSet must itself be non-null.
                colMap.put("tabDetail",
                        getFFMT(InteFormatUtils.getInstance().getFormatSet().getFormatTableById(cols.get(c).getDataSetColID()))); //明细字段
                colList.add(colMap);
            }
            rowList.add(colList);
        }
        tableMap.put("detailCol", tab.getDetailCol()); //明细字段Id
        tableMap.put("detailName", tab.getDetailName());  //明细字段中文描述
        // rows holds only the count, while cols holds the nested lists; two rows of three columns
        // give rows 2 and cols a list of two lists of three maps each.
        tableMap.put("rows", tabRows.size()); //行数
        tableMap.put("cols", rowList);
        // tableName is filled from the definition's id.
        tableMap.put("tableName", tab.getId()); //表名
        tableMap.put("title", tab.getCaption());  //中文说明
        return tableMap;
    }

    /**
     * 表格式
     **/
    private static Map<String, Object> getFFMT(InteFormatTable table) {
        // Same shape as getFMT_Tab, but each column carries display settings such as caption,
        // type, precision, alignment, text and date format, and mask, with no nested lookup; a
        // null table gives null.
        if (table == null) {
            return null;
        }

        Map<String, Object> formatMap = new HashMap<>();
        List<FormatRow> rows = table.getFormatRowList();
        List<List<Map<String, Object>>> rowList = new ArrayList<>();
        //循环每一行
        for (int r = 0; r < rows.size(); r++) {
            List<FormatCol> cols = rows.get(r).getList(); //每一行的列表
            List<Map<String, Object>> colList = new ArrayList<>();
            //循环每一列
            for (int c = 0; c < cols.size(); c++) {
                Map<String, Object> colMap = new HashMap<>();
                colMap.put("caption", cols.get(c).getCaption());
                colMap.put("dataSetColID", cols.get(c).getDataSetColID());
                colMap.put("columnType", cols.get(c).getColumnType());
                colMap.put("numberPrecision", cols.get(c).getNumberPrecision());
                colMap.put("textAlign", cols.get(c).getTextAlign());
                colMap.put("textFormat", cols.get(c).getTextFormat());
                colMap.put("dateFormat", cols.get(c).getDateFormat());
                colMap.put("mask", cols.get(c).getMask());
                colList.add(colMap);
            }
            rowList.add(colList);
        }
        //将每一个值放入table对象中
        formatMap.put("detailCol", table.getDetailCol());
        formatMap.put("detailName", table.getDetailName());
        formatMap.put("rows", rows.size());
        formatMap.put("cols", rowList);
        formatMap.put("tableName", table.getId());
        formatMap.put("title", table.getCaption());
        return formatMap;
    }

}
