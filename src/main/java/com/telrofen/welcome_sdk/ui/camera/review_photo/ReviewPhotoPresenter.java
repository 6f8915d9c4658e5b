package com.telrofen.welcome_sdk.ui.camera.review_photo;

import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventParameter;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.io.File;
import java.util.HashMap;

/**
 * The review-photo screen's presenter. The copy holds none of it: written as
 * ReviewPhotoPresenter_Factory builds it and as ReviewPhotoActivity calls it.
 */
public class ReviewPhotoPresenter implements ReviewPhotoContract.Presenter {
    private final IncodeWelcomeRepository repository;
    private final ReviewPhotoContract.View view;

    public ReviewPhotoPresenter(IncodeWelcomeRepository repository, ReviewPhotoContract.View view) {
        this.repository = repository;
        this.view = view;
    }

    /** The user's choice on the screen, with the screen's name. */
    public void sendEvent(Event event, Modules module, ScreenName screenName) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(EventParameter.SCREEN_NAME.getKey(), screenName.name());
        EventUtils.sendEvent(repository, event, module, data);
    }

    /**
     * The stored image of the document side to review: the ID's front or back. The copy stores no
     * other document's image under a known name, so the others have none.
     */
    public File getImageFile(DocumentType documentType) {
        ImageType type;
        if (documentType == DocumentType.FRONT_ID) {
            type = ImageType.croppedFrontID;
        } else if (documentType == DocumentType.BACK_ID) {
            type = ImageType.croppedBackID;
        } else {
            return null;
        }
        return new File(repository.getImagesDirectory(), ImageType.getImagePath(type));
    }

    @Override
    public void onDestroy() {
    }
}
