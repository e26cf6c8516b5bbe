/*
 * Binds a fragment's item list to RecyclerView rows, choosing for each position between a
 * banner-ad row and a camera row. getItemViewType returns the position itself, so
 * onCreateViewHolder and onBindViewHolder both compare that number against the fixed ad positions.
 * Camera rows get a PlacesViewHolder that reports taps with their adapter position to the
 * ItemClickListener. Ad rows get an AdsViewHolder whose banner sends a new request on every bind.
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
import java.util.Random;

/**
 * Shows a mixed list. Positions 2, 5, 8 and so on up to 32 are banner ad rows, and every other
 * position is a camera row whose item must be a CameraObject.
 */
public class CameraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Hold whichever holder onBindViewHolder bound last; each bind overwrites them.
     */
    PlacesViewHolder placesViewHolder = null;
    AdsViewHolder adsViewHolder = null;
    Context context;
    ArrayList<Object> items;
    ItemClickListener itemClickListener;
    InterstitialAd mInterstitialAd;


    /**
     * Stores the caller's list object itself, so items and the fragment's cameras are the same
     * list.
     */
    public CameraAdapter(Context context, ArrayList<Object> items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.intersial));
    }


    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type equal to its index; position 5, for example, yields
        // type 5, which the ad checks below treat as a banner.
        return position;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad positions run from 2 to 32 in steps of three; any other type, including every
        // position past 32, becomes a camera row.
        if (viewType == 2 || viewType == 5 || viewType == 8 || viewType == 11 || viewType == 14 || viewType == 17 || viewType == 20|| viewType == 23|| viewType == 26|| viewType == 29|| viewType == 32) {
            //Inflating recycle view item layout
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adslayouts, parent, false);

            return new AdsViewHolder(itemView);

        } else {
            //Inflating recycle view item layout
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.worldwondr, parent, false);
            // The camera row keeps the fragment's listener so a tap reports its position back.
            CameraAdapter.PlacesViewHolder itemRowHolder = new CameraAdapter.PlacesViewHolder(itemView, itemClickListener);
            return itemRowHolder;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same ad positions as onCreateViewHolder, and the holder's view type is its
        // position, so the cast matches the holder made there.
        if (holder.getItemViewType() == 2 || holder.getItemViewType() == 5 || holder.getItemViewType() == 8 || holder.getItemViewType() == 11 || holder.getItemViewType() == 14 || holder.getItemViewType() == 17 || holder.getItemViewType() == 20|| holder.getItemViewType() == 23|| holder.getItemViewType() == 26|| holder.getItemViewType() == 29|| holder.getItemViewType() == 32) {
            adsViewHolder = (CameraAdapter.AdsViewHolder) holder;
            AdRequest adRequest = new AdRequest.Builder().build();
            // A fresh banner request goes out each time this row is bound.
            adsViewHolder.adView.loadAd(adRequest);

        } else {
            placesViewHolder = (PlacesViewHolder) holder;


            // The picture URL is a fixed download prefix with the item's image id appended;
            // Picasso fetches it asynchronously into ivPicture.
            Picasso.get()
                    .load("https://drive.google.com/uc?export=download&id="+((CameraObject) items.get(position)).getImage())
                    .into(placesViewHolder.ivPicture);
            placesViewHolder.tvCountry.setText(((CameraObject) items.get(position)).getCountry());
            // A value from 0 to 99 drawn again on every bind, so the number shown for a row can
            // change each time it is rebound.
            int randomNum = new Random().nextInt(100);

            placesViewHolder.tvRandomNumber.setText(""+ randomNum);

            placesViewHolder.tvName.setText(((CameraObject) items.get(position)).getName());
            // getFlg is used as a drawable resource id.
            placesViewHolder.ivFlag.setImageResource(((CameraObject) items.get(position)).getFlg());




        }

    }

    public static class PlacesViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        ImageView ivPicture, ivFlag;
        CardView item1, item2;
        TextView tvCountry, tvRandomNumber, tvName;
        View view;
        ItemClickListener itemClickListener;
        /**
         * Looks up the row's views once, so each bind only sets their contents.
         */
        public PlacesViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            view = itemView;
            tvCountry = view.findViewById(R.id.txt);
            tvName = view.findViewById(R.id.txt1);
            tvRandomNumber = view.findViewById(R.id.random);
            ivPicture = view.findViewById(R.id.img);
            ivFlag = view.findViewById(R.id.img1);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() is the index into items that the fragment uses
            // to pick the camera to open.
            itemClickListener.onPositionClicked(v,getAdapterPosition());
        }
    }
    /**
     * Ad row holder; it sets no click listener, so taps on banners never reach the
     * ItemClickListener.
     */
    public static class AdsViewHolder extends RecyclerView.ViewHolder {
        AdView adView;

        View view;

        public AdsViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            adView = view.findViewById(R.id.footerAdView);


        }

    }
}
