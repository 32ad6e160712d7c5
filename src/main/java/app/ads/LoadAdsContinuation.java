package app.ads;

/**
 * Frame for AdsShower.loadAds. Setting the sign bit in label marks a resume rather than a fresh
 * call.
 */
public final class LoadAdsContinuation extends kb.c_2 {

    public final AdsShower adsShower;
    public AdsShower savedShower;
    public Object result;
    public int label;

    public LoadAdsContinuation(AdsShower adsShower, ib.d_2 continuation) {
        super(continuation);
        this.adsShower = adsShower;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adsShower.loadAds(this);
    }
}
