/*
 * Shows the final results screen of the verification flow. onCreate resolves local image files,
 * then loadResults runs one chain: an optional download of the cropped ID images, two event-report
 * requests whose files become backFile and selfieFile, and a results request whose answer fills
 * the header and a tabbed pager. Leaving the screen posts the bound UserScoreResult to the shared
 * results bus, or a USER_CANCELLED result through handleExit if nothing was bound, and failures
 * post an ERROR result. The report button opens either report file in another app through a
 * FileProvider URI. File names, log texts and JSON keys come from the static decoding helpers at
 * the bottom, which share static tables and counters and resolve part of their work through
 * reflective methods cached in ReflectionCache.methods.
 */
package com.telrofen.welcome_sdk.ui.results;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ProviderConfig;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetResults;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.UserScoreResult;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.SlidePagerAdapter;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;
import com.runtime.strings.BlockCipher;
import com.runtime.strings.DecodeState;

import androidx.core.content.ContextCompat;

import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;

import logging.Logger2;

import mainthread.MainThreadScheduler;

import org.json.JSONException;
import org.json.JSONObject;

import en.k_2;

import reflect.ReflectionCache;

import io.reactivex.schedulers.Schedulers;

/**
 * Instance fields hold views, the repository, the pager adapter and the files this screen shows or
 * shares. Every static field is shared by all instances and by the decoding helpers, so concurrent
 * or repeated activities advance the same counters.
 */
public class ResultsActivity extends BaseActivity {
    /**
     * Byte source that decodeName walks as a running difference. initKeys reassigns it, and
     * decryptString also turns its length into a name key.
     */
    public static byte[] stringBlob = null;
    /**
     * Masked with 0xd, 0xe or 1 to build the keys handed to decodeName. With the 55 set by
     * initKeys these masks give 5, 6 and 1.
     */
    public static int stringKey;
    /**
     * Short table that decodeString reads from instead of closeTable whenever closeTable is null.
     */
    private static short[] spoofTable;
    /**
     * stateA and stateB are step counters advanced by the static decoding helpers, each update
     * reduced modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * maskState and recogState are step counters advanced by the instance methods, each update
     * reduced modulo 128 so the value stays in 0..127.
     */
    private static int maskState;
    private static int recogState;
    /**
     * Stored keys that decryptString maps one by one through a reflective int-to-int method to
     * produce its round keys.
     */
    private static int[] selfieTable;
    /**
     * Seeds for decodeString: exitKey goes with lengthKey into the length call, blurKey goes with
     * start into the position call, and autoKey goes to the per-character call.
     */
    private static int blurKey;
    private static int exitKey;
    private static int autoKey;
    /**
     * Byte table that decodeString uses in preference to spoofTable whenever it is not null.
     */
    private static byte[] closeTable;

    /**
     * Holds the subscription made in loadResults so onDestroy can dispose it and stop callbacks
     * into an activity that is gone.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The annotated view fields are assigned by ButterKnife.bind in onCreate and stay null until
     * that call.
     */
    @BindView(R.id.coordinatorLayout)
    View coordinatorLayout;

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;

    @BindView(R.id.ivAvatarStatus)
    ImageView ivAvatarStatus;

    @BindView(R.id.tvScore)
    TextView tvScore;

    @BindView(R.id.tvName)
    TextViewName tvName;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Overlay shown while loading; animateOut fades it out while coordinatorLayout fades in.
     */
    @BindView(R.id.progressContainer)
    View progressContainer;

    @BindView(R.id.containerAvatar)
    FrameLayout containerAvatar;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Linked to viewPager in setupPager, with the pager adapter acting as its icon provider.
     */
    @BindView(R.id.tabLayout)
    PersistentIconsTabLayout tabLayout;

    /**
     * Assigned only in bindResults. onBackPressed posts it when present and treats a null value as
     * a cancel.
     */
    private UserScoreResult resultData;
    /**
     * Taken from the SDK singleton in onCreate. It supplies the directories, the names and every
     * network call on this screen.
     */
    private IncodeWelcomeRepository repository;
    /**
     * Built fresh for each set of results in setupPager.
     */
    private SlidePagerAdapter pagerAdapter;

    /**
     * The four image files resolved in onCreate all sit in the repository's images directory and
     * are passed to SlidePagerAdapter.
     */
    private File frontFile;
    /**
     * Assigned from the report returned after sendEventReportFromObject; item 0 of the report
     * dialog opens it.
     */
    private File backFile;
    private File croppedFrontFile;
    private File croppedBackFile;
    /**
     * Assigned from the report returned after sendEventReport; item 1 of the report dialog opens
     * it.
     */
    private File selfieFile;
    /**
     * Resolved in onCreate and handed only to the pager adapter; the header avatar loads
     * croppedFrontFile instead.
     */
    private File avatarFile;

    static {
        // stringKey is first set to 0, then initKeys sets both stringBlob and stringKey, so they
        // are ready before any decoding helper can run.
        stringKey = 0;
        // This must run before the helpers below read stringBlob or stringKey, because decodeName
        // reads stringBlob directly.
        initKeys();
        stateA = 0;
        stateB = 1;
        maskState = 0;
        recogState = 1;
        // selfieTable and closeTable start as arrays, not null, so decryptString maps its keys and
        // decodeString takes its closeTable branches.
        selfieTable = new int[]{};
        blurKey = -1787209770;
        exitKey = -1425076532;
        autoKey = 25053771;
        closeTable = new byte[]{};
    }

    /**
     * Public and static, so a later call replaces stringBlob with a new array and sets stringKey
     * back to 55 for every instance.
     */
    public static void initKeys() {
        stringBlob = new byte[]{};
        stringKey = 55;
    }

    /**
     * Names this screen SHOW_RESULTS. The counter steps around the return only change maskState
     * and recogState.
     */
    @Override
    public ScreenName getScreenName() {
        // Example step: with maskState at 10, i is 29, so recogState becomes 29. recogState plus
        // 87 is 116, which leaves maskState at 116 and takes the even path that returns the name.
        int i = maskState + 19;
        recogState = i % 128;
        int i1 = i % 2;
        ScreenName name = ScreenName.SHOW_RESULTS;
        int i3 = recogState + 87;
        maskState = i3 % 128;
        if ((i3 % 2 != 0 ? 43 : 33) == 33) {
            return name;
        }
        throw null;
    }

    /**
     * Reports SHOW_RESULTS as this screen's module. The arithmetic before it only moves recogState
     * and maskState.
     */
    @Override
    public Modules getModule() {
        int i = recogState + 27;
        maskState = i % 128;
        Modules modules;
        if ((i % 2 != 0 ? 4 : 64) != 64) {
            modules = Modules.SHOW_RESULTS;
            int i1 = 6 / 0;
        } else {
            modules = Modules.SHOW_RESULTS;
        }
        return modules;
    }

