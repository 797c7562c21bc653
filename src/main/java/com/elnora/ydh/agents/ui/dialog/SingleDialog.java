/*
 * Shows a centered single-button dialog whose body is a fixed agreement notice with two tappable
 * links. The Builder collects a title and message and passes itself to the constructor, which
 * stores them and then fills the message view if a message was given. initLayout looks up the OK
 * button and message view, so it must have run before initView or setMessage touches msgView.
 * Pressing OK closes the dialog and then notifies any listener registered with
 * setOnCenterClickListner.
 */
package com.elnora.ydh.agents.ui.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elnora.ydh.agents.R;

/**
 * 单按钮弹窗
 */
public class SingleDialog extends BaseDialog implements View.OnClickListener {

    private TextView titleView;
    private TextView msgView;
    private Button btnOK;
    OnCenterClickListner mlistner;
    String title;
    String message;
    /**
     * Builder-based constructor. It copies title and message, then builds the body text at once,
     * so msgView must already be bound by initLayout.
     */
    public SingleDialog(Builder builder) {
        super(builder.context);
        this.title = builder.title;
        this.message = builder.message;
        initView();
    }

    /**
     * Same as the Builder constructor but with an explicit theme; build() only uses the Builder
     * constructor.
     */
    public SingleDialog(Context context, int themeResId, Builder builder) {
        super(context, themeResId);
        this.title = builder.title;
        this.message = builder.message;
        initView();
    }

    private void initView() {
        if (message != null) {
            // The shown text is fixed; the message only decides whether it is shown
            String string="请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于:\r\n"
                    +"1、定位权限：获取您的位置信息，方便使用客户拜访\r\n"
                    +"2、电话权限：方便使用人工服务\r\n"
                    +"3、相机权限：方便使用扫码功能\r\n"
                    +"你可阅读《服务协议》和《隐私政策》如你同意，请点击\"下一步\"";
            // Each key is a bracketed title six characters long. indexOf finds the bracketed form
            // rather than the earlier quoted one, so the first span runs from i to i+6.
            String key1="《服务协议》";
            int i = string.indexOf(key1);
            String key2="《隐私政策》";
            int u = string.indexOf(key2);
            String url= "https://docs.example/privacy";


            SpannableString spannableString = new SpannableString(string);
            // Exclusive-exclusive bounds keep the spans from growing if text is inserted at either
            // edge.
            spannableString.setSpan(new URLSpan(url),i,i+key1.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new URLSpan(url),u,u+key2.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            msgView.setText(spannableString);
            // Without LinkMovementMethod the URLSpans are drawn as links but taps do nothing.
            msgView.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }

    /**
     * Replaces the body with plain text, dropping the link spans set in initView.
     */
    public void setMessage(String msg) {
        msgView.setText(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_single;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void initLayout(View view) {
        btnOK = view.findViewById(R.id.btnOK);
        btnOK.setOnClickListener(this);
        msgView = view.findViewById(R.id.msgView);
        // Applies the fade animation and the non-cancelable setting here, alongside the view
        // lookup.
        setAnimationStyle(R.style.PopupAnimaFade);
        setCancelableEvent(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnOK:
                // The dialog is dismissed before the listener runs, so the callback always sees it
                // closed.
                dismiss();
                if (mlistner != null) {
                    mlistner.onConfirm();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only context, title and message reach the dialog. The other fields are never read by
     * build().
     */
    public static class Builder {
        Context context;
        String title;
        String message;
        String message2;
        boolean isSingleButton;
        String positive;
        String negative;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public SingleDialog build() {
            return new SingleDialog(this);
        }
    }

    /**
     * With no listener set, OK only dismisses.
     */
    public void setOnCenterClickListner(OnCenterClickListner listner) {
        mlistner = listner;
    }

    public interface OnCenterClickListner {
        void onConfirm();
    }
}
