/*
 * A debug screen that loads one ad for a chosen slot, presents it, and logs the result. The load
 * step, access$35100, clears the screen and builds the ad from the slot type: a splash,
 * interstitial, banner, reward video or native ad, each with its listener. It keeps that ad in
 * currentAd. The present step, access$35200, later casts currentAd by the same slot type, so it
 * must follow a load for that slot type. The static access$ methods let the sibling listener
 * classes reach private members and steps.
 */
package com.ralsavex.sdk.debug.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsavex.sdk.ad.banner.APAdBannerSize;
import com.ralsavex.sdk.ad.banner.APAdBannerView;
import com.ralsavex.sdk.ad.base.nativ.APNativeViewBinder;
import com.ralsavex.sdk.ad.interstitial.APAdInterstitial;
import com.ralsavex.sdk.ad.nativ.APAdNative;
import com.ralsavex.sdk.ad.nativ.APAdNativeAdContainer;
import com.ralsavex.sdk.ad.nativ.APAdNativeVideoView;
import com.ralsavex.sdk.ad.splash.APAdSplash;
import com.ralsavex.sdk.ad.video.APAdRewardVideo;
import com.ralsavex.sdk.others.codec.StringDecoder;
import com.fort.andJni.JniLib1747035603;

import java.util.ArrayList;
import java.util.List;

public class APADDebugRunActivity extends Activity {

    /**
     * Decoded once, when the class is initialized, from its two byte arrays.
     */
    private final static String configKeyA = StringDecoder.decode(new byte[]{  },

            new byte[]{  });
    private final static String configKeyB = StringDecoder.decode(new byte[]{  },

            new byte[]{  });
    /**
     * The slot under test. slotName goes into every ad constructor, and slotType picks the branch
     * in the load and present switches.
     */
    private APADDebugActivity.SlotData slotData;

    private TextView titleView;
    private Button loadButton;
    private Button showButton;
    private Button reloadButton;
    private Button destroyButton;
    private Button pauseButton;
    private Button resumeButton;
    private CheckBox muteCheckBox;
    /**
     * Package-private, so the log Runnable can read and rewrite it directly.
     */
    TextView logView;
    private LinearLayout splashContainer;
    private LinearLayout adContainer;
    /**
     * Set only by the native present branch and null until then. This is why the mute, play and
     * pause helpers check for null first.
     */
    private APAdNativeVideoView nativeVideoView;
    /**
     * Hidden on every load and shown only when a native ad supplies a video view.
     */
    private View videoPanel;
    private Button playButton;

    /**
     * Typed Object because it holds whichever of the five ad kinds was loaded last. The present
     * code casts it using slotType, so the slot type must not change between load and present.
     */
    private Object currentAd;

    /**
     * Lets listener classes add a line to the log through the private appendLog.
     */
    static void access$34400(APADDebugRunActivity activity, String text) {
        activity.appendLog(text);
    }

    /**
     * These three bridges let listeners switch the load and show buttons from outside the class.
     */
    static void access$34600(APADDebugRunActivity activity) {
        activity.enableLoadButton();
    }

    static void access$34700(APADDebugRunActivity activity) {
        activity.enableShowButton();
    }

    static void access$34800(APADDebugRunActivity activity) {
        activity.disableLoadButton();
    }

    /**
     * Hands the splash container to code outside the class.
     */
    static LinearLayout access$34900(APADDebugRunActivity activity) {
        return activity.splashContainer;
    }

    /**
     * Exposes slotData so listeners can read the slot name and type.
     */
    static APADDebugActivity.SlotData access$35000(APADDebugRunActivity activity) {
        return activity.slotData;
    }

    /**
     * These four helpers only toggle enabled state. Which button ends up active depends on the
     * order the flow calls them.
     */
    private void enableShowButton(){
        showButton.setEnabled(true);
    }

    private void enableLoadButton(){
        loadButton.setEnabled(true);
    }

    private void disableShowButton(){
        showButton.setEnabled(false);
    }

    private void disableLoadButton(){
        loadButton.setEnabled(false);
    }

    /**
     * VISIBLE and GONE are used, not INVISIBLE, so a hidden panel takes no layout space.
     */
    private void showVideoPanel(){
        videoPanel.setVisibility(View.VISIBLE);
    }

