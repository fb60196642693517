/*
 * Shows one post in full. It fetches the post's details by mId and fills in the author, counts and
 * intro, then shows either a looping video or an image banner. It also handles taps for more
 * actions, share, comment, author profile and like. mDetailsData, set by the details response, is
 * shared with the click handlers. The share, profile and like handlers return early while it is
 * still null. Pausing the fragment pauses the video.
 */
package com.velnodex.car.ui.friends.detail;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.listener.HttpCallback;
import com.hjq.umeng.Platform;
import com.hjq.umeng.UmengShare;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnodex.car.R;
import com.velnodex.car.app.AppFragment;
import com.velnodex.car.databinding.UgcDetailsFragmentBinding;
import com.velnodex.car.http.api.comment.CommentListApi;
import com.velnodex.car.http.api.ugc.UgcDetailsApi;
import com.velnodex.car.http.api.ugc.UgcLikeApi;
import com.velnodex.car.http.api.ugc.UgcRecommendListApi;
import com.velnodex.car.http.glide.GlideApp;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.ui.dialog.CommentDialog;
import com.velnodex.car.ui.dialog.ShareDialog;
import com.velnodex.car.ui.dialog.UgcMoreOperDialog;
import com.velnodex.car.utils.UserUtils;
import com.velnodex.car.widget.PlayerView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.base.IIndicator;

import timber.log.Timber;

@Route(path = "/app/ugc/detail/fragment")
public final class UgcDetailsFragment extends AppFragment<UgcDetailsFragmentBinding> {
    /**
     * Filled from the arguments bundle by the route injector. initData passes it to both request
     * objects, and the comment dialog receives it too.
     */
    @Autowired(name = "id")
    String mId;

    private final UgcDetailsApi mUgcDetailsApi = new UgcDetailsApi();
    private final UgcLikeApi mUgcLikeApi = new UgcLikeApi();

    private UgcRecommendListApi.Bean mDetailsData;
    /**
     * The builder is kept after the first comment tap, so later taps reuse the same dialog instead
     * of building and loading a new one.
     */
    private CommentDialog.Builder mCommentDialog;

    private BannerViewPager<String> mBannerView;

    @Override
    protected void initView() {
        setOnClickListener(
                mViewBinding.ivShare,
                mViewBinding.ivLike,
                mViewBinding.ivTop,
                mViewBinding.ivComment,
                mViewBinding.tvUserName,
                mViewBinding.ivUserAvatar
        );

        // Calls start again when playback ends, so the video loops for as long as the page is
        // shown.
        mViewBinding.pvVideo.setOnPlayListener(new PlayerView.OnPlayListener() {
            @Override
            public void onPlayEnd(PlayerView player) {
                PlayerView.OnPlayListener.super.onPlayEnd(player);
                player.start();
            }
        });

        mBannerView = mViewBinding.bannerView;
        // Ties the banner to this fragment's lifecycle. The indicator view is found by id in the
        // fragment's layout.
        mBannerView.setLifecycleRegistry(getLifecycle())
                .setPageMargin(getDimension(R.dimen.dp_1))
                .setInterval(3000)
                .setScrollDuration(200)
                .setRevealWidth(getDimension(R.dimen.dp_1), getDimension(R.dimen.dp_1))
                .setPageStyle(0)
                .setIndicatorSliderWidth(getDimension(R.dimen.dp_30), getDimension(R.dimen.dp_20))
                .setIndicatorHeight(getDimension(R.dimen.dp_4))
                .setIndicatorSliderGap(getDimension(R.dimen.dp_5))
                .setIndicatorSlideMode(0)
                .setIndicatorView((IIndicator) findViewById(R.id.indicator_view))
                .setIndicatorStyle(2)
                .setIndicatorSliderColor(getColor(R.color.common_button_disable_color), getColor(R.color.common_line_color))
                .setAdapter(new UgcImagesAdapter(getAttachActivity()));
    }

