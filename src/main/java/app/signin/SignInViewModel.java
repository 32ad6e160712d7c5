package app.signin;

import androidx.lifecycle.MutableLiveData;

import app.auth.flow.UserUseCase;
import app.config.ConfigUseCase;
import app.login.LoginViewModel;
import analytics.AnalyticsUseCase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class SignInViewModel extends LoginViewModel {
    public final UserUseCase userUseCase2;
    public final AnalyticsUseCase analyticsUseCase2;

    public SignInViewModel(AnalyticsUseCase analyticsUseCase, ConfigUseCase configUseCase, UserUseCase userUseCase, FirebaseCrashlytics firebaseCrashlytics) {
        super(analyticsUseCase, configUseCase, userUseCase, firebaseCrashlytics);
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(configUseCase, "remoteConfigUseCase");
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");

        // Keeps its own references to these use cases alongside the ones passed to the parent
        // constructor.
        this.userUseCase2 = userUseCase;
        this.analyticsUseCase2 = analyticsUseCase;
    }

    /**
     * Field initializers run after super() returns, so these are still null while the parent
     * constructor runs.
     */
    public final MutableLiveData loadingState = new MutableLiveData();

    public final MutableLiveData errorState = new MutableLiveData();
}
