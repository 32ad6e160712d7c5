package app.analytics;

/**
 * Logs RECIPE_SUGGEST_CLICK with the premium flag captured at construction.
 */
public final class RecipeSuggestClickEvent extends kb.h_2 implements qb.e_2 {
    public final boolean $isPremium;
    public final AnalyticsSession this$0;

    public RecipeSuggestClickEvent(AnalyticsSession analyticsSession, boolean z, ib.d_2 continuation) {
        super(2, continuation);
        this.this$0 = analyticsSession;
        this.$isPremium = z;
    }

    @Override
    public final ib.d_2 create(Object obj, ib.d_2 continuation) {
        return new RecipeSuggestClickEvent(this.this$0, this.$isPremium, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RecipeSuggestClickEvent) create(coroutineScope, (ib.d_2) continuation)).invokeSuspend(eb.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The flag is boxed with Boolean.valueOf, and the user id is whatever auth reports at run
        // time.
        this.this$0.analytics.logEvent("RECIPE_SUGGEST_CLICK", bc.z_2.i0(new eb.f_2[]{new eb.f_2("USER_ID", this.this$0.auth.getUid()), new eb.f_2("IS_PREMIUM", Boolean.valueOf(this.$isPremium))}));
        return eb.m_2.a;
    }
}
