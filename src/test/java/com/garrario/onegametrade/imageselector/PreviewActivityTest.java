/*
 * Opens PreviewActivity the way a caller does, through openActivity on a plain host, then builds
 * the activity from the intent that call recorded. Three web images are passed with position 1, so
 * the pager starts on the second page and the indicator reads 2/3. Moving to page 2 must update it
 * to 3/3. That page is found by its content description, and tapping it must finish the activity.
 */
package com.garrario.onegametrade.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.garrario.onegametrade.R;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PreviewActivity as item details opens it: the picture tapped, its place, a swipe, a tap to close. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void previewShowsTheChosenImage() {
        // openActivity needs an activity to start from, and a bare one is enough.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Image> images = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            Image image = new Image();
            // Each image gets type 1 and uses its path as high_path as well, so both sizes point
            // at one picture.
            image.setType(1);
            image.setPath("https://cdn.example/pic" + n + ".png");
            image.setHigh_path(image.getPath());
            images.add(image);
        }
        PreviewActivity.openActivity(host, images, true, 1, true);
        // openActivity only records a start; the intent is taken from the application and used to
        // build PreviewActivity.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PreviewActivity p = Robolectric.buildActivity(PreviewActivity.class, i).setup().get();
        // Runs posted main-looper work so the starting page and indicator are set before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = p.findViewById(R.id.view_pager);
        TextView place = p.findViewById(R.id.tv_indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", place.getText().toString());

        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring and laying out the pager makes it attach its page views, which the search
        // below walks.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        assertEquals("3/3", place.getText().toString());

        View page = null;
        for (int c = 0; c < pager.getChildCount(); c++) {
            // Pages are told apart by a content description equal to the indicator text; page
            // stays null if none matches.
            if ("3/3".contentEquals(pager.getChildAt(c).getContentDescription())) page = pager.getChildAt(c);
        }
        page.performClick();
        assertTrue(p.isFinishing());
    }
}
