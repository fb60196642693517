// Stand-in for the hjq Toaster library (com.hjq.toast): a plain android Toast written from the app's calls; not the library itself.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int id) {
        show(sApplication.getText(id));
    }
}
