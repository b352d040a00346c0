package com.landalin.baselibs.web
