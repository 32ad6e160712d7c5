package app.data.repo;

public final class LoadCountContinuation extends kb.c_2 {
    public Object result;
    public int label;
    public final DietPlanRepository repository;

    public LoadCountContinuation(DietPlanRepository repository, ib.d_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so loadCount continues from this frame rather than starting
        // over.
        label |= 0x80000000;
        return DietPlanRepository.loadCount(repository, null, this);
    }
}
