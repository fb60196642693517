/*
 * Pages through post detail fragments, starting with the post whose id arrived in the route.
 * initView puts that post's fragment first. initData, and any page selection near the end, call
 * getListData, which fetches the recommended list and appends one fragment per new id. The mId
 * check and mAddedIds keep a post from appearing twice, so repeated fetches add only ids not seen
 * before.
 */
package com.velnodex.car.ui.friends.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.FragmentPager2Adapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.UgcDetailsActivityBinding;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.model.HttpData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/app/ugc/detail")
public final class UgcDetailsActivity extends AppActivity<UgcDetailsActivityBinding> {
    /**
     * Set from the route's "id" extra. initView passes it to the first page, and getListData uses
     * it to skip that same post.
     */
    @Autowired(name = "id")
    String mId;

    private final UgcRecommendListApi mUgcRecommendListApi = new UgcRecommendListApi();

    private FragmentPager2Adapter<AppFragment<?>> mPagerAdapter;
    /** 已经放进翻页里的作品，推荐列表再给到时不重复添加 */
    private final Set<String> mAddedIds = new HashSet<>();

    @Override
    protected void initView() {
        mPagerAdapter = new FragmentPager2Adapter<>(this);

        // The fragment is built through its route so the id lands in its arguments bundle, where
        // that fragment's injector reads it.
        UgcDetailsFragment fragment = (UgcDetailsFragment)
                ARouter.getInstance()
                        .build("/app/ugc/detail/fragment")
                        .withString("id", mId)
                        .navigation();

        mPagerAdapter.addFragment(fragment);
        // Keeps three pages created on each side of the current one, so nearby posts load their
        // details before they are shown.
        mViewBinding.vp.setOffscreenPageLimit(3);
        mViewBinding.vp.setAdapter(mPagerAdapter);
        mViewBinding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Triggers a fetch on the last two pages. With 5 pages, selecting position 3 or 4
                // calls getListData, while position 2 does not.
                if (position >= mPagerAdapter.getItemCount() - 2) {
                    getListData();
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initData() {
        getListData();
    }

    private void getListData() {
        mUgcRecommendListApi.request(new HttpCallback<HttpData<List<UgcRecommendListApi.Bean>>>(this) {
            @Override
            public void onSucceed(HttpData<List<UgcRecommendListApi.Bean>> data) {
                super.onSucceed(data);
                List<UgcRecommendListApi.Bean> listData = data.getData();
                if (listData == null) return;
                for (UgcRecommendListApi.Bean bean : listData) {
                    // Skips the post already shown on the first page. Its id is never added to
                    // mAddedIds.
                    if (bean.getId().equals(mId)) continue;
                    if (!mAddedIds.add(bean.getId())) continue;
                    UgcDetailsFragment fragment = (UgcDetailsFragment)
                            ARouter.getInstance()
                                    .build("/app/ugc/detail/fragment")
                                    .withString("id", bean.getId())
                                    .navigation();
                    mPagerAdapter.addFragment(fragment);
                }
                // Notifies once after the loop, even when every id in the response was skipped.
                mPagerAdapter.notifyDataSetChanged();
            }
        });
    }
}
