/*
 * Routes taps on the service tiles to the recharge, bill, money-transfer, wallet and top-up
 * screens, and fills a banner pager and two video lists from one gallery JSON string. onCreateView
 * loads a banner ad and an interstitial, binds views through getIds, then renders the JSON cached
 * in Preferences under DashboardData through GalleryList. While resumed, the fragment is
 * registered on the default EventBus, and a FragmentActivityMessage from "videogallery" re-renders
 * the same sections from a new response. A Handler chain moves the pager every two seconds and is
 * cleared when the view is destroyed. Tapping a video stores its id and title in static fields
 * before PlayVideo opens.
 */
package com.melvevia.bid2recharge.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.melvevia.bid2recharge.Activities.AddBeneficiary;
import com.melvevia.bid2recharge.Activities.DMRLogin;
import com.melvevia.bid2recharge.Activities.PaymentRequest;
import com.melvevia.bid2recharge.Activities.PlayVideo;
import com.melvevia.bid2recharge.Activities.RechargeActivity;
import com.melvevia.bid2recharge.Activities.RechargeProviderActivity;
import com.melvevia.bid2recharge.Activities.UserTopUpDetailReport;
import com.melvevia.bid2recharge.Activities.WalletTransfer;
import com.melvevia.bid2recharge.Api.Object.GalleryObject;
import com.melvevia.bid2recharge.Api.Object.MotivationalObject;
import com.melvevia.bid2recharge.Api.Object.VideoObject;
import com.melvevia.bid2recharge.Api.Response.VideoGalleryResponse;
import com.melvevia.bid2recharge.DMR.ui.BeneficiaryListScreen;
import com.melvevia.bid2recharge.PaymentGateway.PaymentActivity;
import com.melvevia.bid2recharge.R;
import com.melvevia.bid2recharge.Util.ApplicationConstant;
import com.melvevia.bid2recharge.Util.FragmentActivityMessage;
import com.melvevia.bid2recharge.Util.UtilMethods;
import com.melvevia.bid2recharge.usefull.CustomLoader;
import com.melvevia.bid2recharge.usefull.Preferences;
import com.melvevia.bid2recharge.usefull.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Home extends Fragment implements View.OnClickListener {
    /**
     * Set by a video row's click just before PlayVideo starts; being static, they keep the last
     * tapped video across fragment instances.
     */
    public static String videoId, videoTitle;
    /**
     * One "." TextView per banner page, rebuilt by each GalleryList call that has images and
     * recoloured by the pager's scroll listener.
     */
    public static TextView[] mDotsText;
    private HorizontalScrollView HScrollVideos;
    // recharge option button
    LinearLayout llPhone, llLandline, llDth, llBroadband, llWater, llInsurance, llGas, llElectricity, llDMR, llAddBeneficiary, llBeneficiaryList, llWalletTransfer, llRequestMoney, llExchnageMoney, llAddMoney, llTopup;
    LinearLayout dotsCount;
    FloatingActionButton fab;
    /**
     * Created in getIds; runs the banner scroll chain and is cleared in onDestroyView.
     */
    Handler handler;
    CustomLoader loader;
    public LinearLayout llVideos, llMotivationalVideos;
    CustomPagerAdapter mCustomPagerAdapter;
    ViewPager mViewPager;
    /**
     * Number of banner pages at the last rebuild; it bounds the dot loop in the scroll listener.
     */
    Integer mDotsCount;
    public ArrayList<VideoObject> videoList = new ArrayList<>();
    public ArrayList<GalleryObject> imageList = new ArrayList<>();
    public ArrayList<MotivationalObject> motivationalList = new ArrayList<>();
    /**
     * Holds the last parsed gallery response; each GalleryList call replaces it.
     */
    VideoGalleryResponse GalleryList = new VideoGalleryResponse();
    ProgressBar progressBar;
    Preferences pref;
    /**
     * Built and loaded once per onCreateView, and shown as soon as loading finishes.
     */
    private InterstitialAd interstitial;

    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.fragment_home, container, false);

        loader = new CustomLoader(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        progressBar = v.findViewById(R.id.progressBar);
        pref = new Preferences(getActivity());

        mAdView = v.findViewById(R.id.ad_view);
        // The builder registers one test device id, and the banner starts loading right away.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);

        // Each callback only forwards to the AdListener default, so banner events change nothing
        // in this fragment.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });


        // Initializes the Mobile Ads SDK with the app id from resources before the interstitial is
        // built.
        MobileAds.initialize(getActivity(), getString(R.string.admob_app_id));
        AdRequest adIRequest = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(getActivity());

        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        interstitial.loadAd(adIRequest);
        // Showing from onAdLoaded means the interstitial appears once per view creation as soon as
        // it loads, not in response to a user action.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call displayInterstitial() function
                displayInterstitial();
            }
        });

        // Views must be bound before GalleryList, which writes into llVideos, mViewPager,
        // dotsCount and llMotivationalVideos.
        getIds(v);

        // Renders from the JSON cached under DashboardData, so the sections fill from stored data
        // when the view is created.
        GalleryList(pref.get(ApplicationConstant.INSTANCE.DashboardData));
        return v;
    }
    /**
     * Shows the interstitial only once it has loaded; otherwise it does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Offline, it shows the network error dialog and sends no request. Online, the loader is shown
     * and made non-cancelable before the request, so neither back nor an outside touch closes it,
     * and it is handed to VideoGallery with the activity.
     */
    public void VideoGalleryApi() {
        if (UtilMethods.INSTANCE.isNetworkAvialable(getActivity())) {
            loader.show();
            loader.setCancelable(false);
            loader.setCanceledOnTouchOutside(false);
            UtilMethods.INSTANCE.VideoGallery(getActivity(),loader);
        } else {
            UtilMethods.INSTANCE.NetworkError(getActivity(), getResources().getString(R.string.err_msg_network_title), getResources().getString(R.string.err_msg_network));
        }
    }

    /**
     * Binds every view that onClick and GalleryList use and creates the Handler; it has to run
     * before setListners and before any GalleryList call.
     */
    public void getIds(View v) {

        handler = new Handler();
        mViewPager = v.findViewById(R.id.pager);
        fab = v.findViewById(R.id.fab);
        dotsCount = v.findViewById(R.id.image_count);
        llPhone = v.findViewById(R.id.ll_phone);
        llLandline = v.findViewById(R.id.ll_landline);
        llDth = v.findViewById(R.id.ll_dth);
        llBroadband = v.findViewById(R.id.ll_broadband);
        llWater = v.findViewById(R.id.ll_water);
        llInsurance = v.findViewById(R.id.ll_insurance);
        llGas = v.findViewById(R.id.ll_gas);
        llElectricity = v.findViewById(R.id.ll_electricity);
        llDMR = v.findViewById(R.id.ll_dmr);
        llAddBeneficiary = v.findViewById(R.id.ll_add_beneficiary);
        llBeneficiaryList = v.findViewById(R.id.ll_ben_list);
        llWalletTransfer = v.findViewById(R.id.ll_wallet_transfer);
        llRequestMoney = v.findViewById(R.id.ll_request_money);
        llExchnageMoney = v.findViewById(R.id.ll_exchange_money);
        llAddMoney = v.findViewById(R.id.ll_add_money);
        llTopup = v.findViewById(R.id.ll_topup);
        llVideos = v.findViewById(R.id.ll_videos);
        llMotivationalVideos = v.findViewById(R.id.ll_motivational_videos);

        setListners();

    }

    private void setListners() {
        llPhone.setOnClickListener(this);
        llLandline.setOnClickListener(this);
        llDth.setOnClickListener(this);
        llBroadband.setOnClickListener(this);
        llWater.setOnClickListener(this);
        llInsurance.setOnClickListener(this);
        llGas.setOnClickListener(this);
        llElectricity.setOnClickListener(this);
        llDMR.setOnClickListener(this);
        llAddBeneficiary.setOnClickListener(this);
        llBeneficiaryList.setOnClickListener(this);
        llWalletTransfer.setOnClickListener(this);
        llRequestMoney.setOnClickListener(this);
        llExchnageMoney.setOnClickListener(this);
        llAddMoney.setOnClickListener(this);
        llTopup.setOnClickListener(this);
        fab.setOnClickListener(this);

    }

    /**
     * Views are matched by reference in a chain of separate ifs, and each tile matches one branch.
     * Bill tiles share RechargeProviderActivity and differ only in the "from" extra; for example,
     * the gas tile sends from="gas".
     */
    @Override
    public void onClick(View v) {
        // Mobile recharge is the one tile sent to RechargeActivity, with from="mobile" and
        // type="prepaid".
        if (v == llPhone) {
            Intent i = new Intent(getActivity(), RechargeActivity.class);
            i.putExtra("from", "mobile");
            i.putExtra("type", "prepaid");
            startActivity(i);
        }

        if (v == llLandline) {
            Intent i = new Intent(getActivity(), RechargeProviderActivity.class);
            i.putExtra("from", "landline");
            startActivity(i);
        }

        if (v == llDth) {
            Intent i = new Intent(getActivity(), RechargeProviderActivity.class);
            i.putExtra("from", "dth");
            startActivity(i);
        }

        if (v == llBroadband) {
            Intent i = new Intent(getActivity(), RechargeProviderActivity.class);
            i.putExtra("from", "broadband");
            startActivity(i);
        }

        if (v == llWater) {
            Intent i = new Intent(getActivity(), RechargeProviderActivity.class);
            i.putExtra("from", "water");
            startActivity(i);
        }

        if (v == llInsurance) {
            Intent i = new Intent(getActivity(), RechargeProviderActivity.class);
            i.putExtra("from", "insurance");
            startActivity(i);
        }

        if (v == llGas) {
            Intent i = new Intent(getActivity(), RechargeProviderActivity.class);
            i.putExtra("from", "gas");
            startActivity(i);
        }

        if (v == llElectricity) {
            Intent i = new Intent(getActivity(), RechargeProviderActivity.class);
            i.putExtra("from", "electricity");
            startActivity(i);
        }

        if (v == llDMR) {
            Intent i = new Intent(getActivity(), DMRLogin.class);
            startActivity(i);
        }

        // Both beneficiary tiles need a non-empty sender number saved under senderNumberPref. A
        // missing or empty value shows the err_dmr_login message through NetworkError instead.
        if (v == llBeneficiaryList) {
            SharedPreferences prefs = getActivity().getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, FragmentActivity.MODE_PRIVATE);
            String senderNumber = prefs.getString(ApplicationConstant.INSTANCE.senderNumberPref, null);
            if (senderNumber != null && senderNumber.length() > 0) {
                Intent ben_list = new Intent(getActivity(), BeneficiaryListScreen.class);
                getActivity().startActivity(ben_list);
            }
            else {
                UtilMethods.INSTANCE.NetworkError(getActivity(), getResources().getString(R.string.err_msg_network_title), getResources().getString(R.string.err_dmr_login));
            }
        }

        if (v == llAddBeneficiary) {

            SharedPreferences prefs = getActivity().getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, FragmentActivity.MODE_PRIVATE);
            String senderNumber = prefs.getString(ApplicationConstant.INSTANCE.senderNumberPref, null);
            if (senderNumber != null && senderNumber.length() > 0) {
                Intent add_ben = new Intent(getActivity(), AddBeneficiary.class);
                getActivity().startActivity(add_ben);
            }
            else {
                UtilMethods.INSTANCE.NetworkError(getActivity(), getResources().getString(R.string.err_msg_network_title), getResources().getString(R.string.err_dmr_login));
            }
        }

        // Wallet transfer and exchange money open the same WalletTransfer screen, told apart by
        // the "type" extra.
        if (v == llWalletTransfer) {
            Intent i = new Intent(getActivity(), WalletTransfer.class);
            i.putExtra("type", "wallet_transfer");
            startActivity(i);
        }

        // Needs the bank detail string saved under bankDetailListPref, which is passed on
        // unchanged as the "bank_response" extra. A missing or empty value shows err_bank instead.
        if (v == llRequestMoney) {
            SharedPreferences prefs = getActivity().getSharedPreferences(ApplicationConstant.INSTANCE.prefNamePref, FragmentActivity.MODE_PRIVATE);
            String response = prefs.getString(ApplicationConstant.INSTANCE.bankDetailListPref, null);
            if (response != null && response.length() > 0) {
                Intent i = new Intent(getActivity(), PaymentRequest.class);
                i.putExtra("bank_response", response);
                getActivity().startActivity(i);
            }
            else {
                UtilMethods.INSTANCE.NetworkError(getActivity(), getResources().getString(R.string.err_msg_network_title), getResources().getString(R.string.err_bank));
            }
        }

        if (v == llExchnageMoney) {
            Intent i = new Intent(getActivity(), WalletTransfer.class);
            i.putExtra("type", "exchange_money");
            startActivity(i);
        }

        if (v == llAddMoney) {
            Intent i = new Intent(getActivity(), PaymentActivity.class);
            startActivity(i);
        }

        if (v == llTopup) {
            Utils.goOtherActivity(getActivity(), UserTopUpDetailReport.class);
        }

        // Online, the progress bar is made visible and handed to startingOperatorService with the
        // activity. Offline, it is hidden and the network error dialog is shown.
        if (v == fab) {
            if (UtilMethods.INSTANCE.isNetworkAvialable(getActivity())) {
                progressBar.setIndeterminate(false);
                progressBar.setVisibility(View.VISIBLE);
                Log.e("check","3");
                UtilMethods.INSTANCE.startingOperatorService(getActivity(), progressBar);
            } else {
                progressBar.setVisibility(View.INVISIBLE);
                UtilMethods.INSTANCE.NetworkError(getActivity(), getResources().getString(R.string.err_msg_network_title), getResources().getString(R.string.err_msg_network));
            }
        }
    }

    // advances the banner pager every 2 seconds, wrapping to the first page
    private void postDelayedScrollNext() {
        // Each run posts the next one, so once started the chain keeps going every 2000 ms. A
        // GalleryList call that has images replaces the running chain with a new one.
        handler.postDelayed(new Runnable() {
            public void run() {
                // With 3 pages, current item 2 equals 3 - 1, so the pager jumps to 0; from item 0
                // or 1 it moves to the next page.
                if(mViewPager.getCurrentItem() == (mViewPager.getAdapter().getCount() -1)){
                    mViewPager.setCurrentItem(0);
                    postDelayedScrollNext();
                }
                else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem()+1);
                    postDelayedScrollNext();
                }
            }
        }, 2000);
    }

    @Override
    public void onPause() {
        // The banner is paused here and resumed in onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        // Paired with the register call in onResume, so messages arrive only while the fragment is
        // resumed. EventBus rejects registering the same subscriber twice, so the two calls must
        // stay balanced.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Releases the banner ad together with the fragment.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The banner chain scrolls mViewPager, so it stops with the view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * With the default thread mode this runs on the posting thread, and GalleryList edits views,
     * so the message must be posted from the main thread. Messages whose source is not
     * "videogallery" (compared ignoring case) are ignored.
     */
    @Subscribe
    public void onFragmentActivityMessage(FragmentActivityMessage activityFragmentMessage) {
        if (activityFragmentMessage.getFrom().equalsIgnoreCase("videogallery")) {
            String response = activityFragmentMessage.getMessage();
            GalleryList(response);
        }
    }

    /**
     * Parses the response as VideoGalleryResponse. Table feeds the video list, Table1 the banner
     * images and Table2 the motivational list, and the sections are rendered in that order.
     */
    private void GalleryList(String response) {
        Gson gson = new Gson();
        GalleryList = gson.fromJson(response, VideoGalleryResponse.class);
        videoList = GalleryList.getTable();
        imageList = GalleryList.getTable1();
        motivationalList = GalleryList.getTable2();


        // Video rows are cleared and built again on each call. A null or empty list leaves its
        // section empty.
        llVideos.removeAllViews();
        if (videoList != null && videoList.size() > 0) {
            for (int i = 0; i < videoList.size(); i++) {
                inflateVideos(i);
            }
        }

        // A null or empty image list leaves the pager, its dots and the scroll chain as they were.
        if (imageList != null && imageList.size() > 0) {
            mCustomPagerAdapter = new CustomPagerAdapter(imageList, getActivity());
            mViewPager.setAdapter(mCustomPagerAdapter);

            // dots animation

            mDotsCount = mViewPager.getAdapter().getCount();
            mDotsText = new TextView[mDotsCount];
            dotsCount.removeAllViews();

            for (int i = 0; i < mDotsCount; i++) {

                mDotsText[i] = new TextView(getActivity());
                mDotsText[i].setText(".");
                mDotsText[i].setTextSize(40);
                mDotsText[i].setTypeface(null, Typeface.BOLD);
                mDotsText[i].setTextColor(Color.GRAY);

                // The container holds only the current set, as does the static array.
                dotsCount.addView(mDotsText[i]);

            }

            // Only onPageScrolled does any work. It paints every dot with back_bg, then marks the
            // dot at the scroll position black.
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    for (int i2 = 0; i2 < mDotsCount; i2++) {
                        mDotsText[i2].setTextColor(getResources().getColor(R.color.back_bg));
                    }

                    // i is the left-hand page of the scroll, so while the user drags from page 1
                    // to page 2, dot 1 stays black until page 2 settles.
                    mDotsText[i].setTextColor(getResources().getColor(R.color.black));

                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Clearing first keeps a single chain; with two chains, each would advance the pager
            // every 2000 ms, moving it twice per tick.
            handler.removeCallbacksAndMessages(null);
            postDelayedScrollNext();
        }

        llMotivationalVideos.removeAllViews();
        if (motivationalList != null && motivationalList.size() > 0) {
            for (int i = 0; i < motivationalList.size(); i++) {
                inflateMotivationalVideos(i);
            }
        }
    }

    /**
     * Builds one row for videoList entry i and appends it to llVideos, so calling it in index
     * order keeps the list order.
     */
    public void inflateVideos(int i) {
        LayoutInflater mInflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; addView below attaches it with llVideos's default layout
        // params.
        View mLinearView = mInflater.inflate(R.layout.video_gallery_adapter, null);
        ImageView ivVideos = mLinearView.findViewById(R.id.videoImage);
        TextView tvVideoTitle = mLinearView.findViewById(R.id.videoTitle);

        tvVideoTitle.setText(videoList.get(i).getTital());
        // The stored value is used as a YouTube video id inside the thumbnail path; for example,
        // id abc123 becomes .../vi/abc123/mqdefault.jpg, which Glide loads into the row's image.
        String url = "https://img.youtube.com/vi/"+videoList.get(i).getVideoUrl()+"/mqdefault.jpg";
        Glide.with(getActivity()).load(url).into(ivVideos);
        llVideos.addView(mLinearView);

        // The index is read when the image is tapped. GalleryList replaces videoList and rebuilds
        // the rows in the same call, so the index points into the list that built this row. Only
        // the image is clickable, not the title.
        ivVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoId = videoList.get(i).getVideoUrl();
                videoTitle = videoList.get(i).getTital();
                Intent i1 = new Intent(getActivity(), PlayVideo.class);
                startActivity(i1);
            }
        });
    }

    /**
     * Builds rows the same way as inflateVideos, but reads motivationalList and appends to
     * llMotivationalVideos. A tap sets the same static videoId and videoTitle before PlayVideo
     * opens.
     */
    public void inflateMotivationalVideos(int i) {
        LayoutInflater mInflater = (LayoutInflater) getActivity().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mLinearView = mInflater.inflate(R.layout.video_gallery_adapter, null);
        ImageView ivVideos = mLinearView.findViewById(R.id.videoImage);
        TextView tvVideoTitle = mLinearView.findViewById(R.id.videoTitle);

        tvVideoTitle.setText(motivationalList.get(i).getTital());
        String url = "https://img.youtube.com/vi/"+motivationalList.get(i).getVideoUrl()+"/mqdefault.jpg";
        Glide.with(getActivity()).load(url).into(ivVideos);
        llMotivationalVideos.addView(mLinearView);

        ivVideos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoId = motivationalList.get(i).getVideoUrl();
                videoTitle = motivationalList.get(i).getTital();
                Intent i1 = new Intent(getActivity(), PlayVideo.class);
                startActivity(i1);
            }
        });
    }

}
