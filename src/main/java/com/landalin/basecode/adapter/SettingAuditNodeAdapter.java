/*
 * Shows one row per audit node, each with the node name and a tappable approver name that opens a
 * list dialog of that node's candidates. Loading a JSONArray through setItemArrayData or
 * setItemData builds three structures indexed by node position: candidate maps in mDatas under
 * keys like "0;Review", one AuditNodeUserSelectBean per node in mSelectUserBean, and the array
 * itself in mJsonArray. Each node defaults to its first candidate. A dialog pick updates the bean
 * and the JSON object at the row's position, and callers read the choices back through
 * getSelectUserBean or getJSONArray.
 */
package com.landalin.basecode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.landalin.basecode.R;
import com.landalin.basecode.bean.AuditNodeUserSelectBean;
import com.landalin.commonviews.adapter.BaseClickAdapter;
import com.landalin.commonviews.base.SimpleListDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SettingAuditNodeAdapter extends RecyclerView.Adapter<SettingAuditNodeAdapter.Holder> {

    /**
     * The array passed at load time, kept by reference, so the F_USER_NAME and F_USER_BH fields
     * written into its objects are visible to whoever else holds it.
     */
    private JSONArray mJsonArray;

    //存储流程节点名与用户sn对应关系
    private List<AuditNodeUserSelectBean> mSelectUserBean=new ArrayList<>();

    //流程节点名,节点候选人列表
    //用于绘制UI界面,键为 位置;流程节点名
    private Map<String,List<Map<String,String>>> mDatas =new HashMap<>();

    public JSONArray getJSONArray() {
        return mJsonArray;
    }

    public List<AuditNodeUserSelectBean> getSelectUserBean(){
        return this.mSelectUserBean;
    }


    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view   = LayoutInflater.from(context).inflate(R.layout.item_setting_audit_node,parent,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // mDatas is a HashMap, so its keys have no order; the row's node is found by parsing the
        // index before the ';' in each key and matching it to position. With keys "1;Sign" and
        // "0;Review", position 1 yields node "Sign".
        String[] keys = mDatas.keySet().toArray(new String[]{});
        List<Map<String,String>> nodes=null;
        String nodeName=null;
        for (String val : keys) {
            String[] strs = val.split(";");
            if(Integer.parseInt(strs[0])==position){
                nodes = mDatas.get(val);
                nodeName=strs[1];
                break;
            }
        }
        // If no key matches, nodes stays null and setItemData leaves the recycled row as it was.
        holder.setItemData(nodeName,nodes);

    }

    @Override
    public int getItemCount() {
        // One row per loaded node: keys carry the index, so nodes with equal names still count
        // separately.
        return mDatas.size();
    }

    /**
     * spinnerList and spinnerBHList are filled in step by setItemData, so the same index gives one
     * candidate's name and code.
     */
    public class Holder extends RecyclerView.ViewHolder {


        //用户名列表
        private List<String> spinnerList = new ArrayList<>();
        //用户sn列表
        private List<String> spinnerBHList = new ArrayList<>();
        private TextView txtNodeName;
        private TextView tvName;

        public Holder(@NonNull View itemView) {
            super(itemView);

            txtNodeName = itemView.findViewById(R.id.txtNodeName);
            tvName = itemView.findViewById(R.id.tv_name);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SimpleListDialog dialog = new SimpleListDialog(v.getContext()) {


                        @Override
                        protected void loadData() {
                            // The candidates are handed over with setupList, so there is nothing
                            // to load and the refresh ends at once.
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
                        public void onItemClick(@NonNull RecyclerView.ViewHolder holder) {
                            // pos indexes both parallel lists, giving the picked name and code
                            // together.
                            int pos = holder.getAdapterPosition();
                            String userName = spinnerList.get(pos);
                            String userCode = spinnerBHList.get(pos);

                            tvName.setText(userName);
                            // The row position doubles as the index into mSelectUserBean and
                            // mJsonArray, since all three were built in the same array order.
                            int position = getLayoutPosition();
                            AuditNodeUserSelectBean auditNodeUserSelectBean = mSelectUserBean.get(position);
                            auditNodeUserSelectBean.setUserSn(userCode);
                            auditNodeUserSelectBean.setUsername(userName);

                            // Writes the pick back into the shared array, overwriting the default
                            // chosen at load time.
                            JSONObject jsonObject = mJsonArray.getJSONObject(position);
                            jsonObject.put("F_USER_NAME",userName);
                            jsonObject.put("F_USER_BH",spinnerBHList.get(pos));

                            dialog.dismiss();

                        }
                    });

                }
            });
        }


        public void setItemData(String nodeName, List<Map<String, String>> nodes){
            // Each candidate map holds one code-to-name entry, so the first key from its iterator
            // is the code; the lists are cleared first because holders are reused across rows.
            if(nodes!=null){
                this.txtNodeName.setText(nodeName);
                spinnerList.clear();
                spinnerBHList.clear();
                for (Map<String, String> val : nodes) {
                    Set<String> userCodeSet = val.keySet();
                    Iterator<String> iterator = userCodeSet.iterator();
                    String userCode = iterator.next();
                    String userName = val.get(userCode);
                    spinnerList.add(userName);
                    spinnerBHList.add(userCode);
                }
                if(spinnerList.size()>0){
                    // Shows the first candidate, matching the default the loaders store in the
                    // bean and the JSON; an empty candidate list clears the name.
                    tvName.setText(spinnerList.get(0));
                }else{
                    tvName.setText("");
                }

            }
        }

    }


    /**
     * 配置数据
     */
    public void setItemArrayData(JSONArray array){
        // Reads "nodeName" and a "userMask" array of objects with "userCode" and "userName" from
        // each element, rebuilding all state from scratch. No RecyclerView notification is sent,
        // so the caller refreshes the list after loading.
        mJsonArray = array;
        mSelectUserBean.clear();
        mDatas.clear();
        for(int i=0;i<array.size();++i){

            JSONObject jsonObject = array.getJSONObject(i);

            String nodeName = jsonObject.getString("nodeName");


            String key=String.valueOf(i)+";"+nodeName;

            JSONArray jsonArray = jsonObject.getJSONArray("userMask");

            List<Map<String, String>> nodes=new ArrayList<>();

           for(int j=0;j<jsonArray.size();++j){
               JSONObject jsonObjectChild = jsonArray.getJSONObject(j);

               Map<String, String> userMap=new HashMap<>();
               userMap.put(jsonObjectChild.getString("userCode"), jsonObjectChild.getString("userName"));
               nodes.add(userMap);
           }
            mDatas.put(key,nodes);

            AuditNodeUserSelectBean auditNodeUserSelectBean=new AuditNodeUserSelectBean(nodeName);
            // Nodes without candidates still get a bean, only with no user set, and their JSON
            // object gets no F_USER fields.
            if(!nodes.isEmpty()){
                //默认选择第一个
                Map<String, String> values = nodes.get(0);
                String userCode=values.keySet().iterator().next();
                String userName=values.get(userCode);
                auditNodeUserSelectBean.setUsername(userName);
                auditNodeUserSelectBean.setUserSn(userCode);

                jsonObject.put("F_USER_NAME",userName);
                jsonObject.put("F_USER_BH",userCode);
            }
            mSelectUserBean.add(auditNodeUserSelectBean);
        }

    }



    /**
     * Same rebuild as setItemArrayData, but reads "NODE_MC" and a "UserMask" string such as
     * "u1:Ann;u2:Bo", which gives two candidates, u1 to Ann and u2 to Bo. Returns true when the
     * array had at least one element.
     */
    public boolean setItemData(JSONArray array) {
        this.mJsonArray=array;
        mSelectUserBean.clear();
        mDatas.clear();
        int arraySize = array.size();
        for(int i=0;i<arraySize;i++){
            JSONObject jsonObject = array.getJSONObject(i);

            String nodeName = jsonObject.getString("NODE_MC");

            String key=String.valueOf(i)+";"+nodeName;

            String userMask = jsonObject.getString("UserMask");

            List<Map<String, String>> nodes=new ArrayList<>();
            if(!TextUtils.isEmpty(userMask)){
                String[] split = userMask.split(";");
                for(String str:split){
                    String[] strSplit = str.split(":");
                    // Pieces that do not split into exactly two parts, such as "u3" or "a:b:c",
                    // are skipped.
                    if(strSplit.length==2){
                        Map<String, String> map=new HashMap<>();
                        map.put(strSplit[0],strSplit[1]);
                        nodes.add(map);
                    }
                }
            }
            mDatas.put(key,nodes);

            AuditNodeUserSelectBean auditNodeUserSelectBean=new AuditNodeUserSelectBean(nodeName);
            if(!nodes.isEmpty()){
                //默认选择第一个
                Map<String, String> values = nodes.get(0);
                String userCode=values.keySet().iterator().next();
                String userName=values.get(userCode);
                auditNodeUserSelectBean.setUsername(userName);
                auditNodeUserSelectBean.setUserSn(userCode);

                jsonObject.put("F_USER_NAME",userName);
                jsonObject.put("F_USER_BH",userCode);
            }

            mSelectUserBean.add(auditNodeUserSelectBean);
        }

        return !mDatas.isEmpty();
    }

}
