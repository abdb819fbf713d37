// Stand-in for rapid's View: dialogs and toasts.
package org.rapid.library.rapids;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;

import org.rapid.library.rapids.callback.Callback;

public class View {

    public void alert(Context context, String title, String msg) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).show();
    }

    public void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void confirm(Context context, String title, String msg, Callback callback, String[] buttons) {
        DialogInterface.OnClickListener listener = callback == null ? null
                : (dialog, which) -> callback.callback(buttons[which == AlertDialog.BUTTON_POSITIVE ? 1 : 0]);
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setNegativeButton(buttons[0], listener).setPositiveButton(buttons[1], listener).show();
    }

    public KProgressHUD showProgress(Context context, String msg) {
        KProgressHUD progressHUD = new KProgressHUD(context);
        progressHUD.setMessage(msg);
        progressHUD.show();
        return progressHUD;
    }

    public void closeProgress(KProgressHUD progressHUD) {
        progressHUD.dismiss();
    }
}
