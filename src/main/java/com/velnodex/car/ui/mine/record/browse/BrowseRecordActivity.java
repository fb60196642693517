/*
 * Shows either liked news or the browsing history, depending on mType. It sets the screen title
 * and adds a NewsListFragment, built with the same type, into the fcv container.
 */
package com.velnodex.car.ui.mine.record.browse;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.BrowseRecordActivityBinding;
import com.velnodex.car.http.api.news.NewsBriefListApi;
import com.velnodex.car.ui.news.NewsListFragment;

/**
 * desc   : 我的浏览记录、点赞
 */
public final class BrowseRecordActivity extends AppActivity<BrowseRecordActivityBinding> {

    /**
     * This field is filled from the "type" extra and must be non-null by the time initView runs,
     * because a switch on a null String throws.
     */
    @Autowired(name = "type")
    String mType;

    @Override
    protected void initView() {
        // Only the LIKE value gets its own title; every other value falls through to the
        // browsing-history title.
        switch (mType) {
            case NewsBriefListApi.LIKE:
                setTitle("我的点赞");
                break;
            default:
                setTitle("浏览记录");
                break;
        }
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fcv, NewsListFragment.newInstance(mType))
                .commit();
    }

    @Override
    protected void initData() {

    }
}
