/*
 * Copies user profile fields onto an existing User and returns that same instance, applying
 * defaults for missing keys. The source is a JSON object, or a JSON string that is parsed first.
 * Some fields fall back to values set earlier in the same call, so the order of the setters
 * matters.
 */
package com.jaltatec.utils;

import com.jaltatec.chat.EnvironmentVariable;
import com.jaltatec.chat.User;

import org.json.JSONException;
import org.json.JSONObject;

public class ImJsonObjectParseUtil {
    public static User updateUserFromJson(User user,String jsonStr){
        JSONObject jsonObject = null;
        // A string that is not valid JSON leaves the user unchanged and returns it.
        try {
            jsonObject = new JSONObject(jsonStr);

            return updateUserFromJson(user,jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return user;
    }
    public static User updateUserFromJson(User user, JSONObject jsonObject){
        // A null user yields null, and a null JSON object returns the user unchanged.
        if(user == null){
            return null;
        }
        if(jsonObject == null){
            return user;
        }
        user.setId(jsonObject.optInt("userId"));
        // The login user id comes from the chatUserId property, not the JSON, and must parse as a
        // decimal integer or Integer.valueOf throws NumberFormatException.
        user.setLoginUserId(Integer.valueOf(EnvironmentVariable.getProperty
                ("chatUserId")));
        user.setName(jsonObject.optString("userName",""));
        // Falls back to the name just set, so userName must be applied first.
        user.setNickName(jsonObject.optString("nickName",user.getName()));
        user.setSex(jsonObject.optString("sex","M"));
        user.setPhone(jsonObject.optString("phone",""));
        user.setMobilePhone(jsonObject.optString("mobilePhone",""));
        user.setEmail(jsonObject.optString("email",""));

        user.setAllowStrangerChat(jsonObject
                .optInt("disableStrangers",0) == 0);
        // An avatar is kept only if it is non-empty and contains http; anything else is stored as
        // empty.
        if(!jsonObject.optString("avatar","").equals("")&&jsonObject.optString("avatar","").contains("http")) {
            user.setAvatar(jsonObject.optString("avatar"));
        }else {
            user.setAvatar("");
        }
        // The remark defaults to the nickname when note is absent, while both group remarks
        // default to empty.
        user.setReMark(jsonObject.optString("note",user.getNickName()));
        user.setOtherGroupRemark(jsonObject.optString("note",""));
        user.setOwnGroupRemark(jsonObject.optString("note",""));
        user.setSigNature(jsonObject.optString("sign",""));
        if(jsonObject.has("userType")){
            // A present userType must be numeric text, otherwise Integer.valueOf throws.
            user.setType(Integer.valueOf(jsonObject.optString("userType","0")));
        }else{
            user.setType(0);
        }
        user.setPublicType(jsonObject.optInt("publicType",0));
        user.setAllowStrangerChat(jsonObject.optInt("disableStrangers",0)==0);
        user.setRSAPublicKey(jsonObject.optString("comPublicKey"));
        String jfAccount = jsonObject.optString("ethAddress", "");
        // Ensures a 0x prefix, checked case-insensitively: abc becomes 0xabc, 0XAB is kept as it
        // is, and a missing address becomes just 0x.
        if (!jfAccount.toLowerCase().startsWith("0x")) {
            jfAccount = "0x" + jfAccount;
        }
        user.setWalletAddress(jfAccount);
        user.setPublicKey(jsonObject.optString("ethPublicKey"));
        //没有这些字段时保留原来的值
        user.setWeixinQrUrl(jsonObject.optString("weChatQRCode",user.getWeixinQrUrl()));
        user.setZhifubaoQrUrl(jsonObject.optString("aliPayQRCode",user.getZhifubaoQrUrl()));
        return user;
    }

}
