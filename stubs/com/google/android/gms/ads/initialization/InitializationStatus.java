/* Stand-in for Google Mobile Ads (not served here): only the members this app calls. It serves no ad. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
