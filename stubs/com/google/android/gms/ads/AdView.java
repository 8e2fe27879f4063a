// Empty stand-in for the Google Mobile Ads SDK's AdView, not served here.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdView, a ViewGroup, this class has no members.
 */
public class AdView {
}
