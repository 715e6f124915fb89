/* Stand-in for the CSJ ad SDK's load types (see TTAdSdk). */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
