/*
 * Shows one blog entry that arrives as a serialized "blog" extra in the launching intent. The
 * screen holds a four-image pager with a page indicator, the flag, the title, the country and the
 * description. An adaptive banner ad is added unless AdChecker reports the user as ad-free. The up
 * arrow in the action bar closes the screen.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.rd.PageIndicatorView;
import com.squareup.picasso.Picasso;

import adapters.ImagePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import q3.LanguageHelper;
import q3.PreferenceStore;

import r3.AdChecker;

import h3.AdContainerUtils;
import h3.AdLayoutBuilder;
import h3.DisplayUtils;

import models.Blog;


public class BlogDetailsActivity extends AppCompatActivity {
    public TextView title, country;
    public Blog blog;
    public ArrayList<String> images = new ArrayList<String>();
    public ImageView flagImage;

    public PreferenceStore localeStore;
    public LanguageHelper languageHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        localeStore = new PreferenceStore(BlogDetailsActivity.this);
        languageHelper = new LanguageHelper();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The stored language goes through LanguageHelper to get its code, and the code is pushed
        // into the resource configuration before setContentView. Because of that order, the
        // inflated layout uses that language's strings.
        conf.setLocale(new Locale(languageHelper.findLanguage(localeStore.getLanguage()).getCode()));
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_blog_details);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Blog Details");
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.blog = (Blog) extras.getSerializable("blog");
            // The fixed "Blog Details" title set above is only a fallback. When extras exist, it
            // is replaced by the blog's own title.
            getSupportActionBar().setTitle(String.valueOf(blog.getTitle()));
        }

        final ViewPager pager = findViewById(R.id.pager);

        // google ads
        AdChecker isAdFree = new AdChecker(this);

        if (!isAdFree.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            DisplayMetrics screenMetrics = DisplayUtils.getDisplayMetrics(getWindowManager().getDefaultDisplay());
            float widthPixels = screenMetrics.widthPixels;
            float density = screenMetrics.density;
            // Adaptive banners take their width in dp, so the physical pixel width is divided by
            // density. For example, 1080 px at density 2.75 gives 392 dp.
            int adWidth = (int) (widthPixels / density);
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            FrameLayout frameLayoutContainer = AdLayoutBuilder.build((FrameLayout) findViewById(R.id.banner_container), adView);
            AdContainerUtils.loadAd(frameLayoutContainer, adView);
        }

        // The order image1 to image4 becomes the pager's page order. Each value is handed to
        // ImagePagerAdapter unchanged.
        images.add(blog.getImage1());
        images.add(blog.getImage2());
        images.add(blog.getImage3());
        images.add(blog.getImage4());
        pager.setAdapter(new ImagePagerAdapter(BlogDetailsActivity.this, images));

        final PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
        // The count is fixed at 4 to match the four entries added above. setViewPager then moves
        // the indicator dot as the pager's page changes.
        pageIndicatorView.setCount(4);
        pageIndicatorView.setViewPager(pager);

        flagImage = findViewById(R.id.ivFlag);
        title = findViewById(R.id.tvTitle);
        country = findViewById(R.id.tvCountry);
        TextView tvDesc = findViewById(R.id.tvDesc);
        tvDesc.setText(blog.getDesc());
        country.setText(blog.getCountry());
        title.setText(blog.getTitle());

        // With a null callback, Picasso reports nothing on success or failure. The flag view is
        // simply filled when the image arrives.
        Picasso.get().load(blog.getFlagImage()).into(flagImage, null);
        Map<String, String> titleMap = new HashMap<String, String>();
        titleMap.put("image1", blog.getImage1());
        titleMap.put("image2", blog.getImage2());
        titleMap.put("image3", blog.getImage3());
        titleMap.put("image4", blog.getImage4());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The home (up) item finishes this screen. Every item, including home, is still passed on
        // to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
