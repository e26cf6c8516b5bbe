package adapters;

import android.content.Context;

import com.dorrolia.liveearthcamers.CameraAdapter;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

import listeners.OnItemClickListener;

/**
 * The camera list once native ads have arrived: the rows of CameraAdapter, each tap handed on
 * with its adapter position. nativeAdsManager holds the ads that came.
 */
public class NativeCameraAdapter extends CameraAdapter {
    public final NativeAdsManager nativeAdsManager;

    public NativeCameraAdapter(Context context, ArrayList<Object> cameras,
                               NativeAdsManager nativeAdsManager, OnItemClickListener listener) {
        super(context, cameras, listener::onItemClick);
        this.nativeAdsManager = nativeAdsManager;
    }
}
