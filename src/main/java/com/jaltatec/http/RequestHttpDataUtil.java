/*
 * Wraps the IM server's HTTP API. Every call goes through request, which adds the current chat
 * user id and session token, issues an asynchronous request to ROOTURL/IMServer/<path>, and treats
 * a JSON reply whose result is "success" as success. The adapters simple, result and updateResult
 * reshape that outcome into the callback each caller expects. Fetch calls parse friends, official
 * accounts and groups and store them locally before notifying the caller, and the full friend,
 * official-account and group loads also mark their part of initialization done through
 * GetHttpUtil.changeInitState.
 */
package com.jaltatec.http;

import android.content.Context;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.GetHttpUtil;
import com.jaltatec.chat.JFCommonRequestManager;
import com.jaltatec.chat.User;
import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.model.Group;
import com.jaltatec.utils.ImJsonObjectParseUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM 服务器的 HTTP 接口（GetHttpUtil 的实现）。每个请求为 GET IMBaseUrl/IMServer/{模块}/{动作}，
 * 带当前 IM 用户（userId）与会话 token；应答为 JSON，result 为 "success" 时成功，数据在 data 中。
 * 取到的好友、公众号与群写入本地库；结果与失败都经回调送回。
 */
public class RequestHttpDataUtil {
    /**
     * Tag given to every request, so cannelRequest can cancel all pending ones at once.
     */
    private static final String TAG = "RequestHttpDataUtil";

    /**
     * onSuccess may throw JSONException; request catches it and turns it into onFail with the
     * exception message.
     */
    private interface JsonHandler {
        void onSuccess(JSONObject json) throws JSONException;

        void onFail(String errorMsg);
    }

