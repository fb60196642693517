/*
 * Builds dialogs from a content view plus window settings collected by a chainable Builder.
 * Setters only record values. create() makes the BaseDialog and applies the content, the cancel
 * flags, the dismiss and key listeners, a transparent window background, the animation, and the
 * window's width, height and gravity. show() creates the dialog on first use and reuses it
 * afterwards, so settings changed later reach the window only if create() is called again.
 * Listeners receive the built BaseDialog instead of the framework's DialogInterface.
 */
package com.hjq.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.hjq.base.action.ClickAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog 技术基类，通过 {@link Builder} 创建
 */
public class BaseDialog extends AppCompatDialog {

    /** 缩放动画 */
    public static final int ANIM_SCALE = android.R.style.Animation_Dialog;

    public BaseDialog(Context context) {
        super(context);
    }

    public interface OnClickListener {

        void onClick(BaseDialog dialog, View view);
    }

    public interface OnDismissListener {

        void onDismiss(BaseDialog dialog);
    }

    public interface OnKeyListener {

        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ClickAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * Defaults are centred, wrap-content in both directions, and cancellable both by back and
         * by touching outside; an mAnimStyle of 0 keeps the window's default animation.
         */
        private int mGravity = Gravity.CENTER;
        private int mAnimStyle;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
        private OnKeyListener mKeyListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(int layoutId) {
            // The throwaway FrameLayout only supplies layout params for the inflated root; the
            // view is not attached to it.
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            return (B) this;
        }

        /**
         * The content view must already be set, and the view with this id must be an ImageView for
         * the cast to succeed.
         */
        public B setImageDrawable(int id, Drawable drawable) {
            ((ImageView) findViewById(id)).setImageDrawable(drawable);
            return (B) this;
        }

        public B setOnClickListener(int id, OnClickListener listener) {
            // mDialog is read when the click happens rather than now, so listeners set before
            // create() still receive the built dialog.
            findViewById(id).setOnClickListener(view -> listener.onClick(mDialog, view));
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            // Each added listener runs on dismiss in the order it was added; a listener added
            // twice runs twice.
            mDismissListeners.add(listener);
            return (B) this;
        }

        public B setOnKeyListener(OnKeyListener listener) {
            mKeyListener = listener;
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public BaseDialog create() {
            mDialog = new BaseDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            // The framework dialog holds a single dismiss listener, so this one fans out to the
            // whole list.
            mDialog.setOnDismissListener(dialog -> {
                for (OnDismissListener listener : mDismissListeners) {
                    listener.onDismiss(mDialog);
                }
            });
            if (mKeyListener != null) {
                // keyCode is dropped because the listener can read it from the event; its boolean
                // result reports whether the key was consumed.
                mDialog.setOnKeyListener((dialog, keyCode, event) -> mKeyListener.onKey(mDialog, event));
            }
            Window window = mDialog.getWindow();
            // A transparent background means only the content view's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            // Width and height may be pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = mWidth;
            params.height = mHeight;
            params.gravity = mGravity;
            window.setAttributes(params);
            return mDialog;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public void show() {
            if (mDialog == null) {
                create();
            }
            mDialog.show();
        }

        public void dismiss() {
            // Does nothing if the dialog has not been created yet.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }
}
