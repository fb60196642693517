/*
 * Plays one news video and shows its stats, a row of recent videos, a recommendation list,
 * comments, like and share. mNewsId comes from the route extra. initData copies it into the
 * detail, like and recommend requests and then triggers a refresh. onRefresh sends the detail,
 * recent and recommend requests together. Only the detail request ends the refresh indicator and
 * fills mNewsDetailInfo. The like and share actions need that detail loaded first. Tapping a
 * recent video swaps mNewsId and runs initData again, which reloads the whole screen in place
 * instead of opening a new one.
 */
package com.velnodex.car.ui.news.video;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.base.BaseAdapter;
import com.hjq.http.listener.HttpCallback;
import com.hjq.umeng.Platform;
import com.hjq.umeng.UmengShare;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnodex.car.R;
import com.velnodex.car.app.AppActivity;
import com.velnodex.car.databinding.NewsVideoDetailActivityBinding;
import com.velnodex.car.http.api.comment.CommentListApi;
import com.velnodex.car.http.api.home.HomeNavigateApi;
import com.velnodex.car.http.api.news.NewsDetailApi;
import com.velnodex.car.http.api.news.NewsLikeApi;
import com.velnodex.car.http.api.news.NewsRecentApi;
import com.velnodex.car.http.api.news.NewsRecommendListApi;
import com.velnodex.car.http.model.HttpData;
import com.velnodex.car.http.model.HttpListResponseData;
import com.velnodex.car.ui.adapter.CustomTabAdapter;
import com.velnodex.car.ui.dialog.CommentDialog;
import com.velnodex.car.ui.dialog.ShareDialog;
import com.velnodex.car.widget.PlayerView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * This route path is the one NewsListFragment navigates to for video items.
 */
@Route(path = "/app/news/video/detail")
public final class VideoDetailActivity extends AppActivity<NewsVideoDetailActivityBinding> implements PlayerView.OnPlayListener, OnRefreshLoadMoreListener {

    private PlayerView mPlayerView;
    private final NewsDetailApi mNewsDetailApi = new NewsDetailApi();
    private final NewsRecentApi mNewsRecentApi = new NewsRecentApi();
    private final NewsRecommendListApi mNewsRecommendListApi = new NewsRecommendListApi();
    private final NewsLikeApi mNewsLikeApi = new NewsLikeApi();

    private CustomTabAdapter mTabAdapter;
    private VideoRecentAdapter mVideoRecentAdapter;
    private NewsRecommendListAdapter mNewsRecommendListAdapter;
    /**
     * Built lazily on the first comment click and set back to null when another recent video is
     * picked, so the next click builds a dialog for the new id.
     */
    private CommentDialog.Builder mCommentDialog;
    /**
     * Stays null until the detail request succeeds; before then, the like and share clicks do
     * nothing.
     */
    private NewsDetailApi.Bean mNewsDetailInfo;

    /**
     * Filled by the generated ARouter injector from the "id" extra.
     */
    @Autowired(name = "id")
    String mNewsId;

