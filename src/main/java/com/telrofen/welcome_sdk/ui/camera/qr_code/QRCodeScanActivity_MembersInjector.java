/*
 * Injects a QRCodeScanActivity with a VideoStreamingManager and a QRCodeScanPresenter taken from
 * Dagger providers. The manager goes through the camera activity's shared injector, and the
 * presenter is set by direct field assignment. Each method also recomputes the shared counter from
 * base, and the parity of that sum picks the branch taken.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class QRCodeScanActivity_MembersInjector implements MembersInjector<QRCodeScanActivity> {
    // Counter bookkeeping; base stays 1, so the null-dereference branches are not reached.
    private static int base = 1;
    private static int counter;
    /**
     * get() is called on both providers on every injectMembers call, and whether a fresh object
     * comes back depends on each provider's binding.
     */
    private final Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    public QRCodeScanActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider2, Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider2) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider2;
        this.qrCodeScanPresenterProvider = qrCodeScanPresenterProvider2;
    }

    public static MembersInjector<QRCodeScanActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider2, Provider<QRCodeScanPresenter> qrCodeScanPresenterProvider2) {
        QRCodeScanActivity_MembersInjector qRCodeScanActivity_MembersInjector = new QRCodeScanActivity_MembersInjector(videoStreamingManagerProvider2, qrCodeScanPresenterProvider2);
        // With base 1, i is 30, so counter becomes 30; create never reads these values itself.
        int i = base + 29;
        counter = i % 128;
        int i1 = i % 2;
        return qRCodeScanActivity_MembersInjector;
    }

    public static void injectQrCodeScanPresenter(QRCodeScanActivity qRCodeScanActivity, QRCodeScanPresenter qRCodeScanPresenter) {
        int i = base;
        int i2 = i + 105;
        counter = i2 % 128;
        int i1 = i2 % 2;
        qRCodeScanActivity.qrCodeScanPresenter = qRCodeScanPresenter;
        // With base 1, i3 is 98, which is even, so the method returns right after assigning the
        // field.
        int i3 = i + 97;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override
    public final void injectMembers(QRCodeScanActivity qRCodeScanActivity) {
        // With base 1, i is 24, so the even branch runs; both branches inject the manager before
        // the presenter.
        int i = base + 23;
        counter = i % 128;
        if (i % 2 == 0) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(qRCodeScanActivity, this.videoStreamingManagerProvider.get());
            injectQrCodeScanPresenter(qRCodeScanActivity, this.qrCodeScanPresenterProvider.get());
            return;
        }
        CameraActivity_MembersInjector.injectVideoStreamingManager(qRCodeScanActivity, this.videoStreamingManagerProvider.get());
        injectQrCodeScanPresenter(qRCodeScanActivity, this.qrCodeScanPresenterProvider.get());
        Object[] objArr = null;
        int length = objArr.length;
    }
}
