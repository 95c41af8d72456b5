// Stand-in for the AdMob mediation adapter: only the nested listener type that is named.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    public interface u2ca {
    }
}
