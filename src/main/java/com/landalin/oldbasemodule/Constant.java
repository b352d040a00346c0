/*
 * Defines a single string key constant for a chat user id.
 */
package com.landalin.oldbasemodule;

public class Constant {
    public static final String CHAT_USER_ID ="chatUserId";
}
