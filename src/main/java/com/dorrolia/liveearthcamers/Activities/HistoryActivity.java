/*
 * Lists the media the app has saved. onCreate applies the stored language, shows an adaptive
 * banner unless the app is ad-free, and sets up a vertical RecyclerView whose HistoryAdapter is
 * backed by historyItems. It then scans the app-named folder in external storage and turns each
 * file with a matching extension into a HistoryItem. The list is built once per creation, so files
 * saved later appear only when the activity is created again, as GenerateQRActivity does after a
 * save.
 */
package com.dorrolia.liveearthcamers.Activities;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import adapters.HistoryAdapter;

import r3.AdChecker;

import com.dorrolia.liveearthcamers.R;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import h3.AdLayoutBuilder;
import h3.AdContainerUtils;
import h3.DisplayUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import models.HistoryItem;

import q3.LanguageHelper;
import q3.PreferenceStore;

import com.google.android.gms.ads.AdSize;

public class HistoryActivity extends AppCompatActivity {

    //fields
   @BindView(R.id.recyclerHistory) @SuppressLint("NonConstantResourceId") public RecyclerView recyclerHistory;
    public HistoryAdapter historyAdapter;
    /**
     * Passed to the adapter by reference when the adapter is constructed, and assigned to its
     * items field again after the scan.
     */
    public List<HistoryItem> historyItems = new ArrayList<>();
    public  PreferenceStore settingsHelper;//sharedPreferences
    public LanguageHelper languageResolver ;//Language
    public FrameLayout bannerContainer;
    public AdChecker adGate;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingsHelper=new PreferenceStore(HistoryActivity.this);
        languageResolver = new LanguageHelper();
        Resources localeResources = getResources();
        DisplayMetrics metrics = localeResources.getDisplayMetrics();
        Configuration localeConfig = localeResources.getConfiguration();
        localeConfig.setLocale(new Locale(languageResolver.findLanguage(settingsHelper.getLanguage()).code));
        localeResources.updateConfiguration(localeConfig,metrics);//language

        setContentView(R.layout.activity_history);
        ButterKnife.bind(this,getWindow().getDecorView());
        //Ads
        adGate=new AdChecker(this);
        // The container is made visible only when a banner is placed, and set to GONE otherwise so
        // it takes no space.
        bannerContainer=findViewById(R.id.banner_container);
        if (!adGate.isAdFree()) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner));
            Display display=getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = DisplayUtils.getDisplayMetrics(display);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // The banner width is converted from pixels to dp and truncated, e.g. 720 px at
            // density 2.0 gives 360 dp.
            int adWidth = (int) (adWidthPixels / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            // Clearing the container first means it holds only the new banner.
            bannerContainer.removeAllViews();
            AdContainerUtils.loadAd(AdLayoutBuilder.attach(bannerContainer, adView), adView);
            bannerContainer.setVisibility(View.VISIBLE);
        }else bannerContainer.setVisibility(View.GONE);

        if(getSupportActionBar()!=null) {
            getSupportActionBar().setTitle("History");
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        recyclerHistory=findViewById(R.id.recyclerHistory);
        // Fixed size tells the RecyclerView that item changes won't resize the view itself, which
        // avoids extra layout passes.
        recyclerHistory.setHasFixedSize(true);
        recyclerHistory.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        historyAdapter=new HistoryAdapter(this,historyItems);
        recyclerHistory.setAdapter(historyAdapter);


        if(historyItems.size()>0)
            historyItems.clear();
        // The trailing slash lets file names be appended directly to form full paths; this is the
        // same folder GenerateQRActivity saves into.
        String path= Environment.getExternalStorageDirectory().getPath()+"/"+getString(R.string.app_name)+"/";

        File directory = new File(path);
        if (directory.exists()) {
            File[] files = directory.listFiles();
            String[] filePath={""};
            // listFiles gives null for a folder that can't be read.
            for (int i = 0; files != null && i < files.length; i++) {
                // The extension match is case-sensitive, so a name such as "A.JPG" is skipped.
                if(files[i].getName().endsWith(".jpg")||files[i].getName().endsWith("gif")||
                        files[i].getName().endsWith(".mp4")||files[i].getName().endsWith(".png")){

                    filePath[0]=path+""+files[i].getName();
                    // The title drops the last four characters, e.g. "ticket.png" becomes
                    // "ticket". The full name and the lastModified timestamp are also stored.
                    HistoryItem historyItem=new HistoryItem(
                            filePath[0],files[i].getName().substring(0,files[i].getName().length()-4),0,
                            files[i].getName(),files[i].lastModified());
                    historyItems.add(historyItem);
                }
            }
            // The adapter already holds this same list; the notify call makes it redraw with the
            // scanned items.
            historyAdapter.items = historyItems;
            historyAdapter.notifyDataSetChanged();
            historyAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home) this.finish();
        return super.onOptionsItemSelected(item);
    }


}
