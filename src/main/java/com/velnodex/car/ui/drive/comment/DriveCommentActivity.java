/*
 * Hosts the test-drive review as two ViewPager2 pages: the review form first, then the completion
 * page, both obtained through ARouter routes. Swiping is off, so the only way to move to the
 * second page is complete(), which the form calls.
 */
package com.velnodex.car.ui.drive.comment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.FragmentPager2Adapter;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.DriveCommentActivityBinding;

/**
 * 试驾评价：评价页，完成后是完成页
 */
@Route(path = "/app/drive/comment")
public final class DriveCommentActivity extends AppActivity<DriveCommentActivityBinding> {

    @Autowired(name = "id")
    String mId;

    @Override
    protected void initView() {
        FragmentPager2Adapter<AppFragment<?>> pagerAdapter = new FragmentPager2Adapter<>(this);
        pagerAdapter.addFragment((AppFragment<?>) ARouter.getInstance().build("/app/drive/comment/fragment").navigation());
        pagerAdapter.addFragment((AppFragment<?>) ARouter.getInstance().build("/app/drive/comment/complete/fragment").navigation());
        // With swiping enabled, the user could reach the completion page without pressing complete
        // on the form.
        mViewBinding.vpPager.setUserInputEnabled(false);
        mViewBinding.vpPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void initData() {}

    /**
     * 评价完成，翻到完成页
     */
    public void complete() {
        // Index 1 is the second fragment added, the completion page, so the order of the
        // addFragment calls above must stay as it is.
        mViewBinding.vpPager.setCurrentItem(1);
    }
}
