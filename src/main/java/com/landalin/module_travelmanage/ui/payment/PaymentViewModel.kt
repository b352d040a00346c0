package com.landalin.module_travelmanage.ui.payment

//当前只有一个人
const val PERSON_ONLY_ONE = "1"
//当前有人多人
const val PERSON_MANY = "2"
