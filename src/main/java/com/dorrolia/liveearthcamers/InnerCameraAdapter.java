/*
 * Adapter for a RecyclerView whose rows are either camera cards or banner ad rows, chosen only by
 * list index. getItemViewType passes the position through as the view type, so onCreateViewHolder
 * and onBindViewHolder both test the same fixed index set (2, 5, ... 32) to choose the ad layout
 * or the camera layout. Camera rows are filled from the CameraObject at that index, and taps on
 * them reach the ItemClickListener through PlacesViewHolder with the adapter position.
 */
package com.dorrolia.liveearthcamers;

import android.content.Context;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InnerCameraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    /**
     * Held by reference, not copied, so the caller's list is what gets drawn. Every index that is
     * not an ad position must hold a CameraObject or the bind cast fails.
     */
    ArrayList<Object> items;
    PlacesViewHolder placesViewHolder=null;
    AdsViewHolder adsViewHolder=null;
    Context context;
    ItemClickListener itemClickListener;
    InterstitialAd mInterstitialAd;


    /**
     * The listener given here is handed to every PlacesViewHolder created later, so one callback
     * serves all camera rows.
     */
    public InnerCameraAdapter(Context context, ArrayList<Object> items,ItemClickListener itemClickListener) {

        this.context=context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.intersial));


    }


    /**
     * Each position becomes its own view type, so holders are pooled per index and a holder built
     * as an ad row is only ever bound at that same ad index.
     */
    @Override
    public int getItemViewType(int position) {


        return position;
    }

    /**
     * tvCountry shows the country and tvName the name. ivPicture gets the
     * downloaded picture and ivFlag the flag resource.
     */
    public static class PlacesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View view;
        TextView tvCountry,tvName;
        ImageView ivPicture,ivFlag;
        CardView item1,item2;
        ItemClickListener itemClickListener;

        /**
         * Views are looked up once here and kept in fields, so binding only sets their content.
         */
        public PlacesViewHolder(View itemView,ItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener=itemClickListener;

            view = itemView;
            tvCountry = view.findViewById(R.id.txt);
            tvName = view.findViewById(R.id.txt1);

            ivPicture = view.findViewById(R.id.img1);
            ivFlag = view.findViewById(R.id.img);
            itemView.setOnClickListener(this);

        }

        /**
         * getAdapterPosition gives the row's current index in the adapter, which the listener uses
         * to index the same list.
         */
        @Override
        public void onClick(View view) {
            itemClickListener.onPositionClicked(view,getAdapterPosition());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every third index from 2 up to 32 (eleven positions) gets the ad layout. Positions past
        // 32, such as 35, always use the camera layout.
        if (viewType == 2 ||viewType == 5 ||viewType == 8  ||viewType == 11 ||viewType == 14 ||viewType == 17
                || viewType == 20 ||viewType == 23 ||viewType == 26 ||viewType == 29 ||viewType == 32) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adslayouts1, parent, false);

            return new AdsViewHolder(view);

        }


        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.camersa, parent, false);

            return new PlacesViewHolder(view,itemClickListener);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Same index set as onCreateViewHolder. The two must match, or the cast below meets the
        // wrong holder class.
        if (holder.getItemViewType() == 2 ||holder.getItemViewType() == 5 ||holder.getItemViewType() == 8  ||holder.getItemViewType() == 11 ||holder.getItemViewType() == 14 ||holder.getItemViewType() == 17
                || holder.getItemViewType() == 20 ||holder.getItemViewType() == 23 ||holder.getItemViewType() == 26 ||holder.getItemViewType() == 29 ||holder.getItemViewType() == 32) {

            adsViewHolder = (AdsViewHolder) holder;

            // A new banner request is made on each bind, so scrolling an ad row back into view
            // loads it again.
            AdRequest adRequest = new AdRequest.Builder()
                     .build();
            adsViewHolder.adView.loadAd(adRequest);

        } else {
            placesViewHolder=(PlacesViewHolder) holder;
            // getImage() is appended as the id parameter of a Google Drive download URL, and
            // Picasso loads the result into the picture view.
            Picasso.get().load("https://drive.google.com/uc?export=download&id="+((CameraObject)items.get(position)).getImage()).into(placesViewHolder.ivPicture);
            placesViewHolder.ivFlag.setImageResource(((CameraObject)items.get(position)).getFlg());
            placesViewHolder.tvCountry.setText(((CameraObject)items.get(position)).getCountry());
            placesViewHolder.tvName.setText(((CameraObject)items.get(position)).getName());


        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Ad rows have no click listener, so tapping one never reaches ItemClickListener.
     */
    public static class AdsViewHolder extends RecyclerView.ViewHolder {
        View view;
        AdView adView;

        public AdsViewHolder(View view) {
            super(view);
            this.view = view;
            adView = this.view.findViewById(R.id.footerAdView);


        }
    }

}
