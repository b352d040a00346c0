/*
 * Static front end for the chat module's server calls: nearly every method passes its arguments
 * unchanged to the matching RequestHttpDataUtil method. Results come back through the callback
 * interfaces declared here or in RequestHttpDataUtil and JFCommonRequestManager. The class also
 * tracks startup loading with four static flags. Each loader reports completion by calling
 * changeInitState with one of the four key strings. Once all four flags are true, the class
 * records "initcomplete" in EnvironmentVariable and notifies the listener registered with
 * setInitDataCompleteCallback, which stays in a static field until release clears it.
 */
package com.jaltatec.chat;

import android.content.Context;

import com.jaltatec.http.RequestHttpDataUtil;
import com.jaltatec.model.Group;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class GetHttpUtil {
    /**
     * Read once from EnvironmentVariable when the class is first loaded, so a later change to the
     * "IMBaseUrl" property does not reach this constant.
     */
    public static final String ROOTURL = EnvironmentVariable.getProperty("IMBaseUrl");
    /**
     * Completion flags for the four startup loads. Only changeInitState sets them to true, and
     * nothing in this class sets them back to false.
     */
    public static boolean FRIENDINIT = false;
    public static boolean PUBLCINUMBERINIT = false;
    public static boolean MYSELFINIT = false;
    public static boolean GROUPINIT = false;
    /**
     * Keys for changeInitState, each selecting the flag of the same name. They are compared with
     * equals, so a caller needs an equal string, not this exact object.
     */
    public static String FRIENDINITSTR = "FRIENDINIT";
    public static String PUBLCINUMBERINITSTR = "PUBLCINUMBERINIT";
    public static String MYSELFINITSTR = "MYSELFINIT";
    public static String GROUPINITSTR = "GROUPINIT";
    /**
     * Single listener for the all-loaded event. Setting a new one replaces the old one rather than
     * adding a second.
     */
    private static InitDataCompleteCallback initDataCompleteCallback;

    /**
     * 获取好友数据
     *
     * @param context 上下文
     */
    public static void getUserData(Context context) throws JSONException {
        // Same request with a null callback, so nothing reports the result back to this caller.
        getUserData(context, null);
    }

    public static void getUserData(Context context, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.getFriendData(context, reqCallBack);
    }

    /**
     * 查询公众号
     */
    public static void searchPublicNumber(Context context, String publicName, SearchPublicNumberCallBack callBack) throws JSONException {
        RequestHttpDataUtil.searchPublicNumberData(context, publicName, callBack);
    }

    /**
     * 查询好友
     */
    public static void searchFriends(Context context, String userCode, SearchFriendsCallBack callBack) throws JSONException {
        RequestHttpDataUtil.searchFriends(context, userCode, callBack);
    }

    /**
     * Overload without a callback that passes null. Unlike the five-argument form, it does not
     * declare JSONException.
     */
    public static void focusPublicNumber(Context context, String userId, String publicId, int operationCode) {
        RequestHttpDataUtil.focussPublicNumber(context, userId, publicId, operationCode, null);
    }

    /**
     * 关注公众号
     *
     * @params String publicId:公众号id; int operationCode:操作代码;
     */
    public static void focusPublicNumber(Context context, String userId, String publicId, int operationCode, FocusPublicCallBack callBack) throws JSONException {
        RequestHttpDataUtil.focussPublicNumber(context, userId, publicId, operationCode, callBack);
    }

    /**
     * 取消关注公众号
     *
     * @params publicId ：公众号id
     */
    public static void cannalFocusPublicNumber(Context context, int publicId, FocusPublicCallBack callBack) throws JSONException {
        RequestHttpDataUtil.cannalFocusPublicNumber(context, publicId, callBack);
    }

    /**
     * 获取所有的官方公众号
     *
     * @param context
     */
    public static void getAllOfficialNumber(Context context) throws JSONException {
        // Passes a null callback, in the same way as getUserData(Context).
        getAllOfficialNumber(context, null);
    }

    public static void getAllOfficialNumber(Context context, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.getAllOfficialNumber(context, reqCallBack);
    }

    /**
     * 创建群组
     *
     * @param context
     * @param groupName
     */
    public static void createGroup(Context context, String groupName, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.createGroup(context, groupName, reqCallBack);
    }

    /**
     * 添加用户到群组
     */
    public static void addUserToGroup(final Context context, int groupID, String userId, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.addUserToGroup(context, groupID, userId, reqCallBack);
    }

    //申请加入群聊
    public static void applyToGroup(final Context context, int groupID, String message, final ApplyToGroupCallBack requestCallBack) throws JSONException {
        RequestHttpDataUtil.applyToGroup(context, groupID, message, requestCallBack);
    }

    /**
     * Receives the outcome of applyToGroup as a single boolean.
     */
    public interface ApplyToGroupCallBack {
        void applyToGroupResult(boolean result);
    }


    /**
     * Result contract for searchGroup: the group list and the isSearchSame flag arrive together in
     * one call.
     */
    public interface SearchGroupCallback {
        void getGroupSuccess(List<Group> groups, boolean isSearchSame);
    }

    /**
     * 通过群id或者群名称搜索群
     */
    public static void searchGroup(final Context context, String GroupNameOrId, final SearchGroupCallback searchGroupCallback) throws Exception {
        RequestHttpDataUtil.searchGroup(context, GroupNameOrId, searchGroupCallback);
    }

    /**
     * 添加群管理员
     */
    public static void setGroupAdmin(final Context context, int groupId, int userId, final ReqCallBack reqCallBack) throws Exception {
        RequestHttpDataUtil.setGroupAdmin(context, groupId, userId, reqCallBack);
    }

    /**
     * 取消群管理员
     */
    public static void cancelGroupAdmin(final Context context, int groupId, int userId, final ReqCallBack reqCallBack) throws Exception {
        RequestHttpDataUtil.cancelGroupAdmin(context, groupId, userId, reqCallBack);
    }

    /**
     * 获取群组用户
     *
     * @param context
     * @param groupID
     */
    public static void getGroupUsers(final Context context, int groupID, final ReqCallBack reqCallBack) {
        RequestHttpDataUtil.getGroupUsers(context, groupID, reqCallBack);
    }

    /**
     * 读取当前聊天账号和密码，不发起请求
     *
     * @param context
     * @param userId
     */
    public static void getUserNameById(final Context context, int userId) {
        String chatUserId = EnvironmentVariable.getProperty("chatUserId");
        String chatPassword = EnvironmentVariable.getProperty("chatPassword");
    }


    /**
     * 根据群ID搜索群
     *
     * @param context
     * @param groupId
     */
    public static void getGroupById(Context context, int groupId, ReqCallBack<Group> callBack, boolean useSvr) {
        // useSvr is passed through untouched, and its effect is decided inside
        // RequestHttpDataUtil.
        RequestHttpDataUtil.getGroupById(context, groupId, callBack, useSvr);
    }

    /**
     * Takes JFCommonRequestManager.ReqCallBack rather than the ReqCallBack declared in this class,
     * so a callback written against one type cannot be passed where the other is expected.
     */
    public static void getGroupByKeyOrId(Context context, String key, final JFCommonRequestManager.ReqCallBack reqCallBack, boolean forceLoad) throws JSONException {
        RequestHttpDataUtil.getGroupByKeyOrId(context, key, reqCallBack, forceLoad);
    }

    /**
     * 根据loginID获取群组列表
     *
     * @param context
     */
    public static void getGroupListByLoginId(final Context context, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.getGroupListByLoginId(context, reqCallBack);
    }

    /**
     * 群 成员 退群
     *
     * @param context
     * @param groupID
     */
    public static void userQuitGroup(final Context context, int groupID, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.userQuitGroup(context, groupID, reqCallBack);
    }

    /**
     * 解散群组
     *
     * @param context
     * @param groupID
     */
    public static void dissolveGroup(final Context context, int groupID, final ReqCallBack reqCallBack) {
        RequestHttpDataUtil.dissolveGroup(context, groupID, reqCallBack);
    }

    /**
     * 群管理员删除群成员
     *
     * @param context
     * @param userId  要删除的ID
     */
    public static void AdminDeleteGroupUser(final Context context, int groupId, int userId, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.AdminDeleteGroupUser(context, groupId, userId, reqCallBack);
    }

    /**
     * 更新群名称
     *
     * @param context
     * @param groupId
     * @param groupName
     */
    public static void updateGroupName(final Context context, int groupId, String groupName, final ReqCallBack reqCallBack) throws JSONException {
        RequestHttpDataUtil.updateGroupName(context, groupId, groupName, reqCallBack);
    }

    /**
     * 更新群头像
     *
     * @param context
     * @param groupId
     * @param newUrl
     * @param callBack
     */
    public static void updateGroupAvatar(final Context context, int groupId, final String newUrl, final UpdateGroupAvatarCallBack callBack) {
        RequestHttpDataUtil.updateGroupAvatar(context, groupId, newUrl, callBack);
    }


    /*获取用户信息*/
    public static void getUserInfo(int userId, Context context, GetUserListener getUserListener) {
        RequestHttpDataUtil.getUserInfo(userId, context, getUserListener);
    }


    /**
     * Listener for getUserInfo. onGetUserSuccess carries the loaded User, and onGetUserFail
     * carries no reason.
     */
    public interface GetUserListener {
        void onGetUserSuccess(User user);

        void onGetUserFail();
    }

    /**
     * 更新自己的资料
     */
    public static void updateMyselfInfo(Context context, String newName, String newUrl, final UpdateUserInfoCallBack callBack) {
        RequestHttpDataUtil.updateMyselfInfo(context, newName, newUrl, callBack);
    }

    /**
     * 更新他人的备注
     */
    public static void updateFriendRemark(final Context context, int userId, String remarkStr, final UpdateUserInfoCallBack callBack) {
        RequestHttpDataUtil.updateFriendRemark(context, userId, remarkStr, callBack);
    }

    /**
     * 更新他人的群备注
     */
    public static void updateOtherGroupUserRemark(final Context context, int groupId, int userId, String remarkStr, final UpdateUserInfoCallBack callBack) {
        RequestHttpDataUtil.updateOtherGroupUserRemark(context, groupId, userId, remarkStr, callBack);
    }

    /**
     * 更新自己的群备注
     */
    public static void updateOwnGroupUserRemark(Context context, int groupId, String remarkStr, final UpdateUserInfoCallBack callBack) {
        RequestHttpDataUtil.updateOwnGroupUserRemark(context, groupId, remarkStr, callBack);
    }

    /**
     * Shared by updateMyselfInfo, both remark updates and deleteFriend. Each of them reports only
     * a success boolean.
     */
    public interface UpdateUserInfoCallBack {
        void updateSuccess(boolean result);
    }

    /**
     * 更新群头像结果回调
     */
    public interface UpdateGroupAvatarCallBack {
        /**
         * Reports whether updateGroupAvatar succeeded.
         */
        void updateGroupAvatarSuccess(boolean result);
    }


    /**
     * 删除好友
     */
    public static void deleteFriend(Context context, int userId, final UpdateUserInfoCallBack callBack) {
        RequestHttpDataUtil.deleteFriend(context, userId, callBack);
    }


    /**
     * 更新群组禁言状态
     */
    public static void updateGroupNoSpeak(final Context context, int groupId, int NoSpeakState, final JFCommonRequestManager.ReqCallBack<String> reqCallBack) {
        // NoSpeakState is forwarded as a plain int, and the callback is typed to String results
        // from JFCommonRequestManager.
        RequestHttpDataUtil.updateGroupNoSpeak(context, groupId, NoSpeakState, reqCallBack);
    }


    /**
     * 更新群组设置新成员进群时无需验证
     */
    public static void updateAddGroupFreedom(final Context context, int groupId, int freedomState, final JFCommonRequestManager.ReqCallBack<String> reqCallBack) {
        RequestHttpDataUtil.updateAddGroupFreedom(context, groupId, freedomState, reqCallBack);
    }

    /**
     * Login, sign-up and password change forward to RequestHttpDataUtil and report through
     * callback types declared in that class.
     */
    public static void loginByRestFul(Context activity, HashMap<String, String> params, RequestHttpDataUtil.LoginByRestFulCallBack loginCallBack) {
        RequestHttpDataUtil.loginByRestFul(activity, params, loginCallBack);
    }

    public static void signByRestFul(Context context, String accountStr, String password, String verifyCode,
                                     String nickName, String phone, RequestHttpDataUtil.SignByRestFulCallBack signCallBack) {
        RequestHttpDataUtil.signByRestFul(context, accountStr, password, verifyCode, nickName, phone, signCallBack);

    }

    public static void alertPassWordByRestFul(Context context, String account, String password, String newPassword, RequestHttpDataUtil.AlertPassWordByRestFulCallBack alertPassWordByRestFulCallBack) {
        RequestHttpDataUtil.alertPassWordByRestFul(context, account, password, newPassword, alertPassWordByRestFulCallBack);
    }

    /**
     * Forwards cancellation to RequestHttpDataUtil, which decides which pending requests stop.
     */
    public static void cannelRequest() {
        RequestHttpDataUtil.cannelRequest();
    }

    /**
     * Fired by changeInitState once all four startup flags are true.
     */
    public interface InitDataCompleteCallback {
        void onInitDataComplete();
    }

    /**
     * Delivers a loaded Group on success and has no failure method.
     */
    public interface getGroupInfoCallBack {
        void onGetGroupInfoSuccess(Group group);
    }

    /**
     * 记录初始化状态，全部完成后通知回调
     */
    public static synchronized void changeInitState(final String initState) {
        // Synchronized on the class, so setting a flag and checking all four happen as one step
        // relative to other callers. Because the static booleans are not volatile, the lock also
        // makes each caller see flags set by earlier calls. An unrecognised key sets no flag, but
        // the completion check still runs.
        if (initState.equals(FRIENDINITSTR)) {
            FRIENDINIT = true;
        } else if (initState.equals(GROUPINITSTR)) {
            GROUPINIT = true;
        } else if (initState.equals(MYSELFINITSTR)) {
            MYSELFINIT = true;
        } else if (initState.equals(PUBLCINUMBERINITSTR)) {
            PUBLCINUMBERINIT = true;
        }
        // Example: after calls with the FRIENDINIT, GROUPINIT and MYSELFINIT keys this is false,
        // and the PUBLCINUMBERINIT call makes it true. Since the flags stay true, any later call,
        // even with a repeated key, writes the property and fires the callback again.
        if (FRIENDINIT && GROUPINIT && MYSELFINIT && PUBLCINUMBERINIT) {
            EnvironmentVariable.setProperty("initcomplete", "true");
            // The listener may never have been set or may have been cleared by release. In that
            // case only the property is written.
            if (initDataCompleteCallback != null) {
                initDataCompleteCallback.onInitDataComplete();
            }
            System.out.printf("init数据-------------------"+"成功");
        }
    }

    public interface SearchFriendsCallBack {
        void getFriendsSuccess(List<User> users, boolean isSearchSame);
    }

    public interface SearchPublicNumberCallBack {
        void getPublicSuccess(List<User> users, boolean isSearchSame);
    }

    public interface FocusPublicCallBack {
        void focusPublicSuccess(boolean result);
    }

    /**
     * Returns the current listener, or null when none was set or after release.
     */
    public static InitDataCompleteCallback getInitDataCompleteCallback() {
        return initDataCompleteCallback;
    }

    /**
     * Passing null has the same effect as release.
     */
    public static void setInitDataCompleteCallback(InitDataCompleteCallback initDataCompleteCallback) {
        GetHttpUtil.initDataCompleteCallback = initDataCompleteCallback;
    }

    /**
     * Generic result contract used by most methods here: onReqSuccess with the typed result, or
     * onReqFailed with a message string.
     */
    public interface ReqCallBack<T> {
        void onReqSuccess(T result);

        void onReqFailed(String errorMsg);
    }

    /**
     * Drops the static reference so the listener is no longer reachable through this class. The
     * four init flags are left unchanged.
     */
    public static void release() {
        initDataCompleteCallback = null;
    }



}
