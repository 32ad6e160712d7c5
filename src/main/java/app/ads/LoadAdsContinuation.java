/*
 * Continuation object used when AdsShower.loadAds suspends; resuming it calls loadAds again with
 * this same object.
 */
package app.ads;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadAdsContinuation extends ContinuationImpl {

    public final AdsShower adsShower;
    public AdsShower savedShower;
    public Object result;
    public int label;

    public LoadAdsContinuation(AdsShower adsShower, Continuation continuation) {
        super(continuation);
        this.adsShower = adsShower;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering loadAds with this object, while result
        // holds the value the suspension resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.adsShower.loadAds(this);
    }
}
