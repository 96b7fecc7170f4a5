/*
 * getProfile looks first in the calling thread's scope, then falls back to the data port and
 * caches what it finds there in the thread scope. setProfile writes to both stores, so another
 * thread that has cached nothing yet picks the profile up through the data port. The DataPort is
 * taken from its provider again on every call.
 */
package talvalin.framework.profile;

import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.teleapi.DataPort;

import javax.inject.Provider;

/**
 * Keeps the current user profile in the thread scope and in the data port, so that it reaches
 * the user's other threads
 */
public class DefaultProfileKit implements ProfileKit {

    /**
     * The Profile interface's fully qualified name is the one key used in both the thread scope
     * and the data port.
     */
    private static final String PROFILE = Profile.class.getName();

    private final ThreadScope threadScope;
    private final Provider<DataPort> dataPortProvider;

    public DefaultProfileKit(ThreadScope threadScope, Provider<DataPort> dataPortProvider) {
        this.threadScope = threadScope;
        this.dataPortProvider = dataPortProvider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <P extends Profile> P getProfile() {
        Profile profile = (Profile) threadScope.get(PROFILE);
        if (profile == null) {
            profile = (Profile) dataPortProvider.get().get(PROFILE);
            if (profile != null) {
                // A null is not cached, so this thread keeps asking the data port until some
                // thread sets a profile.
                threadScope.put(PROFILE, profile);
            }
        }
        // The unchecked cast is not checked here, so asking for the wrong Profile subtype fails
        // only when the caller uses the result.
        return (P) profile;
    }

    @Override
    public void setProfile(Profile profile) {
        threadScope.put(PROFILE, profile);
        // A thread that already cached an older profile keeps it, because getProfile reads the
        // thread scope before the data port.
        dataPortProvider.get().put(PROFILE, profile);
    }
}
