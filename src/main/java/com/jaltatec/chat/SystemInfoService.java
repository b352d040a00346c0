/*
 * Android service that listens for incoming IM messages and routes each one by its
 * messageChildType. Types 100–199 go to SystemMessageHandleManager. Types 200–249 run a script
 * read from the sender's app_frame.xml. Types 251, 252 and 301–304 become events, broadcasts or
 * saved data. Types under 100 update the chat list, notifications and badge count. onCreate builds
 * the listener and handler, and onStartCommand creates the helpers and registers the listener, so
 * messages arrive only after a start command. The static maps and list are shared chat-list state
 * that onDestroy clears.
 */
package com.jaltatec.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.jaltatec.db.WeChatDBManager;
import com.jaltatec.even.LiveVideoSysEvent;
import com.jaltatec.even.MeetingSysEvent;
import com.jaltatec.even.NoticeMessageEvent;
import com.jaltatec.even.SystemInitOverEvent;
import com.jaltatec.even.TaskRefreshEvent;
import com.jaltatec.interfaces.BadgeUtil;
import com.jaltatec.manager.JFMessageListener;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.ChatListItem;
import com.jaltatec.model.UpdateResEvent;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.utils.AppAccountResDownloader;
import com.jaltatec.utils.AppUtils;
import com.jaltatec.utils.ChatListHelper;
import com.jaltatec.utils.EFAppAccountFormUtils;
import com.jaltatec.utils.EFAppAccountUtils;
import com.jaltatec.utils.FormAppUtil;
import com.jaltatec.utils.GroupAvatarHelper;
import com.jaltatec.utils.IMStruct002Util;
import com.jaltatec.utils.JFChatStyleManager;
import com.jaltatec.utils.LogOutUtil;
import com.jaltatec.utils.RingVibratorUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 消息监听
 */
public class SystemInfoService extends Service {
    /**
     * Serves as both the log tag and the key under which the listener is added to and removed from
     * JFMessageManager.
     */
    private static final String TAG = "SystemInfoService";
    /**
     * Created in onStartCommand and shared with the system message handler; used for the follow
     * check on type 87 and for notifications.
     */
    private WeChatDBManager weChatDBManager;
    private ChatListHelper chatListHelper;

    //key为好友id，value为是否屏蔽消息（true屏蔽消息，false不屏蔽消息）

    public static Map<Integer, Boolean> CHATMAP = new HashMap<>();
    //当前置顶的chatListItem
    public static volatile Integer TOPINDEX = -1;
    //消息页面列表，为了实现消息页面的置顶操作
    public static volatile List<ChatListItem> CHATITEMLIST = Collections.synchronizedList(new ArrayList<ChatListItem>());
    //消息页面的map，用来记录置顶信息
    public static volatile Map<String, ChatListItem> CHATLISTMAP = Collections.synchronizedMap(new HashMap<String, ChatListItem>());

    /**
     * Group avatar helper handed to SystemMessageHandleManager in onStartCommand.
     */
    private GroupAvatarHelper helper;
    private static final String TYPE_FRIENDAPPLY = "TYPE_FRIENDAPPLY";
    private static final String TYPE_GROUPAPPLY = "TYPE_GROUPAPPLY";
    /**
     * Singleton obtained in onStartCommand; onDestroy uses it again to unregister.
     */
    private JFMessageManager messageManager;
    /**
     * Built once in onCreate and registered under TAG, so removing and re-adding it in
     * onStartCommand always refers to the same instance.
     */
    private JFMessageListener messageListener;
    //系统消息处理者
    private SystemMessageHandleManager systemMessageHandleManager;

