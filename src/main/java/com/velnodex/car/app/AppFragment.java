/*
 * Base fragment that inflates its layout from the ViewBinding type argument found on its subclass.
 * When no such type is found, it falls back to the parent's layout handling. It also fills
 * router-injected fields. As an HTTP listener, it shows the attached activity's loading dialog at
 * the start of each request, hides it at the end, and toasts failure messages.
 */
package com.velnodex.car.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;
import com.velnodex.car.action.StatusAction;
import com.velnodex.car.action.ToastAction;
import com.velnodex.car.widget.StatusLayout;

import okhttp3.Call;

/**
 * Fragment 业务基类：布局来自泛型参数的 ViewBinding（原始类型的子类用 {@link #getLayoutId()}）
 */
public abstract class AppFragment<B extends ViewBinding> extends BaseFragment<AppActivity<?>>
        implements ToastAction, StatusAction, OnHttpListener<Object> {

    /**
     * Stays null when onCreateView took the fallback path.
     */
    protected B mViewBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 填充 @Autowired 字段
        ARouter.getInstance().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> bindingClass = AppActivity.getBindingClass(getClass(), AppFragment.class);
        if (bindingClass == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = AppActivity.inflateBinding(bindingClass,
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return mViewBinding.getRoot();
    }

    public int getDimension(int id) {
        // The cast truncates toward zero, so 12.7 pixels becomes 12.
        return (int) getResources().getDimension(id);
    }

    public int getColor(int id) {
        return ContextCompat.getColor(requireContext(), id);
    }

    @Override
    public StatusLayout getStatusLayout() {
        // No status layout by default; subclasses override this to supply one.
        return null;
    }

    /**
     * {@link OnHttpListener}：交给所在的 Activity 显示加载对话框，失败时提示原因
     */

    @Override
    public void onStart(Call call) {
        // The null check skips the dialog when no activity is attached.
        if (getAttachActivity() != null) {
            getAttachActivity().showDialog();
        }
    }

    @Override
    public void onSucceed(Object result) {}

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        if (getAttachActivity() != null) {
            getAttachActivity().hideDialog();
        }
    }
}
