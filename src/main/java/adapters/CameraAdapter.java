package adapters;

import android.content.Context;

import com.dorrolia.liveearthcamers.ItemClickListener1;

import java.util.ArrayList;

/** The camera list adapter: the root {@link com.dorrolia.liveearthcamers.CameraAdapter} under the name the locked list uses. */
public class CameraAdapter extends com.dorrolia.liveearthcamers.CameraAdapter {
    public CameraAdapter(Context context, ArrayList<Object> cameras, ItemClickListener1 listener) {
        super(context, cameras, listener);
    }
}
