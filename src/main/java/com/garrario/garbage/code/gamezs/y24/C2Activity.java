/*
 * Android Activity that inflates its own layout on creation and otherwise holds helper methods
 * that read no fields and call no other member, so calls don't depend on each other's order. The
 * helpers fall into five repeated patterns: clock comparisons that print one of three lines, new
 * Date values, two fixed printed lines, a checked exception rethrown unchecked, and empty ten-step
 * loops.
 */
package com.garrario.garbage.code.gamezs.y24;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class C2Activity extends Activity {

    /**
     * The superclass call comes first, as Activity requires, and the layout then becomes the full
     * content view.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tantan_com_tantan_gamezs_y24_activity_c2);
    }


    /**
     * Reads the clock at most three times: the stored reading, one for the less-than test and one
     * for the equality test. Readings 5000 then 4999 give the first message. Readings 5000, 5000,
     * 5000 give the second, and readings 5000, 5000, 5001 give the third.
     */
    void CustomLoop0() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    /**
     * Returns a fresh Date built from the current time, and two calls give distinct objects even
     * within the same millisecond.
     */
    Date MyMethods1() {
        Date d = new Date();
        return d;
    }


    /**
     * args is not read, so any array, empty or null, gives the same two printed lines.
     */
    public static void ExtraCode2(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * A call always ends in a RuntimeException that carries the Failed exception as its cause, and
     * a caller that wants to continue must catch it.
     */
    void AlwaysPass3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void AlwaysPass4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date MyMethods5() {
        Date d = new Date();
        return d;
    }


    public static void ExtraCode6(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    void CustomLoop7() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void CustomLoop8() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void AlwaysPass9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void AlwaysPass10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    void CustomLoop11() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    Date MyMethods12() {
        Date d = new Date();
        return d;
    }


    void CustomLoop13() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    void AlwaysPass14() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    Date MyMethods15() {
        Date d = new Date();
        return d;
    }


    void CustomLoop16() {
        long currentTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < currentTime) {
            System.out.println("Time 42124, woo 1221312!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Tsdsad!");
        } else {
            System.out.println("asdasda");
        }
    }


    public static void ExtraCode17(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    /**
     * The loop counter runs from 0 through 9 with an empty body, and the method returns with no
     * state changed.
     */
    void onDoNothing18() {
        for (int i = 0; i < 10; i++) {
        }
    }


    void onDoNothing19() {
        for (int i = 0; i < 10; i++) {
        }
    }

}