    /**
     * Caller params are added after userId and token, so a caller key of the same name overrides
     * them; null params sends only those two.
     */
    private static void request(Context context, String path, Map<String, String> params, final JsonHandler handler) {
        Map<String, String> all = new HashMap<>();
        all.put("userId", EnvironmentVariable.getProperty("chatUserId", ""));
        all.put("token", com.jaltatec.chat.JFSocketManager.token);
        if (params != null) {
            all.putAll(params);
        }
        // For example the path user/getFriends goes to ROOTURL/IMServer/user/getFriends.
        JFCommonRequestManager.getInstance(context).requestGetByAsyn(TAG, GetHttpUtil.ROOTURL + "/IMServer/" + path, all,
                new JFCommonRequestManager.ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // Any result other than success, or none at all, is a failure; the
                            // reported message is msg, or the raw reply when msg is absent.
                            if ("success".equals(json.optString("result"))) {
                                handler.onSuccess(json);
                            } else {
                                handler.onFail(json.optString("msg", result));
                            }
                        } catch (JSONException e) {
                            // Covers both an unparsable reply and a JSONException thrown inside a
                            // handler's onSuccess, such as a missing required field.
                            handler.onFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onReqFailed(String errorMsg) {
                        handler.onFail(errorMsg);
                    }
                });
    }

    /**
     * Pairs consecutive arguments as key and value; a trailing key without a value is dropped,
     * e.g. ("a","1","b") gives {a=1}, and a later duplicate key overwrites an earlier one.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    /** 只关心成败、把原始应答交给 ReqCallBack 的请求 */
    private static void simple(Context context, String path, Map<String, String> params, final GetHttpUtil.ReqCallBack reqCallBack) {
        // A null callback is allowed; the reply passed on is the JSON serialized again, not the
        // original string.
        request(context, path, params, new JsonHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONObject json) {
                if (reqCallBack != null) {
                    reqCallBack.onReqSuccess(json.toString());
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (reqCallBack != null) {
                    reqCallBack.onReqFailed(errorMsg);
                }
            }
        });
    }

    /** 同上，结果只报成败 */
    private static void result(Context context, String path, Map<String, String> params, final ResultCallBack callBack) {
        // The server's error message is discarded, and callBack must not be null.
        request(context, path, params, new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) {
                callBack.onResult(true);
            }

            @Override
            public void onFail(String errorMsg) {
                callBack.onResult(false);
            }
        });
    }

    private interface ResultCallBack {
        void onResult(boolean result);
    }

    /**
     * A type of 0 or more overwrites each user's type (0 in the friend calls, 1 in the
     * official-account calls); -1 keeps the type from the JSON. A null array gives an empty list,
     * and every user is stamped with the current login id.
     */
    static List<User> parseUsers(JSONArray array, int type) throws JSONException {
        List<User> users = new ArrayList<>();
        int loginUserId = Integer.parseInt(EnvironmentVariable.getProperty("chatUserId", "0"));
        for (int i = 0; array != null && i < array.length(); i++) {
            User user = ImJsonObjectParseUtil.updateUserFromJson(new User(), array.getJSONObject(i));
            user.setLoginUserId(loginUserId);
            if (type >= 0) {
                user.setType(type);
            }
            users.add(user);
        }
        return users;
    }

    /**
     * groupId is required, so a group without it fails the whole reply through onFail; the other
     * fields default to empty text or 0. Members keep their own types because parseUsers gets -1.
     */
    static Group parseGroup(JSONObject json) throws JSONException {
        Group group = new Group();
        group.setGroupId(json.getInt("groupId"));
        group.setGroupName(json.optString("groupName"));
        group.setAvatar(json.optString("avatar"));
        group.setGroupType(json.optInt("groupType"));
        group.setLoginUserId(Integer.parseInt(EnvironmentVariable.getProperty("chatUserId", "0")));
        group.setExist(true);
        group.setUsers(parseUsers(json.optJSONArray("users"), -1));
        return group;
    }

    // ---- 好友与公众号 ----

    public static void getFriendData(final Context context, final GetHttpUtil.ReqCallBack reqCallBack) {
        // Friends are stored one by one before the init state changes and the callback runs; the
        // callback receives the parsed List<User>, not a string, which is why the raw ReqCallBack
        // needs the unchecked suppression.
        request(context, "user/getFriends", null, new JsonHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONObject json) throws JSONException {
                List<User> friends = parseUsers(json.optJSONArray("data"), 0);
                WeChatDBManager manager = new WeChatDBManager(context);
                for (User friend : friends) {
                    manager.insertOrUpdateFriendUser(friend);
                }
                GetHttpUtil.changeInitState(GetHttpUtil.FRIENDINITSTR);
                if (reqCallBack != null) {
                    reqCallBack.onReqSuccess(friends);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (reqCallBack != null) {
                    reqCallBack.onReqFailed(errorMsg);
                }
            }
        });
    }

    /**
     * Official accounts are saved in one insertOfficialNumber call, then the init state is set and
     * the list goes to the callback.
     */
    public static void getAllOfficialNumber(final Context context, final GetHttpUtil.ReqCallBack reqCallBack) {
        request(context, "public/getAll", null, new JsonHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONObject json) throws JSONException {
                List<User> numbers = parseUsers(json.optJSONArray("data"), 1);
                new WeChatDBManager(context).insertOfficialNumber(numbers);
                GetHttpUtil.changeInitState(GetHttpUtil.PUBLCINUMBERINITSTR);
                if (reqCallBack != null) {
                    reqCallBack.onReqSuccess(numbers);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (reqCallBack != null) {
                    reqCallBack.onReqFailed(errorMsg);
                }
            }
        });
    }

    /**
     * The flag is true when any result's name or id equals the search text exactly. A failed
     * request reports an empty list and false, the same as finding nothing; results are not
     * stored.
     */
    public static void searchPublicNumberData(Context context, final String publicName,
                                              final GetHttpUtil.SearchPublicNumberCallBack callBack) {
        request(context, "public/search", params("key", publicName), new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                List<User> users = parseUsers(json.optJSONArray("data"), 1);
                callBack.getPublicSuccess(users, sameName(users, publicName));
            }

            @Override
            public void onFail(String errorMsg) {
                callBack.getPublicSuccess(new ArrayList<User>(), false);
            }
        });
    }

    /**
     * Same shape as searchPublicNumberData, for users marked as type 0; results are not stored.
     */
    public static void searchFriends(Context context, final String userCode, final GetHttpUtil.SearchFriendsCallBack callBack) {
        request(context, "user/search", params("key", userCode), new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                List<User> users = parseUsers(json.optJSONArray("data"), 0);
                callBack.getFriendsSuccess(users, sameName(users, userCode));
            }

            @Override
            public void onFail(String errorMsg) {
                callBack.getFriendsSuccess(new ArrayList<User>(), false);
            }
        });
    }

    /**
     * Exact, case-sensitive match on name or on the id as text, e.g. key "1024" matches a user
     * with id 1024.
     */
    private static boolean sameName(List<User> users, String key) {
        for (User user : users) {
            if (key.equals(user.getName()) || key.equals(String.valueOf(user.getId()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the follow request with operationCode and changes no local data, unlike
     * cannalFocusPublicNumber; the callback may be null.
     */
    public static void focussPublicNumber(final Context context, String userId, final String publicId, int operationCode,
                                          final GetHttpUtil.FocusPublicCallBack callBack) {
        result(context, "public/focus", params("publicId", publicId, "operationCode", String.valueOf(operationCode)),
                new ResultCallBack() {
                    @Override
                    public void onResult(boolean result) {
                        if (callBack != null) {
                            callBack.focusPublicSuccess(result);
                        }
                    }
                });
    }

    /**
     * The local follow is removed only after the server confirms, and before the callback runs;
     * callBack must not be null.
     */
    public static void cannalFocusPublicNumber(final Context context, final int publicId, final GetHttpUtil.FocusPublicCallBack callBack) {
        result(context, "public/cancelFocus", params("publicId", String.valueOf(publicId)), new ResultCallBack() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    new WeChatDBManager(context).cannalFocusOfficialNumber(publicId);
                }
                callBack.focusPublicSuccess(result);
            }
        });
    }

    /**
     * data is required; the user is saved to the user table before the listener is told. Any
     * failure, including a missing data object, calls onGetUserFail without a message.
     */
    public static void getUserInfo(final int userId, final Context context, final GetHttpUtil.GetUserListener listener) {
        request(context, "user/getUser", params("otherUserId", String.valueOf(userId)), new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                User user = ImJsonObjectParseUtil.updateUserFromJson(new User(), json.getJSONObject("data"));
                new WeChatDBManager(context).insertUserTable(user);
                listener.onGetUserSuccess(user);
            }

            @Override
            public void onFail(String errorMsg) {
                listener.onGetUserFail();
            }
        });
    }

    /**
     * Only the server is updated; the local copy of the user is not changed here.
     */
    public static void updateMyselfInfo(Context context, String newName, String newUrl, final GetHttpUtil.UpdateUserInfoCallBack callBack) {
        updateResult(context, "user/updateInfo", params("nickName", newName, "avatar", newUrl), callBack);
    }

    /**
     * Like updateMyselfInfo, only the server side is updated.
     */
    public static void updateFriendRemark(Context context, int userId, String remarkStr, GetHttpUtil.UpdateUserInfoCallBack callBack) {
        updateResult(context, "user/updateRemark", params("friendId", String.valueOf(userId), "remark", remarkStr), callBack);
    }

    /**
     * The local friend entry is deleted only after the server succeeds; callBack must not be null.
     */
    public static void deleteFriend(final Context context, final int userId, final GetHttpUtil.UpdateUserInfoCallBack callBack) {
        result(context, "user/deleteFriend", params("friendId", String.valueOf(userId)), new ResultCallBack() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    new WeChatDBManager(context).deleteFriend(userId);
                }
                callBack.updateSuccess(result);
            }
        });
    }

    /**
     * Adapts result to UpdateUserInfoCallBack, which must not be null.
     */
    private static void updateResult(Context context, String path, Map<String, String> params,
                                     final GetHttpUtil.UpdateUserInfoCallBack callBack) {
        result(context, path, params, new ResultCallBack() {
            @Override
            public void onResult(boolean result) {
                callBack.updateSuccess(result);
            }
        });
    }

    // ---- 群 ----

    public static void createGroup(Context context, String groupName, GetHttpUtil.ReqCallBack reqCallBack) {
        // The caller gets the whole reply JSON as a string; nothing is stored locally.
        simple(context, "group/create", params("groupName", groupName), reqCallBack);
    }

    /**
     * userIds is sent as given, a single string; the local group is not updated here.
     */
    public static void addUserToGroup(Context context, int groupId, String userIds, GetHttpUtil.ReqCallBack reqCallBack) {
        simple(context, "group/addUser", params("groupId", String.valueOf(groupId), "userIds", userIds), reqCallBack);
    }

    /**
     * The message is sent as leaveMessage; only success or failure is reported.
     */
    public static void applyToGroup(Context context, int groupId, String message, final GetHttpUtil.ApplyToGroupCallBack callBack) {
        result(context, "group/apply", params("groupId", String.valueOf(groupId), "leaveMessage", message),
                new ResultCallBack() {
                    @Override
                    public void onResult(boolean result) {
                        callBack.applyToGroupResult(result);
                    }
                });
    }

    public static void searchGroup(Context context, String groupNameOrId, final GetHttpUtil.SearchGroupCallback callback) {
        final String key = groupNameOrId;
        // Every group is parsed even after a match, since |= does not short-circuit; e.g. key "12"
        // matches a group named 12 or with id 12. Results are not stored.
        request(context, "group/search", params("key", key), new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                List<Group> groups = new ArrayList<>();
                boolean same = false;
                JSONArray data = json.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    Group group = parseGroup(data.getJSONObject(i));
                    same |= key.equals(group.getGroupName()) || key.equals(String.valueOf(group.getGroupId()));
                    groups.add(group);
                }
                callback.getGroupSuccess(groups, same);
            }

            @Override
            public void onFail(String errorMsg) {
                callback.getGroupSuccess(new ArrayList<Group>(), false);
            }
        });
    }

    /**
     * setAdmin and cancelAdmin change only the server; the reply JSON goes to the callback.
     */
    public static void setGroupAdmin(Context context, int groupId, int userId, GetHttpUtil.ReqCallBack reqCallBack) {
        simple(context, "group/setAdmin", params("groupId", String.valueOf(groupId), "groupUserId", String.valueOf(userId)), reqCallBack);
    }

    public static void cancelGroupAdmin(Context context, int groupId, int userId, GetHttpUtil.ReqCallBack reqCallBack) {
        simple(context, "group/cancelAdmin", params("groupId", String.valueOf(groupId), "groupUserId", String.valueOf(userId)), reqCallBack);
    }

    /**
     * Members keep their own types and are saved for this group through insertorUpdateMyGroupUser
     * before the callback.
     */
    public static void getGroupUsers(final Context context, final int groupId, final GetHttpUtil.ReqCallBack reqCallBack) {
        request(context, "group/getUsers", params("groupId", String.valueOf(groupId)), new JsonHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONObject json) throws JSONException {
                List<User> users = parseUsers(json.optJSONArray("data"), -1);
                new WeChatDBManager(context).insertorUpdateMyGroupUser(groupId, users);
                if (reqCallBack != null) {
                    reqCallBack.onReqSuccess(users);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (reqCallBack != null) {
                    reqCallBack.onReqFailed(errorMsg);
                }
            }
        });
    }

    /**
     * With useSvr false the local copy, members included, is returned at once if present, and only
     * a missing group falls through to the server; useSvr true always asks the server. A group
     * fetched from the server is saved before the callback, which must not be null.
     */
    public static void getGroupById(final Context context, int groupId, final GetHttpUtil.ReqCallBack<Group> callBack, boolean useSvr) {
        if (!useSvr) {
            Group group = new WeChatDBManager(context).getGroupWithUsers(groupId);
            if (group != null) {
                callBack.onReqSuccess(group);
                return;
            }
        }
        request(context, "group/get", params("groupId", String.valueOf(groupId)), new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) throws JSONException {
                Group group = parseGroup(json.getJSONObject("data"));
                new WeChatDBManager(context).insertOrUpdateGroup(group);
                callBack.onReqSuccess(group);
            }

            @Override
            public void onFail(String errorMsg) {
                callBack.onReqFailed(errorMsg);
            }
        });
    }

    /**
     * The group found by key or id is passed on without being saved.
     */
    public static void getGroupByKeyOrId(Context context, String key, final JFCommonRequestManager.ReqCallBack reqCallBack,
                                         boolean forceLoad) {
        request(context, "group/getByKey", params("key", key), new JsonHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONObject json) throws JSONException {
                reqCallBack.onReqSuccess(parseGroup(json.getJSONObject("data")));
            }

            @Override
            public void onFail(String errorMsg) {
                reqCallBack.onReqFailed(errorMsg);
            }
        });
    }

    /**
     * All groups are saved in one insertGroup call, then the group init state is set; a single
     * group without groupId fails the whole list.
     */
    public static void getGroupListByLoginId(final Context context, final GetHttpUtil.ReqCallBack reqCallBack) {
        request(context, "group/getMyGroups", null, new JsonHandler() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(JSONObject json) throws JSONException {
                List<Group> groups = new ArrayList<>();
                JSONArray data = json.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    groups.add(parseGroup(data.getJSONObject(i)));
                }
                new WeChatDBManager(context).insertGroup(groups);
                GetHttpUtil.changeInitState(GetHttpUtil.GROUPINITSTR);
                if (reqCallBack != null) {
                    reqCallBack.onReqSuccess(groups);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                if (reqCallBack != null) {
                    reqCallBack.onReqFailed(errorMsg);
                }
            }
        });
    }

    /**
     * quit, dissolve, deleteUser and updateName go only to the server and do not touch local data
     * here.
     */
    public static void userQuitGroup(Context context, int groupId, GetHttpUtil.ReqCallBack reqCallBack) {
        simple(context, "group/quit", params("groupId", String.valueOf(groupId)), reqCallBack);
    }

    public static void dissolveGroup(Context context, int groupId, GetHttpUtil.ReqCallBack reqCallBack) {
        simple(context, "group/dissolve", params("groupId", String.valueOf(groupId)), reqCallBack);
    }

    public static void AdminDeleteGroupUser(Context context, int groupId, int userId, GetHttpUtil.ReqCallBack reqCallBack) {
        simple(context, "group/deleteUser", params("groupId", String.valueOf(groupId), "groupUserId", String.valueOf(userId)), reqCallBack);
    }

    public static void updateGroupName(Context context, int groupId, String groupName, GetHttpUtil.ReqCallBack reqCallBack) {
        simple(context, "group/updateName", params("groupId", String.valueOf(groupId), "groupName", groupName), reqCallBack);
    }

    /**
     * Reports only success or failure; callBack must not be null.
     */
    public static void updateGroupAvatar(Context context, int groupId, String newUrl, final GetHttpUtil.UpdateGroupAvatarCallBack callBack) {
        result(context, "group/updateAvatar", params("groupId", String.valueOf(groupId), "avatar", newUrl), new ResultCallBack() {
            @Override
            public void onResult(boolean result) {
                callBack.updateGroupAvatarSuccess(result);
            }
        });
    }

    /**
     * groupUserId names the member whose remark is set; updateOwnGroupUserRemark below sets the
     * caller's own remark in the same group.
     */
    public static void updateOtherGroupUserRemark(Context context, int groupId, int userId, String remarkStr,
                                                  GetHttpUtil.UpdateUserInfoCallBack callBack) {
        updateResult(context, "group/updateOtherRemark", params("groupId", String.valueOf(groupId),
                "groupUserId", String.valueOf(userId), "remark", remarkStr), callBack);
    }

    public static void updateOwnGroupUserRemark(Context context, int groupId, String remarkStr, GetHttpUtil.UpdateUserInfoCallBack callBack) {
        updateResult(context, "group/updateOwnRemark", params("groupId", String.valueOf(groupId), "remark", remarkStr), callBack);
    }

    /**
     * Bypasses request: userId and token are added by hand, and the raw reply goes to the caller
     * without the success check.
     */
    public static void updateGroupNoSpeak(Context context, int groupId, int noSpeakState, JFCommonRequestManager.ReqCallBack<String> reqCallBack) {
        JFCommonRequestManager.getInstance(context).requestGetByAsyn(TAG, GetHttpUtil.ROOTURL + "/IMServer/group/noSpeak",
                params("userId", EnvironmentVariable.getProperty("chatUserId", ""), "groupId", String.valueOf(groupId),
                        "noSpeak", String.valueOf(noSpeakState), "token", com.jaltatec.chat.JFSocketManager.token), reqCallBack);
    }

    /**
     * Same as updateGroupNoSpeak, sending freedom instead of noSpeak.
     */
    public static void updateAddGroupFreedom(Context context, int groupId, int freedomState, JFCommonRequestManager.ReqCallBack<String> reqCallBack) {
        JFCommonRequestManager.getInstance(context).requestGetByAsyn(TAG, GetHttpUtil.ROOTURL + "/IMServer/group/freedom",
                params("userId", EnvironmentVariable.getProperty("chatUserId", ""), "groupId", String.valueOf(groupId),
                        "freedom", String.valueOf(freedomState), "token", com.jaltatec.chat.JFSocketManager.token), reqCallBack);
    }

    // ---- 账号 ----

    public interface LoginByRestFulCallBack {
        void loginSuccess(JSONObject json);

        void loginFail(String msg);
    }

    public interface SignByRestFulCallBack {
        void signSuccess();

        void signFail(String msg);
    }

    public interface AlertPassWordByRestFulCallBack {
        void alertSuccess();

        void alertFail(String msg);
    }

    /**
     * Caller params are merged after userId and token and may replace them; the whole reply JSON
     * goes to loginSuccess.
     */
    public static void loginByRestFul(Context context, HashMap<String, String> params, final LoginByRestFulCallBack callBack) {
        request(context, "user/restLogin", params, new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) {
                callBack.loginSuccess(json);
            }

            @Override
            public void onFail(String errorMsg) {
                callBack.loginFail(errorMsg);
            }
        });
    }

    /**
     * Only success or failure is reported, with the server's message on failure.
     */
    public static void signByRestFul(Context context, String account, String password, String verifyCode, String nickName,
                                     String phone, final SignByRestFulCallBack callBack) {
        request(context, "user/sign", params("account", account, "passWord", password, "verifyCode", verifyCode,
                "nickName", nickName, "phone", phone), new JsonHandler() {
            @Override
            public void onSuccess(JSONObject json) {
                callBack.signSuccess();
            }

            @Override
            public void onFail(String errorMsg) {
                callBack.signFail(errorMsg);
            }
        });
    }

    /**
     * Sends the old and new password; the reply data is not used.
     */
    public static void alertPassWordByRestFul(Context context, String account, String password, String newPassword,
                                              final AlertPassWordByRestFulCallBack callBack) {
        request(context, "user/updatePassword", params("account", account, "passWord", password, "newPassWord", newPassword),
                new JsonHandler() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        callBack.alertSuccess();
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        callBack.alertFail(errorMsg);
                    }
                });
    }

    /**
     * Cancels every pending request made with TAG, including the noSpeak and freedom calls.
     */
    public static void cannelRequest() {
        JFCommonRequestManager.getInstance(null).cannelOkHttpRequest(TAG);
    }
}
