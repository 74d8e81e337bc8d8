package com.garrario.onegametrade.me;

import android.content.Context;
import android.widget.TextView;

import com.garrario.library.utils.AppUtils;
import com.garrario.library.utils.ToastUtils;
import com.garrario.onegametrade.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The account of a bought order: game, account name and password, each copyable.
 */
public class SeekAccountPop extends CenterPopupView {
    private final String user;
    private final String pass;
    private final String gamename;

    public SeekAccountPop(Context context, String user, String pass, String gamename) {
        super(context);
        this.user = user == null ? "" : user;
        this.pass = pass == null ? "" : pass;
        this.gamename = gamename == null ? "" : gamename;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_seek_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_gamename)).setText(gamename);
        ((TextView) findViewById(R.id.tv_username)).setText(user);
        ((TextView) findViewById(R.id.tv_password)).setText(pass);
        findViewById(R.id.tv_copy_user).setOnClickListener(view -> {
            AppUtils.putTextIntoClip(getContext(), user);
            ToastUtils.show("账号已复制");
        });
        findViewById(R.id.tv_copy_pass).setOnClickListener(view -> {
            AppUtils.putTextIntoClip(getContext(), pass);
            ToastUtils.show("密码已复制");
        });
        findViewById(R.id.tv_close).setOnClickListener(view -> dismiss());
    }
}
