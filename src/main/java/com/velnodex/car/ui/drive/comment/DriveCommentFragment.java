/*
 * Review form page whose complete button asks the host activity to switch to the completion page.
 */
package com.velnodex.car.ui.drive.comment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.DriveCommentFragmentBinding;

/**
 * 试驾评价页：两项星级评分，点完成
 */
@Route(path = "/app/drive/comment/fragment")
public final class DriveCommentFragment extends AppFragment<DriveCommentFragmentBinding> {

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.tvComplete);
    }

    @Override
    protected void initData() {}

    @Override
    public void onClick(View view) {
        // Nothing is sent here; the host must be DriveCommentActivity, or the cast below throws
        // ClassCastException.
        if (view == mViewBinding.tvComplete) {
            ((DriveCommentActivity) getAttachActivity()).complete();
        }
    }
}
