/*
 * Pairs a type code with its display name, both defaulting when omitted.
 */
package com.landalin.work.response.common

class BudgetType(var type: String /* RC */ = "RC",var type_mc: String /* 日常项目 */ = "日常项目")
