package com.jaltatec.interfaces;

import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.User;
import com.jaltatec.db.ChatListDBManager;
import com.jaltatec.db.FriendsDBManager;
import com.jaltatec.manager.JFMessageManager;
import com.jaltatec.model.ChatListItem;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 桌面角标：全部会话的未读总数；appIDs 为公众号（应用号）的 id，它们只标已读或未读。
 */
public class BadgeUtil {
    /** -1 表示尚未统计 */
    public static int totalUnReadNum = -1;
    public static List<String> appIDs = new ArrayList<>();

    /** 重新统计未读总数 */
    public static void initTotal() {
        int total = 0;
        for (ChatListItem item : new ChatListDBManager().queryAll()) {
            total += JFMessageManager.getInstance().getUnReadCount(item.getUserId(), (byte) item.getChatType());
        }
        totalUnReadNum = total;
    }

    public static int getTotalUnReadNum() {
        return totalUnReadNum;
    }

    /** 载入公众号 id，统计未读并显示到桌面角标 */
    public static void initBadge() {
        appIDs.clear();
        for (User user : new FriendsDBManager().queryAllOfficialNumber()) {
            appIDs.add(String.valueOf(user.getId()));
        }
        initTotal();
        ShortcutBadger.applyCount(AppContext.getInstance(), totalUnReadNum);
    }
}
