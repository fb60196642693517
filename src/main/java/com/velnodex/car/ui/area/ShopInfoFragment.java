/*
 * Shows a shop's manager, opening hours and introduction, and offers a call dialog from a phone
 * icon. newInstance stores the shop id in the arguments under "nav_id". initData then uses that
 * key to send its own shop-detail request, separate from the activity's. mShopDetailBean stays
 * null until that request succeeds, and the phone click checks for this.
 */
package com.velnodex.car.ui.area;

import android.os.Bundle;
import android.view.View;

import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.ShopInfoFragmentBinding;
import com.velnodex.car.http.api.area.ShopDetailApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.utils.PhoneUtils;

/**
 *  商家
 */
public final class ShopInfoFragment extends AppFragment<ShopInfoFragmentBinding>
{
    private final ShopDetailApi mShopDetailApi = new ShopDetailApi();
    /**
     * The same key is used for writing in newInstance and for reading in initData, so both must
     * keep it.
     */
    private static final String INTENT_KEY_SHOP_ID = "nav_id";
    private String shopId;

    private ShopDetailApi.Bean mShopDetailBean;

    public static ShopInfoFragment newInstance(String shopId)
    {
        Bundle bundle = new Bundle();
        ShopInfoFragment fragment = new ShopInfoFragment();
        bundle.putString(INTENT_KEY_SHOP_ID, shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView()
    {
        setOnClickListener(mViewBinding.ivPhone);
    }

    @Override
    protected void initData()
    {
        // The id comes from the arguments set by newInstance, not from the activity's field.
        shopId = getString(INTENT_KEY_SHOP_ID);
        mShopDetailApi.setShopId(shopId);
        mShopDetailApi.request(new HttpCallback<HttpData<ShopDetailApi.Bean>>(this)
        {
            @Override
            public void onSucceed(HttpData<ShopDetailApi.Bean> data)
            {
                super.onSucceed(data);
                mShopDetailBean = data.getData();
                // Prefixes the label, so for example a manager value of "张三" reads "负责人：张三".
                mViewBinding.sbManager.setLeftText(
                        String.format("负责人：%s", mShopDetailBean.getManager()));
                mViewBinding.sbTime.setLeftText(
                        String.format("营业时间：%s", mShopDetailBean.getWorkingHours()));
                mViewBinding.sbTips.setLeftText(mShopDetailBean.getIntro());
            }
        });
    }

    @Override
    public void onClick(View view)
    {
        // Details may not be loaded yet
        if (view == mViewBinding.ivPhone && mShopDetailBean != null)
        {
            // The number comes from the loaded detail, and the dialog is built with the fragment's
            // context.
            PhoneUtils.showCallDialog(getContext(), mShopDetailBean.getPhoneNum());
        }
    }
}
