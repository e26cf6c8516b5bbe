package utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Holds the remote config and the Audience Network placement id read from it. */
public class AdsInitializer {
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    public String placementId;
}
