package app.data.repo;

public final class LoadRecipesContinuation extends kb.c_2 {
    public DietPlanRepository source;
    public qb.c_2 callback;
    public String key;
    public Object value;
    public int label;
    public final DietPlanRepository repository;

    public LoadRecipesContinuation(DietPlanRepository repository, ib.d_2 completion) {
        this.repository = repository;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit flags a resume, so loadRecipes continues with the state held here rather
        // than the null arguments.
        label |= 0x80000000;
        return DietPlanRepository.loadRecipes(repository, null, null, this);
    }
}
