/*
 * Screen base that adds view binding, a toolbar title bar, a shared loading dialog, HTTP lifecycle
 * hooks and optional EventBus registration on top of BaseActivity. initLayout inflates the
 * ViewBinding named in the subclass's generic argument through its static inflate method, or falls
 * back to the layout id for raw subclasses. It then finds the first Toolbar in the content,
 * routing its navigation click to onLeftClick and its menu clicks to onRightClick. As an
 * OnHttpListener it shows the loading dialog when a request starts and releases it when the
 * request ends, counting overlapping requests.
 */
package com.velnodex.car.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseActivity;
import com.hjq.http.listener.OnHttpListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.action.ToastAction;
import com.velnodex.car.widget.StatusLayout;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

/**
 * Activity 业务基类：布局来自泛型参数的 ViewBinding（原始类型的子类用 {@link #getLayoutId()}）
 */
public abstract class AppActivity<B extends ViewBinding> extends BaseActivity
        implements ToastAction, StatusAction, OnHttpListener<Object> {

    /**
     * Null for raw subclasses, which use getLayoutId() instead.
     */
    protected B mViewBinding;

    /** 标题栏：布局中的第一个 Toolbar */
    private Toolbar mTitleBar;
    /** 加载对话框 */
    private AlertDialog mDialog;
    /** 正在显示加载对话框的请求数 */
    private int mDialogCount;
    private boolean mEventBusEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 填充 @Autowired 字段
        ARouter.getInstance().inject(this);
        // Injection happens before super.onCreate so the injected fields are already filled when
        // initView and initData run.
        super.onCreate(savedInstanceState);
        // Read only after super.onCreate has run initLayout, initView and initData, so
        // setEventBusEnable() takes effect here only when it is called from one of them.
        if (mEventBusEnabled) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initLayout() {
        Class<?> bindingClass = getBindingClass(getClass(), AppActivity.class);
        if (bindingClass == null) {
            super.initLayout();
        } else {
            mViewBinding = inflateBinding(bindingClass, new Class<?>[]{LayoutInflater.class}, getLayoutInflater());
            setContentView(mViewBinding.getRoot());
        }

        // Searched after the content is set; with neither a layout nor a binding, the content
        // frame is empty and there is no title bar.
        mTitleBar = findTitleBar(findViewById(android.R.id.content));
        if (mTitleBar != null) {
            mTitleBar.setNavigationOnClickListener(this::onLeftClick);
            mTitleBar.setOnMenuItemClickListener(item -> {
                // Every menu item leads to onRightClick with the toolbar as the view, and the
                // click is always reported as handled.
                onRightClick(mTitleBar);
                return true;
            });
        }
        setStatusBarDarkFont(this, isStatusBarDarkFont());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Before initLayout runs, or when there is no toolbar, only the activity's own title
        // changes.
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    /**
     * 标题栏左边（返回）被点击
     */
    public void onLeftClick(View view) {
        onBackPressed();
    }

    /**
     * 标题栏右边（菜单项）被点击
     */
    public void onRightClick(View view) {}

    /**
     * 状态栏字体是否深色
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    public int getDimension(int id) {
        // getDimension returns pixels as a float and the cast truncates, so 12.75 px gives 12.
        return (int) getResources().getDimension(id);
    }

    public void toastRetry() {
        toast("请稍后重试");
    }

    /**
     * 在界面存活期间注册 EventBus（界面初始化完成后注册）
     */
    protected void setEventBusEnable() {
        mEventBusEnabled = true;
    }

    @Override
    public StatusLayout getStatusLayout() {
        return null;
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        mDialogCount++;
        // Built once and reused; it is not cancelable, so it closes only through hideDialog or
        // onDestroy.
        if (mDialog == null) {
            mDialog = new AlertDialog.Builder(this)
                    .setMessage("加载中…")
                    .setCancelable(false)
                    .create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载对话框（所有请求都结束后）
     */
    public void hideDialog() {
        // Example: two overlapping requests raise the count to 2; the first end drops it to 1 and
        // the dialog stays, and the second drops it to 0 and dismisses. A call at 0 does nothing,
        // so the count never goes negative.
        if (mDialogCount > 0 && --mDialogCount == 0 && mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * {@link OnHttpListener}：请求期间显示加载对话框，失败时提示原因
     */

    @Override
    public void onStart(Call call) {
        showDialog();
    }

    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null) {
            // Dismissed here whatever the request count, so the dialog window does not outlive the
            // activity.
            mDialog.dismiss();
        }
        if (mEventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 子类声明的泛型参数中的 ViewBinding 类型，原始类型的子类没有
     */
    static Class<?> getBindingClass(Class<?> clazz, Class<?> baseClass) {
        // Walks from the runtime class up to baseClass, which must be clazz itself or one of its
        // superclasses. Example: LoginActivity extends AppActivity<LoginBinding> yields
        // LoginBinding on the first step. A raw subclass has a plain Class as its generic
        // superclass, so it is skipped until the loop reaches AppActivity and returns null.
        for (Class<?> c = clazz; c != baseClass; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                // Type variables fail the Class test, so the binding is found at the level that
                // names a concrete type.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    return (Class<?>) argument;
                }
            }
        }
        return null;
    }

    /**
     * 调用 ViewBinding 的静态 inflate 方法
     */
    @SuppressWarnings("unchecked")
    static <B extends ViewBinding> B inflateBinding(Class<?> bindingClass, Class<?>[] parameterTypes, Object... args) {
        try {
            // The target is null because inflate is static; args must match parameterTypes.
            return (B) bindingClass.getMethod("inflate", parameterTypes).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            // Also wraps exceptions thrown inside inflate itself, which arrive as
            // InvocationTargetException.
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    static Toolbar findTitleBar(View view) {
        // Depth-first in child order, and the view itself counts: the first Toolbar found is
        // returned.
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar titleBar = findTitleBar(group.getChildAt(i));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("deprecation")
    static void setStatusBarDarkFont(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-status-bar bit changes and all other flags are kept; with the bit set,
        // the status bar icons are drawn dark for a light background.
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
