/*
 * View model for the sign-in screen, built on AccountViewModel, exposing LiveData for loading,
 * errors and the two links under the form. The constructor hands its dependencies to the
 * superclass and keeps its own references to the user and analytics use cases, and an empty-field
 * submission becomes an errorEvent value carrying the empty_fields_error string resource.
 */
package app.signin;

import androidx.lifecycle.MutableLiveData;

import app.auth.flow.UserUseCase;
import app.config.ConfigUseCase;
import app.login.AccountViewModel;
import analytics.AnalyticsUseCase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.oblevia.govegan.R;

import kotlin.jvm.internal.Intrinsics;

public final class SignInViewModel extends AccountViewModel {
    public final UserUseCase userUseCase2;
    public final AnalyticsUseCase analyticsUseCase2;

    public SignInViewModel(AnalyticsUseCase analyticsUseCase, ConfigUseCase configUseCase, UserUseCase userUseCase, FirebaseCrashlytics firebaseCrashlytics) {
        super(analyticsUseCase, configUseCase, userUseCase, firebaseCrashlytics);
        // The checks run only after super(...) returns, since Java requires the superclass call
        // first, so AccountViewModel receives the arguments before they are checked.
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(configUseCase, "remoteConfigUseCase");
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");

        this.userUseCase2 = userUseCase;
        this.analyticsUseCase2 = analyticsUseCase;
    }

    /**
     * This field hides a superclass field of the same name; getIsSigningIn returns the superclass
     * one, not this.
     */
    public final MutableLiveData loadingState = new MutableLiveData();

    public final MutableLiveData errorState = new MutableLiveData();

    /** The links under the form; the activity opens the register and reset-password screens. */
    public final MutableLiveData<Object> newAccountClicked = new MutableLiveData<>();

    public final MutableLiveData<Object> retrievePasswordClicked = new MutableLiveData<>();

    public final MutableLiveData<Object> getOpenRegister() {
        return this.newAccountClicked;
    }

    public final MutableLiveData<Object> getOpenRetrievePassword() {
        return this.retrievePasswordClicked;
    }

    /** The form was sent with an empty field: shown as the empty-fields error. */
    public final MutableLiveData<Object> alreadySignedInEvent = new MutableLiveData<Object>() {
        @Override
        public void setValue(Object value) {
            // The value passed in is dropped: alreadySignedInEvent itself never changes, so its
            // observers never fire, and only errorEvent is updated.
            errorEvent.setValue(R.string.empty_fields_error);
        }
    };

    /** The sign-in request is running (the loading state that handleAuthResult clears). */
    @SuppressWarnings("unchecked")
    public final MutableLiveData<Boolean> getIsSigningIn() {
        return (MutableLiveData<Boolean>) super.loadingState;
    }
}
