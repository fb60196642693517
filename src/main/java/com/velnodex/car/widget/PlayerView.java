/*
 * Builds a video player from a platform VideoView with a title TextView on top and reports
 * playback to one OnPlayListener. start() posts the view itself as a Runnable that reports
 * progress about once a second. Pause, completion, detach and ON_DESTROY cancel that loop. A tap
 * shows a MediaController created on first use, for three seconds or without a timeout when
 * auto-hide is off. setLifecycleOwner ties pausing and release to the host's lifecycle.
 */
package com.velnodex.car.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 *    desc   : video player on the platform VideoView, with a title bar (tap it to go back) and the
 *             platform MediaController shown on a tap
 */
public final class PlayerView extends FrameLayout implements LifecycleEventObserver, Runnable {

    /**
     * Milliseconds the controller stays visible when auto-hide is on. Passing 0 to
     * MediaController.show means no timeout.
     */
    private static final int CONTROLLER_TIME = 3000;

    private final VideoView mVideoView;
    private final TextView mTitleView;
    private MediaController mController;
    private boolean mAutoHideController = true;
    private OnPlayListener mListener;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(context);
        // The video is added first, so the title added after it draws on top.
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine();
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickBack(this);
            }
        });
        addView(mTitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mVideoView.setOnPreparedListener(mp -> {
            if (mListener != null) {
                mListener.onPlayStart(this);
            }
        });
        mVideoView.setOnCompletionListener(mp -> {
            // Stops the progress loop, which would otherwise keep re-posting itself after the
            // video ends.
            removeCallbacks(this);
            if (mListener != null) {
                mListener.onPlayEnd(this);
            }
        });
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setVideoTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setVideoSource(String path) {
        mVideoView.setVideoPath(path);
    }

    public void start() {
        mVideoView.start();
        // Removes any pending run first, so repeated start() calls keep a single one-second loop
        // instead of stacking several.
        removeCallbacks(this);
        postDelayed(this, 1000);
    }

    public void pause() {
        mVideoView.pause();
        removeCallbacks(this);
    }

    /**
     * seek to a position (milliseconds)
     */
    public void setProgress(int progress) {
        mVideoView.seekTo(progress);
    }

    /**
     * this player has no swipe gestures (seek, volume, brightness), so there is nothing to switch
     */
    public void setGestureEnabled(boolean enabled) {
    }

    public void setAutoHideController(boolean autoHide) {
        mAutoHideController = autoHide;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on ACTION_UP, so one tap shows the controller once. Returning true for every
        // action keeps the rest of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mController == null) {
                mController = new MediaController(getContext());
                mController.setMediaPlayer(mVideoView);
                mController.setAnchorView(this);
            }
            mController.show(mAutoHideController ? CONTROLLER_TIME : 0);
        }
        return true;
    }

    /**
     * reports the progress every second while playing
     */
    @Override
    public void run() {
        // The loop re-posts even while nothing is playing, for example during buffering. Only
        // removeCallbacks ends it.
        if (mVideoView.isPlaying() && mListener != null) {
            mListener.onPlayProgress(this);
        }
        postDelayed(this, 1000);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only pauses. ON_RESUME is not handled, so playback continues only after another start()
        // call.
        if (event == Lifecycle.Event.ON_PAUSE) {
            pause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            removeCallbacks(this);
            mVideoView.stopPlayback();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Covers removal from the window without ON_DESTROY, where the posted loop would otherwise
        // keep running.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    /**
     * Every method defaults to a no-op, so a listener overrides only the events it needs.
     */
    public interface OnPlayListener {

        /**
         * the back button (the title bar) was tapped
         */
        default void onClickBack(PlayerView view) {}

        /**
         * the video is ready and plays
         */
        default void onPlayStart(PlayerView view) {}

        /**
         * called every second while playing
         */
        default void onPlayProgress(PlayerView view) {}

        /**
         * the video reached its end
         */
        default void onPlayEnd(PlayerView view) {}
    }
}
