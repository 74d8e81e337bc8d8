/*
 * Shows a full-width centered coupon popup filled from a ShowPopBean.FlBean, with a once-a-second
 * countdown text and a tap area that opens a web page in H5Activity. Only the three-argument
 * constructor sets bean, url and context. With the listener-only constructor, bean stays null, so
 * onCreate fills no views and starts no timer, and url stays empty, so the tap does nothing. The
 * countdown started in onCreate is cancelled either when the tap opens the page or when the view
 * is detached.
 */
package com.garrario.onegametrade.home.coupon;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrario.onegametrade.R;
import com.garrario.onegametrade.kefu.H5Activity;
import com.garrario.onegametrade.main.bean.ShowPopBean;
import com.garrario.onegametrade.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CouponMainPop extends CenterPopupView {
    private CountDownTimer countDownTimer;
    private TextView timer;
    private OnReceiveListener onReceiveListener;

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    public CouponMainPop(Context context, OnReceiveListener onReceiveListener) {
        super(context);
        this.onReceiveListener = onReceiveListener;
    }
    ShowPopBean.FlBean bean;
    /**
     * Starts as an empty string rather than null, so the isEmpty check in the click handler works
     * when the listener-only constructor is used.
     */
    String url="";
    Context context=null;
    public CouponMainPop(Context context, ShowPopBean.FlBean flBean, String url) {
        super(context);
        this.bean = flBean;
        this.url=url;
        this.context=context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yhjy_pop_new_user;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        timer=findViewById(R.id.fl_del_time);
        if (bean!=null){
            String fl_del_time = bean.getFl_del_time();
            long countdownMillis = 0;
            if (fl_del_time != null && !fl_del_time.isEmpty()) {
                // fl_del_time is read as a count of seconds and scaled to milliseconds, e.g.
                // "3600" gives 3600000 ms, one hour. Long.parseLong throws NumberFormatException
                // for a non-numeric string.
                countdownMillis = Long.parseLong(fl_del_time) * 1000;
            }else {
                // default countdown of seven days
                countdownMillis=7*24*60*60*1000L;
            }
            // Ticks every 1000 ms. onFinish is empty, so the last text written by onTick stays on
            // screen.
            countDownTimer = new CountDownTimer(countdownMillis, 1000){

                @Override
                public void onTick(long millisUntilFinished) {
                    String hour = "", minute = "", second = "";
                    // Trace: 90061000 ms left gives total 90061 s, dd 1, hh 25 % 24 = 1, mm 1501 %
                    // 60 = 1, ss 1, shown as "1天 01:01:01". Days are never zero-padded.
                    long total = millisUntilFinished / 1000;
                    long dd = total / 24 / 60 / 60;
                    long hh = total / 60 / 60 % 24;
                    long mm = total / 60 % 60;
                    long ss = total % 60;
                    // pad single-digit hours, minutes and seconds with a leading zero
                    if (hh < 10) {
                        hour = "0";
                    }
                    if (mm < 10) {
                        minute = "0";
                    }
                    if (ss < 10) {
                        second = "0";
                    }
                    timer.setText("距回收还有"+dd+"天 "+hour+hh+":"+minute+mm+":"+second+ss);
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
            if (bean.getCoupon_amount()!=null){
                ((TextView)findViewById(R.id.coupon_amount)).setText(bean.getCoupon_amount());
            }
            // Precondition: getClient_info() must be non-null whenever bean is set, because it is
            // dereferenced here without a check.
            if (bean.getClient_info().getTitle()!=null){
                ((TextView)findViewById(R.id.title)).setText("福利:"+bean.getClient_info().getTitle());
            }
            if (bean.getClient_info().getGamename()!=null){
                ((TextView)findViewById(R.id.gamename)).setText(bean.getClient_info().getGamename());
            }
            if (bean.getClient_info().getGenre_str()!=null){
                ((TextView)findViewById(R.id.genre_str)).setText(bean.getClient_info().getGenre_str());
            }
            if (bean.getClient_info().getGameicon()!=null){
                ImageView gameIcon = (ImageView)findViewById(R.id.gameicon);
                GlideUtils.loadImg(bean.getClient_info().getGameicon(),gameIcon,R.drawable.yhjy_ic_place_holder_game);

            }

        }
        // The handler is attached even when bean is null. The timer is cancelled before the popup
        // closes so no more ticks write to its text view, and the page opens with an empty title
        // and a true flag.
        findViewById(R.id.layout_do).setOnClickListener(v -> {
            if (!url.isEmpty()){
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                toggle();
                H5Activity.ToActivity(context,url,"",true);

            }
        });
    }

    /**
     * Also covers closes that don't go through the tap handler, so the timer doesn't keep running
     * after the popup is gone. A second cancel after the tap has no further effect.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    public interface OnReceiveListener {
        /**
         * @param needLogin true去登录
         */
        void onReceive(boolean needLogin);
    }
}