    /**
     * Sends the back button through onBackPressed, so both ways of leaving post the same result.
     */
    @OnClick
    public void onClickBack() {
        int i = maskState + 53;
        recogState = i % 128;
        int i1 = i % 2 == 0 ? 51 : 98;
        onBackPressed();
        if (i1 != 51) {
            return;
        }
        throw null;
    }

    /**
     * Offers a dialog with two entries. The dialog calls reportOptionSelected with the tapped
     * index, 0 for the first entry and 1 for the second.
     */
    @OnClick
    public void onBtnReportClicked() {
        // The order of this array fixes the mapping in reportOptionSelected: index 0 opens
        // backFile and index 1 opens selfieFile.
        String[] items = {getString(R.string.onboard_sdk_provider_incode),
                getString(R.string.onboard_sdk_provider_nom151)};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.onboard_sdk_choose_provider);
        // The method reference receives the dialog and the tapped index. If no report file has
        // been assigned yet, openFile shows a not-available toast.
        builder.setItems(items, this::reportOptionSelected);
        builder.create().show();
        int i = maskState + 69;
        recogState = i % 128;
        if ((i % 2 == 0 ? 18 : 57) != 18) {
            return;
        }
        throw null;
    }

    /**
     * Leaving is resolved one of two ways. When bindResults has stored a result, that result is
     * posted with SUCCESS and the activity finishes. Otherwise, for example while loading or after
     * an error, handleExit receives onReportOptionSelected, which posts USER_CANCELLED and
     * finishes.
     */
    @Override
    public void onBackPressed() {
        int i = recogState + 117;
        int i1 = i % 128;
        maskState = i1;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            // if back pressed after it returned success for outside than we should send data
            if (resultData != null) {
                // The bus post comes before finish, so listeners get the result while the activity
                // is still alive.
                i1 += 57;
                recogState = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 1) {
                    IncodeWelcome.getInstance().getShowResultsBus().post(resultData);
                    finish();
                    int i3 = 36 / 0;
                    return;
                }
                // Posts the stored result exactly as bindResults built it; nothing is re-fetched
                // here.
                IncodeWelcome.getInstance().getShowResultsBus().post(resultData);
                finish();
                return;
            }
            // After handleError has already posted ERROR, resultData is still null, so leaving the
            // screen can also post a cancellation.
            handleExit(this::onReportOptionSelected);
            int i3 = maskState + 57;
            recogState = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        throw null;
    }

    /**
     * Work runs in this order: bind views, get the repository, resolve the four image files, then
     * start loadResults. Every later step relies on the earlier ones.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = maskState + 53;
        recogState = i % 128;
        int i1 = i % 2;
        // super.onCreate and setContentView must come before ButterKnife.bind, which looks the
        // views up in the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_results);
        ButterKnife.bind(this);

        // Every file and request below goes through this repository, so it has to be set before
        // the first getImagesDirectory call.
        repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();

        // Each file name follows the same pattern. The arguments are computed from platform calls
        // at run time, a helper writes the decoded String into slot 0 of a one-element array, and
        // the interned result is resolved against the images directory.
        File imagesDirectory = repository.getImagesDirectory();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int frontLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
        Object[] frontName = new Object[1];
        decryptString(new int[]{}, frontLength, frontName);
        // The cast to String assumes decryptString filled slot 0. A decoding failure leaves
        // through rethrow before this line runs.
        frontFile = FileUtils.resolveFile(imagesDirectory, ((String) frontName[0]).intern());

        // avatarFile uses decodeString, which takes five computed arguments (salt, mask, start,
        // length key and shift) instead of an int array and a length.
        File imagesDirectory1 = repository.getImagesDirectory();
        int avatarSalt = 1435417575 - TextUtils.indexOf("", "");
        byte avatarMask = (byte) (-14 - ExpandableListView.getPackedPositionChild(0L));
        int avatarStart = -1047943446 - (ViewConfiguration.getPressedStateDuration() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int avatarLengthKey = -14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        short avatarShift = (short) Drawable.resolveOpacity(0, 0);
        Object[] avatarName = new Object[1];
        decodeString(avatarSalt, avatarMask, avatarStart, avatarLengthKey, avatarShift, avatarName);
        // Resolved against its own call to getImagesDirectory, like the other three files.
        avatarFile = FileUtils.resolveFile(imagesDirectory1, ((String) avatarName[0]).intern());

        // The cropped front image is resolved here; bindResults later loads it as the avatar and
        // the pager receives it too.
        File imagesDirectory2 = repository.getImagesDirectory();
        float maxVolume = AudioTrack.getMaxVolume();
        int croppedFrontLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5;
        Object[] croppedFrontName = new Object[1];
        decryptString(new int[]{}, croppedFrontLength, croppedFrontName);
        croppedFrontFile = FileUtils.resolveFile(imagesDirectory2, ((String) croppedFrontName[0]).intern());

        // croppedBackFile is built like avatarFile, through decodeString with five computed
        // arguments.
        File imagesDirectory3 = repository.getImagesDirectory();
        int croppedBackSalt = 1435417566 - KeyEvent.getDeadChar(0, 0);
        byte croppedBackMask = (byte) (-110 - (ViewConfiguration.getPressedStateDuration() >> 16));
        int croppedBackStart = TextUtils.getOffsetAfter("", 0) - 1047943432;
        int croppedBackLengthKey = View.resolveSize(0, 0) - 13;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        short croppedBackShift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        Object[] croppedBackName = new Object[1];
        decodeString(croppedBackSalt, croppedBackMask, croppedBackStart, croppedBackLengthKey, croppedBackShift,
                croppedBackName);
        croppedBackFile = FileUtils.resolveFile(imagesDirectory3, ((String) croppedBackName[0]).intern());

        // Started last, so bindResults and setupPager find every file field already resolved.
        loadResults();
        int i11 = maskState + 45;
        recogState = i11 % 128;
        if ((i11 % 2 == 0 ? 75 : 81) != 75) {
            return;
        }
        int i12 = 35 / 0;
    }

    /**
     * Disposing the chain before super.onDestroy stops bindResults and handleError from running
     * against views of a destroyed activity.
     */
    @Override
    public void onDestroy() {
        int i = recogState + 11;
        maskState = i % 128;
        int i1 = i % 2;
        // Disposes every subscription added to this container. Anything added after this point
        // would be disposed at once.
        disposables.dispose();
        super.onDestroy();
        int i3 = maskState + 49;
        recogState = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            int i4 = 18 / 0;
        }
    }

    /**
     * Builds the whole loading chain once and adds its subscription to disposables so onDestroy
     * can end it.
     */
    private void loadResults() {
        int i = recogState + 111;
        maskState = i % 128;
        int i1 = i % 2;
        // Both cropped sides of the ID are requested in one repository call.
        final ImageType[] typesToDownload = {ImageType.croppedFrontID, ImageType.croppedBackID};

        // Steps are given in this order: the download flag, fetchImages, sendEventReportFromObject
        // (which gets whatever fetchImages produced), sendEventReport, then fetchResults. The io
        // scheduler and the main-thread scheduler are passed in, animateOut is attached, and the
        // chain is subscribed with bindResults and handleError as its two callbacks.
        disposables.add(k_2
                .v(IncodeWelcome.getInstance().getInternalConfig().isDownloadImagesEnabled())
                .p(enabled -> fetchImages(typesToDownload, enabled))
                .p(this::sendEventReportFromObject)
                .p(this::sendEventReport)
                .p(this::fetchResults)
                .H(Schedulers.io())
                .x(MainThreadScheduler.get())
                .o(this::animateOut)
                .subscribe(this::bindResults, this::handleError));
        int i3 = recogState + 125;
        maskState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Asks the repository for an event report saved under the downloads directory, using a report
     * type decoded at run time. The report's file is kept as selfieFile through assignSelfieFile,
     * and the incoming report argument is never read.
     */
    private k_2<ResponseEventReport> sendEventReport(ResponseEventReport report) {
        int i = maskState + 95;
        recogState = i % 128;
        int i1 = i % 2;
        // Copied into a local before the type is decoded; the repository field itself is not
        // reassigned.
        IncodeWelcomeRepository incodeWelcomeRepository = repository;
        int salt = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1435417571;
        byte mask = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 62);
        int start = -1047943365 + TextUtils.indexOf("", "");
        int lengthKey = TextUtils.indexOf("", '0') - 12;
        float length = PointF.length(0.0F, 0.0F);
        short shift = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] reportType = new Object[1];
        decodeString(salt, mask, start, lengthKey, shift, reportType);
        // Uses the same directory as sendEventReportFromObject, but the decoded type and the
        // assigned field differ.
        k_2<ResponseEventReport> result = incodeWelcomeRepository
                .getEventReport(((String) reportType[0]).intern(), repository.getDownloadsDirectory())
                .k(this::assignSelfieFile);
        int i6 = recogState + 87;
        maskState = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    /** CallbackAdapter's function: the images of these types, once the download flag is known. */
    public static k_2<?> invokeFetchImages(ResultsActivity activity, ImageType[] typesToDownload, Boolean downloadImagesEnabled) {
        // Static bridge that lets code outside the instance call the private fetchImages with the
        // activity passed in.
        return activity.fetchImages(typesToDownload, downloadImagesEnabled);
    }

    /**
     * Static bridge to the private sendEventReportFromObject, taking the activity as its first
     * argument.
     */
    public static k_2<ResponseEventReport> invokeSendEventReportFromObject(ResultsActivity activity, Object previousResult) {
        return activity.sendEventReportFromObject(previousResult);
    }

    /**
     * Takes Object because fetchImages yields either a plain placeholder Object or the images
     * response, and the value is ignored. Its report file is kept as backFile through
     * assignBackFile.
     */
    private k_2<ResponseEventReport> sendEventReportFromObject(Object previousResult) {
        int i = recogState + 87;
        maskState = i % 128;
        int i1 = i % 2;
        IncodeWelcomeRepository incodeWelcomeRepository = repository;
        int salt = 1435417565 - TextUtils.indexOf("", '0');
        byte mask = (byte) (23 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int start = -1047943358 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        int lengthKey = TextUtils.lastIndexOf("", '0', 0) - 12;
        short shift = (short) (android.os.Process.getGidForName("") + 1);
        Object[] reportType = new Object[1];
        decodeString(salt, mask, start, lengthKey, shift, reportType);
        // Same repository call as in sendEventReport; only the decoded report type and the assign
        // callback differ.
        k_2<ResponseEventReport> result = incodeWelcomeRepository
                .getEventReport(((String) reportType[0]).intern(), repository.getDownloadsDirectory())
                .k(this::assignBackFile);
        int i3 = recogState + 31;
        maskState = i3 % 128;
        if ((i3 % 2 != 0 ? 83 : 70) != 70) {
            int i4 = 76 / 0;
            return result;
        }
        return result;
    }

    /**
     * Cross-fades the loading overlay into the content. progressContainer fades out over 1000 ms
     * with acceleration, and its listener starts a 1000 ms decelerating fade-in on
     * coordinatorLayout.
     */
    private void animateOut() {
        // Alpha 1 to 0 applies only while the animation runs; progressContainer's visibility is
        // changed separately below.
        AlphaAnimation animationFadeOut = new AlphaAnimation(1.0f, 0.0f);
        animationFadeOut.setInterpolator(new AccelerateInterpolator());
        animationFadeOut.setDuration(1000);

        // The fade-in starts from the listener's start callback, so both 1000 ms animations run
        // side by side instead of one after the other.
        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            // These statics belong to the anonymous listener class and are shared by every
            // listener it creates; they only carry counter steps.
            private static int listenerSeed;
            private static int listenerState = 1;

            @Override
            public void onAnimationStart(Animation animation) {
                // This fade is on coordinatorLayout, a different view from the one whose animation
                // fired the callback.
                AlphaAnimation animationFadeIn = new AlphaAnimation(0f, 1.0f);
                animationFadeIn.setInterpolator(new DecelerateInterpolator());
                animationFadeIn.setDuration(1000);
                coordinatorLayout.startAnimation(animationFadeIn);
                // Visibility is set right after the animation starts, so the content shows while
                // its alpha climbs from 0.
                coordinatorLayout.setVisibility(View.VISIBLE);
                int i3 = listenerSeed + 69;
                listenerState = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                int i = listenerSeed + 75;
                listenerState = i % 128;
                int i1 = i % 2;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                int i = listenerSeed + 111;
                listenerState = i % 128;
                if ((i % 2 == 0 ? 84 : 33) == 33) {
                    return;
                }
                throw null;
            }
        });

        // Starting the animation before hiding the view matters: a parent still draws a child with
        // a running animation, so the fade-out stays visible.
        progressContainer.startAnimation(animationFadeOut);
        // INVISIBLE keeps the overlay's space in the layout, unlike GONE.
        progressContainer.setVisibility(View.INVISIBLE);
        int i = maskState + 31;
        recogState = i % 128;
        int i1 = i % 2;
    }

    /**
     * If downloads are turned off, returns a chain of a plain new Object so the next step still
     * gets a value. Otherwise asks the repository for the given types and attaches saveImages.
     */
    private k_2<?> fetchImages(ImageType[] typesToDownload, Boolean downloadImagesEnabled) {
        int i = maskState + 27;
        recogState = i % 128;
        int i2 = i % 2;
        // booleanValue unboxes the flag, so a null Boolean here would throw NullPointerException.
        if (!downloadImagesEnabled.booleanValue()) {
            return k_2.v(new Object());
        }
        int i3 = recogState + 57;
        maskState = i3 % 128;
        int i4 = i3 % 2;
        // The second argument is a fixed false, and saveImages is attached so the base64 images
        // get written before later steps run.
        k_2<?> result = repository.getImages(typesToDownload, false).k(this::saveImages);
        int i5 = recogState + 23;
        maskState = i5 % 128;
        int i6 = i5 % 2;
        return result;
    }

    /**
     * Writes each cropped side that arrived as a non-null, non-empty base64 string into the images
     * directory. A missing side is skipped without error, leaving any earlier file untouched.
     */
    private void saveImages(ResponseGetImages imagesResponse) {
        int i = maskState + 103;
        recogState = i % 128;
        int i2 = i % 2;
        // getImage is called once per requested type; either value may be null when the response
        // lacks that image.
        String base64CroppedFront = imagesResponse.getImage(ImageType.croppedFrontID);
        String base64CroppedBack = imagesResponse.getImage(ImageType.croppedBackID);

        // Front side: both null and empty skip the write, and the file name is decoded only when
        // there is something to save.
        if (base64CroppedFront != null && !base64CroppedFront.isEmpty()) {
            File imagesDirectory = repository.getImagesDirectory();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int frontLength = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] frontName = new Object[1];
            decryptString(new int[]{}, frontLength, frontName);
            BitmapUtils.saveBase64ImageToFile(base64CroppedFront, imagesDirectory, ((String) frontName[0]).intern());
        }

        // The labeled block lets an empty back image jump past the write with break saveBack.
        saveBack:
        {
            // A null back image skips the block outright; an empty one breaks out inside it.
            if (base64CroppedBack != null) {
                int i3 = recogState + 73;
                maskState = i3 % 128;
                if ((i3 % 2 != 0 ? 4 : 39) != 39) {
                    boolean empty = base64CroppedBack.isEmpty();
                    int i4 = 35 / 0;
                    if (empty) {
                        break saveBack;
                    }
                } else if (base64CroppedBack.isEmpty()) {
                    break saveBack;
                }
                // Back side name comes from decodeString, while the front name above comes from
                // decryptString.
                File imagesDirectory = repository.getImagesDirectory();
                int salt = 1435417574 - MotionEvent.axisFromString("");
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte mask = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 13);
                int start = -1047943446 - View.resolveSizeAndState(0, 0, 0);
                int lengthKey = -14 - TextUtils.indexOf("", '0', 0, 0);
                short shift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] backName = new Object[1];
                decodeString(salt, mask, start, lengthKey, shift, backName);
                BitmapUtils.saveBase64ImageToFile(base64CroppedBack, imagesDirectory, ((String) backName[0]).intern());
            }
        }
        int i5 = maskState + 41;
        recogState = i5 % 128;
        if (i5 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Asks the repository for results, passing true only when the configured ID results fetch mode
     * is ACCURATE and false for any other mode. The event report argument is not used.
     */
    private k_2<ResponseGetResults> fetchResults(ResponseEventReport report) {
        int i = recogState + 57;
        maskState = i % 128;
        int i2 = i % 2;
        boolean accurate = false;
        if ((i2 != 0 ? 1 : 0) != 1) {
            IncodeWelcomeRepository incodeWelcomeRepository = repository;
            // Compared with ==, which works for enum constants and gives false when the mode is
            // null.
            if (IncodeWelcome.IDResultsFetchMode.ACCURATE
                    == IncodeWelcome.getInstance().getInternalConfig().getIdResultsFetchMode()) {
                accurate = true;
            } else {
                int i3 = maskState + 107;
                recogState = i3 % 128;
                int i4 = i3 % 2;
            }
            // The returned request replaces the report value further down the chain, so
            // bindResults receives ResponseGetResults.
            return incodeWelcomeRepository.getResults(accurate);
        }
        IncodeWelcome.getInstance().getInternalConfig().getIdResultsFetchMode();
        throw null;
    }

    /**
     * Stores the file of the report that sendEventReportFromObject returns; reportOptionSelected
     * opens it for item 0.
     */
    private void assignBackFile(ResponseEventReport report) {
        int i = maskState + 89;
        recogState = i % 128;
        int i1 = i % 2;
        // Whatever getFile returns is kept as is. A null or missing file is caught later in
        // openFile.
        this.backFile = report.getFile();
        int i3 = maskState + 103;
        recogState = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            int i4 = 73 / 0;
        }
    }

    /**
     * Stores the file of the report that sendEventReport returns; reportOptionSelected opens it
     * for item 1.
     */
    private void assignSelfieFile(ResponseEventReport report) {
        int i = recogState + 51;
        maskState = i % 128;
        int i1 = i % 2;
        // Overwritten each time a report arrives, so only the latest file is kept.
        selfieFile = report.getFile();
        int i3 = recogState + 73;
        maskState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Builds the adapter from the results and the four files resolved in onCreate, attaches it to
     * viewPager, then links the tabs.
     */
    private void setupPager(ResponseGetResults results) {
        // Uses the support fragment manager, so the pages are fragments owned by this activity.
        pagerAdapter = new SlidePagerAdapter(results, frontFile, avatarFile, croppedFrontFile, croppedBackFile,
                getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Must come after setAdapter, because the tab layout is set up from the pager and its
        // adapter.
        tabLayout.setupWithViewPagerAndIconProvider(viewPager, pagerAdapter);
        int i = maskState + 73;
        recogState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Fills the screen from the results: pager, avatar, status icon, name and score. It then
     * stores a SUCCESS UserScoreResult that onBackPressed posts later.
     */
    private void bindResults(ResponseGetResults results) {
        int i = maskState + 17;
        recogState = i % 128;
        int i1 = i % 2;
        setupPager(results);

        // Memory and disk caching are both off, so Glide loads croppedFrontFile as it is now on
        // disk and not a cached copy. The placeholder stays if the file is missing.
        Glide.with(this)
                .load(croppedFrontFile)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(ivAvatar);
        // The status decides both this icon and the score color below.
        ivAvatarStatus.setImageResource(results.getStatus().getIconResId());

        // Name fallback: a null or empty first name is replaced by the first word of the full
        // name, for example an empty first name with full name "Ana Ruiz" gives "Ana".
        String fullName = repository.getFullName();
        String firstName = repository.getFirstName();

        if (firstName != null) {
            int i4 = recogState + 61;
            maskState = i4 % 128;
            if (i4 % 2 != 0) {
                boolean empty = firstName.isEmpty();
                int i8 = 42 / 0;
                if (empty) {
                    firstName = StringUtils.getFirstWord(fullName);
                }
            } else if (firstName.isEmpty()) {
                firstName = StringUtils.getFirstWord(fullName);
            }
        } else {
            firstName = StringUtils.getFirstWord(fullName);
        }

        // Both names go to the custom view, and showFullName makes the full form the one
        // displayed.
        tvName.setName(fullName, firstName);
        tvName.showFullName();

        // getColor resolves the resource ID into a color int before it is applied.
        tvScore.setTextColor(ContextCompat.getColor(this, results.getStatus().getColorResId()));
        tvScore.setText(results.getStatusText(this));

        // Stored, not posted. The error slot is null and the status text is computed again from
        // the same results.
        resultData = new UserScoreResult(
                ResultCode.SUCCESS,
                null,
                results.getStatusText(this),
                results.getStatus(),
                results.getIdVerification(),
                results.getLiveness(),
                results.getFacialRecognition(),
                results.getExtras(),
                results.getGovernmentValidation()
        );
        int i5 = recogState + 117;
        maskState = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Index 0 opens backFile, index 1 opens selfieFile, and any other index does nothing. The
     * dialog argument is not used.
     */
    private void reportOptionSelected(DialogInterface dialog, int selectedItem) {
        int i2 = maskState + 83;
        recogState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            // Because the dialog has two items, only 0 and 1 can arrive from onBtnReportClicked.
            if (selectedItem != 0) {
                if (selectedItem == 1) {
                    openFile(selfieFile);
                    int i4 = recogState + 47;
                    maskState = i4 % 128;
                    int i5 = i4 % 2;
                }
                return;
            }
            openFile(backFile);
            return;
        }
        throw null;
    }

    /**
     * Shares a file with another app. It builds a FileProvider content URI, logs it, and starts an
     * intent whose action and MIME type are decoded at run time. A null or missing file gives a
     * not-available toast, and an absent handler gives an app-unavailable toast.
     */
    private void openFile(File file) {
        int i = recogState + 99;
        maskState = i % 128;
        int i1 = i % 2;
        int i3 = 1;
        if ((i1 != 0 ? 0 : 1) != 0) {
            // A null check comes before exists(), so a null file never gets dereferenced and goes
            // straight to the not-available toast.
            if ((file != null ? 60 : 93) != 93 && file.exists()) {
                // The file must sit under a path the provider exposes for this authority, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(this, ProviderConfig.authority, file);
                int tagLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] tag = new Object[1];
                decryptString(new int[]{}, tagLength, tag);
                // Logs the content URI under a tag decoded just above.
                Logger2.log(((String) tag[0]).intern(), uri);
                int actionLength = TextUtils.lastIndexOf("", '0', 0) + 27;
                Object[] action = new Object[1];
                decryptString(new int[]{}, actionLength, action);
                // The intent action is a decoded string, built the same way as the tag and the
                // MIME type.
                Intent intent = new Intent(((String) action[0]).intern());
                int mimeTypeLength = KeyEvent.getDeadChar(0, 0) + 15;
                Object[] mimeType = new Object[1];
                decryptString(new int[]{}, mimeTypeLength, mimeType);
                intent.setDataAndType(uri, ((String) mimeType[0]).intern());
                // setFlags replaces any earlier flags. The read grant lets the receiving app open
                // the content URI, and CLEAR_TOP is kept alongside it.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // A successful start returns at once, so the toast after the if block shows only
                // for a null or missing file.
                try {
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    int salt = Color.green(0) + 1435417526;
                    byte mask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 43);
                    int start = -1047943390 - View.MeasureSpec.getSize(0);
                    int lengthKey = TextUtils.indexOf("", '0') - 12;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short shift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] message = new Object[1];
                    decodeString(salt, mask, start, lengthKey, shift, message);
                    Logger2.logError(e, ((String) message[0]).intern());
                    Toast.makeText(this, getString(R.string.onboard_sdk_show_report_app_unavailable),
                            Toast.LENGTH_LONG).show();
                    return;
                }
            }
            // Reached when the file is null or does not exist, for example before the matching
            // report has arrived.
            Toast.makeText(this, getString(R.string.onboard_sdk_report_not_available), Toast.LENGTH_LONG).show();
            int i4 = maskState + 103;
            recogState = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : i3) == 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Passed to handleExit as its callback. It ignores both arguments, posts USER_CANCELLED to the
     * results bus and finishes the activity.
     */
    private void onReportOptionSelected(DialogInterface dialog, int i) {
        // Posting before finish matches onBackPressed, so listeners receive the cancel while the
        // activity still exists.
        IncodeWelcome.getInstance().getShowResultsBus().post(new UserScoreResult(ResultCode.USER_CANCELLED));
        finish();
        int i1 = recogState + 105;
        maskState = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    /**
     * Handles any failure from the loading chain. It logs a decoded message, shows a toast chosen
     * by the error type, and posts an ERROR result carrying the throwable. The activity is not
     * finished here.
     */
    private void handleError(Throwable e) {
        int i = maskState + 47;
        recogState = i % 128;
        int i1 = i % 2;
        // The log message is decoded with the same five-argument pattern used for file names.
        int salt = 1435417528 - Color.red(0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte mask = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 64);
        int start = -1047943414 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int lengthKey = TextUtils.indexOf("", '0') - 12;
        int maxKeyCode = KeyEvent.getMaxKeyCode();
        Object[] logMessage = new Object[1];
        decodeString(salt, mask, start, lengthKey, (short) (maxKeyCode >> 16), logMessage);
        // Logged before the error type is checked, so every failure leaves a log line.
        Logger2.logMessage(((String) logMessage[0]).intern());

        // For an HTTP error the body is parsed as JSON. A numeric field read with a decoded key
        // equal to 401 shows the token-expired text. Any other value, including the 0 that optInt
        // gives for a missing field, takes the message from a string field read with a second
        // decoded key.
        if (e instanceof HttpException) {
            // Default text, kept when reading the body fails with IOException.
            String message = getString(R.string.onboard_sdk_error_unknown_error);
            try {
                // errorBody().string() reads the response body, so it can be parsed only once
                // here.
                JSONObject object = new JSONObject(((HttpException) e).response().errorBody().string());

                int codeKeyLength = 6 - TextUtils.getOffsetAfter("", 0);
                Object[] codeKey = new Object[1];
                decryptString(new int[]{}, codeKeyLength, codeKey);
                // optInt returns 0 when the key is missing or not numeric, so such a body takes
                // the message branch.
                if (object.optInt(((String) codeKey[0]).intern()) != 401) {
                    // The second key is decoded only when the code is not 401.
                    int messageKeyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                    Object[] messageKey = new Object[1];
                    decryptString(new int[]{}, messageKeyLength, messageKey);
                    message = object.optString(((String) messageKey[0]).intern());
                } else {
                    message = getString(R.string.onboard_sdk_error_token_expired);
                }
            } catch (IOException e1) {
                // An unreadable body leaves the generic unknown-error text in message.
                e1.printStackTrace();
            } catch (JSONException e1) {
                // Invalid JSON is logged with a decoded text, and the toast then shows the
                // exception's own message.
                int parseErrorLength = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                Object[] parseError = new Object[1];
                decryptString(new int[]{}, parseErrorLength, parseError);
                Logger2.logError(e1, ((String) parseError[0]).intern());
                // Uses the HttpException's message instead of anything from the body.
                message = e.getMessage();
            }
            // One toast for every HTTP case, showing whichever message the steps above settled on.
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        } else if (!(e instanceof NoConnectivityException)) {
            // Any error that is neither an HTTP error nor NoConnectivityException gets the generic
            // server-error text.
            Toast.makeText(this, R.string.onboard_sdk_unknown_server_error, Toast.LENGTH_LONG).show();
            int i7 = maskState + 101;
            recogState = i7 % 128;
            int i8 = i7 % 2;
        } else {
            int i7 = recogState + 59;
            maskState = i7 % 128;
            // NoConnectivityException gets the no-internet text.
            Toast.makeText(this, R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
        }

        // All three branches fall through to this post, so every failure reaches the bus as ERROR
        // with the throwable. resultData stays null.
        IncodeWelcome.getInstance().getShowResultsBus()
                .post(new UserScoreResult(ResultCode.ERROR, e));
    }

    // Decrypts a string stored as pairs of ints with a 16-round block cipher whose round keys are resolved reflectively.
    private static void decryptString(int[] data, int length, Object[] out) {
        // Every Throwable raised inside, checked or not, leaves through rethrow unchanged.
        try {
            // cipher carries the two 32-bit halves and the block index, and it is shared with the
            // reflective calls below.
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each int of data gives two chars, so chars holds data.length * 2 characters; length
            // then picks how many of them form the result.
            char[] chars = new char[data.length * 2];
            // When selfieTable is not null, each entry is mapped through a reflective int-to-int
            // method. The mapped array only sets keyCount, the size of roundKeys.
            int[] keys = ResultsActivity.selfieTable;
            if ((keys != null ? 3 : 46) != 46) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                // One reflective invoke per stored key, with each key boxed into a one-element
                // argument array.
                for (int k = 0; k < keyCount; k++) {
                    int key = keys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.methods;
                        // Lookups are cached in ReflectionCache.methods under a fixed int key, so
                        // the class load and name decoding run only on the first miss; later calls
                        // reuse the Method.
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            int classOffset = Color.blue(0) + 522;
                            int classSize = View.getDefaultSize(0, 0) + 18;
                            Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                    classOffset, classSize);
                            // With stringKey at 55, 55 & 0xd gives 5 and the offset is 5 - 5,
                            // which is 0.
                            byte nameKey = (byte) (stringKey & 0xd);
                            byte nameOffset = (byte) (nameKey - 5);
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        // A null receiver works because the looked-up method is called as a static
                        // method.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException. Its
                        // cause is rethrown so callers see the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = intValue;
                }
                keys = decodedKeys;
            }
            // roundKeys has room for keyCount entries, and the arraycopy below needs storedKeys to
            // hold at least that many.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // selfieTable is mapped a second time. This mapped copy is the one copied into
            // roundKeys.
            int[] storedKeys = ResultsActivity.selfieTable;
            if (storedKeys != null) {
                int storedCount = storedKeys.length;
                int[] decodedKeys = new int[storedCount];
                for (int k = 0; (k < storedCount ? 62 : 47) != 47; k++) {
                    int counter = stateB + 49;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    int key = storedKeys[k];
                    int intValue;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            int classOffset = 522 - (KeyEvent.getMaxKeyCode() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classSize = 19 - (currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1);
                            Class type = (Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                    classOffset, classSize);
                            byte nameKey = (byte) (stringKey & 0xd);
                            byte nameOffset = (byte) (nameKey - 5);
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[k] = intValue;
                }
                int counter = stateB + 7;
                stateA = counter % 128;
                int parity = counter % 2;
                storedKeys = decodedKeys;
            }
            // Copies the first keyCount mapped keys into roundKeys, which the rounds then read and
            // which permuteKeys updates.
            System.arraycopy(storedKeys, 0, roundKeys, 0, keyCount);
            // The block index starts at 0. The loop never increments it itself, so moving to the
            // next block depends on the reflective call at the end of each pass.
            cipher.index = 0;
            while (true) {
                int index = cipher.index;
                // Exit: once the index reaches data.length, the first length chars become the
                // result. A length greater than chars.length throws
                // StringIndexOutOfBoundsException.
                if ((index < data.length ? 1 : 0) != 1) {
                    out[0] = new String(chars, 0, length);
                    return;
                }
                // Each block takes two ints split into four 16-bit chars, high half first. For
                // example, first = 0x00410042 gives c0 = 0x0041 and c1 = 0x0042.
                int first = data[index];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                index++;
                int second = data[index];
                char c2 = block[2] = (char) (second >> 16);
                char c3 = block[3] = (char) second;
                // (c0 << 16) + c1 rebuilds the original int, because c1 is below 65536 and fills
                // only the low half.
                cipher.left = (c0 << 16) + c1;
                cipher.right = (c2 << 16) + c3;
                // roundKeys goes through BlockCipher.permuteKeys before the rounds and again after
                // output, so each block sees the array as the previous block left it.
                BlockCipher.permuteKeys(roundKeys);
                int round = 0;
                // Each of the 16 rounds XORs left with roundKeys[round], passes it through
                // BlockCipher.feistel, combines the result reflectively, then shifts right into
                // left and stores the new value as right.
                while (round < 16) {
                    int counter = stateB + 65;
                    stateA = counter % 128;
                    if ((counter % 2 != 0 ? 1 : 0) != 1) {
                        // The compound ^= updates cipher.left before feistel reads it, so the
                        // reflective call sees the XORed left through cipher.
                        int mixed = BlockCipher.feistel(cipher.left ^= roundKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1235;
                                int classSize = Color.argb(0, 0, 0, 0) + 17;
                                Class type = (Class) ReflectionCache.loadClass(
                                        (char) ExpandableListView.getPackedPositionGroup(0L), classOffset, classSize);
                                byte nameKey = (byte) stringBlob.length;
                                byte nameOffset = (byte) (nameKey - 4);
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                cache.put(-908287010, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The halves swap: the old right becomes left, and the reflective result
                        // becomes right.
                        cipher.left = cipher.right;
                        cipher.right = intValue;
                        round++;
                        continue;
                    }
                    int mixed = BlockCipher.feistel(cipher.left ^= roundKeys[round]);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-908287010);
                        if (method == null) {
                            int classOffset = 1234 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classSize = 17 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                    classOffset, classSize);
                            byte nameKey = (byte) stringBlob.length;
                            byte nameOffset = (byte) (nameKey - 4);
                            Object[] name = new Object[1];
                            decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            cache.put(-908287010, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cipher.left = cipher.right;
                    cipher.right = intValue;
                    round += 115;
                }
                // Output step: the new right is the old left XOR roundKeys[16], and the new left
                // is the old right XOR roundKeys[17]. roundKeys therefore needs at least 18
                // entries.
                int left = cipher.left;
                int right = cipher.right;
                int newRight = left ^ roundKeys[16];
                cipher.right = newRight;
                int newLeft = roundKeys[17] ^ right;
                cipher.left = newLeft;
                // >>> 16 takes the upper half without sign extension, and the char cast keeps 16
                // bits.
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipher.permuteKeys(roundKeys);
                // Writes chars from index * 2 to index * 2 + 3, because index counts ints and each
                // int gives two chars. For example, index 2 fills chars 4 to 7.
                int offset = cipher.index * 2;
                chars[offset] = block[0];
                chars[offset + 1] = block[1];
                chars[offset + 2] = block[2];
                chars[offset + 3] = block[3];
                // cipher is passed twice as both arguments; this call is the only step in the loop
                // that can change cipher.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(-1004191036);
                    if (method == null) {
                        int classOffset = 825 - TextUtils.getOffsetBefore("", 0);
                        int classSize = 47 - (byte) KeyEvent.getModifierMetaStateMask();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.loadClass((char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 35585), classOffset, classSize);
                        byte nameKey = (byte) (stringKey & 0xe);
                        byte nameOffset = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1004191036, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable, checked ones included, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the byte or short tables, each character derived from the previous one.
    private static void decodeString(int salt, byte mask, int start, int lengthKey, short shift, Object[] out) {
        // Builds the string in builder, so a positive length gives exactly length characters and
        // any other value gives none.
        try {
            // state holds position, count, current and previous for the character loop, and it is
            // shared with the reflective first-character call.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The length comes from a reflective two-int call on lengthKey and exitKey. A result
            // of -1 sends decoding to the table path.
            int exitSeed = ResultsActivity.exitKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = exitSeed;
                args[0] = lengthKey;
                HashMap cache = ReflectionCache.methods;
                Object method = cache.get(-1340065474);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int classOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 825;
                    float complexToFloat1 = TypedValue.complexToFloat(0);
                    int classSize = 48 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
                    Class type = (Class) ReflectionCache.loadClass(
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 35585), classOffset, classSize);
                    byte nameKey = (byte) 0;
                    byte nameOffset = (byte) nameKey;
                    Object[] name = new Object[1];
                    decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                    String methodName = (String) name[0];
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = type.getMethod(methodName, parameterTypes);
                    cache.put(-1340065474, method);
                }
                // The result is unboxed from Integer, so a null return would throw
                // NullPointerException.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTables;
            // fromTables is 1 only for the -1 length. Later it also adds 1 to the starting
            // position.
            if (length == -1) {
                int counter = stateA + 117;
                stateB = counter % 128;
                int parity = counter % 2;
                fromTables = 1;
            } else {
                fromTables = 0;
            }
            // (fromTables ^ 1) == 0 holds only when fromTables is 1.
            if ((fromTables ^ 1) == 0) {
                int counter = stateB;
                int next = counter + 97;
                stateA = next % 128;
                int parity = next % 2;
                // If closeTable is not null, each byte is mapped through a reflective int-to-byte
                // method. The mapped copy only decides the branch below, and later reads go back
                // to closeTable itself.
                byte[] table = ResultsActivity.closeTable;
                if (table != null) {
                    counter += 53;
                    stateA = counter % 128;
                    int parity1 = counter % 2;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    // Each table byte is widened to int for the call and comes back as a Byte.
                    for (int k = 0; k < tableLength; k++) {
                        int step = stateB + 121;
                        stateA = step % 128;
                        int stepParity = step % 2;
                        byte value = table[k];
                        byte byteValue;
                        try {
                            Object[] args = {(int) value};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(931066196);
                            if (method == null) {
                                int classOffset = 228 - TextUtils.getTrimmedLength("");
                                int classSize = 37 - (ViewConfiguration.getTapTimeout() >> 16);
                                Class type = (Class) ReflectionCache.loadClass(
                                        (char) (30920 - View.combineMeasuredStates(0, 0)), classOffset, classSize);
                                // With stringKey at 55, 55 & 1 gives 1 and the offset is 0.
                                byte nameKey = (byte) (stringKey & 1);
                                byte nameOffset = (byte) (nameKey - 1);
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(931066196, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = byteValue;
                    }
                    table = decoded;
                }
                // With a table, the length is the closeTable byte at a position found reflectively
                // from start and blurKey, combined with exitKey by multiplying or adding depending
                // on counter parity. Without a table, spoofTable supplies it.
                if (table != null) {
                    int step = stateA + 51;
                    stateB = step % 128;
                    int value;
                    if (step % 2 == 0) {
                        byte[] closeBytes = ResultsActivity.closeTable;
                        int blurSeed = ResultsActivity.blurKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = blurSeed;
                            args[0] = start;
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-1340065474);
                            if (method == null) {
                                int classOffset = 825 - Color.argb(0, 0, 0, 0);
                                int classSize = 48 - View.resolveSizeAndState(0, 0, 0);
                                Class type = (Class) ReflectionCache.loadClass((char) (35585
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), classOffset, classSize);
                                byte nameKey = (byte) 0;
                                byte nameOffset = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(-1340065474, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The closeTable byte and exitKey are each XORed with the same long
                        // constant and narrowed before being combined.
                        value = (byte) (int) (closeBytes[position] ^ 0x25b44a50ab0f0ec0L)
                                * (int) (ResultsActivity.exitKey ^ 0x25b44a50ab0f0ec0L);
                    } else {
                        byte[] closeBytes = ResultsActivity.closeTable;
                        int blurSeed = ResultsActivity.blurKey;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = blurSeed;
                            args[0] = start;
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-1340065474);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 825;
                                int classSize = Color.rgb(0, 0, 0) + 16777264;
                                Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getJumpTapTimeout() >> 16)
                                        + 35585), classOffset, classSize);
                                byte nameKey = (byte) 0;
                                byte nameOffset = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameOffset, (byte) nameOffset, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                cache.put(-1340065474, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        value = (byte) (int) (closeBytes[position] ^ 0x25b44a50ab0f0ec0L)
                                + (int) (ResultsActivity.exitKey ^ 0x25b44a50ab0f0ec0L);
                    }
                    // Narrowed to a byte, so the length lands in -128..127 even if the sum
                    // overflowed that range.
                    length = (byte) value;
                } else {
                    // spoofTable path: the entry index is start plus a term from blurKey, and the
                    // narrowed value plus the exitKey term gives a short length.
                    length = (short) ((short) (int) (spoofTable[start
                            + (int) (ResultsActivity.blurKey ^ 0x25b44a50ab0f0ec0L)] ^ 0x25b44a50ab0f0ec0L)
                            + (int) (ResultsActivity.exitKey ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // Nothing is decoded unless length is positive; out then gets a String with no
            // characters.
            if (length > 0) {
                // position is start + length - 2 plus a blurKey term. For example, start 10 and
                // length 5 give 13 plus that term, and one more on the table path. The loops below
                // read from it and step it downward.
                int position = start + length - 2 + (int) (ResultsActivity.blurKey ^ 0x25b44a50ab0f0ec0L);
                int adjust;
                if ((fromTables != 0 ? 95 : 62) != 95) {
                    adjust = 0;
                } else {
                    int counter = stateA + 11;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    adjust = 1;
                }
                // The +1 on the table path moves the first read one entry higher than on the
                // spoofTable path.
                state.position = position + adjust;
                int autoSeed = ResultsActivity.autoKey;
                Object result;
                // The first character comes from a reflective call given state, salt, autoKey and
                // builder. Its return value is cast to StringBuilder and state.current is appended
                // to it.
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = autoSeed;
                    args[1] = salt;
                    args[0] = state;
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(54129100);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1576;
                        int classSize = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43;
                        Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                classOffset, classSize);
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = type.getMethod("", parameterTypes);
                        cache.put(54129100, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                // previous seeds the running sum: each later char is the previous char plus a
                // delta built from a table entry, shift and mask.
                state.previous = state.current;
                // The XORed copy of closeTable only decides hasTable; the loop below reads
                // closeTable directly.
                byte[] table = ResultsActivity.closeTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        decoded[k] = (byte) (int) (table[k] ^ 0x25b44a50ab0f0ec0L);
                    }
                    table = decoded;
                }
                int hasTable;
                // hasTable fixes the source for the whole loop: closeTable when present,
                // spoofTable otherwise.
                if (table != null) {
                    int counter = stateA + 29;
                    stateB = counter % 128;
                    int parity = counter % 2;
                    hasTable = 1;
                } else {
                    hasTable = 0;
                }
                // count starts at 1 because the first char is already in builder, so the loop adds
                // length - 1 more chars.
                state.count = 1;
                // The loop runs while count is below length. For length 5 it runs four times.
                while ((state.count < length ? 58 : 20) == 58) {
                    if (hasTable != 0) {
                        int counter = stateA + 27;
                        stateB = counter % 128;
                        char previous;
                        int delta;
                        if (counter % 2 == 0) {
                            byte[] closeBytes = ResultsActivity.closeTable;
                            int index = state.position;
                            state.position = index + 0;
                            byte value = (byte) (int) (closeBytes[index] % 2716878185538981568L);
                            previous = state.previous;
                            // This branch shifts the entry left by shift, ORs in mask, and keeps
                            // position where it is.
                            delta = (byte) (value << shift) | mask;
                        } else {
                            byte value = (byte) (int) (ResultsActivity.closeTable[state.position--]
                                    ^ 0x25b44a50ab0f0ec0L);
                            previous = state.previous;
                            // This branch adds shift, XORs with mask, and steps position down. The
                            // byte cast keeps the delta in -128..127. For example, value 3, shift
                            // 2 and mask 1 give 5 ^ 1 = 4, so a previous char of 97 becomes 101.
                            delta = (byte) (value + shift) ^ mask;
                        }
                        // Adding to previous and casting to char wraps modulo 65536, so a negative
                        // delta moves back through the code points.
                        state.current = (char) (previous + delta);
                    } else {
                        // The spoofTable path works like the closeTable branch but in short
                        // arithmetic, so the delta can reach -32768..32767.
                        short value = (short) (int) (spoofTable[state.position--] ^ 0x25b44a50ab0f0ec0L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    // Each new char is appended to builder and becomes previous for the next step.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Writes the result into slot 0, which the callers cast to String and intern.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Failures, including those from reflective calls, leave unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from the byte blob as a running difference.
    private static void decodeName(int base, byte lengthKey, int offsetKey, Object[] out) {
        // Fills length bytes: the first is base + 105, and each next one subtracts the blob byte
        // at offset, which rises by one per step.
        int current = base + 105;
        byte[] blob = stringBlob;
        // lengthKey must be 0 or less for a positive size: 0 gives 1 byte and -2 gives 5, while 1
        // gives -1 and new byte[] throws NegativeArraySizeException.
        int length = 1 - lengthKey * 2;
        // offset starts at 4 - 2 * offsetKey. For example, offsetKey 0 starts reading the blob at
        // index 4.
        int offset = 4 - offsetKey * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With no blob, current restarts at last minus offset and offset moves up by one before
        // the loop.
        if (blob == null) {
            current = last + -offset;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass stores current, then either stops or subtracts the next blob byte.
        while (true) {
            bytes[index] = (byte) current;
            int next = index + 1;
            // Stops after writing index last, so exactly length bytes are set and the blob is read
            // length - 1 times. A length of 1 never reads it.
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 makes each char the
                // byte taken as unsigned, 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            // offset must stay inside the blob. For length n, indices from the start offset up to
            // the start offset + n - 2 are read.
            byte delta = blob[offset];
            offset++;
            index = next;
            // current is an int and can leave byte range; only its low 8 bits are stored on the
            // next pass.
            current += -delta;
        }
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable, checked ones included, is thrown as
     * is. The RuntimeException return type lets callers write throw rethrow(x) so the compiler
     * sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
