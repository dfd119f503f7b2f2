package com.xiang.yun.common.base.beans.wx;

/** The app's WeChat login result bean. */
public class WxLoginResult {
}
