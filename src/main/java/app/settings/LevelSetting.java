package app.settings;

import app.base.BaseSetting;
import app.support2.LayoutSupport;

public final class LevelSetting extends BaseSetting


{
    // 1 when built with the default level, 0 when a level was given
    public final int defaultFlag;


    public LevelSetting() {
        // The level used when none is given is 4.
        super(4);
        defaultFlag = 1;
    }

    public LevelSetting(int level) {
        super(level);
        defaultFlag = 0;
        // Java requires super(level) first, so this check runs after the level is already set.
        LayoutSupport.checkParameterNotNull(level, "level");

    }
}