    private void hideVideoPanel(){
        videoPanel.setVisibility(View.GONE);
    }

    /**
     * Presents currentAd for the current slot type on this instance. It takes the same steps as
     * access$35200, so it needs a prior load for the same type, or a cast fails.
     */
    private void showAd() {
        // Load is turned off and show turned on before the type is known. Each branch may then
        // change these.
        disableLoadButton();
        enableShowButton();
        String slotType = slotData.slotType;
        // Map the slot type to a branch index; -1 means no match
        int index;
        // hashCode picks the case quickly, then equals confirms the match, because different
        // strings can share a hash. A slotType with hash 604727084 that equals the decoded string
        // gives index 0, the interstitial branch. Any mismatch gives -1.
        switch (slotType.hashCode()) {
            case -1396342996:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1052618729:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 604727084:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1853460170:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // With index -1 no case runs, so nothing is shown and the button states set above stay as
        // they are.
        switch (index) {
            case 0: {
                ((APAdInterstitial) currentAd).presentWithActivity(this);
                break;
            }
            case 1: {
                // Presents only when isReady is true. Otherwise only a decoded log line is
                // written.
                if (((APAdRewardVideo) currentAd).isReady()) {
                    ((APAdRewardVideo) currentAd).presentWithViewContainer(this);
                } else {
                    appendLog(StringDecoder.decode(new byte[]{  },

            new byte[]{  }));
                }
                // Load is enabled again whether or not the video was shown, so the user can start
                // a new load.
                enableLoadButton();
                break;
            }
            case 2: {
                // The native ad is drawn by hand: a vertical LinearLayout that fills its parent,
                // inside an APAdNativeAdContainer, inside adContainer.
                APAdNativeAdContainer apAdNativeAdContainer = new APAdNativeAdContainer(this);

                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayout.setLayoutParams(params);

                // If the ad supplies a video view, that view alone goes into the layout and the
                // video panel appears. If not, title, description, icon and screenshot views are
                // built and bound by id.
                nativeVideoView = ((APAdNative) currentAd).getAPAdVideo();
                if (nativeVideoView != null) {
                    showVideoPanel();
                    // The listener is attached before the view is added, so state changes after
                    // insertion reach it.
                    nativeVideoView.setApAdNativeVideoViewListener(new APADDebugRunActivity$7(this));
                    // Each view gets a fresh unique id because the binder below refers to views
                    // only by id.
                    nativeVideoView.setId(View.generateViewId());
                    linearLayout.addView(nativeVideoView);
                } else {
                    ImageView imgView = new ImageView(this);
                    imgView.setId(View.generateViewId());
                    // LayoutParams sizes are in pixels: 300x300 for the screenshot here, and
                    // 150x150 for the icon below.
                    LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(300, 300);
                    imgView.setLayoutParams(imgLayoutParams);
                    // When there is no screenshot, the ImageView stays empty but keeps its 300x300
                    // space.
                    if (((APAdNative) currentAd).getAPAdScreenshot() != null) {
                        imgView.setImageDrawable(((APAdNative) currentAd).getAPAdScreenshot());
                    }

                    ImageView apAdIcon = new ImageView(this);
                    apAdIcon.setId(View.generateViewId());
                    LinearLayout.LayoutParams apAdIconParams = new LinearLayout.LayoutParams(150, 150);
                    apAdIcon.setLayoutParams(apAdIconParams);
                    // A missing icon leaves an empty 150x150 slot, just as a missing screenshot
                    // does.
                    if (((APAdNative) currentAd).getAPAdIcon() != null) {
                        apAdIcon.setImageDrawable(((APAdNative) currentAd).getAPAdIcon());
                    }

                    TextView titleView = new TextView(this);
                    titleView.setId(View.generateViewId());
                    titleView.setText(((APAdNative) currentAd).getAPAdTitle());

                    TextView descView = new TextView(this);
                    descView.setId(View.generateViewId());
                    descView.setText(((APAdNative) currentAd).getAPAdDescription());

                    // Views stack top to bottom in the order they are added: title, description,
                    // icon, screenshot.
                    linearLayout.addView(titleView);
                    linearLayout.addView(descView);
                    linearLayout.addView(apAdIcon);
                    linearLayout.addView(imgView);

                    // The binder maps each role to the id set above. It is set only in this
                    // non-video branch.
                    APNativeViewBinder viewBinder = APNativeViewBinder.Builder
                            .create()
                            .setTitleViewID(titleView.getId())
                            .setDescViewID(descView.getId())
                            .setIconViewID(apAdIcon.getId())
                            .setScreenshotViewID(imgView.getId())
                            .build();
                    ((APAdNative) currentAd).setViewBinder(viewBinder);
                }

                // The whole layout is the single click target handed to bindAdToView.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(linearLayout);

                // The layout goes into the container before bindAdToView, and the container joins
                // adContainer after binding.
                apAdNativeAdContainer.addView(linearLayout);
                ((APAdNative) currentAd).bindAdToView(apAdNativeAdContainer, clickViews);
                // Only the load step empties adContainer, so presenting twice without a new load
                // adds a second container.
                adContainer.addView(apAdNativeAdContainer);
                break;
            }
            case 3: {
                // The slot type under hash -1396342996 turns both buttons off and shows nothing
                // here. In the load step, the same hash case builds a banner and adds it to
                // adContainer.
                disableShowButton();
                disableLoadButton();
                break;
            }
        }
    }

    // Clears the screen and starts loading an ad for the current slot
    static void access$35100(APADDebugRunActivity activity) {
        // The steps run in a set order: resetViews first, then both containers are emptied and the
        // video panel hidden, so no view from the previous ad stays on screen.
        activity.resetViews();
        activity.splashContainer.removeAllViews();
        activity.adContainer.removeAllViews();
        activity.videoPanel.setVisibility(View.GONE);
        // Both buttons are off while loading. Nothing in this method turns either back on.
        activity.disableShowButton();
        activity.disableLoadButton();
        // Logs a decoded prefix followed by the slot name.
        activity.appendLog(StringDecoder.decode(new byte[]{  },
                new byte[]{  }) + activity.slotData.slotName);
        String slotType = activity.slotData.slotType;
        // Map the slot type to a branch index; -1 means no match
        int index;
        // This switch has five hash cases and the present switch has four. The case for hash
        // -895866265, which builds a splash, exists only here, so a splash slot presents nothing
        // through access$35200.
        switch (slotType.hashCode()) {
            case -1396342996:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1052618729:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -895866265:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 604727084:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1853460170:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                // A splash hides adContainer and uses splashContainer instead, handing it to the
                // single call that starts the splash.
                activity.adContainer.setVisibility(View.GONE);
                APAdSplash splash = new APAdSplash(activity.slotData.slotName, new APADDebugRunActivity$3(activity));
                splash.loadAndPresentWithViewContainer(activity.splashContainer);
                // currentAd is assigned after each load call starts. Every branch stores the ad it
                // built, so the present step can cast it.
                activity.currentAd = splash;
                break;
            }
            case 1: {
                // Interstitial, reward video and native only construct and load here. The present
                // step shows them later.
                APAdInterstitial interstitial = new APAdInterstitial(activity.slotData.slotName, new APADDebugRunActivity$5(activity));
                interstitial.load();
                activity.currentAd = interstitial;
                break;
            }
            case 2: {
                // A banner requests the 728x90 size and accepts images of 380 by 90. It has a
                // refresh timer of 20.
                APAdBannerView bannerView = new APAdBannerView(activity.slotData.slotName, APAdBannerSize.APAdBannerSize728x90,
                        new APADDebugRunActivity$4(activity));
                bannerView.setImageAcceptedSize(380, 90);
                bannerView.setRefreshTimer(20);
                bannerView.load();
                // The banner view is added to adContainer right after load is called, without
                // waiting for a callback.
                activity.adContainer.addView(bannerView);
                activity.currentAd = bannerView;
                break;
            }
            case 3: {
                APAdRewardVideo rewardVideoAd = new APAdRewardVideo(activity.slotData.slotName, new APADDebugRunActivity$2(activity));
                rewardVideoAd.load();
                activity.currentAd = rewardVideoAd;
                // Show is disabled a second time for reward video. This branch makes no change
                // beyond the disable already made above.
                activity.disableShowButton();
                break;
            }
            case 4: {
                // The native ad gets no views here. The present step builds and binds them once
                // the ad is shown.
                APAdNative ad = new APAdNative(activity.slotData.slotName, new APADDebugRunActivity$6(activity));
                ad.load();
                activity.currentAd = ad;
                break;
            }
        }
    }

