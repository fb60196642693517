/*
 * Shows one area's details: its name, address, rating, hours, score and image, plus a list of its
 * shops. initData sends two independent requests keyed by mAreaId. The intro result fills the
 * header and is kept for click handling. The shop result replaces the data in the adapter that
 * initView created. Taps route to the shop detail page, the area album, or a fixed intro web page.
 */
package com.velnodex.car.ui.area;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.AreaDetailActivityBinding;
import com.velnodex.car.http.api.area.AreaIntroApi;
import com.velnodex.car.http.api.area.ShopListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.activity.BrowserActivity;

import java.util.List;

/**
 *    desc   : 服务详情
 */
public final class AreaDetailActivity extends AppActivity<AreaDetailActivityBinding> {
    private final AreaIntroApi mAreaIntroApi = new AreaIntroApi();
    private final ShopListApi mShopListApi = new ShopListApi();

    /**
     * Package-private so the same-package ARouter injector can assign it from the "id" extra. Both
     * requests below use it as the area key.
     */
    String mAreaId;

    private ShopListAdapter mShopListAdapter;
    /**
     * Stays null until the intro request succeeds, which is why onClick checks it before using it.
     */
    private AreaIntroApi.Bean mAreaIntro;

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.ivArea, mViewBinding.flAreaDetail);
        mShopListAdapter = new ShopListAdapter(this);
        mShopListAdapter.setOnItemClickListener(((recyclerView, itemView, position) -> {
            ShopListApi.Bean bean = mShopListAdapter.getItem(position);
            // Passes the tapped shop's id under the "id" key to the shop detail route.
            ARouter.getInstance().build("/app/shop/detail").withString("id",bean.getId()).navigation(getContext());
        }));
        mViewBinding.rvShopList.setAdapter(mShopListAdapter);
    }

    @Override
    protected void initData() {
        mAreaIntroApi.setAreaId(mAreaId).request(new HttpCallback<HttpData<AreaIntroApi.Bean>>(this){
            @Override
            public void onSucceed(HttpData<AreaIntroApi.Bean> data) {
                super.onSucceed(data);
                mAreaIntro = data.getData();
                setTitle(mAreaIntro.getName());
                mViewBinding.tvAddress.setText(mAreaIntro.getAddress());
                mViewBinding.tvAreaName.setText(mAreaIntro.getName());
                // The rating bar takes the numeric score, while tvScore on the next lines shows
                // the score as text.
                mViewBinding.rbAreaRating.setGrade(mAreaIntro.getScoreFloat());
                mViewBinding.tvTime.setText(mAreaIntro.getWorkingHours());
                mViewBinding.tvScore.setText(mAreaIntro.getScore());
                ImageManager.loadImage(mAreaIntro.getImager(),mViewBinding.ivArea);
            }
        });


        mShopListApi.setAreaId(mAreaId).request(new HttpCallback<HttpData<List<ShopListApi.Bean>>>(null){
            @Override
            public void onSucceed(HttpData<List<ShopListApi.Bean>> data) {
                super.onSucceed(data);
                // Replaces the adapter contents with the server list, so shops appear only after
                // this response arrives.
                mShopListAdapter.setData(data.getData());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The intro is loaded asynchronously and may not be there yet
        if(view == mViewBinding.ivArea && mAreaIntro != null){
            // Opens the album with type 0, using the id returned in the intro rather than mAreaId.
            ARouter.getInstance().build("/app/area/album").withInt("type",0).withString("id",mAreaIntro.getId()).navigation();
        }

        if(view == mViewBinding.flAreaDetail){
            BrowserActivity.start(getContext(),"https://mobile.car-app.example/pages/service-intro/index");
        }
    }
}
