package adapters;

import android.content.Context;

import com.dorrolia.liveearthcamers.ItemClickListener;

import java.util.ArrayList;

/**
 * The plain camera list of the locked cameras: the root {@link com.dorrolia.liveearthcamers.CameraAdapter}
 * with every row a camera, since this list holds no ad placeholders.
 */
public class CameraAdapter extends com.dorrolia.liveearthcamers.CameraAdapter {
    public CameraAdapter(Context context, ArrayList<Object> cameras, ItemClickListener listener) {
        super(context, cameras, listener);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
