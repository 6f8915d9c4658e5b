/*
 * Shows the facial recognition result: the overall score and its status icon and colour, a match
 * or mismatch label, the selfie and ID photo images, and whether the user already exists in the
 * database. newInstance stores the selfie file, ID photo file and results straight into fields,
 * and onCreateView inflates the layout, binds views through ButterKnife and fills them from those
 * fields. The score block and both images are filled only when the overall score status is
 * present. The existing-user row is filled whenever results are present.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R2;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.data.remote.beans.FacialRecognitionResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;

import java.io.File;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.core.util.Pair;
import androidx.core.content.ContextCompat;

public class FacialRecognitionResultsFragment extends Fragment {

    /**
     * Sets the inputs as plain fields rather than through a Bundle; onCreateView reads them, so a
     * null results leaves every view in its layout state.
     */
    public static FacialRecognitionResultsFragment newInstance(File selfieFile,
                                                               File idPhotoFile,
                                                               FacialRecognitionResults results) {
        FacialRecognitionResultsFragment fragment = new FacialRecognitionResultsFragment();
        fragment.selfieFile = selfieFile;
        fragment.idPhotoFile = idPhotoFile;
        fragment.results = results;
        return fragment;
    }

    @BindView(R2.id.ivSelfie)
    RoundedCornersFixedWidthSquareImage ivSelfie;

    @BindView(R2.id.ivIdPhoto)
    RoundedCornersFixedWidthSquareImage ivIdPhoto;

    @BindView(R2.id.txtCardUnknown)
    TextView txtCardUnknown;

    @BindView(R2.id.tvOverallStatus)
    TextView tvOverallStatus;

    @BindView(R2.id.tvLabelMatchingResults)
    TextView tvLabelMatchingResults;

    @BindView(R2.id.ivOverallStatus)
    ImageView ivOverallStatus;

    @BindView(R2.id.pvUserAlreadyInDatabase)
    PropertyViewBold pvUserAlreadyInDatabase;

    private File selfieFile;
    private File idPhotoFile;
    private FacialRecognitionResults results;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives the default ViewModel factory no extras, not even the fragment's arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_facial_recognition, container, false);

        // Binding must come before any view use below, since the annotated fields stay null until
        // then.
        ButterKnife.bind(this, rootView);
        
        if (results != null) {
            // The score, status colour, label and both images all depend on this status; without
            // it only the existing-user row is filled.
            if (results.getOverallScoreAndResultStatus() != null) {
                ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
                tvOverallStatus.setTextColor(ContextCompat.getColor(rootView.getContext(), results.getOverallStatusColorResId()));

                tvOverallStatus.setText(results.getOverallScore());

                // The label comes from whether the overall status is positive, not from the score
                // text.
                tvLabelMatchingResults.setText(results.getOverallStatusIsPositive() ?
                        R.string.onboard_sdk_facial_recognition_match : R.string.onboard_sdk_facial_recognition_mismatch);

                // Skipping both memory and disk caches makes Glide decode the image from the file
                // on every load.
                Glide.with(this).load(selfieFile)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) // do not use cache
                        .placeholder(R.drawable.onboard_sdk_placeholder_face)
                        .into(ivSelfie);

                Glide.with(this).load(idPhotoFile)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE) // do not use cache
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide apply its usual failure handling, so
                                // the unknown-card text stays visible when the ID photo fails to
                                // load.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                //hide the unknown card text once the image is loaded
                                txtCardUnknown.setVisibility(View.INVISIBLE);
                                // Returning false still lets Glide put the drawable into the image
                                // view after the text is hidden.
                                return false;
                            }
                        })
                        .into(ivIdPhoto);
            }

            // This row is filled whenever results exist, even when the overall status is absent.
            boolean userAlreadyInDb = results.isExistingUser();
            String text = getString(userAlreadyInDb ? R.string.onboard_sdk_results_yes : R.string.onboard_sdk_results_no);
            // An existing user is marked FAIL and a new user OK, so "yes" pairs with FAIL and "no"
            // pairs with OK.
            ResultsStatus status = userAlreadyInDb ? ResultsStatus.FAIL : ResultsStatus.OK;

            // The value view receives the display text together with the status in a single pair.
            pvUserAlreadyInDatabase.setValue(new Pair<>(text, status));
        }
        return rootView;
    }
}
