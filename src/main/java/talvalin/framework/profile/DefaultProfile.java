/*
 * Profile that only carries the Locale given to its constructor and never changes it.
 */
package talvalin.framework.profile;

import java.util.Locale;

/**
 * Standard user profile holding the user's locale
 */
public class DefaultProfile implements Profile {

    private final Locale locale;

    public DefaultProfile(Locale locale) {
        this.locale = locale;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }
}
