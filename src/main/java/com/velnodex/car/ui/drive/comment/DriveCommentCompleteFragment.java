/*
 * Static completion page shown after the review; it sets up no views or data beyond its layout
 * binding.
 */
package com.velnodex.car.ui.drive.comment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.DriveCommentCompleteFragmentBinding;

/**
 * 试驾评价完成页
 */
@Route(path = "/app/drive/comment/complete/fragment")
public final class DriveCommentCompleteFragment extends AppFragment<DriveCommentCompleteFragmentBinding> {

    @Override
    protected void initView() {}

    @Override
    protected void initData() {}
}
