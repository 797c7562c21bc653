/*
 * Base for dialogs whose subclass supplies a layout resource, a window gravity and a hook that
 * binds the inflated views. Both constructors run the same setup: inflate, let the subclass bind,
 * set content, then apply gravity.
 */
package com.elnora.ydh.agents.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 弹窗基类
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        init();
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    /**
     * Runs inside the superclass constructor, so the three abstract methods are called before any
     * field assigned in a subclass constructor is set.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        initLayout(view);
        setContentView(view);
        getWindow().setGravity(getGravity());
    }

    protected abstract int getLayoutId();

    protected abstract int getGravity();

    protected abstract void initLayout(View view);

    protected void setAnimationStyle(int animationStyle) {
        getWindow().setWindowAnimations(animationStyle);
    }

    /**
     * One flag controls both back-key cancel and cancel on a touch outside the window.
     */
    protected void setCancelableEvent(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
