/*
 * Checks whether WeChat is installed and launches a WeChat mini program described by a JSON
 * string, using the WeChat Open SDK.
 */
package com.velnodex.car.utils;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velnodex.car.http.model.WxMpData;

public class WxUtils {
    /**
     * Shows a short toast when WeChat is missing, so callers only need the boolean result.
     */
    public static boolean isWxAppInstalled(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context,null);
        iwxapi.registerApp(Constants.CAR_PK_URL);
        boolean wxAppInstalled = iwxapi.isWXAppInstalled();
        if (!wxAppInstalled) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
        }
        return wxAppInstalled;
    }

    /**
     * A null string gets a toast and no launch. Otherwise the JSON is parsed into WxMpData.
     */
    public static void jumpWxMp(Context context, String miniProgram) {
        if (miniProgram == null) {
            Toast.makeText(context, "暂不支持跳转微信小程序", Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = GsonFactory.getSingletonGson();
        WxMpData wxMpData = gson.fromJson(miniProgram, WxMpData.class);
        // appId both builds the API object and is sent as req.userName to choose the mini program,
        // while path chooses the page inside it.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, wxMpData.appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wxMpData.appId;
        req.path = wxMpData.path;
        iwxapi.sendReq(req);
    }
}