    @Override
    protected void initData() {
        // Both APIs receive the id before any request is sent, so a later like tap targets the
        // same post as the details.
        mUgcDetailsApi.setUgcId(mId);
        mUgcLikeApi.setUgcId(mId);

        mUgcDetailsApi.request(new HttpCallback<HttpData<UgcRecommendListApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UgcRecommendListApi.Bean> data) {
                super.onSucceed(data);

                mDetailsData = data.getData();
                // The response is dereferenced directly, so it must contain a post with a user.
                UgcRecommendListApi.UserBean userBean = mDetailsData.getUser();

                // The more-actions icon is shown only when the author is the current user, and
                // hidden for everyone else.
                if (UserUtils.isSelf(userBean.getUserId())) {
                    mViewBinding.ivTop.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivTop.setVisibility(View.GONE);
                }

                mViewBinding.ivLike.setSelected(mDetailsData.isLike());
                mViewBinding.tvLikeNum.setText(mDetailsData.getLikeNum());
                mViewBinding.tvCommentNum.setText(mDetailsData.getCommentNum());
                mViewBinding.tvUserName.setText(userBean.getNickname());

                // Intros over 60 characters are cut and get a toggle. A 75-character intro first
                // shows its first 60 characters plus the ellipsis and padding. An intro of 60
                // characters or fewer is shown whole, and the toggle is hidden.
                if (mDetailsData.getIntro().length() > 60) {
                    mViewBinding.tvIntro.setText(mDetailsData.getIntro().substring(0, 60) + "...      ");
                    mViewBinding.tvInfoAction.setVisibility(View.VISIBLE);
                    mViewBinding.tvInfoAction.setText("\u5c55\u5f00");
                    mViewBinding.tvInfoAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The toggle's own text is the state. Showing the label set on expand
                            // means a tap collapses back to 60 characters. Any other text means a
                            // tap shows the full intro and switches the label.
                            if ("\u6536\u8d77".contentEquals(mViewBinding.tvInfoAction.getText())) {
                                mViewBinding.tvInfoAction.setText("\u5c55\u5f00");
                                mViewBinding.tvIntro.setText(mDetailsData.getIntro().substring(0, 60) + "...      ");
                            } else {
                                mViewBinding.tvInfoAction.setText("\u6536\u8d77");
                                mViewBinding.tvIntro.setText(mDetailsData.getIntro() + "      ");
                            }
                        }
                    });
                } else {
                    mViewBinding.tvIntro.setText(mDetailsData.getIntro());
                    mViewBinding.tvInfoAction.setVisibility(View.GONE);
                }

                GlideApp.with(getAttachActivity())
                        .load(userBean.getAvatarUrl())
                        .error(R.drawable.user_avatar_default)
                        .into(mViewBinding.ivUserAvatar);

                // A video post shows the player and starts it at once. When a post is not a video
                // and its image list is null, neither branch runs, and both views keep their
                // layout visibility.
                if (mDetailsData.isVideo()) {
                    mViewBinding.pvVideo.setVisibility(View.VISIBLE);
                    mViewBinding.ivImage.setVisibility(View.GONE);
                    mViewBinding.pvVideo.setVideoSource(mDetailsData.getVideoUrl());
                    mViewBinding.pvVideo.start();
                } else if (mDetailsData.getImageUrl() != null) {
                    mViewBinding.pvVideo.setVisibility(View.GONE);
                    mViewBinding.ivImage.setVisibility(View.VISIBLE);
                    // The banner is created from the whole image URL list, and the adapter set in
                    // initView renders each URL as a page.
                    mBannerView.create(mDetailsData.getImageUrl());
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("=======onPause======");
        // Pausing here stops playback whenever the fragment is paused, so the video started in
        // initData does not keep playing behind another screen.
        mViewBinding.pvVideo.pause();
    }

    @Override
    public void onClick(View view) {
        // Each branch returns once it handles its view, so a tap acts on exactly one view.
        if (view == mViewBinding.ivTop) {
            // The dialog receives the whole detail bean. Success shows a toast, an error shows the
            // throwable's message, and cancel does nothing.
            new UgcMoreOperDialog.Builder(getAttachActivity(), mDetailsData)
                    .setListener(new UmengShare.OnShareListener() {
                        @Override
                        public void onSucceed(Platform platform) {
                            toast("\u64cd\u4f5c\u6210\u529f");
                        }

                        @Override
                        public void onError(Platform platform, Throwable t) {
                            toast(t.getMessage());
                        }

                        @Override
                        public void onCancel(Platform platform) {

                        }
                    })
                    .show();
            return;
        }
        if (view == mViewBinding.ivShare) {
            if (mDetailsData == null) return;
            // The share link is the post's h5 address, titled with the app name and described by
            // the intro.
            UMWeb umWeb = new UMWeb(mDetailsData.getH5());
            umWeb.setTitle(getString(R.string.app_name)); //标题
            String frontCover = mDetailsData.getFrontCover();
            // A cover thumbnail is used only for a non-video post with a non-empty front cover. A
            // video post, or an empty cover, falls back to the launcher icon.
            if (!TextUtils.isEmpty(frontCover) && !mDetailsData.isVideo()) {
                umWeb.setThumb(new UMImage(getAttachActivity(), frontCover));
            } else {
                umWeb.setThumb(new UMImage(getAttachActivity(), R.mipmap.launcher_ic));
            }
            umWeb.setDescription(mDetailsData.getIntro()); //描述

            new ShareDialog.Builder(getAttachActivity())
                    .setShareLink(umWeb)
                    .setListener(new UmengShare.OnShareListener() {
                        @Override
                        public void onSucceed(Platform platform) {
                        }

                        @Override
                        public void onError(Platform platform, Throwable t) {
                            toast(t.getMessage());
                        }

                        @Override
                        public void onCancel(Platform platform) {
                            toast("\u5206\u4eab\u53d6\u6d88");
                        }
                    })
                    .show();
            return;
        }
        if (view == mViewBinding.ivComment) {
            // The builder is created lazily, and getData runs only at that moment. Opening
            // comments again shows the same dialog without calling getData again.
            if (mCommentDialog == null) {
                mCommentDialog = new CommentDialog.Builder(getAttachActivity());
                mCommentDialog.setId(mId).setType(CommentListApi.UGC).getData();
            }
            mCommentDialog.show();
            return;
        }
        if (view == mViewBinding.tvUserName || view == mViewBinding.ivUserAvatar) {
            if (mDetailsData == null) return;
            // Opens the author's home route, passing the user id taken from the loaded details.
            ARouter.getInstance()
                    .build("/app/mine/home")
                    .withString("id", mDetailsData.getUser().getUserId())
                    .navigation();
            return;
        }
        if (view == mViewBinding.ivLike) {
            if (mDetailsData == null) return;
            // The response's Boolean is the new like state. The icon follows it, and the count is
            // adjusted locally instead of being fetched again.
            mUgcLikeApi.request(new HttpCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    mViewBinding.ivLike.setSelected(data.getData());
                    if (data.getData()) {
                        // The stored count must be an integer string. For example, "12" becomes
                        // "13" on like and "11" on unlike, and the new string is written back to
                        // the bean and shown.
                        mDetailsData.setLikeNum(String.valueOf(Integer.parseInt(mDetailsData.getLikeNum()) + 1));
                    } else {
                        mDetailsData.setLikeNum(String.valueOf(Integer.parseInt(mDetailsData.getLikeNum()) - 1));
                    }
                    mViewBinding.tvLikeNum.setText(mDetailsData.getLikeNum());
                }
            });
        }
    }
}
