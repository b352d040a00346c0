package com.landalin.module_travelmanage.dialog
