package app.data.repo;

public final class ApplyFilterContinuation extends kb.c_2 {
    public qb.c_2 callback;
    public Object value;
    public int label;
    public final DietPlanRepository repository;

    public ApplyFilterContinuation(DietPlanRepository repository, ib.d_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags a resume, so applyFilter continues from this frame instead of
        // restarting.
        label |= 0x80000000;
        return repository.applyFilter(null, null, null, this);
    }
}
