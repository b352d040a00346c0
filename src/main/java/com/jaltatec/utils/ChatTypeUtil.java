/*
 * Builds the one-line text preview shown for a chat message. getMessageByType checks the recall
 * flag first. When the child type is non-zero it parses the message as JSON once, then switches on
 * the child type to return the name prefix plus a bracketed label, some extended with fields from
 * that JSON. Types without a case go to getOtherText, which creates the class named by the
 * chatMessageDescImplClass property and delegates to its IChatMessageText. getChatType maps group
 * targets to 1 and everything else to 0.
 */
package com.jaltatec.utils;

import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.jaltatec.R;
import com.jaltatec.chat.AppContext;
import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.struct.IMStruct002;
import com.jaltatec.struct.MessageChildTypeConstant;
import com.jaltatec.struct.StructFactory;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatTypeUtil {

    /**
     * Only the struct's target user type decides the result; userId and context play no part, so a
     * private chat or any other non-group target yields 0.
     */
    public static int getChatType(int userId, IMStruct002 mStruct002, Context context) {
        if (mStruct002.getToUserType() == StructFactory.TO_USER_TYPE_GROUP)
            return 1;
        else
            return 0;
    }

    /**
     * 获取消息类型内容，可按类型结合实际情况进行调整现写死为文字形式
     */
    public static String getMessageByType(Context context, IMStruct002 mStruct002, String name) {

        // A recalled message shows only the bracketed recall string, with no name prefix, whatever
        // its child type.
        if (mStruct002.isRecall()) {
            return "["
                    + AppContext.getInstance().getResources()
                    .getString(R.string.wechatview_recallmessage)
                    + "]";
        }

        JSONObject jsonObject = null;
        // jsonObject stays null for child type 0 or when the message is not valid JSON; the
        // exception is only printed, so later cases that read it must cope with null.
        try {
            if (mStruct002.getMessageChildType() != 0) {
                jsonObject = new JSONObject(mStruct002.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        short childType = mStruct002.getMessageChildType();
        switch (childType) {
            case MessageChildTypeConstant.subtype_text: // 文字类型
                // 将文字进行处理
                return name + SmileUtils.getSmiledText(context, mStruct002.getMessage());
            case MessageChildTypeConstant.subtype_image:// 图片类型
                return name + "[图片]";
            case MessageChildTypeConstant.subtype_voice: // 语音类型
                return name + "[语音]";
            case 3: // 视频类型
                return name + "[视频]";
            case MessageChildTypeConstant.subtype_file:// 文件类型
                return name + "[文件]";
            case MessageChildTypeConstant.subtype_task:// 任务类型
                return name + "[任务]";
            // Types 70 and 64 return the new-message label without the name prefix, while 75 keeps
            // it.
            case 70:
                return "[新消息]";
            case 75:
                return name + "[新消息]";
            case 7:
                return name + "[广告信息]";
            case MessageChildTypeConstant.subtype_transfer://交易转账
                // The tests run in order, so the sender id is checked before the receiver id.
                // Example: with sendIMUserId empty and receiveIMUserId equal to the chatUserId
                // property, the first two tests fail and the third returns the incoming label. A
                // null jsonObject gives an empty preview.
                if (jsonObject == null)
                    return "";
                if (jsonObject.optString("sendIMUserId","").equals(EnvironmentVariable.getProperty("chatUserId")))
                    return name + "[交易转出]";//自己的id为sendId，显示"交易转出"
                else if (!jsonObject.optString("sendIMUserId","").equals(""))
                    return name + "[交易转入]";//sendId不为空，且不等于自己的id，显示"交易转入"
                else if (jsonObject.optString("receiveIMUserId","").equals(EnvironmentVariable.getProperty("chatUserId")))
                    return name + "[交易转入]";//收到转账
                else if (!jsonObject.optString("receiveIMUserId","").equals(""))
                    return name + "[交易转出]";//自己转账发出去
                else return "";//没有id，则显示为空
            // Types 8, 62 and 63 check jsonObject for null, while 24 and 81 are wrapped
            // in a catch.
            case MessageChildTypeConstant.subtype_red_package: // 红包
                return name + "[红包]";
            case MessageChildTypeConstant.subtype_form:
                return name + "[表单]";
            case MessageChildTypeConstant.subtype_form_native:
                return name + "[表单]";
            case MessageChildTypeConstant.subtype_meeting:
                return name + "[会议]";
            case 68:
                return name + "[人脸识别]";
            case MessageChildTypeConstant.subtype_mZoneNotification:
                // The raw body bytes are decoded as UTF-8 JSON and the showMsg value is appended
                // to the localized hint. A NullPointerException, such as from a missing showMsg,
                // ends with an empty string, while an IllegalStateException from the lookup falls
                // back to appending the whole decoded body.
                try {
                    String text = JSONUtil.parseJson(new String(mStruct002.getBody(), "utf-8")).get("showMsg").getAsString();
                    return context.getResources()
                            .getString(R.string.zone_message_hint) + text;
                } catch (UnsupportedEncodingException | NullPointerException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {

                    try {
                        String text = new String(mStruct002.getBody(),"utf-8");
                        return context.getResources()
                                .getString(R.string.zone_message_hint) + text;
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }
                }
                return "";
            case 81:
                try {
                    // A null jsonObject raises a NullPointerException here, which is caught so
                    // that only the name is returned.
                    return name + "[" + jsonObject.optString("systemName") + "]";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return name;
            case MessageChildTypeConstant.subtype_secret_text: // 密信
                return name + "[密信]";
            case MessageChildTypeConstant.subtype_secret_image: // 密图
                return name + "[密图]";
            case MessageChildTypeConstant.subtype_secret_file: // 密件
                return name + "[密件]";
            case MessageChildTypeConstant.subtype_notification://公告消息
                try {
                    // The message is parsed afresh rather than reusing jsonObject, and any parse
                    // failure still yields the label, just without a title.
                    JSONObject noticeStruct = new JSONObject(mStruct002.getMessage());
                    String messageText = "";
                    messageText = noticeStruct.optString("webTitle", "");
                    return name + "[通告]" + messageText;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return name + "[通告]";
            case MessageChildTypeConstant.subtype_share_web://分享消息
                try {
                    // A null jsonObject lands in the catch and gives the label without a subject.
                    return name + "[分享]" + jsonObject.optString("subject");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return name + "[分享]";
            case MessageChildTypeConstant.subtype_location:
                return name + "[位置]";
            case MessageChildTypeConstant.subtype_feiyongbaoxiao://费用报销
                return name + "[费用报销]";
            case MessageChildTypeConstant.subtype_oa:
                return name + "[公文审批]";
            case 60:
                try {
                    // Unlike optString, getString throws when text is missing; the JSONException
                    // then breaks out of the switch, and the method returns an empty string.
                    String text = new JSONObject(mStruct002.getMessage()).getString("text");
                    return name + text;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 61:
                try {
                    // Same pattern with the url field: a missing field or unparsable message ends
                    // with the empty string after the switch.
                    String text = new JSONObject(mStruct002.getMessage()).getString("url");
                    return name + text;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case MessageChildTypeConstant.subtype_common:
            case MessageChildTypeConstant.subtype_common_Image:
                // A null jsonObject gives empty brackets, so the result is the name followed by
                // [].
                return name + "[" + (jsonObject == null ? "" : jsonObject.optString("systemName", "")) + "]";
            case 64:
                return "[新消息]";
            default:

                // Every child type not matched above is resolved through the configurable hook.
                return getOtherText(context, name, mStruct002);
        }
        // Reached only by cases 60 and 61, after their JSON lookup fails.
        return "";
    }

    /**
     * 暴露一个接口，可以配置当messageType类型无法解析时，会尝试调用该类中的方法
     */
    private static String getOtherText(Context context, String name, IMStruct002 imStruct002) {
        try {
            // The property must name a class with a no-argument constructor that implements
            // IChatMessageText. An unresolvable name, failed construction, failed cast or
            // exception thrown inside the implementation all end in the catch and its plain-text
            // fallback.
            String clazzName = EnvironmentVariable.getProperty("chatMessageDescImplClass");
            ReflectUtils reflectUtils = ReflectUtils.reflect(clazzName).newInstance();
            IChatMessageText chatMessageText = (IChatMessageText) reflectUtils.get();
            if (chatMessageText != null) {
                return chatMessageText.getDescTextFromMessage(context, name, imStruct002);
            }
        }catch (Exception e){
            return name + SmileUtils.getSmiledText(context, imStruct002.getMessage());

        }
        // Reached when the reflected instance is null; it gives the same text as the exception
        // path.
        return name + SmileUtils.getSmiledText(context, imStruct002.getMessage());
    }

    /**
     * Implemented by the class named in chatMessageDescImplClass to describe child types that
     * getMessageByType has no case for; it receives the same name prefix and struct.
     */
    public interface IChatMessageText{
        String getDescTextFromMessage(Context context, String name, IMStruct002 imStruct002);
    }
}
