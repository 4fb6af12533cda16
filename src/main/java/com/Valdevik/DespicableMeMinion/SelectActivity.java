package com.Valdevik.DespicableMeMinion;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

//Đặt lớp Kế thừa AppCompatActivity
public class SelectActivity extends AppCompatActivity{
    //Thiết lập các nút bấm
    Button button1, button2, button3, button4, button5, button6, button7, button8;
    //Đăng ký Facebook Audience Network
    //Đăng ký biến cho AdView
    private AdView adView;
    //Đăng ký biến cho InterstitialAd
    private InterstitialAd interstitialAd;
    //Đăng ký biến cho AdView của Admob
    private com.google.android.gms.ads.AdView mAdMobAdView;
    //Đăng ký biến cho InterstitialAd của Admob
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;
    /**
     * This sets the layout, loads the Facebook banner and wires the eight guide buttons. Each
     * button shows an interstitial when online and opens its guide directly when offline.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run before setContentView and findViewById.
        super.onCreate(savedInstanceState);
        //Liên kết Activity này đến layout activity_nut_chon
        setContentView(R.layout.activity_nut_chon);
        //Kết nối FAN quảng cáo Banner
        loadBannerFAN();
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button1 = findViewById(R.id.button1);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    //Nếu có kết nối, chúng tôi sẽ tải quảng cáo xen kẽ từ FAN
                    loadInterstitialAdFAN1();
                } else {
                    //Nếu không có kết nối, chúng tôi sẽ mở trang tiếp theo.
                    Intent intent=new Intent( SelectActivity.this,Guide1.class);
                    startActivity(intent);
                }
            }
        });
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button2 = findViewById(R.id.button2);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    // The AdMob path opens Guide2 once the ad is closed or has failed to load.
                    loadInterstitialAdAdMob2();
                } else {
                    Intent intent=new Intent( SelectActivity.this,Guide2.class);
                    startActivity(intent);
                }
            }
        });
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button3 = findViewById(R.id.button3);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    loadInterstitialAdFAN3();
                } else {
                    Intent intent=new Intent( SelectActivity.this,Guide3.class);
                    startActivity(intent);
                }
            }
        });
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button4 = findViewById(R.id.button4);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    loadInterstitialAdAdMob4();
                } else {
                    Intent intent=new Intent( SelectActivity.this,Guide4.class);
                    startActivity(intent);
                }
            }
        });
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button5 = findViewById(R.id.button5);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    loadInterstitialAdFAN5();
                } else {
                    Intent intent = new Intent(SelectActivity.this, Guide5.class);
                    startActivity(intent);
                }
            }
        });
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button6 = findViewById(R.id.button6);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    loadInterstitialAdAdMob6();
                } else {
                    Intent intent = new Intent(SelectActivity.this, Guide6.class);
                    startActivity(intent);
                }
            }
        });
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button7 = findViewById(R.id.button7);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    loadInterstitialAdFAN7();
                } else {
                    Intent intent = new Intent(SelectActivity.this, Guide7.class);
                    startActivity(intent);
                }
            }
        });
        //Tìm các nút bấm để bắt cho chúng thêm một cú nhấp chuột
        button8 = findViewById(R.id.button8);
        //Thêm một cú nhấp chuột để gọi một chức năng với 1 đối số
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Chúng tôi sẽ kiểm tra kết nối Internet
                if (isConnected()) {
                    loadInterstitialAdAdMob8();
                } else {
                    Intent intent = new Intent(SelectActivity.this, Guide8.class);
                    startActivity(intent);
                }
            }
        });
    }
    //Kiểm tra kết nối internet
    public boolean isConnected() {
        //Yêu cầu sử dụng Connectivity Manager (Mạng kết nối tin tức)
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        //Kiểm tra xem kết nối như thế nào
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A null result means there is no active network; a network that is still connecting
        // counts as connected here.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
    /**
     * Pressing back loads a fresh banner and an interstitial before closing this screen.
     */
    @Override
    public void onBackPressed(){
        //Khi người dùng nhấn nút Quay lại, chúng tôi sẽ quảng cáo 1 lần nữa để cho người dùng xem.
        loadBannerFAN();
        // This starts an asynchronous load and returns at once, so finish runs before the
        // interstitial appears.
        loadInterstitialAdFAN();
        // The activity ends without waiting for either ad callback.
        finish();
    }
    @Override
    protected void onDestroy() {
        // adView is null only if no banner was ever created; the check keeps onDestroy from
        // failing in that case.
        if (adView != null) {
            adView.destroy();
        }
        // The banner is released before the superclass tears down the activity.
        super.onDestroy();
    }
    //Chức năng tải Banner Facebook Audience Network
    protected void loadBannerFAN() {
        //Trước tiên chúng tôi phải tạo một AdView và sau đó tải quảng cáo lên trong hậu trường.
        //Sau đó, chúng tôi cần lấy ID chỗ đặt và kích thước Quảng cáo.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this, getString(R.string.Banner_FAN), AdSize.BANNER_HEIGHT_50);
        // Each call destroys the previous banner before overwriting the field, so onDestroy
        // destroys the most recent one.
        adView.setAdListener(new AdListener() {
            //Khi quảng cáo Banner đã được tải.
            @Override
            public void onAdLoaded(Ad ad) {
                //Chúng tôi sẽ tìm "ad_container" (trong activity_nut_chon.xml) để chứa quảng cáo.
                LinearLayout lr = findViewById(R.id.ad_container);
                //Sau đó, thêm quảng cáo vào vùng chứa Layout.
                lr.addView(adView);
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                //Nếu lỗi thì tắt thằng quảng cáo đi
                adView.destroy();
            }
            @Override
            public void onAdClicked(Ad ad) {
                //Sự kiện được kích hoạt khi người dùng nhấp vào quảng cáo
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Sự kiện kích hoạt khi quảng cáo hiển thị
            }
        });
        //Đặt các thiết bị để thử nghiệm cho FAN.
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        //Cuối cùng, hãy cho chúng tôi tải quảng cáo của chúng tôi
        adView.loadAd();
    }
    //Chúng tôi sẽ tải quảng cáo Xen kẽ ở đây (làm tối màn hình của bạn)
    public void loadInterstitialAdFAN() {
        //Gọi quảng cáo xen kẽ của bạn và lấy chúng từ sân chơi FAN
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        //Có nhiều sự kiện để theo dõi quảng cáo ở đây
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // Showing is done in the load callback, so the ad appears as soon as it is ready.
            @Override
            public void onAdLoaded(Ad ad) {
                // The listener reads the field rather than the ad argument, so it acts on
                // whichever ad was created last; a second call to this method replaces the field
                // before an earlier ad finishes loading.
                if (interstitialAd.isAdLoaded()) {
                    //Nếu nó đã được tải thì hiển thị nó.
                    interstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                //Các Sự kiện khi quảng cáo được hiển thị
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                //Các Sự kiện khi quảng cáo được loại bỏ
            }
            // This is the only place a failed Facebook interstitial falls through to AdMob; the
            // numbered variants open the guide screen instead.
            @Override
            public void onError(Ad ad, AdError adError) {
                //Nếu FAN lỗi thì chuyển sang quảng cáo xen kẽ của Admob
                interstitialAd.destroy();
                // When the Facebook interstitial fails, the AdMob interstitial is tried instead,
                // so one back press can show an ad from either network.
                loadInterstitialAdAdMob();
            }

            @Override
            public void onAdClicked(Ad ad) {
                //Sự kiện được kích hoạt khi người dùng nhấp vào quảng cáo
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Sự kiện kích hoạt khi quảng cáo hiển thị
            }
        });
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        interstitialAd.loadAd();
    }
    /**
     * This is the shape used by the Facebook interstitial for buttons 1, 3, 5 and 7; only the
     * target guide class differs.
     */
    public void loadInterstitialAdFAN1() {
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            // The guide screen opens only after the ad is closed, so the user sees the
            // interstitial before the content.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent=new Intent( SelectActivity.this,Guide1.class);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On error the guide screen still opens, so a failed ad never blocks the user from
                // reaching the content.
                interstitialAd.destroy();
                Intent intent=new Intent( SelectActivity.this,Guide1.class);
                startActivity(intent);
            }

            @Override
            public void onAdClicked(Ad ad) {
                //Sự kiện được kích hoạt khi người dùng nhấp vào quảng cáo
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Sự kiện kích hoạt khi quảng cáo hiển thị
            }
        });
        // The test device is added before loading so that this device receives test ads.
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        interstitialAd.loadAd();

    }
    /**
     * Same flow as loadInterstitialAdFAN1, with Guide3 as the target.
     */
    public void loadInterstitialAdFAN3() {
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent=new Intent( SelectActivity.this,Guide3.class);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
                Intent intent=new Intent( SelectActivity.this,Guide3.class);
                startActivity(intent);
            }

            @Override
            public void onAdClicked(Ad ad) {
                //Sự kiện được kích hoạt khi người dùng nhấp vào quảng cáo
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Sự kiện kích hoạt khi quảng cáo hiển thị
            }
        });
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        interstitialAd.loadAd();

    }
    /**
     * Same flow as loadInterstitialAdFAN1, with Guide5 as the target.
     */
    public void loadInterstitialAdFAN5() {
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent=new Intent( SelectActivity.this,Guide5.class);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
                Intent intent=new Intent( SelectActivity.this,Guide5.class);
                startActivity(intent);
            }

            @Override
            public void onAdClicked(Ad ad) {
                //Sự kiện được kích hoạt khi người dùng nhấp vào quảng cáo
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Sự kiện kích hoạt khi quảng cáo hiển thị
            }
        });
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        interstitialAd.loadAd();

    }
    /**
     * Same flow as loadInterstitialAdFAN1, with Guide7 as the target.
     */
    public void loadInterstitialAdFAN7() {
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_FAN));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Intent intent=new Intent( SelectActivity.this,Guide7.class);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                interstitialAd.destroy();
                Intent intent=new Intent( SelectActivity.this,Guide7.class);
                startActivity(intent);
            }

            @Override
            public void onAdClicked(Ad ad) {
                //Sự kiện được kích hoạt khi người dùng nhấp vào quảng cáo
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Sự kiện kích hoạt khi quảng cáo hiển thị
            }
        });
        AdSettings.addTestDevice(getString(R.string.DeviceTEST_FAN));
        interstitialAd.loadAd();

    }
    ////Đây là chức năng tải quảng cáo Google Admob Banner, với các thiết bị thử nghiệm (bao gồm EMULATOR)
    protected void loadBannerAdMob() {
        // The view comes from the layout, so the layout must contain admob_adview or loadAd fails
        // on null.
        mAdMobAdView = findViewById(R.id.admob_adview);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobAdView.loadAd(adRequest);
    }
    ////Đây là chức năng tải quảng cáo Google Admob Xen kẽ
    public void loadInterstitialAdAdMob() {
        // A new InterstitialAd is created on every call because the field is replaced each time.
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        // Requests include the emulator and the configured device as test devices, so those
        // devices get test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        // The listener is set after loadAd returns; since loading is asynchronous, the load
        // callback is still expected to arrive later.
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // The isLoaded check guards show against an ad that is not ready.
                if(mAdMobInterstitialAd.isLoaded())
                {
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }
    /**
     * This is the shape used by the AdMob interstitial for buttons 2, 4, 6 and 8; only the target
     * guide class differs.
     */
    public void loadInterstitialAdAdMob2() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            // onAdClosed runs only after a shown ad is dismissed; a failed load starts Guide2 too.
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(SelectActivity.this, Guide2.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(SelectActivity.this, Guide2.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Same flow as loadInterstitialAdAdMob2, with Guide4 as the target.
     */
    public void loadInterstitialAdAdMob4() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(SelectActivity.this, Guide4.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(SelectActivity.this, Guide4.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Same flow as loadInterstitialAdAdMob2, with Guide6 as the target.
     */
    public void loadInterstitialAdAdMob6() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(SelectActivity.this, Guide6.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(SelectActivity.this, Guide6.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Same flow as loadInterstitialAdAdMob2, with Guide8 as the target.
     */
    public void loadInterstitialAdAdMob8() {
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.Interstitial_Admob));
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice(getString(R.string.DeviceID))
                .build();
        mAdMobInterstitialAd.loadAd(adRequest);
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                Intent intent = new Intent(SelectActivity.this, Guide8.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Intent intent = new Intent(SelectActivity.this, Guide8.class);
                startActivity(intent);
            }
        });
    }
}
