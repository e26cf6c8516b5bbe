/*
 * Feeds a ViewPager with one ImageView per URL. A page is created when the pager asks for it and
 * removed when the pager drops it.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

/** One page per image URL, each loaded with Picasso. */
public class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<String> images;

    public ImagePagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a page matches its key
        // only when they are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Picasso loads asynchronously: the view is added to the container at once and shows the
        // image when the load finishes.
        Picasso.get().load(images.get(position)).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