    /**
     * Prepares the listener and system handler before any start command can register them, then
     * shows the stored unread total on the launcher icon.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i(TAG, "---onCreate---");
        LogOutUtil.setLogOut(false);
        // If either constructor throws, the exception is only printed and the affected field stays
        // null, while the service keeps starting.
        try {
            messageListener = new ChatMessageListener();
            systemMessageHandleManager = new SystemMessageHandleManager(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initTotal fills the total that getTotalUnReadNum returns, and ShortcutBadger then writes
        // that count onto the app icon badge.
        BadgeUtil.initTotal();
        ShortcutBadger.applyCount(getApplicationContext(), BadgeUtil.getTotalUnReadNum());


    }

    /**
     * 系统消息监听
     */
    private class ChatMessageListener implements JFMessageListener {
        /**
         * Synchronized on the listener, so two messages are never dispatched through it at the
         * same time. Types that match no branch, such as 250, 253–300 or anything above 304, are
         * ignored.
         */
        @Override
        public synchronized void onReceive(final IMStruct002 imStruct002) {
            LogUtils.i(TAG, "SystemInfoService服务正在运行--------");
            //100到200为系统消息
            if (imStruct002.getMessageChildType() >= 100 && imStruct002.getMessageChildType() < 200) {
                systemMessageHandleManager.dealSystemMessage(imStruct002);
            } else if (imStruct002.getMessageChildType() >= 200 && imStruct002.getMessageChildType() < 250) {
                // 应用账号消息脚本请求
                dealScriptMessage(imStruct002);
            } else if (imStruct002.getMessageChildType() == 301) {
                // 主程序xml文件更新
                try {
                    // The body is decoded as UTF-8 and stored as main data keyed by the sender id.
                    EFAppAccountFormUtils.saveMainData(new String(imStruct002.getBody(), "UTF-8"), imStruct002.getFromUserId());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (imStruct002.getMessageChildType() == 302) {
                // 资源更新
                //应用账户资源更新
                if (AppAccountResDownloader.isNeedUpdate(imStruct002)) {
                    // Broadcasts action com.jaltatec.updateres with num passed as the string "1",
                    // the sender id and type appaccountres, but only when isNeedUpdate reports the
                    // resources as stale.
                    Intent intent = new Intent();
                    intent.putExtra("num", "" + 1);
                    intent.putExtra("id", imStruct002.getFromUserId());
                    intent.putExtra("type", "appaccountres");
                    intent.setAction("com.jaltatec.updateres");
                    getApplicationContext().sendBroadcast(intent);
                }
            } else if (imStruct002.getMessageChildType() == 303) {
                //应用账户更新提醒更新
                try {
                    // version, updateNote and url are read with getString, so if any key is
                    // missing a JSONException is caught and no event is posted.
                    UpdateResEvent event = new UpdateResEvent();
                    String jsonStr = new String(imStruct002.getBody(), "UTF-8");
                    JSONObject json = new JSONObject(jsonStr);
                    event.setId(imStruct002.getFromUserId());
                    event.setVersion(json.getString("version"));
                    event.setUpdateNote(json.getString("updateNote"));
                    event.setType("appupdate");
                    event.setUrl(json.getString("url"));
                    EventBus.getDefault().post(event);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (imStruct002.getMessageChildType() == 304) {
                //应用账户资源更新提醒更新
                try {
                    // Same handling as 303, but url is set to an empty string, the type is
                    // appresupdate, and any exception stops the post.
                    String jsonStr = new String(imStruct002.getBody(), "UTF-8");
                    JSONObject json = new JSONObject(jsonStr);

                    UpdateResEvent event = new UpdateResEvent();
                    event.setId(imStruct002.getFromUserId());
                    event.setVersion(json.getString("version"));
                    event.setUpdateNote(json.getString("updateNote"));
                    event.setType("appresupdate");
                    event.setUrl("");
                    EventBus.getDefault().post(event);
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else if (imStruct002.getMessageChildType() == 251) {
                //直播流视频系统消息
                EventBus.getDefault().post(new LiveVideoSysEvent(imStruct002));
            } else if (imStruct002.getMessageChildType() == 252) {
                //会议系统消息
                EventBus.getDefault().post(new MeetingSysEvent(imStruct002));
            } else if (imStruct002.getMessageChildType() < 100) {
                // 准备消息和页面数据
                JFChatStyleManager.prepareMessage(imStruct002);
                // 来消息震动/响铃
                RingVibratorUtils.RingingAndVibrate(getApplicationContext(), imStruct002);
                // 更新列表
                chatListHelper.createOrUpdateChatListItem(imStruct002);

                // Type 80 runs after the chat list has already been updated by the common steps
                // above.
                if (imStruct002.getMessageChildType() == 80) {
                    //如果是十分钟系统消息
                    try {
                        // Unlike the 301–304 branches, the body is decoded with the platform
                        // default charset.
                        JSONObject jsonObject = new JSONObject(new String(imStruct002.getBody()));
                        String pushType = jsonObject.optString("pushType");
                        if (pushType.equals("newShortPost")) {//如果是新消息
                            EnvironmentVariable.setProperty("zone_has_new_post", "true");
                        } else {// 如果是赞或评论消息
                            // The like/comment counter is stored as a string; a missing or
                            // non-numeric value counts as 0, so "3" becomes "4" and a missing
                            // value becomes "1".
                            String number = EnvironmentVariable.getProperty("zone_has_new_message");
                            int count = 0;
                            if (number != null) {
                                try {
                                    count = Integer.valueOf(number);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            EnvironmentVariable.setProperty("zone_has_new_message", (count + 1) + "");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Posted for every type 80 message, even when the JSON above failed to parse.
                    EventBus.getDefault().post(new SystemInitOverEvent());
                } else if (imStruct002.getMessageChildType() == 87) {

                    // 如果发消息的是公众号且该公众号是当前用户没有关注的，就默认关注它
                    int officialAccountId = imStruct002.getFromUserId();  // 拿到公众号id
                    // If the sender is not found as a friend in the database, the account is
                    // followed using the stored chatUserId and chatPassword.
                    boolean focusedOrNot = weChatDBManager.queryIsFriend(officialAccountId);
                    LogUtils.d("接收到财务共享通用公众号类型消息，该公众号 = " + officialAccountId,
                            "查询数据库判断该公众号是否被关注过 = " + focusedOrNot);
                    if (!focusedOrNot) {
                        // 没关注过，就去关注
                        GetHttpUtil.focusPublicNumber(getBaseContext(), EnvironmentVariable.getProperty("chatUserId")
                                , EnvironmentVariable.getProperty("chatPassword")
                                , officialAccountId);
                    }

                }


                // id depends on APPID; for any other APPID it stays 0, so TaskRefreshEvent is
                // posted only for a sender whose id equals 0.
                int id = 0;
                //提供给任务列表识别webid的id,应有后台提供
                if ("OSPMobileLiveAppTGTest".equals(EnvironmentVariable.getProperty("APPID"))) {
                    id = 709;
                } else if ("OSPMobileLiveAppTG".equals(EnvironmentVariable.getProperty("APPID"))) {
                    id = 6392;
                }else if("ZSYGXOSPMobile".equals(EnvironmentVariable.getProperty("APPID"))){
                    id = 2299;
                }
                if (imStruct002.getFromUserId() == id) {
                    EventBus.getDefault().post(new TaskRefreshEvent(imStruct002));
                }


                LogUtils.i(TAG, "--=--imstruct002---" + imStruct002.getMessage());

                //判断程序是否在后台运行
                boolean isAppOnForeground = AppUtils.isApplicationToBackground(getApplicationContext());
                LogUtils.i(TAG, "---application is background:" + isAppOnForeground);
                if (isAppOnForeground) {
                    LogUtils.i(TAG, "----line156---");
                    // 过滤自己发的消息
                    if (imStruct002.getFromUserId() != Integer.valueOf(EnvironmentVariable.getProperty("chatUserId"))) {
                        LogUtils.i(TAG, "---line159---" + imStruct002.getFromUserId() + "," + EnvironmentVariable.getProperty("chatUserId"));
                        ImNotificationUtil.showNotificationIm(getApplicationContext(), imStruct002, weChatDBManager);
                    }
                }
                // A total of -1 makes initTotal recompute the count; otherwise the count is raised
                // by one in place, without touching the launcher badge.
                if (BadgeUtil.getTotalUnReadNum() == -1) {
                    BadgeUtil.initTotal();
                } else {
                    BadgeUtil.totalUnReadNum++;
                }
            }
        }

        /**
         * Called when a message's state changes. States 0 and 1 get their display data prepared
         * again. States 20, 25, 30 and 35 and system messages skip the chat list; state 20 also
         * posts a NoticeMessageEvent carrying toUserId and id as strings. Every other message
         * creates or updates its chat list item.
         */
        @Override
        public synchronized void onUpdate(int id, IMStruct002 imStruct002) {
            LogUtils.i(TAG, "onUpdate------消息状态：" + imStruct002.getState());
            if (imStruct002.getState() <= 1) {
                JFChatStyleManager.prepareMessage(imStruct002);
            }
            if (imStruct002.getState() == 25 || imStruct002.getState() == 20 || imStruct002.getState() == 30
                    || imStruct002.getState() == 35 || IMStruct002Util.isSystemMessage(imStruct002)) {
                if(imStruct002.getState() == 20 ){
                    EventBus.getDefault().post(new NoticeMessageEvent("" + imStruct002.getToUserId(), "" + id));
                }
            } else {
                chatListHelper.createOrUpdateChatListItem(imStruct002);

            }
        }

        /**
         * Send failures are only logged; the chat list is not changed.
         */
        @Override
        public void onFailure(int id, IMStruct002 imStruct002) {
            //发送失败
            LogUtils.i(TAG, "onFailure------消息状态：" + imStruct002.getState());
        }


    }

    /**
     * Runs on every start of the service. Removing the listener before adding it keeps repeated
     * starts from registering it twice. Everything sits in one try block, so an early failure
     * skips the later steps, including handing the DB manager to the system handler.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // initData runs on every start, reloading the chat list state held by the helper
            // singleton.
            chatListHelper = ChatListHelper.getInstance(getApplicationContext());
            chatListHelper.initData();
            weChatDBManager = new WeChatDBManager(getApplicationContext());
            helper = new GroupAvatarHelper(getApplicationContext());
            messageManager = JFMessageManager.getInstance();
            messageManager.removeMessageListener(TAG, messageListener);
            messageManager.addMessageListener(TAG, messageListener);
            //依赖weChatDBManager，获取的时候要放在最下面
            systemMessageHandleManager.setWeChatDBManager(weChatDBManager);
            systemMessageHandleManager.setHelper(helper);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Unregisters the listener, empties the static chat-list state and releases the ChatListHelper
     * singleton. Because all of this shares one try block, an exception in an early step skips the
     * clearing that follows.
     */
    @Override
    public void onDestroy() {
        try {
            LogUtils.i(TAG, "SystemInfoServiceonDestroy------");
            super.onDestroy();
            messageManager.removeMessageListener(TAG, messageListener);
            CHATMAP.clear();
            CHATITEMLIST.clear();
            CHATLISTMAP.clear();
            ChatListHelper.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null, so clients cannot bind to the service; it works only through start commands.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs the app-account script that matches the message. If no script node is found, nothing is
     * executed.
     */
    private void dealScriptMessage(IMStruct002 imStruct002) {
        //找到脚本节点
        Node scriptNode = findScriptNode(imStruct002);
        if (scriptNode == null) {
            return;
        }
        //获得脚本内容
        String script = getScript(imStruct002, scriptNode);
        FormAppUtil.executeScript(script);
    }

    private Node findScriptNode(IMStruct002 imStruct002) {
        int userId = imStruct002.getFromUserId();
        String appAccountPath = EFAppAccountUtils.getAppAccountAppsPath();
        // Builds the path <appsPath>/<fromUserId>/app_frame.xml; a missing file makes parse throw,
        // and the catch below returns null.
        String filePath = appAccountPath + "/" + userId + "/" + "app_frame.xml";

        try {
            DocumentBuilderFactory docFactory = DocumentBuilderFactory
                    .newInstance();
            DocumentBuilder dBuilder = docFactory.newDocumentBuilder();

            Document doc = dBuilder.parse(new File(filePath));
            Element rootElement = doc.getDocumentElement();
            // Only the first scriptObject element is searched, and only its direct element
            // children are compared.
            NodeList scriptNodes = rootElement.getElementsByTagName("scriptObject");
            if (scriptNodes == null || scriptNodes.getLength() == 0) {
                return null;
            }
            Node scriptobjectNode = scriptNodes.item(0);
            if (scriptobjectNode.getNodeType() != Node.ELEMENT_NODE) {
                return null;
            }
            scriptNodes = ((Element) scriptobjectNode).getChildNodes();
            for (int i = 0; i < scriptNodes.getLength(); i++) {
                Node scriptNode = scriptNodes.item(i);
                if (scriptNode.getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                // A child whose id is message_type_215 matches a type 215 message. A child with no
                // id attribute makes getNamedItem return null, which throws here, ends the search
                // and returns null from the catch.
                String scriptId = scriptNode.getAttributes().getNamedItem("id").getNodeValue();
                if (scriptId.equals("message_type_" + (int) imStruct002.getMessageChildType())) {
                    return scriptNode;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    private String getScript(IMStruct002 imStruct002, Node scriptNode) {
        String script = null;
        try {
            JSONObject jsonObject = new JSONObject(imStruct002.getMessage());
            script = scriptNode.getTextContent();
            String argumentString = scriptNode.getAttributes().getNamedItem("arguments").getNodeValue();
            // An empty arguments attribute returns the raw text. A missing attribute throws at the
            // line above, so the catch also returns the text unsubstituted.
            if (argumentString == null || argumentString.length() <= 0) {
                return script;
            }
            String[] arguments = argumentString.split(";");
            for (String argument : arguments) {
                // getString throws if a listed argument is absent, so placeholders after it stay
                // unreplaced.
                String sub = jsonObject.getString(argument);
                // replaceAll treats the placeholder as a regex and the value as a replacement
                // string, so a $ or backslash in a value is interpreted rather than copied
                // literally.
                script = script.replaceAll("@" + argument + "@", sub);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return script;
    }


}
