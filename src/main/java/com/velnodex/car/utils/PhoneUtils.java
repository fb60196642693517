/*
 * Asks the user to confirm a phone number in a message dialog and, on confirm, opens the system
 * dialer with that number filled in.
 */
package com.velnodex.car.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hjq.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.velnodex.car.R;
import com.velnodex.car.ui.dialog.MessageDialog;

public class PhoneUtils {
    /**
     * TextUtils.isEmpty catches both null and empty numbers, which show a toast and return before
     * any dialog is built.
     */
    public static void showCallDialog(Context context, String phoneNum) {
        if(TextUtils.isEmpty(phoneNum)){
            ToastUtils.show("电话号码为空");
            return;
        }
        new MessageDialog.Builder(context)
                .setTitle("将要拨打电话")
                .setMessage(phoneNum)
                .setConfirm(context.getString(R.string.common_confirm))
                .setCancel(context.getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // ACTION_DIAL only opens the dialer with the number entered and the user
                        // still places the call, so no call permission is needed.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        // The "tel:" scheme turns the number into a URI, so 12345 becomes
                        // tel:12345.
                        dialIntent.setData(Uri.parse("tel:" + phoneNum));
                        // 跳转到拨号界面
                        context.startActivity(dialIntent);
                    }
                    // Cancel does nothing further, and nothing is dialed.
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }
}