    // Presents the ad that was loaded for the current slot
    static void access$35200(APADDebugRunActivity activity) {
        // This is the same path as showAd, run on the passed activity. The buttons are toggled
        // before the type is checked.
        activity.disableLoadButton();
        activity.enableShowButton();
        String slotType = activity.slotData.slotType;
        int index;
        // There is no case for hash -895866265. A splash slot gets index -1, so load stays off and
        // show stays on.
        switch (slotType.hashCode()) {
            case -1396342996:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -1052618729:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 604727084:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1853460170:
                if (slotType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                ((APAdInterstitial) activity.currentAd).presentWithActivity(activity);
                break;
            }
            case 1: {
                // Presents only when isReady is true. Otherwise it logs, and load is re-enabled in
                // either case.
                if (((APAdRewardVideo) activity.currentAd).isReady()) {
                    ((APAdRewardVideo) activity.currentAd).presentWithViewContainer(activity);
                } else {
                    activity.appendLog(StringDecoder.decode(new byte[]{  },

            new byte[]{  }));
                }
                activity.enableLoadButton();
                break;
            }
            case 2: {
                // Builds the same native layout as showAd, but sets videoPanel visibility directly
                // instead of calling showVideoPanel.
                APAdNativeAdContainer apAdNativeAdContainer = new APAdNativeAdContainer(activity);

                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                linearLayout.setLayoutParams(params);

                // Overwritten on every native present, so the mute, play and pause helpers act on
                // the most recently shown video.
                activity.nativeVideoView = ((APAdNative) activity.currentAd).getAPAdVideo();
                if (activity.nativeVideoView != null) {
                    activity.videoPanel.setVisibility(View.VISIBLE);
                    activity.nativeVideoView.setApAdNativeVideoViewListener(new APADDebugRunActivity$7(activity));
                    activity.nativeVideoView.setId(View.generateViewId());
                    linearLayout.addView(activity.nativeVideoView);
                } else {
                    ImageView imgView = new ImageView(activity);
                    imgView.setId(View.generateViewId());
                    LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(300, 300);
                    imgView.setLayoutParams(imgLayoutParams);
                    if (((APAdNative) activity.currentAd).getAPAdScreenshot() != null) {
                        imgView.setImageDrawable(((APAdNative) activity.currentAd).getAPAdScreenshot());
                    }

                    ImageView apAdIcon = new ImageView(activity);
                    apAdIcon.setId(View.generateViewId());
                    LinearLayout.LayoutParams apAdIconParams = new LinearLayout.LayoutParams(150, 150);
                    apAdIcon.setLayoutParams(apAdIconParams);
                    // A null icon leaves the ImageView empty but still sized.
                    if (((APAdNative) activity.currentAd).getAPAdIcon() != null) {
                        apAdIcon.setImageDrawable(((APAdNative) activity.currentAd).getAPAdIcon());
                    }

                    TextView titleView = new TextView(activity);
                    titleView.setId(View.generateViewId());
                    titleView.setText(((APAdNative) activity.currentAd).getAPAdTitle());

                    TextView descView = new TextView(activity);
                    descView.setId(View.generateViewId());
                    descView.setText(((APAdNative) activity.currentAd).getAPAdDescription());

                    linearLayout.addView(titleView);
                    linearLayout.addView(descView);
                    linearLayout.addView(apAdIcon);
                    linearLayout.addView(imgView);

                    // The binder is built only after all four views have ids, since it stores the
                    // ids, not the views.
                    APNativeViewBinder viewBinder = APNativeViewBinder.Builder
                            .create()
                            .setTitleViewID(titleView.getId())
                            .setDescViewID(descView.getId())
                            .setIconViewID(apAdIcon.getId())
                            .setScreenshotViewID(imgView.getId())
                            .build();
                    ((APAdNative) activity.currentAd).setViewBinder(viewBinder);
                }

                // The full layout is the one click area registered for the ad.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(linearLayout);

                apAdNativeAdContainer.addView(linearLayout);
                ((APAdNative) activity.currentAd).bindAdToView(apAdNativeAdContainer, clickViews);
                // This adds another container. The load step is the only place that removes
                // earlier ones.
                activity.adContainer.addView(apAdNativeAdContainer);
                break;
            }
            case 3: {
                // Same as showAd for hash -1396342996: both buttons are turned off and nothing is
                // shown.
                activity.disableShowButton();
                activity.disableLoadButton();
                break;
            }
        }
    }

