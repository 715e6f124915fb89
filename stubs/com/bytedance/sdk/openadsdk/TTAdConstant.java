/* Stand-in for the CSJ ad SDK's constants (see TTAdSdk). */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
