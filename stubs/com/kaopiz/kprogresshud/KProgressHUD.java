// Stand-in for KProgressHUD: a plain progress dialog.
package com.kaopiz.kprogresshud;

import android.app.ProgressDialog;
import android.content.Context;

public class KProgressHUD extends ProgressDialog {
    public KProgressHUD(Context context) {
        super(context);
    }
}
