// Stand-in for the QQ connect SDK's com.tencent.tauth.UiError. The app only uses it as a type.
package com.tencent.tauth;

public class UiError {
}
