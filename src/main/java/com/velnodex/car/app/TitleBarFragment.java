/*
 * Fragment base with a toolbar that reapplies its status bar text colour on every resume. By
 * default it uses the attached activity's setting.
 */
package com.velnodex.car.app;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * 带标题栏的 Fragment 业务基类
 */
public abstract class TitleBarFragment<B extends ViewBinding> extends AppFragment<B> {

    /**
     * 标题栏：布局中的第一个 Toolbar
     */
    public Toolbar getTitleBar() {
        // getView is null before onCreateView, so call this only once the view exists.
        return AppActivity.findTitleBar(getView());
    }

    /**
     * 状态栏字体是否深色，默认跟随所在的 Activity
     */
    protected boolean isStatusBarDarkFont() {
        return getAttachActivity().isStatusBarDarkFont();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppActivity.setStatusBarDarkFont(getAttachActivity(), isStatusBarDarkFont());
    }
}
