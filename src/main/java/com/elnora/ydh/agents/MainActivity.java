/*
 * Shows a dialog with a fixed message as soon as the activity is created, registers itself as the
 * dialog's confirm listener, and finishes the activity when confirm fires.
 */
package com.elnora.ydh.agents;

import android.app.Activity;
import android.os.Bundle;

import com.elnora.ydh.agents.ui.dialog.SingleDialog;

/**
 * 启动页
 */
public class MainActivity extends Activity implements SingleDialog.OnCenterClickListner {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SingleDialog dialog = new SingleDialog.Builder(this).setMessage("服务协议和隐私政策").build();
        dialog.setOnCenterClickListner(this);
        dialog.show();
    }

    @Override
    public void onConfirm() {
        finish();
    }
}
