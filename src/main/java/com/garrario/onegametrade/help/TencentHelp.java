/*
 * Shares a web page link to WeChat chats, WeChat Moments, QQ and Qzone. init must run first to
 * create the static iwxapi and mTencent. showShareInviteFriend stores the activity in _mActivity
 * and opens SharePop, whose four callbacks route to the matching share method with the same url,
 * content, title and pic. The WeChat paths use the app logo as the thumbnail when pic is null.
 * Otherwise they load pic through initNetWorkImage and send only once that bitmap arrives.
 * QQUiListener reports QQ and Qzone outcomes as toasts, and release clears the stored activity.
 */
package com.garrario.onegametrade.help;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.garrario.library.pay.WeChatMethod;
import com.garrario.library.utils.ResCompat;
import com.garrario.library.utils.ToastUtils;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.kefu.SharePop;
import com.garrario.onegametrade.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class TencentHelp {

    /**
     * Shared by every share path, isWeiXinAvailable and initNetWorkImage; it is null before
     * showShareInviteFriend runs and after release.
     */
    private static Activity _mActivity;
    public static Tencent mTencent;
    private static String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static IWXAPI iwxapi;
    public onLoadBitmap onLoadBitmap;

    public static void release() {
        _mActivity = null;
    }

    public static void init(Context context) {
        // The true argument turns on signature checking in the WeChat SDK.
        iwxapi = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        iwxapi.registerApp(WX_APP_ID);
        // Whenever WeChat broadcasts its refresh action, the app id is registered again.
        context.registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                iwxapi.registerApp(WX_APP_ID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        mTencent = Tencent.createInstance(QQ_APP_ID, context.getApplicationContext());
    }


    public static void showShareInviteFriend(final Activity activity, final String url,
                                             final String title, final String content, final String pic) {
        // Kept so that the share callbacks, which run after the user picks a target, have an
        // activity to use.
        _mActivity = activity;
        new XPopup.Builder(activity).asCustom(new SharePop(_mActivity, new SharePop.OnShareClickListener() {

            @Override
            public void onShareCircle() {
                shareToWxCircle(url, content, title, pic);
            }

            @Override
            public void onShareWechat() {
                shareToWx(url, content, title, pic);
            }

            @Override
            public void onShareQQ() {
                shareToQQ(url, content, title, pic);
            }

            @Override
            public void onShareQzone() {
                shareToQzone(url, content, title, pic);
            }
        })).show();
    }

    private static void shareToWxCircle(final String url, final String content, final String title, final String pic) {
        // Without init, iwxapi is null and the share returns quietly with no message.
        if (iwxapi == null) {
            return;
        }
        try {
            if (isWeiXinAvailable()) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                // "?from=wx" is appended as is, so a page "/invite" becomes "/invite?from=wx".
                webpageObject.webpageUrl = url + "?from=wx";
                final WXMediaMessage msg = new WXMediaMessage(webpageObject);
                // content becomes the card title and title its description; the QQ paths map them
                // the same way.
                msg.title = content;
                msg.description = title;
                if (pic == null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ResCompat.getResources(), R.mipmap.app_logo);
                    // The logo is compressed under the size 32, as CommonUtils measures it. A
                    // result under 10 bytes is replaced by CommonUtils.transFromData().
                    msg.thumbData = CommonUtils.compressBitmapByteUnderSize(bitmap, 32);
                    if (msg.thumbData.length < 10) {
                        msg.thumbData = CommonUtils.transFromData();
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The current time in milliseconds is the transaction id, so requests sent in
                    // different milliseconds get different ids.
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneTimeline posts to Moments; shareToWx differs only in using
                    // WXSceneSession.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    iwxapi.sendReq(req);
                } else {
                    // msg is final so the callback can fill in its thumbnail later. Exceptions
                    // thrown inside that callback happen outside this try.
                    initNetWorkImage(_mActivity, pic, new onLoadBitmap() {
                        @Override
                        public void onLoad(final Bitmap bitmap) {
                            // A null bitmap ends the share silently, with no toast.
                            if (bitmap == null) {
                                return;
                            }
                            msg.thumbData = CommonUtils.compressBitmapByteUnderSize(bitmap, 32);
                            if (msg.thumbData.length < 10) {
                                msg.thumbData = CommonUtils.transFromData();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                            iwxapi.sendReq(req);
                        }
                    });
                }
            } else {
                // Shown when WeChat is not found on the device.
                ToastUtils.show("未安装微信");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void shareToWx(final String url, final String content, final String title, final String pic) {
        if (iwxapi == null) {
            return;
        }
        try {
            if (isWeiXinAvailable()) {
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = url + "?from=wx";
                final WXMediaMessage msg = new WXMediaMessage(webpageObject);
                msg.title = content;
                msg.description = title;
                if (pic == null) {
                    Bitmap bitmap = BitmapFactory.decodeResource(ResCompat.getResources(), R.mipmap.app_logo);
                    msg.thumbData = CommonUtils.compressBitmapByteUnderSize(bitmap, 32);
                    if (msg.thumbData.length < 10) {
                        msg.thumbData = CommonUtils.transFromData();
                    }
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = String.valueOf(System.currentTimeMillis());
                    req.message = msg;
                    // WXSceneSession sends the card to a chat chosen in WeChat.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    iwxapi.sendReq(req);
                } else {
                    initNetWorkImage(_mActivity, pic, new onLoadBitmap() {

                        @Override
                        public void onLoad(final Bitmap bitmap) {
                            if (bitmap == null) {
                                return;
                            }
                            msg.thumbData = CommonUtils.compressBitmapByteUnderSize(bitmap, 32);
                            if (msg.thumbData.length < 10) {
                                msg.thumbData = CommonUtils.transFromData();
                            }
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = String.valueOf(System.currentTimeMillis());
                            req.message = msg;
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                            iwxapi.sendReq(req);
                        }
                    });
                }
            } else {
                ToastUtils.show("未安装微信");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void shareToQQ(String url, String content, String title, String pic) {
        try {
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", content);
            params.putString("summary", title);
            params.putString("targetUrl", url);
            // A null pic falls back to a fixed launcher icon address.
            params.putString("imageUrl", pic == null ? "http://share.example/img/ic_launcher.png" : pic);
            // mTencent is null if init has not run; the resulting exception is caught and only
            // printed.
            mTencent.shareToQQ(_mActivity, params, new QQUiListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void shareToQzone(String url, String content, String title, String pic) {
        try {
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", content);
            params.putString("targetUrl", url);
            params.putString("summary", title);
            params.putString("imageUrl", pic);
            ArrayList<String> list = new ArrayList<String>();
            if (pic == null) {
                list.add("http://share.example/img/ic_launcher.png");
            } else {
                list.add(pic);
            }
            // The list put under imageUrl replaces the string put above, since a Bundle keeps one
            // value per key.
            params.putStringArrayList("imageUrl", list);
            mTencent.shareToQzone(_mActivity, params, new QQUiListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns each QQ or Qzone share outcome into a toast: success, failure or cancel.
     */
    public static class QQUiListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtils.show("分享失败");
        }

        @Override
        public void onCancel() {
            ToastUtils.show("取消分享");
        }
    }

    private static boolean isWeiXinAvailable() {
        // Reads _mActivity, so the check depends on showShareInviteFriend having stored an
        // activity.
        return WeChatMethod.getMethod().isWeixinAvilible(_mActivity);
    }

    /**
     * initNetWorkImage uses this callback to hand over the scaled bitmap.
     */
    public interface onLoadBitmap {

        void onLoad(Bitmap bitmap);
    }

    /**
     * Loads url through Glide, scales the image to 400x400 and hands it to onLoadBitmap on the
     * main thread once Glide has it. An image that cannot be loaded calls nothing.
     */
    public static void initNetWorkImage(final Context context, final String url, final onLoadBitmap onLoadBitmap) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                final Bitmap[] bitmap = {null};
                try {
                    // Glide's into must be called on the main thread, so the load is posted there
                    // through _mActivity, which must therefore be set.
                    _mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Glide.with(context).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    Matrix matrix = new Matrix();
                                    // Width and height are scaled separately to 400, so aspect
                                    // ratio is not kept: an 800x600 image scales by 0.5 and about
                                    // 0.667, giving 400x400.
                                    matrix.postScale((float) 400 / resource.getWidth(), (float) 400 / resource.getHeight());
                                    // 得到新的图片
                                    Bitmap bitmap1 = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(),
                                            resource.getHeight(), matrix, true);
                                    bitmap[0] = bitmap1;
                                    if (onLoadBitmap != null) {
                                        onLoadBitmap.onLoad(bitmap1);
                                    }
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The Glide callback normally runs after this returns, so callers get the bitmap
                // through onLoadBitmap.
                return bitmap[0];
            }
        }.execute();
    }
}
