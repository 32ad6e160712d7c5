package app.login;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.y0_2;

import analytics.AnalyticsUseCase;

import app.auth.flow.UserUseCase;

import app.config.ConfigUseCase;

import app.dialog.ApiResult;
import app.dialog.DataResult;

import calls.PlanSuspendCalls;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import support.ViewModelScopes;

/**
 * Login screen state. Coroutines launched in this view model's scope write to its fields.
 */
public abstract class LoginViewModel extends y0_2 {
    public final UserUseCase userUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    public final FirebaseCrashlytics crashlytics;
    public final f0_2 enabledState;
    public final f0_2 errorEvent;
    public final f0_2 loadingState;
    public final f0_2 messageEvent;
    public final ConfigUseCase remoteConfigUseCase;
    public final f0_2 resetState;
    public final f0_2 signInState;
    public final f0_2 successEvent;
    public final f0_2 registerEvent = new f0_2();

    /**
     * Both fields start empty rather than null.
     */
    public String password = "";
    public String email = "";

    public final void checkCurrentUser() {
        // The check runs asynchronously in the view model's scope, so this call returns before it
        // completes.
        PlanSuspendCalls.launch(ViewModelScopes.getScope(this), null, 0, new CheckCurrentUserCoroutine(this, null), 3);
    }

    public final void handleAuthResult(DataResult dataResult) {
        Intrinsics.checkNotNullParameter(dataResult, "result");
        Unit unitResult = Unit.INSTANCE;
        (dataResult.apiResult == ApiResult.SUCCESS ? this.successEvent : this.errorEvent).j(unitResult);
        // Loading is cleared after either outcome, so the indicator stops whatever the result.
        this.loadingState.j(Boolean.FALSE);
    }

    public final void sendPasswordReset(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        PlanSuspendCalls.launch(ViewModelScopes.getScope(this), null, 0, new SendPasswordResetCoroutine(this, str, null), 3);
    }

    public final void logError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        // Reporting runs in a coroutine, so this returns before the error event is posted.
        PlanSuspendCalls.launch(ViewModelScopes.getScope(this), null, 0, new app.login.ReportErrorCoroutine(this, exc, null), 3);
    }

    public LoginViewModel(AnalyticsUseCase analyticsUseCase, ConfigUseCase configUseCase, UserUseCase userUseCase, FirebaseCrashlytics firebaseCrashlytics) {
        // All arguments are checked first, so a null dependency fails before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(configUseCase, "remoteConfigUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");
        this.userUseCase = userUseCase;
        this.remoteConfigUseCase = configUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.crashlytics = firebaseCrashlytics;
        this.signInState = new f0_2();
        this.resetState = new f0_2();
        this.errorEvent = new f0_2();
        this.successEvent = new f0_2();
        this.loadingState = new f0_2();
        // Only enabledState starts with a value (TRUE). The other holders use the no-argument
        // constructor.
        this.enabledState = new f0_2(Boolean.TRUE);
        this.messageEvent = new f0_2();
    }
}
