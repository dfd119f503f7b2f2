package com.xiang.yun.common.base.beans.wx;

/** The app's WeChat user login result bean. */
public class WxUserLoginResult {
}
