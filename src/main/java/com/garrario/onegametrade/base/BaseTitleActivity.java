/*
 * Gives every titled activity a shared title bar, set up in onCreate right after the base class's
 * own setup. It makes the window draw under the status bar with dark status-bar icons, then looks
 * up the title bar views. Subclasses control the bar through getTitleName and getRightText. Clicks
 * on the right-hand text go to a listener stored by setOnRightClickListener. The layout must
 * contain title_layout by the time super.onCreate returns, because that view is used without a
 * null check.
 */
package com.garrario.onegametrade.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.lifecycle.BasePresenter;

public abstract class BaseTitleActivity<T extends BasePresenter> extends BaseActivity<T> {
    private RelativeLayout titleLayout;
    private TextView tvTitle,tvRightService,tvRight;
    private ImageView ivBack,ivRight;

    private OnRightClickListener onRightClickListener;

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvRightService() {
        return tvRightService;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
// 内容延伸到状态栏下方, 状态栏图标与字体使用深色
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        tvRightService = (TextView) findViewById(R.id.tv_right_service);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        // A null title hides the whole bar, while an empty string keeps the bar shown with blank
        // title text.
        if(getTitleName() == null){
            titleLayout.setVisibility(View.GONE);
        }else{
            titleLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(getTitleName());
        }

        // Null or empty right text leaves tvRight in its layout state with no click handler. The
        // listener is read when the click happens, so setOnRightClickListener may be called after
        // onCreate.
        if(!TextUtils.isEmpty(getRightText())){
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(getRightText());
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onRightClickListener != null){
                        onRightClickListener.onClick();
                    }

                }
            });
        }
    }

    public void setTvTitle(String stTitle) {
        tvTitle.setText(stTitle);
    }

    /**
     * The null check covers calls made before onCreate or a layout without tv_right. setTvTitle
     * and hideBack have no such guard.
     */
    public void setTvRightColor(int color){
        if(this.tvRight != null)
            this.tvRight.setTextColor(color);
    }

    public void setTvRightText(CharSequence text){
        if(this.tvRight != null)
            this.tvRight.setText(text);
    }

    public interface OnRightClickListener{
        void onClick();
    }

    public void hideBack(){
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    public String getRightText(){
        return "";
    }

    public abstract String getTitleName();

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }
}
