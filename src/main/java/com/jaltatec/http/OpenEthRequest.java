/*
 * Looks up a chat user's Ethereum address, Ethereum public key and RSA public key from a remote
 * service by IM user id, and reports them through a listener. Both public entry points go to
 * requestServer, which sends an asynchronous GET tagged with TAG so that cannelRequest can drop
 * it. On a success reply the values are merged into the locally stored User. On a transport
 * failure the locally stored values are returned instead. Listeners that implement
 * EthUserRequestListener also receive the whole User.
 */
package com.jaltatec.http;

import android.content.Context;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.JFCommonRequestManager;
import com.jaltatec.chat.LogUtils;
import com.jaltatec.chat.User;
import com.jaltatec.db.WeChatDBManager;
import com.blankj.utilcode.util.ReflectUtils;

import java.util.HashMap;

import net.sf.json.JSONObject;

/**
 * 获取用户以太坊地址
 *
 */
public class OpenEthRequest {
    /**
     * Serves both as the log tag and as the request tag given to the request manager, which is
     * what cannelRequest cancels by.
     */
    private static final String TAG = "OpenEthRequest";

    public static void getUserEthByImUserId(Context context, int imUserId, EthRequestListener listener) {
        getUserEthByImUserId(context, imUserId, listener, false);
    }

    public static void getUserEthByImUserId(Context context, int imUserId, EthRequestListener listener, boolean isOnline) {
        // Always goes to the network first; the database is read only inside the callbacks.
        requestServer(context, imUserId, listener);

    }

    /**
     * 从数据库中获取用户数据
     *
     * @param context
     * @param imUserId
     * @return
     */
    private static User getEthUserByDb(Context context, int imUserId) {
        // A new manager is created for each lookup, and the result is whatever User row is stored
        // locally for imUserId.
        WeChatDBManager dbManager = new WeChatDBManager(context);

        return dbManager.getOneUserById(imUserId);
    }

    /**
     * 从服务器中获取用户以太坊数据
     *
     * @param context
     * @param imUserId
     * @param listener
     */
    private static void requestServer(final Context context, final int imUserId,
                                      final EthRequestListener listener) {
        // The endpoint is built from the configured TalkChainUrl property, and the token is read
        // from tc_access_token at call time, so a refreshed token is picked up by the next call.
        String url = EnvironmentVariable.getProperty("TalkChainUrl") + "/tcserver/user/getUserByIMUserId";
        HashMap<String, String> params = new HashMap<>();
        params.put("otherIMUserId", "" + imUserId);
        params.put("access_token", EnvironmentVariable.getProperty("tc_access_token"));
        // Asynchronous: this method returns at once and the listener is called later from the
        // callback below.
        JFCommonRequestManager.getInstance(context).requestGetByAsyn(TAG, url, params,
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        try {
                            JSONObject resultJson = JSONObject.fromObject(result);
                            // A reply counts as success only when result is exactly "success";
                            // anything else, including a missing key, goes to the failure branch.
                            if (resultJson.containsKey("result") && resultJson.getString("result").equals("success")) {
                                JSONObject userJson = resultJson.getJSONObject("user");
                                String ethAdress = null;
                                if (userJson.containsKey("ethAddress")) {
                                    ethAdress = userJson.getString("ethAddress");
                                    // Adds the prefix only to non-empty addresses that lack it in
                                    // either case: "ab12" becomes "0xab12", while "0XAB12" and ""
                                    // stay unchanged, and a missing key leaves null.
                                    if (ethAdress != null
                                            && !ethAdress.toLowerCase().startsWith("0x")
                                            && !ethAdress.equals("")) {
                                        ethAdress = "0x" + ethAdress;
                                    }
                                }

                                String publicKey = null;
                                if (userJson.containsKey("ethPublicKey")) {
                                    publicKey = userJson.getString("ethPublicKey");
                                }
                                String rsaPublicKey = null;
                                if (userJson.containsKey("comPublicKey")) {
                                    rsaPublicKey = userJson.getString("comPublicKey");
                                }
                                // Server values are applied onto the local User object; fields
                                // absent from the reply keep their local values through the
                                // optString defaults, while the three key fields are set even when
                                // null.
                                User user = getEthUserByDb(context, imUserId);
                                user.setWalletAddress(ethAdress);
                                user.setPublicKey(publicKey);
                                user.setRSAPublicKey(rsaPublicKey);
                                // disableStrangers defaults to 0, so a missing key or 0 allows
                                // stranger chat, and any other number, such as 1, disallows it.
                                user.setAllowStrangerChat(userJson.optInt("disableStrangers", 0) == 0 ? true : false);
                                user.setReMark(userJson.optString("note", user.getReMark()));
                                user.setWeixinQrUrl(userJson.optString("weChatQRCode", user.getWeixinQrUrl()));
                                user.setZhifubaoQrUrl(userJson.optString("aliPayQRCode", user.getZhifubaoQrUrl()));
                                if (listener != null) {
                                    listener.onSuccess(ethAdress, publicKey, rsaPublicKey);
                                }
                                // An EthUserRequestListener receives both callbacks, the three
                                // strings first and then the merged User.
                                if (listener instanceof EthUserRequestListener) {
                                    ((EthUserRequestListener) listener).onSuccess(user);
                                }
                                return;
                            } else {
                                // An invalid_token reply triggers a token refresh through
                                // reflection on a class looked up by name, passing TAG and null; a
                                // failure there is only printed, and the caller is told to retry.
                                if (resultJson.optString("msg", "").equals("invalid_token")) {

                                    try {
                                        ReflectUtils.reflect("com.landalin.openplanet.util.TCRequestUtil")
                                                .method("refreshToken", TAG, null);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (listener != null) {
                                        listener.onFail("请求失败，请重新获取");
                                    }
                                    return;
                                }
                                if (listener != null) {
                                    // Other server-side failures forward the server's msg, or an
                                    // empty string when it has none.
                                    listener.onFail(resultJson.optString("msg", ""));
                                }
                                return;
                            }
                        } catch (Exception e) {
                            // Any parse or lookup exception in the success path is reported as a
                            // failure with an empty message.
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onFail("");
                            }
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        if (listener != null) {
                            // On a transport failure the listener still gets onSuccess, fed from
                            // the local database, so in this path the callback carries cached
                            // values.
                            LogUtils.e("请求失败，从数据库中查询");
                            User user = getEthUserByDb(context, imUserId);
                            listener.onSuccess(user.getWalletAddress(), user.getPublicKey(), user.getRSAPublicKey());
                        }
                        if (listener instanceof EthUserRequestListener) {
                            User user = getEthUserByDb(context, imUserId);
                            ((EthUserRequestListener) listener).onSuccess(user);
                        }

                    }
                });
    }

    /**
     * Cancels any pending lookup started by requestServer, matched by TAG, through the manager
     * obtained with the application context.
     */
    public static void cannelRequest() {
        JFCommonRequestManager manager = JFCommonRequestManager.getInstance(AppContext.getInstance());
        manager.cannelOkHttpRequest(OpenEthRequest.TAG);
    }

    public interface EthRequestListener {
        void onSuccess(String ethAddress, String publicKey, String rsaPublicKey);

        void onFail(String msg);
    }


    /**
     * Implementations get this extra callback after the three-string onSuccess, on both the server
     * path and the database path.
     */
    public interface EthUserRequestListener extends EthRequestListener {
        void onSuccess(User user);

    }

}
