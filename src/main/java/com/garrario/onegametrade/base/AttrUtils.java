package com.garrario.onegametrade.base;

import com.garrario.onegametrade.report.ReportDataAgency;

/**
 * Attribution of app starts. The splash screen records the user's consent (setPrivacyStatus),
 * then starts attribution (start), which reports the app start through ReportDataAgency once per
 * process, and only after consent.
 */
public class AttrUtils {

    private static boolean privacyAllowed = false;
    private static boolean started = false;

    /**
     * The user agreed to the privacy terms.
     */
    public static void setPrivacyStatus() {
        privacyAllowed = true;
    }

    /**
     * Reports the app start, once per process; nothing is reported before consent.
     */
    public static void start() {
        if (started || !privacyAllowed) {
            return;
        }
        started = true;
        ReportDataAgency.getInstance().startApp();
    }

    /**
     * The answer to the permission request. Attribution here reads no device data (the start is
     * reported through ReportDataAgency without it), so no grant changes what start does.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
