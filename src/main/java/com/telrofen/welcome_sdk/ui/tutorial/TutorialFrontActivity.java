package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialFrontAdapter;

import butterknife.ButterKnife;

/** The tutorial before the ID's front side is captured: pages the user goes through or skips. */
public class TutorialFrontActivity extends BaseActivity implements TutorialContract.View {
    // Views TutorialFrontActivity_ViewBinding binds.
    ViewPager viewPager;
    Button btnSkip;
    Button btnContinue;

    /** Injected by TutorialFrontActivity_MembersInjector. */
    TutorialFrontPresenter presenter;

    private TutorialFrontAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboard_sdk_activity_tutorial_front);
        DaggerTutorialFrontComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .tutorialPresenterModule(new TutorialPresenterModule(this))
                .build()
                .inject(this);
        ButterKnife.bind(this);
        adapter = new TutorialFrontAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        EventUtils.sendTutorialShownEvent(getRepoInstance(), this);
    }

    /** Next page; on the last one the tutorial is done. */
    public void btnContinueClicked() {
        int currentItem = viewPager.getCurrentItem();
        if (currentItem == adapter.getCount() - 1) {
            EventUtils.sendContinueEvent(getRepoInstance(), this);
            finish();
            return;
        }
        viewPager.setCurrentItem(currentItem + 1);
    }

    /** The rest of the tutorial is skipped. */
    public void btnSkipClicked() {
        EventUtils.sendContinueEvent(getRepoInstance(), this);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            handleExit((dialog, which) -> onExitDialogClick(this, dialog, which));
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    /** The user confirmed leaving: the front scan ends as cancelled. */
    public static void onExitDialogClick(TutorialFrontActivity activity, DialogInterface dialog, int which) {
        activity.presenter.submitCancelledResult();
        activity.finish();
    }
}
