/*
 * Shows the user's "mine" page in two states, logged in or not, and routes its rows to other pages
 * by path. Every resume re-reads the login state: when logged in it requests the profile and fills
 * name and avatar, otherwise it only shows the login area. Account deletion asks for confirmation,
 * calls the server, and on success runs the same logout that the logout row does, which clears
 * stored user data, drops the token header and redraws the page.
 */
package com.velnodex.car.ui.mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyConfig;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.MineFragmentBinding;
import com.velnodex.car.http.api.mine.UserDestroyApi;
import com.velnodex.car.http.api.mine.UserInfoApi;
import com.velnodex.car.http.api.news.NewsBriefListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.dialog.MessageDialog;
import com.velnodex.car.utils.PagePaths;
import com.velnodex.car.utils.UserUtils;

/**
 * desc   : 我的
 */
public final class MineFragment extends AppFragment<MineFragmentBinding> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initView() {
        // All clickable views point at this fragment; onClick below tells them apart by identity.
        setOnClickListener(mViewBinding.tvLogin, mViewBinding.tvUserHome, mViewBinding.llPersonInfo,
                mViewBinding.ivPointsBanner, mViewBinding.sbBrowseRecord, mViewBinding.sbLiked,
                mViewBinding.sbAppointmentRecord, mViewBinding.sbAbout, mViewBinding.sbDestory, mViewBinding.tvLoginOut);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the page, so coming back from login or person info shows the
        // current state.
        refreshUser();
    }

    private void refreshUser() {
        boolean login = UserUtils.isLogin();
        mViewBinding.llLoginNo.setVisibility(login ? View.GONE : View.VISIBLE);
        mViewBinding.llLoginSuccess.setVisibility(login ? View.VISIBLE : View.GONE);
        // Account deletion and logout are offered only while logged in.
        mViewBinding.sbDestory.setVisibility(login ? View.VISIBLE : View.GONE);
        mViewBinding.tvLoginOut.setVisibility(login ? View.VISIBLE : View.GONE);
        // Logged out: no profile request is made.
        if (!login) {
            return;
        }
        new UserInfoApi().request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                mViewBinding.tvUserName.setText(result.getData().nickname);
                ImageManager.loadImage(result.getData().avatarUrl, mViewBinding.ivPersonDataAvatar);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == mViewBinding.tvLogin) {
            navigation(PagePaths.MINE_LOGIN_PHONE);
        } else if (view == mViewBinding.tvUserHome) {
            // Opens the user home with the current user's own id.
            ARouter.getInstance().build(PagePaths.MINE_HOME)
                    .withString("id", UserUtils.getUserId())
                    .navigation(getContext());
        } else if (view == mViewBinding.llPersonInfo) {
            navigation(PagePaths.MINE_PERSON_INFO);
        } else if (view == mViewBinding.ivPointsBanner) {
            navigation(PagePaths.MINE_POINTS_CENTER);
        } else if (view == mViewBinding.sbBrowseRecord || view == mViewBinding.sbLiked) {
            // Both rows open the same page; the type extra picks the liked list or the browse
            // history.
            ARouter.getInstance().build(PagePaths.MINE_BROWSE_RECORD)
                    .withString("type", view == mViewBinding.sbLiked ? NewsBriefListApi.LIKE : NewsBriefListApi.BROWSE)
                    .navigation(getContext());
        } else if (view == mViewBinding.sbAppointmentRecord) {
            navigation(PagePaths.MINE_APPOINTMENT_RECORD);
        } else if (view == mViewBinding.sbAbout) {
            navigation(PagePaths.MINE_ABOUT_US);
        } else if (view == mViewBinding.sbDestory) {
            // Confirming deletes the account; cancelling does nothing.
            new MessageDialog.Builder(getAttachActivity())
                    .setTitle("注销账号")
                    .setMessage("注销后账号信息将被清除，确定要注销吗？")
                    .setConfirm(getString(com.velnodex.car.R.string.common_confirm))
                    .setCancel(getString(com.velnodex.car.R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            destroyAccount();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    })
                    .show();
        } else if (view == mViewBinding.tvLoginOut) {
            logout();
        }
    }

    private void navigation(String path) {
        ARouter.getInstance().build(path).navigation(getContext());
    }

    private void destroyAccount() {
        new UserDestroyApi().request(new HttpCallback<HttpData<String>>(this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                // Local logout happens only after the server confirms; a failed request leaves the
                // user logged in.
                logout();
            }
        });
    }

    private void logout() {
        // Stored user data is cleared first so refreshUser sees a logged-out state; the header
        // named by UserUtils.TOKEN is then dropped from later requests.
        UserUtils.clear();
        EasyConfig.getInstance().removeHeader(UserUtils.TOKEN);
        refreshUser();
    }
}
