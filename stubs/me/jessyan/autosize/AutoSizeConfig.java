// Stand-in for the screen-size adaptation library (me.jessyan.autosize, not served here): it only keeps
// the two settings that BasicApp gives it; nothing rescales the screens.
package me.jessyan.autosize;

import java.util.HashSet;
import java.util.Set;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private boolean baseOnWidth = true;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public static class ExternalAdaptManager {
        private final Set<String> cancelAdapt = new HashSet<>();

        public ExternalAdaptManager addCancelAdaptOfActivity(Class<?> activityClass) {
            cancelAdapt.add(activityClass.getCanonicalName());
            return this;
        }
    }
}
