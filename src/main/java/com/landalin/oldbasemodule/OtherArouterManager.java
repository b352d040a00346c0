/*
 * Sends the user's HR number, a document number, the unit id and a fixed serviceType to a server
 * endpoint that returns signing parameters, then starts another app through a custom-scheme view
 * intent that carries them. A loading indicator is shown before the request and dismissed on
 * failure and on every response. If starting the intent throws, a dialog offers to open a download
 * page instead. The request is asynchronous, so startGoSYSL returns before any response arrives.
 */
package com.landalin.oldbasemodule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.landalin.baselibs.utils.UserUtils;
import com.landalin.network.BaseRetrofitClient;
import com.landalin.baselibs.http.JFCommonRequestManager;
import com.landalin.oldbasemodule.util.LoadingDataUtilBlack;
import com.landalin.basecode.ex.ToastyUtils;
import com.landalin.shareddatamodule.EnvironmentVariable;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取出行应用的加密参数并跳转到出行应用
 */
@Deprecated
public class OtherArouterManager {

    @Deprecated
    public static void startGoSYSL(Context context, String djbh){

        // Body shape is {"params": {...}}; param is put into map before it is filled, but it is
        // the same reference, so the serialised JSON includes every entry added below.
        Map<String,Object> map = new HashMap<>();

        Map<String,String> param = new HashMap<>();
        map.put("params",param);
        param.put("HRBH", UserUtils.getHRBH());
        param.put("DJBH", djbh);
        // The second argument is the default passed to getProperty when unitId is unset.
        param.put("UNITID", EnvironmentVariable.getProperty("unitId",""));
        param.put("serviceType", "1");

        LoadingDataUtilBlack.show(context,context.getString(R.string.text_travel_data_loading));

        // The path is appended directly, so the base address must end with '/' to form a valid
        // URL.
        String url = BaseRetrofitClient.Companion.getMOspServerApi() + "rest/sabill/getRsaEncrypt";
        JFCommonRequestManager.getInstance(context).requestPostByAsyncWithJSON("",url,
                JSON.toJSONString(map),
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // A null or empty body counts as a network error and shows the localised
                        // message.
                        if(TextUtils.isEmpty(result)){
                            LoadingDataUtilBlack.dismiss();
                            ToastyUtils.showError(context.getString(R.string.text_travel_net_error_desc4));
                            return;
                        }
                        LoadingDataUtilBlack.dismiss();
                        JSONObject resultObject = JSON.parseObject(result);
                        String code =  resultObject.getString("code");
                        // code is compared as a string; any other value, including a missing code,
                        // shows the server's message instead.
                        if("0".equals(code)){
                            JSONObject data = resultObject.getJSONObject("data");
                            String secKey =  data.getString("secKey");
                            String timestamp =  data.getString("timestamp");
                            String corpCode =  data.getString("corpCode");

                            // Expects data to carry secKey, timestamp and corpCode, which are
                            // passed on as intent extras.
                            startGoReserve(context,secKey,timestamp,corpCode);
                        }else {
                            String message =  resultObject.getString("message");
                            ToastyUtils.showError(message);
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        LoadingDataUtilBlack.dismiss();
                        // The failure text is the localised prefix followed directly by the raw
                        // error message.
                        ToastyUtils.showError(context.getString(R.string.text_travel_data_load_fial) + errorMsg);
                    }
        });
    }

    /**
     * Launches the target app; a failure such as no installed handler is caught and turned into
     * the install prompt.
     */
    private static void startGoReserve(Context context,String secKey,String timestamp,String corpCode){
       try {
          Uri uri = Uri.parse("opencnpc://travel.soltrip.com");
          Intent intent = new Intent(Intent.ACTION_VIEW,uri);
          // NEW_TASK allows launching from a non-Activity context; with CLEAR_TASK, any existing
          // task of the target is cleared before it starts.
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          intent.putExtra("corpCode",corpCode);
          intent.putExtra("timestamp",timestamp);
          intent.putExtra("secKey",secKey);
           context.startActivity(intent);
       }catch (Exception e){
           // 未安装出行应用时提示下载
           e.printStackTrace();
           // Cancel only dismisses; confirm dismisses and opens the download page with a view
           // intent.
           new QMUIDialog.MessageDialogBuilder(context)
                   .setTitle(context.getString(R.string.text_travel_tips))
                   .setMessage(context.getString(R.string.text_install_sysl_app))
                   .addAction(context.getString(R.string.text_cancel), new QMUIDialogAction.ActionListener() {
                       @Override
                       public void onClick(QMUIDialog dialog, int index) {
                           dialog.dismiss();
                       }
                   })
                   .addAction(context.getString(R.string.text_base_confirm), new QMUIDialogAction.ActionListener() {
                       @Override
                       public void onClick(QMUIDialog dialog, int index) {
                           dialog.dismiss();
                           Intent intent= new Intent();
                           intent.setData(Uri.parse("http://qr03.cn/ELQEgk"));
                           intent.setAction(Intent.ACTION_VIEW);
                           context.startActivity(intent);
                       }
                   })
                   .show();
       }
    }
}
