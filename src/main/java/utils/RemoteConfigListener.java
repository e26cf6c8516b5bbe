package utils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** After a remote config fetch, takes the fetched value of its key as the placement id. */
public class RemoteConfigListener implements OnCompleteListener<Void> {
    public final AdsInitializer initializer;
    public final String key;

    public RemoteConfigListener(AdsInitializer initializer, String key) {
        this.initializer = initializer;
        this.key = key;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            initializer.placementId = initializer.remoteConfig.getString(key);
        }
    }
}
