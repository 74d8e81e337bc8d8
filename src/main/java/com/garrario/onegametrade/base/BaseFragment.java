/*
 * Abstract fragment base that loads lazily. onCreateView wraps the subclass layout in a shared
 * frame and sets isInit. Both onViewCreated and setUserVisibleHint then call isCanLoadData, which
 * runs initView and loadData once the view exists and the fragment is visible. onDestroyView
 * clears isInit and isLoad so a recreated view loads again. loadStart, loadSuccess and loadFailure
 * drive a loading indicator found in the base layout, and isSuccess suppresses that indicator
 * after the first success.
 */
package com.garrario.onegametrade.base;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.lifecycle.BasePresenter;
import com.garrario.onegametrade.view.LoadView;

/**
 * Fragment 基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    protected final String TAG = "BaseFragment";
    public Context mContext;
    public Activity mActivity;
    public Fragment mFragment;
    public View mContentView;
    public T mPersenter;
    protected boolean isInit = false;       //已经初始化
    protected boolean isLoad = false;       //已经加载
    protected boolean isSuccess = false;    //已经加载成功

    private LoadView loadView;
    private ObjectAnimator mLoadAnimator;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContentView = inflater.inflate(R.layout.yhjy_fragment_base,
                container, false);
        // The subclass layout goes inside baseContentView, within the base layout that also
        // contains loadView.
        LayoutInflater.from(getContext()).inflate(setContentView(), mContentView.findViewById(R.id.baseContentView));
        isInit = true;
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
        mFragment = this;
        // The presenter is set before isCanLoadData, so initView and loadData already have
        // mPersenter.
        mPersenter = getPersenter();
        isCanLoadData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // May be called before the view exists; isCanLoadData then returns early because isInit is
        // still false.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (isLoad) {
            return;
        }
        // getUserVisibleHint defaults to true, so a fragment that never receives a hint loads
        // right after onViewCreated. In a pager that sets hints, loading waits until the page
        // becomes visible. initView runs here, not at creation, so views are wired only when
        // loading starts.
        if (getUserVisibleHint()) {
            initView();
            loadData();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }


    protected void stopLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoadAnimator != null) mLoadAnimator.cancel();
        // Resetting both flags makes the next view creation run initView and loadData again;
        // isSuccess is left as it is.
        isInit = false;
        isLoad = false;
    }

    /**
     * 初始化ct界面布局
     */
    protected abstract int setContentView();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 加载数据
     */
    protected void loadData() {

    }

    /**
     * 构造一个BasePresenter
     *
     * @return T extends BasePresenter
     */
    abstract public T getPersenter();

    protected void showToast(String msg) {
        // Null or empty messages are ignored rather than showing a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    protected View getContentView() {
        return mContentView;
    }

    protected <T extends View> T findViewById(int resId) {
        // Searches mContentView, which is null before onCreateView.
        return getContentView().findViewById(resId);
    }

    protected int getColor(int rid) {
        return getResources().getColor(rid);
    }

    protected void finish() {
        // mActivity is assigned in onViewCreated, so this needs the view to have been created.
        mActivity.finish();
    }

    public void startActivity(Class cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    public void loadStart() {
        // Once a load has succeeded, later calls leave the indicator hidden, because isSuccess
        // stays true for the life of this fragment instance.
        if(isSuccess) return;
        // loadView is only looked up here, so loadSuccess and loadFailure do nothing until
        // loadStart has run once.
        loadView = findViewById(R.id.loadView);
        loadView.setVisibility(View.VISIBLE);
        TextView mTextView = loadView.findViewById(R.id.tv_msg);
        mTextView.setText("正在加载");
        ImageView mImageView = loadView.findViewById(R.id.iv_load);
        mImageView.setVisibility(View.VISIBLE);
        if (mLoadAnimator != null) mLoadAnimator.cancel();
        ObjectAnimator animator = ObjectAnimator.ofFloat(mImageView, "rotation", 0f, 360f);
        mLoadAnimator = animator;
        animator.setDuration(1000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        // A linear, endlessly repeating 0 to 360 degree turn every 1000 ms, cancelled in
        // onDestroyView.
        animator.start();
    }

    /**
     * 加载成功
     */
    public void loadSuccess() {
        // Only an indicator that is currently showing gets hidden, and only that case sets
        // isSuccess.
        if (loadView != null && loadView.getVisibility() != View.GONE) {
            //stop animation
            ImageView mImageView = loadView.findViewById(R.id.iv_load);
            mImageView.clearAnimation();
            if (mLoadAnimator != null) mLoadAnimator.cancel();
            loadView.setVisibility(View.GONE);
            isSuccess = true;
        }
    }

    /**
     * 加载失败
     */
    public void loadFailure() {
        if (loadView != null) {
            // Forces the indicator visible again, even after an earlier success, to show the retry
            // message.
            loadView.setVisibility(View.VISIBLE);
            ImageView mImageView = loadView.findViewById(R.id.iv_load);
            mImageView.clearAnimation();
            if (mLoadAnimator != null) mLoadAnimator.cancel();
            mImageView.setVisibility(View.GONE);

            TextView mTextView = loadView.findViewById(R.id.tv_msg);
            mTextView.setText("数据出错,点击重试");
            // Tapping reruns loadData directly, not isCanLoadData.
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
            if (mLoadAnimator != null) mLoadAnimator.cancel();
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
}
