/*
 * Shows a user's profile header and a tabbed pager of that user's UGC pages, with extra owner
 * tools when the profile is the signed-in user's. isSelf is worked out from mUid at the start of
 * initView and decides both the tab titles and whether the drafts page is added, which keeps tab
 * positions and pager positions in step. initData loads the profile data and refreshUi draws it;
 * following and intro edits call initData again to redraw. The manage, cancel, check-all and
 * delete buttons act on whichever fragment the pager currently shows, and changeEditUi shows the
 * bottom bar while that fragment is in edit mode.
 */
package com.velnodex.car.ui.mine.home;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.listener.HttpCallback;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.MineHomeActivityBinding;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.api.mine.UpdateIntroApi;
import com.velnodex.car.http.api.mine.UserFavoritesApi;
import com.velnodex.car.http.api.mine.UserInfoApi;
import com.velnodex.car.http.api.mine.UserInfoByIdApi;
import com.velnodex.car.http.api.ugc.UgcUserPageApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.listener.OnPageSelectedListener;
import com.velnodex.car.manager.ImageManager;
import com.velnodex.car.ui.adapter.CustomTabAdapter;
import com.velnodex.car.ui.dialog.InputDialog;
import com.velnodex.car.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public final class UserHomeActivity extends AppActivity<MineHomeActivityBinding> {
    
    @Autowired(name = "id")
    String mUid;
    
    private FragmentPagerAdapter<UgcUserPageFragment> mPagerAdapter;
    private CustomTabAdapter mTabAdapter;
    
    private final UserInfoByIdApi mUserInfoByIdApi = new UserInfoByIdApi();
    private final UpdateIntroApi mUpdateIntroApi = new UpdateIntroApi();
    private UserInfoApi.Bean mUserInfo;
    /**
     * Set once in initView and read by getNaviList, refreshUi and onClick, so it must be set
     * before the tab list is built.
     */
    private boolean isSelf = false;
    
    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.llAttention, mViewBinding.llFans, mViewBinding.tvSelfIntro,
            mViewBinding.tvFavorites, mViewBinding.tvCancel, mViewBinding.tvCheckAll,
            mViewBinding.tvDelete, mViewBinding.tvUgcManage);
        
        isSelf = UserUtils.isSelf(mUid);
        
        mTabAdapter = new CustomTabAdapter(this);
        mTabAdapter.setData(getNaviList());
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);
        // A tab tap switches the page and updates the bottom bar for the new page's edit state;
        // the pager listener below moves the tab highlight when the page changes.
        mTabAdapter.setOnTabListener((recyclerView, position) -> {
            mViewBinding.vpList.setCurrentItem(position);
            changeEditUi();
            return true;
        });
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        
        // All three fragments are built, but the drafts page is added only for the owner; the add
        // order must match the titles from getNaviList, so for another user position 1 is the
        // likes page.
        UgcUserPageFragment productionFragment = (UgcUserPageFragment) ARouter.getInstance()
            .build("/app/ugc/user/page/fragment")
            .withString("id", mUid)
            .withString("type", UgcUserPageApi.PRODUCTION)
            .navigation();
        UgcUserPageFragment draftFragment = (UgcUserPageFragment) ARouter.getInstance()
            .build("/app/ugc/user/page/fragment")
            .withString("id", mUid)
            .withString("type", UgcUserPageApi.DRAFT)
            .navigation();
        UgcUserPageFragment likeFragment = (UgcUserPageFragment) ARouter.getInstance()
            .build("/app/ugc/user/page/fragment")
            .withString("id", mUid)
            .withString("type", UgcUserPageApi.LIKE)
            .navigation();
        
        mPagerAdapter.addFragment(productionFragment);
        if (isSelf) {
            mPagerAdapter.addFragment(draftFragment);
        }
        mPagerAdapter.addFragment(likeFragment);
        
        mViewBinding.vpList.setNoViewPagerScroll(true);
        mViewBinding.vpList.setAdapter(mPagerAdapter);
        // With at most three pages, a limit of 2 keeps every page alive, so each fragment keeps
        // its list and edit state when the user switches tabs.
        mViewBinding.vpList.setOffscreenPageLimit(2);
        mViewBinding.vpList.addOnPageChangeListener((OnPageSelectedListener) position -> mTabAdapter.setSelectedPosition(position));
        
        mViewBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mViewBinding.toolbarLayout.setExpandedTitleMarginBottom(getDimension(R.dimen.dp_70));
        mViewBinding.toolbarLayout.setExpandedTitleMarginStart(getDimension(R.dimen.dp_20));
    }
    
    private List<HomeNavigateApi.Bean> getNaviList() {
        List<HomeNavigateApi.Bean> list = new ArrayList<>();
        String[] titles;
        if (isSelf) {
            titles = new String[] { "作品", "草稿", "喜欢" };
        } else {
            titles = new String[] { "作品", "喜欢" };
        }
        
        for (int i = 0; i < titles.length; i++) {
            HomeNavigateApi.Bean bean = new HomeNavigateApi.Bean();
            bean.setNavigateName(titles[i]);
            // Ids are the tab index as text: 0 to 2 for the owner and 0 to 1 otherwise.
            bean.setId(String.valueOf(i));
            list.add(bean);
        }
        return list;
    }
    
    @Override
    protected void initData() {
        mUserInfoByIdApi.userId = mUid;
        mUserInfoByIdApi.request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.Bean> result) {
                mUserInfo = result.getData();
                refreshUi();
            }
        });
    }
    
    private void refreshUi() {
        mViewBinding.tvUserName.setText(mUserInfo.nickname);
        mViewBinding.tvLikeNum.setText(mUserInfo.likeNum);
        mViewBinding.tvAttentionNum.setText(mUserInfo.attentionNum);
        mViewBinding.tvFansNum.setText(mUserInfo.fanNum);
        mViewBinding.tvSelfIntro.setText(mUserInfo.intro);
        ImageManager.loadImage(mUserInfo.avatarUrl, mViewBinding.ivPersonDataAvatar);
        
        // The owner gets the manage button and no follow button, and keeps the intro visible even
        // when it is empty so it can be tapped to edit; another user's empty intro is hidden.
        if (isSelf) {
            mViewBinding.tvUgcManage.setVisibility(View.VISIBLE);
            mViewBinding.tvFavorites.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mUserInfo.intro)) {
                mViewBinding.tvSelfIntro.setVisibility(View.GONE);
            }
            mViewBinding.tvUgcManage.setVisibility(View.GONE);
            mViewBinding.tvFavorites.setVisibility(View.VISIBLE);
            
            // The follow label comes from isMutual, so reloading the profile after a follow
            // request updates it.
            if (mUserInfo.isMutual) {
                mViewBinding.tvFavorites.setText("取消关注");
            } else {
                mViewBinding.tvFavorites.setText("+关注");
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        // Visitors can only use the follow button; every other click, including the attention and
        // fans rows, is ignored for them.
        if (!isSelf) {
            if (v == mViewBinding.tvFavorites) {
                UserFavoritesApi userFavoritesApi = new UserFavoritesApi();
                userFavoritesApi.user = mUid;
                userFavoritesApi.request(new HttpCallback<HttpData<Boolean>>(this) {
                    
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        super.onSucceed(result);
                        initData();
                    }
                });
            }
            return;
        }
        
        if (v == mViewBinding.tvSelfIntro) {
            new InputDialog.Builder(this)
                .setTitle("修改介绍")
                .setContent(mViewBinding.tvSelfIntro.getText())
                .setListener((dialog, content) -> {
                    // The update is sent only when the text has changed, so an unchanged intro
                    // causes no request.
                    if (!mViewBinding.tvSelfIntro.getText().equals(content)) {
                        mUpdateIntroApi.intro = content;
                        changeInfo();
                    }
                })
                .show();
        } else if (v == mViewBinding.tvUgcManage) {
            // Toggles edit mode on the visible page; on the likes page edit does nothing and
            // isEdit stays false, so the bottom bar stays hidden.
            mPagerAdapter.getShowFragment().edit(!mPagerAdapter.getShowFragment().isEdit());
            changeEditUi();
        } else if (v == mViewBinding.tvCancel) {
            mPagerAdapter.getShowFragment().edit(false);
            changeEditUi();
        } else if (v == mViewBinding.tvCheckAll) {
            checkAllUgc();
        } else if (v == mViewBinding.tvDelete) {
            deleteUgc();
        } else if (v == mViewBinding.llAttention || v == mViewBinding.llFans) {
            ARouter.getInstance().build("/app/mine/fans")
                .navigation();
        }
    }
    
    private void checkAllUgc() {
        // The check-all selected state lives on the one shared button, not per page, so it flips
        // from whatever it was last set to, even if that was on another page.
        boolean isSelect = !mViewBinding.tvCheckAll.isSelected();
        mViewBinding.tvCheckAll.setSelected(isSelect);
        mPagerAdapter.getShowFragment().checkAll(isSelect);
    }
    
    private void deleteUgc() {
        mPagerAdapter.getShowFragment().deleteUgc();
    }
    
    private void changeEditUi() {
        if (mPagerAdapter.getShowFragment().isEdit()) {
            mViewBinding.llBottom.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llBottom.setVisibility(View.GONE);
        }
    }
    
    private void changeInfo() {
        mUpdateIntroApi.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                super.onSucceed(result);
                // On success the profile is reloaded so refreshUi shows the saved intro.
                if (result.getData()) {
                    toast("修改成功");
                    initData();
                } else {
                    toast("修改失败");
                }
            }
        });
    }
}
