/*
 * Shows one row per audit node, with a tappable name that opens a list dialog for choosing that
 * node's approver. Either loader takes a JSONArray of node objects and builds per-row user lists
 * in mDatas, keyed by "row;nodeName". It preselects the first user and writes that choice into
 * both the JSON object (F_USER_NAME, F_USER_BH) and a parallel AuditNodeUserSelectBean. A dialog
 * pick in Holder updates the same two places at the row's index, so getJSONArray and
 * getSelectUserBean return the current choices. The row index is the shared link: mJsonArray,
 * mSelectUserBean and the key prefix all follow the loop index i.
 */
package com.landalin.commonviews.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landalin.basecode.R;
import com.landalin.basecode.bean.AuditNodeUserSelectBean;
import com.landalin.commonviews.base.SimpleListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingAuditNodeAdapter extends RecyclerView.Adapter<SettingAuditNodeAdapter.Holder> {
    /**
     * The array handed to a loader, kept by reference; the F_USER_* fields are written into its
     * own objects, so the caller's array sees the choices too.
     */
    private JSONArray mJsonArray;
    /**
     * One bean per JSON row, in row order, holding the chosen user's name and code.
     */
    private List<AuditNodeUserSelectBean> mSelectUserBean = new ArrayList<>();

    //rebackval的json数组，保存了每个的审核人
    public JSONArray getJSONArray() {
        return mJsonArray;
    }

    public List<AuditNodeUserSelectBean> getSelectUserBean() {
        return mSelectUserBean;
    }

    /**
     * Key is "index;nodeName"; the value is the node's users as single-entry maps of user code to
     * user name, e.g. {A1=Li}.
     */
    private Map<String, List<Map<String, String>>> mDatas = new HashMap<>();

    public SettingAuditNodeAdapter() {
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView txtNodeName;
        private TextView tvName;
        /**
         * Parallel lists: index k of spinnerList is a user name and index k of spinnerBHList is
         * that user's code.
         */
        private List<String> spinnerList = new ArrayList<>();
        private List<String> spinnerBHList = new ArrayList<>();


        public Holder(View itemView) {
            super(itemView);
            txtNodeName = itemView.findViewById(R.id.txtNodeName);
            tvName = itemView.findViewById(R.id.tv_name);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleListDialog dialog = new SimpleListDialog(v.getContext()) {
                        @Override
                        protected void loadData() {
                            // The list is supplied through setupList before show, so there is
                            // nothing to load and refresh ends at once.
                            finishRefresh();
                        }

                        @Override
                        protected float getHeightPCT() {
                            return 0.85f;
                        }
                    };
                    dialog.setTitleText(itemView.getContext().getString(R.string.text_oldbasemodule_select_approver_hint));
                    dialog.setupList(spinnerList);
                    dialog.show();
                    dialog.setOnItemClickListener(new BaseClickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder) {
                            // Position in the dialog list picks the name and code from the
                            // parallel lists.
                            int position = holder.getAdapterPosition();
                            String userName = spinnerList.get(position);
                            String userCode = spinnerBHList.get(position);
                            tvName.setText(userName);
                            // This row's layout position indexes both mSelectUserBean and
                            // mJsonArray, since both were filled in row order.
                            int curPosition = getLayoutPosition();
                            AuditNodeUserSelectBean auditNodeUserSelectBean = mSelectUserBean.get(curPosition);
                            auditNodeUserSelectBean.setUserSn(userCode);
                            auditNodeUserSelectBean.setUsername(userName);
                            JSONObject jo = mJsonArray.getJSONObject(curPosition);
                            jo.put("F_USER_NAME", userName);
                            jo.put("F_USER_BH", spinnerBHList.get(position));
                            dialog.dismiss();
                        }
                    });
                }
            });
        }

        public void setItemData(String nodename, List<Map<String, String>> list) {
            // With a null list nothing is set, and the views keep their previous content.
            if (list != null) {
                txtNodeName.setText(nodename);

                spinnerList.clear();
                spinnerBHList.clear();
                for (Map<String, String> map : list) {
                    // Each map holds one entry, so its first key is the user code.
                    String code = map.keySet().iterator().next();
                    spinnerList.add(map.get(code));
                    spinnerBHList.add(code);
                }

                // Shows the first user as the default; onBindViewHolder then shows the user
                // stored for the row.
                tvName.setText(spinnerList.size() > 0 ? spinnerList.get(0) : "");
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_setting_audit_node, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // mDatas is a HashMap with no order, so the key whose numeric prefix equals position is
        // found by a scan. For position 2 and keys {"0;Dept", "2;Finance"}, key becomes
        // "2;Finance" and nodeName "Finance".
        String[] names = mDatas.keySet().toArray(new String[]{});
        String key = null;
        String nodeName = null;
        for (String name : names) {
            String[] keyParts = name.split(";");
            if (Integer.parseInt(keyParts[0]) == position) {
                nodeName = keyParts[1];
                key = name;
                break;
            }
        }
        List<Map<String, String>> list = mDatas.get(key);
        holder.setItemData(nodeName, list);
        if (list != null && !list.isEmpty()) {
            // Shows the user stored in the row's JSON, which is the loader default or the last
            // dialog pick, so rebinding a recycled row keeps the selection.
            holder.tvName.setText(mJsonArray.getJSONObject(position).getString("F_USER_NAME"));
        }
    }

    @Override
    public int getItemCount() {
        // One row per loaded node, since each key carries a distinct row index.
        return mDatas.size();
    }


    /**
     * Loads nodes whose users arrive as a "userMask" array of objects with userCode and userName,
     * replacing any earlier data.
     */
    public void setItemArrayData(JSONArray jsonArray) {
        mJsonArray = jsonArray;
        mSelectUserBean.clear();
        mDatas.clear();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String nodename = jsonObject.getString("nodeName");
            // Prefixing the row index keeps keys distinct even when two nodes share a name.
            String k = i + ";" + nodename;//左值为行号，右值为节点名
            JSONArray userMasks = jsonObject.getJSONArray("userMask");

            List<Map<String, String>> list = new ArrayList<>();
            for (int j = 0; j < userMasks.size(); j++) {
                JSONObject jo = userMasks.getJSONObject(j);
                Map<String, String> map = new HashMap<>();
                map.put(jo.getString("userCode"), jo.getString("userName"));
                list.add(map);
            }
            mDatas.put(k, list);
            AuditNodeUserSelectBean selectBean = new AuditNodeUserSelectBean(nodename);
            // A node with no users gets a bean with no user set, and no F_USER_* fields are added
            // to its JSON.
            if (!list.isEmpty()) {
                Map<String, String> map = list.get(0);
                String code = map.keySet().iterator().next();
                String value = map.get(code);//取第一个
                selectBean.setUsername(value);
                selectBean.setUserSn(code);
                jsonObject.put("F_USER_NAME", value);
                jsonObject.put("F_USER_BH", code);
            }
            mSelectUserBean.add(selectBean);
        }
    }


    /**
     * Loads nodes whose users arrive as a "UserMask" string. Returns true when at least one node
     * row was read, that is, when the array was not empty.
     */
    public boolean setItemData(JSONArray jsonArray) {
        mJsonArray = jsonArray;
        mSelectUserBean.clear();
        mDatas.clear();
        int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String nodename = jsonObject.getString("NODE_MC");
            String k = i + ";" + nodename;//左值为行号，右值为节点名
            String usermark = jsonObject.getString("UserMask");

            List<Map<String, String>> list = new ArrayList<>();
            if (!TextUtils.isEmpty(usermark)) {
                // Splits "code:name" pairs on ';', e.g. "A1:Li;B2:Wang" gives [{A1=Li},
                // {B2=Wang}]; a part without exactly one ':', such as "C3", is dropped.
                String[] strings = usermark.split(";");
                for (String s : strings) {
                    String[] kv = s.split(":");
                    if (kv.length == 2) {
                        Map<String, String> map = new HashMap<>();
                        map.put(kv[0], kv[1]);
                        list.add(map);
                    }
                }
            }
            mDatas.put(k, list);
            AuditNodeUserSelectBean selectBean = new AuditNodeUserSelectBean(nodename);
            if (!list.isEmpty()) {
                Map<String, String> map = list.get(0);
                String code = map.keySet().iterator().next();
                String value = map.get(code);//取第一个
                selectBean.setUsername(value);
                selectBean.setUserSn(code);
                jsonObject.put("F_USER_NAME", value);
                jsonObject.put("F_USER_BH", code);
            }
            mSelectUserBean.add(selectBean);
        }
        return !mDatas.isEmpty();
    }
}
