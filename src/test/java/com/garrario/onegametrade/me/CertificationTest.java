/*
 * Tests CertificationActivity for a logged-in user. The form must refuse an ID number that is not
 * 18 characters and must accept a full one, storing the real name both in the cached user centre
 * and on the server's user. When the cached centre already holds certification data, the form is
 * hidden and the name and ID are shown masked.
 */
package com.garrario.onegametrade.me;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.garrario.onegametrade.R;
import com.garrario.onegametrade.Trade;
import com.garrario.onegametrade.me.activity.CertificationActivity;
import com.garrario.onegametrade.me.bean.UserCenter;
import com.garrario.onegametrade.utils.MMkvUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tradeserver.TradeServer;
import tradeserver.Users;

/** Real-name certification (CertificationActivity, cert_add). */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    @Test
    public void theFormCertifiesTheUser() {
        TradeServer s = Trade.server();
        Users.User u = Me.login(s, null);
        Me.cacheCenter(null);
        CertificationActivity a = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        Trade.type(a, R.id.et_name, "李四");
        // Sixteen characters are refused with the toast asking for 18.
        Trade.type(a, R.id.et_idcard, "1101011990010112");
        a.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入18位身份证号码", ShadowToast.getTextOfLatestToast());

        // The same name with an 18-character number is accepted and the screen closes.
        Trade.type(a, R.id.et_idcard, "110101199001011234");
        a.findViewById(R.id.tv_confirm).performClick();
        Trade.await("certified", a::isFinishing);
        assertEquals("李四", MMkvUtils.getUserCenter().getCert_info().getReal_name());
        synchronized (s) {
            assertEquals("李四", u.realName);
        }
    }

    @Test
    public void aCertifiedUserSeesTheMaskedData() {
        TradeServer s = Trade.server();
        Me.login(s, null);
        UserCenter c = new UserCenter();
        UserCenter.CertInfo cert = new UserCenter.CertInfo();
        cert.setReal_name("王小五");
        cert.setIdcard("110101199001011234");
        c.setCert_info(cert);
        MMkvUtils.saveUserCenter(c);
        CertificationActivity a = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // Cached certification data replaces the form with masked text.
        assertEquals(View.GONE, a.findViewById(R.id.layout_form).getVisibility());
        // The first character is kept and each remaining one becomes a star: "王小五" becomes "王**".
        assertEquals("王**", Trade.text(a.getWindow().getDecorView(), R.id.tv_name));
        // Out of 18 characters the first 4 and last 4 are kept and the middle 10 become stars.
        assertEquals("1101**********1234", Trade.text(a.getWindow().getDecorView(), R.id.tv_idcard));
    }
}
