/*
 * Shows its layout on creation and holds stateless helpers: five printers, four date getters,
 * seven methods that always throw a wrapped exception, and four empty ten-pass loops. No helper
 * calls another.
 */
package com.garrario.garbage.code.gamezs.o14;

import android.app.Activity;
import android.os.Bundle;

import com.garrario.garbage.code.R;

import java.util.Date;

public class E4Activity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout from the generated R id; a missing layout resource fails at compile
        // time.
        setContentView(R.layout.tantan_com_tantan_gamezs_o14_activity_e4);
    }

    public static void sayHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void greetUser(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }


    // 当前日期
    Date currentDate() {
        // Built at call time, so two calls can differ by the milliseconds between them.
        return new Date();
    }

    // 现在日期
    Date dateNow() {
        return new Date();
    }

    // now 的日期
    Date nowDate() {
        return new Date();
    }

    // 源时间戳 的日期
    Date timestamp() {
        return new Date();
    }

    void throwError() {
        try {
            // Caught right away and rethrown unchecked, so callers need no throws clause.
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            // Every call ends here; the RuntimeException's cause is the Exception built just
            // above.
            throw new RuntimeException(caught);
        }
    }

    void abortRun() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            throw new RuntimeException(caught);
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception caught) {
            // Same wrap as escalateError; catching RuntimeException and calling getCause()
            // recovers the "Failed" message.
            throw new RuntimeException(caught);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    void busyWait() {
        // count runs 0 to 9, ten passes with no body, then the method returns.
        for (int count = 0; count < 10; count++) {
            // 空转
        }
    }

    void spinLoop() {
        for (int spin = 0; spin < 10; spin++) {
            // 空心循环
        }
    }

    void idleLoop() {
        for (int idle = 0; idle < 10; idle++) {
            // 纯占位
        }
    }

    void pauseLoop() {
        // Ten empty passes; pause is local to the loop and not visible outside it.
        for (int pause = 0; pause < 10; pause++) {
            // 空心循环
        }
    }

    public static void announceHello(String[] args) {
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

    public static void welcome(String[] args) {
        // Prints the same two lines as sayHello; being static, it needs no Activity instance.
        System.out.println("nihaoya");
        System.out.println("Hello1111111111111111111");
    }

}
