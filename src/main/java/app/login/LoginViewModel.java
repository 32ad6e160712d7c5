/*
 * Holds the login screen's state as LiveData fields and starts work in the view model's coroutine
 * scope for checking the current user, sending a password reset and reporting errors. Each
 * coroutine object receives this view model so it can post to its LiveData and reach its use cases
 * and Crashlytics instance. handleAuthResult turns an auth outcome into a success or error event
 * and then clears the loading flag. The email and password fields are plain mutable strings that
 * callers and coroutines such as SetEmailCoroutine write directly.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import analytics.AnalyticsUseCase;

import app.auth.flow.UserUseCase;

import app.config.ConfigUseCase;

import app.dialog.ApiResult;
import app.dialog.DataResult;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public abstract class LoginViewModel extends ViewModel {
    public final UserUseCase userUseCase;
    public final AnalyticsUseCase analyticsUseCase;
    public final FirebaseCrashlytics crashlytics;
    /**
     * The constructor gives enabledState an initial TRUE; every other LiveData starts with no
     * value, so its observers receive nothing until something is first posted.
     */
    public final MutableLiveData enabledState;
    public final MutableLiveData errorEvent;
    public final MutableLiveData loadingState;
    public final MutableLiveData messageEvent;
    public final ConfigUseCase remoteConfigUseCase;
    public final MutableLiveData resetState;
    public final MutableLiveData signInState;
    public final MutableLiveData successEvent;
    /**
     * Unlike the other LiveData fields, registerEvent is created at declaration rather than in the
     * constructor.
     */
    public final MutableLiveData registerEvent = new MutableLiveData();

    /**
     * Both credentials start as empty strings rather than null.
     */
    public String password = "";
    public String email = "";

    public final void checkCurrentUser() {
        // Launching in viewModelScope ties the coroutine to this view model, so it is cancelled
        // when the view model is cleared; the default start schedules it immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckCurrentUserCoroutine(this, null));
    }

    public final void handleAuthResult(DataResult dataResult) {
        Intrinsics.checkNotNullParameter(dataResult, "result");
        // Both events carry only Unit, so observers react to which LiveData fired, not to a
        // payload; any apiResult other than SUCCESS goes to errorEvent.
        Unit unitResult = Unit.INSTANCE;
        (dataResult.apiResult == ApiResult.SUCCESS ? this.successEvent : this.errorEvent).postValue(unitResult);
        // The loading flag is cleared after either outcome; postValue may be called from any
        // thread and delivers on the main thread.
        this.loadingState.postValue(Boolean.FALSE);
    }

    public final void sendPasswordReset(String str) {
        Intrinsics.checkNotNullParameter(str, "email");
        // The email is checked for null here, before launch, so a null argument fails in the
        // caller instead of inside the coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendPasswordResetCoroutine(this, str, null));
    }

    public final void logError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        // Reporting runs inside the scope, so errorEvent is posted and the exception recorded by
        // ReportErrorCoroutine rather than on the calling thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.login.ReportErrorCoroutine(this, exc, null));
    }

    public LoginViewModel(AnalyticsUseCase analyticsUseCase, ConfigUseCase configUseCase, UserUseCase userUseCase, FirebaseCrashlytics firebaseCrashlytics) {
        Intrinsics.checkNotNullParameter(userUseCase, "userUseCase");
        Intrinsics.checkNotNullParameter(configUseCase, "remoteConfigUseCase");
        Intrinsics.checkNotNullParameter(analyticsUseCase, "analyticsUseCase");
        Intrinsics.checkNotNullParameter(firebaseCrashlytics, "firebaseCrashlytics");
        this.userUseCase = userUseCase;
        this.remoteConfigUseCase = configUseCase;
        this.analyticsUseCase = analyticsUseCase;
        this.crashlytics = firebaseCrashlytics;
        this.signInState = new MutableLiveData();
        this.resetState = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.successEvent = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.enabledState = new MutableLiveData(Boolean.TRUE);
        this.messageEvent = new MutableLiveData();
    }
}
