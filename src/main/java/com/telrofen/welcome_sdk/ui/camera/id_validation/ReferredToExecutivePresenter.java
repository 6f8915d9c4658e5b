package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;

import java.io.File;

/** Shows the ID scan results of a session referred to an executive: the cropped sides and their scan status (0 is OK). */
public class ReferredToExecutivePresenter implements ReferredToExecutiveContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final ReferredToExecutiveContract.View view;

    public ReferredToExecutivePresenter(IncodeWelcomeRepository repository, ReferredToExecutiveContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /** The ID's images are saved (getImageFile reads them): the screen shows the results. */
    public static void onImagesLoaded(ReferredToExecutivePresenter presenter, ResponseGetImages images) {
        presenter.init();
    }

    @Override
    public void init() {
        IdScanResult front = repository.getIdFrontResult();
        view.showResults(front != null && front.chosenIdType != null ? front.chosenIdType : repository.getUserChosenIdType(IdCategory.FIRST));
    }

    @Override
    public File getImageFile(IdScan.IdType idType, IdScan.ScanStep side) {
        ImageType type = side == IdScan.ScanStep.BACK ? ImageType.croppedBackID : ImageType.croppedFrontID;
        return new File(repository.getImagesDirectory(), ImageType.getImagePath(type));
    }

    @Override
    public int getFrontIdResult() {
        return status(repository.getIdFrontResult());
    }

    @Override
    public int getBackIdResult() {
        return status(repository.getIdBackResult());
    }

    // A side without a result or status counts as failed.
    private static int status(IdScanResult result) {
        return result != null && result.scanStatus != null ? result.scanStatus : -1;
    }

    @Override
    public void onDestroy() {
    }
}
