/*
 * Abstract activity base that matches BaseActivity step for step, except that subclasses must also
 * implement initTheme, which runs before super.onCreate. Creation wraps the subclass layout inside
 * a shared frame with a loading indicator, then calls getPersenter, initView, initData and
 * loadData in order. The loading helpers drive that indicator and its rotation animator. A login
 * LiveDataBus observer opens LoginActivity on an unhandled logout, and getResources resets the
 * configuration to defaults.
 */
package com.garrario.onegametrade.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.event.LiveDataBus;
import com.garrario.onegametrade.event.LoginEvent;
import com.garrario.onegametrade.http.HttpModule;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.login.activity.LoginActivity;
import com.garrario.onegametrade.utils.StateBarUtils;

/**
 * Activity 基类
 */
public abstract class BaseActivity2<T extends BasePresenter> extends AppCompatActivity {
    public BaseActivity2 mActivity;
    public Context mContext;
    public T mPersenter;

    protected View loadView;
    public FrameLayout mContentView;
    /**
     * Kept so any later call can cancel the infinitely repeating spinner animation.
     */
    private ObjectAnimator mLoadAnimator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, which is the point by which a theme set
        // with setTheme must be in place to affect the inflated views.
        initTheme();
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(R.layout.yhjy_activity_base);
        mContentView = findViewById(R.id.baseContentView);
        loadView = findViewById(R.id.loadView);
        // When isShowLoad returns false, the indicator is hidden before any loading call.
        if (!isShowLoad())
            loadView.setVisibility(View.GONE);


        StateBarUtils.initStateBar(this);

        // Adds the subclass layout as a child of baseContentView instead of replacing the base
        // layout that holds loadView.
        LayoutInflater.from(this).inflate(getContentView(), mContentView);

        // Created ahead of initView so every init step and loadData can rely on mPersenter.
        mPersenter = getPersenter();
        initView(savedInstanceState);
        initData();
        loadData();

        LiveDataBus.get().with("login", LoginEvent.class).observe(this, new Observer<LoginEvent>() {
            @Override
            public void onChanged(LoginEvent loginEvent) {
                // The first observer to see an unhandled logout marks it handled and republishes
                // it. Other observers of the same event then ignore it, so only one LoginActivity
                // starts.
                if (LoginEvent.LOGOUT.equals(loginEvent.getState()) && !loginEvent.isHandle()) {
                    LiveDataBus.get().with("login").setValue(loginEvent.setHandle(true));
                    startActivity(LoginActivity.class);

                }
            }
        });


        // Repeated on every onCreate, so the activity created last made the latest setContext
        // call.
        HttpModule.getInstance().setContext(mActivity);
    }


    /**
     * 是否显示加载框
     */
    public boolean isShowLoad() {
        return true;
    }

    /**
     * 内容
     */
    abstract public int getContentView();

    /**
     * 初始化控件，绑定监听
     */
    abstract public void initView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    abstract public void initData();

    /**
     * 请求加载数据
     */
    abstract public void loadData();

    /**
     * 构造一个BasePresenter
     *
     * @return T extends BasePresenter
     */
    abstract public T getPersenter();


    protected int getC(int rid) {
        return getResources().getColor(rid);
    }


    ///////////////////////////// Activity 跳转 ///////////////////////////////////

    public void startActivity(Context ctx) {
        // Builds an intent for this activity's runtime class, so it opens another instance of the
        // same screen.
        Intent intent = new Intent(ctx, mActivity.getClass());
        startActivity(intent);
    }

    public void startActivity(Context ctx, Class cls) {
        Intent intent = new Intent(ctx, cls);
        startActivity(intent);
    }

    public void startActivity(Class cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    public void startActivity(Class cls, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        // The result arrives in onActivityResult, tagged with requestCode.
        startActivityForResult(intent, requestCode);
    }

    /////////////////////////////////////  加载状态  /////////////////////////////////////////

    public void statLoad() {
        loadView.setVisibility(View.VISIBLE);
        TextView mTextView = loadView.findViewById(R.id.tv_msg);
        mTextView.setText("正在加载");
        ImageView mImageView = loadView.findViewById(R.id.iv_load);
        mImageView.setVisibility(View.VISIBLE);
        // Any earlier animator is cancelled before a new linear one turns the icon 360 degrees
        // every 1000 ms, forever.
        if (mLoadAnimator != null)
            mLoadAnimator.cancel();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mImageView, "rotation", 0f, 360f);
        mLoadAnimator = animator;
        animator.setDuration(1000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    /**
     * 加载成功
     */
    public void loadSuccess() {
        if (loadView != null) {
            //stop animation
            ImageView mImageView = loadView.findViewById(R.id.iv_load);
            // clearAnimation does not affect an ObjectAnimator, which is why the animator is
            // cancelled separately.
            mImageView.clearAnimation();
            if (mLoadAnimator != null)
                mLoadAnimator.cancel();
            loadView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载失败
     */
    public void loadFailure() {
        // This overload leaves loadView's visibility unchanged, while loadFailure(String) forces
        // it visible.
        if (loadView != null) {
            ImageView mImageView = loadView.findViewById(R.id.iv_load);
            mImageView.clearAnimation();
            if (mLoadAnimator != null)
                mLoadAnimator.cancel();
            mImageView.setVisibility(View.GONE);

            TextView mTextView = loadView.findViewById(R.id.tv_msg);
            mTextView.setText("数据出错,点击重试");
            // A tap on the error text simply calls loadData again.
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });

        }
    }

    /**
     * 加载失败
     */
    public void loadFailure(String msg) {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            ImageView mImageView = loadView.findViewById(R.id.iv_load);
            mImageView.clearAnimation();
            if (mLoadAnimator != null)
                mLoadAnimator.cancel();
            mImageView.setVisibility(View.GONE);
            TextView mTextView = loadView.findViewById(R.id.tv_msg);
            mTextView.setText(msg);
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadData();
                }
            });
        }
    }




    /**
     * Called at the very start of onCreate, before the activity has a content view or a presenter.
     */
    abstract public void initTheme();



    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the endless animator so it does not outlive the activity.
        if (mLoadAnimator != null)
            mLoadAnimator.cancel();
        if (loadView != null) {
            ImageView mImageView = loadView.findViewById(R.id.iv_load);
            mImageView.clearAnimation();
        }
    }


    @Override
    public Resources getResources() {
        // Every call reapplies a default Configuration, whose fontScale of 1 keeps text size
        // independent of the system font setting.
        Resources res = super.getResources();
        Configuration con = new Configuration();
        con.setToDefaults();//设置默认Configuration值
        res.updateConfiguration(con, res.getDisplayMetrics());
        return res;
    }
}
