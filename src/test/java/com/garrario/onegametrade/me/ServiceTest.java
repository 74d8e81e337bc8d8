/*
 * Checks the customer-service screen. Once the contact data has arrived, it shows the QQ number
 * and a visible group row. Each copy button puts its own number on the clipboard, and the QQ copy
 * also shows a toast asking the user to add the contact.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.ServiceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 客服中心 (ServiceActivity, kefu_info): the QQ and the group, each copyable. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void showsAndCopiesTheContacts() {
        // Only the server is started; no login is made before this screen opens.
        Trade.server();
        ServiceActivity a = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The test waits for tv_qq to get text before comparing, because the numbers appear only
        // after the screen is built.
        Trade.await("contacts", () -> !Trade.text(root, R.id.tv_qq).isEmpty());
        assertEquals("800012345", Trade.text(root, R.id.tv_qq));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_qq_group).getVisibility());
        assertEquals("612345678", Trade.text(root, R.id.tv_group));

        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        a.findViewById(R.id.tv_copy_qq).performClick();
        assertEquals("800012345", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功，请添加好友后咨询。", ShadowToast.getTextOfLatestToast());
        // The clipboard is read again after the group copy, and it must now hold the group number
        // in place of the QQ number.
        a.findViewById(R.id.tv_group_copy).performClick();
        assertEquals("612345678", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
