// Stand-in for Unity Ads' UnityAds (an ad service, not rebuilt here): only the two enums that the
// listener's events carry; no event is ever sent.
package com.unity3d.ads;

public class UnityAds {

    /**
     * No constants, unlike the real enum with COMPLETED, SKIPPED and ERROR.
     */
    public enum FinishState {
    }

    public enum UnityAdsError {
    }
}
