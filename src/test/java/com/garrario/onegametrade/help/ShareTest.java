/*
 * Checks the sheet that AppJumpAction opens for a share page_type jump, once for each target
 * button, with TencentHelp set up on the application first. Each round makes a new sheet, taps one
 * target, drains the main looper, and then checks that the sheet has closed and that the latest
 * toast names the target's outcome.
 */
package com.garrario.onegametrade.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.kefu.AppJumpAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A server "share" jump: the share sheet, and each target's result message. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** WeChat (Moments, chat) is not installed; QQ and Qzone end cancelled. */
    @Test
    public void eachTargetEndsInItsResultMessage() {
        TencentHelp.init(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Each row pairs a target's view id with the toast text that target must leave.
        Object[][] targets = {
                {R.id.tv_share_circle, "未安装微信"},
                {R.id.tv_share_qq, "取消分享"},
                {R.id.tv_share_wechat, "未安装微信"},
                {R.id.tv_share_qzone, "取消分享"},
        };
        for (Object[] t : targets) {
            // Toasts are reset in each round, so the latest toast can only come from this round's
            // target.
            ShadowToast.reset();
            new AppJumpAction(host).jumpAction("{\"page_type\":\"share\",\"param\":{\"title\":\"好友邀请\","
                    + "\"content\":\"一起来领号\",\"url\":\"https://home.example/share.html\",\"picUrl\":null}}");
            shadowOf(Looper.getMainLooper()).idle();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            sheet.findViewById((Integer) t[0]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(sheet.isShowing());
            assertEquals(t[1], ShadowToast.getTextOfLatestToast());
        }
    }
}
