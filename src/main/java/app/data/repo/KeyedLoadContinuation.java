package app.data.repo;

public final class KeyedLoadContinuation extends kb.c_2 {
    public DietPlanRepository source;
    public String key;
    public qb.c_2 callback;
    public int index;
    public Object value;
    public int label;
    public final DietPlanRepository repository;

    public KeyedLoadContinuation(DietPlanRepository repository, ib.d_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags a resume, so loadByKey continues with the state kept in this frame
        // rather than the placeholder arguments.
        label |= 0x80000000;
        return DietPlanRepository.loadByKey(repository, null, 0, null, null, this);
    }
}
