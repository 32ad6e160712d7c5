package app.deeplink2;

import android.content.Intent;

import app.callbacks.CallbackHandler;
import app.listeners.TaskFailureListener;
import bc.y_2;
import c0.d1_2;
import eb.m_2;
import ib.d_2;
import kb.h_2;

import com.google.android.gms.tasks.Task;

/**
 * Coroutine body that resolves the dynamic link in the intent and delivers the outcome through
 * Task listeners.
 */
public final class DynamicLinkCoroutine extends h_2 implements qb.e_2 {

    public final DynamicLinkRepository repository;

    public final Intent intent;

    public final qb.c_2 callback;

    public DynamicLinkCoroutine(DynamicLinkRepository dynamicLinkRepository, Intent intent, qb.c_2 resultCallback, d_2 continuation) {
        super(2, continuation);
        this.repository = dynamicLinkRepository;
        this.intent = intent;
        this.callback = resultCallback;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        // Each run gets a fresh instance carrying the same repository, intent and callback.
        return new DynamicLinkCoroutine(this.repository, this.intent, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DynamicLinkCoroutine) create((y_2) scope, (d_2) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jb.a_2 suspended = jb.a_2.COROUTINE_SUSPENDED;
        d1_2.r2(result);
        DynamicLinkRepository repository = this.repository;
        Task dynamicLink = repository.dynamicLinks.getDynamicLink(this.intent);
        CallbackHandler handler = new CallbackHandler(1, repository, this.callback);
        // Returns the Task itself without awaiting it, so the body never returns the suspension
        // marker. Results arrive later via the listeners.
        return dynamicLink.addOnSuccessListener(new TaskCallback(0, handler)).addOnFailureListener(new TaskFailureListener(repository, 4));
    }
}
