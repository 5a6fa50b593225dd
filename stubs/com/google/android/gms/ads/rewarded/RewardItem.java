// Stand-in for the Google Mobile Ads SDK's reward description; the project reads none of it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
