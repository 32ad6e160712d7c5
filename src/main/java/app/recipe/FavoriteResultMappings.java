/*
 * Maps each FavoriteResultEnum constant's ordinal to a case number from 1 to 4, for use in a
 * switch over that enum; a slot that is never assigned stays 0.
 */
package app.recipe;

import com.oblevia.govegan.data.model.FavoriteResultEnum;

public abstract class FavoriteResultMappings {
    public static final int[] $SwitchMap$com$oblevia$govegan$data$model$FavoriteResultEnum;

    static {
        int[] is = new int[FavoriteResultEnum.values().length];
        // Each assignment is wrapped on its own, so a NoSuchFieldError for one constant leaves
        // only that slot at 0 while the rest are still filled.
        try {
            is[FavoriteResultEnum.ADDED_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FavoriteResultEnum.REMOVED_SUCCESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FavoriteResultEnum.ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FavoriteResultEnum.USER_NOT_SIGNED_IN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$oblevia$govegan$data$model$FavoriteResultEnum = is;
    }
}
