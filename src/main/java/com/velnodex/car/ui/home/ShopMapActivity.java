/*
 * Shows a service area's shop map as two switchable layers, north and south. initData loads groups
 * of shops and routes each group by its value: "south" goes to the south layer and anything else
 * to the north. addShops places one clickable label per shop at pixel offsets sent by the server.
 * The two tabs toggle which layer is visible, and a label opens that shop's detail page.
 */
package com.velnodex.car.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.ShopMapActivityBinding;
import com.velnodex.car.databinding.ShopMapItemBinding;
import com.velnodex.car.http.api.home.ShopMapApi;
import com.velnodex.car.http.model.HttpData;

import java.util.List;

/**
 * 服务区全店地图：北侧、南侧两边的店铺标签
 */
@Route(path = "/app/shop/map")
public final class ShopMapActivity extends AppActivity<ShopMapActivityBinding> {

    @Autowired(name = "id")
    String mAreaId;

    private final ShopMapApi mShopMapApi = new ShopMapApi();

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.ivBack, mViewBinding.tvNorth, mViewBinding.tvSouth);
        // Selects the north tab at start so exactly one layer is visible before any data arrives.
        onClick(mViewBinding.tvNorth);
    }

    @Override
    protected void initData() {
        mShopMapApi.request(new HttpCallback<HttpData<List<ShopMapApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<ShopMapApi.Bean>> result) {
                for (ShopMapApi.Bean bean : result.getData()) {
                    addShops("south".equals(bean.getValue()) ? mViewBinding.flLayoutSouth : mViewBinding.flLayoutNorth, bean.getChildren());
                }
            }
        });
    }

    private void addShops(FrameLayout layout, List<ShopMapApi.ChildBean> shops) {
        for (ShopMapApi.ChildBean shop : shops) {
            // Inflating with the layer as parent gives the root FrameLayout.LayoutParams, which
            // the cast below relies on.
            ShopMapItemBinding item = ShopMapItemBinding.inflate(getLayoutInflater(), layout, false);
            item.getRoot().setText(shop.getLabel());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) item.getRoot().getLayoutParams();
            // Offsets arrive as strings and are parsed as whole pixels; for example, left "120"
            // and top "40" put the label 120px right of and 40px below the layer's top-left
            // corner. A non-integer string throws NumberFormatException.
            params.leftMargin = Integer.parseInt(shop.getLeft());
            params.topMargin = Integer.parseInt(shop.getTop());
            item.getRoot().setOnClickListener(v -> ARouter.getInstance().build("/app/shop/detail")
                    .withString("id", shop.getId())
                    .navigation(this));
            layout.addView(item.getRoot(), params);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mViewBinding.ivBack) {
            finish();
            return;
        }
        // Any view other than back and north selects south.
        boolean north = view == mViewBinding.tvNorth;
        mViewBinding.tvNorth.setSelected(north);
        mViewBinding.tvSouth.setSelected(!north);
        mViewBinding.flLayoutNorth.setVisibility(north ? View.VISIBLE : View.GONE);
        mViewBinding.flLayoutSouth.setVisibility(north ? View.GONE : View.VISIBLE);
    }
}
