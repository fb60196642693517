/*
 * Fragment for a shop's info: it receives a shop bean through its arguments and shows fixed
 * business hours. newInstance stores the bean under INTENT_KEY_BEAN. initData reads it back with
 * the same key and writes it into the bean field. initView registers the phone icon for clicks.
 */
package com.velnodex.car.ui.around;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.ShopInfoFragmentBinding;
import com.velnodex.car.http.api.area.AroundListApi;
import com.velnodex.car.http.api.area.ShopDetailApi;

import java.io.Serializable;

@Route(path = "/app/area/around/shop/detail/info")
public final class ShopInfoFragment extends AppFragment<ShopInfoFragmentBinding> {

    /**
     * The bean is stored as a Serializable in the fragment's arguments.
     */
    public static ShopInfoFragment newInstance(Serializable bean) {
        Bundle args = new Bundle();
        ShopInfoFragment fragment = new ShopInfoFragment();
        args.putSerializable(INTENT_KEY_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String INTENT_KEY_BEAN = "nav_id";

    private final ShopDetailApi mShopDetailApi = new ShopDetailApi();
    @Autowired
    public AroundListApi.Bean bean;

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.ivPhone);
    }

    @Override
    protected void initData() {
        // The cast assumes that the value stored under this key is an AroundListApi.Bean.
        bean = (AroundListApi.Bean) getSerializable(INTENT_KEY_BEAN);
        mViewBinding.sbTime.setLeftText(String.format("营业时间：%s", "00:00-24:00，仅供参考，实际以商家为准"));
    }

    @Override
    public void onClick(View view) {
        if (view == mViewBinding.ivPhone) {

        }
    }
}
