/*
 * Plain holder of an app id and a path, set and read directly as public fields.
 */
package com.velnodex.car.http.model;

/**
 * 微信小程序跳转参数
 */
public class WxMpData {

    public String appId;
    public String path;
}
