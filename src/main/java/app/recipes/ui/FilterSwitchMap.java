/*
 * Gives each handled FilterEnum constant a fixed case number from 1 to 4, indexed by ordinal, so
 * switches keep working if the enum's order changes.
 */
package app.recipes.ui;

import com.oblevia.govegan.data.model.FilterEnum;

public abstract class FilterSwitchMap {
    public static final int[] $SwitchMap$com$oblevia$govegan$data$model$FilterEnum;

    static {
        // Constants not listed keep 0. Each store is guarded, so a constant missing at run time
        // leaves its slot at 0 instead of failing class loading.
        int[] switchMap = new int[FilterEnum.values().length];
        try {
            switchMap[FilterEnum.OVOLACTOVEGETARIAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterEnum.OVOVEGETARIAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterEnum.LACTOVEGETARIAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FilterEnum.VEGETARIAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblevia$govegan$data$model$FilterEnum = switchMap;
    }
}