    @Override
    protected void initView() {
        setOnClickListener(mViewBinding.ivShare, mViewBinding.ivLike, mViewBinding.ivComment, mViewBinding.tvSend, mViewBinding.tvComment);
        mPlayerView = mViewBinding.pvVideoPlayView;
        mPlayerView.setAutoHideController(true);
        mPlayerView.setLifecycleOwner(this);
        mPlayerView.setOnPlayListener(this);
        mTabAdapter = new CustomTabAdapter(this);
        // The navigation row gets one fixed tab built on the spot, with no request made for it.
        List<HomeNavigateApi.Bean> list = new ArrayList<>();
        HomeNavigateApi.Bean bean = new HomeNavigateApi.Bean();
        bean.setNavigateName("视频");
        bean.setId("1");
        list.add(bean);
        mTabAdapter.setData(list);
        mViewBinding.rvNavigate.setAdapter(mTabAdapter);

        mVideoRecentAdapter = new VideoRecentAdapter(this);
        mVideoRecentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                NewsRecentApi.Bean item = mVideoRecentAdapter.getItem(position);
                // Reloads the screen for the tapped video, and dropping the dialog stops it from
                // showing comments for the previous id.
                mNewsId = item.getNewsId();
                mCommentDialog = null;
                initData();
            }
        });
        mViewBinding.rvRecent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewBinding.rvRecent.setAdapter(mVideoRecentAdapter);

        mNewsRecommendListAdapter = new NewsRecommendListAdapter(this);
        mViewBinding.rvRecommend.setAdapter(mNewsRecommendListAdapter);

        mViewBinding.rlListRefresh.setOnRefreshLoadMoreListener(this);
        // Load-more is turned off from the start, so the refresh layout serves only
        // pull-to-refresh.
        mViewBinding.rlListRefresh.setNoMoreData(true);
    }

    @Override
    protected void initData() {
        // Must run before each refresh, since onRefresh reuses these request objects and sends
        // whatever id they hold.
        mNewsDetailApi.setNewsId(mNewsId);
        mNewsLikeApi.setNewsId(mNewsId);
        // Recommendations come as a single page of up to 100 items, using the news id as the
        // navigate id.
        mNewsRecommendListApi.setPageNum(1).setPageSize(100).setQuery(new NewsRecommendListApi.RequestBean().setNavigateId(mNewsId));
        mViewBinding.rlListRefresh.autoRefresh();
    }

    @Override
    public void onClickBack(PlayerView view) {
        onBackPressed();
    }

    @Override
    public void onPlayStart(PlayerView view) {

    }

    @Override
    public void onPlayProgress(PlayerView view) {

    }

    @Override
    public void onPlayEnd(PlayerView view) {
        // Rewinds the progress to the start when playback finishes.
        mPlayerView.setProgress(0);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends any load-more at once and keeps it disabled.
        mViewBinding.rlListRefresh.finishLoadMore();
        mViewBinding.rlListRefresh.setNoMoreData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Only this request's onEnd finishes the refresh, so the indicator follows the detail load
        // and not the other two lists.
        mNewsDetailApi.request(new HttpCallback<HttpData<NewsDetailApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<NewsDetailApi.Bean> data) {
                super.onSucceed(data);
                mNewsDetailInfo = data.getData();
                // The title bar shows the media name when it exists and is not empty, and the news
                // title otherwise.
                if (data.getData().getMediaInfoVO() == null
                        || TextUtils.isEmpty(data.getData().getMediaInfoVO().getMediaName())) {
                    setTitle(mNewsDetailInfo.getTitle());
                } else {
                    setTitle(mNewsDetailInfo.getMediaInfoVO().getMediaName());
                }
                mViewBinding.tvLikeNum.setText(String.valueOf(mNewsDetailInfo.getLikeNum()));
                mViewBinding.tvCommentNum.setText(String.valueOf(mNewsDetailInfo.getCommentNum()));
                mViewBinding.ivLike.setSelected(mNewsDetailInfo.isLike());
                mViewBinding.tvTitle.setText(mNewsDetailInfo.getTitle());
                mViewBinding.tvTime.setText(mNewsDetailInfo.getCreateTime());
                mViewBinding.tvPlayCount.setText(String.format("播放%s次", mNewsDetailInfo.getBrowseNum()));
                mPlayerView.setVideoTitle(mNewsDetailInfo.getTitle());
                // The news outLink is the video source; gestures are turned off and playback
                // starts as soon as the detail arrives.
                mPlayerView.setVideoSource(mNewsDetailInfo.getOutLink());
                mPlayerView.setGestureEnabled(false);
                mPlayerView.start();
            }

            @Override
            public void onEnd(Call call) {
                super.onEnd(call);
                mViewBinding.rlListRefresh.finishRefresh();
            }
        });
        // Recent and recommended lists load alongside the detail request; if one fails, that list
        // keeps its previous rows.
        mNewsRecentApi.request(new HttpCallback<HttpData<List<NewsRecentApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<List<NewsRecentApi.Bean>> data) {
                super.onSucceed(data);
                mVideoRecentAdapter.setData(data.getData());
            }
        });
        mNewsRecommendListApi.request(new HttpCallback<HttpData<HttpListResponseData<NewsRecommendListApi.Bean>>>(null) {
            @Override
            public void onSucceed(HttpData<HttpListResponseData<NewsRecommendListApi.Bean>> data) {
                super.onSucceed(data);
                mNewsRecommendListAdapter.setData(data.getData().getData());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The comment icon and the comment text both open the same dialog.
        if (v == mViewBinding.ivComment || v == mViewBinding.tvComment) {
            if (mCommentDialog == null) {
                mCommentDialog = new CommentDialog.Builder(this);
                // Comments are fetched once, when the dialog is built; showing it again reuses
                // that data.
                mCommentDialog.setId(mNewsId).setType(CommentListApi.NEWS_VIDEO).getData();
            }
            mCommentDialog.show();
            return;
        }
        if (v == mViewBinding.ivLike && mNewsDetailInfo != null) {
            mNewsLikeApi.request(new HttpCallback<HttpData<Boolean>>(this) {
                @Override
                public void onSucceed(HttpData<Boolean> data) {
                    super.onSucceed(data);
                    mViewBinding.ivLike.setSelected(data.getData());
                    // The server returns the new like state, and the count is adjusted by one
                    // locally instead of being fetched again; for example, 10 likes becomes 11
                    // when true comes back and 9 when false comes back.
                    if (data.getData()) {
                        mNewsDetailInfo.setLikeNum(mNewsDetailInfo.getLikeNum() + 1);
                    } else {
                        mNewsDetailInfo.setLikeNum(mNewsDetailInfo.getLikeNum() - 1);
                    }
                    mViewBinding.tvLikeNum.setText(String.valueOf(mNewsDetailInfo.getLikeNum()));
                    mViewBinding.ivLike.setSelected(data.getData());
                    mViewBinding.tvLikeNum.setText(String.valueOf(mNewsDetailInfo.getLikeNum()));
                }
            });
            return;
        }
        if (v == mViewBinding.ivShare && mNewsDetailInfo != null) {
            // The share card uses the news H5 page, title and intro, with the launcher icon as the
            // thumbnail when the news has no image.
            UMWeb web = new UMWeb(mNewsDetailInfo.getH5());
            web.setTitle(mNewsDetailInfo.getTitle());
            String image = mNewsDetailInfo.getImage();
            if (TextUtils.isEmpty(image)) {
                web.setThumb(new UMImage(this, R.mipmap.launcher_ic));  //缩略图
            } else {
                web.setThumb(new UMImage(this, image));  //缩略图
            }
            web.setDescription(mNewsDetailInfo.getNewsIntro());//描述
            new ShareDialog.Builder(this)
                    .setShareLink(web)
                    .setListener(new UmengShare.OnShareListener() {
                        @Override
                        public void onSucceed(Platform platform) {

                        }

                        @Override
                        public void onError(Platform platform, Throwable e) {
                            // Share failures show the exception message as a toast, and a cancel
                            // shows a fixed toast.
                            toast(e.getMessage());

                        }

                        @Override
                        public void onCancel(Platform platform) {
                            toast("分享取消");

                        }
                    }).show();
            return;
        }
    }
}