    static void access$35300(APADDebugRunActivity activity) {
        // The field is read once into a local, so the null check and the mute call use the same
        // reference.
        APAdNativeVideoView videoView = activity.nativeVideoView;
        if (videoView != null) {
            videoView.setMute(true);
        }
    }

    /**
     * Unmutes the current native video view if there is one. Otherwise it does nothing.
     */
    static void access$35400(APADDebugRunActivity activity) {
        APAdNativeVideoView videoView = activity.nativeVideoView;
        if (videoView != null) {
            videoView.setMute(false);
        }
    }

    /**
     * Starts playback only when a native video view was set by the present step.
     */
    static void access$35500(APADDebugRunActivity activity) {
        APAdNativeVideoView videoView = activity.nativeVideoView;
        if (videoView != null) {
            videoView.play();
        }
    }

    /**
     * Pauses the native video view when present. Without one, the call is skipped.
     */
    static void access$35600(APADDebugRunActivity activity) {
        APAdNativeVideoView videoView = activity.nativeVideoView;
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * Like the private steps that follow, this has no Java body beyond passing this, and any
     * argument, to cV with a method-specific integer.
     */
    private void initViews() {
        JniLib1747035603.cV(this, 3850);
    }

    /**
     * Static entry point. It passes the calling activity and the slot data to cV with 3851.
     */
    public static void launch(Activity activity, APADDebugActivity.SlotData slotData) {
        JniLib1747035603.cV(activity, slotData, 3851);
    }

    /**
     * Every log line, from listeners through access$34400 and from the load and present steps,
     * passes through here to cV.
     */
    private void appendLog(String text) {
        JniLib1747035603.cV(this, text, 3852);
    }

    private void bindViews() {
        JniLib1747035603.cV(this, 3853);
    }

    private void setupListeners() {
        JniLib1747035603.cV(this, 3854);
    }

    private void refreshUi() {
        JniLib1747035603.cV(this, 3855);
    }

    private void reloadAd() {
        JniLib1747035603.cV(this, 3856);
    }

    private void pauseAd() {
        JniLib1747035603.cV(this, 3857);
    }

    private void resumeAd() {
        JniLib1747035603.cV(this, 3858);
    }

    private void resetViews() {
        // resetViews is called first in the load step, before the containers are emptied.
        JniLib1747035603.cV(this, 3859);
    }

    private void releaseAd() {
        JniLib1747035603.cV(this, 3860);
    }

    private void startTimer() {
        JniLib1747035603.cV(this, 3861);
    }

    private void stopTimer() {
        JniLib1747035603.cV(this, 3862);
    }

    private void showSplash() {
        JniLib1747035603.cV(this, 3863);
    }

    private void enableMute() {
        JniLib1747035603.cV(this, 3864);
    }

    private void disableMute() {
        JniLib1747035603.cV(this, 3865);
    }

    private void clearAd() {
        JniLib1747035603.cV(this, 3866);
    }

    /**
     * The result of cL is cast to String. Any other type throws ClassCastException, while null
     * passes through.
     */
    private String getSlotType() {
        return (String) JniLib1747035603.cL(this, 3867);
    }

    private void refreshAdState() {
        JniLib1747035603.cV(this, 3868);
    }

    private void onAdChanged() {
        JniLib1747035603.cV(this, 3869);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android passes a null savedInstanceState on first creation and a saved bundle when
        // recreating.
        JniLib1747035603.cV(this, savedInstanceState, 3848);
    }

    @Override
    protected void onDestroy() {
        // Teardown is handed to cV with this and 3849.
        JniLib1747035603.cV(this, 3849);
    }
}
